/*
 * Shows a three-row summary of blocking information by counting the items the coordinate-list
 * service returns for each type, optionally narrowed to one organisation. initContent wires the
 * views, creates the adapter with no data and starts a load with no organisation. Picking an
 * organisation from the dialog filled by showOrgSelect, or pressing clear, calls loadData again.
 * loadData posts the request, tallies the returned items into three totals and hands them to
 * MonitorRvAdapter.refresh. Both network paths share the tipDialog field, and tapping a row opens
 * the list screen for that row's type.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgEmergencyStorageMainActivity;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.entity.CgBlockInformationTotal;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

// 阻断信息 主界面
@RedirectActivity(CgEmergencyStorageMainActivity.class)
public class CgBlockInformationMainFragment extends BaseQMUIFragment {

    @BindView(R.id.emergency_storage_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.emergency_storage_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.emergency_storage_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.emergency_storage_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.emergency_storage_main_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.emergency_storage_main_rv_list)
    RecyclerView mRvList;

    String searchKw;

    /**
     * Loading dialog shared by showOrgSelect and loadData; each dismisses any showing instance
     * before replacing the field, and the response callbacks dismiss whichever instance the field
     * holds when they run.
     */
    private QMUITipDialog tipDialog;
    /**
     * Organisation picker, created anew on every successful company-list response rather than
     * reused.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    private MonitorRvAdapter mRvAdapter;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_block_information_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("阻断信息");
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或任意关键字");
        // Only records the typed keyword; this listener does not trigger a reload.
        mSearchBar.setSearchListener(s -> searchKw = s);
        mTitleBar.setBackClickListener(v -> super.onBackPressed());
        mLinOrgSelect.setOnClickListener(v -> showOrgSelect());
        // Clearing passes an empty id, which loadData treats like the initial null: no orgId goes
        // into the request, so the totals cover every organisation.
        mTxtOrgClear.setOnClickListener(v -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });
        // Starts with no data; rows appear only after loadData calls refresh with the three
        // totals.
        mRvAdapter = new MonitorRvAdapter(getContext(), null);
        // Each row's bean carries one of the three type strings, which is passed on so the list
        // screen opens for that type.
        mRvAdapter.setOnItemClickListener((bean, view, position) -> {
            CgBlockInformationListFragment.showCgBlockInformationListFragment(this, null, bean.getType());
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        // A null id sends no orgId, so the first load is unfiltered.
        loadData(null);
    }

    /**
     * Fetches the organisation list with an empty JSON body and shows it in a fresh option dialog;
     * choosing an entry reloads the totals for that organisation's id and shows its name in the
     * selector. Any open picker or loading dialog is dismissed first, so repeated taps do not
     * stack dialogs.
     */
    private void showOrgSelect() {
        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
            mCommonOptDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject paramsJson = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList)
                .upJson(paramsJson.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Dismissed before parsing, so the loading dialog closes even when the
                        // body is not JSON or has no list.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A body that is not JSON is dropped without a message, while a JSON body
                        // without a list key shows a toast.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("list")) {
                                JSONArray list = jsonObject.getJSONArray("list");
                                TypeToken<List<CgOrgSelectBean>> token = new TypeToken<List<CgOrgSelectBean>>() {
                                };
                                List<CgOrgSelectBean> beans = new Gson().fromJson(list.toString(), token.getType());
                                mCommonOptDialog = new CommonDictOptionsDialog(CgBlockInformationMainFragment.this.getContext(), R.style.Custom_share_Dialog);
                                // Labels are mapped in the same order as beans, so each displayed
                                // name lines up with the bean at the same position passed
                                // alongside it.
                                final List<String> optList = beans.stream()
                                        .map(bean -> bean.getOrgName())
                                        .collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(optList, beans);
                                mCommonOptDialog.show();
                                // The picked entry comes back through getObject and is cast to
                                // CgOrgSelectBean; the reload starts before the label changes and
                                // the dialog closes.
                                mCommonOptDialog.setOptionClickListenerWithT(bean -> {
                                    CgOrgSelectBean selectBean = (CgOrgSelectBean) bean.getObject();
                                    loadData(selectBean.getOrgId());
                                    mTxtOrgSelect.setText(selectBean.getOrgName());
                                    mCommonOptDialog.dismiss();
                                });
                            } else {
                                MyToastUtil.showShort(getContext(), "加载失败:无list返回");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts type 阻断信息 and adds orgId only when it is non-empty, so null and "" both request every
     * organisation.
     */
    private void loadData(String orgId) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("type", "阻断信息");
            if (StrUtil.isNotEmpty(orgId)) {
                paramsJson.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An earlier loading dialog is dismissed before the field is replaced, so overlapping
        // loads do not leave an unreferenced dialog on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_coordinateList)
                .upJson(paramsJson.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("list")) {
                                JSONArray list = jsonObject.getJSONArray("list");
                                TypeToken<List<CgBlockInformation>> token = new TypeToken<List<CgBlockInformation>>() {
                                };
                                List<CgBlockInformation> beans = new Gson().fromJson(list.toString(), token.getType());
                                // Items are tallied by exact type string; for types [道路阻断, 施工信息,
                                // 道路阻断, 其他] the totals are B=0, D=2, G=1, and 其他 is counted in
                                // none of them.
                                List<CgBlockInformationTotal> totalList = new ArrayList<>();
                                int B = 0;
                                int D = 0;
                                int G = 0;
                                for(CgBlockInformation bean : beans) {
                                    if (bean.getType().equals("收费站关闭")) {
                                        B++;
                                    } else if (bean.getType().equals("道路阻断")) {
                                        D++;
                                    } else if (bean.getType().equals("施工信息")) {
                                        G++;
                                    }
                                }
                                // The three rows are built in this fixed order and zero totals are
                                // kept, so every parsed response yields exactly three rows.
                                CgBlockInformationTotal beanB = new CgBlockInformationTotal();
                                beanB.setType("收费站关闭");
                                beanB.setTotal(B);
                                totalList.add(beanB);
                                CgBlockInformationTotal beanD = new CgBlockInformationTotal();
                                beanD.setType("道路阻断");
                                // beanD is added before its total is set; the list holds the same
                                // object, so the later setTotal still shows.
                                totalList.add(beanD);
                                beanD.setTotal(D);
                                CgBlockInformationTotal beanG = new CgBlockInformationTotal();
                                beanG.setType("施工信息");
                                beanG.setTotal(G);
                                totalList.add(beanG);
                                // refresh runs only when a list key is present; otherwise the rows
                                // from the previous load stay.
                                mRvAdapter.refresh(totalList);
                            }
                        }
                        // Dismissed after parsing on every successful response, including ones
                        // that are not JSON or have no list.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Renders one row per CgBlockInformationTotal using item_cg_block_information, showing the
     * type and its count.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<CgBlockInformationTotal> {

        public MonitorRvAdapter(Context context, List<CgBlockInformationTotal> mData) {
            super(context, R.layout.item_cg_block_information, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, CgBlockInformationTotal obj) {
            TextView txtType = (TextView) holder.getView(R.id.cg_bi_mian_type_txt);
            TextView txtTypeTotal = (TextView) holder.getView(R.id.cg_bi_mian_typeTotal_txt);
            txtType.setText(obj.getType());
            // The count gets two spaces before the unit, so a total of 2 shows as "2  (个)".
            txtTypeTotal.setText(obj.getTotal() + "  (个)");
            // Passes the row's object, view and index to the base adapter's setOnItemClick,
            // matching the (bean, view, position) listener registered in initContent.
            setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
        }
    }
}
