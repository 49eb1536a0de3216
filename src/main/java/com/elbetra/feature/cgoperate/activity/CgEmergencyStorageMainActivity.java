/*
 * Shows CgEmergencyStorageMainFragment first when launched, as chosen by QMUI's
 * DefaultFirstFragment annotation; all other behavior comes from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgEmergencyStorageMainFragment;

@DefaultFirstFragment(CgEmergencyStorageMainFragment.class)
public class CgEmergencyStorageMainActivity extends BaseQMUIFragmentActivity {


}
