/*
 * Shows a form for editing a project's approval details: the send date, the actual approval date
 * and a document number, prefilled from the YhcProjectVo that showYhcApprovalEditAddFragment puts
 * into the arguments. initContent fills the views, flags the labels of fields listed as rejected,
 * and wires the date pickers. Typing or picking a date sets isEdit, and onBackPressed checks it to
 * ask before dropping unsaved input. The title bar's right button confirms and then runs
 * saveCpPreApprovalsBean, which sends the updated project and then a flow submission in sequence;
 * on success it posts a YhcUpdateDetailEvent and leaves.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcApprovalEditAddFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_approval_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_approval_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_approval_thyh_txt)
    TextView mTxtThyh;
    @BindView(R.id.yhc_bssj_label_txt)
    TextView mLabelBssj;
    @BindView(R.id.yhc_bssj_pick_txt)
    TextView mTxtBssj;
    @BindView(R.id.yhc_sjpfsj_label_txt)
    TextView mLabelSjpfsj;
    @BindView(R.id.yhc_sjpfsj_pick_txt)
    TextView mTxtSjpfsj;
    @BindView(R.id.yhc_pfwh_label_txt)
    TextView mLabelPfwh;
    @BindView(R.id.yhc_pfwh_edit)
    EditText mEditPfwh;

    //dialog
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog for the save. An already visible one is dismissed before it is replaced, and
     * both the success path and the error paths dismiss it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Stays null when the arguments lack the project; initContent then stops after setting the
     * title, and saveCpPreApprovalsBean returns at once.
     */
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate=false;
    /**
     * True once the document number is typed into or a date is picked after the initial fill; read
     * only by onBackPressed.
     */
    private boolean isEdit=false;

    /**
     * @param baseQMUIFragment 上级fragment
     * @param bundle           数据
     */
    public static void showYhcApprovalEditAddFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        // A null bundle is replaced, so callers may pass null and still get the project stored.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // initContent reads the project back under the same key.
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcApprovalEditAddFragment fragment = new YhcApprovalEditAddFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_approval_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Saving goes through a confirm dialog; cancel only closes it and leaves the form as it
        // is.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存报批情况")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(v2 -> {
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("更新报批情况");
        // Without a project nothing below runs, so the pickers, watcher and reject marks are never
        // set up.
        if (yhcProjectVo == null) {
            return;
        }

        //初始化刷新
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        //是否开启下拉
        refreshLayout.setEnableRefresh(false);

        // Any change to the number field, including the programmatic setText just below, marks the
        // form as edited.
        mEditPfwh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                isEdit=true;
            }
        });


        // Uses reject reason index 3, the same index saveCpPreApprovalsBean clears with
        // removeRejectReason(3).
        mTxtThyh.setText("退回原因："+yhcProjectVo.getRejectReason(3));
        mTxtBssj.setText(yhcProjectVo.getApprovalVo().getApprovalSendDate());
        mTxtSjpfsj.setText(yhcProjectVo.getApprovalVo().getActualApprovalDate());
        mEditPfwh.setText(yhcProjectVo.getApprovalVo().getApprovalDocumentNumber());
        // setText above fired the watcher, so the flag is reset to count only the user's own
        // changes.
        isEdit=false;

        //退回原因
        if(yhcProjectVo.isRejectItemContains("approvalSendDate")){
            // Each label whose key is in the project's reject items gets a mark icon on its right
            // side; the three keys match the ones cleared on save.
            mLabelBssj.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("actualApprovalDate")){
            mLabelSjpfsj.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("approvalDocumentNumber")){
            mLabelPfwh.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }

        //时间选择-报送时间
        mTxtBssj.setOnClickListener(v -> showDateTimePicker("选择报送时间",mTxtBssj));
        //时间选择-实际批复时间
        mTxtSjpfsj.setOnClickListener(v -> showDateTimePicker("选择实际批复时间",mTxtSjpfsj));
    }

    @Override
    protected void onBackPressed() {
        // With no edits the screen closes without a prompt.
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        // Calls the base implementation so this override's unsaved check is not
                        // run again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v2 -> {
                    });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    private void saveCpPreApprovalsBean() {
        if(yhcProjectVo==null){return;}

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // The request body is a fresh object carrying only gmpId, the approval fields read from
        // the views, and the detail content.
        YhcProjectVo updateVo = new YhcProjectVo();
        Gson gson = new Gson();
        //更新项目
        updateVo.setGmpId(yhcProjectVo.getGmpId());
        YhcApprovalVo vo = updateVo.getApprovalVo();
        vo.setApprovalSendDate(mTxtBssj.getText().toString());
        vo.setActualApprovalDate(mTxtSjpfsj.getText().toString());
        vo.setApprovalDocumentNumber(mEditPfwh.getText().toString());
        // Clears the approval reject reason and reject items on the in-memory project and merges
        // in the new approval values, so the detail content copied next reflects them. Any
        // exception here is only printed and the save goes on.
        try {
            yhcProjectVo.removeRejectReason(3);
            yhcProjectVo.removeRejectItemByKey("approvalSendDate");
            yhcProjectVo.removeRejectItemByKey("actualApprovalDate");
            yhcProjectVo.removeRejectItemByKey("approvalDocumentNumber");
            yhcProjectVo.updateYhcApprovalVo(vo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateVo.setDetailContent(yhcProjectVo.getDetailContent());

        String upJsonStr=gson.toJson(updateVo);
        // Built here but not sent until it is subscribed in concatArray below.
        Observable<Object> observable1=XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(upJsonStr).execute(Object.class).doOnNext(citys -> {
        });
        //提交流程
        //流程请求对象
        JSONObject params = new JSONObject();
        // User fields come from the cached detailUser, with an empty DetailUser as the default.
        // Any exception while reading them or filling the JSON dismisses the loading dialog, shows
        // a toast and returns before either request is sent.
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            params.put("oId", detailUser.getOrg().getoId());
            params.put("oName", detailUser.getOrg().getoName());
            params.put("uName", detailUser.getUser().getuNickname());
            params.put("uPhone",detailUser.getUser().getuPhone());
            params.put("uId", detailUser.getUser().getUId());
            params.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:用户信息缺失");
            return;
        }

        // Runs when the flow submission emits a result, which means both requests have gone
        // through.
        Observable<Object> observable2 = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow).upJson(params.toString()).execute(Object.class).doOnNext(o -> {
            MyToastUtil.showShort(getContext(), "保存成功");
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //优化退出与返回数据
            if (mTitleBar!=null) {
                // After 200 ms on the title bar's handler, this notifies listeners to refresh the
                // detail and then pops this fragment through the base back handler, skipping the
                // unsaved prompt. The null check on mTitleBar skips it when the view bindings were
                // cleared.
                mTitleBar.postDelayed(() -> {
                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                    super.onBackPressed();
                }, 200);
            }
        });

        // concatArray subscribes the flow submission only after the project update completes. If
        // the update fails, the submission is never sent and onError runs.
        Observable.concatArray(observable1,observable2).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Logs each item emitted by either request.
                Log.d("YhcApproval","subscribe中s="+data.toString());
            }

            @Override
            public void onError(ApiException e) {
                // Keeps the base subscriber's error handling, then closes the loading dialog and
                // shows the error code and message.
                super.onError(e);
                if (YhcApprovalEditAddFragment.this.tipDialog != null && YhcApprovalEditAddFragment.this.tipDialog.isShowing()) {
                    YhcApprovalEditAddFragment.this.tipDialog.dismiss();
                }
                MyToastUtil.showShort(YhcApprovalEditAddFragment.this.getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });


    }

    //隐藏时分按钮
    private  void showDateTimePicker(String title,TextView txt) {

        // Builds the picker's allowed range: the minimum is 1 January 2010 at 00:00 and the
        // maximum is 1 January 2030 at 00:00.
        Calendar calendar = Calendar.getInstance();
        //年份
        calendar.set(Calendar.YEAR, 2010);
        //月份
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        //月份
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle(title)//标题文字
                .setTitleTextColor(0xff999999)//标题文字颜色
                .setLoopScroll(true)//是否循环滚动
                .setShowMonth(true)
                .setShowDay(true)
                .setShowTime(false)//时钟和分钟显示与否
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setSelectedTextColor(Color.parseColor("#0060FF"));

        DateTime dateTime;
        try {
            // The picker opens on the field's current yyyy-MM-dd value; empty or unparsable text
            // falls back to the current date.
            dateTime = DateUtil.parse(txt.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            dateTime = DateUtil.date();
        }

        // A picked date is written back as yyyy-MM-dd and marks the form as edited.
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            txt.setText(DateUtil.format(date, "yyyy-MM-dd"));
            isEdit=true;
        }, minDate, maxDate, builder);

        picker.show(dateTime);
    }

}
