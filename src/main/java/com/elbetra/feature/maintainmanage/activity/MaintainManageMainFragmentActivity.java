/*
 * Declares a screen that the QMUI fragment architecture fills, opening MaintainManageMainFragment
 * first and marked for latest-visit recording.
 */
package com.elbetra.feature.maintainmanage.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageMainFragment;

@LatestVisitRecord
@DefaultFirstFragment(value = MaintainManageMainFragment.class)
public class MaintainManageMainFragmentActivity extends BaseQMUIFragmentActivity {
}
