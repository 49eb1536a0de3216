package com.elbetra.feature.orgroad.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.orgroad.fragment.OrgRoadMainFragment;

/**
 * 机构路线：首页为 OrgRoadMainFragment
 */
@DefaultFirstFragment(OrgRoadMainFragment.class)
public class OrgRoadMainActivity extends BaseQMUIFragmentActivity {
}
