/*
 * Hosts a web page for a repair work-order flow and bridges it to native photo, upload and
 * stake-location features. The static show methods put a form code, plus an optional data id,
 * title and flow action, into the arguments. initContent then sets up the web view and either asks
 * the server about the user's organization to choose between two form codes, or loads the given
 * form code directly. Page script calls the AndroidWebView bridge, and results go back by loading
 * named JavaScript functions into the view. Fields set by bridge calls (mfType, hasWaterMark,
 * poiType) are read later, when the upload or stake result arrives, so each bridge call has to
 * come before its result.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.annotation.SuppressLint;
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
import android.widget.ProgressBar;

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
import com.elbetra.base.eventbusbean.FlowRefreshEvent;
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
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//修复简单流程
public class MinReWebFragment extends BaseQMUIFragment {
    @BindView(R.id.task_order_web_progressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.order_title_bar)
    CommonTitleBarView titleBarView;
    /**
     * Web view that hosts the flow page; goBack and loadCommonPlaceOrder use it directly, while
     * the script callbacks check it for null first.
     */
    @BindView(R.id.task_order_tbsContent)
    WebView tbsContent;

    /**
     * Created on the first photo request and reused afterwards; takeOrPickPhoto sets its two
     * options again on every call.
     */
    private CommonOptionsDialog mPickImgOptionsDialog;

    /**
     * Request codes that onParantActivityResult matches to decide where the file path comes from.
     */
    private static final int MARK_IMG_TAKE_PHOTO = 9201;
    private static final int MARK_IMG_CHOOSE_PHOTO = 9202;
    private static final int MARK_VIDEO_TAKE_PHOTO = 9203;

    /**
     * Camera output path, stored just before the camera starts and read back when a
     * MARK_IMG_TAKE_PHOTO result arrives; it is null until the first camera launch.
     */
    private String __tempImageFileLocation = null;

    /**
     * Loading dialog shown by upLoadFile and dismissed by uploadFile's success or error callback.
     */
    private QMUITipDialog tipDialog;

    //获取桩号事件
    private String r_id = "";//道路id
    private String r_name = "";//道路name
    /**
     * Attachment type sent by the page; it is added to the uploaded-file JSON only when it is
     * non-empty.
     */
    private String mfType = "";
    /**
     * Echoed back as poiType in the stake payloads, so the page receives the same value it asked
     * with.
     */
    private int poiType = 0;//请求类型，由网页传入 1 或 2
    /**
     * The value "1" turns on watermarking of non-mp4 files; any other value the page sends uploads
     * the file unmarked.
     */
    private String hasWaterMark = "1";

    /**
     * Latest milestone from the location service, written by the listener and read by mHandler.
     */
    private MilestoneInfo mMilestoneInfo = null;

    /**
     * Message codes that the listener posts to mHandler.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;

    /**
     * Stops the location service from being started twice; stopPoiService clears it.
     */
    private boolean isStartPoiService = false;

    /**
     * Uses form code disease_placeorder_ggj, which initContent routes through
     * reqParentOrganRelation rather than loading it directly; a caller's bundle is modified in
     * place.
     */
    public static void showTaskOrderCreateFragment(BaseQMUIFragment baseQMUIFragment, Bundle data) {
        if (data == null) {
            data = new Bundle();
        }
        data.putString("cfCode", "disease_placeorder_ggj");
        MinReWebFragment fragment = new MinReWebFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * Uses form code jl-daily-work-rwd, which initContent loads directly through
     * loadCommonPlaceOrder.
     */
    public static void showJLMaterialOrderFragment(BaseQMUIFragment baseQMUIFragment, Bundle data) {
        if (data == null) {
            data = new Bundle();
        }
        data.putString("cfCode", "jl-daily-work-rwd");
        MinReWebFragment fragment = new MinReWebFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * 跳转流程中
     *
     * @param baseQMUIFragment
     * @param data
     * @param cfCode
     * @param dataId
     * @param title
     * @param flowAction
     */
    public static void showFlowDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle data, String cfCode, String dataId, String title, String flowAction) {
        // initContent reads the title key, and loadCommonPlaceOrder reads dataId and flowAction
        // when building the page URL.
        if (data == null) {
            data = new Bundle();
        }
        data.putString("cfCode", cfCode);
        data.putString("dataId", dataId);
        data.putString("title", title);
        data.putString("flowAction", flowAction);
        MinReWebFragment fragment = new MinReWebFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_task_order_create, null);
    }

    @Override
    public void onBackPressed() {
        // Back navigates inside the page history first and leaves the fragment only when the web
        // view has no history.
        if (!goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("title")) {
            titleBarView.setTitle(getArguments().getString("title"));
        } else {
            // Default title, used when no title argument was given.
            titleBarView.setTitle("任务单明细");
        }
        titleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        if (tbsContent != null) {
            //初始化web内容
            WebSettings settings = tbsContent.getSettings();
            // 允许 http 和 https 混合内容
            settings.setMixedContentMode(0);
            // 设置缓存模式：总是不使用缓存，只从网络获取数据
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // This check only writes a log line; the cache mode set above stays LOAD_NO_CACHE in
            // both branches.
            if (NetworkUtils.isHaveInternet()) {
                Log.d("tjl", "有网络，使用默认配置加载");
            } else {
                Log.d("tjl", "没有网络，优先使用缓存数据");
            }
            //允许与js交互
            settings.setJavaScriptEnabled(true);
            tbsContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (webProgressBar != null) {
                        // Progress 40, for example, shows the bar at 40; reaching 100 hides it.
                        if (i == 100) {
                            webProgressBar.setVisibility(View.GONE);
                        } else {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(i);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
                    if (getContext() != null) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(message)
                                .setPositiveButton("知道了", (dialogInterface, i) -> jsResult.confirm())
                                .setOnCancelListener((dialogInterface) -> {
                                    jsResult.cancel();
                                }).create().show();
                    }
                    return true;
                }
            });
            tbsContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Each link is loaded into this same view, so navigation stays inside the
                    // fragment and the back handling above can step through it.
                    webView.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // An SSL error cancels the load instead of continuing it.
                    if (sslErrorHandler != null) {
                        sslErrorHandler.cancel();
                    }
                }

            });
            // Exposes the bridge to page script as window.AndroidWebView. Its @JavascriptInterface
            // methods run on a WebView background thread, which is why each one moves its work to
            // the UI thread.
            tbsContent.addJavascriptInterface(new MyJavascriptInterface(getContext()), "AndroidWebView");

            // The ggj code goes through the organization check first, any other code is loaded as
            // given, and without a cfCode nothing is loaded.
            if (getArguments().containsKey("cfCode")) {
                String cfCode = getArguments().getString("cfCode");
                if (TextUtils.equals(cfCode, "disease_placeorder_ggj")) {
                    reqParentOrganRelation();
                } else {
                    loadCommonPlaceOrder(cfCode);
                }
            }
        }
    }

    /**
     * 加载公共维修流程
     *
     * @param cfCode
     */
    private void loadCommonPlaceOrder(String cfCode) {
        // Builds base?token=…&formCode=…, then adds &dataId and &flowAction when those arguments
        // exist. Only dataId is URL-encoded, so a dataId of "a b" becomes &dataId=a+b.
        StringBuilder url = new StringBuilder(ServerInfo.SERVER_mobile_minrep_flow_web);
        ACache userInfoACache = ACache.get("UserInfo");
        String token = userInfoACache.getString("token");
        url.append("?token=" + token);
        url.append("&formCode=" + cfCode);
        if (getArguments().containsKey("dataId")) {
            String did = getArguments().getString("dataId");
            try {
                Log.d("tjl", "编码前=" + did);
                did = URLEncoder.encode(did, "UTF-8");
                Log.d("tjl", "编码后=" + did);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            url.append("&dataId=" + did);
        }
        if (getArguments().containsKey("flowAction")) {
            url.append("&flowAction=" + getArguments().getString("flowAction"));
        }
        Log.d("tjl", "加载网页 formCode=" + cfCode);
        tbsContent.loadUrl(url.toString());
    }

    /**
     * 加载专属维修流程
     */
    private void loadCgPlaceOrder() {
        // Same URL path as other forms, with the fixed ggj form code.
        loadCommonPlaceOrder("disease_placeorder_ggj");
    }

    /**
     * 加载统一维修流程
     */
    private void loadUniPlaceOrder() {
        // Fallback form chosen when the organization check returns a false or missing flag.
        loadCommonPlaceOrder("disease_placeorder_uni");
    }

    /**
     * 获取机构信息
     */
    private void reqParentOrganRelation() {
        // Posts a parent organization id together with the current user's organization id; the
        // flag in the reply picks which form to load.
        String url = ServerInfo.SERVER_SysManage_organization_parentOrganRelation;
        JSONObject jsonObject = new JSONObject();
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("pid", "d05a79d0360647fd8a9339e475a4ec4e");//上级机构id
            jsonObject.put("id", detailUser.getOrg().getoId());//当前用户的机构id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The reply must be JSON object text. {"flag":true} loads the ggj form,
                        // while {"flag":false} or a reply with no flag loads the uni form. A reply
                        // that is not an object loads nothing.
                        if (o.toString().startsWith("{")) {
                            try {
                                if (JSONUtil.isJson(o.toString())) {
                                    cn.hutool.json.JSONObject parseObj = JSONUtil.parseObj(o);
                                    boolean flag = parseObj.getBool("flag", false);
                                    if (flag) {
                                        loadCgPlaceOrder();
                                    } else {
                                        loadUniPlaceOrder();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                    }
                }) {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location request if one is active, so no stake lookup continues after the
        // fragment is destroyed.
        stopPoiService();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 拍摄或者选择照片
     */
    private void takeOrPickPhoto() {
        if (mPickImgOptionsDialog == null) {
            mPickImgOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPickImgOptionsDialog.setOption1("拍摄照片", v1 -> {
            mPickImgOptionsDialog.dismiss();

            // The path is stored in the field before the camera starts, because the result intent
            // for this request does not carry it.
            __tempImageFileLocation = PictureHelper.getTempImageFileLocation(getContext());
            Uri fileUri = PictureHelper.getTempImageFileUri(getContext(), __tempImageFileLocation);
            PictureHelper.takePhoto(this, MARK_IMG_TAKE_PHOTO, fileUri);
        }).setOption2("选取照片", v1 -> {
            mPickImgOptionsDialog.dismiss();
            // The chosen image comes back as a content Uri in the result intent's data.
            PictureHelper.choosePhoto2(this, MARK_IMG_CHOOSE_PHOTO);
        });
        mPickImgOptionsDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed on to the file-handling routine below.
        onParantActivityResult(requestCode, resultCode, data);
    }


    @SuppressLint("CheckResult")
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, with no toast.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //Rx方式处理文件
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // Do some background work
            String fileName = "";
            if (requestCode == MARK_IMG_TAKE_PHOTO) {
                fileName = __tempImageFileLocation;
                if (fileName == null) {
                    MyToastUtil.showShort(getContext(), "您的SD卡可能存在问题");
                    return;
                }
            } else if (requestCode == MARK_IMG_CHOOSE_PHOTO) {
                if (data == null || data.getData() == null) {
                    MyToastUtil.showShort(getContext(), "获取文件失败！");
                    return;
                }
                Uri uri = data.getData();

                // Converts the content Uri to a local file so that watermarking and upload can
                // work on a path.
                File file = UriToFileHelper.uri2File(getContext(), uri);
                fileName = file.getAbsolutePath();
            } else if (requestCode == MARK_VIDEO_TAKE_PHOTO) {
                // Recorded video arrives as a path in the "path" extra.
                fileName = data.getStringExtra("path");
                long duration = data.getLongExtra("duration", 0);
                boolean reachedMaxRecordTime = data.getBooleanExtra("reachedMaxRecordTime", false);
                if (TextUtils.isEmpty(fileName)) {
                    MyToastUtil.showShort(getContext(), "获取文件失败！");
                    return;
                }
            }

            DecimalFormat df = new DecimalFormat("###.000000");
            String nowlocations = Constants.NowLocation;
            // Splits the location after its first 市 onto two lines, so "A市B路" becomes "A市\nB路".
            if (nowlocations.contains("市")) {
                try {
                    nowlocations = nowlocations.substring(0, nowlocations.indexOf("市") + 1) + "\n" + Constants.NowLocation.substring(Constants.NowLocation.indexOf("市") + 1, Constants.NowLocation.length());
                } catch (Exception ex) {
                    nowlocations = Constants.NowLocation;
                }
            }
            // Watermark text has three lines: the reporter nickname, the current time and the
            // current location.
            StringBuilder sb = new StringBuilder();
            //添加文字信息
            ACache mCache = ACache.get("UserInfo");
            CimsUser cimsUser = mCache.getSerializable("cimsUser", new CimsUser());
            sb.append("填报人:" + cimsUser.getuNickname() + "\n");
            sb.append("填报时间：" + Constants.zDateFormat.format(new Date()) + "\n");
            sb.append("填报地点：" + Constants.NowLocation + "\n");

            //判断上传的是图片还是视频  视频不好加水印  ffmpeg较难
            if (!fileName.endsWith("mp4")) {
                // Watermarking applies only when the page sent hasWaterMark "1" or never set it.
                if (TextUtils.equals(hasWaterMark, "1")) {
                    File imgFile = new File(fileName);
                    //创建临时文件路径
                    String ImageFileLocation = PictureHelper.getTempImageFileLocation(getContext());
                    if (TextUtils.isEmpty(ImageFileLocation)) {
                        // When no temp location is available, the marked copy is written next to
                        // the source file as T_<millis>.jpg.
                        ImageFileLocation = imgFile.getParentFile().getAbsolutePath() + File.separator + "T_" + System.currentTimeMillis() + ".jpg";
                    }
                    // The bitmap is decoded with a sample size computed for 780 by 1040 before the
                    // text is drawn on it.
                    Bitmap bm = BitmapHelper.loadLocalBitmap(fileName, BitmapHelper.computeSampleSize2(fileName, 780, 1040));
                    Bitmap markbitmap = WaterMark.drawTextToBitmap(getContext(), bm, sb.toString());
                    BitmapHelper.saveBitmapToFile(markbitmap, 85, new File(ImageFileLocation));
                    // The marked copy replaces the path that gets uploaded; the source file is
                    // left untouched.
                    fileName = ImageFileLocation;
                }
            }

            e.onNext(fileName);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // 得到结果后上传
                    upLoadFile(s);
                }, throwable -> {
                    // An exception during the background work, such as a failed Uri conversion,
                    // ends in this toast.
                    throwable.printStackTrace();
                    MyToastUtil.showShort(getContext(), "获取文件失败！");
                });
    }


    /**
     * 上传文件，图片先压缩
     *
     * @param filePath
     */
    private void upLoadFile(String filePath) {
        //显示上传中
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        // The dialog is kept in a field so that uploadFile's callbacks can dismiss it.
        tipDialog.show();
        //接收到压缩完成信息
        Handler handler = new Handler(msg -> {
            if (msg.what == 100) {
                String o = (String) msg.obj;
                uploadFile(o);
            }
            return false;
        });
        Log.d("tjl", "文件地址" + filePath);
        // mp4 files skip compression and are uploaded as they are.
        if (filePath.endsWith("mp4")) {
            uploadFile(filePath);
        } else {
            // Images are compressed with a target of 200, and the handler is told when compression
            // finishes.
            BitmapCompressUtil.get().compressImgFile(getContext(), filePath, 200, handler);
        }
    }

    /**
     * 上传文件
     *
     * @param filePath
     */
    private void uploadFile(String filePath) {
        // Multipart upload under the form field "file"; the progress callback does nothing.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath),
                        (bytesWritten, contentLength, done) -> {
                        })
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) throws JSONException, SQLException {
                        // Expects fileUrl and fileName in the reply and builds
                        // {"imgUrls":[{"mfUrl":u,"mfName":n,"mfType":t}]}, leaving out mfType when
                        // it is empty.
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if (jsonObject.has("fileUrl")) {
                            String fileUrl = jsonObject.getString("fileUrl");
                            String fileName = jsonObject.getString("fileName");
                            //将返回的信息转换成对象 然后加载到界面中 实现显示上传成功
                            JSONObject jsonObject1 = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("mfUrl", fileUrl);
                            jsonObject2.put("mfName", fileName);
                            if (!TextUtils.isEmpty(mfType)) {
                                jsonObject2.put("mfType", mfType);
                            }
                            jsonArray.put(jsonObject2);
                            jsonObject1.put("imgUrls", jsonArray);
                            String returnInfo = jsonObject1.toString();
                            tipDialog.dismiss();
                            //执行js命令
                            if (tbsContent != null) {
                                // JSONObject.quote turns the JSON into an escaped, double-quoted
                                // JS string literal, so nativeImgUrlAdd receives a string, not an
                                // object.
                                tbsContent.loadUrl("javascript:nativeImgUrlAdd(" + JSONObject.quote(returnInfo) + ")");
                            }
                        } else {
                            // A reply without fileUrl goes through the same path as a failed
                            // request: the dialog is dismissed and a toast is shown.
                            onError(new ApiException("上传文件失败", 0));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An exception from dismissing the dialog or showing the toast is only
                        // printed.
                        try {
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "上传失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                }) {
                });
    }


    /**
     * 判断网页地址是否属于流程服务器
     *
     * @param pageUrl
     */
    private boolean isServerPage(String pageUrl) {
        // Empty or null URLs are rejected before parsing.
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri server = Uri.parse(String.valueOf(ServerInfo.SERVER_mobile_minrep_flow_web));
        return page.getHost() != null
                && TextUtils.equals(page.getScheme(), server.getScheme())
                && page.getHost().equalsIgnoreCase(server.getHost())
                && page.getPort() == server.getPort();
    }

    //按了返回键时网页后退    下面是js接口逻辑
    public boolean goBack() {
        // Returns whether it navigated, which tells onBackPressed whether to leave the fragment.
        boolean canGoBack = tbsContent.canGoBack();
        if (canGoBack) {
            tbsContent.goBack();
        }
        return canGoBack;
    }

    /**
     * 启动坐标点获取坐标点
     */
    private void startPoiService() {
        // A second request while the service is running only shows a toast, even though
        // requestStake has already updated poiType.
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 关闭坐标点获取坐标点
     */
    private void stopPoiService() {
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        // Cleared even when the service was not started, so the next requestStake can start it.
        isStartPoiService = false;
    }

    //配置远程服务连接回调事件
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onRequestResult(MilestoneInfo m) {
            if (m == null) {
                return;
            }
            mMilestoneInfo = m;
        }

        @Override
        public void refreshNotice(String spxx) {
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo m) {
            if (m != null) {
                mMilestoneInfo = m;
                // Processing moves to mHandler, which runs on the looper of the thread that built
                // this fragment.
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gpsLatLng) {

        }

        @Override
        public void onGpsEnabled(boolean enable) {
            Log.i("tjl", "onGpsEnabled====" + enable + "-");
        }

        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == MSG_NO_ROAD) {
            //没有匹配到桩号
            Location location = DBCommon.nowlocation;
            MyToastUtil.showShort(getContext(), "没有匹配到桩号");
            stopPoiService();
        } else if (msg.what == MSG_ROAD_NAME) {
            // Sends rId, rsId and stake to the page; rsId stays empty when the milestone has no
            // road section.
            if (mMilestoneInfo != null) {
                String rName = mMilestoneInfo.getRoadName();
                String rId = mMilestoneInfo.getRoadId();
                String stake = mMilestoneInfo.getMilestoneNo() + "";
                BaseRoadSection baseRoadSection = mMilestoneInfo.getBaseRoadSection();
                String rsId = "";
                if (baseRoadSection != null) {
                    rsId = baseRoadSection.getRsId();
                }
                //把桩号回传给网页
                loadJsPoiRsStake(rId, rsId, stake);
                stopPoiService();
            } else {
                MyToastUtil.showShort(getContext(), "没有匹配到桩号");
                stopPoiService();
            }

            // Only builds a log line, such as "jd:120.1,wd:30.2,roadName:…,方向:上行方向,…". Direction 1
            // reads 上行方向, and any other non-null value reads 下行方向.
            if (DBCommon.nowlocation != null) {
                Location location = DBCommon.nowlocation;
                double lat = mMilestoneInfo.getLatitude();
                double lng = mMilestoneInfo.getLongitude();
                String jd = "" + location.getLongitude();
                String wd = "" + location.getLatitude();
                StringBuilder str = new StringBuilder();
                str.append("jd:" + jd);
                str.append(",wd:" + wd);
                if (mMilestoneInfo != null) {
                    str.append(",roadName:" + mMilestoneInfo.getRoadName());
                    mMilestoneInfo.getBaseRoad();
                    if (mMilestoneInfo.getRoadDirection() != null) {
                        str.append(",方向:" + (mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向"));
                    }
                    str.append(",桩号:" + mMilestoneInfo.getMilestoneNo());
                    str.append(",路线id:" + mMilestoneInfo.getRoadId());
                }
                Log.d("tjl", "定位结果回调=" + str.toString());
            }
        }
        return false;
    });

    /**
     * 把路段桩号回传给网页
     *
     * @param rId
     * @param rsId
     * @param stake
     */
    private void loadJsPoiRsStake(String rId, String rsId, String stake) {
        // Payload {"rId","rsId","stake","poiType"}, passed as a quoted string to
        // getPoiRsStakeFromNative. After requestStake("2"), poiType is 2 here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rId", rId);
            jsonObject.put("rsId", rsId);
            jsonObject.put("stake", stake);
            jsonObject.put("poiType", poiType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("tjl", "调用网页:" + jsonObject.toString());
        if (tbsContent != null) {
            tbsContent.loadUrl("javascript:getPoiRsStakeFromNative(" + JSONObject.quote(jsonObject.toString()) + ")");
        }
    }

    /**
     * 把道路桩号回传给网页
     *
     * @param rId
     * @param rName
     * @param stake
     */
    private void loadJsPoiStake(String rId, String rName, String stake) {
        // Same form as loadJsPoiRsStake, but it carries rName instead of rsId and calls
        // getPoiStakeFromNative.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rId", rId);
            jsonObject.put("rName", rName);
            jsonObject.put("stake", stake);
            jsonObject.put("poiType", poiType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("tjl", "调用网页:" + jsonObject.toString());
        if (tbsContent != null) {
            tbsContent.loadUrl("javascript:getPoiStakeFromNative(" + JSONObject.quote(jsonObject.toString()) + ")");
        }
    }


    //内部类，用于JS调用Android界面
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 通知刷新流程列表并关闭当前页面
         */
        @JavascriptInterface
        public void finishThisPage(final String key) {
            // Posts a FlowRefreshEvent for flow-list subscribers, then leaves through the
            // superclass back handling, which skips this class's web-history step.
            getLifecycleActivity().runOnUiThread(() -> {
                FlowRefreshEvent flowRefreshEvent = new FlowRefreshEvent();
                EventBus.getDefault().post(flowRefreshEvent);
                MinReWebFragment.super.onBackPressed();
            });
        }

        /**
         * 用来跳转照相
         * param json r_id,r_name,mfType,hasWaterMark
         */
        @JavascriptInterface
        public void takePictureNative(final String json) {
            // Only keys present in the JSON overwrite fields, so values from an earlier call stay
            // otherwise. The picker still opens if parsing fails.
            try {
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.has("r_id")) {
                            r_id = jsonObject.getString("r_id");
                        }
                        if (jsonObject.has("r_name")) {
                            r_name = jsonObject.getString("r_name");
                        }
                        if (jsonObject.has("mfType")) {
                            mfType = jsonObject.getString("mfType");
                        }
                        if (jsonObject.has("hasWaterMark")) {
                            hasWaterMark = jsonObject.getString("hasWaterMark");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    takeOrPickPhoto();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 用来获取桩号
         * param type 1 或 2
         */
        @JavascriptInterface
        public void requestStake(final String type) {
            try {
                getLifecycleActivity().runOnUiThread(() -> {
                    // Any type other than "1" or "2" does nothing and starts no location request.
                    if (TextUtils.equals("1", type)) {
                        poiType = 1;
                        startPoiService();
                    } else if (TextUtils.equals("2", type)) {
                        poiType = 2;
                        startPoiService();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 把token传递给网页
         */
        @JavascriptInterface
        public void getToken() {
            getLifecycleActivity().runOnUiThread(() -> {
                // The token is sent only while the current page matches the flow server's scheme,
                // host and port.
                if (tbsContent == null || !isServerPage(tbsContent.getUrl())) {
                    return;
                }
                // The token is read from the same UserInfo cache that loadCommonPlaceOrder uses
                // and is passed inside single quotes to getTokenFromAndroid.
                ACache mCache = ACache.get("UserInfo");
                String token = mCache.getString("token");
                Log.d("tjl", "JS调用getToken");
                //把token传递给h5
                tbsContent.loadUrl("javascript:getTokenFromAndroid('" + token + "')");
            });
        }
    }

}
