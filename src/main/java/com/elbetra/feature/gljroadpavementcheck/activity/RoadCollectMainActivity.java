/*
 * An activity whose QMUI annotations make RoadCollectMainFragment the first fragment it shows and
 * mark it for recording as the latest visited page.
 */
package com.elbetra.feature.gljroadpavementcheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljroadpavementcheck.fragment.RoadCollectMainFragment;

@DefaultFirstFragment(RoadCollectMainFragment.class)
@LatestVisitRecord
public class RoadCollectMainActivity extends BaseQMUIFragmentActivity {

}
