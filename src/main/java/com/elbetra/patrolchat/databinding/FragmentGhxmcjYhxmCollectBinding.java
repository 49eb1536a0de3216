/*
 * Binds the views of one layout resource to typed final fields, so callers can reach each child
 * view without looking it up again. An instance comes from `inflate`, which inflates
 * `R.layout.fragment_ghxmcj_yhxm_collect` and passes the result to `bind`, or from `bind` called
 * on a view that is already inflated. `bind` looks up every required child by id in a fixed order
 * and only then calls the private constructor, which just stores the references. As a result, each
 * field of a returned instance is non-null. If an id has no matching view, no instance is built
 * and a `NullPointerException` names the first id that failed.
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
 * Holds final references to the root and to every bound child view, and does no work after
 * construction. Keeping an instance alive therefore keeps the whole view tree reachable. `getRoot`
 * satisfies `ViewBinding` with a `FrameLayout` return type, so callers get the narrower type
 * without a cast.
 */
public final class FragmentGhxmcjYhxmCollectBinding implements ViewBinding {
  /**
   * Set only from the view given to `bind`, cast to `FrameLayout`, and read only through
   * `getRoot`; it is private, unlike the child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by `R.id.ghxmcj_mlxcl_clear_guiji`, the only id here whose second segment is mlxcl
   * rather than yhxm. It is still searched for under the same root and is required like the rest.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * The three RecyclerView fields end in 1, 2 and 3. The same suffixes recur on the AddAppendimg
   * buttons, the AddAppendimgLin layouts and the AttachNoDataTxt text views, so four parallel sets
   * of three are bound.
   */
  @NonNull
  public final RecyclerView ghxmcjYhxmAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjYhxmAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjYhxmAppendAttachGridview3;

  /**
   * First of a recurring pattern in which a TextView named Label, a LinearLayout named Lin and an
   * EditText named Txt share a middle part, here Gcjl. `bind` resolves each set in that order:
   * label, lin, txt.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectGcjlLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectGcjlLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectGcjlTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectJclmcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectJclmcjgjLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectJclmcjgjTxt;

  /**
   * The Ljjclj and Ljzc sets that follow also have all three members: Label, Lin and Txt.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectLjjcljLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectLjjcljTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectLjzcLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectLjzcLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectLjzcTxt;

  /**
   * Typed as `QMUIRoundButton` even though the name ends in Txt, so the view at this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjYhxmCollectNavTxt;

  /**
   * Same type as the field above; it is resolved right after it because its id adds the `_dh`
   * suffix.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjYhxmCollectNavTxtDh;

  /**
   * Unlike the three-member sets, the Pqi and Qtsgjd entries are bound only as EditText, with no
   * Label or Lin field beside them.
   */
  @NonNull
  public final EditText ghxmcjYhxmCollectPqiTxt;

  @NonNull
  public final EditText ghxmcjYhxmCollectQtsgjdTxt;

  /**
   * Typed as TextView despite the Btn suffix. Only TextView and View members are reachable without
   * a cast, and any TextView subclass at this id, Button included, passes the lookup.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectReviewBtn;

  @NonNull
  public final TextView ghxmcjYhxmCollectSaveBtn;

  /**
   * The Sbjfld entry is bound as an EditText on its own, with no label or container field.
   */
  @NonNull
  public final EditText ghxmcjYhxmCollectSbjfldTxt;

  /**
   * Although the name ends in Txt, this field and the next are plain TextView rather than
   * EditText. Editing calls available on the other Txt fields are not exposed here without a cast.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectSfjbkgtjScsqxmTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectSfkgTxt;

  /**
   * The Sjjsdd set has only a Label and a Lin; no EditText shares its middle part.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectSjjsddLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectSjjsddLin;

  /**
   * The Sjjsld set has a Label and a Txt but no Lin field.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectSjjsldLabel;

  @NonNull
  public final EditText ghxmcjYhxmCollectSjjsldTxt;

  /**
   * Bound as a plain TextView; nothing else in the class shares its middle part.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectTakePhotoFaqTxt;

  /**
   * The Tdqjsjz set, like Sjjsdd, is bound as a Label and a Lin without a Txt.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectTdqjsjzLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectTdqjsjzLin;

  /**
   * The Tgldzh, Tgyy, Wkgldzh, Wkgyy and Wtjl sets that follow all have the full Label, Lin and
   * Txt triple.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectTgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectTgldzhLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectTgldzhTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectTgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectTgyyLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectTgyyTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectWkgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectWkgldzhLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectWkgldzhTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectWkgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectWkgyyLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectWkgyyTxt;

  @NonNull
  public final TextView ghxmcjYhxmCollectWtjlLabel;

  @NonNull
  public final LinearLayout ghxmcjYhxmCollectWtjlLin;

  @NonNull
  public final EditText ghxmcjYhxmCollectWtjlTxt;

  /**
   * The Xjsdjz entry has only a LinearLayout; no Label or Txt shares its name.
   */
  @NonNull
  public final LinearLayout ghxmcjYhxmCollectXjsdjzLin;

  /**
   * Another Btn-suffixed field typed as TextView, like Review and Save above.
   */
  @NonNull
  public final TextView ghxmcjYhxmCollectZancunBtn;

  /**
   * The three AddAppendimg buttons share `QMUIRoundButton` as their type. Their numeric suffix
   * matches the RecyclerView, Lin and NoDataTxt fields with the same number.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjYhxmDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjYhxmDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjYhxmDetailAddAppendimg3;

  @NonNull
  public final LinearLayout ghxmcjYhxmDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjYhxmDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjYhxmDetailAddAppendimgLin3;

  /**
   * The AttachNoDataTxt views are plain TextViews numbered 1 to 3 in step with the RecyclerView
   * fields.
   */
  @NonNull
  public final TextView ghxmcjYhxmDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjYhxmDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjYhxmDetailAttachNoDataTxt3;

  /**
   * Declared as plain View, so any view class placed at this id satisfies the lookup. Callers get
   * only View methods.
   */
  @NonNull
  public final View ghxmcjYhxmDetailBaseInfoDivisionView;

  /**
   * The spelling tilte matches the id `ghxmcj_yhxm_detail_tilte_2`. Renaming the field without
   * renaming the id would break the link between them.
   */
  @NonNull
  public final TextView ghxmcjYhxmDetailTilte2;

  @NonNull
  public final TextView ghxmcjYhxmDetailTilte3;

  @NonNull
  public final LinearLayout ghxmcjYhxmMainLinear;

  /**
   * Typed as the custom `GLJProjectMapViewPlus`; the layout must declare that class or a subclass
   * at this id.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjYhxmMapView;

  /**
   * `ScrollLayout` comes from an external library; the field exposes it directly with no wrapper.
   */
  @NonNull
  public final ScrollLayout ghxmcjYhxmScrollDownLayout;

  /**
   * Typed as the custom `GhxmcjTitleBarView` from the feature package.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjYhxmTitleBar;

  /**
   * The only field whose name lacks the ghxmcj prefix. It comes from the id `switch_record_gps`
   * and is typed as the platform `android.widget.Switch`.
   */
  @NonNull
  public final Switch switchRecordGps;

  /**
   * Private, so `bind` is the only way to build an instance. That guarantees every argument has
   * already been checked for null. Many parameters share a type, so swapping two TextView
   * arguments here or at the call in `bind` would still compile but would silently attach a field
   * to the wrong view. The parameter order must stay identical to the call site.
   */
  private FragmentGhxmcjYhxmCollectBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji,
      @NonNull RecyclerView ghxmcjYhxmAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjYhxmAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjYhxmAppendAttachGridview3,
      @NonNull TextView ghxmcjYhxmCollectGcjlLabel, @NonNull LinearLayout ghxmcjYhxmCollectGcjlLin,
      @NonNull EditText ghxmcjYhxmCollectGcjlTxt,
      @NonNull TextView ghxmcjYhxmCollectJclmcjgjLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectJclmcjgjLin,
      @NonNull EditText ghxmcjYhxmCollectJclmcjgjTxt,
      @NonNull TextView ghxmcjYhxmCollectLjjcljLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectLjjcljLin,
      @NonNull EditText ghxmcjYhxmCollectLjjcljTxt, @NonNull TextView ghxmcjYhxmCollectLjzcLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectLjzcLin, @NonNull EditText ghxmcjYhxmCollectLjzcTxt,
      @NonNull QMUIRoundButton ghxmcjYhxmCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjYhxmCollectNavTxtDh,
      @NonNull EditText ghxmcjYhxmCollectPqiTxt, @NonNull EditText ghxmcjYhxmCollectQtsgjdTxt,
      @NonNull TextView ghxmcjYhxmCollectReviewBtn, @NonNull TextView ghxmcjYhxmCollectSaveBtn,
      @NonNull EditText ghxmcjYhxmCollectSbjfldTxt,
      @NonNull TextView ghxmcjYhxmCollectSfjbkgtjScsqxmTxt,
      @NonNull TextView ghxmcjYhxmCollectSfkgTxt,
      @NonNull TextView ghxmcjYhxmCollectSjjsddLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectSjjsddLin,
      @NonNull TextView ghxmcjYhxmCollectSjjsldLabel,
      @NonNull EditText ghxmcjYhxmCollectSjjsldTxt,
      @NonNull TextView ghxmcjYhxmCollectTakePhotoFaqTxt,
      @NonNull TextView ghxmcjYhxmCollectTdqjsjzLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectTdqjsjzLin,
      @NonNull TextView ghxmcjYhxmCollectTgldzhLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectTgldzhLin,
      @NonNull EditText ghxmcjYhxmCollectTgldzhTxt,
      @NonNull TextView ghxmcjYhxmCollectTgyyLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectTgyyLin, @NonNull EditText ghxmcjYhxmCollectTgyyTxt,
      @NonNull TextView ghxmcjYhxmCollectWkgldzhLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectWkgldzhLin,
      @NonNull EditText ghxmcjYhxmCollectWkgldzhTxt,
      @NonNull TextView ghxmcjYhxmCollectWkgyyLabel,
      @NonNull LinearLayout ghxmcjYhxmCollectWkgyyLin,
      @NonNull EditText ghxmcjYhxmCollectWkgyyTxt,
      @NonNull TextView ghxmcjYhxmCollectWtjlLabel, @NonNull LinearLayout ghxmcjYhxmCollectWtjlLin,
      @NonNull EditText ghxmcjYhxmCollectWtjlTxt,
      @NonNull LinearLayout ghxmcjYhxmCollectXjsdjzLin,
      @NonNull TextView ghxmcjYhxmCollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcjYhxmDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjYhxmDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjYhxmDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjYhxmDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjYhxmDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjYhxmDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjYhxmDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjYhxmDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjYhxmDetailAttachNoDataTxt3,
      @NonNull View ghxmcjYhxmDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjYhxmDetailTilte2, @NonNull TextView ghxmcjYhxmDetailTilte3,
      @NonNull LinearLayout ghxmcjYhxmMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjYhxmMapView,
      @NonNull ScrollLayout ghxmcjYhxmScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcjYhxmTitleBar, @NonNull Switch switchRecordGps) {
    // Plain assignments with no checks: non-null is already established by `bind`, and the
    // `@NonNull` annotations only document it.
    this.rootView = rootView;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.ghxmcjYhxmAppendAttachGridview1 = ghxmcjYhxmAppendAttachGridview1;
    this.ghxmcjYhxmAppendAttachGridview2 = ghxmcjYhxmAppendAttachGridview2;
    this.ghxmcjYhxmAppendAttachGridview3 = ghxmcjYhxmAppendAttachGridview3;
    this.ghxmcjYhxmCollectGcjlLabel = ghxmcjYhxmCollectGcjlLabel;
    this.ghxmcjYhxmCollectGcjlLin = ghxmcjYhxmCollectGcjlLin;
    this.ghxmcjYhxmCollectGcjlTxt = ghxmcjYhxmCollectGcjlTxt;
    this.ghxmcjYhxmCollectJclmcjgjLabel = ghxmcjYhxmCollectJclmcjgjLabel;
    this.ghxmcjYhxmCollectJclmcjgjLin = ghxmcjYhxmCollectJclmcjgjLin;
    this.ghxmcjYhxmCollectJclmcjgjTxt = ghxmcjYhxmCollectJclmcjgjTxt;
    this.ghxmcjYhxmCollectLjjcljLabel = ghxmcjYhxmCollectLjjcljLabel;
    this.ghxmcjYhxmCollectLjjcljLin = ghxmcjYhxmCollectLjjcljLin;
    this.ghxmcjYhxmCollectLjjcljTxt = ghxmcjYhxmCollectLjjcljTxt;
    this.ghxmcjYhxmCollectLjzcLabel = ghxmcjYhxmCollectLjzcLabel;
    this.ghxmcjYhxmCollectLjzcLin = ghxmcjYhxmCollectLjzcLin;
    this.ghxmcjYhxmCollectLjzcTxt = ghxmcjYhxmCollectLjzcTxt;
    this.ghxmcjYhxmCollectNavTxt = ghxmcjYhxmCollectNavTxt;
    this.ghxmcjYhxmCollectNavTxtDh = ghxmcjYhxmCollectNavTxtDh;
    this.ghxmcjYhxmCollectPqiTxt = ghxmcjYhxmCollectPqiTxt;
    this.ghxmcjYhxmCollectQtsgjdTxt = ghxmcjYhxmCollectQtsgjdTxt;
    this.ghxmcjYhxmCollectReviewBtn = ghxmcjYhxmCollectReviewBtn;
    this.ghxmcjYhxmCollectSaveBtn = ghxmcjYhxmCollectSaveBtn;
    this.ghxmcjYhxmCollectSbjfldTxt = ghxmcjYhxmCollectSbjfldTxt;
    this.ghxmcjYhxmCollectSfjbkgtjScsqxmTxt = ghxmcjYhxmCollectSfjbkgtjScsqxmTxt;
    this.ghxmcjYhxmCollectSfkgTxt = ghxmcjYhxmCollectSfkgTxt;
    this.ghxmcjYhxmCollectSjjsddLabel = ghxmcjYhxmCollectSjjsddLabel;
    this.ghxmcjYhxmCollectSjjsddLin = ghxmcjYhxmCollectSjjsddLin;
    this.ghxmcjYhxmCollectSjjsldLabel = ghxmcjYhxmCollectSjjsldLabel;
    this.ghxmcjYhxmCollectSjjsldTxt = ghxmcjYhxmCollectSjjsldTxt;
    this.ghxmcjYhxmCollectTakePhotoFaqTxt = ghxmcjYhxmCollectTakePhotoFaqTxt;
    this.ghxmcjYhxmCollectTdqjsjzLabel = ghxmcjYhxmCollectTdqjsjzLabel;
    this.ghxmcjYhxmCollectTdqjsjzLin = ghxmcjYhxmCollectTdqjsjzLin;
    this.ghxmcjYhxmCollectTgldzhLabel = ghxmcjYhxmCollectTgldzhLabel;
    this.ghxmcjYhxmCollectTgldzhLin = ghxmcjYhxmCollectTgldzhLin;
    this.ghxmcjYhxmCollectTgldzhTxt = ghxmcjYhxmCollectTgldzhTxt;
    this.ghxmcjYhxmCollectTgyyLabel = ghxmcjYhxmCollectTgyyLabel;
    this.ghxmcjYhxmCollectTgyyLin = ghxmcjYhxmCollectTgyyLin;
    this.ghxmcjYhxmCollectTgyyTxt = ghxmcjYhxmCollectTgyyTxt;
    this.ghxmcjYhxmCollectWkgldzhLabel = ghxmcjYhxmCollectWkgldzhLabel;
    this.ghxmcjYhxmCollectWkgldzhLin = ghxmcjYhxmCollectWkgldzhLin;
    this.ghxmcjYhxmCollectWkgldzhTxt = ghxmcjYhxmCollectWkgldzhTxt;
    this.ghxmcjYhxmCollectWkgyyLabel = ghxmcjYhxmCollectWkgyyLabel;
    this.ghxmcjYhxmCollectWkgyyLin = ghxmcjYhxmCollectWkgyyLin;
    this.ghxmcjYhxmCollectWkgyyTxt = ghxmcjYhxmCollectWkgyyTxt;
    this.ghxmcjYhxmCollectWtjlLabel = ghxmcjYhxmCollectWtjlLabel;
    this.ghxmcjYhxmCollectWtjlLin = ghxmcjYhxmCollectWtjlLin;
    this.ghxmcjYhxmCollectWtjlTxt = ghxmcjYhxmCollectWtjlTxt;
    this.ghxmcjYhxmCollectXjsdjzLin = ghxmcjYhxmCollectXjsdjzLin;
    this.ghxmcjYhxmCollectZancunBtn = ghxmcjYhxmCollectZancunBtn;
    this.ghxmcjYhxmDetailAddAppendimg1 = ghxmcjYhxmDetailAddAppendimg1;
    this.ghxmcjYhxmDetailAddAppendimg2 = ghxmcjYhxmDetailAddAppendimg2;
    this.ghxmcjYhxmDetailAddAppendimg3 = ghxmcjYhxmDetailAddAppendimg3;
    this.ghxmcjYhxmDetailAddAppendimgLin1 = ghxmcjYhxmDetailAddAppendimgLin1;
    this.ghxmcjYhxmDetailAddAppendimgLin2 = ghxmcjYhxmDetailAddAppendimgLin2;
    this.ghxmcjYhxmDetailAddAppendimgLin3 = ghxmcjYhxmDetailAddAppendimgLin3;
    this.ghxmcjYhxmDetailAttachNoDataTxt1 = ghxmcjYhxmDetailAttachNoDataTxt1;
    this.ghxmcjYhxmDetailAttachNoDataTxt2 = ghxmcjYhxmDetailAttachNoDataTxt2;
    this.ghxmcjYhxmDetailAttachNoDataTxt3 = ghxmcjYhxmDetailAttachNoDataTxt3;
    this.ghxmcjYhxmDetailBaseInfoDivisionView = ghxmcjYhxmDetailBaseInfoDivisionView;
    this.ghxmcjYhxmDetailTilte2 = ghxmcjYhxmDetailTilte2;
    this.ghxmcjYhxmDetailTilte3 = ghxmcjYhxmDetailTilte3;
    this.ghxmcjYhxmMainLinear = ghxmcjYhxmMainLinear;
    this.ghxmcjYhxmMapView = ghxmcjYhxmMapView;
    this.ghxmcjYhxmScrollDownLayout = ghxmcjYhxmScrollDownLayout;
    this.ghxmcjYhxmTitleBar = ghxmcjYhxmTitleBar;
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Returns the same `FrameLayout` on every call; nothing here replaces it after construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag. The inflated tree is returned detached, and the caller
   * must add `getRoot` to a container itself.
   */
  @NonNull
  public static FragmentGhxmcjYhxmCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjYhxmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to `LayoutInflater.inflate`, so the call returns the inflated root
    // rather than the parent. `bind` then receives the layout's own top view. The parent, when
    // given, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_yhxm_collect, parent, false);
    // Adding the view manually after inflation gives the same result as letting the inflater
    // attach it. When this flag is true, callers must supply a non-null parent, since the call
    // goes straight to `parent.addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both `inflate` overloads end here, so the null checks and the root cast in `bind` apply to
    // inflated views too.
    return bind(root);
  }

  /**
   * Accepts any view, for example one inflated elsewhere, and searches its descendants for each
   * required id. The view must be a `FrameLayout`, because it is cast to that type once all
   * lookups succeed. A different root type throws `ClassCastException` only after every child has
   * been found.
   */
  @NonNull
  public static FragmentGhxmcjYhxmCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception below.
    int id;
    // Each step sets id before searching, so on a break id holds exactly the lookup that failed.
    // Lookups run in alphabetical order of id name. Example: if `ghxmcj_yhxm_collect_pqi_txt` and
    // `switch_record_gps` were both absent, every lookup through `nav_txt_dh` would succeed, id
    // would become the pqi id, the search would return null, and only that id would be reported.
    missingId: {
      id = R.id.ghxmcj_mlxcl_clear_guiji;
      // `findChildViewById` returns null when no descendant has the id. Its generic return type
      // makes the assignment perform the cast, so a view of the wrong class at an id throws
      // `ClassCastException` here rather than breaking to the error path.
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_append_attach_gridview_1;
      RecyclerView ghxmcjYhxmAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_append_attach_gridview_2;
      RecyclerView ghxmcjYhxmAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_append_attach_gridview_3;
      RecyclerView ghxmcjYhxmAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmAppendAttachGridview3 == null) {
        break missingId;
      }

      // From here the Label, Lin and Txt lookups for each set run back to back, matching the field
      // order above.
      id = R.id.ghxmcj_yhxm_collect_gcjl_label;
      TextView ghxmcjYhxmCollectGcjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectGcjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_gcjl_lin;
      LinearLayout ghxmcjYhxmCollectGcjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectGcjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_gcjl_txt;
      EditText ghxmcjYhxmCollectGcjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectGcjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_jclmcjgj_label;
      TextView ghxmcjYhxmCollectJclmcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectJclmcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_jclmcjgj_lin;
      LinearLayout ghxmcjYhxmCollectJclmcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectJclmcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_jclmcjgj_txt;
      EditText ghxmcjYhxmCollectJclmcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectJclmcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljjclj_label;
      TextView ghxmcjYhxmCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljjclj_lin;
      LinearLayout ghxmcjYhxmCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljjclj_txt;
      EditText ghxmcjYhxmCollectLjjcljTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjjcljTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljzc_label;
      TextView ghxmcjYhxmCollectLjzcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjzcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljzc_lin;
      LinearLayout ghxmcjYhxmCollectLjzcLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjzcLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_ljzc_txt;
      EditText ghxmcjYhxmCollectLjzcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectLjzcTxt == null) {
        break missingId;
      }

      // Expects a `QMUIRoundButton`, so a plain TextView or other class at this id would fail the
      // cast even though the name ends in Txt.
      id = R.id.ghxmcj_yhxm_collect_nav_txt;
      QMUIRoundButton ghxmcjYhxmCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjYhxmCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_pqi_txt;
      EditText ghxmcjYhxmCollectPqiTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectPqiTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_qtsgjd_txt;
      EditText ghxmcjYhxmCollectQtsgjdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectQtsgjdTxt == null) {
        break missingId;
      }

      // Any TextView subclass, Button included, passes this cast because the declared type is
      // TextView.
      id = R.id.ghxmcj_yhxm_collect_review_btn;
      TextView ghxmcjYhxmCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_save_btn;
      TextView ghxmcjYhxmCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sbjfld_txt;
      EditText ghxmcjYhxmCollectSbjfldTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSbjfldTxt == null) {
        break missingId;
      }

      // Bound as TextView, so an EditText at this id would also pass, since EditText extends
      // TextView.
      id = R.id.ghxmcj_yhxm_collect_sfjbkgtj_scsqxm_txt;
      TextView ghxmcjYhxmCollectSfjbkgtjScsqxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSfjbkgtjScsqxmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sfkg_txt;
      TextView ghxmcjYhxmCollectSfkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSfkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sjjsdd_label;
      TextView ghxmcjYhxmCollectSjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSjjsddLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sjjsdd_lin;
      LinearLayout ghxmcjYhxmCollectSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sjjsld_label;
      TextView ghxmcjYhxmCollectSjjsldLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSjjsldLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_sjjsld_txt;
      EditText ghxmcjYhxmCollectSjjsldTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectSjjsldTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_take_photo_faq_txt;
      TextView ghxmcjYhxmCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tdqjsjz_label;
      TextView ghxmcjYhxmCollectTdqjsjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTdqjsjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tdqjsjz_lin;
      LinearLayout ghxmcjYhxmCollectTdqjsjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTdqjsjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgldzh_label;
      TextView ghxmcjYhxmCollectTgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgldzh_lin;
      LinearLayout ghxmcjYhxmCollectTgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgldzh_txt;
      EditText ghxmcjYhxmCollectTgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgyy_label;
      TextView ghxmcjYhxmCollectTgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgyy_lin;
      LinearLayout ghxmcjYhxmCollectTgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_tgyy_txt;
      EditText ghxmcjYhxmCollectTgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectTgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgldzh_label;
      TextView ghxmcjYhxmCollectWkgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgldzh_lin;
      LinearLayout ghxmcjYhxmCollectWkgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgldzh_txt;
      EditText ghxmcjYhxmCollectWkgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgyy_label;
      TextView ghxmcjYhxmCollectWkgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgyy_lin;
      LinearLayout ghxmcjYhxmCollectWkgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wkgyy_txt;
      EditText ghxmcjYhxmCollectWkgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWkgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wtjl_label;
      TextView ghxmcjYhxmCollectWtjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWtjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wtjl_lin;
      LinearLayout ghxmcjYhxmCollectWtjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWtjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_wtjl_txt;
      EditText ghxmcjYhxmCollectWtjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectWtjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_xjsdjz_lin;
      LinearLayout ghxmcjYhxmCollectXjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectXjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_collect_zancun_btn;
      TextView ghxmcjYhxmCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmCollectZancunBtn == null) {
        break missingId;
      }

      // The three numbered button lookups run before their Lin containers because `appendimg_1`
      // sorts before `appendimg_lin_1`.
      id = R.id.ghxmcj_yhxm_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjYhxmDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjYhxmDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjYhxmDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_add_appendimg_lin_1;
      LinearLayout ghxmcjYhxmDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjYhxmDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjYhxmDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_attach_no_data_txt_1;
      TextView ghxmcjYhxmDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_attach_no_data_txt_2;
      TextView ghxmcjYhxmDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_attach_no_data_txt_3;
      TextView ghxmcjYhxmDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only through absence, never through the cast.
      id = R.id.ghxmcj_yhxm_detail_base_info_division_view;
      View ghxmcjYhxmDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_tilte_2;
      TextView ghxmcjYhxmDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_detail_tilte_3;
      TextView ghxmcjYhxmDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_main_linear;
      LinearLayout ghxmcjYhxmMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmMainLinear == null) {
        break missingId;
      }

      // The custom map class must be the one declared in the layout, or the implicit cast throws
      // before the null check is reached.
      id = R.id.ghxmcj_yhxm_map_view;
      GLJProjectMapViewPlus ghxmcjYhxmMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_scroll_down_layout;
      ScrollLayout ghxmcjYhxmScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhxm_title_bar;
      GhxmcjTitleBarView ghxmcjYhxmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhxmTitleBar == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means none of the lookups above returned null.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // The root cast happens only at this point, after all child lookups. A missing child is
      // therefore reported before a wrong root type. The argument list mirrors the constructor
      // parameters one for one.
      return new FragmentGhxmcjYhxmCollectBinding((FrameLayout) rootView, ghxmcjMlxclClearGuiji,
          ghxmcjYhxmAppendAttachGridview1, ghxmcjYhxmAppendAttachGridview2,
          ghxmcjYhxmAppendAttachGridview3, ghxmcjYhxmCollectGcjlLabel, ghxmcjYhxmCollectGcjlLin,
          ghxmcjYhxmCollectGcjlTxt, ghxmcjYhxmCollectJclmcjgjLabel, ghxmcjYhxmCollectJclmcjgjLin,
          ghxmcjYhxmCollectJclmcjgjTxt, ghxmcjYhxmCollectLjjcljLabel, ghxmcjYhxmCollectLjjcljLin,
          ghxmcjYhxmCollectLjjcljTxt, ghxmcjYhxmCollectLjzcLabel, ghxmcjYhxmCollectLjzcLin,
          ghxmcjYhxmCollectLjzcTxt, ghxmcjYhxmCollectNavTxt, ghxmcjYhxmCollectNavTxtDh,
          ghxmcjYhxmCollectPqiTxt, ghxmcjYhxmCollectQtsgjdTxt, ghxmcjYhxmCollectReviewBtn,
          ghxmcjYhxmCollectSaveBtn, ghxmcjYhxmCollectSbjfldTxt, ghxmcjYhxmCollectSfjbkgtjScsqxmTxt,
          ghxmcjYhxmCollectSfkgTxt, ghxmcjYhxmCollectSjjsddLabel, ghxmcjYhxmCollectSjjsddLin,
          ghxmcjYhxmCollectSjjsldLabel, ghxmcjYhxmCollectSjjsldTxt,
          ghxmcjYhxmCollectTakePhotoFaqTxt, ghxmcjYhxmCollectTdqjsjzLabel,
          ghxmcjYhxmCollectTdqjsjzLin, ghxmcjYhxmCollectTgldzhLabel, ghxmcjYhxmCollectTgldzhLin,
          ghxmcjYhxmCollectTgldzhTxt, ghxmcjYhxmCollectTgyyLabel, ghxmcjYhxmCollectTgyyLin,
          ghxmcjYhxmCollectTgyyTxt, ghxmcjYhxmCollectWkgldzhLabel, ghxmcjYhxmCollectWkgldzhLin,
          ghxmcjYhxmCollectWkgldzhTxt, ghxmcjYhxmCollectWkgyyLabel, ghxmcjYhxmCollectWkgyyLin,
          ghxmcjYhxmCollectWkgyyTxt, ghxmcjYhxmCollectWtjlLabel, ghxmcjYhxmCollectWtjlLin,
          ghxmcjYhxmCollectWtjlTxt, ghxmcjYhxmCollectXjsdjzLin, ghxmcjYhxmCollectZancunBtn,
          ghxmcjYhxmDetailAddAppendimg1, ghxmcjYhxmDetailAddAppendimg2,
          ghxmcjYhxmDetailAddAppendimg3, ghxmcjYhxmDetailAddAppendimgLin1,
          ghxmcjYhxmDetailAddAppendimgLin2, ghxmcjYhxmDetailAddAppendimgLin3,
          ghxmcjYhxmDetailAttachNoDataTxt1, ghxmcjYhxmDetailAttachNoDataTxt2,
          ghxmcjYhxmDetailAttachNoDataTxt3, ghxmcjYhxmDetailBaseInfoDivisionView,
          ghxmcjYhxmDetailTilte2, ghxmcjYhxmDetailTilte3, ghxmcjYhxmMainLinear, ghxmcjYhxmMapView,
          ghxmcjYhxmScrollDownLayout, ghxmcjYhxmTitleBar, switchRecordGps);
    }
    // Reached only through a break out of the block. `getResourceName` turns the numeric id into
    // its package:type/entry form, so the message names the resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks any required view fails at bind
    // time and not at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
