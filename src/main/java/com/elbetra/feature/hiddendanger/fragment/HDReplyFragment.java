/*
 * Lets the user write a text reply to a record, attach photos and submit both. Submitting first
 * saves the reply. If photos were added, each one is then compressed, uploaded and registered
 * against the new reply's id, one after another. After that the fragment posts a refresh event and
 * goes back. imgList is the shared state: it holds the chosen image paths followed by the "add"
 * sentinel, which the grid shows as the add-photo tile and which every picking path moves back to
 * the end.
 */
package com.elbetra.feature.hiddendanger.fragment;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.hiddendanger.entity.ReplyVo;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 回复
 */
public class HDReplyFragment extends BaseQMUIFragment {
    /**
     * Builds the fragment with the record id under the "ID" argument key, which initContent reads
     * back and uploadNoImg sends as fid.
     */
    public static void showHDReplyFragment(BaseQMUIFragment fragment,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        HDReplyFragment replyFragment = new HDReplyFragment();
        replyFragment.setArguments(bundle);
        fragment.startFragment(replyFragment);
    }
    /**
     * Request code for the album picker; onEventMainThread accepts an album result only when the
     * event carries this code.
     */
    public static final int REQUEST_IMAGE_HD_REPLY = 101;
    private Context mContext;
    @BindView(R.id.hd_audit_submit)
    LinearLayout audit_submit;
    @BindView(R.id.hd_reply_text)
    EditText replyText;
    @BindView(R.id.hd_reply_title_bar)
    CommonTitleBarView mTitleBar;
    CommonOptionsDialog mCommonOptDialog;
    /**
     * Image paths in pick order, ending with the "add" sentinel; the upload code relies on that
     * last slot not being a real image.
     */
    private List<String> imgList;
    private List<String> imgUrlList;
    private RecyclerView mRvList;
    private ImgRvAdapter imgRvAdapter;
    private String ID;
    private boolean isEdit=false;
    private QMUITipDialog tipDialog;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_hd_reply, null);
    }

    @Override
    protected void initContent() {
        // ID stays null when no arguments or no "ID" key were passed.
        if (getArguments() != null) {
            if (getArguments().containsKey("ID")) {
                ID = getArguments().getString("ID");
            }
        }
        mTitleBar.setTitle("回复");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        imgList = new ArrayList<>();
        // The list starts with only the sentinel, so a size of 1 later means no photos were
        // chosen.
        imgList.add("add");
        mRvList = (RecyclerView) findViewByID(R.id.hd_audit_rv_list2);
        // Four tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRvList.setLayoutManager(gridLayoutManager);
        imgRvAdapter = new ImgRvAdapter(getContext(), null);
        imgRvAdapter.addData(imgList);
        mRvList.setAdapter(imgRvAdapter);
        audit_submit.setOnClickListener((v) -> {
            uploadFiles();
        });
    }

    /**
     * 选择图片
     */
    private void showChooseImgDialog() {
        // The dialog is created once and reused, while both option listeners are set again on each
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // Album picker limited to one image per pick; the result arrives as an
            // ActivityResultEvent tagged with REQUEST_IMAGE_HD_REPLY.
            intent.putExtra("chose_mode", 0);
            intent.putExtra("max_chose_count", 1);
            startActivityForResult(intent, REQUEST_IMAGE_HD_REPLY);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("拍照", true, v -> {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(this, null, true, true);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    /**
     * 接收活动返回的结果
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only successful album results change the list; a result code of 105 is just logged as a
        // cancel.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_HD_REPLY) {
                ArrayList<String> images = event.getData().getStringArrayListExtra("data");

                if (images != null && !images.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + images.size());
                    // Only the first returned path is kept, matching the picker's one-image limit.
                    // The new path lands after the sentinel, so the loop removes the first "add"
                    // and re-appends it: [a, add] becomes [a, add, b], then [a, b, add].
                    imgList.add(images.get(0));
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).equals("add")) {
                            imgList.remove(i);
                            break;
                        }
                    }
                    imgList.add("add");
                    // The adapter is refilled from imgList as a whole rather than updated item by
                    // item.
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        //检查是否有图像文件名返回
        if (intent != null && intent.hasExtra("mediaPathList")) {
            //加载图像和视频信息
            ArrayList<String> mediaPathList = intent.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                // Paths are added only when requestCode is 900; for any other code the list is
                // still rebuilt with the sentinel moved to the end, so its contents stay the same.
                for (String imgName : mediaPathList) {
                    if (requestCode == 900) {
                        imgList.add(imgName);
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
     * 上传文件
     */
    public void uploadFiles() {
        // imgUrlList is reset on each submit.
        imgUrlList = new ArrayList<>();
        if (checkData()) {
            // Size 1 means imgList holds only the sentinel, so the reply is saved without photos.
            // In both cases the reply is created first, because each photo record needs the
            // reply's id.
            if (imgList.size() == 1) {
                //先添加对象
                uploadNoImg(false);
            } else {
                //先添加对象
                uploadNoImg(true);
            }
        }
    }

    /**
     * Each observable runs compress, upload and record-save on the io scheduler. It emits exactly
     * one message and then completes, whether the image succeeded or failed. concatArray waits for
     * that completion before it subscribes to the next observable, so images go up strictly in
     * list order.
     */
    private void uploadImgFile(String id) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable<String>> observableList = new ArrayList<>();
        // The bound stops before the last slot, which holds the "add" sentinel.
        for (int i = 0; i < imgList.size() - 1; i++) {
            //循环中需要注意闭包的问题，这里加一层临时变量
            String cacheFilePath = imgList.get(i);
            int tempI = i;
            Observable<String> observable = Observable.<String>create(emitter -> {
                //启动压缩并上传
                compressFile(cacheFilePath, emitter, tempI, id);
            }).subscribeOn(Schedulers.io());
            observableList.add(observable);
        }
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        Log.d("tjl", "图片上传中：" + o.toString());
                        // The finish is detected by the completion message of the last real image:
                        // with [a, b, add], size 3, the target is "上传完成：1". A failure message for
                        // an earlier image does not stop the chain, so later images still upload;
                        // if the last image fails, this branch is not reached and the fragment
                        // stays open.
                        if (TextUtils.equals(o.toString(), "上传完成：" + (imgList.size() - 2))) {
                            tipDialog.dismiss();
                            //发送刷新事件
                            EventBus.getDefault().post(new UpdateDetailBean());
                            back();
                        }
                    }

                }, throwable -> {
                    // Errors reaching here are only logged; the failure paths emit a message
                    // instead of an error.
                    Log.d("tjl", "图片上传失败：" + throwable);
                }, () -> {
                    Log.d("tjl", "图片上传完毕");
                });

    }


    /**
     * 检测数据
     */
    public boolean checkData() {
        // Only the reply text is required; photos are optional.
        if (TextUtils.isEmpty(replyText.getText())) {
            MyToastUtil.showShort(getContext(), "请输入回复内容！");
            return false;
        }
        return true;
    }

    // 上传文件
    private void uploadFile(String cacheFilePath, ObservableEmitter<String> emitter, int tempI, String id) {
        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(cacheFilePath), (current, total, done) -> {
                }))
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) throws JSONException, SQLException {
                        // A response with fileUrl must also carry fileName. Both values go to
                        // uploadImg, which emits this image's success message.
                        JSONObject jb = JsonUtil.toJSONObject(data);
                        if (jb.has("fileUrl")) {
                            String imgAccessUrl = jb.getString("fileUrl");
                            String imgName = jb.getString("fileName");
                            uploadImg(imgAccessUrl, imgName, emitter, tempI, id);
                        } else {
                            // A response without fileUrl is sent down the same failure path as a
                            // network error.
                            onError(new ApiException("上传文件失败", 0));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "上传失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // Done in finally so the emitter is fed and completed even if
                            // dismissing or toasting throws; without completion concatArray would
                            // never start the next image.
                            emitter.onNext("上传失败：无id");
                            emitter.onComplete();
                        }
                        Log.d("tjl", "上传文件失败" + e.getDetailMessage());
                    }
                }) {
                });
    }

    //压缩文件
    private void compressFile(String cacheFilePath, ObservableEmitter<String> emitter, int tempI, String id) {
        // Compresses the image with Luban and passes the result to uploadFile; the filter keeps
        // GIFs and empty paths out of compression.
        Luban.with(getContext())
                .load(cacheFilePath)
                .ignoreBy(200)
                .setRenameListener(filePath -> {
                    // Reuses the source file's name, so "/sdcard/DCIM/a.jpg" gives "a.jpg". Only a
                    // path ending in "/" falls through to a timestamped COPY_ name, which takes
                    // the extension after the last dot.
                    String indexOf = filePath.substring(filePath.lastIndexOf("/") + 1);
                    if (!TextUtils.isEmpty(indexOf)) {
                        return indexOf;
                    }
                    String postfix = filePath.substring(filePath.lastIndexOf("."));
                    return "COPY_" + System.currentTimeMillis() + postfix;
                })
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.d("tjl", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("tjl", "压缩成功，文件路径" + file.getAbsolutePath() + ",大小=" + (file.length() / 1024) + "kb");
                        uploadFile(file.getAbsolutePath(), emitter, tempI, id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //如果错误扔上传原图
                        Log.d("tjl", "拍照成功,但是压缩失败" + e.getMessage());
                        // When compression fails, the original file is uploaded instead, so the
                        // image still reaches the server.
                        uploadFile(cacheFilePath, emitter, tempI, id);
                    }
                }).launch();    //启动压缩
    }

    //保存文件记录
    public void uploadImg(String url, String img_name, ObservableEmitter<String> emitter, int index, String id) {
        // Builds a one-element array that registers the uploaded file: mfBzId is the saved reply's
        // id, mfType is a fixed type code, and mfUrl and mfName are the values the server returned
        // for the file.
        JSONObject params = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            params.put("mfBzId", id);
            params.put("mfType", "a4a1");
            params.put("mfUrl", url);
            params.put("mfName", img_name);
            jsonArray.put(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_wxsgmaster_batchSaveFile)
                .upJson(jsonArray.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        MyToastUtil.showShort(getContext(), "请求成功");
                        // The message carries the image's list index, which uploadImgFile compares
                        // against the last real index to decide when to finish.
                        emitter.onNext("上传完成：" + index);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        try {
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "请求失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // Emitted in finally, as in uploadFile, so the chain moves on to the
                            // next image.
                            emitter.onNext("上传失败：无id");
                            emitter.onComplete();
                        }
                    }
                }) {
                });

    }


    /**
     * Saves the reply text with the record id as fid, along with the cached user and organization;
     * the user or organization fields are left out when the cached DetailUser has none.
     */
    public void uploadNoImg(boolean isHaveImg) {
        JSONObject params = new JSONObject();
        // A fresh DetailUser is passed as the default when reading the cache.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser user = detailUser.getUser();
        CimsOrganization org = detailUser.getOrg();
        try {
            params.put("fid", ID);
            if (user != null) {
                params.put("userName", user.getuNickname());
                params.put("userId", user.getUId());
            }
            if (org != null) {
                params.put("organName", org.getoName());
                params.put("organId", org.getoId());
            }
            params.put("nr", replyText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_matainReply_save)
                .upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a response that looks like a JSON object is parsed. The new reply's
                        // id is read from its "entity" object and becomes mfBzId for every photo
                        // record; without "entity" nothing further happens and the screen stays
                        // open.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject obj = JsonUtil.toJSONObject(data);
                                if (obj.has("entity")) {
                                    JSONObject jsonObject;
                                    // The data is re-serialized with fastjson so that org.json can
                                    // parse it into a JSONObject.
                                    JSONObject entity = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                                    jsonObject = entity.getJSONObject("entity");
                                    String json = jsonObject.toString();
                                    ReplyVo replyVo = new Gson().fromJson(json, ReplyVo.class);
                                    if (isHaveImg) {
                                        uploadImgFile(replyVo.getId());
                                    } else {
                                        //发送刷新事件
                                        EventBus.getDefault().post(new UpdateDetailBean());
                                        back();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors are only printed, which leaves the screen as it
                                // was.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败");
                    }
                }) {
                });

    }

    /**
     * Grid adapter over imgList's entries: the "add" sentinel renders as the add-photo tile, and
     * every other entry as an image.
     */
    public class ImgRvAdapter extends BaseRvAdapter<String> {

        public ImgRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_construction_audit, datas);
        }

        @Override
        public void bindView(CommViewHolder h, final String item) {
            final ImageView imageView = (ImageView) h.getView(R.id.construction_audit_img);
            if (item.equals("add")) {
                imageView.setImageResource(R.drawable.icon_construction_audit_photo);
            } else {
                // Real paths load through Glide, which shows the same drawable while loading and
                // on error.
                Glide.with(getContext())
                        .load(item)
                        .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.tupianjiazaishibai).error(R.drawable.tupianjiazaishibai))
                        .into(imageView);
            }
            imageView.setOnClickListener(v -> {
                // Every tap hides the keyboard, but only the sentinel tile opens the chooser.
                hideSoftInput(replyText);
                if (item.equals("add")) {
                    showChooseImgDialog();
                }
            });
            imageView.setOnLongClickListener(v -> {
                if (!item.equals("add")) {
                    // A long press removes the image by value, so with duplicate paths the first
                    // match is removed. The sentinel cannot be removed this way, which keeps it in
                    // the last slot.
                    imgList.remove(item);
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
                return true;
            });

        }
    }

}
