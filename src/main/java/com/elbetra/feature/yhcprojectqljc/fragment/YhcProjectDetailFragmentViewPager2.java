/*
 * Shows one project's details as six swipeable pages under a scrollable tab bar with icons.
 * Callers open it through showYhcProjectDetailFragment, which passes the project in the arguments
 * bundle. initContent reads the project back, titles the bar and calls initTab, which builds one
 * tab per title, picks each tab's step icon from the project's status and creates the pager
 * adapter. The adapter's createFragment supplies the pages: a YhcProjectBaseInfoFragment with the
 * host's arguments first, then a MubanFragment per index. onPause detaches the adapter and
 * onResume reattaches it at the saved page, so pages appear only if initTab has assigned the
 * adapter by then.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Deprecated, so new screens should not start it; existing callers reach it through
 * showYhcProjectDetailFragment.
 */
@Deprecated
public class YhcProjectDetailFragmentViewPager2 extends BaseQMUIFragment {


    /**
     * The matching _ViewBinding class fills these from the given ids, and they are null again
     * after unbind.
     */
    @BindView(R.id.yhc_project_detail_title_bar_vp2)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_detail_tabs_vp2)
    QMUITabSegment2Plus disasterPoiAuditTabs;

    @BindView(R.id.yhc_project_detail_viewpager_vp2)
    ViewPager2 viewPager2;
    /**
     * Set only in initContent from the arguments; initTab reads it for each tab's status icon.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Tab titles in page order. The list's size of six sets the number of tabs, list entries and
     * pager items, and each index is passed to the project's status checks.
     */
    private List<String> titleItemList = Arrays.asList("基本情况", "设计咨询", "报批财评", "招标信息", "建设情况", "竣工验收");


    /**
     * Stores the project under the key yhcProjectVo and pushes the new fragment onto the caller's
     * stack. A null project leaves the key out, so initContent later shows the error toast and
     * goes back without building tabs.
     */
    public static void showYhcProjectDetailFragment(BaseQMUIFragment baseQMUIFragment, YhcProjectVo yhcProjectVo) {

        YhcProjectDetailFragmentViewPager2 fragment = new YhcProjectDetailFragmentViewPager2();
        Bundle bundle = new Bundle();
        if (yhcProjectVo != null) {
            bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        }
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null root, so the inflater does not resolve the root element's layout_
        // attributes at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager2, null);
    }


    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            mTitleBar.setTitle(yhcProjectVo.getProjectName());
            mTitleBar.setBackClickListener((v) -> {
                onBackPressed();
            });
        } else {
            // With no project there is nothing to show, so the screen closes and returns before
            // initTab; the adapter field then stays null.
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
            return;
        }

        initTab();

    }


    private List<Fragment> fragments = new ArrayList<>();

    private void initTab() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        // Gap between tabs in scrollable mode: 16dp converted for the screen density, for example
        // 48 px at density 3.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        // scrollable mode
        disasterPoiAuditTabs.setMode(QMUITabSegment2Plus.MODE_SCROLLABLE);
        QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space);

        // One builder is reused for every tab. Settings made before the loop apply to all tabs,
        // while the icon and text are overwritten on each pass before build.
        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        tabBuilder.skinChangeWithTintColor(false);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));

        int paddingSize = QMUIDisplayHelper.dp2px(getContext(), 2);
        QMUITab _tab;
        for (int i = 0; i < titleItemList.size(); i++) {
            int icon;
            // The current step comes first, then finished, then not finished, and a step that
            // matches none of these also gets the finished icon. For example, an index that is
            // both current and finished shows the current icon.
            if (yhcProjectVo.isCurrentStatus(i)) {
                icon = R.mipmap.icon_yhc_step_current;
            } else {
                if (yhcProjectVo.isFinishStatus(i)) {
                    icon = R.mipmap.icon_yhc_step_finish;
                } else if (yhcProjectVo.isNotFinishStatus(i)) {
                    icon = R.mipmap.icon_yhc_step_not_finish;
                } else {
                    icon = R.mipmap.icon_yhc_step_finish;
                }
            }

            tabBuilder.setDynamicChangeIconColor(false);
            // The same drawable serves as the selected and the normal icon, so selecting a tab
            // does not swap its icon.
            tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(getContext(), icon));
            tabBuilder.setNormalDrawable(ContextCompat.getDrawable(getContext(), icon));
            tabBuilder.setText(titleItemList.get(i));
            tabBuilder.setIconPosition(QMUITab.ICON_POSITION_TOP);

            tabBuilder.setGravity(Gravity.CENTER);
            tabBuilder.setIconTextGap(paddingSize);
            _tab = tabBuilder.build(getContext());

            disasterPoiAuditTabs.addTab(_tab);

            // These instances fill the list whose size sets the pager's item count; the pager
            // itself shows the new instances built in createFragment.
            Fragment zt;
            if (i == 0) {
                zt = new YhcProjectBaseInfoFragment();
                ((YhcProjectBaseInfoFragment) zt).setArguments(getArguments());
                (((YhcProjectBaseInfoFragment) zt)).setBaseQMUIFragmentPlusWeakReference(this);
            } else {
                zt = new MubanFragment();
                ((MubanFragment) zt).setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                // The index is stored as a String under the key index, for example "3" for the
                // fourth tab.
                bundle.putString("index", i + "");
                zt.setArguments(bundle);
            }
            fragments.add(zt);
        }

        ////默认选项第一个
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.notifyDataChanged(); //刷新选中效果


        // Created here but only attached to viewPager2 in onResumeOfYourFragment.
        adapter = new ViewPager2Adapter(this, fragments);
        disasterPoiAuditTabs.setupWithViewPager(viewPager2);
    }

    /**
     * An inner class, so it can use the host fragment's getArguments and its outer this reference.
     */
    public class ViewPager2Adapter extends FragmentStateAdapter {

        /**
         * Copied from the list passed to the constructor, and only its size is read, so later
         * changes to the host's list do not change the page count.
         */
        private List<Fragment> fragmentList = new ArrayList<>();

        public ViewPager2Adapter(Fragment baseQMUIFragmentPlus, List<Fragment> fragmentList) {
            super(baseQMUIFragmentPlus);
            this.fragmentList.addAll(fragmentList);
        }

        @Override
        public Fragment createFragment(int position) {
            // Builds a new instance for this position, set up the same way as in initTab.
            Fragment zt;
            // getArguments here belongs to the host fragment, so the first page gets the same
            // bundle, including yhcProjectVo.
            if (position == 0) {
                zt = new YhcProjectBaseInfoFragment();
                ((YhcProjectBaseInfoFragment) zt).setArguments(getArguments());
                ((YhcProjectBaseInfoFragment) zt).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
            } else {
                zt = new MubanFragment();
                ((MubanFragment) zt).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
                Bundle bundle = new Bundle();
                // For example, position 1 gives "1", which matches the index initTab stored for
                // the same tab.
                bundle.putString("index", position + "");
                zt.setArguments(bundle);
            }
            return zt;
        }

        @Override
        public int getItemCount() {
            // Six once initTab has run, one per title.
            return fragmentList.size();
        }
    }

    private ViewPager2Adapter adapter;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the visible page and detaches the adapter each time the fragment pauses.
        onExitOfYourFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeOfYourFragment();
    }


    /**
     * Page index saved in onPause and restored in onResume; it starts at 0, so the first resume
     * shows the first page.
     */
    int current = 0;

    public void onExitOfYourFragment() {
        // The position is read before the adapter is removed, while the pager still has pages to
        // report.
        this.current = viewPager2.getCurrentItem();
        viewPager2.setAdapter(null);
    }

    public void onResumeOfYourFragment() {
        viewPager2.setAdapter(adapter);
        // false jumps straight to the saved page without a scroll animation.
        viewPager2.setCurrentItem(current, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Moves the tab selection to follow whichever page becomes selected.
     */
    public ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            disasterPoiAuditTabs.selectTab(position);
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
