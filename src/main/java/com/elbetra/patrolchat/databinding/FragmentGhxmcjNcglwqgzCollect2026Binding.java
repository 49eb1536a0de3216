/*
 * Binds 37 views from one layout, plus its root FrameLayout, to typed fields so fragment code can
 * reach them without repeated lookups. Control enters through either inflate overload, which
 * inflates R.layout.fragment_ghxmcj_ncglwqgz_collect_2026 and passes the root to bind. Code can
 * also call bind directly on a root that was inflated elsewhere. bind looks up each required ID in
 * a fixed order and calls the private constructor only after every lookup succeeds, so each public
 * field of a returned instance is non-null. If any ID is absent, bind throws a
 * NullPointerException that names the missing resource instead of returning a partial binding.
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
 * All references are final and set once at construction, so an instance stays tied to the single
 * view tree it was bound from. Because the constructor is private, instances come only from bind,
 * called directly or through inflate.
 */
public final class FragmentGhxmcjNcglwqgzCollect2026Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type must match the widget class at the matching ID in the layout. bind assigns
   * the generic lookup result to these types, so a mismatch fails with ClassCastException during
   * bind rather than later.
   */
  @NonNull
  public final EditText ghxmcjCollectGzhqlqkTxt;

  /**
   * Declared as TextView while most neighbouring collect fields are EditText, so code reaching it
   * through this field gets only TextView methods.
   */
  @NonNull
  public final TextView ghxmcjCollectGzlxTxt;

  @NonNull
  public final EditText ghxmcjCollectGzqhqlqcTxt;

  @NonNull
  public final EditText ghxmcjCollectGzqhqlzxzhTxt;

  @NonNull
  public final LinearLayout ghxmcjCollectLjjclmLin;

  @NonNull
  public final EditText ghxmcjCollectSjgzlxTxt;

  @NonNull
  public final EditText ghxmcjCollectSjjcgmTxt;

  @NonNull
  public final TextView ghxmcjCollectSjssnrTxt;

  /**
   * The trailing digits 1, 2 and 3 mark three parallel sets. Each digit matches a LinearLayout
   * here with the RecyclerView, QMUIRoundButton and TextView further down whose IDs end in the
   * same digit.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind accepts any view class
   * at this ID.
   */
  @NonNull
  public final View ghxmcjDetailBaseInfoDivisionView;

  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * Only looked up and stored here. No adapter or layout manager is set in this class, so the
   * owner must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView ghxmcjGcglwqgzAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjGcglwqgzAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjGcglwqgzAppendAttachGridview3;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjGcglwqgzDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjGcglwqgzDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjGcglwqgzDetailAttachNoDataTxt3;

  @NonNull
  public final LinearLayout ghxmcjGcglwqgzMainLinear;

  /**
   * Custom map widget from another package. bind only finds and stores it and configures nothing
   * on it.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjGcglwqgzMapView;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglwqgzNavTxtDh;

  @NonNull
  public final TextView ghxmcjGcglwqgzReviewBtn;

  @NonNull
  public final TextView ghxmcjGcglwqgzSaveBtn;

  @NonNull
  public final ScrollLayout ghxmcjGcglwqgzScrollDownLayout;

  @NonNull
  public final TextView ghxmcjGcglwqgzSfywgTxt;

  /**
   * A platform android.widget.Switch. Its checked state is neither read nor set anywhere in this
   * class.
   */
  @NonNull
  public final Switch ghxmcjGcglwqgzSwitchRecordGps;

  @NonNull
  public final TextView ghxmcjGcglwqgzTakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjGcglwqgzTitleBar;

  @NonNull
  public final TextView ghxmcjGcglwqgzZancunBtn;

  /**
   * Bound from the layout ID named textView; the field name follows that ID as it stands.
   */
  @NonNull
  public final TextView textView;

  private FragmentGhxmcjNcglwqgzCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull EditText ghxmcjCollectGzhqlqkTxt, @NonNull TextView ghxmcjCollectGzlxTxt,
      @NonNull EditText ghxmcjCollectGzqhqlqcTxt, @NonNull EditText ghxmcjCollectGzqhqlzxzhTxt,
      @NonNull LinearLayout ghxmcjCollectLjjclmLin, @NonNull EditText ghxmcjCollectSjgzlxTxt,
      @NonNull EditText ghxmcjCollectSjjcgmTxt, @NonNull TextView ghxmcjCollectSjssnrTxt,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3,
      @NonNull View ghxmcjDetailBaseInfoDivisionView, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjGcglwqgzAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjGcglwqgzAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjGcglwqgzAppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzClearGuiji,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg3,
      @NonNull TextView ghxmcjGcglwqgzDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjGcglwqgzDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjGcglwqgzDetailAttachNoDataTxt3,
      @NonNull LinearLayout ghxmcjGcglwqgzMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjGcglwqgzMapView,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzNavTxt,
      @NonNull QMUIRoundButton ghxmcjGcglwqgzNavTxtDh, @NonNull TextView ghxmcjGcglwqgzReviewBtn,
      @NonNull TextView ghxmcjGcglwqgzSaveBtn,
      @NonNull ScrollLayout ghxmcjGcglwqgzScrollDownLayout,
      @NonNull TextView ghxmcjGcglwqgzSfywgTxt, @NonNull Switch ghxmcjGcglwqgzSwitchRecordGps,
      @NonNull TextView ghxmcjGcglwqgzTakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjGcglwqgzTitleBar,
      @NonNull TextView ghxmcjGcglwqgzZancunBtn, @NonNull TextView textView) {
    // Plain assignments in declaration order. No view is touched, configured or detached here.
    this.rootView = rootView;
    this.ghxmcjCollectGzhqlqkTxt = ghxmcjCollectGzhqlqkTxt;
    this.ghxmcjCollectGzlxTxt = ghxmcjCollectGzlxTxt;
    this.ghxmcjCollectGzqhqlqcTxt = ghxmcjCollectGzqhqlqcTxt;
    this.ghxmcjCollectGzqhqlzxzhTxt = ghxmcjCollectGzqhqlzxzhTxt;
    this.ghxmcjCollectLjjclmLin = ghxmcjCollectLjjclmLin;
    this.ghxmcjCollectSjgzlxTxt = ghxmcjCollectSjgzlxTxt;
    this.ghxmcjCollectSjjcgmTxt = ghxmcjCollectSjjcgmTxt;
    this.ghxmcjCollectSjssnrTxt = ghxmcjCollectSjssnrTxt;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailBaseInfoDivisionView = ghxmcjDetailBaseInfoDivisionView;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjGcglwqgzAppendAttachGridview1 = ghxmcjGcglwqgzAppendAttachGridview1;
    this.ghxmcjGcglwqgzAppendAttachGridview2 = ghxmcjGcglwqgzAppendAttachGridview2;
    this.ghxmcjGcglwqgzAppendAttachGridview3 = ghxmcjGcglwqgzAppendAttachGridview3;
    this.ghxmcjGcglwqgzClearGuiji = ghxmcjGcglwqgzClearGuiji;
    this.ghxmcjGcglwqgzDetailAddAppendimg1 = ghxmcjGcglwqgzDetailAddAppendimg1;
    this.ghxmcjGcglwqgzDetailAddAppendimg2 = ghxmcjGcglwqgzDetailAddAppendimg2;
    this.ghxmcjGcglwqgzDetailAddAppendimg3 = ghxmcjGcglwqgzDetailAddAppendimg3;
    this.ghxmcjGcglwqgzDetailAttachNoDataTxt1 = ghxmcjGcglwqgzDetailAttachNoDataTxt1;
    this.ghxmcjGcglwqgzDetailAttachNoDataTxt2 = ghxmcjGcglwqgzDetailAttachNoDataTxt2;
    this.ghxmcjGcglwqgzDetailAttachNoDataTxt3 = ghxmcjGcglwqgzDetailAttachNoDataTxt3;
    this.ghxmcjGcglwqgzMainLinear = ghxmcjGcglwqgzMainLinear;
    this.ghxmcjGcglwqgzMapView = ghxmcjGcglwqgzMapView;
    this.ghxmcjGcglwqgzNavTxt = ghxmcjGcglwqgzNavTxt;
    this.ghxmcjGcglwqgzNavTxtDh = ghxmcjGcglwqgzNavTxtDh;
    this.ghxmcjGcglwqgzReviewBtn = ghxmcjGcglwqgzReviewBtn;
    this.ghxmcjGcglwqgzSaveBtn = ghxmcjGcglwqgzSaveBtn;
    this.ghxmcjGcglwqgzScrollDownLayout = ghxmcjGcglwqgzScrollDownLayout;
    this.ghxmcjGcglwqgzSfywgTxt = ghxmcjGcglwqgzSfywgTxt;
    this.ghxmcjGcglwqgzSwitchRecordGps = ghxmcjGcglwqgzSwitchRecordGps;
    this.ghxmcjGcglwqgzTakePhotoFaqTxt = ghxmcjGcglwqgzTakePhotoFaqTxt;
    this.ghxmcjGcglwqgzTitleBar = ghxmcjGcglwqgzTitleBar;
    this.ghxmcjGcglwqgzZancunBtn = ghxmcjGcglwqgzZancunBtn;
    this.textView = textView;
  }

  /**
   * Returns the same FrameLayout on every call, the one bind received. It is the layout's own top
   * view, never a container the tree was attached to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent. With no parent,
   * LayoutInflater has nothing to build layout params from, so the root's layout attributes take
   * effect only once the caller adds it to a container.
   */
  @NonNull
  public static FragmentGhxmcjNcglwqgzCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjNcglwqgzCollect2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. A non-null parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_ncglwqgz_collect_2026, parent, false);
    // Attachment is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true; otherwise this line throws NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. bind only looks inside root's own subtree, which
    // attaching does not change, so the result is the same either way.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one made by inflate. rootView must
   * be a FrameLayout, or the final cast throws ClassCastException, and that happens only after all
   * 37 lookups have succeeded.
   */
  @NonNull
  public static FragmentGhxmcjNcglwqgzCollect2026Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labelled block so that,
    // after a break, it still names the ID that was not found.
    int id;
    // A labelled block used as a forward jump. Each failed lookup breaks out to the error path
    // below and skips the return, so no binding with a null field can ever be built.
    missingId: {
      id = R.id.ghxmcj_collect_gzhqlqk_txt;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no view carries the ID. Its generic result is cast to the declared type
      // on assignment.
      EditText ghxmcjCollectGzhqlqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGzhqlqkTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gzlx_txt;
      TextView ghxmcjCollectGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGzlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gzqhqlqc_txt;
      EditText ghxmcjCollectGzqhqlqcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGzqhqlqcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gzqhqlzxzh_txt;
      EditText ghxmcjCollectGzqhqlzxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGzqhqlzxzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclm_lin;
      LinearLayout ghxmcjCollectLjjclmLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjclmLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjgzlx_txt;
      EditText ghxmcjCollectSjgzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjgzlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjjcgm_txt;
      EditText ghxmcjCollectSjjcgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjjcgmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjssnr_txt;
      TextView ghxmcjCollectSjssnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjssnrTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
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

      id = R.id.ghxmcj_detail_base_info_division_view;
      View ghxmcjDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several IDs are missing only the
      // first one in this sequence is reported. For example, if both ghxmcj_detail_tilte_2 and
      // ghxmcj_gcglwqgz_map_view are missing, the exception names ghxmcj_detail_tilte_2 and the
      // map view is never looked up.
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

      id = R.id.ghxmcj_gcglwqgz_append_attach_gridview_1;
      RecyclerView ghxmcjGcglwqgzAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_append_attach_gridview_2;
      RecyclerView ghxmcjGcglwqgzAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_append_attach_gridview_3;
      RecyclerView ghxmcjGcglwqgzAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_clear_guiji;
      QMUIRoundButton ghxmcjGcglwqgzClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjGcglwqgzDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_1;
      TextView ghxmcjGcglwqgzDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_2;
      TextView ghxmcjGcglwqgzDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_3;
      TextView ghxmcjGcglwqgzDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_main_linear;
      LinearLayout ghxmcjGcglwqgzMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzMainLinear == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_map_view;
      GLJProjectMapViewPlus ghxmcjGcglwqgzMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_nav_txt;
      QMUIRoundButton ghxmcjGcglwqgzNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_nav_txt_dh;
      QMUIRoundButton ghxmcjGcglwqgzNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_review_btn;
      TextView ghxmcjGcglwqgzReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_save_btn;
      TextView ghxmcjGcglwqgzSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_scroll_down_layout;
      ScrollLayout ghxmcjGcglwqgzScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_sfywg_txt;
      TextView ghxmcjGcglwqgzSfywgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzSfywgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_switch_record_gps;
      Switch ghxmcjGcglwqgzSwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzSwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_take_photo_faq_txt;
      TextView ghxmcjGcglwqgzTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_title_bar;
      GhxmcjTitleBarView ghxmcjGcglwqgzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzTitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglwqgz_zancun_btn;
      TextView ghxmcjGcglwqgzZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglwqgzZancunBtn == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 37 lookups returned non-null.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (TextView,
      // EditText, QMUIRoundButton), so swapping two would still compile but silently bind the
      // wrong views to those fields.
      return new FragmentGhxmcjNcglwqgzCollect2026Binding((FrameLayout) rootView,
          ghxmcjCollectGzhqlqkTxt, ghxmcjCollectGzlxTxt, ghxmcjCollectGzqhqlqcTxt,
          ghxmcjCollectGzqhqlzxzhTxt, ghxmcjCollectLjjclmLin, ghxmcjCollectSjgzlxTxt,
          ghxmcjCollectSjjcgmTxt, ghxmcjCollectSjssnrTxt, ghxmcjDetailAddAppendimgLin1,
          ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailBaseInfoDivisionView, ghxmcjDetailTilte2, ghxmcjDetailTilte3,
          ghxmcjGcglwqgzAppendAttachGridview1, ghxmcjGcglwqgzAppendAttachGridview2,
          ghxmcjGcglwqgzAppendAttachGridview3, ghxmcjGcglwqgzClearGuiji,
          ghxmcjGcglwqgzDetailAddAppendimg1, ghxmcjGcglwqgzDetailAddAppendimg2,
          ghxmcjGcglwqgzDetailAddAppendimg3, ghxmcjGcglwqgzDetailAttachNoDataTxt1,
          ghxmcjGcglwqgzDetailAttachNoDataTxt2, ghxmcjGcglwqgzDetailAttachNoDataTxt3,
          ghxmcjGcglwqgzMainLinear, ghxmcjGcglwqgzMapView, ghxmcjGcglwqgzNavTxt,
          ghxmcjGcglwqgzNavTxtDh, ghxmcjGcglwqgzReviewBtn, ghxmcjGcglwqgzSaveBtn,
          ghxmcjGcglwqgzScrollDownLayout, ghxmcjGcglwqgzSfywgTxt, ghxmcjGcglwqgzSwitchRecordGps,
          ghxmcjGcglwqgzTakePhotoFaqTxt, ghxmcjGcglwqgzTitleBar, ghxmcjGcglwqgzZancunBtn, textView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException instead
    // if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never need a null check on bind's result.
    // The trade-off is that a layout lacking any one of these IDs fails the first time it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
