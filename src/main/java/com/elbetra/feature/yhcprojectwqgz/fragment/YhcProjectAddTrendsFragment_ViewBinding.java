/*
 * Connects the fragment's view fields to the views of its inflated layout by id and releases them
 * again. The constructor looks up seven views in the source view and assigns them directly to the
 * target's package-private fields, and unbind clears those same fields and can succeed only once.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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


    public YhcProjectAddTrendsFragment_ViewBinding(YhcProjectAddTrendsFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the stated type; the quoted field name
        // appears in the error when it does not.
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
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
