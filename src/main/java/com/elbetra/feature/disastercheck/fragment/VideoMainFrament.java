/*
 * Hosts a three-tab pager of VideoListFragment pages, one per upload status, under a title bar.
 * initContent builds the tabs, then the pager, then asks the shared upload task to upload all. The
 * pager adapter creates pages and adds or reattaches them as child fragments by tag in one
 * transaction, committed in finishUpdate. It marks only the selected page visible. On a tab switch
 * it asks the new page to reload, but only after a page's onResume has set the static initFinish
 * flag.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.service.CommonUploadVideoTask;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

import java.util.HashMap;
import java.util.Map;

public class VideoMainFrament extends BaseQMUIFragment {

    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;

    @BindView(R.id.task_list_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.popview)
    View popview;

    @BindView(R.id.tv_next)
    TextView tvNext;

    Map typeCountMap = new HashMap();

    /**
     * Static, so it is shared by every instance of this class and every page.
     */
    public static boolean initFinish;  //Pager 刷新完成


    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_list_fragment, null);
        return view;
    }

    @Override
    protected void initContent() {
        initTabs();
        initPagers();
        // Runs each time content is initialised.
        CommonUploadVideoTask.getInstance(getContext()).uploadAll();

        //标题
        titleBarView.setTitle("视频上传列表");
        titleBarView.setBackClickListener(v -> onBackPressed());
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisasterRegisterRecordFragment fra = new DisasterRegisterRecordFragment();
                // Opens the record list for a result with request code 1, like the tv_next button.
                startFragmentForResult(fra, 1);
            }
        });
    }

    private void initTabs() {
        Log.e("TaskMain", "initTabs");
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.wenzi);
        //tab选择器
        mTabSegment.updateParentTabBuilder(new QMUITabSegment.TabBuilderUpdater() {
            @Override
            public void update(QMUITabBuilder builder) {
                builder.setColor(normalColor, selectColor);
            }
        });
        mTabSegment.setBackgroundColor(getResources().getColor(R.color.white_dark));
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);

        // Indicator 1dp thick.
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true);
        mTabSegment.setIndicator(indicator);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(space);

    }

    private void initPagers() {
        Log.e("TaskMain", "initPagers");

        QMUIPagerAdapter adapter = new QMUIPagerAdapter() {
            private Fragment mCurrentPrimaryItem = null;
            private FragmentTransaction mCurrentTransaction;

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page matches a view when it is that fragment's root view.
                return view == ((Fragment) object).getView();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("TaskMain", "getPageTitle"+position);
                // Titles follow the status order used in hydrate; other positions fall back to the
                // uploaded title.
                switch (position) {
                    case 0:
                        return "上传中";
                    case 1:
                        return  "已上传";
                    case 2:
                        return "上传失败";
                }
                return "已上传";
            }

            @Override
            protected Object hydrate(ViewGroup container, int position) {
                Log.e("TaskMain", "hydrate"+position);
                // Positions 0, 1 and 2 map to statuses 1, 2 and 3; the default page gets no
                // status.
                switch (position) {
                    case 0:
                        VideoListFragment fra = new VideoListFragment();
                        fra.setStatu(1);
                        return fra;
                    case 1:
                        VideoListFragment fra2 = new VideoListFragment();
                        fra2.setStatu(2);

                        return fra2;
                    case 2:
                        VideoListFragment fra3 = new VideoListFragment();
                        fra3.setStatu(3);
                        return fra3;

                    default:
                        return new VideoListFragment();
                }
            }

            @Override
            protected void populate(ViewGroup container, Object item, int position) {
                // The tag joins container id and position, e.g. "TaskMainFragment:<id>:0", so a
                // detached page can be found and reattached later.
                String name = makeFragmentName(container.getId(), position);
                Log.e("TaskMain", "populate"+position+"--"+name);
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }

                Fragment fragment = getChildFragmentManager().findFragmentByTag(name);
                // A page already in the manager is reattached, and the newly hydrated item is not
                // used.
                if (fragment != null) {
                    mCurrentTransaction.attach(fragment);
                } else {
                    fragment = (Fragment) item;
                    mCurrentTransaction.add(container.getId(),
                            fragment,
                            makeFragmentName(container.getId(), position));
                }
                // Pages that are not selected get a false visible hint, so their event handlers
                // skip list work.
                if (fragment != mCurrentPrimaryItem) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
            }

            @Override
            protected void destroy(ViewGroup container, int position, Object item) {
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }
                // Detach keeps the fragment in the manager, so populate can find it again by tag.
                mCurrentTransaction.detach((Fragment) item);
            }

            @Override
            public void startUpdate(ViewGroup container) {
                // Page tags include the container id, so the pager must have one.
                if (container.getId() == View.NO_ID) {
                    throw new IllegalStateException("ViewPager with adapter " + this
                            + " requires a view id");
                }
            }



            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                if (mCurrentTransaction != null) {
                    // All adds, attaches and detaches go out in one synchronous commit, and
                    // allowing state loss keeps a commit after the state is saved from throwing.
                    mCurrentTransaction.commitNowAllowingStateLoss();
                    mCurrentTransaction = null;
                }
            }



            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                if (fragment != mCurrentPrimaryItem) {
                    if (mCurrentPrimaryItem != null) {
                        mCurrentPrimaryItem.setMenuVisibility(false);
                        mCurrentPrimaryItem.setUserVisibleHint(false);
                    }
                    if (fragment != null) {
                        fragment.setMenuVisibility(true);
                        fragment.setUserVisibleHint(true);
                    }
                    // Recorded before the reload below, which runs only when initFinish is set.
                    mCurrentPrimaryItem = fragment;

                    //切换页面后刷新当前页的列表
                    if (initFinish) {
                        ((VideoListFragment) mCurrentPrimaryItem).getprojectlist();
                    }

                }
            }

            private String makeFragmentName(int viewId, long id) {
                return "TaskMainFragment:" + viewId + ":" + id;
            }

        };
        mViewPager.setAdapter(adapter);
        // Tab labels come from getPageTitle.
        mTabSegment.setupWithViewPager(mViewPager);

    }

    /**
     * Same action as the title bar's right button.
     */
    @OnClick(R.id.tv_next)
    public void onClick() {
        DisasterRegisterRecordFragment registerRecordFragment=new DisasterRegisterRecordFragment();
        startFragmentForResult(registerRecordFragment,1);
    }
}
