/*
 * Wraps the view tree of layout fragment_ghxmcj_collect, whose root is a FrameLayout, in one
 * object that holds typed, final references to 77 of the root's descendant views. Callers get an
 * instance only through inflate or bind. inflate builds the tree with a LayoutInflater and hands
 * the root to bind. bind looks up every view by id, throws as soon as one id has no match, and
 * otherwise passes all 77 views plus the root to the private constructor. Most references repeat
 * two shapes: sixteen TextView, LinearLayout and EditText triples sharing a name stem, and three
 * numbered sets of RecyclerView, QMUIRoundButton, LinearLayout and TextView.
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
 * Every field is final and set once in the private constructor, so an instance is a fixed snapshot
 * of the views found at bind time. Holding the object keeps all 78 referenced views reachable for
 * as long as the object itself is reachable.
 */
public final class FragmentGhxmcjCollectBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned unchanged by getRoot. It is the only reference not
   * found by id lookup, so its own id plays no part in binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of three numbered RecyclerViews; suffixes 1 to 3 line up with the numbered add buttons,
   * containers and TextViews further down. The binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView ghxmcjAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjAppendAttachGridview3;

  /**
   * Opens the first TextView, LinearLayout and EditText triple for the stem Gcjl. The same Label,
   * Lin, Txt pattern repeats for fifteen more stems, each looked up in that order inside bind.
   */
  @NonNull
  public final TextView ghxmcjCollectGcjlLabel;

  /**
   * The LinearLayout of a triple is bound separately from the two views beside it, so code can
   * change that container without reaching into its children.
   */
  @NonNull
  public final LinearLayout ghxmcjCollectGcjlLin;

  /**
   * The EditText of a triple is a distinct object from the TextView two fields above, even though
   * both share the stem Gcjl.
   */
  @NonNull
  public final EditText ghxmcjCollectGcjlTxt;

  @NonNull
  public final TextView ghxmcjCollectJcljcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectJcljcjgjLin;

  @NonNull
  public final EditText ghxmcjCollectJcljcjgjTxt;

  @NonNull
  public final TextView ghxmcjCollectJclmcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectJclmcjgjLin;

  @NonNull
  public final EditText ghxmcjCollectJclmcjgjTxt;

  @NonNull
  public final TextView ghxmcjCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectLjjcljLin;

  @NonNull
  public final EditText ghxmcjCollectLjjcljTxt;

  @NonNull
  public final TextView ghxmcjCollectLjjclmLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectLjjclmLin;

  @NonNull
  public final EditText ghxmcjCollectLjjclmTxt;

  @NonNull
  public final TextView ghxmcjCollectLjzcLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectLjzcLin;

  @NonNull
  public final EditText ghxmcjCollectLjzcTxt;

  /**
   * Two QMUIRoundButtons whose names differ only by the Dh suffix. They are bound to separate ids
   * and share no state in this class.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjCollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjCollectNavTxtDh;

  @NonNull
  public final TextView ghxmcjCollectQtsgjdLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectQtsgjdLin;

  @NonNull
  public final EditText ghxmcjCollectQtsgjdTxt;

  /**
   * Typed as TextView even though its name ends in Btn, so only TextView methods are available
   * without a cast. The same holds for SaveBtn and ZancunBtn.
   */
  @NonNull
  public final TextView ghxmcjCollectReviewBtn;

  @NonNull
  public final TextView ghxmcjCollectSaveBtn;

  /**
   * Sffq and Sfkg are single TextViews with no Label or Lin partner, unlike the sixteen triples,
   * so any container around them is not exposed here.
   */
  @NonNull
  public final TextView ghxmcjCollectSffqTxt;

  @NonNull
  public final TextView ghxmcjCollectSfkgTxt;

  @NonNull
  public final TextView ghxmcjCollectSfsjxjsdLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectSfsjxjsdLin;

  @NonNull
  public final EditText ghxmcjCollectSfsjxjsdTxt;

  @NonNull
  public final TextView ghxmcjCollectSjjsddLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectSjjsddLin;

  @NonNull
  public final EditText ghxmcjCollectSjjsddTxt;

  /**
   * A lone TextView, not part of a triple or a numbered set.
   */
  @NonNull
  public final TextView ghxmcjCollectTakePhotoFaqTxt;

  @NonNull
  public final TextView ghxmcjCollectTdqjsjzLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectTdqjsjzLin;

  @NonNull
  public final EditText ghxmcjCollectTdqjsjzTxt;

  @NonNull
  public final TextView ghxmcjCollectTgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectTgldzhLin;

  @NonNull
  public final EditText ghxmcjCollectTgldzhTxt;

  @NonNull
  public final TextView ghxmcjCollectTgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectTgyyLin;

  @NonNull
  public final EditText ghxmcjCollectTgyyTxt;

  @NonNull
  public final TextView ghxmcjCollectWkgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectWkgldzhLin;

  @NonNull
  public final EditText ghxmcjCollectWkgldzhTxt;

  @NonNull
  public final TextView ghxmcjCollectWkgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectWkgyyLin;

  @NonNull
  public final EditText ghxmcjCollectWkgyyTxt;

  @NonNull
  public final TextView ghxmcjCollectWtjlLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectWtjlLin;

  @NonNull
  public final EditText ghxmcjCollectWtjlTxt;

  @NonNull
  public final TextView ghxmcjCollectXjsdjzLabel;

  @NonNull
  public final LinearLayout ghxmcjCollectXjsdjzLin;

  @NonNull
  public final EditText ghxmcjCollectXjsdjzTxt;

  /**
   * Third TextView bound under a Btn name, alongside ReviewBtn and SaveBtn.
   */
  @NonNull
  public final TextView ghxmcjCollectZancunBtn;

  /**
   * First of three numbered QMUIRoundButtons; index 1 matches ghxmcjAppendAttachGridview1,
   * ghxmcjDetailAddAppendimgLin1 and ghxmcjDetailAttachNoDataTxt1.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjDetailAddAppendimg3;

  /**
   * Numbered LinearLayouts 1 to 3, bound apart from the buttons of the same index so the two can
   * be handled independently.
   */
  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjDetailAddAppendimgLin3;

  /**
   * Numbered TextViews 1 to 3 that complete each indexed set with the grid, button and container
   * of the same number.
   */
  @NonNull
  public final TextView ghxmcjDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjDetailAttachNoDataTxt3;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View ghxmcjDetailBaseInfoDivisionView;

  /**
   * Two TextViews numbered 2 and 3, with no title 1 among the bound fields.
   */
  @NonNull
  public final TextView ghxmcjDetailTilte2;

  @NonNull
  public final TextView ghxmcjDetailTilte3;

  /**
   * LinearLayout bound by its own id and held apart from the root FrameLayout.
   */
  @NonNull
  public final LinearLayout ghxmcjMainLinear;

  /**
   * Custom map view from another package. Beyond holding the reference, this class calls nothing
   * on it.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjMapView;

  /**
   * A further QMUIRoundButton, outside the numbered sets and the two Nav buttons.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * ScrollLayout from the com.yinglan library. The binding only stores it and sets no scroll
   * state.
   */
  @NonNull
  public final ScrollLayout ghxmcjScrollDownLayout;

  /**
   * Custom title bar view, stored as found with no setup done here.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjTitleBar;

  /**
   * android.widget.Switch bound under an id without the ghxmcj prefix, switch_record_gps. bind
   * looks it up last.
   */
  @NonNull
  public final Switch switchRecordGps;

  /**
   * Private so that only bind can build an instance, after every lookup has produced a non-null
   * view. Parameter order must match the argument list at the end of bind exactly. Several
   * adjacent parameters share a type, so a swapped pair would still compile but bind the wrong
   * view.
   */
  private FragmentGhxmcjCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ghxmcjAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjAppendAttachGridview3, @NonNull TextView ghxmcjCollectGcjlLabel,
      @NonNull LinearLayout ghxmcjCollectGcjlLin, @NonNull EditText ghxmcjCollectGcjlTxt,
      @NonNull TextView ghxmcjCollectJcljcjgjLabel, @NonNull LinearLayout ghxmcjCollectJcljcjgjLin,
      @NonNull EditText ghxmcjCollectJcljcjgjTxt, @NonNull TextView ghxmcjCollectJclmcjgjLabel,
      @NonNull LinearLayout ghxmcjCollectJclmcjgjLin, @NonNull EditText ghxmcjCollectJclmcjgjTxt,
      @NonNull TextView ghxmcjCollectLjjcljLabel, @NonNull LinearLayout ghxmcjCollectLjjcljLin,
      @NonNull EditText ghxmcjCollectLjjcljTxt, @NonNull TextView ghxmcjCollectLjjclmLabel,
      @NonNull LinearLayout ghxmcjCollectLjjclmLin, @NonNull EditText ghxmcjCollectLjjclmTxt,
      @NonNull TextView ghxmcjCollectLjzcLabel, @NonNull LinearLayout ghxmcjCollectLjzcLin,
      @NonNull EditText ghxmcjCollectLjzcTxt, @NonNull QMUIRoundButton ghxmcjCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjCollectNavTxtDh, @NonNull TextView ghxmcjCollectQtsgjdLabel,
      @NonNull LinearLayout ghxmcjCollectQtsgjdLin, @NonNull EditText ghxmcjCollectQtsgjdTxt,
      @NonNull TextView ghxmcjCollectReviewBtn, @NonNull TextView ghxmcjCollectSaveBtn,
      @NonNull TextView ghxmcjCollectSffqTxt, @NonNull TextView ghxmcjCollectSfkgTxt,
      @NonNull TextView ghxmcjCollectSfsjxjsdLabel,
      @NonNull LinearLayout ghxmcjCollectSfsjxjsdLin, @NonNull EditText ghxmcjCollectSfsjxjsdTxt,
      @NonNull TextView ghxmcjCollectSjjsddLabel, @NonNull LinearLayout ghxmcjCollectSjjsddLin,
      @NonNull EditText ghxmcjCollectSjjsddTxt, @NonNull TextView ghxmcjCollectTakePhotoFaqTxt,
      @NonNull TextView ghxmcjCollectTdqjsjzLabel, @NonNull LinearLayout ghxmcjCollectTdqjsjzLin,
      @NonNull EditText ghxmcjCollectTdqjsjzTxt, @NonNull TextView ghxmcjCollectTgldzhLabel,
      @NonNull LinearLayout ghxmcjCollectTgldzhLin, @NonNull EditText ghxmcjCollectTgldzhTxt,
      @NonNull TextView ghxmcjCollectTgyyLabel, @NonNull LinearLayout ghxmcjCollectTgyyLin,
      @NonNull EditText ghxmcjCollectTgyyTxt, @NonNull TextView ghxmcjCollectWkgldzhLabel,
      @NonNull LinearLayout ghxmcjCollectWkgldzhLin, @NonNull EditText ghxmcjCollectWkgldzhTxt,
      @NonNull TextView ghxmcjCollectWkgyyLabel, @NonNull LinearLayout ghxmcjCollectWkgyyLin,
      @NonNull EditText ghxmcjCollectWkgyyTxt, @NonNull TextView ghxmcjCollectWtjlLabel,
      @NonNull LinearLayout ghxmcjCollectWtjlLin, @NonNull EditText ghxmcjCollectWtjlTxt,
      @NonNull TextView ghxmcjCollectXjsdjzLabel, @NonNull LinearLayout ghxmcjCollectXjsdjzLin,
      @NonNull EditText ghxmcjCollectXjsdjzTxt, @NonNull TextView ghxmcjCollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcjDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjDetailAttachNoDataTxt3, @NonNull View ghxmcjDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjDetailTilte2, @NonNull TextView ghxmcjDetailTilte3,
      @NonNull LinearLayout ghxmcjMainLinear, @NonNull GLJProjectMapViewPlus ghxmcjMapView,
      @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji, @NonNull ScrollLayout ghxmcjScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcjTitleBar, @NonNull Switch switchRecordGps) {
    // The root is stored first. The 77 views follow in the order the fields are declared.
    this.rootView = rootView;
    this.ghxmcjAppendAttachGridview1 = ghxmcjAppendAttachGridview1;
    this.ghxmcjAppendAttachGridview2 = ghxmcjAppendAttachGridview2;
    this.ghxmcjAppendAttachGridview3 = ghxmcjAppendAttachGridview3;
    this.ghxmcjCollectGcjlLabel = ghxmcjCollectGcjlLabel;
    this.ghxmcjCollectGcjlLin = ghxmcjCollectGcjlLin;
    this.ghxmcjCollectGcjlTxt = ghxmcjCollectGcjlTxt;
    this.ghxmcjCollectJcljcjgjLabel = ghxmcjCollectJcljcjgjLabel;
    this.ghxmcjCollectJcljcjgjLin = ghxmcjCollectJcljcjgjLin;
    this.ghxmcjCollectJcljcjgjTxt = ghxmcjCollectJcljcjgjTxt;
    this.ghxmcjCollectJclmcjgjLabel = ghxmcjCollectJclmcjgjLabel;
    this.ghxmcjCollectJclmcjgjLin = ghxmcjCollectJclmcjgjLin;
    this.ghxmcjCollectJclmcjgjTxt = ghxmcjCollectJclmcjgjTxt;
    this.ghxmcjCollectLjjcljLabel = ghxmcjCollectLjjcljLabel;
    this.ghxmcjCollectLjjcljLin = ghxmcjCollectLjjcljLin;
    this.ghxmcjCollectLjjcljTxt = ghxmcjCollectLjjcljTxt;
    this.ghxmcjCollectLjjclmLabel = ghxmcjCollectLjjclmLabel;
    this.ghxmcjCollectLjjclmLin = ghxmcjCollectLjjclmLin;
    this.ghxmcjCollectLjjclmTxt = ghxmcjCollectLjjclmTxt;
    this.ghxmcjCollectLjzcLabel = ghxmcjCollectLjzcLabel;
    this.ghxmcjCollectLjzcLin = ghxmcjCollectLjzcLin;
    this.ghxmcjCollectLjzcTxt = ghxmcjCollectLjzcTxt;
    this.ghxmcjCollectNavTxt = ghxmcjCollectNavTxt;
    this.ghxmcjCollectNavTxtDh = ghxmcjCollectNavTxtDh;
    this.ghxmcjCollectQtsgjdLabel = ghxmcjCollectQtsgjdLabel;
    this.ghxmcjCollectQtsgjdLin = ghxmcjCollectQtsgjdLin;
    this.ghxmcjCollectQtsgjdTxt = ghxmcjCollectQtsgjdTxt;
    this.ghxmcjCollectReviewBtn = ghxmcjCollectReviewBtn;
    this.ghxmcjCollectSaveBtn = ghxmcjCollectSaveBtn;
    this.ghxmcjCollectSffqTxt = ghxmcjCollectSffqTxt;
    this.ghxmcjCollectSfkgTxt = ghxmcjCollectSfkgTxt;
    this.ghxmcjCollectSfsjxjsdLabel = ghxmcjCollectSfsjxjsdLabel;
    this.ghxmcjCollectSfsjxjsdLin = ghxmcjCollectSfsjxjsdLin;
    this.ghxmcjCollectSfsjxjsdTxt = ghxmcjCollectSfsjxjsdTxt;
    this.ghxmcjCollectSjjsddLabel = ghxmcjCollectSjjsddLabel;
    this.ghxmcjCollectSjjsddLin = ghxmcjCollectSjjsddLin;
    this.ghxmcjCollectSjjsddTxt = ghxmcjCollectSjjsddTxt;
    this.ghxmcjCollectTakePhotoFaqTxt = ghxmcjCollectTakePhotoFaqTxt;
    this.ghxmcjCollectTdqjsjzLabel = ghxmcjCollectTdqjsjzLabel;
    this.ghxmcjCollectTdqjsjzLin = ghxmcjCollectTdqjsjzLin;
    this.ghxmcjCollectTdqjsjzTxt = ghxmcjCollectTdqjsjzTxt;
    this.ghxmcjCollectTgldzhLabel = ghxmcjCollectTgldzhLabel;
    this.ghxmcjCollectTgldzhLin = ghxmcjCollectTgldzhLin;
    this.ghxmcjCollectTgldzhTxt = ghxmcjCollectTgldzhTxt;
    this.ghxmcjCollectTgyyLabel = ghxmcjCollectTgyyLabel;
    this.ghxmcjCollectTgyyLin = ghxmcjCollectTgyyLin;
    this.ghxmcjCollectTgyyTxt = ghxmcjCollectTgyyTxt;
    this.ghxmcjCollectWkgldzhLabel = ghxmcjCollectWkgldzhLabel;
    this.ghxmcjCollectWkgldzhLin = ghxmcjCollectWkgldzhLin;
    this.ghxmcjCollectWkgldzhTxt = ghxmcjCollectWkgldzhTxt;
    this.ghxmcjCollectWkgyyLabel = ghxmcjCollectWkgyyLabel;
    this.ghxmcjCollectWkgyyLin = ghxmcjCollectWkgyyLin;
    this.ghxmcjCollectWkgyyTxt = ghxmcjCollectWkgyyTxt;
    this.ghxmcjCollectWtjlLabel = ghxmcjCollectWtjlLabel;
    this.ghxmcjCollectWtjlLin = ghxmcjCollectWtjlLin;
    this.ghxmcjCollectWtjlTxt = ghxmcjCollectWtjlTxt;
    this.ghxmcjCollectXjsdjzLabel = ghxmcjCollectXjsdjzLabel;
    this.ghxmcjCollectXjsdjzLin = ghxmcjCollectXjsdjzLin;
    this.ghxmcjCollectXjsdjzTxt = ghxmcjCollectXjsdjzTxt;
    this.ghxmcjCollectZancunBtn = ghxmcjCollectZancunBtn;
    this.ghxmcjDetailAddAppendimg1 = ghxmcjDetailAddAppendimg1;
    this.ghxmcjDetailAddAppendimg2 = ghxmcjDetailAddAppendimg2;
    this.ghxmcjDetailAddAppendimg3 = ghxmcjDetailAddAppendimg3;
    this.ghxmcjDetailAddAppendimgLin1 = ghxmcjDetailAddAppendimgLin1;
    this.ghxmcjDetailAddAppendimgLin2 = ghxmcjDetailAddAppendimgLin2;
    this.ghxmcjDetailAddAppendimgLin3 = ghxmcjDetailAddAppendimgLin3;
    this.ghxmcjDetailAttachNoDataTxt1 = ghxmcjDetailAttachNoDataTxt1;
    this.ghxmcjDetailAttachNoDataTxt2 = ghxmcjDetailAttachNoDataTxt2;
    this.ghxmcjDetailAttachNoDataTxt3 = ghxmcjDetailAttachNoDataTxt3;
    this.ghxmcjDetailBaseInfoDivisionView = ghxmcjDetailBaseInfoDivisionView;
    this.ghxmcjDetailTilte2 = ghxmcjDetailTilte2;
    this.ghxmcjDetailTilte3 = ghxmcjDetailTilte3;
    this.ghxmcjMainLinear = ghxmcjMainLinear;
    this.ghxmcjMapView = ghxmcjMapView;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.ghxmcjScrollDownLayout = ghxmcjScrollDownLayout;
    this.ghxmcjTitleBar = ghxmcjTitleBar;
    // The last assignment. After it returns, no field of the object changes again.
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers need no
   * cast. It hands back the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The layout's root therefore gets no
   * LayoutParams built from a parent, and the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentGhxmcjCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_ghxmcj_collect and binds it. When attachToParent is true, parent must be
   * non-null, because the code calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentGhxmcjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching regardless of the argument. A non-null parent still lets
    // LayoutInflater build LayoutParams for the root from the parent's type, and the inflater
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_collect, parent, false);
    // Attaching here instead of inside the inflater keeps root pointing at the inflated
    // FrameLayout. With attaching done by the inflater, the returned view would be the parent, and
    // bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw before this returns. If attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any View, but it must contain every required id below its root and must itself be a
   * FrameLayout. Otherwise this throws NullPointerException for a missing view or
   * ClassCastException from the final cast.
   */
  @NonNull
  public static FragmentGhxmcjCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // A labeled block rather than a loop. Each failed lookup jumps past the return to the throw
    // below, and the only way to finish the block normally is the return.
    missingId: {
      // id is written before each lookup, so after any break it still holds the id that failed.
      // For example, if gridview_1 and gridview_2 resolve but gridview_3 does not, id equals
      // R.id.ghxmcj_append_attach_gridview_3 at the throw.
      id = R.id.ghxmcj_append_attach_gridview_1;
      // ViewBindings.findChildViewById searches the descendants of rootView and does not match
      // rootView itself. The result is cast to the declared variable type, so a view of another
      // class under this id raises ClassCastException here rather than reaching the null check.
      RecyclerView ghxmcjAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once. No later id is looked up, so only the first missing
      // view is ever reported.
      if (ghxmcjAppendAttachGridview1 == null) {
        break missingId;
      }

      // The lookups do not depend on one another. Their order only decides which id is reported
      // when several are missing.
      id = R.id.ghxmcj_append_attach_gridview_2;
      RecyclerView ghxmcjAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_append_attach_gridview_3;
      RecyclerView ghxmcjAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gcjl_label;
      TextView ghxmcjCollectGcjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGcjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gcjl_lin;
      LinearLayout ghxmcjCollectGcjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGcjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_gcjl_txt;
      EditText ghxmcjCollectGcjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectGcjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jcljcjgj_label;
      TextView ghxmcjCollectJcljcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJcljcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jcljcjgj_lin;
      LinearLayout ghxmcjCollectJcljcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJcljcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jcljcjgj_txt;
      EditText ghxmcjCollectJcljcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJcljcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jclmcjgj_label;
      TextView ghxmcjCollectJclmcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJclmcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jclmcjgj_lin;
      LinearLayout ghxmcjCollectJclmcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJclmcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_jclmcjgj_txt;
      EditText ghxmcjCollectJclmcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectJclmcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclj_label;
      TextView ghxmcjCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclj_lin;
      LinearLayout ghxmcjCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclj_txt;
      EditText ghxmcjCollectLjjcljTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjcljTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclm_label;
      TextView ghxmcjCollectLjjclmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjclmLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclm_lin;
      LinearLayout ghxmcjCollectLjjclmLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjclmLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljjclm_txt;
      EditText ghxmcjCollectLjjclmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjjclmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljzc_label;
      TextView ghxmcjCollectLjzcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjzcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljzc_lin;
      LinearLayout ghxmcjCollectLjzcLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjzcLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_ljzc_txt;
      EditText ghxmcjCollectLjzcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectLjzcTxt == null) {
        break missingId;
      }

      // First lookup of a QMUIRoundButton. As with every lookup, the declared variable type sets
      // the type findChildViewById returns.
      id = R.id.ghxmcj_collect_nav_txt;
      QMUIRoundButton ghxmcjCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_qtsgjd_label;
      TextView ghxmcjCollectQtsgjdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectQtsgjdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_qtsgjd_lin;
      LinearLayout ghxmcjCollectQtsgjdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectQtsgjdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_qtsgjd_txt;
      EditText ghxmcjCollectQtsgjdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectQtsgjdTxt == null) {
        break missingId;
      }

      // ReviewBtn is resolved as a TextView here, so any view whose class extends TextView passes
      // this step.
      id = R.id.ghxmcj_collect_review_btn;
      TextView ghxmcjCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_save_btn;
      TextView ghxmcjCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSaveBtn == null) {
        break missingId;
      }

      // Single TextViews between the button lookups and the next triple, with no container or
      // input looked up beside them.
      id = R.id.ghxmcj_collect_sffq_txt;
      TextView ghxmcjCollectSffqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSffqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sfkg_txt;
      TextView ghxmcjCollectSfkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSfkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sfsjxjsd_label;
      TextView ghxmcjCollectSfsjxjsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSfsjxjsdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sfsjxjsd_lin;
      LinearLayout ghxmcjCollectSfsjxjsdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSfsjxjsdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sfsjxjsd_txt;
      EditText ghxmcjCollectSfsjxjsdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSfsjxjsdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjjsdd_label;
      TextView ghxmcjCollectSjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjjsddLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjjsdd_lin;
      LinearLayout ghxmcjCollectSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_sjjsdd_txt;
      EditText ghxmcjCollectSjjsddTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectSjjsddTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_take_photo_faq_txt;
      TextView ghxmcjCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tdqjsjz_label;
      TextView ghxmcjCollectTdqjsjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTdqjsjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tdqjsjz_lin;
      LinearLayout ghxmcjCollectTdqjsjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTdqjsjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tdqjsjz_txt;
      EditText ghxmcjCollectTdqjsjzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTdqjsjzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgldzh_label;
      TextView ghxmcjCollectTgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgldzh_lin;
      LinearLayout ghxmcjCollectTgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgldzh_txt;
      EditText ghxmcjCollectTgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgyy_label;
      TextView ghxmcjCollectTgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgyy_lin;
      LinearLayout ghxmcjCollectTgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_tgyy_txt;
      EditText ghxmcjCollectTgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectTgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgldzh_label;
      TextView ghxmcjCollectWkgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgldzh_lin;
      LinearLayout ghxmcjCollectWkgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgldzh_txt;
      EditText ghxmcjCollectWkgldzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgldzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgyy_label;
      TextView ghxmcjCollectWkgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgyy_lin;
      LinearLayout ghxmcjCollectWkgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wkgyy_txt;
      EditText ghxmcjCollectWkgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWkgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wtjl_label;
      TextView ghxmcjCollectWtjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWtjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wtjl_lin;
      LinearLayout ghxmcjCollectWtjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWtjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_wtjl_txt;
      EditText ghxmcjCollectWtjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectWtjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_xjsdjz_label;
      TextView ghxmcjCollectXjsdjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectXjsdjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_xjsdjz_lin;
      LinearLayout ghxmcjCollectXjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectXjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_xjsdjz_txt;
      EditText ghxmcjCollectXjsdjzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectXjsdjzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_collect_zancun_btn;
      TextView ghxmcjCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCollectZancunBtn == null) {
        break missingId;
      }

      // Start of the three numbered button lookups. If only index 2 is missing, the buttons for
      // index 1 have been found but none for index 3 are looked up.
      id = R.id.ghxmcj_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAddAppendimg3 == null) {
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

      id = R.id.ghxmcj_detail_attach_no_data_txt_1;
      TextView ghxmcjDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_attach_no_data_txt_2;
      TextView ghxmcjDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_detail_attach_no_data_txt_3;
      TextView ghxmcjDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      // Declared as View, so this lookup fails only when the id has no match, never for the class
      // of the match.
      id = R.id.ghxmcj_detail_base_info_division_view;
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

      id = R.id.ghxmcj_main_linear;
      LinearLayout ghxmcjMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainLinear == null) {
        break missingId;
      }

      // The custom map view is only found and stored, and nothing on it is initialised during
      // bind.
      id = R.id.ghxmcj_map_view;
      GLJProjectMapViewPlus ghxmcjMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_clear_guiji;
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      // ScrollLayout lookup; its class comes from the com.yinglan library rather than the app's
      // own packages.
      id = R.id.ghxmcj_scroll_down_layout;
      ScrollLayout ghxmcjScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_title_bar;
      GhxmcjTitleBarView ghxmcjTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjTitleBar == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 77 ids resolved to non-null views of the
      // declared types.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The FrameLayout cast is the single type check on
      // the root itself and runs after all child lookups succeed. Arguments follow the
      // constructor's parameter order.
      return new FragmentGhxmcjCollectBinding((FrameLayout) rootView, ghxmcjAppendAttachGridview1,
          ghxmcjAppendAttachGridview2, ghxmcjAppendAttachGridview3, ghxmcjCollectGcjlLabel,
          ghxmcjCollectGcjlLin, ghxmcjCollectGcjlTxt, ghxmcjCollectJcljcjgjLabel,
          ghxmcjCollectJcljcjgjLin, ghxmcjCollectJcljcjgjTxt, ghxmcjCollectJclmcjgjLabel,
          ghxmcjCollectJclmcjgjLin, ghxmcjCollectJclmcjgjTxt, ghxmcjCollectLjjcljLabel,
          ghxmcjCollectLjjcljLin, ghxmcjCollectLjjcljTxt, ghxmcjCollectLjjclmLabel,
          ghxmcjCollectLjjclmLin, ghxmcjCollectLjjclmTxt, ghxmcjCollectLjzcLabel,
          ghxmcjCollectLjzcLin, ghxmcjCollectLjzcTxt, ghxmcjCollectNavTxt, ghxmcjCollectNavTxtDh,
          ghxmcjCollectQtsgjdLabel, ghxmcjCollectQtsgjdLin, ghxmcjCollectQtsgjdTxt,
          ghxmcjCollectReviewBtn, ghxmcjCollectSaveBtn, ghxmcjCollectSffqTxt,
          ghxmcjCollectSfkgTxt, ghxmcjCollectSfsjxjsdLabel, ghxmcjCollectSfsjxjsdLin,
          ghxmcjCollectSfsjxjsdTxt, ghxmcjCollectSjjsddLabel, ghxmcjCollectSjjsddLin,
          ghxmcjCollectSjjsddTxt, ghxmcjCollectTakePhotoFaqTxt, ghxmcjCollectTdqjsjzLabel,
          ghxmcjCollectTdqjsjzLin, ghxmcjCollectTdqjsjzTxt, ghxmcjCollectTgldzhLabel,
          ghxmcjCollectTgldzhLin, ghxmcjCollectTgldzhTxt, ghxmcjCollectTgyyLabel,
          ghxmcjCollectTgyyLin, ghxmcjCollectTgyyTxt, ghxmcjCollectWkgldzhLabel,
          ghxmcjCollectWkgldzhLin, ghxmcjCollectWkgldzhTxt, ghxmcjCollectWkgyyLabel,
          ghxmcjCollectWkgyyLin, ghxmcjCollectWkgyyTxt, ghxmcjCollectWtjlLabel,
          ghxmcjCollectWtjlLin, ghxmcjCollectWtjlTxt, ghxmcjCollectXjsdjzLabel,
          ghxmcjCollectXjsdjzLin, ghxmcjCollectXjsdjzTxt, ghxmcjCollectZancunBtn,
          ghxmcjDetailAddAppendimg1, ghxmcjDetailAddAppendimg2, ghxmcjDetailAddAppendimg3,
          ghxmcjDetailAddAppendimgLin1, ghxmcjDetailAddAppendimgLin2, ghxmcjDetailAddAppendimgLin3,
          ghxmcjDetailAttachNoDataTxt1, ghxmcjDetailAttachNoDataTxt2, ghxmcjDetailAttachNoDataTxt3,
          ghxmcjDetailBaseInfoDivisionView, ghxmcjDetailTilte2, ghxmcjDetailTilte3,
          ghxmcjMainLinear, ghxmcjMapView, ghxmcjMlxclClearGuiji, ghxmcjScrollDownLayout,
          ghxmcjTitleBar, switchRecordGps);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, such as one ending in id/ghxmcj_append_attach_gridview_3 for the
    // earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whose message names the first absent id.
    // The caller gets no partial binding, since the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
