/*
 * Binds the fragment's view fields. The constructor finds each of the nine views by id under the
 * given root and assigns it with a type check, and unbind sets them all back to null. After unbind
 * the fragment's view fields are null, which its null checks on diseaseStatMapview rely on.
 */
package com.elbetra.feature.yjwz.fragment;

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

public class YjwzMainFragment_ViewBinding implements Unbinder {
  private YjwzMainFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or has a different view
   * type. The field name in the message identifies which binding failed.
   */
  public YjwzMainFragment_ViewBinding(YjwzMainFragment target, View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yjwz_main_road_map_view, "field 'diseaseStatMapview'", CgMonitorMapView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.yjwz_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.yjwz_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.yjwz_main_road_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
    target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.yjwz_main_road_rv_view, "field 'mRoadRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.yjwz_main_road_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mLinHeadView = Utils.findRequiredViewAsType(source, R.id.yjwz_main_road_scroll_head_view, "field 'mLinHeadView'", LinearLayout.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.yjwz_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mRootRe = Utils.findRequiredViewAsType(source, R.id.yjwz_root_re, "field 'mRootRe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YjwzMainFragment target = this.target;
    // target is cleared before the fields, so unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
