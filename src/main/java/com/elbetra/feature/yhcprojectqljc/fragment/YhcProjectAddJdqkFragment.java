/*
 * Runs a progress-entry screen for one project. It takes the project record from the fragment
 * arguments and collects a registration date, a text progress description, two monthly amounts and
 * up to six attachment images, then posts one progress record to the server. Images come in two
 * ways: the gallery activity delivers them as an ActivityResultEvent on the EventBus, and the
 * watermark camera fragment delivers them through onFragmentResult. Both paths feed addStepFiles,
 * which uploads each file in turn and adds the returned URLs to the image adapter. Saving reads
 * those URLs back from the adapter. After a successful save, an update event carrying the
 * project's flow status is posted and the screen closes.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpProgress;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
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

/**
 * Description: 进度新建编辑页面
 */
public class YhcProjectAddJdqkFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_add_jdqk_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * checkData treats the text 请选择 as meaning no date has been chosen, and showDateTimePicker
     * starts at today when this text does not parse.
     */
    @BindView(R.id.yhc_project_new_addjdqk_djsj_edit)
    TextView djsj;
    @BindView(R.id.yhc_project_new_addjdqk_xxjd_edit)
    EditText xxjd;
    @BindView(R.id.yhc_project_new_addjdqk_dyjacz_edit)
    EditText dyjacz;
    @BindView(R.id.yhc_project_new_addjdqk_dyztz_edit)
    EditText dyztz;

    @BindView(R.id.yhc_project_new_addjdqk_edit_save)
    TextView btnSave;

    /**
     * Three-column grid of uploaded attachment URLs, set up in initContent.
     */
    @BindView(R.id.yhc_project_new_addjdqk_jdfj_rv_list)
    RecyclerView sjhtImgRvList;//图片list

    private BridgeImageRvAdapter mImgAdapter;


    /**
     * Loading dialog for the current upload batch. It is replaced on each addStepFiles call and
     * dismissed on the last success or on an error.
     */
    private QMUITipDialog tipDialog;

    private int mdInviteType;
    private int mdDesignUnitQualification;
    private CommonDictOptionsDialog dictOptionsDialog;
    private boolean isEdit = false;
    /**
     * The project this progress belongs to. Its mbiId becomes the record's project id, and its
     * flow status is sent in the update event after saving.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * @param fragment:来自哪个页面加载
     * @Description: 显示复用页面
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        // Stores the project record under the key gljMpBaseInfo in the given bundle, or in a new
        // one. initContent reads it back under the same key, so the two keys must stay equal.
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectAddJdqkFragment fragment1 = new YhcProjectAddJdqkFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_jdqk, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("进度填报");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Arguments are read only while the field is still unset, so running initContent again
        // keeps the record already held.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo"))
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        // Without a project record nothing below runs, and the lists, adapter and click listeners
        // all stay unset.
        if (gljMpBaseInfo == null) return;

        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();

        mImgAdapter = new BridgeImageRvAdapter(getContext(), new ArrayList<>());
        // At most six images. The same cap limits how many the gallery may return.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String o, View view, int position) {

                // A tap counts as the add button only on the last cell, while below the cap and
                // with the add button shown. Any other tap opens the image browser at that
                // position over a copy of the adapter URLs.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    //点击了添加按钮
                    imgType = 0;
                    showChooseImgDialog();
                } else {

                    List<String> datas = mImgAdapter.getDatas();

                    ArrayList<String> imgSet = new ArrayList<>();
                    imgSet.addAll(datas);
                    //跳转到查看图片的界面
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddJdqkFragment.this, null,
                            imgSet, position);
                }
            }

            @Override
            public void onDeleteClick(String o, int position) {
            }
        });

        CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 3);

        sjhtImgRvList.setLayoutManager(manager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // Posted so the width is read after layout; a zero width leaves the adapter width unset.
        // With decorationDp 0 the margin is 0 px, so a list 1080 px wide gives the adapter 1080.
        sjhtImgRvList.post(() -> {
            int rvWidth = sjhtImgRvList.getWidth();
            if (rvWidth > 0) {

                //设置宽度
                int decorationDp = 0;//根据左右间距

                float screenDensity = ScreenUtils.getScreenDensity();
                //间距的象素
                int decorationPx = (int) (screenDensity * decorationDp * 2); // 2 left 和 right

                //设置宽度
                mImgAdapter.setWidth(rvWidth - decorationPx);
            }
        });
        loadData();

        // Shows year, month and day, and writes the choice back as yyyy-MM-dd.
        djsj.setOnClickListener(v -> showDateTimePicker(djsj,true));

        btnSave.setOnClickListener(v ->{
            // Validation runs before the confirmation dialog, and the save itself starts only
            // after 保存 is tapped.
            if (checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(sureView -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(canclePhoto -> {
                        });
                sureCancelDialog.show();
            }

        });
    }

    /**
     * Checks the fields in order and stops at the first missing one with a toast: date, progress
     * text, the two amounts, then at least one uploaded image. The amounts are only checked for
     * being non-empty here.
     */
    public boolean checkData(){
        if (djsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择登记时间！");
            return false;
        }
        if (TextUtils.isEmpty(xxjd.getText())){
            MyToastUtil.showShort(getContext(),"请输入形象进度！");
            return false;
        }
        if (TextUtils.isEmpty(dyjacz.getText())){
            MyToastUtil.showShort(getContext(),"请输入当月建安产值（万元）！");
            return false;
        }
        if (TextUtils.isEmpty(dyztz.getText())){
            MyToastUtil.showShort(getContext(),"请输入当月总投资（万元）！");
            return false;
        }
        if (mImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传进度附件！");
            return false;
        }
        return true;
    }

    private void saveBaseInfo() {
        // Rebuilt from the adapter on every save, so repeated attempts do not pile up entries.
        // Each URL supplies the file name, fileUrl and url.
        sjhtList.clear();
        for (String url : mImgAdapter.getDatas()) {
            String sjhtName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo vo = new GljMpFileVo();
            vo.setFileName(sjhtName);
            vo.setFileUrl(url);
            vo.setUrl(url);

            sjhtList.add(vo);
        }
        Gson gson = new Gson();

        GljMpProgress progress = new GljMpProgress();
        progress.setMpMbiId(gljMpBaseInfo.getMbiId());//项目ID
        progress.setMpTime(djsj.getText().toString());//登记时间、
        progress.setMpProgress(xxjd.getText().toString());//形象进度
        // parseDouble throws NumberFormatException for non-numeric text, which is reported and
        // stops the save; checkData only ensures these fields are not empty.
        try {
            progress.setMpProductValue(Double.parseDouble(dyjacz.getText().toString()));//当月建安产值
            progress.setMpInvestValue(Double.parseDouble(dyztz.getText().toString()));//当月总投资
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的数值！");
            return;
        }
        // The attachments go out twice, as a JSON string and as a list.
        progress.setMpProgressUrls(new Gson().toJson(sjhtList));
        progress.setMpProgressUrlsList(sjhtList);


        String strJson = gson.toJson(progress);


        // Posts the whole record as a JSON body. On error the screen stays open with its inputs,
        // so the user can try again.
        XHttp.post(ServerInfo.SERVER_roadcheck_bmProgress_saveOrUpdateV2)
                .upJson(strJson)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        if (s != null)
                            Log.e("tjl", "更新项目情况成功" + s.toString());
                        // The flow status goes through Integer.parseInt, so it must be a decimal
                        // integer string at this point.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });

    }

    private void showJsmsPickDialog() {
        // Marks the form as edited. The dialog is created once and reused, and a pick only closes
        // it.
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> {
            dictOptionsDialog.dismiss();
        });

        dictOptionsDialog.show();
    }


    /**
     * 将文字重复5次后开始滚动
     */
    public void startMarqueeRoll(MarqueeTextView marqueeText, String data) {
        // The null check is repeated inside the task delayed by 200 ms. The text is added as one
        // string made of data five times, so "ab" becomes "ababababab".
        if (marqueeText != null)
            marqueeText.postDelayed(() -> {
                if (marqueeText != null) {
                    StrBuilder strBuilder = new StrBuilder();

                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(data);
                    }

                    String dataStr = strBuilder.toString();
                    marqueeText.addDisplayString(dataStr);

                    marqueeText.startRoll();
                }
            }, 200);
    }


    /**
     * 日期时间选择控件
     */
    private void showDateTimePicker(TextView textView, boolean dayShow) {
        // Both bounds keep today's month, day and time and change only the year, so picks run from
        // this date in 2010 to this date in 2030.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();


        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(dayShow)
                .setShowDay(dayShow)
                .setShowYear(true)
                .setLoopScroll(true);

        // The current text sets the first selection. Anything that fails to parse, such as 请选择,
        // starts the picker at now.
        SimpleDateFormat simpleDateFormat = dayShow ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");

        Date date = null;
        try {
            date = simpleDateFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The pick is written back in the same pattern, which lets the next parse succeed.
        DateTimePicker picker = new DateTimePicker(getContext(), picked -> {
            SimpleDateFormat format = dayShow ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String dateStr = format.format(picked);
            textView.setText(dateStr);
        }, minDate, maxDate, builder);
        picker.show(date);
    }

    //区县代码选择
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;

    /*图片*/
    private CommonOptionsDialog mPicDialog;
    private int imgType;
    /**
     * Request code for the gallery. Its result comes back through onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private String mbiCityName;//城市名称
    private String mbiCountyName;//区县名称

    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(
                    getContext(), R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The gallery limit is the cap minus the images already present; with two images, 6 −
            // 2 = 4 more may be picked.
            intent.putExtra("chose_mode", 1);
            /*选择的时候 可以设置最大选择多少个*/
            intent.putExtra("max_chose_count", mImgAdapter.getMAX_IMG_COUNT() - mImgAdapter.getDatas().size());

            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });

        mPicDialog.setOption1("拍照", v -> {
            // The camera fragment returns its file path through onFragmentResult with request code
            // 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });

        mPicDialog.show();
    }

    /**
     * Runs for each ActivityResultEvent posted on the EventBus. The gallery returns its chosen
     * paths as a string list under data.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

         /* 执行activity的OnActivityResult方法 */
        if (event.getResultCode() == Activity.RESULT_OK) {
            // Any other result code leaves the image list unchanged.
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    //执行添加文件的逻辑 通过返回的数据 去添加多个文件
                    Intent intent = event.getData();
                    List<String> filePaths = intent.getStringArrayListExtra("data");
                    addStepFiles(filePaths);
                    break;
            }

        } else if (event.getResultCode() == 105) {
            // Result code 105 only logs a cancelled pick.
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * 接收其他Fragment处理的返回的数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913：拍照页面返回
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                // The single captured path is wrapped in a list so it takes the same upload path
                // as gallery picks.
                String audioPath = data.getStringExtra("mediaPath");

                List<String> filePaths = new ArrayList<>();
                filePaths.add(audioPath);
                //执行添加文件的逻辑 通过返回的数据 去添加多个文件
                addStepFiles(filePaths);
            }
        }
    }

    /**
     * Uploads the given local files one after another, and adds their URLs to the adapter only
     * once the last file reports success. Each file is an Observable on the io scheduler, and
     * concatArray subscribes to the next only after the previous completes, so mfUrlArr keeps the
     * order of localPaths. Each success emits "observable" plus its index, so for three paths the
     * URLs are added when observable2 arrives. An error ends the chain, and none of the batch is
     * added.
     */
    public void addStepFiles(List<String> localPaths) {
        List<String> mfUrlArr = new ArrayList<>();

        // A new dialog is created for each batch, and the field points at the newest one.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable> tasks = new ArrayList<>();
        for (int i = 0; i < localPaths.size(); i++) {
            String path = localPaths.get(i);
            int finalI = i;
            Observable<String> taskObservable = Observable.create((ObservableEmitter<String> emitter) -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(path), (current, total, done) -> {
                            //上传进度
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) throws JSONException, SQLException {
                                JSONObject json = JsonUtil.toJSONObject(object);
                                // A response without fileUrl fails this file with 上传文件失败.
                                if (json.has("fileUrl")) {
                                    String fileUrl = json.getString("fileUrl");
                                    json.getString("fileName");
                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                try {
                                    // The dialog is closed and a toast shown here, and again in
                                    // the subscriber's error handler. Exceptions from this UI work
                                    // are caught so the emitter still receives the error.
                                    if (tipDialog != null) tipDialog.dismiss();
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());
            tasks.add(taskObservable);
        }

        Observable.concatArray(tasks.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String s = (String) o;
                        Log.d("tjl", "接收到：" + s);
                        // Only the emission from the last index updates the adapter and closes the
                        // dialog. Earlier emissions are only logged.
                        if (TextUtils.equals("observable" + (localPaths.size()-1), s)) {
                            if (imgType == 0) {
                                mImgAdapter.addData(mfUrlArr);
                            }
                            if (tipDialog != null) tipDialog.dismiss();
                        }
                    }
                }, error -> {
                    Log.d("tjl", "上传失败：" + error);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) tipDialog.dismiss();
                }, () -> {
                });
    }

    /**
     * Attachment records rebuilt by saveBaseInfo. They are created in initContent, so they stay
     * null when no project record was given.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    private SureCancelDialog sureCancelDialog;
    private int jfxzIndex;

    private void loadData() {
    }
}
