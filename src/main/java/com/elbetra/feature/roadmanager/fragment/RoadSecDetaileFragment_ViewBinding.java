/*
 * Binds and releases the view fields of RoadSecDetaileFragment for ButterKnife. The constructor
 * looks up each of the five views by id in the inflated layout and assigns it to the fragment, and
 * unbind clears them all.
 */
package com.elbetra.feature.roadmanager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class RoadSecDetaileFragment_ViewBinding implements Unbinder {
  private RoadSecDetaileFragment target;

  @UiThread
  public RoadSecDetaileFragment_ViewBinding(RoadSecDetaileFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sec_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.deviceToken = Utils.findRequiredViewAsType(source, R.id.device_token, "field 'deviceToken'", TextView.class);
    target.btnToJs = Utils.findRequiredViewAsType(source, R.id.btn_to_js, "field 'btnToJs'", Button.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.tbsContent, "field 'tbsContent'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadSecDetaileFragment target = this.target;
    // unbind works once; a second call throws because target is already null. Nulling the fields
    // lets the fragment's null checks, such as the one in getToken, see that the views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.deviceToken = null;
    target.btnToJs = null;
    target.tbsContent = null;
    target.webProgressBar = null;
  }
}
