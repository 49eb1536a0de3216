/*
 * Assigns the fragment's two view fields from the inflated layout, and clears them again when
 * unbinding. The constructor needs the layout to exist already. unbind may run only once, because
 * a second call throws.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MubanEmptyFragment_ViewBinding implements Unbinder {
  private MubanEmptyFragment target;

  @UiThread
  public MubanEmptyFragment_ViewBinding(MubanEmptyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when the id is absent or the
    // view is of another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.muban_rv_list, "field 'mRvList'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.muban_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    MubanEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind hit the exception above.
    this.target = null;

    target.mRvList = null;
    target.titleBarView = null;
  }
}
