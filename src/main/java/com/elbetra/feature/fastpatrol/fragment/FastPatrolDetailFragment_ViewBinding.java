/*
 * Connects the detail screen's view fields to views found under a given root view, then releases
 * them again through the Butter Knife Unbinder contract. The constructor looks up each view by its
 * layout id and writes it straight into the fragment's fields, so the root must already be
 * inflated when it runs. unbind() later sets the same fields back to null and may run only once
 * per binding.
 */
package com.elbetra.feature.fastpatrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.fastpatrol.view.FastPatrolMapView;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class FastPatrolDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private FastPatrolDetailFragment target;

  /**
   * source must be the inflated root that contains every id below; each lookup throws if the id is
   * absent or the view is not of the requested class, using the quoted field name in the message,
   * and fields assigned before a failing lookup stay assigned.
   */
  public FastPatrolDetailFragment_ViewBinding(FastPatrolDetailFragment target, View source) {
    this.target = target;

    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.fast_patrol_back_img, "field 'mImgBack'", ImageView.class);

    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.fast_patrol_share_img, "field 'mImgShare'", ImageView.class);

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_recyclerView, "field 'mRvList'", RecyclerView.class);

    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);

    target.mImgDetail = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_img, "field 'mImgDetail'", RoundImageView.class);

    target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.fast_patrol_play_img, "field 'mImgPlay'", ImageView.class);

    // The map view is only stored here, like the plain views; this binding makes no other calls on
    // it.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.fast_patrol_detail_map_view, "field 'diseaseStatMapview'", FastPatrolMapView.class);

    target.mTxtReportUserName = Utils.findRequiredViewAsType(source, R.id.fp_comments_report_user_name_txt, "field 'mTxtReportUserName'", TextView.class);

    target.mTxtReportTime = Utils.findRequiredViewAsType(source, R.id.fp_comments_report_time_txt, "field 'mTxtReportTime'", TextView.class);

    target.mTxtKxJdWd = Utils.findRequiredViewAsType(source, R.id.fp_comments_kx_jd_wd_txt, "field 'mTxtKxJdWd'", TextView.class);

    target.mTxtKxRoad = Utils.findRequiredViewAsType(source, R.id.fp_comments_kx_road_txt, "field 'mTxtKxRoad'", TextView.class);

    target.mTxtKxNotice = Utils.findRequiredViewAsType(source, R.id.fp_comments_kx_notice_txt, "field 'mTxtKxNotice'", TextView.class);

    target.mTxtKxNoticeEdit = Utils.findRequiredViewAsType(source, R.id.fp_comments_kx_bz_edit_txt, "field 'mTxtKxNoticeEdit'", TextView.class);

    target.mTxtCommentsCount = Utils.findRequiredViewAsType(source, R.id.fp_comments_comments_count_txt, "field 'mTxtCommentsCount'", TextView.class);

    target.mTxtScanCount = Utils.findRequiredViewAsType(source, R.id.fp_comments_scan_count_txt, "field 'mTxtScanCount'", TextView.class);

    target.mTxtDetlete = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_d_delete_delete_txt, "field 'mTxtDetlete'", TextView.class);

    target.mTxtUpdateLocation = Utils.findRequiredViewAsType(source, R.id.fp_comments_kx_update_location_txt, "field 'mTxtUpdateLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the member is cleared, so the fields below can still be
    // reset through it.
    FastPatrolDetailFragment target = this.target;
    // A second call fails here with an exception instead of silently doing nothing, because the
    // first call already cleared the member.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment keeps no references
    // to these views once unbound; when a view is added to or removed from the constructor, this
    // list must change with it.
    target.mImgBack = null;
    target.mImgShare = null;
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mImgDetail = null;
    target.mImgPlay = null;
    target.diseaseStatMapview = null;
    target.mTxtReportUserName = null;
    target.mTxtReportTime = null;
    target.mTxtKxJdWd = null;
    target.mTxtKxRoad = null;
    target.mTxtKxNotice = null;
    target.mTxtKxNoticeEdit = null;
    target.mTxtCommentsCount = null;
    target.mTxtScanCount = null;
    target.mTxtDetlete = null;
    target.mTxtUpdateLocation = null;
  }
}
