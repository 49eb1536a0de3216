/*
 * Connects the fragment's three view fields and two click handlers to views found in the given
 * root view, and clears them again in unbind. The constructor looks up each required view by id,
 * assigns the fields, and gives both buttons a debouncing listener that forwards to onPushBtnClick
 * or onDelBtnClick. unbind may run once per binding.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFirst2026LocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglxjqlFirst2026LocalCacheFragment target;

    /**
     * Button references are kept only so unbind can detach their listeners.
     */
    private View pushBtn;
    private View delBtn;

    public GhxmcjNcglxjqlFirst2026LocalCacheFragment_ViewBinding(GhxmcjNcglxjqlFirst2026LocalCacheFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the message
        // names the field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);

        View pushViewSource = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtn = pushViewSource;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not start two uploads.
        pushViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPushBtnClick(v);
            }
        });
        View delViewSource = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        delBtn = delViewSource;
        delViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjNcglxjqlFirst2026LocalCacheFragment target = this.target;
        // A second call throws because the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops the buttons from keeping a reference to the fragment after
        // unbinding.
        pushBtn.setOnClickListener(null);
        pushBtn = null;
        delBtn.setOnClickListener(null);
        delBtn = null;
    }
}
