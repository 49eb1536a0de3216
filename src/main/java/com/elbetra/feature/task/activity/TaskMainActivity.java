package com.elbetra.feature.task.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.task.fragment.TaskMainFragment;

/**
 * 任务主界面
 */
@DefaultFirstFragment(TaskMainFragment.class)
@LatestVisitRecord
public class TaskMainActivity extends BaseQMUIFragmentActivity {
}
