/*
 * Shows one project's details as a strip of six scrollable tabs over a ViewPager2, one page per
 * stage title. The static starter packs the project into the arguments and pushes the fragment.
 * initContent reads the project back, sets the title, then builds a tab and a page fragment for
 * each title, with each tab icon reflecting the project's status at that index. The pager's
 * adapter is detached on pause and reattached on resume, with the current page kept in a field
 * between the two calls.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * viewpager 展示项目详情下面的各个tab页面
 * 使用ViewPager2
 * 目前不用这个了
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
     * Six stage titles; their positions are the indexes passed to the project's status checks and
     * to the page fragments.
     */
    private List<String> titleItemList = Arrays.asList("基本情况","设计咨询","报批财评","招标信息",
            "建设情况","竣工验收");
    /**
     * Filled in initTab with one fragment per title; the adapter copies it and takes its page
     * count from it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager2Adapter adapter;

    // 跳转
    public static void showYhcProjectDetailFragment(BaseQMUIFragment baseQMUIFragment, YhcProjectVo yhcProjectVo) {
        YhcProjectDetailFragmentViewPager2 mSubmitFragment = new YhcProjectDetailFragmentViewPager2();
        Bundle bundle = new Bundle();
        // With a null project the key is never written, so initContent later shows the error toast
        // and leaves.
        if(yhcProjectVo != null){
            bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        }
        mSubmitFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(mSubmitFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView =  LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager2, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        // Missing arguments or a missing key end the page at once, before any view is filled,
        // since everything below reads the project.
        if(getArguments() == null || !getArguments().containsKey("yhcProjectVo")){
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
            return;
        }
        yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        mTitleBar.setTitle(yhcProjectVo.getProjectName());
        mTitleBar.setBackClickListener(view -> onBackPressed());

        //初始化tab
        initTab();
    }

    // 初始化tab
    private void initTab() {
        //相关参数
        int normalColor = this.getResources().getColor(R.color.wenzi);
        int selectColor = this.getResources().getColor(R.color.colorAccent);
        // 16dp gap between tabs in scrollable mode, converted to pixels for the current screen
        // density.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);

        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        disasterPoiAuditTabs.setMode(QMUITabSegment2Plus.MODE_SCROLLABLE);  //可滚动
        QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space);

        //tabBuilder设置相关参数
        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(normalColor, selectColor);
        builder.skinChangeWithTintColor(false); //换肤时不使用tint颜色
        //设置字体大小
        builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));
        int iconToTextGap = QMUIDisplayHelper.dp2px(getContext(), 2);

        // Icon choice for tab i: current wins over finish, finish wins over not-finish, and an
        // index matching none of the three falls back to the finish icon. For example, a stage
        // that is both current and finished shows the current icon.
        for (int i = 0; i < titleItemList.size(); i++) {
            int imgRes;
            if(yhcProjectVo.isCurrentStatus(i)){
                imgRes = R.mipmap.icon_yhc_step_current;
            }else if(yhcProjectVo.isFinishStatus(i)){
                imgRes = R.mipmap.icon_yhc_step_finish;
            }else if(yhcProjectVo.isNotFinishStatus(i)){
                imgRes = R.mipmap.icon_yhc_step_not_finish;
            }else{
                imgRes = R.mipmap.icon_yhc_step_finish;
            }
            //QMUITab设置相关参数
            QMUITab tab = builder.setDynamicChangeIconColor(false) //不跟随tab变色
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), imgRes))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), imgRes))
                    .setText(titleItemList.get(i))
                    .setIconPosition(1)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(iconToTextGap)
                    .build(getContext());
            // The tab just built uses the same drawable for its selected and normal states, with
            // no colour change, so its icon reflects stage status only, not selection.
            disasterPoiAuditTabs.addTab(tab);
            Fragment fragment;
            // The first page gets this fragment's own arguments, so it sees the same project; the
            // others receive only their position as a string, e.g. "3" for the fourth title.
            if(i == 0){
                YhcProjectBaseInfoFragment targetFragment = new YhcProjectBaseInfoFragment();
                fragment = targetFragment;
                fragment.setArguments(getArguments());      //设置参数
                targetFragment.setBaseQMUIFragmentPlusWeakReference(this);
            }else{
                MubanFragment targetFragment = new MubanFragment();
                fragment = targetFragment;
                targetFragment.setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                bundle.putString("index", ""+i);
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }
        // Selects the first tab before the pager is attached, then refreshes the segment so the
        // added tabs are laid out.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.notifyDataChanged();

        // The adapter is only created here; it is set on the pager in onResumeOfYourFragment.
        adapter = new ViewPager2Adapter(this, fragments);
        disasterPoiAuditTabs.setupWithViewPager(viewPager2);
    }

    /**
     * Keeps the tab selection in step with the page the user settles on; the other overrides only
     * defer to the base class.
     */
    public ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            //最终看到 position
            disasterPoiAuditTabs.selectTab(position);
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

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

    /**
     * Page index kept across pause and resume; starts at 0, the first tab.
     */
    int current = 0;
    public void onExitOfYourFragment(){
        // Reads the position first so it can be restored once the adapter is set again.
        current = viewPager2.getCurrentItem();
        viewPager2.setAdapter(null);
    }

    public void onResumeOfYourFragment(){
        viewPager2.setAdapter(adapter);
        // false jumps straight to the saved page without a scroll animation.
        viewPager2.setCurrentItem(current, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies pages to the ViewPager2. Its count comes from a private copy of the list passed in,
     * so later changes to that list do not change the page count.
     */
    public class ViewPager2Adapter extends FragmentStateAdapter {
        private List<Fragment> fragmentList;

        public ViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
            super(fragment);
            this.fragmentList = new ArrayList<>();
            this.fragmentList.addAll(fragmentList);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Builds a new instance each time, set up like the prebuilt one. position is 0 to 5,
            // one per title.
            Fragment fragment;
            if(position == 0){
                YhcProjectBaseInfoFragment targetFragment = new YhcProjectBaseInfoFragment();
                fragment = targetFragment;
                fragment.setArguments(YhcProjectDetailFragmentViewPager2.this.getArguments());
                targetFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
            }else{
                MubanFragment targetFragment = new MubanFragment();
                fragment = targetFragment;
                targetFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailFragmentViewPager2.this);
                Bundle bundle = new Bundle();
                bundle.putString("index", ""+position);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Six with the current titles, one per fragment built in initTab.
            return fragmentList.size();
        }
    }
}
