/*
 * Activity with no body of its own; the annotation makes the fragment framework show the main
 * fragment as its first screen.
 */
package com.elbetra.feature.sgxxzhzs.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.sgxxzhzs.fragment.SgxxzhzsMainFragment;

@DefaultFirstFragment(SgxxzhzsMainFragment.class)
public class SgxxzhzsMainActivity extends BaseQMUIFragmentActivity {

}
