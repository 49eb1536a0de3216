/*
 * Shows a title bar and four tiles, and each tile opens its own statistics fragment from this
 * fragment. initContent sets the title, sends the back button through onBackPressed and attaches
 * one click listener to each tile. Each statistics fragment is opened with a null bundle. The
 * keyboard listener field is set only by initKeyBoardListener, so onDestroy releases it only when
 * it exists. The remaining lifecycle overrides just call the base class.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.activity.YHCProjectMainActivity;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDzfzStatisticsFragment;
import com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectQljcStatisticsFragment;
import com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectWqgzStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(YHCProjectMainActivity.class)
public class YhcProjectMainFragment extends BaseQMUIFragment {
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_yhzxgc)
    QMUILinearLayout yhzxgcView;
    @BindView(R.id.yhc_project_qljc)
    QMUILinearLayout qljcView;
    @BindView(R.id.yhc_project_wqgz)
    QMUILinearLayout wqgzView;
    @BindView(R.id.yhc_project_dzfz)
    QMUILinearLayout dzfzView;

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
        /** -----处理标题栏 Start ---*/
        mTitleBar.setTitle("养护专项管理");
        // Routing back clicks through onBackPressed keeps the title bar button and the system back
        // key on the same path.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        /** -----处理标题栏 End ---*/
        yhzxgcView.setOnClickListener(v -> YhcProjectStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
        qljcView.setOnClickListener(v -> YhcProjectQljcStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
        wqgzView.setOnClickListener(v -> YhcProjectWqgzStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
        dzfzView.setOnClickListener(v -> YhcProjectDzfzStatisticsFragment.showYhcProjectStatisticsFragment(YhcProjectMainFragment.this, null));
    }
    private void initKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        //注册软键盘改变监听器
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {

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
        // The field stays null unless initKeyBoardListener has run, so the listener is removed
        // only when one was created.
        if(softKeyBoardListener!=null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
    }

}
