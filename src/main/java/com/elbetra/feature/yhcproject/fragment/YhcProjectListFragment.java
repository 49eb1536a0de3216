/*
 * Shows projects on a map, with a draggable bottom panel holding filters, a search box and a
 * project list. showYhcProjectListFragment stores a waitMeHandle flag in the arguments.
 * initContent reads that flag, sets up the map, title bar, list, filters and search, and passes
 * each set of loaded list items to the map together with the current year filter. Filter and
 * search callbacks push new criteria into the list view, and event-bus events reload the list,
 * clear its location selection or push the panel off screen. onResume, onPause,
 * onSaveInstanceState and onDestroy forward the lifecycle to the map view.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.eventbusbean.YhcProjectListItemClickEvent;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcproject.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectSearchView;
import com.elbetra.feature.yhcproject.view.YhcProjectSelectView;
import com.elbetra.feature.yhcproject.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class YhcProjectListFragment extends BaseQMUIFragment {
    /**
     * Writes waitMeHandle into the given bundle, or into a new one when it is null, so a caller's
     * bundle is changed in place. It then pushes the new fragment from the calling fragment.
     */
    public static void showYhcProjectListFragment(BaseQMUIFragment fragment, Bundle bundle, int waitMeHandle) {
        if(bundle==null) {
            bundle = new Bundle();
        }
        bundle.putInt("waitMeHandle", waitMeHandle);
        YhcProjectListFragment columnListFragment = new YhcProjectListFragment();
        columnListFragment.setArguments(bundle);
        fragment.startFragment(columnListFragment);
    }
    @BindView(R.id.yhc_project_map_view)
    YhcProjectMapViewPlus diseaseStatMapview;

    @BindView(R.id.yhc_project_title_bar)
    YhcProjectTitleBarView gljTitleBarView;
    @BindView(R.id.yhc_project_select_view)
    YhcProjectSelectView gljProjectSelectView;
    @BindView(R.id.yhc_project_search_view)
    YhcProjectSearchView gljProjectSearchView;
    @BindView(R.id.yhc_project_rvlist_view)
    YhcProjectRvListViewPlus gljProjectRvListView;

    @BindView(R.id.yhc_project_stat_total_txt)
    TextView mTxtTotalCount;
    @BindView(R.id.yhc_project_stat_kg_txt)
    TextView mTxtKgCount;
    @BindView(R.id.yhc_project_stat_wkg_txt)
    TextView mTxtWkgCount;
    @BindView(R.id.yhc_project_stat_wg_txt)
    TextView mTxtWgCount;
    @BindView(R.id.yhc_project_scroll_down_layout)
    ScrollLayout mScrollLayout;

    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * waitMeHandle stays 0 unless the arguments carry the key. year starts as the current year and
     * is changed by the project filter, with 0 standing for "全部".
     */
    private int waitMeHandle, year;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_list, null);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }
    @Override
    protected void initContent() {
        // Without the key, waitMeHandle keeps its default of 0, and that value then drives the
        // list load, the reload and the search view colour.
        if (getArguments() != null && getArguments().containsKey("waitMeHandle")) {
            this.waitMeHandle = getArguments().getInt("waitMeHandle");
        }
        year = DateUtil.thisYear();
        // The map gets the base fragment's saved state before it is styled or given a weak
        // reference to this fragment.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        /** -----处理标题栏 Start ---*/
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
        /** -----处理标题栏 End ---*/

        initScroll();

        /** -----处理列表 Start ---*/
        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        // The same waitMeHandle is used again when a detail-update event reloads the list.
        gljProjectRvListView.loadData(waitMeHandle);
        //进详情
        gljProjectRvListView.setItemClickListener((baseMpInfo, view, position) -> YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(YhcProjectListFragment.this, baseMpInfo));
        // The lambda reads this.year when the list reports its items, not when it is registered,
        // so it picks up the latest year chosen in the project filter.
        gljProjectRvListView.setOnLoadRoadLine(gljMpBaseInfos -> diseaseStatMapview.loadGlgProjectLine(gljMpBaseInfos, this.year));

        /** -----处理列表 End ---*/

        /** -----处理筛选 Start ---*/
        gljProjectSelectView.setOnSelectItemClickListener(new YhcProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo aadminRegionVo) {
                // Converts the chosen region into area codes. "全部" under a parent that is not "全部"
                // gives that parent's code, and "全部" under "全部" gives an empty list. "全部区县" gives
                // the parent code followed by each child code, so a parent with 3 children yields
                // 4 codes. Any other region gives just its own code.
                List<String> areaCodeArr =  new ArrayList<>();
                if(aadminRegionVo.getArName().equals("全部")) { //市
                    if(!aadminRegionVo.getParent().getArName().equals("全部")) {
                        areaCodeArr.add(aadminRegionVo.getParent().getArCode());
                    }
                }
                else if(aadminRegionVo.getArName().equals("全部区县")) { //县
                    if(aadminRegionVo.getParent() != null && aadminRegionVo.getParent().getArName().equals("全部")) {
                        //市本级
                    }
                    // Without a parent or a children list, no codes are added and the list is
                    // reset with an empty area list.
                    if(aadminRegionVo.getParent() != null && aadminRegionVo.getParent().getChildren()!=null) {
                        areaCodeArr.add(aadminRegionVo.getParent().getArCode());
                        for(AadminRegionVo aadminRegionVo1: aadminRegionVo.getParent().getChildren()){
                            areaCodeArr.add(aadminRegionVo1.getArCode());
                        }
                    }
                }
                else {
                    areaCodeArr.add(aadminRegionVo.getArCode());
                }
                gljProjectRvListView.reSetAreaCodeArr(areaCodeArr);
            }

            @Override
            public void doOnJsztClick(String jszt) {
                gljProjectRvListView.reSetJSZT(jszt);
            }

            @Override
            public void doOnDldjClick(String xzfl) {
                gljProjectRvListView.reSetJSDJ(xzfl);
            }

            @Override
            public void doOnXmsxClick(String xmsx) {
                gljProjectRvListView.reSetXMSX(xmsx);
                // Only "全部" maps to 0; every other value must parse as an integer, otherwise
                // parseInt throws NumberFormatException. year changes only after the list has been
                // reset.
                year = xmsx.equals("全部") ? 0 : Integer.parseInt(xmsx);
            }
        });
        /** -----处理筛选 End ---*/

        /** -----处理搜索 Start ---*/
        gljProjectSearchView.setSearchListener(new YhcProjectSearchView.SearchListener() {
            @Override
            public void doSearch(String kws) {
                gljProjectRvListView.reSetKws(kws);
            }

            @Override
            public void doFlowClick(int follow) {
                gljProjectRvListView.reSetFollow(follow);
            }
        });
        gljProjectSearchView.setColor(waitMeHandle);
        /** -----处理搜索 End ---*/
        initKeyBoardListener();
        // 300 dp matches bottomHeight in initScroll, so the location button sits level with the
        // panel's lowest open position.
        int locationBottomHeight = PxUtil.dip2px(getContext(),300);
        diseaseStatMapview.setLocationBtnBottomHeight(locationBottomHeight);
    }
    private void initKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        //注册软键盘改变监听器
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The panel collapses 50 ms after the keyboard appears, and the delay is posted on
                // the panel's own message queue.
                mScrollLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollLayout.scrollToClose();
                    }
                }, 50);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    /**
     * Configures the bottom panel. The closed offset is 70 dp, the open offset is the screen
     * height minus 300 dp, and the exit offset is 250 dp. For example, at density 3 on a 2000 px
     * screen, maxOffset is 2000 − 900 = 1100 px.
     */
    private void initScroll() {
        int miniHeight = PxUtil.dip2px(getContext(),50);
        int collapsedHeight = PxUtil.dip2px(getContext(),70);
        int defaultHeight = PxUtil.dip2px(getContext(),150);
        int exitHeight = PxUtil.dip2px(getContext(),250);
        int bottomHeight = PxUtil.dip2px(getContext(),300);

        int minOffset = collapsedHeight;
        int maxOffset = ScreenUtils.getScreenHeight() - bottomHeight;
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the button's alpha. Progress is first scaled to
                // 0–255, and the 160–255 band is then stretched to 0–255. For example, −0.8 gives
                // 204, then (204 − 160) / 95 × 255 ≈ 118. Any progress above about −0.627 gives 0,
                // and −1 gives 255.
                float alpha = 0;
                if (currentProgress < 0) {
                    alpha = Math.abs(currentProgress) * 255;
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    alpha = (alpha - 160) / 95f * 255;
                    if (alpha < 0) {
                        alpha = 0;
                    } else if (alpha > 255) {
                        alpha = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) alpha);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // The panel starts open with a transparent background and a hidden location button, to
        // match the alpha rule above.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    @Subscribe
    public void onEventMainThread(GljInfoDialogShowEvent event) {
        if(mScrollLayout != null) {
            // Moves the panel to its exit position whenever an info dialog is shown. The null
            // check covers events that arrive after the views are unbound.
            mScrollLayout.setToExit();
        }
    }
    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {
        // 去掉地理位置选择
        if(event != null) {
            gljProjectRvListView.clearLocationSelect();
        }
    }
    @Subscribe
    public void onEventMainThread(YhcProjectListItemClickEvent event) {

    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailEvent event) {
        if (gljProjectRvListView != null) {
            // Reloads with the original waitMeHandle. The check skips the reload once the view
            // field has been cleared.
            gljProjectRvListView.loadData(waitMeHandle);
        }
    }
    @Override
    protected void onBackPressed() {
        // Lets the select view handle back first, and then always continues with the base back
        // handling.
        if(this.gljProjectSelectView!= null ){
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
        // Removes the keyboard callback so it no longer reaches this fragment's panel after
        // destruction.
        if(softKeyBoardListener!=null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if(diseaseStatMapview!=null) {
            diseaseStatMapview.onDestroy();
        }
    }

}
