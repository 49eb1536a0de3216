/*
 * Binds the fragment_yhc_approval_edit layout, whose root is a FitSystemWindowsLinearLayout, to
 * typed fields. These cover a SmartRefreshLayout, a title bar, an EditText and six TextViews.
 * inflate creates the tree from the layout resource and passes its root to bind. bind runs nine id
 * lookups in a fixed order and throws, naming the id, at the first view it cannot find. Unlike the
 * bindings whose root is a LinearLayout, getRoot here returns the custom root type.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Each of the nine child fields is set once, from a lookup that succeeded, so none is null after
 * construction.
 */
public final class FragmentYhcApprovalEditBinding implements ViewBinding {
  /**
   * Typed as FitSystemWindowsLinearLayout, so callers get that class from getRoot() without
   * casting.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout yhcApprovalEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcApprovalEditTitleBar;

  @NonNull
  public final TextView yhcApprovalThyhTxt;

  @NonNull
  public final TextView yhcBssjLabelTxt;

  @NonNull
  public final TextView yhcBssjPickTxt;

  @NonNull
  public final EditText yhcPfwhEdit;

  @NonNull
  public final TextView yhcPfwhLabelTxt;

  @NonNull
  public final TextView yhcSjpfsjLabelTxt;

  @NonNull
  public final TextView yhcSjpfsjPickTxt;

  private FragmentYhcApprovalEditBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull SmartRefreshLayout yhcApprovalEditRefreshLayout,
      @NonNull CommonTitleBarView yhcApprovalEditTitleBar, @NonNull TextView yhcApprovalThyhTxt,
      @NonNull TextView yhcBssjLabelTxt, @NonNull TextView yhcBssjPickTxt,
      @NonNull EditText yhcPfwhEdit, @NonNull TextView yhcPfwhLabelTxt,
      @NonNull TextView yhcSjpfsjLabelTxt, @NonNull TextView yhcSjpfsjPickTxt) {
    this.rootView = rootView;
    this.yhcApprovalEditRefreshLayout = yhcApprovalEditRefreshLayout;
    this.yhcApprovalEditTitleBar = yhcApprovalEditTitleBar;
    this.yhcApprovalThyhTxt = yhcApprovalThyhTxt;
    this.yhcBssjLabelTxt = yhcBssjLabelTxt;
    this.yhcBssjPickTxt = yhcBssjPickTxt;
    this.yhcPfwhEdit = yhcPfwhEdit;
    this.yhcPfwhLabelTxt = yhcPfwhLabelTxt;
    this.yhcSjpfsjLabelTxt = yhcSjpfsjLabelTxt;
    this.yhcSjpfsjPickTxt = yhcSjpfsjPickTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcApprovalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the returned root must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcApprovalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yhc_approval_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcApprovalEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps to the throw with id still set to the lookup that failed. For example, if the
    // refresh layout and title bar exist but yhc_approval_thyh_txt does not, that id is reported
    // and the remaining six lookups are skipped.
    missingId: {
      // The refresh layout is checked first, so if several views are missing, its id is the one
      // that gets reported.
      id = R.id.yhc_approval_edit_refreshLayout;
      SmartRefreshLayout yhcApprovalEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_approval_edit_title_bar;
      CommonTitleBarView yhcApprovalEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_approval_thyh_txt;
      TextView yhcApprovalThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bssj_label_txt;
      TextView yhcBssjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBssjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bssj_pick_txt;
      TextView yhcBssjPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBssjPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_pfwh_edit;
      EditText yhcPfwhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcPfwhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_pfwh_label_txt;
      TextView yhcPfwhLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcPfwhLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_sjpfsj_label_txt;
      TextView yhcSjpfsjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSjpfsjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_sjpfsj_pick_txt;
      TextView yhcSjpfsjPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSjpfsjPickTxt == null) {
        break missingId;
      }

      // The root must be a FitSystemWindowsLinearLayout; a layout with any other root type throws
      // ClassCastException here after every lookup has passed.
      return new FragmentYhcApprovalEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcApprovalEditRefreshLayout, yhcApprovalEditTitleBar, yhcApprovalThyhTxt,
          yhcBssjLabelTxt, yhcBssjPickTxt, yhcPfwhEdit, yhcPfwhLabelTxt, yhcSjpfsjLabelTxt,
          yhcSjpfsjPickTxt);
    }
    // Turns the numeric id into its package:type/entry name, e.g.
    // "<package>:id/yhc_sjpfsj_pick_txt", so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
