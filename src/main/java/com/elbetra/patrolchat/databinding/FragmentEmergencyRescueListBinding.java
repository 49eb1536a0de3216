/*
 * Binds the fragment_emergency_rescue_list layout: a title bar, a refresh layout holding a
 * RecyclerView, an empty-state view, a search EditText with an icon text, a back text and a create
 * image. Either inflate overload ends in bind, which confirms that all eight children exist before
 * it builds the binding and otherwise throws an exception naming the first missing one. The
 * binding only holds the references; adapters, listeners and refresh behaviour are left to the
 * code that uses it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentEmergencyRescueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView erListEmptyView;

  /**
   * Held as found: no adapter or layout manager is set here, so the list shows nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView erListRecyclerView;

  @NonNull
  public final SmartRefreshLayout erListRefreshLayout;

  @NonNull
  public final CommonTitleBarView erTitleBar;

  @NonNull
  public final ImageView minRepCreateImg;

  @NonNull
  public final TextView minRepListBackTxt;

  @NonNull
  public final TextView minRepSearchIconTxt;

  @NonNull
  public final EditText minRepSearchSearchEdit;

  /**
   * Reached only from bind after all eight lookups succeed. The arguments are positional, so two
   * TextViews swapped in the call at the end of bind would still compile but would bind the wrong
   * views.
   */
  private FragmentEmergencyRescueListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView erListEmptyView, @NonNull RecyclerView erListRecyclerView,
      @NonNull SmartRefreshLayout erListRefreshLayout, @NonNull CommonTitleBarView erTitleBar,
      @NonNull ImageView minRepCreateImg, @NonNull TextView minRepListBackTxt,
      @NonNull TextView minRepSearchIconTxt, @NonNull EditText minRepSearchSearchEdit) {
    this.rootView = rootView;
    this.erListEmptyView = erListEmptyView;
    this.erListRecyclerView = erListRecyclerView;
    this.erListRefreshLayout = erListRefreshLayout;
    this.erTitleBar = erTitleBar;
    this.minRepCreateImg = minRepCreateImg;
    this.minRepListBackTxt = minRepListBackTxt;
    this.minRepSearchIconTxt = minRepSearchIconTxt;
    this.minRepSearchSearchEdit = minRepSearchSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyRescueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: nothing is attached, and the root's own layout_* attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyRescueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is done only by the addView below, so
    // the same root is never added twice.
    View root = inflater.inflate(R.layout.fragment_emergency_rescue_list, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyRescueListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Order follows the ID names alphabetically. If both the title bar and the search edit are
    // absent, the break happens at er_title_bar and the edit text is never looked up, so only
    // er_title_bar is reported.
    missingId: {
      id = R.id.er_list_empty_view;
      ListEmptyView erListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (erListEmptyView == null) {
        break missingId;
      }

      id = R.id.er_list_recyclerView;
      RecyclerView erListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (erListRecyclerView == null) {
        break missingId;
      }

      id = R.id.er_list_refreshLayout;
      SmartRefreshLayout erListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (erListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.er_title_bar;
      CommonTitleBarView erTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (erTitleBar == null) {
        break missingId;
      }

      id = R.id.min_rep_create_img;
      ImageView minRepCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (minRepCreateImg == null) {
        break missingId;
      }

      id = R.id.min_rep_list_back_txt;
      TextView minRepListBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepListBackTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_search_icon_txt;
      TextView minRepSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_search_search_edit;
      EditText minRepSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (minRepSearchSearchEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets through every lookup and then throws
      // ClassCastException here.
      return new FragmentEmergencyRescueListBinding((LinearLayout) rootView, erListEmptyView,
          erListRecyclerView, erListRefreshLayout, erTitleBar, minRepCreateImg, minRepListBackTxt,
          minRepSearchIconTxt, minRepSearchSearchEdit);
    }
    // Reached only through a break, with id holding the first lookup that returned null. Example:
    // "Missing required view with ID: com.elbetra.patrolchat:id/er_title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
