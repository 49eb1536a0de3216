/*
 * Provides a form for adding a progress record to a project passed in as arguments: a type picked
 * from three fixed options, a location, a note and up to six images. Images come from a gallery
 * picker (result delivered as an ActivityResultEvent) or a watermark camera screen (result
 * delivered through onFragmentResult). Both sources feed addStepFiles, which uploads the files one
 * at a time and adds the returned URLs to the image grid. Saving first runs checkData and a
 * confirm dialog, then saveBaseInfo posts the record as JSON. On success it broadcasts an update
 * event and goes back.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectAddTrendsFragment extends BaseQMUIFragment {
    /**
     * Request code for the gallery picker; onEventMainThread only accepts OK results that carry
     * this code.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    @BindView(R.id.yhc_project_new_addtrends_user_edit)
    TextView user;
    @BindView(R.id.yhc_project_new_addtrends_type_edit)
    TextView type;
    @BindView(R.id.yhc_project_new_addtrends_location_edit)
    EditText location;
    @BindView(R.id.yhc_project_new_addtrends_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_new_addtrends_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_add_trends_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_addtrends_img_rv_list)
    RecyclerView sjhtImgRvList;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private int mdDesignUnitQualification;
    private int mdInviteType;
    private int jfxzIndex;
    private boolean isEdit = false;
    private CommonOptionsDialog mPicDialog;
    private BridgeImageRvAdapter mImgAdapter;
    private QMUITipDialog tipDialog;
    private int imgType;
    private SureCancelDialog sureCancelDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    private CommonDictOptionsDialog dictOptionsDialog;
    /**
     * Reused buffer that saveBaseInfo clears and refills from the adapter's URLs on each save.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * A null args bundle is replaced with a new one, so callers may pass null; the base info is
     * stored under the same key initContent reads back.
     */
    public static void showYhcProjectAddTrendsFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, GljMpBaseInfo mGljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo",mGljMpBaseInfo);
        YhcProjectAddTrendsFragment yhcProjectAddTrendsFragment = new YhcProjectAddTrendsFragment();
        yhcProjectAddTrendsFragment.setArguments(args);
        baseQMUIFragment.startFragment(yhcProjectAddTrendsFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so layout params come from the layout file's root only.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_trends, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("项目动态详情");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Reads the base info from arguments only while the field is still null, so a value
        // already held is not overwritten.
        if(gljMpBaseInfo == null && getArguments()!=null && getArguments().containsKey("gljMpBaseInfo")){
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a base info object none of the form is set up: no listeners, no adapter, and
        // save cannot run.
        if(gljMpBaseInfo!=null){
            // Falls back to an empty DetailUser when nothing is cached under this key.
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            this.user.setText(user.getUser().getuNickname());
            sjhtList = new ArrayList<>();
            ArrayList<String> imgList = new ArrayList<>();
            mImgAdapter = new BridgeImageRvAdapter(getContext(), imgList);
            // Caps the grid at six images; the add tile's index is checked against this cap in the
            // click handler.
            mImgAdapter.setMAX_IMG_COUNT(6);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, View view, int pos) {
                    // With the add tile shown, it is the last item, e.g. two images give itemCount
                    // 3, so pos 2 opens the picker while pos 0 or 1 opens the browser.
                    if (pos < mImgAdapter.getMAX_IMG_COUNT() && pos == mImgAdapter.getItemCount() - 1 //最后一个，也就是加号
                            && mImgAdapter.isShowAddBtn()) {//显示添加按钮
                        // Marks the pick as targeting this grid; addStepFiles only adds uploaded
                        // URLs to the adapter when imgType is 0.
                        imgType = 0;
                        showChooseImgDialog();
                    } else {
                        //浏览大图
                        List<String> imgList = mImgAdapter.getDatas();
                        ArrayList<String> photoList = new ArrayList<>();
                        photoList.addAll(imgList);
                        // Passes a copy of the adapter's list so the browser does not hold the
                        // adapter's own list.
                        ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddTrendsFragment.this, null, photoList, pos);
                    }

                }

                @Override
                public void onDeleteClick(String item, int pos) {
                }
            });
            CustomGridLayoutManager sjhtImgManager = new CustomGridLayoutManager(getContext(), 3);
            sjhtImgRvList.setLayoutManager(sjhtImgManager);
            sjhtImgRvList.setAdapter(mImgAdapter);
            // Posted so the width is read after layout; before that getWidth returns 0 and the
            // adapter width is left unset.
            sjhtImgRvList.post(() -> {
                int itemW = sjhtImgRvList.getWidth();
                if (itemW > 0) {
                    float dpW = 0 * ScreenUtils.getScreenDensity();
                    int p = (int) (dpW * 2);
                    itemW -= p;
                    mImgAdapter.setWidth(itemW);
                }
            });

            loadData();

            type.setOnClickListener(v -> {
                if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                    mCommonOptDialog.dismiss();
                }

                //调用dialog

                mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonIndexOptDialog.loadCommonOptions("形象进度", "交竣工", "项目驻地");
                mCommonIndexOptDialog.show();
                mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                    @Override
                    public void doOptionClick(DictInfoVo<Object> info, Integer pos) {
                        // The chosen option's display name becomes the type text that checkData
                        // and saveBaseInfo read back.
                        type.setText(info.getSdValueName());
                        mCommonIndexOptDialog.dismiss();
                    }
                });


            });
            btnSave.setOnClickListener(v -> {
                // The confirm dialog only appears once every field passes validation.
                if (checkData()) {
                    sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                            .setTitle("保存提示")
                            .setTxtSure("保存")
                            .setTxtCancel("取消")
                            .setContent("请确认是否保存！")
                            .setOnSureClickListener(v1 -> {
                                sureCancelDialog.dismiss();
                                // The dialog is dismissed before the request starts; saveBaseInfo
                                // handles success and failure with its own toasts.
                                saveBaseInfo();
                            })
                            .setOnCancleClickListener(v1 -> {

                            });
                    sureCancelDialog.show();
                }
            });
        }
    }

    private void loadData() {

    }

    /**
     * Checks run in form order and stop at the first failure, showing one toast for that field and
     * returning false; true only when type, location, note and at least one image are all present.
     */
    public boolean checkData() {
        // The type field still showing its placeholder text counts as no type chosen.
        if(type.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择动态类型！");
            return false;
        }
        if(TextUtils.isEmpty(location.getText())){
            MyToastUtil.showShort(getContext(),"请输入动态位置！");
            return false;
        }
        if(TextUtils.isEmpty(note.getText())){
            MyToastUtil.showShort(getContext(),"请输入动态内容！");
            return false;
        }
        if(mImgAdapter.getDatas().size()==0){
            MyToastUtil.showShort(getContext(),"请上传图片！");
            return false;
        }
        return true;
    }

    private void saveBaseInfo() {
        sjhtList.clear();
        // Each uploaded URL becomes one file entry, with the file name taken from the URL and the
        // URL stored in both url fields.
        for(String url:mImgAdapter.getDatas()){
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjhtList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        GljMpDynamic gljMpDynamic = new GljMpDynamic();
        gljMpDynamic.setMdmUserName(user.getUser().getuLoginName());
        gljMpDynamic.setMdmUserId(user.getUser().getUId());
        gljMpDynamic.setMdmMbiId(gljMpBaseInfo.getMbiId());
        gljMpDynamic.setMdmType(type.getText().toString());
        gljMpDynamic.setMdmLocation(location.getText().toString());
        gljMpDynamic.setMdmNotes(note.getText().toString());
        // The file list is sent twice: once as a JSON string in mdmUrls and once as a structured
        // list in mdmUrlsList.
        gljMpDynamic.setMdmUrls(new Gson().toJson(sjhtList));
        gljMpDynamic.setMdmUrlsList(sjhtList);
        String json = gson.toJson(gljMpDynamic);
        // The whole record is serialized by Gson and sent as the raw JSON request body.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dpDynamic_saveOrUpdate);
        String jsonParams = json;
        postRequest.upJson(jsonParams).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Log.e("tjl", "更新项目情况成功" + data.toString());
                }

                // The project's flow status string is parsed to an int for the event, so a
                // non-numeric status throws here before the toast and back navigation run.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(),"保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(),"更新失败" +e.getMessage());
            }
        }) {
        });
    }


    private void showJsmsPickDialog() {
        // Sets the edit flag before the dialog opens, whether or not an option is then picked.
        isEdit = true;
        // The dialog is created once and reused; the listener is reset on each call and only
        // dismisses it.
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        dictOptionsDialog.setOptionClickListener(info -> {
            dictOptionsDialog.dismiss();
        });

        dictOptionsDialog.show();
    }

    public void startMarqueeRoll(MarqueeTextView textView, String originStr) {
        if (textView != null) {
            // The 200 ms delay lets the view settle before content is added; the string is
            // repeated five times into one display string before rolling starts.
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(originStr);
                    }
                    textView.addDisplayString(builder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    private void showDateTimePicker(final TextView btn, final boolean isday) {
        Calendar calendar = Calendar.getInstance();
        // Only the year is changed, so both range limits keep today's month, day and time, e.g.
        // start in 2010 and end in 2030.
        calendar.set(Calendar.YEAR, 2010);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date endDate = calendar.getTime();
        DateTimePicker.Builder pickerBuild = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isday)
                .setShowDay(isday)
                .setShowYear(true)
                .setLoopScroll(true);


        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            SimpleDateFormat format;
            // isday selects both the picker columns and the format: "yyyy-MM-dd" with month and
            // day, or just "yyyy" without them.
            if (isday) {
                format = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                format = new SimpleDateFormat("yyyy");
            }
            String dateStr = format.format(date);
            btn.setText(dateStr);
        }, startDate, endDate, pickerBuild);
        Date curDate;
        SimpleDateFormat format;
        if (isday) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            format = new SimpleDateFormat("yyyy");
        }
        try {
            // The picker opens on the date already in the button; text that does not parse in the
            // chosen format falls back to the current time.
            curDate = format.parse(btn.getText().toString());
        } catch (ParseException e) {
            curDate = new Date(System.currentTimeMillis());
        }
        picker.show(curDate);
    }

    //弹出选择相册/拍照对话框
    private void showChooseImgDialog() {
        // The dialog is created once; both option handlers are set again on each call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            //选择图片
            Intent intent= new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            // The picked paths come back through an ActivityResultEvent with this request code,
            // not through onActivityResult in this class.
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });

        mPicDialog.setOption1("拍照", v -> {
            //拍照
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });

        mPicDialog.show();
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                // The picker returns its selected paths as a string list under the "data" extra.
                ArrayList<String> list = event.getData().getStringArrayListExtra("data");
                addStepFiles(list);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    //拍照回调处理
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only this request code with a mediaPath extra adds an image; other results are passed to
        // the parent and otherwise ignored.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String path = data.getStringExtra("mediaPath");
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                addStepFiles(list);
            }
        }
    }

    /**
     * Uploads each path in turn and, once the last one succeeds, adds all returned URLs to the
     * grid at once.
     */
    public void addStepFiles(List<String> imgList) {
        // Filled by the upload callbacks in upload order, since concatArray starts each upload
        // only after the previous one completes.
        List<String> mfUrlArr =  new ArrayList<>();
        //开启进度条
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        // The loading dialog is dismissed either when the last item arrives or on the first
        // failure.
        tipDialog.show();
        List<Observable<String>> obsList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            String url = imgList.get(i);
            // Copied into an effectively final local so the emitted tag can name this upload's
            // index.
            int finalI = i;
            obsList.add(Observable.create((ObservableEmitter<String> emitter) -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile(
                                "file",
                                new File(url),
                                (currentSize, totalSize, progress) -> {

                                }
                        )
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) throws JSONException, SQLException {
                                JSONObject object = JsonUtil.toJSONObject(data);
                                // A response without fileUrl is turned into a stream error, which
                                // stops the remaining uploads.
                                if (object.has("fileUrl")) {
                                    String mfUrl = object.getString("fileUrl");
                                    String fileName = object.getString("fileName");
                                    mfUrlArr.add(mfUrl);
                                    // Emits a tag such as "observable0" that the subscriber
                                    // compares with the last index to know when every upload is
                                    // done.
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();

                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The dialog dismiss and toast are wrapped so that an exception
                                // here cannot stop the error from reaching the emitter.
                                try {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // An error ends the stream, and RxJava ignores the onComplete that
                                // follows; the subscriber's error handler also shows its own
                                // toast.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to the uploads one after another, so one failure skips all later
        // files and none of the URLs collected so far reach the grid.
        Observable.concatArray(obsList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            if (data instanceof String) {
                                String name = (String) data;
                                Log.d("tjl", "接收到：" + name);
                                // For three images the tags are observable0 to observable2, and
                                // only "observable2" triggers the add, by which time mfUrlArr
                                // holds all three URLs.
                                String receiveName = "observable" + (imgList.size() - 1);
                                if (TextUtils.equals(receiveName, name)) {
                                    if (imgType == 0) {
                                        mImgAdapter.addData(mfUrlArr);
                                    }
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                }
                            }
                        },
                        ex -> {
                            Log.d("tjl", "上传失败：" + ex);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {

                        });
    }
}
