package com.elbetra.feature.gljproject.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;

// qmui fragment 的默认第一个fragment
@DefaultFirstFragment(GLJProjectMainFragmentPlus.class)
public class GLJProjectMainActivity extends BaseQMUIFragmentActivity {
}
