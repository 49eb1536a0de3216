/*
 * Fills FaqActivityPlus's three view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Each lookup requires the view to exist with the expected type, otherwise construction
 * fails.
 */
package com.elbetra.feature.faq;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class FaqActivityPlus_ViewBinding implements Unbinder {
  private FaqActivityPlus target;

  public FaqActivityPlus_ViewBinding(FaqActivityPlus target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivityPlus_ViewBinding(FaqActivityPlus target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.faq_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.faq_tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.faq_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FaqActivityPlus target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
