/*
 * Holds typed references to the child views of the layout_patrol_manage_drawlayout_right layout,
 * whose root is a SmartRefreshLayout. Callers either use one of the two inflate overloads, which
 * both hand the new root to bind, or call bind directly on a view tree that is already inflated.
 * bind looks up each required child by resource id in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that id. Only when every lookup succeeds does
 * it call the private constructor, which stores each view in a final field. The class sets no
 * listeners, text or visibility on any view; it only hands out references, which stay valid as
 * long as the caller keeps the inflated tree.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every public field is final and non-null once an instance exists, because the only way
 * to build one is through bind, which returns only after all lookups succeed.
 */
public final class LayoutPatrolManageDrawlayoutRightBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SmartRefreshLayout. It is the same object as
   * projectMeetCalendarDrawLayoutRefreshLayout, since bind takes that field from rootView itself
   * instead of looking it up by id.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The only SwitchCompat in the binding; bind looks it up first, so if it is missing, its id is
   * the one reported even when other views are absent too.
   */
  @NonNull
  public final SwitchCompat allProblemSwitch;

  @NonNull
  public final TextView dailyCheckFilterDiseaseLevelTv;

  @NonNull
  public final TextView dailyCheckFilterDiseaseLocTv;

  @NonNull
  public final TextView dailyCheckFilterDiseaseTypeTv;

  @NonNull
  public final TextView dailyCheckFilterDisposalLevelTv;

  /**
   * One of six EditText fields (Djr, EndStake, Jsjg, Qfbm, Rwdh and StartStake). The remaining
   * single-value fields are TextView, LinearLayout, FlowTagLayout or SmartRefreshLayout, so these
   * six are the only text-input widgets held here.
   */
  @NonNull
  public final EditText dailyCheckFilterDjrEdit;

  @NonNull
  public final EditText dailyCheckFilterEndStakeEdit;

  /**
   * The time fields, such as this one and the Xc and Xd start and end fields further down, are
   * TextViews, not EditTexts, so this class gives them no editable input of their own.
   */
  @NonNull
  public final TextView dailyCheckFilterEndTimeTv;

  @NonNull
  public final EditText dailyCheckFilterJsjgEdit;

  @NonNull
  public final TextView dailyCheckFilterLrjhTv;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgChooseLl;

  @NonNull
  public final TextView dailyCheckFilterOrgChooseTv;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgLl;

  @NonNull
  public final TextView dailyCheckFilterOrgRoadTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTv;

  @NonNull
  public final EditText dailyCheckFilterQfbmEdit;

  @NonNull
  public final TextView dailyCheckFilterRoadChooseTv;

  @NonNull
  public final LinearLayout dailyCheckFilterRoadDirectionLl;

  @NonNull
  public final TextView dailyCheckFilterRoadDirectionTv;

  @NonNull
  public final LinearLayout dailyCheckFilterRoadLl;

  @NonNull
  public final TextView dailyCheckFilterRoadProjTv;

  @NonNull
  public final TextView dailyCheckFilterRoadSectionChooseTv;

  @NonNull
  public final EditText dailyCheckFilterRwdhEdit;

  @NonNull
  public final TextView dailyCheckFilterSdlxTv;

  @NonNull
  public final EditText dailyCheckFilterStartStakeEdit;

  @NonNull
  public final TextView dailyCheckFilterStartTimeTv;

  @NonNull
  public final TextView dailyCheckFilterXcEndTimeTv;

  @NonNull
  public final TextView dailyCheckFilterXcStartTimeTv;

  @NonNull
  public final TextView dailyCheckFilterXdEndTimeTv;

  @NonNull
  public final TextView dailyCheckFilterXdStartTimeTv;

  @NonNull
  public final LinearLayout dailyCheckFilterZfOrgLl;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTv;

  @NonNull
  public final LinearLayout diseaseLibFilterLl;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  /**
   * Declared as plain TextViews. Nothing in this class attaches click handling to this view or to
   * gljMeetCalendarFilterSureTxt below.
   */
  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  /**
   * One of three FlowTagLayout fields (jcrzZt, wttzFczt and wttzZt), a view type from the XUI
   * library. bind checks only that the view exists and has this type; it adds no tags or adapter.
   */
  @NonNull
  public final FlowTagLayout jcrzZt;

  @NonNull
  public final LinearLayout ldxmMcLl;

  @NonNull
  public final TextView ldxmMcTipTv;

  @NonNull
  public final LinearLayout noticeFilterLl;

  /**
   * Not found by id. bind casts the root view to this type, so this field and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final LinearLayout sdlxMcLl;

  @NonNull
  public final TextView sdlxMcTipTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final FlowTagLayout wttzFczt;

  @NonNull
  public final FlowTagLayout wttzZt;

  @NonNull
  public final TextView wttzZtTipTv;

  /**
   * Private, so bind is the only caller, and it passes only references it has already
   * null-checked. The parameters must stay in the same order as the call in bind. Many adjacent
   * parameters share a type, TextView above all, so swapping two of them would still compile but
   * would wire the wrong views to the fields.
   */
  private LayoutPatrolManageDrawlayoutRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwitchCompat allProblemSwitch, @NonNull TextView dailyCheckFilterDiseaseLevelTv,
      @NonNull TextView dailyCheckFilterDiseaseLocTv, @NonNull TextView dailyCheckFilterDiseaseTypeTv,
      @NonNull TextView dailyCheckFilterDisposalLevelTv, @NonNull EditText dailyCheckFilterDjrEdit,
      @NonNull EditText dailyCheckFilterEndStakeEdit, @NonNull TextView dailyCheckFilterEndTimeTv,
      @NonNull EditText dailyCheckFilterJsjgEdit, @NonNull TextView dailyCheckFilterLrjhTv,
      @NonNull LinearLayout dailyCheckFilterOrgChooseLl,
      @NonNull TextView dailyCheckFilterOrgChooseTv, @NonNull LinearLayout dailyCheckFilterOrgLl,
      @NonNull TextView dailyCheckFilterOrgRoadTv, @NonNull TextView dailyCheckFilterOrgTipTv,
      @NonNull TextView dailyCheckFilterOrgTv, @NonNull EditText dailyCheckFilterQfbmEdit,
      @NonNull TextView dailyCheckFilterRoadChooseTv,
      @NonNull LinearLayout dailyCheckFilterRoadDirectionLl,
      @NonNull TextView dailyCheckFilterRoadDirectionTv,
      @NonNull LinearLayout dailyCheckFilterRoadLl, @NonNull TextView dailyCheckFilterRoadProjTv,
      @NonNull TextView dailyCheckFilterRoadSectionChooseTv,
      @NonNull EditText dailyCheckFilterRwdhEdit, @NonNull TextView dailyCheckFilterSdlxTv,
      @NonNull EditText dailyCheckFilterStartStakeEdit,
      @NonNull TextView dailyCheckFilterStartTimeTv,
      @NonNull TextView dailyCheckFilterXcEndTimeTv,
      @NonNull TextView dailyCheckFilterXcStartTimeTv,
      @NonNull TextView dailyCheckFilterXdEndTimeTv,
      @NonNull TextView dailyCheckFilterXdStartTimeTv,
      @NonNull LinearLayout dailyCheckFilterZfOrgLl,
      @NonNull TextView dailyCheckFilterZfOrgTipTv, @NonNull TextView dailyCheckFilterZfOrgTv,
      @NonNull LinearLayout diseaseLibFilterLl,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt, @NonNull FlowTagLayout jcrzZt,
      @NonNull LinearLayout ldxmMcLl, @NonNull TextView ldxmMcTipTv,
      @NonNull LinearLayout noticeFilterLl,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull LinearLayout sdlxMcLl, @NonNull TextView sdlxMcTipTv,
      @NonNull LinearLayout statusLl, @NonNull FlowTagLayout wttzFczt,
      @NonNull FlowTagLayout wttzZt, @NonNull TextView wttzZtTipTv) {
    // Plain one-to-one assignments. No view is copied, wrapped or changed, so the fields refer to
    // the live views in the inflated tree.
    this.rootView = rootView;
    this.allProblemSwitch = allProblemSwitch;
    this.dailyCheckFilterDiseaseLevelTv = dailyCheckFilterDiseaseLevelTv;
    this.dailyCheckFilterDiseaseLocTv = dailyCheckFilterDiseaseLocTv;
    this.dailyCheckFilterDiseaseTypeTv = dailyCheckFilterDiseaseTypeTv;
    this.dailyCheckFilterDisposalLevelTv = dailyCheckFilterDisposalLevelTv;
    this.dailyCheckFilterDjrEdit = dailyCheckFilterDjrEdit;
    this.dailyCheckFilterEndStakeEdit = dailyCheckFilterEndStakeEdit;
    this.dailyCheckFilterEndTimeTv = dailyCheckFilterEndTimeTv;
    this.dailyCheckFilterJsjgEdit = dailyCheckFilterJsjgEdit;
    this.dailyCheckFilterLrjhTv = dailyCheckFilterLrjhTv;
    this.dailyCheckFilterOrgChooseLl = dailyCheckFilterOrgChooseLl;
    this.dailyCheckFilterOrgChooseTv = dailyCheckFilterOrgChooseTv;
    this.dailyCheckFilterOrgLl = dailyCheckFilterOrgLl;
    this.dailyCheckFilterOrgRoadTv = dailyCheckFilterOrgRoadTv;
    this.dailyCheckFilterOrgTipTv = dailyCheckFilterOrgTipTv;
    this.dailyCheckFilterOrgTv = dailyCheckFilterOrgTv;
    this.dailyCheckFilterQfbmEdit = dailyCheckFilterQfbmEdit;
    this.dailyCheckFilterRoadChooseTv = dailyCheckFilterRoadChooseTv;
    this.dailyCheckFilterRoadDirectionLl = dailyCheckFilterRoadDirectionLl;
    this.dailyCheckFilterRoadDirectionTv = dailyCheckFilterRoadDirectionTv;
    this.dailyCheckFilterRoadLl = dailyCheckFilterRoadLl;
    this.dailyCheckFilterRoadProjTv = dailyCheckFilterRoadProjTv;
    this.dailyCheckFilterRoadSectionChooseTv = dailyCheckFilterRoadSectionChooseTv;
    this.dailyCheckFilterRwdhEdit = dailyCheckFilterRwdhEdit;
    this.dailyCheckFilterSdlxTv = dailyCheckFilterSdlxTv;
    this.dailyCheckFilterStartStakeEdit = dailyCheckFilterStartStakeEdit;
    this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
    this.dailyCheckFilterXcEndTimeTv = dailyCheckFilterXcEndTimeTv;
    this.dailyCheckFilterXcStartTimeTv = dailyCheckFilterXcStartTimeTv;
    this.dailyCheckFilterXdEndTimeTv = dailyCheckFilterXdEndTimeTv;
    this.dailyCheckFilterXdStartTimeTv = dailyCheckFilterXdStartTimeTv;
    this.dailyCheckFilterZfOrgLl = dailyCheckFilterZfOrgLl;
    this.dailyCheckFilterZfOrgTipTv = dailyCheckFilterZfOrgTipTv;
    this.dailyCheckFilterZfOrgTv = dailyCheckFilterZfOrgTv;
    this.diseaseLibFilterLl = diseaseLibFilterLl;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.jcrzZt = jcrzZt;
    this.ldxmMcLl = ldxmMcLl;
    this.ldxmMcTipTv = ldxmMcTipTv;
    this.noticeFilterLl = noticeFilterLl;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.sdlxMcLl = sdlxMcLl;
    this.sdlxMcTipTv = sdlxMcTipTv;
    this.statusLl = statusLl;
    this.wttzFczt = wttzFczt;
    this.wttzZt = wttzZt;
    this.wttzZtTipTv = wttzZtTipTv;
  }

  /**
   * The covariant return type narrows ViewBinding's View to SmartRefreshLayout, so callers can use
   * refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, LayoutInflater creates no
   * LayoutParams for the root's layout_* attributes, and the caller must add the returned root to
   * a container itself.
   */
  @NonNull
  public static LayoutPatrolManageDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build LayoutParams for the root. attachToParent decides whether the root
   * is also added to it. Passing attachToParent true with a null parent ends in a
   * NullPointerException from the addView call.
   */
  @NonNull
  public static LayoutPatrolManageDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. Attaching is done
    // separately below, so the value returned here is the layout's own root and not the parent.
    // That root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_patrol_manage_drawlayout_right, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing view, the root has already
      // been added to the parent.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the lookups and the missing-view exception are the
    // same whether the layout was inflated with or without a parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SmartRefreshLayout that contains every id below. If an id is
   * missing, the result is a NullPointerException naming the first missing id in lookup order. If
   * the ids are all found but the root has another type, the cast further down throws a
   * ClassCastException.
   */
  @NonNull
  public static LayoutPatrolManageDrawlayoutRightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block used as a single exit for failures. Each failed lookup leaves the latest id in
    // id and breaks here, jumping to the message-building code after the block. A full run ends
    // with the return inside the block, so the code after it runs only after a break.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it always holds the id of
      // the view that was just not found, never the id of an earlier view.
      id = R.id.all_problem_switch;
      // findChildViewById returns a generic View subtype that is inferred from this variable. If a
      // view with this id exists but is not a SwitchCompat, the assignment fails with a
      // ClassCastException, not the missing-view exception. The same holds for every typed lookup
      // below.
      SwitchCompat allProblemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allProblemSwitch == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_disease_level_tv;
      TextView dailyCheckFilterDiseaseLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDiseaseLevelTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_disease_loc_tv;
      TextView dailyCheckFilterDiseaseLocTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDiseaseLocTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_disease_type_tv;
      TextView dailyCheckFilterDiseaseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDiseaseTypeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_disposal_level_tv;
      TextView dailyCheckFilterDisposalLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDisposalLevelTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_djr_edit;
      EditText dailyCheckFilterDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterDjrEdit == null) {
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

      id = R.id.daily_check_filter_jsjg_edit;
      EditText dailyCheckFilterJsjgEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterJsjgEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_lrjh_tv;
      TextView dailyCheckFilterLrjhTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterLrjhTv == null) {
        break missingId;
      }

      // Containers such as this LinearLayout are checked exactly like leaf views. A layout change
      // that drops a container along with its children is reported with whichever id in the
      // sequence comes first, here the container's own id because it precedes its TextView.
      id = R.id.daily_check_filter_org_choose_ll;
      LinearLayout dailyCheckFilterOrgChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgChooseLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_choose_tv;
      TextView dailyCheckFilterOrgChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgChooseTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_ll;
      LinearLayout dailyCheckFilterOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_road_tv;
      TextView dailyCheckFilterOrgRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgRoadTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_tip_tv;
      TextView dailyCheckFilterOrgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgTipTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_tv;
      TextView dailyCheckFilterOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_qfbm_edit;
      EditText dailyCheckFilterQfbmEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterQfbmEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_choose_tv;
      TextView dailyCheckFilterRoadChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadChooseTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_direction_ll;
      LinearLayout dailyCheckFilterRoadDirectionLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadDirectionLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_direction_tv;
      TextView dailyCheckFilterRoadDirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadDirectionTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_ll;
      LinearLayout dailyCheckFilterRoadLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_proj_tv;
      TextView dailyCheckFilterRoadProjTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadProjTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_section_choose_tv;
      TextView dailyCheckFilterRoadSectionChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadSectionChooseTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_rwdh_edit;
      EditText dailyCheckFilterRwdhEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRwdhEdit == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_sdlx_tv;
      TextView dailyCheckFilterSdlxTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterSdlxTv == null) {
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

      id = R.id.daily_check_filter_xc_end_time_tv;
      TextView dailyCheckFilterXcEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterXcEndTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_xc_start_time_tv;
      TextView dailyCheckFilterXcStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterXcStartTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_xd_end_time_tv;
      TextView dailyCheckFilterXdEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterXdEndTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_xd_start_time_tv;
      TextView dailyCheckFilterXdStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterXdStartTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_zf_org_ll;
      LinearLayout dailyCheckFilterZfOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_zf_org_tip_tv;
      TextView dailyCheckFilterZfOrgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgTipTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_zf_org_tv;
      TextView dailyCheckFilterZfOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgTv == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, not just its direct children. A view
      // nested deep inside a container is therefore found by the same single call, as long as its
      // id appears somewhere below the root.
      id = R.id.disease_lib_filter_ll;
      LinearLayout diseaseLibFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibFilterLl == null) {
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

      // Like every step in the block, a null result here skips all later lookups. If both jcrz_zt
      // and wttz_zt were absent, only jcrz_zt would be named in the exception.
      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
        break missingId;
      }

      id = R.id.ldxm_mc_ll;
      LinearLayout ldxmMcLl = ViewBindings.findChildViewById(rootView, id);
      if (ldxmMcLl == null) {
        break missingId;
      }

      id = R.id.ldxm_mc_tip_tv;
      TextView ldxmMcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (ldxmMcTipTv == null) {
        break missingId;
      }

      id = R.id.notice_filter_ll;
      LinearLayout noticeFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeFilterLl == null) {
        break missingId;
      }

      // The one field taken without a lookup: it is the root itself, cast to SmartRefreshLayout.
      // id is left unchanged here, so this step can never be the one reported as missing; a root
      // of the wrong type surfaces as a ClassCastException on this line instead.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sdlx_mc_ll;
      LinearLayout sdlxMcLl = ViewBindings.findChildViewById(rootView, id);
      if (sdlxMcLl == null) {
        break missingId;
      }

      id = R.id.sdlx_mc_tip_tv;
      TextView sdlxMcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sdlxMcTipTv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.wttz_fczt;
      FlowTagLayout wttzFczt = ViewBindings.findChildViewById(rootView, id);
      if (wttzFczt == null) {
        break missingId;
      }

      id = R.id.wttz_zt;
      FlowTagLayout wttzZt = ViewBindings.findChildViewById(rootView, id);
      if (wttzZt == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means every id-based field has a non-null
      // reference of the expected type.
      id = R.id.wttz_zt_tip_tv;
      TextView wttzZtTipTv = ViewBindings.findChildViewById(rootView, id);
      if (wttzZtTipTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and
      // projectMeetCalendarDrawLayoutRefreshLayout receive the same object. The argument list must
      // match the constructor's parameter order one for one.
      return new LayoutPatrolManageDrawlayoutRightBinding((SmartRefreshLayout) rootView,
          allProblemSwitch, dailyCheckFilterDiseaseLevelTv, dailyCheckFilterDiseaseLocTv,
          dailyCheckFilterDiseaseTypeTv, dailyCheckFilterDisposalLevelTv, dailyCheckFilterDjrEdit,
          dailyCheckFilterEndStakeEdit, dailyCheckFilterEndTimeTv, dailyCheckFilterJsjgEdit,
          dailyCheckFilterLrjhTv, dailyCheckFilterOrgChooseLl, dailyCheckFilterOrgChooseTv,
          dailyCheckFilterOrgLl, dailyCheckFilterOrgRoadTv, dailyCheckFilterOrgTipTv,
          dailyCheckFilterOrgTv, dailyCheckFilterQfbmEdit, dailyCheckFilterRoadChooseTv,
          dailyCheckFilterRoadDirectionLl, dailyCheckFilterRoadDirectionTv, dailyCheckFilterRoadLl,
          dailyCheckFilterRoadProjTv, dailyCheckFilterRoadSectionChooseTv, dailyCheckFilterRwdhEdit,
          dailyCheckFilterSdlxTv, dailyCheckFilterStartStakeEdit, dailyCheckFilterStartTimeTv,
          dailyCheckFilterXcEndTimeTv, dailyCheckFilterXcStartTimeTv, dailyCheckFilterXdEndTimeTv,
          dailyCheckFilterXdStartTimeTv, dailyCheckFilterZfOrgLl, dailyCheckFilterZfOrgTipTv,
          dailyCheckFilterZfOrgTv, diseaseLibFilterLl, gljMeetCalendarDrawLayoutLin,
          gljMeetCalendarFilterResetTxt, gljMeetCalendarFilterSureTxt, jcrzZt, ldxmMcLl,
          ldxmMcTipTv, noticeFilterLl, projectMeetCalendarDrawLayoutRefreshLayout, sdlxMcLl,
          sdlxMcTipTv, statusLl, wttzFczt, wttzZt, wttzZtTipTv);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if the
    // status_ll view were absent, missingId would be the app's package followed by
    // ":id/status_ll", which makes the message readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, not a checked exception, so callers of
    // bind and of both inflate overloads are not forced to catch it. Any code that wants to
    // recover must catch NullPointerException, since an IllegalStateException handler would not
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
