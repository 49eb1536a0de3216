/*
 * Activity whose first screen is ServiceQualityEvaluationMainFragment, chosen by the annotation on
 * the class; it adds no code of its own.
 */
package com.elbetra.feature.servicequalityevalution.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationMainFragment;

@DefaultFirstFragment(ServiceQualityEvaluationMainFragment.class)
public class ServiceQualityEvalutionMainActivity extends BaseQMUIFragmentActivity {
}
