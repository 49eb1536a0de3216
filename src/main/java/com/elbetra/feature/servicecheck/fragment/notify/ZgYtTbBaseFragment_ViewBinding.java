/*
 * Binds and clears mTxtNoData, the only view this binding handles for a ZgYtTbBaseFragment;
 * ZGNotifyAddFragment_ViewBinding extends this class, calling its constructor first and its unbind
 * last.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ZgYtTbBaseFragment_ViewBinding implements Unbinder {
    private ZgYtTbBaseFragment target;

    public ZgYtTbBaseFragment_ViewBinding(ZgYtTbBaseFragment target, View source) {
        this.target = target;

        target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.notify_base_add_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        ZgYtTbBaseFragment target = this.target;
        // Throws on a second call because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtNoData = null;
    }
}
