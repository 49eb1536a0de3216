/*
 * A home-screen panel that inflates a structure-statistics layout, fetches per-type counts from
 * the server and shows them in bound text views. refresh() runs loadTotal(), which posts the
 * user's org id, keeps the reply's "count" object as a HomeStructStatEntity and hands the same
 * object to loadData() to fill the counters. Tapping a row opens BaseDataMainActivity with a
 * fragment name and an argument bundle. That bundle carries the total currently displayed and,
 * once a load has succeeded, the cached entity. The remind label toggles isOnStructureOpen through
 * EventBus events: turning it on waits for a success callback, while turning it off, or an outside
 * call to setStructureRemindClose(), resets it at once.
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.entity.TollgateCloseVo;
import com.elbetra.feature.basedata.fragment.BaseDataBridgeStatFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataCulvertStatFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataSerzoneMasterListFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataTollgateCloseListFragment;
import com.elbetra.feature.basedata.fragment.BaseDataTollgateMasterListFragmentKt;
import com.elbetra.feature.basedata.fragment.BaseDataTunnelStatFragmentKt;
import com.elbetra.main.entity.HomeStructStatEntity;
import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Deprecated
public class HomeStructView extends LinearLayout {

    /**
     * Remind state as this view knows it; it becomes true only inside the success listener of an
     * open event, and false on a close tap or setStructureRemindClose().
     */
    private boolean isOnStructureOpen = false;

    /**
     * Row containers; each tap opens the stat or list fragment wired to it in initView, and the
     * rows bound below open the same fragments with an extra flag.
     */
    @BindView(R.id.structure_ql_ll)
    LinearLayout llQl;
    @BindView(R.id.structure_sd_ll)
    LinearLayout llSd;
    @BindView(R.id.structure_hd_ll)
    LinearLayout llhd;
    @BindView(R.id.structure_fwq_ll)
    LinearLayout llFwq;
    @BindView(R.id.structure_sfz_ll)
    LinearLayout llSfz;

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
     * Filled by loadData(); the count views are also read back at tap time, so their current text
     * is what gets passed on as a total.
     */
    @BindView(R.id.tv_gouzaowu_ql)
    TextView tvGouzaowuQl;
    @BindView(R.id.tv_gouzaowu_sd)
    TextView tvGouzaowuSd;
    @BindView(R.id.tv_gouzaowu_hd)
    TextView tvGouzaowuHd;
    @BindView(R.id.tv_gouzaowu_fwq)
    TextView tvGouzaowuFwq;
    @BindView(R.id.tv_gouzaowu_sfz)
    TextView tvGouzaowuSfz;
    @BindView(R.id.tv_gouzaowu_ql_count)
    TextView tvGouzaowuQlCount;
    @BindView(R.id.tv_gouzaowu_sfz_close)
    TextView tvGouzaowuSfzClose;
    @BindView(R.id.tv_gouzaowu_count_sd)
    TextView tvGouzaowuCountSd;
    @BindView(R.id.tv_gouzaowu_count_hd)
    TextView tvGouzaowuCountHd;
    @BindView(R.id.tv_gouzaowu_count_fwq)
    TextView tvGouzaowuCountFwq;
    @BindView(R.id.tv_gouzaowu_count_sfz)
    TextView tvGouzaowuCountSfz;
    @BindView(R.id.tv_gouzaowu_type_ql)
    TextView tvGouzaowuTypeQl;
    @BindView(R.id.tv_gouzaowu_leibi_hd)
    TextView tvGouzaowuLeibiHd;
    @BindView(R.id.tv_gouzaowu_leibie_fwq)
    TextView tvGouzaowuLeibieFwq;
    @BindView(R.id.tv_gouzaowu_ql_danwei)
    TextView tvGouzaowuQlDanwei;

    @BindView(R.id.tv_gouzaowu_danwei_fwq)
    TextView tvGouzaowuDanweiFwq;
    @BindView(R.id.tv_gouzaowu_danwei_hd)
    TextView tvGouzaowuDanweiHd;
    @BindView(R.id.tv_gouzaowu_danwei_sfz)
    TextView tvGouzaowuDanweiSfz;
    @BindView(R.id.tv_gouzaowu_danwei_sd)
    TextView tvGouzaowuDanweiSd;
    @BindView(R.id.tv_gouzaowu_type_sfz)
    TextView tvGouzaowuTypeSfz;
    @BindView(R.id.tv_gouzaowu_type_fwq)
    TextView tvGouzaowuTypeFwq;
    @BindView(R.id.tv_gouzaowu_type_hd)
    TextView tvGouzaowuTypeHd;
    @BindView(R.id.tv_gouzaowu_type_sd)
    TextView tvGouzaowuTypeSd;
    @BindView(R.id.tv_gouzaowu_leibie_ql)
    TextView tvGouzaowuLeibieQl;
    @BindView(R.id.tv_gouzaowu_leibie_sfz)
    TextView tvGouzaowuLeibieSfz;

    @BindView(R.id.tv_gouzaowu_leibie_sd)
    TextView tvGouzaowuLeibieSd;

    @BindView(R.id.iv_gouzaowu_ql)
    ImageView ivGouzaowuQl;
    @BindView(R.id.iv_gouzaowu_sfz)
    ImageView ivGouzaowuSfz;
    @BindView(R.id.iv_gouzaowu_fwq)
    ImageView ivGouzaowuFwq;
    @BindView(R.id.iv_gouzaowu_hd)
    ImageView ivGouzaowuHd;
    @BindView(R.id.iv_gouzaowu_sd)
    ImageView ivGouzaowuSd;

    // 枢纽数量统计
    @BindView(R.id.tv_gouzaowu_count_ht)
    TextView mTxtHt;
    @BindView(R.id.tv_gouzaowu_ht)
    TextView mTxtHtGjg;

    /**
     * Deserialized from the last "count" object; null until the first successful load, then
     * attached to every navigation bundle.
     */
    private HomeStructStatEntity homeStructStatEntity;

    private List<TollgateCloseVo> tollgateCloseVos = new ArrayList<>();

    /**
     * All three constructors inflate and bind the same way, so creating the view from XML or from
     * code behaves alike; no data loads until refresh() is called.
     */
    public HomeStructView(Context context) {
        super(context);
        initView(context);
    }

    public HomeStructView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeStructView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The request is asynchronous, so the counters change later on success and keep their old text
     * when the request fails.
     */
    public void refresh(){
        loadTotal();
    }


    private void initView(Context pContext) {

        // Attaching to this layout makes the inflated views children of it; ButterKnife.bind must
        // come after inflation, and every listener below relies on the bound fields being
        // non-null.
        LayoutInflater.from(pContext).inflate(R.layout.view_home_structure, this, true);
        ButterKnife.bind(this);
        llQl.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The total is read at tap time, so before any load it is whatever text the layout
            // starts with.
            bundle.putString("archiveBridgeTotal", tvGouzaowuQlCount.getText().toString());
            jump2BaseDataPage(BaseDataBridgeStatFragmentKt.class.getName(), bundle);
        });
        llSd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveTunnelTotal", tvGouzaowuCountSd.getText().toString());
            jump2BaseDataPage(BaseDataTunnelStatFragmentKt.class.getName(), bundle);
        });
        llhd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveCulvetTotal", tvGouzaowuCountHd.getText().toString());
            jump2BaseDataPage(BaseDataCulvertStatFragmentKt.class.getName(), bundle);
        });
        llFwq.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveSerzoneTotal", tvGouzaowuCountFwq.getText().toString());
            jump2BaseDataPage(BaseDataSerzoneMasterListFragmentKt.class.getName(), bundle);
        });
        llSfz.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("archiveTollgateTotal", tvGouzaowuCountSfz.getText().toString());
            jump2BaseDataPage(BaseDataTollgateMasterListFragmentKt.class.getName(), bundle);
        });

        mLinBridgeThreeType.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Opens the same fragment as the plain bridge row; the only difference is the Boolean
            // "threeType" flag set to true.
            bundle.putSerializable("threeType", true);
            bundle.putString("archiveBridgeTotal", tvGouzaowuQlCount.getText().toString());
            jump2BaseDataPage(BaseDataBridgeStatFragmentKt.class.getName(), bundle);
        });
        mLinTunnelThreeType.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("threeType", true);
            bundle.putString("archiveTunnelTotal", tvGouzaowuCountSd.getText().toString());
            jump2BaseDataPage(BaseDataTunnelStatFragmentKt.class.getName(), bundle);
        });
        mLinCulvertPoor.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("culverPoor", true);
            bundle.putString("archiveCulvetTotal", tvGouzaowuCountHd.getText().toString());
            jump2BaseDataPage(BaseDataCulvertStatFragmentKt.class.getName(), bundle);
        });
        mLinTollgateClose.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The list is passed by reference inside the bundle; ArrayList is Serializable, so the
            // cast holds.
            bundle.putSerializable("tollgateCloseVos", (Serializable) tollgateCloseVos);
            jump2BaseDataPage(BaseDataTollgateCloseListFragment.class.getName(), bundle);
        });


        mTxtRemind.setOnClickListener(v -> {
            // Turning off is immediate: the label and flag change first, then an event with open
            // false is posted.
            if(isOnStructureOpen){
                mTxtRemind.setText("点击开启构造提醒");
                isOnStructureOpen = false;
                StructureRemindOpenStatusEvent event = new StructureRemindOpenStatusEvent();
                event.setOpen(isOnStructureOpen);
                EventBus.getDefault().post(event);
            }else {
                // Turning on is deferred: the event asks for the remind view and carries a
                // listener, and only a subscriber calling it switches the flag and label, so an
                // unhandled or declined open leaves the view off.
                StructureRemindOpenStatusEvent event = new StructureRemindOpenStatusEvent();
                event.setOpen(true);
                event.setShowRemindView(true);
                event.setOpenSuccessListener(() -> {
                    isOnStructureOpen = true;
                    mTxtRemind.setText("点击关闭构造提醒");
                });
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Mirrors a close made elsewhere; it only updates label and flag and posts no event, so it
     * cannot echo back through EventBus, and it does nothing when already off.
     */
    public void setStructureRemindClose(){
        if(isOnStructureOpen){
            mTxtRemind.setText("点击开启构造提醒");
            isOnStructureOpen = false;
        }
    }
    /**
     * 跳转到基础数据界面
     *
     * @param fragmentName 跳转的Fragment
     */
    private void jump2BaseDataPage(String fragmentName, Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(getContext(), BaseDataMainActivity.class);
        // The destination fragment is chosen by class name, and the bundle travels under the
        // fragment-argument extra.
        intent.putExtra("qmui_intent_dst_fragment_name", fragmentName);
        // A null bundle sends no arguments and therefore no cached entity either; every caller in
        // this class passes a fresh bundle.
        if (bundle != null) {
            if(homeStructStatEntity!=null){
                bundle.putSerializable("homeStructStatEntity", homeStructStatEntity);
            }
            intent.putExtra("qmui_intent_fragment_arg", bundle );
        }
        getContext().startActivity(intent);
    }

    /**
     * 加载构造物总数
     */
    private void loadTotal() {
        JSONObject jsonObject = new JSONObject();
        // The user comes from the "UserInfo" cache under "detailUser", with a new DetailUser as
        // the fallback when nothing is stored.
        DetailUser user= ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // Any failure reading the org id, such as a null org, is caught and printed, and the
        // request still goes out with the body "{}".
        try {
            jsonObject.put("orgId", user.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_intelligentscreen_structNumberCount)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object pObject) {
                        cn.hutool.json.JSONObject jsonObject;
                        // The reply is typed as Object, so its string form is checked before
                        // parsing; a non-JSON reply or one without "count" leaves both the entity
                        // and the counters untouched.
                        if (JSONUtil.isJson(pObject.toString())) {
                            jsonObject = JSONUtil.parseObj(pObject);
                            if(jsonObject.containsKey("count")){
                                cn.hutool.json.JSONObject count  = jsonObject.getJSONObject("count");
                                // The entity is stored before loadData runs, so any tap after this
                                // point carries it.
                                HomeStructView.this.homeStructStatEntity = new Gson().fromJson(count.toString(),HomeStructStatEntity.class);
                                loadData(count);

                            }
                        }
                    }
                });
    }

    /**
     * Each key is applied only when present, and getInt yields 0 when a present value is null.
     * Example: {"bridgeTotal":12,"tunnelTotal":3} sets the bridge count to "12" and the tunnel
     * count to "3" and leaves every other view as it was.
     */
    public void loadData(cn.hutool.json.JSONObject jsonObject) {

        if (jsonObject.containsKey("bridgeTotal")) {
            int value = jsonObject.getInt("bridgeTotal",0);
            tvGouzaowuQlCount.setText(value+"");
        }
        if (jsonObject.containsKey("bridgeThreeDown")) {
            int value = jsonObject.getInt("bridgeThreeDown",0);
            tvGouzaowuQl.setText(value+"");
        }
        if (jsonObject.containsKey("tunnelTotal")) {
            int value = jsonObject.getInt("tunnelTotal",0);
            tvGouzaowuCountSd.setText(value+"");
        }
        if (jsonObject.containsKey("tunnelThreeDown")) {
            int value = jsonObject.getInt("tunnelThreeDown",0);
            tvGouzaowuSd.setText(value+"");
        }
        if (jsonObject.containsKey("culvetTotal")) {
            int value = jsonObject.getInt("culvetTotal",0);
            tvGouzaowuCountHd.setText(value+"");
        }
        if (jsonObject.containsKey("culvetBad")) {
            int value = jsonObject.getInt("culvetBad",0);
            tvGouzaowuHd.setText(value+"");
        }
        if (jsonObject.containsKey("serzoneTotal")) {
            int value = jsonObject.getInt("serzoneTotal",0);
            tvGouzaowuCountFwq.setText(value+"");
        }
        if (jsonObject.containsKey("serzoneClose")) {
            int value = jsonObject.getInt("serzoneClose",0);
            tvGouzaowuFwq.setText(value+"");
        }
        // Only the total is set for this type; no key here fills a second tollgate figure.
        if (jsonObject.containsKey("tollgateTotal")) {
            int value = jsonObject.getInt("tollgateTotal",0);
            tvGouzaowuCountSfz.setText(value+"");
        }
        if (jsonObject.containsKey("hubTotal")) {
            int value = jsonObject.getInt("hubTotal",0);
            mTxtHt.setText(value+"");
        }

        // hubTotal feeds mTxtHt and hubTopCount feeds mTxtHtGjg, each on its own, so one may
        // update without the other.
        if (jsonObject.containsKey("hubTopCount")) {
            int value = jsonObject.getInt("hubTopCount",0);
            mTxtHtGjg.setText(value+"");
        }
    }
}
