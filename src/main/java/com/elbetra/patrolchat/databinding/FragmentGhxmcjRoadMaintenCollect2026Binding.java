/*
 * Binds the views of the fragment_ghxmcj_road_mainten_collect_2026 layout to typed, final fields,
 * so callers can reach them without their own findViewById calls. Control enters through either
 * inflate overload, which inflates the layout and hands the root to bind, or through bind directly
 * for a view tree that already exists. bind resolves every required child by id and stops at the
 * first one it cannot find, reporting it by resource name. Otherwise it passes all references to
 * the private constructor. The object holds no state beyond those references, so one instance
 * belongs to one inflated tree and has to be rebuilt whenever that tree is.
 */
package com.elbetra.patrolchat.databinding;

import android.annotation.SuppressLint;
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
 * Instances can only come from bind, because the constructor is private. Since bind returns only
 * after every lookup succeeded, no field of a finished instance holds null. Implementing
 * ViewBinding lets code that knows only the interface reach the root through getRoot.
 */
public final class FragmentGhxmcjRoadMaintenCollect2026Binding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers read it through getRoot. Its type comes from
   * the cast at the end of bind, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ghxmcjDetailAddAppendimgLin fields share a suffix 1 to 3 with the gridview, add-appendimg
   * and no-data fields below. The matching ids are the only link between them visible in this
   * class.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout places at this id
   * without any type check.
   */
  @NonNull
  public final View ghxmcjDetailBaseInfoDivisionView;

  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * RecyclerView fields hold only the view. This binding sets no adapter or layout manager, so
   * calling code has to attach both before a list can show items.
   */
  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview3;

  @NonNull
  public final TextView ghxmcjRm26BzxqxTxt;

  /**
   * EditText fields give access to user input through getText. The binding does not read, clear or
   * check their content.
   */
  @NonNull
  public final EditText ghxmcjRm26CjlcTxt;

  /**
   * Typed to QMUIRoundButton from the QMUI library. Like the other buttons here, the binding only
   * stores the reference and sets no click listener.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjRm26ClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt3;

  @NonNull
  public final TextView ghxmcjRm26HcsjTxt;

  @NonNull
  public final EditText ghxmcjRm26HyhcwtTxt;

  @NonNull
  public final TextView ghxmcjRm26LmlxTxt;

  @NonNull
  public final LinearLayout ghxmcjRm26MainLinear;

  /**
   * Typed to the project's own map view class. The binding stores the reference and calls nothing
   * on it, so any setup the map needs is left to the caller.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjRm26MapView;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxtDh;

  @NonNull
  public final EditText ghxmcjRm26QdzhTxt;

  /**
   * Several fields ending in Btn are plain TextViews rather than buttons. No listener is set here,
   * so they react to clicks only once calling code registers one.
   */
  @NonNull
  public final TextView ghxmcjRm26ReviewBtn;

  @NonNull
  public final TextView ghxmcjRm26SaveBtn;

  /**
   * Typed to ScrollLayout from the com.yinglan.scrolllayout library. This binding only stores the
   * reference and sets none of its scroll state.
   */
  @NonNull
  public final ScrollLayout ghxmcjRm26ScrollDownLayout;

  @NonNull
  public final TextView ghxmcjRm26SfnrbpcjhTxt;

  @NonNull
  public final TextView ghxmcjRm26SfqtzjxmTxt;

  @NonNull
  public final TextView ghxmcjRm26SfsjxjsdLabel;

  @NonNull
  public final LinearLayout ghxmcjRm26SfsjxjsdLin;

  @NonNull
  public final TextView ghxmcjRm26SfthjTxt;

  @NonNull
  public final TextView ghxmcjRm26SfwgTxt;

  @NonNull
  public final TextView ghxmcjRm26SfykgTxt;

  @NonNull
  public final TextView ghxmcjRm26SfyzTxt;

  @NonNull
  public final TextView ghxmcjRm26SjjsddLabel;

  @NonNull
  public final LinearLayout ghxmcjRm26SjjsddLin;

  /**
   * A Switch reference whose checked state is whatever the layout declares until code changes it,
   * since the binding sets no state or listener.
   */
  @NonNull
  public final Switch ghxmcjRm26SwitchRecordGps;

  @NonNull
  public final TextView ghxmcjRm26TakePhotoFaqTxt;

  @NonNull
  public final LinearLayout ghxmcjRm26TgldzhLin;

  @NonNull
  public final EditText ghxmcjRm26ThjyyTxt;

  /**
   * Typed to the project's title bar view. Like every other child, it has to be a descendant of
   * the root for bind to find it.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjRm26TitleBar;

  @NonNull
  public final TextView ghxmcjRm26WtlxTxt;

  @NonNull
  public final EditText ghxmcjRm26XchcwtTxt;

  @NonNull
  public final LinearLayout ghxmcjRm26XjsdjzLin;

  @NonNull
  public final TextView ghxmcjRm26ZancunBtn;

  @NonNull
  public final EditText ghxmcjRm26ZdzhTxt;

  private FragmentGhxmcjRoadMaintenCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3,
      @NonNull View ghxmcjDetailBaseInfoDivisionView, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview1,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview2,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview3,
      @NonNull TextView ghxmcjRm26BzxqxTxt, @NonNull EditText ghxmcjRm26CjlcTxt,
      @NonNull QMUIRoundButton ghxmcjRm26ClearGuiji,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg3,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt3,
      @NonNull TextView ghxmcjRm26HcsjTxt, @NonNull EditText ghxmcjRm26HyhcwtTxt,
      @NonNull TextView ghxmcjRm26LmlxTxt, @NonNull LinearLayout ghxmcjRm26MainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjRm26MapView, @NonNull QMUIRoundButton ghxmcjRm26NavTxt,
      @NonNull QMUIRoundButton ghxmcjRm26NavTxtDh, @NonNull EditText ghxmcjRm26QdzhTxt,
      @NonNull TextView ghxmcjRm26ReviewBtn, @NonNull TextView ghxmcjRm26SaveBtn,
      @NonNull ScrollLayout ghxmcjRm26ScrollDownLayout,
      @NonNull TextView ghxmcjRm26SfnrbpcjhTxt, @NonNull TextView ghxmcjRm26SfqtzjxmTxt,
      @NonNull TextView ghxmcjRm26SfsjxjsdLabel,
      @NonNull LinearLayout ghxmcjRm26SfsjxjsdLin, @NonNull TextView ghxmcjRm26SfthjTxt,
      @NonNull TextView ghxmcjRm26SfwgTxt, @NonNull TextView ghxmcjRm26SfykgTxt,
      @NonNull TextView ghxmcjRm26SfyzTxt, @NonNull TextView ghxmcjRm26SjjsddLabel,
      @NonNull LinearLayout ghxmcjRm26SjjsddLin,
      @NonNull Switch ghxmcjRm26SwitchRecordGps,
      @NonNull TextView ghxmcjRm26TakePhotoFaqTxt, @NonNull LinearLayout ghxmcjRm26TgldzhLin,
      @NonNull EditText ghxmcjRm26ThjyyTxt, @NonNull GhxmcjTitleBarView ghxmcjRm26TitleBar,
      @NonNull TextView ghxmcjRm26WtlxTxt, @NonNull EditText ghxmcjRm26XchcwtTxt,
      @NonNull LinearLayout ghxmcjRm26XjsdjzLin, @NonNull TextView ghxmcjRm26ZancunBtn,
      @NonNull EditText ghxmcjRm26ZdzhTxt) {
    // Stores references only. No view is touched and the assignments do not depend on their order,
    // so the constructor cannot fail. It is reached only from bind, which has already checked
    // every argument for null.
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailBaseInfoDivisionView = ghxmcjDetailBaseInfoDivisionView;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjRm26AppendAttachGridview1 = ghxmcjRm26AppendAttachGridview1;
    this.ghxmcjRm26AppendAttachGridview2 = ghxmcjRm26AppendAttachGridview2;
    this.ghxmcjRm26AppendAttachGridview3 = ghxmcjRm26AppendAttachGridview3;
    this.ghxmcjRm26BzxqxTxt = ghxmcjRm26BzxqxTxt;
    this.ghxmcjRm26CjlcTxt = ghxmcjRm26CjlcTxt;
    this.ghxmcjRm26ClearGuiji = ghxmcjRm26ClearGuiji;
    this.ghxmcjRm26DetailAddAppendimg1 = ghxmcjRm26DetailAddAppendimg1;
    this.ghxmcjRm26DetailAddAppendimg2 = ghxmcjRm26DetailAddAppendimg2;
    this.ghxmcjRm26DetailAddAppendimg3 = ghxmcjRm26DetailAddAppendimg3;
    this.ghxmcjRm26DetailAttachNoDataTxt1 = ghxmcjRm26DetailAttachNoDataTxt1;
    this.ghxmcjRm26DetailAttachNoDataTxt2 = ghxmcjRm26DetailAttachNoDataTxt2;
    this.ghxmcjRm26DetailAttachNoDataTxt3 = ghxmcjRm26DetailAttachNoDataTxt3;
    this.ghxmcjRm26HcsjTxt = ghxmcjRm26HcsjTxt;
    this.ghxmcjRm26HyhcwtTxt = ghxmcjRm26HyhcwtTxt;
    this.ghxmcjRm26LmlxTxt = ghxmcjRm26LmlxTxt;
    this.ghxmcjRm26MainLinear = ghxmcjRm26MainLinear;
    this.ghxmcjRm26MapView = ghxmcjRm26MapView;
    this.ghxmcjRm26NavTxt = ghxmcjRm26NavTxt;
    this.ghxmcjRm26NavTxtDh = ghxmcjRm26NavTxtDh;
    this.ghxmcjRm26QdzhTxt = ghxmcjRm26QdzhTxt;
    this.ghxmcjRm26ReviewBtn = ghxmcjRm26ReviewBtn;
    this.ghxmcjRm26SaveBtn = ghxmcjRm26SaveBtn;
    this.ghxmcjRm26ScrollDownLayout = ghxmcjRm26ScrollDownLayout;
    this.ghxmcjRm26SfnrbpcjhTxt = ghxmcjRm26SfnrbpcjhTxt;
    this.ghxmcjRm26SfqtzjxmTxt = ghxmcjRm26SfqtzjxmTxt;
    this.ghxmcjRm26SfsjxjsdLabel = ghxmcjRm26SfsjxjsdLabel;
    this.ghxmcjRm26SfsjxjsdLin = ghxmcjRm26SfsjxjsdLin;
    this.ghxmcjRm26SfthjTxt = ghxmcjRm26SfthjTxt;
    this.ghxmcjRm26SfwgTxt = ghxmcjRm26SfwgTxt;
    this.ghxmcjRm26SfykgTxt = ghxmcjRm26SfykgTxt;
    this.ghxmcjRm26SfyzTxt = ghxmcjRm26SfyzTxt;
    this.ghxmcjRm26SjjsddLabel = ghxmcjRm26SjjsddLabel;
    this.ghxmcjRm26SjjsddLin = ghxmcjRm26SjjsddLin;
    this.ghxmcjRm26SwitchRecordGps = ghxmcjRm26SwitchRecordGps;
    this.ghxmcjRm26TakePhotoFaqTxt = ghxmcjRm26TakePhotoFaqTxt;
    this.ghxmcjRm26TgldzhLin = ghxmcjRm26TgldzhLin;
    this.ghxmcjRm26ThjyyTxt = ghxmcjRm26ThjyyTxt;
    this.ghxmcjRm26TitleBar = ghxmcjRm26TitleBar;
    this.ghxmcjRm26WtlxTxt = ghxmcjRm26WtlxTxt;
    this.ghxmcjRm26XchcwtTxt = ghxmcjRm26XchcwtTxt;
    this.ghxmcjRm26XjsdjzLin = ghxmcjRm26XjsdjzLin;
    this.ghxmcjRm26ZancunBtn = ghxmcjRm26ZancunBtn;
    this.ghxmcjRm26ZdzhTxt = ghxmcjRm26ZdzhTxt;
  }

  /**
   * Returns the exact root object passed to bind, typed as FrameLayout through the covariant
   * return on ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. Without a parent,
   * LayoutInflater ignores the layout_ attributes on the layout's root element, so the container
   * it is later added to decides its size.
   */
  @NonNull
  public static FragmentGhxmcjRoadMaintenCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null: a null parent throws NullPointerException at parent.addView, after inflation has
   * already happened.
   */
  @NonNull
  public static FragmentGhxmcjRoadMaintenCollect2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent. Passing parent still lets the inflater build layout params of
    // the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_road_mainten_collect_2026, parent, false);
    // Attaching by hand here means addView uses the params built during inflation. bind still
    // receives the layout's own root, which it needs for the FrameLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a normal return from inflate guarantees a complete
    // binding. With attachToParent true, the view stays added to parent even if bind throws,
    // because addView ran first.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one produced by inflate, so it can bind a view inflated
   * some other way. The argument must be the layout's root: children are searched below it, and it
   * is cast to FrameLayout at the end.
   */
  @NonNull
  public static FragmentGhxmcjRoadMaintenCollect2026Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    @SuppressLint("ResourceType")
    int id;
    // Labeled block: every break missingId jumps to the code after the closing brace, with id
    // still holding the id whose lookup just failed. The block ends in a return, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields. When several children are missing, the
      // message names only the first in this order. For example, if both ghxmcj_detail_tilte_3 and
      // ghxmcj_rm26_map_view are absent, only ghxmcj_detail_tilte_3 is reported.
      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. The generic result is cast to the declared local
      // type on assignment.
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
      // Because this local is typed View, this lookup can fail only on absence, never on class.
      View ghxmcjDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailBaseInfoDivisionView == null) {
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

      id = R.id.ghxmcj_rm26_append_attach_gridview_1;
      RecyclerView ghxmcjRm26AppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26AppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_append_attach_gridview_2;
      RecyclerView ghxmcjRm26AppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26AppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_append_attach_gridview_3;
      RecyclerView ghxmcjRm26AppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26AppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_bzxqx_txt;
      TextView ghxmcjRm26BzxqxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26BzxqxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_cjlc_txt;
      EditText ghxmcjRm26CjlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26CjlcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_clear_guiji;
      QMUIRoundButton ghxmcjRm26ClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjRm26DetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjRm26DetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjRm26DetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_attach_no_data_txt_1;
      TextView ghxmcjRm26DetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_attach_no_data_txt_2;
      TextView ghxmcjRm26DetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_detail_attach_no_data_txt_3;
      TextView ghxmcjRm26DetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26DetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_hcsj_txt;
      TextView ghxmcjRm26HcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26HcsjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_hyhcwt_txt;
      EditText ghxmcjRm26HyhcwtTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26HyhcwtTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_lmlx_txt;
      TextView ghxmcjRm26LmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26LmlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_main_linear;
      LinearLayout ghxmcjRm26MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26MainLinear == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_map_view;
      // If the layout has a view at ghxmcj_rm26_map_view that is neither GLJProjectMapViewPlus nor
      // a subclass, the implicit cast on this assignment throws ClassCastException instead of the
      // missing-view exception below. The same holds for every lookup in this block whose local is
      // narrower than View.
      GLJProjectMapViewPlus ghxmcjRm26MapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26MapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_nav_txt;
      QMUIRoundButton ghxmcjRm26NavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26NavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_nav_txt_dh;
      QMUIRoundButton ghxmcjRm26NavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26NavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_qdzh_txt;
      EditText ghxmcjRm26QdzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26QdzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_review_btn;
      TextView ghxmcjRm26ReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_save_btn;
      TextView ghxmcjRm26SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_scroll_down_layout;
      ScrollLayout ghxmcjRm26ScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfnrbpcjh_txt;
      TextView ghxmcjRm26SfnrbpcjhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfnrbpcjhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfqtzjxm_txt;
      TextView ghxmcjRm26SfqtzjxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfqtzjxmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfsjxjsd_label;
      TextView ghxmcjRm26SfsjxjsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfsjxjsdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfsjxjsd_lin;
      LinearLayout ghxmcjRm26SfsjxjsdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfsjxjsdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfthj_txt;
      TextView ghxmcjRm26SfthjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfthjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfwg_txt;
      TextView ghxmcjRm26SfwgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfwgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfykg_txt;
      TextView ghxmcjRm26SfykgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfykgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sfyz_txt;
      TextView ghxmcjRm26SfyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SfyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sjjsdd_label;
      TextView ghxmcjRm26SjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SjjsddLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_sjjsdd_lin;
      LinearLayout ghxmcjRm26SjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_switch_record_gps;
      Switch ghxmcjRm26SwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_take_photo_faq_txt;
      TextView ghxmcjRm26TakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26TakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_tgldzh_lin;
      LinearLayout ghxmcjRm26TgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26TgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_thjyy_txt;
      EditText ghxmcjRm26ThjyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ThjyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_title_bar;
      // A title bar missing from the layout ends the block here with ghxmcj_rm26_title_bar in id.
      // Any earlier missing child would already have been reported instead.
      GhxmcjTitleBarView ghxmcjRm26TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26TitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_wtlx_txt;
      TextView ghxmcjRm26WtlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26WtlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_xchcwt_txt;
      EditText ghxmcjRm26XchcwtTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26XchcwtTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_xjsdjz_lin;
      LinearLayout ghxmcjRm26XjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26XjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_rm26_zancun_btn;
      TextView ghxmcjRm26ZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ZancunBtn == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means no child was missing, and control continues to
      // the return.
      id = R.id.ghxmcj_rm26_zdzh_txt;
      EditText ghxmcjRm26ZdzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26ZdzhTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups. A tree with another root
      // class therefore passes every child check and then throws ClassCastException instead of a
      // missing-view error. Arguments must follow the constructor's parameter order exactly; many
      // neighbours share a type, so a swap would still compile and bind the wrong views.
      return new FragmentGhxmcjRoadMaintenCollect2026Binding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2,
          ghxmcjDetailAddAppendimgLin3, ghxmcjDetailBaseInfoDivisionView, ghxmcjDetailTilte2,
          ghxmcjDetailTilte3, ghxmcjRm26AppendAttachGridview1, ghxmcjRm26AppendAttachGridview2,
          ghxmcjRm26AppendAttachGridview3, ghxmcjRm26BzxqxTxt, ghxmcjRm26CjlcTxt,
          ghxmcjRm26ClearGuiji, ghxmcjRm26DetailAddAppendimg1, ghxmcjRm26DetailAddAppendimg2,
          ghxmcjRm26DetailAddAppendimg3, ghxmcjRm26DetailAttachNoDataTxt1,
          ghxmcjRm26DetailAttachNoDataTxt2, ghxmcjRm26DetailAttachNoDataTxt3, ghxmcjRm26HcsjTxt,
          ghxmcjRm26HyhcwtTxt, ghxmcjRm26LmlxTxt, ghxmcjRm26MainLinear, ghxmcjRm26MapView,
          ghxmcjRm26NavTxt, ghxmcjRm26NavTxtDh, ghxmcjRm26QdzhTxt, ghxmcjRm26ReviewBtn,
          ghxmcjRm26SaveBtn, ghxmcjRm26ScrollDownLayout, ghxmcjRm26SfnrbpcjhTxt,
          ghxmcjRm26SfqtzjxmTxt, ghxmcjRm26SfsjxjsdLabel, ghxmcjRm26SfsjxjsdLin, ghxmcjRm26SfthjTxt,
          ghxmcjRm26SfwgTxt, ghxmcjRm26SfykgTxt, ghxmcjRm26SfyzTxt, ghxmcjRm26SjjsddLabel,
          ghxmcjRm26SjjsddLin, ghxmcjRm26SwitchRecordGps, ghxmcjRm26TakePhotoFaqTxt,
          ghxmcjRm26TgldzhLin, ghxmcjRm26ThjyyTxt, ghxmcjRm26TitleBar, ghxmcjRm26WtlxTxt,
          ghxmcjRm26XchcwtTxt, ghxmcjRm26XjsdjzLin, ghxmcjRm26ZancunBtn, ghxmcjRm26ZdzhTxt);
    }
    // Turns the failed id back into its full resource name in package:type/entry form. For
    // example, if only the last lookup failed, this gives
    // com.elbetra.patrolchat:id/ghxmcj_rm26_zdzh_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message carries only the first missing id, so fixing one view may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
