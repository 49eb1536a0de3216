/*
 * Connects JkzxMainFragment's annotated fields to views in an inflated layout and clears them
 * again. The constructor finds each required view by id and checks its type. unbind sets every
 * field back to null, which is why the fragment checks diseaseStatMapview for null in its
 * callbacks.
 */
package com.elbetra.feature.jkzx.fragment;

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

/**
 * One instance serves one fragment; target is kept only until unbind.
 */
public class JkzxMainFragment_ViewBinding implements Unbinder {
  private JkzxMainFragment target;

  public JkzxMainFragment_ViewBinding(JkzxMainFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type causes an error here naming the field, instead of
    // failing later at first use.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.jkzx_main_road_map_view, "field 'diseaseStatMapview'", CgMonitorMapView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.jkzx_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.jkzx_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.jkzx_main_road_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
    target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.jkzx_main_road_rv_view, "field 'mRoadRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.jkzx_main_road_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mLinHeadView = Utils.findRequiredViewAsType(source, R.id.jkzx_main_road_scroll_head_view, "field 'mLinHeadView'", LinearLayout.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.jkzx_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mRootRe = Utils.findRequiredViewAsType(source, R.id.jkzx_root_re, "field 'mRootRe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JkzxMainFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that uses these fields must check for null.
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
