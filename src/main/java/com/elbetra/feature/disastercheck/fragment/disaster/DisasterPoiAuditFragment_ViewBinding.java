/*
 * Looks up seven views of a DisasterPoiAuditFragment in a root view and writes them into the
 * fragment's fields: a title bar, tab segment, recycler list, empty-state view, refresh layout,
 * bottom panel and a check box. unbind sets all seven back to null. No click handlers are
 * attached, so unbind has nothing to detach beyond those fields.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class DisasterPoiAuditFragment_ViewBinding implements Unbinder
{
	private DisasterPoiAuditFragment target;

	public DisasterPoiAuditFragment_ViewBinding(DisasterPoiAuditFragment target, View source)
	{
		this.target = target;

		target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.disaster_poi_audit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

		target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.disaster_poi_audit_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);

		// Every lookup is required. A missing id or a view of another class aborts the constructor
		// with an exception, and the fields assigned before it stay assigned.
		target.mRvList = Utils.findRequiredViewAsType(source, R.id.disaster_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);

		target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.disaster_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);

		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.disaster_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

		target.mBottomLin = Utils.findRequiredViewAsType(source, R.id.disaster_poi_bottom_lin, "field 'mBottomLin'", LinearLayout.class);

		target.mCbWtbqt = Utils.findRequiredViewAsType(source, R.id.disaster_poi_wtbqt_cb, "field 'mCbWtbqt'", CheckBox.class);
	}

	@Override
	public void unbind()
	{
		DisasterPoiAuditFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so any later call to unbind fails at the check above.
		this.target = null;

		target.mTitleBar = null;
		target.disasterPoiAuditTabs = null;
		target.mRvList = null;
		target.collectTaskTaskListEmptyView = null;
		target.refreshLayout = null;
		target.mBottomLin = null;
		target.mCbWtbqt = null;
	}
}
