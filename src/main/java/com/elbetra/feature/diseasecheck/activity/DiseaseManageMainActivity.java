/*
 * Opens the disease management screen with DiseaseManageMainFragment as its first fragment, and
 * records the visit through the QMUI annotations.
 */
package com.elbetra.feature.diseasecheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.diseasecheck.fragment.DiseaseManageMainFragment;

@DefaultFirstFragment(DiseaseManageMainFragment.class)
@LatestVisitRecord
public class DiseaseManageMainActivity extends BaseQMUIFragmentActivity {
}
