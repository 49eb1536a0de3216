/*
 * Opens PlanMainFragment first, chosen through the DefaultFirstFragment annotation on this
 * QMUI-based fragment host activity.
 */
package com.elbetra.feature.plan.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.plan.fragment.PlanMainFragment;

@DefaultFirstFragment(PlanMainFragment.class)
public class PlanMainActivity extends BaseQMUIFragmentActivity {


}
