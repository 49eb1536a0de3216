/*
 * Shows a form that creates or edits one supervision record for a project. The user picks a type
 * from a server dictionary, picks a target organization, captures a location, writes a description
 * and attaches photos or files. The static launcher puts the arguments in place, and initContent
 * reads them, binds the listeners and starts the dictionary request. Attachments are uploaded one
 * at a time by addStepFiles, and the URLs that come back go into the grid adapter, whose list
 * saveUrge later sends with the record. The isEdit flag decides whether back navigation asks for
 * confirmation, and location results arrive through a listener that stops the service once an
 * address is known.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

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
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.entity.CpPressVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.TreeOrgPickDialog;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.gridview.NoScrollGridView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

//处理添加或编辑督促的界面
public class GLJUrgeEditAddFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.glj_urge_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_urge_img_gridview)
    NoScrollGridView mGridView;
    @BindView(R.id.glj_urge_beizhu_edit)
    EditText mEditUrgeBeizhu;
    @BindView(R.id.glj_urge_type_txt)
    TextView mTxtUrgeType;
    @BindView(R.id.glj_urge_location_txt)
    TextView mTxtLocation;
    @BindView(R.id.glj_urge_pick_person_txt)
    TextView mTxtPickPerson;
    @BindView(R.id.glj_urge_person_txt)
    TextView mTxtPerson;//督促人
    @BindView(R.id.glj_urge_person_count_txt)
    TextView mTxtPersonCount;
    @BindView(R.id.glj_subsidy_capital_add_edit_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created on the first tap of the add cell and reused on later taps, with both options set
     * again each time.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Holds the attachment URLs shown in the grid: the record's existing URLs when editing, plus
     * each batch of newly uploaded URLs; saveUrge sends this list as the record's files.
     */
    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * Read from the arguments; when it is null, initContent skips all setup after the title and
     * saveUrge returns without sending anything.
     */
    private GljProjectVo gljProjectVo;
    /**
     * The record being edited. It is null in add mode until saveUrge builds one, and the launcher
     * stores it only together with the isUpdate flag.
     */
    private CpPressVo cpPressVo;
    private PersonPickDetailDialog personPickDetailDialog;
    /**
     * Set only by the organization picker; showSaveDialog blocks saving while it is empty.
     */
    private String urgeOrgId;//被督促机构ID
    private boolean isUpdate = false;//是否是编辑状态
    private boolean isEdit = false;//是否编辑过   如果编辑过 则返回前需要提示

    /**
     * Request code for the system file chooser; onActivityResult handles only results that carry
     * this value.
     */
    public final static int CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 1251;
    /**
     * Shared by the save and exit prompts; each prompt replaces the reference, and its sure button
     * dismisses through this field.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Filled from the dictionary response; the type picker opens only while this list is
     * non-empty.
     */
    private List<DictInfoVo> urgeDicts = new ArrayList<>();
    private AtomicReference<DictInfoVo> currentDictInfo = new AtomicReference<>();//当前选择的类型
    /**
     * Type picker, created once and loaded with the current dictionary list every time it is
     * shown.
     */
    private CommonDictOptionsDialog mPickImgOptionsDialog;
    /**
     * Shared by the upload, location and download progress dialogs; each new dialog replaces the
     * reference, so a later dismiss acts on the newest one.
     */
    private QMUITipDialog tipDialog;

    /**
     * 新增或者编辑打开督促编辑界面
     * @param fragment
     * @param options
     * @param gljProjectVo 工程信息
     * @param cpPressVo   督促信息
     */
    public static void showGLJUrgeEditAddFragmentPlus(BaseQMUIFragment fragment, Bundle options,
                                                      GljProjectVo gljProjectVo, CpPressVo cpPressVo) {
        // Callers may pass null options; a fresh bundle is created so the project can always be
        // stored. The record and isUpdate are added only when a record is given, so a null record
        // opens the add form.
        if (options == null) {
            options = new Bundle();
        }
        options.putSerializable("gljProjectVo",gljProjectVo);
        if(cpPressVo != null){
            options.putSerializable("cpPressVo",cpPressVo);
            options.putBoolean("isUpdate",true);
        }
        GLJUrgeEditAddFragmentPlus fragmentPlus = new GLJUrgeEditAddFragmentPlus();
        fragmentPlus.setArguments(options);
        fragment.startFragment(fragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_urge_add_edit_plus, null);
    }

    private void showSaveDialog() {
        // The checks run in order (type, organization, location), and the first one that fails
        // shows its toast and returns, so at most one message appears per tap. The location check
        // reads the label, which is filled from the global last address or from the location
        // callback.
        if(currentDictInfo.get() == null){
            MyToastUtil.showShort(getContext(),"请选择督促类型");
            return;
        }
        if(StrUtil.isEmpty(urgeOrgId)){
            MyToastUtil.showShort(getContext(),"请选择被督促机构");
            return;
        }
        if(TextUtils.isEmpty(mTxtLocation.getText().toString())){
            MyToastUtil.showShort(getContext(),"请点击获取位置信息");
            return;
        }
        //提示弹窗
        sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),
                R.style.Custom_share_Dialog)
                .setTitle("保存督办")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该督办信息！")
                .setOnSureClickListener(v -> {
                    // The prompt is dismissed before the request starts; the outcome arrives later
                    // in saveUrge's callback.
                    sureCancelDialog.dismiss();
                    saveUrge();
                })
                .setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }

    @Override
    protected void onBackPressed() {
        // Only unsaved changes raise the prompt. Confirming calls the base back handling directly,
        // so this override and its prompt do not run again.
        if(isEdit){
            //提示弹窗
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),
                    R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // The back arrow goes through this class's onBackPressed, so it gets the same
        // unsaved-changes prompt as the system back key.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setRightTxt("保存",view -> {
            //保存  要做验证 验证类型  机构  位置是否填写
            showSaveDialog();
        });
        // Each argument is read only when its key exists, so a missing isUpdate key keeps the
        // default of false (add mode).
        if(getArguments() != null && getArguments().containsKey("gljProjectVo")){
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if(getArguments() != null && getArguments().containsKey("isUpdate")){
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        if(getArguments() != null && getArguments().containsKey("cpPressVo")){
            cpPressVo = (CpPressVo) getArguments().getSerializable("cpPressVo");
        }
        if(isUpdate){
            mTitleBar.setTitle("编辑督办");
        }else{
            mTitleBar.setTitle("新增督办");
        }
        // Without a project, the type, location, person and attachment controls get no listeners,
        // and no dictionary is loaded.
        if(gljProjectVo == null){
            return;
        }
        if(cpPressVo != null){
            // Prefilling happens before the watcher is attached, so loading the stored text does
            // not mark the form as edited.
            mEditUrgeBeizhu.setText(cpPressVo.getCpContent());
        }
        //监听填写进度的录入 用户退出是可判断是否提示
        mEditUrgeBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //初始化数据	默认当前用户 默认当前位置
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        mTxtPerson.setText(cimsUser != null ? cimsUser.getuNickname() : "");
        mTxtUrgeType.setOnClickListener(view -> {
            showUrgeTypeDialog();
        });
        //点击位置信息开启定位
        mTxtLocation.setText(!TextUtils.isEmpty(Constants.NowLocation) ? Constants.NowLocation : "");
        mTxtLocation.setOnClickListener(view -> {
            startPoiService();
        });
        mTxtPickPerson.setOnClickListener(view -> {
            showPickPersonDialog();
        });
        //初始化下拉刷新组件
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        //图片佐证
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String item, View view, int position) {
                // A tap counts as the add cell only when it is the last grid position, is below
                // the maximum count and the add button is shown. For example, with a maximum of 9
                // and a count of 4, position 3 opens the source chooser while positions 0 to 2
                // preview their items.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1
                        && mMarkImgAdapter.isShowAddBtn()) {
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    mCommonOptDialog.setOption1("拍摄照片", view1 -> {
                        //跳转拍照界面
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForUrgePlusForResult(GLJUrgeEditAddFragmentPlus.this,null,true);
                        mCommonOptDialog.dismiss();
                    }).setOption2("选取本地文件", view1 -> {
                        MyToastUtil.showShort(getContext(), "选取本地文件");
                        // GET_CONTENT with any MIME type and the openable category lets the user
                        // pick any file that can be opened; the result goes to onActivityResult
                        // under CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE);
                        mCommonOptDialog.dismiss();
                    }).show();
                } else {
                    ArrayList<String> mImagePathList = new ArrayList<>();
                    // 判断点击项是否为图片  如果是则查看图片  否则显示详情
                    if (FileUtils.isImgUrl(item)) {
                        mImagePathList.add(item);
                        ImageBrowseFragmentPlus.showImageBrowseFragment(GLJUrgeEditAddFragmentPlus.this, null, mImagePathList, 0);
                    } else {
                        showDetail(item);
                    }
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        if(cpPressVo != null){
            // Existing URLs are loaded into the adapter so they are sent again with any new
            // uploads when the record is saved.
            List<String> cpFileUrlArr = cpPressVo.getCpFileUrlArr();
            mMarkImgAdapter.addAll(cpFileUrlArr);
        }
        // The grid's width is known only after layout, so it is read in a posted runnable. A width
        // of zero means the grid is not laid out yet, and the adapter keeps its default width.
        mGridView.post(() -> {
            int width = mGridView.getWidth();
            if (width <= 0) {
                return;
            }
            // The padding factor is 0, so horizontalSpace is always 0 and the adapter gets the
            // full grid width; for example, 1080 px stays 1080.
            int horizontalSpace = (int) (0 * 2 * ScreenUtils.getScreenDensity());
            int realWidth = width - horizontalSpace;
            mMarkImgAdapter.setWidth(realWidth);
        });
        // The request is asynchronous, so the type label stays empty and saving stays blocked
        // until the response sets a selection.
        loadUrgeTypeDicts();//加载督促类型字典
        loadUrgeUsers();//加载督促人员列表
    }

    //加载督办类型  默认选中第一个
    private void loadUrgeTypeDicts() {
        // The body is a single dictionary-code field that tells the server which dictionary list
        // to return.
        JSONObject json = new JSONObject();
        try {
            json.put("sdKeyCode","GljCpPress_cpTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>(){
                    @Override
                    public void onSuccess(List<DictInfoVo> data) {
                        // A null or empty reply leaves the previous list and selection as they
                        // were.
                        if(data != null && data.size()>0){
                            urgeDicts.clear();
                            urgeDicts.addAll(data);
                            if(urgeDicts.size() > 0){
                                //没有编辑只有新增  默认选中第一个 否则去列表中匹配
                                if(!isUpdate){
                                    mTxtUrgeType.setText(urgeDicts.get(0).getSdValueName());
                                    currentDictInfo.set(urgeDicts.get(0));
                                }else{
                                    // cpPressVo is non-null here because the launcher sets
                                    // isUpdate only when it also stores the record.
                                    DictInfoVo dictInfoVo = cpPressVo.getDictByDictId(urgeDicts);
                                    if(dictInfoVo != null){
                                        currentDictInfo.set(dictInfoVo);
                                        mTxtUrgeType.setText(dictInfoVo.getSdValueName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    //选择督促类型
    private void showUrgeTypeDialog(){
        // Taps before the dictionary arrives do nothing.
        if(urgeDicts != null && urgeDicts.size() > 0){
            if (mPickImgOptionsDialog == null) {
                mPickImgOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mPickImgOptionsDialog.loadUrgeOptions(urgeDicts);
            mPickImgOptionsDialog.setOptionClickListener(dictInfoVo -> {
                // Picking a type updates the selection and the label but does not set isEdit, so a
                // type change alone does not trigger the exit prompt.
                currentDictInfo.set(dictInfoVo);
                mPickImgOptionsDialog.dismiss();
                mTxtUrgeType.setText(dictInfoVo.getSdValueName());
            });
            mPickImgOptionsDialog.show();
        }
    }
    //加载督办人员列表
    private void loadUrgeUsers() {

    }

    private void showPickPersonDialog() {
        // A new dialog is built on every tap, so earlier picks are not kept in the dialog.
        TreeOrgPickDialog pickPersonDetailDialog = new TreeOrgPickDialog(getContext(), R.style.Custom_share_Dialog);
        pickPersonDetailDialog.setOnPickPersonListener((pers) -> {
            // Only the first picked organization is used: its id goes into urgeOrgId and its name
            // is shown in the count label.
            QueryOrgEntity personPickDetailVo = pers.get(0);
            urgeOrgId = personPickDetailVo.getoId();
            String person = personPickDetailVo.getoName();
            mTxtPersonCount.setText("已选择："+person);
            pickPersonDetailDialog.dismiss();
        });
        pickPersonDetailDialog.setTitleString("选择机构");
        pickPersonDetailDialog.show();
    }

    //保存督促信息
    private void saveUrge(){
        if(gljProjectVo == null){
            return;
        }
        //默认值  新增督办需要如下属性
        if(cpPressVo == null){
            cpPressVo = new CpPressVo();
            cpPressVo.setCfCbiId(gljProjectVo.getCbiId());
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            cpPressVo.setUserId(cimsUser != null ? cimsUser.getUId() : "");//督促人ID
            // 优先使用当前定位坐标 否则使用WGS坐标
            if (!TextUtils.isEmpty(Constants.NowLat)) {
                cpPressVo.setCpLng(Constants.NowLong);
                cpPressVo.setCoLat(Constants.NowLat);
            } else if(Constants.NowWgLat > 0){
                cpPressVo.setCpLng(NumberUtil.round(Constants.NowWgLon,6).doubleValue());
                cpPressVo.setCoLat(NumberUtil.round(Constants.NowWgLat,6).doubleValue());
            }
            cpPressVo.setCpCreatetimeNow();
        }
        //（编辑和新增都需要更新的数据
        cpPressVo.setCpPlace(mTxtLocation.getText().toString());//位置信息
        cpPressVo.setCpContent(mEditUrgeBeizhu.getText().toString());//描述
        // It is non-empty here because showSaveDialog checks it before calling saveUrge.
        cpPressVo.setCpOrgId(urgeOrgId);//被督办机构
        if(currentDictInfo.get() != null){
            cpPressVo.setDictId(currentDictInfo.get().getSdId());
        }
        cpPressVo.setCpUpdatetimeNow();//更新时间
        //图片佐证 已上传到服务器的文件路径
        cpPressVo.setCpFileUrl(mMarkImgAdapter.getList());
        // The whole record is serialized by Gson and sent as the JSON body; the same endpoint
        // handles both adding and updating.
        String jsonUrgePressParams = new Gson().toJson(cpPressVo);
        XHttp.post(ServerInfo.SERVER_glj_cppress_saveOrUpdate)
                .upJson(jsonUrgePressParams)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object data) {
                        //需要关闭当前页面  并且刷新上一级督促列表界面
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(),"保存成功");
                        isEdit = false;//不需要再次提示了
                        new Handler().postDelayed(()->{
                            GLJUrgeEditAddFragmentPlus.super.onBackPressed();
                        },500);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl","更新详情失败"+e.getMessage());
                        MyToastUtil.showShort(getContext(),"保存失败");
                    }
                }) {
                });
    }

    @Override
    public void onDestroy() {
        // Stopping here stops the location service when the fragment is destroyed; stopPoiService
        // does nothing if it was not started.
        super.onDestroy();
        stopPoiService();
    }

    //处理选取本地文件的回调
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handling is posted to the UI thread because it shows toasts and starts the upload
        // dialog.
        getLifecycleActivity().runOnUiThread(() -> {
            /**
             * 当选择的如果是文件时
             */
            if (requestCode == CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    final Uri uri = data.getData();
                    String path = null;
                    // A file URI already holds the path. Other schemes are resolved by
                    // FileUtils.getPath, and an empty result shows a failure toast instead of
                    // uploading.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    } else {
                        //4.4以后需要手动处理
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("tjl","4.4以后,选取文件回调.url="+path);
                    }
                    if (TextUtils.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        // The chosen file is wrapped in a one-item list, because addStepFiles
                        // uploads a list.
                        isEdit = true;//是否编辑了
                        List<String> filePaths = new ArrayList<>();
                        filePaths.add(path);
                        //执行上传
                        addStepFiles(filePaths);
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照留痕的回调
        if(data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if(mediaPathList.size() > 0) {
                String path  = mediaPathList.get(0);
                if (requestCode == 890) {
                    isEdit = true;
                    addStepFiles(mediaPathList);
                }
            }
        }
    }

    /**
     * 添加施工步骤佐证
     *
     * @param paths
     */
    public void addStepFiles(final List<String> paths) {
        // Collects the returned URLs across every upload callback. Because the uploads run one
        // after another, the URLs are added in path order.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // One observable per path; none of them uploads until concatArray subscribes to it.
        List<Observable<String>> observables = new ArrayList<>();
        for (int i = 0;i < paths.size(); i++) {
            String filePath = paths.get(i);
            // The index is captured so each upload emits its own tag, which lets the subscriber
            // recognise the last one.
            int finalI = i;
            observables.add(Observable.create((ObservableEmitter<String> emitter) -> {
                PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                request.uploadType(BaseBodyRequest.UploadType.PART);
                request.uploadFile("file", new File(filePath), (current, total, done) -> {
                });
                request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(final Object data) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        // A success needs a fileUrl field in the reply; otherwise the chain ends
                        // with an error and no URLs from this batch are added.
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A request error dismisses the dialog and shows a toast here, then passes
                        // the error on, and the subscriber's error handler runs as well.
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });
            })
                    .subscribeOn(Schedulers.io()));
        }

        // concatArray subscribes to each upload only after the previous one completes, so uploads
        // run in list order and stop at the first error. URLs reach the adapter only when the last
        // tag arrives; for three paths, that tag is "observable2".
        Observable.concatArray(observables.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof String) {
                        String action = (String) result;
                        Log.d("tjl", "接收到：" + action);
                        if (TextUtils.equals("observable" + (paths.size() - 1), action)) {
                            mMarkImgAdapter.addAll(mfUrlArr);
                            if(tipDialog != null){
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if(tipDialog != null){
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * Guards against starting the location service twice; stopPoiService resets it.
     */
    private boolean isStartPoiService = false; //定位服务是否启动
    /**
     * Only the location callback acts; the other callbacks only log or do nothing.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo info) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {
            Log.d("tjl","得到milestone"+info.toString());
        }

        @Override
        public void onGpsLatLngNotify(final Gps gps) {
            if(mTitleBar != null){
                // The update is posted to the title bar so it runs on the UI thread, and the null
                // check skips it once the view is gone.
                mTitleBar.post(() -> {
                    // The fix is applied only after the global address becomes non-empty, and the
                    // service then stops, so each tap yields at most one update. An existing
                    // record gets the WGS coordinates from gps; in add mode saveUrge reads the
                    // global values instead.
                    if(!TextUtils.isEmpty(Constants.NowLocation)){
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "定位成功");
                        stopPoiService();
                        mTxtLocation.setText(TextUtils.isEmpty(Constants.NowLocation) ? "" : Constants.NowLocation);
                        if(cpPressVo != null){
                            double wgLat = gps.getWgLat();
                            double wgLon = gps.getWgLon();
                            cpPressVo.setCpLng(wgLon);
                            cpPressVo.setCoLat(wgLat);
                        }
                    }
                });
            }
        }

        @Override
        public boolean onEnableGps(String msg) {
            // Returns true for every message.
            return true;
        }

        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public void refreshNotice(String msg) {

        }
    };
    private void startPoiService() {
        // The loading dialog is shown on every tap, even when the service is already running; the
        // location callback dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中")
                .create();
        tipDialog.show();
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

    }

    private void stopPoiService() {
        // The flag is reset whether or not a stop was needed, so the next tap starts the service
        // again.
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    private void showDetail(String path) {
        // Document, spreadsheet, PDF, slide and text URLs are downloaded and then opened. Images
        // and videos go to the browser, and any other type only shows a toast.
        if (FileUtils.isDocUrl(path) || FileUtils.isExcelUrl(path) || FileUtils.isPdfUrl(path) ||
                FileUtils.isPptUrl(path) || FileUtils.isTxtUrl(path)) {
            // Any dialog still showing is dismissed first, because the field is about to be
            // replaced by the download dialog.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().downloadWithSaveFileName(path, "", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String mSavePath) {
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            tipDialog.dismiss();
                            File mFile = new File(mSavePath);
                            // The toast shows the folder relative to external storage. For
                            // example, a file saved as /storage/emulated/0/Download/a.pdf with
                            // root /storage/emulated/0 reports /Download. Folders outside that
                            // root get no toast, but the file still opens.
                            String parentPath = mFile.getParentFile().getAbsolutePath();
                            String outPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (parentPath.startsWith(outPath)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath.substring(outPath.length()) + "文件夹");
                            }
                            FileUtils.openFile(mFile, getContext());
                        });
                    }
                }

                @Override
                public void onDownloading(int progress, long total, long current) {
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            // Each progress tick shows the download dialog again, so it stays
                            // visible until success or failure dismisses it.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(path) || FileUtils.isVideoUrl(path)) {
            ArrayList<String> mImagePathList = new ArrayList<>();
            mImagePathList.add(path);
            ImageBrowseFragmentPlus.showImageBrowseFragment(GLJUrgeEditAddFragmentPlus.this, null, mImagePathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

}
