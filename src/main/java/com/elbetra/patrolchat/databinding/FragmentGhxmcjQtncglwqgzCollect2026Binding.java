/*
 * Binds the views of the fragment_ghxmcj_qtncglwqgz_collect_2026 layout to typed, final fields, so
 * callers can reach each child view without their own findViewById calls. There are two inflate
 * overloads: the one-argument form passes a null parent and false, and the three-argument form
 * inflates the layout, attaches it to the parent only if asked, and then hands the root to bind.
 * bind looks up 31 child ids in a fixed order and throws at the first one it cannot find. Only
 * when every lookup succeeds does it call the private constructor, which stores the references
 * once. The instance holds no other state, and getRoot returns the same root that was passed to
 * bind.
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

public final class FragmentGhxmcjQtncglwqgzCollect2026Binding implements ViewBinding {
  /**
   * Layout root: the view handed to bind, cast to FrameLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The next three LinearLayouts, like the grid views, add-image buttons and no-data texts below,
   * come in sets with suffixes 1, 2 and 3, and each member has its own id.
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
   * Declared as RecyclerView: findChildViewById casts unchecked to the receiving type, so if the
   * view at this id is of another class, bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview3;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt3;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzGzlxTxt;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzJsztTxt;

  @NonNull
  public final LinearLayout ghxmcjQtgcglwqgzMainLinear;

  /**
   * Custom view class from another package; the field type must match the class declared in the
   * layout, or the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjQtgcglwqgzMapView;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjQtgcglwqgzNavTxtDh;

  @NonNull
  public final EditText ghxmcjQtgcglwqgzQlqcTxt;

  @NonNull
  public final EditText ghxmcjQtgcglwqgzQlqkTxt;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzReviewBtn;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzSaveBtn;

  @NonNull
  public final ScrollLayout ghxmcjQtgcglwqgzScrollDownLayout;

  /**
   * Framework android.widget.Switch, not the AndroidX SwitchCompat.
   */
  @NonNull
  public final Switch ghxmcjQtgcglwqgzSwitchRecordGps;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzTakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjQtgcglwqgzTitleBar;

  @NonNull
  public final TextView ghxmcjQtgcglwqgzZancunBtn;

  /**
   * Bound to R.id.textView, the only id here without the ghxmcj prefix; renaming that id in the
   * layout breaks this lookup.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order at the single call in bind, and there are no
   * checks here.
   */
  private FragmentGhxmcjQtncglwqgzCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzClearGuiji,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg3,
      @NonNull TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt3,
      @NonNull TextView ghxmcjQtgcglwqgzGzlxTxt, @NonNull TextView ghxmcjQtgcglwqgzJsztTxt,
      @NonNull LinearLayout ghxmcjQtgcglwqgzMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjQtgcglwqgzMapView,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzNavTxt,
      @NonNull QMUIRoundButton ghxmcjQtgcglwqgzNavTxtDh, @NonNull EditText ghxmcjQtgcglwqgzQlqcTxt,
      @NonNull EditText ghxmcjQtgcglwqgzQlqkTxt, @NonNull TextView ghxmcjQtgcglwqgzReviewBtn,
      @NonNull TextView ghxmcjQtgcglwqgzSaveBtn,
      @NonNull ScrollLayout ghxmcjQtgcglwqgzScrollDownLayout,
      @NonNull Switch ghxmcjQtgcglwqgzSwitchRecordGps,
      @NonNull TextView ghxmcjQtgcglwqgzTakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjQtgcglwqgzTitleBar,
      @NonNull TextView ghxmcjQtgcglwqgzZancunBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjQtgcglwqgzAppendAttachGridview1 = ghxmcjQtgcglwqgzAppendAttachGridview1;
    this.ghxmcjQtgcglwqgzAppendAttachGridview2 = ghxmcjQtgcglwqgzAppendAttachGridview2;
    this.ghxmcjQtgcglwqgzAppendAttachGridview3 = ghxmcjQtgcglwqgzAppendAttachGridview3;
    this.ghxmcjQtgcglwqgzClearGuiji = ghxmcjQtgcglwqgzClearGuiji;
    this.ghxmcjQtgcglwqgzDetailAddAppendimg1 = ghxmcjQtgcglwqgzDetailAddAppendimg1;
    this.ghxmcjQtgcglwqgzDetailAddAppendimg2 = ghxmcjQtgcglwqgzDetailAddAppendimg2;
    this.ghxmcjQtgcglwqgzDetailAddAppendimg3 = ghxmcjQtgcglwqgzDetailAddAppendimg3;
    this.ghxmcjQtgcglwqgzDetailAttachNoDataTxt1 = ghxmcjQtgcglwqgzDetailAttachNoDataTxt1;
    this.ghxmcjQtgcglwqgzDetailAttachNoDataTxt2 = ghxmcjQtgcglwqgzDetailAttachNoDataTxt2;
    this.ghxmcjQtgcglwqgzDetailAttachNoDataTxt3 = ghxmcjQtgcglwqgzDetailAttachNoDataTxt3;
    this.ghxmcjQtgcglwqgzGzlxTxt = ghxmcjQtgcglwqgzGzlxTxt;
    this.ghxmcjQtgcglwqgzJsztTxt = ghxmcjQtgcglwqgzJsztTxt;
    this.ghxmcjQtgcglwqgzMainLinear = ghxmcjQtgcglwqgzMainLinear;
    this.ghxmcjQtgcglwqgzMapView = ghxmcjQtgcglwqgzMapView;
    this.ghxmcjQtgcglwqgzNavTxt = ghxmcjQtgcglwqgzNavTxt;
    this.ghxmcjQtgcglwqgzNavTxtDh = ghxmcjQtgcglwqgzNavTxtDh;
    this.ghxmcjQtgcglwqgzQlqcTxt = ghxmcjQtgcglwqgzQlqcTxt;
    this.ghxmcjQtgcglwqgzQlqkTxt = ghxmcjQtgcglwqgzQlqkTxt;
    this.ghxmcjQtgcglwqgzReviewBtn = ghxmcjQtgcglwqgzReviewBtn;
    this.ghxmcjQtgcglwqgzSaveBtn = ghxmcjQtgcglwqgzSaveBtn;
    this.ghxmcjQtgcglwqgzScrollDownLayout = ghxmcjQtgcglwqgzScrollDownLayout;
    this.ghxmcjQtgcglwqgzSwitchRecordGps = ghxmcjQtgcglwqgzSwitchRecordGps;
    this.ghxmcjQtgcglwqgzTakePhotoFaqTxt = ghxmcjQtgcglwqgzTakePhotoFaqTxt;
    this.ghxmcjQtgcglwqgzTitleBar = ghxmcjQtgcglwqgzTitleBar;
    this.ghxmcjQtgcglwqgzZancunBtn = ghxmcjQtgcglwqgzZancunBtn;
    this.textView = textView;
  }

  /**
   * Returns the root stored at construction, with no lookup or copy; each call gives the same
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given layout
   * params from a parent, and its layout_ attributes are ignored when it is inflated.
   */
  @NonNull
  public static FragmentGhxmcjQtncglwqgzCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be passed only to supply layout params. If attachToParent is true, parent must
   * not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentGhxmcjQtncglwqgzCollect2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The
    // returned View is then the layout root itself rather than the parent, which bind needs.
    // Attaching happens below with addView.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_qtncglwqgz_collect_2026, parent, false);
    // Attaching here gives the same result as inflate's own attach flag, but keeps the root
    // reference in hand; with a null parent this line would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after inflation and any attaching, so the same bind path serves both
    // inflate overloads and callers that inflated the view themselves.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. findChildViewById searches the descendants of rootView, not
   * rootView itself, so every id below must belong to a child. The method returns a binding only
   * if all 31 lookups succeed.
   */
  @NonNull
  public static FragmentGhxmcjQtncglwqgzCollect2026Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id for the error.
    int id;
    // Labeled block: a successful pass returns from inside it, so control reaches the code after
    // the block only through a break.
    missingId: {
      // Lookups run in field-declaration order, and the first id missing in this order is the one
      // reported. For example, if both lin_2 and textView are absent, the error names only lin_2,
      // because the block exits there and textView is never checked.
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

      // From here on, the ids use the qtgcglwqgz prefix, while the class and layout names use
      // qtncglwqgz; the code refers to each one exactly as spelled.
      id = R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_1;
      RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_2;
      RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_3;
      RecyclerView ghxmcjQtgcglwqgzAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_clear_guiji;
      QMUIRoundButton ghxmcjQtgcglwqgzClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjQtgcglwqgzDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_1;
      TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_2;
      TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_3;
      TextView ghxmcjQtgcglwqgzDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_gzlx_txt;
      TextView ghxmcjQtgcglwqgzGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzGzlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_jszt_txt;
      TextView ghxmcjQtgcglwqgzJsztTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzJsztTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_main_linear;
      LinearLayout ghxmcjQtgcglwqgzMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzMainLinear == null) {
        break missingId;
      }

      // If this view is present but is not a GLJProjectMapViewPlus, the result is a
      // ClassCastException, not the missing-view exception.
      id = R.id.ghxmcj_qtgcglwqgz_map_view;
      GLJProjectMapViewPlus ghxmcjQtgcglwqgzMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_nav_txt;
      QMUIRoundButton ghxmcjQtgcglwqgzNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_nav_txt_dh;
      QMUIRoundButton ghxmcjQtgcglwqgzNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzNavTxtDh == null) {
        break missingId;
      }

      // The two EditText lookups follow; unlike most TextView fields here, their declared type is
      // EditText, so the layout must use EditText or a subclass at these ids.
      id = R.id.ghxmcj_qtgcglwqgz_qlqc_txt;
      EditText ghxmcjQtgcglwqgzQlqcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzQlqcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_qlqk_txt;
      EditText ghxmcjQtgcglwqgzQlqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzQlqkTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_review_btn;
      TextView ghxmcjQtgcglwqgzReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_save_btn;
      TextView ghxmcjQtgcglwqgzSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_scroll_down_layout;
      ScrollLayout ghxmcjQtgcglwqgzScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_switch_record_gps;
      Switch ghxmcjQtgcglwqgzSwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzSwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_take_photo_faq_txt;
      TextView ghxmcjQtgcglwqgzTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_title_bar;
      GhxmcjTitleBarView ghxmcjQtgcglwqgzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzTitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_qtgcglwqgz_zancun_btn;
      TextView ghxmcjQtgcglwqgzZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQtgcglwqgzZancunBtn == null) {
        break missingId;
      }

      // Last lookup: getting past this check means that every required view was found, and the
      // constructor call below runs.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point. A root of any other type passes every
      // child lookup and then fails here with ClassCastException, not with the missing-view
      // exception.
      return new FragmentGhxmcjQtncglwqgzCollect2026Binding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2,
          ghxmcjDetailAddAppendimgLin3, ghxmcjDetailTilte2, ghxmcjDetailTilte3,
          ghxmcjQtgcglwqgzAppendAttachGridview1, ghxmcjQtgcglwqgzAppendAttachGridview2,
          ghxmcjQtgcglwqgzAppendAttachGridview3, ghxmcjQtgcglwqgzClearGuiji,
          ghxmcjQtgcglwqgzDetailAddAppendimg1, ghxmcjQtgcglwqgzDetailAddAppendimg2,
          ghxmcjQtgcglwqgzDetailAddAppendimg3, ghxmcjQtgcglwqgzDetailAttachNoDataTxt1,
          ghxmcjQtgcglwqgzDetailAttachNoDataTxt2, ghxmcjQtgcglwqgzDetailAttachNoDataTxt3,
          ghxmcjQtgcglwqgzGzlxTxt, ghxmcjQtgcglwqgzJsztTxt, ghxmcjQtgcglwqgzMainLinear,
          ghxmcjQtgcglwqgzMapView, ghxmcjQtgcglwqgzNavTxt, ghxmcjQtgcglwqgzNavTxtDh,
          ghxmcjQtgcglwqgzQlqcTxt, ghxmcjQtgcglwqgzQlqkTxt, ghxmcjQtgcglwqgzReviewBtn,
          ghxmcjQtgcglwqgzSaveBtn, ghxmcjQtgcglwqgzScrollDownLayout,
          ghxmcjQtgcglwqgzSwitchRecordGps, ghxmcjQtgcglwqgzTakePhotoFaqTxt,
          ghxmcjQtgcglwqgzTitleBar, ghxmcjQtgcglwqgzZancunBtn, textView);
    }
    // Reached only through a break, and id still holds the resource id that was being looked up.
    // getResourceName turns it into the package:type/entry form, so the message names the id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name is thrown, and no partly filled binding is ever
    // returned. Callers that catch it still get no binding, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
