/*
 * Starts with CgDutyDetailFragment as its first page, via QMUI's DefaultFirstFragment annotation,
 * and adds no behavior of its own.
 */
package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgDutyDetailFragment;

@DefaultFirstFragment(CgDutyDetailFragment.class)
public class CgDutyDetailActivity extends BaseQMUIFragmentActivity {


}
