/*
 * Lets the user add a new trouble record to a project, or edit one that already exists. The static
 * launcher puts the project, and a record when editing, into the fragment's arguments. initContent
 * reads them, fills the form and wires the listeners, then loadSysDict fetches the stage list and,
 * after it, the tag list. Picking a stage resets the tag, and the tag decides which optional rows
 * are shown. saveTrouble copies the form into the record, adds the record to the project and posts
 * the whole project. The isEdit flag, set by the text watcher and the pickers, makes the back
 * button ask for confirmation first.
 */
package com.elbetra.feature.gljproject.fragment;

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

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpTroubleListVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the TextWatcher for all seven edit fields, and of its three callbacks only
 * afterTextChanged does anything.
 */
public class GLJTroubleEditAddFragmentPlus extends BaseQMUIFragment implements TextWatcher {

    @BindView(R.id.glj_touble_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_trouble_add_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.glj_wttime_txt)
    TextView mTxtWttime;
    @BindView(R.id.glj_wtczjd_txt)
    TextView mTxtWtczjd;
    @BindView(R.id.glj_wtbq_txt)
    TextView mTxtWtbq;
    @BindView(R.id.glj_pfdw_edit)
    EditText mEditPfdw;
    @BindView(R.id.glj_wtnr_edit)
    EditText mEditWtnr;
    @BindView(R.id.glj_tjqk_edit)
    EditText mEditTjqk;
    @BindView(R.id.glj_xybgzjh_edit)
    EditText mEditXybgzjh;

    @BindView(R.id.glj_zyntsl_lin)
    LinearLayout mLinZyntsl;
    @BindView(R.id.glj_zyntsl_edit)
    EditText mEditZyntsl;
    @BindView(R.id.glj_ldxk_lin)
    LinearLayout mLinLdxk;
    @BindView(R.id.glj_zrbhqfw_edit)
    EditText mEditZrbhqfw;
    @BindView(R.id.glj_sjbhzw_edit)
    EditText mEditBhzw;

    /**
     * The project the record is saved into; when it is absent, initContent stops early and
     * saveTrouble will not build a new record.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Null while adding; saveTrouble creates it then and keeps it, so a later save reuses the same
     * object.
     */
    private CpTroubleListVo cpTroubleListVo;

    /**
     * 是否是编辑已有问题
     */
    private boolean isUpdate = false;
    /**
     * 是否编辑过，即是否需要保存
     */
    private boolean isEdit = false;

    /**
     * Shared by the exit prompt and the save prompt and reassigned each time; the dialog lambdas
     * read this field, so dismiss acts on the dialog most recently built.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * One dialog instance serves both the stage list and the tag list, and its click listener is
     * replaced before each show.
     */
    private CommonDictOptionsDialog mTroubleStageOptionsDialog;
    /**
     * Filled by loadSysDict and left empty when a request fails or returns nothing, in which case
     * the stage and tag taps do nothing.
     */
    private List<DictInfoVo> troubleStageDicts = new ArrayList<>();
    private List<DictInfoVo> troubleTagDicts = new ArrayList<>();
    /**
     * The current selections; saveTrouble refuses to save while either is null and stores their
     * sdValue codes.
     */
    private DictInfoVo currentTroubleStage;
    private DictInfoVo currentTroubleTag;

    /**
     * The caller's bundle is changed in place, or a new one is made when it is null; "isUpdate" is
     * only put in when a record is passed, so a null record opens the form in add mode.
     */
    public static void showGLJTroubleEditAddFragmentPlus(BaseQMUIFragment baseQMUIFragment, Bundle argments, GljProjectVo gljProjectVo, CpTroubleListVo cpTroubleListVo){
        if (argments == null){
            argments = new Bundle();
        }
        argments.putSerializable("gljProjectVo", gljProjectVo);

        if (cpTroubleListVo != null){
            argments.putSerializable("cpTroubleListVo", cpTroubleListVo);
            argments.putBoolean("isUpdate", true);
        }

        GLJTroubleEditAddFragmentPlus bootomFragmentPlus = new GLJTroubleEditAddFragmentPlus();
        bootomFragmentPlus.setArguments(argments);
        baseQMUIFragment.startFragment(bootomFragmentPlus);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onBackPressed() {
        // Only when the form is dirty does a confirmation appear; otherwise the fragment closes at
        // once.
        if (isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view->{
                        sureCancelDialog.dismiss();
                        // Inside the lambda, super still means the base class method, so the exit
                        // goes ahead without bringing up this prompt again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view->{

                    });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> {
            // Sends the title bar's back button through the same dirty check as the system back
            // key.
            onBackPressed();
        });
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存问题")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该项目问题！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        // Saving happens only after the user confirms, and validation runs inside
                        // saveTrouble.
                        saveTrouble();
                    })
                    .setOnCancleClickListener(view1 -> {

                    });
            sureCancelDialog.show();
        });

        // Each argument is read on its own, so a record passed without the flag still fills the
        // form but keeps the stage and tag pickers enabled.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")){
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }

        if (getArguments() != null && getArguments().containsKey("cpTroubleListVo")){
            cpTroubleListVo = (CpTroubleListVo) getArguments().getSerializable("cpTroubleListVo");
        }

        if (getArguments() != null && getArguments().containsKey("isUpdate")){
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        mTitleBar.setTitle(isUpdate?"编辑问题":"新增问题");

        // With no project there is nothing to save into, so the refresh settings, the listeners
        // and the dictionary load are all skipped.
        if (gljProjectVo == null) return;
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        //初始化基本信息
        if (cpTroubleListVo != null){
            // These fields are filled before the text watchers are attached below, so loading an
            // existing record does not mark the form as edited.
            mTxtWttime.setText(cpTroubleListVo.getCtTime());
            mEditPfdw.setText(cpTroubleListVo.getCtReply());
            mEditWtnr.setText(cpTroubleListVo.getCtContent());
            mEditTjqk.setText(cpTroubleListVo.getCtHandle());
            mEditXybgzjh.setText(cpTroubleListVo.getCtPlan());
            mEditZyntsl.setText(cpTroubleListVo.getCtFarmland());
            mEditZrbhqfw.setText(cpTroubleListVo.getCtReserve());
            mEditBhzw.setText(cpTroubleListVo.getCtPlant());
        }else {
            // New records start with today's date in the same yyyy.MM.dd pattern that
            // showDateTimePicker parses and that is saved as ctTime.
            String format = DateUtil.format(DateUtil.date(), "yyyy.MM.dd");
            mTxtWttime.setText(format);
        }

        // Attached only after the initial setText calls; from here on any change to these fields
        // sets isEdit.
        mEditPfdw.addTextChangedListener(this);
        mEditWtnr.addTextChangedListener(this);
        mEditTjqk.addTextChangedListener(this);
        mEditXybgzjh.addTextChangedListener(this);
        mEditZyntsl.addTextChangedListener(this);
        mEditZrbhqfw.addTextChangedListener(this);
        mEditBhzw.addTextChangedListener(this);

        mTxtWttime.setOnClickListener(view -> {
            // The form is marked as edited as soon as the date is tapped, even if the picker is
            // then cancelled.
            isEdit = true;
            showDateTimePicker();
        });
        mTxtWtczjd.setOnClickListener(view -> {
            // Stage and tag are fixed for existing records; here isEdit is set before the
            // empty-list check, so a tap made before the dictionaries arrive still makes the back
            // button ask.
            if (isUpdate)return;
            isEdit = true;
            if (troubleStageDicts.size() == 0)return;
            if (mTroubleStageOptionsDialog == null){
                mTroubleStageOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mTroubleStageOptionsDialog.loadTroubleStageOptions(troubleStageDicts);
            // The lambda parameter hides the field of the same name, which is why the assignment
            // uses this.
            mTroubleStageOptionsDialog.setOptionClickListener(currentTroubleStage -> {
                this.currentTroubleStage = currentTroubleStage;
                mTxtWtczjd.setText(currentTroubleStage.getSdValueName());
                // Changing the stage always replaces the tag with that stage's first tag, or
                // clears it.
                updateStageSelect();
                mTroubleStageOptionsDialog.dismiss();
            });
            mTroubleStageOptionsDialog.show();
        });
        mTxtWtbq.setOnClickListener(view -> {
            if (isUpdate)return;
            // A stage is needed because the dialog is given the stage along with the full tag
            // list.
            if (currentTroubleStage == null){
                MyToastUtil.showShort(getContext(), "请先选择问题阶段!");
                return;
            }
            isEdit = true;
            if (troubleTagDicts.size() == 0)return;
            if (mTroubleStageOptionsDialog == null){
                mTroubleStageOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mTroubleStageOptionsDialog.loadTroubleTagsOptions(currentTroubleStage, troubleTagDicts);
            mTroubleStageOptionsDialog.setOptionClickListener(currentTroubleTag -> {
                this.currentTroubleTag = currentTroubleTag;
                setTroubleTag();
                mTroubleStageOptionsDialog.dismiss();
            });
            mTroubleStageOptionsDialog.show();
        });


        //初始化问题阶段和问题标签数据
        loadSysDict();
    }

    /**
     * Does nothing when no tag is chosen. The mEditZyntsl row is shown only when the tag value is
     * "32" and mLinLdxk only when it is "33", and any other value hides both, which also decides
     * which fields saveTrouble sends.
     */
    private void setTroubleTag(){
        if (currentTroubleTag == null)return;
        mTxtWtbq.setText(currentTroubleTag.getSdValueName());
        mLinZyntsl.setVisibility(TextUtils.equals(currentTroubleTag.getSdValue(), "32")?View.VISIBLE:View.GONE);
        mLinLdxk.setVisibility(TextUtils.equals(currentTroubleTag.getSdValue(), "33")?View.VISIBLE:View.GONE);
    }

    /**
     * Loads the stage and tag dictionaries in that order, because choosing the default tag depends
     * on the stage chosen first.
     */
    private void loadSysDict() {

        // Wraps the callback-based request in an Observable that emits once and completes on
        // success and on error, which the concat below needs in order to move on.
        Observable<String> observable1_1 = Observable.<String>create(emitter -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sdKeyCode", "GljCpTrouble_ctStage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                    .upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                        @Override
                        public void onSuccess(List<DictInfoVo> data) {
                            // An empty or null reply leaves the list and the selection unchanged.
                            if (data != null && data.size() > 0){
                                troubleStageDicts.clear();
                                troubleStageDicts.addAll(data);
                                // In edit mode the stage is matched by sdValue against ctStage;
                                // the loop does not break, so with duplicate values the last match
                                // wins, and with no match the stage stays null and saving is
                                // refused.
                                if(cpTroubleListVo != null){
                                    mTxtWtczjd.setText(cpTroubleListVo.getCtStageDes(troubleStageDicts));
                                    for (DictInfoVo dictInfoVo : troubleStageDicts) {
                                        if (TextUtils.equals(dictInfoVo.getSdValue(), cpTroubleListVo.getCtStage())){
                                            currentTroubleStage = dictInfoVo;
                                        }
                                    }
                                }else {
                                    // In add mode the first stage in the reply becomes the
                                    // default.
                                    DictInfoVo dictInfoVo = troubleStageDicts.get(0);
                                    currentTroubleStage = dictInfoVo;
                                    mTxtWtczjd.setText(currentTroubleStage.getSdValueName());
                                }
                            }

                            emitter.onNext("observable1.1");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Emitting on error too lets the tag request run even when the stage
                            // request failed.
                            emitter.onNext("observable1.1");
                            emitter.onComplete();
                        }
                    }){});
        }).subscribeOn(Schedulers.io());
        Observable<String> observable1_2 = Observable.<String>create(emitter -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sdKeyCode", "GljCpTrouble_ctTag");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                    .upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                        @Override
                        public void onSuccess(List<DictInfoVo> data) {
                            if (data != null && data.size() > 0){
                                troubleTagDicts.clear();
                                troubleTagDicts.addAll(data);
                                if (cpTroubleListVo != null){
                                    for (DictInfoVo dictInfoVo : troubleTagDicts) {
                                        // The tag is matched by sdValue against ctTag; the last
                                        // match wins, and no match leaves it null.
                                        if (TextUtils.equals(dictInfoVo.getSdValue(), cpTroubleListVo.getCtTag())){
                                            currentTroubleTag = dictInfoVo;
                                        }
                                    }
                                }else{
                                    // A new trouble defaults to the first tag of the default stage,
                                    // or of the full list when that stage has no tags.
                                    DictInfoVo dictInfoVo = troubleTagDicts.get(0);
                                    currentTroubleTag = dictInfoVo;
                                    // For example, with the stage's sdId "S1" and tags whose sdPid
                                    // values are "S0" and then "S1", the second tag is chosen;
                                    // with no match the first tag stays.
                                    for (DictInfoVo tag : troubleTagDicts) {
                                        if (currentTroubleStage != null && TextUtils.equals(tag.getSdPid(), currentTroubleStage.getSdId())){
                                            currentTroubleTag = tag;
                                            break;
                                        }
                                    }
                                }
                                // Shows the chosen tag and sets the row visibility; if the tag is
                                // null this returns and the rows keep their layout defaults.
                                setTroubleTag();
                            }

                            emitter.onNext("observable1.2");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable1.2");
                            emitter.onComplete();
                        }
                    }){});
        }).subscribeOn(Schedulers.io());



        // concatArray subscribes to the tag request only after the stage request completes, so
        // currentTroubleStage is already set when the default tag is picked; errors and completion
        // are only logged.
        Observable.concatArray(observable1_1, observable1_2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                }, () -> {
                    Log.d("tjl", "保存完成：" + Thread.currentThread().getName());
                });
    }


    /**
     * Picks the first tag whose sdPid equals the chosen stage's sdId, or clears the tag when the
     * stage has no child tags; row visibility follows the new tag, and both rows are hidden when
     * the tag is cleared.
     */
    private void updateStageSelect(){
        // Relies on currentTroubleStage being non-null, which holds because the only caller is the
        // stage dialog listener right after it sets the stage.
        String sdId = currentTroubleStage.getSdId();
        List<DictInfoVo> filterList = new ArrayList<>();
        for (DictInfoVo troubleTagDict : troubleTagDicts) {
            if (TextUtils.equals(troubleTagDict.getSdPid(), sdId)){
                filterList.add(troubleTagDict);
            }
        }

        if (filterList.size() > 0){
            mTxtWtbq.setText(filterList.get(0).getSdValueName());
            currentTroubleTag = filterList.get(0);
            setTroubleTag();
        }else{
            mTxtWtbq.setText("");
            currentTroubleTag = null;
            mLinZyntsl.setVisibility(View.GONE);
            mLinLdxk.setVisibility(View.GONE);
        }
    }

    private void saveTrouble(){
        // A new record is created only here and linked to the project through the project's cbiId.
        if (cpTroubleListVo == null){
            if (gljProjectVo == null ) return;
            cpTroubleListVo = new CpTroubleListVo();
            cpTroubleListVo.setCtCbiId(gljProjectVo.getCbiId());
        }
        // These checks run after the new record is created, so a refused save leaves the record in
        // place for the next attempt.
        if (currentTroubleStage == null){
            MyToastUtil.showShort(getContext(), "请选择问题存在阶段！");
            return;
        }
        if (currentTroubleTag == null){
            MyToastUtil.showShort(getContext(), "请选择问题标签！");
            return;
        }
        // Stage and tag are stored as their sdValue codes, not their display names.
        cpTroubleListVo.setCtStage(currentTroubleStage.getSdValue());
        cpTroubleListVo.setCtTag(currentTroubleTag.getSdValue());
        cpTroubleListVo.setCtTime(mTxtWttime.getText().toString());
        cpTroubleListVo.setCtReply(mEditPfdw.getText().toString());
        cpTroubleListVo.setCtContent(mEditWtnr.getText().toString());
        cpTroubleListVo.setCtHandle(mEditTjqk.getText().toString());
        cpTroubleListVo.setCtPlan(mEditXybgzjh.getText().toString());
        // Each of these three values is sent as empty when its EditText or a parent row is not shown.
        cpTroubleListVo.setCtFarmland( mEditZyntsl.isShown()? mEditZyntsl.getText().toString():"");
        cpTroubleListVo.setCtReserve( mEditZrbhqfw.isShown()?mEditZrbhqfw.getText().toString():"");
        cpTroubleListVo.setCtPlant( mEditBhzw.isShown()?mEditBhzw.getText().toString():"");
        // The record is added to the project, and then the whole project, not just the record, is
        // serialized with Gson and posted.
        gljProjectVo.addCpTroubleList(cpTroubleListVo);
        String gljProjectVoJson = new Gson().toJson(gljProjectVo);

        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(gljProjectVoJson)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null){
                    Log.d("tjl","更新详情成功"+data.toString());
                }
                // Tells subscribers of UpdateDetailEvent that the project details have changed.
                EventBus.getDefault().post(new UpdateDetailEvent());
                MyToastUtil.showShort(GLJTroubleEditAddFragmentPlus.this.getContext(),"保存成功");
                // Closes after 1000 ms through the base back handler, so the unsaved-changes
                // prompt is skipped even though isEdit is still true; the view check guards the
                // delayed post.
                if (mTxtWtbq != null){
                    mTxtWtbq.postDelayed(()->{
                        GLJTroubleEditAddFragmentPlus.super.onBackPressed();
                    },1000);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the fragment stays open with the user's input kept, so saving can be
                // tried again.
                super.onError(e);
                Log.e("tjl","更新详情失败"+e.getMessage());
                MyToastUtil.showShort(GLJTroubleEditAddFragmentPlus.this.getContext(),"保存失败");
            }
        }){});


    }

    /**
     * 显示时间日期
     */
    private void showDateTimePicker() {
        // The picker range runs from midnight on the first of January of one fixed year to
        // midnight on the first of January of another, built by reusing the same Calendar.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 00);
        c.set(Calendar.MINUTE, 00);
        Date startDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 00);
        c.set(Calendar.MINUTE, 00);
        Date endDate = c.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年月日")
                .setCancelTextColor(Color.parseColor("#0060FF"))//取消文字颜色
                .setOkTextColor(Color.parseColor("#0060FF"))//完成文字颜色
                .setTitleTextColor(0xFF999999)//标题文字颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))//选中文字颜色
                .setShowTime(false)//是否显示时间
                .setLoopScroll(true);       //循环滚动

        // The picker opens on the date already shown; if that text does not parse as yyyy.MM.dd,
        // it opens on the current date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Date date;
        try {
            date = format.parse(mTxtWttime.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The chosen date is written back in the same pattern, so it parses again the next time
        // the picker opens.
        new DateTimePicker(getContext(), date1 -> {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            String formatStr = (new SimpleDateFormat("yyyy.MM.dd")).format(date1);
            mTxtWttime.setText(formatStr);
            isEdit = true;
        }, startDate, endDate, builder).show(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checking isRegistered first avoids registering twice when onCreate runs again; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the base fragment decides where the view goes.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_touble_add_edit_plus, null);
        return root;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters in onDestroy to match the registration in onCreate, so a destroyed fragment
        // gets no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 接收订阅EventBus事件方法
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change to a watched field, clearing it included, marks the form as edited, so
        // leaving it will ask for confirmation.
        isEdit = true;
    }


}
