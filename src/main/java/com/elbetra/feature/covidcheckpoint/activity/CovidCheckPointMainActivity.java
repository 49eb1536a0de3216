/*
 * Activity shell whose annotation makes CovidCheckPointMainFragment the first fragment it shows;
 * all its behavior comes from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.covidcheckpoint.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.covidcheckpoint.fragment.CovidCheckPointMainFragment;

@DefaultFirstFragment(CovidCheckPointMainFragment.class)
public class CovidCheckPointMainActivity extends BaseQMUIFragmentActivity {
}
