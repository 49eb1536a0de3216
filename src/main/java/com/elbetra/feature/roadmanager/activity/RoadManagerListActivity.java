package com.elbetra.feature.roadmanager.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.roadmanager.fragment.RoadManagerListFragment;

/**
 * 路长管理列表活动类
 */
@DefaultFirstFragment(RoadManagerListFragment.class)
@LatestVisitRecord
public class RoadManagerListActivity extends BaseQMUIFragmentActivity {

    
}
