/*
 * Binds the views of an edit layout whose root is a FitSystemWindowsLinearLayout and exposes 17 of
 * its descendants as final fields. inflate builds the tree from
 * R.layout.fragment_yhc_design_edit_plus and passes it to bind, which can also be called on a tree
 * that already exists. bind checks the ids one by one in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding never holds null. The
 * root is cast only after every lookup succeeds, and it is held privately rather than repeated in
 * a public field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every field is final and set only in the private constructor, so a rebuilt view tree needs a new
 * binding.
 */
public final class FragmentYhcDesignEditPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the layout's root tag, and a root of another class makes
   * bind throw ClassCastException at its final cast.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView yhcBiddingTimeLabelTxt;

  @NonNull
  public final TextView yhcBiddingTimeTv;

  @NonNull
  public final EditText yhcBiddingWayEdit;

  @NonNull
  public final TextView yhcBiddingWayLabelTxt;

  /**
   * A Material FloatingActionButton; the binding only stores it, and nothing here sets a listener
   * on it.
   */
  @NonNull
  public final FloatingActionButton yhcDesignAttachAdd;

  @NonNull
  public final TextView yhcDesignAttachLabelTxt;

  @NonNull
  public final TextView yhcDesignAttachNoDataTxt;

  @NonNull
  public final RecyclerView yhcDesignAttachRvList;

  /**
   * A SmartRefreshLayout from its library; like the other fields, its declared class must match
   * the widget in the layout for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout yhcDesignEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcDesignEditTitleBar;

  @NonNull
  public final EditText yhcDesignOrgEdit;

  @NonNull
  public final TextView yhcDesignOrgLabelTxt;

  @NonNull
  public final TextView yhcDesignThyhTxt;

  @NonNull
  public final TextView yhcFinDesignLabelTxt;

  @NonNull
  public final TextView yhcFinDesignTv;

  @NonNull
  public final EditText yhcPmEdit;

  @NonNull
  public final TextView yhcPmLabelTxt;

  /**
   * The parameter order must match the argument list at the end of bind; ten parameters are
   * TextView and three are EditText, so swapping two of the same type would still compile.
   */
  private FragmentYhcDesignEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView yhcBiddingTimeLabelTxt, @NonNull TextView yhcBiddingTimeTv,
      @NonNull EditText yhcBiddingWayEdit, @NonNull TextView yhcBiddingWayLabelTxt,
      @NonNull FloatingActionButton yhcDesignAttachAdd,
      @NonNull TextView yhcDesignAttachLabelTxt, @NonNull TextView yhcDesignAttachNoDataTxt,
      @NonNull RecyclerView yhcDesignAttachRvList,
      @NonNull SmartRefreshLayout yhcDesignEditRefreshLayout,
      @NonNull CommonTitleBarView yhcDesignEditTitleBar, @NonNull EditText yhcDesignOrgEdit,
      @NonNull TextView yhcDesignOrgLabelTxt, @NonNull TextView yhcDesignThyhTxt,
      @NonNull TextView yhcFinDesignLabelTxt, @NonNull TextView yhcFinDesignTv,
      @NonNull EditText yhcPmEdit, @NonNull TextView yhcPmLabelTxt) {
    this.rootView = rootView;
    this.yhcBiddingTimeLabelTxt = yhcBiddingTimeLabelTxt;
    this.yhcBiddingTimeTv = yhcBiddingTimeTv;
    this.yhcBiddingWayEdit = yhcBiddingWayEdit;
    this.yhcBiddingWayLabelTxt = yhcBiddingWayLabelTxt;
    this.yhcDesignAttachAdd = yhcDesignAttachAdd;
    this.yhcDesignAttachLabelTxt = yhcDesignAttachLabelTxt;
    this.yhcDesignAttachNoDataTxt = yhcDesignAttachNoDataTxt;
    this.yhcDesignAttachRvList = yhcDesignAttachRvList;
    this.yhcDesignEditRefreshLayout = yhcDesignEditRefreshLayout;
    this.yhcDesignEditTitleBar = yhcDesignEditTitleBar;
    this.yhcDesignOrgEdit = yhcDesignOrgEdit;
    this.yhcDesignOrgLabelTxt = yhcDesignOrgLabelTxt;
    this.yhcDesignThyhTxt = yhcDesignThyhTxt;
    this.yhcFinDesignLabelTxt = yhcFinDesignLabelTxt;
    this.yhcFinDesignTv = yhcFinDesignTv;
    this.yhcPmEdit = yhcPmEdit;
    this.yhcPmLabelTxt = yhcPmLabelTxt;
  }

  /**
   * Narrows the ViewBinding return type so callers get the FitSystemWindowsLinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none from which to build LayoutParams for the root's layout
   * attributes; delegates to the three-argument form.
   */
  @NonNull
  public static FragmentYhcDesignEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; passing a parent without attaching
   * still lets the inflater build LayoutParams for the root.
   */
  @NonNull
  public static FragmentYhcDesignEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, since a true value would make the inflater return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_yhc_design_edit_plus, parent, false);
    if (attachToParent) {
      // The root is appended to the parent before bind checks any id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDesignEditPlusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the failing view's id; if
      // several views are absent only the first in this order is reported.
      id = R.id.yhc_bidding_time_label_txt;
      TextView yhcBiddingTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_time_tv;
      TextView yhcBiddingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingTimeTv == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_way_edit;
      EditText yhcBiddingWayEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingWayEdit == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_way_label_txt;
      TextView yhcBiddingWayLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingWayLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_design_attach_add;
      FloatingActionButton yhcDesignAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignAttachAdd == null) {
        break missingId;
      }

      id = R.id.yhc_design_attach_label_txt;
      TextView yhcDesignAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_design_attach_no_data_txt;
      TextView yhcDesignAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_design_attach_rv_list;
      RecyclerView yhcDesignAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignAttachRvList == null) {
        break missingId;
      }

      id = R.id.yhc_design_edit_refreshLayout;
      // findChildViewById searches below the root, and its result is cast to SmartRefreshLayout on
      // assignment, so a view with this id of another class throws ClassCastException rather than
      // producing null.
      SmartRefreshLayout yhcDesignEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_design_edit_title_bar;
      CommonTitleBarView yhcDesignEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_design_org_edit;
      EditText yhcDesignOrgEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignOrgEdit == null) {
        break missingId;
      }

      id = R.id.yhc_design_org_label_txt;
      TextView yhcDesignOrgLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignOrgLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_design_thyh_txt;
      TextView yhcDesignThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_fin_design_label_txt;
      TextView yhcFinDesignLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinDesignLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_fin_design_tv;
      TextView yhcFinDesignTv = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinDesignTv == null) {
        break missingId;
      }

      id = R.id.yhc_pm_edit;
      EditText yhcPmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcPmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_pm_label_txt;
      TextView yhcPmLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcPmLabelTxt == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the root is cast here, so a wrong root class
      // surfaces only once every child id has been found.
      return new FragmentYhcDesignEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          yhcBiddingTimeLabelTxt, yhcBiddingTimeTv, yhcBiddingWayEdit, yhcBiddingWayLabelTxt,
          yhcDesignAttachAdd, yhcDesignAttachLabelTxt, yhcDesignAttachNoDataTxt,
          yhcDesignAttachRvList, yhcDesignEditRefreshLayout, yhcDesignEditTitleBar,
          yhcDesignOrgEdit, yhcDesignOrgLabelTxt, yhcDesignThyhTxt, yhcFinDesignLabelTxt,
          yhcFinDesignTv, yhcPmEdit, yhcPmLabelTxt);
    }
    // getResourceName gives the package:type/entry form, for example ending in
    // id/yhc_pm_label_txt, so the exception names the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
