/*
 * Binds a filter-panel layout, whose root is a SmartRefreshLayout, to typed final references for
 * its switch, edit fields, labels, flow tag layouts and containers. Callers either call inflate,
 * which inflates the layout resource and passes its root to bind, or call bind directly on a root
 * they already inflated. bind looks up the views by id in a fixed order. It builds the binding
 * only when every lookup succeeds; otherwise it throws an exception naming the first id it could
 * not find. All fields of a built binding point into the one view tree held by rootView.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances can only come from bind, because the constructor is private, so a caller never holds a
 * binding with an unresolved view.
 */
public final class LayoutDocCenterReceiveFileDrawlayoutRightBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as projectMeetCalendarDrawLayoutRefreshLayout,
   * because bind casts the one root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwitchCompat allProblemSwitch;

  @NonNull
  public final TextView dailyCheckFilterDiseaseLocTv;

  @NonNull
  public final EditText dailyCheckFilterDjrEdit;

  @NonNull
  public final TextView dailyCheckFilterDjrTv;

  @NonNull
  public final EditText dailyCheckFilterEndStakeEdit;

  @NonNull
  public final TextView dailyCheckFilterEndTimeTv;

  @NonNull
  public final EditText dailyCheckFilterEntityTypeEdit;

  @NonNull
  public final TextView dailyCheckFilterEntityTypeTv;

  @NonNull
  public final TextView dailyCheckFilterFileTypeTv;

  @NonNull
  public final TextView dailyCheckFilterHasAttachTv;

  @NonNull
  public final TextView dailyCheckFilterHasCategoryWordTv;

  @NonNull
  public final TextView dailyCheckFilterLrjhTv;

  @NonNull
  public final EditText dailyCheckFilterSendNoEdit;

  @NonNull
  public final TextView dailyCheckFilterSendNoTv;

  @NonNull
  public final EditText dailyCheckFilterStartStakeEdit;

  @NonNull
  public final TextView dailyCheckFilterStartTimeTv;

  @NonNull
  public final TextView dailyCheckFilterStatusTv;

  @NonNull
  public final LinearLayout diseaseLibFilterLl;

  @NonNull
  public final TextView djrTipTv;

  @NonNull
  public final TextView endTimeTipTv;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  @NonNull
  public final FlowTagLayout jcrzZt;

  @NonNull
  public final LinearLayout noticeFilterLl;

  /**
   * Not found by a child lookup like the other fields: it is the root itself, so changing it also
   * changes what getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final TextView startTimeTipTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final FlowTagLayout wttzZt;

  @NonNull
  public final TextView wttzZtTipTv;

  /**
   * Stores the references without checks, relying on bind having already rejected any null lookup.
   */
  private LayoutDocCenterReceiveFileDrawlayoutRightBinding(
      @NonNull SmartRefreshLayout rootView, @NonNull SwitchCompat allProblemSwitch,
      @NonNull TextView dailyCheckFilterDiseaseLocTv, @NonNull EditText dailyCheckFilterDjrEdit,
      @NonNull TextView dailyCheckFilterDjrTv, @NonNull EditText dailyCheckFilterEndStakeEdit,
      @NonNull TextView dailyCheckFilterEndTimeTv, @NonNull EditText dailyCheckFilterEntityTypeEdit,
      @NonNull TextView dailyCheckFilterEntityTypeTv, @NonNull TextView dailyCheckFilterFileTypeTv,
      @NonNull TextView dailyCheckFilterHasAttachTv,
      @NonNull TextView dailyCheckFilterHasCategoryWordTv,
      @NonNull TextView dailyCheckFilterLrjhTv, @NonNull EditText dailyCheckFilterSendNoEdit,
      @NonNull TextView dailyCheckFilterSendNoTv, @NonNull EditText dailyCheckFilterStartStakeEdit,
      @NonNull TextView dailyCheckFilterStartTimeTv, @NonNull TextView dailyCheckFilterStatusTv,
      @NonNull LinearLayout diseaseLibFilterLl, @NonNull TextView djrTipTv,
      @NonNull TextView endTimeTipTv, @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt, @NonNull FlowTagLayout jcrzZt,
      @NonNull LinearLayout noticeFilterLl,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull TextView startTimeTipTv, @NonNull LinearLayout statusLl,
      @NonNull FlowTagLayout wttzZt, @NonNull TextView wttzZtTipTv) {
    this.rootView = rootView;
    this.allProblemSwitch = allProblemSwitch;
    this.dailyCheckFilterDiseaseLocTv = dailyCheckFilterDiseaseLocTv;
    this.dailyCheckFilterDjrEdit = dailyCheckFilterDjrEdit;
    this.dailyCheckFilterDjrTv = dailyCheckFilterDjrTv;
    this.dailyCheckFilterEndStakeEdit = dailyCheckFilterEndStakeEdit;
    this.dailyCheckFilterEndTimeTv = dailyCheckFilterEndTimeTv;
    this.dailyCheckFilterEntityTypeEdit = dailyCheckFilterEntityTypeEdit;
    this.dailyCheckFilterEntityTypeTv = dailyCheckFilterEntityTypeTv;
    this.dailyCheckFilterFileTypeTv = dailyCheckFilterFileTypeTv;
    this.dailyCheckFilterHasAttachTv = dailyCheckFilterHasAttachTv;
    this.dailyCheckFilterHasCategoryWordTv = dailyCheckFilterHasCategoryWordTv;
    this.dailyCheckFilterLrjhTv = dailyCheckFilterLrjhTv;
    this.dailyCheckFilterSendNoEdit = dailyCheckFilterSendNoEdit;
    this.dailyCheckFilterSendNoTv = dailyCheckFilterSendNoTv;
    this.dailyCheckFilterStartStakeEdit = dailyCheckFilterStartStakeEdit;
    this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
    this.dailyCheckFilterStatusTv = dailyCheckFilterStatusTv;
    this.diseaseLibFilterLl = diseaseLibFilterLl;
    this.djrTipTv = djrTipTv;
    this.endTimeTipTv = endTimeTipTv;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.jcrzZt = jcrzZt;
    this.noticeFilterLl = noticeFilterLl;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.startTimeTipTv = startTimeTipTv;
    this.statusLl = statusLl;
    this.wttzZt = wttzZt;
    this.wttzZtTipTv = wttzZtTipTv;
  }

  /**
   * The view a caller adds to a container or sets as content; the typed return lets
   * SmartRefreshLayout methods be called without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and the caller must attach it itself.
   */
  @NonNull
  public static LayoutDocCenterReceiveFileDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutDocCenterReceiveFileDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built for that container, but never
    // attaches here. Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_doc_center_receive_file_drawlayout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any expected id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a SmartRefreshLayout, and a
   * NullPointerException if any expected child id is absent.
   */
  @NonNull
  public static LayoutDocCenterReceiveFileDrawlayoutRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the last lookup tried, so after a break it names the failing view.
    // For example, if the first two lookups succeed and daily_check_filter_djr_edit is absent, id
    // is R.id.daily_check_filter_djr_edit when the block is left, and the message names that id.
    missingId: {
      id = R.id.all_problem_switch;
      // findChildViewById returns a generically typed view, so a view with this id but of another
      // widget class fails with a ClassCastException at this assignment, not with the missing-view
      // exception.
      SwitchCompat allProblemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allProblemSwitch == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_disease_loc_tv;
      TextView dailyCheckFilterDiseaseLocTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDiseaseLocTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_djr_edit;
      EditText dailyCheckFilterDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDjrEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_djr_tv;
      TextView dailyCheckFilterDjrTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDjrTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_end_stake_edit;
      EditText dailyCheckFilterEndStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterEndStakeEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_end_time_tv;
      TextView dailyCheckFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_entity_type_edit;
      EditText dailyCheckFilterEntityTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterEntityTypeEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_entity_type_tv;
      TextView dailyCheckFilterEntityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterEntityTypeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_file_type_tv;
      TextView dailyCheckFilterFileTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterFileTypeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_has_attach_tv;
      TextView dailyCheckFilterHasAttachTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterHasAttachTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_has_category_word_tv;
      TextView dailyCheckFilterHasCategoryWordTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterHasCategoryWordTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_lrjh_tv;
      TextView dailyCheckFilterLrjhTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterLrjhTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_send_no_edit;
      EditText dailyCheckFilterSendNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterSendNoEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_send_no_tv;
      TextView dailyCheckFilterSendNoTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterSendNoTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_start_stake_edit;
      EditText dailyCheckFilterStartStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterStartStakeEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_start_time_tv;
      TextView dailyCheckFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterStartTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_status_tv;
      TextView dailyCheckFilterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterStatusTv == null) {
        break missingId;
      }

      id = R.id.disease_lib_filter_ll;
      LinearLayout diseaseLibFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibFilterLl == null) {
        break missingId;
      }

      id = R.id.djr_tip_tv;
      TextView djrTipTv = ViewBindings.findChildViewById(rootView, id);
      if (djrTipTv == null) {
        break missingId;
      }

      id = R.id.end_time_tip_tv;
      TextView endTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTipTv == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_filter_reset_txt;
      TextView gljMeetCalendarFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_filter_sure_txt;
      TextView gljMeetCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
        break missingId;
      }

      id = R.id.notice_filter_ll;
      LinearLayout noticeFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeFilterLl == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, and id keeps the value from the
      // notice_filter_ll step, which has already succeeded.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.start_time_tip_tv;
      TextView startTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTipTv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.wttz_zt;
      FlowTagLayout wttzZt = ViewBindings.findChildViewById(rootView, id);
      if (wttzZt == null) {
        break missingId;
      }

      id = R.id.wttz_zt_tip_tv;
      TextView wttzZtTipTv = ViewBindings.findChildViewById(rootView, id);
      if (wttzZtTipTv == null) {
        break missingId;
      }

      // Reached only after all the lookups above returned non-null views, which keeps the @NonNull
      // promise on every field.
      return new LayoutDocCenterReceiveFileDrawlayoutRightBinding((SmartRefreshLayout) rootView,
          allProblemSwitch, dailyCheckFilterDiseaseLocTv, dailyCheckFilterDjrEdit,
          dailyCheckFilterDjrTv, dailyCheckFilterEndStakeEdit, dailyCheckFilterEndTimeTv,
          dailyCheckFilterEntityTypeEdit, dailyCheckFilterEntityTypeTv, dailyCheckFilterFileTypeTv,
          dailyCheckFilterHasAttachTv, dailyCheckFilterHasCategoryWordTv, dailyCheckFilterLrjhTv,
          dailyCheckFilterSendNoEdit, dailyCheckFilterSendNoTv, dailyCheckFilterStartStakeEdit,
          dailyCheckFilterStartTimeTv, dailyCheckFilterStatusTv, diseaseLibFilterLl, djrTipTv,
          endTimeTipTv, gljMeetCalendarDrawLayoutLin, gljMeetCalendarFilterResetTxt,
          gljMeetCalendarFilterSureTxt, jcrzZt, noticeFilterLl,
          projectMeetCalendarDrawLayoutRefreshLayout, startTimeTipTv, statusLl, wttzZt, wttzZtTipTv);
    }
    // Converts the numeric id into its resource name, so the message names the layout id instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException; callers see it from inflate as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
