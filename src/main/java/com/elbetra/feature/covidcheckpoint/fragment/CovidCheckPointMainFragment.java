/*
 * Runs the checkpoint screen: a map, title bar, filter selector, search box, list and stats view,
 * with the list in a draggable ScrollLayout over the map. initContent wires the data path: the
 * list view loads checkpoints and hands each loaded list to the map, search keywords and selector
 * choices reset the list's criteria, and a list item click opens the map's info dialog. The
 * fragment forwards its resume, pause, save and destroy calls to the map view, whose onCreate runs
 * first in initContent. Dragging the panel fades the map's location button, and a shown keyboard
 * closes the panel.
 */
package com.elbetra.feature.covidcheckpoint.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.covidcheckpoint.activity.CovidCheckPointMainActivity;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectMapView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectRvListView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSearchView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSelectView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectTitleBarView;
import com.elbetra.feature.covidcheckpoint.view.CovidStatView;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljListItemClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(CovidCheckPointMainActivity.class)
public class CovidCheckPointMainFragment extends BaseQMUIFragment {

    @BindView(R.id.covidcp_map_view)
    CovidProjectMapView diseaseStatMapview;

    @BindView(R.id.covidcp_title_bar)
    CovidProjectTitleBarView gljTitleBarView;

    @BindView(R.id.covidcp_select_view)
    CovidProjectSelectView gljProjectSelectView;

    @BindView(R.id.covidcp_search_view)
    CovidProjectSearchView gljProjectSearchView;

    @BindView(R.id.covidcp_rvlist_view)
    CovidProjectRvListView gljProjectRvListView;

    @BindView(R.id.covidcp_stat_view)
    CovidStatView covidStatView;

    @BindView(R.id.covidcp_scroll_down_layout)
    ScrollLayout mScrollLayout;

    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * A second reference to the map view. The binding's unbind nulls diseaseStatMapview but not
     * this field, so onDestroy can still reach the map.
     */
    private CovidProjectMapView createdMapView;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_covid_check_point_main, null);
    }



    @Override
    public void onResume() {
        super.onResume();
        if(diseaseStatMapview != null){
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {
        // The map view's onCreate gets the saved state and runs before the other map calls in this
        // method, including the alpha set in initScroll.
        diseaseStatMapview.onCreate(savedInstanceState);
        createdMapView = diseaseStatMapview;
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle(); //设置自定义地图样式
        gljTitleBarView.setTitleBarClickListener(new CovidProjectTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                // Goes through this fragment's onBackPressed, so the selector view gets its back
                // call before the base class does.
                onBackPressed();
            }

            @Override
            public void doRightClick() {
            }
        });

        // Must follow the map setup above, because initScroll sets the location button alpha on
        // the map view.
        initScroll();

        gljProjectRvListView.setBaseQMUIFragmentPlusWeakReference(this);
        gljProjectRvListView.loadData();

        gljProjectRvListView.setItemClickListener((info, view, position) ->{
            showInfoDialog(info);
        });

        // Each list the list view loads is passed on to the map through loadCovidList.
        gljProjectRvListView.setOnLoadRoadLine(projectList -> {
            diseaseStatMapview.loadCovidList(projectList);
        });

        gljProjectSearchView.setGljSearchListener(kws ->{
            gljProjectRvListView.reSetKws(kws);
        });

        gljProjectSelectView.setOnSelectItemClickListener(new CovidProjectSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnAreaClick(AadminRegionVo gljCity) {
                Log.d("tjl", "选区域:" + gljCity.getArCode());
                // The selected region's area code becomes the list's area filter; the type and
                // status choices below feed their strings to the list the same way.
                gljProjectRvListView.reSetAreaCodeArr(gljCity.getArCode());
            }

            @Override
            public void doOnTypeClick(String type) {
                Log.d("tjl", "选类型:" + type);
                gljProjectRvListView.reSetType(type);
            }

            @Override
            public void doOnStatusClick(String status) {
                Log.d("tjl", "选状态:" + status);
                gljProjectRvListView.reSetStatus(status);
            }
        });

        initKeyBoardListener();

        // The same 300dp that initScroll subtracts from the screen height for the panel's maximum
        // offset.
        int bottomViewHeight = PxUtil.dip2px(getContext(),300);
        diseaseStatMapview.setLocationBtnBottomHeight(bottomViewHeight);
    }

    private void showInfoDialog(CovidCheckPoint roadChk) {
        if(diseaseStatMapview != null){
            diseaseStatMapview.showInfoDialog(roadChk);
        }
    }


    private void initKeyBoardListener(){
        // Listens on the host activity for keyboard changes; onDestroy removes the callback.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ScrollLayout scrollLayout = mScrollLayout;
                if(scrollLayout != null){
                    // Closes the panel 50 ms later through the layout's message queue. The
                    // captured local keeps the layout seen when the keyboard appeared, even if the
                    // field is cleared later.
                    scrollLayout.postDelayed(() -> scrollLayout.scrollToClose(), 50);
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    private void initScroll(){
        int topHeight = PxUtil.dip2px(getContext(),50);

        int exitHeight = PxUtil.dip2px(getContext(),70);
        int middleHeight = PxUtil.dip2px(getContext(),150);
        int statHeight = PxUtil.dip2px(getContext(),250);
        int bottomHeight = PxUtil.dip2px(getContext(),300);
        // The largest offset is the screen height less 300dp; for a 2000 px screen at density 3
        // that is 2000 - 900 = 1100 px.
        int maxHeight = ScreenUtils.getScreenHeight() - bottomHeight;

        // Offsets are in pixels: minimum 70dp, maximum as computed above and exit 250dp, with the
        // exit state enabled.
        mScrollLayout.setMinOffset(exitHeight);
        mScrollLayout.setMaxOffset(maxHeight);
        mScrollLayout.setExitOffset(statHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Only negative progress changes the alpha; positive progress leaves it as it was.
                if (currentProgress < 0) {
                    float unPrecent = 255 * Math.abs(currentProgress);
                    if (unPrecent > 255) {
                        unPrecent = 255;
                    } else if (unPrecent < 0) {
                        unPrecent = 0;
                    }
                    // The alpha stays 0 until progress passes about -0.63, then rises linearly to
                    // 255 at -1. At -0.8 the value is 204, minus 160 gives 44, and times 255/95
                    // gives about 118. At -0.5 the value is 127.5, which minus 160 is negative, so
                    // the alpha is 0.
                    float topPrecent = unPrecent - 160;

                    float top2precent = ((topPrecent / 95)*255);
                    float myTop2precent;
                    if(top2precent < 0){
                        myTop2precent = 0f;
                    }else if(top2precent > 255){
                        myTop2precent = 255f;
                    }else {
                        myTop2precent = top2precent;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int)myTop2precent);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {
            }
        });

        // Starts open with a transparent panel background and the location button hidden, which
        // matches the alpha of 0 the progress formula gives at that start.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }


    @Subscribe
    public void onEventMainThread(GljListItemClickEvent event){
        MyToastUtil.showShort(getContext(), "查看工程位置");
    }


    @Override
    protected void onBackPressed() {
        // The result of the selector's back() is ignored, so the base back handling always runs
        // afterwards.
        if(gljProjectSelectView != null){
            gljProjectSelectView.back();
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onEventMainThread(GljClearLocationEvent event) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(diseaseStatMapview != null){
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(diseaseStatMapview != null){
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(softKeyBoardListener != null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        // Uses createdMapView rather than the bound field, which unbind may already have set to
        // null.
        if(createdMapView != null){
            createdMapView.onDestroy();
        }
    }


}
