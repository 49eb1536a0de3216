/*
 * Gives typed, non-null access to the children of the fragment_cg_monitor_main layout under a
 * LinearLayout root. They are a RecyclerView list, a ListEmptyView, a select QMUILinearLayout with
 * its TextView, a clear TextView and two CommonTitleBarView instances. Either inflate overload
 * passes the inflated root to bind, which finds each child by id and constructs the binding only
 * when all seven are present.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCgMonitorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monitorMainClearTxt;

  @NonNull
  public final ListEmptyView monitorMainEmptyView;

  @NonNull
  public final RecyclerView monitorMainRvList;

  @NonNull
  public final QMUILinearLayout monitorMainSelectLin;

  @NonNull
  public final TextView monitorMainSelectTxt;

  @NonNull
  public final CommonTitleBarView monitorMainTitleBar;

  /**
   * monitorMainTitleBar and this field share a type and differ only by id. Swapping the ids in the
   * layout would silently swap which field each bar lands in.
   */
  @NonNull
  public final CommonTitleBarView monitorSearchBar;

  private FragmentCgMonitorMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monitorMainClearTxt, @NonNull ListEmptyView monitorMainEmptyView,
      @NonNull RecyclerView monitorMainRvList, @NonNull QMUILinearLayout monitorMainSelectLin,
      @NonNull TextView monitorMainSelectTxt, @NonNull CommonTitleBarView monitorMainTitleBar,
      @NonNull CommonTitleBarView monitorSearchBar) {
    this.rootView = rootView;
    this.monitorMainClearTxt = monitorMainClearTxt;
    this.monitorMainEmptyView = monitorMainEmptyView;
    this.monitorMainRvList = monitorMainRvList;
    this.monitorMainSelectLin = monitorMainSelectLin;
    this.monitorMainSelectTxt = monitorMainSelectTxt;
    this.monitorMainTitleBar = monitorMainTitleBar;
    this.monitorSearchBar = monitorSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself because attaching is done by hand below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cg_monitor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgMonitorMainBinding bind(@NonNull View rootView) {
    // Kept outside the block so it names the failed lookup after a break.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first null. If both
    // monitor_main_rv_list and monitor_search_bar were missing, only monitor_main_rv_list is
    // named.
    missingId: {
      id = R.id.monitor_main_clear_txt;
      TextView monitorMainClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainClearTxt == null) {
        break missingId;
      }

      id = R.id.monitor_main_empty_view;
      ListEmptyView monitorMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainEmptyView == null) {
        break missingId;
      }

      id = R.id.monitor_main_rv_list;
      // A view of another class under this id makes the typed assignment throw ClassCastException
      // instead of breaking out.
      RecyclerView monitorMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainRvList == null) {
        break missingId;
      }

      id = R.id.monitor_main_select_lin;
      QMUILinearLayout monitorMainSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainSelectLin == null) {
        break missingId;
      }

      id = R.id.monitor_main_select_txt;
      TextView monitorMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainSelectTxt == null) {
        break missingId;
      }

      id = R.id.monitor_main_title_bar;
      CommonTitleBarView monitorMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (monitorMainTitleBar == null) {
        break missingId;
      }

      id = R.id.monitor_search_bar;
      CommonTitleBarView monitorSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (monitorSearchBar == null) {
        break missingId;
      }

      // Only reached with all seven children found; a root that is not a LinearLayout fails this
      // cast.
      return new FragmentCgMonitorMainBinding((LinearLayout) rootView, monitorMainClearTxt,
          monitorMainEmptyView, monitorMainRvList, monitorMainSelectLin, monitorMainSelectTxt,
          monitorMainTitleBar, monitorSearchBar);
    }
    // Converts the id to its full resource name for the message. Because failure throws, callers
    // never see a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
