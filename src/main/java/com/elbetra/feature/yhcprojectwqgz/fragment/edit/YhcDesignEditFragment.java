/*
 * Lets the user edit a project's design-stage fields and attachments, then saves the project and
 * submits it for approval. The project arrives as a serialized argument and fills the text fields;
 * the date fields are set through a picker, and attachments are uploaded one at a time into the
 * list adapter as soon as they are chosen. The isEdit flag records unsaved changes so that leaving
 * can ask for confirmation. Saving writes the form into the project's detail content, clears its
 * reject markers, and then sends the save request and the approval request one after the other;
 * only the second one's success closes the page.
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
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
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
 * 设计信息编辑页面
 */
public class YhcDesignEditFragment extends BaseQMUIFragment {

    /**
     * Request code sent with the system file picker; onActivityResult only handles results that
     * carry this code.
     */
    private static final int REQUEST_CHOOSEFILE = 1253;

    /**
     * Each label gets a marker icon on its right in initContent when the project's reject items
     * contain the matching key.
     */
    @BindView(R.id.yhc_design_org_label_txt)
    TextView tvDesignOrgLabel;
    @BindView(R.id.yhc_pm_label_txt)
    TextView tvDesignPmLabel;
    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_way_label_txt)
    TextView tvBiddingWayLabel;
    @BindView(R.id.yhc_fin_design_label_txt)
    TextView tvFinDesignTimeLabel;

    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Shows the reject reason that the project stores at index 1, the same index that saving
     * clears.
     */
    @BindView(R.id.yhc_design_thyh_txt)
    TextView tvDesignThyy;
    //编辑页面输入框
    @BindView(R.id.yhc_design_org_edit)
    EditText editDesignOrg;
    @BindView(R.id.yhc_pm_edit)
    EditText editPm;
    @BindView(R.id.yhc_bidding_way_edit)
    EditText editBiddingWay;
    /**
     * The two date fields are TextViews with no text watcher, so the date picker callback sets
     * isEdit itself.
     */
    @BindView(R.id.yhc_bidding_time_tv)
    TextView tvBiddingTime;
    @BindView(R.id.yhc_fin_design_tv)
    TextView tvFinDesignTime;

    //附件列表
    @BindView(R.id.yhc_design_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_design_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_design_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_design_attach_rv_list)
    RecyclerView mAttachRvList;
    /**
     * Created only when a project argument is present; it starts empty, so it holds only the files
     * uploaded during this visit.
     */
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Read from the fragment arguments in initContent; saving changes its reject markers and
     * design data in place.
     */
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate = false;
    /**
     * Unsaved-change flag: set by text edits and date picks, reset after the default values are
     * filled in, and checked by onBackPressed.
     */
    private boolean isEdit = false;

    /**
     * Puts the project under the "yhcProjectVo" key that initContent reads; a bundle passed in by
     * the caller is reused, so its other extras reach the new fragment too.
     */
    public static void showYhcDesignEditFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcDesignEditFragment fragment1 = new YhcDesignEditFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_design_edit_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right title button only opens a confirmation; the save runs only when its sure
        // button is pressed.
        mTitleBar.setRightTxt("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存设计信息").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                        .setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureCancelDialog.dismiss();
                                saveCpPreApprovalsBean();
                            }
                        }).setOnCancleClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                sureCancelDialog.show();
            }
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        // Without a project the title is set but no listeners, data or adapter are set up;
        // saveCpPreApprovalsBean also returns at once in this case.
        if (null == yhcProjectVo) {
            return;
        } else {
            //更新控制
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setEnableRefresh(false);
            //退回依据
            tvDesignThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(1));

            if (yhcProjectVo.isRejectItemContains("designOrg")) {
                tvDesignOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }
            if (yhcProjectVo.isRejectItemContains("designUser")) {
                tvDesignPmLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }
            if (yhcProjectVo.isRejectItemContains("tenderDate")) {
                tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }
            if (yhcProjectVo.isRejectItemContains("tenderMethod")) {
                tvBiddingWayLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }
            if (yhcProjectVo.isRejectItemContains("finishDesignDate")) {
                tvFinDesignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }
            if (yhcProjectVo.isRejectItemContains("designFiles")) {
                mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
            }

            //输入框改变监听
            TextWatcher textWatcher = new TextWatcher() {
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
            editBiddingWay.addTextChangedListener(textWatcher);
            editDesignOrg.addTextChangedListener(textWatcher);
            editPm.addTextChangedListener(textWatcher);


            // Assumes the project always has a design object; each field is filled from it.
            YhcDesignVo yhcDesignVo = yhcProjectVo.getDesignVo();
            //设置默认值
            editBiddingWay.setText(yhcDesignVo.getTenderMethod());
            editDesignOrg.setText(yhcDesignVo.getDesignOrg());
            editPm.setText(yhcDesignVo.getDesignUser());
            tvBiddingTime.setText(yhcDesignVo.getTenderDate());
            tvFinDesignTime.setText(yhcDesignVo.getFinishDesignDate());
            // The setText calls above fire the watcher, so the flag is cleared here or every page
            // would look edited before the user types.
            isEdit = false;

            //日期选择控制
            tvBiddingTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDateTimePicker((TextView) v);
                }
            });
            tvFinDesignTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDateTimePicker((TextView) v);
                }
            });

            //附件数据
            mAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAttach();
                }
            });
            //列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mAttachRvList.setLayoutManager(layoutManager);
            mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
            mAttachAdapter.setEdit(true);
            mAttachRvList.setAdapter(mAttachAdapter);
            // The empty-state text is shown while the adapter has no rows and is updated again
            // after each delete.
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            mAttachAdapter.setOnDeleteClickListener(position -> {
                mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            });
            mAttachAdapter.setOnItemClickListener((obj, v, position) -> {
            });

        }
    }

    @Override
    protected void onBackPressed() {
        // With unsaved changes the user must confirm; otherwise the page closes right away.
        if (isEdit) {
            //退出提示
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureCancelDialog.dismiss();
                            // Calls the parent's back handling directly so the overridden check
                            // does not run again and reopen the dialog.
                            YhcDesignEditFragment.super.onBackPressed();
                        }
                    }).setOnCancleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Builds the save payload from the form, then sends the save request and the approval request
     * in that order, closing the page once the approval request succeeds.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) return;
        // tipDialog is shared with uploads and downloads, so a loading dialog still on screen is
        // closed before the new one replaces it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("更新数据中...").create();
        tipDialog.show();

        // The request body carries only the project id and the detail content; the other project
        // fields are not sent.
        YhcProjectVo vo = new YhcProjectVo();
        Gson gson = new Gson();
        vo.setGmpId(yhcProjectVo.getGmpId());
        YhcDesignVo yhcDesignVo = new YhcDesignVo();

        // Every value is trimmed, so input made only of spaces is saved as an empty string.
        yhcDesignVo.setDesignOrg(editDesignOrg.getText().toString().trim());
        yhcDesignVo.setDesignUser(editPm.getText().toString().trim());
        yhcDesignVo.setFinishDesignDate(tvFinDesignTime.getText().toString().trim());
        yhcDesignVo.setTenderDate(tvBiddingTime.getText().toString().trim());
        yhcDesignVo.setTenderMethod(editBiddingWay.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcDesignVo.setDesignFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getDesignVo().getDesignFiles()));


        // The reject reason and all six reject keys for this stage are cleared before the design
        // data is written; an exception here is only printed and the requests are still sent.
        try {
            //删除驳回原因
            yhcProjectVo.removeRejectReason(1);
            //删除驳回key
            yhcProjectVo.removeRejectItemByKey("designOrg");
            yhcProjectVo.removeRejectItemByKey("designUser");
            yhcProjectVo.removeRejectItemByKey("tenderDate");
            yhcProjectVo.removeRejectItemByKey("tenderMethod");
            yhcProjectVo.removeRejectItemByKey("finishDesignDate");
            yhcProjectVo.removeRejectItemByKey("designFiles");
            //更新设计vo
            yhcProjectVo.updateDesignVo(yhcDesignVo);//更新设计数据
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read after the changes above, so the payload holds the new design data and the cleared
        // markers; yhcProjectVo keeps these changes even if the requests fail.
        vo.setDetailContent(yhcProjectVo.getDetailContent());
        String p = gson.toJson(vo);
        // Only starts when subscribed through concatArray below; its empty doOnNext ignores the
        // response body.
        Observable<Object> upObser = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(p)
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });

        // 提交审批
        JSONObject jb = new JSONObject();
        try {
            jb.put("gmpId", yhcProjectVo.getGmpId());
            // A new empty DetailUser is the default when nothing is cached under this key.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jb.put("oId", detailUser.getOrg().getoId());
            jb.put("oName", detailUser.getOrg().getoName());
            jb.put("uName", detailUser.getUser().getuNickname());
            jb.put("uPhone", detailUser.getUser().getuPhone());
            jb.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {

        }
        // Its doOnNext runs only when this second request emits, which concatArray allows only
        // after the save request has completed.
        Observable<Object> commitFlowObser = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jb.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (mTitleBar != null) {
                            // Posts the refresh event and leaves the page after a 200 ms delay;
                            // the parent's back handling is used, so no unsaved-changes prompt
                            // appears.
                            mTitleBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                    YhcDesignEditFragment.super.onBackPressed();
                                }
                            }, 200);
                        }
                    }
                });

        // concatArray subscribes to the approval request only after the save request completes, so
        // a failed save means no approval is submitted and onError closes the loading dialog.
        Observable
                .concatArray(upObser, commitFlowObser)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        Log.d("DesignEdit", "subscribe中s=" + t.toString());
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
     * Shared by the save and exit dialogs; the field is reassigned each time, so a listener
     * dismisses whichever dialog is currently showing.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * The one loading dialog used by saving, uploading and downloading; each new action replaces
     * the reference.
     */
    private QMUITipDialog tipDialog;

    /**
     * Opens a date-only picker starting on today's date, limited by fixed lower and upper bounds
     * built by reusing one Calendar, and writes the chosen day into the TextView that was clicked.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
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
                .setShowTime(false)//不显示时间
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        Date currentDate = new Date();
        DateTimePicker dateAndTime = new DateTimePicker(getContext(), new DateTimePicker.OnDateTimePickListener() {
            @Override
            public void onDateTimePicked(Date date) {
                // The result is year, month and day joined by dashes, with month and day padded to
                // two digits, the same form stored by saveCpPreApprovalsBean.
                textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                isEdit = true;
            }
        }, minDate, maxDate, builder);
        dateAndTime.show(currentDate);
    }

    private CommonOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * The options dialog is created once and reused; its two options are set again each time it
     * opens.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        //拍摄照片
        mCommonOptDialog.setOption1("拍摄照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToastUtil.showShort(getContext(), "拍摄照片");
                // The capture page sends its result back through onFragmentResult.
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcDesignEditFragment.this, null, false);
                mCommonOptDialog.dismiss();
            }
        }).setOption2("选取本地文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToastUtil.showShort(getContext(), "选取本地文件");
                // The picker's result comes back through onActivityResult with REQUEST_CHOOSEFILE;
                // any type is allowed, and CATEGORY_OPENABLE limits the choice to content that can
                // be opened as a stream.
                Intent chooseFilrIntent = new Intent(Intent.ACTION_GET_CONTENT);
                //启动系统文档选择器，需要声明类型
                chooseFilrIntent.setType("*/*");
                chooseFilrIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(chooseFilrIntent, REQUEST_CHOOSEFILE);
                mCommonOptDialog.dismiss();
            }
        }).show();
    }

    /**
     * The result code is not checked; a result is handled only when it carries the file request
     * code and a non-null data Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handling is posted to the UI thread because it shows toasts and dialogs.
        getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path;
                    // A file Uri already holds the path; any other scheme is resolved through
                    // FileUtils.getPath, and an empty result ends with a failure toast.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                        path = uri.getPath();
                    } else {
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("DesignEdit", "4.4以后,选取文件回调.url=" + path);
                    }
                    if (TextUtils.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        saveAttachFile(path);
                    }
                }
            }
        });
    }

    /**
     * Reads the media DATA column from the first row the resolver returns; the result stays null
     * when there is no cursor or no row, and the cursor is closed in both cases.
     */
    @Override
    public String getRealPathFromURI(Uri uri) {
        String result = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照上传或视频录像上传回调
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String path = mediaPathList.get(0);
                switch (requestCode) {
                    case 888://拍照上传
                        saveAttachFile(path);
                        break;
                }
            }
        }
    }

    /**
     * Uploads one local file as a multipart part named "file" and, when the JSON reply holds a
     * fileUrl, adds a row with that URL and the local file name to the list.
     */
    private void saveAttachFile(String url) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中...").create();
        tipDialog.show();
        File file = new File(url);
        String fileName = file.getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (currentSize, totalSize, done) -> {
                }).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // The reply's string form must be valid JSON and contain fileUrl;
                        // otherwise a toast names which check failed and no row is added.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jb = JSONUtil.parseObj(result);
                            if (jb.containsKey("fileUrl")) {
                                String url = jb.getStr("fileUrl");
                                String name = jb.getStr("fileName");
                                GljMpFileVo fileVo = new GljMpFileVo();
                                fileVo.setUrl(url);
                                fileVo.setName(fileName);
                                mAttachAdapter.addData(fileVo);
                                // Hidden directly because a row was just added.
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }

                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");

                        }
                        // Closes the loading dialog on every success path, including both failure
                        // toasts.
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

    /**
     * 预览
     */
    private void showDetail(YhcFileVo fd) {
        String url = fd.getUrl();
        if (FileUtils.isDocUrl(url)
                || FileUtils.isExcelUrl(url)
                || FileUtils.isPdfUrl(url)
                || FileUtils.isPptUrl(url)
                || FileUtils.isTxtUrl(url)) {
            //文档类型，下载预览
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                            File file = new File(path);
                            // When the folder is under external storage, the toast shows only the
                            // part after the storage root: with root "/a" and folder "/a/b" it
                            // shows "/b".
                            String parentPath = file.getParentFile().getAbsolutePath();
                            String headPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (parentPath.startsWith(headPath)) {
                                MyToastUtil.showShort(YhcDesignEditFragment.this.getContext(), "文件已保存至" + parentPath.substring(headPath.length()) + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        }
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long max) {
                    // Every progress callback shows the loading dialog again, keeping it visible
                    // until success or failure dismisses it.
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.show();
                        }
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                            Toast.makeText(YhcDesignEditFragment.this.getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onStart() {

                }

            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            //图片类型 ，视频类型
            ArrayList<String> picUrls = new ArrayList<>();
            picUrls.add(url);
            // The browser gets a one-item list starting at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcDesignEditFragment.this, null, picUrls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}
