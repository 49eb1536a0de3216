/*
 * Shows one project record as a scrollable strip of ten labelled tabs above a ViewPager whose
 * pages are child fragments, one per tab. The static launcher stores the record in the arguments.
 * initContent reads it back, wires the title bar, starts a detail request and builds the tabs and
 * pages. Each tab icon marks its stage as finished, current or not finished, based on the record's
 * flow and audit status, and the same status picks the tab selected first. When the request
 * returns an entity, the record is replaced and pushed into every page's arguments, and pages 0 to
 * 7 are told to reload from it.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the detail pager; its three bound views are set by YhcProjectDetailVpFragment_ViewBinding
 * and cleared again when that binding unbinds.
 */
public class YhcProjectDetailVpFragment extends BaseQMUIFragment {

    //----------------------------------控件----------------------------------

    @BindView(R.id.yhc_project_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_detail_tabs)
    QMUITabSegment disasterPoiAuditTabs;

    @BindView(R.id.yhc_project_detail_viewpager)
    ViewPager viewPager;

    //----------------------------------控件----------------------------------

    private ViewPagerAdapter adapter;

    /**
     * Page instances for tabs 0 to 7, kept so the detail response can reach each page; each stays
     * null until initTab creates it, and the response handler checks for that.
     */
    private YhcProjectBaseInfoFragmentNew yhcProjectBaseInfoFragment;
    private YhcProjectDesignConsultFragmentNew yhcProjectDesignConsultFragment;
    private YhcProjectSeekAdviceFragmentNew yhcProjectSeekAdviceFragment;
    private YhcProjectReportFragmentNew yhcProjectReportFragment;
    private YhcProjectHandoverAcceptanceFragment yhcProjectHandoverAcceptanceFragment;
    private YhcProjectConstructionBiddingFragmentNew yhcProjectConstructionBiddingFragment;
    private YhcProjectConstructioningFragmentNew yhcProjectConstructioningFragment;
    private YhcProjectFinishFragmentNew yhcProjectFinishFragment;
    private YhcProjectYanShouFragmentNew yhcProjectYanShouFragment;
    /**
     * Pages for tab 9 and tab 8; after a refresh they receive the new arguments but no reload
     * call.
     */
    private YhcProjectAllFileFragmentNew allFileFragmentNew;
    private YhcProjectCaozuojiluFragmentNew caozuojiluFragmentNew;
    private YhcProjectApprovalFinancialFragment approvalFragment;//审批fragment
    
    private YhcProjectBiddingInfoFragment yhcProjectBiddingInfoFragment;//招标信息fragment

    private YhcProjectConstructInfoFragment yhcProjectConstructInfoFragment;//构造信息fragment

    /**
     * Tab titles in display order; the position of each title must match the index branch in
     * initTab that creates its page, and the status-to-tab mapping assumes this ten-entry order.
     */
    private List<String> titleItemList = Arrays.asList("基本情况", "设计", "咨询", "报批", "施工招标", "在建", "完工", "验收", "操作记录","全部附件");

    /**
     * Pages in tab order, filled by initTab; the adapter reads this list directly, so its order is
     * the pager order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //----------------------------------变量----------------------------------

    public static void showYhcProjectDetailFragmentViewPager(BaseQMUIFragment fragment, GljMpBaseInfo gljMpBaseInfo) {
        // Opens a new detail pager over the given fragment. A null record is left out of the
        // bundle, so initContent finds no key, shows an error toast and goes back instead of
        // building tabs.
        YhcProjectDetailVpFragment projectWalkHistoryDetailListFragment = new YhcProjectDetailVpFragment();
        Bundle bundle = new Bundle();
        if (gljMpBaseInfo != null) {
            bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        }
        projectWalkHistoryDetailListFragment.setArguments(bundle);
        fragment.startFragment(projectWalkHistoryDetailListFragment);
    }

    /**
     * Starts as the record passed in the arguments and is replaced by the server's entity once the
     * detail request succeeds.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager, null);
    }

    @Override
    protected void initContent() {
        // Everything below reads the record, so it runs only when the launcher stored one.
        if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");

            mTitleBar.setTitle(gljMpBaseInfo.getMbiName());

            mTitleBar.setBackClickListener(v -> {
                // Posts a YhcUpdateDetailEvent to the default EventBus before going back, so any
                // subscriber for that event is notified when this back button closes the screen.
                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                onBackPressed();
            });

            mTitleBar.setRightTitle("最新动态");
            mTitleBar.setrightOnclickListener(v -> {
                YhcProjectTrendsFragmentNew.showYhcProjectTrendsFragmentNew(YhcProjectDetailVpFragment.this, null, gljMpBaseInfo);
            });
            // The request is asynchronous and is started before the pages exist; the response
            // handler null-checks each page field, so it only reaches pages that initTab has
            // created.
            loadData();
            initTab();
        } else {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
        }
    }

    private void initTab() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int height = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        int contentPadding = QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(height);
        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        tabBuilder.skinChangeWithTintColor(false);

        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));
        int tabIconSize = QMUIDisplayHelper.dp2px(getContext(), 2);

        int iconId;

        // Picks each tab's icon by comparing the flow status s with the tab index. For s above 4
        // the current tab is index s - 1, so statuses 4 and 5 both mark tab 4. Example: s = 6
        // gives tabs 0 to 4 finished, tab 5 current and tabs 6 to 9 not finished.
        for (int i = 0; i < titleItemList.size(); i++) {
            if (gljMpBaseInfo.getMbiFlowStatusInt() > 4) {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i + 1) {
                    // Flow status 7 with audit status 5 counts as fully done: the tab that would
                    // be current and every later tab also get the finished icon, so all ten tabs
                    // show finished.
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        iconId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        iconId = R.mipmap.icon_yhc_step_current;
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < i + 1) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        iconId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        iconId = R.mipmap.icon_yhc_step_not_finish;
                    }
                } else {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() > i + 1) {
                        iconId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        iconId = R.drawable.batch_discard_checkbox_drawable;
                    }
                }
            } else {
                // For s up to 4 the current tab is index s itself. Example: s = 2 gives tabs 0 and
                // 1 finished, tab 2 current and tabs 3 to 9 not finished; s = 0 makes tab 0
                // current and the rest not finished.
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i) {
                    iconId = R.mipmap.icon_yhc_step_current;
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() >= i) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() > i) {
                        iconId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        iconId = R.drawable.batch_discard_checkbox_drawable;
                    }
                } else {
                    iconId = R.mipmap.icon_yhc_step_not_finish;
                }
            }
            // The builder is reused, and each setter overwrites the previous tab's values. The
            // same drawable is set for both states and dynamic icon tinting is off, so a tab keeps
            // its status icon when selected and only its text color changes.
            QMUITab tab = tabBuilder.setDynamicChangeIconColor(false)
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), iconId))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), iconId))
                    .setText(titleItemList.get(i))
                    .setIconPosition(QMUITab.ICON_POSITION_TOP)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(tabIconSize)
                    .build(getContext());
            disasterPoiAuditTabs.addTab(tab);

            // Creates the page for tab i in the same pass that adds the tab, keeping the fragments
            // list aligned with the tab order.
            if (i == 0) {
                yhcProjectBaseInfoFragment = new YhcProjectBaseInfoFragmentNew();
                yhcProjectBaseInfoFragment.setBaseQMUIFragmentPlusWeakReference(this);
                // Pages are given the bundle from getArguments(), so they start from the record
                // passed to the launcher, not the server copy.
                yhcProjectBaseInfoFragment.setArguments(getArguments());
                fragments.add(yhcProjectBaseInfoFragment);
            } else if (i == 1) {
                yhcProjectDesignConsultFragment = new YhcProjectDesignConsultFragmentNew();
                yhcProjectDesignConsultFragment.setArguments(getArguments());
                yhcProjectDesignConsultFragment.setBaseQMUIFragmentPlusWeakReference(this);
                fragments.add(yhcProjectDesignConsultFragment);
            } else if (i == 2) {
                yhcProjectSeekAdviceFragment = new YhcProjectSeekAdviceFragmentNew();
                yhcProjectSeekAdviceFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectSeekAdviceFragment.setArguments(getArguments());
                fragments.add(yhcProjectSeekAdviceFragment);
            } else if (i == 3) {
                yhcProjectReportFragment = new YhcProjectReportFragmentNew();
                yhcProjectReportFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectReportFragment.setArguments(getArguments());
                fragments.add(yhcProjectReportFragment);
            } else if (i == 4) {
                yhcProjectConstructionBiddingFragment = new YhcProjectConstructionBiddingFragmentNew();
                yhcProjectConstructionBiddingFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructionBiddingFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructionBiddingFragment);
            } else if (i == 5) {
                yhcProjectConstructioningFragment = new YhcProjectConstructioningFragmentNew();
                yhcProjectConstructioningFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructioningFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructioningFragment);
            } else if (i == 6) {
                yhcProjectFinishFragment = new YhcProjectFinishFragmentNew();
                yhcProjectFinishFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectFinishFragment.setArguments(getArguments());
                fragments.add(yhcProjectFinishFragment);
            } else if (i == 7) {
                yhcProjectYanShouFragment = new YhcProjectYanShouFragmentNew();
                yhcProjectYanShouFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectYanShouFragment.setArguments(getArguments());
                fragments.add(yhcProjectYanShouFragment);
            } else if (i == 8) {
                caozuojiluFragmentNew = new YhcProjectCaozuojiluFragmentNew();
                caozuojiluFragmentNew.setBaseQMUIFragmentPlusWeakReference(this);
                caozuojiluFragmentNew.setArguments(getArguments());
                fragments.add(caozuojiluFragmentNew);
            } else if (i == 9) {
                allFileFragmentNew = new YhcProjectAllFileFragmentNew();
                allFileFragmentNew.setBaseQMUIFragmentPlusWeakReference(this);
                allFileFragmentNew.setArguments(getArguments());
                fragments.add(allFileFragmentNew);
            } else {
                MubanFragment fragment = new MubanFragment();
                fragment.setBaseQMUIFragmentPlusWeakReference(this);
                Bundle bundle = new Bundle();
                bundle.putString("index", i + "");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // Using the child fragment manager makes the pages nested children of this fragment.
        adapter = new ViewPagerAdapter(this.getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Passing false keeps the tabs built above instead of taking titles from the adapter,
        // which defines no page titles; notifyDataChanged then shows the added tabs.
        disasterPoiAuditTabs.setupWithViewPager(viewPager, false);
        disasterPoiAuditTabs.notifyDataChanged();
        // A limit equal to the page count keeps all ten pages alive once created, so the response
        // handler can update pages the user has not opened.
        viewPager.setOffscreenPageLimit(fragments.size());


        // Selects the tab the icons mark: tab 7 when the project is fully done (flow 7, audit 5),
        // otherwise the current-stage tab. For example, status 3 selects tab 3 and status 6
        // selects tab 5.
        if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
            disasterPoiAuditTabs.selectTab(7);
        } else {
            int index = gljMpBaseInfo.getMbiFlowStatusInt() > 4 ? gljMpBaseInfo.getMbiFlowStatusInt() - 1 : gljMpBaseInfo.getMbiFlowStatusInt();
            disasterPoiAuditTabs.selectTab(index);
        }
    }

    /**
     * Sets the page arguments, or copies them into the existing bundle once the page state is saved.
     */
    private static void updateArguments(Fragment fragment, Bundle bundle) {
        // Fragment.setArguments throws IllegalStateException once the fragment is attached and its
        // state saved. In that case the new values are merged into the current bundle with putAll,
        // which overwrites the record key and keeps other keys.
        if (fragment.isStateSaved() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
    }

    private QMUITipDialog tipDialog;

    //加载数据
    private void loadData() {
        // Dismisses a dialog left from an earlier call, so only the newest loading dialog is
        // tracked and closed by the callbacks.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();


        // The request body is a JSON object holding only the record's id; a JSONException is only
        // printed, and the object is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the body to the detail endpoint and receives the raw response as an Object, which
        // onSuccess checks and parses itself.
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only a JSON response that contains an entity key updates anything; any
                        // other response just closes the dialog, leaving the record and pages
                        // unchanged and showing no message.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(o);
                            if (resultObj.containsKey("entity")) {
                                String entity = resultObj.getStr("entity");
                                // The entity string is parsed with Gson into a new record, which
                                // replaces the record field.
                                GljMpBaseInfo info = new Gson().fromJson(entity, GljMpBaseInfo.class);

                                gljMpBaseInfo = info;

                                // The binding's unbind sets mTitleBar to null, so this check skips
                                // the page refresh once the view is gone; the title bar also
                                // provides the delayed post.
                                if (mTitleBar != null) {
                                    // Runs 50 ms later through the title bar's post queue. It
                                    // builds one bundle holding the new record and applies it to
                                    // every page that exists.
                                    mTitleBar.postDelayed(() -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);

                                        if (yhcProjectBaseInfoFragment != null) {
                                            updateArguments(yhcProjectBaseInfoFragment, bundle);
                                            yhcProjectBaseInfoFragment.loadData(gljMpBaseInfo);

                                        }

                                        if (yhcProjectDesignConsultFragment != null) {
                                            updateArguments(yhcProjectDesignConsultFragment, bundle);
                                            yhcProjectDesignConsultFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectSeekAdviceFragment != null) {
                                            updateArguments(yhcProjectSeekAdviceFragment, bundle);
                                            yhcProjectSeekAdviceFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectReportFragment != null) {
                                            updateArguments(yhcProjectReportFragment, bundle);
                                            yhcProjectReportFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectConstructionBiddingFragment != null) {
                                            updateArguments(yhcProjectConstructionBiddingFragment, bundle);
                                            yhcProjectConstructionBiddingFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectConstructioningFragment != null) {
                                            updateArguments(yhcProjectConstructioningFragment, bundle);
                                            yhcProjectConstructioningFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectFinishFragment != null) {
                                            updateArguments(yhcProjectFinishFragment, bundle);
                                            yhcProjectFinishFragment.loadData(gljMpBaseInfo);
                                        }

                                        if (yhcProjectYanShouFragment != null) {
                                            updateArguments(yhcProjectYanShouFragment, bundle);
                                            yhcProjectYanShouFragment.loadData(gljMpBaseInfo);
                                        }
                                        // Tabs 8 and 9 get the new record in their arguments but
                                        // are not asked to reload here.
                                        if (caozuojiluFragmentNew != null) {
                                            updateArguments(caozuojiluFragmentNew, bundle);
                                        }
                                        if (allFileFragmentNew != null) {
                                            updateArguments(allFileFragmentNew, bundle);
                                        }
                                    }, 50);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed request closes the loading dialog and shows a toast with the
                        // error's display message; the record and pages keep their previous data.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(YhcProjectDetailVpFragment.this.getContext(), "加载详情失败：" + e.getDisplayMessage());
                    }
                });
    }

    //viewpager适配器
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentList.addAll(fragments);
        }

        @Override
        public int getCount() {
            // Count and pages come from the enclosing fragment's fragments list, so pages appear
            // in the order initTab added them.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

    }
}
