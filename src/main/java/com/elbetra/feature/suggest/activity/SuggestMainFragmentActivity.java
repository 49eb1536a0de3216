/*
 * Hosts the suggestion screens as a QMUI fragment activity whose first fragment is
 * SuggestCollectFragment, with latest-visit recording enabled.
 */
package com.elbetra.feature.suggest.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.suggest.fragment.SuggestCollectFragment;

@LatestVisitRecord
@DefaultFirstFragment(SuggestCollectFragment.class)
public class SuggestMainFragmentActivity extends BaseQMUIFragmentActivity {
}
