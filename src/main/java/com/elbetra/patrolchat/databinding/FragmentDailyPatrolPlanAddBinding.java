/*
 * Gives typed access to the views of the fragment_daily_patrol_plan_add layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from that resource and end in bind. bind
 * resolves seventeen child views by id, in field order, and hands them with the root to the
 * private constructor. Two fields, planAddXjcsTxt and planAddXjmcTxt, are typed EditText, while
 * the other text fields are TextView, so the layout must declare matching classes for those ids. A
 * binding is either complete or never created, because the first missing id aborts bind with an
 * exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 巡查计划添加页面
 */
public final class FragmentDailyPatrolPlanAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout before storing it here,
   * so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final RecyclerView addPlanFileRv;

  @NonNull
  public final TextView addPlanPhotoTv;

  @NonNull
  public final TextView jcnrTipTv;

  @NonNull
  public final RecyclerView locSetRv;

  @NonNull
  public final TextView planAddEndTimeTxt;

  @NonNull
  public final TextView planAddGlsbflTxt;

  @NonNull
  public final TextView planAddNoDataTxt;

  @NonNull
  public final SmartRefreshLayout planAddRefreshLayout;

  @NonNull
  public final TextView planAddSaveTxt;

  @NonNull
  public final TextView planAddStartTimeTxt;

  @NonNull
  public final TextView planAddTaskCreateTimeTxt;

  @NonNull
  public final CommonTitleBarView planAddTitleBar;

  /**
   * Typed EditText, unlike the TextView fields around it, so the view with id plan_add_xjcs_txt
   * must be an EditText or a subclass of one.
   */
  @NonNull
  public final EditText planAddXjcsTxt;

  @NonNull
  public final TextView planAddXjjgTxt;

  /**
   * Also typed EditText, which places the same rule on the view with id plan_add_xjmc_txt.
   */
  @NonNull
  public final EditText planAddXjmcTxt;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * Private, so instances only come from bind, and that method supplies each of the seventeen
   * views only after checking it is non-null.
   */
  private FragmentDailyPatrolPlanAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull RecyclerView addPlanFileRv,
      @NonNull TextView addPlanPhotoTv, @NonNull TextView jcnrTipTv,
      @NonNull RecyclerView locSetRv, @NonNull TextView planAddEndTimeTxt,
      @NonNull TextView planAddGlsbflTxt, @NonNull TextView planAddNoDataTxt,
      @NonNull SmartRefreshLayout planAddRefreshLayout, @NonNull TextView planAddSaveTxt,
      @NonNull TextView planAddStartTimeTxt, @NonNull TextView planAddTaskCreateTimeTxt,
      @NonNull CommonTitleBarView planAddTitleBar, @NonNull EditText planAddXjcsTxt,
      @NonNull TextView planAddXjjgTxt, @NonNull EditText planAddXjmcTxt,
      @NonNull LinearLayout problemListLl) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.addPlanFileRv = addPlanFileRv;
    this.addPlanPhotoTv = addPlanPhotoTv;
    this.jcnrTipTv = jcnrTipTv;
    this.locSetRv = locSetRv;
    this.planAddEndTimeTxt = planAddEndTimeTxt;
    this.planAddGlsbflTxt = planAddGlsbflTxt;
    this.planAddNoDataTxt = planAddNoDataTxt;
    this.planAddRefreshLayout = planAddRefreshLayout;
    this.planAddSaveTxt = planAddSaveTxt;
    this.planAddStartTimeTxt = planAddStartTimeTxt;
    this.planAddTaskCreateTimeTxt = planAddTaskCreateTimeTxt;
    this.planAddTitleBar = planAddTitleBar;
    this.planAddXjcsTxt = planAddXjcsTxt;
    this.planAddXjjgTxt = planAddXjjgTxt;
    this.planAddXjmcTxt = planAddXjmcTxt;
    this.problemListLl = problemListLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPatrolPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so layout params can come from the
    // parent while the attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_plan_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPatrolPlanAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls to the throw
    // with id holding the id that failed. Because the lookups run in order and stop at the first
    // miss, later missing views go unreported.
    missingId: {
      id = R.id.add_device_tv;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // the wrong class throws ClassCastException rather than the missing-view exception.
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.add_plan_file_rv;
      RecyclerView addPlanFileRv = ViewBindings.findChildViewById(rootView, id);
      if (addPlanFileRv == null) {
        break missingId;
      }

      id = R.id.add_plan_photo_tv;
      TextView addPlanPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addPlanPhotoTv == null) {
        break missingId;
      }

      id = R.id.jcnr_tip_tv;
      TextView jcnrTipTv = ViewBindings.findChildViewById(rootView, id);
      if (jcnrTipTv == null) {
        break missingId;
      }

      id = R.id.loc_set_rv;
      RecyclerView locSetRv = ViewBindings.findChildViewById(rootView, id);
      if (locSetRv == null) {
        break missingId;
      }

      id = R.id.plan_add_end_time_txt;
      TextView planAddEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_glsbfl_txt;
      TextView planAddGlsbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddGlsbflTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_no_data_txt;
      TextView planAddNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddNoDataTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_refreshLayout;
      SmartRefreshLayout planAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (planAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.plan_add_save_txt;
      TextView planAddSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddSaveTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_start_time_txt;
      TextView planAddStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_task_create_time_txt;
      TextView planAddTaskCreateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddTaskCreateTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_title_bar;
      CommonTitleBarView planAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (planAddTitleBar == null) {
        break missingId;
      }

      id = R.id.plan_add_xjcs_txt;
      // The cast to EditText happens at this assignment, so a plain TextView with this id fails
      // here with ClassCastException before the null check.
      EditText planAddXjcsTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddXjcsTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_xjjg_txt;
      TextView planAddXjjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddXjjgTxt == null) {
        break missingId;
      }

      id = R.id.plan_add_xjmc_txt;
      EditText planAddXjmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddXjmcTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The LinearLayout cast throws
      // ClassCastException if rootView is another kind of view.
      return new FragmentDailyPatrolPlanAddBinding((LinearLayout) rootView, addDeviceTv,
          addPlanFileRv, addPlanPhotoTv, jcnrTipTv, locSetRv, planAddEndTimeTxt,
          planAddGlsbflTxt, planAddNoDataTxt, planAddRefreshLayout, planAddSaveTxt,
          planAddStartTimeTxt, planAddTaskCreateTimeTxt, planAddTitleBar, planAddXjcsTxt,
          planAddXjjgTxt, planAddXjmcTxt, problemListLl);
    }
    // Example: if plan_add_save_txt is absent, the nine lookups before it succeed, id holds
    // R.id.plan_add_save_txt, and the message ends with id/plan_add_save_txt in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
