/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields by looking up IDs in a root
 * view, and sets them to null again on unbind.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class CoordinatorLayoutTestFragmen_ViewBinding implements Unbinder {
    private CoordinatorLayoutTestFragmen target;

    public CoordinatorLayoutTestFragmen_ViewBinding(CoordinatorLayoutTestFragmen target,
                                                    View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has the wrong type, so a
        // layout mismatch fails here at bind time.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.vp_medias_news, "field 'mRvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.coor_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoordinatorLayoutTestFragmen target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.refreshLayout = null;
    }
}
