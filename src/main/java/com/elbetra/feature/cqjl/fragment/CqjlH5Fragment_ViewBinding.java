/*
 * Binds the four views of a CqjlH5Fragment from its root view into the fragment's fields by
 * resource id, and clears them on unbind. Unbind may run only once, because a second call finds
 * the target already null and throws IllegalStateException.
 */
package com.elbetra.feature.cqjl.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CqjlH5Fragment_ViewBinding implements Unbinder {
  private CqjlH5Fragment target;

  public CqjlH5Fragment_ViewBinding(CqjlH5Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cqjl_web_view_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.cqjl_web_view_tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.cqjl_web_view_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
    target.mBtnTest = Utils.findRequiredViewAsType(source, R.id.cqjl_web_view_btn_test, "field 'mBtnTest'", Button.class);
  }

  @Override
  public void unbind() {
    CqjlH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tbsContent = null;
    target.webProgressBar = null;
    target.mBtnTest = null;
  }
}
