/*
 * Binds seven required views of a CorrectiveDynamicAddFragment and clears them on unbind: its
 * title bar, refresh layout, mEditBz, mTxtNoData, photo list, and the two TextViews held as
 * mTxtSubmit and mTxtPhoto. It binds mTxtNoData itself, from its own id, rather than through
 * ZgYtTbBaseFragment_ViewBinding.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class CorrectiveDynamicAddFragment_ViewBinding implements Unbinder {

    private CorrectiveDynamicAddFragment target;

    public CorrectiveDynamicAddFragment_ViewBinding(CorrectiveDynamicAddFragment target, View source) {

        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEditBz = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_bz_ed, "field 'mEditBz'", EditText.class);
        target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
        // ZGNotifyAddFragment_ViewBinding looks up its mRvListZp with this same id, so a layout
        // change to it affects both bindings.
        target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
        target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_save_txt, "field 'mTxtSubmit'", TextView.class);
        target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_photo_txt, "field 'mTxtPhoto'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrectiveDynamicAddFragment target = this.target;
        // Throws on repeat calls because the first call nulls target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a binding added above needs a
        // matching line below.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mEditBz = null;
        target.mTxtNoData = null;
        target.mRvListZp = null;
        target.mTxtSubmit = null;
        target.mTxtPhoto = null;
    }
}
