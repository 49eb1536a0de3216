package com.elbetra.feature.constructionmanage.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.constructionmanage.fragment.ConstructionStatByRoadFragment;

/**
 * Host of the construction statistics by road; opens ConstructionStatByRoadFragment first.
 */
@DefaultFirstFragment(ConstructionStatByRoadFragment.class)
public class ConstructionStatByRoadActivity extends BaseQMUIFragmentActivity {

}
