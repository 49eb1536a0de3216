/*
 * Binds a DisasterFinishMapFragmentPlus to its layout. The constructor looks up the map, title
 * bar, list, content panel and two text views and stores them in the fragment's fields. It also
 * routes clicks on four views to the fragment's single onViewClicked, which must tell them apart
 * by the view it is passed. Each clicked view is kept in a field of this binding, because unbind
 * has to detach the listeners it set as well as null the fragment's fields.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class DisasterFinishMapFragmentPlus_ViewBinding implements Unbinder
{
	private DisasterFinishMapFragmentPlus target;
	/**
	 * These four fields exist only so unbind can remove the click listeners. The menu view is also
	 * stored on the fragment as hideshowMenu; the other three clickable views are not stored on
	 * the fragment.
	 */
	private View view7f090bde;
	private View view7f090bdc;
	private View view7f090be8;
	private View view7f090be7;

	public DisasterFinishMapFragmentPlus_ViewBinding(final DisasterFinishMapFragmentPlus target, View source)
	{
		this.target = target;

		View view;
		target.map = Utils.findRequiredViewAsType(source, R.id.disaster_finish_map, "field 'map'", TextureMapView.class);

		target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.disaster_finish_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

		target.zListView = Utils.findRequiredViewAsType(source, R.id.disaster_finish_zListView, "field 'zListView'", ZrcListView.class);

		target.pContent = Utils.findRequiredViewAsType(source, R.id.disaster_finish_p_content, "field 'pContent'", LinearLayout.class);

		// Fetched as a plain View first because the same view fills a field and also gets a
		// listener; castView then checks that it is a TextView.
		view = Utils.findRequiredView(source, R.id.disaster_finish_hideshow_menu, "field 'hideshowMenu' and method 'onViewClicked'");

		target.hideshowMenu = Utils.castView(view, R.id.disaster_finish_hideshow_menu, "field 'hideshowMenu'", TextView.class);
		view7f090bde = view;
		// The debouncing listener drops repeat clicks that come in quick succession, so a double
		// tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});

		target.mTxtBuCai = Utils.findRequiredViewAsType(source, R.id.disaster_finish_bucai_tv, "field 'mTxtBuCai'", TextView.class);

		view = Utils.findRequiredView(source, R.id.disaster_finish_biaozhun_btn, "method 'onViewClicked'");
		view7f090bdc = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.disaster_finish_weixing_btn, "method 'onViewClicked'");
		view7f090be8 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.disaster_finish_wancheng_tv, "method 'onViewClicked'");
		view7f090be7 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind()
	{
		DisasterFinishMapFragmentPlus target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.map = null;
		target.mTitleBar = null;
		target.zListView = null;
		target.pContent = null;
		target.hideshowMenu = null;
		target.mTxtBuCai = null;

		// The anonymous listeners reach the fragment through the captured final target, so they
		// are removed here. Nulling the fields alone would leave the fragment reachable from these
		// views.
		view7f090bde.setOnClickListener(null);
		view7f090bde = null;
		view7f090bdc.setOnClickListener(null);
		view7f090bdc = null;
		view7f090be8.setOnClickListener(null);
		view7f090be8 = null;
		view7f090be7.setOnClickListener(null);
		view7f090be7 = null;
	}
}
