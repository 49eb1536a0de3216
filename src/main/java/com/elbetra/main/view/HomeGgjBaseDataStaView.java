/*
 * A home-screen panel that shows road-structure and facility counts and opens detail pages from
 * them. It inflates its layout, binds the widgets with ButterKnife and sets a click handler on
 * each card. refresh() sends two separate POST requests: one fills the total and sub-counts, and
 * the other fills the closed-tollgate count. Each click builds a fragment argument bundle and,
 * after a minimum-app-version check, starts BaseDataMainActivity. The parsed count response is
 * cached and attached to later navigation bundles. The reminder toggle posts EventBus events and
 * changes its own state on a success callback or on an outside call.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.CheckVersionEventBean;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.entity.TollgateCloseVoV2;
import com.elbetra.feature.basedata.fragment.BaseDataBridgeStatFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataCulvertStatFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataHtljListFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataMainDetailFragment;
import com.elbetra.feature.basedata.fragment.BaseDataSerzoneMasterListFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataTollgateCloseListFragment;
import com.elbetra.feature.basedata.fragment.BaseDataTollgateMasterListFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataTunnelStatFragmentKt;
import com.elbetra.main.entity.HomeStructStatEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HomeGgjBaseDataStaView extends LinearLayout {
    @BindView(R.id.iv_gouzaowu_ql)
    ImageView ivGouzaowuQl;
    @BindView(R.id.tv_gouzaowu_leibie_ql)
    TextView tvGouzaowuLeibieQl;
    @BindView(R.id.tv_gouzaowu_ql_count)
    TextView tvGouzaowuQlCount;
    @BindView(R.id.tv_gouzaowu_ql_danwei)
    TextView tvGouzaowuQlDanwei;
    @BindView(R.id.tv_gouzaowu_ql)
    TextView tvGouzaowuQl;
    @BindView(R.id.tv_gouzaowu_type_ql)
    TextView tvGouzaowuTypeQl;
    @BindView(R.id.structure_ql_ll)
    LinearLayout llQl;
    @BindView(R.id.iv_gouzaowu_sd)
    ImageView ivGouzaowuSd;
    @BindView(R.id.tv_gouzaowu_leibie_sd)
    TextView tvGouzaowuLeibieSd;
    @BindView(R.id.tv_gouzaowu_count_sd)
    TextView tvGouzaowuCountSd;
    @BindView(R.id.tv_gouzaowu_danwei_sd)
    TextView tvGouzaowuDanweiSd;
    @BindView(R.id.tv_gouzaowu_sd)
    TextView tvGouzaowuSd;
    @BindView(R.id.tv_gouzaowu_type_sd)
    TextView tvGouzaowuTypeSd;
    @BindView(R.id.structure_sd_ll)
    LinearLayout llSd;
    @BindView(R.id.iv_gouzaowu_hd)
    ImageView ivGouzaowuHd;
    @BindView(R.id.tv_gouzaowu_leibi_hd)
    TextView tvGouzaowuLeibiHd;
    @BindView(R.id.tv_gouzaowu_count_hd)
    TextView tvGouzaowuCountHd;
    @BindView(R.id.tv_gouzaowu_danwei_hd)
    TextView tvGouzaowuDanweiHd;
    @BindView(R.id.tv_gouzaowu_hd)
    TextView tvGouzaowuHd;
    @BindView(R.id.tv_gouzaowu_type_hd)
    TextView tvGouzaowuTypeHd;
    @BindView(R.id.structure_hd_ll)
    LinearLayout llhd;
    @BindView(R.id.iv_gouzaowu_fwq)
    ImageView ivGouzaowuFwq;
    @BindView(R.id.tv_gouzaowu_leibie_fwq)
    TextView tvGouzaowuLeibieFwq;
    @BindView(R.id.tv_gouzaowu_count_fwq)
    TextView tvGouzaowuCountFwq;
    @BindView(R.id.tv_gouzaowu_danwei_fwq)
    TextView tvGouzaowuDanweiFwq;
    @BindView(R.id.tv_gouzaowu_fwq)
    TextView tvGouzaowuFwq;
    @BindView(R.id.tv_gouzaowu_type_fwq)
    TextView tvGouzaowuTypeFwq;
    @BindView(R.id.structure_fwq_ll)
    LinearLayout llFwq;
    @BindView(R.id.iv_gouzaowu_sfz)
    ImageView ivGouzaowuSfz;
    @BindView(R.id.tv_gouzaowu_leibie_sfz)
    TextView tvGouzaowuLeibieSfz;
    @BindView(R.id.tv_gouzaowu_count_sfz)
    TextView tvGouzaowuCountSfz;
    @BindView(R.id.tv_gouzaowu_danwei_sfz)
    TextView tvGouzaowuDanweiSfz;
    @BindView(R.id.tv_gouzaowu_sfz_close)
    TextView tvGouzaowuSfzClose;
    @BindView(R.id.tv_gouzaowu_type_sfz)
    TextView tvGouzaowuTypeSfz;
    @BindView(R.id.structure_sfz_ll)
    LinearLayout llSfz;


    @BindView(R.id.structure_ht_ll)
    QMUIRoundLinearLayout mLlHt;

    @BindView(R.id.structure_bridge_three_type_lin)
    LinearLayout mLinBridgeThreeType;
    @BindView(R.id.structure_tunnel_three_type_lin)
    LinearLayout mLinTunnelThreeType;
    @BindView(R.id.structure_culvert_poor_lin)
    LinearLayout mLinCulvertPoor;
    @BindView(R.id.structure_tollgate_close_lin)
    LinearLayout mLinTollgateClose;
    @BindView(R.id.structure_remind_txt)
    TextView mTxtRemind;
    /**
     * True only after the open-success listener from the reminder event has run. It goes back to
     * false when the text is clicked again or when setStructureRemindClose is called.
     */
    private boolean isOnStructureOpen = false;
    @BindView(R.id.bbj_base_data_top_ll)
    LinearLayout mllTop;
    //缓存询问结果，以便跳转页面时传递参数，防止跳页面的时候再次发送询问请求
    private HomeStructStatEntity homeStructStatEntity;
    /**
     * Starts empty; each successful closed-tollgate response replaces its contents in place.
     */
    private List<TollgateCloseVoV2> tollgateCloseVos = new ArrayList<>();

    @BindView(R.id.htlj_gjg_ll)
    LinearLayout mLlHtGjg;
    @BindView(R.id.tv_gouzaowu_ht)
    TextView mTxtHtGjg;

    @BindView(R.id.tv_gouzaowu_count_ht)
    TextView mTxtHt;

    /**
     * Every constructor calls initView, so the view is built the same way whether it is created in
     * code or from XML.
     */
    public HomeGgjBaseDataStaView(Context context) {
        super(context);
        initView(context);
    }

    public HomeGgjBaseDataStaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public HomeGgjBaseDataStaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both requests run independently and their responses may arrive in either order; until each
     * one succeeds, its views keep the text they had before.
     */
    public void refresh() {
        loadTotal();
        statCloseTollgateCount();
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout;
        // ButterKnife.bind must come after this, because it finds the bound views in that
        // hierarchy.
        LayoutInflater.from(context).inflate(R.layout.view_home_ggj_base_data_stat, this, true);


        ButterKnife.bind(this);
        //顶部
        mllTop.setOnClickListener(v -> jump2BaseDataPage(BaseDataMainDetailFragment.class.getName(), null));
        //桥梁
        llQl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The total passed on is whatever text the count view shows at click time, which is
            // the layout's initial text if loadTotal has not yet succeeded.
            bundle.putString("archiveBridgeTotal", tvGouzaowuQlCount.getText().toString());
            jump2BaseDataPage(BaseDataBridgeStatFragmentKt.class.getName(), bundle);
        });
        //隧道
        llSd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveTunnelTotal", tvGouzaowuCountSd.getText().toString());
            jump2BaseDataPage(BaseDataTunnelStatFragmentKt.class.getName(), bundle);
        });
        //涵洞
        llhd.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("archiveCulvetTotal", tvGouzaowuCountHd.getText().toString());
            jump2BaseDataPage(BaseDataCulvertStatFragmentKt.class.getName(), bundle);

        });
        //汇聚处
        mLlHt.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bundle is empty but not null, so jump2BaseDataPage still adds the cached count
            // entity when it has one.
            jump2BaseDataPage(BaseDataHtljListFragmentKt.class.getName(), bundle);
        });
        //汇聚处关键孔
        mLlHtGjg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Opens the same list fragment as the hub card above; only this "hbIntType" value of
            // "1" tells the two apart.
            bundle.putString("hbIntType", "1");
            jump2BaseDataPage(BaseDataHtljListFragmentKt.class.getName(), bundle);
        });
        //服务区
        llFwq.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveSerzoneTotal", tvGouzaowuCountFwq.getText().toString());
            jump2BaseDataPage(BaseDataSerzoneMasterListFragmentKt.class.getName(), bundle);
        });
        //收费站
        llSfz.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveTollgateTotal", tvGouzaowuCountSfz.getText().toString());
            jump2BaseDataPage(BaseDataTollgateMasterListFragmentKt.class.getName(), bundle);
        });

        //三类桥
        mLinBridgeThreeType.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Stored as a boxed Boolean through putSerializable; it sends the bridge fragment in
            // with its "threeType" flag set, along with the same total as the plain bridge card.
            bundle.putSerializable("threeType", true);
            bundle.putString("archiveBridgeTotal", tvGouzaowuQlCount.getText().toString());
            jump2BaseDataPage(BaseDataBridgeStatFragmentKt.class.getName(), bundle);
        });
        //三类隧道
        mLinTunnelThreeType.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("threeType", true);
            bundle.putString("archiveTunnelTotal", tvGouzaowuCountSd.getText().toString());
            jump2BaseDataPage(BaseDataTunnelStatFragmentKt.class.getName(), bundle);
        });

        //不良涵洞
        mLinCulvertPoor.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The "culverPoor" flag plays the same role for the culvert fragment.
            bundle.putSerializable("culverPoor", true);
            bundle.putString("archiveCulvetTotal", tvGouzaowuCountHd.getText().toString());
            jump2BaseDataPage(BaseDataCulvertStatFragmentKt.class.getName(), bundle);
        });
        //收费站关闭
        mLinTollgateClose.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            jump2BaseDataPage(BaseDataTollgateCloseListFragment.class.getName(), bundle);
        });

        //开启构造物关闭提醒
        mTxtRemind.setOnClickListener(v -> {
            // Closing takes effect locally at once and posts open=false. Opening only posts a
            // request; the text and flag change only if the success listener is called.
            if (isOnStructureOpen) {
                mTxtRemind.setText("点击开启构造提醒");
                isOnStructureOpen = false;
                StructureRemindOpenStatusEvent structureRemindOpenStatusEvent = new StructureRemindOpenStatusEvent();
                structureRemindOpenStatusEvent.setOpen(isOnStructureOpen);
                EventBus.getDefault().post(structureRemindOpenStatusEvent);
            } else {
                StructureRemindOpenStatusEvent structureRemindOpenStatusEvent = new StructureRemindOpenStatusEvent();
                structureRemindOpenStatusEvent.setOpen(true);
                structureRemindOpenStatusEvent.setShowRemindView(true);
                // Runs only if whoever handles the event calls it; if it is never called, the flag
                // stays false and the text stays on the open prompt.
                structureRemindOpenStatusEvent.setOpenSuccessListener(() -> {
                    isOnStructureOpen = true;
                    mTxtRemind.setText("点击关闭构造提醒");
                });
                EventBus.getDefault().post(structureRemindOpenStatusEvent);
            }
        });
    }

    /**
     * Resets the text and flag without posting an event, so a caller can sync this view after the
     * reminder has been closed somewhere else.
     */
    public void setStructureRemindClose() {
        if (isOnStructureOpen) {
            mTxtRemind.setText("点击开启构造提醒");
            isOnStructureOpen = false;
        }
    }

    /**
     * 判断版本是否能打开页面
     */
    private boolean checkMinVersionOk(String menuCode) {
        // A minimum of 0 means no limit. It stays 0 when no row matches, when the row's value is
        // null, or when the query throws SQLException.
        int mMinVersionAndroid = 0;
        DBService cimsMenuService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
        try {
            // Looks up menu rows whose mType is 1 and mCode equals menuCode; only the first row's
            // minimum version is used.
            List<CimsMenu> tList = cimsMenuService.queryByColumn("mType", 1, "mCode", menuCode);

            if (tList != null && tList.size() > 0) {
                Integer mMinVersionAndroidInt = tList.get(0).getmMinVersionAndroid();
                if (mMinVersionAndroidInt != null) {
                    mMinVersionAndroid = mMinVersionAndroidInt;
                }
            }
        } catch (SQLException e) {
            // 查询失败时按无最低版本限制处理
        }
        // Example: app version code 40 and a stored minimum of 42 give 40 < 42, so a toast is
        // shown, CheckVersionEventBean is posted and the method returns false.
        if (AppUtils.getAppVersionCode() < mMinVersionAndroid) {
            MyToastUtil.showShort(getContext(), "您当前版本过低，需更新后使用!");
            EventBus.getDefault().post(new CheckVersionEventBean());
            return false;
        }
        return true;
    }

    /**
     * 跳转到基础数据页面
     */
    private void jump2BaseDataPage(String classsName, Bundle bundle) {
        // Both menu codes must pass. The first one that fails returns at once, so a single click
        // shows at most one toast.
        if (!checkMinVersionOk("basedata")) {
            return;
        }
        if (!checkMinVersionOk("btcmanage")) {
            return;
        }
        // The activity is told which fragment to show by class name under
        // "qmui_intent_dst_fragment_name"; the argument bundle goes under
        // "qmui_intent_fragment_arg".
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseDataMainActivity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", classsName);
        if (bundle != null) {
            // The cached entity is added only when the caller gave a bundle and an earlier
            // loadTotal has succeeded; otherwise the page gets just the card's own keys.
            if (homeStructStatEntity != null) {
                bundle.putSerializable("homeStructStatEntity", homeStructStatEntity);
            }
            intent.putExtra("qmui_intent_fragment_arg",
                    bundle);
        }
        getContext().startActivity(intent);
    }

    private void loadTotal() {
        JSONObject params = new JSONObject();
        // The user comes from the "UserInfo" cache, with a new DetailUser as the default. Any
        // exception while reading the org id is caught and printed, and the request is still sent,
        // with an empty JSON body.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        try {
            params.put("orgId", detailUser.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_intelligentscreen_structNumberCount)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // A response that is not JSON text, or that has no "count" key, is
                        // ignored, and the views keep their previous numbers.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("count")) {
                                cn.hutool.json.JSONObject countJson = jsonObject.getJSONObject("count");
                                // The same "count" object is converted to the entity cached for
                                // navigation and also rendered into the views.
                                homeStructStatEntity = new Gson().fromJson(countJson.toString(), HomeStructStatEntity.class);
                                loadData(countJson);
                            }
                        }
                    }
                });
    }

    /**
     * Each key is optional, and a missing key leaves its view unchanged; getInt falls back to 0
     * when the value can't be read as an int. Example: {"bridgeTotal":12,"tunnelTotal":"x"} sets
     * the bridge count to "12" and the tunnel count to "0", and leaves the others as they were.
     */
    public void loadData(cn.hutool.json.JSONObject countJson) {
        if (countJson.containsKey("bridgeTotal")) {
            int bridgeTotal = countJson.getInt("bridgeTotal", 0);
            tvGouzaowuQlCount.setText(bridgeTotal + "");
        }
        if (countJson.containsKey("bridgeThreeDown")) {
            int bridgeThreeDown = countJson.getInt("bridgeThreeDown", 0);
            tvGouzaowuQl.setText(bridgeThreeDown + "");
        }
        if (countJson.containsKey("tunnelTotal")) {
            int tunnelTotal = countJson.getInt("tunnelTotal", 0);
            tvGouzaowuCountSd.setText(tunnelTotal + "");
        }
        if (countJson.containsKey("tunnelThreeDown")) {
            int tunnelThreeDown = countJson.getInt("tunnelThreeDown", 0);
            tvGouzaowuSd.setText(tunnelThreeDown + "");
        }
        if (countJson.containsKey("culvetTotal")) {
            int culvetTotal = countJson.getInt("culvetTotal", 0);
            tvGouzaowuCountHd.setText(culvetTotal + "");
        }
        if (countJson.containsKey("culvetBad")) {
            int culvetBad = countJson.getInt("culvetBad", 0);
            tvGouzaowuHd.setText(culvetBad + "");
        }
        if (countJson.containsKey("serzoneTotal")) {
            int serzoneTotal = countJson.getInt("serzoneTotal", 0);
            tvGouzaowuCountFwq.setText(serzoneTotal + "");
        }
        if (countJson.containsKey("serzoneClose")) {
            int serzoneClose = countJson.getInt("serzoneClose", 0);
            tvGouzaowuFwq.setText(serzoneClose + "");
        }
        //收费站总数
        if (countJson.containsKey("tollgateTotal")) {
            int tollgateTotal = countJson.getInt("tollgateTotal", 0);
            tvGouzaowuCountSfz.setText(tollgateTotal + "");
        }

        //汇聚处
        if (countJson.containsKey("hubTotal")) {
            int hubTotal = countJson.getInt("hubTotal", 0);
            mTxtHt.setText(hubTotal + "");
        }

        // Fills the count view on the hub card's second entry, whose click sends hbIntType "1".
        if (countJson.containsKey("hubTopCount")) {
            int hubTopCount = countJson.getInt("hubTopCount", 0);
            mTxtHtGjg.setText(hubTopCount + "");
        }
    }

    /**
     * 统计关闭的收费站
     */
    private void statCloseTollgateCount() {
        // The request body is {"type":"收费站关闭"}, which sets the kind of blocked coordinates the
        // list should hold.
        cn.hutool.json.JSONObject data = new cn.hutool.json.JSONObject();
        data.put("type", "收费站关闭");
        XHttp.post(ServerInfo.Server_blockCoordinateList)
                .upJson(data.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("list")) {
                                // The "list" array is turned back into text so Gson can map it to
                                // the typed list.
                                String tollgateClose = jsonObject.getJSONArray("list")
                                        .toString();
                                // The parsed list goes into a local variable named like the field;
                                // its size is shown first, and then the field's contents are
                                // replaced. Example: a list of 3 entries shows "3" and leaves the
                                // field holding those 3.
                                List<TollgateCloseVoV2> tollgateCloseVos = new Gson().fromJson(tollgateClose, new TypeToken<List<TollgateCloseVoV2>>() {
                                }.getType());
                                tvGouzaowuSfzClose.setText("" + tollgateCloseVos.size());
                                HomeGgjBaseDataStaView.this.tollgateCloseVos.clear();
                                HomeGgjBaseDataStaView.this.tollgateCloseVos.addAll(tollgateCloseVos);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the base subscriber's error handling runs; the closed count and the
                        // cached list keep their previous values.
                        super.onError(e);
                    }
                });
    }
}
