/*
 * Connects a YhcDesignEditFragment's view fields to the views in an inflated layout, and later
 * detaches them. The constructor looks up each view by resource id in source, checks it against
 * the field's type and assigns it. unbind then sets the same fields back to null. The constructor
 * must run first, and unbind may be called only once, since a second call throws.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcDesignEditFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null means the bindings were already cleared, which is
   * the state unbind checks for.
   */
  private YhcDesignEditFragment target;

  /**
   * source must be the root of the layout that contains every id below, because each lookup is
   * required rather than optional.
   */
  public YhcDesignEditFragment_ViewBinding(YhcDesignEditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from source or
    // the view is not of the given class, so a layout change surfaces here instead of as a later
    // null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_tv, "field 'tvBiddingTime'", TextView.class);
    target.tvFinDesignTime = Utils.findRequiredViewAsType(source, R.id.yhc_fin_design_tv, "field 'tvFinDesignTime'", TextView.class);
    target.editBiddingWay = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_way_edit, "field 'editBiddingWay'", EditText.class);
    target.editDesignOrg = Utils.findRequiredViewAsType(source, R.id.yhc_design_org_edit, "field 'editDesignOrg'", EditText.class);
    target.editPm = Utils.findRequiredViewAsType(source, R.id.yhc_pm_edit, "field 'editPm'", EditText.class);
    target.tvDesignThyy = Utils.findRequiredViewAsType(source, R.id.yhc_design_thyh_txt, "field 'tvDesignThyy'", TextView.class);
    target.tvBiddingTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_label_txt, "field 'tvBiddingTimeLabel'", TextView.class);
    target.tvFinDesignTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_fin_design_label_txt, "field 'tvFinDesignTimeLabel'", TextView.class);
    target.tvBiddingWayLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_way_label_txt, "field 'tvBiddingWayLabel'", TextView.class);
    target.tvDesignOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_design_org_label_txt, "field 'tvDesignOrgLabel'", TextView.class);
    target.tvDesignPmLabel = Utils.findRequiredViewAsType(source, R.id.yhc_pm_label_txt, "field 'tvDesignPmLabel'", TextView.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_design_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_design_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_design_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_design_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fragment is still reachable for
    // clearing.
    YhcDesignEditFragment target = this.target;
    // Guards a repeated call; without it the second call would fail with a less clear
    // NullPointerException on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment holding its old views after they are gone; code that
    // reads these fields after unbind gets null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.tvBiddingTime = null;
    target.tvFinDesignTime = null;
    target.editBiddingWay = null;
    target.editDesignOrg = null;
    target.editPm = null;
    target.tvDesignThyy = null;
    target.tvBiddingTimeLabel = null;
    target.tvFinDesignTimeLabel = null;
    target.tvBiddingWayLabel = null;
    target.tvDesignOrgLabel = null;
    target.tvDesignPmLabel = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.mAddBtn = null;
  }
}
