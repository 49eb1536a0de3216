/*
 * Shows BTCMainFragment as its first screen through the QMUI annotation, and its creation does
 * nothing beyond calling through to the base activity's onCreate.
 */
package com.elbetra.feature.btcmanage.activity;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.btcmanage.fragment.BTCMainFragment;

@DefaultFirstFragment(BTCMainFragment.class)
public class BTCMainActivity extends BaseQMUIFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
