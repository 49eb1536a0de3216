/*
 * Binds TaskMapFragment's title bar and map view by id, each required and type-checked, and nulls
 * both fields on unbind.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TaskMapFragment_ViewBinding implements Unbinder {
  private TaskMapFragment target;

  @UiThread
  public TaskMapFragment_ViewBinding(TaskMapFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_map_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    TaskMapFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.map = null;
  }
}
