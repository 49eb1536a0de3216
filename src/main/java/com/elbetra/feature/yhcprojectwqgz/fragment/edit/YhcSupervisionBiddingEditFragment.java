/*
 * Lets the user edit a project's supervision-bidding stage after it was sent back: it shows the
 * reject reason, marks the flagged fields, fills a date and an organisation field, and uploads
 * attachments one at a time into an adapter. On confirmation it writes the edited stage into the
 * project's detail content and posts two requests in order, a save and then a flow submission,
 * leaving the screen only once the second succeeds. The fields yhcProjectVo, tipDialog and isEdit
 * are shared by the callbacks: the project comes from the arguments, the loading dialog is
 * reassigned by each operation, and isEdit drives the unsaved-changes prompt on back.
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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcRoadPickDialog;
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
 * <pre>
 *     desc   : 监理招标信息 - 编辑 rejectItem
 * </pre>
 */
public class YhcSupervisionBiddingEditFragment extends BaseQMUIFragment{

    /**
     * Request code passed to startActivityForResult for the system file chooser and matched in
     * onActivityResult to pick out that result.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout; //刷新控件

    @BindView(R.id.yhc_supervision_thyh_txt)
    TextView tvSupervisionThyy;

    @BindView(R.id.yhc_procurement_time_label_txt)
    TextView tvProcurementTimeLabel;
    @BindView(R.id.yhc_procurement_time_txt)
    TextView tvProcurementTime;

    @BindView(R.id.yhc_supervision_org_label_txt)
    TextView tvSupervisionOrgLabel;
    @BindView(R.id.yhc_supervision_org_edit)
    EditText editSupervisionOrg;

    @BindView(R.id.yhc_supervision_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_supervision_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_supervision_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_supervision_attach_no_data_txt)
    TextView mTxtNoAttach;
    /**
     * Holds only the attachments uploaded during this edit; it starts from an empty list, and the
     * stage's existing files are combined with these at save time through addUploadsTo.
     */
    private YhcAttachRvAdapter mAttachAdapter;
    /**
     * Created on the first add-attachment tap and reused on later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * Project read from the arguments; when it is absent, initContent stops early and
     * saveCpPreApprovalsBean returns without sending anything.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Save, upload and download each assign a new loading dialog here, and their callbacks dismiss
     * whatever this field holds when they run.
     */
    private QMUITipDialog tipDialog;
    /**
     * One field serves both the save prompt and the exit prompt; each sure-click lambda reads it
     * at click time to dismiss the dialog being shown.
     */
    private SureCancelDialog sureCancelDialog;

    private boolean isUpdate = false; //是否需要刷新
    /**
     * Set by the text watcher and by the date picker, cleared once the initial values are filled
     * in; onBackPressed asks for confirmation while it is true. The success path of a save leaves
     * through super.onBackPressed, so it never consults this flag.
     */
    private boolean isEdit = false; //是否修改

    /**
     * Puts the project under the key "yhcProjectVo", the key initContent reads back, into args
     * (creating a Bundle when null) and pushes a new instance onto the caller's fragment stack. A
     * passed Bundle that already holds that key has it overwritten.
     */
    public static void showYhcSupervisionEditFragment(BaseQMUIFragment from, Bundle args, YhcProjectVo yhcProjectVo) {
        if (args == null) {
            args = new Bundle();
        }
        //传递 yhcProjectVo
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcSupervisionBiddingEditFragment to = new YhcSupervisionBiddingEditFragment();
        to.setArguments(args);
        from.startFragment(to);
    }

    @Override
    protected View onCreateViewPlus() {
        // With a null root the layout comes back unattached, and the root's layout attributes are
        // not resolved against a parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_supervision_edit, null);
    }

    @Override
    protected void initContent() {
        // The back arrow goes through the overridden onBackPressed, so unsaved edits still get the
        // exit prompt.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Only the sure button of this prompt saves, and it dismisses the prompt before starting
        // the request.
        mTitleBar.setRightTxt("完成", v -> {
            //弹窗提示
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存监理招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();

                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        });
        // The title-bar listeners above are set before the arguments are read, so they exist even
        // without a project; in that case only the title is set and the rest of the screen stays
        // unbound.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) arguments.getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        if (yhcProjectVo == null) {
            return;
        }
        //下拉刷新 禁用
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // The reason is looked up with key 5, the same key saveCpPreApprovalsBean removes.
        tvSupervisionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(5));
        // Each of the three reject-item keys puts a mark icon on the right of its field label;
        // these same three keys are removed from the project when saving.
        if (yhcProjectVo.isRejectItemContains("purchaseDate")) {
            tvProcurementTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionOrg")) {
            tvSupervisionOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // Only afterTextChanged acts: any change to the organisation field, including a
        // programmatic setText, sets isEdit.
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
        // The watcher is attached before the organisation field is filled below, so that
        // assignment fires it too.
        editSupervisionOrg.addTextChangedListener(textWatcher);

        // The cast holds because the listener is registered on tvProcurementTime itself, which
        // then receives the picked date.
        tvProcurementTime.setOnClickListener(v -> showDateTimePicker((TextView) v));

        //监理招标信息赋值
        YhcSupervisionBiddingVo supervisionVo = yhcProjectVo.getSupervisionVo();
        tvProcurementTime.setText(DisplayStringUtils.checkNull(supervisionVo.getPurchaseDate()));
        editSupervisionOrg.setText(DisplayStringUtils.checkNull(supervisionVo.getSupervisionOrg()));
        // Cleared after both fields are filled, undoing the watcher's reaction to the setText
        // above so the screen opens with no pending changes.
        isEdit = false;

        //点击事件
        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });

        //适配器复用，指定使用的layoutmanager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        //关联和指定适配器
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        // Edit mode on the adapter; deletions are reported through the delete listener below.
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The adapter starts empty, so the no-attachment hint is visible at first; it is hidden
        // after a successful upload and recomputed on each delete.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener((position) -> {
            // Recomputed from the adapter's count each time a delete is reported.
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
        //设置item上 功能区 监听
        mAttachAdapter.setOnItemClickListener((vo, view, position) -> {
        });
    }

    @Override
    protected void onBackPressed() {
        // With unsaved changes, leaving needs the sure button; with none, the base back handling
        // runs at once.
        if (isEdit) {
            //弹窗提示
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        // Calls the base method rather than this override, so the exit prompt is
                        // not shown a second time.
                        super.onBackPressed();
                    }).setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the edited stage: builds the payload, updates the in-memory project, then chains the
     * save and the flow submission so the second runs only after the first completes.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // The earlier loading dialog is dismissed before the field is replaced, so it is not left
        // showing with no reference to it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        //提交数据
        YhcProjectVo yhcProjectSave = new YhcProjectVo();
        //gson
        Gson gson = new Gson();
        //重新赋值字段
        yhcProjectSave.setGmpId(yhcProjectVo.getGmpId());

        // Built fresh from the form; trim means an organisation of only spaces is saved as an
        // empty string.
        YhcSupervisionBiddingVo supervisionVo = new YhcSupervisionBiddingVo();
        supervisionVo.setPurchaseDate(tvProcurementTime.getText().toString().trim());
        supervisionVo.setSupervisionOrg(editSupervisionOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        supervisionVo.setSupervisionFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getSupervisionVo().getSupervisionFiles()));
        // The reject entries are cleared and the stage is written into the project before
        // getDetailContent is read below, so the sent content already reflects them; an exception
        // here is printed and the save still goes ahead with the content as it then stands.
        try {
            yhcProjectVo.removeRejectReason(5);
            yhcProjectVo.removeRejectItemByKey("purchaseDate");
            yhcProjectVo.removeRejectItemByKey("supervisionOrg");
            yhcProjectVo.removeRejectItemByKey("supervisionFiles");

            yhcProjectVo.updateYhcSupervisionVo(supervisionVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        yhcProjectSave.setDetailContent(yhcProjectVo.getDetailContent());
        String json = gson.toJson(yhcProjectSave);

        // First request of the chain; its doOnNext does nothing, so its response only matters for
        // letting the chain move on or stop with an error.
        Observable<Object> observable1 = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(json)
                .execute(Object.class)
                .doOnNext(response -> {
                });

        //2.提交流程服务
        final JSONObject object = new JSONObject();
        // Fills the flow body with gmpId and the logged-in user's org and user fields; any
        // exception ends the filling early and is swallowed, so the body keeps only the keys put
        // before it.
        try {
            object.put("gmpId", yhcProjectVo.getGmpId());
            //获取登录人信息
            ACache mCache = ACache.get("UserInfo");
            // An empty DetailUser is the fallback when nothing is cached; if its org or user is
            // null, the next puts throw and the catch below stops the filling.
            DetailUser mDetailUser = mCache.getSerializable("detailUser", new DetailUser());

            object.put("oId", mDetailUser.getOrg().getoId());
            object.put("oName", mDetailUser.getOrg().getoName());
            object.put("uName", mDetailUser.getUser().getuNickname());
            object.put("uPhone", mDetailUser.getUser().getuPhone());
            object.put("uId", mDetailUser.getUser().getUId());

        } catch (Exception e) {
        }

        // Success handling lives in this doOnNext rather than in onSuccess, so the toast, the
        // dialog dismissal, the refresh event and leaving the screen all wait for the submission's
        // response.
        Observable<Object> observable2 = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(object.toString())
                .execute(Object.class).doOnNext(s -> {

                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // When mTitleBar is null, the event is not posted and the screen is not left,
                    // although the success toast has already been shown.
                    if (mTitleBar != null) {
                        // After a 200 ms delay, posts YhcUpdateDetailEvent for any listeners and
                        // leaves through the base method, bypassing the unsaved-changes prompt
                        // even though isEdit may still be true.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        }, 200);
                    }
                });
        //顺序执行
        Observable.concatArray(observable1,
                observable2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        // Runs for each item emitted by either request, so it can log twice in one
                        // save.
                        Log.d("tjl", "subscribe中s=" + s.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // concatArray subscribes to the submission only after the save completes;
                        // if the save fails, the submission is never sent and this handler reports
                        // the failure.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The code and the display message are joined with no separator; code 500
                        // with message "x" shows as "保存失败:500x".
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }

                });
    }

    /**
     * 时间选择器
     *
     * @param view 显示所选日期的控件
     */
    private void showDateTimePicker(TextView view) {
        // One Calendar is reused for both bounds; only fields down to MINUTE are set, so seconds
        // and milliseconds keep the current time's values in both start and end.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0); //0表示1月
        calendar.set(Calendar.DAY_OF_MONTH, 01);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date start = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 01);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date end = calendar.getTime();

        // Only year, month and day wheels are shown, with the time hidden, and the wheels wrap
        // around.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker opens on the current moment.
        Date date = new Date();
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date1 -> {
            // The picked day is written as yyyy-MM-dd; that text is what the save sends as
            // purchaseDate. Picking a date also marks the form as edited.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(date1);
            view.setText(format);
            isEdit = true;
        }, start, end, builder);
        dateTimePicker.show(date);
    }

    /**
     * Offers two sources: the photo option opens GLJProjectCollectFragmentPlus, whose result
     * arrives in onFragmentResult, and the file option starts the system chooser, whose result
     * arrives in onActivityResult under REQUEST_CHOOSEFILE.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);

            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", v -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any MIME type is allowed, and CATEGORY_OPENABLE limits the choice to content that
            // can be opened as a stream.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);

            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; a cancelled pick normally returns no data and is stopped by the
        // null checks below, and other request codes are ignored.
        getLifecycleActivity().runOnUiThread(() -> {
            //选择文件回调
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                String filePath;
                //file 协议直接取路径，其他协议对uri进行解析
                Uri uri = data.getData();
                // file: URIs give their path directly; other schemes are resolved through
                // FileUtils.getPath, and a null or empty result ends in a failure toast with no
                // upload.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    filePath = uri.getPath();
                } else {
                    filePath = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + filePath);
                }
                if (TextUtils.isEmpty(filePath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                }
                saveAttachFile(filePath);
            }
        });
    }

    /**
     * 根据Uri获取图片的绝对路径
     *
     * @param contentUri 图片uri
     * @return 返回一个String结果
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the MediaStore DATA column of the first row; it returns null when the query yields
        // no cursor or no rows, and the cursor is closed in both cases.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (null != cursor) {
            cursor.close();
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in mediaPathList is used, and it is uploaded only when the request
        // code is 888; any other code is ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("mediaPathList");
            if (stringArrayListExtra.size() > 0) {
                String filePath = stringArrayListExtra.get(0);
                if (requestCode == 888) { //拍摄的
                    //获取到文件相对路径，开始上传服务器
                    saveAttachFile(filePath);
                }
            }
        }
    }

    /**
     * Uploads one file as a multipart part named "file". The shown name comes from the local file,
     * not from the response: dir/report.pdf is listed as report.pdf. A JSON response with fileUrl
     * appends a GljMpFileVo to the adapter, which the save later merges into the stage's files.
     */
    private void saveAttachFile(String filePath) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File f = new File(filePath);
        String fileName = f.getName();

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART); //如果表单需要添加多了参数，必须指定分割类型

        // A second File is built for the same path; progress callbacks are ignored.
        postRequest.uploadFile("file",new File(filePath), (current, total, done) -> {
            //上传进度回调
        });
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // A non-JSON response, or JSON without fileUrl, only shows a toast and adds
                // nothing; the loading dialog is dismissed on every branch of this handler.
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject entries = JSONUtil.parseObj(data);
                    if (entries.containsKey("fileUrl")) {
                        String fileUrl = entries.getStr("fileUrl");
                        entries.getStr("fileName");

                        GljMpFileVo yhcFileVo = new GljMpFileVo();
                        yhcFileVo.setUrl(fileUrl);
                        yhcFileVo.setName(fileName); //以文件实际命名为准
                        mAttachAdapter.addData(yhcFileVo);

                        // Hidden directly after an append, since the list is now known to be
                        // non-empty.
                        mTxtNoAttach.setVisibility(View.GONE);
                    } else { //失败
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
                // The base handler runs first, then the dialog is dismissed and the exception
                // message is shown.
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
     * Chooses by URL type: document types are downloaded and opened with FileUtils.openFile,
     * images and videos open in the image browser as a one-item list starting at index 0, and
     * anything else gets a toast. The document test runs first, so a URL matching both groups is
     * treated as a document.
     */
    private void showDetail(YhcFileVo yhcFileVo) {
        String url = yhcFileVo.getUrl();
        //文件种类
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中").create();
            tipDialog.show();

            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    //返回到UI线程
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(filePath);
                        // When the saved folder lies under external storage, the toast shows it
                        // relative to that root: root R and folder R/Download give "/Download";
                        // otherwise no folder toast appears.
                        String filePath1 = file.getParentFile().getAbsolutePath();
                        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (filePath1.startsWith(absolutePath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + filePath1.substring(absolutePath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadLength, long totalLength) {
                    //返回到UI线程
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Progress values are not displayed; each tick only calls show on the
                        // loading dialog.
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    //返回到UI线程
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
            //图片浏览及下载
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imageUrls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

}
