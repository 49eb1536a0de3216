/*
 * Binds the six view fields of a CheckRoadMainAdapter.ViewHolder to the children of a row view by
 * resource id, and clears them again on unbind. The constructor does every lookup at once, so a
 * layout that lacks any of these ids fails right there, with the quoted field name in the error,
 * rather than later when the field is used.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class CheckRoadMainAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CheckRoadMainAdapter.ViewHolder target;

    public CheckRoadMainAdapter$ViewHolder_ViewBinding(CheckRoadMainAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.recordsLin = Utils.findRequiredViewAsType(source, R.id.records_lin, "field 'recordsLin'", LinearLayout.class);
        target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckRoadMainAdapter.ViewHolder target = this.target;
        // A second unbind throws because target was already nulled by the first call; the check
        // runs before the nulling, so the first call still reaches the field resets below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHours = null;
        target.tvUser = null;
        target.tvDays = null;
        target.recordsLin = null;
        target.tvTrace = null;
        target.tvLoadMore = null;
    }
}
