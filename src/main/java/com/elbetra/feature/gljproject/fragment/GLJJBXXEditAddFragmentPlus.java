/*
 * Edits a project's basic information, held in the GljProjectVo passed in the fragment arguments.
 * It fills six text fields from that object and toggles up to four technical grade codes on it.
 * Project tags live in a FlowEditAdapterPro shown by a FlowLayout, and that adapter exists only
 * after the tag dictionary request succeeds. Any text, grade or tag change sets isEdit, so that
 * leaving the screen asks for confirmation. Saving writes the fields and tags back into the same
 * object, posts it as JSON, broadcasts UpdateDetailEvent and closes the screen one second later.
 */
package com.elbetra.feature.gljproject.fragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class GLJJBXXEditAddFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.glj_jbxx_add_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.glj_jbxx_xmmc_edit)
    EditText mEditXmmc;
    @BindView(R.id.glj_jsgmcs_edit)
    EditText mEditJsgmCs;
    @BindView(R.id.glj_jsgmss_edit)
    EditText mEditJsgmSs;
    @BindView(R.id.glj_jsgmgk_edit)
    EditText mEditJsgmGk;
    @BindView(R.id.glj_qlqc_edit)
    EditText mEditQlqc;
    @BindView(R.id.glj_base_info_sdqc_edit)
    EditText mEditSdqc;

    @BindView(R.id.glj_jbxx_xmbq_edit)
    FlowLayout mFlowLayout;
    @BindView(R.id.glj_xmbq_add_txt)
    TextView mTxtXmbqAdd;

    @BindView(R.id.glj_jsdj1_txt)
    TextView mTxtJsdj1;
    @BindView(R.id.glj_jsdj2_txt)
    TextView mTxtJsdj2;
    @BindView(R.id.glj_jsdj3_txt)
    TextView mTxtJsdj3;
    @BindView(R.id.glj_jsdj4_txt)
    TextView mTxtJsdj4;

    @BindView(R.id.glj_his_jbxx_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * One field is shared by the exit and save confirmations, and each of them replaces it with a
     * new dialog before showing it.
     */
    private SureCancelDialog sureCancelDialog;
    private GljProjectVo gljProjectVo;
    /**
     * Set to true by TextWatcherX, jsdjSelect, addTag and removeTag, and never reset here.
     * onBackPressed reads it to decide whether to prompt.
     */
    private boolean isEdit = false;
    /**
     * Created on the first tag pick and reused afterwards; its options and click listener are
     * reloaded on each showing.
     */
    private CommonDictOptionsDialog mPickImgOptionsDialog;
    /**
     * The full tag dictionary from loadDicts, replaced only by a non-empty response.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    /**
     * Stays null until loadDicts succeeds with a non-empty list, and is rebuilt on each such
     * success.
     */
    private FlowEditAdapterPro mAdapterPro;

    /**
     * Stores the project under the "gljProjectVo" key in the given bundle, or in a new one, and
     * initContent reads that key back.
     */
    public static void showGLJJBXXEditAddFragmentPlus(BaseQMUIFragment context, Bundle b, GljProjectVo splData) {
        if (b == null) {
            b = new Bundle();
        }
        b.putSerializable("gljProjectVo", splData);
        GLJJBXXEditAddFragmentPlus fragment = new GLJJBXXEditAddFragmentPlus();
        fragment.setArguments(b);
        context.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_jbxx_add_edit_plus, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBackPressed() {
        // With no unsaved change the screen closes at once; otherwise the user must confirm before
        // super.onBackPressed runs.
        if (isEdit == false) {
            super.onBackPressed();
            return;
        }
        sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("退出提示")
                .setTxtSure("退出")
                .setTxtCancel("取消")
                .setContent("你还未保存，请确认是否退出！")
                .setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    super.onBackPressed();
                })
                .setOnCancleClickListener(view1 -> {
                });
        sureCancelDialog.show();
    }

    @Override
    protected void initContent() {

        mTitleBar.setTitle("基本信息编辑");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The right title-bar action saves only after the user confirms in a dialog.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });

        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        // Without a project, setup stops here, so no fields are filled and no dictionary is
        // loaded. The title bar still works, but saveBaseInfo returns at its own null check.
        if (gljProjectVo == null) {
            return;
        }

        // Over-scroll bounce stays on while pull-to-refresh is turned off.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        mEditXmmc.setText(gljProjectVo.getCbiName());
        // The text is set before the watcher is added, so filling the field does not mark the
        // screen as edited; the same order holds for each field below.
        mEditXmmc.addTextChangedListener(new TextWatcherX());

        mEditJsgmCs.setText(gljProjectVo.getCbiScaleStart());
        mEditJsgmCs.addTextChangedListener(new TextWatcherX());

        mEditJsgmSs.setText(gljProjectVo.getCbiScaleFac());
        mEditJsgmSs.addTextChangedListener(new TextWatcherX());

        mEditJsgmGk.setText(gljProjectVo.getCbiScalePos());
        mEditJsgmGk.addTextChangedListener(new TextWatcherX());

        mEditQlqc.setText(gljProjectVo.getCbiScaleBriLen());
        mEditQlqc.addTextChangedListener(new TextWatcherX());

        mEditSdqc.setText(gljProjectVo.getCbiScaleTunLen());
        mEditSdqc.addTextChangedListener(new TextWatcherX());

        mTxtXmbqAdd.setOnClickListener(view -> {
            showXmbqAddDialog();
        });

        // Each grade button toggles a fixed code from "1" to "4" in the project's technical
        // grades.
        mTxtJsdj1.setOnClickListener(view -> {
            jsdjSelect("1");
        });
        mTxtJsdj2.setOnClickListener(view -> {
            jsdjSelect("2");
        });
        mTxtJsdj3.setOnClickListener(view -> {
            jsdjSelect("3");
        });
        mTxtJsdj4.setOnClickListener(view -> {
            jsdjSelect("4");
        });

        // loadDicts answers asynchronously, while loadJsdj paints the grade buttons at once from
        // the current object.
        loadDicts();
        loadJsdj();

    }

    /**
     * Toggles membership of the code, repaints all four buttons and marks the screen edited. For
     * example, if the grades contain "2", tapping the second button removes "2" and tapping it
     * again appends it.
     */
    private void jsdjSelect(String codeTag) {
        if (gljProjectVo.hasCbiTechGrade(codeTag)) {
            gljProjectVo.removeCbiTechGrade(codeTag);
        } else {
            gljProjectVo.appendCbiTechGrade(codeTag);
        }
        loadJsdj();
        isEdit = true;
    }

    /**
     * A selected grade gets white text and the select drawable, and an unselected one gets #868F9F
     * text and the normal drawable.
     */
    private void loadJsdj() {
        mTxtJsdj1.setTextColor(Color.parseColor(gljProjectVo.hasCbiTechGrade("1") ? "#ffffff" : "#868F9F"));
        mTxtJsdj1.setBackground(getResources().getDrawable(gljProjectVo.hasCbiTechGrade("1") ? R.drawable.bg_shape_jsdj_selcet : R.drawable.bg_shape_jsdj_normal));

        mTxtJsdj2.setTextColor(Color.parseColor(gljProjectVo.hasCbiTechGrade("2") ? "#ffffff" : "#868F9F"));
        mTxtJsdj2.setBackground(getResources().getDrawable(gljProjectVo.hasCbiTechGrade("2") ? R.drawable.bg_shape_jsdj_selcet : R.drawable.bg_shape_jsdj_normal));

        mTxtJsdj3.setTextColor(Color.parseColor(gljProjectVo.hasCbiTechGrade("3") ? "#ffffff" : "#868F9F"));
        mTxtJsdj3.setBackground(getResources().getDrawable(gljProjectVo.hasCbiTechGrade("3") ? R.drawable.bg_shape_jsdj_selcet : R.drawable.bg_shape_jsdj_normal));

        mTxtJsdj4.setTextColor(Color.parseColor(gljProjectVo.hasCbiTechGrade("4") ? "#ffffff" : "#868F9F"));
        mTxtJsdj4.setBackground(getResources().getDrawable(gljProjectVo.hasCbiTechGrade("4") ? R.drawable.bg_shape_jsdj_selcet : R.drawable.bg_shape_jsdj_normal));
    }

    private void showXmbqAddDialog() {
        // Until the dictionary has loaded with entries, the add button does nothing. A non-empty
        // xmsxDicts is filled in the same callback that creates mAdapterPro.
        if (xmsxDicts == null) {
            return;
        }
        if (xmsxDicts.size() <= 0) {
            return;
        }
        if (mPickImgOptionsDialog == null) {
            mPickImgOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Only offer tags that are not already attached to the project
        List<DictInfoVo> tags = xmsxDicts.stream().filter(vo -> {
            // For example, with dictionary ids A, B and C and B already in the adapter, the dialog
            // offers A and C.
            return mAdapterPro.getDatas().stream().noneMatch(vo2 -> TextUtils.equals(vo.getSdId(), vo2.getSdId()));
        }).collect(Collectors.toList());
        mPickImgOptionsDialog.loadXmsxTagOptions(tags);
        // Picking an option closes the dialog and appends that entry as a tag.
        mPickImgOptionsDialog.setOptionClickListener(vo -> {
            mPickImgOptionsDialog.dismiss();
            addTag(vo);
        });
        mPickImgOptionsDialog.show();
    }

    /**
     * Asks the server for the dictionary under the key code "GljCpBaseInfo_cbiTag". A
     * JSONException while building the body is only printed, and the request is still sent.
     */
    private void loadDicts() {
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("sdKeyCode", "GljCpBaseInfo_cbiTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<CustomApiResult<List<DictInfoVo>>>post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(jsonParam.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> responseBean) {
                        // A null or empty response leaves the previous dictionary and adapter as
                        // they were. The mFlowLayout check skips the update when the views are no
                        // longer bound.
                        if (responseBean != null && responseBean.size() > 0 && mFlowLayout != null) {
                            xmsxDicts.clear();
                            xmsxDicts.addAll(responseBean);
                            // The adapter starts with the project's current tags as
                            // getCbiTagDictInfoList matches them against the fresh dictionary.
                            List<DictInfoVo> cbiTagDictInfoList = gljProjectVo.getCbiTagDictInfoList(responseBean);
                            mAdapterPro = new FlowEditAdapterPro(getContext(), cbiTagDictInfoList);
                            mFlowLayout.setAdapter(mAdapterPro);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Only afterTextChanged acts: any edit in a watched field marks the screen as edited.
     */
    private class TextWatcherX implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            isEdit = true;
        }
    }

    /**
     * Each tag shows its name, and its close icon removes the tag at the holder's current index.
     */
    public class FlowEditAdapterPro extends BaseRvAdapter<DictInfoVo> {
        public FlowEditAdapterPro(Context context, List<DictInfoVo> datas) {
            super(context, R.layout.item_glj_tag_edit, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, DictInfoVo vo) {
            TextView txtName = holder.getView(R.id.glj_tag_name_txt);
            ImageView imgClose = holder.getView(R.id.glj_tag_close_img);
            txtName.setText(vo.getSdValueName());
            imgClose.setOnClickListener(view -> removeTag(holder.getIndex()));
        }
    }

    private void removeTag(int pos) {
        // The adapter's list is changed in place, and setting the adapter again makes the
        // FlowLayout redraw it.
        mAdapterPro.getDatas().remove(pos);
        mFlowLayout.setAdapter(mAdapterPro);
        isEdit = true;
    }

    private void addTag(DictInfoVo vo) {
        // Appends to the adapter's data and then re-sets the adapter so the FlowLayout shows the
        // new tag.
        mAdapterPro.addData(vo);
        mFlowLayout.setAdapter(mAdapterPro);
        isEdit = true;
    }

    private void saveBaseInfo() {
        if (gljProjectVo == null) {
            return;
        }
        // An empty project name stops the save with a prompt, and nothing else is checked.
        if (TextUtils.isEmpty(mEditXmmc.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入项目名称");
            return;
        }

        Gson gson = new Gson();
        gljProjectVo.setCbiName(mEditXmmc.getText().toString());
        // The tag adapter only exists once the tag dictionary has loaded
        if (mAdapterPro != null) {
            gljProjectVo.setCbiTag(mAdapterPro.getDatas());
        }
        // The field texts are stored as typed, with no parsing or trimming.
        gljProjectVo.setCbiScaleStart(mEditJsgmCs.getText().toString());
        gljProjectVo.setCbiScaleFac(mEditJsgmSs.getText().toString());
        gljProjectVo.setCbiScalePos(mEditJsgmGk.getText().toString());
        gljProjectVo.setCbiScaleBriLen(mEditQlqc.getText().toString());
        gljProjectVo.setCbiScaleTunLen(mEditSdqc.getText().toString());
        // The whole object is serialized, including fields this screen does not edit.
        String json = gson.toJson(gljProjectVo);
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        if (responseBean != null) {
                            Log.e("tjl", "更新基本信息成功" + responseBean.toString());
                        }
                        // Listeners of UpdateDetailEvent hear of the change before the screen
                        // closes.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "更新成功");
                        if (mEditXmmc != null) {
                            mEditXmmc.postDelayed(() -> {
                                // Calls the superclass directly, so the unsaved-changes prompt is
                                // skipped even though isEdit is still true.
                                GLJJBXXEditAddFragmentPlus.super.onBackPressed();
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base callback handles the error, a failure toast is shown, and
                        // the screen stays open with its edits kept.
                        super.onError(e);
                        Log.e("tjl", "更新交竣工失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering a class without a @Subscribe method, and onEventMainThread
        // provides one. The isRegistered check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

}
