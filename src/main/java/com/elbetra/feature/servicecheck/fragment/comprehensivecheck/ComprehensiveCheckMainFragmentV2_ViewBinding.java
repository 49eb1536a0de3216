/*
 * Binds the version-two main check fragment by extending the special check main binding. The
 * parent binds the shared views, and this class adds the year-plan button and list. Unbinding runs
 * in the reverse order: first its own fields, then the parent's.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckMainFragment_ViewBinding;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckMainFragmentV2_ViewBinding extends SpecialCheckMainFragment_ViewBinding {
  private ComprehensiveCheckMainFragmentV2 target;

  public ComprehensiveCheckMainFragmentV2_ViewBinding(ComprehensiveCheckMainFragmentV2 target,
      View source) {
    // The parent constructor runs first and fills the inherited fields, before this class looks up
    // its own two views.
    super(target, source);

    // Kept separately from the parent's target so that this class can detect its own repeated
    // unbind.
    this.target = target;

    target.mBtnAddYearJcjh = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_year_jcjh_btn, "field 'mBtnAddYearJcjh'", TextView.class);
    target.mYearPlanRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_year_plan_recyclerView, "field 'mYearPlanRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveCheckMainFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAddYearJcjh = null;
    target.mYearPlanRvList = null;

    // The parent is cleared last, mirroring the constructor, so that every field ends up null.
    super.unbind();
  }
}
