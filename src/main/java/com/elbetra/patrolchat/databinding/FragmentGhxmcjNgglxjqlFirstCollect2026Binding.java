/*
 * Collects the 28 child views of one fragment layout, plus its root, into typed final fields so
 * callers reach them without repeated id lookups. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add the root to the parent themselves, and
 * then hand the root to bind. bind looks up each required id in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException carrying that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, which stores the references once;
 * the class holds no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only through bind, so a non-null binding always means every field below refers
 * to a real view found under rootView.
 */
public final class FragmentGhxmcjNgglxjqlFirstCollect2026Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as FrameLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The suffixes 1, 2 and 3 recur across four field groups (these LinearLayouts, the
   * RecyclerViews, the add-appendimg buttons and the no-data TextViews), each group binding three
   * views with matching numbers.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Only the 2 and 3 variants of this title name are bound; bind looks up no id with a 1 suffix
   * for it.
   */
  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview3;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26ClearGuiji;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg3;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26HcsjTxt;

  @NonNull
  public final LinearLayout ghxmcjGcglxjqlfirst26MainLinear;

  /**
   * Typed as GLJProjectMapViewPlus, so the view under this id must be that class or a subclass;
   * any other class fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjGcglxjqlfirst26MapView;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxtDh;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26ReviewBtn;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26SaveBtn;

  @NonNull
  public final ScrollLayout ghxmcjGcglxjqlfirst26ScrollDownLayout;

  /**
   * Declared as android.widget.Switch, so the layout element under this id must be compatible with
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch ghxmcjGcglxjqlfirst26SwitchRecordGps;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26TakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjGcglxjqlfirst26TitleBar;

  @NonNull
  public final TextView ghxmcjGcglxjqlfirst26ZancunBtn;

  /**
   * Bound under the literal id name textView and required like every other field, so removing that
   * id from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so callers cannot pass unchecked or null views; bind is the only caller and has
   * already checked each argument for null.
   */
  private FragmentGhxmcjNgglxjqlFirstCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview1,
      @NonNull RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview2,
      @NonNull RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26ClearGuiji,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg3,
      @NonNull TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3,
      @NonNull TextView ghxmcjGcglxjqlfirst26HcsjTxt, @NonNull LinearLayout ghxmcjGcglxjqlfirst26MainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjGcglxjqlfirst26MapView,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxt,
      @NonNull QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxtDh,
      @NonNull TextView ghxmcjGcglxjqlfirst26ReviewBtn, @NonNull TextView ghxmcjGcglxjqlfirst26SaveBtn,
      @NonNull ScrollLayout ghxmcjGcglxjqlfirst26ScrollDownLayout,
      @NonNull Switch ghxmcjGcglxjqlfirst26SwitchRecordGps,
      @NonNull TextView ghxmcjGcglxjqlfirst26TakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjGcglxjqlfirst26TitleBar,
      @NonNull TextView ghxmcjGcglxjqlfirst26ZancunBtn, @NonNull TextView textView) {
    // Plain reference assignments with no listeners or setup, so every binding of the same root
    // shares its view objects with that root's hierarchy.
    this.rootView = rootView;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjGcglxjqlfirst26AppendAttachGridview1 = ghxmcjGcglxjqlfirst26AppendAttachGridview1;
    this.ghxmcjGcglxjqlfirst26AppendAttachGridview2 = ghxmcjGcglxjqlfirst26AppendAttachGridview2;
    this.ghxmcjGcglxjqlfirst26AppendAttachGridview3 = ghxmcjGcglxjqlfirst26AppendAttachGridview3;
    this.ghxmcjGcglxjqlfirst26ClearGuiji = ghxmcjGcglxjqlfirst26ClearGuiji;
    this.ghxmcjGcglxjqlfirst26DetailAddAppendimg1 = ghxmcjGcglxjqlfirst26DetailAddAppendimg1;
    this.ghxmcjGcglxjqlfirst26DetailAddAppendimg2 = ghxmcjGcglxjqlfirst26DetailAddAppendimg2;
    this.ghxmcjGcglxjqlfirst26DetailAddAppendimg3 = ghxmcjGcglxjqlfirst26DetailAddAppendimg3;
    this.ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1 = ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1;
    this.ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2 = ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2;
    this.ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3 = ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3;
    this.ghxmcjGcglxjqlfirst26HcsjTxt = ghxmcjGcglxjqlfirst26HcsjTxt;
    this.ghxmcjGcglxjqlfirst26MainLinear = ghxmcjGcglxjqlfirst26MainLinear;
    this.ghxmcjGcglxjqlfirst26MapView = ghxmcjGcglxjqlfirst26MapView;
    this.ghxmcjGcglxjqlfirst26NavTxt = ghxmcjGcglxjqlfirst26NavTxt;
    this.ghxmcjGcglxjqlfirst26NavTxtDh = ghxmcjGcglxjqlfirst26NavTxtDh;
    this.ghxmcjGcglxjqlfirst26ReviewBtn = ghxmcjGcglxjqlfirst26ReviewBtn;
    this.ghxmcjGcglxjqlfirst26SaveBtn = ghxmcjGcglxjqlfirst26SaveBtn;
    this.ghxmcjGcglxjqlfirst26ScrollDownLayout = ghxmcjGcglxjqlfirst26ScrollDownLayout;
    this.ghxmcjGcglxjqlfirst26SwitchRecordGps = ghxmcjGcglxjqlfirst26SwitchRecordGps;
    this.ghxmcjGcglxjqlfirst26TakePhotoFaqTxt = ghxmcjGcglxjqlfirst26TakePhotoFaqTxt;
    this.ghxmcjGcglxjqlfirst26TitleBar = ghxmcjGcglxjqlfirst26TitleBar;
    this.ghxmcjGcglxjqlfirst26ZancunBtn = ghxmcjGcglxjqlfirst26ZancunBtn;
    this.textView = textView;
  }

  /**
   * Satisfies ViewBinding; the covariant FrameLayout return type spares callers a cast, and every
   * call returns the same stored reference.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root is inflated with no parent;
   * LayoutInflater then has no parent to build the root's layout_ attributes against.
   */
  @NonNull
  public static FragmentGhxmcjNgglxjqlFirstCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the addView
   * call below dereferences it.
   */
  @NonNull
  public static FragmentGhxmcjNgglxjqlFirstCollect2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_ngglxjql_first_collect_2026, parent, false);
    // Attaching is done explicitly after inflation, which keeps the value handed to bind the
    // layout root in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a required id is absent the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Checks each required id in alphabetical order of the id names, which matches the constructor's
   * parameter order; the first absent id is the one reported, so if both the map view and the
   * title bar were missing the error names the map view.
   */
  @NonNull
  public static FragmentGhxmcjNgglxjqlFirstCollect2026Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error path below needs.
    int id;
    // Labelled block: each failed lookup breaks out past the return, so the only way to reach the
    // error path is a null result, and the only way to return is for all 28 lookups to succeed.
    missingId: {
      id = R.id.ghxmcj_detail_add_appendimg_lin_1;
      // The lookup searches beneath rootView for this id; a null result means the layout under
      // rootView has no view with it.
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

      // The id variable is overwritten before each lookup, so at any break it names exactly the
      // view just looked up, never an earlier one.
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

      // The three RecyclerView lookups follow the 1, 2, 3 order, so if only the second and third
      // grids are absent the error names the second.
      id = R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_1;
      RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26AppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_2;
      RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26AppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_3;
      RecyclerView ghxmcjGcglxjqlfirst26AppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26AppendAttachGridview3 == null) {
        break missingId;
      }

      // Worked case: if every view except this clear button is present, the first eight lookups
      // succeed, id is set to this resource, the lookup returns null and control jumps straight to
      // the error path.
      id = R.id.ghxmcj_gcglxjqlfirst26_clear_guiji;
      QMUIRoundButton ghxmcjGcglxjqlfirst26ClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26ClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjGcglxjqlfirst26DetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_1;
      TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_2;
      TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_3;
      TextView ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_hcsj_txt;
      TextView ghxmcjGcglxjqlfirst26HcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26HcsjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_main_linear;
      LinearLayout ghxmcjGcglxjqlfirst26MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26MainLinear == null) {
        break missingId;
      }

      // A view found under this id that is not a GLJProjectMapViewPlus surfaces as a
      // ClassCastException at this assignment rather than as the missing-view error below.
      id = R.id.ghxmcj_gcglxjqlfirst26_map_view;
      GLJProjectMapViewPlus ghxmcjGcglxjqlfirst26MapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26MapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_nav_txt;
      QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26NavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_nav_txt_dh;
      QMUIRoundButton ghxmcjGcglxjqlfirst26NavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26NavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_review_btn;
      TextView ghxmcjGcglxjqlfirst26ReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26ReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_save_btn;
      TextView ghxmcjGcglxjqlfirst26SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26SaveBtn == null) {
        break missingId;
      }

      // ScrollLayout comes from an external library, so the layout must declare that class, or a
      // subclass of it, under this id.
      id = R.id.ghxmcj_gcglxjqlfirst26_scroll_down_layout;
      ScrollLayout ghxmcjGcglxjqlfirst26ScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26ScrollDownLayout == null) {
        break missingId;
      }

      // Same type rule as the field: the result must be assignable to android.widget.Switch or the
      // assignment throws a ClassCastException.
      id = R.id.ghxmcj_gcglxjqlfirst26_switch_record_gps;
      Switch ghxmcjGcglxjqlfirst26SwitchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26SwitchRecordGps == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_take_photo_faq_txt;
      TextView ghxmcjGcglxjqlfirst26TakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26TakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_title_bar;
      GhxmcjTitleBarView ghxmcjGcglxjqlfirst26TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26TitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_gcglxjqlfirst26_zancun_btn;
      TextView ghxmcjGcglxjqlfirst26ZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjGcglxjqlfirst26ZancunBtn == null) {
        break missingId;
      }

      // Last lookup, since textView sorts after every ghxmcj name; all earlier ids must already be
      // present to get here.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all children are found, so a root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentGhxmcjNgglxjqlFirstCollect2026Binding((FrameLayout) rootView,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailTilte2, ghxmcjDetailTilte3, ghxmcjGcglxjqlfirst26AppendAttachGridview1,
          ghxmcjGcglxjqlfirst26AppendAttachGridview2, ghxmcjGcglxjqlfirst26AppendAttachGridview3,
          ghxmcjGcglxjqlfirst26ClearGuiji, ghxmcjGcglxjqlfirst26DetailAddAppendimg1,
          ghxmcjGcglxjqlfirst26DetailAddAppendimg2, ghxmcjGcglxjqlfirst26DetailAddAppendimg3,
          ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt1, ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt2,
          ghxmcjGcglxjqlfirst26DetailAttachNoDataTxt3, ghxmcjGcglxjqlfirst26HcsjTxt,
          ghxmcjGcglxjqlfirst26MainLinear, ghxmcjGcglxjqlfirst26MapView, ghxmcjGcglxjqlfirst26NavTxt,
          ghxmcjGcglxjqlfirst26NavTxtDh, ghxmcjGcglxjqlfirst26ReviewBtn,
          ghxmcjGcglxjqlfirst26SaveBtn, ghxmcjGcglxjqlfirst26ScrollDownLayout,
          ghxmcjGcglxjqlfirst26SwitchRecordGps, ghxmcjGcglxjqlfirst26TakePhotoFaqTxt,
          ghxmcjGcglxjqlfirst26TitleBar, ghxmcjGcglxjqlfirst26ZancunBtn, textView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the clear-button case, the message reads "Missing required view with ID: "
    // followed by a name ending in id/ghxmcj_gcglxjqlfirst26_clear_guiji.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
