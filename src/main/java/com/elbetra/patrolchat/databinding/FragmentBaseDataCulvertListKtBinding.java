/*
 * Holds typed references to the views of the fragment_base_data_culvert_list_kt layout, so callers
 * reach each one through a field instead of repeated findViewById calls. Callers get an instance
 * from one of the inflate methods, which inflate the layout and pass its root to bind, or by
 * calling bind on a root they already inflated. bind looks up every required id in a fixed order
 * and either builds the instance with all views found or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once by the private constructor, so an
 * instance never holds a null view.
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

public final class FragmentBaseDataCulvertListKtBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it is given to
   * LinearLayout, so any other root type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CountTxt TextView below is paired with a LinearLayout of the same prefix (Bh, Chd, Dhx,
   * Gongh, Guanh, Qtlx, Xh, Ybhd, Zdhd); the binding only stores both, and what the text shows or
   * what a tap on the container does is set by the code that uses this class.
   */
  @NonNull
  public final TextView baseDataCulvertListBhCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListBhLin;

  @NonNull
  public final TextView baseDataCulvertListChdCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListChdLin;

  @NonNull
  public final TextView baseDataCulvertListDhxCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListDhxLin;

  /**
   * Drawer container found anywhere under the root by its id, not necessarily a direct child of
   * the root LinearLayout.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataCulvertListDrawerLayout;

  /**
   * Kept alongside the RecyclerView so callers can switch between the list and this empty view;
   * the binding itself sets neither visibility.
   */
  @NonNull
  public final ListEmptyView baseDataCulvertListEmptyView;

  @NonNull
  public final TextView baseDataCulvertListGonghCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListGonghLin;

  @NonNull
  public final TextView baseDataCulvertListGuanhCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListGuanhLin;

  @NonNull
  public final TextView baseDataCulvertListQtlxCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListQtlxLin;

  /**
   * The list and the refresh layout around it are bound separately, so callers can attach an
   * adapter to one and refresh or load-more listeners to the other.
   */
  @NonNull
  public final RecyclerView baseDataCulvertListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataCulvertListRefreshLayout;

  /**
   * Search input, its icon, the popup view and the title bar search text are four independent
   * references; nothing here links their state, so callers must keep them in step themselves.
   */
  @NonNull
  public final EditText baseDataCulvertListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataCulvertListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataCulvertListSearchPopView;

  @NonNull
  public final CommonTitleBarView baseDataCulvertListTitleBar;

  @NonNull
  public final TextView baseDataCulvertListTitleBarSearchTxt;

  /**
   * Two total count fields exist, one under the list prefix and one under the stat archive prefix;
   * they are distinct views with distinct ids.
   */
  @NonNull
  public final TextView baseDataCulvertListTotalCountTxt;

  @NonNull
  public final TextView baseDataCulvertListXhCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListXhLin;

  @NonNull
  public final TextView baseDataCulvertListYbhdCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListYbhdLin;

  @NonNull
  public final TextView baseDataCulvertListZdhdCountTxt;

  @NonNull
  public final LinearLayout baseDataCulvertListZdhdLin;

  @NonNull
  public final TextView baseDataCulvertStatArchiveTotalCountTxt;

  private FragmentBaseDataCulvertListKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataCulvertListBhCountTxt, @NonNull LinearLayout baseDataCulvertListBhLin,
      @NonNull TextView baseDataCulvertListChdCountTxt, @NonNull LinearLayout baseDataCulvertListChdLin,
      @NonNull TextView baseDataCulvertListDhxCountTxt, @NonNull LinearLayout baseDataCulvertListDhxLin,
      @NonNull VerticalDrawerLayout baseDataCulvertListDrawerLayout,
      @NonNull ListEmptyView baseDataCulvertListEmptyView,
      @NonNull TextView baseDataCulvertListGonghCountTxt, @NonNull LinearLayout baseDataCulvertListGonghLin,
      @NonNull TextView baseDataCulvertListGuanhCountTxt, @NonNull LinearLayout baseDataCulvertListGuanhLin,
      @NonNull TextView baseDataCulvertListQtlxCountTxt, @NonNull LinearLayout baseDataCulvertListQtlxLin,
      @NonNull RecyclerView baseDataCulvertListRecyclerView,
      @NonNull SmartRefreshLayout baseDataCulvertListRefreshLayout,
      @NonNull EditText baseDataCulvertListSearchEdit,
      @NonNull IconFontTextView baseDataCulvertListSearchIconTxt,
      @NonNull SearchPopView baseDataCulvertListSearchPopView,
      @NonNull CommonTitleBarView baseDataCulvertListTitleBar,
      @NonNull TextView baseDataCulvertListTitleBarSearchTxt,
      @NonNull TextView baseDataCulvertListTotalCountTxt, @NonNull TextView baseDataCulvertListXhCountTxt,
      @NonNull LinearLayout baseDataCulvertListXhLin, @NonNull TextView baseDataCulvertListYbhdCountTxt,
      @NonNull LinearLayout baseDataCulvertListYbhdLin, @NonNull TextView baseDataCulvertListZdhdCountTxt,
      @NonNull LinearLayout baseDataCulvertListZdhdLin,
      @NonNull TextView baseDataCulvertStatArchiveTotalCountTxt) {
    // Plain field assignments in declaration order; the constructor does no checks of its own and
    // relies on bind having already rejected any missing view.
    this.rootView = rootView;
    this.baseDataCulvertListBhCountTxt = baseDataCulvertListBhCountTxt;
    this.baseDataCulvertListBhLin = baseDataCulvertListBhLin;
    this.baseDataCulvertListChdCountTxt = baseDataCulvertListChdCountTxt;
    this.baseDataCulvertListChdLin = baseDataCulvertListChdLin;
    this.baseDataCulvertListDhxCountTxt = baseDataCulvertListDhxCountTxt;
    this.baseDataCulvertListDhxLin = baseDataCulvertListDhxLin;
    this.baseDataCulvertListDrawerLayout = baseDataCulvertListDrawerLayout;
    this.baseDataCulvertListEmptyView = baseDataCulvertListEmptyView;
    this.baseDataCulvertListGonghCountTxt = baseDataCulvertListGonghCountTxt;
    this.baseDataCulvertListGonghLin = baseDataCulvertListGonghLin;
    this.baseDataCulvertListGuanhCountTxt = baseDataCulvertListGuanhCountTxt;
    this.baseDataCulvertListGuanhLin = baseDataCulvertListGuanhLin;
    this.baseDataCulvertListQtlxCountTxt = baseDataCulvertListQtlxCountTxt;
    this.baseDataCulvertListQtlxLin = baseDataCulvertListQtlxLin;
    this.baseDataCulvertListRecyclerView = baseDataCulvertListRecyclerView;
    this.baseDataCulvertListRefreshLayout = baseDataCulvertListRefreshLayout;
    this.baseDataCulvertListSearchEdit = baseDataCulvertListSearchEdit;
    this.baseDataCulvertListSearchIconTxt = baseDataCulvertListSearchIconTxt;
    this.baseDataCulvertListSearchPopView = baseDataCulvertListSearchPopView;
    this.baseDataCulvertListTitleBar = baseDataCulvertListTitleBar;
    this.baseDataCulvertListTitleBarSearchTxt = baseDataCulvertListTitleBarSearchTxt;
    this.baseDataCulvertListTotalCountTxt = baseDataCulvertListTotalCountTxt;
    this.baseDataCulvertListXhCountTxt = baseDataCulvertListXhCountTxt;
    this.baseDataCulvertListXhLin = baseDataCulvertListXhLin;
    this.baseDataCulvertListYbhdCountTxt = baseDataCulvertListYbhdCountTxt;
    this.baseDataCulvertListYbhdLin = baseDataCulvertListYbhdLin;
    this.baseDataCulvertListZdhdCountTxt = baseDataCulvertListZdhdCountTxt;
    this.baseDataCulvertListZdhdLin = baseDataCulvertListZdhdLin;
    this.baseDataCulvertStatArchiveTotalCountTxt = baseDataCulvertStatArchiveTotalCountTxt;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataCulvertListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataCulvertListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent; the parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_base_data_culvert_list_kt, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the checks in bind apply whether the root was just inflated
    // or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataCulvertListKtBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it still holds the id that was not
    // found, which the error message below reports.
    int id;
    // Labeled block: every failed lookup breaks out of it, which skips the return and falls
    // through to the exception, so a single exit handles all missing views.
    missingId: {
      // Lookups run in the same fixed order as the fields; if several ids are missing, only the
      // first one in this order is reported, for example a layout lacking both the bh count text
      // and the zdhd container fails on the bh count text.
      id = R.id.base_data_culvert_list_bh_count_txt;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the id, and the result is assigned straight to the declared type, so a view of an
      // incompatible class under this id would fail with a ClassCastException rather than a null.
      TextView baseDataCulvertListBhCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListBhCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_bh_lin;
      LinearLayout baseDataCulvertListBhLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListBhLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_chd_count_txt;
      TextView baseDataCulvertListChdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListChdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_chd_lin;
      LinearLayout baseDataCulvertListChdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListChdLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_dhx_count_txt;
      TextView baseDataCulvertListDhxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListDhxCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_dhx_lin;
      LinearLayout baseDataCulvertListDhxLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListDhxLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_drawer_layout;
      VerticalDrawerLayout baseDataCulvertListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_empty_view;
      ListEmptyView baseDataCulvertListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_gongh_count_txt;
      TextView baseDataCulvertListGonghCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListGonghCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_gongh_lin;
      LinearLayout baseDataCulvertListGonghLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListGonghLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_guanh_count_txt;
      TextView baseDataCulvertListGuanhCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListGuanhCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_guanh_lin;
      LinearLayout baseDataCulvertListGuanhLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListGuanhLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_qtlx_count_txt;
      TextView baseDataCulvertListQtlxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListQtlxCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_qtlx_lin;
      LinearLayout baseDataCulvertListQtlxLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListQtlxLin == null) {
        break missingId;
      }

      // The recyclerView and refreshLayout ids use camel case, unlike the snake case of the
      // others, so a rename in the layout must match these exact spellings.
      id = R.id.base_data_culvert_list_recyclerView;
      RecyclerView baseDataCulvertListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_refreshLayout;
      SmartRefreshLayout baseDataCulvertListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_search_edit;
      EditText baseDataCulvertListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_search_icon_txt;
      IconFontTextView baseDataCulvertListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_search_pop_view;
      SearchPopView baseDataCulvertListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_title_bar;
      CommonTitleBarView baseDataCulvertListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_title_bar_search_txt;
      TextView baseDataCulvertListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_total_count_txt;
      TextView baseDataCulvertListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_xh_count_txt;
      TextView baseDataCulvertListXhCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListXhCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_xh_lin;
      LinearLayout baseDataCulvertListXhLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListXhLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_ybhd_count_txt;
      TextView baseDataCulvertListYbhdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListYbhdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_ybhd_lin;
      LinearLayout baseDataCulvertListYbhdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListYbhdLin == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_zdhd_count_txt;
      TextView baseDataCulvertListZdhdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListZdhdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_list_zdhd_lin;
      LinearLayout baseDataCulvertListZdhdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertListZdhdLin == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty-nine child views were
      // found.
      id = R.id.base_data_culvert_stat_archive_total_count_txt;
      TextView baseDataCulvertStatArchiveTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertStatArchiveTotalCountTxt == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument is non-null; the cast of
      // rootView is the single place the root type is checked.
      return new FragmentBaseDataCulvertListKtBinding((LinearLayout) rootView,
          baseDataCulvertListBhCountTxt, baseDataCulvertListBhLin, baseDataCulvertListChdCountTxt,
          baseDataCulvertListChdLin, baseDataCulvertListDhxCountTxt, baseDataCulvertListDhxLin,
          baseDataCulvertListDrawerLayout, baseDataCulvertListEmptyView,
          baseDataCulvertListGonghCountTxt, baseDataCulvertListGonghLin,
          baseDataCulvertListGuanhCountTxt, baseDataCulvertListGuanhLin,
          baseDataCulvertListQtlxCountTxt, baseDataCulvertListQtlxLin, baseDataCulvertListRecyclerView,
          baseDataCulvertListRefreshLayout, baseDataCulvertListSearchEdit,
          baseDataCulvertListSearchIconTxt, baseDataCulvertListSearchPopView,
          baseDataCulvertListTitleBar, baseDataCulvertListTitleBarSearchTxt,
          baseDataCulvertListTotalCountTxt, baseDataCulvertListXhCountTxt, baseDataCulvertListXhLin,
          baseDataCulvertListYbhdCountTxt, baseDataCulvertListYbhdLin, baseDataCulvertListZdhdCountTxt,
          baseDataCulvertListZdhdLin, baseDataCulvertStatArchiveTotalCountTxt);
    }
    // The local String shares its name with the block label; Java keeps labels and variables
    // apart, so this is legal, and getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every caller of bind or
    // inflate either gets a fully bound instance or an exception naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
