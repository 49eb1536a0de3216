/*
 * Binds the three TextView fields of a CheckRoadMainAdapter.ViewHolder to views in a row by
 * resource id, and nulls them again on unbind.
 */
package com.elbetra.feature.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class CheckRoadMainAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckRoadMainAdapter.ViewHolder target;

    public CheckRoadMainAdapter$ViewHolder_ViewBinding(CheckRoadMainAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.mainTv = Utils.findRequiredViewAsType(source, R.id.main_tv, "field 'mainTv'", TextView.class);
        target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
        target.name_and_mile_tv = Utils.findRequiredViewAsType(source, R.id.name_and_mile_tv, "field 'name_and_mile_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckRoadMainAdapter.ViewHolder target = this.target;
        // Each binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainTv = null;
        target.state_tv = null;
        target.name_and_mile_tv = null;
    }
}
