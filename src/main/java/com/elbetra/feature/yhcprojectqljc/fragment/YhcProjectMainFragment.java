/*
 * Root screen of the maintenance feature. It inflates fragment_yhc_project_main, titles the bar
 * "养护专项管理", and opens the statistics fragment when the yhzxgcView panel is tapped. Back clicks on
 * the title bar go through onBackPressed to the base fragment. It also declares EventBus handlers
 * for three event types. On destroy, it unregisters a soft-keyboard listener if one was created.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.activity.YHCProjectMainActivity;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 养护根目录
 */
@RedirectActivity(YHCProjectMainActivity.class)
public class YhcProjectMainFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_yhzxgc)
    QMUILinearLayout yhzxgcView;

    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    private SoftKeyBoardListener softKeyBoardListener;


    @Override
    protected View onCreateViewPlus() {
        // Passing a null parent means no layout params from a container are applied to the
        // returned root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {
        // Both bound views are used here, so this relies on the @BindView fields already being
        // set.
        mTitleBar.setTitle("养护专项管理");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhcProjectMainFragment.this.onBackPressed();
            }
        });
        yhzxgcView.setOnClickListener(v->{
            // Passing null makes the statistics fragment supply an empty Bundle as its arguments.
            YhcProjectQljcStatisticsFragment.showYhcProjectStatisticsFragment(
                    YhcProjectMainFragment.this,
                    null);
        });

    }


    /**
     * Creates the keyboard listener for the hosting activity and keeps it in softKeyBoardListener,
     * so that onDestroy can unregister it.
     */
    private void initKeyBoardListener(){
        //获取SoftKeyBoardListener实例
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        //注册监听软键盘是否弹出的状态
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }
            @Override
            public void keyBoardHide(int height) { }
        });


    }

    @Override
    protected void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event){}

    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event){

    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailEvent event){ }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // softKeyBoardListener stays null unless initKeyBoardListener has run. The check avoids a
        // NullPointerException when the screen is destroyed.
        if(softKeyBoardListener != null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
    }
}
