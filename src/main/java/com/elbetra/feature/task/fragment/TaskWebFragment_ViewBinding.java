/*
 * Connects TaskWebFragment's WebView, status text and title bar to their layout views, routes taps
 * on the status text to onViewClicked, and undoes all of it on unbind.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TaskWebFragment_ViewBinding implements Unbinder {
    private TaskWebFragment target;

    private View fallTextView;

    public TaskWebFragment_ViewBinding(final TaskWebFragment target, View source) {
        this.target = target;

        View view;
        target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.fall_text, "field 'fallText' and method 'onViewClicked'");
        target.fallText = Utils.castView(view, R.id.fall_text, "field 'fallText'", TextView.class);
        // The clicked view is kept so that unbind can remove its listener.
        fallTextView = view;
        // Taps go through a debouncing listener, so rapid repeated taps do not each start a
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.fra_brige_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        TaskWebFragment target = this.target;
        // A second unbind throws, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bdwebview = null;
        target.fallText = null;
        target.titleBarView = null;

        // Removing the listener drops the view's reference to the listener, which holds the
        // fragment.
        fallTextView.setOnClickListener(null);
        fallTextView = null;
    }
}
