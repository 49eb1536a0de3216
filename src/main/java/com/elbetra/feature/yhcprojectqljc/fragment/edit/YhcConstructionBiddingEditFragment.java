/*
 * Edits the construction-bidding stage of a project that arrives through the fragment arguments.
 * initContent fills the winning organisation, the contract money and three date fields from the
 * project's construction record, marks the labels of rejected items, and wires up the date pickers
 * and attachment adding. New attachments come from the capture fragment or the system file picker
 * and are uploaded at once; each returned URL becomes a row in the attachment adapter. Confirming
 * the title bar's right button runs saveCpPreApprovalsBean, which sends saveOrUpdate and then
 * submitFlow in turn and, once the second answers, posts YhcUpdateDetailEvent and closes the page.
 * The isEdit flag decides whether leaving asks for confirmation first.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcConstructionBiddingEditFragment extends BaseQMUIFragment {

    // 标题栏
    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_construction_bidding_thyh_txt)
    TextView tvConstructionThyy;

    // 中标单位
    @BindView(R.id.yhc_bidding_winner_org_label_txt)
    TextView tvBiddingWinnerOrgLabel;
    @BindView(R.id.yhc_bidding_winner_org_edit)
    EditText editBiddingWinnerOrg;

    // 合同签字时间
    @BindView(R.id.yhc_contract_sign_time_label_txt)
    TextView tvContractSignTimeLabel;
    @BindView(R.id.yhc_contract_sign_time_txt)
    TextView tvContractSignTime;

    // 合同金额
    @BindView(R.id.yhc_contract_money_label_txt)
    TextView tvContractMoneyLabel;
    @BindView(R.id.yhc_contract_money_edit)
    EditText editContractMoney;

    // 开标时间
    @BindView(R.id.yhc_bidding_start_time_label_txt)
    TextView tvBiddingStartTimeLabel;
    @BindView(R.id.yhc_bidding_start_time_txt)
    TextView tvBiddingStartTime;

    // 招标时间
    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_time_txt)
    TextView tvBiddingTime;

    // 附件
    @BindView(R.id.yhc_construction_bidding_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_construction_bidding_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_construction_bidding_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_construction_bidding_attach_add)
    FloatingActionButton mAddBtn;
    /**
     * Null until initContent gets past its project check. Holds the files uploaded on this page in
     * edit mode, and save merges them into the stage's file list.
     */
    private YhcAttachRvAdapter mAttachAdapter;
    private CommonOptionsDialog mCommonOptDialog; // 添加附件
    /**
     * Request code sent with the system file picker intent; onActivityResult acts only on results
     * carrying this value.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    /**
     * One field serves both the save and the exit dialog. Each sure-click lambda dismisses through
     * this field, so it closes whichever dialog was created last.
     */
    private SureCancelDialog sureCancelDialog; // 保存/退出确认
    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * Read from the arguments in initContent. When it is null, initContent stops after setting the
     * title and saveCpPreApprovalsBean returns without sending anything.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Shared by the save, upload and download flows; each flow replaces the reference with its own
     * loading dialog.
     */
    private QMUITipDialog tipDialog;

    private boolean isUpdate = false;
    /**
     * Set by the text watcher and by a date pick, reset once the saved values are loaded, and read
     * by onBackPressed. Adding or deleting an attachment does not set it.
     */
    private boolean isEdit = false;

    /**
     * Stores the project under the "yhcProjectVo" key that initContent reads. A null bundle is
     * replaced by a new one; a bundle that is passed in keeps its other entries.
     */
    public static void showYhcConstructionBiddingEditFragment(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo",yhcProjectVo);
        YhcConstructionBiddingEditFragment f = new YhcConstructionBiddingEditFragment();
        f.setArguments(bundle);
        fragment.startFragment(f);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root view receives no layout params from a container at
        // this point.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_yhc_construction_bidding_edit,null);
    }

    @Override
    protected void initContent() {
        // The back arrow goes through the onBackPressed override below, so unsaved edits are
        // checked here as well.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // 保存更改
        mTitleBar.setRightTxt("完成", view -> {
            // Nothing is sent until the user confirms; only the sure button dismisses this dialog
            // and starts the save.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存施工招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        });

        if(getArguments()!=null && getArguments().containsKey("yhcProjectVo")){
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle("编辑");

        if(yhcProjectVo==null)
            return;

        // Refresh is turned off but over-scroll drag stays on, so the layout only gives an elastic
        // pull and never triggers a reload.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Index 6 picks which reject reason to show; saveCpPreApprovalsBean clears the same index.
        tvConstructionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(6));

        // Each rejected key puts a mark icon at the right of its label. These six keys are the
        // same ones removed from the project on save.
        if (yhcProjectVo.isRejectItemContains("winningOrg"))
            tvBiddingWinnerOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        if (yhcProjectVo.isRejectItemContains("sgContractDate"))
            tvContractSignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        if (yhcProjectVo.isRejectItemContains("sgContractMoney"))
            tvContractMoneyLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        if (yhcProjectVo.isRejectItemContains("bidOpenDate"))
            tvBiddingStartTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        if (yhcProjectVo.isRejectItemContains("biddingDate"))
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        if (yhcProjectVo.isRejectItemContains("sgFiles"))
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);

        TextWatcher txtWatcher = new TextWatcher() {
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
        };
        // The watcher is attached before the fields are filled below, so isEdit is reset once the
        // saved values are loaded.
        editBiddingWinnerOrg.addTextChangedListener(txtWatcher);
        editContractMoney.addTextChangedListener(txtWatcher);

        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
        // DisplayStringUtils.checkNull turns each stored value into display text before it is
        // shown; these setText calls fire the watcher, which is why isEdit is reset just after.
        editBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getWinningOrg()));
        editContractMoney.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractMoney()));
        tvBiddingTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBiddingDate()));
        tvBiddingStartTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBidOpenDate()));
        tvContractSignTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractDate()));
        isEdit = false;

        // datetimepicker
        tvBiddingTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvBiddingStartTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvContractSignTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        // 添加附件
        mAddBtn.setOnClickListener(view -> addAttach());
        // 附件列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            // Returning false stops the list from scrolling on its own, so vertical drags go to
            // the enclosing scrolling layout.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // Starts from an empty list; the stage's existing files are not loaded into it, and only
        // uploads made here are added.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);

        // With the empty list just given, the no-data text shows unless the adapter reports rows
        // of its own. The delete listener repeats the same check after each removal.
        mTxtNoAttach.setVisibility((mAttachAdapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener(needShowNoData -> {
            mTxtNoAttach.setVisibility((mAttachAdapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
        });
        mAttachAdapter.setOnItemClickListener((yhcFileVo, view, i) -> {

        });

    }

    @Override
    protected void onBackPressed() {
        // With unsaved edits, leaving needs a second confirmation. The qualified super call in the
        // lambda goes straight to the base behaviour, so it does not run this check again.
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        YhcConstructionBiddingEditFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 发送网络请求，请求保存数据
     */
    private void saveCpPreApprovalsBean() {
        // Guard for the case where no project came in the arguments; no dialog is shown and no
        // request is made.
        if(yhcProjectVo==null){
            return;
        }
        // Any loading dialog that is still open is dismissed before the reference is overwritten,
        // so it cannot stay on screen with nothing left to close it.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body is a new object that gets only the project id and, further down, the
        // detail content, rather than the whole loaded project.
        YhcProjectVo yhcProject= new YhcProjectVo();
        Gson gson = new Gson();
        yhcProject.setGmpId(yhcProjectVo.getGmpId());
        YhcConstructionBiddingVo yhcConstructionBiddingVo = new YhcConstructionBiddingVo();
        // Each value is trimmed, so a field left empty is sent as an empty string rather than
        // null.
        yhcConstructionBiddingVo.setBiddingDate(tvBiddingTime.getText().toString().trim());
        yhcConstructionBiddingVo.setBidOpenDate(tvBiddingStartTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractDate(tvContractSignTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractMoney(editContractMoney.getText().toString().trim());
        yhcConstructionBiddingVo.setWinningOrg(editBiddingWinnerOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcConstructionBiddingVo.setSgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getConstructionVo().getSgFiles()));

        // An exception anywhere in this block skips the steps after it, including writing the new
        // stage values, but is only printed, and the request is still sent.
        try{
            yhcProjectVo.removeRejectReason(6);
            yhcProjectVo.removeRejectItemByKey("winningOrg");
            yhcProjectVo.removeRejectItemByKey("sgContractDate");
            yhcProjectVo.removeRejectItemByKey("sgFiles");
            yhcProjectVo.removeRejectItemByKey("sgContractMoney");
            yhcProjectVo.removeRejectItemByKey("bidOpenDate");
            yhcProjectVo.removeRejectItemByKey("biddingDate");
            yhcProjectVo.updateYhcConstructionVo(yhcConstructionBiddingVo);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Detail content is read after the block above, so whatever it changed in the loaded
        // project goes into the body.
        yhcProject.setDetailContent(yhcProjectVo.getDetailContent());

        String json = gson.toJson(yhcProject);
        // Built here but subscribed only through concatArray below; its empty doOnNext leaves all
        // reporting to the subscriber.
        @SuppressLint("CheckResult") Observable<Object> observable1 =
                XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                        .upJson(json)
                        .execute(Object.class).doOnNext(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {

                            }
                        });

        JSONObject params = new JSONObject();
        // Filling stops at the first exception. Since gmpId is put first, a failure while reading
        // the cached user does not leave it out of the submit request.
        try {
            params.put("gmpId", yhcProjectVo.getGmpId());
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            params.put("oId", detailUser.getOrg().getoId());// 机构ID
            params.put("oName", detailUser.getOrg().getoName());// 机构名称
            params.put("uName", detailUser.getUser().getuNickname());// 人员名称
            params.put("uPhone", detailUser.getUser().getuPhone());// 人员电话
            params.put("uId",detailUser.getUser().getUId());
        } catch (Exception e) {
        }
        // This request's doOnNext is where success is handled, so the page closes only once
        // submitFlow answers; a successful saveOrUpdate alone does not close it.
        Observable<Object> observable2 =
                XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                        .upJson(params.toString())
                        .execute(Object.class).doOnNext(new Consumer<Object>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void accept(Object o) throws Exception {

                                // The 200 ms delay is posted through the title bar view, and the
                                // null check skips the event and the back navigation if that view
                                // is gone.
                                MyToastUtil.showShort(getContext(),"保存成功");

                                if (tipDialog != null && tipDialog.isShowing())
                                    tipDialog.dismiss();
                                if (mTitleBar != null) mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                    // Goes to the base back handling directly, so no
                                    // unsaved-changes prompt appears after a successful save.
                                    YhcConstructionBiddingEditFragment.super.onBackPressed();
                                }, 200L);

                            }
                        });

        // concatArray subscribes to submitFlow only after saveOrUpdate completes. An error in the
        // first request ends the chain in onError, so submitFlow is never sent.
        Observable.concatArray(observable1,observable2).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                // Called for the item from each of the two requests in turn; it only logs.
                Log.d("tjl", "subscribe中s="+s.toString());
            }

            @Override
            public void onError(ApiException e) {
                // After the base error handling, the loading dialog is closed and the page stays
                // open with its entered values, so the user can save again.
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
                MyToastUtil.showShort(getContext(),"保存失败:"+e.getCode()+e.getDisplayMessage());
            }
        });


    }

    /**
     * 日期选择弹窗
     * @param tv 显示所选日期的控件
     */
    private void showDateTimePicker(TextView tv) {
        // 设置可选的时间范围
        Calendar c = Calendar.getInstance();
        // Month 0 is January. The picker is bounded from the start of the first year to the start
        // of the second, while seconds and milliseconds keep the values from getInstance.
        c.set(2010, 0, 1, 0, 0);
        Date min = c.getTime();
        c.set(2030, 0, 1, 0, 0);
        Date max = c.getTime();

        // Build构造器，用于设置样式
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this.getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The dialog opens on the current date.
        Date date = new Date();
        // 生成选择对话框实例，设置监听器
        DateTimePicker.OnResultListener listener = date1 -> {
            // Formats a four-digit year with two-digit month and day, joined by hyphens; this text
            // is what save later sends for the field.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            tv.setText(fmt.format(date1));
            isEdit = true;
        };
        DateTimePicker dateTimePicker = new DateTimePicker(this.getContext(), listener, min, max, builder);
        // 显示对话框
        dateTimePicker.show(date);
    }


    /**
     * 添加工程附件
     */
    private void addAttach() {
        // Created once and reused; both options are set again on each open, so their listeners
        // always point at this fragment.
        if (mCommonOptDialog == null)
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("拍摄照片", v -> {

            MyToastUtil.showShort(getContext(), "拍摄照片");

            // Starts the capture fragment from this one with no bundle; onFragmentResult below
            // reads a "mediaPathList" extra from results sent back.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this,null,false);

            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", v -> {

            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，这里设置的是任意类型，任意类型则选择android支持的子类型，任意类型如下：*/*
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            this.startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Run on the UI thread because it shows toasts and starts the upload dialog. resultCode is
        // not checked; a cancelled pick with no data is dropped by the null check.
        getLifecycleActivity().runOnUiThread(() -> {
            //选择文件回调
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    // 得到uri，后面就是将uri转化成file的过程。
                    Uri uri = data.getData();
                    String url = null;
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        url = uri.getPath();
                    } else {
                        url = com.elbetra.util.FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                    }
                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        saveAttachFile(url);
                    }
                }
            }

        });
    }

    /**
     * Reads the DATA column from the first row the content resolver returns. The result is null
     * when the query gives no cursor or no rows, and the cursor is closed in every case.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (null != cursor && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍摄照片回调
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathStrList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathStrList.size() > 0) {
                String url = mediaPathStrList.get(0);
                if (requestCode == 888) {
                    saveAttachFile(url);
                }
            }
        }
    }

    /**
     * 保存上传附件
     *
     * @param filePath 文件路径
     */
    private void saveAttachFile(final String filePath) {
        // The upload dialog replaces the tipDialog reference without checking for one already
        // showing.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file = new File(filePath);
        // The row is named after the local file, not after the server's reply; for a path ending
        // in report.pdf the row shows report.pdf.
        String fileName = file.getName();

        // Sent as a multipart part named "file". The progress callback is empty, so only the
        // loading dialog shows activity.
        XHttp.<Object>post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {
                }).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A row is added only when the reply text is JSON and contains "fileUrl";
                        // any other reply gives a toast and leaves the list unchanged.
                        if (JSONUtil.isJson(o.toString())) {// 如果是json
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("fileUrl")) {// 包含文件地址
                                String url = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(fileName);
                                // This row joins the uploads that saveCpPreApprovalsBean merges
                                // into the stage's files, and the list now has at least one row,
                                // so the no-data text is hidden.
                                mAttachAdapter.addData(yhcFileVo);
                                mTxtNoAttach.setVisibility(View.GONE);

                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        // Reached on every success branch, so the loading dialog closes whether or
                        // not a row was added.
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure no row is added; the toast shows the short message and the
                        // log keeps the detailed one.
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * 文件查看
     *
     * @param yhcFileVo
     */
    private void showDetail(YhcFileVo yhcFileVo) {
        // The file's URL decides the viewer. Office, PDF and text URLs are downloaded and opened
        // locally, images and videos open in the browse fragment, and anything else gets a toast.
        String txt = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(txt) || FileUtils.isExcelUrl(txt) || FileUtils.isPdfUrl(txt)
                || FileUtils.isPptUrl(txt) || FileUtils.isTxtUrl(txt)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // The download callbacks are not assumed to run on the UI thread, so each one that
            // touches a view or a dialog switches to it first.
            DownloadUtil.get().download(txt, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String pathStr = file.getParentFile().getAbsolutePath();
                        String rootStr = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast shows the folder relative to external storage: with root
                        // /storage/emulated/0 and parent /storage/emulated/0/Download it reads
                        // /Download. Folders outside that root get no toast, but the file is still
                        // opened.
                        if (pathStr.startsWith(rootStr)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + pathStr.substring(rootStr.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long curr, long total) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Called on each progress update; it shows the same loading dialog again
                        // rather than updating a value.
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

        } else if (FileUtils.isImgUrl(txt) || FileUtils.isVideoUrl(txt)) {

            ArrayList<String> files = new ArrayList<>();
            files.add(txt);
            // The browser gets a one-item list and opens at index 0, which is that item.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, files, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


}
