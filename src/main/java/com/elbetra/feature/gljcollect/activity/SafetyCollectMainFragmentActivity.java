/*
 * Hosts the safety collection screens: QMUI's DefaultFirstFragment annotation makes
 * SafetyCollectMainFragmentPlus the first fragment shown, and LatestVisitRecord marks this
 * activity for latest-visit recording.
 */
package com.elbetra.feature.gljcollect.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectMainFragmentPlus;

@DefaultFirstFragment(SafetyCollectMainFragmentPlus.class)
@LatestVisitRecord
public class SafetyCollectMainFragmentActivity extends BaseQMUIFragmentActivity {
}
