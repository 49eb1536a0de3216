/*
 * Binds a DisasterPoiDetailFragmentPlus to its layout. Five detail and log views plus a title bar
 * are found by id and stored in the fragment's fields. One button is both stored as qxtbBtn and
 * given a click listener that calls qxtbClick. The button is also kept in this binding so unbind
 * can remove that listener after nulling the fragment's fields.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQtLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQxLogView;
import com.elbetra.patrolchat.R;

public class DisasterPoiDetailFragmentPlus_ViewBinding implements Unbinder
{
	private DisasterPoiDetailFragmentPlus target;
	/**
	 * Same view as target.qxtbBtn, kept here because unbind nulls the fragment's field before it
	 * clears the listener.
	 */
	private View view7f09314e;

	public DisasterPoiDetailFragmentPlus_ViewBinding(final DisasterPoiDetailFragmentPlus target,
													 View source)
	{
		this.target = target;

		View view;
		target.disPoiDetBaseInfoView = Utils.findRequiredViewAsType(source, R.id.dis_poi_det_base_info_view, "field 'disPoiDetBaseInfoView'", DisPoiDetailBaseInfoView.class);

		target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.disaster_poi_detail_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);

		target.disPoiDetAttachView = Utils.findRequiredViewAsType(source, R.id.dis_poi_det_attach_view, "field 'disPoiDetAttachView'", DisPoiDetailAttachView.class);

		target.disPoiDetLogView = Utils.findRequiredViewAsType(source, R.id.dis_poi_det_log_view, "field 'disPoiDetLogView'", DisPoiDetailLogView.class);

		target.disPoiQtLogView = Utils.findRequiredViewAsType(source, R.id.dis_poi_qt_log_view, "field 'disPoiQtLogView'", DisPoiQtLogView.class);

		target.disPoiQxLogView = Utils.findRequiredViewAsType(source, R.id.dis_poi_qx_log_view, "field 'disPoiQxLogView'", DisPoiQxLogView.class);

		// One lookup serves both the field and the listener; the description names both uses so
		// that a missing id reports each of them.
		view = Utils.findRequiredView(source, R.id.zhdc_detail_qxtb_btn, "field 'qxtbBtn' and method 'qxtbClick'");
	
		target.qxtbBtn = Utils.castView(view, R.id.zhdc_detail_qxtb_btn, "field 'qxtbBtn'", Button.class);
		
		view7f09314e = view;
		
		// Clicks are debounced, so quick repeats do not reach qxtbClick. The listener captures the
		// final target parameter rather than this.target, so it keeps calling the fragment until
		// it is removed.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.qxtbClick(p0);
			}
		});
	}

	@Override
	public void unbind()
	{
		DisasterPoiDetailFragmentPlus target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.disPoiDetBaseInfoView = null;
		target.mTitleBar = null;
		target.disPoiDetAttachView = null;
		target.disPoiDetLogView = null;
		target.disPoiQtLogView = null;
		target.disPoiQxLogView = null;
		target.qxtbBtn = null;

		view7f09314e.setOnClickListener(null);
		view7f09314e = null;
	}
}
