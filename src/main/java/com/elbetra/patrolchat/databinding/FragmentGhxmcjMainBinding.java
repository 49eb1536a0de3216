/*
 * Holds typed references to fourteen views inside one inflated layout with a LinearLayout root:
 * six TextViews, seven LinearLayouts and one CommonTitleBarView. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root on, or from bind directly
 * on a view they already have. bind is the only caller of the private constructor, and it calls it
 * only once all fourteen lookups have succeeded, so every public field is set once and is never
 * null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentGhxmcjMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields ending in Count are only held here; nothing in this class writes their
   * text.
   */
  @NonNull
  public final TextView ghxmcjMainBpCount;

  @NonNull
  public final LinearLayout ghxmcjMainGsdjsxm;

  @NonNull
  public final TextView ghxmcjMainJcbdlCount;

  @NonNull
  public final LinearLayout ghxmcjMainJxhts;

  @NonNull
  public final LinearLayout ghxmcjMainNcgl;

  @NonNull
  public final LinearLayout ghxmcjMainQl;

  @NonNull
  public final TextView ghxmcjMainQlCount;

  @NonNull
  public final TextView ghxmcjMainShymqCount;

  /**
   * findChildViewById is generic, so a view of another class under this id makes the assignment in
   * bind throw ClassCastException instead of returning null.
   */
  @NonNull
  public final CommonTitleBarView ghxmcjMainTitleBar;

  @NonNull
  public final LinearLayout ghxmcjMainXcl;

  @NonNull
  public final LinearLayout ghxmcjMainYhxm;

  @NonNull
  public final TextView ghxmcjMainYhxmCount;

  @NonNull
  public final TextView ghxmcjMainZhfxldCount;

  @NonNull
  public final LinearLayout llDiseasecheckMainCreateTask;

  /**
   * Arguments follow the lookup order in bind, which is alphabetical by id name; adding a view
   * means updating the field list, this signature, its assignment and bind together.
   */
  private FragmentGhxmcjMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ghxmcjMainBpCount, @NonNull LinearLayout ghxmcjMainGsdjsxm,
      @NonNull TextView ghxmcjMainJcbdlCount, @NonNull LinearLayout ghxmcjMainJxhts,
      @NonNull LinearLayout ghxmcjMainNcgl, @NonNull LinearLayout ghxmcjMainQl,
      @NonNull TextView ghxmcjMainQlCount, @NonNull TextView ghxmcjMainShymqCount,
      @NonNull CommonTitleBarView ghxmcjMainTitleBar, @NonNull LinearLayout ghxmcjMainXcl,
      @NonNull LinearLayout ghxmcjMainYhxm, @NonNull TextView ghxmcjMainYhxmCount,
      @NonNull TextView ghxmcjMainZhfxldCount, @NonNull LinearLayout llDiseasecheckMainCreateTask) {
    this.rootView = rootView;
    this.ghxmcjMainBpCount = ghxmcjMainBpCount;
    this.ghxmcjMainGsdjsxm = ghxmcjMainGsdjsxm;
    this.ghxmcjMainJcbdlCount = ghxmcjMainJcbdlCount;
    this.ghxmcjMainJxhts = ghxmcjMainJxhts;
    this.ghxmcjMainNcgl = ghxmcjMainNcgl;
    this.ghxmcjMainQl = ghxmcjMainQl;
    this.ghxmcjMainQlCount = ghxmcjMainQlCount;
    this.ghxmcjMainShymqCount = ghxmcjMainShymqCount;
    this.ghxmcjMainTitleBar = ghxmcjMainTitleBar;
    this.ghxmcjMainXcl = ghxmcjMainXcl;
    this.ghxmcjMainYhxm = ghxmcjMainYhxm;
    this.ghxmcjMainYhxmCount = ghxmcjMainYhxmCount;
    this.ghxmcjMainZhfxldCount = ghxmcjMainZhfxldCount;
    this.llDiseasecheckMainCreateTask = llDiseasecheckMainCreateTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent, and bind gets the
    // LinearLayout it expects; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views below rootView, not rootView itself, and stop at the first miss.
   * Example: with the first eight ids present but ghxmcj_main_title_bar absent, id holds
   * R.id.ghxmcj_main_title_bar at the break, and the five ids after it are never looked up.
   */
  @NonNull
  public static FragmentGhxmcjMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ghxmcj_main_bp_count;
      TextView ghxmcjMainBpCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainBpCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_gsdjsxm;
      LinearLayout ghxmcjMainGsdjsxm = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainGsdjsxm == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_jcbdl_count;
      TextView ghxmcjMainJcbdlCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainJcbdlCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_jxhts;
      LinearLayout ghxmcjMainJxhts = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainJxhts == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ncgl;
      LinearLayout ghxmcjMainNcgl = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainNcgl == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ql;
      LinearLayout ghxmcjMainQl = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainQl == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ql_count;
      TextView ghxmcjMainQlCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainQlCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_shymq_count;
      TextView ghxmcjMainShymqCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainShymqCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_title_bar;
      CommonTitleBarView ghxmcjMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainTitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_xcl;
      LinearLayout ghxmcjMainXcl = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainXcl == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_yhxm;
      LinearLayout ghxmcjMainYhxm = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainYhxm == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_yhxm_count;
      TextView ghxmcjMainYhxmCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainYhxmCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_zhfxld_count;
      TextView ghxmcjMainZhfxldCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainZhfxldCount == null) {
        break missingId;
      }

      id = R.id.ll_diseasecheck_main_create_task;
      LinearLayout llDiseasecheckMainCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (llDiseasecheckMainCreateTask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentGhxmcjMainBinding((LinearLayout) rootView, ghxmcjMainBpCount,
          ghxmcjMainGsdjsxm, ghxmcjMainJcbdlCount, ghxmcjMainJxhts, ghxmcjMainNcgl, ghxmcjMainQl,
          ghxmcjMainQlCount, ghxmcjMainShymqCount, ghxmcjMainTitleBar, ghxmcjMainXcl,
          ghxmcjMainYhxm, ghxmcjMainYhxmCount, ghxmcjMainZhfxldCount, llDiseasecheckMainCreateTask);
    }
    // Reached only through a break from the block above; getResourceName gives the
    // package:type/name string of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
