/*
 * Shows one project's details as six titled tabs over a ViewPager2, one page per tab.
 * showYhcProjectDetailFragment passes the project in the fragment arguments, and initContent reads
 * it back, sets the title bar and builds the tabs. initTab gives each tab an icon for its step
 * status, creates one page per title, builds the adapter and links the tab bar to the pager. The
 * pager holds the adapter only while the fragment is resumed: onPause records the page and
 * detaches the adapter, and onResume attaches it again and returns to that page.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class YhcProjectDetailFragmentViewPager2 extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_detail_title_bar_vp2)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_detail_tabs_vp2)
    QMUITabSegment2Plus disasterPoiAuditTabs;

    @BindView(R.id.yhc_project_detail_viewpager_vp2)
    ViewPager2 viewPager2;

    private YhcProjectVo yhcProjectVo;
    /**
     * Each position in this list is also the status index passed to the project's status checks
     * and the page position in the pager, so the three must stay in step.
     */
    private List<String> titleItemList = Arrays.asList("基本情况", "设计咨询", "报批财评", "招标信息", "建设情况", "竣工验收");

    /**
     * Filled in initTab; the adapter copies it but uses only its size, since createFragment builds
     * new pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager2Adapter adapter;

    // 页面切换时同步选中顶部 tab
    public ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab bar in step with the page the pager settles on.
            disasterPoiAuditTabs.selectTab(position);
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * A null project leaves the arguments without the key, so initContent then shows an error
     * toast and goes back instead of building tabs.
     */
    public static void showYhcProjectDetailFragment(BaseQMUIFragment fragment, YhcProjectVo yhcProjectVo) {
        YhcProjectDetailFragmentViewPager2 fragmentStep = new YhcProjectDetailFragmentViewPager2();
        Bundle bundle = new Bundle();
        if (yhcProjectVo != null) {
            bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        }
        fragmentStep.setArguments(bundle);
        fragment.startFragment(fragmentStep);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root's layout params come from the host that adds it.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager2, null);
        return root;
    }

    @Override
    protected void initContent() {
        // The key check guards against missing arguments; the value itself is not checked for null
        // before getProjectName is called on it.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");

            mTitleBar.setTitle(yhcProjectVo.getProjectName());
            mTitleBar.setBackClickListener(view -> onBackPressed());
            initTab();
        } else {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
        }
    }

    /**
     * Needs yhcProjectVo set, because every tab's icon depends on its status checks.
     */
    private void initTab() {
        int tabTextColor = getResources().getColor(R.color.wenzi);
        int tabSelectTextColor = getResources().getColor(R.color.colorAccent);
        int tabItemSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
        // The indicator is 2dp thick.
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        // Scrollable mode lets all six tabs keep their natural width, with 16dp between them.
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        int tabTextSize = QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(tabItemSpace);

        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder();
        tabBuilder.setColor(tabTextColor, tabSelectTextColor);
        tabBuilder.skinChangeWithTintColor(false);
        // Normal and selected text both use 12sp, so selecting a tab changes only its colour.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));

        int iconTextGap = QMUIDisplayHelper.dp2px(getContext(), 2);

        for (int i = 0; i < titleItemList.size(); i++) {
            int selectImageResId;

            // The checks run in priority order: a step that is both current and finished shows the
            // current icon, and a step that matches none of the checks falls back to the finished
            // icon.
            if (yhcProjectVo.isCurrentStatus(i)) {
                selectImageResId = R.mipmap.icon_yhc_step_current;
            } else if (yhcProjectVo.isFinishStatus(i)) {
                selectImageResId = R.mipmap.icon_yhc_step_finish;
            } else if (yhcProjectVo.isNotFinishStatus(i)) {
                selectImageResId = R.mipmap.icon_yhc_step_not_finish;
            } else {
                selectImageResId = R.mipmap.icon_yhc_step_finish;
            }

            // The one builder is reused for every tab, with each setter replacing the previous
            // tab's value before build. Selected and normal icons are the same drawable, so only
            // the text colour shows the selection.
            QMUITab tab = tabBuilder
                    .setDynamicChangeIconColor(false)
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), selectImageResId))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), selectImageResId))
                    .setText(titleItemList.get(i))
                    .setIconPosition(1)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(iconTextGap)
                    .build(getContext());

            disasterPoiAuditTabs.addTab(tab);


            // 功能: 顶部 点 ViewPager 的 fragment
            Fragment fragment;
            // Page 0 gets the full arguments, project included; every other page gets only its
            // index as a string, for example "3" at position 3.
            if (i == 0) {
                fragment = new YhcProjectBaseInfoFragment();
                fragment.setArguments(getArguments());
                ((YhcProjectBaseInfoFragment) fragment).setBaseQMUIFragmentPlusWeakReference(this);
            } else {
                fragment = new MubanFragment();
                ((MubanFragment) fragment).setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                bundle.putString("index", i + "");
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }

        // The first tab is selected before the tab bar is refreshed, so it shows as selected when
        // drawn.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.notifyDataChanged();

        // The adapter is built here but not yet given to the pager; onResumeOfYourFragment
        // attaches it.
        adapter = new ViewPager2Adapter(this, fragments);
        // Links the tab bar to the pager.
        disasterPoiAuditTabs.setupWithViewPager(viewPager2);
    }

    /**
     * Page source for the pager; inner so createFragment can reach the outer fragment's arguments
     * and pass the outer fragment to each page.
     */
    public class ViewPager2Adapter extends FragmentStateAdapter {

        private List<Fragment> fragmentList = new ArrayList<>();

        public ViewPager2Adapter(Fragment fragmentActivity, List<Fragment> fragmentList) {
            super(fragmentActivity);
            // Copies the given list, so later changes to the outer list do not change the page
            // count.
            this.fragmentList.addAll(fragmentList);
        }

        @Override
        public Fragment createFragment(int position) {
            // Builds a new instance on each request, set up the same way as the pages in initTab.
            Fragment fragment;
            if (position == 0) {
                fragment = new YhcProjectBaseInfoFragment();
                fragment.setArguments(YhcProjectDetailFragmentViewPager2.this.getArguments());
                ((YhcProjectBaseInfoFragment) fragment).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
            } else {
                fragment = new MubanFragment();
                ((MubanFragment) fragment).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
                Bundle bundle = new Bundle();
                bundle.putString("index", position + "");
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count equals the number of pages built in initTab, which is six, one per
            // title.
            return fragmentList.size();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the adapter here means the pager holds no pages while the fragment is paused.
        onExitOfYourFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the adapter each time the fragment resumes, including the first time it
        // resumes.
        onResumeOfYourFragment();
    }


    /**
     * Page index saved between pause and resume; starts at 0, so the first resume opens the first
     * tab.
     */
    int current = 0;

    // 暂停时记下当前页并移除适配器
    public void onExitOfYourFragment() {
        // Read before the adapter is removed, while the pager still has its pages.
        current = viewPager2.getCurrentItem();
        viewPager2.setAdapter(null);
    }

    // 恢复适配器并回到记下的页
    public void onResumeOfYourFragment() {
        viewPager2.setAdapter(adapter);
        // false jumps straight to the saved page with no scroll animation.
        viewPager2.setCurrentItem(current, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
