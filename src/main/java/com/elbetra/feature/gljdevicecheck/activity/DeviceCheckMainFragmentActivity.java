/*
 * Opens DeviceCheckMainFragment as its first screen through the QMUI arch annotations and marks
 * itself for latest-visit recording; it adds no code of its own.
 */
package com.elbetra.feature.gljdevicecheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckMainFragment;

@DefaultFirstFragment(DeviceCheckMainFragment.class)
@LatestVisitRecord
public class DeviceCheckMainFragmentActivity extends BaseQMUIFragmentActivity {

}
