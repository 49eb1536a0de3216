/*
 * Shows a project list screen that combines a map view, a draggable bottom sheet holding the
 * project list, filter selectors and a search box. Filter and search callbacks hand each new
 * criterion to the list view. When the list reports road lines through its callback, they are
 * drawn on the map with the year field, which starts at the current year and follows the
 * project-year filter. The map view needs the fragment's lifecycle, so onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy are each forwarded to it. EventBus events collapse
 * the sheet, clear the list's location selection, or reload the list after a project update.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcProjectListItemClickEvent;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class YhcProjectListFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_dzfz_map_view)
    YhcProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.yhc_project_dzfz_title_bar)
    YhcProjectTitleBarView gljTitleBarView;

    @BindView(R.id.yhc_project_dzfz_select_view)
    YhcProjectSelectView gljProjectSelectView;

    @BindView(R.id.yhc_project_dzfz_search_view)
    YhcProjectSearchView gljProjectSearchView;

    @BindView(R.id.yhc_project_dzfz_rvlist_view)
    YhcProjectRvListViewPlus gljProjectRvListView;

    @BindView(R.id.yhc_project_dzfz_stat_total_txt)
    TextView mTxtTotalCount; //总计张数

    @BindView(R.id.yhc_project_dzfz_stat_kg_txt)
    TextView mTxtKgCount;//开工(在建)

    @BindView(R.id.yhc_project_dzfz_stat_wkg_txt)
    TextView mTxtWkgCount;//未开工

    @BindView(R.id.yhc_project_dzfz_stat_wg_txt)
    TextView mTxtWgCount;//未完工(进行中)

    @BindView(R.id.yhc_project_dzfz_scroll_down_layout)
    ScrollLayout mScrollLayout;

    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Stays 0 when the argument is absent; it is passed to every list load and to the search
     * view's color.
     */
    private int waitMeHandle;//待办标志
    /**
     * Becomes 0 when the project-year filter is "全部", otherwise the chosen year; it is read each
     * time road lines arrive.
     */
    private int year;//配置项项年限

    /**
     * 显示
     */
    public static void showYhcProjectListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, int waitMeHandle) {
        // A null bundle is replaced so the flag can always be stored; a bundle the caller passes
        // is changed in place.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("waitMeHandle", waitMeHandle);
        YhcProjectListFragment fragment = new YhcProjectListFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null root means the root's layout_* attributes from the XML are not
        // applied here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_dzfa_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where unbind has already cleared the field.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {
        // Without the key, waitMeHandle keeps its default of 0.
        if (getArguments() != null && getArguments().containsKey("waitMeHandle")) {
            waitMeHandle = getArguments().getInt("waitMeHandle");
        }

        //默认为今年
        year = DateUtil.thisYear();

        // The map's onCreate runs before any other map call, matching the lifecycle forwarding in
        // the overrides below.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();//设置地图显示模板

        gljTitleBarView.loadMeetCalendar();
        gljTitleBarView.setTitleBarClickListener(new YhcProjectTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
                YhcStatisticsDataFragment.showYhcStatisticsDataFragment(YhcProjectListFragment.this);
            }
        });

        // The sheet's offsets are set before the list starts loading data into it.
        initScroll();

        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        gljProjectRvListView.loadData(waitMeHandle);
        gljProjectRvListView.setItemClickListener((this_bean, viewid, position) -> {
            //Tips:列表点击事件处理
            YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(YhcProjectListFragment.this, this_bean);
        });
        // The lambda reads year when it runs, so a later year-filter change affects lines loaded
        // afterwards.
        gljProjectRvListView.setOnLoadRoadLine((lineList) -> {
            //设置线路
            diseaseStatMapview.loadGlgProjectLine(lineList, year);
        });

        gljProjectSelectView.setOnSelectItemClickListener(new YhcProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo areaPosition) {
                // Builds the area codes for the list. "全部" under a named parent gives only the
                // parent's code, and "全部" under a "全部" parent gives an empty list. "全部区县" gives
                // the parent's code plus every child's code, so a parent with 3 children gives 4
                // codes. Any other area gives only its own code.
                List<String> areaCodeArr = new ArrayList<>();
                if (areaPosition.getArName().equals("全部")) {
                    if (!areaPosition.getParent().getArName().equals("全部")) {
                        areaCodeArr.add(areaPosition.getParent().getArCode());
                    }
                } else if (areaPosition.getArName().equals("全部区县")) {
                    if (areaPosition.getParent() != null && areaPosition.getParent().getArName().equals("全部")) {
                        // do nothing
                    }
                    if (areaPosition.getParent() != null && areaPosition.getParent().getChildren() != null) {
                        areaCodeArr.add(areaPosition.getParent().getArCode());
                        for (AadminRegionVo areaInfo : areaPosition.getParent().getChildren()) {
                            areaCodeArr.add(areaInfo.getArCode());
                        }
                    }

                } else {
                    areaCodeArr.add(areaPosition.getArCode());
                }
                gljProjectRvListView.reSetAreaCodeArr(areaCodeArr);
            }

            @Override
            public void doOnJsztClick(String jszt) {
                gljProjectRvListView.reSetJSZT(jszt);
            }

            @Override
            public void doOnDldjClick(String jsdj) {
                gljProjectRvListView.reSetJSDJ(jsdj);
            }

            @Override
            public void doOnXmsxClick(String xmsx) {
                gljProjectRvListView.reSetXMSX(xmsx);
                //设置地图显示的线路年限
                year = xmsx.equals("全部") ? 0 : Integer.parseInt(xmsx);
            }
        });
        gljProjectSearchView.setSearchListener(new YhcProjectSearchView.SearchListener() {
            @Override
            public void doSearch(String str) {
                gljProjectRvListView.reSetKws(str);
            }

            @Override
            public void doFlowClick(int lzzt) {
                gljProjectRvListView.reSetFollow(lzzt);
            }
        });


        // The search view's color depends on the same flag that filters the list load.
        gljProjectSearchView.setColor(waitMeHandle);

        initKeyBoardListener();

        // 300 dp is the same bottom height that initScroll subtracts from the screen height for
        // the sheet's open offset.
        int offset = PxUtil.dip2px(getContext(), 300);
        diseaseStatMapview.setLocationBtnBottomHeight(offset);
    }


    /**
     * 监听软键盘，弹出时收起列表
     */
    private void initKeyBoardListener() {
        // The listener is removed again in onDestroy.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Waits 50 ms, then closes the sheet so the keyboard does not cover the list.
                mScrollLayout.postDelayed(() -> {
                    mScrollLayout.scrollToClose();
                }, 50);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    private void initScroll() {
        int OpenMargin = PxUtil.dip2px(getContext(), 50);
        // The closed sheet keeps 70 dp visible.
        int CloseMargin = PxUtil.dip2px(getContext(), 70);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int ExitOffset = PxUtil.dip2px(getContext(), 250);//exit
        int bottomHeight = PxUtil.dip2px(getContext(), 300);
        // Open offset example: a 2000 px screen at density 3 gives 900 px for 300 dp, so the sheet
        // opens to 1100 px.
        int height = ScreenUtils.getScreenHeight() - bottomHeight;


        //设置滑动关闭后的高度
        mScrollLayout.setMinOffset(CloseMargin);
        //设置滑动打开后的高度
        mScrollLayout.setMaxOffset(height);

        //设置退出高度后，如果手指离开屏幕时，scrollLayout高度超过了退出时的高度，将执行退出动画并且不会走到关闭状态
        mScrollLayout.setExitOffset(ExitOffset);
        // With exit enabled, releasing the sheet past ExitOffset plays the exit animation instead
        // of settling in the closed state.
        mScrollLayout.setIsSupportExit(true);

        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the location button's alpha; other values leave
                // it as it is.
                if (currentProgress < 0) {
                    // The absolute progress is scaled to 0..255 and clamped.
                    float rate = Math.abs(currentProgress) * 255;

                    if (rate > 255) {
                        rate = 255;
                    }
                    else if (rate < 0)
                    {
                        rate = 0;
                    }

                    // Remaps 160..255 onto 0..255, so the button stays invisible until the scaled
                    // value passes 160. For example, progress -0.8 gives 204, then
                    // (204-160)/95*255 ≈ 118.
                    rate = (rate-160)/95 * 255;
                    if(rate<0)
                    {
                        rate = 0;
                    }
                    else if(rate>255)
                    {
                        rate = 255;
                    }

                    // The cast truncates, so 118.1 becomes 118.
                    diseaseStatMapview.setLocationBtnAlpha((int) rate);
                }
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });


        // The sheet starts open, and the background and button alpha are set to 0 afterwards for
        // this initial state.
        mScrollLayout.setToOpen();

        //设置开始背景为透明
        mScrollLayout.getBackground().setAlpha(0);

        // Hides the location button at first, which matches the alpha mapping for the open state.
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * 信息弹窗显示时，列表退出到底部
     */
    @Subscribe()
    public void onEventMainThread(GljInfoDialogShowEvent event) {
        // Moves the sheet to its exit position so the info dialog is not covered; the null check
        // covers cleared bindings.
        if (mScrollLayout != null) {
            mScrollLayout.setToExit();
        }
    }


    /**
     * 接收列表选择变化事件
     */
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
        // Clears the list view's location selection whenever this event arrives.
        if (event != null) {
            //清除地图定位
            gljProjectRvListView.clearLocationSelect();
        }
    }

    /**
     * adapter中列表项的点击
     */
    @Subscribe()
    public void onEventMainThread(YhcProjectListItemClickEvent event) {
    }

    /**
     * 更新项目操作
     */
    @Subscribe()
    public void onEventMainThread(YhcUpdateDetailEvent event) {
        //重新加载列表
        if (gljProjectRvListView != null) {
            // Reloads with the same flag the screen was opened with.
            gljProjectRvListView.loadData(waitMeHandle);
        }
    }

    @Override
    protected void onBackPressed() {
        // The select view handles back first, then the fragment's own back handling runs.
        if (gljProjectSelectView != null) {
            gljProjectSelectView.back();
        }
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the keyboard callback so it cannot reach this fragment after destruction.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

    @Subscribe()
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
