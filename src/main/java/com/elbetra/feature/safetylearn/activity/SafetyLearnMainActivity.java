/*
 * Activity with no code of its own; its annotations make QMUI open SafetyLearnMainFragment as the
 * first fragment and mark the activity for QMUI's latest-visit record.
 */
package com.elbetra.feature.safetylearn.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.safetylearn.fragment.SafetyLearnMainFragment;

@DefaultFirstFragment(SafetyLearnMainFragment.class)
@LatestVisitRecord
public class SafetyLearnMainActivity extends BaseQMUIFragmentActivity {


}
