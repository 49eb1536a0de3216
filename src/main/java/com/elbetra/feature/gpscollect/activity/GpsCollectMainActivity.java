/*
 * Hosts the GPS collection feature, opening GpsCollectMainFragment as its first fragment and
 * recording the latest visit through QMUI's arch annotations.
 */
package com.elbetra.feature.gpscollect.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gpscollect.fragment.GpsCollectMainFragment;

@DefaultFirstFragment(GpsCollectMainFragment.class)
@LatestVisitRecord
public class GpsCollectMainActivity extends BaseQMUIFragmentActivity
{



}
