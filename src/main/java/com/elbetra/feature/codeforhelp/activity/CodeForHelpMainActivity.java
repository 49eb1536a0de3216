package com.elbetra.feature.codeforhelp.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.codeforhelp.fragment.CodeForHelpMainFragment;

/**
 * 扫码求助: host of the help-request pages; extra nav2wsl opens the unaccepted list.
 */
@DefaultFirstFragment(CodeForHelpMainFragment.class)
public class CodeForHelpMainActivity extends BaseQMUIFragmentActivity {
}
