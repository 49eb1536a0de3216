/*
 * Activity with no body of its own: its QMUI annotations make HigwayPropetyMainFragmentPlus the
 * first fragment shown and have QMUI record this screen as the latest visited.
 */
package com.elbetra.feature.higwaypropetymaintin.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyMainFragmentPlus;

@DefaultFirstFragment(HigwayPropetyMainFragmentPlus.class)
@LatestVisitRecord
public class HighwayPropetyMainActivity extends BaseQMUIFragmentActivity {
}
