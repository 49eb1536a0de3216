/*
 * Screen that creates or edits one project record made of a type, the current user's name, a
 * location, text content and a list of uploaded media URLs. initContent reads the arguments,
 * prefills fields from cache, the global location or an existing record, and wires the views.
 * Media picked on another screen comes back through onFragmentResult, and addStepFiles uploads it
 * file by file before the server URLs enter the grid. Saving checks the fields and asks for
 * confirmation, then saveUrge fills cpPressVo and posts it as JSON, broadcasts UpdateDetailEvent
 * and closes. isEdit tracks unsaved changes for the back-press prompt, and tipDialog is shared
 * between upload progress and location progress.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljCpDynamicVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.gridview.NoScrollGridView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增动态
 */
public class GLJDynamicEditAddFragment extends BaseQMUIFragment {
    @BindView(R.id.glj_dynamic_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.glj_dynamic_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.glj_dynamic_img_gridview)
    NoScrollGridView mGridView;

    /**
     * Project the record belongs to; its cbiId goes into cdCbiId on save. When it is null,
     * initContent stops before wiring anything and saveUrge does nothing.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Shared by addStepFiles and startPoiService, so whichever started last is the one that later
     * dismiss calls reach.
     */
    private QMUITipDialog tipDialog;

    @BindView(R.id.glj_dynamic_type_txt)
    TextView mTxtUrgeType;
    @BindView(R.id.glj_dynamic_person_txt)
    TextView mTxtPerson;
    @BindView(R.id.glj_dynamic_location_txt)
    TextView mTxtLocation;
    @BindView(R.id.glj_dynamic_beizhu_edit)
    EditText mEditUrgeBeizhu;


    private CommonDictOptionsDialog mPickImgOptionsDialog;

    private SureCancelDialog sureCancelDialog;

    private GljAttachStepAdapter mMarkImgAdapter;

    private PersonPickDetailDialog personPickDetailDialog;
    /**
     * Only chooses the title text; edit behaviour itself depends on cpPressVo being present.
     */
    private boolean isUpdate;
    /**
     * Unsaved-change flag: set by any edit of the content text or by newly picked media, and
     * checked by onBackPressed.
     */
    private boolean isEdit = false;

    // 需要编辑更新的动态对象，如果是新增就为null
    private GljCpDynamicVo cpPressVo;

    private AtomicReference<DictInfoVo> currentDictInfo = new AtomicReference<>();

    /**
     * Only gljProjectVo is written into the bundle; the cpPressVo parameter is not. Edit mode
     * therefore starts only when the caller's bundle already holds "cpPressVo" (and "isUpdate" for
     * the title), since initContent reads those keys.
     */
    public static void showGLJDynamicEditAddFragment(BaseQMUIFragment baseFragment, Bundle bundle, GljProjectVo gljProjectVo, GljCpDynamicVo cpPressVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJDynamicEditAddFragment fragment = new GLJDynamicEditAddFragment();
        fragment.setArguments(bundle);
        baseFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_dynamic_add_edit_plus, null);
    }

    private void showSaveDialog() {
        // A type counts as chosen if one was picked in the dialog or the edited record already has
        // one. For example, a new record with nothing picked is stopped, while editing a record
        // whose cdType is "交竣工" passes with no pick.
        if (currentDictInfo.get() == null && (cpPressVo == null || TextUtils.isEmpty(cpPressVo.getCdType()))) {
            MyToastUtil.showShort(getContext(), "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(mTxtLocation.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请点击获取位置信息");
            return;
        }
        if (TextUtils.isEmpty(mEditUrgeBeizhu.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入内容");
            return;
        }
        // At least one uploaded file URL must be in the grid; the checks run in order and only the
        // first failing one shows its toast.
        if (mMarkImgAdapter.getList().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择图片");
            return;
        }
        sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存！")
                .setOnSureClickListener(v -> {
                    // The dialog is dismissed before the request starts, so a slow request does
                    // not leave it on screen.
                    sureCancelDialog.dismiss();
                    saveUrge();
                }).setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }

    @Override
    protected void onBackPressed() {
        // With unsaved changes a confirmation is shown instead of leaving at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        // Calls the parent implementation directly, so confirming does not reopen
                        // this same prompt.
                        GLJDynamicEditAddFragment.super.onBackPressed();
                    }).setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });

        mTitleBar.setRightTxt("保存", view -> {
            showSaveDialog();
        });

        // Each argument is optional; missing keys leave the defaults (null record, isUpdate
        // false).
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        if (getArguments() != null && getArguments().containsKey("cpPressVo")) {
            cpPressVo = (GljCpDynamicVo) getArguments().getSerializable("cpPressVo");
        }
        mTitleBar.setTitle(isUpdate ? "编辑动态" : "新增动态");
        // Without a project, none of the listeners, the adapter or the prefilled fields below are
        // set up.
        if (gljProjectVo == null) {
            return;
        }
        // onTextChanged also fires for programmatic setText, which is why isEdit is reset after
        // the edit-mode preload below.
        mEditUrgeBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Falls back to a fresh CimsUser when nothing is cached under "cimsUser", so the name may
        // be empty but the lookup does not fail.
        ACache aCache = ACache.get("UserInfo");
        CimsUser cimsUser = aCache.getSerializable("cimsUser", new CimsUser());
        mTxtPerson.setText(cimsUser != null ? cimsUser.getuNickname() : "");

        mTxtUrgeType.setOnClickListener(v -> {
            showUrgeTypeDialog();
        });
        // Prefilled from the last location held in the global Constants.NowLocation; tapping the
        // field asks for a new fix.
        mTxtLocation.setText(!TextUtils.isEmpty(Constants.NowLocation) ? Constants.NowLocation : "");
        mTxtLocation.setOnClickListener(v -> {
            startPoiService();
        });

        // Pull-to-refresh is turned off; only the over-scroll drag effect stays on.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // The adapter shows both add and delete buttons, and its list holds only server URLs added
        // by addStepFiles or the edit preload.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // 点击新增按钮
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() &&
                        (position == mMarkImgAdapter.getCount() - 1) &&
                        mMarkImgAdapter.isShowAddBtn()) {
                    // Reached for the last cell while the adapter shows its add button and the
                    // position is below its maximum image count; picked media returns through
                    // onFragmentResult.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isVideo", true);

                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForUrgePlusForResult(GLJDynamicEditAddFragment.this, bundle, false);
                } else {
                    List<String> mArr = mMarkImgAdapter.getList();
                    // The browser receives its own copy, so changes to the adapter's list do not
                    // alter the list being browsed.
                    ArrayList<String> mArrNew = new ArrayList<>();
                    mArrNew.addAll(mArr);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GLJDynamicEditAddFragment.this, null, mArrNew, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
                // Only a toast is shown here; this listener does not change the list.
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // In edit mode, the existing image URLs are preloaded into the grid, and the record's type,
        // location and content into their fields.
        if (cpPressVo != null) {
            List<String> list = cpPressVo.getCdUrlList();
            mMarkImgAdapter.addAll(list);
            mTxtUrgeType.setText(cpPressVo.getCdType());
            if (!TextUtils.isEmpty(cpPressVo.getCdLocation())) {
                mTxtLocation.setText(cpPressVo.getCdLocation());
            }
            mEditUrgeBeizhu.setText(cpPressVo.getCdContent());
            // Undoes the flag set by the setText calls above, so opening a record and backing out
            // asks nothing.
            isEdit = false;
        }

        // Runs after layout so the grid has a measured width; a width of zero means it was not
        // measured and the adapter keeps its default.
        mGridView.post(() -> {
            int viewWidth = mGridView.getWidth();
            if (viewWidth > 0) { // 确保布局已完成
                // 扣除左右两侧的间距
                int horizontalSpacing = 0;
                // horizontalSpacing is 0, so itemSpace is 0 and the adapter gets the full width,
                // e.g. 1080 px stays 1080.
                float itemSpace = horizontalSpacing * ScreenUtils.getScreenDensity();
                mMarkImgAdapter.setWidth(viewWidth - (int) (itemSpace * 2));
            }
        });

    }


    // 显示类型选择对话框
    private void showUrgeTypeDialog() {
        // The dialog is built once and reused; the options and listener are set again on every
        // show.
        if (mPickImgOptionsDialog == null) {
            mPickImgOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Loaded with three fixed option names each time the dialog opens.
        mPickImgOptionsDialog.loadCommonOptions("形象进度", "交竣工", "项目驻地");
        mPickImgOptionsDialog.setOptionClickListener(vo -> {
            // The AtomicReference holds the chosen type. Null means none is chosen, and saving is
            // blocked unless the record being edited already has a type.
            currentDictInfo.set(vo);
            mPickImgOptionsDialog.dismiss();

            mTxtUrgeType.setText(vo.getSdValueName());
        });
        mPickImgOptionsDialog.show();
    }


    // 保存动态到后台
    private void saveUrge() {
        // Nothing is sent without a project, since its cbiId is required for the request body.
        if (gljProjectVo == null) {
            return;
        }
        // 如果是更新动态，直接修改原对象
        if (cpPressVo == null) {
            // For a new record a fresh object is made. It is kept in the field, so a later save
            // from this screen updates that same object.
            cpPressVo = new GljCpDynamicVo();
        }
        ACache aCache = ACache.get("UserInfo");
        CimsUser cimsUser = aCache.getSerializable("cimsUser", new CimsUser());
        // Null only when editing a record whose type was not changed, so the record keeps its type.
        DictInfoVo vo = currentDictInfo.get();
        if (vo != null) {
            cpPressVo.setCdType(vo.getSdValueName());
        }
        // Every field apart from the type is overwritten from the current screen and user, even
        // when editing.
        cpPressVo.setCdCbiId(gljProjectVo.getCbiId());
        cpPressVo.setCdUserId(cimsUser != null ? cimsUser.getUId() : "");
        cpPressVo.setCdUserName(cimsUser != null ? cimsUser.getuNickname() : "");
        cpPressVo.setCdLocation(mTxtLocation.getText().toString());
        cpPressVo.setCdContent(mEditUrgeBeizhu.getText().toString());
        // Saves the adapter's URL list, which is filled only by completed uploads and the edit
        // preload.
        cpPressVo.setCdUrlList(mMarkImgAdapter.getList());
        // Gson serializes the whole object, including fields this screen never touches, so edited
        // records keep their other server values.
        String json = new Gson().toJson(cpPressVo);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_cpDynamic_saveOrUpdate).upJson(json);
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Lets screens subscribed to UpdateDetailEvent reload their details.
                EventBus.getDefault().post(new UpdateDetailEvent());
                MyToastUtil.showShort(getContext(), "保存成功");
                // Waits one second so the success toast can be seen; calling the parent back
                // handler skips the unsaved-changes prompt.
                new Handler().postDelayed(() -> {
                    GLJDynamicEditAddFragment.super.onBackPressed();
                }, 1000);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("dbg", "更新详情失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "保存失败");
            }
        }) {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops positioning if it is still running so the listener gets no more fixes after
        // destroy.
        stopPoiService();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result is used only if it carries a non-empty "mediaPathList" and the request code
        // is 890; anything else is ignored.
        if (data == null) {
            return;
        }
        if (!data.hasExtra("mediaPathList")) {
            return;
        }
        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("mediaPathList");
        if (stringArrayListExtra.size() > 0) {
            String path = stringArrayListExtra.get(0);
            if (requestCode == 890) {
                isEdit = true;
                addStepFiles(stringArrayListExtra);
            }

        }
    }

    /**
     * Uploads local files one after another and adds their server URLs to the grid only after the
     * last upload reports. For example, with three paths the grid changes once, when "observable2"
     * arrives. If any upload fails, the chain stops, later files are not sent, and URLs already
     * uploaded in this batch are not added.
     */
    public void addStepFiles(List<String> fileURLList) {
        // Filled by upload callbacks. Because the uploads run strictly in sequence, its order
        // matches the order of fileURLList.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> observableList = new ArrayList<>();
        for (int i = 0; i < fileURLList.size(); i++) {
            String url = fileURLList.get(i);
            int finalI = i;
            // Each observable starts its upload only when subscribed, so the concat below decides
            // when it runs.
            Observable<String> observable = Observable.create(emitter -> {
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART);
                postRequest.uploadFile("file", new File(url), (bytesWritten, contentLength, done) -> {
                });
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) throws JSONException, SQLException {
                        JSONObject ob = JsonUtil.toJSONObject(object);
                        if (ob.has("fileUrl")) {
                            String fileUrl = ob.getString("fileUrl");
                            String fileName = ob.getString("fileName");
                            // Records the URL, then emits the file's index tag and completes,
                            // which lets concat subscribe to the next upload.
                            mfUrlArr.add(fileUrl);
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            // A response without "fileUrl" counts as a failure and ends the whole
                            // chain through the subscriber's error path.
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
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());

                        // Ends the chain; the RxJava emitter ignores the onComplete that follows a
                        // terminal onError.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });
            });
            // Each upload is started from the io scheduler when concat subscribes to it.
            observableList.add(observable.subscribeOn(Schedulers.io()));
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads never overlap.
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response instanceof String) {
                        String res = (String) response;
                        Log.d("dbg", "接收到：" + res);
                        // Only the tag of the last index triggers the update, because earlier tags
                        // just mean the chain is still going.
                        if (TextUtils.equals("observable" + (fileURLList.size() - 1), res)) {
                            // All URLs of the batch are appended at once, after the ones already
                            // in the grid.
                            mMarkImgAdapter.addAll(mfUrlArr);

                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }


                    }
                }, error -> {
                    // Any upload error also lands here, so the loading dialog is dismissed even
                    // when the failing callback did not reach it.
                    Log.d("dbg", "上传失败：" + error);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> { // 当流完成的时候
                });

    }

    /**
     * Stops the positioning service from being started twice; reset by stopPoiService.
     */
    private boolean isStartPoiService = false;
    private void startPoiService() {
        // The loading dialog is shown even when positioning is already running; it is then closed
        // by the next usable fix.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中")
                .create();
        tipDialog.show();
        // Only the first tap starts the service; later taps while it runs just show a toast.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    private void stopPoiService() {
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        // Reset whether or not a start happened, so the next tap can start positioning again.
        isStartPoiService = false;
    }

    /**
     * Callbacks from the positioning service; only the location fix and milestone callbacks do
     * anything here.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public boolean onEnableGps(String permission) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // 定位成功后的回调
            if (mTitleBar != null) {
                // Moves the work to the UI thread, and the null check skips fixes that arrive once
                // the view is gone.
                mTitleBar.post(() -> {
                    // Fixes arriving before the global location text is set are ignored, and the
                    // dialog stays open until one is usable.
                    if (TextUtils.isEmpty(Constants.NowLocation)) {
                        return;
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(), "定位成功");
                    // Positioning stops after the first usable fix, so each tap yields a single
                    // location.
                    stopPoiService();

                    mTxtLocation.setText(!TextUtils.isEmpty(Constants.NowLocation) ? Constants.NowLocation : "");
                    if (cpPressVo != null) {
                        double wgLat = gps.getWgLat();
                        double wgLon = gps.getWgLon();
                    }

                });

            }
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String message) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            Log.d("dbg", "得到milestone" + milestoneInfo.toString());
        }


    };

}
