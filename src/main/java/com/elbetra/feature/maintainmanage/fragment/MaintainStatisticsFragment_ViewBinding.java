/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 * Every lookup is required, so the constructor fails if any of the four ids is absent or has
 * another view type; unbind may run only once.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public class MaintainStatisticsFragment_ViewBinding implements Unbinder {
  private MaintainStatisticsFragment target;

  public MaintainStatisticsFragment_ViewBinding(MaintainStatisticsFragment target, View source) {
    this.target = target;

    target.deviceToken = Utils.findRequiredViewAsType(source, R.id.device_token, "field 'deviceToken'", TextView.class);
    target.btnToJs = Utils.findRequiredViewAsType(source, R.id.btn_to_js, "field 'btnToJs'", Button.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MaintainStatisticsFragment target = this.target;
    // A null target marks that unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceToken = null;
    target.btnToJs = null;
    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
