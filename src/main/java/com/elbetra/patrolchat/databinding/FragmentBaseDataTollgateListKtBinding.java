/*
 * Holds typed references to the views of the tollgate list layout. The views include the list, its
 * refresh and empty views, a drawer, the search widgets, and several count and description texts.
 * Both inflate methods funnel into bind, which finds each view by id among the root's descendants
 * and passes all of them to the private constructor. The first id that cannot be found aborts bind
 * with a NullPointerException naming it, so no binding is made with a null field. The finished
 * object only hands out the views it was built with, plus the root through getRoot.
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
 * Cannot be constructed directly, so every instance has gone through bind's null checks.
 */
public final class FragmentBaseDataTollgateListKtBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's VerticalDrawerLayout, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataTollgateListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataTollgateListEmptyView;

  /**
   * Holds only the RecyclerView itself; the binding sets no adapter or layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView baseDataTollgateListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataTollgateListRefreshLayout;

  @NonNull
  public final EditText baseDataTollgateListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataTollgateListSearchIconTxt;

  /**
   * Typed as SearchPopView, so its own methods are available on this field without a cast.
   */
  @NonNull
  public final SearchPopView baseDataTollgateListSearchPopView;

  @NonNull
  public final CommonTitleBarView baseDataTollgateListTitleBar;

  @NonNull
  public final TextView baseDataTollgateListTitleBarSearchTxt;

  @NonNull
  public final TextView baseDataTollgateListTotalCountTxt;

  @NonNull
  public final TextView baseDataTollgateListZdsfzCountTxt;

  @NonNull
  public final TextView baseDataTollgateListZdsfzDescTxt;

  /**
   * Declared with the same LinearLayout class as the root, but it is found among the root's
   * descendants, so it is never the root view itself.
   */
  @NonNull
  public final LinearLayout baseDataTollgateListZdsfzLin;

  @NonNull
  public final TextView baseDataTollgateListZxsfzCountTxt;

  @NonNull
  public final TextView baseDataTollgateListZxsfzDescTxt;

  @NonNull
  public final LinearLayout baseDataTollgateListZxsfzLin;

  /**
   * Stores the references without checking them; non-null values are guaranteed only because bind
   * is the sole caller.
   */
  private FragmentBaseDataTollgateListKtBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDrawerLayout baseDataTollgateListDrawerLayout,
      @NonNull ListEmptyView baseDataTollgateListEmptyView,
      @NonNull RecyclerView baseDataTollgateListRecyclerView,
      @NonNull SmartRefreshLayout baseDataTollgateListRefreshLayout,
      @NonNull EditText baseDataTollgateListSearchEdit,
      @NonNull IconFontTextView baseDataTollgateListSearchIconTxt,
      @NonNull SearchPopView baseDataTollgateListSearchPopView,
      @NonNull CommonTitleBarView baseDataTollgateListTitleBar,
      @NonNull TextView baseDataTollgateListTitleBarSearchTxt,
      @NonNull TextView baseDataTollgateListTotalCountTxt,
      @NonNull TextView baseDataTollgateListZdsfzCountTxt,
      @NonNull TextView baseDataTollgateListZdsfzDescTxt,
      @NonNull LinearLayout baseDataTollgateListZdsfzLin,
      @NonNull TextView baseDataTollgateListZxsfzCountTxt,
      @NonNull TextView baseDataTollgateListZxsfzDescTxt,
      @NonNull LinearLayout baseDataTollgateListZxsfzLin) {
    this.rootView = rootView;
    this.baseDataTollgateListDrawerLayout = baseDataTollgateListDrawerLayout;
    this.baseDataTollgateListEmptyView = baseDataTollgateListEmptyView;
    this.baseDataTollgateListRecyclerView = baseDataTollgateListRecyclerView;
    this.baseDataTollgateListRefreshLayout = baseDataTollgateListRefreshLayout;
    this.baseDataTollgateListSearchEdit = baseDataTollgateListSearchEdit;
    this.baseDataTollgateListSearchIconTxt = baseDataTollgateListSearchIconTxt;
    this.baseDataTollgateListSearchPopView = baseDataTollgateListSearchPopView;
    this.baseDataTollgateListTitleBar = baseDataTollgateListTitleBar;
    this.baseDataTollgateListTitleBarSearchTxt = baseDataTollgateListTitleBarSearchTxt;
    this.baseDataTollgateListTotalCountTxt = baseDataTollgateListTotalCountTxt;
    this.baseDataTollgateListZdsfzCountTxt = baseDataTollgateListZdsfzCountTxt;
    this.baseDataTollgateListZdsfzDescTxt = baseDataTollgateListZdsfzDescTxt;
    this.baseDataTollgateListZdsfzLin = baseDataTollgateListZdsfzLin;
    this.baseDataTollgateListZxsfzCountTxt = baseDataTollgateListZxsfzCountTxt;
    this.baseDataTollgateListZxsfzDescTxt = baseDataTollgateListZxsfzDescTxt;
    this.baseDataTollgateListZxsfzLin = baseDataTollgateListZxsfzLin;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LinearLayout type so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgateListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params
    // until a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgateListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because inflating with attach set to true would return parent instead
    // of the layout root that bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgate_list_kt, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is detected only at this point, after any addView, so the root may already
    // sit in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgateListKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The only exits from the block are the return at its end and the breaks, so the statements
    // after it run only on a failed lookup, with id set to the failing id.
    missingId: {
      id = R.id.base_data_tollgate_list_drawer_layout;
      VerticalDrawerLayout baseDataTollgateListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_empty_view;
      ListEmptyView baseDataTollgateListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_recyclerView;
      RecyclerView baseDataTollgateListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_refreshLayout;
      SmartRefreshLayout baseDataTollgateListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListRefreshLayout == null) {
        break missingId;
      }

      // For example, if only base_data_tollgate_list_search_edit is absent, the four lookups above
      // succeed, this one breaks, and the exception names
      // "id/base_data_tollgate_list_search_edit"; the later ids go unchecked.
      id = R.id.base_data_tollgate_list_search_edit;
      EditText baseDataTollgateListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_search_icon_txt;
      IconFontTextView baseDataTollgateListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_search_pop_view;
      SearchPopView baseDataTollgateListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_title_bar;
      CommonTitleBarView baseDataTollgateListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_title_bar_search_txt;
      TextView baseDataTollgateListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_total_count_txt;
      TextView baseDataTollgateListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_zdsfz_count_txt;
      TextView baseDataTollgateListZdsfzCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZdsfzCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_zdsfz_desc_txt;
      TextView baseDataTollgateListZdsfzDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZdsfzDescTxt == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the field names, so with several views missing,
      // the first absent one in that order is the one reported.
      id = R.id.base_data_tollgate_list_zdsfz_lin;
      LinearLayout baseDataTollgateListZdsfzLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZdsfzLin == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_zxsfz_count_txt;
      TextView baseDataTollgateListZxsfzCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZxsfzCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_list_zxsfz_desc_txt;
      TextView baseDataTollgateListZxsfzDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZxsfzDescTxt == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every field has a non-null view.
      id = R.id.base_data_tollgate_list_zxsfz_lin;
      LinearLayout baseDataTollgateListZxsfzLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateListZxsfzLin == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException only when every child view was found.
      return new FragmentBaseDataTollgateListKtBinding((LinearLayout) rootView,
          baseDataTollgateListDrawerLayout, baseDataTollgateListEmptyView,
          baseDataTollgateListRecyclerView, baseDataTollgateListRefreshLayout,
          baseDataTollgateListSearchEdit, baseDataTollgateListSearchIconTxt,
          baseDataTollgateListSearchPopView, baseDataTollgateListTitleBar,
          baseDataTollgateListTitleBarSearchTxt, baseDataTollgateListTotalCountTxt,
          baseDataTollgateListZdsfzCountTxt, baseDataTollgateListZdsfzDescTxt,
          baseDataTollgateListZdsfzLin, baseDataTollgateListZxsfzCountTxt,
          baseDataTollgateListZxsfzDescTxt, baseDataTollgateListZxsfzLin);
    }
    // Converts the last recorded id into its resource name, for example
    // "com.elbetra.patrolchat:id/base_data_tollgate_list_search_edit", so the exception points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind's @NonNull promise holds and a caller never
    // receives a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
