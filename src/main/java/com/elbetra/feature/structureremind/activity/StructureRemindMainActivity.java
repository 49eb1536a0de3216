/*
 * Activity that hosts the structure-reminder screen and opens StructureRemindMainFragment as its
 * first fragment.
 */
package com.elbetra.feature.structureremind.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.structureremind.fragment.StructureRemindMainFragment;

@DefaultFirstFragment(StructureRemindMainFragment.class)
public class StructureRemindMainActivity extends BaseQMUIFragmentActivity {
}
