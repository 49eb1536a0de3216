package com.elbetra.feature.listsupervision.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionMainFragment;

/**
 * Host of the listed-supervision pages; opens ListSupervisionMainFragment first.
 */
@DefaultFirstFragment(ListSupervisionMainFragment.class)
public class ListSupervisionMainActivity extends BaseQMUIFragmentActivity {

}
