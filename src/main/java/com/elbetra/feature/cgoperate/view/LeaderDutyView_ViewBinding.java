/*
 * Connects a LeaderDutyView to its inflated views. The constructor finds each required child by
 * id, casts it into the target's field, and attaches a debouncing click listener on the title
 * container that forwards to onTitleMoreClick. unbind may run once; it nulls those fields and
 * detaches the listener.
 */
package com.elbetra.feature.cgoperate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class LeaderDutyView_ViewBinding implements Unbinder {
  private LeaderDutyView target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View dutyTitleLl;

  /**
   * Searches the target itself, which fits once the target has inflated its layout into itself.
   */
  public LeaderDutyView_ViewBinding(LeaderDutyView target) {
    this(target, target);
  }

  public LeaderDutyView_ViewBinding(LeaderDutyView target, View source) {
    this.target = target;

    target.mLeaderDutyRvList = Utils.findRequiredViewAsType(source, R.id.leader_duty_rv_list, "field 'mLeaderDutyRvList'", RecyclerView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.leader_duty_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mImvArrow = Utils.findRequiredViewAsType(source, R.id.leader_duty_imv_arrow, "field 'mImvArrow'", ImageView.class);
    target.mTxtMoreData = Utils.findRequiredViewAsType(source, R.id.leader_duty_more_data_txt, "field 'mTxtMoreData'", TextView.class);
    target.mTxtCkZhongxpb = Utils.findRequiredViewAsType(source, R.id.duty_info_zhongxpb_ck_tv, "field 'mTxtCkZhongxpb'", TextView.class);
    target.mTxtCkGspb = Utils.findRequiredViewAsType(source, R.id.duty_info_gspb_ck_tv, "field 'mTxtCkGspb'", TextView.class);
    target.mTxtCkZhuanxpb = Utils.findRequiredViewAsType(source, R.id.duty_info_zhuanxpb_ck_tv, "field 'mTxtCkZhuanxpb'", TextView.class);
    // These two ids carry the leader_duty_item prefix but are looked up in the target's own
    // hierarchy. The lookup therefore throws unless the inflated view layout contains them.
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.leader_duty_item_leader_name_txt, "field 'tvLeaderName'", TextView.class);
    target.tvDutyPoint = Utils.findRequiredViewAsType(source, R.id.leader_duty_item_duty_point_txt, "field 'tvDutyPoint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.duty_title_ll, "method 'onTitleMoreClick'");
    dutyTitleLl = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset runs, so a
    // quick double tap opens a single detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleMoreClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderDutyView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaderDutyRvList = null;
    target.mTxtNoData = null;
    target.mImvArrow = null;
    target.mTxtMoreData = null;
    target.mTxtCkZhongxpb = null;
    target.mTxtCkGspb = null;
    target.mTxtCkZhuanxpb = null;
    target.tvLeaderName = null;
    target.tvDutyPoint = null;

    // The anonymous listener captures the target, so clearing it here drops that reference along
    // with the view.
    dutyTitleLl.setOnClickListener(null);
    dutyTitleLl = null;
  }
}
