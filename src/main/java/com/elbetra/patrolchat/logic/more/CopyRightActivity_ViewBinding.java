package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CopyRightActivity_ViewBinding implements Unbinder {
    private CopyRightActivity target;

    public CopyRightActivity_ViewBinding(CopyRightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CopyRightActivity_ViewBinding(CopyRightActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.copyright_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // RefreshLayout is an interface type, so the view found under this id must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.copyright_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtCopyRight = Utils.findRequiredViewAsType(source, R.id.copyright_txt, "field 'mTxtCopyRight'", TextView.class);
    }

    @Override
    public void unbind() {
        CopyRightActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mTxtCopyRight = null;
    }
}
