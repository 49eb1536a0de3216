/*
 * Binds VideoListFragment's list and title bar from the inflated view and clears both on unbind; a
 * missing id or a view of another type fails at bind time.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.map_list_title, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // The target is cleared first, so a binding can be unbound only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zListView = null;
    target.titleBarView = null;
  }
}
