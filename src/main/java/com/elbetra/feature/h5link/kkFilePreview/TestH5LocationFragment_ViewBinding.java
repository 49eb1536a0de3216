/*
 * Binds the views of TestH5LocationFragment in the ButterKnife style. The constructor finds the
 * title bar, the android.webkit WebView and the progress bar in the source view by ID and assigns
 * them to the fragment, failing if any is missing or has the wrong type. unbind() clears those
 * fields once and throws on a second call.
 */
package com.elbetra.feature.h5link.kkFilePreview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TestH5LocationFragment_ViewBinding implements Unbinder {
  private TestH5LocationFragment target;

  public TestH5LocationFragment_ViewBinding(TestH5LocationFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_web_view_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.base_web_view_tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.base_web_view_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestH5LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
