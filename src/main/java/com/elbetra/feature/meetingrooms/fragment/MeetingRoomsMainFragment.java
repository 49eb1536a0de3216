/*
 * Builds the meeting-room home screen by reusing a project-main layout with four tiles. It titles
 * the screen and relabels and re-icons the first two tiles as entries for meeting management and
 * meeting-room management. It hides the other two tiles. Tapping a visible tile passes this
 * fragment to a static show helper on the matching list fragment. A soft-keyboard listener field
 * is set only by initKeyBoardListener and is released in onDestroy.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.meetingrooms.activity.MeetingRoomsMainActivity;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(MeetingRoomsMainActivity.class)
public class MeetingRoomsMainFragment extends BaseQMUIFragment {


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


    @BindView(R.id.yhc_project_yhzxgc_txt)
    TextView txtYhzxgc;

    @BindView(R.id.yhc_project_qljc_txt)
    TextView txtQljc;

    @BindView(R.id.yhc_project_yhzxgc_img1)
    ImageView imgHygl;

    @BindView(R.id.yhc_project_yhzxgc_img2)
    ImageView imgHys;

    private SoftKeyBoardListener softKeyBoardListener;


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root element's layout_ attributes are not resolved
        // against a container at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("智能会议室");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // The first tile opens the meeting list through MeetingkListFragment's static helper, with
        // this fragment as the starting point.
        yhzxgcView.setOnClickListener(v->MeetingkListFragment.showMeetingkListFragmentPlus(this));
        // The second tile calls a helper of the same name, but on MeetingRoomListFragment.
        qljcView.setOnClickListener(v->MeetingRoomListFragment.showMeetingkListFragmentPlus(this));

        // The shared layout carries its own tile labels, so both texts are overwritten here.
        txtYhzxgc.setText("会议管理");
        txtQljc.setText("会议室管理");

        // The third and fourth tiles are not used on this screen; GONE also removes the space they
        // would take.
        wqgzView.setVisibility(View.GONE);
        dzfzView.setVisibility(View.GONE);

        // Icons are swapped only for the two tiles that stay visible.
        imgHygl.setImageResource(R.drawable.icon_meeting_hygl);
        imgHys.setImageResource(R.drawable.icon_meeting_hys);

    }



    /**
     * Creates the listener on the host activity and registers show and hide callbacks; onDestroy
     * removes the callbacks again.
     */
    private void initKeyBoardListener() {
        // 创建
        softKeyBoardListener = new SoftKeyBoardListener(this.getLifecycleActivity());
// 设置软键盘的监听
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field stays null unless initKeyBoardListener has run, so this check prevents a
        // NullPointerException during teardown.
        if (softKeyBoardListener != null)
            // 移除软键盘监听
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
    }


    /**
     * EventBus picks the handler by parameter type, so each of these three overloads receives
     * exactly one event class.
     */
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event){
    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailEvent event){
    }




}
