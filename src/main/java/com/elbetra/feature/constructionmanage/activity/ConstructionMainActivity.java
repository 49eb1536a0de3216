package com.elbetra.feature.constructionmanage.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment;

/**
 * Host of the road-construction pages; opens ConstructionMainFragment first.
 */
@DefaultFirstFragment(ConstructionMainFragment.class)
public class ConstructionMainActivity extends BaseQMUIFragmentActivity {

}
