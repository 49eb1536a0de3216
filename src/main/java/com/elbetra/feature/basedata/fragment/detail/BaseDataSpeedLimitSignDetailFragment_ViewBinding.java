/*
 * Binds ten views of the speed-limit-sign detail layout into BaseDataSpeedLimitSignDetailFragment,
 * and releases them again. The constructor resolves each id under source and writes the result
 * into the matching fragment field. unbind() drops its fragment reference and then nulls the same
 * ten fields, throwing IllegalStateException if called a second time.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataSpeedLimitSignDetailFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment whose fields are filled. It becomes null in unbind(), which is how repeat
     * calls are detected.
     */
    private BaseDataSpeedLimitSignDetailFragment target;

    public BaseDataSpeedLimitSignDetailFragment_ViewBinding(BaseDataSpeedLimitSignDetailFragment target,
                                                            View source) {
        this.target = target;

        // refreshLayout is looked up as the RefreshLayout interface, so any view class
        // implementing it passes the cast. A missing id, or a view that does not implement it,
        // makes the constructor throw IllegalStateException.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sls_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.sls_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.sls_detail_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
        target.mTxtQdzh = Utils.findRequiredViewAsType(source, R.id.sls_detail_qdzh_txt, "field 'mTxtQdzh'", TextView.class);
        target.mTxtZdzh = Utils.findRequiredViewAsType(source, R.id.sls_detail_zdzh_txt, "field 'mTxtZdzh'", TextView.class);
        target.mTxtLxlc = Utils.findRequiredViewAsType(source, R.id.sls_detail_lxlc_txt, "field 'mTxtLxlc'", TextView.class);
        target.mTxtSjss = Utils.findRequiredViewAsType(source, R.id.sls_detail_sjss_txt, "field 'mTxtSjss'", TextView.class);
        target.mTxtXcxs = Utils.findRequiredViewAsType(source, R.id.sls_detail_xcxs_txt, "field 'mTxtXcxs'", TextView.class);
        target.mTxtQtxs = Utils.findRequiredViewAsType(source, R.id.sls_detail_qtxs_txt, "field 'mTxtQtxs'", TextView.class);
        target.mTxtTbdw = Utils.findRequiredViewAsType(source, R.id.sls_detail_tbdw_txt, "field 'mTxtTbdw'", TextView.class);
    }

    @Override
    public void unbind() {
        // The same order applies here: read the reference, reject null, clear target, then null
        // each field. After this returns, reading any of these fields yields null.
        BaseDataSpeedLimitSignDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.mTitleBar = null;
        target.mTxtLxfx = null;
        target.mTxtQdzh = null;
        target.mTxtZdzh = null;
        target.mTxtLxlc = null;
        target.mTxtSjss = null;
        target.mTxtXcxs = null;
        target.mTxtQtxs = null;
        target.mTxtTbdw = null;
    }
}
