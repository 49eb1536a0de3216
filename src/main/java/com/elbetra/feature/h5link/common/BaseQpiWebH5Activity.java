package com.elbetra.feature.h5link.common;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

/**
 * 承载PQI地图页面的Activity，首个显示的Fragment为PQIWebH5WebViewFragment
 */
@DefaultFirstFragment(PQIWebH5WebViewFragment.class)
public class BaseQpiWebH5Activity extends BaseQMUIFragmentActivity {
}
