/*
 * Hosts a map view above a draggable bottom sheet that holds six tabbed list fragments for road
 * base data. initContent sets up the map, the sheet toggle and the title bar, then builds the
 * tabs, the pager and the sheet. Tab selection and pager swipes keep each other in step. The title
 * bar's search text goes to whichever list fragment's goAutoRefresh matches the selected tab. The
 * map view receives each host lifecycle call, and onDestroy also clears a shared check flag.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseDataRoadPropertyFragmentBack extends BaseQMUIFragment {
    @BindView(R.id.bdr_map_view)
    BaseDataMapView diseaseStatMapview;
    @BindView(R.id.construction_road_scroll2close_img)
    ImageView mScroll2CloseImg;
    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayoutView;
    @BindView(R.id.construction_road_title_bar)
    ConstructionTitleBarView gljTitleBarView;
    @BindView(R.id.road_viewpager)
    ViewPager vpFragmentContainer;

    private BaseDataRoadProperty01Fragment baseDataRoadProperty01Fragment;
    private BaseDataRoadProperty02Fragment baseDataRoadProperty02Fragment;
    private BaseDataRoadProperty03Fragment baseDataRoadProperty03Fragment;
    private BaseDataRoadProperty04Fragment baseDataRoadProperty04Fragment;
    private BaseDataRoadProperty05Fragment baseDataRoadProperty05Fragment;
    private BaseDataRoadProperty06Fragment baseDataRoadProperty06Fragment;

    /**
     * Tab labels by position; their order must match the order of the fragments and the search
     * switch cases from 0 to 5.
     */
    private String[] tabStr = {"路线", "桥梁", "隧道", "涵洞", "服务区", "收费站"};
    /**
     * Pager pages in tab order, filled once by initFragmentViewPager.
     */
    private List<Fragment> fragments = new ArrayList<>();



    /**
     * Creates a Bundle when none is given, adds sgStatus to it, and opens the new fragment from
     * the given host fragment.
     */
    public static void showRoadPropertyFragment(BaseQMUIFragment context, Bundle bundle, String sgStatus) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        BaseDataRoadPropertyFragmentBack roadPropertyFragment = new BaseDataRoadPropertyFragmentBack();
        roadPropertyFragment.setArguments(bundle);
        context.startFragment(roadPropertyFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.fragment_base_data_road_back, null);
        return root;
    }

    @Override
    protected void initContent() {
        // The map view is given the saved state and its custom style before any later map call in
        // this method.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onCreate(savedInstanceState);
            diseaseStatMapview.setCustomMapStyle();
        }
        // An opened or closed sheet is moved to its exit position, and any other status reopens
        // it; onScrollFinished then swaps the button icon to match.
        mScroll2CloseImg.setOnClickListener(v -> {
            if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED || mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                mScrollLayout.scrollToExit();
            } else {
                mScrollLayout.scrollToOpen();
            }
        });
        gljTitleBarView.setMBtnMeetCalendarVisibleGone();
        diseaseStatMapview.requesNowPostion(this);
        // The 300 dp lift of the location button equals the sheet's max offset set in initScroll.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 300));
        gljTitleBarView.setTitleBarClickListener(new ConstructionTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {

            }

            // Sends the search text to the fragment behind the selected tab. The null checks cover
            // a search made before the pager is built. A position with no matching case, such as
            // -1 when no tab is selected, does nothing.
            @Override
            public void doSearchClick(String searchStr) {
                int position = mTabLayoutView.getSelectedTabPosition();
                switch (position){
                    case 0: if (baseDataRoadProperty01Fragment != null) baseDataRoadProperty01Fragment.goAutoRefresh(searchStr); break;
                    case 1: if (baseDataRoadProperty02Fragment != null) baseDataRoadProperty02Fragment.goAutoRefresh(searchStr); break;
                    case 2: if (baseDataRoadProperty03Fragment != null) baseDataRoadProperty03Fragment.goAutoRefresh(searchStr); break;
                    case 3: if (baseDataRoadProperty04Fragment != null) baseDataRoadProperty04Fragment.goAutoRefresh(searchStr); break;
                    case 4: if (baseDataRoadProperty05Fragment != null) baseDataRoadProperty05Fragment.goAutoRefresh(searchStr); break;
                    case 5: if (baseDataRoadProperty06Fragment != null) baseDataRoadProperty06Fragment.goAutoRefresh(searchStr); break;
                }
            }
        });
        initView();
        initScroll();
    }

    private void initView() {
        // Requires the tab layout to already hold at least tabStr.length tabs, because each tab is
        // fetched by index and restyled with a custom view.
        for (int i = 0; i < tabStr.length; i++) {
            mTabLayoutView.getTabAt(i).setCustomView(R.layout.fragment_base_data_road_text);
            View view = mTabLayoutView.getTabAt(i).getCustomView();
            TextView textView = view.findViewById(R.id.tv_top_item);
            textView.setText(tabStr[i]);
            // Tab 0 is styled as selected by hand, because the selection listener is only added
            // after this loop and is not called for the tab that starts selected.
            if (i == 0){
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                textView.setTextColor(getResources().getColor(R.color.c_001436));
            }

        }

        mTabLayoutView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("LS","----> "+fragments.size());
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                textView.setTextColor(getResources().getColor(R.color.c_001436));
                textView.invalidate();

                // Moves the pager to the chosen tab. The pager's onPageSelected then selects the
                // same tab, which only reaches the empty onTabReselected, so the two do not keep
                // calling each other.
                vpFragmentContainer.setCurrentItem(mTabLayoutView.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(getResources().getColor(R.color.c_60001436));
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initFragmentViewPager();
        vpFragmentContainer.setCurrentItem(0, true);

    }

    /**
     * Only secHeight, thirdHeight and sixthHeight reach the scroll layout, as its min, exit and
     * max offsets of 70, 150 and 300 dp.
     */
    private void initScroll() {
        int minHeight = PxUtil.dip2px(getContext(), 50);
        int fnHeight = PxUtil.dip2px(getContext(), 100);
        int firstHeight = PxUtil.dip2px(getContext(), 140);
        int secHeight = PxUtil.dip2px(getContext(), 70);

        int thirdHeight = PxUtil.dip2px(getContext(), 150);
        int fourHeight = PxUtil.dip2px(getContext(), 200);
        int fifthHeight = PxUtil.dip2px(getContext(), 240);
        int sixthHeight = PxUtil.dip2px(getContext(), 300);

        int midHeight = ScreenUtils.getScreenHeight();
        int mapHeight = ScreenUtils.getScreenHeight();
        int taskHeight = ScreenUtils.getScreenHeight();

        mScrollLayout.setMinOffset(secHeight);
        mScrollLayout.setMaxOffset(sixthHeight);
        mScrollLayout.setExitOffset(thirdHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                if (mScroll2CloseImg != null) {
                    // The icon matches the toggle rule in initContent: one image for opened or
                    // closed, another for the exit state.
                    if (currentStatus == ScrollLayout.Status.OPENED || currentStatus == ScrollLayout.Status.CLOSED) {
                        mScroll2CloseImg.setImageResource(R.drawable.icon_glj_info_close);
                    } else {
                        mScroll2CloseImg.setImageResource(R.drawable.icon_road_stat_2_open);
                    }
                }
            }

            @Override
            public void onScrollProgressChanged(float currentProgress) {
            }
        });
        // The sheet starts opened.
        mScrollLayout.setToOpen();
        // Alpha 0 makes the sheet's background drawable fully transparent.
        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * Builds the six list fragments in tab order, keeps them in fields for the search dispatch,
     * and attaches them to the pager.
     */
    private void initFragmentViewPager() {
        baseDataRoadProperty01Fragment = BaseDataRoadProperty01Fragment.newInstance();
        // Only the second fragment is given this host.
        baseDataRoadProperty02Fragment = BaseDataRoadProperty02Fragment.newInstance(this);
        baseDataRoadProperty03Fragment = BaseDataRoadProperty03Fragment.newInstance();
        baseDataRoadProperty04Fragment = BaseDataRoadProperty04Fragment.newInstance();
        baseDataRoadProperty05Fragment = BaseDataRoadProperty05Fragment.newInstance();
        baseDataRoadProperty06Fragment = BaseDataRoadProperty06Fragment.newInstance();

        fragments.add(baseDataRoadProperty01Fragment);
        fragments.add(baseDataRoadProperty02Fragment);
        fragments.add(baseDataRoadProperty03Fragment);
        fragments.add(baseDataRoadProperty04Fragment);
        fragments.add(baseDataRoadProperty05Fragment);
        fragments.add(baseDataRoadProperty06Fragment);

        // The adapter returns the prebuilt instances by position. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the resumed
        // state.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override public int getCount() {
                return fragments.size();
            }
        };
        vpFragmentContainer.setAdapter(adapter);
        // The limit equals the page count, so all six fragments stay attached while the user
        // switches tabs.
        vpFragmentContainer.setOffscreenPageLimit(fragments.size());
        vpFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs the tab styling in onTabSelected.
                mTabLayoutView.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view gets the host's lifecycle calls here and in onResume, onPause and
        // onDestroy, each guarded for an unbound view.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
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
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        // Resets the shared mIsstartCheck flag when this screen is destroyed.
        ConstantB.mIsstartCheck = false;
    }

}
