/*
 * Holds direct references to the views of one fragment layout, so callers can reach each view
 * without repeated lookups by id. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order inside a labeled block,
 * stops at the first one that is absent and throws with that view's resource name, and otherwise
 * hands all views to the private constructor. The resulting object exposes the views as public
 * final fields and the FrameLayout root through getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.patrolchat.R;

public final class FragmentGhxmcjXclScapCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * view it is given to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout fields ending in 1, 2 and 3 correspond by suffix to the view ids ending in
   * _lin_1, _lin_2 and _lin_3; nothing here sets their visibility, children or listeners.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * The suffixes 2 and 3 follow the view ids as they stand; no field for a suffix 1 exists,
   * because bind looks up no such id.
   */
  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * Text in the EditText fields is neither read nor written anywhere in this class; callers get
   * and set it directly on these references.
   */
  @NonNull
  public final EditText ghxmcjXclscpc35Txt;

  @NonNull
  public final EditText ghxmcjXclscpc65Txt;

  @NonNull
  public final EditText ghxmcjXclscpc6Txt;

  /**
   * Nothing in this class gives the three RecyclerView fields an adapter or a layout manager, so
   * whatever they display depends on code or layout attributes outside this class.
   */
  @NonNull
  public final RecyclerView ghxmcjXclscpcAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjXclscpcAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjXclscpcAppendAttachGridview3;

  @NonNull
  public final EditText ghxmcjXclscpcCjlcTxt;

  /**
   * No click listeners are attached to any QMUIRoundButton here; the binding only hands out the
   * button instances.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcClearGuiji;

  @NonNull
  public final EditText ghxmcjXclscpcCzwtTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg3;

  /**
   * The three TextView fields with suffixes 1 to 3 correspond to the ids ending _no_data_txt_1 to
   * _no_data_txt_3; their text and visibility are left as the layout defines them.
   */
  @NonNull
  public final TextView ghxmcjXclscpcDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjXclscpcDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjXclscpcDetailAttachNoDataTxt3;

  @NonNull
  public final TextView ghxmcjXclscpcJsgjTxt;

  @NonNull
  public final EditText ghxmcjXclscpcJyyjTxt;

  @NonNull
  public final EditText ghxmcjXclscpcLmxjcdTxt;

  @NonNull
  public final LinearLayout ghxmcjXclscpcMainLinear;

  /**
   * A custom view held like any other; nothing in this class forwards lifecycle events to it or
   * configures it.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjXclscpcMapView;

  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjXclscpcNavTxtDh;

  @NonNull
  public final EditText ghxmcjXclscpcNoteTxt;

  @NonNull
  public final TextView ghxmcjXclscpcReviewBtn;

  @NonNull
  public final TextView ghxmcjXclscpcSaveBtn;

  /**
   * The ScrollLayout instance comes from the layout as it is, with no state set here.
   */
  @NonNull
  public final ScrollLayout ghxmcjXclscpcScrollDownLayout;

  @NonNull
  public final EditText ghxmcjXclscpcSfjbcjtjTxt;

  @NonNull
  public final LinearLayout ghxmcjXclscpcSjjsddLin;

  @NonNull
  public final EditText ghxmcjXclscpcSjysTxt;

  /**
   * The Switch's checked state is never read or changed here; it starts as the layout sets it.
   */
  @NonNull
  public final Switch ghxmcjXclscpcSwitchRecordGps;

  @NonNull
  public final TextView ghxmcjXclscpcTakePhotoFaqTxt;

  /**
   * The title bar is a custom view type and is stored without any setup.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjXclscpcTitleBar;

  @NonNull
  public final LinearLayout ghxmcjXclscpcXjsdjzLin;

  @NonNull
  public final TextView ghxmcjXclscpcXmxctjqkTxt;

  /**
   * Last of the view fields; fields, constructor parameters and bind lookups all share one order,
   * which keeps the long argument list in bind aligned by position.
   */
  @NonNull
  public final TextView ghxmcjXclscpcZancunBtn;

  /**
   * Private, so bind is the only way to create an instance; because bind throws before calling
   * this when any lookup returns null, every field is non-null in a finished object.
   */
  private FragmentGhxmcjXclScapCollectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3, @NonNull EditText ghxmcjXclscpc35Txt,
      @NonNull EditText ghxmcjXclscpc65Txt, @NonNull EditText ghxmcjXclscpc6Txt,
      @NonNull RecyclerView ghxmcjXclscpcAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjXclscpcAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjXclscpcAppendAttachGridview3,
      @NonNull EditText ghxmcjXclscpcCjlcTxt, @NonNull QMUIRoundButton ghxmcjXclscpcClearGuiji,
      @NonNull EditText ghxmcjXclscpcCzwtTxt,
      @NonNull QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg3,
      @NonNull TextView ghxmcjXclscpcDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjXclscpcDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjXclscpcDetailAttachNoDataTxt3, @NonNull TextView ghxmcjXclscpcJsgjTxt,
      @NonNull EditText ghxmcjXclscpcJyyjTxt, @NonNull EditText ghxmcjXclscpcLmxjcdTxt,
      @NonNull LinearLayout ghxmcjXclscpcMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjXclscpcMapView,
      @NonNull QMUIRoundButton ghxmcjXclscpcNavTxt, @NonNull QMUIRoundButton ghxmcjXclscpcNavTxtDh,
      @NonNull EditText ghxmcjXclscpcNoteTxt, @NonNull TextView ghxmcjXclscpcReviewBtn,
      @NonNull TextView ghxmcjXclscpcSaveBtn, @NonNull ScrollLayout ghxmcjXclscpcScrollDownLayout,
      @NonNull EditText ghxmcjXclscpcSfjbcjtjTxt,
      @NonNull LinearLayout ghxmcjXclscpcSjjsddLin, @NonNull EditText ghxmcjXclscpcSjysTxt,
      @NonNull Switch ghxmcjXclscpcSwitchRecordGps,
      @NonNull TextView ghxmcjXclscpcTakePhotoFaqTxt, @NonNull GhxmcjTitleBarView ghxmcjXclscpcTitleBar,
      @NonNull LinearLayout ghxmcjXclscpcXjsdjzLin, @NonNull TextView ghxmcjXclscpcXmxctjqkTxt,
      @NonNull TextView ghxmcjXclscpcZancunBtn) {
    // Arguments are stored as given with no null checks of their own; the constructor relies on
    // bind having already rejected every missing view.
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjXclscpc35Txt = ghxmcjXclscpc35Txt;
    this.ghxmcjXclscpc65Txt = ghxmcjXclscpc65Txt;
    this.ghxmcjXclscpc6Txt = ghxmcjXclscpc6Txt;
    this.ghxmcjXclscpcAppendAttachGridview1 = ghxmcjXclscpcAppendAttachGridview1;
    this.ghxmcjXclscpcAppendAttachGridview2 = ghxmcjXclscpcAppendAttachGridview2;
    this.ghxmcjXclscpcAppendAttachGridview3 = ghxmcjXclscpcAppendAttachGridview3;
    this.ghxmcjXclscpcCjlcTxt = ghxmcjXclscpcCjlcTxt;
    this.ghxmcjXclscpcClearGuiji = ghxmcjXclscpcClearGuiji;
    this.ghxmcjXclscpcCzwtTxt = ghxmcjXclscpcCzwtTxt;
    this.ghxmcjXclscpcDetailAddAppendimg1 = ghxmcjXclscpcDetailAddAppendimg1;
    this.ghxmcjXclscpcDetailAddAppendimg2 = ghxmcjXclscpcDetailAddAppendimg2;
    this.ghxmcjXclscpcDetailAddAppendimg3 = ghxmcjXclscpcDetailAddAppendimg3;
    this.ghxmcjXclscpcDetailAttachNoDataTxt1 = ghxmcjXclscpcDetailAttachNoDataTxt1;
    this.ghxmcjXclscpcDetailAttachNoDataTxt2 = ghxmcjXclscpcDetailAttachNoDataTxt2;
    this.ghxmcjXclscpcDetailAttachNoDataTxt3 = ghxmcjXclscpcDetailAttachNoDataTxt3;
    this.ghxmcjXclscpcJsgjTxt = ghxmcjXclscpcJsgjTxt;
    this.ghxmcjXclscpcJyyjTxt = ghxmcjXclscpcJyyjTxt;
    this.ghxmcjXclscpcLmxjcdTxt = ghxmcjXclscpcLmxjcdTxt;
    this.ghxmcjXclscpcMainLinear = ghxmcjXclscpcMainLinear;
    this.ghxmcjXclscpcMapView = ghxmcjXclscpcMapView;
    this.ghxmcjXclscpcNavTxt = ghxmcjXclscpcNavTxt;
    this.ghxmcjXclscpcNavTxtDh = ghxmcjXclscpcNavTxtDh;
    this.ghxmcjXclscpcNoteTxt = ghxmcjXclscpcNoteTxt;
    this.ghxmcjXclscpcReviewBtn = ghxmcjXclscpcReviewBtn;
    this.ghxmcjXclscpcSaveBtn = ghxmcjXclscpcSaveBtn;
    this.ghxmcjXclscpcScrollDownLayout = ghxmcjXclscpcScrollDownLayout;
    this.ghxmcjXclscpcSfjbcjtjTxt = ghxmcjXclscpcSfjbcjtjTxt;
    this.ghxmcjXclscpcSjjsddLin = ghxmcjXclscpcSjjsddLin;
    this.ghxmcjXclscpcSjysTxt = ghxmcjXclscpcSjysTxt;
    this.ghxmcjXclscpcSwitchRecordGps = ghxmcjXclscpcSwitchRecordGps;
    this.ghxmcjXclscpcTakePhotoFaqTxt = ghxmcjXclscpcTakePhotoFaqTxt;
    this.ghxmcjXclscpcTitleBar = ghxmcjXclscpcTitleBar;
    this.ghxmcjXclscpcXjsdjzLin = ghxmcjXclscpcXjsdjzLin;
    this.ghxmcjXclscpcXmxctjqkTxt = ghxmcjXclscpcXmxctjqkTxt;
    this.ghxmcjXclscpcZancunBtn = ghxmcjXclscpcZancunBtn;
  }

  /**
   * Narrows the return type of the interface method to FrameLayout, so callers can use the root as
   * a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call; a new tree exists only after another inflate.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent and its own layout_
   * attributes get no LayoutParams until some later container adds it.
   */
  @NonNull
  public static FragmentGhxmcjXclScapCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls addView on it.
   */
  @NonNull
  public static FragmentGhxmcjXclScapCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, LayoutInflater would return
    // the parent rather than the inflated root, and bind needs the root. Passing parent still lets
    // the root's layout_ attributes be turned into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_xcl__scap_collect, parent, false);
    // Attaching happens after inflation and before bind, so the views are already in the parent's
    // hierarchy when the binding object is created.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups; if a required view is absent it throws, so inflate never returns a
    // partly filled binding.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a FrameLayout; a different class makes the cast at the
   * end throw ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentGhxmcjXclScapCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so only a run where all
    // lookups succeed reaches the return inside it. Java keeps labels and variable names in
    // separate namespaces, so the String named missingId further down does not clash with this
    // label.
    missingId: {
      // id is assigned before each lookup rather than inlined, so the value left in id at a break
      // always matches the view that was missing.
      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so the
      // root's own id can never satisfy a lookup.
      LinearLayout ghxmcjDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      // For example, if the view with id ghxmcj_detail_tilte_3 is absent: the three _lin_ lookups
      // and this one succeed, id is then set to the tilte_3 id, that lookup returns null, the
      // break leaves the block, and the thrown message ends with that id's resource name.
      id = R.id.ghxmcj_detail_tilte_2;
      TextView ghxmcjDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_tilte_3;
      TextView ghxmcjDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailTilte3 == null) {
        break missingId;
      }

      // The lookup order decides which missing view is reported: when several are absent, only the
      // first one in this sequence appears in the exception.
      id = R.id.ghxmcj_xclscpc_3_5_txt;
      EditText ghxmcjXclscpc35Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpc35Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_6_5_txt;
      EditText ghxmcjXclscpc65Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpc65Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_6_txt;
      EditText ghxmcjXclscpc6Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpc6Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_append_attach_gridview_1;
      RecyclerView ghxmcjXclscpcAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_append_attach_gridview_2;
      RecyclerView ghxmcjXclscpcAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_append_attach_gridview_3;
      RecyclerView ghxmcjXclscpcAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_cjlc_txt;
      EditText ghxmcjXclscpcCjlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcCjlcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_clear_guiji;
      QMUIRoundButton ghxmcjXclscpcClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_czwt_txt;
      EditText ghxmcjXclscpcCzwtTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcCzwtTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjXclscpcDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_1;
      TextView ghxmcjXclscpcDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_2;
      TextView ghxmcjXclscpcDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_3;
      TextView ghxmcjXclscpcDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_jsgj_txt;
      TextView ghxmcjXclscpcJsgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcJsgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_jyyj_txt;
      EditText ghxmcjXclscpcJyyjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcJyyjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_lmxjcd_txt;
      EditText ghxmcjXclscpcLmxjcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcLmxjcdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_main_linear;
      LinearLayout ghxmcjXclscpcMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcMainLinear == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_map_view;
      // The local variable is declared with the custom map view type, and findChildViewById
      // returns the found view as that type; a view of another class under this id would fail at
      // that point.
      GLJProjectMapViewPlus ghxmcjXclscpcMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_nav_txt;
      QMUIRoundButton ghxmcjXclscpcNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_nav_txt_dh;
      QMUIRoundButton ghxmcjXclscpcNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_note_txt;
      EditText ghxmcjXclscpcNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcNoteTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_review_btn;
      TextView ghxmcjXclscpcReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_save_btn;
      TextView ghxmcjXclscpcSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcSaveBtn == null) {
        break missingId;
      }

      // Same pattern as the others; the ScrollLayout lookup has no special handling and simply
      // breaks out when it is null.
      id = R.id.ghxmcj_xclscpc_scroll_down_layout;
      ScrollLayout ghxmcjXclscpcScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_sfjbcjtj_txt;
      EditText ghxmcjXclscpcSfjbcjtjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcSfjbcjtjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_sjjsdd_lin;
      LinearLayout ghxmcjXclscpcSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_sjys_txt;
      EditText ghxmcjXclscpcSjysTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcSjysTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_switch_record_gps;
      Switch ghxmcjXclscpcSwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcSwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_take_photo_faq_txt;
      TextView ghxmcjXclscpcTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_title_bar;
      GhxmcjTitleBarView ghxmcjXclscpcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcTitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_xjsdjz_lin;
      LinearLayout ghxmcjXclscpcXjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcXjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclscpc_xmxctjqk_txt;
      TextView ghxmcjXclscpcXmxctjqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcXmxctjqkTxt == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, every required view has been found and the block proceeds
      // to build the binding.
      id = R.id.ghxmcj_xclscpc_zancun_btn;
      TextView ghxmcjXclscpcZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclscpcZancunBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many of them
      // share a type (EditText, TextView, LinearLayout) and a swap would still compile while
      // binding fields to the wrong views.
      return new FragmentGhxmcjXclScapCollectBinding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailTilte2, ghxmcjDetailTilte3, ghxmcjXclscpc35Txt, ghxmcjXclscpc65Txt,
          ghxmcjXclscpc6Txt, ghxmcjXclscpcAppendAttachGridview1, ghxmcjXclscpcAppendAttachGridview2,
          ghxmcjXclscpcAppendAttachGridview3, ghxmcjXclscpcCjlcTxt, ghxmcjXclscpcClearGuiji,
          ghxmcjXclscpcCzwtTxt, ghxmcjXclscpcDetailAddAppendimg1, ghxmcjXclscpcDetailAddAppendimg2,
          ghxmcjXclscpcDetailAddAppendimg3, ghxmcjXclscpcDetailAttachNoDataTxt1,
          ghxmcjXclscpcDetailAttachNoDataTxt2, ghxmcjXclscpcDetailAttachNoDataTxt3,
          ghxmcjXclscpcJsgjTxt, ghxmcjXclscpcJyyjTxt, ghxmcjXclscpcLmxjcdTxt,
          ghxmcjXclscpcMainLinear, ghxmcjXclscpcMapView, ghxmcjXclscpcNavTxt, ghxmcjXclscpcNavTxtDh,
          ghxmcjXclscpcNoteTxt, ghxmcjXclscpcReviewBtn, ghxmcjXclscpcSaveBtn,
          ghxmcjXclscpcScrollDownLayout, ghxmcjXclscpcSfjbcjtjTxt, ghxmcjXclscpcSjjsddLin,
          ghxmcjXclscpcSjysTxt, ghxmcjXclscpcSwitchRecordGps, ghxmcjXclscpcTakePhotoFaqTxt,
          ghxmcjXclscpcTitleBar, ghxmcjXclscpcXjsdjzLin, ghxmcjXclscpcXmxctjqkTxt,
          ghxmcjXclscpcZancunBtn);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so a layout lacking any required
    // view fails on binding instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
