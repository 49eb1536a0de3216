/*
 * ButterKnife binding that looks up the title TextView in the given root view, assigns it to the
 * fragment, and clears it again on unbind.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MubanFragment_ViewBinding implements Unbinder {
  private MubanFragment target;

  public MubanFragment_ViewBinding(MubanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is of another type.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MubanFragment target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
  }
}
