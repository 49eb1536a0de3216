/*
 * Creates, edits or just displays one occupation record (OccupyVo). showOccDetailEditAddFragment
 * puts an optional record in the arguments. initContent reads it to choose add, edit or read-only
 * mode, fills the form, and wires the organization picker, the two date pickers and the title
 * bar's done button. The done button checks the required fields and asks for confirmation; then
 * saveYearTask copies the form back into the record, posts it as JSON, and on success broadcasts
 * UpdateDetailEvent and closes the page. The flags isEdit, isCanEdit and isUpdate are shared by
 * these handlers and by onBackPressed.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.graphics.Color;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.higwaypropetymaintin.entity.OccupyVo;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OccDetailEditAddFragmentPlus extends BaseQMUIFragment {


    @BindView(R.id.occ_titlebar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.occ_detail_edit_add_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.occ_xhz_edit)
    TextView mEditXhz;
    @BindView(R.id.occ_sqdd_edit)
    EditText mEditSqdd;
    @BindView(R.id.occ_sqr_edit)
    EditText mEditSqr;
    @BindView(R.id.occ_xmnr_edit)
    EditText mEditXmnr;
    @BindView(R.id.occ_xzxkbh_edit)
    EditText mEditXzxkbh;
    @BindView(R.id.occ_je_edit)
    EditText mEditJe;
    @BindView(R.id.occ_zybz_edit)
    EditText mEditZubz;
    @BindView(R.id.occ_jasj_txt)
    TextView mTxtJasj;
    @BindView(R.id.occ_sbsj_txt)
    TextView mTxtSbsj;


    private OrganPickDetailDialog mOrganPickDetailDialog;

    /**
     * True only when the arguments carry a record; it picks the edit title over the add title.
     */
    private boolean isUpdate = false;
    /**
     * Set by the location field's watcher and by either date picker. When it is true and the page
     * is editable, leaving the page first asks for confirmation.
     */
    private boolean isEdit = false;
    /**
     * False only for a loaded record whose sub-state is 2. Then the fields are disabled, the done
     * button is blank and every click handler returns early. A new record keeps the default, so it
     * is always editable.
     */
    private boolean isCanEdit = true;

    /**
     * Id of the chosen organization, filled from the loaded record or from the picker, and checked
     * for non-empty before saving.
     */
    private String oId;
    /**
     * Record being shown; it stays null for a new entry until saveYearTask creates one.
     */
    private OccupyVo occupyVo;

    /**
     * Opens the page on top of baseQMUIFragment, reusing any bundle passed in. A non-null record
     * is stored under the "occupyVo" key, and initContent treats the presence of that key as
     * update mode.
     */
    public static void showOccDetailEditAddFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, OccupyVo occupyVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (occupyVo != null) {
            bundle.putSerializable("occupyVo", occupyVo);

        }
        OccDetailEditAddFragmentPlus occDetailEditAddFragment = new OccDetailEditAddFragmentPlus();
        occDetailEditAddFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(occDetailEditAddFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_occ_detail_add_edit_plus, null);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when something was changed and the record is editable. The
        // cancel handler is empty, so choosing cancel just leaves the page open.
        if (isEdit && isCanEdit) {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)

                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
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

        // The presence of the key decides update mode; the launcher adds the key only for a
        // non-null record.
        if (getArguments() != null && getArguments().containsKey("occupyVo")) {
            OccupyVo obj = (OccupyVo) getArguments().getSerializable("occupyVo");
            occupyVo = obj;
            // A null sub-state counts as editable. For example, sub-state 2 makes isCanEdit false
            // and shows the title "占用详情", while 1 or null keeps the record editable.
            isCanEdit = occupyVo.getRdoSubState() == null || occupyVo.getRdoSubState() != 2;
            isUpdate = true;
        } else {
            isUpdate = false;
        }


        // 标题
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Nested choice: editable plus update gives "编辑占用", editable plus new gives "新增占用", and
        // read-only gives "占用详情".
        mTitleBar.setTitle(isCanEdit ? isUpdate ? "编辑占用" : "新增占用" : "占用详情");
        // When read-only the right text is empty but the handler is still attached, so the guard
        // below makes it do nothing.
        mTitleBar.setRightTxt(isCanEdit ? "完成" : "", view -> {
            if (!isCanEdit) {
                return;
            }
            // Checks run in order and stop at the first failure, showing a toast. The organization
            // text must be set and must not be the placeholder "点击选择巡护组", oId must be set, and
            // then location, applicant and project content must be non-empty. The remaining fields
            // are optional.
            if (TextUtils.isEmpty(mEditXhz.getText().toString()) || TextUtils.equals(mEditXhz.getText().toString(), "点击选择巡护组")) {
                MyToastUtil.showShort(getContext(), "请选择巡护组");
                return;
            }
            if (TextUtils.isEmpty(oId)) {
                MyToastUtil.showShort(getContext(), "请选择巡护组");
                return;
            }
            if (TextUtils.isEmpty(mEditSqdd.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入申请地点");
                return;
            }
            if (TextUtils.isEmpty(mEditSqr.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入申请人");
                return;
            }
            if (TextUtils.isEmpty(mEditXmnr.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入项目内容");
                return;
            }

            // Saving happens only after this dialog is confirmed. The shared sureCancelDialog
            // field is reassigned here, so the sure handler dismisses the dialog shown last.
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("保存占用信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该占用信息！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();

                        saveYearTask();
                    })
                    .setOnCancleClickListener(view1 -> {

                    });
            sureCancelDialog.show();
        });

        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh is turned off, so the layout only allows overscroll drag.
        refreshLayout.setEnableRefresh(false);

        // A loaded record fills every form field. A new one prefills only the report time with the
        // current time in yyyy-MM-dd HH:mm:ss, the same pattern the pickers parse and write.
        if (occupyVo != null) {
            mEditXhz.setText(occupyVo.getRdoOrgName());
            oId = occupyVo.getoId();
            mEditSqdd.setText(occupyVo.getRdoLocation());
            mEditSqr.setText(occupyVo.getRdoApplyUser());
            mEditXmnr.setText(occupyVo.getRdoProjectContent());
            mEditXzxkbh.setText(occupyVo.getRdoLicense());
            mEditJe.setText(occupyVo.getRdoMoneyStr());
            mEditZubz.setText(occupyVo.getRdoNotes());
            mTxtJasj.setText(occupyVo.getRdoFinishDate());
            mTxtSbsj.setText(occupyVo.getRdoCreateTime());
        } else {
            String format = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            mTxtSbsj.setText(format);
        }
        // The organization and date views are not disabled; their click handlers check isCanEdit
        // instead.
        mEditSqdd.setEnabled(isCanEdit);
        mEditSqr.setEnabled(isCanEdit);
        mEditXmnr.setEnabled(isCanEdit);
        mEditXzxkbh.setEnabled(isCanEdit);
        mEditJe.setEnabled(isCanEdit);
        mEditZubz.setEnabled(isCanEdit);

        // The watcher is attached after the fields are filled, so prefilled text does not set
        // isEdit; only later edits to the location field do.
        mEditSqdd.addTextChangedListener(new TextWatcherX());

        mEditXhz.setOnClickListener(view -> {
            if (!isCanEdit) {
                return;
            }
            mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);

            mOrganPickDetailDialog.setOne(true);
            mOrganPickDetailDialog.setTitleString("选择机构");
            mOrganPickDetailDialog.show();
            mOrganPickDetailDialog.setOnPickPersonListener(pickOrgList -> {
                int size = pickOrgList.size();
                StringBuilder orgNames = new StringBuilder();
                // Names are joined with commas, but oId ends up as the id of the last organization
                // in the list. For example, picking A then B shows "A,B" and keeps B's id.
                for (CimsOrganization organization : pickOrgList) {
                    oId = organization.getoId();
                    orgNames.append(orgNames.length() > 0 ? "," + organization.getoName() : organization.getoName());
                }
                mEditXhz.setText(orgNames.toString());
            });
        });

        mTxtJasj.setOnClickListener(view -> {
            if (!isCanEdit) {
                return;
            }
            showDateTimePicker(mTxtJasj);
        });

        mTxtSbsj.setOnClickListener(view -> {
            if (!isCanEdit) {
                return;
            }
            showDateTimePicker(mTxtSbsj);
        });
    }



    /**
     * Reuses the loaded record, so fields not on the form keep their loaded values; for an add it
     * creates a new record. The report, create and happen dates all take the same report-time
     * text. The record is sent as JSON to a single save-or-update endpoint.
     */
    private void saveYearTask() {
        if (occupyVo == null) {
            occupyVo = new OccupyVo();
        }
        occupyVo.setRdoOrgName(mEditXhz.getText().toString());
        occupyVo.setoId(oId);
        occupyVo.setRdoLocation(mEditSqdd.getText().toString());
        occupyVo.setRdoApplyUser(mEditSqr.getText().toString());
        occupyVo.setRdoProjectContent(mEditXmnr.getText().toString());
        occupyVo.setRdoLicense(mEditXzxkbh.getText().toString());

        occupyVo.setRdoMoneyStr(mEditJe.getText().toString());
        occupyVo.setRdoNotes(mEditZubz.getText().toString());

        occupyVo.setRdoFinishDate(mTxtJasj.getText().toString());
        occupyVo.setRdoCreateTime(mTxtSbsj.getText().toString());
        occupyVo.setRdoReportDate(mTxtSbsj.getText().toString());
        occupyVo.setRdoHappenDate(mTxtSbsj.getText().toString());

        String obj = new Gson().toJson(occupyVo);

        PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_roadDamage_saveOrUpdateOccupy)
                .upJson(obj);
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    Log.d("tjl", "更新详情成功" + response.toString());
                }
                // Listeners of UpdateDetailEvent are told to refresh, then the page closes after
                // 1000 ms.
                EventBus.getDefault().post(new UpdateDetailEvent());
                MyToastUtil.showShort(OccDetailEditAddFragmentPlus.this.getContext(), "保存成功");
                // Skips the delayed close when the views were already unbound, because unbind sets
                // mEditSqr to null.
                if (mEditSqr != null) {
                    mEditSqr.postDelayed(() -> {
                        // Calls the base back handling directly, so the unsaved-changes dialog is
                        // bypassed after a successful save.
                        OccDetailEditAddFragmentPlus.super.onBackPressed();
                    }, 1000);
                }

            }

            @Override
            public void onError(ApiException e) {
                // Keeps the base callback's handling and adds a log entry and a toast; the page
                // stays open so the user can save again.
                super.onError(e);
                Log.e("tjl", "更新详情失败" + e.getMessage());
                MyToastUtil.showShort(OccDetailEditAddFragmentPlus.this.getContext(), "保存失败");
            }
        }) {
        });
    }

    /**
     * Shared by the back-confirm and save-confirm dialogs. Each lambda reads the field at click
     * time, after it has been assigned.
     */
    private SureCancelDialog sureCancelDialog;


    /**
     * Opens a date-time picker limited to 2010-01-01 00:00 through 2030-01-01 00:00, starting at
     * the date already in dateTextView. One Calendar is reused: startDate is read from it before
     * it is moved to the end date.
     */
    private void showDateTimePicker(TextView dateTextView) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date startDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date endDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // If parsing the text with the yyyy-MM-dd HH:mm:ss pattern throws, the picker opens at the
        // current time.
        Date defaultDate;
        try {
            defaultDate = DateUtil.parse(dateTextView.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            defaultDate = new Date();
        }
        new DateTimePicker(getContext(), pickedDate -> {
            // Writes the date back in the same pattern, so reopening the picker can parse it
            // again. Picking a date also marks the form as edited.
            dateTextView.setText("" + DateUtil.format(pickedDate, "yyyy-MM-dd HH:mm:ss"));
            isEdit = true;
        }, startDate, endDate, builder)
                .show(defaultDate);
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters it to match.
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


    /**
     * Only afterTextChanged acts: it marks the form as edited on any change to the watched field.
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

}
