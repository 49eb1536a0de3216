/*
 * Holds typed references to every view in the fragment_ghxmcj_collect_2026 layout, so callers can
 * reach them without repeated ID lookups. Control enters through one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or through bind directly when the caller
 * already has an inflated root. bind looks up each required child by ID in a fixed order. Only
 * when all are found does it pass them to the private constructor, which stores them in final
 * fields. If any lookup fails, no instance is created and a NullPointerException names the first
 * missing ID; the root must also be a FrameLayout, because bind casts it to one and getRoot
 * returns it as that type.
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
 * An instance exists only after every required view has been found, so each public field can be
 * read without a null check. The fields are final, so a binding keeps pointing at the views of the
 * one root it was built from for its whole life.
 */
public final class FragmentGhxmcjCollect2026Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is stored after
   * bind casts the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three grid RecyclerViews differ only by the suffix 1, 2 or 3. The same suffixes recur on
   * the add buttons, their LinearLayout holders and the no-data TextViews further down; each of
   * those fields comes from the ID ending in the same number.
   */
  @NonNull
  public final RecyclerView ghxmcj2026AppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcj2026AppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcj2026AppendAttachGridview3;

  /**
   * Fields typed EditText accept user input. The plain TextView fields around them are not
   * editable by default, so any value shown in those has to be set from code.
   */
  @NonNull
  public final EditText ghxmcj2026CollectCjlcTxt;

  @NonNull
  public final EditText ghxmcj2026CollectCjwglcTxt;

  /**
   * Declared as TextView, so only TextView and View methods are reachable on it without a cast.
   * Whatever element the layout uses for this ID must be a TextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ghxmcj2026CollectDqjsztTxt;

  @NonNull
  public final TextView ghxmcj2026CollectHcrqTxt;

  @NonNull
  public final EditText ghxmcj2026CollectJcgmyzxTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLjjclmTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLmkd10mTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLmkd15mTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLmkd65mTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLmkd6mTxt;

  @NonNull
  public final EditText ghxmcj2026CollectLmkd7mTxt;

  /**
   * Stored as the QMUI round button type rather than a plain Button, so callers can use that
   * widget's own API without casting.
   */
  @NonNull
  public final QMUIRoundButton ghxmcj2026CollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcj2026CollectNavTxtDh;

  @NonNull
  public final TextView ghxmcj2026CollectQlgcTxt;

  @NonNull
  public final EditText ghxmcj2026CollectQzdTxt;

  /**
   * Although named as buttons, this field and the save and zancun fields are typed TextView. Click
   * listeners work on any View, but nothing button-specific is available on them without a cast.
   */
  @NonNull
  public final TextView ghxmcj2026CollectReviewBtn;

  @NonNull
  public final TextView ghxmcj2026CollectSaveBtn;

  @NonNull
  public final TextView ghxmcj2026CollectSdgcTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSffqTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSfkgTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSfqxcjgjTxt;

  /**
   * This label and the text field below with the same stem are separate views held in separate
   * fields. Changing the text or visibility of one does not affect the other.
   */
  @NonNull
  public final TextView ghxmcj2026CollectSfsjxjsdLabel;

  @NonNull
  public final EditText ghxmcj2026CollectSfsjxjsdTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSfypfqkjbyzTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSfysgzymTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSjjsddLabel;

  /**
   * Whether the Sjjsdd label and text actually sit inside this LinearLayout depends on the layout
   * file, not on this class. bind finds all three independently by searching the tree from the
   * root.
   */
  @NonNull
  public final LinearLayout ghxmcj2026CollectSjjsddLin;

  @NonNull
  public final EditText ghxmcj2026CollectSjjsddTxt;

  @NonNull
  public final TextView ghxmcj2026CollectSjwctzTxt;

  @NonNull
  public final TextView ghxmcj2026CollectTakePhotoFaqTxt;

  @NonNull
  public final EditText ghxmcj2026CollectWqxcjyyTxt;

  @NonNull
  public final EditText ghxmcj2026CollectXjsdTxt;

  @NonNull
  public final EditText ghxmcj2026CollectXjtdqTxt;

  @NonNull
  public final EditText ghxmcj2026CollectYzxTxt;

  @NonNull
  public final TextView ghxmcj2026CollectZancunBtn;

  @NonNull
  public final QMUIRoundButton ghxmcj2026DetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcj2026DetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcj2026DetailAddAppendimg3;

  @NonNull
  public final LinearLayout ghxmcj2026DetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcj2026DetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcj2026DetailAddAppendimgLin3;

  @NonNull
  public final TextView ghxmcj2026DetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcj2026DetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcj2026DetailAttachNoDataTxt3;

  /**
   * Typed as plain View, so any element type the layout uses for this ID satisfies the assignment
   * in bind.
   */
  @NonNull
  public final View ghxmcj2026DetailBaseInfoDivisionView;

  /**
   * Only suffixes 2 and 3 are bound under this name; no field ends in 1. The misspelling comes
   * from the ID itself, so renaming the field alone would break the match with
   * R.id.ghxmcj_2026_detail_tilte_2.
   */
  @NonNull
  public final TextView ghxmcj2026DetailTilte2;

  @NonNull
  public final TextView ghxmcj2026DetailTilte3;

  @NonNull
  public final LinearLayout ghxmcj2026MainLinear;

  /**
   * Custom map view from another package. The binding only holds the reference, so any lifecycle
   * calls the view needs are left to whoever owns this binding.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcj2026MapView;

  @NonNull
  public final QMUIRoundButton ghxmcj2026MlxclClearGuiji;

  /**
   * Stored as its concrete library type, so its own methods can be called without a cast.
   */
  @NonNull
  public final ScrollLayout ghxmcj2026ScrollDownLayout;

  @NonNull
  public final GhxmcjTitleBarView ghxmcj2026TitleBar;

  /**
   * The only field whose ID lacks the ghxmcj_2026 prefix. It is still required, and bind looks it
   * up last.
   */
  @NonNull
  public final Switch switchRecordGps;

  private FragmentGhxmcjCollect2026Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ghxmcj2026AppendAttachGridview1,
      @NonNull RecyclerView ghxmcj2026AppendAttachGridview2,
      @NonNull RecyclerView ghxmcj2026AppendAttachGridview3,
      @NonNull EditText ghxmcj2026CollectCjlcTxt, @NonNull EditText ghxmcj2026CollectCjwglcTxt,
      @NonNull TextView ghxmcj2026CollectDqjsztTxt, @NonNull TextView ghxmcj2026CollectHcrqTxt,
      @NonNull EditText ghxmcj2026CollectJcgmyzxTxt, @NonNull EditText ghxmcj2026CollectLjjclmTxt,
      @NonNull EditText ghxmcj2026CollectLmkd10mTxt, @NonNull EditText ghxmcj2026CollectLmkd15mTxt,
      @NonNull EditText ghxmcj2026CollectLmkd65mTxt, @NonNull EditText ghxmcj2026CollectLmkd6mTxt,
      @NonNull EditText ghxmcj2026CollectLmkd7mTxt,
      @NonNull QMUIRoundButton ghxmcj2026CollectNavTxt,
      @NonNull QMUIRoundButton ghxmcj2026CollectNavTxtDh,
      @NonNull TextView ghxmcj2026CollectQlgcTxt, @NonNull EditText ghxmcj2026CollectQzdTxt,
      @NonNull TextView ghxmcj2026CollectReviewBtn, @NonNull TextView ghxmcj2026CollectSaveBtn,
      @NonNull TextView ghxmcj2026CollectSdgcTxt, @NonNull TextView ghxmcj2026CollectSffqTxt,
      @NonNull TextView ghxmcj2026CollectSfkgTxt, @NonNull TextView ghxmcj2026CollectSfqxcjgjTxt,
      @NonNull TextView ghxmcj2026CollectSfsjxjsdLabel,
      @NonNull EditText ghxmcj2026CollectSfsjxjsdTxt,
      @NonNull TextView ghxmcj2026CollectSfypfqkjbyzTxt,
      @NonNull TextView ghxmcj2026CollectSfysgzymTxt, @NonNull TextView ghxmcj2026CollectSjjsddLabel,
      @NonNull LinearLayout ghxmcj2026CollectSjjsddLin,
      @NonNull EditText ghxmcj2026CollectSjjsddTxt, @NonNull TextView ghxmcj2026CollectSjwctzTxt,
      @NonNull TextView ghxmcj2026CollectTakePhotoFaqTxt,
      @NonNull EditText ghxmcj2026CollectWqxcjyyTxt, @NonNull EditText ghxmcj2026CollectXjsdTxt,
      @NonNull EditText ghxmcj2026CollectXjtdqTxt, @NonNull EditText ghxmcj2026CollectYzxTxt,
      @NonNull TextView ghxmcj2026CollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcj2026DetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcj2026DetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcj2026DetailAddAppendimg3,
      @NonNull LinearLayout ghxmcj2026DetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcj2026DetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcj2026DetailAddAppendimgLin3,
      @NonNull TextView ghxmcj2026DetailAttachNoDataTxt1,
      @NonNull TextView ghxmcj2026DetailAttachNoDataTxt2,
      @NonNull TextView ghxmcj2026DetailAttachNoDataTxt3,
      @NonNull View ghxmcj2026DetailBaseInfoDivisionView,
      @NonNull TextView ghxmcj2026DetailTilte2, @NonNull TextView ghxmcj2026DetailTilte3,
      @NonNull LinearLayout ghxmcj2026MainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcj2026MapView,
      @NonNull QMUIRoundButton ghxmcj2026MlxclClearGuiji,
      @NonNull ScrollLayout ghxmcj2026ScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcj2026TitleBar, @NonNull Switch switchRecordGps) {
    // Plain assignments with no checks. The binding refers to the very view objects in the
    // inflated tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.ghxmcj2026AppendAttachGridview1 = ghxmcj2026AppendAttachGridview1;
    this.ghxmcj2026AppendAttachGridview2 = ghxmcj2026AppendAttachGridview2;
    this.ghxmcj2026AppendAttachGridview3 = ghxmcj2026AppendAttachGridview3;
    this.ghxmcj2026CollectCjlcTxt = ghxmcj2026CollectCjlcTxt;
    this.ghxmcj2026CollectCjwglcTxt = ghxmcj2026CollectCjwglcTxt;
    this.ghxmcj2026CollectDqjsztTxt = ghxmcj2026CollectDqjsztTxt;
    this.ghxmcj2026CollectHcrqTxt = ghxmcj2026CollectHcrqTxt;
    this.ghxmcj2026CollectJcgmyzxTxt = ghxmcj2026CollectJcgmyzxTxt;
    this.ghxmcj2026CollectLjjclmTxt = ghxmcj2026CollectLjjclmTxt;
    this.ghxmcj2026CollectLmkd10mTxt = ghxmcj2026CollectLmkd10mTxt;
    this.ghxmcj2026CollectLmkd15mTxt = ghxmcj2026CollectLmkd15mTxt;
    this.ghxmcj2026CollectLmkd65mTxt = ghxmcj2026CollectLmkd65mTxt;
    this.ghxmcj2026CollectLmkd6mTxt = ghxmcj2026CollectLmkd6mTxt;
    this.ghxmcj2026CollectLmkd7mTxt = ghxmcj2026CollectLmkd7mTxt;
    this.ghxmcj2026CollectNavTxt = ghxmcj2026CollectNavTxt;
    this.ghxmcj2026CollectNavTxtDh = ghxmcj2026CollectNavTxtDh;
    this.ghxmcj2026CollectQlgcTxt = ghxmcj2026CollectQlgcTxt;
    this.ghxmcj2026CollectQzdTxt = ghxmcj2026CollectQzdTxt;
    this.ghxmcj2026CollectReviewBtn = ghxmcj2026CollectReviewBtn;
    this.ghxmcj2026CollectSaveBtn = ghxmcj2026CollectSaveBtn;
    this.ghxmcj2026CollectSdgcTxt = ghxmcj2026CollectSdgcTxt;
    this.ghxmcj2026CollectSffqTxt = ghxmcj2026CollectSffqTxt;
    this.ghxmcj2026CollectSfkgTxt = ghxmcj2026CollectSfkgTxt;
    this.ghxmcj2026CollectSfqxcjgjTxt = ghxmcj2026CollectSfqxcjgjTxt;
    this.ghxmcj2026CollectSfsjxjsdLabel = ghxmcj2026CollectSfsjxjsdLabel;
    this.ghxmcj2026CollectSfsjxjsdTxt = ghxmcj2026CollectSfsjxjsdTxt;
    this.ghxmcj2026CollectSfypfqkjbyzTxt = ghxmcj2026CollectSfypfqkjbyzTxt;
    this.ghxmcj2026CollectSfysgzymTxt = ghxmcj2026CollectSfysgzymTxt;
    this.ghxmcj2026CollectSjjsddLabel = ghxmcj2026CollectSjjsddLabel;
    this.ghxmcj2026CollectSjjsddLin = ghxmcj2026CollectSjjsddLin;
    this.ghxmcj2026CollectSjjsddTxt = ghxmcj2026CollectSjjsddTxt;
    this.ghxmcj2026CollectSjwctzTxt = ghxmcj2026CollectSjwctzTxt;
    this.ghxmcj2026CollectTakePhotoFaqTxt = ghxmcj2026CollectTakePhotoFaqTxt;
    this.ghxmcj2026CollectWqxcjyyTxt = ghxmcj2026CollectWqxcjyyTxt;
    this.ghxmcj2026CollectXjsdTxt = ghxmcj2026CollectXjsdTxt;
    this.ghxmcj2026CollectXjtdqTxt = ghxmcj2026CollectXjtdqTxt;
    this.ghxmcj2026CollectYzxTxt = ghxmcj2026CollectYzxTxt;
    this.ghxmcj2026CollectZancunBtn = ghxmcj2026CollectZancunBtn;
    this.ghxmcj2026DetailAddAppendimg1 = ghxmcj2026DetailAddAppendimg1;
    this.ghxmcj2026DetailAddAppendimg2 = ghxmcj2026DetailAddAppendimg2;
    this.ghxmcj2026DetailAddAppendimg3 = ghxmcj2026DetailAddAppendimg3;
    this.ghxmcj2026DetailAddAppendimgLin1 = ghxmcj2026DetailAddAppendimgLin1;
    this.ghxmcj2026DetailAddAppendimgLin2 = ghxmcj2026DetailAddAppendimgLin2;
    this.ghxmcj2026DetailAddAppendimgLin3 = ghxmcj2026DetailAddAppendimgLin3;
    this.ghxmcj2026DetailAttachNoDataTxt1 = ghxmcj2026DetailAttachNoDataTxt1;
    this.ghxmcj2026DetailAttachNoDataTxt2 = ghxmcj2026DetailAttachNoDataTxt2;
    this.ghxmcj2026DetailAttachNoDataTxt3 = ghxmcj2026DetailAttachNoDataTxt3;
    this.ghxmcj2026DetailBaseInfoDivisionView = ghxmcj2026DetailBaseInfoDivisionView;
    this.ghxmcj2026DetailTilte2 = ghxmcj2026DetailTilte2;
    this.ghxmcj2026DetailTilte3 = ghxmcj2026DetailTilte3;
    this.ghxmcj2026MainLinear = ghxmcj2026MainLinear;
    this.ghxmcj2026MapView = ghxmcj2026MapView;
    this.ghxmcj2026MlxclClearGuiji = ghxmcj2026MlxclClearGuiji;
    this.ghxmcj2026ScrollDownLayout = ghxmcj2026ScrollDownLayout;
    this.ghxmcj2026TitleBar = ghxmcj2026TitleBar;
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. The cast in bind guarantees the stored
   * root really is one, so callers can use FrameLayout methods directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve layout parameters for the root element against any
   * container. The caller must add getRoot() to a parent itself, and that parent decides how the
   * root is sized.
   */
  @NonNull
  public static FragmentGhxmcjCollect2026Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which keeps the null parent from ever
    // reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from that parent's type,
   * even though the inflate call itself never attaches. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly. With false, parent may be null.
   */
  @NonNull
  public static FragmentGhxmcjCollect2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With true, the inflater would return the parent instead
    // of the layout root, and bind needs the root FrameLayout to search from and cast.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_collect_2026, parent, false);
    // Adding after inflation places the root as the last child of parent, using the LayoutParams
    // the inflater built from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only ones created by the inflate methods. The view
   * passed in must be this layout's root FrameLayout, because the lookups start from it and it is
   * cast before being stored.
   */
  @NonNull
  public static FragmentGhxmcjCollect2026Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: every break jumps past the return to the throw below, and the only normal
    // exit is the return. Reaching the code after the block therefore always means a lookup
    // failed. id is overwritten before each lookup, so after a break it holds exactly the ID that
    // was not found.
    missingId: {
      // Lookups run in alphabetical order of ID name, ending with switch_record_gps. If several
      // views are missing, only the earliest in this order is reported, so fixing one may reveal
      // the next on the following run.
      id = R.id.ghxmcj_2026_append_attach_gridview_1;
      // findChildViewById returns null when no view below the root has the ID. Its generic result
      // is cast to the declared type at this assignment, so a view of another type under this ID
      // raises ClassCastException rather than the missing-view error.
      RecyclerView ghxmcj2026AppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026AppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_append_attach_gridview_2;
      RecyclerView ghxmcj2026AppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026AppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_append_attach_gridview_3;
      RecyclerView ghxmcj2026AppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026AppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_cjlc_txt;
      EditText ghxmcj2026CollectCjlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectCjlcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_cjwglc_txt;
      EditText ghxmcj2026CollectCjwglcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectCjwglcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_dqjszt_txt;
      TextView ghxmcj2026CollectDqjsztTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectDqjsztTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_hcrq_txt;
      TextView ghxmcj2026CollectHcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectHcrqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_jcgmyzx_txt;
      EditText ghxmcj2026CollectJcgmyzxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectJcgmyzxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_ljjclm_txt;
      EditText ghxmcj2026CollectLjjclmTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLjjclmTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_lmkd10m_txt;
      EditText ghxmcj2026CollectLmkd10mTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLmkd10mTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_lmkd15m_txt;
      EditText ghxmcj2026CollectLmkd15mTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLmkd15mTxt == null) {
        break missingId;
      }

      // The ID has an underscore between the 6 and the 5 that the field name drops. This keeps
      // lmkd6_5m and lmkd6m distinct, as ghxmcj2026CollectLmkd65mTxt and
      // ghxmcj2026CollectLmkd6mTxt. A text search for the field name will not find this ID.
      id = R.id.ghxmcj_2026_collect_lmkd6_5m_txt;
      EditText ghxmcj2026CollectLmkd65mTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLmkd65mTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_lmkd6m_txt;
      EditText ghxmcj2026CollectLmkd6mTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLmkd6mTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_lmkd7m_txt;
      EditText ghxmcj2026CollectLmkd7mTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectLmkd7mTxt == null) {
        break missingId;
      }

      // The two nav buttons differ only by the _dh suffix. Each is required, so a layout carrying
      // only one of them makes bind fail at the other.
      id = R.id.ghxmcj_2026_collect_nav_txt;
      QMUIRoundButton ghxmcj2026CollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_nav_txt_dh;
      QMUIRoundButton ghxmcj2026CollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_qlgc_txt;
      TextView ghxmcj2026CollectQlgcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectQlgcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_qzd_txt;
      EditText ghxmcj2026CollectQzdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectQzdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_review_btn;
      TextView ghxmcj2026CollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_save_btn;
      TextView ghxmcj2026CollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sdgc_txt;
      TextView ghxmcj2026CollectSdgcTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSdgcTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sffq_txt;
      TextView ghxmcj2026CollectSffqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSffqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfkg_txt;
      TextView ghxmcj2026CollectSfkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfkgTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfqxcjgj_txt;
      TextView ghxmcj2026CollectSfqxcjgjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfqxcjgjTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfsjxjsd_label;
      TextView ghxmcj2026CollectSfsjxjsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfsjxjsdLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfsjxjsd_txt;
      EditText ghxmcj2026CollectSfsjxjsdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfsjxjsdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfypfqkjbyz_txt;
      TextView ghxmcj2026CollectSfypfqkjbyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfypfqkjbyzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sfysgzym_txt;
      TextView ghxmcj2026CollectSfysgzymTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSfysgzymTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sjjsdd_label;
      TextView ghxmcj2026CollectSjjsddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSjjsddLabel == null) {
        break missingId;
      }

      // A container is required here just like a leaf view. Removing it from the layout, even
      // after moving its children elsewhere, makes bind throw at this ID.
      id = R.id.ghxmcj_2026_collect_sjjsdd_lin;
      LinearLayout ghxmcj2026CollectSjjsddLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSjjsddLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sjjsdd_txt;
      EditText ghxmcj2026CollectSjjsddTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSjjsddTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_sjwctz_txt;
      TextView ghxmcj2026CollectSjwctzTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectSjwctzTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_take_photo_faq_txt;
      TextView ghxmcj2026CollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_wqxcjyy_txt;
      EditText ghxmcj2026CollectWqxcjyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectWqxcjyyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_xjsd_txt;
      EditText ghxmcj2026CollectXjsdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectXjsdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_xjtdq_txt;
      EditText ghxmcj2026CollectXjtdqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectXjtdqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_yzx_txt;
      EditText ghxmcj2026CollectYzxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectYzxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_collect_zancun_btn;
      TextView ghxmcj2026CollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026CollectZancunBtn == null) {
        break missingId;
      }

      // The three add buttons are checked before their LinearLayout holders only because of
      // alphabetical order. Nothing in bind depends on one being found before another.
      id = R.id.ghxmcj_2026_detail_add_appendimg_1;
      QMUIRoundButton ghxmcj2026DetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_add_appendimg_2;
      QMUIRoundButton ghxmcj2026DetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_add_appendimg_3;
      QMUIRoundButton ghxmcj2026DetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_add_appendimg_lin_1;
      LinearLayout ghxmcj2026DetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_add_appendimg_lin_2;
      LinearLayout ghxmcj2026DetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_add_appendimg_lin_3;
      LinearLayout ghxmcj2026DetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_attach_no_data_txt_1;
      TextView ghxmcj2026DetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_attach_no_data_txt_2;
      TextView ghxmcj2026DetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_attach_no_data_txt_3;
      TextView ghxmcj2026DetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      // Declared as View, so any element with this ID passes. Only its absence from the layout can
      // fail this step.
      id = R.id.ghxmcj_2026_detail_base_info_division_view;
      View ghxmcj2026DetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_tilte_2;
      TextView ghxmcj2026DetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_detail_tilte_3;
      TextView ghxmcj2026DetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026DetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_main_linear;
      LinearLayout ghxmcj2026MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026MainLinear == null) {
        break missingId;
      }

      // This check only covers an ID absent from the layout. If the map view class itself cannot
      // be created, the inflate methods fail during inflation and never reach bind.
      id = R.id.ghxmcj_2026_map_view;
      GLJProjectMapViewPlus ghxmcj2026MapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026MapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_mlxcl_clear_guiji;
      QMUIRoundButton ghxmcj2026MlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026MlxclClearGuiji == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_scroll_down_layout;
      ScrollLayout ghxmcj2026ScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026ScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_2026_title_bar;
      GhxmcjTitleBarView ghxmcj2026TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcj2026TitleBar == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view has been found, and control falls
      // through to building the binding.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // Every local is non-null here because each null case broke out above. The argument order
      // must match the constructor's parameter order exactly; since many neighbours share a type,
      // a swap would still compile and bind the wrong view to a field.
      return new FragmentGhxmcjCollect2026Binding((FrameLayout) rootView,
          ghxmcj2026AppendAttachGridview1, ghxmcj2026AppendAttachGridview2,
          ghxmcj2026AppendAttachGridview3, ghxmcj2026CollectCjlcTxt, ghxmcj2026CollectCjwglcTxt,
          ghxmcj2026CollectDqjsztTxt, ghxmcj2026CollectHcrqTxt, ghxmcj2026CollectJcgmyzxTxt,
          ghxmcj2026CollectLjjclmTxt, ghxmcj2026CollectLmkd10mTxt, ghxmcj2026CollectLmkd15mTxt,
          ghxmcj2026CollectLmkd65mTxt, ghxmcj2026CollectLmkd6mTxt, ghxmcj2026CollectLmkd7mTxt,
          ghxmcj2026CollectNavTxt, ghxmcj2026CollectNavTxtDh, ghxmcj2026CollectQlgcTxt,
          ghxmcj2026CollectQzdTxt, ghxmcj2026CollectReviewBtn, ghxmcj2026CollectSaveBtn,
          ghxmcj2026CollectSdgcTxt, ghxmcj2026CollectSffqTxt, ghxmcj2026CollectSfkgTxt,
          ghxmcj2026CollectSfqxcjgjTxt, ghxmcj2026CollectSfsjxjsdLabel,
          ghxmcj2026CollectSfsjxjsdTxt, ghxmcj2026CollectSfypfqkjbyzTxt,
          ghxmcj2026CollectSfysgzymTxt, ghxmcj2026CollectSjjsddLabel, ghxmcj2026CollectSjjsddLin,
          ghxmcj2026CollectSjjsddTxt, ghxmcj2026CollectSjwctzTxt, ghxmcj2026CollectTakePhotoFaqTxt,
          ghxmcj2026CollectWqxcjyyTxt, ghxmcj2026CollectXjsdTxt, ghxmcj2026CollectXjtdqTxt,
          ghxmcj2026CollectYzxTxt, ghxmcj2026CollectZancunBtn, ghxmcj2026DetailAddAppendimg1,
          ghxmcj2026DetailAddAppendimg2, ghxmcj2026DetailAddAppendimg3,
          ghxmcj2026DetailAddAppendimgLin1, ghxmcj2026DetailAddAppendimgLin2,
          ghxmcj2026DetailAddAppendimgLin3, ghxmcj2026DetailAttachNoDataTxt1,
          ghxmcj2026DetailAttachNoDataTxt2, ghxmcj2026DetailAttachNoDataTxt3,
          ghxmcj2026DetailBaseInfoDivisionView, ghxmcj2026DetailTilte2, ghxmcj2026DetailTilte3,
          ghxmcj2026MainLinear, ghxmcj2026MapView, ghxmcj2026MlxclClearGuiji,
          ghxmcj2026ScrollDownLayout, ghxmcj2026TitleBar, switchRecordGps);
    }
    // getResourceName yields the full package:type/entry form of the failing ID, so the message
    // names the layout ID rather than a bare integer. It throws Resources.NotFoundException if the
    // ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with some fields unset.
    // Catching it leaves the caller with no binding at all for this root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
