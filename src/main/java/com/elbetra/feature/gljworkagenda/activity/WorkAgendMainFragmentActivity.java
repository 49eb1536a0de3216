/*
 * Activity shell for the work-agenda feature; QMUI opens it on WorkAgendMainFragment as its first
 * fragment, and its last visit is recorded.
 */
package com.elbetra.feature.gljworkagenda.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gljworkagenda.fragment.WorkAgendMainFragment;

@DefaultFirstFragment(WorkAgendMainFragment.class)
@LatestVisitRecord
public class WorkAgendMainFragmentActivity extends BaseQMUIFragmentActivity {

}
