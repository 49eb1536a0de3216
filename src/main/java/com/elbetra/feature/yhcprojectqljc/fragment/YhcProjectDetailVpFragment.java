/*
 * Shows one project's details as ten scrollable tabs over a ViewPager, one child page per stage
 * from basic information to all attachments. A caller opens it through
 * showYhcProjectDetailFragmentViewPager with a GljMpBaseInfo record in the arguments. initContent
 * reads that record, wires the title bar, requests the full record from the server and builds the
 * tabs. Tab icons and the tab shown first come from the record's flow and audit status. When the
 * detail response arrives, the record field is replaced and each child page that exists receives
 * the new record in its arguments; most also receive it through loadData.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectDetailVpFragment extends BaseQMUIFragment {
    /**
     * These three views are assigned by YhcProjectDetailVpFragment_ViewBinding and set back to
     * null when it unbinds, which is why the response handler in loadData checks mTitleBar for
     * null.
     */
    @BindView(R.id.yhc_project_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_detail_tabs)
    QMUITabSegment disasterPoiAuditTabs;

    @BindView(R.id.yhc_project_detail_viewpager)
    ViewPager viewPager;
    /**
     * Loading dialog owned by loadData: one still showing is dismissed before a new one is made,
     * and both the success and error callbacks dismiss it.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Child pages in tab order, filled by initTab; the adapter reads this list directly, so entry
     * i is both page i and tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as the record passed in the arguments and is replaced by the server's copy in
     * loadData; the trends button and the delayed refresh read it when they run, not when they are
     * set up.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Tab titles; their order must match the index branches in initTab that pick each page's
     * class, and the flow status is compared against these positions.
     */
    private List<String> titleItemList = Arrays.asList("基本情况",
            "设计",
            "咨询",
            "报批",
            "施工招标",
            "在建",
            "完工",
            "运维",
            "操作记录", "全部附件");

    private YhcProjectBiddingInfoFragment yhcProjectBiddingInfoFragment;
    private YhcProjectConstructInfoFragment yhcProjectConstructInfoFragment;
    private YhcProjectHandoverAcceptanceFragment yhcProjectHandoverAcceptanceFragment;
    private YhcProjectApprovalFinancialFragment approvalFragment;


    /**
     * Set only by initTab; the delayed refresh in loadData skips any that are still null.
     */
    private YhcProjectBaseInfoFragmentNew yhcProjectBaseInfoFragment;
    private YhcProjectDesignConsultFragmentNew yhcProjectDesignConsultFragment;
    private YhcProjectSeekAdviceFragmentNew yhcProjectSeekAdviceFragment;
    private YhcProjectReportFragmentNew yhcProjectReportFragment;
    private YhcProjectConstructionBiddingFragmentNew yhcProjectConstructionBiddingFragment;
    private YhcProjectYanShouFragmentNew yhcProjectYanShouFragment;

    private YhcProjectCaozuojiluFragmentNew caozuojiluFragmentNew;
    private YhcProjectAllFileFragmentNew allFileFragmentNew;
    private YhcProjectConstructioningFragmentNew yhcProjectConstructioningFragment;
    private YhcProjectFinishFragmentNew yhcProjectFinishFragment;

    /**
     * Without a record the bundle has no gljMpBaseInfo key, so initContent shows an error toast
     * and leaves the page instead of building tabs.
     */
    public static void showYhcProjectDetailFragmentViewPager(BaseQMUIFragment baseQMUIFragment, GljMpBaseInfo gljMpBaseInfo) {
        YhcProjectDetailVpFragment yhcProjectDetailFragment = new YhcProjectDetailVpFragment();
        Bundle bundle = new Bundle();
        if (gljMpBaseInfo != null) {
            bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        }
        yhcProjectDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcProjectDetailFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager, null);
    }

    @Override
    protected void initContent() {
        // loadData must come after the field is set because it sends the record's id; initTab then
        // builds the child pages straight after the request is started.
        if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            mTitleBar.setTitle(gljMpBaseInfo.getMbiName());
            // The update event is posted before leaving, each time this title-bar back button is
            // used.
            mTitleBar.setBackClickListener(view2 -> {
                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                onBackPressed();
            });
            mTitleBar.setRightTitle("最新动态");
            // Passes whatever record the field holds at click time, which is the server copy once
            // loadData has succeeded.
            mTitleBar.setrightOnclickListener(view -> {
                YhcProjectTrendsFragmentNew.showYhcProjectTrendsFragmentNew(this, null, gljMpBaseInfo);
            });
            loadData();
            initTab();
        } else {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
        }
    }


    /**
     * 创建标签
     */
    private void initTab() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int maxItemWidth = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        // Scrollable mode lets the ten tabs keep their own width and scroll sideways; the 16dp
        // value below is the gap between them.
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(maxItemWidth);

        // One builder is reused for every tab, so values set here apply to all tabs, while text
        // and icons are overwritten on each loop pass.
        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(normalColor, selectColor);
        builder.skinChangeWithTintColor(false);
        // Selected and normal text use the same 12sp size, so selection changes only the colour
        // and the indicator.
        int textSizeNormal = QMUIDisplayHelper.sp2px(getContext(), 12);
        int textSizeSelect = QMUIDisplayHelper.sp2px(getContext(), 12);
        builder.setTextSize(textSizeNormal, textSizeSelect);

        int iconGap;
        QMUITab tab;
        iconGap = QMUIDisplayHelper.dp2px(getContext(), 2);
        int iconResId = R.mipmap.icon_yhc_step_not_finish;
        for (int i = 0; i < titleItemList.size(); i++) {
            // 图标取决于进度：当前进度、已完成、未完成
            if (gljMpBaseInfo.getMbiFlowStatusInt() > 4) {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == (i + 1)) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        iconResId = R.mipmap.icon_yhc_step_finish;// 完工
                    } else {
                        iconResId = R.mipmap.icon_yhc_step_current;// 当前进度
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < (i + 1)) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        iconResId = R.mipmap.icon_yhc_step_finish;// 完工
                    } else {
                        iconResId = R.mipmap.icon_yhc_step_not_finish;// 未完成
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() > (i + 1)) {
                    iconResId = R.mipmap.icon_yhc_step_finish; //已完成
                }
            } else {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i) {
                    iconResId = R.mipmap.icon_yhc_step_current;// 当前进度
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < i) {
                    iconResId = R.mipmap.icon_yhc_step_not_finish;// 未完成
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() > i) {
                    iconResId = R.mipmap.icon_yhc_step_finish; //已完成
                }
            }

            // Selected and normal drawables are the same icon, so the icon shows stage progress
            // rather than which tab is selected.
            tab = builder
                    .setDynamicChangeIconColor(false)
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), iconResId))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), iconResId))
                    .setText(titleItemList.get(i))
                    .setIconPosition(QMUITab.ICON_POSITION_TOP)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(iconGap)//图标和文字间隔
                    .build(getContext());
            disasterPoiAuditTabs.addTab(tab);

            // Each page gets this fragment as its weak-reference owner and this fragment's own
            // arguments, so it starts with the record the caller passed.
            if (i == 0) {//基本情况
                yhcProjectBaseInfoFragment = new YhcProjectBaseInfoFragmentNew();
                yhcProjectBaseInfoFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectBaseInfoFragment.setArguments(getArguments());
                fragments.add(yhcProjectBaseInfoFragment);
            } else if (i == 1) {//设计
                yhcProjectDesignConsultFragment = new YhcProjectDesignConsultFragmentNew();
                yhcProjectDesignConsultFragment.setArguments(getArguments());
                yhcProjectDesignConsultFragment.setBaseQMUIFragmentPlusWeakReference(this);
                fragments.add(yhcProjectDesignConsultFragment);
            } else if (i == 2) {//咨询
                yhcProjectSeekAdviceFragment = new YhcProjectSeekAdviceFragmentNew();
                yhcProjectSeekAdviceFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectSeekAdviceFragment.setArguments(getArguments());
                fragments.add(yhcProjectSeekAdviceFragment);
            } else if (i == 3) {//报批
                yhcProjectReportFragment = new YhcProjectReportFragmentNew();
                yhcProjectReportFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectReportFragment.setArguments(getArguments());
                fragments.add(yhcProjectReportFragment);
            } else if (i == 4) {//施工招标
                yhcProjectConstructionBiddingFragment = new YhcProjectConstructionBiddingFragmentNew();
                yhcProjectConstructionBiddingFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructionBiddingFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructionBiddingFragment);
            } else if (i == 5) {//在建
                yhcProjectConstructioningFragment = new YhcProjectConstructioningFragmentNew();
                yhcProjectConstructioningFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructioningFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructioningFragment);
            } else if (i == 6) {//完工
                yhcProjectFinishFragment = new YhcProjectFinishFragmentNew();
                yhcProjectFinishFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectFinishFragment.setArguments(getArguments());
                fragments.add(yhcProjectFinishFragment);
            } else if (i == 7) {//运维
                yhcProjectYanShouFragment = new YhcProjectYanShouFragmentNew();
                yhcProjectYanShouFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectYanShouFragment.setArguments(getArguments());
                fragments.add(yhcProjectYanShouFragment);
            } else if (i == 8) {//操作记录
                caozuojiluFragmentNew = new YhcProjectCaozuojiluFragmentNew();
                caozuojiluFragmentNew.setBaseQMUIFragmentPlusWeakReference(this);
                caozuojiluFragmentNew.setArguments(getArguments());
                fragments.add(caozuojiluFragmentNew);
            } else if (i == 9) {//全部附件
                allFileFragmentNew = new YhcProjectAllFileFragmentNew();
                allFileFragmentNew.setBaseQMUIFragmentPlusWeakReference(this);
                allFileFragmentNew.setArguments(getArguments());
                fragments.add(allFileFragmentNew);
            } else {
                MubanFragment mubanFragment = new MubanFragment();
                mubanFragment.setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                bundle.putString("index", "" + i);
                mubanFragment.setArguments(bundle);
                fragments.add(mubanFragment);
            }
        }

        //初始化界面滑动控制
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Passing false keeps the tabs built above instead of taking titles from the adapter,
        // which defines no page titles.
        disasterPoiAuditTabs.setupWithViewPager(viewPager, false);
        disasterPoiAuditTabs.notifyDataChanged();

        //设置缓冲数量
        viewPager.setOffscreenPageLimit(fragments.size());
        // A finished project (flow status 7, audit status 5) opens on position 7 (运维), not on its
        // own status position.
        if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {//完工
            disasterPoiAuditTabs.selectTab(7);
        } else {//当前进度
            //状态大于4时，标签下标为状态值减1
            int tabIndex = gljMpBaseInfo.getMbiFlowStatusInt() > 4 ? gljMpBaseInfo.getMbiFlowStatusInt() - 1 : gljMpBaseInfo.getMbiFlowStatusInt();
            disasterPoiAuditTabs.selectTab(tabIndex);
        }

    }

    private ViewPagerAdapter adapter;

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = new ArrayList<>();
            this.fragmentList.addAll(fragmentList);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Sets the page arguments, or copies them into the existing bundle once the page state is saved.
     */
    private static void updateArguments(Fragment fragment, Bundle bundle) {
        // setArguments throws IllegalStateException once the fragment is added and its state
        // saved, so in that case the new values are merged into the existing bundle, and keys
        // absent from the new bundle are kept.
        if (fragment.isStateSaved() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
    }

    private void loadData() {
        // A dialog still showing from an earlier call is closed first, so only one loading dialog
        // stays on screen.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        mTipDialog.show();

        // The request body is a JSON object holding the record id; if put fails the error is only
        // printed and the request still goes out with the body built so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is taken as a plain Object and checked as JSON in the success callback.
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        if (mTipDialog != null && mTipDialog.isShowing()) {
                            mTipDialog.dismiss();
                        }
                        // A response that is not JSON or has no entity key leaves the record and
                        // pages unchanged and shows no message.
                        if (JSONUtil.isJson(t.toString())) {
                            cn.hutool.json.JSONObject objttt = JSONUtil.parseObj(t);
                            if (objttt.containsKey("entity")) {
                                String entity = objttt.getStr("entity");
                                // The entity text is parsed with Gson into a new record that
                                // replaces the field; the title, tab icons and first selected tab
                                // set from the original record are not rebuilt.
                                GljMpBaseInfo gljMpBaseInfo2 = new Gson().fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = gljMpBaseInfo2;

                                // mTitleBar is null once the bindings are cleared, so the refresh
                                // is skipped when the view is gone; otherwise the update runs 50
                                // ms later from the title bar's message queue.
                                if (mTitleBar != null) {
                                    mTitleBar.postDelayed(() -> {// 把修改数据放到UI事件队列末尾再执行
                                        // One bundle holding the new record is shared by every
                                        // page update below.
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("gljMpBaseInfo", gljMpBaseInfo);


                                        // The eight stage pages receive the new record in their
                                        // arguments and are also handed it through loadData.
                                        if (yhcProjectBaseInfoFragment != null) {
                                            updateArguments(yhcProjectBaseInfoFragment, bundle1);
                                            yhcProjectBaseInfoFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectDesignConsultFragment != null) {
                                            updateArguments(yhcProjectDesignConsultFragment, bundle1);
                                            yhcProjectDesignConsultFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectSeekAdviceFragment != null) {
                                            updateArguments(yhcProjectSeekAdviceFragment, bundle1);
                                            yhcProjectSeekAdviceFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectReportFragment != null) {
                                            updateArguments(yhcProjectReportFragment, bundle1);
                                            yhcProjectReportFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectConstructionBiddingFragment != null) {
                                            updateArguments(yhcProjectConstructionBiddingFragment, bundle1);
                                            yhcProjectConstructionBiddingFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectConstructioningFragment != null) {
                                            updateArguments(yhcProjectConstructioningFragment, bundle1);
                                            yhcProjectConstructioningFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectFinishFragment != null) {
                                            updateArguments(yhcProjectFinishFragment, bundle1);
                                            yhcProjectFinishFragment.loadData(gljMpBaseInfo);
                                        }
                                        if (yhcProjectYanShouFragment != null) {
                                            updateArguments(yhcProjectYanShouFragment, bundle1);
                                            yhcProjectYanShouFragment.loadData(gljMpBaseInfo);
                                        }

                                        // The operation-record and attachment pages only have
                                        // their arguments updated; nothing here asks them to
                                        // reload.
                                        if (caozuojiluFragmentNew != null) {
                                            updateArguments(caozuojiluFragmentNew, bundle1);
                                        }
                                        if (allFileFragmentNew != null) {
                                            updateArguments(allFileFragmentNew, bundle1);
                                        }

                                    }, 50);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The subscriber's own error handling runs first; the toast then adds the
                        // error's display message.
                        super.onError(e);
                        if (mTipDialog != null && mTipDialog.isShowing()) {
                            mTipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "加载详情失败：" + e.getDisplayMessage());
                    }
                });
    }

}
