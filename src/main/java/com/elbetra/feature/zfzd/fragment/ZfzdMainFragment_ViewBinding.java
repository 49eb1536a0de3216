/*
 * Connects ZfzdMainFragment's view fields to the views in its layout by id and clears them again.
 * Both the constructor and unbind handle the same nine fields.
 */
package com.elbetra.feature.zfzd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class ZfzdMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private ZfzdMainFragment target;

  /**
   * Each findRequiredViewAsType call fails when its id is missing from source or the view there
   * has a different type. The quoted field name is only used in that failure message.
   */
  public ZfzdMainFragment_ViewBinding(ZfzdMainFragment target, View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.zfzd_main_road_map_view, "field 'diseaseStatMapview'", CgMonitorMapView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.zfzd_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.zfzd_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.zfzd_main_road_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
    target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.zfzd_main_road_rv_view, "field 'mRoadRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.zfzd_main_road_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mLinHeadView = Utils.findRequiredViewAsType(source, R.id.zfzd_main_road_scroll_head_view, "field 'mLinHeadView'", LinearLayout.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.zfzd_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mRootRe = Utils.findRequiredViewAsType(source, R.id.zfzd_root_re, "field 'mRootRe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZfzdMainFragment target = this.target;
    // A second call throws IllegalStateException because target was already set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its views; the fragment's diseaseStatMapview null
    // checks depend on this.
    target.diseaseStatMapview = null;
    target.titleBarView = null;
    target.mSearchBar = null;
    target.mScroll2CloseImg = null;
    target.mRoadRvList = null;
    target.mEmptyView = null;
    target.mLinHeadView = null;
    target.mLinBottom = null;
    target.mRootRe = null;
  }
}
