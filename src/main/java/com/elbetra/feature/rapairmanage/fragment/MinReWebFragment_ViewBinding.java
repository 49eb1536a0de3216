/*
 * Looks up the fragment's web view, progress bar and title bar in the inflated layout and assigns
 * them to its fields, then clears those fields again on unbind. The lookups use Butter Knife's
 * required-view helper, so a missing id or a view of the wrong class fails at bind time rather
 * than later.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MinReWebFragment_ViewBinding implements Unbinder {
  private MinReWebFragment target;

  public MinReWebFragment_ViewBinding(MinReWebFragment target, View source) {
    this.target = target;

    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.task_order_tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.task_order_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.order_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    MinReWebFragment target = this.target;
    // A second unbind call throws here, because the first call nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsContent = null;
    target.webProgressBar = null;
    target.titleBarView = null;
  }
}
