package com.elbetra.feature.complaints.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.complaints.fragment.ComplaintsMainFragment;

/**
 * 投诉主页
 *
 */
@DefaultFirstFragment(ComplaintsMainFragment.class)
public class ComplaintsMainActivity extends BaseQMUIFragmentActivity {

}
