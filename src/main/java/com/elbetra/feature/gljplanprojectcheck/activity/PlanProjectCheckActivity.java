package com.elbetra.feature.gljplanprojectcheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljplanprojectcheck.fragment.PlanProjectMainFragment;

/**
 * 计划项目复核
 */
@DefaultFirstFragment(PlanProjectMainFragment.class)
@LatestVisitRecord
public class PlanProjectCheckActivity extends BaseQMUIFragmentActivity
{

}
