/*
 * Shows a traffic-information screen that the user can narrow to one organization. initContent
 * wires the title bar, the organization picker and the clear action, then loads data with an empty
 * organization id. Tapping the picker shows a loading tip and posts an empty JSON body to the
 * company-list endpoint. The "list" array in the response becomes a list of CgOrgSelectBean shown
 * by name in an options dialog, and picking one reloads the traffic view with that bean's org id.
 * The tipDialog and mCommonOptDialog fields are shared by these steps and are replaced on each
 * request.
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
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class CgTrafficInfoDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.cg_operate_stat_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_org_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.cg_org_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.cg_org_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.cg_traffic_info_view)
    TrafficInfoView mTrafficInfoView;
    /**
     * Loading indicator for the organization-list request. A new one is built on every picker tap,
     * and it is dismissed on both success and error.
     */
    private QMUITipDialog tipDialog;
    /**
     * Picker dialog, rebuilt from each successful organization-list response. Any previous one
     * still showing is dismissed when the picker is tapped again.
     */
    private CommonDictOptionsDialog mCommonOptDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_traffic_info_detail, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("流量信息");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mLinOrgSelect.setOnClickListener(v -> showOrgSelect());
        // Clearing reloads with the same empty org id used on first load and puts the placeholder
        // prompt text back in the selector.
        mTxtOrgClear.setOnClickListener(v -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });

        loadData("");
    }

    /**
     * Each tap sends a new request. Dismissing any dialog still showing first keeps repeated taps
     * from stacking loading tips or option lists.
     */
    private void showOrgSelect() {
        if (mCommonOptDialog != null) {
            if (mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
        }
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // An empty org.json object, so the request body is just {}.
        JSONObject jsonObject = new JSONObject();
        // The response is read as a plain Object, and its string form is checked and parsed with
        // hutool below.
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The tip is closed before parsing, so it goes away whichever branch the
                        // response takes.
                        if (tipDialog != null) {
                            if (tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                        // If the response text is not JSON, nothing else happens: no toast is
                        // shown and no dialog opens.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            // A JSON response without a "list" key gets a short failure toast
                            // instead of a dialog.
                            if (jsonObject.containsKey("list")) {
                                JSONArray listJSONArray = jsonObject.getJSONArray("list");
                                Gson gson = new Gson();
                                // Gson maps each array element to a CgOrgSelectBean. An empty
                                // array gives an empty list, and the dialog then opens with no
                                // options.
                                List<CgOrgSelectBean> orgSelectBeans = gson.fromJson(listJSONArray.toString(), new TypeToken<List<CgOrgSelectBean>>() {
                                }.getType());

                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                                // The names are mapped from the same bean list in the same order,
                                // so name i and bean i stay aligned when both are handed to the
                                // dialog.
                                List<String> orgSelectTxts = orgSelectBeans.stream().map(bean -> {
                                    return bean.getOrgName();
                                }).collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(orgSelectTxts, orgSelectBeans);
                                mCommonOptDialog.show();
                                // On a pick, the view reloads with the chosen org id, the selector
                                // shows the org name, and the dialog closes.
                                mCommonOptDialog.setOptionClickListenerWithT((DictInfoVo<CgOrgSelectBean> logicOptionVo) -> {
                                    CgOrgSelectBean selectBean = logicOptionVo.getObject();
                                    loadData(selectBean.getOrgId());
                                    // The label may already be null if the fragment was unbound
                                    // while the dialog was open.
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
                        // The error is passed to the toast along with the text. The tip is
                        // dismissed here as well, so a failed request does not leave the loading
                        // indicator on screen.
                        MyToastUtil.showShort(getContext(), "加载失败", e);

                        if (tipDialog != null) {
                            if (tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Passes the org id straight to the traffic view. The call is skipped when that view has
     * already been cleared by unbinding, so a late dialog callback does not fail on a null field.
     */
    private void loadData(String orgId) {
        if (mTrafficInfoView != null) {
            mTrafficInfoView.loadData(orgId);
        }
    }
}
