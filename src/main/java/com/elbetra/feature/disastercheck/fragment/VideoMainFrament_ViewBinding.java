/*
 * Binds VideoMainFrament's title bar, pager, tab segment, popup view and next button from the
 * inflated view, and routes next-button clicks to onClick. unbind clears every bound field and
 * removes the click listener again.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VideoMainFrament_ViewBinding implements Unbinder {
  private VideoMainFrament target;

  private View tvNextView;

  public VideoMainFrament_ViewBinding(final VideoMainFrament target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.popview = Utils.findRequiredView(source, R.id.popview, "field 'popview'");
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Kept so unbind can remove the listener from the same view.
    tvNextView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoMainFrament target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mViewPager = null;
    target.mTabSegment = null;
    target.popview = null;
    target.tvNext = null;

    // Removing the listener stops a later click from reaching a fragment whose fields are already
    // cleared.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
