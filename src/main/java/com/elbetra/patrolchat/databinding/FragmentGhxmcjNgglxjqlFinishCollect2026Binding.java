/*
 * Holds direct references to the views of one inflated fragment layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance either by inflating the layout through
 * one of the two inflate methods or by passing an already inflated root to bind, and both paths
 * end in bind. bind resolves thirty child views by id under the root, stops at the first one that
 * is absent and throws, and otherwise hands every reference to the private constructor. After that
 * the object only stores the references and does no work of its own, so listeners and data must be
 * attached by the code that holds the binding.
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

/**
 * Implements ViewBinding, whose one required method is getRoot; the public final view fields make
 * up the rest of its use, and callers read them directly rather than through getters.
 */
public final class FragmentGhxmcjNgglxjqlFinishCollect2026Binding implements ViewBinding {
  /**
   * The inflated layout root. It is typed as FrameLayout because bind casts the view it receives
   * to that class, so a layout whose root is any other view type fails with a ClassCastException
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public view fields start here. Each is set once in the constructor from a lookup in bind that
   * was checked for null, so none of them is null on a constructed instance. Being final, a field
   * keeps pointing at the same view even if the hierarchy is later changed by other code.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * The RecyclerView fields ending in 1, 2 and 3 are looked up one by one with separate ids, as
   * are the numbered buttons, no-data texts and LinearLayouts. Nothing in this class ties a
   * numbered set together, so any pairing between them is up to the calling code.
   */
  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview3;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26ClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3;

  @NonNull
  public final LinearLayout ghxmcjGcglxjqlfinish26MainLinear;

  @NonNull
  public final GLJProjectMapViewPlus ghxmcjGcglxjqlfinish26MapView;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxtDh;

  /**
   * Only the view is held here; nothing in this class reads or writes the text of either EditText.
   */
  @NonNull
  public final EditText ghxmcjGcglxjqlfinish26QcTxt;

  @NonNull
  public final EditText ghxmcjGcglxjqlfinish26QkTxt;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26ReviewBtn;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26SaveBtn;

  @NonNull
  public final ScrollLayout ghxmcjGcglxjqlfinish26ScrollDownLayout;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26SfyzTxt;

  /**
   * Declared as the platform Switch class. A view with this id whose class does not extend Switch
   * would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Switch ghxmcjGcglxjqlfinish26SwitchRecordGps;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26TakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjGcglxjqlfinish26TitleBar;

  @NonNull
  public final TextView ghxmcjGcglxjqlfinish26ZancunBtn;

  /**
   * Matches the plain id R.id.textView used by the last lookup in bind, rather than the ghxmcj_
   * naming the other ids share.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind exactly: many arguments share a type, so a swap would still compile but wire
   * the wrong view to a field.
   */
  private FragmentGhxmcjNgglxjqlFinishCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview1,
      @NonNull RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview2,
      @NonNull RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26ClearGuiji,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg3,
      @NonNull TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3,
      @NonNull LinearLayout ghxmcjGcglxjqlfinish26MainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjGcglxjqlfinish26MapView,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxt,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxtDh,
      @NonNull EditText ghxmcjGcglxjqlfinish26QcTxt, @NonNull EditText ghxmcjGcglxjqlfinish26QkTxt,
      @NonNull TextView ghxmcjGcglxjqlfinish26ReviewBtn,
      @NonNull TextView ghxmcjGcglxjqlfinish26SaveBtn,
      @NonNull ScrollLayout ghxmcjGcglxjqlfinish26ScrollDownLayout,
      @NonNull TextView ghxmcjGcglxjqlfinish26SfyzTxt,
      @NonNull Switch ghxmcjGcglxjqlfinish26SwitchRecordGps,
      @NonNull TextView ghxmcjGcglxjqlfinish26TakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjGcglxjqlfinish26TitleBar,
      @NonNull TextView ghxmcjGcglxjqlfinish26ZancunBtn, @NonNull TextView textView) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having tested every
    // lookup before calling here.
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjGcglxjqlfinish26AppendAttachGridview1 = ghxmcjGcglxjqlfinish26AppendAttachGridview1;
    this.ghxmcjGcglxjqlfinish26AppendAttachGridview2 = ghxmcjGcglxjqlfinish26AppendAttachGridview2;
    this.ghxmcjGcglxjqlfinish26AppendAttachGridview3 = ghxmcjGcglxjqlfinish26AppendAttachGridview3;
    this.ghxmcjGcglxjqlfinish26ClearGuiji = ghxmcjGcglxjqlfinish26ClearGuiji;
    this.ghxmcjGcglxjqlfinish26DetailAddAppendimg1 = ghxmcjGcglxjqlfinish26DetailAddAppendimg1;
    this.ghxmcjGcglxjqlfinish26DetailAddAppendimg2 = ghxmcjGcglxjqlfinish26DetailAddAppendimg2;
    this.ghxmcjGcglxjqlfinish26DetailAddAppendimg3 = ghxmcjGcglxjqlfinish26DetailAddAppendimg3;
    this.ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1 = ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1;
    this.ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2 = ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2;
    this.ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3 = ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3;
    this.ghxmcjGcglxjqlfinish26MainLinear = ghxmcjGcglxjqlfinish26MainLinear;
    this.ghxmcjGcglxjqlfinish26MapView = ghxmcjGcglxjqlfinish26MapView;
    this.ghxmcjGcglxjqlfinish26NavTxt = ghxmcjGcglxjqlfinish26NavTxt;
    this.ghxmcjGcglxjqlfinish26NavTxtDh = ghxmcjGcglxjqlfinish26NavTxtDh;
    this.ghxmcjGcglxjqlfinish26QcTxt = ghxmcjGcglxjqlfinish26QcTxt;
    this.ghxmcjGcglxjqlfinish26QkTxt = ghxmcjGcglxjqlfinish26QkTxt;
    this.ghxmcjGcglxjqlfinish26ReviewBtn = ghxmcjGcglxjqlfinish26ReviewBtn;
    this.ghxmcjGcglxjqlfinish26SaveBtn = ghxmcjGcglxjqlfinish26SaveBtn;
    this.ghxmcjGcglxjqlfinish26ScrollDownLayout = ghxmcjGcglxjqlfinish26ScrollDownLayout;
    this.ghxmcjGcglxjqlfinish26SfyzTxt = ghxmcjGcglxjqlfinish26SfyzTxt;
    this.ghxmcjGcglxjqlfinish26SwitchRecordGps = ghxmcjGcglxjqlfinish26SwitchRecordGps;
    this.ghxmcjGcglxjqlfinish26TakePhotoFaqTxt = ghxmcjGcglxjqlfinish26TakePhotoFaqTxt;
    this.ghxmcjGcglxjqlfinish26TitleBar = ghxmcjGcglxjqlfinish26TitleBar;
    this.ghxmcjGcglxjqlfinish26ZancunBtn = ghxmcjGcglxjqlfinish26ZancunBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root stored at construction, the same object on every call, with no lookup.
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjNgglxjqlFinishCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params from the root's layout_
    // attributes, so whoever later adds this root to a container decides its params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so LayoutInflater can build layout params for the root from
   * it, but never lets the inflater attach the root itself.
   */
  @NonNull
  public static FragmentGhxmcjNgglxjqlFinishCollect2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. With true, LayoutInflater
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_ngglxjql_finish_collect_2026, parent, false);
    // Attaching is done by hand after inflation, so the parent still receives the root when asked.
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so the rule that every listed id must exist applies equally
    // to freshly inflated roots and to roots passed in from outside.
    return bind(root);
  }

  /**
   * Accepts a root the caller inflated elsewhere. The view must be a FrameLayout with every
   * required id somewhere below it: the lookups search the root's descendants rather than the root
   * itself, and the constructor call casts rootView.
   */
  @NonNull
  public static FragmentGhxmcjNgglxjqlFinishCollect2026Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with a single break. id is declared outside
    // the block, so after a break it still holds the id that was being looked up.
    missingId: {
      // Each step sets id before its lookup, so if this lookup returns null the error message
      // names this exact id. The lookups run in a fixed order and the first missing view ends the
      // search, so only that one is reported even when several are absent.
      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id but an unrelated class raises ClassCastException here instead of taking
      // the null path.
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

      id = R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_1;
      RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26AppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_2;
      RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26AppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_3;
      RecyclerView ghxmcjGcglxjqlfinish26AppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26AppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_clear_guiji;
      QMUIRoundButton ghxmcjGcglxjqlfinish26ClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26ClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjGcglxjqlfinish26DetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_1;
      TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_2;
      TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_3;
      TextView ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_main_linear;
      LinearLayout ghxmcjGcglxjqlfinish26MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26MainLinear == null) {
        break missingId;
      }

      // The map view is fetched and stored like the others; bind calls none of its methods, so any
      // setup it needs is left to the code holding the binding.
      id = R.id.ghxmcj_gcglxjqlfinish26_map_view;
      GLJProjectMapViewPlus ghxmcjGcglxjqlfinish26MapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26MapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_nav_txt;
      QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26NavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_nav_txt_dh;
      QMUIRoundButton ghxmcjGcglxjqlfinish26NavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26NavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_qc_txt;
      EditText ghxmcjGcglxjqlfinish26QcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26QcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_qk_txt;
      EditText ghxmcjGcglxjqlfinish26QkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26QkTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_review_btn;
      TextView ghxmcjGcglxjqlfinish26ReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26ReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_save_btn;
      TextView ghxmcjGcglxjqlfinish26SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26SaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_scroll_down_layout;
      ScrollLayout ghxmcjGcglxjqlfinish26ScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26ScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_sfyz_txt;
      TextView ghxmcjGcglxjqlfinish26SfyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26SfyzTxt == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this switch, the twenty-five lookups before it succeed
      // and this one returns null. The break then skips the remaining four lookups and the
      // constructor call, and the exception text ends with the resource name of
      // ghxmcj_gcglxjqlfinish26_switch_record_gps.
      id = R.id.ghxmcj_gcglxjqlfinish26_switch_record_gps;
      Switch ghxmcjGcglxjqlfinish26SwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26SwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_take_photo_faq_txt;
      TextView ghxmcjGcglxjqlfinish26TakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26TakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_title_bar;
      GhxmcjTitleBarView ghxmcjGcglxjqlfinish26TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26TitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfinish26_zancun_btn;
      TextView ghxmcjGcglxjqlfinish26ZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfinish26ZancunBtn == null) {
        break missingId;
      }

      // Last of the thirty lookups. Adding a view to the binding means adding a step like this, a
      // constructor parameter, an assignment and an argument in the call below, all kept in the
      // same order.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast to FrameLayout happens
      // here, after the lookups, so a root of the wrong type that has every id present fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentGhxmcjNgglxjqlFinishCollect2026Binding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailTilte2, ghxmcjDetailTilte3, ghxmcjGcglxjqlfinish26AppendAttachGridview1,
          ghxmcjGcglxjqlfinish26AppendAttachGridview2, ghxmcjGcglxjqlfinish26AppendAttachGridview3,
          ghxmcjGcglxjqlfinish26ClearGuiji, ghxmcjGcglxjqlfinish26DetailAddAppendimg1,
          ghxmcjGcglxjqlfinish26DetailAddAppendimg2, ghxmcjGcglxjqlfinish26DetailAddAppendimg3,
          ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt1, ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt2,
          ghxmcjGcglxjqlfinish26DetailAttachNoDataTxt3, ghxmcjGcglxjqlfinish26MainLinear,
          ghxmcjGcglxjqlfinish26MapView, ghxmcjGcglxjqlfinish26NavTxt, ghxmcjGcglxjqlfinish26NavTxtDh,
          ghxmcjGcglxjqlfinish26QcTxt, ghxmcjGcglxjqlfinish26QkTxt, ghxmcjGcglxjqlfinish26ReviewBtn,
          ghxmcjGcglxjqlfinish26SaveBtn, ghxmcjGcglxjqlfinish26ScrollDownLayout,
          ghxmcjGcglxjqlfinish26SfyzTxt, ghxmcjGcglxjqlfinish26SwitchRecordGps,
          ghxmcjGcglxjqlfinish26TakePhotoFaqTxt, ghxmcjGcglxjqlfinish26TitleBar,
          ghxmcjGcglxjqlfinish26ZancunBtn, textView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, gives one clear error instead of a null field surfacing later,
    // and callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
