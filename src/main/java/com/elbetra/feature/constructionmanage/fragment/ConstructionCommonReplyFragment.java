/*
 * Lets a user write a reply to a construction record, attach pictures and post it under an action
 * code. The static show methods pack the construction, the action and optional confirmation flags
 * into arguments. initContent reads those arguments back and sets up the title, hint and image
 * grid. Pictures arrive from the gallery through ActivityResultEvent or from the capture page
 * through onFragmentResult, and after each change imgList is rebuilt with the "add" placeholder
 * last. On submit, checkData validates the input, each picture is compressed and uploaded in turn,
 * and once the last URL arrives upload posts the JSON and returns to the detail page.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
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
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**施工通用回复
 *
 */
public class ConstructionCommonReplyFragment extends BaseQMUIFragment {
    /**
     * These fields are injected by Butter Knife from the inflated layout and stay null until
     * binding has run, so initContent, checkData and upload all depend on it.
     */
    @BindView(R.id.construction_audit_text)
    TextView audit_text;
    @BindView(R.id.construction_audit_edit)
    EditText audit_state;
    @BindView(R.id.construction_audit_submit)
    LinearLayout audit_submit;
    @BindView(R.id.cons_audit_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.pic_option_tv)
    TextView tvPicOption;
    private RecyclerView mRvList;
    private ImgRvAdapter imgRvAdapter;
    /**
     * Holds the local paths of the chosen pictures followed by the literal "add", which the grid
     * draws as the pick button. Every real picture therefore sits below index size()-1.
     */
    private List<String> imgList;
    /**
     * Holds the server URLs gathered during one submit. It is recreated by each uploadFiles call
     * and filled in picture order, because uploads run one after another.
     */
    private List<String> imgUrlList;

    /**
     * Opens the reply page for rejecting a report. A null flag is left out of the bundle, so the
     * matching field stays null and upload omits its key. The flags are read back only when action
     * is "REJECT_REPORT".
     */
    public static void showConstructionReportRejectReplyFragment(BaseQMUIFragment fromFragment, Construction item, String auditStatus, String action, Boolean gsqr, Boolean ifqr, Boolean ifjjqr) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("construction", item);
        bundle.putString("state", auditStatus);
        bundle.putString("action", action);
        if (gsqr != null) {
            bundle.putBoolean("gsqr", gsqr);
        }
        if (ifqr != null) {
            bundle.putBoolean("ifqr", ifqr);
        }
        if (ifjjqr != null) {
            bundle.putBoolean("ifjjqr", ifjjqr);
        }
        ConstructionCommonReplyFragment fragment = new ConstructionCommonReplyFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    /**
     * The deferral counterpart of the report launcher, with Integer flags. initContent reads these
     * flags only when action is "REJECT_DEFER".
     */
    public static void showConstructionDelayRejectReplyFragment(BaseQMUIFragment fromFragment, Construction item, String auditStatus, String action, Integer yqgsqr, Integer yqzfqr, Integer yqjjqr) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("construction", item);
        bundle.putString("state", auditStatus);
        bundle.putString("action", action);
        if (yqgsqr != null) {
            bundle.putInt("yqgsqr", yqgsqr);
        }
        if (yqzfqr != null) {
            bundle.putInt("yqzfqr", yqzfqr);
        }
        if (yqjjqr != null) {
            bundle.putInt("yqjjqr", yqjjqr);
        }
        ConstructionCommonReplyFragment fragment = new ConstructionCommonReplyFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    /**
     * Passes no confirmation flags, so upload sends only the id, action, reason, user data and
     * files.
     */
    public static void showConstructionCommonReplyFragment(BaseQMUIFragment fromFragment, Construction item, String auditStatus, String action) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("construction", item);
        bundle.putString("state", auditStatus);
        bundle.putString("action", action);
        ConstructionCommonReplyFragment fragment = new ConstructionCommonReplyFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    private Construction construction; // 施工信息
    private String action;
    // 上报驳回相关信息
    Boolean gsqr;
    /**
     * These fields stay null unless the caller supplied them; upload adds a key only for a
     * non-null value.
     */
    Boolean ifqr;
    Boolean ifjjqr; // 交警确认
    // 延期驳回相关信息
    Integer yqgsqr;
    Integer yqzfqr;
    Integer yqjjqr; // 交警确认
    /**
     * The loading dialog is created anew on each submit. It is dismissed when the last picture
     * succeeds, when any upload fails, or at once when there are no pictures.
     */
    private QMUITipDialog tipDialog;

    /**
     * The gallery picker's result comes back as an ActivityResultEvent, and onEventMainThread
     * matches it against this code.
     */
    public static final int REQUEST_IMAGE_Audit = 0x65;


    private Context mContext;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.construction_common_reply_dialog, null);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initContent()
    {
        if(getArguments() != null)
        {
            if(getArguments().containsKey("construction")){
                construction = (Construction) getArguments().getSerializable("construction");
                // Precondition: the arguments carry a non-null "action". Each show method puts
                // one, and this method and later ones compare against it without a null check.
                action = getArguments().getString("action");
                if(action.equals("REJECT_REPORT")){ // 驳回上报时的相关状态
                    if(getArguments().containsKey("gsqr")){
                        gsqr = getArguments().getBoolean("gsqr");
                    }
                    if(getArguments().containsKey("ifqr")){
                        ifqr = getArguments().getBoolean("ifqr");
                    }
                    if(getArguments().containsKey("ifjjqr")){
                        ifjjqr = getArguments().getBoolean("ifjjqr");
                    }
                }else if(action.equals("REJECT_DEFER")){ // 驳回延期时的相关状态
                    if(getArguments().containsKey("yqgsqr")){
                        yqgsqr = getArguments().getInt("yqgsqr");
                    }
                    if(getArguments().containsKey("yqzfqr")){
                        yqzfqr = getArguments().getInt("yqzfqr");
                    }
                    if(getArguments().containsKey("yqjjqr")){
                        yqjjqr = getArguments().getInt("yqjjqr");
                    }
                }
            }
        }
        // 标题栏
        titleBarView.setBackClickListener(view -> onBackPressed());
        // Only APPROACH gets the entry-description hint and the confirm-entry title; every other
        // action gets a generic opinion prompt and the reply title.
        if(action.equals("APPROACH")){
            audit_state.setHint("请描述进场情况及进场具体时间等内容");
            titleBarView.setTitle("确认进场");
        }else{
            audit_state.setHint("请输入意见");
            titleBarView.setTitle("回复");
        }

        // This only changes the label; checkData separately enforces that LEAVE and PREPARE need a
        // picture.
        if(action.equals("LEAVE")){ // 离场回复时，图片必填提示
            tvPicOption.setText("必填");
        }
        if(action.equals("PREPARE")){ // 准备入场时，图片必填提示
            tvPicOption.setText("必填");
        }
        imgList = new ArrayList<>();
        // The grid starts with only the "add" cell, so a size of 1 means no pictures. checkData
        // and uploadFiles rely on that count.
        imgList.add("add");
        mRvList = (RecyclerView) findViewByID(R.id.construction_audit_rv_list2);
        // The grid has four cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRvList.setLayoutManager(layoutManager);
        // The inner adapter reads imgList and imgRvAdapter from this fragment when a cell is
        // long-pressed.
        imgRvAdapter = new ImgRvAdapter(getContext(),null);
        imgRvAdapter.addData(imgList);
        mRvList.setAdapter(imgRvAdapter);
        audit_submit.setOnClickListener((view)->{
            // 进行文件的上传
            uploadFiles(); // 提交审核事件
        });
    }

    CommonOptionsDialog mCommonOptDialog;
    private void showChooseImgDialog(){
        // The chooser dialog is created once and reused; its option handlers are set again on
        // every show.
        if(mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption2("相册", (view)->{
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            // max_chose_count of 1 limits the pick to one item, and the event handler reads only
            // the first returned path anyway.
            intent.putExtra("max_chose_count",1);
            startActivityForResult(intent,REQUEST_IMAGE_Audit);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("拍照", true, (view)->{
            // 跳转到项目现场采集页面
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(this, null, true, false);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    // 监听选择图片后是否成功
    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {
        // Result code 105 only logs; any other code that is not RESULT_OK is ignored.
        if (resultEvent.getResultCode() == Activity.RESULT_OK) {
            if (resultEvent.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> data = resultEvent.getData().getStringArrayListExtra("data");
                if(data == null||data.isEmpty()) return;
                Log.d("tjl","选取的文件数量:" + data.size());
                // The new path goes after the old "add" entry. Then the first "add" is removed and
                // a fresh one appended, so the placeholder ends up last. For example, [a, add]
                // plus b becomes [a, add, b], then [a, b], then [a, b, add].
                imgList.add(data.get(0));
                for(int i = 0; i<imgList.size(); i++){
                    if(imgList.get(i).equals("add")){
                        imgList.remove(i);
                        break;
                    }
                }
                imgList.add("add");
                // After every change the adapter is cleared and reloaded from the whole list.
                imgRvAdapter.clearAll();
                imgRvAdapter.addData(imgList);
                imgRvAdapter.notifyDataSetChanged();
            }
        }else if(resultEvent.getResultCode() == 105){
            Log.d("tjl","取消选择:");
        }
    }

    /**拍摄图片返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled or empty return carries no data and changes nothing.
        if (data == null) return;

        if (data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                for (String path : mediaPathList) {
                    // Only request code 900 adds paths. For other codes the reshuffle below just
                    // moves "add" back to the end, so the list's contents do not change.
                    switch (requestCode) {
                        case 900: // 采集文件回调
                            imgList.add(path);
                            break;
                    }
                }
                for(int i = 0; i<imgList.size(); i++){
                    if(imgList.get(i).equals("add")){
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
     * Renders each imgList entry as a grid cell. An "add" entry shows the pick icon and opens the
     * chooser on tap; any other entry is loaded by Glide as an image and can be removed with a
     * long press.
     */
    public class ImgRvAdapter extends BaseRvAdapter<String> {

        public ImgRvAdapter(Context mContext, List<String> mDataList) {
            super(mContext, R.layout.item_construction_audit, mDataList);
        }


        @Override
        public void bindView(CommViewHolder holder, final String item) {
            ImageView img = (ImageView) holder.getView(R.id.construction_audit_img);
            if(item.equals("add")){
                img.setImageResource(R.drawable.icon_construction_audit_photo);
            }else{
                Glide.with(getContext())
                        .load(item)
                        .apply(GlideMediaLoader.getRequestOptions()
                                .placeholder(R.drawable.tupianjiazaishibai)
                                .error(R.drawable.tupianjiazaishibai)
                        ).into(img);
            }

            img.setOnClickListener((view)->{
                if(item.equals("add")){
                    showChooseImgDialog();
                }
            });

            img.setOnLongClickListener((v)->{
                // A long press on "add" is still consumed by returning true, but it changes
                // nothing.
                if(item.equals("add")){

                }else{
                    // This removes the first entry equal to the path, so duplicate paths disappear
                    // one per press.
                    imgList.remove(item);
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
                return true;
            });

        }
    }

    /**
     * 检查通过后上传图片并提交回复
     */
    public void uploadFiles(){
        if (!checkData()) {
            return; // 未通过验证
        }
        imgUrlList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        // A size above 1 means at least one real picture besides the "add" cell.
        if(imgList !=null && imgList.size()>1){
            List<Observable<String>> uploadObservableList = new ArrayList<>();
            // The loop stops before size()-1 to skip the trailing "add" cell. Each picture's index
            // is reported back in its success message.
            for(int i = 0; i<imgList.size()-1; i++){
                String imgPath = imgList.get(i);
                int index = i;
                // Nothing runs until subscription. create then calls compressFile on an io thread,
                // and the emitter is finished later from the upload callback.
                Observable<String> observable = Observable
                        .<String>create(emitter -> {
                            compressFile(imgPath,emitter,index);
                        }) // 压缩
                        .subscribeOn(Schedulers.io()); //指定在子线程中使用
                // The observables are collected for concatArray below, which subscribes to each
                // one only after the previous one completes, so pictures upload strictly in list
                // order.
                uploadObservableList.add(observable);
            }
            // 上传图片
            Observable
                    .concatArray(uploadObservableList.toArray(new Observable[]{}))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(take -> {
                        if(take instanceof String){
                            Log.d("tjl","图片上传中："+take.toString());
                            // The last picture has index size()-2, which is size()-1 minus the
                            // "add" cell. For example, [a, b, add] has size 3, so the trigger is
                            // "上传完成：1" with 2 URLs collected. A failed picture emits "上传失败：无id"
                            // and adds no URL, so the count falls short and upload is never
                            // called.
                            if(TextUtils.equals(take.toString(),"上传完成："+(imgList.size()-2)) && imgUrlList.size() == imgList.size()-1){
                                //最后一张
                                tipDialog.dismiss();// 结束刷新
                                upload(imgUrlList);
                            }
                        }
                    }, throwable -> {
                        Log.d("tjl","图片上传失败："+throwable);
                    }, () -> {
                        Log.d("tjl","图片上传完毕");
                    });
        }else{
            tipDialog.dismiss();// 结束刷新
            // imgUrlList is empty here, so the request goes out with an empty applyFiles array.
            upload(imgUrlList);

        }
    }

    /**
     * 检查数据合法性
     * @return
     */
    public boolean checkData(){
        if (TextUtils.isEmpty(audit_state.getText())) {
            MyToastUtil.showShort(getContext(), "请输入意见！");
            return false;
        }
        if (action.equals("LEAVE") || action.equals("PREPARE")) { // 离场回复或准备入场时，图片必填
            if (imgList.size() < 2) {
                MyToastUtil.showShort(getContext(), "请上传一张图片");
                return false;
            }
        }
        return true;
    }

    /**
     * Compresses one picture with Luban and passes the result to uploadFile with the same emitter
     * and index. If compression fails, the original path is uploaded instead.
     */
    private void compressFile(String imgPath, ObservableEmitter<String> emitter, int index){
        Luban
                .with(getContext())
                .load(imgPath)
                .ignoreBy(200) // 设置忽略大小
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // The source file name is kept; the timestamped COPY_ name is used only
                        // when the path ends in "/" and has no name part.
                        String filename = filePath.substring(filePath.lastIndexOf("/")+1);
                        if(!TextUtils.isEmpty(filename)){
                            return filename;
                        }else {
                            String sufName = filePath.substring(filePath.lastIndexOf("."));
                            return "COPY_"+System.currentTimeMillis()+sufName;
                        }
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })

                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.d("tjl","开始压缩");

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("tjl","压缩成功，文件路径" + file.getAbsolutePath() + ",大小=" + file.length() / 1024+"kb");
                        uploadFile(file.getAbsolutePath(), emitter, index);//上传
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("tjl","拍照成功,但是压缩失败"+e.getMessage());
                        uploadFile(imgPath, emitter, index);//上传
                    }
                }).launch();    //启动压缩
    }

    /**
     *  上传文件
     * @param url
     * @param emitter
     * @param index
     */
    private void uploadFile(String url, ObservableEmitter<String> emitter, int index){
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file",new File(url), (bytesRead, contentLength, done) -> {})
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        if(jsonObject.has("fileUrl")){
                            String fileUrl = jsonObject.getString("fileUrl");
                            imgUrlList.add(fileUrl); //将上传成功的地址加入到数组中
                            //发射器通知
                            emitter.onNext("上传完成："+index);
                            emitter.onComplete();
                        }else{
                            // A reply without fileUrl is handled as a failure through the same
                            // onError path.
                            onError(new ApiException("上传文件失败", 0));
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // The dialog dismissal and toast may throw if the fragment is gone. The
                        // finally block still emits and completes, so concatArray moves on to the
                        // next picture.
                        try{
                            tipDialog.dismiss();
                            MyToastUtil.showShort(ConstructionCommonReplyFragment.this.getContext(), "上传失败");
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }finally {
                            emitter.onNext("上传失败：无id");
                            emitter.onComplete();
                        }
                        Log.d("tjl","上传文件失败"+e.getDetailMessage());
                    }
                }) {});
    }

    /**
     * Builds the action request from the construction id, the action, the reply text, the cached
     * user and organization, the file URLs and the action's optional flags, then posts it. On
     * success it signals the detail page and navigates back to it.
     */
    public void upload(List<String> applyFiles) {
        JSONObject postJson = new JSONObject();
        ACache mACache = ACache.get("UserInfo");
        // The user and organization are null-checked, so their keys are simply omitted from data
        // when the cache holds none.
        DetailUser detailUser = mACache.getSerializable("detailUser",new DetailUser());
        CimsUser user = detailUser.getUser();
        CimsOrganization organization = detailUser.getOrg();
        try {
            postJson.put("id",construction.getId());
            postJson.put("action",action);
            JSONObject data = new JSONObject();
            if(user!=null){
                data.put("pubUser",user.getuNickname());
                data.put("userId",user.getUId());
            }
            if(organization!=null){
                data.put("pubOrg",organization.getoName());
                data.put("pubOrgId",organization.getoId());
            }
            // reason sits at the top level of postJson beside id and action, while every other
            // field goes inside data.
            postJson.put("reason",audit_state.getText());

            JSONArray arr = new JSONArray();
            for(String url:applyFiles){
                arr.put(url);
            }

            if(action.equals("REJECT_REPORT")){ // 驳回上报时的相关状态
                if(gsqr != null){
                    data.put("gsqr",gsqr);
                }
                if(ifqr != null){
                    data.put("ifqr",ifqr);
                }
                if(ifjjqr != null){
                    // A false ifjjqr resets the record to the traffic-police-unconfirmed state
                    // with jjqrStatus 20; a true value adds nothing.
                    if(ifjjqr == false){ // 重新进行交警确认
                        data.put("manageState","交警未确认");
                        data.put("jjqrStatus",20);
                    }
                }
            }else if(action.equals("REJECT_DEFER")){ // 驳回延期时的相关状态
                if(yqgsqr != null){
                    data.put("yqgsqr",yqgsqr);
                }
                if(yqzfqr != null){
                    data.put("yqzfqr",yqzfqr);
                }
                // The deferral flags are sent as the integers the caller passed.
                if(yqjjqr != null){
                    data.put("yqjjqr",yqjjqr);
                }
            }

            data.put("applyFiles", arr);
            postJson.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp
                .post(ServerInfo.SERVER_maintain_maintainPoint_doAction)
                .upJson(postJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(ConstructionCommonReplyFragment.this.getContext(),"请求成功");
                        // The detail page refreshes on receiving this event before this page pops
                        // back to it.
                        EventBus.getDefault().post(new UpdateDetailBean()); // 通知详情页更新
                        back2Detail();
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ConstructionCommonReplyFragment.this.getContext(),"请求失败");
                    }
                }){});
    }
    /**
     * Pops back to ConstructionDetailFragmentPlus, and falls back to a plain back step if that
     * throws.
     */
    private void back2Detail() {
        try {
            popBackStack(ConstructionDetailFragmentPlus.class);
        } catch (Exception e) {
            e.printStackTrace();
            back();
        }
    }

}
