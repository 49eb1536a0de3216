/*
 * Binds the views of the special-check right-hand drawer layout to typed final fields, so callers
 * reach them without repeated id lookups. Callers either inflate the layout through one of the
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it passes every view to the private
 * constructor. The root is a SmartRefreshLayout and also serves as the refresh-layout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the view
 * tree as it was when bind ran; a view removed later is still held here.
 */
public final class LayoutSpecialCheckDrawlayouRightBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as
   * projectMeetCalendarDrawLayoutRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final FlowTagLayout jcrzZt;

  @NonNull
  public final TextView jcrzZtTipTv;

  @NonNull
  public final EditText problemDrawlayoutJcbhEd;

  @NonNull
  public final LinearLayout problemDrawlayoutJcbhLl;

  /**
   * Not looked up by id: bind fills it with the root view cast to SmartRefreshLayout, so this
   * field and getRoot() return one object.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final TextView specialCheckDrawlayoutResetTxt;

  @NonNull
  public final TextView specialCheckDrawlayoutSearchTxt;

  @NonNull
  public final TextView specialCheckEndTimeTxt;

  @NonNull
  public final TextView specialCheckNotifyEndTimeTxt;

  @NonNull
  public final TextView specialCheckNotifyStartTimeTxt;

  @NonNull
  public final LinearLayout specialCheckNotifyTimeLl;

  @NonNull
  public final TextView specialCheckNotifyTimeTipTv;

  @NonNull
  public final TextView specialCheckOrgTxt;

  @NonNull
  public final LinearLayout specialCheckPlanYearLl;

  @NonNull
  public final TextView specialCheckPlanYearTxt;

  @NonNull
  public final TextView specialCheckStartTimeTxt;

  @NonNull
  public final LinearLayout specialCheckTimeLl;

  @NonNull
  public final TextView specialCheckTimeTipTv;

  @NonNull
  public final FlowTagLayout wttzFczt;

  @NonNull
  public final FlowTagLayout wttzZt;

  @NonNull
  public final TextView wttzZtTipTv;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself stores them without checks.
   */
  private LayoutSpecialCheckDrawlayouRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin, @NonNull FlowTagLayout jcrzZt,
      @NonNull TextView jcrzZtTipTv, @NonNull EditText problemDrawlayoutJcbhEd,
      @NonNull LinearLayout problemDrawlayoutJcbhLl,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull TextView specialCheckDrawlayoutResetTxt,
      @NonNull TextView specialCheckDrawlayoutSearchTxt, @NonNull TextView specialCheckEndTimeTxt,
      @NonNull TextView specialCheckNotifyEndTimeTxt,
      @NonNull TextView specialCheckNotifyStartTimeTxt,
      @NonNull LinearLayout specialCheckNotifyTimeLl,
      @NonNull TextView specialCheckNotifyTimeTipTv, @NonNull TextView specialCheckOrgTxt,
      @NonNull LinearLayout specialCheckPlanYearLl, @NonNull TextView specialCheckPlanYearTxt,
      @NonNull TextView specialCheckStartTimeTxt, @NonNull LinearLayout specialCheckTimeLl,
      @NonNull TextView specialCheckTimeTipTv, @NonNull FlowTagLayout wttzFczt,
      @NonNull FlowTagLayout wttzZt, @NonNull TextView wttzZtTipTv) {
    this.rootView = rootView;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.jcrzZt = jcrzZt;
    this.jcrzZtTipTv = jcrzZtTipTv;
    this.problemDrawlayoutJcbhEd = problemDrawlayoutJcbhEd;
    this.problemDrawlayoutJcbhLl = problemDrawlayoutJcbhLl;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.specialCheckDrawlayoutResetTxt = specialCheckDrawlayoutResetTxt;
    this.specialCheckDrawlayoutSearchTxt = specialCheckDrawlayoutSearchTxt;
    this.specialCheckEndTimeTxt = specialCheckEndTimeTxt;
    this.specialCheckNotifyEndTimeTxt = specialCheckNotifyEndTimeTxt;
    this.specialCheckNotifyStartTimeTxt = specialCheckNotifyStartTimeTxt;
    this.specialCheckNotifyTimeLl = specialCheckNotifyTimeLl;
    this.specialCheckNotifyTimeTipTv = specialCheckNotifyTimeTipTv;
    this.specialCheckOrgTxt = specialCheckOrgTxt;
    this.specialCheckPlanYearLl = specialCheckPlanYearLl;
    this.specialCheckPlanYearTxt = specialCheckPlanYearTxt;
    this.specialCheckStartTimeTxt = specialCheckStartTimeTxt;
    this.specialCheckTimeLl = specialCheckTimeLl;
    this.specialCheckTimeTipTv = specialCheckTimeTipTv;
    this.wttzFczt = wttzFczt;
    this.wttzZt = wttzZt;
    this.wttzZtTipTv = wttzZtTipTv;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from and the view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSpecialCheckDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutSpecialCheckDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent, and bind needs that root to
    // cast it to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.layout_special_check_drawlayou_right, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, because the lookups search only
      // below the root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. Ids are checked in a
   * fixed order and only the first missing one is reported: if both jcrz_zt and wttz_zt are
   * absent, the error names jcrz_zt alone.
   */
  @NonNull
  public static LayoutSpecialCheckDrawlayouRightBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is declared outside the labelled block and overwritten before each null check, so after a
    // break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
        break missingId;
      }

      id = R.id.jcrz_zt_tip_tv;
      TextView jcrzZtTipTv = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZtTipTv == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_jcbh_ed;
      EditText problemDrawlayoutJcbhEd = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutJcbhEd == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_jcbh_ll;
      LinearLayout problemDrawlayoutJcbhLl = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutJcbhLl == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check. A root that is not a
      // SmartRefreshLayout makes this cast throw ClassCastException, and the remaining ids are
      // never checked.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.special_check_drawlayout_reset_txt;
      TextView specialCheckDrawlayoutResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckDrawlayoutResetTxt == null) {
        break missingId;
      }

      id = R.id.special_check_drawlayout_search_txt;
      TextView specialCheckDrawlayoutSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckDrawlayoutSearchTxt == null) {
        break missingId;
      }

      id = R.id.special_check_end_time_txt;
      TextView specialCheckEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.special_check_notify_end_time_txt;
      TextView specialCheckNotifyEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckNotifyEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.special_check_notify_start_time_txt;
      TextView specialCheckNotifyStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckNotifyStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.special_check_notify_time_ll;
      LinearLayout specialCheckNotifyTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckNotifyTimeLl == null) {
        break missingId;
      }

      id = R.id.special_check_notify_time_tip_tv;
      TextView specialCheckNotifyTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckNotifyTimeTipTv == null) {
        break missingId;
      }

      id = R.id.special_check_org_txt;
      TextView specialCheckOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckOrgTxt == null) {
        break missingId;
      }

      id = R.id.special_check_plan_year_ll;
      LinearLayout specialCheckPlanYearLl = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanYearLl == null) {
        break missingId;
      }

      id = R.id.special_check_plan_year_txt;
      TextView specialCheckPlanYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanYearTxt == null) {
        break missingId;
      }

      id = R.id.special_check_start_time_txt;
      TextView specialCheckStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.special_check_time_ll;
      LinearLayout specialCheckTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckTimeLl == null) {
        break missingId;
      }

      id = R.id.special_check_time_tip_tv;
      TextView specialCheckTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckTimeTipTv == null) {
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

      id = R.id.wttz_zt_tip_tv;
      TextView wttzZtTipTv = ViewBindings.findChildViewById(rootView, id);
      if (wttzZtTipTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root is cast again for the
      // rootView field, giving the same object as the refresh-layout argument.
      return new LayoutSpecialCheckDrawlayouRightBinding((SmartRefreshLayout) rootView,
          gljMeetCalendarDrawLayoutLin, jcrzZt, jcrzZtTipTv, problemDrawlayoutJcbhEd,
          problemDrawlayoutJcbhLl, projectMeetCalendarDrawLayoutRefreshLayout,
          specialCheckDrawlayoutResetTxt, specialCheckDrawlayoutSearchTxt, specialCheckEndTimeTxt,
          specialCheckNotifyEndTimeTxt, specialCheckNotifyStartTimeTxt, specialCheckNotifyTimeLl,
          specialCheckNotifyTimeTipTv, specialCheckOrgTxt, specialCheckPlanYearLl,
          specialCheckPlanYearTxt, specialCheckStartTimeTxt, specialCheckTimeLl,
          specialCheckTimeTipTv, wttzFczt, wttzZt, wttzZtTipTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing special_check_org_txt
    // is reported with a name ending in id/special_check_org_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. The message carries the
    // resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
