/*
 * Binds the eight child views of the fragment_jkzx_main_old layout, rooted at a LinearLayout, to
 * final public fields, including views from the QMUI and SmartRefreshLayout libraries. inflate
 * builds the view tree and passes its root to bind. bind resolves each id in a fixed order and
 * returns a binding only if all of them are present; otherwise it throws with the first missing
 * id's name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentJkzxMainOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind builds an instance only once all eight views are
   * found.
   */
  @NonNull
  public final TextView jkzxMainClearTxt;

  @NonNull
  public final ListEmptyView jkzxMainEmptyView;

  /**
   * Found under the id jkzx_main_refreshLayout, whose mixed case must match the layout exactly
   * because resource names are case-sensitive.
   */
  @NonNull
  public final SmartRefreshLayout jkzxMainRefreshLayout;

  @NonNull
  public final RecyclerView jkzxMainRvList;

  @NonNull
  public final CommonTitleBarView jkzxMainSearchBar;

  @NonNull
  public final QMUILinearLayout jkzxMainSelectLin;

  @NonNull
  public final TextView jkzxMainSelectTxt;

  @NonNull
  public final CommonTitleBarView jkzxMainTitleBar;

  /**
   * Private, so only bind creates instances, and only from views found in one tree.
   */
  private FragmentJkzxMainOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jkzxMainClearTxt, @NonNull ListEmptyView jkzxMainEmptyView,
      @NonNull SmartRefreshLayout jkzxMainRefreshLayout, @NonNull RecyclerView jkzxMainRvList,
      @NonNull CommonTitleBarView jkzxMainSearchBar, @NonNull QMUILinearLayout jkzxMainSelectLin,
      @NonNull TextView jkzxMainSelectTxt, @NonNull CommonTitleBarView jkzxMainTitleBar) {
    this.rootView = rootView;
    this.jkzxMainClearTxt = jkzxMainClearTxt;
    this.jkzxMainEmptyView = jkzxMainEmptyView;
    this.jkzxMainRefreshLayout = jkzxMainRefreshLayout;
    this.jkzxMainRvList = jkzxMainRvList;
    this.jkzxMainSearchBar = jkzxMainSearchBar;
    this.jkzxMainSelectLin = jkzxMainSelectLin;
    this.jkzxMainSelectTxt = jkzxMainSelectTxt;
    this.jkzxMainTitleBar = jkzxMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJkzxMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJkzxMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind expects rather
    // than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jkzx_main_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJkzxMainOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. With
    // jkzx_main_rv_list and jkzx_main_title_bar both absent, the fourth lookup breaks first and
    // jkzx_main_rv_list is reported.
    missingId: {
      id = R.id.jkzx_main_clear_txt;
      TextView jkzxMainClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainClearTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_main_empty_view;
      ListEmptyView jkzxMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainEmptyView == null) {
        break missingId;
      }

      id = R.id.jkzx_main_refreshLayout;
      SmartRefreshLayout jkzxMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.jkzx_main_rv_list;
      RecyclerView jkzxMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRvList == null) {
        break missingId;
      }

      id = R.id.jkzx_main_search_bar;
      CommonTitleBarView jkzxMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainSearchBar == null) {
        break missingId;
      }

      id = R.id.jkzx_main_select_lin;
      QMUILinearLayout jkzxMainSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainSelectLin == null) {
        break missingId;
      }

      id = R.id.jkzx_main_select_txt;
      TextView jkzxMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainSelectTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_main_title_bar;
      CommonTitleBarView jkzxMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentJkzxMainOldBinding((LinearLayout) rootView, jkzxMainClearTxt,
          jkzxMainEmptyView, jkzxMainRefreshLayout, jkzxMainRvList, jkzxMainSearchBar,
          jkzxMainSelectLin, jkzxMainSelectTxt, jkzxMainTitleBar);
    }
    // Only reached by a break. Converts the id to its package:type/entry resource name for the
    // message, which throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
