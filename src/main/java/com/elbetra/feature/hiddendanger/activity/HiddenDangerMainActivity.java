/*
 * Starts the hidden-danger screens: the QMUI DefaultFirstFragment annotation makes
 * HiddenDangerMainFragment the fragment shown first, and onCreate only hands off to the base
 * activity.
 */
package com.elbetra.feature.hiddendanger.activity;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.hiddendanger.fragment.HiddenDangerMainFragment;

@DefaultFirstFragment(HiddenDangerMainFragment.class)
public class HiddenDangerMainActivity extends BaseQMUIFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
