/*
 * Builds a typed handle onto the views of the fragment_yhc_financial_edit layout, so callers reach
 * its eleven named views through fields instead of repeated id lookups. Each inflate overload
 * inflates the layout and hands the root to bind. bind looks up every required child by id in a
 * fixed order, then either passes all of them to the private constructor or throws on the first
 * one it cannot find. Once an instance exists, every field holds a view found under the root, and
 * getRoot returns the root typed as FitSystemWindowsLinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcFinancialEditBinding implements ViewBinding {
  /**
   * Holds the same view that bind received; it is kept private and exposed only through getRoot,
   * which narrows the return type for callers.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView yhcAttachLabelTxt;

  @NonNull
  public final RecyclerView yhcAttachRvList;

  @NonNull
  public final TextView yhcBgcjsjLabelTxt;

  @NonNull
  public final TextView yhcBgcjsjPickTxt;

  @NonNull
  public final TextView yhcCltjsjLabelTxt;

  @NonNull
  public final TextView yhcCltjsjPickTxt;

  @NonNull
  public final FloatingActionButton yhcFinancialAttachAdd;

  @NonNull
  public final TextView yhcFinancialAttachNoDataTxt;

  @NonNull
  public final SmartRefreshLayout yhcFinancialEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcFinancialEditTitleBar;

  @NonNull
  public final TextView yhcFinancialThyhTxt;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all eleven
   * lookups have returned non-null views.
   */
  private FragmentYhcFinancialEditBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView yhcAttachLabelTxt, @NonNull RecyclerView yhcAttachRvList,
      @NonNull TextView yhcBgcjsjLabelTxt, @NonNull TextView yhcBgcjsjPickTxt,
      @NonNull TextView yhcCltjsjLabelTxt, @NonNull TextView yhcCltjsjPickTxt,
      @NonNull FloatingActionButton yhcFinancialAttachAdd,
      @NonNull TextView yhcFinancialAttachNoDataTxt,
      @NonNull SmartRefreshLayout yhcFinancialEditRefreshLayout,
      @NonNull CommonTitleBarView yhcFinancialEditTitleBar, @NonNull TextView yhcFinancialThyhTxt) {
    this.rootView = rootView;
    this.yhcAttachLabelTxt = yhcAttachLabelTxt;
    this.yhcAttachRvList = yhcAttachRvList;
    this.yhcBgcjsjLabelTxt = yhcBgcjsjLabelTxt;
    this.yhcBgcjsjPickTxt = yhcBgcjsjPickTxt;
    this.yhcCltjsjLabelTxt = yhcCltjsjLabelTxt;
    this.yhcCltjsjPickTxt = yhcCltjsjPickTxt;
    this.yhcFinancialAttachAdd = yhcFinancialAttachAdd;
    this.yhcFinancialAttachNoDataTxt = yhcFinancialAttachNoDataTxt;
    this.yhcFinancialEditRefreshLayout = yhcFinancialEditRefreshLayout;
    this.yhcFinancialEditTitleBar = yhcFinancialEditTitleBar;
    this.yhcFinancialThyhTxt = yhcFinancialThyhTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentYhcFinancialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attachment is forced to false, so the parent is
   * used only for the root's layout params and the call returns the layout's own root rather than
   * the parent. That root is then added by hand when asked.
   */
  @NonNull
  public static FragmentYhcFinancialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_financial_edit, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so a layout that lacks a required id fails
    // right here.
    return bind(root);
  }

  /**
   * Takes a root that already holds the layout's views, for example from inflate or from a view a
   * fragment already has.
   */
  @NonNull
  public static FragmentYhcFinancialEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, when a break happens, it still names the
      // view that was not found.
      id = R.id.yhc_attach_label_txt;
      TextView yhcAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_attach_rv_list;
      RecyclerView yhcAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachRvList == null) {
        break missingId;
      }

      id = R.id.yhc_bgcjsj_label_txt;
      TextView yhcBgcjsjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBgcjsjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bgcjsj_pick_txt;
      TextView yhcBgcjsjPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBgcjsjPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_cltjsj_label_txt;
      TextView yhcCltjsjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcCltjsjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_cltjsj_pick_txt;
      TextView yhcCltjsjPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcCltjsjPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_attach_add;
      FloatingActionButton yhcFinancialAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialAttachAdd == null) {
        break missingId;
      }

      id = R.id.yhc_financial_attach_no_data_txt;
      TextView yhcFinancialAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_edit_refreshLayout;
      SmartRefreshLayout yhcFinancialEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_financial_edit_title_bar;
      CommonTitleBarView yhcFinancialEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_financial_thyh_txt;
      TextView yhcFinancialThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialThyhTxt == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast; it must be a FitSystemWindowsLinearLayout
      // or this cast throws ClassCastException after every child was found.
      return new FragmentYhcFinancialEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcAttachLabelTxt, yhcAttachRvList, yhcBgcjsjLabelTxt, yhcBgcjsjPickTxt,
          yhcCltjsjLabelTxt, yhcCltjsjPickTxt, yhcFinancialAttachAdd, yhcFinancialAttachNoDataTxt,
          yhcFinancialEditRefreshLayout, yhcFinancialEditTitleBar, yhcFinancialThyhTxt);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form. For example, a
    // layout without the title bar breaks with id set to R.id.yhc_financial_edit_title_bar, so the
    // message ends in id/yhc_financial_edit_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
