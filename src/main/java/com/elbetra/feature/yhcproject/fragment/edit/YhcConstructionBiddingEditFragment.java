/*
 * Edits the construction-bidding stage of a project: it fills a form from the YhcProjectVo passed
 * in the arguments, lets the user change text fields, pick dates and upload attachments, then
 * saves and submits the project. The isEdit flag is shared by the text watcher, the date picker
 * and the back handler to decide whether leaving needs a confirmation. Each upload goes to the
 * file server first, and only the returned URL is kept in the attachment adapter. Saving writes
 * the form into the in-memory project, sends its detail content to saveOrUpdate, and then calls
 * submitFlow; the page closes only after both requests succeed.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcproject.view.YhcRoadPickDialog;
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

/**
 * 编辑- 施工招标
 */
public class YhcConstructionBiddingEditFragment extends BaseQMUIFragment {


    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;


    /**
     * Shows the reject reason stored under index 6 of the project, set once in initContent.
     */
    @BindView(R.id.yhc_construction_bidding_thyh_txt)
    TextView tvConstructionThyy;//退回原因


    @BindView(R.id.yhc_bidding_winner_org_label_txt)
    TextView tvBiddingWinnerOrgLabel;
    @BindView(R.id.yhc_bidding_winner_org_edit)
    EditText editBiddingWinnerOrg;//施工中标单位

    @BindView(R.id.yhc_contract_sign_time_label_txt)
    TextView tvContractSignTimeLabel;
    @BindView(R.id.yhc_contract_sign_time_txt)
    TextView tvContractSignTime;//施工合同签订时间

    //施工合同金额

    @BindView(R.id.yhc_contract_money_label_txt)
    TextView tvContractMoneyLabel;
    @BindView(R.id.yhc_contract_money_edit)
    EditText editContractMoney;//施工合同金额（元）


    @BindView(R.id.yhc_bidding_start_time_label_txt)
    TextView tvBiddingStartTimeLabel;
    @BindView(R.id.yhc_bidding_start_time_txt)
    TextView tvBiddingStartTime;


    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_time_txt)
    TextView tvBiddingTime;


    @BindView(R.id.yhc_construction_bidding_attach_label_txt)
    TextView mLableAttach; // 施工合同附件
    @BindView(R.id.yhc_construction_bidding_attach_add)
    FloatingActionButton mAddBtn; // 附件添加按钮
    @BindView(R.id.yhc_construction_bidding_attach_rv_list)
    RecyclerView mAttachRvList; // 附件列表
    @BindView(R.id.yhc_construction_bidding_attach_no_data_txt)
    TextView mTxtNoAttach;
    /**
     * Holds the attachments of this page; it starts empty and grows only through successful
     * uploads in saveAttachFile.
     */
    private YhcAttachRvAdapter mAttachAdapter;


    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;


    /**
     * Read from the "yhcProjectVo" argument; the save changes this object in place before sending
     * it.
     */
    private YhcProjectVo yhcProjectVo;//项目信息
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;
    /**
     * Created on first use in addAttach and reused afterwards, so both option handlers are set
     * again on every open.
     */
    private CommonOptionsDialog mCommonOptDialog; // 拍照、从文件选择弹框
    private YhcRoadPickDialog mYhcRoadPickDialog;
    /**
     * Request code passed to the system file picker and matched in onActivityResult to find its
     * result.
     */
    private static final int REQUEST_CHOOSEFILE = 1251; // 选取文件
    private boolean isUpdate = false;
    /**
     * True once the user has changed a field, so onBackPressed asks before leaving; saving does
     * not reset it, because the success path calls the parent back handler directly.
     */
    private boolean isEdit = false;

    /**
     * Reuses the caller's bundle when one is given and adds the project under the key that
     * initContent reads, then pushes a new instance onto the fragment stack.
     */
    public static void showYhcConstructionBiddingEditFragment(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectInfoBean) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectInfoBean);
        YhcConstructionBiddingEditFragment constructionBiddingEditFragment = new YhcConstructionBiddingEditFragment();
        constructionBiddingEditFragment.setArguments(bundle);
        fragment.startFragment(constructionBiddingEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construction_bidding_edit, null);
    }

    @Override
    protected void initContent() {
        // The back arrow goes through onBackPressed below, so it also gets the unsaved-changes
        // prompt.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Saving starts only from the dialog's confirm button; cancel just leaves the dialog to
        // close.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存施工招标信息")
                    .setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();

                    })
                    .setOnCancleClickListener(v1 -> {

                    });
            sureCancelDialog.show();
        });

        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");

        // Without a project the method stops here: the form stays empty and no attachment or date
        // handlers are set, while the save button still exists but saveCpPreApprovalsBean returns
        // at once.
        if (yhcProjectVo == null)
            return;

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // The text is built on every open, whether or not the project has any reject reason.
        tvConstructionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(6));

        // Each field the reviewer rejected gets a mark icon to the right of its label; the keys
        // are the same ones cleared on save.
        if (yhcProjectVo.isRejectItemContains("winningOrg")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            tvBiddingWinnerOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractDate")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            tvContractSignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractMoney")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            tvContractMoneyLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("bidOpenDate")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            tvBiddingStartTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("biddingDate")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("sgFiles")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }


        // One watcher serves both edit texts and only raises isEdit; it does not look at the text.
        TextWatcher listener = new TextWatcher() {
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
        editBiddingWinnerOrg.addTextChangedListener(listener);
        editContractMoney.addTextChangedListener(listener);

        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
        String winningOrg = yhcConstructionBiddingVo.getWinningOrg();
        editBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(winningOrg));//施工中标单位

        String sgContractMoney = yhcConstructionBiddingVo.getSgContractMoney();
        editContractMoney.setText(DisplayStringUtils.checkNull(sgContractMoney));//施工合同金额（元）
        // setText above fired the watcher, so the flag is reset here; otherwise filling the form
        // would count as a user edit. The date fields set below are not watched, so the order does
        // not matter for them.
        isEdit = false;


        String biddingDate = yhcConstructionBiddingVo.getBiddingDate();
        tvBiddingTime.setText(DisplayStringUtils.checkNull(biddingDate));

        String bidOpenDate = yhcConstructionBiddingVo.getBidOpenDate();
        tvBiddingStartTime.setText(DisplayStringUtils.checkNull(bidOpenDate));//施工开标时间

        String sgContractDate = yhcConstructionBiddingVo.getSgContractDate();
        tvContractSignTime.setText(DisplayStringUtils.checkNull(sgContractDate));//施工合同签订时间

        // All three date labels share one picker method, which writes the chosen date back into
        // the label that was tapped.
        tvBiddingTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvBiddingStartTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvContractSignTime.setOnClickListener(v -> showDateTimePicker((TextView) v));

        mAddBtn.setOnClickListener(v -> addAttach());
        // Vertical scrolling is turned off so the list does not scroll by itself and the drag is
        // left to the enclosing refresh layout.
        LinearLayoutManager layoutManagerRoad = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManagerRoad);
        // The adapter starts with an empty list, so the "no attachment" text begins visible;
        // existing stage files are not loaded into it.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // After a delete the empty text is shown again if no rows remain.
        mAttachAdapter.setOnDeleteClickListener(position -> mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE));
        mAttachAdapter.setOnItemClickListener((yhcFileBean, itemView, position) -> {
        });
    }


    /**
     * Only the two text fields and the date picks set isEdit; with no change the page closes at
     * once.
     */
    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v1 -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Reads every form value, merges it into the project and sends two requests in order; on
     * success the page closes and the detail page is told to refresh.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null)
            return;
        // Any loading dialog still showing is closed before a new one replaces the shared field.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body carries only the project id and its detail content, not the full
        // project.
        YhcProjectVo sendBean = new YhcProjectVo();
        Gson gson = new Gson();
        sendBean.setGmpId(yhcProjectVo.getGmpId());
        YhcConstructionBiddingVo newBean = new YhcConstructionBiddingVo();

        // Date labels are read as shown, so an untouched empty date is sent as an empty string.
        String biddingDate = tvBiddingTime.getText().toString().trim();
        newBean.setBiddingDate(biddingDate);
        String bidOpenDate = tvBiddingStartTime.getText().toString().trim();
        newBean.setBidOpenDate(bidOpenDate);
        String sgContractDate = tvContractSignTime.getText().toString().trim();
        newBean.setSgContractDate(sgContractDate);
        String sgContractMoney = editContractMoney.getText().toString().trim();
        newBean.setSgContractMoney(sgContractMoney);
        String winningOrg = editBiddingWinnerOrg.getText().toString().trim();
        newBean.setWinningOrg(winningOrg);
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        newBean.setSgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getConstructionVo().getSgFiles()));


        // The reject reason and every reject marker of this stage are removed from the in-memory
        // project before any request runs, and a later failure does not put them back. An
        // exception here is only printed, and the save still goes on with whatever detail content
        // the project has.
        try {
            yhcProjectVo.removeRejectReason(6);
            yhcProjectVo.removeRejectItemByKey("winningOrg");
            yhcProjectVo.removeRejectItemByKey("sgContractDate");
            yhcProjectVo.removeRejectItemByKey("sgFiles");
            yhcProjectVo.removeRejectItemByKey("sgContractMoney");
            yhcProjectVo.removeRejectItemByKey("bidOpenDate");
            yhcProjectVo.removeRejectItemByKey("biddingDate");
            yhcProjectVo.updateYhcConstructionVo(newBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come after updateYhcConstructionVo, so the detail content already holds the new
        // stage values.
        sendBean.setDetailContent(yhcProjectVo.getDetailContent());
        String s = gson.toJson(sendBean);
        Observable<Object> objectObservable1 = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(s)
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                });
        // Builds the submitFlow body from the project id and the user cached under "detailUser".
        // If the cached user has no org or user part, the exception ends filling early and the
        // body is sent with only the keys put so far.
        JSONObject obj = new JSONObject();
        try {
            String gmpId = yhcProjectVo.getGmpId();
            obj.put("gmpId", gmpId);
            ACache aCache = ACache.get("UserInfo");
            DetailUser mDetailUser = aCache.getSerializable("detailUser", new DetailUser());
            obj.put("oId", mDetailUser.getOrg().getoId());
            obj.put("oName", mDetailUser.getOrg().getoName());
            obj.put("uName", mDetailUser.getUser().getuNickname());
            obj.put("uPhone", mDetailUser.getUser().getuPhone());
            obj.put("uId", mDetailUser.getUser().getUId());
        } catch (Exception e) {
        }
        // 保存成功后再提交流程
        Observable<Object> objectObservable2 = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(obj.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        if (mTitleBar != null) {
                            // The success toast and the return to the previous page live in the
                            // submitFlow callback, so they happen only after both requests have
                            // succeeded. This calls super.onBackPressed directly, which skips the
                            // unsaved-changes prompt even when isEdit is true. The detail
                            // page is notified through EventBus 200 ms later.
                            mTitleBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                    YhcConstructionBiddingEditFragment.super.onBackPressed();
                                }
                            }, 200);

                        }
                    }
                });
        // concatArray subscribes to submitFlow only after saveOrUpdate has completed; if the first
        // request fails, the second is never sent and onError below runs instead.
        Observable.concatArray(objectObservable1, objectObservable2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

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
     * Opens a date-only picker, starting at the current time, and writes the picked day into the
     * tapped label.
     */
    private void showDateTimePicker(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        // Only year through minute are reset, so seconds and milliseconds of both bounds keep the
        // current time's values.
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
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
        Date startDate = new Date();
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            // The picked date is shown as a four-digit year, then two-digit month and day joined
            // by dashes, and the pick counts as an edit.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
            view.setText(dateStr);
            isEdit = true;
        }, minDate, maxDate, builder);
        dateTimePicker.show(startDate);
    }


    /**
     * Offers two ways to add an attachment: the photo page, which answers through
     * onFragmentResult, or the system file picker, which answers through onActivityResult.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcConstructionBiddingEditFragment.this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", v -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE lets the user choose any
            // file that can be opened as a stream.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * The result code is not checked; a cancelled pick returns no data and is dropped by the null
     * check below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri fileUri = data.getData();
                String filePath = null;
                // A file URI already holds the path; any other scheme goes through
                // FileUtils.getPath, and an empty result ends in an error toast instead of an
                // upload.
                if ("file".equalsIgnoreCase(fileUri.getScheme())) {
                    filePath = fileUri.getPath();
                } else {
                    filePath = FileUtils.getPath(getContext(), fileUri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + filePath);
                }
                if (TextUtils.isEmpty(filePath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(filePath);
                }
            }

        });

    }


    /**
     * Looks up the DATA column for the URI and returns the first row's value, or null when the
     * query gives no cursor or no rows; the cursor is always closed.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.Audio.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri,
                filePathColumn, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Only the first path in the returned list is uploaded, and only when the request code is 888.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaList = data.getStringArrayListExtra("mediaPathList");
            if (mediaList.size() > 0) {
                String filePath = mediaList.get(0);
                // 888：拍摄返回
                if (requestCode == 888) {
                    saveAttachFile(filePath);
                }
            }
        }
    }

    /**
     * Uploads one local file as a multipart part named "file" and, on success, adds a row holding
     * the returned URL and the local file name.
     */
    private void saveAttachFile(final String filePath) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // The name shown in the list comes from the local path, for example "/sdcard/a/plan.pdf"
        // gives "plan.pdf".
        File file = new File(filePath);
        final String fileName = file.getName();

        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (size, writeLength, complete) -> {
                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response must be JSON with a "fileUrl" key; anything else gives a
                        // failure toast and adds no row.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jobj = JSONUtil.parseObj(o);
                            if (jobj.containsKey("fileUrl")) {
                                String fileUrl = jobj.getStr("fileUrl");
                                jobj.getStr("fileName");
                                GljMpFileVo yhcFileBean = new GljMpFileVo();
                                yhcFileBean.setUrl(fileUrl);
                                yhcFileBean.setName(fileName);
                                mAttachAdapter.addData(yhcFileBean);
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        if (tipDialog != null)
                            tipDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null)
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    private void showDetail(YhcFileVo bean) {
        String url = bean.getUrl();
        // Document types are downloaded and opened locally, images and videos open in the browser
        // page, and any other type only shows a toast.
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {

                    // Download callbacks may come off the main thread, so every dialog and toast
                    // step is posted to the UI thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File documentFile = new File(filePath);
                        String folderPath = documentFile.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast shows the folder relative to external storage: with root
                        // "/sdcard" and folder "/sdcard/docs" it shows "/docs"; folders outside
                        // the root give no toast, but the file is still opened.
                        if (folderPath.startsWith(rootPath)) {
                            String showPath = folderPath.substring(rootPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + showPath + "文件夹");
                        }
                        FileUtils.openFile(documentFile, getContext());

                    });
                }


                @Override
                public void onDownloading(int progress, long downloadedLength, long total) {
                    // Each progress update shows the loading dialog again.
                    getLifecycleActivity().runOnUiThread(() -> {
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
            // The browser page gets a one-item list that starts at index 0.
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcConstructionBiddingEditFragment.this, null, list, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}
