/*
 * Shows one road-damage record in a form with a map view, in one of two modes picked from the
 * arguments. In the first mode the record is passed in directly. In the second a correction
 * request is passed in, and its record, changed-field list and approval flow are fetched in a
 * chain of three server calls. In record mode an edit button unlocks the fields, and text watchers
 * and pickers collect each change into kanwuArray. Saving either posts the whole record or files
 * the collected changes as a correction and submits it into a chosen flow plan; in request mode
 * the current approver can agree or reject.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.constructionmanage.view.RoundRelativeLayout;
import com.elbetra.feature.higwaypropetymaintin.entity.CarType;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.feature.higwaypropetymaintin.view.KanWuDialog;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.rapairmanage.entity.StepInstanceVoListBean;
import com.elbetra.feature.rapairmanage.entity.StepNodeInstanceVoListBean;
import com.elbetra.feature.specialproject.view.ZXGCflowDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife from the inflated layout. The EditTexts plus the cltype and
 * jnlssj TextViews form the editable record. title, title2, ggyy, ggyyNote and mRvList are made
 * visible in correction-request mode, and agreeView wraps the agree and disagree buttons.
 */
public class HigwayPropetyDamageDetailFragmentPlus extends BaseQMUIFragment {
    @BindView(R.id.higwayproety_damage_detail_title)
    TextView title;
    @BindView(R.id.higwayproety_damage_detail_title2)
    TextView title2;
    @BindView(R.id.higwayproety_damage_detail_mistake_txtggyy)
    TextView ggyy;
    @BindView(R.id.higwayproety_damage_detail_mistake_txtnote)
    TextView ggyyNote;

    @BindView(R.id.higwayproety_damage_detail_org)
    TextView org;
    @BindView(R.id.higwayproety_damage_detail_xhz)
    TextView xhz;
    @BindView(R.id.higwayproety_damage_detail_sgsj)
    TextView sgTime;
    @BindView(R.id.higwayproety_damage_detail_sgdd)
    TextView sgLocation;
    /**
     * Editable record values. editOrSave switches these between read-only and editable by toggling
     * focusability, and kanWu attaches a change recorder to each of them when an edit session
     * starts.
     */
    @BindView(R.id.higwayproety_damage_detail_clsbm)
    EditText clsbm;
    @BindView(R.id.higwayproety_damage_detail_ppxh)
    EditText ppxh;
    @BindView(R.id.higwayproety_damage_detail_cphm)
    EditText cphm;
    @BindView(R.id.higwayproety_damage_detail_clsyr)
    EditText clsyr;
    @BindView(R.id.higwayproety_damage_detail_sfzh)
    EditText sfzh;
    @BindView(R.id.higwayproety_damage_detail_lxdh)
    EditText lxdh;
    @BindView(R.id.higwayproety_damage_detail_jsr)
    EditText jsr;
    @BindView(R.id.higwayproety_damage_detail_jsrsfzh)
    EditText jsrsfzh;
    @BindView(R.id.higwayproety_damage_detail_jsrlxdh)
    EditText jsrlxdh;
    @BindView(R.id.higwayproety_damage_detail_monely)
    EditText monely;
    @BindView(R.id.higwayproety_damage_detail_jbr)
    EditText jbr;
    @BindView(R.id.higwayproety_damage_detail_yslsje)
    EditText yslsje;
    @BindView(R.id.higwayproety_damage_detail_damagenote)
    EditText damagenote;
    /**
     * cltype and jnlssj are not typed into. In edit mode, taps open a list picker and a date-time
     * picker, and those pickers record the change themselves instead of a text watcher.
     */
    @BindView(R.id.higwayproety_damage_detail_cltype)
    TextView cltype;
    @BindView(R.id.higwayproety_damage_detail_jnlssj)
    TextView jnlssj;
    @BindView(R.id.higwayproety_damage_detail_disagree)
    TextView disAgree;
    @BindView(R.id.higwayproety_damage_detail_agree)
    TextView agree;
    /**
     * Holds disAgree and agree. The flow-history request makes it visible only when the logged-in
     * user owns a current node in the current step of the current flow.
     */
    @BindView(R.id.higwayproety_damage_detail_agreeview)
    LinearLayout agreeView;

    @BindView(R.id.hwp_damage_title_detial_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.higwayproety_damage_detail_mapview)
    ConstructMapViewPlus diseaseStatMapview;
    /**
     * mTxtEdit is the edit/save button. Its behavior is chosen by the text currently in
     * mTxtEditorsave, so that label doubles as the edit-session state.
     */
    @BindView(R.id.higwayproety_damage_detail_edit)
    RoundRelativeLayout mTxtEdit;
    @BindView(R.id.higwayproety_damage_detail_editorsave)
    TextView mTxtEditorsave;
    @BindView(R.id.higwayproety_damage_detail_mistake_rv)
    RecyclerView mRvList;

    /**
     * Record being shown. In record mode it comes from the arguments; in correction-request mode
     * it is replaced when the first chained request returns an object.
     */
    private RoadDamageInfo roadDamageInfo;
    /**
     * Correction request for the second mode. Its rdi_id keys the record load, and its rdm_id keys
     * the changed-field load, the flow history and the agree or reject call.
     */
    private HigwayPropetyCorrectErrorsFragmentPlus.KanWu mistake;
    private boolean isEdit = false;
    /**
     * Created on first use in showPickDialog and then reused, with its option list reloaded before
     * each show.
     */
    private ConstructionOptionsDialog optionsDialog;
    /**
     * Created only in correction-request mode, starting with no data; the changed-field request
     * fills it.
     */
    private MistakeListRvAdapter mistakeListRvAdapter;

    /**
     * Starts the page in correction-request mode by storing the request under "mistake". A null
     * bundle is replaced by an empty one, and any extras already in a given bundle are passed
     * along as arguments.
     */
    public static void showHigwayPropetyDamageDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle,HigwayPropetyCorrectErrorsFragmentPlus.KanWu mistake){
        if(bundle==null){
            bundle = new Bundle();
        }
        bundle.putSerializable("mistake", mistake);
        HigwayPropetyDamageDetailFragmentPlus higwayPropetyDamageDetailFragment=new HigwayPropetyDamageDetailFragmentPlus();
        higwayPropetyDamageDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(higwayPropetyDamageDetailFragment);
    }
    /**
     * Starts the page in record mode by storing the record under "roadDamageInfo". initContent
     * checks this key first, so it wins if a bundle holds both keys.
     */
    public static void showHigwayPropetyDamageDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, RoadDamageInfo s){
        if(bundle==null){
            bundle = new Bundle();
           }
        bundle.putSerializable("roadDamageInfo", s);
        HigwayPropetyDamageDetailFragmentPlus higwayPropetyDamageDetailFragment=new HigwayPropetyDamageDetailFragmentPlus();
        higwayPropetyDamageDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(higwayPropetyDamageDetailFragment);
    }
    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root element's layout parameters are not resolved
        // against a container here.
        View rootView= LayoutInflater.from(getContext()).inflate(R.layout.fragment_higway_propety_damage_detail_plus, null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the map view; the null check guards against a resume before the views
        // are bound.
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onResume();
        }
    }
    @Override
    protected void initContent() {
        titleBarView.setTitle("详情页");
        titleBarView.setBackClickListener(view -> {
            back();
        });
        // The map view gets onCreate with the saved state before its other setters are called;
        // onResume is the only other lifecycle call this class forwards to it.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        diseaseStatMapview.setMarkClickShowDetail(true);
        diseaseStatMapview.setCustomMapStyle();
        diseaseStatMapview.setLocationBtnBottomVisble(View.GONE);

        // The mode is picked by the "roadDamageInfo" key. Every other case is treated as a
        // correction request, and that branch expects "mistake" to be present in the arguments.
        if (getArguments()!=null&&getArguments().containsKey("roadDamageInfo")){
            roadDamageInfo = (RoadDamageInfo) getArguments().getSerializable("roadDamageInfo");
            // Sub-state 1 gets delete and close actions in the title bar and keeps the layout's
            // button label, so a later save goes through commitData.
            if(roadDamageInfo.getRdiSubState()==1){
                titleBarView.setRightTxt("删除", R.color.red, view -> {
                    if(roadDamageInfo.getRdiSubState()==2){
                        MyToastUtil.showShort(getContext(),"已结案的数据无法删除！");
                    }else{
                        // Deletion asks for confirmation first; only the sure button reaches
                        // deleteData, and cancel just dismisses.
                        SureCancelDialog dialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                        dialog.setTitle("提示").setContent("确认删除数据？").setTxtSure("确定")
                                .setTxtCancel("取消").setOnCancleClickListener(view1 -> {
                            dialog.dismiss();

                        }).setOnSureClickListener(view3 -> {
                            dialog.dismiss();
                            deleteData();

                        });
                        dialog.show();
                    }

                });
                // Closing the case has no confirmation step: the tap calls finish directly.
                titleBarView.setRightTxt1("结案", R.color.text_bluesky1, view -> {
                    finish();
                });
            }else {
                // Any other sub-state turns the button into a correction entry labelled "勘误登记".
                // Its save path then files a correction through KanWuDialog and commitKanWu
                // instead of saving directly.
                mTxtEdit.setBackgroundResource(R.color.orange_wenzi);
                mTxtEditorsave.setText("勘误登记");
            }
            // The form is filled before any text watchers exist, because kanWu runs only when the
            // edit button is tapped. Filling it after that point would be recorded as user
            // changes.
            setTxtVaule();
        }else {
            // Correction-request mode uses a one-column list to show the requested changes. The
            // edit button is hidden, so the record cannot be edited from this mode.
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 1);
            mRvList.setLayoutManager(gridLayoutManager1);
            mistakeListRvAdapter = new MistakeListRvAdapter(getContext(), null);
            mistakeListRvAdapter.setOnItemClickListener((detail, view, position) -> {
            });
            mRvList.setAdapter(mistakeListRvAdapter);
            mistake = (HigwayPropetyCorrectErrorsFragmentPlus.KanWu) getArguments().getSerializable("mistake");
            mTxtEdit.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            title2.setVisibility(View.VISIBLE);
            ggyy.setVisibility(View.VISIBLE);
            ggyyNote.setVisibility(View.VISIBLE);
            // Shows the reason stored with the correction request.
            ggyyNote.setText(mistake.getRdm_reason());
            // concatArray subscribes to the three sources one after another, each only after the
            // previous one completes. The order is: load the record, then load the changed fields
            // and highlight the views the record filled, then check approval rights. The first two
            // complete from inside their HTTP callbacks on both success and error, so each next
            // request starts only after the previous reply.
            Observable.concatArray(
                     Observable.create(emitter -> {
                         JSONObject jsonObject = new JSONObject();
                         try {
                             jsonObject.put("id", mistake.getRdi_id());
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                         XHttp.post(ServerInfo.SERVER_maintain_roadDamage_damageInfo).upJson(jsonObject.toString())
                                 .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                                     @Override
                                     public void onSuccess(Object response) {
                                         // Only a JSON object reply is parsed. Gson maps it into a
                                         // new RoadDamageInfo that replaces the field and refills
                                         // the form. A parse failure is printed, and the chain
                                         // still continues.
                                         if (response.toString().startsWith("{")) {
                                             try {
                                                 final JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                                 RoadDamageInfo mapBean = new Gson().fromJson(jsonObject.toString(), RoadDamageInfo.class);
                                                 roadDamageInfo=mapBean;
                                                 setTxtVaule();
                                             } catch (Exception e) {
                                                 e.printStackTrace();
                                             }
                                         }
                                         // Emitting and completing on both success and error is
                                         // what lets concatArray start the second request; without
                                         // it the chain would stall here.
                                         emitter.onNext("observable2");
                                         emitter.onComplete();
                                     }

                                     @Override
                                     public void onError(ApiException e) {
                                         super.onError(e);
                                         emitter.onNext("observable2");
                                         emitter.onComplete();
                                     }
                                 }) {});
                     }).subscribeOn(Schedulers.io()),
                    Observable.create(jurisObservableEmitter -> {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The changed-field list is keyed by the correction's rdm_id, while
                            // the record load above used its rdi_id.
                            jsonObject.put("rdm_id", mistake.getRdm_id());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listMistakeDetail).upJson(jsonObject.toString())
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                                    @Override
                                    public void onSuccess(Object response) {

                                        if (response.toString().length() > 0) {
                                            try {
                                                // The reply is reserialized with fastjson and
                                                // reparsed as an org.json array before Gson maps it
                                                // to MistakeDetail objects. A reply that is not an
                                                // array throws here and is caught below, leaving the
                                                // list empty.
                                                JSONArray jsonArray = new JSONArray(JSON.toJSONString(response));
                                                List<MistakeDetail> detaillist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<MistakeDetail>>() {
                                                }.getType());
                                                // The adapter is filled before highlighting, so the
                                                // list shows even if the loop below throws. For
                                                // example, an entry whose field name is null makes
                                                // the string switch throw, which stops highlighting
                                                // for the later entries.
                                                mistakeListRvAdapter.addData(detaillist);
                                                for(MistakeDetail mistakeDetail:detaillist ){
                                                    // Each changed field name colors its matching view
                                                    // with one fixed highlight color, and names that
                                                    // match no case are skipped. These fifteen names are
                                                    // the same ones the adapter turns into labels.
                                                    switch (mistakeDetail.getRdmdFieldName()){
                                                        case "rdi_car_no":
                                                            cphm.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_type_name":
                                                            ppxh.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_id_no":
                                                            clsbm.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_user":
                                                            clsyr.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_no_id":
                                                            sfzh.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_user_tel":
                                                            lxdh.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_driver":
                                                            jsr.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_driver_id":
                                                            jsrsfzh.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_driver_tel":
                                                            jsrlxdh.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_damage_detail":
                                                            damagenote.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_money":
                                                            monely.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_transaction_user":
                                                            jbr.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_receive_money":
                                                            yslsje.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_pay_date":
                                                            jnlssj.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                        case "rdi_car_type":
                                                            cltype.setTextColor(Color.parseColor("#d81e06"));
                                                            break;
                                                    }

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Like the first source, this one emits and completes on
                                        // both paths so the chain goes on to the flow check.
                                        jurisObservableEmitter.onNext("observable4");
                                        jurisObservableEmitter.onComplete();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);

                                        jurisObservableEmitter.onNext("observable4");
                                        jurisObservableEmitter.onComplete();
                                    }
                                }) {});
                    }).subscribeOn(Schedulers.io()),
                    Observable.create(jurisObservableEmitter -> {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", mistake.getRdm_id());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Flow history for the correction request, again keyed by rdm_id. This
                        // source's only visible effect is on agreeView.
                        XHttp.post(ServerInfo.SERVER_maintain_flow_historyByDataId).upJson(jsonObject.toString())
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                                    @Override
                                    public void onSuccess(Object response) {
                                        if (response.toString().startsWith("{")) {
                                            try {
                                                final JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                                if (jsonObject.has("list")) {
                                                    JSONObject object1 = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                                    JSONArray jsonArray = object1.getJSONArray("list");
                                                    List<FlowVo> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<FlowVo>>() {
                                                    }.getType());
                                                    // The logged-in user is read from the "UserInfo"
                                                    // cache under "detailUser", with an empty DetailUser
                                                    // as the default when nothing is cached.
                                                    DetailUser loginInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                                    CimsUser user1 = loginInfo.getUser();
                                                    // Walks each flow marked current, then each of its
                                                    // current steps, then that step's nodes. The bar is
                                                    // shown when a node is current and its user id
                                                    // equals the cached user's id.
                                                    for(FlowVo flowVo:list){
                                                        if(flowVo.isCureent()){
                                                            for(StepInstanceVoListBean stepInstanceVoListBean:flowVo.getStepInstanceVoList()){
                                                                if(stepInstanceVoListBean.getCurrent()){
                                                                    List<StepNodeInstanceVoListBean> listBeans = stepInstanceVoListBean.getStepNodeInstanceVoList();
                                                                    for (int i = 0; i < listBeans.size(); i++) {
                                                                        StepNodeInstanceVoListBean stepNodeInstanceVoListBean = listBeans.get(i);
                                                                        if (stepNodeInstanceVoListBean.getStepNodeUserId().equals(user1.getuId())&&stepNodeInstanceVoListBean.isCurrent()) {
                                                                            agreeView.setVisibility(View.VISIBLE);
                                                                            // return leaves onSuccess at the first match,
                                                                            // skipping the remaining nodes, steps and flows.
                                                                            return;
                                                                        }
                                                                    }
                                                                }

                                                            }

                                                        }
                                                    }

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }


                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);

                                    }
                                }) {});
                    }).subscribeOn(Schedulers.io())
            ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (result instanceof String) {
                    if (TextUtils.equals("observable2", (String) result)) {
                    }
                }
            }, throwable -> {
                Log.d("tjl", "保存失败：" + throwable.getMessage());
                MyToastUtil.showShort(getContext(), "加载失败");

            }, () -> {

            });
        }

        // The button works as a two-state toggle keyed on its label. "保存" means save, and any
        // other label (the layout's text, "编辑" or "勘误登记") starts an edit session.
        mTxtEdit.setOnClickListener(view -> {
            String text= mTxtEditorsave.getText().toString();
            switch(text){
                default:
                    // Each edit session starts a fresh change list, and a watcher is added to each
                    // field again. Watchers read the kanwuArray field rather than a captured list,
                    // so ones left from earlier sessions also write into the new list. The upsert
                    // by field name still keeps one entry per field.
                    kanwuArray=new ArrayList<>();
                    kanWu(cphm,"rdi_car_no");
                    kanWu(ppxh,"rdi_car_type_name");

                    kanWu(clsbm,"rdi_id_no");
                    kanWu(clsyr,"rdi_car_user");

                    kanWu(sfzh,"rdi_no_id");
                    kanWu(lxdh,"rdi_car_user_tel");

                    kanWu(jsr,"rdi_car_driver");
                    kanWu(jsrsfzh,"rdi_car_driver_id");

                    kanWu(jsrlxdh,"rdi_car_driver_tel");
                    kanWu(damagenote,"rdi_damage_detail");

                    kanWu(monely,"rdi_money");
                    kanWu(jbr,"rdi_transaction_user");

                    kanWu(yslsje,"rdi_receive_money");

                    // Switching the label to "保存" routes the next tap to the save branch, and
                    // editOrSave(true) then unlocks the fields and wires the pickers. cltype and
                    // jnlssj get no watcher above; their changes are recorded by showPickDialog
                    // and the date-time picker callback.
                    mTxtEditorsave.setText("保存");
                    editOrSave(true);
                    break;
                case "保存":
                    // A save needs the required fields from checkData and at least one recorded
                    // change. For example, editing a value and then restoring it still leaves its
                    // entry, so the size check passes.
                    if(checkData()){
                        if(kanwuArray.size()>0){
                            String content="";
                            // Sub-state 1 asks to save the edit; every other sub-state asks to
                            // submit a correction application.
                            if(roadDamageInfo.getRdiSubState()==1){
                                content="是否保存编辑?";
                            }else{
                                content="是否提交更正申请";
                            }
                            SureCancelDialog dialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                            dialog.setTitle("提示").setContent(content).setTxtSure("确定")
                                    .setTxtCancel("取消").setOnCancleClickListener(view1 -> {
                                dialog.dismiss();

                            }).setOnSureClickListener(view3 -> {
                                // On confirm, the fields are locked and the label reset before any
                                // request, so the page is back in view mode even if the request
                                // then fails. The old kanwuArray is replaced only when the next
                                // edit session starts.
                                editOrSave(false);
                                String text2="";
                                if(roadDamageInfo.getRdiSubState()==1){
                                    text2="编辑";
                                }else{
                                    text2="勘误登记";
                                }
                                mTxtEditorsave.setText(text2);
                                dialog.dismiss();
                                if(roadDamageInfo.getRdiSubState()==1){
                                    commitData();
                                }else{
                                    // Correction path: KanWuDialog collects a reason and its
                                    // callback hands it to commitKanWu, while cancel only closes
                                    // the dialog.
                                    KanWuDialog dialog1 = new KanWuDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);

                                    dialog1.setTxtSure("确定").setTxtCancel("取消")
                                            .setOnCancleClickListener(view5 -> {
                                                dialog1.dismiss();

                                            });
                                    dialog1.setOnRoadClickListener(new KanWuDialog.OnRoadClickListener() {
                                        @Override
                                        public void OnRoadClick(String reason) {
                                            commitKanWu(reason);
                                        }
                                    });
                                    dialog1.show();
                                }
                            });
                            dialog.show();
                        }else{
                            MyToastUtil.showShort(getContext(),"未做任何更改！");
                        }
                    }

                    break;
            }

        });
        // Agreeing is confirmed in a dialog, and then agreeFlow submits the correction's flow.
        agree.setOnClickListener(view -> {
            SureCancelDialog dialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setContent("同意更改确认？").setTxtSure("确定")
                    .setTxtCancel("取消").setOnCancleClickListener(view1 -> {
                        dialog.dismiss();
                    }).setOnSureClickListener(view3 -> {
                        dialog.dismiss();
                        agreeFlow("同意");
            });
            dialog.show();
        });
        // Rejecting mirrors agreeing; agreeFlow picks the reject endpoint because the state string
        // differs from "同意".
        disAgree.setOnClickListener(view -> {
            SureCancelDialog dialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setContent("不同意更改确认？").setTxtSure("确定")
                    .setTxtCancel("取消").setOnCancleClickListener(view1 -> {
                        dialog.dismiss();
                    }).setOnSureClickListener(view3 -> {
                        dialog.dismiss();
                        agreeFlow("不同意");
                    });
            dialog.show();
        });
    }

    /**
     * Reused across commitKanWu calls. A new click listener is set on it on each successful
     * submission, so it carries the latest dataId.
     */
    private ZXGCflowDialog zxgCflowDialog;
    /**
     * Submits a newly filed correction into the flow plan chosen in ZXGCflowDialog, sending the
     * plan id, the data id and a fixed service name. On success it goes back without posting an
     * update event.
     */
    private void agreeMistake(String planId,String dataId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataId", dataId);
            jsonObject.put("planId", planId);
            jsonObject.put("dataServiceName","RoadDamageMistakeServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId;
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        back();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /**
     * Sends the current correction's rdm_id to the submit endpoint when state equals "同意" and to
     * the reject endpoint otherwise, so any other string rejects. On success it posts a
     * HigwayPropetyDamageEvent on the default EventBus and leaves the page.
     */
    private void agreeFlow(String state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataId", mistake.getRdm_id());
            jsonObject.put("dataServiceName","RoadDamageMistakeServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "";
        if (state.equals("同意")) {
            url = ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId;
        } else {
            url = ServerInfo.SERVER_maintain_flowaction_doReject;
        }
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        HigwayPropetyDamageEvent higwayPropetyDamageEvent=new HigwayPropetyDamageEvent();
                        EventBus.getDefault().post(higwayPropetyDamageEvent);
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /*削除*/
    private void deleteData() {
        // The delete endpoint takes a JSON array of ids; here the array holds only the one shown
        // record.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(roadDamageInfo.getRdiId());
        String url = ServerInfo.SERVER_maintain_roadDamage_deleteDamageInfo;
        XHttp.post(url).upJson(jsonArray.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        // Listeners are told about the change before the page closes.
                        HigwayPropetyDamageEvent higwayPropetyDamageEvent=new HigwayPropetyDamageEvent();
                        EventBus.getDefault().post(higwayPropetyDamageEvent);
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /**
     * Copies each displayed value from roadDamageInfo into its view. The branch name gets a fixed
     * prefix, and the two amounts go through String.valueOf because they are not strings.
     */
    public void setTxtVaule(){
        org.setText("分公司: "+roadDamageInfo.getBranchName());
        xhz.setText( roadDamageInfo.getRdiOrgName());
        sgTime.setText( roadDamageInfo.getRdiHappenDate());
        sgLocation.setText( roadDamageInfo.getRdiHappenLocation());
        cphm.setText( roadDamageInfo.getRdiCarNo());
        cltype.setText( roadDamageInfo.getRdiCarType());
        damagenote.setText(roadDamageInfo.getRdiDamageDetail());
        ppxh.setText(roadDamageInfo.getRdiCarTypeName());
        clsbm.setText(roadDamageInfo.getRdiIdNo());
        clsyr.setText(roadDamageInfo.getRdiCarUser());
        sfzh.setText(roadDamageInfo.getRdiNoId());
        lxdh.setText(roadDamageInfo.getRdiCarUserTel());
        jsr.setText(roadDamageInfo.getRdiCarDriver());
        jsrsfzh.setText(roadDamageInfo.getRdiCarDriverId());
        jsrlxdh.setText(roadDamageInfo.getRdiCarDriverTel());
        monely.setText(String.valueOf(roadDamageInfo.getRdiMoney()));
        jbr.setText(roadDamageInfo.getRdiTransactionUser());
        jnlssj.setText(roadDamageInfo.getRdiPayDate());
        yslsje.setText(String.valueOf(roadDamageInfo.getRdiReceiveMoney()));
    }
    /**
     * Toggles focusability of every record field, including the two picker TextViews, so taps in
     * view mode cannot focus them.
     */
    public void editOrSave(boolean isEdit){
        cphm.setFocusable(isEdit);
        cphm.setFocusableInTouchMode(isEdit);

        cltype.setFocusable(isEdit);
        cltype.setFocusableInTouchMode(isEdit);

        damagenote.setFocusable(isEdit);
        damagenote.setFocusableInTouchMode(isEdit);

        ppxh.setFocusable(isEdit);
        ppxh.setFocusableInTouchMode(isEdit);

        clsbm.setFocusable(isEdit);
        clsbm.setFocusableInTouchMode(isEdit);
        clsyr.setFocusable(isEdit);
        clsyr.setFocusableInTouchMode(isEdit);
        sfzh.setFocusable(isEdit);
        sfzh.setFocusableInTouchMode(isEdit);
        lxdh.setFocusable(isEdit);
        lxdh.setFocusableInTouchMode(isEdit);
        jsr.setFocusable(isEdit);
        jsr.setFocusableInTouchMode(isEdit);
        jsrsfzh.setFocusable(isEdit);
        jsrsfzh.setFocusableInTouchMode(isEdit);
        jsrlxdh.setFocusable(isEdit);
        jsrlxdh.setFocusableInTouchMode(isEdit);
        monely.setFocusable(isEdit);
        monely.setFocusableInTouchMode(isEdit);
        jbr.setFocusable(isEdit);
        jbr.setFocusableInTouchMode(isEdit);
        jnlssj.setFocusable(isEdit);
        jnlssj.setFocusableInTouchMode(isEdit);
        yslsje.setFocusable(isEdit);
        yslsje.setFocusableInTouchMode(isEdit);
        // Picker wiring happens only when entering edit mode. jnlssj opens the date-time picker at
        // once, while cltype waits for the dictionary request below.
        if(isEdit){
            jnlssj.setOnClickListener(view -> {
                showDateTimePicker(jnlssj);
            });
            // Each entry into edit mode requests the "car_type" dictionary again. Until that reply
            // arrives, the type field keeps whatever click listener it had before, which after a
            // save is the empty one.
            JSONObject jsonobject = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                array.put("car_type");
                jsonobject.put("sdKeyCodes",array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes;
            XHttp.post(url).upJson(jsonobject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                        @Override
                        public void onSuccess(Object response) {
                            if (response.toString().startsWith("{")) {
                                try {
                                    final JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                    if (jsonObject.has("map")) {
                                        // The reply is reparsed into org.json, and the "car_type"
                                        // array under "map" is mapped to CarType. Only each
                                        // entry's display name is offered in the picker.
                                        JSONObject jsonObject2 = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                        JSONObject jsonObject3x = jsonObject2.getJSONObject("map");
                                        String mapListBean = jsonObject3x.getJSONArray("car_type").toString();
                                        List<CarType> mapBean = new Gson().fromJson(mapListBean, new TypeToken<List<CarType>>() {
                                        }.getType());
                                        List<String> mCarType = new ArrayList<>();
                                        for(CarType carType:mapBean){
                                            mCarType.add(carType.getSdValueName());
                                        }
                                        // The listener is set inside the callback, so the picker
                                        // offers the names just fetched.
                                        cltype.setOnClickListener(view -> {
                                            showPickDialog(cltype,mCarType);
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }) {});
        }else{
            // Leaving edit mode replaces both listeners with empty ones, so taps no longer open
            // the pickers.
            cltype.setOnClickListener(view -> {

            });
            jnlssj.setOnClickListener(view -> {

            });
        }

    }
    /**
     * Pending changes for the current edit session, one entry per field name. It is created in the
     * edit button's start branch, and the watchers and pickers that write to it are attached only
     * from that branch onward.
     */
    private List<KanWuInfo> kanwuArray;
    /**
     * Text before the latest edit, shared by every watcher. It is set in beforeTextChanged and
     * read in afterTextChanged of the same edit, and those two run back to back.
     */
    private String kanwuName;
    /**
     * Shows the option list for a picker TextView, writes the chosen text into it and, for
     * sub-states 1 and 2, records the chosen type in kanwuArray.
     */
    private void showPickDialog(TextView editText, List<String> list) {
        isEdit=true;
        if (optionsDialog == null)
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        optionsDialog.loadConstructionOptions(list);
        optionsDialog.setOptionClickListener(data -> {
            editText.setText(data);

            // States 1 and 2 record the type change. oldValue holds the
            // label "车辆类型", not the previous type.
            if(roadDamageInfo.getRdiSubState()==1||roadDamageInfo.getRdiSubState()==2){
                KanWuInfo kanWuInfo=new KanWuInfo();
                kanWuInfo.setFieldName("rdi_car_type");
                kanWuInfo.setNewValue(data);
                kanWuInfo.setOldValue("车辆类型");
                // Upsert by field name: an existing entry gets the new value and keeps its first
                // oldValue; otherwise the entry is appended when the loop reaches the last index.
                // Example: with one entry for rdi_car_no, i=0 does not match and is last, so the
                // type entry is added. The size becomes 2, and i=1 then sees the added entry,
                // matches it and breaks.
                if(kanwuArray.size()==0){
                    kanwuArray.add(kanWuInfo);
                }else{
                    for(int i=0;i<kanwuArray.size();i++){
                        KanWuInfo kanWuInfo1=kanwuArray.get(i);
                        if(kanWuInfo1.getFieldName().equals(kanWuInfo.getFieldName())){
                            kanWuInfo1.setNewValue(data);
                            break;
                        }else{
                            if(i==kanwuArray.size()-1){
                                kanwuArray.add(kanWuInfo);
                            }
                        }
                    }
                }
            }

            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }
    /**
     * Opens a date-time picker bounded by two fixed dates and writes the chosen moment into the
     * given TextView.
     */
    private void showDateTimePicker(TextView tv_info) {
        // One Calendar is reused for both bounds, with each set call overwriting the earlier
        // fields. Seconds and milliseconds are never set, so both bounds carry the current time's
        // values there.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date startDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date endDate = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0XFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // selectedDate points to the same DateTime that setField is called on, so a year parsed
        // from the text changes the initial selection. If parsing or setting throws, the picker
        // starts at a new current Date instead.
        Date selectedDate;
        try {
            DateTime dateTime = DateUtil.date();
            selectedDate = dateTime;
            if (!TextUtils.isEmpty(tv_info.getText())) {
                dateTime.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(tv_info.getText().toString()));
            }
        } catch (Exception e) {
            selectedDate = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), dateTime -> {
            // The picked value is stored as "yyyy-MM-dd HH:mm:ss" text, which commitData later
            // sends as rdiPayDate.
            String dateti=DateUtil.format(dateTime, "yyyy-MM-dd HH:mm:ss");
            tv_info.setText(dateti);
            // As with vehicle type, states 1 and 2 record the change, with the label "缴纳路损时间" as
            // oldValue.
            if(roadDamageInfo.getRdiSubState()==1||roadDamageInfo.getRdiSubState()==2){
                KanWuInfo kanWuInfo=new KanWuInfo();
                kanWuInfo.setFieldName("rdi_pay_date");
                kanWuInfo.setNewValue(dateti);
                kanWuInfo.setOldValue("缴纳路损时间");
                if(kanwuArray.size()==0){
                    kanwuArray.add(kanWuInfo);
                }else{
                    for(int i=0;i<kanwuArray.size();i++){
                        KanWuInfo kanWuInfo1=kanwuArray.get(i);
                        if(kanWuInfo1.getFieldName().equals(kanWuInfo.getFieldName())){
                            kanWuInfo1.setNewValue(dateti);
                            break;
                        }else{
                            if(i==kanwuArray.size()-1){
                                kanwuArray.add(kanWuInfo);
                            }
                        }
                    }
                }
            }
            isEdit =true;
        }, startDate, endDate, builder);
        dateTimePicker.show(selectedDate);
    }
    /**
     * Validates in a fixed order and stops at the first failure, showing its toast. The order is
     * plate number, vehicle type not left at the "请选择" placeholder, owner, driver, then amount;
     * only emptiness is checked.
     */
    public boolean checkData(){
        if(TextUtils.isEmpty(cphm.getText())){
            MyToastUtil.showShort(getContext(),"请输入车牌号码！");
            return false;
        }
        if(cltype.getText().toString().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择车辆类型！");
            return false;
        }
        if(TextUtils.isEmpty(clsyr.getText())){
            MyToastUtil.showShort(getContext(),"请输入车辆所有人！");
            return false;
        }
        if(TextUtils.isEmpty(jsr.getText())){
            MyToastUtil.showShort(getContext(),"请输入驾驶人！");
            return false;
        }
        if(TextUtils.isEmpty(monely.getText())){
            MyToastUtil.showShort(getContext(),"请输入金额！");
            return false;
        }
        return true;
    }
    /**
     * Saves the whole edited record, not just the changed fields. Every value is read from the
     * views and sent with the record id and, when a cached user exists, that user's id and
     * nickname.
     */
    public void commitData(){
        JSONObject jsonObject=new JSONObject();
        try {
            DetailUser loginInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user1 = loginInfo.getUser();
            if(user1!=null){
                jsonObject.put("uId",user1.getUId());
                jsonObject.put("rdiUserName",user1.getuNickname());
            }
            jsonObject.put("rdiId",roadDamageInfo.getRdiId());
            jsonObject.put("rdiCarNo",cphm.getText().toString());
            jsonObject.put("rdiCarType",cltype.getText().toString());
            jsonObject.put("rdiCarTypeName",ppxh.getText().toString()!=null?ppxh.getText().toString():"");
            jsonObject.put("rdiIdNo",clsbm.getText().toString()!=null?clsbm.getText().toString():"");
            jsonObject.put("rdiCarUser",clsyr.getText().toString()!=null?clsyr.getText().toString():"");
            jsonObject.put("rdiNoId",sfzh.getText().toString()!=null?sfzh.getText().toString():"");
            jsonObject.put("rdiCarUserTel",lxdh.getText().toString()!=null?lxdh.getText().toString():"");
            jsonObject.put("rdiCarDriver",jsr.getText().toString()!=null?jsr.getText().toString():"");
            jsonObject.put("rdiCarDriverId",jsrsfzh.getText().toString()!=null?jsrsfzh.getText().toString():"");
            jsonObject.put("rdiCarDriverTel",jsrlxdh.getText().toString()!=null?jsrlxdh.getText().toString():"");
            jsonObject.put("rdiDamageDetail",damagenote.getText().toString()!=null?damagenote.getText().toString():"");

            // The amount is sent as a number parsed from its text, for example "120.5" becomes
            // 120.5.
            jsonObject.put("rdiMoney",Double.valueOf( monely.getText().toString()));
            jsonObject.put("rdiTransactionUser",jbr.getText().toString()!=null?jbr.getText().toString():"");

            jsonObject.put("rdiPayDate",jnlssj.getText().toString()!=null?jnlssj.getText().toString():"");
            // An empty received amount is sent as 0.0; otherwise the text is parsed, for example
            // "30" becomes 30.0.
            jsonObject.put("rdiReceiveMoney",Double.valueOf( TextUtils.isEmpty(yslsje.getText())?"0":yslsje.getText().toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = ServerInfo.SERVER_maintain_roadDamage_saveOrUpdateDamageInfo;
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    // Success posts the update event but, unlike delete and close, stays on the
                    // page, which is already back in view mode.
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        HigwayPropetyDamageEvent higwayPropetyDamageEvent=new HigwayPropetyDamageEvent();
                        EventBus.getDefault().post(higwayPropetyDamageEvent);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /**
     * Closes the case for the shown record by its id. On success it posts the update event and
     * leaves the page.
     */
    public void finish(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", roadDamageInfo.getRdiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = ServerInfo.SERVER_maintain_roadDamage_finishDamageInfo;
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        HigwayPropetyDamageEvent higwayPropetyDamageEvent=new HigwayPropetyDamageEvent();
                        EventBus.getDefault().post(higwayPropetyDamageEvent);
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /**
     * Attaches a TextWatcher that records each change to one field under fieldname in kanwuArray.
     * Example: editing text "A" to "AB" adds an entry with old "A" and new "AB". A further edit to
     * "ABC" only updates the new value, so old stays the value from before the first edit.
     */
    public void kanWu(TextView text,String fieldname){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captured before each change so that afterTextChanged can use it as the old value
                // when it creates an entry.
                kanwuName=text.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                KanWuInfo kanWuInfo=new KanWuInfo();
                kanWuInfo.setFieldName(fieldname);
                kanWuInfo.setNewValue(editable.toString());
                kanWuInfo.setOldValue(kanwuName);

                // Same upsert by field name as the pickers use: only newValue changes on later
                // edits, and a field seen for the first time is appended.
                if(kanwuArray.size()==0){
                    kanwuArray.add(kanWuInfo);
                }else{
                    for(int i=0;i<kanwuArray.size();i++){
                        KanWuInfo kanWuInfo1=kanwuArray.get(i);
                        if(kanWuInfo1.getFieldName().equals(kanWuInfo.getFieldName())){
                            kanWuInfo1.setNewValue(editable.toString());
                            break;
                        }else{
                            if(i==kanwuArray.size()-1){
                                kanwuArray.add(kanWuInfo);
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Files the collected changes as a correction request with the user's reason. Each kanwuArray
     * entry becomes a field_name/new_value/old_value object in detail_list. For the two picker
     * fields, old_value carries a label rather than the prior value.
     */
    public void commitKanWu(String reason){
        JSONObject jsonObject=new JSONObject();
        try {
            DetailUser loginInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user1 = loginInfo.getUser();
            jsonObject.put("rdi_id",roadDamageInfo.getRdiId());
            // u_nickname is sent only when a cached user exists; rdi_id and reason are always
            // sent.
            if(user1!=null){
                jsonObject.put("u_nickname",user1.getuNickname());
            }
            jsonObject.put("reason",reason);
            JSONArray jsonArray1=new JSONArray();
            for(KanWuInfo kanWuInfo :kanwuArray){
                JSONObject jsonObject2= new JSONObject();
                jsonObject2.put("field_name",kanWuInfo.getFieldName());
                jsonObject2.put("new_value",kanWuInfo.getNewValue());
                jsonObject2.put("old_value",kanWuInfo.getOldValue());
                jsonArray1.put(jsonObject2);
            }
            jsonObject.put("detail_list",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = ServerInfo.SERVER_maintain_roadDamage_addMistakeInfo;
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // The flow dialog is built on the first successful submission and reused
                        // afterwards.
                        if(zxgCflowDialog==null){
                            zxgCflowDialog=new ZXGCflowDialog(getContext(), R.style.Custom_share_Dialog);
                        }
                        zxgCflowDialog.setOnRoadClickListener(new ZXGCflowDialog.OnRoadClickListener() {
                            @Override
                            public void OnRoadClick(ZXGCflowDialog.PlanFlov statecc) {
                                // The reply's string form is used as the new correction's dataId.
                                // Choosing a plan passes its plan id and that value to
                                // agreeMistake.
                                agreeMistake(statecc.getPlanId(),response.toString());
                            }
                        });
                        zxgCflowDialog.show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {});
    }
    /**
     * One pending field change, keyed by the server field name, as collected during an edit
     * session and sent by commitKanWu.
     */
    public class KanWuInfo implements Serializable {
        private String fieldName;
        private String newValue;
        private String oldValue;
        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getNewValue() {
            return newValue;
        }

        public void setNewValue(String newValue) {
            this.newValue = newValue;
        }

        public String getOldValue() {
            return oldValue;
        }

        public void setOldValue(String oldValue) {
            this.oldValue = oldValue;
        }
    }
    /**
     * Plain holder of comment, name, type and value strings.
     */
    public class DamageMap implements Serializable {
        private String comment;
        private String  name;
        private String type;
        private String value;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * One changed field of a correction request, as returned by the changed-field request. Gson
     * fills it by field name, and rdmdFieldName drives both the highlighting in initContent and
     * the row labels.
     */
    public class MistakeDetail implements Serializable {
        private String  rdmdFieldName;
        private String  rdmdFieldText;
        private String  rdmdOldValue;
        private String rdmdNewValue;
        private String rdmdReason;
        private String rdmId;

        public String getRdmId() {
            return rdmId;
        }

        public void setRdmId(String rdmId) {
            this.rdmId = rdmId;
        }

        public String getRdmdOldValue() {
            return rdmdOldValue;
        }

        public void setRdmdOldValue(String rdmdOldValue) {
            this.rdmdOldValue = rdmdOldValue;
        }

        public String getRdmdReason() {
            return rdmdReason;
        }

        public void setRdmdReason(String rdmdReason) {
            this.rdmdReason = rdmdReason;
        }

        public String getRdmdFieldText() {
            return rdmdFieldText;
        }

        public void setRdmdFieldText(String rdmdFieldText) {
            this.rdmdFieldText = rdmdFieldText;
        }

        public String getRdmdFieldName() {
            return rdmdFieldName;
        }

        public void setRdmdFieldName(String rdmdFieldName) {
            this.rdmdFieldName = rdmdFieldName;
        }

        public String getRdmdNewValue() {
            return rdmdNewValue;
        }

        public void setRdmdNewValue(String rdmdNewValue) {
            this.rdmdNewValue = rdmdNewValue;
        }
    }
    /**
     * Lists the fields changed by a correction request, one row per MistakeDetail, using the
     * item_hwp_damage_detail_rv_list layout.
     */
    public class MistakeListRvAdapter extends BaseRvAdapter<MistakeDetail> {

        private int mGridViewWidth = -1;

        public MistakeListRvAdapter(Context context, List<MistakeDetail> data) {
            super(context, R.layout.item_hwp_damage_detail_rv_list, data);
        }


        @Override
        public void bindView(final CommViewHolder holder, final MistakeDetail data) {

            TextView fileName = (TextView) holder.getView(R.id.higwayproety_damage_detail_filename);
            TextView fileValue = (TextView) holder.getView(R.id.higwayproety_damage_detail_filevalue);
            // Each row shows the proposed new value, not the old one.
            fileValue.setText(data.getRdmdNewValue());
            // Maps the server field name to its on-screen label. The names match the highlight
            // switch in initContent, and a name outside these cases leaves the label text as it
            // was.
            switch (data.getRdmdFieldName()){
                case "rdi_car_no":
                    fileName.setText("车牌号码");
                break;
                case "rdi_car_type_name":
                    fileName.setText("品牌型号");
                    break;
                case "rdi_id_no":
                    fileName.setText("车辆识别码");
                    break;
                case "rdi_car_user":
                    fileName.setText("车辆所有人");
                    break;
                case "rdi_no_id":
                    fileName.setText("身份证号");
                    break;
                case "rdi_car_user_tel":
                    fileName.setText("联系电话");
                    break;
                case "rdi_car_driver":
                    fileName.setText("驾驶人");
                    break;
                case "rdi_car_driver_id":
                    fileName.setText("驾驶人身份证号");
                    break;
                case "rdi_car_driver_tel":
                    fileName.setText("驾驶人联系电话");
                    break;
                case "rdi_damage_detail":
                    fileName.setText("路损内容");
                    break;
                case "rdi_money":
                    fileName.setText("金额");
                    break;
                case "rdi_transaction_user":
                    fileName.setText("经办人");
                    break;
                case "rdi_receive_money":
                    fileName.setText("已收路损金额");
                    break;
                case "rdi_pay_date":
                    fileName.setText("缴纳路损时间");
                    break;
                case "rdi_car_type":
                    fileName.setText("车辆类型");
                    break;

            }
        }

    }
}
