/*
 * Binds the fragment's web view and progress bar to their layout views by id, and clears them
 * again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public class AiHelperFragment_ViewBinding implements Unbinder {
  private AiHelperFragment target;

  public AiHelperFragment_ViewBinding(AiHelperFragment target, View source) {
    this.target = target;

    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.ai_helper_web_view_tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.ai_helper_web_view_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AiHelperFragment target = this.target;
    // A second unbind call fails fast, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
