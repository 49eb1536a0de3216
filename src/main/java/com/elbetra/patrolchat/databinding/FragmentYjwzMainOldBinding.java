/*
 * Gives typed access to eight views of the fragment_yjwz_main_old layout, next to its root
 * LinearLayout. The views are two TextViews, a ListEmptyView, a SmartRefreshLayout, a
 * RecyclerView, a QMUILinearLayout and two CommonTitleBarViews. Both inflate methods lead into
 * bind, which finds each view by its id in a fixed order. bind builds the object only when every
 * view was found; otherwise it throws an exception naming the first absent id.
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

public final class FragmentYjwzMainOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yjwzMainClearTxt;

  @NonNull
  public final ListEmptyView yjwzMainEmptyView;

  /**
   * The refresh layout and the list below it are looked up separately by id, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout yjwzMainRefreshLayout;

  @NonNull
  public final RecyclerView yjwzMainRvList;

  @NonNull
  public final CommonTitleBarView yjwzMainSearchBar;

  @NonNull
  public final QMUILinearLayout yjwzMainSelectLin;

  @NonNull
  public final TextView yjwzMainSelectTxt;

  @NonNull
  public final CommonTitleBarView yjwzMainTitleBar;

  /**
   * Private, so bind is the only way in. Two TextViews and two CommonTitleBarViews share a type
   * each, so swapping arguments of the same type in bind would still compile but mix up the
   * fields.
   */
  private FragmentYjwzMainOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yjwzMainClearTxt, @NonNull ListEmptyView yjwzMainEmptyView,
      @NonNull SmartRefreshLayout yjwzMainRefreshLayout, @NonNull RecyclerView yjwzMainRvList,
      @NonNull CommonTitleBarView yjwzMainSearchBar, @NonNull QMUILinearLayout yjwzMainSelectLin,
      @NonNull TextView yjwzMainSelectTxt, @NonNull CommonTitleBarView yjwzMainTitleBar) {
    this.rootView = rootView;
    this.yjwzMainClearTxt = yjwzMainClearTxt;
    this.yjwzMainEmptyView = yjwzMainEmptyView;
    this.yjwzMainRefreshLayout = yjwzMainRefreshLayout;
    this.yjwzMainRvList = yjwzMainRvList;
    this.yjwzMainSearchBar = yjwzMainSearchBar;
    this.yjwzMainSelectLin = yjwzMainSelectLin;
    this.yjwzMainSelectTxt = yjwzMainSelectTxt;
    this.yjwzMainTitleBar = yjwzMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYjwzMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYjwzMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root, which is what bind needs, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_yjwz_main_old, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYjwzMainOldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Only a break or the return at the end leaves this block. The throw after it therefore runs
    // only when a lookup returned null.
    missingId: {
      id = R.id.yjwz_main_clear_txt;
      TextView yjwzMainClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainClearTxt == null) {
        break missingId;
      }

      id = R.id.yjwz_main_empty_view;
      ListEmptyView yjwzMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainEmptyView == null) {
        break missingId;
      }

      id = R.id.yjwz_main_refreshLayout;
      SmartRefreshLayout yjwzMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yjwz_main_rv_list;
      RecyclerView yjwzMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRvList == null) {
        break missingId;
      }

      id = R.id.yjwz_main_search_bar;
      CommonTitleBarView yjwzMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainSearchBar == null) {
        break missingId;
      }

      id = R.id.yjwz_main_select_lin;
      QMUILinearLayout yjwzMainSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainSelectLin == null) {
        break missingId;
      }

      id = R.id.yjwz_main_select_txt;
      TextView yjwzMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainSelectTxt == null) {
        break missingId;
      }

      // This is the last lookup, so the title bar is reported only when every view before it was
      // found.
      id = R.id.yjwz_main_title_bar;
      CommonTitleBarView yjwzMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainTitleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast of the root happens here.
      return new FragmentYjwzMainOldBinding((LinearLayout) rootView, yjwzMainClearTxt,
          yjwzMainEmptyView, yjwzMainRefreshLayout, yjwzMainRvList, yjwzMainSearchBar,
          yjwzMainSelectLin, yjwzMainSelectTxt, yjwzMainTitleBar);
    }
    // id holds the id that failed. For example, if yjwz_main_select_txt is absent, the message
    // ends with a name of the form package:id/yjwz_main_select_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
