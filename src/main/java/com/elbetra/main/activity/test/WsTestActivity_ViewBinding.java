/*
 * Fills WsTestActivity's four Button fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.elbetra.main.activity.test;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class WsTestActivity_ViewBinding implements Unbinder {
  private WsTestActivity target;

  public WsTestActivity_ViewBinding(WsTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WsTestActivity_ViewBinding(WsTestActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to Button. The quoted field name is there for
    // the error message if a view is missing or has the wrong type.
    target.btn_connect_ws = Utils.findRequiredViewAsType(source, R.id.btn_connect_ws, "field 'btn_connect_ws'", Button.class);
    target.btn_send_ws = Utils.findRequiredViewAsType(source, R.id.btn_send_ws, "field 'btn_send_ws'", Button.class);
    target.btn_close_ws = Utils.findRequiredViewAsType(source, R.id.btn_close_ws, "field 'btn_close_ws'", Button.class);
    target.btn_multi_test_ws = Utils.findRequiredViewAsType(source, R.id.btn_multi_test_ws, "field 'btn_multi_test_ws'", Button.class);
  }

  @Override
  public void unbind() {
    WsTestActivity target = this.target;
    // Unbinding works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_connect_ws = null;
    target.btn_send_ws = null;
    target.btn_close_ws = null;
    target.btn_multi_test_ws = null;
  }
}
