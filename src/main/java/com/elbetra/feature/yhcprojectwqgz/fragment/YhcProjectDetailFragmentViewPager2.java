/*
 * Shows a project detail screen: a title bar with the project name, a scrollable strip of six
 * stage tabs and a ViewPager2 of page fragments. showYhcProjectDetailFragment packs the project
 * into the arguments and starts the screen. initContent reads the project back and calls initTab
 * to build tabs and pages. The adapter is attached in onResume and detached in onPause, with the
 * shown page index saved and restored across that gap.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three view fields are filled from the layout by the binding class in this package before
 * initContent uses them.
 */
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
     * Six titles. The list's size sets the tab count, the page count and the indices passed to the
     * project's status checks.
     */
    private List<String> titleItemList = Arrays.asList("基本情况", "设计咨询", "报批财评", "招标信息", "建设情况", "竣工验收");

    private ViewPager2Adapter adapter;
    /**
     * Filled once by initTab. The adapter copies it but uses only its size, as the page count.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * If aVo is null, the key is never put into the bundle. initContent then takes its error
     * branch, shows a toast and goes back.
     */
    public static void showYhcProjectDetailFragment(BaseQMUIFragment fragment, YhcProjectVo aVo) {
        YhcProjectDetailFragmentViewPager2 yhcProjectDetailFragment = new YhcProjectDetailFragmentViewPager2();
        Bundle bundle = new Bundle();
        if (aVo != null) {
            bundle.putSerializable("yhcProjectVo", aVo);
        }
        yhcProjectDetailFragment.setArguments(bundle);
        fragment.startFragment(yhcProjectDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager2, null);
    }

    @Override
    protected void initContent() {
        // Both the arguments and the key are required, because the title and every tab icon come
        // from the project. Without them, the screen leaves at once.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            // 标题
            mTitleBar.setTitle(yhcProjectVo.getProjectName());
            mTitleBar.setBackClickListener(v -> onBackPressed());
            initTab();
        } else {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
        }
    }

    /**
     * yhcProjectVo must be set before this runs. Each shared builder setting applies to every tab:
     * the normal and selected colours, a 2dp indicator, 16dp spacing in scroll mode and 12sp text
     * in both states.
     */
    private void initTab() {
        // 改变默认的选中状态的文字颜色
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectedColor = getResources().getColor(R.color.colorAccent);
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        // 滚动模式
        disasterPoiAuditTabs.setMode(QMUITabSegment2Plus.MODE_SCROLLABLE);
        QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space);
        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(normalColor, selectedColor);
        builder.skinChangeWithTintColor(false);  //不跟随皮肤变化
        builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));

        int iconTextGap = QMUIDisplayHelper.dp2px(getContext(), 2);
        Fragment fragment;
        for (int i = 0; i < titleItemList.size(); i++) {
            int icon;
            // Current status wins first. Otherwise a stage counts as finished if isFinishStatus is
            // true or isNotFinishStatus is false. For example, a stage with both checks false
            // still gets the finish icon, and only one with isNotFinishStatus true gets the
            // not-finish icon.
            if (yhcProjectVo.isCurrentStatus(i)) {
                // 当前状态
                icon = R.mipmap.icon_yhc_step_current;
            } else if (yhcProjectVo.isFinishStatus(i) || !yhcProjectVo.isNotFinishStatus(i)) {
                // 已完成
                icon = R.mipmap.icon_yhc_step_finish;
            } else {
                // 未完成
                icon = R.mipmap.icon_yhc_step_not_finish;
            }

            // The builder is shared across iterations, so these setters give this tab its own icon
            // and text before build. The same drawable serves both states, so only the text colour
            // shows which tab is selected.
            QMUITab tab = builder.setDynamicChangeIconColor(false)
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), icon))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), icon))
                    .setText(titleItemList.get(i))
                    .setIconPosition(1)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(iconTextGap)
                    .build(getContext());
            disasterPoiAuditTabs.addTab(tab);

            // Position 0 reuses the screen's own arguments, project included. Every other position
            // gets only its index as a string; for example, i = 3 gives "3".
            if (i == 0) {
                // 基本信息
                fragment = new YhcProjectBaseInfoFragment();
                fragment.setArguments(getArguments());
                ((YhcProjectBaseInfoFragment) fragment).setBaseQMUIFragmentPlusWeakReference(this);
            } else {
                // 否则都使用模板
                fragment = new MubanFragment();
                ((MubanFragment) fragment).setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                bundle.putString("index",i+"");
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }
        // 初始化选中第一项
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.notifyDataChanged();

        // The adapter is created here but set on viewPager2 only in onResumeOfYourFragment.
        adapter = new ViewPager2Adapter(this, fragments);
        disasterPoiAuditTabs.setupWithViewPager(viewPager2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The page index saved on pause and restored on resume. It starts at 0, so the first resume
     * shows the first page.
     */
    int current = 0;

    @Override
    public void onPause() {
        super.onPause();
        onExitOfYourFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeOfYourFragment();
    }

    public void onExitOfYourFragment() {
        // Saves the shown page into current before the adapter is detached, so
        // onResumeOfYourFragment can return to it.
        current = viewPager2.getCurrentItem();
        viewPager2.setAdapter(null);
    }

    public void onResumeOfYourFragment() {
        // Reattaches the same adapter, then jumps to the saved page. false skips the smooth
        // scroll, so leaving on page 2 reopens directly on page 2.
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(current, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On page selection, the tab strip is moved to the same position so tab and page stay in step.
     */
    public ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            disasterPoiAuditTabs.selectTab(position);//使标签指示器同步
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    /**
     * ViewPager2 Adapter
     */
    public class ViewPager2Adapter extends FragmentStateAdapter {
        /**
         * Keeps its own copy of the list. createFragment builds a new instance for that position,
         * set up the same way as in initTab.
         */
        private List<Fragment> fragmentList = new ArrayList<>();

        /**
         * Hosts the pages under the given fragment's child manager and lifecycle. The list is
         * copied, so later changes to fragments do not change the page count.
         */
        public ViewPager2Adapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            fragmentList.addAll(fragments);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // Each call returns a new fragment. For example, position 4 yields a MubanFragment
            // whose arguments hold the index "4".
            if (position == 0) {
                fragment = new YhcProjectBaseInfoFragment();
                fragment.setArguments(YhcProjectDetailFragmentViewPager2.this.getArguments());
                ((YhcProjectBaseInfoFragment) fragment).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
            } else {
                fragment = new MubanFragment();
                ((MubanFragment) fragment).setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
                Bundle bundle = new Bundle();
                bundle.putString("index",position+"");
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Six here, matching the six titles initTab walked over.
            return fragmentList.size();
        }
    }


}
