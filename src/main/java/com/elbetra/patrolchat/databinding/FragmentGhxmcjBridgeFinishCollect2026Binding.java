/*
 * Gives typed access to the views of the fragment_ghxmcj_bridge_finish_collect_2026 layout:
 * inflate builds the view tree from that layout, bind finds each required child by id, and the
 * private constructor stores the views in final fields. Control always runs inflate, then bind,
 * then the constructor; code that already has an inflated root can call bind directly. bind
 * creates an instance only when every listed id is found, so callers can use any public field
 * without a null check. Each instance holds references to one inflated tree and keeps no other
 * state.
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
 * Holds one reference for each required view in the layout. Only bind calls the constructor, and
 * it does so only after every lookup has succeeded, so every field is non-null for the life of the
 * instance. The public fields are listed in the same order as their resource id names sort, which
 * is also the order of the constructor parameters and of the lookups in bind.
 */
public final class FragmentGhxmcjBridgeFinishCollect2026Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to FrameLayout, so the
   * root element of the layout must stay a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ghxmcjBridge26Finish fields mix two widget types. Six are declared as EditText and the
   * rest as TextView, so a caller can edit the text of the six directly through these references.
   */
  @NonNull
  public final TextView ghxmcjBridge26FinishGttjwctzbyzTxt;

  /**
   * When a field's declared type differs from its widget in the layout, the cast inserted for the
   * generic lookup in bind throws ClassCastException. The declared type must therefore change
   * together with the layout.
   */
  @NonNull
  public final EditText ghxmcjBridge26FinishGzhqlqcTxt;

  @NonNull
  public final EditText ghxmcjBridge26FinishGzhqlqkTxt;

  @NonNull
  public final EditText ghxmcjBridge26FinishGzhqlzxzhTxt;

  @NonNull
  public final EditText ghxmcjBridge26FinishGzlxTxt;

  @NonNull
  public final EditText ghxmcjBridge26FinishGzqhzxzhzxjlTxt;

  @NonNull
  public final EditText ghxmcjBridge26FinishGzqqlzxzhTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishJsztTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishQlbhyjcbgbyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishSsnryhtbyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishWszxkgTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt;

  @NonNull
  public final TextView ghxmcjBridge26FinishYqdwgmynbbyzTxt;

  @NonNull
  public final TextView ghxmcjCollectZancunBtn;

  /**
   * The suffixes 1, 2 and 3 recur on the LinearLayout, RecyclerView, QMUIRoundButton and no-data
   * TextView fields. Nothing in this class connects views that share a suffix, so any pairing
   * belongs to the code that uses them.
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
   * The RecyclerViews are stored as found; no adapter or layout manager is attached here, so the
   * caller must set both before the lists can show anything.
   */
  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjRm26AppendAttachGridview3;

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
  public final LinearLayout ghxmcjRm26MainLinear;

  /**
   * A view type from the project's own feature package. It is looked up like every other view, so
   * the layout must declare exactly this class at that id.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjRm26MapView;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjRm26NavTxtDh;

  @NonNull
  public final TextView ghxmcjRm26ReviewBtn;

  @NonNull
  public final TextView ghxmcjRm26SaveBtn;

  @NonNull
  public final ScrollLayout ghxmcjRm26ScrollDownLayout;

  @NonNull
  public final TextView ghxmcjRm26SjjsddLabel;

  /**
   * This is the framework android.widget.Switch, not an AndroidX variant. Its checked state lives
   * in the view and is not copied into this class.
   */
  @NonNull
  public final Switch ghxmcjRm26SwitchRecordGps;

  @NonNull
  public final TextView ghxmcjRm26TakePhotoFaqTxt;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjRm26TitleBar;

  /**
   * Stores each argument unchanged and performs no checks of its own. It depends on bind having
   * rejected missing views, and on the argument order matching the parameter list exactly, because
   * several neighbouring parameters share the same type.
   */
  private FragmentGhxmcjBridgeFinishCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull TextView ghxmcjBridge26FinishGttjwctzbyzTxt,
      @NonNull EditText ghxmcjBridge26FinishGzhqlqcTxt,
      @NonNull EditText ghxmcjBridge26FinishGzhqlqkTxt,
      @NonNull EditText ghxmcjBridge26FinishGzhqlzxzhTxt,
      @NonNull EditText ghxmcjBridge26FinishGzlxTxt,
      @NonNull EditText ghxmcjBridge26FinishGzqhzxzhzxjlTxt,
      @NonNull EditText ghxmcjBridge26FinishGzqqlzxzhTxt,
      @NonNull TextView ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt,
      @NonNull TextView ghxmcjBridge26FinishJsztTxt,
      @NonNull TextView ghxmcjBridge26FinishQlbhyjcbgbyzTxt,
      @NonNull TextView ghxmcjBridge26FinishSsnryhtbyzTxt,
      @NonNull TextView ghxmcjBridge26FinishWszxkgTxt,
      @NonNull TextView ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt,
      @NonNull TextView ghxmcjBridge26FinishYqdwgmynbbyzTxt,
      @NonNull TextView ghxmcjCollectZancunBtn,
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
    // Plain field assignments with no side effects, so their order has no effect on the result.
    this.rootView = rootView;
    this.ghxmcjBridge26FinishGttjwctzbyzTxt = ghxmcjBridge26FinishGttjwctzbyzTxt;
    this.ghxmcjBridge26FinishGzhqlqcTxt = ghxmcjBridge26FinishGzhqlqcTxt;
    this.ghxmcjBridge26FinishGzhqlqkTxt = ghxmcjBridge26FinishGzhqlqkTxt;
    this.ghxmcjBridge26FinishGzhqlzxzhTxt = ghxmcjBridge26FinishGzhqlzxzhTxt;
    this.ghxmcjBridge26FinishGzlxTxt = ghxmcjBridge26FinishGzlxTxt;
    this.ghxmcjBridge26FinishGzqhzxzhzxjlTxt = ghxmcjBridge26FinishGzqhzxzhzxjlTxt;
    this.ghxmcjBridge26FinishGzqqlzxzhTxt = ghxmcjBridge26FinishGzqqlzxzhTxt;
    this.ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt = ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt;
    this.ghxmcjBridge26FinishJsztTxt = ghxmcjBridge26FinishJsztTxt;
    this.ghxmcjBridge26FinishQlbhyjcbgbyzTxt = ghxmcjBridge26FinishQlbhyjcbgbyzTxt;
    this.ghxmcjBridge26FinishSsnryhtbyzTxt = ghxmcjBridge26FinishSsnryhtbyzTxt;
    this.ghxmcjBridge26FinishWszxkgTxt = ghxmcjBridge26FinishWszxkgTxt;
    this.ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt = ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt;
    this.ghxmcjBridge26FinishYqdwgmynbbyzTxt = ghxmcjBridge26FinishYqdwgmynbbyzTxt;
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
   * Returns the same FrameLayout on every call. This is the view a fragment or activity uses as
   * its content, and the one the inflate methods attach to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached.
   * Without a parent, LayoutInflater has no parent to generate layout params from, so the root's
   * layout_width and layout_height attributes are not applied as LayoutParams.
   */
  @NonNull
  public static FragmentGhxmcjBridgeFinishCollect2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout params for the root. attachToParent decides only
   * whether the root is then added to that parent.
   */
  @NonNull
  public static FragmentGhxmcjBridgeFinishCollect2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_bridge_finish_collect_2026, parent, false);
    // Precondition: a non-null parent is required whenever attachToParent is true, because
    // parent.addView is called unconditionally in that branch and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the subtree below root, so whether root has been added to a parent does not
    // change which views it finds.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, either produced by inflate or inflated
   * elsewhere. The lookups are performed on this view, and it is the view cast to FrameLayout at
   * the end.
   */
  @NonNull
  public static FragmentGhxmcjBridgeFinishCollect2026Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ghxmcj_bridge26_finish_gttjwctzbyz_txt;
      // ViewBindings.findChildViewById is generic in its return type, so the assignment to a typed
      // local adds a cast. A null result leaves the block, and a wrong widget type throws
      // ClassCastException right here instead.
      TextView ghxmcjBridge26FinishGttjwctzbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGttjwctzbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzhqlqc_txt;
      EditText ghxmcjBridge26FinishGzhqlqcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzhqlqcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzhqlqk_txt;
      EditText ghxmcjBridge26FinishGzhqlqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzhqlqkTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzhqlzxzh_txt;
      EditText ghxmcjBridge26FinishGzhqlzxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzhqlzxzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzlx_txt;
      EditText ghxmcjBridge26FinishGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzqhzxzhzxjl_txt;
      EditText ghxmcjBridge26FinishGzqhzxzhzxjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzqhzxzhzxjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_gzqqlzxzh_txt;
      EditText ghxmcjBridge26FinishGzqqlzxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishGzqqlzxzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_jcgmgzlxyjhxdqkbyz_txt;
      TextView ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_jszt_txt;
      TextView ghxmcjBridge26FinishJsztTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishJsztTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_qlbhyjcbgbyz_txt;
      TextView ghxmcjBridge26FinishQlbhyjcbgbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishQlbhyjcbgbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_ssnryhtbyz_txt;
      TextView ghxmcjBridge26FinishSsnryhtbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishSsnryhtbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_wszxkg_txt;
      TextView ghxmcjBridge26FinishWszxkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishWszxkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_xcbhqkyjcbgsfyz_txt;
      TextView ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_bridge26_finish_yqdwgmynbbyz_txt;
      TextView ghxmcjBridge26FinishYqdwgmynbbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjBridge26FinishYqdwgmynbbyzTxt == null) {
        break missingId;
      }

      // Like every lookup, this one is required: if the id is absent from the layout, bind throws
      // NullPointerException and no binding is created.
      id = R.id.ghxmcj_collect_zancun_btn;
      TextView ghxmcjCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectZancunBtn == null) {
        break missingId;
      }

      // The three numbered LinearLayout ids are checked one at a time in order. If both lin_1 and
      // lin_2 are missing, only lin_1 is reported.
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

      // Each lookup depends only on rootView and on its own id, so reordering these steps would
      // change only which missing id is reported first, not the result.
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

      // The local's declared type fixes the cast applied to the generic result. The widget at this
      // id must be a GLJProjectMapViewPlus or a subclass of it.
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

      // The declared type is the framework Switch, so the layout must use that class or a subclass
      // at this id.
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

      // This is the last required lookup. Reaching the return below means all lookups returned
      // non-null, which is what the non-null fields rely on.
      id = R.id.ghxmcj_rm26_title_bar;
      GhxmcjTitleBarView ghxmcjRm26TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRm26TitleBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed. A layout whose root is a
      // different ViewGroup therefore passes every lookup and then fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentGhxmcjBridgeFinishCollect2026Binding((FrameLayout) rootView,
          ghxmcjBridge26FinishGttjwctzbyzTxt, ghxmcjBridge26FinishGzhqlqcTxt,
          ghxmcjBridge26FinishGzhqlqkTxt, ghxmcjBridge26FinishGzhqlzxzhTxt,
          ghxmcjBridge26FinishGzlxTxt, ghxmcjBridge26FinishGzqhzxzhzxjlTxt,
          ghxmcjBridge26FinishGzqqlzxzhTxt, ghxmcjBridge26FinishJcgmgzlxyjhxdqkbyzTxt,
          ghxmcjBridge26FinishJsztTxt, ghxmcjBridge26FinishQlbhyjcbgbyzTxt,
          ghxmcjBridge26FinishSsnryhtbyzTxt, ghxmcjBridge26FinishWszxkgTxt,
          ghxmcjBridge26FinishXcbhqkyjcbgsfyzTxt, ghxmcjBridge26FinishYqdwgmynbbyzTxt,
          ghxmcjCollectZancunBtn, ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2,
          ghxmcjDetailAddAppendimgLin3, ghxmcjDetailTilte2, ghxmcjDetailTilte3,
          ghxmcjRm26AppendAttachGridview1, ghxmcjRm26AppendAttachGridview2,
          ghxmcjRm26AppendAttachGridview3, ghxmcjRm26ClearGuiji, ghxmcjRm26DetailAddAppendimg1,
          ghxmcjRm26DetailAddAppendimg2, ghxmcjRm26DetailAddAppendimg3,
          ghxmcjRm26DetailAttachNoDataTxt1, ghxmcjRm26DetailAttachNoDataTxt2,
          ghxmcjRm26DetailAttachNoDataTxt3, ghxmcjRm26MainLinear, ghxmcjRm26MapView,
          ghxmcjRm26NavTxt, ghxmcjRm26NavTxtDh, ghxmcjRm26ReviewBtn, ghxmcjRm26SaveBtn,
          ghxmcjRm26ScrollDownLayout, ghxmcjRm26SjjsddLabel, ghxmcjRm26SwitchRecordGps,
          ghxmcjRm26TakePhotoFaqTxt, ghxmcjRm26TitleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example com.elbetra.patrolchat:id/ghxmcj_rm26_title_bar, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException carrying the resource name. Callers that
    // want to recover from a layout lacking one of these ids must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
