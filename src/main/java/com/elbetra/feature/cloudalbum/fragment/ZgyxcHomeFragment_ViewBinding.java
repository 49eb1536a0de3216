/*
 * Binds the title bar and the four row layouts of ZgyxcHomeFragment by id, then nulls the same
 * five fields on unbind so the fragment keeps no views after teardown.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ZgyxcHomeFragment_ViewBinding implements Unbinder {
  private ZgyxcHomeFragment target;

  public ZgyxcHomeFragment_ViewBinding(ZgyxcHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message, so the layout and these fields must stay in sync.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cloud_album_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.wdwjj_lin = Utils.findRequiredViewAsType(source, R.id.wdwjj_lin, "field 'wdwjj_lin'", LinearLayout.class);
    target.gxwjj_lin = Utils.findRequiredViewAsType(source, R.id.gxwjj_lin, "field 'gxwjj_lin'", LinearLayout.class);
    target.jxwjj_lin = Utils.findRequiredViewAsType(source, R.id.jxwjj_lin, "field 'jxwjj_lin'", LinearLayout.class);
    target.sck_lin = Utils.findRequiredViewAsType(source, R.id.sck_lin, "field 'sck_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZgyxcHomeFragment target = this.target;
    // target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.wdwjj_lin = null;
    target.gxwjj_lin = null;
    target.jxwjj_lin = null;
    target.sck_lin = null;
  }
}
