/*
 * Edit screen for the construction bidding stage of a project passed in through the fragment
 * arguments. It fills the winning organisation, contract money and three dates from the project,
 * marks the fields the project lists as rejected, and lets the user add attachments from a capture
 * fragment or the system file picker, each uploaded at once and shown in the attachment list.
 * Saving writes the edited values back into the project's detail content, clears the stage's
 * reject reason and item keys, then sends a save request followed by a flow submission. It then
 * posts an update event and closes. The isEdit flag, set by typing or picking a date, decides
 * whether leaving asks for confirmation first.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcConstructionBiddingEditFragment extends BaseQMUIFragment {

    /**
     * Request code given to startActivityForResult in addAttach and matched in onActivityResult,
     * so only the file picker's result is handled there.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    @BindView(R.id.yhc_construction_bidding_thyh_txt)
    TextView tvConstructionThyy;

    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_bidding_winner_org_label_txt)
    TextView tvBiddingWinnerOrgLabel;
    @BindView(R.id.yhc_bidding_winner_org_edit)
    EditText editBiddingWinnerOrg;

    @BindView(R.id.yhc_contract_sign_time_label_txt)
    TextView tvContractSignTimeLabel;
    @BindView(R.id.yhc_contract_sign_time_txt)
    TextView tvContractSignTime;

    @BindView(R.id.yhc_contract_money_label_txt)
    TextView tvContractMoneyLabel;
    @BindView(R.id.yhc_contract_money_edit)
    EditText editContractMoney;

    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_time_txt)
    TextView tvBiddingTime;
    @BindView(R.id.yhc_bidding_start_time_label_txt)
    TextView tvBiddingStartTimeLabel;
    @BindView(R.id.yhc_bidding_start_time_txt)
    TextView tvBiddingStartTime;

    @BindView(R.id.yhc_construction_bidding_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_construction_bidding_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_construction_bidding_attach_rv_list)
    RecyclerView mAttachRvList;
    /**
     * Built in initContent over an empty list, so the only attachments it shows are those uploaded
     * while this screen is open.
     */
    private YhcAttachRvAdapter mAttachAdapter;
    @BindView(R.id.yhc_construction_bidding_attach_add)
    FloatingActionButton mAddBtn;

    /**
     * Created on the first tap of the add button and reused on later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Read from the arguments in initContent; while it is null, initContent stops before filling
     * the fields and saveCpPreApprovalsBean returns at once.
     */
    private YhcProjectVo yhcProjectVo;

    private boolean isUpdate = false;//是否更新过主项目信息
    /**
     * Set by the text watcher and the date picker, cleared after the initial fill; onBackPressed
     * reads it to decide whether to confirm.
     */
    private boolean isEdit = false;//是否编辑过
    /**
     * One field is shared by the save, upload and download dialogs, so each new dialog replaces
     * the reference and later dismiss calls reach only the newest one.
     */
    private QMUITipDialog tipDialog;
    /**
     * Kept in a field so the sure listener can dismiss the dialog it belongs to; both the save and
     * the exit confirmation assign it.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * 打开页面
     *
     * @param baseQMUIFragment
     * @param bundle
     * @param detailYhcVo
     */
    public static void showYhcConstructionBiddingEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, YhcProjectVo detailYhcVo) {
        // A null bundle is replaced so the project can still be attached.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The key must match the one initContent reads back.
        bundle.putSerializable("yhcProjectVo", detailYhcVo);

        YhcConstructionBiddingEditFragment yhcConstructionBiddingEditFragment = new YhcConstructionBiddingEditFragment();
        yhcConstructionBiddingEditFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcConstructionBiddingEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construction_bidding_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> YhcConstructionBiddingEditFragment.this.onBackPressed());
        // The done button only opens a confirmation; saving starts from its sure listener, after
        // the dialog is dismissed.
        mTitleBar.setRightTxt("完成", view -> (sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                .setTitle("保存施工招标信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存！")
                .setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    saveCpPreApprovalsBean();
                })
                .setOnCancleClickListener(view1 -> {

                })).show());

        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle("编辑");
        // Without a project, the title and the back and done buttons are wired but no field is
        // filled and no other listener is set.
        if (yhcProjectVo == null) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh is off; only the over-scroll drag is kept.
        refreshLayout.setEnableRefresh(false);

        tvConstructionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(6));

        // 被退回的字段在标签右侧显示标记
        if (yhcProjectVo.isRejectItemContains("winningOrg")) {
            // The same six keys checked here are removed from the project's reject items in
            // saveCpPreApprovalsBean.
            tvBiddingWinnerOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractDate")) {
            tvContractSignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractMoney")) {
            tvContractMoneyLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("bidOpenDate")) {
            tvBiddingStartTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("biddingDate")) {
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }


        // One watcher serves both edit texts; only afterTextChanged does anything.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is attached before the initial values are filled in below, so isEdit
                // is reset after those setText calls.
                isEdit = true;
            }
        };
        editBiddingWinnerOrg.addTextChangedListener(textWatcher);
        editContractMoney.addTextChangedListener(textWatcher);

        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
        editBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getWinningOrg()));
        editContractMoney.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractMoney()));
        tvBiddingTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBiddingDate()));
        tvBiddingStartTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBidOpenDate()));
        tvContractSignTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractDate()));
        isEdit = false;

        // All three date fields share one picker; the tapped view is passed in so the chosen date
        // is written back into that same field.
        tvBiddingTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvBiddingStartTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvContractSignTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        mAddBtn.setOnClickListener(view -> addAttach());

        // Vertical scrolling is turned off so the list does not scroll on its own and the
        // enclosing layout scrolls instead.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mAttachRvList.setLayoutManager(linearLayoutManager);
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The adapter starts empty, so the no-attachment text is visible at first.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        // After a delete the visibility is worked out again from the count; deleting the only row
        // leaves 0 items, so the no-attachment text shows again.
        mAttachAdapter.setOnDeleteClickListener(i -> mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE));

        mAttachAdapter.setOnItemClickListener((adapter, view, i) -> {
        });
    }

    @Override
    protected void onBackPressed() {
        // Only unsaved changes bring up the exit prompt; otherwise the page closes at once.
        if (isEdit) {

            (sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calling super skips this override, so confirming does not open the
                        // prompt a second time.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    })).show();
        } else {
            super.onBackPressed();
        }
    }

    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }

        // Any loading dialog still showing is closed before the field is replaced, so it is not
        // left on screen with no reference to it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body carries only the project id and the serialized detail content; other
        // fields of saveVo stay at their defaults.
        YhcProjectVo saveVo = new YhcProjectVo();
        Gson gson = new Gson();

        saveVo.setGmpId(yhcProjectVo.getGmpId());

        YhcConstructionBiddingVo yhcConstructionBiddingVo = new YhcConstructionBiddingVo();

        // Values are trimmed; the date fields hold either the original text or a picker result in
        // year-month-day form.
        yhcConstructionBiddingVo.setBiddingDate(tvBiddingTime.getText().toString().trim());
        yhcConstructionBiddingVo.setBidOpenDate(tvBiddingStartTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractDate(tvContractSignTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractMoney(editContractMoney.getText().toString().trim());
        yhcConstructionBiddingVo.setWinningOrg(editBiddingWinnerOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcConstructionBiddingVo.setSgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getConstructionVo().getSgFiles()));

        try {
            // The stage's reject reason, the same index initContent displays, and the six item
            // keys are removed from the in-memory project. This happens before its detail content
            // is read, so the request no longer carries them. An exception is only printed, and
            // the save goes on with whatever state was reached.
            yhcProjectVo.removeRejectReason(6);
            yhcProjectVo.removeRejectItemByKey("winningOrg");
            yhcProjectVo.removeRejectItemByKey("sgContractDate");
            yhcProjectVo.removeRejectItemByKey("sgFiles");
            yhcProjectVo.removeRejectItemByKey("sgContractMoney");
            yhcProjectVo.removeRejectItemByKey("bidOpenDate");
            yhcProjectVo.removeRejectItemByKey("biddingDate");

            // This must run before getDetailContent below, or the serialized content would still
            // hold the old bidding values.
            yhcProjectVo.updateYhcConstructionVo(yhcConstructionBiddingVo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        saveVo.setDetailContent(yhcProjectVo.getDetailContent());
        String json = gson.toJson(saveVo);

        Observable<Object> saveCpPreApprovalsBeanObservable = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(json)
                .execute(Object.class)
                .doOnNext(yhcProject -> {
                });

        // Flow submission body: the project id plus organisation and user fields from the
        // DetailUser cached under "UserInfo"/"detailUser", or a new DetailUser when none is
        // cached. If any step throws, the remaining puts are skipped and the partly filled object
        // is still sent.
        JSONObject value = new JSONObject();
        try {
            value.put("gmpId", yhcProjectVo.getGmpId());
            ACache aCache = ACache.get("UserInfo");
            DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
            value.put("oId", detailUser.getOrg().getoId());
            value.put("oName", detailUser.getOrg().getoName());
            value.put("uName", detailUser.getUser().getuNickname());
            value.put("uPhone", detailUser.getUser().getuPhone());
            value.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {

        }

        Observable<Object> submitFlowObservable = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(value.toString())
                .execute(Object.class)
                .doOnNext(yhcProject -> {
                    // Success handling sits in the second request's doOnNext, so it runs only
                    // after the save request has emitted and completed.
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After 200 ms the detail page is told to refresh and the page closes
                        // through super, so the unsaved-changes prompt is bypassed even though
                        // isEdit may still be true.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        }, 200);
                    }
                });

        // 先保存，再提交流程
        Observable.concatArray(saveCpPreApprovalsBeanObservable, submitFlowObservable)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The loading dialog is closed so the user can try again. The reject marks
                        // are already gone from yhcProjectVo in memory, so a retry sends the
                        // project without them.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });
    }

    private void showDateTimePicker(TextView targetTextView) {
        // One Calendar is mutated twice: first to 2010-01-01 00:00 for the minimum, then to
        // 2030-01-01 00:00 for the maximum. Seconds and milliseconds keep the values they had when
        // getInstance was called.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker opens on the current date whatever the field already holds.
        Date selectedDate = new Date();
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            // Formats as a four-digit year, two-digit month and two-digit day, joined by hyphens;
            // time of day is dropped, matching setShowTime(false).
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String strTime = formatter.format(date);
            targetTextView.setText(strTime);
            // The date fields are TextViews without the text watcher, so the flag is set here by
            // hand.
            isEdit = true;
        }, minDate, maxDate, builder);
        picker.show(selectedDate);
    }

    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("拍摄照片", (view1) -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // Opens the capture fragment; paths it returns reach onFragmentResult.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcConstructionBiddingEditFragment.this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", (view1) -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Run on the UI thread because this shows toasts and, through saveAttachFile, a dialog.
        getLifecycleActivity().runOnUiThread(() -> {
            //处理返回的intent
            if (requestCode == REQUEST_CHOOSEFILE && data != null) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri fileUri = data.getData();
                String filePath = null;
                // A file URI already holds the path; any other scheme is resolved through
                // FileUtils.getPath.
                if ("file".equalsIgnoreCase(fileUri.getScheme())) {
                    filePath = fileUri.getPath();
                } else {
                    filePath = FileUtils.getPath(getContext(), fileUri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + filePath);
                }
                // An empty or null path stops here with a toast, and nothing is uploaded.
                if (TextUtils.isEmpty(filePath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(filePath);
                }
            }
        });
    }

    //从uri获取文件路径
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the MediaStore DATA column of the first row; it returns null when the query yields
        // no cursor or no rows, and the cursor is closed in both cases.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
            cursor.close();
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null || !data.hasExtra("mediaPathList")) {
            return;
        }
        ArrayList<String> pathList = data.getStringArrayListExtra("mediaPathList");
        // Only the first path is uploaded; any further paths in the list are ignored.
        if (pathList.size() <= 0) {
            return;
        }
        String filePath = pathList.get(0);
        // A result with any other request code is dropped after the checks above.
        if (requestCode == 888) {
            saveAttachFile(filePath);
        }
    }

    //上传附件
    private void saveAttachFile(String filePath) {
        // Replaces the shared dialog reference without dismissing an earlier dialog.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File file = new File(filePath);
        // The attachment's display name is taken from the local file, not from the server
        // response.
        String fileName = file.getName();
        // Sent as a multipart part named "file"; the progress callback does nothing.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (current, total, done) -> {

                }).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response must be JSON and contain fileUrl; otherwise a toast names the
                // failure and nothing is added.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject json = JSONUtil.parseObj(o);

                    if (json.containsKey("fileUrl")) {

                        String url = json.getStr("fileUrl");
                        json.getStr("fileName");

                        GljMpFileVo yhcFileVo = new GljMpFileVo();
                        yhcFileVo.setUrl(url);
                        yhcFileVo.setName(fileName);
                        mAttachAdapter.addData(yhcFileVo);

                        // The list now has at least one row, so the no-attachment text is hidden
                        // without a count.
                        mTxtNoAttach.setVisibility(View.GONE);
                    } else {
                        MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                    }
                } else {
                    MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                }
                // Reached on all three branches, so the loading dialog closes whether or not a URL
                // came back.
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                Log.d("TAG", "上传文件失败" + e.getDetailMessage());

            }
        });
    }

    //查看详情
    private void showDetail(YhcFileVo fileVo) {
        // The viewer is chosen from the URL: document, spreadsheet, PDF, slide and text files are
        // downloaded and then opened, images and videos open in the image browser, and anything
        // else only gets a toast.
        String url = fileVo.getUrl();

        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);

                        // When the download lies under external storage, the toast shows the
                        // folder relative to that root; with root /storage/emulated/0 and folder
                        // /storage/emulated/0/Download it shows /Download.
                        String dirPath = file.getParentFile().getAbsolutePath();
                        String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (dirPath.startsWith(externalRoot)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(externalRoot.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });

                }

                @Override
                public void onDownloading(int progress, long currentSize, long totalSize) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Each progress callback shows the same loading dialog again, on the UI
                        // thread.
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> value = new ArrayList<>();
            value.add(url);
            // The browser gets a one-item list and starts at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, value, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}
