/*
 * Wraps the fragment_zg_notify_list layout in one object that holds typed references to its root
 * and seven child views. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. Callers that inflated the tree elsewhere can call bind directly. bind looks up
 * every required id and throws if any is absent, so it never returns a partial binding and every
 * public view field is non-null once an instance exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentZgNotifyListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to FrameLayout, so the layout's
   * outermost element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView zgNotifyListEmptyView;

  @NonNull
  public final LinearLayout zgNotifyListPickYearLin;

  @NonNull
  public final TextView zgNotifyListPickYearTxt;

  @NonNull
  public final RecyclerView zgNotifyListRecyclerView;

  @NonNull
  public final SmartRefreshLayout zgNotifyListRefreshLayout;

  @NonNull
  public final QMUIRoundButton zgNotifyListSbBtn;

  @NonNull
  public final CommonTitleBarView zgNotifyListTitleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentZgNotifyListBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView zgNotifyListEmptyView, @NonNull LinearLayout zgNotifyListPickYearLin,
      @NonNull TextView zgNotifyListPickYearTxt, @NonNull RecyclerView zgNotifyListRecyclerView,
      @NonNull SmartRefreshLayout zgNotifyListRefreshLayout,
      @NonNull QMUIRoundButton zgNotifyListSbBtn,
      @NonNull CommonTitleBarView zgNotifyListTitleBar) {
    this.rootView = rootView;
    this.zgNotifyListEmptyView = zgNotifyListEmptyView;
    this.zgNotifyListPickYearLin = zgNotifyListPickYearLin;
    this.zgNotifyListPickYearTxt = zgNotifyListPickYearTxt;
    this.zgNotifyListRecyclerView = zgNotifyListRecyclerView;
    this.zgNotifyListRefreshLayout = zgNotifyListRefreshLayout;
    this.zgNotifyListSbBtn = zgNotifyListSbBtn;
    this.zgNotifyListTitleBar = zgNotifyListTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZgNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZgNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing parent still
    // lets it build layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_zg_notify_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here. The binding is built only after the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZgNotifyListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.zg_notify_list_empty_view;
      ListEmptyView zgNotifyListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListEmptyView == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_pick_year_lin;
      LinearLayout zgNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListPickYearLin == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_pick_year_txt;
      TextView zgNotifyListPickYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListPickYearTxt == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_recyclerView;
      RecyclerView zgNotifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_refreshLayout;
      SmartRefreshLayout zgNotifyListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_sb_btn;
      QMUIRoundButton zgNotifyListSbBtn = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListSbBtn == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_title_bar;
      CommonTitleBarView zgNotifyListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentZgNotifyListBinding((FrameLayout) rootView, zgNotifyListEmptyView,
          zgNotifyListPickYearLin, zgNotifyListPickYearTxt, zgNotifyListRecyclerView,
          zgNotifyListRefreshLayout, zgNotifyListSbBtn, zgNotifyListTitleBar);
    }
    // getResourceName turns the failed id into its full resource name (package, type and entry),
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
