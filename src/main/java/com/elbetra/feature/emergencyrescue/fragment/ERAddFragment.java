/*
 * Builds a form for recording an emergency rescue event and posts it to the server as one JSON
 * object. initContent wires each field: fixed-choice pickers share one options dialog, date fields
 * open a time picker, and choosing a road, either from a road dialog or from a location fix, sends
 * a request whose reply fills the event number. A location fix arrives through
 * mRequestResultListener, which looks up the road in the local BaseRoad table and hands a message
 * code to mHandler; mHandler fills the road, stake, direction and position fields and then stops
 * the service. The plan picker loads plans for the chosen type and level from the server, and
 * saving requires an event number and a chosen plan. The isEdit flag is raised by typing or by
 * picking a date, and it makes the back action ask before leaving.
 */
package com.elbetra.feature.emergencyrescue.fragment;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.emergencyrescue.entity.ERPlanVo;
import com.elbetra.feature.emergencyrescue.entity.ERVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   应急处置
 */

public class ERAddFragment extends BaseQMUIFragment {
    @BindView(R.id.er_add_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.er_road_name_txt)
    TextView mrNameTxt;
    /**
     * Created on the first tap on the road name and reused after that; its road listener is set
     * again on every tap.
     */
    private RoadPickDetailDialog roadPickDetailDialog;
    /**
     * Set only by the road dialog's listener; the location path updates currtnRid instead of this
     * field.
     */
    private BaseRoad baseRoad;
    /**
     * One dialog instance serves every fixed-choice field and the plan list. Each caller reloads
     * its options and replaces the click listener before showing it, so the current listener
     * decides which TextView receives the choice.
     */
    private CommonDictOptionsDialog commonDictOptionsDialog;//公用字典选择弹出层
    private OrganPickDetailDialog mOrganPickDetailDialog;
    /**
     * Holds whichever confirmation dialog was built last, either the exit prompt or the save
     * prompt; each sure listener dismisses it through this field.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Used only as a scroll container: initContent turns refresh off and leaves over-scroll drag
     * on.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;

    /** 事件编号 */
    @BindView(R.id.er_event_number_edit)
    EditText mEditSjbh;
    /**  登记人 */
    @BindView(R.id.er_djr_edit)
    EditText mEditDjr;
    /**  登记时间 */
    @BindView(R.id.er_djsj_txt)
    TextView mTxtDjsj;
    /**  桩号起点 */
    @BindView(R.id.er_qdzh_edit)
    EditText mEditQdzh;
    /**  桩号终点 */
    @BindView(R.id.er_zdzh_edit)
    EditText mEditZdzh;
    /**  发生时间 */
    @BindView(R.id.er_fssj_txt)
    TextView mTxtFsjj;
    /**  事件名称 */
    @BindView(R.id.er_sjmc_edit)
    EditText mEditSjmc;
    /**   事件类型 */
    @BindView(R.id.er_sjlx_txt)
    TextView mTxtSjlx;
    /**  事件位置-默认位置 */
    @BindView(R.id.er_sjwz_edit)
    EditText mEditSjwz;
    /**
     * Tapping this starts the location service; the fix later fills road, stakes, direction and
     * the position field through mHandler.
     */
    @BindView(R.id.er_reqLocation_txt)
    TextView mReqLocationTxt;
    /**  上报单位 */
    @BindView(R.id.er_dw_edit)
    EditText mEditDw;
    /**  灾害数量 */
    @BindView(R.id.er_hhsl_edit)
    EditText mEditHhsl;
    /**  事件级别 */
    @BindView(R.id.er_jjcd_txt)
    TextView mTxtJjcd;
    /**  应急预案 */
    @BindView(R.id.er_yjya_txt)
    TextView mTxtYjya;
    /**  处理时间 */
    @BindView(R.id.er_clsj_txt)
    TextView mTxtClsj;
    /**  事件负责人 */
    @BindView(R.id.er_fzr_edit)
    EditText mEditFzr;
    /**  处理经过和结果 */
    @BindView(R.id.er_clbfms_edit)
    EditText mEditClbfms;
    /**  上报状态 */
    @BindView(R.id.er_sbzt_txt)
    TextView mTxtSbzt;
    /**  处理状态 */
    @BindView(R.id.er_clzt_txt)
    TextView mTxtClzt;
    /**  上报日期 */
    @BindView(R.id.er_sbrq_txt)
    TextView mTxtSbrq;
    /**  路线方向 */
    @BindView(R.id.er_xlfx_txt)
    TextView mTxtXlfx;


        /**
         * Opens a new instance on top of the given host fragment. A null argument bundle is
         * replaced with an empty one, so setArguments always receives a Bundle.
         */
        public static void showERAddFragment(BaseQMUIFragment fragment, Bundle args){
            if(args == null){
                args = new Bundle();
            }
            ERAddFragment frag = new ERAddFragment();
            frag.setArguments(args);
            fragment.startFragment(frag);
        }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Asks before leaving only when isEdit is set. That happens after typing in one of the five
     * watched fields or picking a date. Choices made in option dialogs, and text set by code such
     * as the event number, the registrant or location results, do not set it.
     */
    @Override
    protected void onBackPressed() {
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(baseFragmentActivityPlus,R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the base back action directly, because calling this class's
                        // onBackPressed would show the prompt again.
                        ERAddFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Wires every field and sets its default. Time fields start at the current time in yyyy-MM-dd
     * HH:mm:ss, the same pattern that showDateTimePicker parses and writes. Several pickers start
     * on their first option.
     */
    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The finish action checks only two things before asking to save: a non-empty event number
        // and a chosen plan. saveYearTask reads currentErPlanVo without a null check, so the plan
        // check must stay ahead of it.
        mTitleBar.setRightTxt("完成", v->{
            // 保存当前的信息到数据中
            if (TextUtils.isEmpty(mEditSjbh.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入事件编号");
                return;
            }
            if (currentErPlanVo==null){
                MyToastUtil.showShort(getContext(),"请选择应急预案");
                return;
            }
            sureCancelDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("保存检查信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该检查信息！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // The sure button of this prompt is the only route into saveYearTask.
                        saveYearTask();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        });
        mTitleBar.setTitle("新增应急抢险");

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        mReqLocationTxt.setOnClickListener(v -> {
            startPoiService();
        });
        mrNameTxt.setOnClickListener(v -> {
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // The listener is replaced on each tap. Picking a road stores its id in currtnRid,
            // which saveYearTask sends as rId, and requests a new event number for that road. The
            // lambda parameter shadows the field, hence this.baseRoad.
            roadPickDetailDialog.setOnRoadClickListener(baseRoad -> {
                this.baseRoad = baseRoad;
                currtnRid = baseRoad.getRId();
                mrNameTxt.setText(baseRoad.getRName());
                getEirCode(this.baseRoad.getRId());
            });
            roadPickDetailDialog.show();
        });


        // 路线方向
        mTxtXlfx.setText("上行方向");
        mTxtXlfx.setOnClickListener(v -> {
            if (commonDictOptionsDialog == null) {
                commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Options are reloaded on every open because the shared dialog may still hold another
            // field's list and listener.
            commonDictOptionsDialog.loadCommonOptions("上行方向", "下行方向", "上下双向");
            commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                mTxtXlfx.setText(dictInfoVo.getSdValueName());
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.show();
        });

        // 登记时间
        mTxtDjsj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        // Each date field hands its own TextView to the picker, which writes the chosen time back
        // into that view.
        mTxtDjsj.setOnClickListener(v -> {
            showDateTimePicker(mTxtDjsj);
        });

        // 事件类型
        mTxtSjlx.setText("山体滑坡");
        mTxtSjlx.setOnClickListener(v -> {
            if (commonDictOptionsDialog == null) {
                commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            commonDictOptionsDialog.loadCommonOptions("山体滑坡", "水毁");
            commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                mTxtSjlx.setText(dictInfoVo.getSdValueName());
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.show();
        });

        // TextWatcherX only raises isEdit. It is attached to the free-text fields the user types
        // into, not to fields that code fills.
        mEditSjmc.addTextChangedListener(new TextWatcherX());
        mEditHhsl.addTextChangedListener(new TextWatcherX());
        mEditDw.addTextChangedListener(new TextWatcherX());

        mTxtFsjj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        mTxtFsjj.setOnClickListener(v -> {
            showDateTimePicker(mTxtFsjj);
        });

        // This emergency level and the event type above are the two filters that getErPlan sends.
        // Changing either after a plan was picked leaves currentErPlanVo unchanged until the plan
        // list is opened and a plan is picked again.
        mTxtJjcd.setText("一级预案");
        mTxtJjcd.setOnClickListener(v -> {
            if (commonDictOptionsDialog == null) {
                commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            commonDictOptionsDialog.loadCommonOptions("一级预案", "二级预案", "三级预案", "四级预案");
            commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                mTxtJjcd.setText(dictInfoVo.getSdValueName());
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.show();
        });

        // 应急预案
        mTxtYjya.setOnClickListener(v -> {
            // Plans are fetched on every tap, not cached, so the list always matches the current
            // type and level.
            getErPlan();
        });

        // 处理时间
        mTxtClsj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        mTxtClsj.setOnClickListener(v -> {
            showDateTimePicker(mTxtClsj);
        });

        mEditFzr.addTextChangedListener(new TextWatcherX());
        mEditClbfms.addTextChangedListener(new TextWatcherX());

        // 上报状态
        mTxtSbzt.setText("未上报");
        mTxtSbzt.setOnClickListener(v -> {
            if (commonDictOptionsDialog == null) {
                commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            commonDictOptionsDialog.loadCommonOptions("未上报", "已上报");
            commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                mTxtSbzt.setText(dictInfoVo.getSdValueName());
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.show();
        });

        // 处理状态
        mTxtClzt.setText("未处理");
        mTxtClzt.setOnClickListener(v -> {
            if (commonDictOptionsDialog == null) {
                commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            commonDictOptionsDialog.loadCommonOptions("未处理", "已处理");
            commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                mTxtClzt.setText(dictInfoVo.getSdValueName());
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.show();
        });


        mTxtSbrq.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        mTxtSbrq.setOnClickListener(v -> {
            showDateTimePicker(mTxtSbrq);
        });

        // 用户信息
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // The registrant defaults to the nickname of the user cached under UserInfo and
        // detailUser, or to an empty string when that user or its inner user is null.
        mEditDjr.setText(detailUser == null || detailUser.getUser() == null ? "" : detailUser.getUser().getuNickname());


    }

    /**
     * Plan chosen from the last loaded list. It stays null until a plan is picked, and saving is
     * blocked while it is null.
     */
    private ERPlanVo currentErPlanVo;

    /**
     * Posts the event type and the emergency level as filters for the plan list. It asks for page
     * 1 with up to 999 rows, so a result set of up to 999 plans comes back in one page. It then
     * shows the plan names in the shared options dialog.
     */
    private void getErPlan() {
        String sjlxStr = mTxtSjlx.getText().toString();
        String jjcdStr = mTxtJjcd.getText().toString();
        // Both filters must be non-empty before any request is sent.
        if(TextUtils.isEmpty(jjcdStr)) {
            MyToastUtil.showShort(getContext(), "请选择事件类型");
            return;
        }
        if(TextUtils.isEmpty(sjlxStr)) {
            MyToastUtil.showShort(getContext(), "请选择紧急程度");
            return;
        }

        // The loading tip is stored in the shared tipDialog field, so a later loader or
        // stopPoiService dismisses whichever tip is current.
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        // A JSONException from put is only logged; the request is still sent with whatever keys
        // were added before it.
        try {
            jsonObject.put("pageNumber", "1");
            jsonObject.put("pageSize", "999");
            JSONObject condition = new JSONObject();
            condition.put("epmUrgentLevel", jjcdStr);
            condition.put("epmPreplanType", sjlxStr);
            jsonObject.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_erplan_list);
        postRequest.upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object erVoData) {


                                // Only a reply whose text starts with { is parsed. The expected
                                // shape is an object whose page.records holds the plan array.
                                if (erVoData.toString().startsWith("{")) {
                                    try {
                                        final JSONObject json = JsonUtil.toJSONObject(erVoData);
                                        if (json.has("page")) {
                                            final JSONObject page = json.getJSONObject("page");
                                            if (page.has("records")) {
                                                String recordStr = page.getJSONArray("records").toString();
                                                Gson gson = new Gson();
                                                // Gson maps each record onto ERPlanVo through a
                                                // TypeToken, so the generic list type is kept.
                                                List<ERPlanVo> erPlanVoList = gson.fromJson(recordStr, new TypeToken<List<ERPlanVo>>() {
                                                }.getType());
                                                // An empty or missing list opens no dialog and
                                                // leaves any earlier plan selected.
                                                if (erPlanVoList != null && erPlanVoList.size() > 0) {
                                                    // Names are listed in the order the server returned
                                                    // the records.
                                                    String[] dictArray = erPlanVoList.stream().map(ERPlanVo::getEpmPreplanName).collect(Collectors.toList()).stream().toArray(String[]::new);
                                                    if (commonDictOptionsDialog == null) {
                                                        commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                                                    }
                                                    commonDictOptionsDialog.loadCommonOptions(dictArray);
                                                    commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
                                                        mTxtYjya.setText(dictInfoVo.getSdValueName());
                                                        // The choice is matched back to a plan by name, and
                                                        // when two plans share a name the first in the list
                                                        // wins. For example, with records A (id 5) and A (id
                                                        // 9), a tap on A selects the plan with id 5.
                                                        List<ERPlanVo> currentPlanVoList = erPlanVoList.stream().filter(erPlanVo -> TextUtils.equals(erPlanVo.getEpmPreplanName(), dictInfoVo.getSdValueName())).collect(Collectors.toList());
                                                        if (currentPlanVoList.size() > 0) {
                                                            currentErPlanVo = currentPlanVoList.get(0);
                                                        }
                                                        commonDictOptionsDialog.dismiss();
                                                    });
                                                    commonDictOptionsDialog.show();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("tjl", "获取eirCode失败=" + e.getMessage());
                                    } finally {
                                        // The tip is dismissed in finally, so a parse error also
                                        // clears it.
                                        if (tipDialog != null && tipDialog.isShowing()) {
                                            tipDialog.dismiss();
                                        }
                                    }
                                }

                            }

                            // On a network or API failure a toast reports it and the loading tip
                            // is cleared.
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(getContext(), "获取应急预案失败");
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                ) {
                });

    }

    /**
     * Builds a code prefix from the road id, the cached user's organisation name and the current
     * year and month, then posts it; the eirCode in the reply replaces the event number field. For
     * example, road R7 and organisation Org give R7-Org-<year>-<month>-.
     */
    private void getEirCode(String rId) {
        JSONObject jsonObject = new JSONObject();
        try {
            StringBuffer stringBuffer = new StringBuffer();
            // {路线编号}-{路线负责机构名称}-{上报时间年+月}-

            stringBuffer.append(rId + "-");
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            // When the cached user has no organisation, that segment stays empty and the prefix
            // becomes R7--<year>-<month>-.
            if (detailUser != null) {
                stringBuffer.append(detailUser.getOrg() == null ? "" : detailUser.getOrg().getoName());
            }
            stringBuffer.append("-").append(DateUtil.format(DateUtil.date(), "yyyy-MM")).append("-");

            String testStr = rId + "-机构-2020-03-";

            jsonObject.put("eirCode", stringBuffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_er_eirCodeByRId);
        postRequest.upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object checkCodeTxt) {
                                // The reply is used only when it is a JSON object carrying
                                // eirCode; otherwise the field keeps its previous text.
                                if (checkCodeTxt.toString().startsWith("{")) {
                                    try {
                                        final JSONObject json = JsonUtil.toJSONObject(checkCodeTxt);
                                        if (json.has("eirCode")) {
                                            String eirCodeStr = json.getString("eirCode");
                                            // Guards against a reply that arrives while the bound
                                            // field is null.
                                            if (mEditSjbh != null) {
                                                mEditSjbh.setText(eirCodeStr);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("tjl", "获取eirCode失败=" + e.getMessage());
                                    }
                                }

                            }

                            // Failures only reach the base callback, and the event number stays as
                            // typed or as last filled.
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                        }
                ) {
                });

    }

    /**
     * 保存应急抢险记录
     */
    private void saveYearTask() {
        // Shows a blocking tip, copies every field into one ERVo and posts it as JSON.
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create();
        tipDialog.show();
        ERVo erVo = new ERVo();
        erVo.setEirCode(mEditSjbh.getText().toString());
        erVo.setEirRegistrant(mEditDjr.getText().toString());
        // Stakes are sent only when the text parses as a number. For example, 12.5 gives 12.5,
        // while an empty field or K12 leaves the value unset.
        if (NumberUtil.isDouble(mEditQdzh.getText().toString())) {
            erVo.setEirStartStake(NumberUtil.parseNumber(mEditQdzh.getText().toString()).doubleValue());
        }
        if (NumberUtil.isDouble(mEditZdzh.getText().toString())) {
            erVo.setEirEndStake(NumberUtil.parseNumber(mEditZdzh.getText().toString()).doubleValue());
        }
        erVo.setEirRegistrationTime(mTxtDjsj.getText().toString());
        erVo.setEirType(mTxtSjlx.getText().toString());
        erVo.setEirName(mEditSjmc.getText().toString());
        erVo.setEirDir(mTxtXlfx.getText().toString()); // 路线方向
        erVo.setEirLocation(mEditSjwz.getText().toString());
        erVo.setEirUnit(mEditDw.getText().toString());
        // The hazard count must be an integer string: 3 gives 3, while 3.5 or an empty field
        // leaves it unset.
        if (NumberUtil.isInteger(mEditHhsl.getText().toString())) {
            erVo.setEirDestroyNumber(NumberUtil.parseInt(mEditHhsl.getText().toString()));
        }
        erVo.setEirNote(mEditClbfms.getText().toString());
        erVo.setEirRoadName(mrNameTxt.getText().toString()); // 路线名称
        erVo.setEirProcessingState(mTxtClzt.getText().toString()); // 处理状态: 未处理，已处理
        erVo.setEirHappenTime(mTxtFsjj.getText().toString());
        erVo.setEirReportTime(mTxtSbrq.getText().toString()); // 上报时间
        erVo.setEirReportState(mTxtSbzt.getText().toString()); // 上报状态: 未上报，已上报
        // Coordinates are sent only when they are positive. currtnLat and currtnLng stay empty
        // until a location fix, so without a fix both are left out, and values of 0 or below are
        // dropped too.
        if (NumberUtil.isDouble(currtnLng) && NumberUtil.parseNumber(currtnLng).doubleValue() > 0) {
            erVo.setEirLng(NumberUtil.parseNumber(currtnLng).doubleValue());
        }
        if (NumberUtil.isDouble(currtnLat) && NumberUtil.parseNumber(currtnLat).doubleValue() > 0) {
            erVo.setEirLat(NumberUtil.parseNumber(currtnLat).doubleValue());
        }
        // currentErPlanVo is non-null here because the finish button refuses to continue without
        // it.
        erVo.setEirPlanId(currentErPlanVo.getEpmId()); // 预案id
        erVo.setEirPlanName(currentErPlanVo.getEpmPreplanName());
        erVo.setEirProcessingTime(mTxtClsj.getText().toString());
        erVo.setEirEmergencyLevel(mTxtJjcd.getText().toString());
        erVo.setEirThoseResponsible(mEditFzr.getText().toString());
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (detailUser != null && detailUser.getUser() != null) {
            erVo.setuId(detailUser.getUser().getuId());
        }
        // The creation time is the moment of saving and is separate from the editable registration
        // time.
        erVo.setEirCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        if (detailUser != null && detailUser.getOrg() != null) {
            erVo.setoId(detailUser.getOrg().getoId());
        }

        // An empty currtnRid leaves rId unset in the payload.
        if (!TextUtils.isEmpty(currtnRid)) {
            erVo.setrId(currtnRid);
        }

        if (detailUser != null && detailUser.getOrg() != null) {
            erVo.setoPid(detailUser.getOrg().getoPid());
            erVo.setoName(detailUser.getOrg().getoName());
        }


        // Gson leaves out fields that are still null, as it does by default.
        String jsonStr = new Gson().toJson(erVo);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_er_save);
        postRequest.upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object erPlanSaveResult) {
                                if (erPlanSaveResult != null) {
                                    Log.d("tjl", "增加应急抢险成功" + erPlanSaveResult.toString());
                                }
                                // Subscribers to UpdateDetailEvent are told to reload before this
                                // page closes.
                                EventBus.getDefault().post(new UpdateDetailEvent());
                                MyToastUtil.showShort(getContext(), "保存成功");
                                // The null check skips closing when the bound view is gone.
                                // Otherwise the page closes one second later through the base back
                                // action, so the unsaved-changes prompt is skipped even though
                                // isEdit may be set.
                                if(mTxtSbzt != null) {
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                    mTxtSbzt.postDelayed(() -> {
                                        ERAddFragment.super.onBackPressed();
                                    }, 1000);
                                }
                            }

                            // On failure the form stays open with its contents, so the save can be
                            // tried again.
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("tjl", "增加应急抢险失败" + e.getMessage());
                                MyToastUtil.showShort(getContext(), "保存失败");
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                ) {
                });

    }

    /**
     * Opens a date-time picker bounded by two calendars set to the first of January with hour and
     * minute at zero. It starts on the time already shown in the given TextView and writes the
     * chosen time back to it in the same pattern.
     */
    private void showDateTimePicker(TextView editText) {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        // Calendar months count from zero, so 0 is January.
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date startDate = c.getTime();

        final Calendar d = Calendar.getInstance();
        d.set(Calendar.YEAR, 2030);
        d.set(Calendar.MONTH, 0);
        d.set(Calendar.DAY_OF_MONTH, 1);
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        Date endDate = d.getTime();

        DateTimePicker.Builder toBuilder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true);

        Date selectedDate;

        // If parsing the shown text throws, the picker opens at the current time instead.
        try {
            selectedDate = DateUtil.parse(editText.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            selectedDate = new Date();
        }
        // The callback writes the formatted time into the view and raises isEdit, so the back
        // action asks afterwards.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), datetime -> {
            editText.setText("" + DateUtil.format(datetime, "yyyy-MM-dd HH:mm:ss"));
            isEdit = true;
        }, startDate, endDate, toBuilder);
        dateTimePicker.show(selectedDate);
    }

    /**
     * Raises isEdit on any change to a watched field, including a change back to the original
     * text.
     */
    private class TextWatcherX implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isEdit = true;
        }
    }

    /**
     * Starts false. Only TextWatcherX and the date picker callback set it, and no code shown here
     * resets it.
     */
    private boolean isEdit = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates without a parent, so layout parameters on the layout's root tag are not applied
        // here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_er_add, null);
        return view;
    }

    /**
     * Starts as an empty instance, and both listener methods assign only non-null values, so
     * getMilestoneInfo never returns null.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();

    /**
     * Unregisters in onDestroy, matching the registration in onCreate, so no events arrive once
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Message codes sent from the location listener to mHandler. 1 means a road was found and 4
     * means no milestone or no matching road was found.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;
    /**
     * Keeps startPoiService from starting the service twice; only stopPoiService clears it.
     */
    private boolean isStartPoiService = false;
    /**
     * Receives location callbacks for this fragment. Only refreshMilestoneInfo drives the form;
     * the other callbacks store a result, log, return a fixed value or do nothing.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // A road message is sent only when the local BaseRoad table has a row for the
            // milestone's road id. When no row matches or the query throws, MSG_NO_ROAD is sent
            // instead, so stopPoiService is still reached.
            if (null != milestoneInfo) {
                mMilestoneInfo = milestoneInfo;
                DBService dbService = null;
                    // The local BaseRoad table maps the milestone's road id to a road name and
                    // code.
                    dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    // If several rows share the rId, the first row is used.
                    List<BaseRoad> baseRoadList = dbService.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (null != baseRoadList && baseRoadList.size() > 0) {
                        BaseRoad baseRoad = baseRoadList.get(0);
                        // Name, code and the BaseRoad row are copied onto the milestone, so
                        // mHandler reads everything it needs from mMilestoneInfo.
                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mMilestoneInfo.setBaseRoad(baseRoad);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    } else {
                        mHandler.sendEmptyMessage(MSG_NO_ROAD);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_NO_ROAD);
                }
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        // Keeps the latest result without touching the form; only refreshMilestoneInfo sends a
        // message to mHandler.
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (null == milestoneInfo) {
                return;
            }
            mMilestoneInfo = milestoneInfo;
            Log.d("tjl", "回调onRequestResult");
        }


        @Override
        public void refreshNotice(String notice) {

        }


        @Override
        public void onGpsEnabled(boolean gpsEnabled) {
            Log.i("tjl", "onGpsEnabled====" + gpsEnabled + "-");
        }

        @Override
        public boolean onEnableGps(String msg) {
            // Returns true whatever message text is passed in.
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

    };

    /**
     * Shared loading tip for locating, loading plans and saving. Each new loader overwrites the
     * field, so a dismiss clears only the latest tip.
     */
    private QMUITipDialog tipDialog;

    /**
     * Shows a locating tip even when the service is already running. stopPoiService, reached from
     * mHandler, is what hides it.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        }else{
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }


    /**
     * Stops the listener only when it was started, always clears the flag, and dismisses the
     * current tip, which may belong to a loader started later.
     */
    public void stopPoiService(BaseQMUIFragment activity) {
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Returns the latest milestone data; it is never null.
     */
    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    /**
     * 定位相关代码
     */
    private String currtnLat = "", currtnLng = "", currtnRid = "";

    private boolean isFirstTime = true;

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, so form
     * updates run on that thread. Each message is one location outcome and ends by stopping the
     * service, so one tap yields one fix.
     */
    private Handler mHandler = new Handler(msg -> {
        if (isFirstTime) {
            isFirstTime = false;
        }
        String nowlocationStr = "";
        // Coordinates are copied only when DBCommon.nowlocation is set, and they come from
        // mMilestoneInfo, not from that Location. Otherwise currtnLat and currtnLng keep their
        // earlier values and the position text stays empty.
        Location location = DBCommon.nowlocation;
        if (null != location) {
            currtnLat = mMilestoneInfo.getLatitude() + "";
            currtnLng = mMilestoneInfo.getLongitude() + "";
            nowlocationStr = Constants.NowLocation;
        }
        // Both message codes update the coordinates above, but only MSG_ROAD_NAME fills the form.
        if (msg.what == MSG_NO_ROAD) {
            MyToastUtil.showShort(this.getContext(), "没有定位到桩号路线");
        } else if ((msg.what == MSG_ROAD_NAME)) {

            String rName = "", rId = "", startStakeNumber = "", roadDirectionStr = "";
            if (null != mMilestoneInfo) {
                rName = mMilestoneInfo.getRoadName();
                rId = mMilestoneInfo.getRoadId();
                startStakeNumber = "" + mMilestoneInfo.getMilestoneNo();
                BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                // Direction 1 maps to 上行方向 and any other value to 下行方向, so 2 gives 下行方向. A null
                // direction leaves the field empty.
                if (null != mMilestoneInfo.getRoadDirection()) {
                    roadDirectionStr = (mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向");
                }

            }


            mrNameTxt.setText(rName);

            // The road id also triggers a new event-number request, as picking from the road
            // dialog does.
            getEirCode(rId);

            // Start and end stake both receive the single milestone number, so a milestone of 35
            // puts 35 in both fields.
            mEditQdzh.setText(startStakeNumber);
            mEditZdzh.setText(startStakeNumber);

            mTxtXlfx.setText(roadDirectionStr);

            // Overwrites the position field with the stored location text, or with an empty string
            // when no Location was available.
            mEditSjwz.setText(nowlocationStr);
            // currtnRid is set here and when a road is picked from the road dialog; the latest
            // one is the rId sent on save.
            currtnRid = rId;
        }
        // Stopping here ends each location request after its first message, whatever code that
        // message carries.
        stopPoiService(this);
        // Returning false lets the Handler's own handleMessage run, and the base Handler's version
        // does nothing.
        return false;
    });

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }
}
