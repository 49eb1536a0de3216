/*
 * Opens ERListFragment as its first fragment through the class annotation; onCreate adds nothing
 * beyond the base activity's behaviour.
 */
package com.elbetra.feature.emergencyrescue.activity;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.emergencyrescue.fragment.ERListFragment;

@DefaultFirstFragment(ERListFragment.class)
public class ERListActivity extends BaseQMUIFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
