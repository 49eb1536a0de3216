/*
 * Shows a road-defect ("disease") record form as a web page inside an embedded WebView and links
 * that page to native features. On setup it asks the server about the user's organisation, and the
 * answer picks which form code is loaded. The page talks back through the AndroidWebView bridge:
 * it can ask for a photo, a stake (milestone) position, the login token, or to close the page. A
 * chosen photo may get a text watermark on a worker thread, is then compressed and uploaded, and
 * its returned URL is passed into the page. Results from the positioning service reach the page as
 * JSON through a Handler.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.selsatec.android.BitmapHelper;
import com.selsatec.android.PictureHelper;
import com.selsatec.android.UriToFileHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.event.RefreshDiseaseListEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the route fields, watermark flag and poiType that the page sets through the bridge, and
 * reads them later when a photo result or stake result arrives.
 */
public class DiseaseCreateFragment extends BaseQMUIFragment {
    @BindView(R.id.disdeae_create_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.disease_web_progressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.disease_tbsContent)
    WebView tbsContent;
    @BindView(R.id.btn_to_js)
    Button btnToJs;
    @BindView(R.id.disease_device_token)
    TextView deviceToken;

    /**
     * Empty or null means a new record; otherwise it is added to the form URL as dataId so the
     * page opens that existing record.
     */
    String diseaseId;

    /**
     * Reuses the caller's bundle when one is given. The form opens without a dataId unless that
     * bundle already holds a diseaseId key.
     */
    public static void showDiseaseCreateFragment(final BaseQMUIFragment fragment, Bundle bundle) {
        Bundle parentBundle = bundle == null ? new Bundle() : bundle;

        DiseaseCreateFragment diseaseLocationFragment = new DiseaseCreateFragment();
        diseaseLocationFragment.setArguments(parentBundle);

        fragment.startFragment(diseaseLocationFragment);
    }

    public static void showDiseaseInfoFragment(final BaseQMUIFragment fragment, Bundle bundle, String diseaseId) {
        Bundle parentBundle = bundle == null ? new Bundle() : bundle;

        DiseaseCreateFragment diseaseLocationFragment = new DiseaseCreateFragment();
        // Writes into the caller's bundle when one is passed, so that bundle object now carries
        // the id as well.
        parentBundle.putString("diseaseId", diseaseId);
        diseaseLocationFragment.setArguments(parentBundle);

        fragment.startFragment(diseaseLocationFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_disdeae_create, null);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history. The fragment is popped only when the
        // page has no earlier entry.
        if (!goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        titleBarView.setBackClickListener(view -> onBackPressed());
        titleBarView.setTitle("病害明细");


        // Has to be read before reqParentOrganRelation runs, because the two URL builders append
        // it once the response arrives.
        if (getArguments() != null && getArguments().containsKey("diseaseId")) {
            diseaseId = getArguments().getString("diseaseId");
        }


        // If the WebView was not bound, everything below is skipped, including the organisation
        // request, so no page is ever loaded.
        if (tbsContent != null) {

            WebSettings webSettings = tbsContent.getSettings();
            // 2：兼容模式，不加载不安全的脚本，图片等被动内容照常加载
            webSettings.setMixedContentMode(2);
            // Both branches only write a log line; the settings are the same with or without a
            // network.
            if (NetworkUtils.isHaveInternet()) {
                Log.d("tjl", "有网络，使用默认配置加载");

            } else {
                Log.d("tjl", "没有网络，优先使用缓存数据");
            }

            webSettings.setJavaScriptEnabled(true);//允许使用js

            // Shows the page load in the progress bar, and hides the bar once progress reaches
            // 100.
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (webProgressBar != null) {
                        if (i == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(i);
                        }
                    }
                }

                /**
                 * 覆盖系统的js弹框
                 * @param view
                 * @param url
                 * @param message
                 * @param result
                 * @return
                 */
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // Returning true tells the WebView that the alert is handled here. The page's
                    // alert waits until the dialog button confirms it or a cancel dismisses it.
                    if (getContext() != null) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(message)
                                .setPositiveButton("知道了", (dialog, which) -> result.confirm())
                                .setOnCancelListener(dialog -> result.cancel())
                                .create()
                                .show();
                    }
                    return true;
                }
            });

            tbsContent.setWebViewClient(new WebViewClient() {
                /**
                 * 防止加载网页时调起系统浏览器
                 * @param view
                 * @param url
                 * @return
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is loaded in this same view and reported as handled, so
                    // links do not leave the fragment.
                    view.loadUrl(url);
                    return true;
                }

                /**
                 * 证书校验失败时取消加载
                 * @param webView
                 * @param sslErrorHandler
                 * @param sslError
                 */
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error aborts the load instead of proceeding.
                    if (sslErrorHandler != null) {
                        sslErrorHandler.cancel();
                    }
                }
            });

            btnToJs.setOnClickListener(view -> {
                // Passes Unix seconds to the page, for example 1700000000123 ms becomes 1700000000
                // by integer division.
                tbsContent.loadUrl("javascript:androidClick('这是来自原生android的参数" + System.currentTimeMillis() / 1000 + "')");
            });

            // Exposes each @JavascriptInterface method of the bridge object to scripts under the
            // global name AndroidWebView.
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");

            // These buttons start and stop positioning without changing poiType, so the stake they
            // push carries whatever poiType was last set (0 at first).
            findViewByID(R.id.poiStart).setOnClickListener(view -> startPoiService());
            findViewByID(R.id.poiEnd).setOnClickListener(view -> stopPoiService());

            // The page itself is loaded only from this request's success callback.
            reqParentOrganRelation();
        }
    }

    /**
     * Builds the form URL from the cached token and the form code disease_info_ggj. For example,
     * token T with diseaseId abc gives "…?token=T&formCode=disease_info_ggj&dataId=abc".
     */
    private void loadCgDiseaseInfo() {
        ACache aCache = ACache.get("UserInfo");
        String token = aCache.getString("token");
        //加载一个网页
        String url = ServerInfo.SERVER_mobile_minrep_create_bh + "?token=" + token + "&formCode=disease_info_ggj";
        if (!TextUtils.isEmpty(diseaseId)) {
            url += "&dataId=" + diseaseId;
        }
        tbsContent.loadUrl(url);
    }

    /**
     * Same as loadCgDiseaseInfo but with form code disease_info_uni; it is used when the
     * organisation response's flag is false or missing.
     */
    private void loadUniDiseaseInfo() {
        ACache aCache = ACache.get("UserInfo");
        String token = aCache.getString("token");
        String url;
        //加载一个网页
        url = ServerInfo.SERVER_mobile_minrep_create_bh + "?token=" + token + "&formCode=disease_info_uni";
        if (!TextUtils.isEmpty(diseaseId)) {
            url += "&dataId=" + diseaseId;
        }
        tbsContent.loadUrl(url);
    }

    /**
     * Sends a fixed pid together with the cached user's organisation id, and then loads one of the
     * two forms based on the response.
     */
    private void reqParentOrganRelation() {
        JSONObject jsonObject = new JSONObject();
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("pid", "d05a79d0360647fd8a9339e475a4ec4e");
            jsonObject.put("id", detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Acts only on a body whose text starts with "{" and parses as JSON.
                        // Otherwise no page is loaded and no message is shown.
                        if (data.toString().startsWith("{")) {
                            try {
                                if (JSONUtil.isJson(data.toString())) {
                                    cn.hutool.json.JSONObject dataObject = JSONUtil.parseObj(data);
                                    // A missing flag defaults to false, so {"flag":true} loads the
                                    // ggj form, and {} or {"flag":false} loads the uni form.
                                    if (dataObject.getBool("flag", false)) {
                                        loadCgDiseaseInfo();
                                    } else {
                                        loadUniDiseaseInfo();
                                    }
                                }
                            } catch (Exception cause) {
                                cause.printStackTrace();
                                // A parse failure, or a failure while starting the page load, ends
                                // here with a network-failure toast.
                                MyToastUtil.showShort(DiseaseCreateFragment.this.getContext(), "请求失败，请检查网络！");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(DiseaseCreateFragment.this.getContext(), "请求失败，请检查网络！");
                    }
                }) {
                });
    }

    /**
     * 创建Javascript接口
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /*
         * JS调用android中的方法
         */
        @JavascriptInterface
        public void showInfoFromJs(String name) {
            // Bridge methods are called from a WebView background thread, so the change to the
            // view is posted to the UI thread.
            getLifecycleActivity().runOnUiThread(() -> {
                deviceToken.setText("来自js的内容" + name);
            });
        }

        /**
         * js调用该方法，这里进行关闭当前页面
         * @param data
         */
        @JavascriptInterface
        public void finishThisPage(String data) {
            getLifecycleActivity().runOnUiThread(() -> {
                // Subscribers of RefreshDiseaseListEvent are told to reload before this fragment
                // closes.
                EventBus.getDefault().post(new RefreshDiseaseListEvent());
                // Calls the base class back handling directly, skipping this class's override so
                // the web history is not walked back first.
                DiseaseCreateFragment.super.onBackPressed();
            });
        }

        /**
         * 获取图片
         * @param jsonParams 含 r_id、r_name、hasWaterMark 的 JSON
         */
        @JavascriptInterface
        public void takePictureNative(String jsonParams) {
            try {
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        // The route fields and the watermark flag must be stored before the picker
                        // opens, because the photo result reads them later. A missing hasWaterMark
                        // defaults to "1".
                        JSONObject nativeObj = new JSONObject(jsonParams);
                        r_id = nativeObj.optString("r_id");
                        r_name = nativeObj.optString("r_name");
                        hasWaterMark = nativeObj.optString("hasWaterMark", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even when parsing fails, in which case the values from the previous
                    // request stay in use.
                    takeOrPickPhoto();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 获取ilometersNode 的桩号
         * @param nodeType 1：起点  2：终点
         */
        @JavascriptInterface
        public void requestStake(String nodeType) {
            try {
                getLifecycleActivity().runOnUiThread(() -> {
                    //1：起点
                    if (TextUtils.equals("1", nodeType)) {
                        poiType = 1;
                        startPoiService();
                    } else if (TextUtils.equals("2", nodeType)) {
                        poiType = 2;
                        startPoiService();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void getToken() {
            getLifecycleActivity().runOnUiThread(() -> {
                Log.d("tjl", "JS调用getToken");
                // Only answers when the current page's scheme, host and port match the form
                // server. JSONObject.quote turns the token into an escaped JavaScript string
                // literal.
                if (tbsContent == null || !isServerPage(tbsContent.getUrl())) {
                    return;
                }
                String token = ACache.get("UserInfo").getString("token");
                tbsContent.loadUrl("javascript:getTokenFromAndroid(" + JSONObject.quote(token) + ")");
            });
        }
    }

    private boolean isServerPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri server = Uri.parse(ServerInfo.SERVER_mobile_minrep_create_bh);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(server.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(server.getHost())
                && page.getPort() == server.getPort();
    }

    private void takeOrPickPhoto() {
        // The dialog is created once and reused; each call sets both option listeners again.
        if (mPickImgOptionsDialog == null) {
            mPickImgOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPickImgOptionsDialog.setOption1("拍摄照片", view -> {
            mPickImgOptionsDialog.dismiss();
            // The new temp path is saved before the camera starts, because the camera result only
            // reports success and the path is read back in onParantActivityResult.
            __tempImageFileLocation = PictureHelper.getTempImageFileLocation(getContext());
            PictureHelper.takePhoto(this, MARK_IMG_TAKE_PHOTO,
                    PictureHelper.getTempImageFileUri(getContext(), __tempImageFileLocation));
        }).setOption2("选取照片", view -> {
            mPickImgOptionsDialog.dismiss();
            PictureHelper.choosePhoto2(this, MARK_IMG_CHOOSE_PHOTO);
        });
        mPickImgOptionsDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes on to the photo handling below.
        onParantActivityResult(requestCode, resultCode, data);
    }

    /**
     * 拍摄或者相册选取的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onParantActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed picks are ignored, so no upload starts.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //在异步线程中执行的任务
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String imagefile = "";
            switch (requestCode) {
                case MARK_IMG_TAKE_PHOTO:
                    if (__tempImageFileLocation == null) {
                        MyToastUtil.showShort(getContext(), "您的SD卡可能存在问题");
                        return;
                    }
                    imagefile = __tempImageFileLocation;
                    break;
                case MARK_IMG_CHOOSE_PHOTO:
                    if (data == null || data.getData() == null) {
                        MyToastUtil.showShort(getContext(), "获取文件失败！");
                        return;
                    }
                    Uri imageFileUri = data.getData();
                    imagefile = UriToFileHelper.uri2File(getContext(), imageFileUri).getAbsolutePath();
                    break;
                // A recorded video's path comes from the "path" extra; an empty path stops here.
                case MARK_VIDEO_TAKE_PHOTO:
                    imagefile = data.getStringExtra("path");
                    long duration = data.getLongExtra("duration", 0);
                    boolean recordTime = data.getBooleanExtra("reachedMaxRecordTime", false);
                    if (TextUtils.isEmpty(imagefile)) {
                        MyToastUtil.showShort(getContext(), "获取文件失败！");
                        return;
                    }
                    break;
                default:
                    break;
            }

            // The route values are read at this moment, so the watermark uses those set by the
            // latest takePictureNative call.
            String r_name_c = r_name;
            String r_id_c = r_id;
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            StringBuilder timebuffer = new StringBuilder();
            // The watermark has four lines: registrant nickname, formatted current time, the
            // current location text, and route name followed by route id.
            timebuffer.append("登记人:" + cimsUser.getuNickname() + "\n")
                    .append("登记时间：" + Constants.zDateFormat.format(new Date()) + "\n")
                    .append("病害地点：" + Constants.NowLocation + "\n")
                    .append("病害路线：" + r_name_c + "   " + r_id_c + "\n");
            Bitmap bitmap;
            // Files ending in mp4, and any hasWaterMark other than "1" (for example "0"), are
            // passed on unchanged.
            if (imagefile.endsWith("mp4") || !TextUtils.equals(hasWaterMark, "1")) {
                //视频或无需水印时，发送原文件
                emitter.onNext(imagefile);
            } else {
                File orgWhFile = new File(imagefile);
                String imagefile2 = PictureHelper.getTempImageFileLocation(getContext());
                if (TextUtils.isEmpty(imagefile2)) {
                    // When the helper gives no temp path, the output goes next to the source file
                    // as "T_<millis>.jpg".
                    imagefile2 = orgWhFile.getParentFile().getAbsolutePath() + File.separator
                            + "T_" + System.currentTimeMillis() + ".jpg";
                }
                // Decodes with a sample size aimed at about 780×1040 before drawing, which keeps
                // the bitmap small enough to watermark.
                int actualSize = BitmapHelper.computeSampleSize2(imagefile,
                        780, 1040);
                Bitmap rotatedBitmap = BitmapHelper
                        .loadLocalBitmap(imagefile, actualSize);
                bitmap = WaterMark.drawTextToBitmap(getContext(), rotatedBitmap, timebuffer.toString());
                BitmapHelper.saveBitmapToFile(bitmap, 85, new File(imagefile2));
                emitter.onNext(imagefile2);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> upLoadFile(s), throwable -> {
                    throwable.printStackTrace();
                    MyToastUtil.showShort(getContext(), "获取文件失败！");
                });
    }

    private void upLoadFile(String s) {
        // The dialog is kept in a field so the upload callbacks can dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        Log.d("tjl", "文件地址" + s);

        // Videos are uploaded as they are; images are first compressed through BitmapCompressUtil
        // with the value 200.
        if (s.endsWith("mp4")) {
            uploadFile(s);
        } else {
            BitmapCompressUtil.get().compressImgFile(getContext(), s, 200, new Handler(msg -> {
                // Only a message with what 100 starts the upload, and its obj holds the compressed
                // file's path.
                if (msg.what == 100) {
                    uploadFile((String) msg.obj);
                }
                return false;
            }));
        }
    }

    /**
     * Shared between upLoadFile, which creates it, and uploadFile's callbacks, which dismiss it.
     * Each new upload replaces it.
     */
    private QMUITipDialog tipDialog;

    private void uploadFile(String filePath) {
        // Sends a multipart request with the file under the form field "file". The progress
        // callback does nothing.
        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath),
                        (bytesWritten, contentLength, done) -> {
                        });
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) throws JSONException, SQLException {
                JSONObject jsonObject = JsonUtil.toJSONObject(o);
                // A success without a fileUrl key is routed to onError, so the dialog is still
                // dismissed and a failure toast shown.
                if (jsonObject.has("fileUrl")) {
                    String uploadedPath = jsonObject.getString("fileUrl");
                    tipDialog.dismiss();
                    loadNativeImgUrlAdd(uploadedPath);
                } else {
                    onError(new ApiException("上传文件失败", 0));
                }
            }

            @Override
            public void onError(ApiException e) {
                tipDialog.dismiss();
                MyToastUtil.showShort(DiseaseCreateFragment.this.getContext(), "上传失败");
                Log.d("tjl", "上传文件失败" + e.getDetailMessage());
            }
        }) {

        });
    }

    private void loadNativeImgUrlAdd(String imgpath) {
        if (tbsContent != null) {
            // The URL is placed inside single quotes as the argument of the page's nativeImgUrlAdd
            // function.
            tbsContent.loadUrl("javascript:nativeImgUrlAdd('" + imgpath + "')");
        }
    }

    /**
     * Request codes that tell camera, gallery and video results apart in onParantActivityResult.
     */
    private static final int MARK_IMG_TAKE_PHOTO = 9201;
    private static final int MARK_IMG_CHOOSE_PHOTO = 9202;
    private static final int MARK_VIDEO_TAKE_PHOTO = 9203;
    /**
     * Set just before the camera starts; read when MARK_IMG_TAKE_PHOTO returns.
     */
    private String __tempImageFileLocation = null;
    private CommonOptionsDialog mPickImgOptionsDialog;
    /**
     * Route id and name from the page, printed into the photo watermark.
     */
    private String r_id = "";
    private String r_name = "";
    /**
     * 0 until requestStake sets 1 (start) or 2 (end); it is sent with every stake pushed to the
     * page.
     */
    private int poiType = 0;
    /**
     * "1" means watermark photos; any other value uploads the picture as taken.
     */
    private String hasWaterMark = "1";

    /**
     * Returns true only when the WebView had a previous page and moved back to it.
     */
    public boolean goBack() {
        boolean canGoBack = tbsContent.canGoBack();
        if (canGoBack) {
            tbsContent.goBack(); //goBack()表示返回webView的上一页面
        }
        return canGoBack;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops positioning if it is still running when the fragment goes away.
        stopPoiService();
    }

    /* 定位部分代码 */
    private MilestoneInfo mMilestoneInfo = null;
    /**
     * Message codes sent by the positioning listener to mHandler.
     */
    private final int MSG_ROAD_NAME = 1, MSG_NO_ROAD = 4;
    private boolean isStartPoiService = false;
    /**
     * Created without an explicit looper, so it handles messages on the thread that built the
     * fragment, where it may touch views.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == MSG_NO_ROAD) {
            Location location = DBCommon.nowlocation;
            deviceToken.setText("没有匹配到桩号");
            MyToastUtil.showShort(getContext(), "没有匹配到桩号");
            // With no match the page still gets an answer: an empty road and rName with stake
            // "0.0".
            loadJsPoiStake("", "", "0.0");
            stopPoiService();
        } else if (msg.what == MSG_ROAD_NAME) {
            if (mMilestoneInfo != null) {
                String roadId = mMilestoneInfo.getRoadId();
                // For example, a milestone number of 12.5 is sent as the text "12.5". The section
                // id becomes "" when there is no road section.
                String stake = mMilestoneInfo.getMilestoneNo() + "";
                BaseRoadSection rs = mMilestoneInfo.getBaseRoadSection();
                loadJsPoiRsStake(roadId, rs != null ? rs.getRsId() : "", stake);
                // Positioning stops after each answer, so one request gives one stake result.
                stopPoiService();
            } else {
                MyToastUtil.showShort(getContext(), "没有匹配到桩号");
                deviceToken.setText("没有匹配到桩号");
                stopPoiService();
            }

            // Builds a status line such as "jd:…,wd:…,roadName:…", which is only logged and shown
            // in the text view.
            Location location = DBCommon.nowlocation;
            if (location != null) {
                String lonReq = "" + location.getLongitude();
                String latReq = "" + location.getLatitude();

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("jd:" + lonReq);
                stringBuilder.append(",wd:" + latReq);

                if (this.mMilestoneInfo != null) {
                    stringBuilder.append(",roadName:" + this.mMilestoneInfo.getRoadName());

                    Integer roadDirection = this.mMilestoneInfo.getRoadDirection();
                    if (roadDirection != null) {
                        // A direction of 1 is shown as upward; any other non-null value is shown
                        // as downward.
                        stringBuilder.append(",方向:" + (roadDirection == 1 ? "上行方向" : "下行方向"));
                    }
                    stringBuilder.append(",桩号:" + this.mMilestoneInfo.getMilestoneNo());
                    stringBuilder.append(",路线id:" + this.mMilestoneInfo.getRoadId());
                }
                Log.d("tjl", "定位结果回调=" + stringBuilder.toString());

                deviceToken.setText("定位结果==" + stringBuilder.toString());
            }
        }
        return false;
    });

    /**
     * onRequestResult only stores non-null info. refreshMilestoneInfo also stores it and signals
     * the Handler, or signals MSG_NO_ROAD when given null.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            }
            mMilestoneInfo = milestoneInfo;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;

                try {
                    mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void refreshNotice(String notice) {
        }

        @Override
        public void onGpsEnabled(boolean onEnable) {
        }

        @Override
        public boolean onEnableGps(String strLocationProc) {
            // Reports true to the caller for every request.
            return true;
        }
    };

    /**
     * Sends road id, section id, stake and poiType as one JSON string in single quotes, for
     * example getPoiRsStakeFromNative('{"rId":"R1","rsId":"","stake":"12.5","poiType":1}').
     */
    private void loadJsPoiRsStake(String roadId, String rsId, String stake) {
        JSONObject nativeObj = new JSONObject();
        try {
            nativeObj.put("rId", roadId);
            nativeObj.put("rsId", rsId);
            nativeObj.put("stake", stake);
            nativeObj.put("poiType", poiType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("tjl", "调用网页:" + nativeObj.toString());
        if (tbsContent != null) {
            tbsContent.loadUrl("javascript:getPoiRsStakeFromNative('" + nativeObj.toString() + "')");
        }
    }

    /**
     * Like loadJsPoiRsStake but uses an rName key and calls getPoiStakeFromNative. Here it is only
     * used for the no-match answer.
     */
    private void loadJsPoiStake(String roadId, String rName, String stake) {
        JSONObject nativeObj = new JSONObject();
        try {
            nativeObj.put("rId", roadId);
            nativeObj.put("rName", rName);
            nativeObj.put("stake", stake);
            nativeObj.put("poiType", poiType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("tjl", "调用网页:" + nativeObj.toString());
        if (tbsContent != null) {
            tbsContent.loadUrl("javascript:getPoiStakeFromNative('" + nativeObj.toString() + "')");
        }
    }

    /**
     * 开始定位传入IRequestResultListener实例
     */
    private void startPoiService() {
        // The flag stops a second start while positioning is running; a second start only shows a
        // toast.
        if (!isStartPoiService) {
            isStartPoiService = true;
            this.startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 停止定位服务
     */
    private void stopPoiService() {
        // The service is called only if it was started, but the flag is cleared in every case, so
        // calling this again is harmless.
        if (isStartPoiService) {
            this.stopPoiServiceXXX(false, mRequestResultListener);
        }
        isStartPoiService = false;
    }
}
