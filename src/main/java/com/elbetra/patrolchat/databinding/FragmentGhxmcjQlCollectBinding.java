/*
 * Wraps the fragment_ghxmcj_ql_collect layout in one object whose final, typed fields point at the
 * views inside it, so callers can reach them without doing their own lookups. Both inflate
 * overloads turn the layout into a view tree and pass its root to bind. bind looks up every bound
 * ID inside that root in a fixed order, stops at the first one it cannot find, and otherwise
 * passes all of the views to the private constructor. The constructor only stores references, so
 * the object holds no state beyond the views. A failed lookup ends in a NullPointerException that
 * names the missing resource, so a layout edit that removes or renames a bound ID shows up the
 * first time bind runs.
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
 * Implements ViewBinding, whose only required member is getRoot. The constructor is private, so
 * bind is the only way to get an instance, and both inflate methods go through bind.
 */
public final class FragmentGhxmcjQlCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is FrameLayout because bind
   * casts the root it is given to that class before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * The three RecyclerView fields, with the matching sets of buttons, rows and text views ending
   * in 1 to 3, follow one naming pattern. The binding itself does not link them; each ID is looked
   * up on its own, and any relation between them is up to the code that uses this class.
   */
  @NonNull
  public final RecyclerView ghxmcjQlAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjQlAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjQlAppendAttachGridview3;

  @NonNull
  public final TextView ghxmcjQlCollectCccjqqLabel;

  @NonNull
  public final TextView ghxmcjQlCollectCcsbjgLabel;

  @NonNull
  public final TextView ghxmcjQlCollectGcjlLabel;

  /**
   * Fields ending in Lin are typed LinearLayout, so the view at that ID in the layout must be a
   * LinearLayout or a subclass of it, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout ghxmcjQlCollectGcjlLin;

  /**
   * EditText fields give direct access to the editable text. This class only hands out the view
   * and never reads or writes its contents.
   */
  @NonNull
  public final EditText ghxmcjQlCollectGcjlTxt;

  @NonNull
  public final TextView ghxmcjQlCollectGttjwctzLabel;

  @NonNull
  public final EditText ghxmcjQlCollectGzhzxzhTxt;

  @NonNull
  public final TextView ghxmcjQlCollectGzqhLabel;

  @NonNull
  public final TextView ghxmcjQlCollectJcgmLabel;

  @NonNull
  public final TextView ghxmcjQlCollectJcljcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectJcljcjgjLin;

  @NonNull
  public final EditText ghxmcjQlCollectJcljcjgjTxt;

  @NonNull
  public final TextView ghxmcjQlCollectJclmcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectJclmcjgjLin;

  @NonNull
  public final TextView ghxmcjQlCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectLjjcljLin;

  @NonNull
  public final EditText ghxmcjQlCollectLjjcljTxt;

  @NonNull
  public final TextView ghxmcjQlCollectLjjclmLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectLjjclmLin;

  @NonNull
  public final EditText ghxmcjQlCollectLjjclmTxt;

  @NonNull
  public final TextView ghxmcjQlCollectLjzcLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectLjzcLin;

  @NonNull
  public final EditText ghxmcjQlCollectLjzcTxt;

  /**
   * QMUIRoundButton comes from the QMUI library. The layout must declare this exact class, or a
   * subclass of it, at this ID for the typed assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjQlCollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjQlCollectNavTxtDh;

  @NonNull
  public final TextView ghxmcjQlCollectQlbhyjcLabel;

  @NonNull
  public final TextView ghxmcjQlCollectQlqcLabel;

  @NonNull
  public final TextView ghxmcjQlCollectQtsgjdLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectQtsgjdLin;

  @NonNull
  public final EditText ghxmcjQlCollectQtsgjdTxt;

  /**
   * Declared as TextView even though the name ends in Btn. Callers therefore see only TextView
   * methods, and any View at this ID that extends TextView satisfies the lookup.
   */
  @NonNull
  public final TextView ghxmcjQlCollectReviewBtn;

  @NonNull
  public final TextView ghxmcjQlCollectSaveBtn;

  @NonNull
  public final TextView ghxmcjQlCollectSfkgTxt;

  @NonNull
  public final TextView ghxmcjQlCollectSfsjxjsdLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectSfsjxjsdLin;

  @NonNull
  public final TextView ghxmcjQlCollectSftgTxt;

  @NonNull
  public final TextView ghxmcjQlCollectSfysTxt;

  @NonNull
  public final TextView ghxmcjQlCollectSjjsddLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectSjjsddLin;

  @NonNull
  public final TextView ghxmcjQlCollectSsnryhtbyzLabel;

  @NonNull
  public final TextView ghxmcjQlCollectTakePhotoFaqTxt;

  @NonNull
  public final LinearLayout ghxmcjQlCollectTdqjsjzLin;

  @NonNull
  public final TextView ghxmcjQlCollectTgldzhLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectTgldzhLin;

  @NonNull
  public final TextView ghxmcjQlCollectTgyyLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectTgyyLin;

  @NonNull
  public final EditText ghxmcjQlCollectTgyyTxt;

  @NonNull
  public final TextView ghxmcjQlCollectWszxkgLabel;

  @NonNull
  public final TextView ghxmcjQlCollectWxjgLabel;

  @NonNull
  public final TextView ghxmcjQlCollectXcbhTxt;

  @NonNull
  public final TextView ghxmcjQlCollectXjsdjzLabel;

  @NonNull
  public final LinearLayout ghxmcjQlCollectXjsdjzLin;

  @NonNull
  public final TextView ghxmcjQlCollectYqdwbyzLabel;

  @NonNull
  public final EditText ghxmcjQlCollectYsgmTxt;

  @NonNull
  public final TextView ghxmcjQlCollectZancunBtn;

  @NonNull
  public final EditText ghxmcjQlCollectZxzhTxt;

  @NonNull
  public final EditText ghxmcjQlCollectZyssnrTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjQlDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjQlDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjQlDetailAddAppendimg3;

  @NonNull
  public final LinearLayout ghxmcjQlDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjQlDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjQlDetailAddAppendimgLin3;

  @NonNull
  public final TextView ghxmcjQlDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjQlDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjQlDetailAttachNoDataTxt3;

  /**
   * Typed as a plain View, so any widget at this ID passes the lookup. Only the methods that View
   * offers are reachable through this field.
   */
  @NonNull
  public final View ghxmcjQlDetailBaseInfoDivisionView;

  @NonNull
  public final TextView ghxmcjQlDetailTilte2;

  @NonNull
  public final TextView ghxmcjQlDetailTilte3;

  @NonNull
  public final LinearLayout ghxmcjQlMainLinear;

  /**
   * The field's class is defined in another package; this binding only requires that the view at
   * this ID be an instance of it.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjQlMapView;

  /**
   * ScrollLayout comes from an external library. As with the other fields, the binding only stores
   * the reference and sets no scroll state.
   */
  @NonNull
  public final ScrollLayout ghxmcjQlScrollDownLayout;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjQlTitleBar;

  /**
   * Typed as android.widget.Switch. A layout that places a different switch class at this ID, one
   * that does not extend Switch, would fail the cast in bind instead of returning null.
   */
  @NonNull
  public final Switch switchRecordGps;

  /**
   * Takes the root plus one argument per public field, in the same order as the field
   * declarations. Many neighbouring parameters share a type, so swapping two TextView or
   * LinearLayout arguments in the call from bind would still compile and silently bind the wrong
   * views.
   */
  private FragmentGhxmcjQlCollectBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji,
      @NonNull RecyclerView ghxmcjQlAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjQlAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjQlAppendAttachGridview3,
      @NonNull TextView ghxmcjQlCollectCccjqqLabel, @NonNull TextView ghxmcjQlCollectCcsbjgLabel,
      @NonNull TextView ghxmcjQlCollectGcjlLabel, @NonNull LinearLayout ghxmcjQlCollectGcjlLin,
      @NonNull EditText ghxmcjQlCollectGcjlTxt, @NonNull TextView ghxmcjQlCollectGttjwctzLabel,
      @NonNull EditText ghxmcjQlCollectGzhzxzhTxt, @NonNull TextView ghxmcjQlCollectGzqhLabel,
      @NonNull TextView ghxmcjQlCollectJcgmLabel, @NonNull TextView ghxmcjQlCollectJcljcjgjLabel,
      @NonNull LinearLayout ghxmcjQlCollectJcljcjgjLin,
      @NonNull EditText ghxmcjQlCollectJcljcjgjTxt, @NonNull TextView ghxmcjQlCollectJclmcjgjLabel,
      @NonNull LinearLayout ghxmcjQlCollectJclmcjgjLin,
      @NonNull TextView ghxmcjQlCollectLjjcljLabel, @NonNull LinearLayout ghxmcjQlCollectLjjcljLin,
      @NonNull EditText ghxmcjQlCollectLjjcljTxt, @NonNull TextView ghxmcjQlCollectLjjclmLabel,
      @NonNull LinearLayout ghxmcjQlCollectLjjclmLin, @NonNull EditText ghxmcjQlCollectLjjclmTxt,
      @NonNull TextView ghxmcjQlCollectLjzcLabel, @NonNull LinearLayout ghxmcjQlCollectLjzcLin,
      @NonNull EditText ghxmcjQlCollectLjzcTxt, @NonNull QMUIRoundButton ghxmcjQlCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjQlCollectNavTxtDh,
      @NonNull TextView ghxmcjQlCollectQlbhyjcLabel, @NonNull TextView ghxmcjQlCollectQlqcLabel,
      @NonNull TextView ghxmcjQlCollectQtsgjdLabel, @NonNull LinearLayout ghxmcjQlCollectQtsgjdLin,
      @NonNull EditText ghxmcjQlCollectQtsgjdTxt, @NonNull TextView ghxmcjQlCollectReviewBtn,
      @NonNull TextView ghxmcjQlCollectSaveBtn, @NonNull TextView ghxmcjQlCollectSfkgTxt,
      @NonNull TextView ghxmcjQlCollectSfsjxjsdLabel,
      @NonNull LinearLayout ghxmcjQlCollectSfsjxjsdLin, @NonNull TextView ghxmcjQlCollectSftgTxt,
      @NonNull TextView ghxmcjQlCollectSfysTxt, @NonNull TextView ghxmcjQlCollectSjjsddLabel,
      @NonNull LinearLayout ghxmcjQlCollectSjjsddLin,
      @NonNull TextView ghxmcjQlCollectSsnryhtbyzLabel,
      @NonNull TextView ghxmcjQlCollectTakePhotoFaqTxt,
      @NonNull LinearLayout ghxmcjQlCollectTdqjsjzLin,
      @NonNull TextView ghxmcjQlCollectTgldzhLabel, @NonNull LinearLayout ghxmcjQlCollectTgldzhLin,
      @NonNull TextView ghxmcjQlCollectTgyyLabel, @NonNull LinearLayout ghxmcjQlCollectTgyyLin,
      @NonNull EditText ghxmcjQlCollectTgyyTxt, @NonNull TextView ghxmcjQlCollectWszxkgLabel,
      @NonNull TextView ghxmcjQlCollectWxjgLabel, @NonNull TextView ghxmcjQlCollectXcbhTxt,
      @NonNull TextView ghxmcjQlCollectXjsdjzLabel, @NonNull LinearLayout ghxmcjQlCollectXjsdjzLin,
      @NonNull TextView ghxmcjQlCollectYqdwbyzLabel, @NonNull EditText ghxmcjQlCollectYsgmTxt,
      @NonNull TextView ghxmcjQlCollectZancunBtn, @NonNull EditText ghxmcjQlCollectZxzhTxt,
      @NonNull EditText ghxmcjQlCollectZyssnrTxt,
      @NonNull QMUIRoundButton ghxmcjQlDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjQlDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjQlDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjQlDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjQlDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjQlDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjQlDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjQlDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjQlDetailAttachNoDataTxt3,
      @NonNull View ghxmcjQlDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjQlDetailTilte2, @NonNull TextView ghxmcjQlDetailTilte3,
      @NonNull LinearLayout ghxmcjQlMainLinear, @NonNull GLJProjectMapViewPlus ghxmcjQlMapView,
      @NonNull ScrollLayout ghxmcjQlScrollDownLayout, @NonNull GhxmcjTitleBarView ghxmcjQlTitleBar,
      @NonNull Switch switchRecordGps) {
    // Only stores the references. The views are not copied, so changes made through these fields
    // act on the live view tree.
    this.rootView = rootView;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.ghxmcjQlAppendAttachGridview1 = ghxmcjQlAppendAttachGridview1;
    this.ghxmcjQlAppendAttachGridview2 = ghxmcjQlAppendAttachGridview2;
    this.ghxmcjQlAppendAttachGridview3 = ghxmcjQlAppendAttachGridview3;
    this.ghxmcjQlCollectCccjqqLabel = ghxmcjQlCollectCccjqqLabel;
    this.ghxmcjQlCollectCcsbjgLabel = ghxmcjQlCollectCcsbjgLabel;
    this.ghxmcjQlCollectGcjlLabel = ghxmcjQlCollectGcjlLabel;
    this.ghxmcjQlCollectGcjlLin = ghxmcjQlCollectGcjlLin;
    this.ghxmcjQlCollectGcjlTxt = ghxmcjQlCollectGcjlTxt;
    this.ghxmcjQlCollectGttjwctzLabel = ghxmcjQlCollectGttjwctzLabel;
    this.ghxmcjQlCollectGzhzxzhTxt = ghxmcjQlCollectGzhzxzhTxt;
    this.ghxmcjQlCollectGzqhLabel = ghxmcjQlCollectGzqhLabel;
    this.ghxmcjQlCollectJcgmLabel = ghxmcjQlCollectJcgmLabel;
    this.ghxmcjQlCollectJcljcjgjLabel = ghxmcjQlCollectJcljcjgjLabel;
    this.ghxmcjQlCollectJcljcjgjLin = ghxmcjQlCollectJcljcjgjLin;
    this.ghxmcjQlCollectJcljcjgjTxt = ghxmcjQlCollectJcljcjgjTxt;
    this.ghxmcjQlCollectJclmcjgjLabel = ghxmcjQlCollectJclmcjgjLabel;
    this.ghxmcjQlCollectJclmcjgjLin = ghxmcjQlCollectJclmcjgjLin;
    this.ghxmcjQlCollectLjjcljLabel = ghxmcjQlCollectLjjcljLabel;
    this.ghxmcjQlCollectLjjcljLin = ghxmcjQlCollectLjjcljLin;
    this.ghxmcjQlCollectLjjcljTxt = ghxmcjQlCollectLjjcljTxt;
    this.ghxmcjQlCollectLjjclmLabel = ghxmcjQlCollectLjjclmLabel;
    this.ghxmcjQlCollectLjjclmLin = ghxmcjQlCollectLjjclmLin;
    this.ghxmcjQlCollectLjjclmTxt = ghxmcjQlCollectLjjclmTxt;
    this.ghxmcjQlCollectLjzcLabel = ghxmcjQlCollectLjzcLabel;
    this.ghxmcjQlCollectLjzcLin = ghxmcjQlCollectLjzcLin;
    this.ghxmcjQlCollectLjzcTxt = ghxmcjQlCollectLjzcTxt;
    this.ghxmcjQlCollectNavTxt = ghxmcjQlCollectNavTxt;
    this.ghxmcjQlCollectNavTxtDh = ghxmcjQlCollectNavTxtDh;
    this.ghxmcjQlCollectQlbhyjcLabel = ghxmcjQlCollectQlbhyjcLabel;
    this.ghxmcjQlCollectQlqcLabel = ghxmcjQlCollectQlqcLabel;
    this.ghxmcjQlCollectQtsgjdLabel = ghxmcjQlCollectQtsgjdLabel;
    this.ghxmcjQlCollectQtsgjdLin = ghxmcjQlCollectQtsgjdLin;
    this.ghxmcjQlCollectQtsgjdTxt = ghxmcjQlCollectQtsgjdTxt;
    this.ghxmcjQlCollectReviewBtn = ghxmcjQlCollectReviewBtn;
    this.ghxmcjQlCollectSaveBtn = ghxmcjQlCollectSaveBtn;
    this.ghxmcjQlCollectSfkgTxt = ghxmcjQlCollectSfkgTxt;
    this.ghxmcjQlCollectSfsjxjsdLabel = ghxmcjQlCollectSfsjxjsdLabel;
    this.ghxmcjQlCollectSfsjxjsdLin = ghxmcjQlCollectSfsjxjsdLin;
    this.ghxmcjQlCollectSftgTxt = ghxmcjQlCollectSftgTxt;
    this.ghxmcjQlCollectSfysTxt = ghxmcjQlCollectSfysTxt;
    this.ghxmcjQlCollectSjjsddLabel = ghxmcjQlCollectSjjsddLabel;
    this.ghxmcjQlCollectSjjsddLin = ghxmcjQlCollectSjjsddLin;
    this.ghxmcjQlCollectSsnryhtbyzLabel = ghxmcjQlCollectSsnryhtbyzLabel;
    this.ghxmcjQlCollectTakePhotoFaqTxt = ghxmcjQlCollectTakePhotoFaqTxt;
    this.ghxmcjQlCollectTdqjsjzLin = ghxmcjQlCollectTdqjsjzLin;
    this.ghxmcjQlCollectTgldzhLabel = ghxmcjQlCollectTgldzhLabel;
    this.ghxmcjQlCollectTgldzhLin = ghxmcjQlCollectTgldzhLin;
    this.ghxmcjQlCollectTgyyLabel = ghxmcjQlCollectTgyyLabel;
    this.ghxmcjQlCollectTgyyLin = ghxmcjQlCollectTgyyLin;
    this.ghxmcjQlCollectTgyyTxt = ghxmcjQlCollectTgyyTxt;
    this.ghxmcjQlCollectWszxkgLabel = ghxmcjQlCollectWszxkgLabel;
    this.ghxmcjQlCollectWxjgLabel = ghxmcjQlCollectWxjgLabel;
    this.ghxmcjQlCollectXcbhTxt = ghxmcjQlCollectXcbhTxt;
    this.ghxmcjQlCollectXjsdjzLabel = ghxmcjQlCollectXjsdjzLabel;
    this.ghxmcjQlCollectXjsdjzLin = ghxmcjQlCollectXjsdjzLin;
    this.ghxmcjQlCollectYqdwbyzLabel = ghxmcjQlCollectYqdwbyzLabel;
    this.ghxmcjQlCollectYsgmTxt = ghxmcjQlCollectYsgmTxt;
    this.ghxmcjQlCollectZancunBtn = ghxmcjQlCollectZancunBtn;
    this.ghxmcjQlCollectZxzhTxt = ghxmcjQlCollectZxzhTxt;
    this.ghxmcjQlCollectZyssnrTxt = ghxmcjQlCollectZyssnrTxt;
    this.ghxmcjQlDetailAddAppendimg1 = ghxmcjQlDetailAddAppendimg1;
    this.ghxmcjQlDetailAddAppendimg2 = ghxmcjQlDetailAddAppendimg2;
    this.ghxmcjQlDetailAddAppendimg3 = ghxmcjQlDetailAddAppendimg3;
    this.ghxmcjQlDetailAddAppendimgLin1 = ghxmcjQlDetailAddAppendimgLin1;
    this.ghxmcjQlDetailAddAppendimgLin2 = ghxmcjQlDetailAddAppendimgLin2;
    this.ghxmcjQlDetailAddAppendimgLin3 = ghxmcjQlDetailAddAppendimgLin3;
    this.ghxmcjQlDetailAttachNoDataTxt1 = ghxmcjQlDetailAttachNoDataTxt1;
    this.ghxmcjQlDetailAttachNoDataTxt2 = ghxmcjQlDetailAttachNoDataTxt2;
    this.ghxmcjQlDetailAttachNoDataTxt3 = ghxmcjQlDetailAttachNoDataTxt3;
    this.ghxmcjQlDetailBaseInfoDivisionView = ghxmcjQlDetailBaseInfoDivisionView;
    this.ghxmcjQlDetailTilte2 = ghxmcjQlDetailTilte2;
    this.ghxmcjQlDetailTilte3 = ghxmcjQlDetailTilte3;
    this.ghxmcjQlMainLinear = ghxmcjQlMainLinear;
    this.ghxmcjQlMapView = ghxmcjQlMapView;
    this.ghxmcjQlScrollDownLayout = ghxmcjQlScrollDownLayout;
    this.ghxmcjQlTitleBar = ghxmcjQlTitleBar;
    // This is the last assignment; there is no validation here because bind has already rejected
    // every null before calling the constructor.
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type FrameLayout, which Java allows
   * for overrides. Callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot build LayoutParams for the
   * root, so the root's layout_ attributes take effect only once a caller adds it to a container.
   */
  @NonNull
  public static FragmentGhxmcjQlCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent before binding. Even when it is
   * false, a non-null parent lets the inflater build LayoutParams that suit that container.
   */
  @NonNull
  public static FragmentGhxmcjQlCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below. When attachToRoot is true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_ql_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so the same lookup and failure rules
    // apply to every inflate path.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and contains every bound ID, not only on
   * trees built by inflate. For example, it can be called on a view that was inflated elsewhere.
   * The first lookup that returns null ends the search.
   */
  @NonNull
  public static FragmentGhxmcjQlCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, and the error message can name it.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the throwing code
    // after the block, while full success returns from inside the block and never reaches that
    // code.
    missingId: {
      // Each step first stores the ID in id and then looks it up. This order keeps id equal to the
      // view currently being checked, so the error path reports the right name.
      id = R.id.ghxmcj_mlxcl_clear_guiji;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null when
      // the ID is absent. Its generic return type means the cast to QMUIRoundButton happens at
      // this assignment.
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      // The RecyclerView lookups only check that the view exists and has the right type. Adapters
      // and layout managers are not set here and stay the caller's job.
      id = R.id.ghxmcj_ql_append_attach_gridview_1;
      RecyclerView ghxmcjQlAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_append_attach_gridview_2;
      RecyclerView ghxmcjQlAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_append_attach_gridview_3;
      RecyclerView ghxmcjQlAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlAppendAttachGridview3 == null) {
        break missingId;
      }

      // Lookups run in the order of the field declarations, which is alphabetical by ID. For
      // example, if both ghxmcj_ql_collect_gcjl_txt and ghxmcj_ql_collect_tgyy_txt were missing,
      // the gcjl_txt check comes first and is the only one reported.
      id = R.id.ghxmcj_ql_collect_cccjqq_label;
      TextView ghxmcjQlCollectCccjqqLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectCccjqqLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ccsbjg_label;
      TextView ghxmcjQlCollectCcsbjgLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectCcsbjgLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_gcjl_label;
      TextView ghxmcjQlCollectGcjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGcjlLabel == null) {
        break missingId;
      }

      // If the view at this ID exists but is not a LinearLayout, the implicit cast throws
      // ClassCastException here rather than taking the missing-ID path. A wrong type and a missing
      // view therefore fail differently.
      id = R.id.ghxmcj_ql_collect_gcjl_lin;
      LinearLayout ghxmcjQlCollectGcjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGcjlLin == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern. A view declared in the layout as a plain
      // TextView would fail the cast at this point, even though the ID is present.
      id = R.id.ghxmcj_ql_collect_gcjl_txt;
      EditText ghxmcjQlCollectGcjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGcjlTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_gttjwctz_label;
      TextView ghxmcjQlCollectGttjwctzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGttjwctzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_gzhzxzh_txt;
      EditText ghxmcjQlCollectGzhzxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGzhzxzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_gzqh_label;
      TextView ghxmcjQlCollectGzqhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectGzqhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jcgm_label;
      TextView ghxmcjQlCollectJcgmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJcgmLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jcljcjgj_label;
      TextView ghxmcjQlCollectJcljcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJcljcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jcljcjgj_lin;
      LinearLayout ghxmcjQlCollectJcljcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJcljcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jcljcjgj_txt;
      EditText ghxmcjQlCollectJcljcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJcljcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jclmcjgj_label;
      TextView ghxmcjQlCollectJclmcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJclmcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_jclmcjgj_lin;
      LinearLayout ghxmcjQlCollectJclmcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectJclmcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclj_label;
      TextView ghxmcjQlCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclj_lin;
      LinearLayout ghxmcjQlCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclj_txt;
      EditText ghxmcjQlCollectLjjcljTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjcljTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclm_label;
      TextView ghxmcjQlCollectLjjclmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjclmLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclm_lin;
      LinearLayout ghxmcjQlCollectLjjclmLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjclmLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljjclm_txt;
      EditText ghxmcjQlCollectLjjclmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjjclmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljzc_label;
      TextView ghxmcjQlCollectLjzcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjzcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljzc_lin;
      LinearLayout ghxmcjQlCollectLjzcLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjzcLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ljzc_txt;
      EditText ghxmcjQlCollectLjzcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectLjzcTxt == null) {
        break missingId;
      }

      // Two QMUIRoundButton IDs sit next to each other here, _nav_txt and _nav_txt_dh. Each needs
      // its own view, and removing either one from the layout makes bind fail.
      id = R.id.ghxmcj_ql_collect_nav_txt;
      QMUIRoundButton ghxmcjQlCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjQlCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_qlbhyjc_label;
      TextView ghxmcjQlCollectQlbhyjcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectQlbhyjcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_qlqc_label;
      TextView ghxmcjQlCollectQlqcLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectQlqcLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_qtsgjd_label;
      TextView ghxmcjQlCollectQtsgjdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectQtsgjdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_qtsgjd_lin;
      LinearLayout ghxmcjQlCollectQtsgjdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectQtsgjdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_qtsgjd_txt;
      EditText ghxmcjQlCollectQtsgjdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectQtsgjdTxt == null) {
        break missingId;
      }

      // Lookups ending in _btn are typed TextView to match their fields, so a Button at this ID
      // still passes, because Button extends TextView.
      id = R.id.ghxmcj_ql_collect_review_btn;
      TextView ghxmcjQlCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_save_btn;
      TextView ghxmcjQlCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sfkg_txt;
      TextView ghxmcjQlCollectSfkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSfkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sfsjxjsd_label;
      TextView ghxmcjQlCollectSfsjxjsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSfsjxjsdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sfsjxjsd_lin;
      LinearLayout ghxmcjQlCollectSfsjxjsdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSfsjxjsdLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sftg_txt;
      TextView ghxmcjQlCollectSftgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSftgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sfys_txt;
      TextView ghxmcjQlCollectSfysTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSfysTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sjjsdd_label;
      TextView ghxmcjQlCollectSjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSjjsddLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_sjjsdd_lin;
      LinearLayout ghxmcjQlCollectSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ssnryhtbyz_label;
      TextView ghxmcjQlCollectSsnryhtbyzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectSsnryhtbyzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_take_photo_faq_txt;
      TextView ghxmcjQlCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      // This row has no matching label or text lookup in the binding. Only the LinearLayout itself
      // is required.
      id = R.id.ghxmcj_ql_collect_tdqjsjz_lin;
      LinearLayout ghxmcjQlCollectTdqjsjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTdqjsjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_tgldzh_label;
      TextView ghxmcjQlCollectTgldzhLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTgldzhLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_tgldzh_lin;
      LinearLayout ghxmcjQlCollectTgldzhLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTgldzhLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_tgyy_label;
      TextView ghxmcjQlCollectTgyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTgyyLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_tgyy_lin;
      LinearLayout ghxmcjQlCollectTgyyLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTgyyLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_tgyy_txt;
      EditText ghxmcjQlCollectTgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectTgyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_wszxkg_label;
      TextView ghxmcjQlCollectWszxkgLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectWszxkgLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_wxjg_label;
      TextView ghxmcjQlCollectWxjgLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectWxjgLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_xcbh_txt;
      TextView ghxmcjQlCollectXcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectXcbhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_xjsdjz_label;
      TextView ghxmcjQlCollectXjsdjzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectXjsdjzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_xjsdjz_lin;
      LinearLayout ghxmcjQlCollectXjsdjzLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectXjsdjzLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_yqdwbyz_label;
      TextView ghxmcjQlCollectYqdwbyzLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectYqdwbyzLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_ysgm_txt;
      EditText ghxmcjQlCollectYsgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectYsgmTxt == null) {
        break missingId;
      }

      // Again typed TextView. Whatever the layout declares here only has to extend TextView for
      // the assignment to succeed.
      id = R.id.ghxmcj_ql_collect_zancun_btn;
      TextView ghxmcjQlCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectZancunBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_zxzh_txt;
      EditText ghxmcjQlCollectZxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectZxzhTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_collect_zyssnr_txt;
      EditText ghxmcjQlCollectZyssnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlCollectZyssnrTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjQlDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjQlDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjQlDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_lin_1;
      LinearLayout ghxmcjQlDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjQlDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjQlDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_attach_no_data_txt_1;
      TextView ghxmcjQlDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_attach_no_data_txt_2;
      TextView ghxmcjQlDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_attach_no_data_txt_3;
      TextView ghxmcjQlDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      // Because the target type is plain View, this lookup can fail only by returning null, never
      // with a cast error.
      id = R.id.ghxmcj_ql_detail_base_info_division_view;
      View ghxmcjQlDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_tilte_2;
      TextView ghxmcjQlDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_detail_tilte_3;
      TextView ghxmcjQlDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ql_main_linear;
      LinearLayout ghxmcjQlMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlMainLinear == null) {
        break missingId;
      }

      // The map view is looked up like any other child. Lifecycle calls that such a view may need
      // are not forwarded by this binding.
      id = R.id.ghxmcj_ql_map_view;
      GLJProjectMapViewPlus ghxmcjQlMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlMapView == null) {
        break missingId;
      }

      // The ScrollLayout is found by ID anywhere under the root, so it may be nested at any depth
      // in the layout, not only as a direct child.
      id = R.id.ghxmcj_ql_scroll_down_layout;
      ScrollLayout ghxmcjQlScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlScrollDownLayout == null) {
        break missingId;
      }

      // The title bar must be an instance of GhxmcjTitleBarView; the binding does not configure
      // it.
      id = R.id.ghxmcj_ql_title_bar;
      GhxmcjTitleBarView ghxmcjQlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjQlTitleBar == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor call below means all of the
      // bound IDs were found under rootView with compatible types.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // The (FrameLayout) cast runs only after every lookup has succeeded. A root of another class
      // therefore throws ClassCastException at this line, not the missing-view
      // NullPointerException.
      return new FragmentGhxmcjQlCollectBinding((FrameLayout) rootView, ghxmcjMlxclClearGuiji,
          ghxmcjQlAppendAttachGridview1, ghxmcjQlAppendAttachGridview2,
          ghxmcjQlAppendAttachGridview3, ghxmcjQlCollectCccjqqLabel, ghxmcjQlCollectCcsbjgLabel,
          ghxmcjQlCollectGcjlLabel, ghxmcjQlCollectGcjlLin, ghxmcjQlCollectGcjlTxt,
          ghxmcjQlCollectGttjwctzLabel, ghxmcjQlCollectGzhzxzhTxt, ghxmcjQlCollectGzqhLabel,
          ghxmcjQlCollectJcgmLabel, ghxmcjQlCollectJcljcjgjLabel, ghxmcjQlCollectJcljcjgjLin,
          ghxmcjQlCollectJcljcjgjTxt, ghxmcjQlCollectJclmcjgjLabel, ghxmcjQlCollectJclmcjgjLin,
          ghxmcjQlCollectLjjcljLabel, ghxmcjQlCollectLjjcljLin, ghxmcjQlCollectLjjcljTxt,
          ghxmcjQlCollectLjjclmLabel, ghxmcjQlCollectLjjclmLin, ghxmcjQlCollectLjjclmTxt,
          ghxmcjQlCollectLjzcLabel, ghxmcjQlCollectLjzcLin, ghxmcjQlCollectLjzcTxt,
          ghxmcjQlCollectNavTxt, ghxmcjQlCollectNavTxtDh, ghxmcjQlCollectQlbhyjcLabel,
          ghxmcjQlCollectQlqcLabel, ghxmcjQlCollectQtsgjdLabel, ghxmcjQlCollectQtsgjdLin,
          ghxmcjQlCollectQtsgjdTxt, ghxmcjQlCollectReviewBtn, ghxmcjQlCollectSaveBtn,
          ghxmcjQlCollectSfkgTxt, ghxmcjQlCollectSfsjxjsdLabel, ghxmcjQlCollectSfsjxjsdLin,
          ghxmcjQlCollectSftgTxt, ghxmcjQlCollectSfysTxt, ghxmcjQlCollectSjjsddLabel,
          ghxmcjQlCollectSjjsddLin, ghxmcjQlCollectSsnryhtbyzLabel,
          ghxmcjQlCollectTakePhotoFaqTxt, ghxmcjQlCollectTdqjsjzLin, ghxmcjQlCollectTgldzhLabel,
          ghxmcjQlCollectTgldzhLin, ghxmcjQlCollectTgyyLabel, ghxmcjQlCollectTgyyLin,
          ghxmcjQlCollectTgyyTxt, ghxmcjQlCollectWszxkgLabel, ghxmcjQlCollectWxjgLabel,
          ghxmcjQlCollectXcbhTxt, ghxmcjQlCollectXjsdjzLabel, ghxmcjQlCollectXjsdjzLin,
          ghxmcjQlCollectYqdwbyzLabel, ghxmcjQlCollectYsgmTxt, ghxmcjQlCollectZancunBtn,
          ghxmcjQlCollectZxzhTxt, ghxmcjQlCollectZyssnrTxt, ghxmcjQlDetailAddAppendimg1,
          ghxmcjQlDetailAddAppendimg2, ghxmcjQlDetailAddAppendimg3,
          ghxmcjQlDetailAddAppendimgLin1, ghxmcjQlDetailAddAppendimgLin2,
          ghxmcjQlDetailAddAppendimgLin3, ghxmcjQlDetailAttachNoDataTxt1,
          ghxmcjQlDetailAttachNoDataTxt2, ghxmcjQlDetailAttachNoDataTxt3,
          ghxmcjQlDetailBaseInfoDivisionView, ghxmcjQlDetailTilte2, ghxmcjQlDetailTilte3,
          ghxmcjQlMainLinear, ghxmcjQlMapView, ghxmcjQlScrollDownLayout, ghxmcjQlTitleBar,
          switchRecordGps);
    }
    // This line is reached only through a break, so id is the first ID that was not found.
    // getResourceName turns it into package:type/entry form, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem as a NullPointerException whose message names the resource, so the log
    // shows which bound view the layout lacks instead of failing later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
