/*
 * Holds typed references to the views of the fragment_base_data_tollgatemaster_list_kt layout,
 * whose root is a LinearLayout. Callers get an instance through either inflate method, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up nine child views by ID and then either builds the instance from
 * all of them or throws a NullPointerException naming the first ID it could not find, so a built
 * instance never holds a null view. The fields are final and are set once in the private
 * constructor, and the class keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTollgatemasterListKtBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the passed view to LinearLayout, so a root of
   * any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned only after its lookup in bind returned non-null, which is
   * what backs the NonNull annotations on these fields.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataTollgatemasterListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataTollgatemasterListEmptyView;

  @NonNull
  public final RecyclerView baseDataTollgatemasterListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataTollgatemasterListRefreshLayout;

  @NonNull
  public final EditText baseDataTollgatemasterListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataTollgatemasterListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataTollgatemasterListSearchPopView;

  @NonNull
  public final CommonTitleBarView baseDataTollgatemasterListTitleBar;

  @NonNull
  public final TextView baseDataTollgatemasterListTitleBarSearchTxt;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored exactly as
   * given, with no further checks here.
   */
  private FragmentBaseDataTollgatemasterListKtBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDrawerLayout baseDataTollgatemasterListDrawerLayout,
      @NonNull ListEmptyView baseDataTollgatemasterListEmptyView,
      @NonNull RecyclerView baseDataTollgatemasterListRecyclerView,
      @NonNull SmartRefreshLayout baseDataTollgatemasterListRefreshLayout,
      @NonNull EditText baseDataTollgatemasterListSearchEdit,
      @NonNull IconFontTextView baseDataTollgatemasterListSearchIconTxt,
      @NonNull SearchPopView baseDataTollgatemasterListSearchPopView,
      @NonNull CommonTitleBarView baseDataTollgatemasterListTitleBar,
      @NonNull TextView baseDataTollgatemasterListTitleBarSearchTxt) {
    this.rootView = rootView;
    this.baseDataTollgatemasterListDrawerLayout = baseDataTollgatemasterListDrawerLayout;
    this.baseDataTollgatemasterListEmptyView = baseDataTollgatemasterListEmptyView;
    this.baseDataTollgatemasterListRecyclerView = baseDataTollgatemasterListRecyclerView;
    this.baseDataTollgatemasterListRefreshLayout = baseDataTollgatemasterListRefreshLayout;
    this.baseDataTollgatemasterListSearchEdit = baseDataTollgatemasterListSearchEdit;
    this.baseDataTollgatemasterListSearchIconTxt = baseDataTollgatemasterListSearchIconTxt;
    this.baseDataTollgatemasterListSearchPopView = baseDataTollgatemasterListSearchPopView;
    this.baseDataTollgatemasterListTitleBar = baseDataTollgatemasterListTitleBar;
    this.baseDataTollgatemasterListTitleBarSearchTxt = baseDataTollgatemasterListTitleBarSearchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same reference that bind received, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterListKtBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterListKtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgatemaster_list_kt, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly, and the
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterListKtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block: each failed lookup breaks out of it and skips the return, so the lines
    // after the block run only when a view is missing, and id then holds that view's ID.
    missingId: {
      id = R.id.base_data_tollgatemaster_list_drawer_layout;
      // findChildViewById returns null when no view under rootView carries this ID; the result is
      // cast to the declared type, so a view of another class with this ID fails with
      // ClassCastException.
      VerticalDrawerLayout baseDataTollgatemasterListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_empty_view;
      ListEmptyView baseDataTollgatemasterListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_recyclerView;
      RecyclerView baseDataTollgatemasterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_refreshLayout;
      SmartRefreshLayout baseDataTollgatemasterListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_search_edit;
      EditText baseDataTollgatemasterListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_search_icon_txt;
      IconFontTextView baseDataTollgatemasterListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_search_pop_view;
      SearchPopView baseDataTollgatemasterListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_title_bar;
      CommonTitleBarView baseDataTollgatemasterListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_tollgatemaster_list_title_bar_search_txt;
      TextView baseDataTollgatemasterListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgatemasterListTitleBarSearchTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new FragmentBaseDataTollgatemasterListKtBinding((LinearLayout) rootView,
          baseDataTollgatemasterListDrawerLayout, baseDataTollgatemasterListEmptyView,
          baseDataTollgatemasterListRecyclerView, baseDataTollgatemasterListRefreshLayout,
          baseDataTollgatemasterListSearchEdit, baseDataTollgatemasterListSearchIconTxt,
          baseDataTollgatemasterListSearchPopView, baseDataTollgatemasterListTitleBar,
          baseDataTollgatemasterListTitleBarSearchTxt);
    }
    // For example, if the drawer layout is found but the empty view is not, id still holds
    // base_data_tollgatemaster_list_empty_view, and getResourceName turns it into its full
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a failed bind after an attaching
    // inflate leaves the root already added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
