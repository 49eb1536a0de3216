/*
 * Binds the seven view fields of CgBlockInformationListFragment to their views in the layout by id
 * on construction, and nulls them again on unbind.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CgBlockInformationListFragment_ViewBinding implements Unbinder {
    private CgBlockInformationListFragment target;

    /**
     * Each lookup is a required lookup typed to the field's class. The quoted field name is used
     * when a view is missing or of the wrong type.
     */
    public CgBlockInformationListFragment_ViewBinding(CgBlockInformationListFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
        target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
        target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
        target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CgBlockInformationListFragment target = this.target;
        // unbind works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.mTitleBar = null;
        target.mSearchBar = null;
        target.mLinOrgSelect = null;
        target.mTxtOrgSelect = null;
        target.mTxtOrgClear = null;
        target.mEmptyView = null;
        target.mRvList = null;
    }
}
