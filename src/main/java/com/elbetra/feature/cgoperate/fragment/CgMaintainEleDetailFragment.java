/*
 * Shows electrical equipment information for maintenance, chosen by organization. initContent sets
 * the title, wires the organization picker and clear button, and starts with an empty orgId.
 * Loading is handed to the embedded Tab4JdwxView through loadData. showOrgSelect fetches the
 * organization list behind a loading dialog and opens an options dialog of names. On a pick it
 * reloads the view with that orgId and shows the name.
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
import com.elbetra.feature.cgoperate.view.maintaintab.Tab4JdwxView;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 养护-机电信息
 */
public class CgMaintainEleDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.cg_operate_stat_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_org_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.cg_org_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.cg_org_clear_txt)
    TextView mTxtOrgClear;

    /**
     * Embedded view that performs the actual loading; this fragment only passes it an orgId.
     */
    @BindView(R.id.cg_maintain_jdwx_info_view)
    Tab4JdwxView jdwxView;

    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog shown only while the organization list is being fetched.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_maintian_ele_detail, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("机电信息");
        mTitleBar.setBackClickListener(view -> {
            super.onBackPressed();
        });

        // 选择机构
        mLinOrgSelect.setOnClickListener(view -> {
            showOrgSelect();
        });

        // Clearing passes "" to the embedded view and puts the prompt text back on the label.
        mTxtOrgClear.setOnClickListener(view -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });

        // Start-up uses the same empty orgId as clearing, so both send the embedded view the same
        // value.
        loadData("");
    }

    // 机构选择
    private void showOrgSelect() {
        // Closes an open picker and loading dialog first so a repeated tap does not stack dialogs.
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

        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A non-JSON reply only closes the loading dialog; a JSON reply without
                        // "list" shows a failure toast instead.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(s);
                            if (jsonObject1.containsKey("list")) {
                                JSONArray jsonArray = jsonObject1.getJSONArray("list");
                                List<CgOrgSelectBean> list = new Gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<CgOrgSelectBean>>() {
                                        }.getType());
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

                                List<String> stringList = list.stream().map(CgOrgSelectBean::getOrgName)
                                        .collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(stringList, list);
                                mCommonOptDialog.show();
                                mCommonOptDialog.setOptionClickListenerWithT((DictInfoVo<CgOrgSelectBean> vo) -> {
                                    CgOrgSelectBean bean = vo.getObject();
                                    loadData(bean.getOrgId());
                                    // unbind sets this field to null, and the pick callback runs
                                    // later than the tap that opened the picker, so the label is
                                    // checked before use.
                                    if (mTxtOrgSelect != null) {
                                        mTxtOrgSelect.setText(bean.getOrgName());
                                    }
                                    mCommonOptDialog.dismiss();
                                });
                            } else {
                                MyToastUtil.showShort(getContext(), "加载失败:无list返回");
                            }
                        }
                    }

                    // Failure shows a toast and closes the loading dialog; a picker dismissed at
                    // the start of showOrgSelect stays closed.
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

    private void loadData(String orgId) {
        // jdwxView is null after unbind, so a late call skips loading instead of throwing.
        if (jdwxView != null) {
            jdwxView.loadData(orgId);
        }
    }

}
