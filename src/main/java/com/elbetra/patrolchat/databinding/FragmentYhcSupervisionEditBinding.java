/*
 * Binds the supervision edit layout to typed view references. `inflate` builds the tree from
 * `R.layout.fragment_yhc_supervision_edit` and hands the root to `bind`. `bind` finds eleven
 * required children by id and passes them, with the root cast to `FitSystemWindowsLinearLayout`,
 * to the private constructor. The children include label and value texts, an editable org field,
 * an attachment list with its add button and no-data text, a refresh layout and a title bar.
 * Binding stops at the first absent child with a `NullPointerException` naming its id.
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
 * Instances come only from `bind`, so every public field is non-null once a caller holds the
 * object.
 */
public final class FragmentYhcSupervisionEditBinding implements ViewBinding {
  /**
   * Typed as `FitSystemWindowsLinearLayout`, so `getRoot` returns that class and `bind`'s cast
   * fails if the layout root is anything else.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView yhcProcurementTimeLabelTxt;

  @NonNull
  public final TextView yhcProcurementTimeTxt;

  @NonNull
  public final FloatingActionButton yhcSupervisionAttachAdd;

  @NonNull
  public final TextView yhcSupervisionAttachLabelTxt;

  @NonNull
  public final TextView yhcSupervisionAttachNoDataTxt;

  @NonNull
  public final RecyclerView yhcSupervisionAttachRvList;

  /**
   * The refresh layout here is a child found by id, not the root, so it is a separate view from
   * the one `getRoot` returns.
   */
  @NonNull
  public final SmartRefreshLayout yhcSupervisionEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcSupervisionEditTitleBar;

  @NonNull
  public final EditText yhcSupervisionOrgEdit;

  @NonNull
  public final TextView yhcSupervisionOrgLabelTxt;

  @NonNull
  public final TextView yhcSupervisionThyhTxt;

  private FragmentYhcSupervisionEditBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView yhcProcurementTimeLabelTxt, @NonNull TextView yhcProcurementTimeTxt,
      @NonNull FloatingActionButton yhcSupervisionAttachAdd,
      @NonNull TextView yhcSupervisionAttachLabelTxt,
      @NonNull TextView yhcSupervisionAttachNoDataTxt,
      @NonNull RecyclerView yhcSupervisionAttachRvList,
      @NonNull SmartRefreshLayout yhcSupervisionEditRefreshLayout,
      @NonNull CommonTitleBarView yhcSupervisionEditTitleBar,
      @NonNull EditText yhcSupervisionOrgEdit, @NonNull TextView yhcSupervisionOrgLabelTxt,
      @NonNull TextView yhcSupervisionThyhTxt) {
    this.rootView = rootView;
    this.yhcProcurementTimeLabelTxt = yhcProcurementTimeLabelTxt;
    this.yhcProcurementTimeTxt = yhcProcurementTimeTxt;
    this.yhcSupervisionAttachAdd = yhcSupervisionAttachAdd;
    this.yhcSupervisionAttachLabelTxt = yhcSupervisionAttachLabelTxt;
    this.yhcSupervisionAttachNoDataTxt = yhcSupervisionAttachNoDataTxt;
    this.yhcSupervisionAttachRvList = yhcSupervisionAttachRvList;
    this.yhcSupervisionEditRefreshLayout = yhcSupervisionEditRefreshLayout;
    this.yhcSupervisionEditTitleBar = yhcSupervisionEditTitleBar;
    this.yhcSupervisionOrgEdit = yhcSupervisionOrgEdit;
    this.yhcSupervisionOrgLabelTxt = yhcSupervisionOrgLabelTxt;
    this.yhcSupervisionThyhTxt = yhcSupervisionThyhTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcSupervisionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcSupervisionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_yhc_supervision_edit, parent, false);
    // A true `attachToParent` with a null parent fails at `addView`, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcSupervisionEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // `id` is assigned before each lookup so that a failure reports that step. For example, a
      // missing `yhc_supervision_attach_rv_list` is reported after five successful lookups.
      id = R.id.yhc_procurement_time_label_txt;
      TextView yhcProcurementTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProcurementTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_procurement_time_txt;
      TextView yhcProcurementTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProcurementTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_attach_add;
      FloatingActionButton yhcSupervisionAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionAttachAdd == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_attach_label_txt;
      TextView yhcSupervisionAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_attach_no_data_txt;
      TextView yhcSupervisionAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_attach_rv_list;
      RecyclerView yhcSupervisionAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionAttachRvList == null) {
        break missingId;
      }

      // This id mixes underscores with the camel-case `refreshLayout`. It must match the layout's
      // id exactly, so renaming only one side breaks binding at this step.
      id = R.id.yhc_supervision_edit_refreshLayout;
      SmartRefreshLayout yhcSupervisionEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_title_bar;
      CommonTitleBarView yhcSupervisionEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_org_edit;
      // The lookup's result type comes from this `EditText` variable. A plain `TextView` under
      // this id would fail with a `ClassCastException`, not with the missing-view error.
      EditText yhcSupervisionOrgEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionOrgEdit == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_org_label_txt;
      TextView yhcSupervisionOrgLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionOrgLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_thyh_txt;
      TextView yhcSupervisionThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionThyhTxt == null) {
        break missingId;
      }

      // The root is cast without any lookup. It fails with a `ClassCastException` if the layout's
      // root is not a `FitSystemWindowsLinearLayout`, even after all eleven children were found.
      return new FragmentYhcSupervisionEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcProcurementTimeLabelTxt, yhcProcurementTimeTxt, yhcSupervisionAttachAdd,
          yhcSupervisionAttachLabelTxt, yhcSupervisionAttachNoDataTxt, yhcSupervisionAttachRvList,
          yhcSupervisionEditRefreshLayout, yhcSupervisionEditTitleBar, yhcSupervisionOrgEdit,
          yhcSupervisionOrgLabelTxt, yhcSupervisionThyhTxt);
    }
    // Reached only through a break, so `id` holds the first missing view. `getResourceName` turns
    // it into a readable `package:type/entry` name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so `inflate` and `bind` never hand callers a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
