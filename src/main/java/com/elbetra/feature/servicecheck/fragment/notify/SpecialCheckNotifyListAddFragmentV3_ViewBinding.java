/*
 * Extends the base add binding for SpecialCheckNotifyListAddFragmentV3 with the views at
 * check_notify_add_review_org_rv and check_notify_add_review_org_ll. It binds them after the base
 * fields and clears them before the base fields.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class SpecialCheckNotifyListAddFragmentV3_ViewBinding extends NotifyListAddBaseFragment_ViewBinding {
  private SpecialCheckNotifyListAddFragmentV3 target;

  public SpecialCheckNotifyListAddFragmentV3_ViewBinding(SpecialCheckNotifyListAddFragmentV3 target,
      View source) {
    // super runs first, so the fifteen base lookups must succeed before mRvReviewOrg and
    // mLlReiewOrg are resolved; both targets refer to the same fragment.
    super(target, source);

    this.target = target;

    target.mRvReviewOrg = Utils.findRequiredViewAsType(source, R.id.check_notify_add_review_org_rv, "field 'mRvReviewOrg'", RecyclerView.class);
    target.mLlReiewOrg = Utils.findRequiredViewAsType(source, R.id.check_notify_add_review_org_ll, "field 'mLlReiewOrg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialCheckNotifyListAddFragmentV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReviewOrg = null;
    target.mLlReiewOrg = null;

    // Called last: on a second unbind the check above throws before the superclass's own check is
    // reached.
    super.unbind();
  }
}
