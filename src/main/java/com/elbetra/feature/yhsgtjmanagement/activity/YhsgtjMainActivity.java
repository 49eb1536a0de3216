/*
 * Launches the QMUI fragment container whose first fragment, per the annotation, is
 * YhsgtjMainFragment.
 */
package com.elbetra.feature.yhsgtjmanagement.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yhsgtjmanagement.fragment.YhsgtjMainFragment;

@DefaultFirstFragment(YhsgtjMainFragment.class)
public class YhsgtjMainActivity extends BaseQMUIFragmentActivity {

}
