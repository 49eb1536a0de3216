/*
 * Edit screen for one project's supervision-bidding data. It is opened through
 * showYhcSupervisionEditFragment with a YhcProjectVo in its arguments. initContent fills the
 * purchase-date and organisation fields from that project and marks the labels of fields listed as
 * reject items. The user can upload attachments from photo collection or a file picker, and the
 * returned URLs are listed in an adapter. On confirmation, saveCpPreApprovalsBean writes the edits
 * into the project, posts a save request and then a submit-flow request in order, and leaves the
 * page. isEdit, set by field changes and reset after the initial fill, decides whether leaving
 * asks for confirmation.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.content.ContentResolver;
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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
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

/**
 * Page state is split between the bound views, the project object received in the arguments, and
 * the attachment adapter, which holds only the files uploaded during this visit.
 */
public class YhcSupervisionBiddingEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_supervision_thyh_txt)
    TextView tvSupervisionThyy;//退回原因
    @BindView(R.id.yhc_procurement_time_label_txt)
    TextView tvProcurementTimeLabel;//采购时间
    @BindView(R.id.yhc_procurement_time_txt)
    TextView tvProcurementTime;//采购时间
    @BindView(R.id.yhc_supervision_org_label_txt)
    TextView tvSupervisionOrgLabel;//监理单位
    @BindView(R.id.yhc_supervision_org_edit)
    EditText editSupervisionOrg;//监理单位
    @BindView(R.id.yhc_supervision_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_supervision_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_supervision_attach_no_data_txt)//文件提示
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_supervision_attach_rv_list)
    RecyclerView mAttachRvList;

    private CommonOptionsDialog mCommonOptDialog;
    private YhcAttachRvAdapter mAttachAdapter;

    private boolean isUpdate = false;//页面是否修改过
    /**
     * Set to true by the organisation field's watcher and by a date pick, and set to false once
     * initContent has filled the fields; onBackPressed reads it to choose between leaving directly
     * and asking first.
     */
    private boolean isEdit = false;//页面是否修改过
    /**
     * Comes only from the "yhcProjectVo" argument; when it is null, initContent stops early and a
     * save does nothing.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Shared by the save, upload and download flows; each flow replaces the reference, so a
     * callback dismisses whichever loading dialog was created last.
     */
    private QMUITipDialog tipDialog;
    /**
     * Reused by both the save prompt and the exit prompt; their sure listeners dismiss through
     * this field, so they close the dialog most recently assigned.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * A null bundle is replaced by a new one, and any other entries in a given bundle are kept;
     * the "yhcProjectVo" key must match the key that initContent reads.
     */
    public static void showYhcSupervisionEditFragment(BaseQMUIFragment fragment, Bundle argument, YhcProjectVo yhcProjectVo) {
        if (argument == null) {
            argument = new Bundle();
        }
        argument.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcSupervisionBiddingEditFragment fragment1=new YhcSupervisionBiddingEditFragment();
        fragment1.setArguments(argument);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root's layout_ attributes from the XML have no
        // parent to apply to.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_supervision_edit, null);
    }

    @Override
    protected void initContent() {
        // Routes the title-bar back button through the overridden onBackPressed so that unsaved
        // edits still trigger the prompt.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The right-hand action only opens a confirmation dialog; the save runs only from its sure
        // button, and the cancel listener does nothing further.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存监理招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view12 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");

        // All setup below needs the project, so without one the screen keeps only the title-bar
        // handlers and an unset adapter.
        if (yhcProjectVo == null) {
            return;
        }
        // Pull-to-refresh is switched off, but over-scroll dragging stays on, so the page can
        // still bounce without loading anything.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        tvSupervisionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(5));
        // Each reject-item key that is present adds a mark icon to the right of its label; the
        // same three keys are removed from the project when a save runs.
        if (yhcProjectVo.isRejectItemContains("purchaseDate")) {
            tvProcurementTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionOrg")) {
            tvSupervisionOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        //进行值修改监听
        TextWatcher watcher = new TextWatcher() {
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
        // The watcher is attached before the stored value is written into the field below. That
        // setText also fires afterTextChanged, so isEdit is reset right after it.
        editSupervisionOrg.addTextChangedListener(watcher);

        //选取采购时间
        tvProcurementTime.setOnClickListener(v -> {
            showDateTimePicker((TextView) v);
        });


        // checkNull is applied before display so that missing stored values are not shown raw in
        // the fields.
        YhcSupervisionBiddingVo vo = yhcProjectVo.getSupervisionVo();
        tvProcurementTime.setText(DisplayStringUtils.checkNull(vo.getPurchaseDate()));
        editSupervisionOrg.setText(DisplayStringUtils.checkNull(vo.getSupervisionOrg()));
        isEdit = false;
        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });

        // With vertical scrolling refused, the list does not take drags itself and the enclosing
        // layout does the scrolling.
        LinearLayoutManager rvListManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        mAttachRvList.setLayoutManager(rvListManager);
        // The list starts empty: files the project already holds are not shown here and are merged
        // with this page's uploads only at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);

        //判断文件列表是否有数据
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Called after an item is removed, so the empty-list hint follows the new count.
        mAttachAdapter.setOnDeleteClickListener(position -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        });

        mAttachAdapter.setOnItemClickListener((vo1, itemView, position) -> {
        });
    }


    @Override
    protected void onBackPressed() {
        // The sure button calls super.onBackPressed directly, because calling this override again
        // would reopen the same prompt while isEdit is still true.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        YhcSupervisionBiddingEditFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    //保存
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // A loading dialog left open from an earlier save is closed before its reference is
        // replaced, so it cannot stay on screen unreachable.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...").create();
        tipDialog.show();
        // The request body is a fresh project object that carries only the gmpId and the detail
        // content, not the whole passed-in project.
        YhcProjectVo vo = new YhcProjectVo();
        Gson gson = new Gson();
        vo.setGmpId(yhcProjectVo.getGmpId());
        YhcSupervisionBiddingVo jobVo = new YhcSupervisionBiddingVo();
        // Both values are trimmed text; an empty field is sent as an empty string, not as null.
        jobVo.setPurchaseDate(tvProcurementTime.getText().toString().trim());
        jobVo.setSupervisionOrg(editSupervisionOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        jobVo.setSupervisionFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getSupervisionVo().getSupervisionFiles()));
        // These calls change the shared project object before its detail content is read below, so
        // the payload includes them. If one throws, the trace is printed and the save continues
        // with whatever changes were already applied. The project keeps these changes whether or
        // not the requests succeed.
        try {
            yhcProjectVo.removeRejectReason(5);
            yhcProjectVo.removeRejectItemByKey("purchaseDate");
            yhcProjectVo.removeRejectItemByKey("supervisionOrg");
            yhcProjectVo.removeRejectItemByKey("supervisionFiles");
            yhcProjectVo.updateYhcSupervisionVo(jobVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vo.setDetailContent(yhcProjectVo.getDetailContent());
        String data = gson.toJson(vo);
        // Nothing is sent here; execute returns an Observable, and the request runs only when the
        // concat below subscribes to it.
        Observable<Object> updateObj = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(data).execute(Object.class)
                .doOnNext(object -> {
                });
        // Submit payload: gmpId plus organisation and user fields taken from the cached user. If
        // reading the cache fails part way, for example because getOrg() returns null, the
        // exception is swallowed and the keys already put, at least gmpId, are still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("gmpId", yhcProjectVo.getGmpId());
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser",
                    new DetailUser());
            object.put("oId", user.getOrg().getoId());
            object.put("oName", user.getOrg().getoName());
            object.put("uName", user.getUser().getuNickname());
            object.put("uPhone", user.getUser().getuPhone());
            object.put("uId", user.getUser().getUId());
        } catch (Exception e) {

        }
        // 先保存数据，再提交流程
        Observable.concatArray(updateObj,
                XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow).upJson(object.toString()).execute(Object.class)
                .doOnNext(o -> {
                    // concatArray subscribes to the submit request only after the save completes,
                    // so this runs only when both succeed; if the save fails, submit is never sent
                    // and onError handles the failure.
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // The 200 ms delay runs on the view's handler. The page is then left
                        // through super.onBackPressed so the unsaved prompt is skipped, since
                        // isEdit may still be true. The event lets listeners reload the project
                        // detail.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcSupervisionBiddingEditFragment.super.onBackPressed();
                        }, 200);
                    }
                })).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Logs each item that reaches the end of the concatenated chain.
                Log.d("tjl", "subscribe中s=" + data.toString());
            }

            @Override
            public void onError(ApiException e) {
                // Either request failing lands here; the loading dialog is closed and the error
                // code and display message are shown together.
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });


    }

    /**
     * One Calendar is reused for both bounds by overwriting year, month, day, hour and minute.
     * Seconds and milliseconds keep the current time's values. The picker opens on the current
     * moment and shows only year, month and day.
     */
    private void showDateTimePicker(final TextView view) {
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
        Date date = new Date();

        DateTimePicker picker = new DateTimePicker(getContext(), date1 -> {
            // The pattern yyyy-MM-dd pads month and day to two digits, so month 3, day 5 is
            // written as "-03-05".
            view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date1));
            // Needed because setText on this TextView has no watcher; only the organisation
            // EditText has one.
            isEdit = true;
        }, minDate, maxDate, builder);
        picker.show(date);
    }

    //添加附件
    private void addAttach() {
        // The options dialog is created once and reused, while both option handlers are set again
        // on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The capture screen returns its paths through onFragmentResult, where only request
            // code 888 is handled.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view1 -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }


    /**
     * Request code matched in onActivityResult to recognise the file-picker result.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            // resultCode is not checked; a result without data or without a URI is simply ignored.
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri originalUri = data.getData();  //获得文件的uri
                String fileUrl = "";
                // A file: URI already holds a filesystem path; other schemes are resolved by
                // FileUtils.getPath, and a null or empty result is reported as a failed pick
                // instead of being uploaded.
                if ("file".equalsIgnoreCase(originalUri.getScheme())) {
                    fileUrl = originalUri.getPath();
                } else {
                    fileUrl = FileUtils.getPath(getContext(), originalUri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + fileUrl);
                }
                if (TextUtils.isEmpty(fileUrl)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                } else {
                    saveAttachFile(fileUrl);
                }
            }
        });
    }


    //返回真实路径
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver=getContext().getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, proj, null, null, null);
        String res = null;
        if (cursor == null) {
            return res;
        }
        if (cursor.moveToFirst()) {
            res = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
        cursor.close();
        return res;
    }

    /**
     * 新版本的拍照采集跳转至当前fragment返回值
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path of a non-empty mediaPathList is used; an empty list or a request
        // code other than 888 does nothing.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> list = data.getStringArrayListExtra("mediaPathList");
            if (list.size() > 0) {
                String mediaUrl = list.get(0);
                switch (requestCode) {
                    case 888:
                        saveAttachFile(mediaUrl);
                        break;
                }
            }
        }
    }

    /**
     * Uploads one local file as a multipart part named "file". The listed name comes from the
     * local path, so a path ending in /a.jpg appears as a.jpg. The progress callback ignores its
     * values.
     */
    private void saveAttachFile(String path) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file = new File(path);
        String fileName = file.getName();
        PostRequest post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                });

        post.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The response counts only if its string form is JSON containing fileUrl; every
                // branch of onSuccess closes the loading dialog.
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject obj = JSONUtil.parseObj(data);
                    if (obj.containsKey("fileUrl")) {
                        String url = obj.getStr("fileUrl");
                        obj.getStr("fileName");
                        GljMpFileVo jobVo = new GljMpFileVo();
                        jobVo.setUrl(url);
                        jobVo.setName(fileName);
                        // Items added here are the ones that addUploadsTo later merges with the
                        // project's existing files at save time.
                        mAttachAdapter.addData(jobVo);
                        mTxtNoAttach.setVisibility(View.GONE);
                    } else {
                        MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                    }
                } else {
                    MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                }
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
     * Document types are downloaded and then opened; image and video URLs open in the browser
     * fragment with a single-entry list at index 0; any other type only shows a toast.
     */
    private void showDetail(YhcFileVo vo) {
        String url = vo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String filePath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(filePath);
                        // When the download lands under external storage, the toast shows the
                        // remaining part of the path; for example, a parent folder of
                        // /storage/emulated/0/Download under a root of /storage/emulated/0 is
                        // shown as /Download.
                        String pathParent = file.getParentFile().getAbsolutePath();
                        String outPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (pathParent.startsWith(outPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + pathParent.substring(outPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long max) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Called on every progress update, this keeps the loading dialog showing
                        // until success or failure dismisses it.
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
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }
}
