/*
 * Binds the seven required views of a ZGNotifyListFragment, from the title bar through the list,
 * empty view and mBtnSb, into the fragment's fields, and clears them again on unbind. Unlike
 * ZGNotifyAddFragment_ViewBinding it has no parent binding, so nothing beyond these seven is bound
 * or cleared.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ZGNotifyListFragment_ViewBinding implements Unbinder {
    private ZGNotifyListFragment target;

    public ZGNotifyListFragment_ViewBinding(ZGNotifyListFragment target, View source) {

        this.target = target;

        // A view missing from source or of another class makes this throw IllegalStateException
        // with the quoted field name, so the fragment never holds a null or mistyped view after
        // construction.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mLinPickYear = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_pick_year_lin, "field 'mLinPickYear'", LinearLayout.class);
        target.mTxtPickYear = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_pick_year_txt, "field 'mTxtPickYear'", TextView.class);
        target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mBtnSb = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_sb_btn, "field 'mBtnSb'", Button.class);
    }

    @Override
    public void unbind() {
        ZGNotifyListFragment target = this.target;
        // Nulling target right after this check makes unbind one-shot: a second call throws
        // instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.refreshLayout = null;
        target.mLinPickYear = null;
        target.mTxtPickYear = null;
        target.mWttzRvList = null;
        target.mEmptyView = null;
        target.mBtnSb = null;
    }
}
