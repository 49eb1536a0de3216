/*
 * Shows the maintenance info held by `yhsgView` and lets the user filter it by organization,
 * reloading the view with an organization id each time the filter changes. The first load passes
 * an empty id, which is how the code asks for the unfiltered data. Tapping the selector row shows
 * a loading dialog, posts an empty JSON body to the company-list endpoint, and turns the
 * response's `list` array into beans. Those beans fill an options dialog, and the chosen bean's id
 * is passed to the view. The clear button sends the empty id again and resets the label, and both
 * dialogs are kept in fields so a later tap can close them.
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
import com.elbetra.feature.cgoperate.view.maintaintab.Tab2YhsgView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class CgMaintainInfoDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.cg_operate_stat_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.cg_org_select_lin)
    LinearLayout mLinOrgSelect;

    @BindView(R.id.cg_org_select_txt)
    TextView mTxtOrgSelect;//选中的机构

    @BindView(R.id.cg_org_clear_txt)
    TextView mTxtOrgClear;

    @BindView(R.id.cg_maintain_yhsg_info_view)
    Tab2YhsgView yhsgView;

    private CommonDictOptionsDialog mCommonOptDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the returned view is the layout root itself and is not
        // attached to anything here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_maintain_info_detail, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("养护信息");
        mTitleBar.setBackClickListener(view -> super.onBackPressed());

        //选择机构弹窗
        mLinOrgSelect.setOnClickListener(view -> showOrgSelect());
        //清空机构
        mTxtOrgClear.setOnClickListener(view -> {
            // An empty id is the same value used for the initial load, so clearing shows the
            // unfiltered data again.
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });

        //默认显示全部数据
        loadData("");
    }

    private void showOrgSelect() {
        // Closing any dialog still open from an earlier tap keeps repeated taps from stacking
        // dialogs before the fields are overwritten.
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

        // The body is `{}`, so the request carries no filter parameters.
        JSONObject paramJson = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList)
                .upJson(paramJson.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        if(tipDialog!=null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject result = JSONUtil.parseObj(obj);
                            if (result.containsKey("list")) {
                                JSONArray lineArray = result.getJSONArray("list");
                                //JSONArray转List
                                List<CgOrgSelectBean> list = new Gson().fromJson(lineArray.toString(),new TypeToken<List<CgOrgSelectBean>>(){}.getType());
                                // Each successful load builds a fresh dialog, replacing the one
                                // referenced before.
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(),R.style.Custom_share_Dialog);
                                // Labels are mapped in list order, so index i of `dictLabels`
                                // names bean i; for example, beans [A(id 1), B(id 2)] give labels
                                // ["A", "B"].
                                List<String> dictLabels = list.stream().map(CgOrgSelectBean::getOrgName).collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(dictLabels,list);
                                mCommonOptDialog.show();
                                mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                                    // The cast depends on the clicked option carrying back the
                                    // bean passed to `loadCommonOptionsWithT` in the same position
                                    // as its label.
                                    CgOrgSelectBean orgBean = (CgOrgSelectBean)(dictInfoVo.getObject());
                                    loadData(orgBean.getOrgId());
                                    // The binding's `unbind` sets this field to null, so a click
                                    // handled after the views are released skips the label update.
                                    if (mTxtOrgSelect != null) {
                                        mTxtOrgSelect.setText(orgBean.getOrgName());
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
                        // The loading dialog is also closed on failure, so it does not stay on
                        // screen after an error.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    private void loadData(String orgId){
        // Guarded for the same reason: after `unbind` this field is null, and loading is skipped
        // rather than throwing.
        if (yhsgView != null) {
            yhsgView.loadData(orgId);
        }
    }


}
