/*
 * Binds eight TextView fields of HomeServiceCheckStatView to views found by resource id in a
 * source view, and nulls them again on unbind. The one-argument constructor passes the target as
 * its own source, so lookups search the target's own view hierarchy. unbind may run only once per
 * binding; a second call finds target already null and throws.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeServiceCheckStatView_ViewBinding implements Unbinder {
  private HomeServiceCheckStatView target;

  public HomeServiceCheckStatView_ViewBinding(HomeServiceCheckStatView target) {
    this(target, target);
  }

  public HomeServiceCheckStatView_ViewBinding(HomeServiceCheckStatView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in the message, if the id is absent or the
    // view is not a TextView, so the source layout must contain all eight ids.
    target.tvCountRectified = Utils.findRequiredViewAsType(source, R.id.count_sq_check_rectified_notice_tv, "field 'tvCountRectified'", TextView.class);
    target.tvCountInterview = Utils.findRequiredViewAsType(source, R.id.count_sq_check_interview_notice_tv, "field 'tvCountInterview'", TextView.class);
    target.tvCountNotice = Utils.findRequiredViewAsType(source, R.id.count_sq_check_notice_tv, "field 'tvCountNotice'", TextView.class);
    target.tvCountSqCheck = Utils.findRequiredViewAsType(source, R.id.count_sq_check_tv, "field 'tvCountSqCheck'", TextView.class);
    target.tvCountProblem = Utils.findRequiredViewAsType(source, R.id.count_sq_check_problem_tv, "field 'tvCountProblem'", TextView.class);
    target.tvCountKeyProblem = Utils.findRequiredViewAsType(source, R.id.count_sq_check_key_problem_tv, "field 'tvCountKeyProblem'", TextView.class);
    target.tvCountRectifiedProblem = Utils.findRequiredViewAsType(source, R.id.count_sq_check_rectified_problem_tv, "field 'tvCountRectifiedProblem'", TextView.class);
    target.tvCountNotRectProblem = Utils.findRequiredViewAsType(source, R.id.count_sq_check_not_rect_problem_tv, "field 'tvCountNotRectProblem'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServiceCheckStatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call hit the null check
    // above.
    this.target = null;

    // Nulling every field drops the view references, so the target no longer holds the view tree
    // after unbinding.
    target.tvCountRectified = null;
    target.tvCountInterview = null;
    target.tvCountNotice = null;
    target.tvCountSqCheck = null;
    target.tvCountProblem = null;
    target.tvCountKeyProblem = null;
    target.tvCountRectifiedProblem = null;
    target.tvCountNotRectProblem = null;
  }
}
