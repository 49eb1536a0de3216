/*
 * Training home screen. It sets the title, makes the title bar go back when tapped, and turns four
 * layout tiles into entries that open the free-learning, learning-task, monthly-exam and
 * learning-record screens. It holds no data of its own; all wiring happens in initContent after
 * the views are bound.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.myTraining.activity.MyTrainingMainActivity;
import com.elbetra.patrolchat.R;

/**
 * 描述：我的培训学习-首页Fragment
 */
@RedirectActivity(MyTrainingMainActivity.class)
public class MyTrainingMainFragment extends BaseQMUIFragment {

    @BindView(R.id.training_main_title_bar)
    CommonTitleBarView mTitleBar;

    // 自由学习
    @BindView(R.id.training_main_zyxx)
    LinearLayout zyxxLin;

    // 学习任务
    @BindView(R.id.training_main_xxrw)
    LinearLayout xxrwLin;
    // 月度考试
    @BindView(R.id.training_main_ydks)
    LinearLayout ydksLin;

    // 学习记录
    @BindView(R.id.training_main_xxjl)
    LinearLayout xxjlLin;

    /**
     * 构造函数
     */
    public MyTrainingMainFragment() {
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_mytraining_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("我的培训学习");
        // The listener is on the whole title bar view, so a tap anywhere on it calls back().
        mTitleBar.setOnClickListener(v -> back());

        // 自由学习
        zyxxLin.setOnClickListener(v -> {
            // Each tile passes this fragment to the target's static show method as the host to
            // start the new screen from.
            FreeLearningFragment.showFreeLearningFragment(MyTrainingMainFragment.this);
        });

        // 学习任务
        xxrwLin.setOnClickListener(v -> {
            LearningTasksFragment.showLearningTasksFragment(MyTrainingMainFragment.this);
        });
        // 月度考试
        ydksLin.setOnClickListener(v -> {
            MonthlyExamFragment.showMonthlyExamFragment(MyTrainingMainFragment.this);
        });
        // 学习记录
        xxjlLin.setOnClickListener(v -> {
            LearningRecordFragment.showLearningRecordFragment(MyTrainingMainFragment.this);
        });

    }
}
