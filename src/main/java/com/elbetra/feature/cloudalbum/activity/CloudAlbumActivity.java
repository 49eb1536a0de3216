package com.elbetra.feature.cloudalbum.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cloudalbum.fragment.ZgyxcHomeFragment;

/**
 * Host of 职工云相册: starts on ZgyxcHomeFragment.
 */
@DefaultFirstFragment(ZgyxcHomeFragment.class)
public class CloudAlbumActivity extends BaseQMUIFragmentActivity {


}
