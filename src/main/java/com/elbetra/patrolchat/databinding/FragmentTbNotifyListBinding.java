/*
 * Binds the fragment_tb_notify_list layout, whose root is a FrameLayout, to seven required child
 * views: a ListEmptyView, a LinearLayout and a TextView with pick_year ids, a RecyclerView, a
 * SmartRefreshLayout, a QMUIRoundButton and a CommonTitleBarView. inflate builds the tree and bind
 * resolves the children by id in sequence, creating the binding only when all seven are present. A
 * missing child ends bind with a NullPointerException naming its resource id.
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

public final class FragmentTbNotifyListBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, so callers can use FrameLayout methods on the root
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView tbNotifyListEmptyView;

  @NonNull
  public final LinearLayout tbNotifyListPickYearLin;

  @NonNull
  public final TextView tbNotifyListPickYearTxt;

  @NonNull
  public final RecyclerView tbNotifyListRecyclerView;

  @NonNull
  public final SmartRefreshLayout tbNotifyListRefreshLayout;

  @NonNull
  public final QMUIRoundButton tbNotifyListSbBtn;

  @NonNull
  public final CommonTitleBarView tbNotifyListTitleBar;

  /**
   * Every parameter has a distinct type, so an argument placed out of order in bind fails to
   * compile instead of binding the wrong view.
   */
  private FragmentTbNotifyListBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView tbNotifyListEmptyView, @NonNull LinearLayout tbNotifyListPickYearLin,
      @NonNull TextView tbNotifyListPickYearTxt, @NonNull RecyclerView tbNotifyListRecyclerView,
      @NonNull SmartRefreshLayout tbNotifyListRefreshLayout,
      @NonNull QMUIRoundButton tbNotifyListSbBtn,
      @NonNull CommonTitleBarView tbNotifyListTitleBar) {
    this.rootView = rootView;
    this.tbNotifyListEmptyView = tbNotifyListEmptyView;
    this.tbNotifyListPickYearLin = tbNotifyListPickYearLin;
    this.tbNotifyListPickYearTxt = tbNotifyListPickYearTxt;
    this.tbNotifyListRecyclerView = tbNotifyListRecyclerView;
    this.tbNotifyListRefreshLayout = tbNotifyListRefreshLayout;
    this.tbNotifyListSbBtn = tbNotifyListSbBtn;
    this.tbNotifyListTitleBar = tbNotifyListTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_tb_notify_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNotifyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // If no view under rootView carries this id, control leaves the block here and the six later
      // lookups are skipped.
      id = R.id.tb_notify_list_empty_view;
      ListEmptyView tbNotifyListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListEmptyView == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_pick_year_lin;
      LinearLayout tbNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListPickYearLin == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_pick_year_txt;
      TextView tbNotifyListPickYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListPickYearTxt == null) {
        break missingId;
      }

      // The list's id ends in recyclerView in mixed case, unlike the snake_case ids around it; the
      // id name and the field name must stay in step with the layout file.
      id = R.id.tb_notify_list_recyclerView;
      RecyclerView tbNotifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_refreshLayout;
      SmartRefreshLayout tbNotifyListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_sb_btn;
      QMUIRoundButton tbNotifyListSbBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListSbBtn == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_title_bar;
      CommonTitleBarView tbNotifyListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListTitleBar == null) {
        break missingId;
      }

      // Casting to FrameLayout ties bind to a layout whose root is a FrameLayout; a LinearLayout
      // root would throw ClassCastException here.
      return new FragmentTbNotifyListBinding((FrameLayout) rootView, tbNotifyListEmptyView,
          tbNotifyListPickYearLin, tbNotifyListPickYearTxt, tbNotifyListRecyclerView,
          tbNotifyListRefreshLayout, tbNotifyListSbBtn, tbNotifyListTitleBar);
    }
    // id holds the value set just before the failed lookup, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
