/*
 * Shows a menu screen with a title bar and three tiles. Each tile opens a different statistics
 * fragment, passing a null bundle. The back button in the title bar goes through onBackPressed.
 * Several lifecycle overrides only call super, and the three EventBus handlers have empty bodies.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.yhcprojectdzfz.activity.YHCProjectMainActivity;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectQljcStatisticsFragment;
import com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectWqgzStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 养护管理
 */

@RedirectActivity(YHCProjectMainActivity.class)
public class YhcProjectMainFragment extends BaseQMUIFragment {


    //标题栏
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;

    // 养护专项工程
    @BindView(R.id.yhc_project_yhzxgc)
    QMUILinearLayout yhzxgcView;

    // 桥梁检查
    @BindView(R.id.yhc_project_qljc)
    QMUILinearLayout qljcView;

    /**
     * The third tile, which opens YhcProjectWqgzStatisticsFragment.
     */
    @BindView(R.id.yhc_project_wqgz)
    QMUILinearLayout wqgzView;


    private SoftKeyBoardListener softKeyBoardListener;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {

        // The title is set in code, overriding any title from the layout.
        mTitleBar.setTitle("养护专项管理");

        // The title bar's back button uses the same path as the system back action.
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });

        // 点击事件
        yhzxgcView.setOnClickListener(view -> YhcProjectDzfzStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
        // Each tile starts its own statistics fragment from this fragment; none passes arguments.
        qljcView.setOnClickListener(view -> YhcProjectQljcStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
        wqgzView.setOnClickListener(v -> YhcProjectWqgzStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));

    }


    /**
     * 监听软键盘
     */
    private void initKeyBoardListener() {
        // The listener is created here only, and onDestroy removes it if it was created.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }


    /**
     * These subscriber methods receive their events but do nothing with them.
     */
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
    }


    @Subscribe()
    public void onEventMainThread(YhcUpdateDetailEvent event) {
    }


    @Override
    protected void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is assigned only in initKeyBoardListener, so it may still be null here.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

    }

    @Subscribe()
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
