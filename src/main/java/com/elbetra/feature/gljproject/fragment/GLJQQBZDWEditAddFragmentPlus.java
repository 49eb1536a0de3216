/*
 * Edits four text fields of a project's pre-approval record and saves them by posting the whole
 * project to the server. The static launcher puts the project into the arguments, and also the
 * existing record for an update. initContent restores both, sets the title, fills the fields and
 * attaches change watchers, in that order. The save button confirms through a dialog, then copies
 * the text into the record, attaches it to the project and sends it as JSON. A successful save
 * broadcasts UpdateDetailEvent and closes the screen a second later. Unsaved edits make the back
 * action ask first.
 */
package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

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
import com.elbetra.feature.gljproject.entity.CpPreApprovalsBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GLJQQBZDWEditAddFragmentPlus extends BaseQMUIFragment {
    @BindView(R.id.glj_qqbzdw_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_qqbzdw_gkwt_edit)
    EditText mEditGkwt;
    @BindView(R.id.glj_qqbzdw_bzgk_edit)
    EditText mEditBzgk;
    @BindView(R.id.glj_qqbzdw_bzcs_edit)
    EditText mEditBzcs;
    @BindView(R.id.glj_qqbzdw_bzss_edit)
    EditText mEditBzss;
    @BindView(R.id.glj_qqbzdw_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Target of the save; it is serialized whole. If it is null, initContent leaves the fields
     * blank and unwatched, and saveCpPreApprovalsBean returns at once.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Existing record in update mode, null when adding. On the first save in add mode it is
     * replaced by a new record tied to the project's cbiId.
     */
    private CpPreApprovalsBean cpPreApprovalsBean;
    /**
     * Holds whichever dialog was shown last, exit or save. Each click listener dismisses through
     * this field, so the assignment must come before show.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Affects only the title text, and becomes true only when the launcher was given a record.
     */
    private boolean isUpdate=false;
    /**
     * Becomes true on the first text change after the watchers are attached and stays true for the
     * life of the fragment.
     */
    private boolean isEdit=false;


    @Override
    protected View onCreateViewPlus() {
        View view = View.inflate(getContext(), R.layout.fragment_glj_qqbzdw_add_edit_plus, null);
        return view;
    }

    /**
     * A null bundle is replaced. The record and isUpdate go in only when the record is non-null,
     * so a call with a project and no record opens the screen in add mode with the edit title.
     */
    public static void showGLJQQBZDWEditAddFragmentPlus(BaseQMUIFragment fragment,
                                                  Bundle bundle,
                                                  GljProjectVo gljProjectVo,
                                                  CpPreApprovalsBean cpPreApprovalsBean) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        if (cpPreApprovalsBean!=null){
            bundle.putSerializable("cpPreApprovalsBean", cpPreApprovalsBean);
            bundle.putBoolean("isUpdate",true);
        }
        GLJQQBZDWEditAddFragmentPlus fragment1 = new GLJQQBZDWEditAddFragmentPlus();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onBackPressed() {
        // Pending edits make leaving ask for confirmation; with no edits the screen closes
        // immediately.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), com.elbetra.patrolchat.R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // The base call bypasses this override, so a confirmed exit does not raise
                        // the dialog a second time.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    protected void initContent() {
        // The back and save actions are set up before the project check below, so they still work
        // when no project was passed.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), com.elbetra.patrolchat.R.style.Custom_share_Dialog)
                    .setTitle("保存前期编制单位")
                    .setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view -> {//点击确定
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();//保存前期编制单位
                    })
                    .setOnCancleClickListener(view -> {//点击取消
                    });
            sureCancelDialog.show();
        });

        // Each argument is read only if its key is present, so fields left out by the launcher
        // keep their defaults.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("cpPreApprovalsBean")) {
            cpPreApprovalsBean = (CpPreApprovalsBean) getArguments().getSerializable("cpPreApprovalsBean");
        }

        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }

        mTitleBar.setTitle(isUpdate?"更新前期编制单位":"编辑前期编制单位");

        // A missing project ends setup here, leaving refresh settings, prefill and watchers
        // undone.
        if (gljProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Prefill runs before the watchers below are attached, so loading existing text does not
        // mark the screen as edited.
        if (cpPreApprovalsBean != null) {//项目详情
            mEditGkwt.setText(cpPreApprovalsBean.getCpaPosDele());
            mEditBzgk.setText(cpPreApprovalsBean.getCpaMakePos());
            mEditBzcs.setText(cpPreApprovalsBean.getCpaMakeStart());
            mEditBzss.setText(cpPreApprovalsBean.getCpaMakeFac());
        } else {//新增
            int currentYear = DateUtil.date().year();

        }

        // Each of the four watchers only sets isEdit in afterTextChanged, so any change, including
        // one that restores the old text, counts as an edit.
        mEditGkwt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit=true;
            }
        });
        mEditBzgk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit=true;
            }
        });
        mEditBzcs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit=true;
            }
        });
        mEditBzss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit=true;
            }
        });


    }

    /**
     * 保存前期编制单位
     */
    private void saveCpPreApprovalsBean() {
        if (gljProjectVo == null) {
            return;
        }
        // A new record starts with just the project's cbiId; the four text values are written
        // next.
        if (cpPreApprovalsBean == null) {
            cpPreApprovalsBean = new CpPreApprovalsBean();
            cpPreApprovalsBean.setCpaCbiId(gljProjectVo.getCbiId());
        }
        // Text is copied as typed into the record, replacing earlier values; an empty field
        // becomes an empty string.
        cpPreApprovalsBean.setCpaPosDele(mEditGkwt.getText().toString());
        cpPreApprovalsBean.setCpaMakePos(mEditBzgk.getText().toString());
        cpPreApprovalsBean.setCpaMakeStart(mEditBzcs.getText().toString());
        cpPreApprovalsBean.setCpaMakeFac(mEditBzss.getText().toString());
        gljProjectVo.setCpPreApprovals(cpPreApprovalsBean);
        // Gson serializes the project with the record nested in it, and that single JSON body is
        // posted for save-or-update.
        String cbiBeanString = new Gson().toJson(gljProjectVo);
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(cbiBeanString)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            Log.d("tjl", "更新详情成功" + result.toString());
                        }
                        // Subscribers to UpdateDetailEvent are told before the screen closes.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(),"保存成功");
                        // The view field is null once the binding is unbound, so the delayed close
                        // runs only while the view exists. It calls the base onBackPressed,
                        // because isEdit is still true and the override would show the exit
                        // prompt.
                        if (mEditGkwt!=null)
                            mEditGkwt.postDelayed(() -> GLJQQBZDWEditAddFragmentPlus.super.onBackPressed(),1000);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error first; the screen then shows a
                        // failure toast and keeps the edits for another try.
                        super.onError(e);
                        Log.e("tjl", "更新详情失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(),"保存失败");
                    }
                }) {
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering twice would make EventBus throw, so a repeated onCreate checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops EventBus from delivering to this fragment after it is
        // gone.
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
