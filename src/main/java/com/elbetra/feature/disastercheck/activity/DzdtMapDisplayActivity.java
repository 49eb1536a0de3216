/*
 * Hosts DzdtMapDisplayFragment as its first fragment. The LatestVisitRecord annotation marks it
 * for the QMUI arch latest-visit record. The class adds no code of its own.
 */
package com.elbetra.feature.disastercheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.disastercheck.fragment.disaster.DzdtMapDisplayFragment;

@DefaultFirstFragment(DzdtMapDisplayFragment.class)
@LatestVisitRecord
public class DzdtMapDisplayActivity extends BaseQMUIFragmentActivity {


}
