/*
 * Finds the four views of PatrolStatisticsFragment's layout by id and stores them in the
 * fragment's fields, and unbind sets those fields to null again. Each lookup is required, so a
 * missing id or a view of the wrong type fails in the constructor.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public class PatrolStatisticsFragment_ViewBinding implements Unbinder {
  private PatrolStatisticsFragment target;

  public PatrolStatisticsFragment_ViewBinding(PatrolStatisticsFragment target, View source) {
    this.target = target;

    target.deviceToken = Utils.findRequiredViewAsType(source, R.id.device_token, "field 'deviceToken'", TextView.class);
    target.btnToJs = Utils.findRequiredViewAsType(source, R.id.btn_to_js, "field 'btnToJs'", Button.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PatrolStatisticsFragment target = this.target;
    // unbind can run only once; the target field is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceToken = null;
    target.btnToJs = null;
    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
