/*
 * Binds the fragment_cg_maintain_info_detail layout, rooted at a LinearLayout, to five typed
 * views: a Tab2YhsgView, a title bar, and a cg_org select container with its text and a clear
 * text. Both inflate overloads go through bind, which looks up each ID in alphabetical order and
 * throws on the first one absent. As a result, every public field of a returned binding is
 * non-null. The title bar ID and the three cg_org IDs are the same ones
 * FragmentCgMaintianEleDetailBinding looks up, so they must stay present in both layouts.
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
import com.elbetra.feature.cgoperate.view.maintaintab.Tab2YhsgView;
import com.elbetra.patrolchat.R;

public final class FragmentCgMaintainInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field that differs from FragmentCgMaintianEleDetailBinding; the other four mirror
   * that class.
   */
  @NonNull
  public final Tab2YhsgView cgMaintainYhsgInfoView;

  @NonNull
  public final CommonTitleBarView cgOperateStatTitleBar;

  @NonNull
  public final TextView cgOrgClearTxt;

  @NonNull
  public final QMUILinearLayout cgOrgSelectLin;

  @NonNull
  public final TextView cgOrgSelectTxt;

  private FragmentCgMaintainInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Tab2YhsgView cgMaintainYhsgInfoView,
      @NonNull CommonTitleBarView cgOperateStatTitleBar, @NonNull TextView cgOrgClearTxt,
      @NonNull QMUILinearLayout cgOrgSelectLin, @NonNull TextView cgOrgSelectTxt) {
    this.rootView = rootView;
    this.cgMaintainYhsgInfoView = cgMaintainYhsgInfoView;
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
  public static FragmentCgMaintainInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout attributes go unused, and the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgMaintainInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root. The parent is added to
    // only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cg_maintain_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgMaintainInfoDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path after the labeled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.cg_maintain_yhsg_info_view;
      Tab2YhsgView cgMaintainYhsgInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cgMaintainYhsgInfoView == null) {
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

      // Reached only after all five lookups succeed. The cast fails if the layout root is not a
      // LinearLayout.
      return new FragmentCgMaintainInfoDetailBinding((LinearLayout) rootView,
          cgMaintainYhsgInfoView, cgOperateStatTitleBar, cgOrgClearTxt, cgOrgSelectLin,
          cgOrgSelectTxt);
    }
    // For example, if only cg_org_select_txt is absent, the four earlier lookups pass and the
    // message ends with id/cg_org_select_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
