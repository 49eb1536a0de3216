/*
 * Hosts ZizhuHechaFragment as its first fragment. It is marked with LatestVisitRecord so the QMUI
 * arch latest-visit record can include it, and it has no code of its own.
 */
package com.elbetra.feature.disastercheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.disastercheck.fragment.ZizhuHechaFragment;

@DefaultFirstFragment(ZizhuHechaFragment.class)
@LatestVisitRecord
public class ZizhuHechaActivity extends BaseQMUIFragmentActivity {


}
