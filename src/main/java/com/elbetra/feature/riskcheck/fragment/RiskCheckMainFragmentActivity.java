/*
 * Hosts the risk-check screen: QMUI opens RiskCheckMainFragment first, and the activity is
 * recorded as the latest visit.
 */
package com.elbetra.feature.riskcheck.fragment;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

@DefaultFirstFragment(RiskCheckMainFragment.class)
@LatestVisitRecord
public class RiskCheckMainFragmentActivity extends BaseQMUIFragmentActivity {

}
