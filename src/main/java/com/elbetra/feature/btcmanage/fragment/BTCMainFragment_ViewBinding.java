/*
 * Connects a BTCMainFragment's tab layout, title bar and location view fields to views found by id
 * in its layout, and clears them again. Every lookup happens in the constructor, so each id must
 * exist in the source view with the expected type.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.btcmanage.view.BtcLocationDetailView;
import com.elbetra.patrolchat.R;

public class BTCMainFragment_ViewBinding implements Unbinder {
  private BTCMainFragment target;

  public BTCMainFragment_ViewBinding(BTCMainFragment target, View source) {
    this.target = target;

    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.btc_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.btc_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mGljUrgeChatDetailView = Utils.findRequiredViewAsType(source, R.id.btc_main_location_view, "field 'mGljUrgeChatDetailView'", BtcLocationDetailView.class);
  }

  @Override
  public void unbind() {
    BTCMainFragment target = this.target;
    // target is cleared before the fields, so a second call to unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
    target.mTitleBarView = null;
    target.mGljUrgeChatDetailView = null;
  }
}
