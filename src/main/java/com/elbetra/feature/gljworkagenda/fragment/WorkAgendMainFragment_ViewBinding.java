/*
 * Binds the work agenda fragment's views and click handlers from an inflated layout, and clears
 * them again. The constructor looks up fourteen views by id and writes them into the fragment's
 * fields. Six of those views also get click listeners that call back into the fragment, and the
 * binding keeps those six views so that unbind() can detach the listeners. unbind() nulls every
 * field it set and every listener it attached, and it may be called only once per instance.
 */
package com.elbetra.feature.gljworkagenda.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * The fragment must keep this Unbinder and call unbind() when its view is torn down; until then
 * each listener holds a reference to the fragment.
 */
public class WorkAgendMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and null afterwards; unbind() reads this to detect
   * a second call.
   */
  private WorkAgendMainFragment target;

  /**
   * These six views have listeners attached, in the order sure, reset, start time, end time, type
   * and add; unbind() clears the listeners in the same order.
   */
  private View viewSource, viewSource1, viewSource2, viewSource3, viewSource4, viewSource5;

  /**
   * Every lookup here is required: if an id is missing from the source layout or has the wrong
   * view type, ButterKnife throws, and the quoted description names the field in that error.
   */
  public WorkAgendMainFragment_ViewBinding(final WorkAgendMainFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.work_agend_main_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.work_agend_main_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.work_agend_main_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.work_agend_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.work_agend_main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.onlySw = Utils.findRequiredViewAsType(source, R.id.work_agend_filter_only_me_sw, "field 'onlySw'", SwitchCompat.class);
    target.mEdDjr = Utils.findRequiredViewAsType(source, R.id.work_agend_filter_djr_edit, "field 'mEdDjr'", EditText.class);
    // Clickable views are fetched as a plain View first and cast separately, because the untyped
    // reference is what receives the listener and what unbind() later clears.
    viewSource = Utils.findRequiredView(source, R.id.work_agend_filter_sure_txt, "field 'mTxtSure' and method 'filterClick'");
    target.mTxtSure = Utils.castView(viewSource, R.id.work_agend_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    // Debouncing drops a second click that arrives before the first one has finished dispatching,
    // so filterClick is not run twice by a double tap.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick(p0);
      }
    });
    viewSource1 = Utils.findRequiredView(source, R.id.work_agend_filter_reset_txt, "field 'mTxtReset' and method 'filterRestClick'");
    target.mTxtReset = Utils.castView(viewSource1, R.id.work_agend_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    viewSource1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterRestClick(p0);
      }
    });
    // The start and end time views share the handler limitTime, so that method must use the
    // clicked view it receives to tell which bound is being set.
    viewSource2 = Utils.findRequiredView(source, R.id.work_agend_filter_start_time_tv, "field 'mTxtStrartTime' and method 'limitTime'");
    target.mTxtStrartTime = Utils.castView(viewSource2, R.id.work_agend_filter_start_time_tv, "field 'mTxtStrartTime'", TextView.class);
    viewSource2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.limitTime(p0);
      }
    });
    viewSource3 = Utils.findRequiredView(source, R.id.work_agend_filter_end_time_tv, "field 'mTxtEndTime' and method 'limitTime'");
    target.mTxtEndTime = Utils.castView(viewSource3, R.id.work_agend_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
    viewSource3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.limitTime(p0);
      }
    });
    target.mEdCyr = Utils.findRequiredViewAsType(source, R.id.work_agend_filter_cyr_edit, "field 'mEdCyr'", EditText.class);
    viewSource4 = Utils.findRequiredView(source, R.id.work_agend_filter_type_tv, "field 'mTxtType' and method 'typeClick'");
    target.mTxtType = Utils.castView(viewSource4, R.id.work_agend_filter_type_tv, "field 'mTxtType'", TextView.class);
    viewSource4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick(p0);
      }
    });
    viewSource5 = Utils.findRequiredView(source, R.id.work_agend_add_txt, "field 'addTxt' and method 'addClick'");
    target.addTxt = Utils.castView(viewSource5, R.id.work_agend_add_txt, "field 'addTxt'", TextView.class);
    viewSource5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkAgendMainFragment target = this.target;
    // Nulling this.target before clearing the fields means a repeated call fails here instead of
    // running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
    target.mDrawerLayout = null;
    target.onlySw = null;
    target.mEdDjr = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mTxtStrartTime = null;
    target.mTxtEndTime = null;
    target.mEdCyr = null;
    target.mTxtType = null;
    target.addTxt = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views no
    // longer keep the fragment reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
