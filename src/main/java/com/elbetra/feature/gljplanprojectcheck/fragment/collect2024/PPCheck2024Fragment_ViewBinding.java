package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljplanprojectcheck.view.PPCheckMapView;
import com.elbetra.feature.gljplanprojectcheck.view.PPTaskDetailInfoView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of PPCheck2024Fragment by id. Each lookup is required, so the inflated layout
 * must hold every id below.
 */
public class PPCheck2024Fragment_ViewBinding implements Unbinder {
  private PPCheck2024Fragment target;

  public PPCheck2024Fragment_ViewBinding(PPCheck2024Fragment target, View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.pp_check_map_view, "field 'diseaseStatMapview'", PPCheckMapView.class);
    target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.pp_check_detail_view, "field 'mSafetyDetailView'", PPTaskDetailInfoView.class);
    target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.pp_check_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
    target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.pp_check_end_btn, "field 'mTxtCollectEnd'", TextView.class);
    target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
    target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.pp_check_start_btn, "field 'mTxtCollectStart'", TextView.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
    target.mTxtSmallShow1 = Utils.findRequiredViewAsType(source, R.id.pp_check_small_show1_txt, "field 'mTxtSmallShow1'", TextView.class);
    target.mTxtSmallShow2 = Utils.findRequiredViewAsType(source, R.id.pp_check_small_show2_txt, "field 'mTxtSmallShow2'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.pp_check_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pp_check_collect_options_gridview, "field 'mGridView'", GridView.class);
    target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.pp_check_pause_btn, "field 'mTxtPause'", TextView.class);
    target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.task_info_lin, "field 'taskInfoLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PPCheck2024Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.mSafetyDetailView = null;
    target.mSafetyDistanceView = null;
    target.mTxtCollectEnd = null;
    target.collectTypeTv = null;
    target.mTxtCollectStart = null;
    target.gljTitleBarView = null;
    target.mTxtSmallShow1 = null;
    target.mTxtSmallShow2 = null;
    target.mScrollLayout = null;
    target.mGridView = null;
    target.mTxtPause = null;
    target.taskInfoLin = null;
  }
}
