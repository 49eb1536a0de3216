/*
 * Connects a DisasterMainFragmentPlus to its layout. Thirteen views (counters, panels, buttons, a
 * back image, text views and a marquee) are looked up by id and assigned directly into the
 * fragment's fields. One further view is wired to call the fragment's startImagePicker when
 * clicked. unbind reverses both steps: it clears the thirteen fields and detaches that click
 * listener. Because the fields are written directly from this class, they cannot be private in the
 * fragment.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.elbetra.patrolchat.R;

public class DisasterMainFragmentPlus_ViewBinding implements Unbinder
{
	private DisasterMainFragmentPlus target;
	/**
	 * Holds the image-picker trigger view, which the fragment has no field for, so unbind can
	 * still reach it to clear its listener.
	 */
	private View view7f092633;

	public DisasterMainFragmentPlus_ViewBinding(final DisasterMainFragmentPlus target, View source)
	{
		this.target = target;

		View view;
		target.daichuanNumTv = Utils.findRequiredViewAsType(source, R.id.disaster_main_daichuan_num_tv, "field 'daichuanNumTv'", TextView.class);

		target.daichuanLin = Utils.findRequiredViewAsType(source, R.id.disaster_main_daichuan_lin, "field 'daichuanLin'", LinearLayout.class);

		target.mDisasterAuditLin = Utils.findRequiredViewAsType(source, R.id.disaster_main_disaster_stat_audit_lin, "field 'mDisasterAuditLin'", LinearLayout.class);

		target.mDisasterFinishLin = Utils.findRequiredViewAsType(source, R.id.disaster_main_disaster_stat_finish_lin, "field 'mDisasterFinishLin'", LinearLayout.class);

		target.btnCheckDisasterCountry = Utils.findRequiredViewAsType(source, R.id.disaster_main_check_disaster_country_btn, "field 'btnCheckDisasterCountry'", QMUIRoundButton.class);

		target.btnCheckDisasterVillage = Utils.findRequiredViewAsType(source, R.id.disaster_main_check_disaster_village_btn, "field 'btnCheckDisasterVillage'", QMUIRoundButton.class);

		target.disasterStatQtqkYwc = Utils.findRequiredViewAsType(source, R.id.disaster_main_disaster_stat_qtqk_ywc, "field 'disasterStatQtqkYwc'", TextView.class);

		target.disasterStatQtqkWwc = Utils.findRequiredViewAsType(source, R.id.disaster_main_disaster_stat_qtqk_wwc, "field 'disasterStatQtqkWwc'", TextView.class);

		// tvBack is requested as an ImageView, so the view with this id must be an ImageView or a
		// subclass, or binding throws.
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.disaster_main_tv_back, "field 'tvBack'", ImageView.class);

		target.tvCheckDisasterMainMap = Utils.findRequiredViewAsType(source, R.id.disaster_main_tv_check_disaster_main_map, "field 'tvCheckDisasterMainMap'", TextView.class);

		target.mTxtStakeLocation = Utils.findRequiredViewAsType(source, R.id.disaster_main_stake_location_txt, "field 'mTxtStakeLocation'", TextView.class);

		target.mybtn = Utils.findRequiredViewAsType(source, R.id.mybtn, "field 'mybtn'", Button.class);

		target.marqueeView = Utils.findRequiredViewAsType(source, R.id.zhdc_audti_stat_marqueeView, "field 'marqueeView'", MarqueeView.class);

		// Only a listener is attached and no fragment field receives this view. The description
		// names just the method, for the error message if the id is missing.
		view = Utils.findRequiredView(source, R.id.test_pick_img, "method 'startImagePicker'");
		view7f092633 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// p0 is the clicked view, passed unchanged to startImagePicker.
				target.startImagePicker(p0);
			}
		});
	}

	@Override
	public void unbind()
	{
		DisasterMainFragmentPlus target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so a repeat call fails at the check above even if a later
		// step here throws.
		this.target = null;

		target.daichuanNumTv = null;
		target.daichuanLin = null;
		target.mDisasterAuditLin = null;
		target.mDisasterFinishLin = null;
		target.btnCheckDisasterCountry = null;
		target.btnCheckDisasterVillage = null;
		target.disasterStatQtqkYwc = null;
		target.disasterStatQtqkWwc = null;
		target.tvBack = null;
		target.tvCheckDisasterMainMap = null;
		target.mTxtStakeLocation = null;
		target.mybtn = null;
		target.marqueeView = null;

		view7f092633.setOnClickListener(null);
		view7f092633 = null;
	}
}
