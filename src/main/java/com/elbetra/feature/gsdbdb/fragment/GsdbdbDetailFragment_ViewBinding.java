/*
 * Connects a GsdbdbDetailFragment to its inflated layout. The constructor looks up fifteen views
 * by id and stores each one in a field of the fragment, and unbind clears them again. The two
 * calls pair up: construct once the layout exists, and unbind once when the views go away. A
 * second unbind throws.
 */
package com.elbetra.feature.gsdbdb.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GsdbdbDetailFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
	 * is detected.
	 */
	private GsdbdbDetailFragment target;

	public GsdbdbDetailFragment_ViewBinding(GsdbdbDetailFragment target, View source) {
		this.target = target;

		// Each lookup is required. A missing id, or a view of another class, fails here with an
		// error that names the field from the quoted text, so the layout and these fields must
		// change together.
		target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.gsbdb_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
		// The id decides which view is bound. The quoted field name only feeds the error message,
		// so the two can differ without effect.
		target.lxbh = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_lxbm, "field 'lxbh'", TextView.class);
		target.sz = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_sz, "field 'sz'", TextView.class);
		target.zqmc = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_zqmc, "field 'zqmc'", TextView.class);
		target.qdzh = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_qdzh, "field 'qdzh'", TextView.class);
		target.zdzh = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_zdzh, "field 'zdzh'", TextView.class);
		target.jcfx = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_jcfx, "field 'jcfx'", TextView.class);
		target.jsdj = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_jsdj, "field 'jsdj'", TextView.class);
		target.lmlx = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_lmlx, "field 'lmlx'", TextView.class);
		target.lmcd = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_lmcd, "field 'lmcd'", TextView.class);
		target.yhxz = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_yhxz, "field 'yhxz'", TextView.class);
		// Three RecyclerViews are bound from ids that differ only in their number part. Keep each
		// field paired with its own id when the layout is edited.
		target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_912_img_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
		target.saveBtn = Utils.findRequiredViewAsType(source, R.id.gsbdb_save_btn, "field 'saveBtn'", QMUIRoundButton.class);
		target.imgRvList2 = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_926_img_rv_list, "field 'imgRvList2'", RecyclerView.class);
		target.imgRvList3 = Utils.findRequiredViewAsType(source, R.id.gsdbdb_detail_1013_img_rv_list, "field 'imgRvList3'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		GsdbdbDetailFragment target = this.target;
		// Fails fast on a second call instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every reference stops the fragment from holding views after their layout is
		// gone. Code that touches these fields afterwards sees null.
		target.mTitleBarView = null;
		target.lxbh = null;
		target.sz = null;
		target.zqmc = null;
		target.qdzh = null;
		target.zdzh = null;
		target.jcfx = null;
		target.jsdj = null;
		target.lmlx = null;
		target.lmcd = null;
		target.yhxz = null;
		target.sjhtImgRvList = null;
		target.saveBtn = null;
		target.imgRvList2 = null;
		target.imgRvList3 = null;
	}
}
