/*
 * Holds typed references to eighteen views inside the fragment_ghxmcj_main_new layout, whose root
 * must be a LinearLayout: five TextViews, twelve LinearLayouts and one CommonTitleBarView. Either
 * inflate overload inflates that layout and passes the root to bind, and bind can also be called
 * on a root the caller inflated itself. bind looks each id up in a fixed order. It then either
 * passes all eighteen results to the private constructor or throws with the name of the first id
 * it could not find, so every public field is set once and is never null.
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

public final class FragmentGhxmcjMainNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so this object holds references into that
   * tree rather than views of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five TextView fields ending in Count are only held here; nothing in this class sets their
   * text.
   */
  @NonNull
  public final TextView ghxmcjMain2026BpCount;

  @NonNull
  public final LinearLayout ghxmcjMain2026Gsdjsxm;

  @NonNull
  public final LinearLayout ghxmcjMain2026Ncgl;

  @NonNull
  public final LinearLayout ghxmcjMain2026NcglMore;

  @NonNull
  public final LinearLayout ghxmcjMain2026Ql;

  @NonNull
  public final TextView ghxmcjMain2026QlCount;

  @NonNull
  public final LinearLayout ghxmcjMain2026Qtwqgz;

  @NonNull
  public final TextView ghxmcjMain2026ShymqCount;

  /**
   * Shares its id, R.id.ghxmcj_main_2026_title_bar, with FragmentGhxmcjMain2026Binding, as does
   * the yhxm count TextView; both classes look these views up by the same constants.
   */
  @NonNull
  public final CommonTitleBarView ghxmcjMain2026TitleBar;

  @NonNull
  public final LinearLayout ghxmcjMain2026Xcl;

  @NonNull
  public final LinearLayout ghxmcjMain2026Xczxwqgz;

  @NonNull
  public final LinearLayout ghxmcjMain2026Yhxm;

  @NonNull
  public final TextView ghxmcjMain2026YhxmCount;

  @NonNull
  public final TextView ghxmcjMain2026ZhfxldCount;

  /**
   * The three ghxmcj_main_ncgl_ ids lack the 2026 part the other ids carry, so in bind they sort
   * after every ghxmcj_main_2026_ id and are checked near the end.
   */
  @NonNull
  public final LinearLayout ghxmcjMainNcglTlz;

  @NonNull
  public final LinearLayout ghxmcjMainNcglWqgz;

  @NonNull
  public final LinearLayout ghxmcjMainNcglXjql;

  @NonNull
  public final LinearLayout llDiseasecheckMainCreateTask;

  /**
   * Private; bind is its only caller. Argument order matches the lookup order in bind, which is
   * alphabetical by id name, so adding a view means updating the field list, this signature, its
   * assignments and bind together.
   */
  private FragmentGhxmcjMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ghxmcjMain2026BpCount,
      @NonNull LinearLayout ghxmcjMain2026Gsdjsxm,
      @NonNull LinearLayout ghxmcjMain2026Ncgl,
      @NonNull LinearLayout ghxmcjMain2026NcglMore,
      @NonNull LinearLayout ghxmcjMain2026Ql, @NonNull TextView ghxmcjMain2026QlCount,
      @NonNull LinearLayout ghxmcjMain2026Qtwqgz,
      @NonNull TextView ghxmcjMain2026ShymqCount,
      @NonNull CommonTitleBarView ghxmcjMain2026TitleBar,
      @NonNull LinearLayout ghxmcjMain2026Xcl,
      @NonNull LinearLayout ghxmcjMain2026Xczxwqgz,
      @NonNull LinearLayout ghxmcjMain2026Yhxm, @NonNull TextView ghxmcjMain2026YhxmCount,
      @NonNull TextView ghxmcjMain2026ZhfxldCount,
      @NonNull LinearLayout ghxmcjMainNcglTlz,
      @NonNull LinearLayout ghxmcjMainNcglWqgz,
      @NonNull LinearLayout ghxmcjMainNcglXjql,
      @NonNull LinearLayout llDiseasecheckMainCreateTask) {
    this.rootView = rootView;
    this.ghxmcjMain2026BpCount = ghxmcjMain2026BpCount;
    this.ghxmcjMain2026Gsdjsxm = ghxmcjMain2026Gsdjsxm;
    this.ghxmcjMain2026Ncgl = ghxmcjMain2026Ncgl;
    this.ghxmcjMain2026NcglMore = ghxmcjMain2026NcglMore;
    this.ghxmcjMain2026Ql = ghxmcjMain2026Ql;
    this.ghxmcjMain2026QlCount = ghxmcjMain2026QlCount;
    this.ghxmcjMain2026Qtwqgz = ghxmcjMain2026Qtwqgz;
    this.ghxmcjMain2026ShymqCount = ghxmcjMain2026ShymqCount;
    this.ghxmcjMain2026TitleBar = ghxmcjMain2026TitleBar;
    this.ghxmcjMain2026Xcl = ghxmcjMain2026Xcl;
    this.ghxmcjMain2026Xczxwqgz = ghxmcjMain2026Xczxwqgz;
    this.ghxmcjMain2026Yhxm = ghxmcjMain2026Yhxm;
    this.ghxmcjMain2026YhxmCount = ghxmcjMain2026YhxmCount;
    this.ghxmcjMain2026ZhfxldCount = ghxmcjMain2026ZhfxldCount;
    this.ghxmcjMainNcglTlz = ghxmcjMainNcglTlz;
    this.ghxmcjMainNcglWqgz = ghxmcjMainNcglWqgz;
    this.ghxmcjMainNcglXjql = ghxmcjMainNcglXjql;
    this.llDiseasecheckMainCreateTask = llDiseasecheckMainCreateTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of parent; with true, bind
    // would receive parent and treat it as the root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_main_new, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself, and stop at the first miss. Example: if
   * every ghxmcj_main_2026_ id is found but ghxmcj_main_ncgl_tlz is not, the break leaves id at
   * R.id.ghxmcj_main_ncgl_tlz after fourteen successful lookups, and wqgz, xjql and
   * ll_diseasecheck_main_create_task are never checked.
   */
  @NonNull
  public static FragmentGhxmcjMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ghxmcj_main_2026_bp_count;
      TextView ghxmcjMain2026BpCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026BpCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_gsdjsxm;
      LinearLayout ghxmcjMain2026Gsdjsxm = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Gsdjsxm == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_ncgl;
      LinearLayout ghxmcjMain2026Ncgl = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Ncgl == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_ncgl_more;
      LinearLayout ghxmcjMain2026NcglMore = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026NcglMore == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_ql;
      LinearLayout ghxmcjMain2026Ql = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Ql == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_ql_count;
      TextView ghxmcjMain2026QlCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026QlCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_qtwqgz;
      LinearLayout ghxmcjMain2026Qtwqgz = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Qtwqgz == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_shymq_count;
      TextView ghxmcjMain2026ShymqCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026ShymqCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_title_bar;
      // findChildViewById is generic, so a view of another class under this id fails the
      // assignment with ClassCastException rather than yielding null.
      CommonTitleBarView ghxmcjMain2026TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026TitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_xcl;
      LinearLayout ghxmcjMain2026Xcl = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Xcl == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_xczxwqgz;
      LinearLayout ghxmcjMain2026Xczxwqgz = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Xczxwqgz == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_yhxm;
      LinearLayout ghxmcjMain2026Yhxm = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026Yhxm == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_yhxm_count;
      TextView ghxmcjMain2026YhxmCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026YhxmCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_zhfxld_count;
      TextView ghxmcjMain2026ZhfxldCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026ZhfxldCount == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ncgl_tlz;
      LinearLayout ghxmcjMainNcglTlz = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainNcglTlz == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ncgl_wqgz;
      LinearLayout ghxmcjMainNcglWqgz = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainNcglWqgz == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_ncgl_xjql;
      LinearLayout ghxmcjMainNcglXjql = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMainNcglXjql == null) {
        break missingId;
      }

      id = R.id.ll_diseasecheck_main_create_task;
      LinearLayout llDiseasecheckMainCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (llDiseasecheckMainCreateTask == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another class throws ClassCastException
      // here, after all eighteen lookups have passed.
      return new FragmentGhxmcjMainNewBinding((LinearLayout) rootView, ghxmcjMain2026BpCount,
          ghxmcjMain2026Gsdjsxm, ghxmcjMain2026Ncgl, ghxmcjMain2026NcglMore, ghxmcjMain2026Ql,
          ghxmcjMain2026QlCount, ghxmcjMain2026Qtwqgz, ghxmcjMain2026ShymqCount,
          ghxmcjMain2026TitleBar, ghxmcjMain2026Xcl, ghxmcjMain2026Xczxwqgz, ghxmcjMain2026Yhxm,
          ghxmcjMain2026YhxmCount, ghxmcjMain2026ZhfxldCount, ghxmcjMainNcglTlz, ghxmcjMainNcglWqgz,
          ghxmcjMainNcglXjql, llDiseasecheckMainCreateTask);
    }
    // Reached only via a break; getResourceName turns the numeric id into the package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
