/*
 * Launches CgMapQueryFragment as its first page through QMUI's DefaultFirstFragment annotation and
 * inherits everything else unchanged.
 */
package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgMapQueryFragment;

@DefaultFirstFragment(CgMapQueryFragment.class)
public class CgMapQueryActivity extends BaseQMUIFragmentActivity {


}
