/*
 * Shows one maintenance project's details as ten tabbed pages in a ViewPager, opened through
 * showYhcProjectDetailFragmentViewPager with a serialized GljMpBaseInfo in its arguments.
 * initContent reads that record, sets up the title bar, then calls loadData before initTab.
 * loadData starts a detail request. initTab builds one step tab per title, with an icon chosen
 * from the record's flow status, and one child page per tab, each given this fragment's arguments.
 * When the request succeeds, the fetched record replaces the field. After a 50 ms delay it is
 * copied into every page's arguments, and the first eight pages are also asked to reload from it.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 养护处项目-详情-ViewPager 分btab-+fragment详情
 */
public class YhcProjectDetailVpFragment extends BaseQMUIFragment {

    /**
     * Bound from the layout by the view binder; gets the record's name as title, a back action and
     * a "最新动态" right action in initContent.
     */
    @BindView(R.id.yhc_project_detail_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Scrollable tab strip whose tabs are added by hand in initTab and then linked to viewPager.
     */
    @BindView(R.id.yhc_project_detail_tabs)
    QMUITabSegment disasterPoiAuditTabs;

    /**
     * Hosts the child pages in the same order as titleItemList.
     */
    @BindView(R.id.yhc_project_detail_viewpager)
    ViewPager viewPager;

    /**
     * Ten titles; a title's position i also decides which page initTab creates for it and is
     * compared with the flow status to pick its step icon.
     */
    private List<String> titleItemList = Arrays.asList("基本情况","设计","咨询","报批","施工招标","在建", "完工","验收","操作记录","全部附件");
    /**
     * Filled by initTab in tab order and read by the adapter, so its index equals the tab index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Each page is kept in its own field so the detail refresh in loadData can reach it; all stay
     * null until initTab runs.
     */
    private YhcProjectBaseInfoFragmentNew yhcProjectBaseInfoFragment;
    private YhcProjectDesignConsultFragmentNew yhcProjectDesignConsultFragment;
    private YhcProjectSeekAdviceFragmentNew yhcProjectSeekAdviceFragment;
    private YhcProjectReportFragmentNew yhcProjectReportFragment;
    private YhcProjectApprovalFinancialFragment approvalFragment;
    private YhcProjectHandoverAcceptanceFragment yhcProjectHandoverAcceptanceFragment;
    private YhcProjectConstructInfoFragment yhcProjectConstructInfoFragment;
    private YhcProjectBiddingInfoFragment yhcProjectBiddingInfoFragment;
    private YhcProjectConstructionBiddingFragmentNew yhcProjectConstructionBiddingFragment;
    private YhcProjectConstructioningFragmentNew yhcProjectConstructioningFragment;
    private YhcProjectFinishFragmentNew yhcProjectFinishFragment;
    private YhcProjectYanShouFragmentNew yhcProjectYanShouFragment;
    private YhcProjectCaozuojiluFragmentNew caozuojiluFragmentNew;
    private YhcProjectAllFileFragmentNew allFileFragmentNew;

    /**
     * Starts as the record from the arguments and is replaced by the server's copy when the detail
     * request succeeds.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private ViewPagerAdapter adapter;


    /**
     * Builds the detail page with the record in its arguments under "gljMpBaseInfo" and pushes it
     * from the given fragment.
     */
    public static void showYhcProjectDetailFragmentViewPager(BaseQMUIFragment fragment, GljMpBaseInfo gljMpBaseInfo) {
        YhcProjectDetailVpFragment yhcProjectDetailFragment = new YhcProjectDetailVpFragment();
        Bundle bundle = new Bundle();
        // A null record is not stored, so the key is missing and initContent takes its error path
        // instead of reading null.
        if (gljMpBaseInfo != null)
            bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        yhcProjectDetailFragment.setArguments(bundle);
        fragment.startFragment(yhcProjectDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view; the base class decides where the returned view goes.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager, null);
    }

    @Override
    protected void initContent() {
        // Both a missing bundle and a missing key lead to the error path.
        if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            mTitleBar.setTitle(gljMpBaseInfo.getMbiName());
        } else {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            // The early return is needed because loadData and initTab both dereference
            // gljMpBaseInfo.
            onBackPressed();
            return;
        }

        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the page closes, so any subscriber hears of it first.
                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                onBackPressed();
            }
        });

        mTitleBar.setRightTitle("最新动态");
        mTitleBar.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current field, which is the fetched record once the refresh has run.
                YhcProjectTrendsFragmentNew.showYhcProjectTrendsFragmentNew(YhcProjectDetailVpFragment.this, null,gljMpBaseInfo);
            }
        });

        // loadData only starts the request and shows the loading dialog; initTab then builds the
        // tabs synchronously from the record taken from the arguments.
        loadData();
        initTab();

    }


    private void initTab() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);

        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, false));
        // Scrollable mode lets all ten tabs keep their natural width, 16 dp apart.
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);

        QMUIDisplayHelper.dp2px(getContext(), 14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space); //tab与tab之间


        // The builder is reused for every tab, so colors, text size and the settings in the chain
        // below carry over; each pass replaces only the icon and text.
        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(normalColor, selectColor);
        builder.skinChangeWithTintColor(false);
        builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12), QMUIDisplayHelper.sp2px(getContext(), 12));//字体大小
        int iconGap = QMUIDisplayHelper.dp2px(getContext(), 2);

        for (int i = 0; i < titleItemList.size(); i++) {

            int iconResUrl;
            // Above status 4, tab i is compared with status against i + 1. For example, status 6
            // marks i = 5 ("在建") current, tabs 0 to 4 finished and tabs 6 to 9 not finished.
            if (gljMpBaseInfo.getMbiFlowStatusInt() > 4) {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i + 1) {
                    // Status 7 with audit status 5 turns the current and later tabs into finished.
                    // Earlier tabs are already finished, so every tab shows as finished.
                    if(gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5){
                        iconResUrl = R.mipmap.icon_yhc_step_finish;
                    }else{
                        iconResUrl = R.mipmap.icon_yhc_step_current;
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < i + 1) {
                    if(gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5){
                        iconResUrl = R.mipmap.icon_yhc_step_finish;
                    }else{
                        iconResUrl = R.mipmap.icon_yhc_step_not_finish;
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() > i + 1) {
                    iconResUrl = R.mipmap.icon_yhc_step_finish;
                } else {
                    iconResUrl = R.drawable.batch_discard_checkbox_drawable;
                }
            } else {
                // At status 4 or below, status is compared with i directly: status 2 makes i = 2
                // ("咨询") current. Statuses 4 and 5 both mark tab 4 current.
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i) {
                    iconResUrl = R.mipmap.icon_yhc_step_current;
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < i) {
                    iconResUrl = R.mipmap.icon_yhc_step_not_finish;
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() > i) {
                    iconResUrl = R.mipmap.icon_yhc_step_finish;
                } else {
                    iconResUrl = R.drawable.batch_discard_checkbox_drawable;
                }
            }

            // The same drawable is used for the selected and normal states, so a tab's icon shows
            // step progress, not which tab is selected.
            QMUITab qmuiTab = builder
                    .setDynamicChangeIconColor(false)//false不随文艺变色
                    .setSelectedDrawable(ContextCompat.getDrawable(getContext(), iconResUrl))
                    .setNormalDrawable(ContextCompat.getDrawable(getContext(), iconResUrl))
                    .setText(titleItemList.get(i))
                    .setIconPosition(QMUITab.ICON_POSITION_TOP)
                    .setGravity(Gravity.CENTER)
                    .setIconTextGap(iconGap)
                    .build(getContext());
            disasterPoiAuditTabs.addTab(qmuiTab);

            // Every page gets the same Bundle object this fragment was started with and is
            // registered with this fragment through setBaseQMUIFragmentPlusWeakReference.
            if (i == 0) { //基本情况
                yhcProjectBaseInfoFragment = new YhcProjectBaseInfoFragmentNew();
                yhcProjectBaseInfoFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectBaseInfoFragment.setArguments(getArguments());
                fragments.add(yhcProjectBaseInfoFragment);

            } else if (i == 1) {
                //养护处设计
                yhcProjectDesignConsultFragment = new YhcProjectDesignConsultFragmentNew();
                yhcProjectDesignConsultFragment.setArguments(getArguments());
                yhcProjectDesignConsultFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                fragments.add(yhcProjectDesignConsultFragment);
            } else if (i == 2) {
                //养护处咨询
                yhcProjectSeekAdviceFragment = new YhcProjectSeekAdviceFragmentNew();
                yhcProjectSeekAdviceFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectSeekAdviceFragment.setArguments(getArguments());
                fragments.add(yhcProjectSeekAdviceFragment);
            } else if (i == 3) {
                //养护处报批
                yhcProjectReportFragment = new YhcProjectReportFragmentNew();
                yhcProjectReportFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectReportFragment.setArguments(getArguments());
                fragments.add(yhcProjectReportFragment);
            } else if (i == 4) {
                //养护处施工招标
                yhcProjectConstructionBiddingFragment = new YhcProjectConstructionBiddingFragmentNew();
                yhcProjectConstructionBiddingFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectConstructionBiddingFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructionBiddingFragment);
            } else if (i == 5) {
                //养护处在建
                yhcProjectConstructioningFragment = new YhcProjectConstructioningFragmentNew();
                yhcProjectConstructioningFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectConstructioningFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructioningFragment);
            } else if (i == 6) {
                //养护处完工
                yhcProjectFinishFragment = new YhcProjectFinishFragmentNew();
                yhcProjectFinishFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectFinishFragment.setArguments(getArguments());
                fragments.add(yhcProjectFinishFragment);
            } else if (i == 7) { //养护处验收
                yhcProjectYanShouFragment = new YhcProjectYanShouFragmentNew();
                yhcProjectYanShouFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                yhcProjectYanShouFragment.setArguments(getArguments());
                fragments.add(yhcProjectYanShouFragment);
            } else if (i == 8) { // 操作记录
                caozuojiluFragmentNew = new YhcProjectCaozuojiluFragmentNew();
                caozuojiluFragmentNew.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                caozuojiluFragmentNew.setArguments(getArguments());
                fragments.add(caozuojiluFragmentNew);
            } else if (i == 9) { // 全部附件
                allFileFragmentNew = new YhcProjectAllFileFragmentNew();
                allFileFragmentNew.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                allFileFragmentNew.setArguments(getArguments());
                fragments.add(allFileFragmentNew);
            }
            else {
                // Fallback for a position with no dedicated page: a MubanFragment that receives
                // only its position as a string, such as "10".
                MubanFragment mubanFragment = new MubanFragment();
                mubanFragment.setBaseQMUIFragmentPlusWeakReference(YhcProjectDetailVpFragment.this);
                Bundle bundleForGljgdl = new Bundle();
                bundleForGljgdl.putString("index", i + "");
                mubanFragment.setArguments(bundleForGljgdl);
                fragments.add(mubanFragment);
            }
        }

        // The child fragment manager ties the pages' lifecycle to this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Passing false keeps the hand-built tabs instead of taking tab titles from the adapter.
        disasterPoiAuditTabs.setupWithViewPager(viewPager, false);
        disasterPoiAuditTabs.notifyDataChanged();
        // A limit equal to the page count keeps every page created and retained, so the refresh
        // can update pages that are not on screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The selected tab matches the icon rule: status 7 with audit status 5 selects tab 7
        // ("验收"). Above 4, status 6 selects tab 5; otherwise status 3 selects tab 3.
        if(gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5){
            disasterPoiAuditTabs.selectTab(7);
        }else{
            disasterPoiAuditTabs.selectTab(gljMpBaseInfo.getMbiFlowStatusInt()>4?gljMpBaseInfo.getMbiFlowStatusInt()-1:gljMpBaseInfo.getMbiFlowStatusInt());
        }
    }



    /**
     * FragmentPagerAdapter that serves the pages built by initTab.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        /**
         * Copies the given pages into fragmentList.
         */
        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fragmentList = new ArrayList<>();
            this.fragmentList.addAll(list);
        }

        @Override
        public int getCount() {
            // Reads the enclosing fragment's fragments list, so after initTab the count is ten.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the page at the same index as its tab.
            return fragments.get(position);
        }
    }


    /**
     * Sets the page arguments, or copies them into the existing bundle once the page state is saved.
     */
    private static void updateArguments(Fragment fragment, Bundle bundle) {
        // Fragment.setArguments throws IllegalStateException once state has been saved. In that
        // case the new values are merged into the existing bundle instead.
        if (fragment.isStateSaved() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
    }

    private QMUITipDialog tipDialog;
    /**
     * Loading dialog and detail request; the callbacks below close the dialog and, on success,
     * replace gljMpBaseInfo and push it to the pages.
     */
    private void loadData() {
        // Any dialog still showing from an earlier call is closed first, so only one stays on
        // screen.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();

        JSONObject json1 = new JSONObject();
        try {
            // The request body is a JSON object holding only the record id, e.g. {"id": …}.
            json1.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The reply is taken as a plain Object and checked for JSON below, not mapped straight to
        // a type.
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(json1.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        // A reply that is not JSON, or has no "entity" key, only closes the
                        // dialog: nothing is updated and no message is shown.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                String entityOStr = jsonObject.getStr("entity");
                                // The local variable shadows the field; the next line stores it
                                // into the field that the tabs and the trends action read.
                                GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(entityOStr, GljMpBaseInfo.class);
                                YhcProjectDetailVpFragment.this.gljMpBaseInfo = gljMpBaseInfo;
                                // The title bar is null after unbinding, so the page refresh is
                                // skipped when the view is gone.
                                if (mTitleBar != null) {
                                    // The refresh runs 50 ms later on the UI thread, via the title
                                    // bar. Every page gets the values of the same new bundle1.
                                    mTitleBar.postDelayed(() -> {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("gljMpBaseInfo", YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        // Each of the first eight pages gets the new record twice:
                                        // in its arguments for later use, and through loadData for
                                        // an immediate redraw.
                                        if (yhcProjectBaseInfoFragment != null) {
                                            updateArguments(yhcProjectBaseInfoFragment, bundle1);
                                            yhcProjectBaseInfoFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectDesignConsultFragment != null) {  // 养护处设计
                                            updateArguments(yhcProjectDesignConsultFragment, bundle1);
                                            yhcProjectDesignConsultFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectSeekAdviceFragment != null) {   //养护处咨询
                                            updateArguments(yhcProjectSeekAdviceFragment, bundle1);
                                            yhcProjectSeekAdviceFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectReportFragment != null) {  //养护处报批
                                            updateArguments(yhcProjectReportFragment, bundle1);
                                            yhcProjectReportFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectConstructionBiddingFragment != null) {  //养护处施工招标
                                            updateArguments(yhcProjectConstructionBiddingFragment, bundle1);
                                            yhcProjectConstructionBiddingFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectConstructioningFragment != null) {  //养护处在建
                                            updateArguments(yhcProjectConstructioningFragment, bundle1);
                                            yhcProjectConstructioningFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectFinishFragment != null) {  //养护处完工
                                            updateArguments(yhcProjectFinishFragment, bundle1);
                                            yhcProjectFinishFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }
                                        if (yhcProjectYanShouFragment != null) {  //养护处验收
                                            updateArguments(yhcProjectYanShouFragment, bundle1);
                                            yhcProjectYanShouFragment.loadData(YhcProjectDetailVpFragment.this.gljMpBaseInfo);
                                        }

                                        // The operation-record and attachment pages get only the
                                        // new arguments; no loadData call is made on them here.
                                        if (caozuojiluFragmentNew != null) {  // 操作记录
                                            updateArguments(caozuojiluFragmentNew, bundle1);
                                        }
                                        if (allFileFragmentNew != null) {  // 全部附件
                                            updateArguments(allFileFragmentNew, bundle1);
                                        }



                                    }, 50L);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first, then the dialog closes and
                        // a toast shows the error's display message.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(YhcProjectDetailVpFragment.this.getContext(), "加载详情失败：" + e.getDisplayMessage());
                    }
                });


    }

}
