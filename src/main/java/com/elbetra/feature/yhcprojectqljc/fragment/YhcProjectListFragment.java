/*
 * Shows a project list over a map inside a draggable bottom panel. initContent reads waitMeHandle
 * from the arguments, then sets up the map, title bar, scroll panel, list, filters, search and
 * keyboard listener. Filter and search choices go to the list view, and each list result is handed
 * to the map's line loader. The map view receives onResume, onPause, onSaveInstanceState and
 * onDestroy from this fragment. Event-bus events move the panel to exit, clear the list's location
 * selection or reload the list.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcProjectListItemClickEvent;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class YhcProjectListFragment extends BaseQMUIFragment {

    //标题栏
    @BindView(R.id.yhc_project_qljc_title_bar)
    YhcProjectTitleBarView gljTitleBarView;

    //筛选
    @BindView(R.id.yhc_project_qljc_select_view)
    YhcProjectSelectView gljProjectSelectView;

    //搜索
    @BindView(R.id.yhc_project_qljc_search_view)
    YhcProjectSearchView gljProjectSearchView;

    //列表
    @BindView(R.id.yhc_project_qljc_rvlist_view)
    YhcProjectRvListViewPlus gljProjectRvListView;

    //地图
    @BindView(R.id.yhc_project_qljc_map_view)
    YhcProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.yhc_project_qljc_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.yhc_project_qljc_stat_total_txt)
    TextView mTxtTotalCount;

    @BindView(R.id.yhc_project_qljc_stat_kg_txt)
    TextView mTxtKgCount;

    @BindView(R.id.yhc_project_qljc_stat_wg_txt)
    TextView mTxtWgCount;

    @BindView(R.id.yhc_project_qljc_stat_wkg_txt)
    TextView mTxtWkgCount;

    /**
     * Flag from the caller, passed to the list's loadData and to the search view's setColor; it
     * stays 0 when the argument is absent.
     */
    private int waitMeHandle;

    /**
     * Reuses the caller's bundle when one is given, adding waitMeHandle to it, so any other keys
     * in that bundle also reach the new fragment.
     */
    public static void showYhcProjectListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, int waitMeHandle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("waitMeHandle", waitMeHandle);
        YhcProjectListFragment gljProjectListFragment = new YhcProjectListFragment();
        gljProjectListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(gljProjectListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root element's layout_* attributes in the XML are
        // not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_projrct_qljc_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            //地图生命周期管理
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {
        //获取参数
        if (getArguments() != null) {
            if (getArguments().containsKey("waitMeHandle")) {
                waitMeHandle = getArguments().getInt("waitMeHandle");
            }
        }

        //加载地图
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        //加载日历
        gljTitleBarView.loadMeetCalendar();
        gljTitleBarView.setTitleBarClickListener(new YhcProjectTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
                //统计
                YhcStatisticsDataFragment.showYhcStatisticsDataFragment(YhcProjectListFragment.this);
            }
        });

        initScroll();

        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        // First load uses waitMeHandle; the YhcUpdateDetailEvent handler repeats this same call.
        gljProjectRvListView.loadData(waitMeHandle);
        gljProjectRvListView.setItemClickListener((yhcProjectVo, view1, itemPosition) -> {
            //跳转详情
            YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(YhcProjectListFragment.this, yhcProjectVo);
        });

        gljProjectRvListView.setOnLoadRoadLine(dataList -> {
            //加载线路
            diseaseStatMapview.loadGlgProjectLine(dataList);
        });
        gljProjectSelectView.setOnSelectItemClickListener(new YhcProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo areaVo) {
                // Builds the area-code filter. A "全部" entry sends its parent's code, unless the
                // parent is also "全部", which leaves the list empty. A "全部区县" entry sends the
                // parent's code followed by every child's code, so a parent with two children
                // gives three codes. Any other entry sends only its own code.
                List<String> arCodeList = new ArrayList<>();
                if (areaVo.getArName().equals("全部")) {
                    if (!areaVo.getParent().getArName().equals("全部")) {
                        arCodeList.add(areaVo.getParent().getArCode());
                    }
                } else if (areaVo.getArName().equals("全部区县")) {
                    if (areaVo.getParent() != null && areaVo.getParent().getArName().equals("全部")) {
                    }
                    if (areaVo.getParent() != null && areaVo.getParent().getChildren() != null) {
                        arCodeList.add(areaVo.getParent().getArCode());
                        for (AadminRegionVo item : areaVo.getParent().getChildren()) {
                            arCodeList.add(item.getArCode());
                        }
                    }
                } else {
                    arCodeList.add(areaVo.getArCode());
                }
                gljProjectRvListView.reSetAreaCodeArr(arCodeList);
            }

            // Each remaining filter passes its selected key straight to the matching reset method
            // of the list view.
            @Override
            public void doOnJsztClick(String selectKey) {
                gljProjectRvListView.reSetJSZT(selectKey);
            }

            @Override
            public void doOnDldjClick(String selectKey) {
                gljProjectRvListView.reSetJSDJ(selectKey);
            }

            @Override
            public void doOnXmsxClick(String selectKey) {
                gljProjectRvListView.reSetXMSX(selectKey);
            }
        });

        // Keyword searches and the follow toggle are forwarded to the list view in the same way as
        // the filters.
        gljProjectSearchView.setSearchListener(new YhcProjectSearchView.SearchListener() {
            @Override
            public void doSearch(String kws) {
                gljProjectRvListView.reSetKws(kws);
            }

            @Override
            public void doFlowClick(int type) {
                gljProjectRvListView.reSetFollow(type);
            }
        });
        gljProjectSearchView.setColor(waitMeHandle);

        initKeyBoardListener();

        //设置页面位置按钮高度
        int apiHeaderHeight = PxUtil.dip2px(getContext(), 300);
        diseaseStatMapview.setLocationBtnBottomHeight(apiHeaderHeight);
    }

    /**
     * Kept in a field so onDestroy can remove its listener.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    private void initKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                mScrollLayout.postDelayed(() -> mScrollLayout.scrollToClose(), 50);
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
            }
        });
    }

    /**
     * 初始化下滚布局
     */
    private void initScroll() {
        //上滚时上边剩余空间 距离顶部
        int topMinOffset = PxUtil.dip2px(getContext(), 50);
        //最小 距离 顶部
        int minOffset = PxUtil.dip2px(getContext(), 70);
        //中滚时上边剩余空间
        int openMinOffset = PxUtil.dip2px(getContext(), 150);
        //移除阙值
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        //底部高度度 距离底部
        int bottomHeight = PxUtil.dip2px(getContext(), 300);
        //最大高度
        int maxOffset = ScreenUtils.getScreenHeight() - bottomHeight;

        // The panel moves between minOffset from the top and maxOffset, which is the screen height
        // less 300 dp. Exit is allowed, with exitOffset as its threshold; the
        // GljInfoDialogShowEvent handler moves the panel there.
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Non-negative progress leaves the location button alone; only negative progress
                // changes its alpha.
                if (currentProgress >= 0) {
                    //滚动分两段，一个是从打开到关闭，还有一个是从关闭到打开
                } else {
                    // Maps |progress| to 0–255, then stretches the 160–255 band to 0–255, so the
                    // button stays invisible until |progress| passes about 0.63. For example,
                    // progress −0.8 gives 204, then (204−160)/95·255 ≈ 118; progress −0.5 gives
                    // 127.5, which maps below 0 and is clamped to 0.
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    float max = 255;
                    float min = 160;
                    precent = ((precent - min) / (max - min)) * 255;
                    if (precent < 0) {
                        precent = 0;
                    } else if (precent > 255) {
                        precent = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) precent);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // Starts open with a fully transparent panel background and a hidden location button; the
        // scroll listener sets the button's alpha afterwards.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * When the info dialog is shown, the panel goes to its exit state, provided the view is still
     * bound.
     */
    @Subscribe
    public void onEventMainThread(GljInfoDialogShowEvent event) {
        if (mScrollLayout != null) {
            //内页打开 收缩
            mScrollLayout.setToExit();
        }
    }

    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
        // Clears the list's selected location whenever a non-null clear event arrives.
        if (event != null) {
            gljProjectRvListView.clearLocationSelect();
        }
    }

    @Subscribe
    public void onEventMainThread(YhcProjectListItemClickEvent event) {

    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    /**
     * Detail updates reload the list with the same waitMeHandle used on the first load.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailEvent event) {
         if (gljProjectRvListView != null) {
             gljProjectRvListView.loadData(waitMeHandle);
         }
    }

    /**
     * The select view's back is called before the default back handling runs.
     */
    @Override
    protected void onBackPressed() {
        if (gljProjectSelectView != null) {
            gljProjectSelectView.back();
        }
        super.onBackPressed();
    }

    /**
     * The map's state is saved into the same bundle the fragment saves into.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        //实现地图生命周期管理
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            //地图生命周期管理
            diseaseStatMapview.onPause();
        }
    }

    /**
     * Removes the keyboard listener and destroys the map; the null checks cover teardown before
     * initContent assigned or bound them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
