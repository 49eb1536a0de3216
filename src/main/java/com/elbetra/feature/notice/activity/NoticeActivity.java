/*
 * Hosts the notice screens in a QMUI fragment activity whose annotation opens NoticeFragment
 * first.
 */
package com.elbetra.feature.notice.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.notice.fragment.NoticeFragment;

@DefaultFirstFragment(NoticeFragment.class)
public class NoticeActivity extends BaseQMUIFragmentActivity {
}
