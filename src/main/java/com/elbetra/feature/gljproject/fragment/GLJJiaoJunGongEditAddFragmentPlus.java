/*
 * Shows an edit screen for the completion record attached to a GljProjectVo, lets the user change
 * one text field and a date, and posts the whole project as JSON to the server. The static
 * launcher stores the project in the arguments bundle. initContent reads it back, fills the two
 * views from its CpCompletionVo and wires the listeners that set the isEdit flag. onBackPressed
 * reads isEdit to decide whether to ask before leaving. Saving runs only after a confirm dialog,
 * and on success it posts an UpdateDetailEvent and closes the screen after a one-second delay.
 */
package com.elbetra.feature.gljproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpCompletionVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 交竣工验收
 */
public class GLJJiaoJunGongEditAddFragmentPlus extends BaseQMUIFragment {
    /**
     * These view fields are filled by GLJJiaoJunGongEditAddFragmentPlus_ViewBinding and set back
     * to null when it unbinds, so code that runs after the view is gone must check them.
     */
    @BindView(R.id.glj_jiaojungong_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_jjg_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_wgtime_txt)
    TextView mTxtWgTime;
    @BindView(R.id.glj_wgtime_img)
    ImageView mImgWgTime;
    @BindView(R.id.glj_cjdwzj_edit)
    EditText mEditCjdwzj;
    /**
     * Project passed in through the arguments; saveCpCompletion changes its completion record
     * before serializing it.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Holds whichever confirm dialog was opened last, back or save; the dialog's listeners dismiss
     * it through this field, so each new dialog replaces the reference.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Unsaved-changes flag: set by the text watcher and by a date pick, never cleared, and read
     * only by onBackPressed.
     */
    private boolean isEdit = false;
    /**
     * Builds the fragment, using a fresh Bundle when none is given, stores the project under the
     * key initContent reads, and starts it for a result with request code 100.
     */
    public static void showGLJJiaoJunGongEditAddFragmentPlus(BaseQMUIFragment baseFragment, Bundle bundle, GljProjectVo gljProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJJiaoJunGongEditAddFragmentPlus fragment = new GLJJiaoJunGongEditAddFragmentPlus();
        fragment.setArguments(bundle);
        baseFragment.startFragmentForResult(fragment, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBackPressed() {
        if(isEdit){//已编辑，回显提示未保存
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the superclass directly, because calling onBackPressed() here
                        // would reach this override again and, with isEdit still true, reopen the
                        // dialog.
                        GLJJiaoJunGongEditAddFragmentPlus.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("交竣工验收编辑");
        // The title bar back button goes through the override, so it gets the same unsaved-changes
        // check as other back presses.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // This button never saves directly; saveCpCompletion runs only after the user confirms in
        // the dialog.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpCompletion();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });
        // If the arguments are missing or hold no project, the method stops here with only the
        // title bar set, leaving the fields empty and without listeners; saving then does nothing.
        if (getArguments()!=null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if(gljProjectVo == null){
            return;
        }
        // Pull-to-refresh is turned off, and only the over-scroll bounce stays enabled.
        refreshLayout.setEnableOverScrollDrag(true);//惯性滑动
        refreshLayout.setEnableRefresh(false);
        CpCompletionVo cpCompletionVo = gljProjectVo.getCpCompletion();
        // A missing completion record shows both fields empty, and a later save then creates a new
        // record.
        mEditCjdwzj.setText(cpCompletionVo == null ? "" : cpCompletionVo.getCcpConsOrgSum());
        mTxtWgTime.setText(cpCompletionVo != null ? cpCompletionVo.getCcpTime() : "");
        // The watcher is added after the initial setText, so prefilling the field does not count
        // as an edit; any later change, even one that restores the old text, sets isEdit.
        mEditCjdwzj.addTextChangedListener(new TextWatcher() {//输入框文字改变监听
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
        });
        // Both the date text and its icon open the same picker.
        mTxtWgTime.setOnClickListener(view -> {
            showDateTimePicker();
        });
        mImgWgTime.setOnClickListener(view -> {
            showDateTimePicker();
        });

    }

    /**
     * Opens a date-only picker limited to the two Calendar bounds built below, starting on the
     * date currently shown, and writes the chosen day back as text.
     */
    private void showDateTimePicker() {
        Calendar calMin = Calendar.getInstance();
        calMin.set(Calendar.YEAR, 2010);
        calMin.set(Calendar.MONTH, 0);
        calMin.set(Calendar.DATE, 1);
        calMin.set(Calendar.HOUR_OF_DAY, 0);
        calMin.set(Calendar.MINUTE, 0);
        Date dateMin = calMin.getTime();
        Calendar calMax = Calendar.getInstance();
        calMax.set(Calendar.YEAR, 2030);
        calMax.set(Calendar.MONTH, 0);
        calMax.set(Calendar.DATE, 1);
        calMax.set(Calendar.HOUR_OF_DAY, 0);
        calMax.set(Calendar.MINUTE, 0);
        Date dateMax = calMax.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年月日")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);//设置开启循环滚动功能
        DateTimePicker picker = null;
        // Uses the same yyyy.MM.dd pattern the callback uses to write the text, so a date chosen
        // earlier reopens the picker on that day.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy.MM.dd");
        Date dateDef ;
        // Empty text, as when no completion record exists, or text in another pattern throws
        // ParseException, and the picker then opens on the current date.
        try {
            dateDef = fmt.parse(mTxtWgTime.getText().toString());
        } catch (ParseException e) {
            dateDef = new Date();
        }
        picker = new DateTimePicker(getContext(), dateRet -> {
            Calendar cal=Calendar.getInstance();
            cal.setTime(dateRet);
            SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy.MM.dd");
            String sRet = fmt1.format(dateRet);
            // Setting this TextView does not fire the EditText watcher, so isEdit has to be set
            // here explicitly.
            mTxtWgTime.setText(sRet);
            isEdit = true;
        }, dateMin,dateMax, builder);
        picker.show(dateDef);
    }

    /**
     * Copies the two views into the project's completion record, creating the record when it is
     * absent, then posts the whole project; returns without a request if no project was loaded.
     */
    private void saveCpCompletion(){
        if(gljProjectVo == null){
            return;
        }
        CpCompletionVo cpCompletionVo = gljProjectVo.getCpCompletion();
        if (cpCompletionVo == null) {
            cpCompletionVo = new CpCompletionVo();
        }
        // Copies the project's cbiId into the record whether the record is new or existing.
        cpCompletionVo.setCcpCbiId(gljProjectVo.getCbiId());
        cpCompletionVo.setCcpConsOrgSum(mEditCjdwzj.getText().toString());
        // The date is sent exactly as the shown yyyy.MM.dd text, or as an empty string if no date
        // was ever set.
        cpCompletionVo.setCcpTime(mTxtWgTime.getText().toString());
        gljProjectVo.setCpCompletion(cpCompletionVo);
        // The whole GljProjectVo, not just the completion record, becomes the request body.
        String json = new Gson().toJson(gljProjectVo);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(json);
        // The trailing braces below create an anonymous subclass of CallBackProxy, whose
        // superclass signature keeps its generic type arguments available at runtime.
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if(o != null){
                    Log.e("tjl","更新交竣工成功"+o.toString());
                }
                // Any subscriber of UpdateDetailEvent is notified before this screen closes.
                EventBus.getDefault().post(new UpdateDetailEvent());
                MyToastUtil.showShort(getContext(),"更新成功");
                // The view field is null if the bindings were cleared before the response arrived;
                // the delayed close is then skipped.
                if(mEditCjdwzj != null){
                    // After 1000 ms it calls super.onBackPressed directly, skipping the
                    // unsaved-changes dialog even though isEdit is still true.
                    mEditCjdwzj.postDelayed(() -> GLJJiaoJunGongEditAddFragmentPlus.super.onBackPressed(),1000);
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the screen stays open with the edits in place, so the user can retry
                // from the title bar button.
                Log.e("tjl","更新交竣工失败"+e.getMessage());
                MyToastUtil.showShort(getContext(),"更新失败");
            }
        }) {
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object registers twice, so registration is guarded;
        // onDestroy undoes it with the matching check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base class receives the returned root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_jiaojungong_add_edit_plus, null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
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
