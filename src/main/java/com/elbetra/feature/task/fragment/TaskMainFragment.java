/*
 * Builds the task-management screen: a tab strip and a view pager with three child-fragment pages
 * (unfinished tasks, finished tasks, statistics web page), plus a title bar. initContent reads the
 * CimsMenu argument, registers a broadcast receiver, styles the tabs and then wires the pager. The
 * anonymous adapter creates pages in hydrate and queues attach, add and detach calls in one shared
 * FragmentTransaction, which finishUpdate commits. The receiver reacts to "TASK_STATE_CHANGE" by
 * querying the local Mission table and switching the title bar's right text.
 */
package com.elbetra.feature.task.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.eventbusbean.UpProgressEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RedirectActivity(TaskMainActivity.class)
public class TaskMainFragment extends BaseQMUIFragment {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    /**
     * 标题栏
     */
    @BindView(R.id.task_list_title_bar)
    CommonTitleBarView titleBarView;

    private String[] tabTitle = {"未完成", "已完成", "统计信息"};

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.task_list_fragment, null);
    }

    /**
     * Menu entry taken from the arguments; its mCode becomes the task type of both list pages.
     */
    CimsMenu cimsMenu;

    @Override
    protected void initContent() {
        // getArguments() must hold a serializable CimsMenu under "CimsMenu"; hydrate reads it
        // again and calls getmCode on it, so a missing entry fails there.
        cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
        // Registered here and unregistered in onDestroy, so these two calls form a pair over the
        // fragment's lifetime.
        registerMessageReceiver();
        initTabs();
        // Tabs are styled first; setupWithViewPager at the end of initPagers then builds one tab
        // per adapter page from getPageTitle.
        initPagers();
        titleBarView.setTitle("任务管理");
    }

    private void initTabs() {
        Log.e("TaskMain", "initTabs");
        // Unselected tabs use the theme's gray_6 color and the selected tab uses the app's wenzi
        // color.
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.wenzi);
        mTabSegment.updateParentTabBuilder(builder -> builder.setColor(normalColor, selectColor));
        mTabSegment.setBackgroundColor(getResources().getColor(R.color.white_dark));
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);


        // A 1dp indicator line; the 16dp item spacing set below is the spacing for scroll mode.
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true));
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(space);

    }

    private void initPagers() {

        Log.e("TaskMain", "initPagers");
        // Pages are kept as child fragments: hydrate builds a new fragment for a position,
        // populate attaches or adds it inside a pending transaction, destroy detaches it, and
        // finishUpdate commits the whole batch.
        QMUIPagerAdapter mAdapter = new QMUIPagerAdapter() {

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is a Fragment, so a view belongs to a page when it is that
                // fragment's root view.
                return view == ((Fragment) o).getView();
            }

            @Override
            public int getCount() {
                // Three pages: unfinished list, finished list and statistics web page, matching
                // the cases in hydrate.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("TaskMain", "getPageTitle" + position);
                switch (position) {
                    case 1:
                        return "已完成";
                    case 2:
                        return "统计信息";
                    default:
                        return "未完成";
                }

            }


            // Transaction shared by populate and destroy during one update pass; it is null
            // between passes.
            private FragmentTransaction mCurrentTransaction;
            // The page currently shown, used to toggle menu visibility and the user-visible hint.
            private Fragment mCurrentPrimaryItem = null;

            @Override
            protected Object hydrate(ViewGroup container, int position) {
                // Re-read from the arguments on each call, so every new page gets the current menu
                // code.
                cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
                Log.e("TaskMain", "hydrate" + position + " mcode" + cimsMenu.getmCode());
                switch (position) {
                    case 0: {
                        // Both list pages receive the menu code as their task type and a back
                        // reference to this fragment.
                        TaskListSearchFragment mCurrentFragment = new TaskListSearchFragment();
                        mCurrentFragment.setTaskType(cimsMenu.getmCode());
                        mCurrentFragment.setBaseQMUIFragmentPlus(TaskMainFragment.this);
                        return mCurrentFragment;
                    }
                    case 1: {
                        TaskSendListSearchFragment mCurrentFragment = new TaskSendListSearchFragment();
                        mCurrentFragment.setTaskType(cimsMenu.getmCode());
                        mCurrentFragment.setBaseQMUIFragmentPlus(TaskMainFragment.this);
                        return mCurrentFragment;
                    }
                    case 2: {
                        // The statistics page gets neither a task type nor a reference to this
                        // fragment.
                        return new TaskWebFragment();
                    }
                    default: {
                        TaskListSearchFragment mCurrentFragment = new TaskListSearchFragment();
                        mCurrentFragment.setTaskType(cimsMenu.getmCode());
                        mCurrentFragment.setBaseQMUIFragmentPlus(TaskMainFragment.this);
                        return mCurrentFragment;
                    }
                }

            }

            @Override
            protected void populate(ViewGroup container, Object item, int position) {
                // Tag built from container id and position, e.g. container id 42 and position 1
                // give "TaskMainFragment:42:1".
                String name = makeFragmentName(container.getId(), position);
                Log.e("TaskMain", "populate" + position + "--" + name);
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }

                // A fragment already held by the child manager under this tag is reattached and
                // the freshly hydrated item is not added; only when no such fragment exists is the
                // item added to the container.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(name);

                if (fragment != null) {
                    mCurrentTransaction.attach(fragment);
                } else {
                    fragment = (Fragment) item;
                    mCurrentTransaction.add(container.getId(), fragment, name);
                }

                // Every page other than the current primary one starts hidden from the menu and
                // not user-visible; setPrimaryItem switches this for the page being shown.
                if (fragment != mCurrentPrimaryItem) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
            }

            @Override
            protected void destroy(ViewGroup container, int position, Object object) {
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }
                // Detaching keeps the fragment in the child manager under its tag, so populate can
                // later find and reattach it.
                mCurrentTransaction.detach((Fragment) object);
            }

            @Override
            public void startUpdate(@NonNull ViewGroup container) {
                // The container id is part of each fragment tag and the target of add(), so the
                // pager must have an id.
                if (container.getId() == View.NO_ID) {
                    throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
                }
            }

            @SuppressWarnings("ReferenceEquality")
            @Override
            public void finishUpdate(@NonNull ViewGroup container) {
                if (mCurrentTransaction != null) {
                    // Commits synchronously so the queued attach, add and detach calls take effect
                    // before the pager continues; allowing state loss avoids an exception after
                    // state is saved. Resetting to null makes the next pass open a new
                    // transaction.
                    mCurrentTransaction.commitNowAllowingStateLoss();
                    mCurrentTransaction = null;
                }
            }

            private String makeFragmentName(int viewId, long id) {
                return "TaskMainFragment:" + viewId + ":" + id;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment fragment = (Fragment) object;
                // Acts only when the page changes: the old primary loses menu visibility and its
                // visible hint, the new one gains both. Swiping from page 0 to 1, for example,
                // hides page 0 and shows page 1.
                if (fragment != mCurrentPrimaryItem) {
                    if (mCurrentPrimaryItem != null) {
                        mCurrentPrimaryItem.setMenuVisibility(false);
                        mCurrentPrimaryItem.setUserVisibleHint(false);
                    }
                    if (fragment != null) {
                        fragment.setMenuVisibility(true);
                        fragment.setUserVisibleHint(true);
                    }
                    mCurrentPrimaryItem = fragment;
                }
            }


        };

        mViewPager.setAdapter(mAdapter);
        mTabSegment.setupWithViewPager(mViewPager);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 本地数据库中是否有接收类型为 -1 的任务
     */
    public boolean initlocal() {
        // Any exception from the query is printed and treated as no match, so the result is then
        // false.
        boolean hasnew = false;
        Mission mission = null;
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
        try {
            // First stored Mission whose mReceiverType column equals "-1", or null if none exists.
            mission = (Mission) dbService.queryForColumnFirst("mReceiverType", "-1");
            if (mission != null) {
                hasnew = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("initlocal", hasnew + "--");
        return hasnew;
    }

    private TaskChangeReceiver taskChangeReceiver;

    /**
     * Inner class, so it can reach titleBarView and initlocal of the enclosing fragment.
     */
    public class TaskChangeReceiver extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(getClass().getSimpleName(), intent.getAction());
            switch (intent.getAction()) {
                case "TASK_STATE_CHANGE":
                    // With no mission of receiver type -1 the plain gongzuozhongxin text is shown;
                    // with at least one, the gongzuozhongxin_new text.
                    if (!initlocal()) {
                        titleBarView.setRightTitle(getResources().getString(R.string.gongzuozhongxin));
                    } else {
                        titleBarView.setRightTitle(getResources().getString(R.string.gongzuozhongxin_new));
                    }
                    break;
            }
        }
    }

    public void registerMessageReceiver() {
        taskChangeReceiver = new TaskChangeReceiver();
        IntentFilter filter = new IntentFilter();
        // High priority only affects ordering among receivers of an ordered broadcast for this
        // action.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("TASK_STATE_CHANGE");
        getContext().registerReceiver(taskChangeReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in initContent through registerMessageReceiver.
        getContext().unregisterReceiver(taskChangeReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpProgressEvent event) {

    }

}
