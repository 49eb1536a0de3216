/*
 * Edits the approval details of one YhcProjectVo (send date, actual approval date and document
 * number) and saves them. showYhcApprovalEditAddFragment passes the project in the arguments
 * bundle. initContent fills the views from it, marks rejected fields, and wires two date pickers
 * and a text watcher that set isEdit. The title bar's right text asks for confirmation and then
 * runs saveCpPreApprovalsBean, which posts the updated detail content and then a flow request,
 * strictly in that order. On success it posts YhcUpdateDetailEvent and pops the fragment. isEdit
 * makes a back press ask before unsaved changes are dropped.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcproject.entity.YhcApprovalVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 报批情况编辑页面
 */
public class YhcApprovalEditAddFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_approval_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_approval_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_approval_thyh_txt)
    TextView mTxtThyh; //退回原因

    @BindView(R.id.yhc_bssj_label_txt)
    TextView mLabelBssj; // 报送时间label
    @BindView(R.id.yhc_bssj_pick_txt)
    TextView mTxtBssj; // 报送时间值

    @BindView(R.id.yhc_sjpfsj_label_txt)
    TextView mLabelSjpfsj; // 实际批复时间label
    @BindView(R.id.yhc_sjpfsj_pick_txt)
    TextView mTxtSjpfsj; // 实际批复时间值


    @BindView(R.id.yhc_pfwh_label_txt)
    TextView mLabelPfwh; // 批复文号label
    @BindView(R.id.yhc_pfwh_edit)
    EditText mEditPfwh;  // 批复文号值

    /**
     * The project being edited, read from the arguments under the key yhcProjectVo. When it is
     * null, initContent stops early and saving does nothing. saveCpPreApprovalsBean mutates this
     * object in place.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Loading dialog for a save, kept in a field so the success and error paths can close it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Used for both the save confirmation and the exit prompt. Each sure-button lambda reads this
     * field when clicked, so it dismisses whichever dialog was assigned last.
     */
    private SureCancelDialog sureCancelDialog;
    private boolean isUpdate = false;
    /**
     * Set by the document-number watcher and by a date pick, and read by onBackPressed.
     */
    private boolean isEdit = false;//是否编辑过，编辑过就退出提示

    /**
     * Puts the project into args under the key initContent reads, creating a bundle when args is
     * null, then starts the new fragment from the caller. A caller's bundle is modified in place,
     * so its other keys travel along.
     */
    public static void showYhcApprovalEditAddFragment(BaseQMUIFragment currentFragment, Bundle args, YhcProjectVo yhcProjectVo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcApprovalEditAddFragment fragment = new YhcApprovalEditAddFragment();
        fragment.setArguments(args);
        currentFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so no container's layout params are applied to the root view
        // here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_approval_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> this.onBackPressed());
        // The save button only opens a confirmation dialog; the request itself runs from that
        // dialog's sure button.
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
                    .setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        });
        // The arguments are read after both title bar listeners are set, so back and save are
        // wired even when the project is missing.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        mTitleBar.setTitle("更新报批情况");
        // Without a project, the remaining setup is skipped, including the date pickers, the
        // reject marks and edit tracking.
        if (yhcProjectVo == null)
            return;
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false); //禁用下拉刷新
        // Any change to the document number marks the page as edited. That includes the
        // programmatic setText below, which is why isEdit is cleared right after it.
        mEditPfwh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit = true;
            }
        });

        // Fills the fields from the project's approval data; the document-number setText fires the
        // watcher.
        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(3));
        mTxtBssj.setText(yhcProjectVo.getApprovalVo().getApprovalSendDate());
        mTxtSjpfsj.setText(yhcProjectVo.getApprovalVo().getActualApprovalDate());
        mEditPfwh.setText(yhcProjectVo.getApprovalVo().getApprovalDocumentNumber());
        // 填充初始值触发的文本监听不算编辑
        isEdit = false;
        // Each field named in the project's reject items gets a mark icon on the right of its
        // label; fields not named keep a plain label.
        if (yhcProjectVo.isRejectItemContains("approvalSendDate")) {
            Drawable drawableMark = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLabelBssj.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMark, null); //设置右图标
        }
        if (yhcProjectVo.isRejectItemContains("actualApprovalDate")) {
            Drawable drawableMark = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLabelSjpfsj.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMark, null); //设置右图标
        }
        if (yhcProjectVo.isRejectItemContains("approvalDocumentNumber")) {
            Drawable drawableMark = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLabelPfwh.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMark, null); //设置右图标

        }
        // Both date fields open the same picker, which writes the chosen day back into the tapped
        // TextView.
        mTxtBssj.setOnClickListener(view -> {
            showDateTimePicker("选择报送时间", mTxtBssj);
        });
        mTxtSjpfsj.setOnClickListener(view -> {
            showDateTimePicker("选择实际批复时间", mTxtSjpfsj);
        });

    }

    @Override
    protected void onBackPressed() {
        // Only an edited page asks before leaving. The exit button calls the parent handler
        // directly, so this check is not repeated.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null)
            return;
        // Any loading dialog left from an earlier save is closed before the reference is replaced,
        // so only one is on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // 进入loading
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // The request body is a fresh YhcProjectVo carrying only the project id and the detail
        // content. Its approval object receives the three values currently shown in the views.
        YhcProjectVo vo = new YhcProjectVo();
        Gson gson = new Gson();
        vo.setGmpId(yhcProjectVo.getGmpId());
        YhcApprovalVo approvalVo = vo.getApprovalVo();
        approvalVo.setApprovalSendDate(mTxtBssj.getText().toString());
        approvalVo.setActualApprovalDate(mTxtSjpfsj.getText().toString());
        approvalVo.setApprovalDocumentNumber(mEditPfwh.getText().toString());
        // The held project is updated before its detail content is read. Reject reason 3 and the
        // three field marks are removed, and the new approval values are merged in. An exception
        // here is only logged, and the request still goes out.
        try {
            yhcProjectVo.removeRejectReason(3);//去除提示原因
            yhcProjectVo.removeRejectItemByKey("approvalSendDate");//去除红点
            yhcProjectVo.removeRejectItemByKey("actualApprovalDate");//去除红点
            yhcProjectVo.removeRejectItemByKey("approvalDocumentNumber");//去除红点
            yhcProjectVo.updateYhcApprovalVo(approvalVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This must follow the update above; moving it earlier would send the unedited content.
        vo.setDetailContent(yhcProjectVo.getDetailContent());
        String detailContentJson = gson.toJson(vo);
        // The save response is ignored: the empty doOnNext passes items through unchanged, and
        // only completion matters before the flow request.
        Observable<Object> saveObservable = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(detailContentJson)
                .execute(Object.class).doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object cpApprovalsBeans) throws Exception {
                    }
                });
        // 流转参数
        JSONObject flowData = new JSONObject();
        // If a cached user or org field is missing, the loading dialog is closed, a failure is
        // shown and nothing is sent.
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            flowData.put("oId", detailUser.getOrg().getoId());
            flowData.put("oName", detailUser.getOrg().getoName());
            flowData.put("uName", detailUser.getUser().getuNickname());
            flowData.put("uPhone", detailUser.getUser().getuPhone());
            flowData.put("uId", detailUser.getUser().getUId());
            // The project id links this flow request to the record saved by the first request.
            flowData.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {
            e.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:用户信息缺失");
            return;
        }
        // 报批情况流转
        Observable<Object> flowObservable = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(flowData.toString())
                .execute(Object.class).doOnNext(new Consumer() {
                    // Runs when the flow response arrives, which happens only after the save has
                    // completed. Success is reported here, not in onSuccess.
                    @Override
                    public void accept(Object o) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (mTitleBar != null) {
                            // After 200 ms the detail page is told to refresh and the fragment is
                            // popped through the parent handler, skipping the unsaved-changes
                            // prompt. The mTitleBar null check skips all of this once the views
                            // are unbound.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcApprovalEditAddFragment.super.onBackPressed();
                            }, 200);
                        }
                    }
                });
        // 先保存，再报批情况流转
        Observable.concatArray(saveObservable, flowObservable).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object obj) {
                // Receives the responses of both requests and only logs them.
                Log.d("tjl", "subscribe中s=" + obj.toString());
            }

            // Handles a failure of either request. concatArray stops at the first error, so a
            // failed save means the flow request is never made.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });
    }

    /**
     * 选择年月日
     *
     * @param title 标题
     * @param tv    要设置时间的tv
     */
    private void showDateTimePicker(String title, TextView tv) {
        // Limits the picker to fixed lower and upper bounds at midnight. Seconds and milliseconds
        // are not set, so they keep the current time's values.
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.set(Calendar.YEAR, 2010);
        beginCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        beginCalendar.set(Calendar.DATE, 1);
        beginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        beginCalendar.set(Calendar.MINUTE, 0);
        Date min = beginCalendar.getTime();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, 2030);
        endCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        endCalendar.set(Calendar.DATE, 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        Date max = endCalendar.getTime();

        // With setShowTime(false), the picker shows only year, month and day wheels.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The picker opens at the date already shown in the TextView. Text that does not parse
        // with the yyyy-MM-dd pattern falls back to the current date.
        DateTime dateTime;
        try {
            dateTime = DateUtil.parse(tv.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            dateTime = DateUtil.date();
        }
        // The chosen date is written back in yyyy-MM-dd form, the same pattern parsed above, so
        // reopening the picker starts at that day. Picking also marks the page as edited.
        DateTimePicker picker = new DateTimePicker(getContext(),
                d -> {
                    tv.setText(DateUtil.format(d, "yyyy-MM-dd"));
                    isEdit = true;
                }, min, max, builder);

        picker.show(dateTime);
    }

}
