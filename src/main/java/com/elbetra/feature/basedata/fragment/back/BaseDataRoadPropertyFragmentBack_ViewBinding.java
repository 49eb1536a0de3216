/*
 * Wires the road-property fragment's map, title bar, scroll layout, tab strip, view pager and
 * close icon from an inflated view tree into the fragment's fields, and clears them again on
 * unbind. The constructor needs the inflated layout: each lookup is required and fails if its id
 * is missing or holds another view class.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

public class BaseDataRoadPropertyFragmentBack_ViewBinding implements Unbinder {
  private BaseDataRoadPropertyFragmentBack target;

  /**
   * Each lookup casts to the named class; the quoted field name only appears in the error raised
   * when the view cannot be found.
   */
  public BaseDataRoadPropertyFragmentBack_ViewBinding(BaseDataRoadPropertyFragmentBack target,
      View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.bdr_map_view, "field 'diseaseStatMapview'", BaseDataMapView.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.construction_road_title_bar, "field 'gljTitleBarView'", ConstructionTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.safety_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mTabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayoutView'", TabLayout.class);
    target.vpFragmentContainer = Utils.findRequiredViewAsType(source, R.id.road_viewpager, "field 'vpFragmentContainer'", ViewPager.class);
    target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.construction_road_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseDataRoadPropertyFragmentBack target = this.target;
    // Copying target to a local before nulling the field lets one call both detect a repeated
    // unbind and still clear the fragment's references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on these fragment fields are null until a new binding is made, so code touching
    // them after unbind must check first.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.mScrollLayout = null;
    target.mTabLayoutView = null;
    target.vpFragmentContainer = null;
    target.mScroll2CloseImg = null;
  }
}
