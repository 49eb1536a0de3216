/*
 * A fragment-based activity whose only behavior comes from its annotations: it opens on
 * CqjlCollectMainFragment and is recorded as the latest visit.
 */
package com.elbetra.feature.cqjl.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cqjl.fragment.CqjlCollectMainFragment;

@DefaultFirstFragment(CqjlCollectMainFragment.class)
@LatestVisitRecord()
public class CqjlCollectlMainActivity extends BaseQMUIFragmentActivity {
}
