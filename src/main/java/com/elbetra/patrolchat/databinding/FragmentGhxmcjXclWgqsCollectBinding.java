/*
 * Holds typed references to the views of the fragment_ghxmcj_xcl_wgqs_collect layout, so calling
 * code can use fields instead of repeated id lookups. A caller gets an instance in one of two
 * ways: inflate builds the view tree from that layout and then hands its root to bind, or bind is
 * called directly on a tree that already exists. bind resolves each of the 33 child ids under the
 * root and passes the results to the private constructor, which stores them in final fields. As a
 * result, every public field is set exactly once and is non-null once an instance exists. getRoot
 * hands back the FrameLayout that bind received.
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
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentGhxmcjXclWgqsCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; because bind casts the root to FrameLayout, the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields ending in 1, 2 and 3 come in parallel groups of LinearLayout, RecyclerView,
   * QMUIRoundButton and no-data TextView; each field holds exactly the view bind found for its own
   * id, with no link between them enforced here.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Only suffixes 2 and 3 exist for the Tilte fields, so code that walks suffixes 1 to 3 across
   * the groups must not expect a Tilte field for 1.
   */
  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * Field names come from the layout ids with underscores dropped and the following letters
   * capitalised; for example, id ghxmcj_xclwgqs_5_5_txt becomes ghxmcjXclwgqs55Txt, and
   * ghxmcj_xclwgqs_6_txt becomes ghxmcjXclwgqs6Txt.
   */
  @NonNull
  public final EditText ghxmcjXclwgqs55Txt;

  @NonNull
  public final EditText ghxmcjXclwgqs65Txt;

  @NonNull
  public final EditText ghxmcjXclwgqs6Txt;

  /**
   * The declared type is checked when bind assigns its lookup result, so the layout must put a
   * RecyclerView or a subclass under this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView ghxmcjXclwgqsAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjXclwgqsAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjXclwgqsAppendAttachGridview3;

  @NonNull
  public final EditText ghxmcjXclwgqsCjlcTxt;

  /**
   * QMUIRoundButton comes from the QMUI library; bind only locates the view and applies no click
   * handling or styling to it.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjXclwgqsDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjXclwgqsDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjXclwgqsDetailAttachNoDataTxt3;

  @NonNull
  public final TextView ghxmcjXclwgqsJnxjTxt;

  @NonNull
  public final LinearLayout ghxmcjXclwgqsMainLinear;

  /**
   * Custom view types from the feature packages are held as found; any setup they need belongs to
   * the code using this binding, since nothing here configures them.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjXclwgqsMapView;

  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjXclwgqsNavTxtDh;

  @NonNull
  public final TextView ghxmcjXclwgqsReviewBtn;

  @NonNull
  public final TextView ghxmcjXclwgqsSaveBtn;

  @NonNull
  public final EditText ghxmcjXclwgqsScdTxt;

  /**
   * ScrollLayout comes from an external library; as with every field, the layout must declare this
   * exact type or a subclass under the id.
   */
  @NonNull
  public final ScrollLayout ghxmcjXclwgqsScrollDownLayout;

  @NonNull
  public final EditText ghxmcjXclwgqsSjysTxt;

  /**
   * Only the reference is kept; the switch's checked state is whatever the layout or later code
   * sets.
   */
  @NonNull
  public final Switch ghxmcjXclwgqsSwitchRecordGps;

  @NonNull
  public final TextView ghxmcjXclwgqsTakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjXclwgqsTitleBar;

  @NonNull
  public final TextView ghxmcjXclwgqsZancunBtn;

  /**
   * Private, so instances come only from bind after all lookups have succeeded, and a partially
   * bound object can never exist. The parameter order must match the argument order in bind's
   * return statement exactly, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentGhxmcjXclWgqsCollectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3, @NonNull EditText ghxmcjXclwgqs55Txt,
      @NonNull EditText ghxmcjXclwgqs65Txt, @NonNull EditText ghxmcjXclwgqs6Txt,
      @NonNull RecyclerView ghxmcjXclwgqsAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjXclwgqsAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjXclwgqsAppendAttachGridview3,
      @NonNull EditText ghxmcjXclwgqsCjlcTxt, @NonNull QMUIRoundButton ghxmcjXclwgqsClearGuiji,
      @NonNull QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg3,
      @NonNull TextView ghxmcjXclwgqsDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjXclwgqsDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjXclwgqsDetailAttachNoDataTxt3, @NonNull TextView ghxmcjXclwgqsJnxjTxt,
      @NonNull LinearLayout ghxmcjXclwgqsMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjXclwgqsMapView,
      @NonNull QMUIRoundButton ghxmcjXclwgqsNavTxt, @NonNull QMUIRoundButton ghxmcjXclwgqsNavTxtDh,
      @NonNull TextView ghxmcjXclwgqsReviewBtn, @NonNull TextView ghxmcjXclwgqsSaveBtn,
      @NonNull EditText ghxmcjXclwgqsScdTxt,
      @NonNull ScrollLayout ghxmcjXclwgqsScrollDownLayout, @NonNull EditText ghxmcjXclwgqsSjysTxt,
      @NonNull Switch ghxmcjXclwgqsSwitchRecordGps,
      @NonNull TextView ghxmcjXclwgqsTakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjXclwgqsTitleBar,
      @NonNull TextView ghxmcjXclwgqsZancunBtn) {
    // Assignments only; no view is changed, so constructing a binding has no visible effect on the
    // tree.
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjXclwgqs55Txt = ghxmcjXclwgqs55Txt;
    this.ghxmcjXclwgqs65Txt = ghxmcjXclwgqs65Txt;
    this.ghxmcjXclwgqs6Txt = ghxmcjXclwgqs6Txt;
    this.ghxmcjXclwgqsAppendAttachGridview1 = ghxmcjXclwgqsAppendAttachGridview1;
    this.ghxmcjXclwgqsAppendAttachGridview2 = ghxmcjXclwgqsAppendAttachGridview2;
    this.ghxmcjXclwgqsAppendAttachGridview3 = ghxmcjXclwgqsAppendAttachGridview3;
    this.ghxmcjXclwgqsCjlcTxt = ghxmcjXclwgqsCjlcTxt;
    this.ghxmcjXclwgqsClearGuiji = ghxmcjXclwgqsClearGuiji;
    this.ghxmcjXclwgqsDetailAddAppendimg1 = ghxmcjXclwgqsDetailAddAppendimg1;
    this.ghxmcjXclwgqsDetailAddAppendimg2 = ghxmcjXclwgqsDetailAddAppendimg2;
    this.ghxmcjXclwgqsDetailAddAppendimg3 = ghxmcjXclwgqsDetailAddAppendimg3;
    this.ghxmcjXclwgqsDetailAttachNoDataTxt1 = ghxmcjXclwgqsDetailAttachNoDataTxt1;
    this.ghxmcjXclwgqsDetailAttachNoDataTxt2 = ghxmcjXclwgqsDetailAttachNoDataTxt2;
    this.ghxmcjXclwgqsDetailAttachNoDataTxt3 = ghxmcjXclwgqsDetailAttachNoDataTxt3;
    this.ghxmcjXclwgqsJnxjTxt = ghxmcjXclwgqsJnxjTxt;
    this.ghxmcjXclwgqsMainLinear = ghxmcjXclwgqsMainLinear;
    this.ghxmcjXclwgqsMapView = ghxmcjXclwgqsMapView;
    this.ghxmcjXclwgqsNavTxt = ghxmcjXclwgqsNavTxt;
    this.ghxmcjXclwgqsNavTxtDh = ghxmcjXclwgqsNavTxtDh;
    this.ghxmcjXclwgqsReviewBtn = ghxmcjXclwgqsReviewBtn;
    this.ghxmcjXclwgqsSaveBtn = ghxmcjXclwgqsSaveBtn;
    this.ghxmcjXclwgqsScdTxt = ghxmcjXclwgqsScdTxt;
    this.ghxmcjXclwgqsScrollDownLayout = ghxmcjXclwgqsScrollDownLayout;
    this.ghxmcjXclwgqsSjysTxt = ghxmcjXclwgqsSjysTxt;
    this.ghxmcjXclwgqsSwitchRecordGps = ghxmcjXclwgqsSwitchRecordGps;
    this.ghxmcjXclwgqsTakePhotoFaqTxt = ghxmcjXclwgqsTakePhotoFaqTxt;
    this.ghxmcjXclwgqsTitleBar = ghxmcjXclwgqsTitleBar;
    this.ghxmcjXclwgqsZancunBtn = ghxmcjXclwgqsZancunBtn;
  }

  /**
   * Returns the same FrameLayout on every call, namely the one bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Because LayoutInflater has no parent to build LayoutParams
   * from, the root's layout_ attributes are not turned into LayoutParams until some parent adds
   * the view.
   */
  @NonNull
  public static FragmentGhxmcjXclWgqsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjXclWgqsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach set
    // to true it would return the parent instead of the inflated root, and bind needs the layout's
    // own root. The parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_xcl_wgqs_collect, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      // addView uses the LayoutParams the inflater derived from parent in the call above.
      parent.addView(root);
    }
    // Attaching happens before bind runs, so if a required view is missing, the exception from
    // bind surfaces after the root is already in the parent.
    return bind(root);
  }

  /**
   * Usable on any already-built tree whose root is a FrameLayout containing all 33 ids, for
   * example a fragment's existing view. It performs no inflation and changes nothing in the tree.
   */
  @NonNull
  public static FragmentGhxmcjXclWgqsCollectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A labeled block replaces a chain of nested ifs: any break skips the return and falls through
    // to the throw below, while id still holds the last id tried. For example, if
    // ghxmcj_detail_tilte_2 is absent, the three Lin lookups pass, id is set to that entry, the
    // null check breaks, and the error names ghxmcj_detail_tilte_2.
    missingId: {
      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
      // Lookups run in this fixed order, and the first null stops the method. When several views
      // are missing, only the earliest in this sequence is reported, so fixing layouts may take
      // several rounds.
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

      // The assignment to a typed local forces a cast of the lookup result, so a view of the wrong
      // type here throws a ClassCastException rather than being reported as missing.
      id = R.id.ghxmcj_xclwgqs_5_5_txt;
      EditText ghxmcjXclwgqs55Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqs55Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_6_5_txt;
      EditText ghxmcjXclwgqs65Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqs65Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_6_txt;
      EditText ghxmcjXclwgqs6Txt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqs6Txt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_append_attach_gridview_1;
      RecyclerView ghxmcjXclwgqsAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_append_attach_gridview_2;
      RecyclerView ghxmcjXclwgqsAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_append_attach_gridview_3;
      RecyclerView ghxmcjXclwgqsAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_cjlc_txt;
      EditText ghxmcjXclwgqsCjlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsCjlcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_clear_guiji;
      QMUIRoundButton ghxmcjXclwgqsClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjXclwgqsDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_1;
      TextView ghxmcjXclwgqsDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_2;
      TextView ghxmcjXclwgqsDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_3;
      TextView ghxmcjXclwgqsDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_jnxj_txt;
      TextView ghxmcjXclwgqsJnxjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsJnxjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_main_linear;
      LinearLayout ghxmcjXclwgqsMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsMainLinear == null) {
        break missingId;
      }

      // The map view is only located here; if its type in the layout differs from
      // GLJProjectMapViewPlus, the cast on assignment fails.
      id = R.id.ghxmcj_xclwgqs_map_view;
      GLJProjectMapViewPlus ghxmcjXclwgqsMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_nav_txt;
      QMUIRoundButton ghxmcjXclwgqsNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_nav_txt_dh;
      QMUIRoundButton ghxmcjXclwgqsNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_review_btn;
      TextView ghxmcjXclwgqsReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_save_btn;
      TextView ghxmcjXclwgqsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_scd_txt;
      EditText ghxmcjXclwgqsScdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsScdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_scroll_down_layout;
      ScrollLayout ghxmcjXclwgqsScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_sjys_txt;
      EditText ghxmcjXclwgqsSjysTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsSjysTxt == null) {
        break missingId;
      }

      // The declared type is android.widget.Switch, so the layout must use that class or a
      // subclass under this id.
      id = R.id.ghxmcj_xclwgqs_switch_record_gps;
      Switch ghxmcjXclwgqsSwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsSwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_take_photo_faq_txt;
      TextView ghxmcjXclwgqsTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xclwgqs_title_bar;
      GhxmcjTitleBarView ghxmcjXclwgqsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsTitleBar == null) {
        break missingId;
      }

      // Last lookup; reaching the line after this check means all 33 child views were found and
      // are non-null.
      id = R.id.ghxmcj_xclwgqs_zancun_btn;
      TextView ghxmcjXclwgqsZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXclwgqsZancunBtn == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only now, after all children were found. A root
      // of another type therefore gets past every lookup and then fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentGhxmcjXclWgqsCollectBinding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailTilte2, ghxmcjDetailTilte3, ghxmcjXclwgqs55Txt, ghxmcjXclwgqs65Txt,
          ghxmcjXclwgqs6Txt, ghxmcjXclwgqsAppendAttachGridview1, ghxmcjXclwgqsAppendAttachGridview2,
          ghxmcjXclwgqsAppendAttachGridview3, ghxmcjXclwgqsCjlcTxt, ghxmcjXclwgqsClearGuiji,
          ghxmcjXclwgqsDetailAddAppendimg1, ghxmcjXclwgqsDetailAddAppendimg2,
          ghxmcjXclwgqsDetailAddAppendimg3, ghxmcjXclwgqsDetailAttachNoDataTxt1,
          ghxmcjXclwgqsDetailAttachNoDataTxt2, ghxmcjXclwgqsDetailAttachNoDataTxt3,
          ghxmcjXclwgqsJnxjTxt, ghxmcjXclwgqsMainLinear, ghxmcjXclwgqsMapView, ghxmcjXclwgqsNavTxt,
          ghxmcjXclwgqsNavTxtDh, ghxmcjXclwgqsReviewBtn, ghxmcjXclwgqsSaveBtn, ghxmcjXclwgqsScdTxt,
          ghxmcjXclwgqsScrollDownLayout, ghxmcjXclwgqsSjysTxt, ghxmcjXclwgqsSwitchRecordGps,
          ghxmcjXclwgqsTakePhotoFaqTxt, ghxmcjXclwgqsTitleBar, ghxmcjXclwgqsZancunBtn);
    }
    // Reached only through a break. getResourceName returns the full resource name, so a missing
    // ghxmcj_xclwgqs_save_btn produces a name ending in id/ghxmcj_xclwgqs_save_btn, which is
    // easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown rather than a dedicated type, so callers that want to
    // recover from an incomplete layout must catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
