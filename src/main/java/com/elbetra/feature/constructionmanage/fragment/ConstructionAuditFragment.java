/*
 * Lets the user file a deferral or pause request for a construction record, with a reason, a time
 * or a withdrawal choice, and photos. The state argument picks the mode and decides which fields
 * show, which checks checkData runs and which action upload sends. Photos are kept in imgList with
 * an "add" placeholder as the last entry. On submit, uploadFiles compresses and uploads each photo
 * in turn through compressFile and uploadFile, which add server URLs to imgUrlList and emit
 * progress strings. When the last photo's URL arrives, or when there are no photos, upload posts
 * the request and the fragment goes back after success.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 施工审核
 */
public class ConstructionAuditFragment extends BaseQMUIFragment {
    @BindView(R.id.cons_audit_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.construction_audit_submit)
    LinearLayout audit_submit;
    @BindView(R.id.audit_option_tv)
    TextView tvAuditOption;
    @BindView(R.id.construction_audit_edit)
    EditText audit_state;
    @BindView(R.id.construction_audit_time)
    TextView audit_time;
    @BindView(R.id.construction_audit_yanqi)
    RelativeLayout audit_yanqiRL;
    @BindView(R.id.construction_audit_zanting)
    RelativeLayout audit_zantingRL;
    @BindView(R.id.construction_audit_iscc)
    TextView audit_iscc;
    @BindView(R.id.construction_audit_text)
    TextView audit_text;
    /**
     * Grid of photo thumbnails backed by imgRvAdapter and fed from imgList.
     */
    private RecyclerView mRvList;
    ImgRvAdapter imgRvAdapter;
    CommonOptionsDialog mCommonOptDialog;
    private Context mContext;
    /**
     * Local photo paths in display order, with the sentinel "add" kept as the last entry; the
     * adapter shows it as the add button, and uploadFiles skips it by stopping one short of the
     * end.
     */
    private List<String> imgList;
    /**
     * Server file URLs added by uploadFile as each upload succeeds; a new list is created at each
     * submit.
     */
    private List<String> imgUrlList;
    /**
     * Mode chosen by the caller: "yanqi" means deferral, and any other value is handled as a
     * pause. It must not be null, because initContent calls equals on it.
     */
    private String state;
    /**
     * Request code for the album chooser, matched when its result comes back as an
     * ActivityResultEvent.
     */
    public static final int REQUEST_IMAGE_Audit = 0x0065;
    private QMUITipDialog tipDialog;
    private Construction construction;
    private ConstructionOptionsDialog optionsDialog;
    /**
     * Set to true when a time is picked or the withdrawal picker is opened.
     */
    private boolean isEdit = false;
    /**
     * Withdrawal options for a pause; upload maps the first one to suspendState 1 and any other
     * text to 2.
     */
    private List<String> isccList = Arrays.asList("无法撤场","同时撤场");

    /**
     * Opens the form for the given record; the "construction" and "state" keys are read back in
     * initContent.
     */
    public static void showConstructionAuditFragment(BaseQMUIFragment from, Construction construction, String state){
        Bundle args = new Bundle();
        args.putSerializable("construction", construction);
        args.putString("state",state);
        ConstructionAuditFragment frg = new ConstructionAuditFragment();
        frg.setArguments(args);
        from.startFragment(frg);
    }
    @Override
    protected View onCreateViewPlus() {
        // Inflates the layout without a parent view.
        return LayoutInflater.from(getContext()).inflate(R.layout.construction_audit_dialog, null);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initContent() {
        // Arguments are read only when the construction key is present; otherwise construction and
        // state stay null.
        if(getArguments() != null && getArguments().containsKey("construction")){
            construction = (Construction) getArguments().getSerializable("construction");
            state = getArguments().getString("state");
        }
        // Title, hint and label switch on state, and any value other than "yanqi" gets pause
        // wording.
        titleBarView.setTitle(state.equals("yanqi")?"申请延期":"申请暂停");
        titleBarView.setBackClickListener(view -> onBackPressed());
        audit_state.setHint(state.equals("yanqi")?"请输入延期原因":"请输入暂停施工原因");
        audit_text.setText(state.equals("yanqi")?"延期原因":"暂停原因");
        audit_time.setOnClickListener(v -> {
            showDateTimePicker(audit_time);
        });
        // Deferral marks the photo as required and hides the pause row; pause hides the deferral
        // time row and opens the withdrawal picker on tap.
        if(state.equals("yanqi")){
            tvAuditOption.setText("必填");
            audit_zantingRL.setVisibility(View.GONE);
        }else {
            audit_yanqiRL.setVisibility(View.GONE);
            audit_iscc.setOnClickListener(v -> {
                showPickDialog(audit_iscc,isccList);
            });
        }

        // Pre-fills the time with the current moment in the 19-character pattern, which checkData
        // then parses with seconds.
        DateTime date = DateUtil.date();
        DateUtil.date();
        String time = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
        audit_time.setText(time);
        // Starts with only the placeholder, so the grid first shows just the add button.
        imgList = new ArrayList<>();
        imgList.add("add");
        mRvList = (RecyclerView) findViewByID(R.id.construction_audit_rv_list2);
        // Four thumbnails per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRvList.setLayoutManager(layoutManager);
        imgRvAdapter = new ImgRvAdapter(getContext(), null);
        imgRvAdapter.addData(imgList);
        mRvList.setAdapter(imgRvAdapter);
        audit_submit.setOnClickListener(v -> {
            uploadFiles();
        });
    }


    /**
     * Reuses one options dialog. The album choice asks MediaChoseActivity for a single picture
     * under REQUEST_IMAGE_Audit; the camera choice opens the collect fragment for audit.
     */
    private void showChooseImgDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            intent.putExtra("max_chose_count", 1);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("拍照", true,v -> {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(this,
                    null,true,true);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }
    /**
     * Receives album results relayed through EventBus, and only the first returned path is taken.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        int requestCode = event.getRequestCode();
        int resultCode = event.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_Audit) {
                Intent data = event.getData();
                ArrayList<String> listT = data.getStringArrayListExtra("data");
                if (listT != null && !listT.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + listT.size());
                    // The path is appended after the placeholder, then the first "add" is removed
                    // and a new one appended, so the placeholder stays last: [add] becomes [add,
                    // p], then [p], then [p, add].
                    imgList.add(listT.get(0));
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).equals("add")) {
                            imgList.remove(i);
                            break;
                        }
                    }
                    imgList.add("add");
                    // The adapter is rebuilt from the whole list rather than updated in place.
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == 105) {
            // 选择返回
            Log.d("tjl", "取消选择:");
        }
    }
    /**
     * Shows a date and time wheel bounded by 1 January 2010 and 1 January 2030 at midnight, with
     * seconds left from the current time, and writes the picked moment into titleView as
     * yyyy-MM-dd HH:mm:ss.
     */
    private void showDateTimePicker(TextView titleView){
        Calendar mBeginCalendar = Calendar.getInstance();
        mBeginCalendar.set(Calendar.YEAR, 2010);
        mBeginCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        mBeginCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mBeginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mBeginCalendar.set(Calendar.MINUTE, 0);
        Date minDate = mBeginCalendar.getTime();
        Calendar mEndCalendar = Calendar.getInstance();
        mEndCalendar.set(Calendar.YEAR, 2030);
        mEndCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        mEndCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mEndCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mEndCalendar.set(Calendar.MINUTE, 0);
        Date maxDate = mEndCalendar.getTime();


        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        Date startDate;
        // startDate and now are the same object, so a successful year change also moves the start
        // date; any exception falls back to the current time.
        try {
            DateTime now = DateUtil.date();
            startDate = now;
            now.setField(DateField.YEAR, NumberUtil.parseInt(titleView.getText().toString()));
        } catch (Exception e) {
            startDate = new Date();
        }

        // The picked time replaces the text that checkData and upload read later.
        DateTimePicker picker = new DateTimePicker(getContext(), (date) -> {
            String time = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
            titleView.setText(time);
            isEdit = true;
        }, minDate,  maxDate, builder);
        picker.show(startDate);
    }
    /**
     * 显示对话框
     */
    private void showPickDialog(TextView view, List<String> options) {
        // Marks the form as edited as soon as the picker opens, before any option is chosen. One
        // dialog is reused, and its options and listener are replaced on each call.
        this.isEdit = true;
        if (this.optionsDialog == null) {
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(options);
        optionsDialog.setOptionClickListener(option -> {
            view.setText(option);
            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }
    /**
     * Handles results from fragments started here. Paths are added only for request code 900, but
     * the placeholder is moved to the end whenever a non-empty mediaPathList arrives.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("mediaPathList") ) {
            ArrayList<String> mList = data.getStringArrayListExtra("mediaPathList");
            if(mList.size()>0){
                for(String path : mList) {
                    if (requestCode == 900) {
                        imgList.add(path);
                    }
                }
                for (int i = 0; i < imgList.size(); i++) {
                    if (imgList.get(i).equals("add")) {
                        imgList.remove(i);
                        break;
                    }
                }
                imgList.add("add");
                imgRvAdapter.clearAll();
                imgRvAdapter.addData(imgList);
                imgRvAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Binds each path to a thumbnail. The "add" entry shows the camera icon and opens the chooser
     * on tap; other entries load through Glide, with a fallback image for loading and errors, and
     * are removed on long press.
     */
    public class ImgRvAdapter extends BaseRvAdapter<String> {


        public ImgRvAdapter(Context context, List<String> data) {
            super(context, R.layout.item_construction_audit, data);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView imageView = (ImageView) holder.getView(R.id.construction_audit_img);
            if (item.equals("add")) {
                imageView.setImageResource(R.drawable.icon_construction_audit_photo);
            } else {
                Glide.with(getContext()).load(item).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.tupianjiazaishibai)
                        .error(R.drawable.tupianjiazaishibai)).into(imageView);
            }
            imageView.setOnClickListener(v -> {
                if (item.equals("add")) {
                    showChooseImgDialog();
                }
            });
            imageView.setOnLongClickListener(v -> {
                if (!item.equals("add")) {
                    // remove(Object) drops the first entry equal to this path, so if the same path
                    // was added twice, one long press removes only one copy.
                    imgList.remove(item);
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
                // Returning true consumes the long press, also on the placeholder.
                return true;
            });
        }

    }

    /**
     * Runs checkData, then shows a loading dialog and uploads any photos before the request is
     * sent.
     */
    public void uploadFiles() {
        if (checkData()) {
            imgUrlList = new ArrayList<>();
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("上传中")
                    .create();
            tipDialog.show();
            // More than one entry means at least one real photo besides the placeholder.
            if(imgList.size() > 1){
                List<Observable<String>> uploadObjervableList = new ArrayList<>();
                // Stops before the last index to skip the placeholder.
                for (int i = 0; i < imgList.size() - 1; i++) {
                    String path = imgList.get(i);
                    int index = i;
                    // Each photo gets its own Observable that starts compression on the io
                    // scheduler and finishes only when uploadFile calls onComplete.
                    Observable<String> observable = Observable.<String>create(emitter -> {
                        compressFile(path, emitter, index);
                    }).subscribeOn(Schedulers.io());
                    uploadObjervableList.add(observable);
                }
                // concatArray subscribes to the next Observable only after the previous one
                // completes, so photos upload one after another and imgUrlList keeps photo order;
                // three photos emit 上传完成：0, then 1, then 2.
                Observable<String> concat = Observable.concatArray(uploadObjervableList.toArray(new Observable[uploadObjervableList.size()]));
                // Results are observed on the main thread, so dismissing the dialog and calling
                // upload happen there.
                concat.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if(result instanceof String){
                                Log.d("tjl","图片上传中："+result.toString());
                                // Only the last real image's success starts the final request. Its
                                // index is size - 2 because the "add" placeholder sits last. For
                                // example, three photos give a size of 4, and the code waits for
                                // "上传完成：2". A failure emits "上传失败：无id" and adds no URL, so
                                // the request is not sent if any image is missing from imgUrlList.
                                if(TextUtils.equals(result.toString(),"上传完成：" + (imgList.size() - 2))
                                        && imgUrlList.size() == imgList.size() - 1){
                                    tipDialog.dismiss();
                                    upload(imgUrlList);
                                }

                            }

                        }, throwable -> {
                            // Only logs; upload failures arrive here as strings through onNext,
                            // not as errors.
                            Log.d("tjl","图片上传失败："+throwable);
                        }, () -> {
                            Log.d("tjl","图片上传完毕");
                        });
            }else{
                // With no photos the request is sent at once with an empty file list, which
                // checkData has already blocked for a deferral.
                tipDialog.dismiss();
                upload(imgUrlList);
            }
        }
    }

    /**
     * Returns false and shows a toast at the first broken rule: empty reason, then for a deferral
     * a time before the planned end or a B-level overrun, then a deferral without a photo.
     */
    public boolean checkData(){
        if(TextUtils.isEmpty(audit_state.getText())){
            MyToastUtil.showShort(getContext(),"请输入原因！");
            return false;
        }
        if(state.equals("yanqi")){
            // A 16-character text is parsed as yyyy-MM-dd HH:mm and any other length with seconds;
            // the record's start and end dates get the same treatment.
            String auditFormatTime = audit_time.getText().length() ==  16? "yyyy-MM-dd HH:mm": "yyyy-MM-dd HH:mm:ss";
            DateTime auditTime = DateUtil.parse(audit_time.getText(),auditFormatTime);
            String careFormatStartTime = construction.getStartDate().length() ==  16? "yyyy-MM-dd HH:mm": "yyyy-MM-dd HH:mm:ss";
            DateTime constructionStartTime = DateUtil.parse(construction.getStartDate(),careFormatStartTime);
            String careFormatEndTime = construction.getEndDate().length() ==  16? "yyyy-MM-dd HH:mm": "yyyy-MM-dd HH:mm:ss";
            DateTime constructionEndTime = DateUtil.parse(construction.getEndDate(),careFormatEndTime);
            // With isAbs false the result is auditTime minus the planned end, in whole hours
            // truncated toward zero, so a time 30 minutes before the end gives 0 and is accepted.
            if(DateUtil.between(constructionEndTime, auditTime, DateUnit.HOUR,false) < 0){
                MyToastUtil.showShort(getContext(),"延期时间不能小于计划结束时间！");
                return false;
            }
            // For B-level work the extension may be at most 30% of the planned duration: a
            // 240-hour plan allows 72 hours, so 72 passes and 73 is rejected.
            if(construction.getSgType().equals("B级养护施工") && (DateUtil.between(constructionStartTime, constructionEndTime, DateUnit.HOUR,false) * 0.3) < DateUtil.between(constructionEndTime, auditTime, DateUnit.HOUR,false)){
                MyToastUtil.showShort(getContext(),"B级养护施工延期工期不能超过30%！");
                return false;
            }
        }
        // A size below 2 means only the placeholder is present; a pause may be sent without
        // photos.
        if(imgList.size() < 2 && state.equals("yanqi")){
            String msg = construction.getSgType().equals("B级养护施工")?"请上传一张图片":"办理了施工许可证的请拍照上传延期许可证";
            MyToastUtil.showShort(getContext(), msg);
            return false;
        }
        return true;
    }
    /**
     * Compresses one photo with Luban and then uploads it; if compression fails, the original path
     * is uploaded instead.
     */
    private void compressFile(String path, ObservableEmitter<String> emitter, int index) {
        // ignoreBy(200) sets the size threshold, in KB, below which Luban skips compression. The
        // output keeps the source file name, so /x/y/a.jpg gives a.jpg.
        Luban.with(getContext()).load(path).ignoreBy(200).setRenameListener((filePath) -> {
            String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
            if (!TextUtils.isEmpty(filename)) {
                return filename;
            } else {
                // Used when the path ends in a slash: the name becomes COPY_ plus the current
                // milliseconds plus the text from the last dot.
                filename = filePath.substring(filePath.lastIndexOf("."));
                filename = "COPY_" + System.currentTimeMillis() + filename;
                return filename;
            }
        }).filter(filePath -> {
            // Empty paths and GIF files are excluded from compression.
            return !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif"));
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.d("tjl","开始压缩");
            }

            @Override
            public void onSuccess(File file) {
                Log.d("tjl","压缩成功，文件路径"+file.getAbsolutePath() +",大小="+(file.length() / 1024)+"kb");
                uploadFile(file.getAbsolutePath(), emitter, index);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("tjl","拍照成功,但是压缩失败"+e.getMessage());
                uploadFile(path, emitter, index);
            }
        }).launch();
    }
    /**
     * Sends one file as a multipart part named file. On success, the returned fileUrl is added to
     * imgUrlList and the index emitted; a reply without fileUrl is routed to onError.
     */
    private void uploadFile(String path, ObservableEmitter<String> emitter, int index) {
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(path), (current, total, isDone) -> {

                })
                .execute(new CallBackProxy <CustomApiResult<Object>, Object>(new TipRequestCallBack <Object>() {
                    @Override
                    public void onSuccess(Object result) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if(jsonObject.has("fileUrl")){
                            String id = jsonObject.getString("fileUrl");
                            imgUrlList.add(id);
                            // onComplete lets concat move on to the next photo.
                            emitter.onNext("上传完成：" + index);
                            emitter.onComplete();
                        }else{
                            onError(new ApiException("上传文件失败", 0));
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // Exceptions from dismissing the dialog or showing the toast are caught
                        // and printed. The finally block still emits the failure string and
                        // completes, so the remaining photos keep uploading.
                        try{
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "上传失败");
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }finally {
                            emitter.onNext("上传失败：无id");
                            emitter.onComplete();
                        }
                        Log.d("tjl","上传文件失败" + e.getDetailMessage());
                    }
                }) {
                });
    }
    /**
     * Builds the request body and posts it. The user and organization come from the cached
     * DetailUser, or from an empty DetailUser when none is cached, and their fields are sent only
     * when present.
     */
    public void upload(List<String> ids) {
        JSONObject jsonObject = new JSONObject();
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser user = detailUser.getUser();
        CimsOrganization org = detailUser.getOrg();
        try {
            jsonObject.put("id", construction.getId());
            // APPLY_DEFER for a deferral, APPLY_PAUSE for anything else.
            jsonObject.put("action", state.equals("yanqi")?"APPLY_DEFER":"APPLY_PAUSE");
            JSONObject data = new JSONObject();
            if(user != null){
                data.put("pubUser", user.getuNickname());
                data.put("userId", user.getUId());
            }
            if(org != null){
                data.put("pubOrg", org.getoName());
                data.put("pubOrgId", org.getoId());
            }
            if(state.equals("yanqi")){
                data.put("yqsj", audit_time.getText().toString());
            }else {
                // The first withdrawal option maps to 1, and any other text maps to 2.
                data.put("suspendState", audit_iscc.getText().toString().equals("无法撤场")?1:2);
            }
            // reason sits at the top level of the body, beside id and action, not inside data.
            jsonObject.put("reason", audit_state.getText());
            // File URLs keep the order in which imgUrlList received them.
            JSONArray fileIds = new JSONArray();
            for (String s : ids) {
                fileIds.put(s);
            }
            data.put("applyFiles", fileIds);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            // A JSON error is only printed, and the body built so far is still posted.
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_doAction)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy <CustomApiResult<Object>,Object>(new TipRequestCallBack <Object>() {
                    @Override
                    public void onSuccess(Object result) {

                        MyToastUtil.showShort(getContext(), "请求成功");
                        // Notifies EventBus subscribers with UpdateDetailBean, then closes this
                        // fragment through back().
                        EventBus.getDefault().post(new UpdateDetailBean());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Runs the base error handling first, then shows a failure toast.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败");
                    }

                }){});
    }
}
