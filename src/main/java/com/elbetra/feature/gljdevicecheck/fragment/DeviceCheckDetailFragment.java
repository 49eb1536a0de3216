/*
 * Shows one device check record as a read-only detail page. The record passed in at launch
 * supplies only its dc id, which initDetail posts to the getInfo endpoint. The parsed reply
 * replaces that record, and setData copies it into the text fields and the two lists.
 * OptionAdapter draws each equipment or staff entry as a type-specific set of up to nine
 * label/count rows plus a photo grid. OperatorAdapter lists the operators, and that list is shown
 * only when the record's operator field is "是". initContent must create both adapters before
 * initDetail runs, because the reply handler appends to them.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckDetail;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckOperator;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current record in bridgeInfo and a single loading dialog in tipDialog, both shared
 * between initDetail's request callbacks and setData.
 */
public class DeviceCheckDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.msq_collect_titlebar)
    CommonTitleBarView mTitleBarView;

    /**
     * Latitude and longitude fields; setData writes an empty string when the record's value is
     * null, otherwise its toString.
     */
    @BindView(R.id.disaster_work_lat_tv)
    TextView mTxtLAT;
    @BindView(R.id.disaster_work_lon_tv)
    TextView mTxtLON;
    @BindView(R.id.check_detail_collect_stake)
    TextView mTxtStake;
    /**
     * Shows the raw operator answer, and the same value decides whether mOperatorRvList is
     * visible.
     */
    @BindView(R.id.check_detail_operator_hav)
    TextView mTxtHavOperator;

    @BindView(R.id.check_detail_collect_road_name)
    TextView mTxtRoadName;
    @BindView(R.id.check_detail_collect_road_code)
    TextView mTxtRoadCode;
    /**
     * List of GljDeviceCheckDetail rows drawn by OptionAdapter; it starts empty and is filled once
     * the server reply arrives.
     */
    @BindView(R.id.check_detail_options_rv_list)
    RecyclerView mOptionRvList;
    @BindView(R.id.check_detail_options_operator_rv_list)
    RecyclerView mOperatorRvList;
    @BindView(R.id.check_detail_options_operator_add)
    TextView mAddOperator;
    @BindView(R.id.check_detail_options_operator_ck)
    TextView mTxtOperator;

    /**
     * Starts as the record from the fragment arguments, of which only getDcId is read. A
     * successful reply replaces it with the Gson-parsed server copy before setData reads it.
     */
    private GljDeviceCheck bridgeInfo;

    private OptionAdapter optionAdapter;
    private OperatorAdapter operatorAdapter;
    /**
     * Loading dialog. initDetail rebuilds it on each call, and both request callbacks close it.
     */
    private QMUITipDialog tipDialog;
    /**
     * 打开排查详情页
     *
     * @param fragment
     */
    public static void showDeviceCollectMainFragment(BaseQMUIFragment fragment, GljDeviceCheck bridgeInfo) {
        // The record travels under the key "bridgeInfo", the same key initContent checks, so the
        // two strings must stay equal; putSerializable requires GljDeviceCheck to be Serializable.
        Bundle bundle = new Bundle();
        DeviceCheckDetailFragment oblFragment = new DeviceCheckDetailFragment();
        bundle.putSerializable("bridgeInfo", bridgeInfo);
        oblFragment.setArguments(bundle);
        fragment.startFragment(oblFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view, so the layout root's own layout_ attributes are not
        // applied by this call.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_device_check_detail, null);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("应急力量排查");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // bridgeInfo is only read from the arguments when the key is present; the cast matches the
        // type stored by showDeviceCollectMainFragment.
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (GljDeviceCheck) getArguments().getSerializable("bridgeInfo");
        }

        // Both adapters start with an empty list and receive their rows later through addData in
        // setData.
        optionAdapter = new OptionAdapter(getContext(), new ArrayList<>());
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Vertical scrolling is turned off on this manager, so the list does not scroll by itself.
        manager.setCanScrollVertically(false);
        mOptionRvList.setLayoutManager(manager);
        mOptionRvList.setAdapter(optionAdapter);
        // The row click handler has an empty body, so tapping an option row does nothing.
        optionAdapter.setOnItemClickListener(new OnItemClickListener<GljDeviceCheckDetail>() {
            @Override
            public void onItemClick(GljDeviceCheckDetail gljDeviceCheckDetail, View view, int index) {

            }
        });

        // Operator list, set up the same way as the option list, with vertical scrolling turned
        // off and an empty click handler.
        operatorAdapter = new OperatorAdapter(getContext(), new ArrayList<>());
        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        manager1.setCanScrollVertically(false);
        mOperatorRvList.setLayoutManager(manager1);
        mOperatorRvList.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(new OnItemClickListener<GljDeviceCheckOperator>() {
            @Override
            public void onItemClick(GljDeviceCheckOperator gljDeviceCheckOperator, View view, int index) {

            }
        });

        // Runs last because its success path calls setData, which appends to optionAdapter and
        // operatorAdapter, and both must already exist.
        initDetail();
    }

    /**
     * 初始化详情
     */
    private void initDetail() {
        // Closes any dialog still showing from an earlier call before building a new one, so only
        // one loading dialog is on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        // Touching outside does not close the dialog; only the success or error callback below
        // dismisses it.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        // The request body is a JSON object with a single "id" field holding the record's dc id,
        // e.g. {"id":12}. The reply is read as a plain Object and parsed below.
        JSONObject obj = new JSONObject();
        obj.put("id", bridgeInfo.getDcId());
        XHttp.post(ServerInfo.SERVER_gljdevicecheck_getInfo).upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The reply is used only when its toString is valid JSON. Hutool parses it
                        // into a JSON object and serialises it back to a string, and Gson then
                        // maps that string onto GljDeviceCheck. If the text is not JSON,
                        // bridgeInfo and the views stay unchanged, but the dialog is still closed.
                        if (JSONUtil.isJson(o.toString())) {
                            String json = JSONUtil.parseObj(o).toString();
                            Gson gson = new Gson();
                            bridgeInfo = gson.fromJson(json, GljDeviceCheck.class);
                            setData();
                        }
                        // Closed after setData, so the loading dialog covers the time it takes to
                        // fill the views.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base subscriber's own error handling, the dialog is closed and
                        // a toast shows "请求失败：" followed by the exception message.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // addData appends, so each successful reply adds its detail and operator entries after any
        // rows the adapters already hold.
        optionAdapter.addData(bridgeInfo.getGljDeviceCheckDetails());
        operatorAdapter.addData(bridgeInfo.getGljDeviceCheckOperators());

        mTxtRoadName.setText(bridgeInfo.getRoadName());
        mTxtRoadCode.setText(bridgeInfo.getRoadCode());
        // Latitude, longitude and stake may be null; each shows as empty text then, otherwise as
        // the value's toString.
        mTxtLAT.setText(bridgeInfo.getLat() == null ? "" : bridgeInfo.getLat().toString());
        mTxtLON.setText(bridgeInfo.getLon() == null ? "" : bridgeInfo.getLon().toString());
        mTxtStake.setText(bridgeInfo.getStake() == null ? "" : bridgeInfo.getStake().toString());
        // The operator answer is shown as it stands, so a null value gives empty text.
        mTxtHavOperator.setText(bridgeInfo.getOperator());
        // StrUtil.equals is null-safe, so the operator list is visible only for the exact value
        // "是"; null or any other text hides it.
        mOperatorRvList.setVisibility(StrUtil.equals("是", bridgeInfo.getOperator()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 类型详情 rv适配
     */
    private class OptionAdapter extends BaseRvAdapter<GljDeviceCheckDetail> {

        /**
         * Binds each GljDeviceCheckDetail to item_device_check_detail, which holds four header
         * lines, nine label/count rows and a nested photo grid.
         */
        public OptionAdapter(Context mContext, List<GljDeviceCheckDetail> mDatas) {
            super(mContext, R.layout.item_device_check_detail, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDeviceCheckDetail data) {
            // Row views are reused, so bindView first makes all nine label/count rows visible and
            // restores label 1. The switch on the entry's type then hides the rows that type does
            // not use and fills the rest.
            RecyclerView rvList = holder.getView(R.id.device_detail_rv_list);

            TextView typeTextView = holder.getView(R.id.device_detail_type);
            TextView modelTextView = holder.getView(R.id.device_detail_model);
            TextView belongTypeTextView = holder.getView(R.id.device_detail_belongType);
            TextView belongOrgTextView = holder.getView(R.id.device_detail_belongOrg);

            TextView label1 = holder.getView(R.id.device_detail_label_1);
            TextView label2 = holder.getView(R.id.device_detail_label_2);
            TextView label3 = holder.getView(R.id.device_detail_label_3);
            TextView label4 = holder.getView(R.id.device_detail_label_4);
            TextView label5 = holder.getView(R.id.device_detail_label_5);
            TextView label6 = holder.getView(R.id.device_detail_label_6);
            TextView label7 = holder.getView(R.id.device_detail_label_7);
            TextView label8 = holder.getView(R.id.device_detail_label_8);
            TextView label9 = holder.getView(R.id.device_detail_label_9);

            TextView Count1 = holder.getView(R.id.device_detail_count_1);
            TextView Count2 = holder.getView(R.id.device_detail_count_2);
            TextView Count3 = holder.getView(R.id.device_detail_count_3);
            TextView Count4 = holder.getView(R.id.device_detail_count_4);
            TextView Count5 = holder.getView(R.id.device_detail_count_5);
            TextView Count6 = holder.getView(R.id.device_detail_count_6);
            TextView Count7 = holder.getView(R.id.device_detail_count_7);
            TextView Count8 = holder.getView(R.id.device_detail_count_8);
            TextView Count9 = holder.getView(R.id.device_detail_count_9);

            LinearLayout lin1 = holder.getView(R.id.device_detail_lin_1);
            LinearLayout lin2 = holder.getView(R.id.device_detail_lin_2);
            LinearLayout lin3 = holder.getView(R.id.device_detail_lin_3);
            LinearLayout lin4 = holder.getView(R.id.device_detail_lin_4);
            LinearLayout lin5 = holder.getView(R.id.device_detail_lin_5);
            LinearLayout lin6 = holder.getView(R.id.device_detail_lin_6);
            LinearLayout lin7 = holder.getView(R.id.device_detail_lin_7);
            LinearLayout lin8 = holder.getView(R.id.device_detail_lin_8);
            LinearLayout lin9 = holder.getView(R.id.device_detail_lin_9);

            // All nine rows are shown again here because the previous entry bound to this holder
            // may have hidden some of them.
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.VISIBLE);
            lin4.setVisibility(View.VISIBLE);
            lin5.setVisibility(View.VISIBLE);
            lin6.setVisibility(View.VISIBLE);
            lin7.setVisibility(View.VISIBLE);
            lin8.setVisibility(View.VISIBLE);
            lin9.setVisibility(View.VISIBLE);
            // On the first bind, label 1's layout text is stored as a tag keyed by its own id, and
            // every bind restores it. Types such as 挖掘机 overwrite label 1, while single-count
            // types such as 压路机 keep the layout label, so without this a reused row could keep the
            // previous entry's label.
            if (label1.getTag(R.id.device_detail_label_1) == null) {
                label1.setTag(R.id.device_detail_label_1, label1.getText());
            }
            label1.setText((CharSequence) label1.getTag(R.id.device_detail_label_1));

            // Header lines carry fixed prefixes followed by the entry's type, model and ownership.
            typeTextView.setText("设备类型：" + data.getType());
            modelTextView.setText("设备型号：" + data.getModel());
            belongTypeTextView.setText("设备权属：" + data.getBelongType());
            // The owning-organisation line is hidden only when ownership is exactly "个人". An empty
            // or null organisation prints just the prefix.
            belongOrgTextView.setVisibility(StrUtil.equals("个人", data.getBelongType()) ? View.GONE : View.VISIBLE);
            belongOrgTextView.setText("设备归属机构/其它：" + (StrUtil.isEmpty(data.getBelongOrg()) ? "" : data.getBelongOrg()));


            // Each case picks the labels, the visible row count and the count getters for one
            // type. For example, "装载机" keeps rows 1–5 with labels 40型及以下 to 80型 and fills them
            // from getZzj1 to getZzj5, while rows 6–9 are hidden.
            switch (data.getType()) {
                // Six rows split by track or wheel type and weight band, filled from getWjj1 to
                // getWjj6.
                case "挖掘机":
                    label1.setText("履带式-15t以下");
                    label2.setText("履带式-15~40t");
                    label3.setText("履带式-40t以上");
                    label4.setText("轮毂式-15t以下");
                    label5.setText("轮毂式-15~40t");
                    label6.setText("轮毂式-40t以上");
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getWjj1()));
                    Count2.setText(getInputCount(data.getWjj2()));
                    Count3.setText(getInputCount(data.getWjj3()));
                    Count4.setText(getInputCount(data.getWjj4()));
                    Count5.setText(getInputCount(data.getWjj5()));
                    Count6.setText(getInputCount(data.getWjj6()));
                    break;
                // Single-count types keep only row 1 with its restored layout label and fill it
                // from one getter.
                case "压路机":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getYlj1()));
                    break;
                case "装载机":
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("40型及以下");
                    label2.setText("50型");
                    label3.setText("60型");
                    label4.setText("70型");
                    label5.setText("80型");
                    Count1.setText(getInputCount(data.getZzj1()));
                    Count2.setText(getInputCount(data.getZzj2()));
                    Count3.setText(getInputCount(data.getZzj3()));
                    Count4.setText(getInputCount(data.getZzj4()));
                    Count5.setText(getInputCount(data.getZzj5()));
                    break;
                case "推土机":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getTtj1()));
                    break;
                // Four length bands, filled from getPbtc1 to getPbtc4; rows 5–9 are hidden.
                case "平板拖车":
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("6.8米及以下");
                    label2.setText("6.8—8.6米");
                    label3.setText("8.6—12.5米");
                    label4.setText("12.5米及以上");
                    Count1.setText(getInputCount(data.getPbtc1()));
                    Count2.setText(getInputCount(data.getPbtc2()));
                    Count3.setText(getInputCount(data.getPbtc3()));
                    Count4.setText(getInputCount(data.getPbtc4()));
                    break;
                case "洒水车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getSsc1()));
                    break;
                case "洗扫类车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getSxl1()));
                    break;

                case "消防车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getXfc1()));
                    break;
                case "除雪车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getCxc1()));
                    break;
                // Five load bands, filled from getZxqc1 to getZxqc5; rows 6–9 are hidden.
                case "自卸汽车":
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("18吨及以下");
                    label2.setText("18-25吨");
                    label3.setText("25—35吨");
                    label4.setText("35—45吨");
                    label5.setText("45吨及以上");
                    Count1.setText(getInputCount(data.getZxqc1()));
                    Count2.setText(getInputCount(data.getZxqc2()));
                    Count3.setText(getInputCount(data.getZxqc3()));
                    Count4.setText(getInputCount(data.getZxqc4()));
                    Count5.setText(getInputCount(data.getZxqc5()));
                    break;
                case "综合养护车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getZhyh1()));
                    break;
                case "皮卡车":
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    Count1.setText(getInputCount(data.getPkc1()));
                    break;
                // The staff types share the same three age-band labels and differ only in which
                // three getters fill the counts.
                case "一线职工":
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("40岁及以下");
                    label2.setText("41~45岁");
                    label3.setText("46岁以上");
                    Count1.setText(getInputCount(data.getYxzg1()));
                    Count2.setText(getInputCount(data.getYxzg2()));
                    Count3.setText(getInputCount(data.getYxzg3()));
                    break;
                case "管理人员":
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("40岁及以下");
                    label2.setText("41~45岁");
                    label3.setText("46岁以上");
                    Count1.setText(getInputCount(data.getGlry1()));
                    Count2.setText(getInputCount(data.getGlry2()));
                    Count3.setText(getInputCount(data.getGlry3()));
                    break;
                case "工程技术人员":
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("40岁及以下");
                    label2.setText("41~45岁");
                    label3.setText("46岁以上");
                    Count1.setText(getInputCount(data.getGcjsry1()));
                    Count2.setText(getInputCount(data.getGcjsry2()));
                    Count3.setText(getInputCount(data.getGcjsry3()));
                    break;
                case "机械操作手":
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("40岁及以下");
                    label2.setText("41~45岁");
                    label3.setText("46岁以上");
                    Count1.setText(getInputCount(data.getJxczs1()));
                    Count2.setText(getInputCount(data.getJxczs2()));
                    Count3.setText(getInputCount(data.getJxczs3()));
                    break;
                // Three size classes, filled from getWrj1 to getWrj3; rows 4–9 are hidden.
                case "无人机":
                    lin4.setVisibility(View.GONE);
                    lin5.setVisibility(View.GONE);
                    lin6.setVisibility(View.GONE);
                    lin7.setVisibility(View.GONE);
                    lin8.setVisibility(View.GONE);
                    lin9.setVisibility(View.GONE);
                    label1.setText("微型");
                    label2.setText("小型");
                    label3.setText("中型");
                    Count1.setText(getInputCount(data.getWrj1()));
                    Count2.setText(getInputCount(data.getWrj2()));
                    Count3.setText(getInputCount(data.getWrj3()));
                    break;
                // An unmatched type keeps all nine rows visible with their current text; only
                // label 1 has been reset above.
                default:
                    break;
            }

            // Each bind builds a new image adapter over the entry's before-photo list. It is
            // capped at nine images, its add and delete buttons are hidden, and it is shown in a
            // four-column grid.
            BridgeImageRvAdapter mAppendAdapter5 = new BridgeImageRvAdapter(getContext(), data.getBeforePicList());
            mAppendAdapter5.setMAX_IMG_COUNT(9);
            mAppendAdapter5.setShowDeleteNotice(true);
            mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(false, false);
            // Tapping a photo copies the adapter's current list and opens the image browser at the
            // tapped position.
            mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, View view, int position) {
                    List<String> allPicList = mAppendAdapter5.getDatas();
                    // 保证传入的数据为ArrayList
                    ArrayList<String> al = new ArrayList<>();
                    al.addAll(allPicList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(DeviceCheckDetailFragment.this, null, al, position);
                }

                // Deleting is not possible here because the delete button is hidden, and this
                // callback has an empty body.
                @Override
                public void onDeleteClick(String s, int position) {

                }
            });
            CustomGridLayoutManager mLayoutManager2 = new CustomGridLayoutManager(getContext(), 4);
            rvList.setLayoutManager(mLayoutManager2);
            rvList.setAdapter(mAppendAdapter5);
            // 布局完成后再取列表宽度
            rvList.post(() -> {
                // The width is zero until the list has been laid out, so the adapter width is set
                // only once it is positive. With input at 0, the margin term is 0 and the item
                // width equals the list width, e.g. 1080 gives setWidth(1080).
                int width = rvList.getWidth();
                if (width > 0) {
                    //input是设定每个item的右边距
                    float input = 0;
                    int itemWidth = width - (int) (ScreenUtils.getScreenDensity() * input * 2);
                    mAppendAdapter5.setWidth(itemWidth - 0 * 2);
                }
            });

            // Called after every view in the row is filled, passing the entry, the row's root view
            // and its index to the base adapter.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * 操作手详情 rv适配
     */
    private class OperatorAdapter extends BaseRvAdapter<GljDeviceCheckOperator> {

        /**
         * Binds each GljDeviceCheckOperator to item_device_collect_operator as a name line and an
         * operable-type line.
         */
        public OperatorAdapter(Context mContext, List<GljDeviceCheckOperator> mDatas) {
            super(mContext, R.layout.item_device_collect_operator, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDeviceCheckOperator data) {
            TextView operatorName = holder.getView(R.id.operator_name);
            TextView operatorType = holder.getView(R.id.operator_type);
            TextView operatorDelete = holder.getView(R.id.operator_delete);

            operatorName.setText("操作手姓名：" + data.getOperatorName());
            operatorType.setText("可操作设备类型：" + data.getOperatorType());
            // The delete view gets a confirmation handler but is set to GONE on the next step, so
            // it cannot be tapped on this page.
            operatorDelete.setOnClickListener(v -> {
                doDeleteNotice(data);
            });
            operatorDelete.setVisibility(View.GONE);
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }

        /**
         * Asks for confirmation and, on 确定, closes the dialog and removes just this operator from
         * the adapter by passing a one-element list to removeData. No request is sent from this
         * code, so only the on-screen list changes.
         */
        private void doDeleteNotice(GljDeviceCheckOperator info) {
            SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("确定").setContent("请确认是否删除?")
                    .setOnSureClickListener(v -> {
                        dialog.dismiss();

                        ArrayList<GljDeviceCheckOperator> operatorList = new ArrayList<>();
                        operatorList.add(info);
                        operatorAdapter.removeData(operatorList);
                    });
            dialog.show();
        }
    }

    /**
     * Turns a nullable count into display text: null gives an empty string, and any number gives
     * its decimal form. For example, 0 gives "0" and 3 gives "3", so a recorded zero still shows
     * while a missing value stays blank.
     */
    private String getInputCount(Integer val) {
        if (val == null) {
            return "";
        }
        return val.toString();
    }
}
