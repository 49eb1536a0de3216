/*
 * Activity shell that opens MinorRepairNoFlowMainFragment as its first fragment through the
 * DefaultFirstFragment annotation and adds no behaviour of its own.
 */
package com.elbetra.feature.noflowrepairmanage.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowMainFragment;

@DefaultFirstFragment(MinorRepairNoFlowMainFragment.class)
public class MinorRepairNoFlowMainActivity extends BaseQMUIFragmentActivity {

}
