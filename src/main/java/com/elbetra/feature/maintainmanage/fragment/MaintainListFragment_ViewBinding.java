/*
 * Looks up the fragment's three views by id, attaches the delete button's click to target.onClick,
 * and unbind clears those references and the listener, allowing binding only once per instance.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class MaintainListFragment_ViewBinding implements Unbinder {
    private MaintainListFragment target;

    private View rbDeleteView;

    public MaintainListFragment_ViewBinding(final MaintainListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type.
        target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
        target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
        target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_delete_count, "field 'tvDeleteCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_delete, "method 'onClick'");
        rbDeleteView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        MaintainListFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.zListView = null;
        target.layoutDelete = null;
        target.tvDeleteCount = null;
        rbDeleteView.setOnClickListener(null);
        rbDeleteView = null;

    }

}
