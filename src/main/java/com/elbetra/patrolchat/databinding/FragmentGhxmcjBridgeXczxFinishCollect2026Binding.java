/*
 * Binds the views of one fragment layout into typed final fields so that callers reach each widget
 * without repeated id lookups. Both inflate methods build the view tree from
 * R.layout.fragment_ghxmcj_bridge_xczx_finish_collect_2026 and hand its root to bind. bind looks
 * up 37 views by id beneath that root and passes them, with the root, to the private constructor.
 * The object holds no other state, and its fields are final, so they never change after
 * construction. A missing view stops binding at once with a NullPointerException that names its
 * id, so a layout edit that drops or renames a view fails on the first bind.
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
 * Implementing ViewBinding obliges getRoot to return the layout's top view; the class is final and
 * its constructor private, so instances come only from bind or the inflate methods.
 */
public final class FragmentGhxmcjBridgeXczxFinishCollect2026Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout whose top element is
   * another type makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten ghxmcjBridge26First fields are three EditText and seven TextView widgets; only the
   * EditText ones expose the editable-text API without a cast.
   */
  @NonNull
  public final EditText ghxmcjBridge26FirstGzhqlqcTxt;

  @NonNull
  public final EditText ghxmcjBridge26FirstGzhqlqkTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstGzlxTxt;

  @NonNull
  public final EditText ghxmcjBridge26FirstGzqhzxzhzxjlTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstJsztTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstSfszxdgTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FirstYqlsfyktTxt;

  /**
   * Declared as TextView, so code using it gets only the TextView API even if the layout element
   * has extra behaviour.
   */
  @NonNull
  public final TextView ghxmcjCollectZancunBtn;

  /**
   * These three LinearLayouts, the RecyclerViews, the add buttons and the no-data TextViews below
   * form three parallel sets numbered 1 to 3, and bind looks each set up in that same order.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Only the numbers 2 and 3 exist for these title views; there is no field with the number 1.
   */
  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * Bound as RecyclerView regardless of the "gridview" in the name, so the caller must still set a
   * layout manager and adapter on each before it shows items.
   */
  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview3;

  /**
   * A QMUIRoundButton from the QMUI library; the binding only holds the reference and attaches no
   * listener.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjRm26ClearGuiji;

  /**
   * One add button per numbered set; each matches the RecyclerView and LinearLayout with the same
   * suffix.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26DetailAddAppendimg3;

  /**
   * Plain TextViews with the same suffixes as the RecyclerViews; any showing or hiding of them is
   * left to the caller.
   */
  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjRm26DetailAttachNoDataTxt3;

  /**
   * Bound like every other field, so the layout must contain it even if the caller never uses it,
   * or bind fails.
   */
  @NonNull
  public final LinearLayout ghxmcjRm26MainLinear;

  /**
   * Its type is a project class, so bind will fail with ClassCastException if the view under this
   * id is declared as any other class.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjRm26MapView;

  /**
   * This field and the next are two separate QMUIRoundButton views with distinct ids.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxtDh;

  /**
   * This and the next field are TextViews, not Buttons; click handling can still be attached
   * through the View API.
   */
  @NonNull
  public final TextView ghxmcjRm26ReviewBtn;

  @NonNull
  public final TextView ghxmcjRm26SaveBtn;

  /**
   * A ScrollLayout from an external library, held as that exact type so its own methods are
   * callable without casting.
   */
  @NonNull
  public final ScrollLayout ghxmcjRm26ScrollDownLayout;

  @NonNull
  public final TextView ghxmcjRm26SjjsddLabel;

  /**
   * Typed as the framework Switch; a layout that uses a different switch class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch ghxmcjRm26SwitchRecordGps;

  @NonNull
  public final TextView ghxmcjRm26TakePhotoFaqTxt;

  /**
   * Last field in both the declaration order and the lookup order in bind.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjRm26TitleBar;

  /**
   * Private, so the only path to an instance is through bind; it trusts its arguments and does no
   * null checks, since bind has already rejected nulls.
   */
  private FragmentGhxmcjBridgeXczxFinishCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull EditText ghxmcjBridge26FirstGzhqlqcTxt,
      @NonNull EditText ghxmcjBridge26FirstGzhqlqkTxt,
      @NonNull TextView ghxmcjBridge26FirstGzlxTxt,
      @NonNull EditText ghxmcjBridge26FirstGzqhzxzhzxjlTxt,
      @NonNull TextView ghxmcjBridge26FirstJsztTxt,
      @NonNull TextView ghxmcjBridge26FirstSfszxdgTxt,
      @NonNull TextView ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt,
      @NonNull TextView ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt,
      @NonNull TextView ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt,
      @NonNull TextView ghxmcjBridge26FirstYqlsfyktTxt, @NonNull TextView ghxmcjCollectZancunBtn,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3, @NonNull TextView ghxmcjDetailTilte2,
      @NonNull TextView ghxmcjDetailTilte3,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview1,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview2,
      @NonNull RecyclerView ghxmcjRm26AppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjRm26ClearGuiji,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjRm26DetailAddAppendimg3,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjRm26DetailAttachNoDataTxt3,
      @NonNull LinearLayout ghxmcjRm26MainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjRm26MapView, @NonNull QMUIRoundButton ghxmcjRm26NavTxt,
      @NonNull QMUIRoundButton ghxmcjRm26NavTxtDh, @NonNull TextView ghxmcjRm26ReviewBtn,
      @NonNull TextView ghxmcjRm26SaveBtn, @NonNull ScrollLayout ghxmcjRm26ScrollDownLayout,
      @NonNull TextView ghxmcjRm26SjjsddLabel, @NonNull Switch ghxmcjRm26SwitchRecordGps,
      @NonNull TextView ghxmcjRm26TakePhotoFaqTxt,
      @NonNull GhxmcjTitleBarView ghxmcjRm26TitleBar) {
    // Plain field assignments; the binding copies references, so each field and the view tree
    // share the same view objects.
    this.rootView = rootView;
    this.ghxmcjBridge26FirstGzhqlqcTxt = ghxmcjBridge26FirstGzhqlqcTxt;
    this.ghxmcjBridge26FirstGzhqlqkTxt = ghxmcjBridge26FirstGzhqlqkTxt;
    this.ghxmcjBridge26FirstGzlxTxt = ghxmcjBridge26FirstGzlxTxt;
    this.ghxmcjBridge26FirstGzqhzxzhzxjlTxt = ghxmcjBridge26FirstGzqhzxzhzxjlTxt;
    this.ghxmcjBridge26FirstJsztTxt = ghxmcjBridge26FirstJsztTxt;
    this.ghxmcjBridge26FirstSfszxdgTxt = ghxmcjBridge26FirstSfszxdgTxt;
    this.ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt = ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt;
    this.ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt = ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt;
    this.ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt = ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt;
    this.ghxmcjBridge26FirstYqlsfyktTxt = ghxmcjBridge26FirstYqlsfyktTxt;
    this.ghxmcjCollectZancunBtn = ghxmcjCollectZancunBtn;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjRm26AppendAttachGridview1 = ghxmcjRm26AppendAttachGridview1;
    this.ghxmcjRm26AppendAttachGridview2 = ghxmcjRm26AppendAttachGridview2;
    this.ghxmcjRm26AppendAttachGridview3 = ghxmcjRm26AppendAttachGridview3;
    this.ghxmcjRm26ClearGuiji = ghxmcjRm26ClearGuiji;
    this.ghxmcjRm26DetailAddAppendimg1 = ghxmcjRm26DetailAddAppendimg1;
    this.ghxmcjRm26DetailAddAppendimg2 = ghxmcjRm26DetailAddAppendimg2;
    this.ghxmcjRm26DetailAddAppendimg3 = ghxmcjRm26DetailAddAppendimg3;
    this.ghxmcjRm26DetailAttachNoDataTxt1 = ghxmcjRm26DetailAttachNoDataTxt1;
    this.ghxmcjRm26DetailAttachNoDataTxt2 = ghxmcjRm26DetailAttachNoDataTxt2;
    this.ghxmcjRm26DetailAttachNoDataTxt3 = ghxmcjRm26DetailAttachNoDataTxt3;
    this.ghxmcjRm26MainLinear = ghxmcjRm26MainLinear;
    this.ghxmcjRm26MapView = ghxmcjRm26MapView;
    this.ghxmcjRm26NavTxt = ghxmcjRm26NavTxt;
    this.ghxmcjRm26NavTxtDh = ghxmcjRm26NavTxtDh;
    this.ghxmcjRm26ReviewBtn = ghxmcjRm26ReviewBtn;
    this.ghxmcjRm26SaveBtn = ghxmcjRm26SaveBtn;
    this.ghxmcjRm26ScrollDownLayout = ghxmcjRm26ScrollDownLayout;
    this.ghxmcjRm26SjjsddLabel = ghxmcjRm26SjjsddLabel;
    this.ghxmcjRm26SwitchRecordGps = ghxmcjRm26SwitchRecordGps;
    this.ghxmcjRm26TakePhotoFaqTxt = ghxmcjRm26TakePhotoFaqTxt;
    this.ghxmcjRm26TitleBar = ghxmcjRm26TitleBar;
  }

  /**
   * Returns the same FrameLayout that bind received, which is what a fragment should return from
   * its onCreateView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjBridgeXczxFinishCollect2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot resolve the root's layout_ parameters, so
    // the root's own layout width and height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjBridgeXczxFinishCollect2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps LayoutInflater from adding the root itself; a non-null parent is
    // still used to build correct layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_bridge_xczx_finish_collect_2026, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so an attached view is already in the parent when the
    // fields are filled.
    return bind(root);
  }

  /**
   * Works on any root View, not only one produced by inflate, so a fragment may inflate the layout
   * itself and call bind on the result.
   */
  @NonNull
  public static FragmentGhxmcjBridgeXczxFinishCollect2026Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labelled block lets every failed lookup jump to the same throw with one break, while the
    // successful path returns from inside the block.
    missingId: {
      // The id is stored before the lookup so that, after a break, id still holds the one that
      // failed.
      id = R.id.ghxmcj_bridge26_first_gzhqlqc_txt;
      // ViewBindings.findChildViewById searches the children of rootView and is generic, so the
      // result is cast to EditText on assignment; a view of another class under this id throws
      // ClassCastException rather than returning null.
      EditText ghxmcjBridge26FirstGzhqlqcTxt = ViewBindings.findChildViewById(rootView, id);
      // Only null ends binding here; the first absent id in the order below is the one reported,
      // even if later ones are absent too.
      if (ghxmcjBridge26FirstGzhqlqcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_gzhqlqk_txt;
      EditText ghxmcjBridge26FirstGzhqlqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstGzhqlqkTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_gzlx_txt;
      TextView ghxmcjBridge26FirstGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstGzlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_gzqhzxzhzxjl_txt;
      EditText ghxmcjBridge26FirstGzqhzxzhzxjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstGzqhzxzhzxjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_jszt_txt;
      TextView ghxmcjBridge26FirstJsztTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstJsztTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_sfszxdg_txt;
      TextView ghxmcjBridge26FirstSfszxdgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstSfszxdgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt;
      TextView ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt;
      TextView ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt;
      TextView ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_first_yqlsfykt_txt;
      TextView ghxmcjBridge26FirstYqlsfyktTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FirstYqlsfyktTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_zancun_btn;
      TextView ghxmcjCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectZancunBtn == null) {
        break missingId;
      }

      // The numbered sets are looked up suffix 1, 2, 3 for each kind of view, so with two missing
      // views in one set the lower suffix is named.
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

      // If this id is absent, the 16 lookups above have all passed, id now holds
      // R.id.ghxmcj_rm26_append_attach_gridview_1, and the break sends control to the throw.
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

      id = R.id.ghxmcj_rm26_main_linear;
      LinearLayout ghxmcjRm26MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26MainLinear == null) {
        break missingId;
      }

      // A project view type; its lookup works like the others and depends only on the id and the
      // class of the view found.
      id = R.id.ghxmcj_rm26_map_view;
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

      id = R.id.ghxmcj_rm26_sjjsdd_label;
      TextView ghxmcjRm26SjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26SjjsddLabel == null) {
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

      // Last of 37 lookups; reaching the next line means every field has a non-null view.
      id = R.id.ghxmcj_rm26_title_bar;
      GhxmcjTitleBarView ghxmcjRm26TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26TitleBar == null) {
        break missingId;
      }

      // The (FrameLayout) cast comes only after all lookups, so a wrong root type surfaces as
      // ClassCastException instead of the missing-view error.
      return new FragmentGhxmcjBridgeXczxFinishCollect2026Binding((FrameLayout) rootView,
          ghxmcjBridge26FirstGzhqlqcTxt, ghxmcjBridge26FirstGzhqlqkTxt, ghxmcjBridge26FirstGzlxTxt,
          ghxmcjBridge26FirstGzqhzxzhzxjlTxt, ghxmcjBridge26FirstJsztTxt,
          ghxmcjBridge26FirstSfszxdgTxt, ghxmcjBridge26FirstSjgzlxyjhxdqkbyzTxt,
          ghxmcjBridge26FirstSjjcgmyjhxdqkbyzTxt, ghxmcjBridge26FirstSjshnrsfyjjgysbgyzTxt,
          ghxmcjBridge26FirstYqlsfyktTxt, ghxmcjCollectZancunBtn, ghxmcjDetailAddAppendimgLin1,
          ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3, ghxmcjDetailTilte2,
          ghxmcjDetailTilte3, ghxmcjRm26AppendAttachGridview1, ghxmcjRm26AppendAttachGridview2,
          ghxmcjRm26AppendAttachGridview3, ghxmcjRm26ClearGuiji, ghxmcjRm26DetailAddAppendimg1,
          ghxmcjRm26DetailAddAppendimg2, ghxmcjRm26DetailAddAppendimg3,
          ghxmcjRm26DetailAttachNoDataTxt1, ghxmcjRm26DetailAttachNoDataTxt2,
          ghxmcjRm26DetailAttachNoDataTxt3, ghxmcjRm26MainLinear, ghxmcjRm26MapView,
          ghxmcjRm26NavTxt, ghxmcjRm26NavTxtDh, ghxmcjRm26ReviewBtn, ghxmcjRm26SaveBtn,
          ghxmcjRm26ScrollDownLayout, ghxmcjRm26SjjsddLabel, ghxmcjRm26SwitchRecordGps,
          ghxmcjRm26TakePhotoFaqTxt, ghxmcjRm26TitleBar);
    }
    // Reached only through a break; the local String shares its name with the label, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so a missing gridview_1
    // yields a message ending in id/ghxmcj_rm26_append_attach_gridview_1 rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
