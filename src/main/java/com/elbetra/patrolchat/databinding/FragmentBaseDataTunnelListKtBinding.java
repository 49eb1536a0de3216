/*
 * Binds the views of the fragment_base_data_tunnel_list_kt layout into one object that holds a
 * typed, non-null field for each view. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up twenty-six
 * child views by ID in a fixed order and constructs the object only when every one is found. If
 * any is missing, it throws with the first missing ID. All fields are final, so the object keeps
 * the views found at bind time for its whole life.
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

public final class FragmentBaseDataTunnelListKtBinding implements ViewBinding {
  /**
   * Top-level view of the layout, as returned by getRoot. bind casts the view it receives to
   * LinearLayout before storing it here, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Csd, Dsd, Sljyx, Tcsd, Zsd and Total groups each have a CountTxt and a CountLenTxt field.
   * Every group except Total also has a Lin container. Changing one group in the layout means
   * changing its matching field, constructor parameter and lookup in bind together.
   */
  @NonNull
  public final TextView baseDataTunnelListCsdCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListCsdCountTxt;

  @NonNull
  public final LinearLayout baseDataTunnelListCsdLin;

  /**
   * Typed as the project's VerticalDrawerLayout, so the element with this ID in the XML must be
   * that class or a subclass. Otherwise the generic lookup in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataTunnelListDrawerLayout;

  @NonNull
  public final TextView baseDataTunnelListDsdCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListDsdCountTxt;

  @NonNull
  public final LinearLayout baseDataTunnelListDsdLin;

  /**
   * ListEmptyView, RecyclerView and SmartRefreshLayout are all required. bind rejects a layout
   * that lacks any of them, even if it has the others.
   */
  @NonNull
  public final ListEmptyView baseDataTunnelListEmptyView;

  @NonNull
  public final RecyclerView baseDataTunnelListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataTunnelListRefreshLayout;

  /**
   * This field, the icon text below and the search pop view are looked up in that order in bind.
   * If more than one is absent, only the first one's ID is reported.
   */
  @NonNull
  public final EditText baseDataTunnelListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataTunnelListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataTunnelListSearchPopView;

  @NonNull
  public final TextView baseDataTunnelListSljyxCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListSljyxCountTxt;

  @NonNull
  public final LinearLayout baseDataTunnelListSljyxLin;

  @NonNull
  public final TextView baseDataTunnelListTcsdCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListTcsdCountTxt;

  @NonNull
  public final LinearLayout baseDataTunnelListTcsdLin;

  /**
   * Two separate required views: the title bar itself and the TextView stored in the next field.
   * Both are resolved by their own ID, so neither is assumed to sit inside the other.
   */
  @NonNull
  public final CommonTitleBarView baseDataTunnelListTitleBar;

  @NonNull
  public final TextView baseDataTunnelListTitleBarSearchTxt;

  @NonNull
  public final TextView baseDataTunnelListTotalCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListTotalCountTxt;

  @NonNull
  public final TextView baseDataTunnelListZsdCountLenTxt;

  @NonNull
  public final TextView baseDataTunnelListZsdCountTxt;

  @NonNull
  public final LinearLayout baseDataTunnelListZsdLin;

  /**
   * Private, so bind is the only path that creates an instance. Because bind constructs only after
   * every lookup succeeds, none of the fields can hold null. The parameter order matches the call
   * in bind exactly, so a reordering must be made in both places.
   */
  private FragmentBaseDataTunnelListKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataTunnelListCsdCountLenTxt,
      @NonNull TextView baseDataTunnelListCsdCountTxt,
      @NonNull LinearLayout baseDataTunnelListCsdLin,
      @NonNull VerticalDrawerLayout baseDataTunnelListDrawerLayout,
      @NonNull TextView baseDataTunnelListDsdCountLenTxt,
      @NonNull TextView baseDataTunnelListDsdCountTxt,
      @NonNull LinearLayout baseDataTunnelListDsdLin,
      @NonNull ListEmptyView baseDataTunnelListEmptyView,
      @NonNull RecyclerView baseDataTunnelListRecyclerView,
      @NonNull SmartRefreshLayout baseDataTunnelListRefreshLayout,
      @NonNull EditText baseDataTunnelListSearchEdit,
      @NonNull IconFontTextView baseDataTunnelListSearchIconTxt,
      @NonNull SearchPopView baseDataTunnelListSearchPopView,
      @NonNull TextView baseDataTunnelListSljyxCountLenTxt,
      @NonNull TextView baseDataTunnelListSljyxCountTxt,
      @NonNull LinearLayout baseDataTunnelListSljyxLin,
      @NonNull TextView baseDataTunnelListTcsdCountLenTxt,
      @NonNull TextView baseDataTunnelListTcsdCountTxt,
      @NonNull LinearLayout baseDataTunnelListTcsdLin,
      @NonNull CommonTitleBarView baseDataTunnelListTitleBar,
      @NonNull TextView baseDataTunnelListTitleBarSearchTxt,
      @NonNull TextView baseDataTunnelListTotalCountLenTxt,
      @NonNull TextView baseDataTunnelListTotalCountTxt,
      @NonNull TextView baseDataTunnelListZsdCountLenTxt,
      @NonNull TextView baseDataTunnelListZsdCountTxt,
      @NonNull LinearLayout baseDataTunnelListZsdLin) {
    // Plain assignments with no checks. Validation has already happened in bind by the time this
    // runs.
    this.rootView = rootView;
    this.baseDataTunnelListCsdCountLenTxt = baseDataTunnelListCsdCountLenTxt;
    this.baseDataTunnelListCsdCountTxt = baseDataTunnelListCsdCountTxt;
    this.baseDataTunnelListCsdLin = baseDataTunnelListCsdLin;
    this.baseDataTunnelListDrawerLayout = baseDataTunnelListDrawerLayout;
    this.baseDataTunnelListDsdCountLenTxt = baseDataTunnelListDsdCountLenTxt;
    this.baseDataTunnelListDsdCountTxt = baseDataTunnelListDsdCountTxt;
    this.baseDataTunnelListDsdLin = baseDataTunnelListDsdLin;
    this.baseDataTunnelListEmptyView = baseDataTunnelListEmptyView;
    this.baseDataTunnelListRecyclerView = baseDataTunnelListRecyclerView;
    this.baseDataTunnelListRefreshLayout = baseDataTunnelListRefreshLayout;
    this.baseDataTunnelListSearchEdit = baseDataTunnelListSearchEdit;
    this.baseDataTunnelListSearchIconTxt = baseDataTunnelListSearchIconTxt;
    this.baseDataTunnelListSearchPopView = baseDataTunnelListSearchPopView;
    this.baseDataTunnelListSljyxCountLenTxt = baseDataTunnelListSljyxCountLenTxt;
    this.baseDataTunnelListSljyxCountTxt = baseDataTunnelListSljyxCountTxt;
    this.baseDataTunnelListSljyxLin = baseDataTunnelListSljyxLin;
    this.baseDataTunnelListTcsdCountLenTxt = baseDataTunnelListTcsdCountLenTxt;
    this.baseDataTunnelListTcsdCountTxt = baseDataTunnelListTcsdCountTxt;
    this.baseDataTunnelListTcsdLin = baseDataTunnelListTcsdLin;
    this.baseDataTunnelListTitleBar = baseDataTunnelListTitleBar;
    this.baseDataTunnelListTitleBarSearchTxt = baseDataTunnelListTitleBarSearchTxt;
    this.baseDataTunnelListTotalCountLenTxt = baseDataTunnelListTotalCountLenTxt;
    this.baseDataTunnelListTotalCountTxt = baseDataTunnelListTotalCountTxt;
    this.baseDataTunnelListZsdCountLenTxt = baseDataTunnelListZsdCountLenTxt;
    this.baseDataTunnelListZsdCountTxt = baseDataTunnelListZsdCountTxt;
    this.baseDataTunnelListZsdLin = baseDataTunnelListZsdLin;
  }

  /**
   * Returns the same LinearLayout on every call. A fragment can hand it back as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view with no parent. Passing a null parent means the inflater cannot build
   * layout params for the root, so its layout_ attributes are not resolved until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentBaseDataTunnelListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so it must be non-null in
   * that case.
   */
  @NonNull
  public static FragmentBaseDataTunnelListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The inflater therefore
    // returns the layout's own root rather than the parent, which is what bind needs. A non-null
    // parent still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_base_data_tunnel_list_kt, parent, false);
    if (attachToParent) {
      // Adds the root after inflation but before bind runs. If bind then throws, the view stays
      // attached to parent.
      parent.addView(root);
    }
    // Any missing child view makes this throw, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTunnelListKtBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to report its ID.
    int id;
    // The labeled block allows an early exit: each failed lookup breaks out past the return below.
    // Because id is overwritten before every lookup, it always holds the ID of the lookup that
    // failed.
    missingId: {
      // The first lookup; the order of these steps decides which ID is reported when several views
      // are absent.
      id = R.id.base_data_tunnel_list_csd_count_len_txt;
      TextView baseDataTunnelListCsdCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListCsdCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_csd_count_txt;
      TextView baseDataTunnelListCsdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListCsdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_csd_lin;
      LinearLayout baseDataTunnelListCsdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListCsdLin == null) {
        break missingId;
      }

      // Each lookup searches the views below rootView by ID and casts the result to the declared
      // type, so a wrong element type shows up here as a ClassCastException.
      id = R.id.base_data_tunnel_list_drawer_layout;
      VerticalDrawerLayout baseDataTunnelListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_dsd_count_len_txt;
      TextView baseDataTunnelListDsdCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListDsdCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_dsd_count_txt;
      TextView baseDataTunnelListDsdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListDsdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_dsd_lin;
      LinearLayout baseDataTunnelListDsdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListDsdLin == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_empty_view;
      ListEmptyView baseDataTunnelListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListEmptyView == null) {
        break missingId;
      }

      // Lookups run strictly in sequence. For example, if the recycler view and the refresh layout
      // were both missing, the break would happen here and only this ID would appear in the
      // message.
      id = R.id.base_data_tunnel_list_recyclerView;
      RecyclerView baseDataTunnelListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_refreshLayout;
      SmartRefreshLayout baseDataTunnelListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_search_edit;
      EditText baseDataTunnelListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_search_icon_txt;
      IconFontTextView baseDataTunnelListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_search_pop_view;
      SearchPopView baseDataTunnelListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_sljyx_count_len_txt;
      TextView baseDataTunnelListSljyxCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSljyxCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_sljyx_count_txt;
      TextView baseDataTunnelListSljyxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSljyxCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_sljyx_lin;
      LinearLayout baseDataTunnelListSljyxLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListSljyxLin == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_tcsd_count_len_txt;
      TextView baseDataTunnelListTcsdCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTcsdCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_tcsd_count_txt;
      TextView baseDataTunnelListTcsdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTcsdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_tcsd_lin;
      LinearLayout baseDataTunnelListTcsdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTcsdLin == null) {
        break missingId;
      }

      // The title bar and its search text are resolved separately; a layout must carry both IDs.
      id = R.id.base_data_tunnel_list_title_bar;
      CommonTitleBarView baseDataTunnelListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_title_bar_search_txt;
      TextView baseDataTunnelListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_total_count_len_txt;
      TextView baseDataTunnelListTotalCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTotalCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_total_count_txt;
      TextView baseDataTunnelListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_zsd_count_len_txt;
      TextView baseDataTunnelListZsdCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListZsdCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_zsd_count_txt;
      TextView baseDataTunnelListZsdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListZsdCountTxt == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all twenty-six views were found.
      id = R.id.base_data_tunnel_list_zsd_lin;
      LinearLayout baseDataTunnelListZsdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListZsdLin == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentBaseDataTunnelListKtBinding((LinearLayout) rootView,
          baseDataTunnelListCsdCountLenTxt, baseDataTunnelListCsdCountTxt, baseDataTunnelListCsdLin,
          baseDataTunnelListDrawerLayout, baseDataTunnelListDsdCountLenTxt,
          baseDataTunnelListDsdCountTxt, baseDataTunnelListDsdLin, baseDataTunnelListEmptyView,
          baseDataTunnelListRecyclerView, baseDataTunnelListRefreshLayout,
          baseDataTunnelListSearchEdit, baseDataTunnelListSearchIconTxt,
          baseDataTunnelListSearchPopView, baseDataTunnelListSljyxCountLenTxt,
          baseDataTunnelListSljyxCountTxt, baseDataTunnelListSljyxLin,
          baseDataTunnelListTcsdCountLenTxt, baseDataTunnelListTcsdCountTxt, baseDataTunnelListTcsdLin,
          baseDataTunnelListTitleBar, baseDataTunnelListTitleBarSearchTxt,
          baseDataTunnelListTotalCountLenTxt, baseDataTunnelListTotalCountTxt,
          baseDataTunnelListZsdCountLenTxt, baseDataTunnelListZsdCountTxt, baseDataTunnelListZsdLin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, for example com.elbetra.patrolchat:id/base_data_tunnel_list_zsd_lin
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a required view that is absent. The message carries the
    // readable resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
