/*
 * Shows one project's detail as ten swipeable tabs, each backed by a child page fragment, under a
 * title bar whose back action posts a refresh event and whose right action opens the trends
 * screen. The project record arrives as the serializable "gljMpBaseInfo" argument. initContent
 * reads that record, starts a detail request with loadData, and then builds the tabs and pages in
 * initTab from the argument record. The record's flow and audit status choose each tab icon and
 * the tab shown first. When the request succeeds, the server's copy replaces the field and is
 * pushed into the arguments of every page already created; the eight stage pages are also told to
 * reload from it.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectDetailVpFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_detail_tabs)
    QMUITabSegment disasterPoiAuditTabs;
    @BindView(R.id.yhc_project_detail_viewpager)
    ViewPager viewPager;

    /**
     * Ten titles; initTab creates one tab and one page per entry, so index i here matches page i
     * and the indexes passed to selectTab.
     */
    private List<String> titleItemList = Arrays.asList("基本情况", "设计", "咨询", "报批", "施工招标", "在建", "完工","验收","操作记录","全部附件");

    /**
     * Pages in tab order, filled once by initTab and then handed to the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;

    /**
     * Typed references to the created pages, kept so the loadData callback can update them; each
     * stays null until initTab creates it, which is why the callback checks each one before use.
     */
    private YhcProjectBaseInfoFragmentNew yhcProjectBaseInfoFragment;
    private YhcProjectDesignConsultFragmentNew yhcProjectDesignConsultFragment;
    private YhcProjectSeekAdviceFragmentNew yhcProjectSeekAdviceFragment;
    private YhcProjectReportFragmentNew yhcProjectReportFragment;
    private YhcProjectConstructionBiddingFragmentNew yhcProjectConstructionBiddingFragment;
    private YhcProjectConstructioningFragmentNew yhcProjectConstructioningFragment;
    private YhcProjectFinishFragmentNew yhcProjectFinishFragment;
    private YhcProjectYanShouFragmentNew yhcProjectYanShouFragment;
    private YhcProjectHandoverAcceptanceFragment yhcProjectHandoverAcceptanceFragment;
    private YhcProjectAllFileFragmentNew allFileFragmentNew;
    private YhcProjectBiddingInfoFragment yhcProjectBiddingInfoFragment;
    private YhcProjectConstructInfoFragment yhcProjectConstructInfoFragment;
    private YhcProjectApprovalFinancialFragment approvalFragment;
    private YhcProjectCaozuojiluFragmentNew caozuojiluFragmentNew;

    /**
     * Loading dialog for the detail request; replaced on every loadData call and dismissed on
     * success or error.
     */
    private QMUITipDialog tipDialog;
    /**
     * Current project record: first the argument value, then the server's copy once the detail
     * request succeeds.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Opens this screen from another fragment. A null project leaves the bundle without the key,
     * so initContent shows an error toast and goes back at once.
     */
    public static void showYhcProjectDetailFragmentViewPager(BaseQMUIFragment baseQMUIFragmentPlus, GljMpBaseInfo yhcProject) {
        Bundle bundle = new Bundle();
        YhcProjectDetailVpFragment fragment = new YhcProjectDetailVpFragment();
        if (yhcProject != null) {
            bundle.putSerializable("gljMpBaseInfo", yhcProject);
        }
        fragment.setArguments(bundle);
        baseQMUIFragmentPlus.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_project_detail_viewpager, null);
    }

    @Override
    protected void initContent() {
        // Without the record no page can be built, so the screen leaves before the rest of the
        // method dereferences gljMpBaseInfo.
        if (getArguments() == null || !getArguments().containsKey("gljMpBaseInfo")) {
            MyToastUtil.showShort(getContext(), "数据错误，请重试");
            onBackPressed();
            return;
        }
        gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        mTitleBar.setTitle(gljMpBaseInfo.getMbiName());
        // The event goes to the default EventBus before onBackPressed runs.
        mTitleBar.setBackClickListener(v -> {
            //刷新详情界面
            EventBus.getDefault().post(new YhcUpdateDetailEvent());
            onBackPressed();
        });
        mTitleBar.setRightTitle("最新动态");
        // Passes null as the second argument and the current gljMpBaseInfo, so after a successful
        // reload the trends screen receives the server's copy.
        mTitleBar.setrightOnclickListener(v -> {
            YhcProjectTrendsFragmentNew.showYhcProjectTrendsFragmentNew(YhcProjectDetailVpFragment.this, null, gljMpBaseInfo);
        });
        // The request starts before initTab builds the pages, so the callback cannot assume any
        // page exists and null-checks each reference.
        loadData();
        initTab();
    }

    /**
     * Builds tabs and pages in one loop and attaches them to the ViewPager, using the record's
     * status to pick each tab icon and the first tab; gljMpBaseInfo must already be set, as
     * initContent does.
     */
    private void initTab() {
        // 初始化
        int normalColor = getResources()
                .getColor(R.color.wenzi);
        int selectColor = getResources()
                .getColor(R.color.colorAccent);
        int itemSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
        // The indicator is 2 dp tall; scrollable mode with 16 dp item spacing lets the ten tabs
        // run past the screen width.
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(
                QMUIDisplayHelper.dp2px(getContext(), 2),
                false, false));
        // tabs 模式
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        QMUIDisplayHelper.dp2px(getContext(),
                14);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemSpace);
        // tab
        QMUITabBuilder builder =
                disasterPoiAuditTabs.tabBuilder();
        // The builder is reused for every tab, so these colours and the 12 sp text size carry into
        // each tab built in the loop.
        builder.setColor(normalColor, selectColor);
        builder.skinChangeWithTintColor(false);
        builder.setTextSize(
                QMUIDisplayHelper.sp2px(getContext(), 12),
                QMUIDisplayHelper.sp2px(getContext(), 12));
        //icon和文字中间间距
        int iconTextGap = QMUIDisplayHelper.dp2px(getContext(), 2);
        for (int i = 0; i < titleItemList.size(); i++) {
            int imgId = R.mipmap.icon_yhc_step_not_finish;
            // Above status 4, tab i is compared with status as i + 1; otherwise it is compared as
            // i. For example, status 6 makes tab 5 current, tabs 0–4 finished and tabs 6–9 not
            // finished, while status 2 makes tab 2 current, tabs 0–1 finished and tabs 3–9 not
            // finished.
            if (gljMpBaseInfo.getMbiFlowStatusInt() > 4) {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i + 1) {
                    // Status 7 with audit status 5 turns the matching tab and every later tab into
                    // the finished icon, so all ten tabs show finished.
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        //完成验收
                        imgId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        imgId = R.mipmap.icon_yhc_step_current;
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() < i + 1) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
                        //完成验收
                        imgId = R.mipmap.icon_yhc_step_finish;
                    }
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() > i + 1) {
                    imgId = R.mipmap.icon_yhc_step_finish;
                } else {
                    imgId = R.drawable.batch_discard_checkbox_drawable;
                }
            } else {
                if (gljMpBaseInfo.getMbiFlowStatusInt() == i) {
                    imgId = R.mipmap.icon_yhc_step_current;
                } else if (gljMpBaseInfo.getMbiFlowStatusInt() >= i) {
                    if (gljMpBaseInfo.getMbiFlowStatusInt() > i) {
                        imgId = R.mipmap.icon_yhc_step_finish;
                    } else {
                        imgId = R.drawable.batch_discard_checkbox_drawable;
                    }
                }
            }
            // 图标位于文字上方
            QMUITab tab =
                    builder.setDynamicChangeIconColor(false)
                            .setSelectedDrawable
                                    (ContextCompat.getDrawable(getContext(),
                                            imgId))
                            .setNormalDrawable
                                    (ContextCompat.getDrawable(getContext(),
                                            imgId))
                            .setText(titleItemList.get(i))
                            .setIconPosition(1)
                            .setGravity(Gravity.CENTER)
                            .setIconTextGap(iconTextGap)
                            .build(getContext());
            // Tabs are added in list order, so tab i and the page added below for index i line up.
            disasterPoiAuditTabs.addTab(tab);
            // Each page gets this fragment as its host reference and the host's own argument
            // bundle, which carries gljMpBaseInfo.
            if (i == 0) {
                yhcProjectBaseInfoFragment =
                        new YhcProjectBaseInfoFragmentNew();
                yhcProjectBaseInfoFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectBaseInfoFragment.setArguments(getArguments());
                fragments.add(yhcProjectBaseInfoFragment);
            } else if (i == 1) {
                yhcProjectDesignConsultFragment =
                        new YhcProjectDesignConsultFragmentNew();
                yhcProjectDesignConsultFragment.setArguments(getArguments());
                yhcProjectDesignConsultFragment.setBaseQMUIFragmentPlusWeakReference(this);
                fragments.add(yhcProjectDesignConsultFragment);
            } else if (i == 2) {
                yhcProjectSeekAdviceFragment =
                        new YhcProjectSeekAdviceFragmentNew();
                yhcProjectSeekAdviceFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectSeekAdviceFragment.setArguments(getArguments());
                fragments.add(yhcProjectSeekAdviceFragment);
            } else if (i == 3) {
                yhcProjectReportFragment =
                        new YhcProjectReportFragmentNew();
                yhcProjectReportFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectReportFragment.setArguments(getArguments());
                fragments.add(yhcProjectReportFragment);
            }  else if (i == 4) {
                //施工招标
                yhcProjectConstructionBiddingFragment =
                        new YhcProjectConstructionBiddingFragmentNew();
                yhcProjectConstructionBiddingFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructionBiddingFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructionBiddingFragment);
            } else if (i == 5) {
                yhcProjectConstructioningFragment =
                        new YhcProjectConstructioningFragmentNew();
                yhcProjectConstructioningFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectConstructioningFragment.setArguments(getArguments());
                fragments.add(yhcProjectConstructioningFragment);
            } else if (i == 6) {
                yhcProjectFinishFragment =
                        new YhcProjectFinishFragmentNew();
                yhcProjectFinishFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectFinishFragment.setArguments(getArguments());
                fragments.add(yhcProjectFinishFragment);
            } else if (i == 7) {
                yhcProjectYanShouFragment =
                        new YhcProjectYanShouFragmentNew();
                yhcProjectYanShouFragment.setBaseQMUIFragmentPlusWeakReference(this);
                yhcProjectYanShouFragment.setArguments(getArguments());
                fragments.add(yhcProjectYanShouFragment);
            } else if (i == 8) {
                caozuojiluFragmentNew =
                        new YhcProjectCaozuojiluFragmentNew();
                caozuojiluFragmentNew.setBaseQMUIFragmentPlusWeakReference(this);
                caozuojiluFragmentNew.setArguments(getArguments());
                fragments.add(caozuojiluFragmentNew);
            } else if (i == 9) {
                allFileFragmentNew =
                        new YhcProjectAllFileFragmentNew();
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

        // The adapter serves the pages in fragments, so it has to be set after the loop has filled
        // that list.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With false, the tabs are not rebuilt from adapter titles and the tabs added above are
        // kept; notifyDataChanged then applies them.
        disasterPoiAuditTabs.setupWithViewPager(viewPager, false);
        disasterPoiAuditTabs.notifyDataChanged();
        // A limit equal to the page count keeps every page alive after it is first created, so
        // pages away from the current tab keep their views.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Status 7 with audit 5 opens tab 7. Otherwise a status above 4 opens tab status − 1 and a
        // lower status opens tab status; for example, 6 opens tab 5 and 3 opens tab 3.
        if (gljMpBaseInfo.getMbiFlowStatusInt() == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 5) {
            //完成验收
            disasterPoiAuditTabs.selectTab(7);
        } else {
            disasterPoiAuditTabs.selectTab(gljMpBaseInfo.getMbiFlowStatusInt() > 4 ? gljMpBaseInfo.getMbiFlowStatusInt() - 1 : gljMpBaseInfo.getMbiFlowStatusInt());
        }
    }

    /**
     * Serves pages by position; FragmentPagerAdapter calls getItem only when the child fragment
     * manager has no fragment for that position yet.
     */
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
        // setArguments throws an IllegalStateException once a fragment's state is saved, so in
        // that case the new values are merged into the bundle the fragment already holds.
        if (fragment.isStateSaved() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
    }

    /**
     * Requests the project detail by id and, on success, replaces gljMpBaseInfo and pushes it into
     * the pages. A dialog still showing from an earlier call is dismissed first, so only one
     * loading dialog stays open.
     */
    private void loadData() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();
        // The body is {"id": mbiId}; if put fails, the exception is only printed and an empty
        // object is sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(( object.toString()))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The dialog closes before parsing, so it also closes when the response
                        // carries no entity.
                        if (YhcProjectDetailVpFragment.this.tipDialog != null && YhcProjectDetailVpFragment.this.tipDialog.isShowing()) {
                            YhcProjectDetailVpFragment.this.tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                Gson gson = new Gson();
                                // Gson builds a new record from the entity string; it replaces the
                                // field, so later title-bar actions use the server's copy too.
                                GljMpBaseInfo entityO = gson.fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = entityO;
                                // mTitleBar is null once the bindings are cleared, so a response
                                // that arrives after the view is gone does nothing more;
                                // postDelayed runs the page update on the view's thread after 50
                                // ms.
                                if (mTitleBar != null) {
                                    mTitleBar.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // All pages share one bundle; updateArguments either
                                            // sets it as a page's arguments or copies its entries
                                            // into the page's existing bundle.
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
                                            // These two pages get only the new arguments, with no
                                            // loadData call.
                                            if (caozuojiluFragmentNew != null) {
                                                updateArguments(caozuojiluFragmentNew, bundle);
                                            }
                                            if (allFileFragmentNew != null) {
                                                updateArguments(allFileFragmentNew, bundle);
                                            }
                                        }
                                    }, 50);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the superclass handling, the dialog closes and a toast shows the
                        // error's display message; gljMpBaseInfo keeps the argument value.
                        super.onError(e);
                        if (YhcProjectDetailVpFragment.this.tipDialog != null && YhcProjectDetailVpFragment.this.tipDialog.isShowing()) {
                            YhcProjectDetailVpFragment.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(YhcProjectDetailVpFragment.this.getContext(), "加载详情失败：" + e.getDisplayMessage());
                    }
                });
    }
}
