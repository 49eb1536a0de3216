/*
 * Edits four project-situation values of a GljProjectVo and saves the whole object back to the
 * server. A caller passes the object in through showGLJXmqkEditAddFragmentPlus. initContent copies
 * it into the form, attaches listeners that raise isEdit, and starts loadDicts, whose result feeds
 * the mode picker. The title's right button asks for confirmation, then saveBaseInfo writes the
 * form back into the object, posts it as JSON, and on success broadcasts UpdateDetailEvent and
 * leaves after one second. Backing out while isEdit is set asks first.
 */
package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  项目情况编辑添加
 */

public class GLJXmqkEditAddFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.glj_xmqk_add_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.glj_xmqk_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_xmyz_edit)
    EditText mEditXmyz;
    @BindView(R.id.glj_djdw_edit)
    EditText mEditDjdw;
    @BindView(R.id.glj_jsms_pick_txt)
    TextView mTxtJsmcPick;
    @BindView(R.id.glj_xmfdqk_edit)
    EditText mEditXmfdqk;


    /**
     * Set to true by any text change in the three inputs or any tap on the mode picker, and never
     * reset. onBackPressed reads it to decide whether to confirm leaving.
     */
    private boolean isEdit = false;
    /**
     * Read from the arguments in initContent and changed in place by saveBaseInfo. It stays null
     * when no argument was given, which disables both loading and saving.
     */
    private GljProjectVo gljProjectVo;

    private CommonDictOptionsDialog dictOptionsDialog;
    /**
     * Stays empty until loadDicts succeeds with at least one entry, and the picker opens nothing
     * while it is empty.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    /**
     * Null until an option is picked, in which case saveBaseInfo keeps the object's existing mode
     * code.
     */
    private DictInfoVo currentDict;
    /**
     * Shared by the exit and save prompts. Each prompt builds a new dialog and stores it here so
     * that its sure-button lambda can dismiss it.
     */
    private SureCancelDialog sureCancelDialog;




    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_xmqk_add_edit_plus, null);
        return view;
    }

    /**
     * A null bundle is replaced by a new one; otherwise the caller's bundle gets the
     * "gljProjectVo" key added. This key must match the one initContent reads.
     */
    public static void showGLJXmqkEditAddFragmentPlus(BaseQMUIFragment baseFragment, Bundle bundle, GljProjectVo gljProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJXmqkEditAddFragmentPlus fragment = new GLJXmqkEditAddFragmentPlus();
        fragment.setArguments(bundle);
        baseFragment.startFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Inside the lambda, super.onBackPressed is the base class's version, so
                        // leaving here does not show this prompt again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("项目情况编辑");
        // Routing the back button through the override gives it the same unsaved-changes check.
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveBaseInfo();
                    })
                    .setOnCancleClickListener(view1 -> {

                    }).show();
        });
        if (getArguments() != null) {
            if (getArguments().containsKey("gljProjectVo")) {
                gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
            }
        }
        // Without an object, nothing is filled in, no listeners are attached and no options load.
        // The save button still shows, but saveBaseInfo returns at once.
        if (gljProjectVo == null) {
            return;
        }

        // Pull-to-refresh is off while overscroll drag stays on, so the page can be dragged but
        // never triggers a reload.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // The fields are filled before the watchers below are attached, so loading the initial
        // values does not mark the form as edited. The picker shows the description cbiModeDesc,
        // while saving writes the code cbiMode.
        mEditXmyz.setText(gljProjectVo.getCbiOwner());
        mEditDjdw.setText(gljProjectVo.getCbiConsAgent());
        mTxtJsmcPick.setText(gljProjectVo.getCbiModeDesc());
        mEditXmfdqk.setText(gljProjectVo.getCbiProgress());

        mEditXmyz.addTextChangedListener(new TextWatcherX());
        mEditDjdw.addTextChangedListener(new TextWatcherX());
        mEditXmfdqk.addTextChangedListener(new TextWatcherX());

        mTxtJsmcPick.setOnClickListener(view -> {
            showJsmsPickDialog();
        });

        loadDicts();
    }

    /**
     * Only afterTextChanged acts: any edit, even clearing a field, sets isEdit.
     */
    private class TextWatcherX implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isEdit = true;
        }
    }

    private void showJsmsPickDialog() {
        // The flag is set before the empty check, so a tap counts as an edit even when no options
        // have loaded and no dialog opens.
        isEdit = true;
        if (xmsxDicts.size() == 0) {
            return;
        }
        // The dialog is built once and reused. Its options and click listener are set again on
        // every open, so they follow the latest xmsxDicts.
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.loadJsmsOptions(xmsxDicts);
        dictOptionsDialog.setOptionClickListener(currentDict -> {
            this.currentDict = currentDict;
            mTxtJsmcPick.setText(currentDict.getSdValueName());
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    private void saveBaseInfo() {
        if (gljProjectVo == null) {
            return;
        }
        Gson gson = new Gson();
        // The form values overwrite fields of gljProjectVo, then the whole object is serialized
        // with Gson. Fields this form does not show are sent with the values they were loaded
        // with.
        gljProjectVo.setCbiOwner(mEditXmyz.getText().toString());
        gljProjectVo.setCbiConsAgent(mEditDjdw.getText().toString());
        if(currentDict!=null){
            gljProjectVo.setCbiMode(currentDict.getSdValue());
        }
        gljProjectVo.setCbiProgress(mEditXmfdqk.getText().toString());

        String projectVo = gson.toJson(gljProjectVo);

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate);
        postRequest.upJson(projectVo)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.e("tjl", "更新项目情况成功" + o.toString());
                        }
                        // On success, UpdateDetailEvent is posted to the default EventBus for any
                        // subscriber, then a toast is shown.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "更新成功");
                        // The null check skips navigation if the views were unbound in the
                        // meantime. Otherwise the fragment leaves one second later through the
                        // base onBackPressed, which skips the unsaved-changes prompt even though
                        // isEdit is still true.
                        if (mEditXmyz != null) {
                            mEditXmyz.postDelayed(() -> {
                                GLJXmqkEditAddFragmentPlus.super.onBackPressed();
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    private void loadDicts() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a fixed non-null key and a string value this put cannot throw; the catch only
            // satisfies the checked JSONException.
            jsonObject.put("sdKeyCode", "GljCpBaseInfo_cbiMode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode);
        postRequest.upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> dictInfoVoList) {
                        // The options are replaced only by a non-empty result, so a null or empty
                        // answer keeps whatever list was there before.
                        if (dictInfoVoList != null) {
                            if (dictInfoVoList.size() > 0) {
                                xmsxDicts.clear();
                                xmsxDicts.addAll(dictInfoVoList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }
                }) {
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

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

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
