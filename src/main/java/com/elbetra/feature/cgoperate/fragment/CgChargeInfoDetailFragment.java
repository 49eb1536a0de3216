/*
 * Shows charge information for all organisations or for one selected organisation, handing the
 * actual load to the bound ChargeInfoView. initContent wires the title bar and selector, then
 * loads with an empty organisation id. The clear control repeats that load and resets the label.
 * showOrgSelect fetches the company list, fills a fresh option dialog and, when an entry is
 * picked, loads with that organisation's id and shows its name.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

// 收费信息详情
public class CgChargeInfoDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.cg_operate_stat_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_org_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.cg_org_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.cg_org_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.cg_charge_info_view)
    ChargeInfoView chargeInfoView;

    /**
     * Loading dialog used only while the company list is fetched.
     */
    private QMUITipDialog tipDialog;
    private CommonDictOptionsDialog mCommonOptDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_charge_info_detail, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("收费信息");
        mTitleBar.setBackClickListener(v -> super.onBackPressed());
        mLinOrgSelect.setOnClickListener(v -> showOrgSelect());
        mTxtOrgClear.setOnClickListener(v -> {
            // Same empty id as the initial load in initContent, so clearing returns to the
            // unfiltered view.
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });
        loadData("");
    }

    /**
     * Fetches the organisation list with an empty JSON body and offers it in a new option dialog;
     * any open picker or loading dialog is dismissed first so repeated taps do not stack dialogs.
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
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("list")) {
                                JSONArray list = jsonObject.getJSONArray("list");
                                TypeToken<List<CgOrgSelectBean>> token = new TypeToken<List<CgOrgSelectBean>>() {
                                };
                                List<CgOrgSelectBean> beans = new Gson().fromJson(list.toString(), token.getType());
                                mCommonOptDialog = new CommonDictOptionsDialog(CgChargeInfoDetailFragment.this.getContext(), R.style.Custom_share_Dialog);
                                // Labels are mapped in the same order as beans, so each displayed
                                // name lines up with the bean passed at the same position.
                                final List<String> optList = beans.stream()
                                        .map(bean -> bean.getOrgName())
                                        .collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(optList, beans);
                                mCommonOptDialog.show();
                                mCommonOptDialog.setOptionClickListenerWithT(bean -> {
                                    CgOrgSelectBean selectBean = (CgOrgSelectBean) bean.getObject();
                                    loadData(selectBean.getOrgId());
                                    // The label is null-checked because a pick can arrive after
                                    // the bindings are cleared; loadData guards its view the same
                                    // way.
                                    if (mTxtOrgSelect != null) {
                                        mTxtOrgSelect.setText(selectBean.getOrgName());
                                    }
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
     * Null-guarded because the binding sets chargeInfoView to null on unbind, and this can run
     * from a dialog callback after that.
     */
    private void loadData(String orgId) {
        if (chargeInfoView != null) {
            chargeInfoView.loadData(orgId);
        }
    }
}
