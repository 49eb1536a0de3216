/*
 * Runs a screen where a sliding panel holding a project list sits over a map. A static entry point
 * stores waitMeHandle in the arguments; initContent reads it back and passes it to the list's
 * loadData and the search view's setColor. Filter and search choices are forwarded as reset calls
 * on the list view, and the list hands its loaded data to the map's loadGlgProjectLine. Item taps
 * open the detail pager. The panel's scroll progress sets the map location button's alpha, and
 * event-bus events close the panel, clear the list's location selection or reload the list. The
 * map view is driven by hand through the fragment's create, resume, pause, save-state and destroy
 * calls.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcProjectListItemClickEvent;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class YhcProjectListFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_wqgz_map_view)
    YhcProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.yhc_project_wqgz_rvlist_view)
    YhcProjectRvListViewPlus gljProjectRvListView;
    @BindView(R.id.yhc_project_wqgz_title_bar)
    YhcProjectTitleBarView gljTitleBarView;
    @BindView(R.id.yhc_project_wqgz_select_view)
    YhcProjectSelectView gljProjectSelectView;
    @BindView(R.id.yhc_project_wqgz_search_view)
    YhcProjectSearchView gljProjectSearchView;
    @BindView(R.id.yhc_project_wqgz_stat_total_txt)
    TextView mTxtTotalCount;
    @BindView(R.id.yhc_project_wqgz_stat_kg_txt)
    TextView mTxtKgCount;
    @BindView(R.id.yhc_project_wqgz_stat_wkg_txt)
    TextView mTxtWkgCount;
    @BindView(R.id.yhc_project_wqgz_stat_wg_txt)
    TextView mTxtWgCount;
    @BindView(R.id.yhc_project_wqgz_scroll_down_layout)
    ScrollLayout mScrollLayout;

    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Read from the arguments in initContent and stays 0 when the key is absent. It is reused on
     * every reload, including the one triggered by YhcUpdateDetailEvent.
     */
    private int waitMeHandle;
    public static void showYhcProjectListFragment(BaseQMUIFragment baseFragment, Bundle bundle, int waitMeHandle){
        // A caller may pass null and still get a bundle, so the flag is always stored.
        if(bundle == null){
            bundle = new Bundle();
        }
        // Any existing "waitMeHandle" entry in the caller's bundle is overwritten with the
        // argument.
        bundle.putInt("waitMeHandle", waitMeHandle);
        YhcProjectListFragment listFragment = new YhcProjectListFragment();
        listFragment.setArguments(bundle);
        baseFragment.startFragment(listFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_projrct_wqgz_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls made while the bound views are not present.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {
        // Arguments must be read before loadData and setColor below, since both take the value.
        if(getArguments() != null) {
            if(getArguments().containsKey("waitMeHandle")) {
                waitMeHandle = getArguments().getInt("waitMeHandle");
            }
        }
        //地图
        diseaseStatMapview.onCreate(savedInstanceState);
        // The map keeps a weak reference to this fragment, as the list view does below, so neither
        // view keeps the fragment alive.
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        //顶部标题栏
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

        //下滑面板
        initScroll();

        //数据加载
        //rv-list
        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        gljProjectRvListView.loadData(waitMeHandle);
        // The (mpBaseInfo, view, pos) callback uses only mpBaseInfo, which is handed to the detail
        // pager.
        gljProjectRvListView.setItemClickListener((mpBaseInfo, view, pos) -> {
            YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(this,mpBaseInfo);
        });
        // Each time the list delivers a dataList, the same list goes to the map. The map follows
        // whatever filters are currently applied to the list.
        gljProjectRvListView.setOnLoadRoadLine(dataList -> {
            diseaseStatMapview.loadGlgProjectLine(dataList);
        });

        //!!筛选框区域!!//
        //+地点选择
        gljProjectSelectView.setOnSelectItemClickListener(new YhcProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo areaTree) {
                List<String> tmpCodes = new ArrayList<>();
                // "全部" ("all") at this level means the parent region's code alone is sent, or an
                // empty list when the parent is also "全部". The empty list is passed on as is.
                if (areaTree.getArName().equals("全部")) {
                    if(!areaTree.getParent().getArName().equals("全部")){
                        tmpCodes.add(areaTree.getParent().getArCode());
                    }
                } else if (areaTree.getArName().equals("全部区县")) {
                    List<AadminRegionVo> quxianList = new ArrayList<>();
                    if(areaTree.getParent()!=null&&!areaTree.getParent().getArName().equals("全部")){
                    }
                    //添加上级及其下所有区县
                    if(areaTree.getParent()!=null&&areaTree.getParent().getChildren() != null){
                        tmpCodes.add(areaTree.getParent().getArCode());
                        quxianList = areaTree.getParent().getChildren();
                        for(AadminRegionVo cqh : quxianList){
                            tmpCodes.add(cqh.getArCode());
                        }
                    }
                } else {
                    //单选项
                    tmpCodes.add(areaTree.getArCode());
                }
                // Each area choice replaces the whole code list on the list view instead of adding
                // to it.
                gljProjectRvListView.reSetAreaCodeArr(tmpCodes);
            }

            @Override
            public void doOnJsztClick(String nodeId) {
                // Each filter dimension has its own reset call, so changing one does not clear the
                // others unless the list view does so.
                gljProjectRvListView.reSetJSZT(nodeId);
            }

            @Override
            public void doOnDldjClick(String nodeId) {
                gljProjectRvListView.reSetJSDJ(nodeId);
            }

            @Override
            public void doOnXmsxClick(String nodeId) {
                gljProjectRvListView.reSetXMSX(nodeId);
            }
        });

        gljProjectSearchView.setSearchListener(new YhcProjectSearchView.SearchListener() {
            @Override
            public void doSearch(String txt) {
                // The raw search text is forwarded unchanged; any trimming or empty-text handling
                // is left to the list view.
                gljProjectRvListView.reSetKws(txt);
            }

            @Override
            public void doFlowClick(int type) {
                //跟随点击
                gljProjectRvListView.reSetFollow(type);
            }
        });

        // The same waitMeHandle flag that selects the data also styles the search view.
        gljProjectSearchView.setColor(waitMeHandle);

        //软键盘监听
        initKeyBoardListener();
        //设置地图定位按钮高度
        int bottom = PxUtil.dip2px(getContext(), 300);
        // 300dp matches the amount subtracted from screen height for the panel's maxOffset in
        // initScroll.
        diseaseStatMapview.setLocationBtnBottomHeight(bottom);
    }

    private void initKeyBoardListener() {
        //软键盘监听
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The 50 ms delay lets the keyboard's layout change settle before the panel
                // collapses to its closed position.
                mScrollLayout.postDelayed(() -> mScrollLayout.scrollToClose(), 50);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    //初始化下滑面板滚动
    private void initScroll() {
        PxUtil.dip2px(getContext(), 50);
        // 70dp 封闭状态
        int minOffset = PxUtil.dip2px(getContext(), 70);
        PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);
        //不是全屏
        int maxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(getContext(), 300);
        // The panel stops at 70dp when closed and can be dragged up to screen height minus 300dp.
        // Exit is enabled with a 250dp exit offset.
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the button; positive progress leaves its alpha as
                // it was.
                if (currentProgress < 0) {
                    // |progress| is scaled to 0..255 and clamped. Values above 160 are then
                    // stretched to fill 0..255. For example, progress -0.8 gives 204, then
                    // (44/95)*255 = 118. Progress -0.5 gives 127.5, which maps below 0 and is
                    // clamped to 0. Progress -1 gives 255.
                    float alpha = Math.abs(currentProgress) * 255;
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    // 将160以上的部分映射到0~255
                    alpha = ((alpha - 160) / 95) * 255;
                    // Clamping is needed because any raw value under 160 maps to a negative alpha.
                    if (alpha < 0) {
                        alpha = 0f;
                    } else if (alpha > 255) {
                        alpha = 255;
                    }
                    // The float is truncated toward zero, so 118.1 becomes 118.
                    diseaseStatMapview.setLocationBtnAlpha((int) alpha);
                }
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // 设置打开
        mScrollLayout.setToOpen();

        // The panel background and the location button both start fully transparent, matching the
        // open state just set. The scroll listener changes the button's alpha from then on.
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }
    @Subscribe
    public void onEventMainThread(GljInfoDialogShowEvent event) {
        if(mScrollLayout != null){
            // Shows of the info dialog push the panel to its exit position so it does not cover
            // the map.
            mScrollLayout.setToExit();
        }
    }
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
        if(event != null){
            // The event carries no data; any non-null event clears the list's location selection.
            gljProjectRvListView.clearLocationSelect();
        }
    }
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
       ;
    }
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailEvent event) {
        if (gljProjectRvListView != null) {
            // The reload reuses the stored waitMeHandle. Whether current filters persist depends
            // on the list view.
            gljProjectRvListView.loadData(waitMeHandle);
        }
    }
    @Subscribe
    public void onEventMainThread(YhcProjectListItemClickEvent event) {
       ;
    }
    @Override
    protected void onBackPressed() {
        if(gljProjectSelectView != null){
            // The select view is told first, then normal back handling runs, so both happen on one
            // back press.
            gljProjectSelectView.back();
        }
        super.onBackPressed();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            // The map's state is saved into the same bundle the map reads in
            // onCreate(savedInstanceState).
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

    /**
     * The keyboard listener and the map are both released here; each is skipped if it was never
     * created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(softKeyBoardListener != null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if(diseaseStatMapview != null){
            diseaseStatMapview.onDestroy();
        }
    }
}
