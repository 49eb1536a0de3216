/*
 * Gives typed, final references to the views of the fragment_ghxmcj_mlxcl_collect layout, so
 * callers do not have to look each one up themselves. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up 81 required IDs beneath that root in a fixed order
 * and, only when every one is found, hands them with the FrameLayout root to the private
 * constructor. If any lookup comes back null, bind throws a NullPointerException naming the first
 * missing resource, so no binding is ever returned half-filled. Apart from these references the
 * object holds no state, and getRoot returns the root for the caller to display.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private. Every field is final, so each reference is fixed
 * at construction and stays pointing at the same view for the life of the binding.
 */
public final class FragmentGhxmcjMlxclCollectBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to FrameLayout to fill this field, so
   * the layout's root element must be a FrameLayout or building the binding fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three RecyclerViews come from ghxmcj_mlxcl_append_attach_gridview_1 to _3. The same 1 to 3
   * suffix recurs on the AddAppendimg buttons, their Lin containers and the AttachNoDataTxt views,
   * and that suffix is the only tie the code here sets between those sets.
   */
  @NonNull
  public final RecyclerView ghxmcjMlxclAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjMlxclAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjMlxclAppendAttachGridview3;

  /**
   * Bound from R.id.ghxmcj_mlxcl_clear_guiji with the QMUIRoundButton type. The layout must
   * declare that class, or a subclass, under this ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * EditText from R.id.ghxmcj_mlxcl_collect_cjlxgj_txt. Like the other Txt fields typed EditText
   * it can take input, whereas SfkgTxt, SfwjnjcTxt and TakePhotoFaqTxt are plain TextViews despite
   * the same suffix.
   */
  @NonNull
  public final EditText ghxmcjMlxclCollectCjlxgjTxt;

  /**
   * From R.id.ghxmcj_mlxcl_collect_cjlxgjyzx_txt. Like Cjlxgj, Dlxjcd, Lmjgypf, Xcsglmjg, Xzjsdj,
   * Xzlmkd and Xzlmkdynb, it has no Label or Lin field with the same stem.
   */
  @NonNull
  public final EditText ghxmcjMlxclCollectCjlxgjyzxTxt;

  @NonNull
  public final EditText ghxmcjMlxclCollectDlxjcdTxt;

  /**
   * First of several stems (here Gcjl) that each have a TextView Label, a LinearLayout Lin and an
   * EditText Txt, bound from the matching _label, _lin and _txt IDs. The shared stem in the names
   * is the only link the code here makes between the three.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectGcjlLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectGcjlLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectGcjlTxt;

  /**
   * Jcljcjgj group: label, LinearLayout and EditText from the ghxmcj_mlxcl_collect_jcljcjgj_ IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectJcljcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectJcljcjgjLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectJcljcjgjTxt;

  /**
   * Jclmcjgj group, bound from the ghxmcj_mlxcl_collect_jclmcjgj_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectJclmcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectJclmcjgjLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectJclmcjgjTxt;

  /**
   * Ljjclj group, bound from the ghxmcj_mlxcl_collect_ljjclj_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectLjjcljLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectLjjcljTxt;

  /**
   * Ljjclm group, bound from the ghxmcj_mlxcl_collect_ljjclm_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectLjjclmLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectLjjclmLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectLjjclmTxt;

  /**
   * Ljzc group, bound from the ghxmcj_mlxcl_collect_ljzc_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectLjzcLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectLjzcLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectLjzcTxt;

  @NonNull
  public final EditText ghxmcjMlxclCollectLmjgypfTxt;

  /**
   * Typed QMUIRoundButton despite the Txt suffix, so the suffix says nothing about its class. The
   * same holds for NavTxtDh below.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclCollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjMlxclCollectNavTxtDh;

  /**
   * Qtsgjd group, bound from the ghxmcj_mlxcl_collect_qtsgjd_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectQtsgjdLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectQtsgjdLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectQtsgjdTxt;

  /**
   * ReviewBtn, SaveBtn and ZancunBtn are typed TextView, not as buttons. Anything that handles
   * their clicks works on a TextView reference.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectReviewBtn;

  @NonNull
  public final TextView ghxmcjMlxclCollectSaveBtn;

  /**
   * TextView, not EditText, so nothing here gives it an editable text API.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectSfkgTxt;

  /**
   * Sfsjxjsd has only a label and a LinearLayout. No Txt field carries this stem.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectSfsjxjsdLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectSfsjxjsdLin;

  @NonNull
  public final TextView ghxmcjMlxclCollectSfwjnjcTxt;

  /**
   * Sjjsdd has only a label and a LinearLayout, with no Txt field of its own.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectSjjsddLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectSjjsddLin;

  @NonNull
  public final TextView ghxmcjMlxclCollectTakePhotoFaqTxt;

  /**
   * Tdqjsjz has only a label and a LinearLayout, with no Txt field of its own.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectTdqjsjzLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectTdqjsjzLin;

  /**
   * Tgldzh group, bound from the ghxmcj_mlxcl_collect_tgldzh_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectTgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectTgldzhLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectTgldzhTxt;

  /**
   * Tgyy group, bound from the ghxmcj_mlxcl_collect_tgyy_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectTgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectTgyyLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectTgyyTxt;

  /**
   * Wkgldzh group, bound from the ghxmcj_mlxcl_collect_wkgldzh_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectWkgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectWkgldzhLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectWkgldzhTxt;

  /**
   * Wkgyy group, bound from the ghxmcj_mlxcl_collect_wkgyy_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectWkgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectWkgyyLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectWkgyyTxt;

  /**
   * Wtjl group, bound from the ghxmcj_mlxcl_collect_wtjl_label, _lin and _txt IDs.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectWtjlLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectWtjlLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectWtjlTxt;

  @NonNull
  public final EditText ghxmcjMlxclCollectXcsglmjgTxt;

  /**
   * Xjsdjz has a label and a LinearLayout only. The EditText listed after it uses the different
   * stem Xzjsdj, so pairing views by stem would not match these.
   */
  @NonNull
  public final TextView ghxmcjMlxclCollectXjsdjzLabel;

  @NonNull
  public final LinearLayout ghxmcjMlxclCollectXjsdjzLin;

  @NonNull
  public final EditText ghxmcjMlxclCollectXzjsdjTxt;

  @NonNull
  public final EditText ghxmcjMlxclCollectXzlmkdTxt;

  @NonNull
  public final EditText ghxmcjMlxclCollectXzlmkdynbTxt;

  @NonNull
  public final TextView ghxmcjMlxclCollectZancunBtn;

  /**
   * Three round buttons from ghxmcj_mlxcl_detail_add_appendimg_1 to _3. Each shares its numeric
   * suffix with one attach RecyclerView, one AddAppendimgLin container and one AttachNoDataTxt.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjMlxclDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjMlxclDetailAddAppendimg3;

  /**
   * LinearLayouts from ghxmcj_mlxcl_detail_add_appendimg_lin_1 to _3, numbered like the buttons
   * above.
   */
  @NonNull
  public final LinearLayout ghxmcjMlxclDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjMlxclDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjMlxclDetailAddAppendimgLin3;

  /**
   * TextViews from ghxmcj_mlxcl_detail_attach_no_data_txt_1 to _3, one per numbered attach set.
   */
  @NonNull
  public final TextView ghxmcjMlxclDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjMlxclDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjMlxclDetailAttachNoDataTxt3;

  /**
   * Typed as plain View, so any view class under this ID passes. Only its absence can make bind
   * fail.
   */
  @NonNull
  public final View ghxmcjMlxclDetailBaseInfoDivisionView;

  /**
   * Field names keep the Tilte spelling of the IDs ghxmcj_mlxcl_detail_tilte_2 and _3.
   */
  @NonNull
  public final TextView ghxmcjMlxclDetailTilte2;

  @NonNull
  public final TextView ghxmcjMlxclDetailTilte3;

  @NonNull
  public final LinearLayout ghxmcjMlxclMainLinear;

  /**
   * Custom map view type taken from another feature package. The layout must use
   * GLJProjectMapViewPlus, or a subclass, under ghxmcj_mlxcl_map_view, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjMlxclMapView;

  /**
   * ScrollLayout bound from ghxmcj_mlxcl_scroll_down_layout, typed to that library class.
   */
  @NonNull
  public final ScrollLayout ghxmcjMlxclScrollDownLayout;

  /**
   * Title bar custom view from ghxmcj_mlxcl_title_bar, typed GhxmcjTitleBarView.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjMlxclTitleBar;

  /**
   * Only view field whose name lacks the ghxmcjMlxcl prefix. It is bound from
   * R.id.switch_record_gps and is the last lookup bind makes.
   */
  @NonNull
  public final Switch switchRecordGps;

  /**
   * Stores the root and the 81 views exactly as bind found them. Dozens of parameters share the
   * types EditText, TextView and LinearLayout, so an argument out of place in bind would still
   * compile but put one view into another's field. The parameter order here must stay in step with
   * the argument order in bind.
   */
  private FragmentGhxmcjMlxclCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ghxmcjMlxclAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjMlxclAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjMlxclAppendAttachGridview3,
      @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji, @NonNull EditText ghxmcjMlxclCollectCjlxgjTxt,
      @NonNull EditText ghxmcjMlxclCollectCjlxgjyzxTxt,
      @NonNull EditText ghxmcjMlxclCollectDlxjcdTxt, @NonNull TextView ghxmcjMlxclCollectGcjlLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectGcjlLin,
      @NonNull EditText ghxmcjMlxclCollectGcjlTxt,
      @NonNull TextView ghxmcjMlxclCollectJcljcjgjLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectJcljcjgjLin,
      @NonNull EditText ghxmcjMlxclCollectJcljcjgjTxt,
      @NonNull TextView ghxmcjMlxclCollectJclmcjgjLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectJclmcjgjLin,
      @NonNull EditText ghxmcjMlxclCollectJclmcjgjTxt,
      @NonNull TextView ghxmcjMlxclCollectLjjcljLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectLjjcljLin,
      @NonNull EditText ghxmcjMlxclCollectLjjcljTxt,
      @NonNull TextView ghxmcjMlxclCollectLjjclmLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectLjjclmLin,
      @NonNull EditText ghxmcjMlxclCollectLjjclmTxt,
      @NonNull TextView ghxmcjMlxclCollectLjzcLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectLjzcLin,
      @NonNull EditText ghxmcjMlxclCollectLjzcTxt,
      @NonNull EditText ghxmcjMlxclCollectLmjgypfTxt,
      @NonNull QMUIRoundButton ghxmcjMlxclCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjMlxclCollectNavTxtDh,
      @NonNull TextView ghxmcjMlxclCollectQtsgjdLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectQtsgjdLin,
      @NonNull EditText ghxmcjMlxclCollectQtsgjdTxt,
      @NonNull TextView ghxmcjMlxclCollectReviewBtn, @NonNull TextView ghxmcjMlxclCollectSaveBtn,
      @NonNull TextView ghxmcjMlxclCollectSfkgTxt,
      @NonNull TextView ghxmcjMlxclCollectSfsjxjsdLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectSfsjxjsdLin,
      @NonNull TextView ghxmcjMlxclCollectSfwjnjcTxt,
      @NonNull TextView ghxmcjMlxclCollectSjjsddLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectSjjsddLin,
      @NonNull TextView ghxmcjMlxclCollectTakePhotoFaqTxt,
      @NonNull TextView ghxmcjMlxclCollectTdqjsjzLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectTdqjsjzLin,
      @NonNull TextView ghxmcjMlxclCollectTgldzhLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectTgldzhLin,
      @NonNull EditText ghxmcjMlxclCollectTgldzhTxt,
      @NonNull TextView ghxmcjMlxclCollectTgyyLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectTgyyLin,
      @NonNull EditText ghxmcjMlxclCollectTgyyTxt,
      @NonNull TextView ghxmcjMlxclCollectWkgldzhLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectWkgldzhLin,
      @NonNull EditText ghxmcjMlxclCollectWkgldzhTxt,
      @NonNull TextView ghxmcjMlxclCollectWkgyyLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectWkgyyLin,
      @NonNull EditText ghxmcjMlxclCollectWkgyyTxt, @NonNull TextView ghxmcjMlxclCollectWtjlLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectWtjlLin,
      @NonNull EditText ghxmcjMlxclCollectWtjlTxt,
      @NonNull EditText ghxmcjMlxclCollectXcsglmjgTxt,
      @NonNull TextView ghxmcjMlxclCollectXjsdjzLabel,
      @NonNull LinearLayout ghxmcjMlxclCollectXjsdjzLin,
      @NonNull EditText ghxmcjMlxclCollectXzjsdjTxt,
      @NonNull EditText ghxmcjMlxclCollectXzlmkdTxt,
      @NonNull EditText ghxmcjMlxclCollectXzlmkdynbTxt, @NonNull TextView ghxmcjMlxclCollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcjMlxclDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjMlxclDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjMlxclDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjMlxclDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjMlxclDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjMlxclDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjMlxclDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjMlxclDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjMlxclDetailAttachNoDataTxt3,
      @NonNull View ghxmcjMlxclDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjMlxclDetailTilte2, @NonNull TextView ghxmcjMlxclDetailTilte3,
      @NonNull LinearLayout ghxmcjMlxclMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjMlxclMapView,
      @NonNull ScrollLayout ghxmcjMlxclScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcjMlxclTitleBar, @NonNull Switch switchRecordGps) {
    // The root stays private and is exposed only through getRoot, while every child view is a
    // public field.
    this.rootView = rootView;
    // Assignments follow the field order one for one, storing the same references bind passed in.
    this.ghxmcjMlxclAppendAttachGridview1 = ghxmcjMlxclAppendAttachGridview1;
    this.ghxmcjMlxclAppendAttachGridview2 = ghxmcjMlxclAppendAttachGridview2;
    this.ghxmcjMlxclAppendAttachGridview3 = ghxmcjMlxclAppendAttachGridview3;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.ghxmcjMlxclCollectCjlxgjTxt = ghxmcjMlxclCollectCjlxgjTxt;
    this.ghxmcjMlxclCollectCjlxgjyzxTxt = ghxmcjMlxclCollectCjlxgjyzxTxt;
    this.ghxmcjMlxclCollectDlxjcdTxt = ghxmcjMlxclCollectDlxjcdTxt;
    this.ghxmcjMlxclCollectGcjlLabel = ghxmcjMlxclCollectGcjlLabel;
    this.ghxmcjMlxclCollectGcjlLin = ghxmcjMlxclCollectGcjlLin;
    this.ghxmcjMlxclCollectGcjlTxt = ghxmcjMlxclCollectGcjlTxt;
    this.ghxmcjMlxclCollectJcljcjgjLabel = ghxmcjMlxclCollectJcljcjgjLabel;
    this.ghxmcjMlxclCollectJcljcjgjLin = ghxmcjMlxclCollectJcljcjgjLin;
    this.ghxmcjMlxclCollectJcljcjgjTxt = ghxmcjMlxclCollectJcljcjgjTxt;
    this.ghxmcjMlxclCollectJclmcjgjLabel = ghxmcjMlxclCollectJclmcjgjLabel;
    this.ghxmcjMlxclCollectJclmcjgjLin = ghxmcjMlxclCollectJclmcjgjLin;
    this.ghxmcjMlxclCollectJclmcjgjTxt = ghxmcjMlxclCollectJclmcjgjTxt;
    this.ghxmcjMlxclCollectLjjcljLabel = ghxmcjMlxclCollectLjjcljLabel;
    this.ghxmcjMlxclCollectLjjcljLin = ghxmcjMlxclCollectLjjcljLin;
    this.ghxmcjMlxclCollectLjjcljTxt = ghxmcjMlxclCollectLjjcljTxt;
    this.ghxmcjMlxclCollectLjjclmLabel = ghxmcjMlxclCollectLjjclmLabel;
    this.ghxmcjMlxclCollectLjjclmLin = ghxmcjMlxclCollectLjjclmLin;
    this.ghxmcjMlxclCollectLjjclmTxt = ghxmcjMlxclCollectLjjclmTxt;
    this.ghxmcjMlxclCollectLjzcLabel = ghxmcjMlxclCollectLjzcLabel;
    this.ghxmcjMlxclCollectLjzcLin = ghxmcjMlxclCollectLjzcLin;
    this.ghxmcjMlxclCollectLjzcTxt = ghxmcjMlxclCollectLjzcTxt;
    this.ghxmcjMlxclCollectLmjgypfTxt = ghxmcjMlxclCollectLmjgypfTxt;
    this.ghxmcjMlxclCollectNavTxt = ghxmcjMlxclCollectNavTxt;
    this.ghxmcjMlxclCollectNavTxtDh = ghxmcjMlxclCollectNavTxtDh;
    this.ghxmcjMlxclCollectQtsgjdLabel = ghxmcjMlxclCollectQtsgjdLabel;
    this.ghxmcjMlxclCollectQtsgjdLin = ghxmcjMlxclCollectQtsgjdLin;
    this.ghxmcjMlxclCollectQtsgjdTxt = ghxmcjMlxclCollectQtsgjdTxt;
    this.ghxmcjMlxclCollectReviewBtn = ghxmcjMlxclCollectReviewBtn;
    this.ghxmcjMlxclCollectSaveBtn = ghxmcjMlxclCollectSaveBtn;
    this.ghxmcjMlxclCollectSfkgTxt = ghxmcjMlxclCollectSfkgTxt;
    this.ghxmcjMlxclCollectSfsjxjsdLabel = ghxmcjMlxclCollectSfsjxjsdLabel;
    this.ghxmcjMlxclCollectSfsjxjsdLin = ghxmcjMlxclCollectSfsjxjsdLin;
    this.ghxmcjMlxclCollectSfwjnjcTxt = ghxmcjMlxclCollectSfwjnjcTxt;
    this.ghxmcjMlxclCollectSjjsddLabel = ghxmcjMlxclCollectSjjsddLabel;
    this.ghxmcjMlxclCollectSjjsddLin = ghxmcjMlxclCollectSjjsddLin;
    this.ghxmcjMlxclCollectTakePhotoFaqTxt = ghxmcjMlxclCollectTakePhotoFaqTxt;
    this.ghxmcjMlxclCollectTdqjsjzLabel = ghxmcjMlxclCollectTdqjsjzLabel;
    this.ghxmcjMlxclCollectTdqjsjzLin = ghxmcjMlxclCollectTdqjsjzLin;
    this.ghxmcjMlxclCollectTgldzhLabel = ghxmcjMlxclCollectTgldzhLabel;
    this.ghxmcjMlxclCollectTgldzhLin = ghxmcjMlxclCollectTgldzhLin;
    this.ghxmcjMlxclCollectTgldzhTxt = ghxmcjMlxclCollectTgldzhTxt;
    this.ghxmcjMlxclCollectTgyyLabel = ghxmcjMlxclCollectTgyyLabel;
    this.ghxmcjMlxclCollectTgyyLin = ghxmcjMlxclCollectTgyyLin;
    this.ghxmcjMlxclCollectTgyyTxt = ghxmcjMlxclCollectTgyyTxt;
    this.ghxmcjMlxclCollectWkgldzhLabel = ghxmcjMlxclCollectWkgldzhLabel;
    this.ghxmcjMlxclCollectWkgldzhLin = ghxmcjMlxclCollectWkgldzhLin;
    this.ghxmcjMlxclCollectWkgldzhTxt = ghxmcjMlxclCollectWkgldzhTxt;
    this.ghxmcjMlxclCollectWkgyyLabel = ghxmcjMlxclCollectWkgyyLabel;
    this.ghxmcjMlxclCollectWkgyyLin = ghxmcjMlxclCollectWkgyyLin;
    this.ghxmcjMlxclCollectWkgyyTxt = ghxmcjMlxclCollectWkgyyTxt;
    this.ghxmcjMlxclCollectWtjlLabel = ghxmcjMlxclCollectWtjlLabel;
    this.ghxmcjMlxclCollectWtjlLin = ghxmcjMlxclCollectWtjlLin;
    this.ghxmcjMlxclCollectWtjlTxt = ghxmcjMlxclCollectWtjlTxt;
    this.ghxmcjMlxclCollectXcsglmjgTxt = ghxmcjMlxclCollectXcsglmjgTxt;
    this.ghxmcjMlxclCollectXjsdjzLabel = ghxmcjMlxclCollectXjsdjzLabel;
    this.ghxmcjMlxclCollectXjsdjzLin = ghxmcjMlxclCollectXjsdjzLin;
    this.ghxmcjMlxclCollectXzjsdjTxt = ghxmcjMlxclCollectXzjsdjTxt;
    this.ghxmcjMlxclCollectXzlmkdTxt = ghxmcjMlxclCollectXzlmkdTxt;
    this.ghxmcjMlxclCollectXzlmkdynbTxt = ghxmcjMlxclCollectXzlmkdynbTxt;
    this.ghxmcjMlxclCollectZancunBtn = ghxmcjMlxclCollectZancunBtn;
    this.ghxmcjMlxclDetailAddAppendimg1 = ghxmcjMlxclDetailAddAppendimg1;
    this.ghxmcjMlxclDetailAddAppendimg2 = ghxmcjMlxclDetailAddAppendimg2;
    this.ghxmcjMlxclDetailAddAppendimg3 = ghxmcjMlxclDetailAddAppendimg3;
    this.ghxmcjMlxclDetailAddAppendimgLin1 = ghxmcjMlxclDetailAddAppendimgLin1;
    this.ghxmcjMlxclDetailAddAppendimgLin2 = ghxmcjMlxclDetailAddAppendimgLin2;
    this.ghxmcjMlxclDetailAddAppendimgLin3 = ghxmcjMlxclDetailAddAppendimgLin3;
    this.ghxmcjMlxclDetailAttachNoDataTxt1 = ghxmcjMlxclDetailAttachNoDataTxt1;
    this.ghxmcjMlxclDetailAttachNoDataTxt2 = ghxmcjMlxclDetailAttachNoDataTxt2;
    this.ghxmcjMlxclDetailAttachNoDataTxt3 = ghxmcjMlxclDetailAttachNoDataTxt3;
    this.ghxmcjMlxclDetailBaseInfoDivisionView = ghxmcjMlxclDetailBaseInfoDivisionView;
    this.ghxmcjMlxclDetailTilte2 = ghxmcjMlxclDetailTilte2;
    this.ghxmcjMlxclDetailTilte3 = ghxmcjMlxclDetailTilte3;
    this.ghxmcjMlxclMainLinear = ghxmcjMlxclMainLinear;
    this.ghxmcjMlxclMapView = ghxmcjMlxclMapView;
    this.ghxmcjMlxclScrollDownLayout = ghxmcjMlxclScrollDownLayout;
    this.ghxmcjMlxclTitleBar = ghxmcjMlxclTitleBar;
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Meets ViewBinding with a covariant FrameLayout return type, so callers get the root as a
   * FrameLayout without a cast. It is the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
   * parent to build layout params from, so the root's layout attributes are not turned into params
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentGhxmcjMlxclCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static FragmentGhxmcjMlxclCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when the caller asked to
    // attach. parent is used only to build layout params for the root, and the explicit addView
    // below does the attaching. That way the inflater returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_mlxcl_collect, parent, false);
    // Attaching adds the root as the last child of parent. It happens before bind runs, so if bind
    // then throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads every view from this root, and the binding it returns reports the same root
    // through getRoot.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already holds the layout, such as a view inflated elsewhere.
   * rootView must be a FrameLayout and must contain all 81 IDs below. The first ID that cannot be
   * found ends the search with a NullPointerException.
   */
  @NonNull
  public static FragmentGhxmcjMlxclCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A labelled block rather than a loop: each break missingId jumps to the statement after the
    // block's closing brace, skipping the return, so the throw below runs. id is declared before
    // the block so that after the jump it still holds the ID whose lookup failed.
    missingId: {
      // Each step stores the ID in id before the lookup, and that order is what makes the error
      // name the failing view. For example, if the three grid views are present but
      // ghxmcj_mlxcl_clear_guiji is absent, id holds R.id.ghxmcj_mlxcl_clear_guiji when the break
      // fires.
      id = R.id.ghxmcj_mlxcl_append_attach_gridview_1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type means the cast to RecyclerView happens on this assignment,
      // so a view with this ID but of another class throws ClassCastException here rather than
      // coming back null.
      RecyclerView ghxmcjMlxclAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child of rootView carries the ID. Because the check runs before the
      // next lookup, no later ID is searched once one is missing.
      if (ghxmcjMlxclAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_append_attach_gridview_2;
      RecyclerView ghxmcjMlxclAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_append_attach_gridview_3;
      RecyclerView ghxmcjMlxclAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclAppendAttachGridview3 == null) {
        break missingId;
      }

      // The same lookup-then-check pattern repeats for each field, in field order. Only the
      // declared type and the ID differ from step to step.
      id = R.id.ghxmcj_mlxcl_clear_guiji;
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_cjlxgj_txt;
      EditText ghxmcjMlxclCollectCjlxgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectCjlxgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_cjlxgjyzx_txt;
      EditText ghxmcjMlxclCollectCjlxgjyzxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectCjlxgjyzxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_dlxjcd_txt;
      EditText ghxmcjMlxclCollectDlxjcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectDlxjcdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_gcjl_label;
      TextView ghxmcjMlxclCollectGcjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectGcjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_gcjl_lin;
      LinearLayout ghxmcjMlxclCollectGcjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectGcjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_gcjl_txt;
      EditText ghxmcjMlxclCollectGcjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectGcjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jcljcjgj_label;
      TextView ghxmcjMlxclCollectJcljcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJcljcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jcljcjgj_lin;
      LinearLayout ghxmcjMlxclCollectJcljcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJcljcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jcljcjgj_txt;
      EditText ghxmcjMlxclCollectJcljcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJcljcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jclmcjgj_label;
      TextView ghxmcjMlxclCollectJclmcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJclmcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jclmcjgj_lin;
      LinearLayout ghxmcjMlxclCollectJclmcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJclmcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_jclmcjgj_txt;
      EditText ghxmcjMlxclCollectJclmcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectJclmcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclj_label;
      TextView ghxmcjMlxclCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclj_lin;
      LinearLayout ghxmcjMlxclCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclj_txt;
      EditText ghxmcjMlxclCollectLjjcljTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjcljTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclm_label;
      TextView ghxmcjMlxclCollectLjjclmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjclmLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclm_lin;
      LinearLayout ghxmcjMlxclCollectLjjclmLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjclmLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljjclm_txt;
      EditText ghxmcjMlxclCollectLjjclmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjjclmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljzc_label;
      TextView ghxmcjMlxclCollectLjzcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjzcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljzc_lin;
      LinearLayout ghxmcjMlxclCollectLjzcLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjzcLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_ljzc_txt;
      EditText ghxmcjMlxclCollectLjzcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLjzcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_lmjgypf_txt;
      EditText ghxmcjMlxclCollectLmjgypfTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectLmjgypfTxt == null) {
        break missingId;
      }

      // This ID is expected to hold a QMUIRoundButton even though the field name ends in Txt. A
      // plain TextView under this ID would fail the cast on this assignment.
      id = R.id.ghxmcj_mlxcl_collect_nav_txt;
      QMUIRoundButton ghxmcjMlxclCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjMlxclCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_qtsgjd_label;
      TextView ghxmcjMlxclCollectQtsgjdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectQtsgjdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_qtsgjd_lin;
      LinearLayout ghxmcjMlxclCollectQtsgjdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectQtsgjdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_qtsgjd_txt;
      EditText ghxmcjMlxclCollectQtsgjdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectQtsgjdTxt == null) {
        break missingId;
      }

      // A TextView is enough here, so any TextView subclass, including the platform Button,
      // satisfies this lookup.
      id = R.id.ghxmcj_mlxcl_collect_review_btn;
      TextView ghxmcjMlxclCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_save_btn;
      TextView ghxmcjMlxclCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sfkg_txt;
      TextView ghxmcjMlxclCollectSfkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSfkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sfsjxjsd_label;
      TextView ghxmcjMlxclCollectSfsjxjsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSfsjxjsdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sfsjxjsd_lin;
      LinearLayout ghxmcjMlxclCollectSfsjxjsdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSfsjxjsdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sfwjnjc_txt;
      TextView ghxmcjMlxclCollectSfwjnjcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSfwjnjcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sjjsdd_label;
      TextView ghxmcjMlxclCollectSjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSjjsddLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_sjjsdd_lin;
      LinearLayout ghxmcjMlxclCollectSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_take_photo_faq_txt;
      TextView ghxmcjMlxclCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tdqjsjz_label;
      TextView ghxmcjMlxclCollectTdqjsjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTdqjsjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tdqjsjz_lin;
      LinearLayout ghxmcjMlxclCollectTdqjsjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTdqjsjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgldzh_label;
      TextView ghxmcjMlxclCollectTgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgldzh_lin;
      LinearLayout ghxmcjMlxclCollectTgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgldzh_txt;
      EditText ghxmcjMlxclCollectTgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgyy_label;
      TextView ghxmcjMlxclCollectTgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgyy_lin;
      LinearLayout ghxmcjMlxclCollectTgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_tgyy_txt;
      EditText ghxmcjMlxclCollectTgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectTgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgldzh_label;
      TextView ghxmcjMlxclCollectWkgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgldzh_lin;
      LinearLayout ghxmcjMlxclCollectWkgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgldzh_txt;
      EditText ghxmcjMlxclCollectWkgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgyy_label;
      TextView ghxmcjMlxclCollectWkgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgyy_lin;
      LinearLayout ghxmcjMlxclCollectWkgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wkgyy_txt;
      EditText ghxmcjMlxclCollectWkgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWkgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wtjl_label;
      TextView ghxmcjMlxclCollectWtjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWtjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wtjl_lin;
      LinearLayout ghxmcjMlxclCollectWtjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWtjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_wtjl_txt;
      EditText ghxmcjMlxclCollectWtjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectWtjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xcsglmjg_txt;
      EditText ghxmcjMlxclCollectXcsglmjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXcsglmjgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xjsdjz_label;
      TextView ghxmcjMlxclCollectXjsdjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXjsdjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xjsdjz_lin;
      LinearLayout ghxmcjMlxclCollectXjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xzjsdj_txt;
      EditText ghxmcjMlxclCollectXzjsdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXzjsdjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xzlmkd_txt;
      EditText ghxmcjMlxclCollectXzlmkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXzlmkdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_xzlmkdynb_txt;
      EditText ghxmcjMlxclCollectXzlmkdynbTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectXzlmkdynbTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_collect_zancun_btn;
      TextView ghxmcjMlxclCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclCollectZancunBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjMlxclDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjMlxclDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjMlxclDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_lin_1;
      LinearLayout ghxmcjMlxclDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjMlxclDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjMlxclDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_1;
      TextView ghxmcjMlxclDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_2;
      TextView ghxmcjMlxclDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_3;
      TextView ghxmcjMlxclDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      // Declared as View, so the only way this step can fail is that the ID is absent.
      id = R.id.ghxmcj_mlxcl_detail_base_info_division_view;
      View ghxmcjMlxclDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_tilte_2;
      TextView ghxmcjMlxclDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_detail_tilte_3;
      TextView ghxmcjMlxclDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_main_linear;
      LinearLayout ghxmcjMlxclMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclMainLinear == null) {
        break missingId;
      }

      // The map view lookup: the custom class must match exactly or be a subclass, or a
      // ClassCastException is raised at this assignment.
      id = R.id.ghxmcj_mlxcl_map_view;
      GLJProjectMapViewPlus ghxmcjMlxclMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_scroll_down_layout;
      ScrollLayout ghxmcjMlxclScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_title_bar;
      GhxmcjTitleBarView ghxmcjMlxclTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclTitleBar == null) {
        break missingId;
      }

      // Last lookup of the sequence. If only this switch is missing, every earlier view has
      // already been found, and the error still names just switch_record_gps.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // Reached only when all 81 lookups succeed. The cast of rootView to FrameLayout happens only
      // here, so a root of another class that holds every ID fails with ClassCastException, not
      // the missing-view error.
      return new FragmentGhxmcjMlxclCollectBinding((FrameLayout) rootView,
          ghxmcjMlxclAppendAttachGridview1, ghxmcjMlxclAppendAttachGridview2,
          ghxmcjMlxclAppendAttachGridview3, ghxmcjMlxclClearGuiji, ghxmcjMlxclCollectCjlxgjTxt,
          ghxmcjMlxclCollectCjlxgjyzxTxt, ghxmcjMlxclCollectDlxjcdTxt,
          ghxmcjMlxclCollectGcjlLabel, ghxmcjMlxclCollectGcjlLin, ghxmcjMlxclCollectGcjlTxt,
          ghxmcjMlxclCollectJcljcjgjLabel, ghxmcjMlxclCollectJcljcjgjLin,
          ghxmcjMlxclCollectJcljcjgjTxt, ghxmcjMlxclCollectJclmcjgjLabel,
          ghxmcjMlxclCollectJclmcjgjLin, ghxmcjMlxclCollectJclmcjgjTxt,
          ghxmcjMlxclCollectLjjcljLabel, ghxmcjMlxclCollectLjjcljLin, ghxmcjMlxclCollectLjjcljTxt,
          ghxmcjMlxclCollectLjjclmLabel, ghxmcjMlxclCollectLjjclmLin, ghxmcjMlxclCollectLjjclmTxt,
          ghxmcjMlxclCollectLjzcLabel, ghxmcjMlxclCollectLjzcLin, ghxmcjMlxclCollectLjzcTxt,
          ghxmcjMlxclCollectLmjgypfTxt, ghxmcjMlxclCollectNavTxt, ghxmcjMlxclCollectNavTxtDh,
          ghxmcjMlxclCollectQtsgjdLabel, ghxmcjMlxclCollectQtsgjdLin, ghxmcjMlxclCollectQtsgjdTxt,
          ghxmcjMlxclCollectReviewBtn, ghxmcjMlxclCollectSaveBtn, ghxmcjMlxclCollectSfkgTxt,
          ghxmcjMlxclCollectSfsjxjsdLabel, ghxmcjMlxclCollectSfsjxjsdLin,
          ghxmcjMlxclCollectSfwjnjcTxt, ghxmcjMlxclCollectSjjsddLabel,
          ghxmcjMlxclCollectSjjsddLin, ghxmcjMlxclCollectTakePhotoFaqTxt,
          ghxmcjMlxclCollectTdqjsjzLabel, ghxmcjMlxclCollectTdqjsjzLin,
          ghxmcjMlxclCollectTgldzhLabel, ghxmcjMlxclCollectTgldzhLin, ghxmcjMlxclCollectTgldzhTxt,
          ghxmcjMlxclCollectTgyyLabel, ghxmcjMlxclCollectTgyyLin, ghxmcjMlxclCollectTgyyTxt,
          ghxmcjMlxclCollectWkgldzhLabel, ghxmcjMlxclCollectWkgldzhLin,
          ghxmcjMlxclCollectWkgldzhTxt, ghxmcjMlxclCollectWkgyyLabel, ghxmcjMlxclCollectWkgyyLin,
          ghxmcjMlxclCollectWkgyyTxt, ghxmcjMlxclCollectWtjlLabel, ghxmcjMlxclCollectWtjlLin,
          ghxmcjMlxclCollectWtjlTxt, ghxmcjMlxclCollectXcsglmjgTxt, ghxmcjMlxclCollectXjsdjzLabel,
          ghxmcjMlxclCollectXjsdjzLin, ghxmcjMlxclCollectXzjsdjTxt, ghxmcjMlxclCollectXzlmkdTxt,
          ghxmcjMlxclCollectXzlmkdynbTxt, ghxmcjMlxclCollectZancunBtn,
          ghxmcjMlxclDetailAddAppendimg1, ghxmcjMlxclDetailAddAppendimg2,
          ghxmcjMlxclDetailAddAppendimg3, ghxmcjMlxclDetailAddAppendimgLin1,
          ghxmcjMlxclDetailAddAppendimgLin2, ghxmcjMlxclDetailAddAppendimgLin3,
          ghxmcjMlxclDetailAttachNoDataTxt1, ghxmcjMlxclDetailAttachNoDataTxt2,
          ghxmcjMlxclDetailAttachNoDataTxt3, ghxmcjMlxclDetailBaseInfoDivisionView,
          ghxmcjMlxclDetailTilte2, ghxmcjMlxclDetailTilte3, ghxmcjMlxclMainLinear,
          ghxmcjMlxclMapView, ghxmcjMlxclScrollDownLayout, ghxmcjMlxclTitleBar,
          switchRecordGps);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full name,
    // of the form package:id/entry, for the message. The local String named missingId is separate
    // from the block label of the same name, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch that type. If only the switch is absent, for example, the
    // message ends with id/switch_record_gps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
