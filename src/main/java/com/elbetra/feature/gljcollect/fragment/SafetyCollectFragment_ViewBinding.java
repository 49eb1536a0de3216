/*
 * Binds the views of a SafetyCollectFragment layout to that fragment's fields. The constructor
 * looks up twelve required views by id under the given root view and casts each one to its field's
 * type. unbind later clears the same fields and the stored target. Construction must come first,
 * and unbind may then run only once.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCollectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks the bindings as already
   * cleared.
   */
  private SafetyCollectFragment target;

  /**
   * source must be a view whose subtree contains every id below. A missing view or a view of the
   * wrong class fails right here with an exception that names the quoted field, so the fragment is
   * never left half-bound without notice.
   */
  public SafetyCollectFragment_ViewBinding(SafetyCollectFragment target, View source) {
    this.target = target;

    // The quoted field text is used only in the error message, so a renamed field still binds but
    // reports the old name.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_collect_map_view, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
    target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.safety_collect_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
    target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.safety_collect_detail_view, "field 'mSafetyDetailView'", SafetyTaskDetailInfoView.class);
    target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.safety_collect_end_btn, "field 'mTxtCollectEnd'", TextView.class);
    target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.safety_collect_start_btn, "field 'mTxtCollectStart'", TextView.class);
    target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.safety_collect_pause_btn, "field 'mTxtPause'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.safety_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.safety_collect_collect_options_gridview, "field 'mGridView'", GridView.class);
    target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
    target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.task_info_lin, "field 'taskInfoLin'", LinearLayout.class);
    target.mTxtSmallShow = Utils.findRequiredViewAsType(source, R.id.safety_collect_small_show_txt, "field 'mTxtSmallShow'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyCollectFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the fragment
    // object can outlive its views without keeping them alive.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.mSafetyDistanceView = null;
    target.mSafetyDetailView = null;
    target.mTxtCollectEnd = null;
    target.mTxtCollectStart = null;
    target.mTxtPause = null;
    target.mScrollLayout = null;
    target.mGridView = null;
    target.collectTypeTv = null;
    target.taskInfoLin = null;
    target.mTxtSmallShow = null;
  }
}
