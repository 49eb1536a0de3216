/*
 * Butter Knife view binding for the check-again list fragment. The constructor looks up five child
 * views by id under the given root view and stores each one in the fragment's package-private
 * fields, typed as the title bar, select view, RecyclerView, empty view and refresh layout.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind()
 * later clears those fields, so each binding instance is used once: bind, then unbind.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyCollect2024ListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind(), and unbind() uses
   * null to detect a second call.
   */
  private SafetyCollect2024ListFragment target;

  public SafetyCollect2024ListFragment_ViewBinding(SafetyCollect2024ListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_again_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.check_again_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_again_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.check_again_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.check_again_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafetyCollect2024ListFragment target = this.target;
    // A second unbind() on the same binding fails here, because the first call already set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field lets the fragment drop its references to the destroyed view
    // hierarchy.
    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
