/*
 * Empty activity whose only content is VideoStakeToolMainFragment, set as its first fragment by
 * the DefaultFirstFragment annotation.
 */
package com.elbetra.feature.videopatrol.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.videopatrol.fragment.VideoStakeToolMainFragment;

@DefaultFirstFragment(VideoStakeToolMainFragment.class)
@LatestVisitRecord
public class VideoStakeToolMainActivity extends BaseQMUIFragmentActivity {

}
