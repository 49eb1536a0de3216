package com.elbetra.feature.specialproject.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.specialproject.fragment.ProjectManageFragment;

/**
 * 项目管理(主页)
 */
@DefaultFirstFragment(ProjectManageFragment.class)
public class ProjectManageActivity extends BaseQMUIFragmentActivity {}
