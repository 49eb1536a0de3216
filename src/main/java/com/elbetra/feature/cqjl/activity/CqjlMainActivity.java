/*
 * A fragment-based activity that opens CqjlH5Fragment as its first and default fragment.
 */
package com.elbetra.feature.cqjl.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cqjl.fragment.CqjlH5Fragment;

@DefaultFirstFragment(CqjlH5Fragment.class)
public class CqjlMainActivity extends BaseQMUIFragmentActivity {
}
