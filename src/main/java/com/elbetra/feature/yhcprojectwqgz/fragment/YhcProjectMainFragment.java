/*
 * Shows an entry screen with a title bar and one tappable row. initContent sets the title and the
 * back action, and wires the row to YhcProjectWqgzStatisticsFragment's show method with a null
 * bundle. The event subscribers and the keyboard listener setup have empty bodies. onDestroy
 * removes the keyboard listener only if one was created, which in this class happens only inside
 * initKeyBoardListener.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.activity.YHCProjectMainActivity;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(YHCProjectMainActivity.class)
public class YhcProjectMainFragment extends BaseQMUIFragment {
    /**
     * Remains null unless initKeyBoardListener runs; onDestroy checks for that.
     */
    private SoftKeyBoardListener softKeyBoardListener;
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_yhzxgc)
    QMUILinearLayout yhzxgcView;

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
        mTitleBar.setTitle("养护专项管理");
        // Back on the title bar goes through onBackPressed, the same path as the system back
        // action.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        yhzxgcView.setOnClickListener(view -> {
            // Passing null leaves creation of any argument bundle to the called method.
            YhcProjectWqgzStatisticsFragment.showYhcProjectStatisticsFragment(this,null);
        });
    }

    private void initKeyBoardListener() {
        //软键盘监听
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        // Both callbacks do nothing, so a registered listener only observes the keyboard.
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
     * Subscribed so the event bus can deliver these events to this fragment, though each handler
     * here takes no action.
     */
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {

    }
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        ;
    }
    @Subscribe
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
        // The listener is removed only when one was created, avoiding a call on null.
        if(softKeyBoardListener != null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
    }
}
