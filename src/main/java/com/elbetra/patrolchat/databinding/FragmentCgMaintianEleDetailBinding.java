/*
 * Binds the fragment_cg_maintian_ele_detail layout, rooted at a LinearLayout, to five typed views:
 * a Tab4JdwxView, a title bar, and a cg_org select container with its text and a clear text. The
 * inflate overloads hand the root to bind. bind resolves the IDs in alphabetical order and throws
 * on the first miss, so no returned field is null. Apart from the Tab4JdwxView, it looks up the
 * same IDs as FragmentCgMaintainInfoDetailBinding, so those IDs must exist in both layouts.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab4JdwxView;
import com.elbetra.patrolchat.R;

public final class FragmentCgMaintianEleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the field that sets the class apart from FragmentCgMaintainInfoDetailBinding, which
   * holds a Tab2YhsgView in this place.
   */
  @NonNull
  public final Tab4JdwxView cgMaintainJdwxInfoView;

  @NonNull
  public final CommonTitleBarView cgOperateStatTitleBar;

  @NonNull
  public final TextView cgOrgClearTxt;

  @NonNull
  public final QMUILinearLayout cgOrgSelectLin;

  @NonNull
  public final TextView cgOrgSelectTxt;

  private FragmentCgMaintianEleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Tab4JdwxView cgMaintainJdwxInfoView,
      @NonNull CommonTitleBarView cgOperateStatTitleBar, @NonNull TextView cgOrgClearTxt,
      @NonNull QMUILinearLayout cgOrgSelectLin, @NonNull TextView cgOrgSelectTxt) {
    this.rootView = rootView;
    this.cgMaintainJdwxInfoView = cgMaintainJdwxInfoView;
    this.cgOperateStatTitleBar = cgOperateStatTitleBar;
    this.cgOrgClearTxt = cgOrgClearTxt;
    this.cgOrgSelectLin = cgOrgSelectLin;
    this.cgOrgSelectTxt = cgOrgSelectTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgMaintianEleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes are dropped and attaching getRoot is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgMaintianEleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; a non-null parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_cg_maintian_ele_detail, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgMaintianEleDetailBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so when a lookup breaks out it still holds the missing
    // ID.
    int id;
    missingId: {
      id = R.id.cg_maintain_jdwx_info_view;
      Tab4JdwxView cgMaintainJdwxInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cgMaintainJdwxInfoView == null) {
        break missingId;
      }

      id = R.id.cg_operate_stat_title_bar;
      CommonTitleBarView cgOperateStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cgOperateStatTitleBar == null) {
        break missingId;
      }

      id = R.id.cg_org_clear_txt;
      TextView cgOrgClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgClearTxt == null) {
        break missingId;
      }

      id = R.id.cg_org_select_lin;
      QMUILinearLayout cgOrgSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgSelectLin == null) {
        break missingId;
      }

      id = R.id.cg_org_select_txt;
      TextView cgOrgSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgSelectTxt == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view. The root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentCgMaintianEleDetailBinding((LinearLayout) rootView,
          cgMaintainJdwxInfoView, cgOperateStatTitleBar, cgOrgClearTxt, cgOrgSelectLin,
          cgOrgSelectTxt);
    }
    // For example, if the layout lacks cg_maintain_jdwx_info_view, the very first lookup breaks
    // out and the message ends with id/cg_maintain_jdwx_info_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
