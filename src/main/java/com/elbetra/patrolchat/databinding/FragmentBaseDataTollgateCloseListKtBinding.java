/*
 * Binds the tollgate-close list layout by exposing its empty-state view, RecyclerView, refresh
 * layout, search field, search icon, title bar and title-bar search text as final fields. Both
 * inflate overloads build the tree from R.layout.fragment_base_data_tollgate_close_list_kt and
 * pass the root to bind. bind resolves the seven children by id in a fixed order and constructs
 * the binding only when every one is present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. Callers reach each view through the fields and reach the
 * top-level LinearLayout through getRoot.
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
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTollgateCloseListKtBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to LinearLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView baseDataTollgateCloseListEmptyView;

  @NonNull
  public final RecyclerView baseDataTollgateCloseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataTollgateCloseListRefreshLayout;

  @NonNull
  public final EditText baseDataTollgateCloseListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataTollgateCloseListSearchIconTxt;

  @NonNull
  public final CommonTitleBarView baseDataTollgateCloseListTitleBar;

  @NonNull
  public final TextView baseDataTollgateCloseListTitleBarSearchTxt;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * lookups that came back non-null.
   */
  private FragmentBaseDataTollgateCloseListKtBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView baseDataTollgateCloseListEmptyView,
      @NonNull RecyclerView baseDataTollgateCloseListRecyclerView,
      @NonNull SmartRefreshLayout baseDataTollgateCloseListRefreshLayout,
      @NonNull EditText baseDataTollgateCloseListSearchEdit,
      @NonNull IconFontTextView baseDataTollgateCloseListSearchIconTxt,
      @NonNull CommonTitleBarView baseDataTollgateCloseListTitleBar,
      @NonNull TextView baseDataTollgateCloseListTitleBarSearchTxt) {
    this.rootView = rootView;
    this.baseDataTollgateCloseListEmptyView = baseDataTollgateCloseListEmptyView;
    this.baseDataTollgateCloseListRecyclerView = baseDataTollgateCloseListRecyclerView;
    this.baseDataTollgateCloseListRefreshLayout = baseDataTollgateCloseListRefreshLayout;
    this.baseDataTollgateCloseListSearchEdit = baseDataTollgateCloseListSearchEdit;
    this.baseDataTollgateCloseListSearchIconTxt = baseDataTollgateCloseListSearchIconTxt;
    this.baseDataTollgateCloseListTitleBar = baseDataTollgateCloseListTitleBar;
    this.baseDataTollgateCloseListTitleBarSearchTxt = baseDataTollgateCloseListTitleBarSearchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgateCloseListKtBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgateCloseListKtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent is used only to generate layout
    // params and the inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgate_close_list_kt, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgateCloseListKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor call, and id then holds
    // the view that was not found. For example, if the search EditText is missing, the empty view,
    // RecyclerView and refresh layout resolve, id stays
    // R.id.base_data_tollgate_close_list_search_edit, and that name goes into the exception.
    missingId: {
      id = R.id.base_data_tollgate_close_list_empty_view;
      // The empty view is resolved first, so a layout missing both it and a later view reports
      // only the empty view.
      ListEmptyView baseDataTollgateCloseListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_recyclerView;
      RecyclerView baseDataTollgateCloseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_refreshLayout;
      SmartRefreshLayout baseDataTollgateCloseListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_search_edit;
      EditText baseDataTollgateCloseListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_search_icon_txt;
      IconFontTextView baseDataTollgateCloseListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_title_bar;
      CommonTitleBarView baseDataTollgateCloseListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_close_list_title_bar_search_txt;
      TextView baseDataTollgateCloseListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseListTitleBarSearchTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type passes all seven lookups
      // and then fails here with ClassCastException.
      return new FragmentBaseDataTollgateCloseListKtBinding((LinearLayout) rootView,
          baseDataTollgateCloseListEmptyView, baseDataTollgateCloseListRecyclerView,
          baseDataTollgateCloseListRefreshLayout, baseDataTollgateCloseListSearchEdit,
          baseDataTollgateCloseListSearchIconTxt, baseDataTollgateCloseListTitleBar,
          baseDataTollgateCloseListTitleBarSearchTxt);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // shows which view the layout lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
