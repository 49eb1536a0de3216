/*
 * Binds the title bar, WebView and status text of a TaskWebFragment layout by id, and routes
 * clicks on the status text to the fragment's no-argument onViewClicked. unbind nulls those fields
 * and removes the listener, and a second call throws IllegalStateException.
 */
package com.elbetra.feature.disastercheck.fragment;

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
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fra_brige_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fall_text, "field 'fallText' and method 'onViewClicked'");
    target.fallText = Utils.castView(view, R.id.fall_text, "field 'fallText'", TextView.class);
    // The uncast view is kept so unbind can remove its listener after the fragment's fallText is
    // nulled.
    fallTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskWebFragment target = this.target;
    // The field is cleared first, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.bdwebview = null;
    target.fallText = null;

    fallTextView.setOnClickListener(null);
    fallTextView = null;
  }
}
