/*
 * Wires the seven annotated view fields of YhcProjectAddTrendsFragment to views in the inflated
 * layout, and clears them again later. The constructor looks up each id in the source view as a
 * required view of the declared type. unbind nulls the same fields and drops the target, and it
 * may run only once per binding.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectAddTrendsFragment_ViewBinding implements Unbinder {
    private YhcProjectAddTrendsFragment target;

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes the Butter Knife
     * helper throw, with the field named in the message.
     */
    public YhcProjectAddTrendsFragment_ViewBinding(YhcProjectAddTrendsFragment target, View source) {
        this.target = target;

        target.user = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_user_edit, "field 'user'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_type_edit, "field 'type'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_location_edit, "field 'location'", EditText.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_note_edit, "field 'note'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_add_trends_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addtrends_img_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectAddTrendsFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.user = null;
        target.type = null;
        target.location = null;
        target.note = null;
        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
    }
}
