/*
 * Holds typed references to the nine named views of the fragment_base_data_htlj_list_kt layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes its root to bind. bind
 * looks up each required view by ID and gives them to the private constructor. A caller that
 * already has the inflated view can call bind directly. The resulting object exposes the drawer,
 * title bar with its search text, search edit and icon, search pop view, and refreshable list with
 * its empty view as final fields, so later code needs no ID lookups.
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

/**
 * Instances come only from bind, since the constructor is private. bind throws before construction
 * if any view is absent, so all public fields are non-null.
 */
public final class FragmentBaseDataHtljListKtBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot. It is a LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataSerzonemasterListEmptyView;

  @NonNull
  public final RecyclerView baseDataSerzonemasterListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataSerzonemasterListRefreshLayout;

  @NonNull
  public final EditText baseDataSerzonemasterListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataSerzonemasterListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataSerzonemasterListSearchPopView;

  @NonNull
  public final CommonTitleBarView baseDataSerzonemasterListTitleBar;

  @NonNull
  public final TextView baseDataSerzonemasterListTitleBarSearchTxt;

  /**
   * The constructor copies its arguments into the fields without checks. The non-null guarantee
   * comes entirely from bind.
   */
  private FragmentBaseDataHtljListKtBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout,
      @NonNull ListEmptyView baseDataSerzonemasterListEmptyView,
      @NonNull RecyclerView baseDataSerzonemasterListRecyclerView,
      @NonNull SmartRefreshLayout baseDataSerzonemasterListRefreshLayout,
      @NonNull EditText baseDataSerzonemasterListSearchEdit,
      @NonNull IconFontTextView baseDataSerzonemasterListSearchIconTxt,
      @NonNull SearchPopView baseDataSerzonemasterListSearchPopView,
      @NonNull CommonTitleBarView baseDataSerzonemasterListTitleBar,
      @NonNull TextView baseDataSerzonemasterListTitleBarSearchTxt) {
    this.rootView = rootView;
    this.baseDataSerzonemasterListDrawerLayout = baseDataSerzonemasterListDrawerLayout;
    this.baseDataSerzonemasterListEmptyView = baseDataSerzonemasterListEmptyView;
    this.baseDataSerzonemasterListRecyclerView = baseDataSerzonemasterListRecyclerView;
    this.baseDataSerzonemasterListRefreshLayout = baseDataSerzonemasterListRefreshLayout;
    this.baseDataSerzonemasterListSearchEdit = baseDataSerzonemasterListSearchEdit;
    this.baseDataSerzonemasterListSearchIconTxt = baseDataSerzonemasterListSearchIconTxt;
    this.baseDataSerzonemasterListSearchPopView = baseDataSerzonemasterListSearchPopView;
    this.baseDataSerzonemasterListTitleBar = baseDataSerzonemasterListTitleBar;
    this.baseDataSerzonemasterListTitleBarSearchTxt = baseDataSerzonemasterListTitleBarSearchTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so layout params from the parent are not applied and the
   * caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentBaseDataHtljListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataHtljListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. A given parent still shapes its layout params, and attaching happens afterwards by
    // addView.
    View root = inflater.inflate(R.layout.fragment_base_data_htlj_list_kt, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataHtljListKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. Only a full
    // run of all nine lookups reaches the return.
    missingId: {
      // Lookup order decides which missing view is reported. For example, if both the search edit
      // and the title bar are absent, the search edit is checked fifth and the title bar eighth,
      // so the exception names base_data_serzonemaster_list_search_edit.
      id = R.id.base_data_serzonemaster_list_drawer_layout;
      VerticalDrawerLayout baseDataSerzonemasterListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_empty_view;
      ListEmptyView baseDataSerzonemasterListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_recyclerView;
      RecyclerView baseDataSerzonemasterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_refreshLayout;
      SmartRefreshLayout baseDataSerzonemasterListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_search_edit;
      EditText baseDataSerzonemasterListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_search_icon_txt;
      IconFontTextView baseDataSerzonemasterListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_search_pop_view;
      SearchPopView baseDataSerzonemasterListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_title_bar;
      CommonTitleBarView baseDataSerzonemasterListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_serzonemaster_list_title_bar_search_txt;
      TextView baseDataSerzonemasterListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzonemasterListTitleBarSearchTxt == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. A root of another type makes the
      // LinearLayout cast throw ClassCastException.
      return new FragmentBaseDataHtljListKtBinding((LinearLayout) rootView,
          baseDataSerzonemasterListDrawerLayout, baseDataSerzonemasterListEmptyView,
          baseDataSerzonemasterListRecyclerView, baseDataSerzonemasterListRefreshLayout,
          baseDataSerzonemasterListSearchEdit, baseDataSerzonemasterListSearchIconTxt,
          baseDataSerzonemasterListSearchPopView, baseDataSerzonemasterListTitleBar,
          baseDataSerzonemasterListTitleBarSearchTxt);
    }
    // This local reuses the label's name missingId, which Java permits because labels and
    // variables are separate. getResourceName yields a package:id/entry name for the message, so a
    // caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
