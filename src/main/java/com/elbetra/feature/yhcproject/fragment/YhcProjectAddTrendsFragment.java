/*
 * Collects one project dynamic entry for the GljMpBaseInfo in the arguments: a type from three
 * fixed options, a location, a note and up to six photos. Gallery picks and photo-fragment results
 * reach addStepFiles through onEventMainThread and onFragmentResult. addStepFiles uploads the
 * files one after another and adds the returned URLs to the image grid only after the last one
 * succeeds. Saving runs checkData, then a confirmation dialog, then saveBaseInfo. saveBaseInfo
 * posts the form text and grid URLs as JSON, publishes a YhcUpdateDetailNewEvent and goes back.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpDynamic;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.DateFormat;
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

    @BindView(R.id.yhc_project_add_trends_title_bar)
    CommonTitleBarView mTitleBar;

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
    /**
     * Project the entry belongs to. initContent reads it from the "gljMpBaseInfo" argument, and
     * saveBaseInfo reads its id and flow status again when saving.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_new_addtrends_img_rv_list)
    RecyclerView sjhtImgRvList;
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Request code for the gallery activity. Its result is matched in onEventMainThread, not in
     * onActivityResult.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    /**
     * Payload list, rebuilt from the adapter's URLs on every save. It is created in initContent,
     * so it is null if that method returned early.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    private boolean isEdit = false;
    private CommonDictOptionsDialog mCommonOptDialog;

    private int jfxzIndex;


    /**
     * Set to 0 before the picker opens; addStepFiles hands uploaded URLs to the adapter only while
     * it is 0.
     */
    private int imgType;
    private CommonOptionsDialog mPicDialog;

    private CommonDictOptionsDialog dictOptionsDialog;

    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    private int mdInviteType;
    private int mdDesignUnitQualification;

    private String mbiCityName;
    private String mbiCountyName;

    /**
     * Loading dialog of the most recent upload batch. Each addStepFiles call replaces it, and
     * every success or error path dismisses whichever instance the field holds at that moment.
     */
    private QMUITipDialog tipDialog;

    /**
     * Held in a field so the confirm lambda, which is built before the dialog object exists, can
     * dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * 显示 YhcProjectAddTrendsFragment
     *
     * @param from Fragment
     * @param args 参数
     */

    public static void showYhcProjectAddTrendsFragment(BaseQMUIFragment from, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        // A null bundle is replaced so the project can always be stored. The key "gljMpBaseInfo"
        // must match the one initContent reads.
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectAddTrendsFragment fragment = new YhcProjectAddTrendsFragment();
        fragment.setArguments(args);
        from.startFragment(fragment);
    }

    /**
     * Inflated with a null parent, so the layout's root params are not resolved against a
     * container.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_trends, null);
    }

    /**
     * Runs after the views are bound and sets up the title, user name, image grid, type picker and
     * save button.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("项目动态详情");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // The field is filled from the arguments only while it is still null, so a project that is
        // already set is kept.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a project nothing below runs: the grid gets no adapter, and neither the type
        // field nor the save button gets a listener.
        if (gljMpBaseInfo == null) {
            return;
        }
        // The shown name is the cached user's nickname. saveBaseInfo sends the login name and id
        // of the same cached user instead.
        ACache mCache = ACache.get("UserInfo");
        DetailUser serializable = mCache.getSerializable("detailUser", new DetailUser());
        user.setText(serializable.getUser().getuNickname());
        sjhtList = new ArrayList<>();
        List<String> mPhotos = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), mPhotos);
        // Caps the grid at six images, the same count the gallery is allowed to return.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String template, View view, int position) {
                //只有当position<MAX_IMG_COUNT且position位于最后一项，且存在添加项的时候，才执行photopicker
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // With two images and the add tile visible, itemCount is 3. Tapping position 2
                    // opens the picker; positions 0 and 1 open the browser at that index.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    // The browser receives a separate ArrayList filled with the adapter's URLs and
                    // opens at the tapped position.
                    List<String> datas = mImgAdapter.getDatas();
                    List<String> listString = new ArrayList<String>();
                    listString.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddTrendsFragment.this, null, (ArrayList<String>) listString, position);
                }
            }

            @Override
            public void onDeleteClick(String template, int positon) {
            }
        });

        CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(manager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so the width is read after layout. Before layout getWidth returns 0, and the
        // guard skips the update.
        sjhtImgRvList.post(new Runnable() {

            @Override
            public void run() {
                int recyclerViewWidth = sjhtImgRvList.getWidth();
                if (recyclerViewWidth > 0) {
                    // With spacing 0 the margin is 0, so the adapter gets the full width. For
                    // spacing 8 on a density-2 screen, 32 pixels would be subtracted.
                    int spacing = 0;
                    int margintValue = (int) (ScreenUtils.getScreenDensity() * spacing * 2);

                    mImgAdapter.setWidth(recyclerViewWidth - margintValue);
                }
            }
        });

        loadData();

        // A new index dialog is built on every tap. The chosen option's value name replaces the
        // placeholder text that checkData tests.
        type.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("形象进度", "交竣工", "项目驻地");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> stringDictInfoVo, Integer index) {
                    type.setText(stringDictInfoVo.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        // Nothing is posted until checkData passes and the user confirms. Cancel does nothing, so
        // the form keeps its input.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    this.saveBaseInfo();
                }).setOnCancleClickListener(view12 -> {

                });
                sureCancelDialog.show();
            }
        });

    }

    /**
     * Checks run in a fixed order: type, location, note, then at least one image. It stops at the
     * first failure and shows its toast, so each tap shows at most one message.
     */
    public boolean checkData() {
        if (type.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择动态类型！");
            return false;
        } else if (TextUtils.isEmpty(location.getText())) {
            MyToastUtil.showShort(getContext(), "请输入动态位置！");
            return false;
        } else if (TextUtils.isEmpty(note.getText())) {
            MyToastUtil.showShort(getContext(), "请输入动态内容！");
            return false;
        } else if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传图片！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a GljMpDynamic from the current form and the adapter URLs and posts it as JSON. Its
     * only caller is the confirm button.
     */
    private void saveBaseInfo() {
        // Cleared first so that saving again after a failed request does not send files twice.
        sjhtList.clear();
        for (String url : mImgAdapter.getDatas()) {
            // Each adapter URL becomes one file entry. Its name is taken from the URL, and the
            // same URL goes into both url fields.
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjhtList.add(gljMpFileVo);
        }
        Gson gFromBlueCgj = new Gson();
        ACache mCache = ACache.get("UserInfo");
        DetailUser serializable = mCache.getSerializable("detailUser", new DetailUser());
        GljMpDynamic gljMpDynamic = new GljMpDynamic();
        gljMpDynamic.setMdmUserName(serializable.getUser().getuLoginName());
        gljMpDynamic.setMdmUserId(serializable.getUser().getUId());
        gljMpDynamic.setMdmMbiId(gljMpBaseInfo.getMbiId());
        gljMpDynamic.setMdmType(type.getText().toString());
        gljMpDynamic.setMdmLocation(location.getText().toString());
        gljMpDynamic.setMdmNotes(note.getText().toString());
        // The file list is sent twice: as a JSON string in mdmUrls and as a list in mdmUrlsList.
        gljMpDynamic.setMdmUrls(new Gson().toJson(sjhtList));
        gljMpDynamic.setMdmUrlsList(sjhtList);
        String gsonEntryStringFromBlueCgj = gFromBlueCgj.toJson(gljMpDynamic);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpDynamic_saveOrUpdate).upJson(gsonEntryStringFromBlueCgj);
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object mfBaseInfo) {
                if (mfBaseInfo != null) {
                    Log.e("tjl", "更新项目情况成功" + mfBaseInfo.toString());
                }
                // The flow status must be a decimal integer string, because Integer.parseInt
                // throws otherwise. The event carries it as an int before the page closes.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                // The page stays open with its input, so the user can save again.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
            }
        }) {
        });
    }

    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVoT -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    // 将文字重复5次后滚动播放
    public void startMarqueeRoll(MarqueeTextView tvSagDescribe, String daStr) {
        if (tvSagDescribe != null) {
            tvSagDescribe.postDelayed(() -> {
                if (tvSagDescribe != null) {
                    // The text is concatenated five times, so "ab" is shown as "ababababab"; the
                    // roll starts 200 ms after the call.
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(daStr);
                    }
                    tvSagDescribe.addDisplayString(sb.toString());
                    tvSagDescribe.startRoll();
                }
            }, 200);
        }
    }


    /**
     * 选择时间
     */
    private void showDateTimePicker(final TextView dateEdit, boolean isDayShow) {
        Calendar mTime = Calendar.getInstance();
        mTime.set(Calendar.YEAR, 2010);
        Date minDate = mTime.getTime();
        mTime.set(Calendar.YEAR, 2030);
        Date maxDate = mTime.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isDayShow)
                .setShowDay(isDayShow)
                .setShowYear(true)
                .setLoopScroll(true);
        SimpleDateFormat simpleDateFormat = isDayShow ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
        Date nowDate;
        try {
            nowDate = simpleDateFormat.parse(dateEdit.getText().toString());
        } catch (ParseException e) {
            nowDate = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {

            DateFormat dateFormat = isDayShow ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String objectTime = dateFormat.format(date);
            dateEdit.setText(objectTime);

        }, minDate, maxDate, builder);
        dateTimePicker.show(nowDate);
    }

    private void loadData() {
    }

    /**
     * The dialog is created once and reused. Both options are registered again on each call, and
     * each one closes the dialog after starting its flow.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The gallery result comes back under REQUEST_IMAGE_Audit as a "data" string list.
            intent.putExtra("chose_mode", 1);
            //最大选择数量
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            // The photo fragment's result is handled in onFragmentResult.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * 处理activity返回的结果
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent e) {
        // Other result codes produce no upload.
        if (e.getResultCode() == Activity.RESULT_OK) {
            // Only REQUEST_IMAGE_Audit is handled; results with other request codes are ignored
            // even when the result is OK.
            switch (e.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    Intent data = e.getData();
                    // Each path in the "data" extra becomes one upload in addStepFiles.
                    ArrayList<String> picPaths = data.getStringArrayListExtra("data");
                    addStepFiles(picPaths);
                    break;
            }
        } else if (e.getResultCode() == 105) {
            // Result code 105 is only logged.
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 913 is handled, and only when it carries a "mediaPath" extra. The path
        // is wrapped in a one-element list so it takes the same upload route as gallery picks.
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");
                ArrayList<String> list = new ArrayList<>();
                list.add(mediaPath);
                addStepFiles(list);
            }
        }
    }

    /**
     * Uploads each local path as a multipart "file" part. Once the last one succeeds, all returned
     * URLs are added to the grid at once; a failure stops the chain and adds none of them.
     */
    public void addStepFiles(List<String> mPhotos) {
        // Collects server URLs in upload order and is shared by every callback of this batch.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable> observables = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            String mediaPath = mPhotos.get(i);
            int finalI = i;
            // Observable.create is lazy: a request is sent only when concatArray subscribes to
            // this source, which happens after the previous source completes.
            Observable<String> observable = Observable.<String>create(emitter -> {
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(mediaPath), (currentSize, totalSize, done) -> {
                            //进度回调
                        });
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object apiFileUrl) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(apiFileUrl);
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            // Emits "observable" plus the index, then completes so that concat
                            // moves on to the next file.
                            emitter.onNext("observable" + (finalI));
                            emitter.onComplete();
                        } else {
                            // A reply without "fileUrl" counts as an error and ends the whole
                            // chain.
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        // The error reaches the outer subscriber, which stops the remaining
                        // uploads.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });

            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // 依次上传，收到最后一个文件的结果后再刷新图片列表
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Results are observed on the main thread, and only the last index's tag acts.
                    // For three photos, "observable0" and "observable1" are only logged;
                    // "observable2" adds the collected URLs and closes the dialog.
                    if (o instanceof String) {
                        String who = (String) o;
                        Log.d("tjl", "接收到：" + who);
                        if (TextUtils.equals("observable" + (mPhotos.size() - 1), who)) {
                            if (imgType == 0) {
                                mImgAdapter.addData(mfUrlArr);
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    // Reached on any upload error. URLs uploaded before the failure are not added
                    // to the grid.
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }
}
