/*
 * Binds the views of one inflated layout to typed fields so a fragment can reach them without
 * repeated lookups. A binding is created either through inflate, which inflates the layout and
 * passes its root to bind, or by calling bind directly on a root inflated elsewhere. bind resolves
 * eight child views by ID and constructs the binding only when every one of them is present. The
 * constructor is private, so every instance has passed that check and holds non-null fields that
 * are never reassigned.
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

public final class FragmentZfzdMainOldBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfdzMainClearTxt;

  @NonNull
  public final ListEmptyView zfdzMainEmptyView;

  @NonNull
  public final SmartRefreshLayout zfdzMainRefreshLayout;

  @NonNull
  public final RecyclerView zfdzMainRvList;

  @NonNull
  public final CommonTitleBarView zfdzMainSearchBar;

  @NonNull
  public final QMUILinearLayout zfdzMainSelectLin;

  @NonNull
  public final TextView zfdzMainSelectTxt;

  @NonNull
  public final CommonTitleBarView zfdzMainTitleBar;

  /**
   * Private, so only bind can create an instance, and only after its null checks; the references
   * are stored exactly as given.
   */
  private FragmentZfzdMainOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfdzMainClearTxt, @NonNull ListEmptyView zfdzMainEmptyView,
      @NonNull SmartRefreshLayout zfdzMainRefreshLayout, @NonNull RecyclerView zfdzMainRvList,
      @NonNull CommonTitleBarView zfdzMainSearchBar, @NonNull QMUILinearLayout zfdzMainSelectLin,
      @NonNull TextView zfdzMainSelectTxt, @NonNull CommonTitleBarView zfdzMainTitleBar) {
    this.rootView = rootView;
    this.zfdzMainClearTxt = zfdzMainClearTxt;
    this.zfdzMainEmptyView = zfdzMainEmptyView;
    this.zfdzMainRefreshLayout = zfdzMainRefreshLayout;
    this.zfdzMainRvList = zfdzMainRvList;
    this.zfdzMainSearchBar = zfdzMainSearchBar;
    this.zfdzMainSelectLin = zfdzMainSelectLin;
    this.zfdzMainSelectTxt = zfdzMainSelectTxt;
    this.zfdzMainTitleBar = zfdzMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZfzdMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZfzdMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: a non-null parent still supplies layout
    // params, while returning the layout's own root rather than the parent, which is what bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_zfzd_main_old, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZfzdMainOldBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; only the first
    // miss in this order is reported, e.g. if the clear text and the title bar are both absent,
    // the message names zfdz_main_clear_txt.
    missingId: {
      id = R.id.zfdz_main_clear_txt;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID; the result is cast by assignment, so a view of another class
      // under this ID raises a ClassCastException.
      TextView zfdzMainClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainClearTxt == null) {
        break missingId;
      }

      id = R.id.zfdz_main_empty_view;
      ListEmptyView zfdzMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainEmptyView == null) {
        break missingId;
      }

      id = R.id.zfdz_main_refreshLayout;
      SmartRefreshLayout zfdzMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zfdz_main_rv_list;
      RecyclerView zfdzMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainRvList == null) {
        break missingId;
      }

      id = R.id.zfdz_main_search_bar;
      CommonTitleBarView zfdzMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainSearchBar == null) {
        break missingId;
      }

      id = R.id.zfdz_main_select_lin;
      QMUILinearLayout zfdzMainSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainSelectLin == null) {
        break missingId;
      }

      id = R.id.zfdz_main_select_txt;
      TextView zfdzMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainSelectTxt == null) {
        break missingId;
      }

      id = R.id.zfdz_main_title_bar;
      CommonTitleBarView zfdzMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zfdzMainTitleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentZfzdMainOldBinding((LinearLayout) rootView, zfdzMainClearTxt,
          zfdzMainEmptyView, zfdzMainRefreshLayout, zfdzMainRvList, zfdzMainSearchBar,
          zfdzMainSelectLin, zfdzMainSelectTxt, zfdzMainTitleBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with a named NullPointerException rather than leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
