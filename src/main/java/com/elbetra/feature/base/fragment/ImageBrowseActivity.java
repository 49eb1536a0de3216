/*
 * QMUI's DefaultFirstFragment annotation makes ImageBrowseFragmentPlus the first fragment this
 * activity shows.
 */
package com.elbetra.feature.base.fragment;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

@DefaultFirstFragment(ImageBrowseFragmentPlus.class)
public class ImageBrowseActivity extends BaseQMUIFragmentActivity {//Fragment的activity
}
