/*
 * QMUI fragment activity whose annotation makes JkzxMainFragment the first fragment shown.
 */
package com.elbetra.feature.jkzx.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.jkzx.fragment.JkzxMainFragment;

@DefaultFirstFragment(JkzxMainFragment.class)
public class JkzxMainActivity extends BaseQMUIFragmentActivity {

}
