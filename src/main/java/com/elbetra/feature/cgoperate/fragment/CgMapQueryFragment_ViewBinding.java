/*
 * Wires the views of a map query screen into a fragment's fields and later clears them. The
 * constructor looks up sixteen views by id in the inflated root and assigns them directly into the
 * fragment's package-visible fields, while unbind drops both the fragment reference and every one
 * of those fields. Construct it once after the layout is inflated, and call unbind at most once,
 * when the view goes away.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgMapQueryFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; nulling it on unbind also marks this binding as
   * spent.
   */
  private CgMapQueryFragment target;

  /**
   * Each lookup must find a view with that id whose class matches the given type, or it throws
   * with the quoted field name in its message. A layout change that drops or retypes one of these
   * views therefore fails here at bind time rather than later when the field is used.
   */
  public CgMapQueryFragment_ViewBinding(CgMapQueryFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mCkTrafficEnable = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_traffic_enable_ck, "field 'mCkTrafficEnable'", CheckBox.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
    target.mLinSpjk = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_spjk_lin, "field 'mLinSpjk'", QMUILinearLayout.class);
    target.mTxtSpjk = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_spjk_txt, "field 'mTxtSpjk'", TextView.class);
    target.mLinClzs = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_clzs_lin, "field 'mLinClzs'", QMUILinearLayout.class);
    target.mTxtClzs = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_clzs_txt, "field 'mTxtClzs'", TextView.class);
    target.mLinBjcl = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_bjcl_lin, "field 'mLinBjcl'", QMUILinearLayout.class);
    target.mTxtBjcl = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_bjcl_txt, "field 'mTxtBjcl'", TextView.class);
    target.mLinZxcl = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_zxcl_lin, "field 'mLinZxcl'", QMUILinearLayout.class);
    target.mTxtZxcl = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_zxcl_txt, "field 'mTxtZxcl'", TextView.class);
    target.mLinZdxx = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_zdxx_lin, "field 'mLinZdxx'", QMUILinearLayout.class);
    target.mTxtZdxx = Utils.findRequiredViewAsType(source, R.id.monitor_map_query_zdxx_txt, "field 'mTxtZdxx'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field before clearing means a second call
    // sees null and throws, rather than silently clearing twice.
    CgMapQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the views be collected after the fragment's view is gone
    // while the fragment itself may live on; fragment code that reads these fields afterwards sees
    // null.
    target.mTitleBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mCkTrafficEnable = null;
    target.stakeManageMapView = null;
    target.mLinSpjk = null;
    target.mTxtSpjk = null;
    target.mLinClzs = null;
    target.mTxtClzs = null;
    target.mLinBjcl = null;
    target.mTxtBjcl = null;
    target.mLinZxcl = null;
    target.mTxtZxcl = null;
    target.mLinZdxx = null;
    target.mTxtZdxx = null;
  }
}
