/*
 * Finds the title bar, camera view and tab view of a DisasterCollectFragment inside a root view
 * and writes them into the fragment's fields. unbind later sets those three fields back to null.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symelix.cameralibrary.JCameraView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.disastercheck.view.DisCollectTabView;
import com.elbetra.patrolchat.R;

public class DisasterCollectFragment_ViewBinding implements Unbinder
{
	private DisasterCollectFragment target;

	public DisasterCollectFragment_ViewBinding(DisasterCollectFragment target, View source)
	{
		this.target = target;

		// Throws if the id is missing from source or the view is not of the given class; the
		// quoted text is used only in that error message.
		target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.disaster_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);

		target.jCameraView = Utils.findRequiredViewAsType(source, R.id.disaster_collect_jcameraviewx, "field 'jCameraView'", JCameraView.class);

		target.mTabView = Utils.findRequiredViewAsType(source, R.id.disaster_camera_tab_view, "field 'mTabView'", DisCollectTabView.class);
	}

	@Override
	public void unbind()
	{
		DisasterCollectFragment target = this.target;
		// A second unbind on the same binding is rejected with an exception rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBarView = null;
		target.jCameraView = null;
		target.mTabView = null;
	}
}
