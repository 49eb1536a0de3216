/*
 * Connects the fragment's eight view fields to views found by id in the inflated layout. unbind
 * later nulls those fields and drops the target. Binding must happen before the fragment touches
 * its views, and unbinding can happen only once.
 */
package com.elbetra.feature.sgxxzhzs.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

public class SgxxzhzsSglxtjFragment_ViewBinding implements Unbinder {
    private SgxxzhzsSglxtjFragment target;

    /**
     * Each lookup fails at once if the id is missing or the view has a different type. The quoted
     * field name appears in that error.
     */
    public SgxxzhzsSglxtjFragment_ViewBinding(SgxxzhzsSglxtjFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);
        target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_rv, "field 'mRoadRvList'", RecyclerView.class);
        target.mTxtATotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_atotal, "field 'mTxtATotal'", TextView.class);
        target.mTxtBTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_btotal, "field 'mTxtBTotal'", TextView.class);
        target.mTxtCTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_ctotal, "field 'mTxtCTotal'", TextView.class);
        target.mTxtSlTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_sltotal, "field 'mTxtSlTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        SgxxzhzsSglxtjFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views from the fragment. Any later use of them in the
        // fragment meets null.
        target.titleBarView = null;
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.mRoadRvList = null;
        target.mTxtATotal = null;
        target.mTxtBTotal = null;
        target.mTxtCTotal = null;

        target.mTxtSlTotal = null;
    }
}
