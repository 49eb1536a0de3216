/*
 * Connects a GsdbdbMainFragment to its layout. The constructor binds the title bar, filter view,
 * list, empty view and refresh layout into the fragment's fields, and unbind clears them. The
 * fragment's null checks on refreshLayout and mTitleBarView depend on unbind having set them to
 * null.
 */
package com.elbetra.feature.gsdbdb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gsdbdb.view.GsdbdbListSelectView;
import com.elbetra.patrolchat.R;

public class GsdbdbMainFragment_ViewBinding implements Unbinder {
	private GsdbdbMainFragment target;

	public GsdbdbMainFragment_ViewBinding(GsdbdbMainFragment target, View source) {
		this.target = target;

		// Required lookups: a missing id or a wrong view class fails at bind time, with an error
		// naming the field.
		target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.gsbdb_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
		target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.gsdbdb_list_select_view, "field 'safetyListSelectView'", GsdbdbListSelectView.class);
		target.mRvList = Utils.findRequiredViewAsType(source, R.id.gsbdb_list_recyclerView, "field 'mRvList'", RecyclerView.class);
		target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.gsbdb_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.gsbdb_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		GsdbdbMainFragment target = this.target;
		// A second unbind throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBarView = null;
		target.safetyListSelectView = null;
		target.mRvList = null;
		target.collectTaskTaskListEmptyView = null;
		// After this, loadData returns early because refreshLayout is null.
		target.refreshLayout = null;
	}
}
