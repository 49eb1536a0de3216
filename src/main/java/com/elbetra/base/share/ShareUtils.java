/*
 * Shares an image, video or text file through WeChat or the Android share sheet. share is the
 * entry point: it filters by file type, downloads network URLs to a local path first, then hands
 * the local path to the WeChat or system branch. The system methods wrap the file in a
 * FileProvider content URI and open a chooser. The WeChat methods check that WeChat is installed,
 * build a WXMediaMessage and send it to a chat session. Text files are only sent through the
 * system branch.
 */
package com.elbetra.base.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 分享操作的工具类
 */
public class ShareUtils {

    /**
     * WeChat app id used by every WeChat method here except shareWeb, which takes its own id.
     */
    public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    public static void share(String url, Activity activity, ShareDialog.ShareType shareType){
        // Only files that the FileUtils checks class as video, image or text get past this point;
        // anything else gets a toast.
        if (!FileUtils.isVideoUrl(url)&&!FileUtils.isImgUrl(url)&&!FileUtils.isTxtUrl(url)){
            MyToastUtil.showShort(activity,"该类型不支持分享，请分享其他数据!");
            return;
        }
        // The download callback holds only a weak reference, so a long download does not keep a
        // finished activity alive; each callback checks it again before use.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        if (URLUtil.isNetworkUrl(url)) {
            QMUITipDialog tipdialog = new QMUITipDialog.Builder(activity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载数据中...")
                    .create();
            tipdialog.show();
            // Both callbacks hop onto the UI thread before they touch the loading dialog or start
            // a share, whichever thread they arrive on.
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    if (activityWeakReference==null|| activityWeakReference.get()==null){
                        return;
                    }
                    activityWeakReference.get().runOnUiThread(() -> {
                        if (tipdialog != null && tipdialog.isShowing()) {
                            tipdialog.dismiss();
                        }
                        // The downloaded file goes through the same type dispatch as a local one;
                        // for WeChat, a text file matches neither image nor video, so nothing is
                        // sent.
                        if (shareType== ShareDialog.ShareType.WX) {
                            shareWx(activityWeakReference.get(), savePath, "");
                        }else if (shareType== ShareDialog.ShareType.SYS){
                            shareSys(activityWeakReference.get(),savePath);
                        }
                    });
                }

                @Override
                public void onDownloading(int progress,long curBytes,long totalBytes) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (activityWeakReference==null|| activityWeakReference.get()==null){
                        return;
                    }
                    activityWeakReference.get().runOnUiThread(() -> {
                        if (tipdialog != null && tipdialog.isShowing()) {
                            tipdialog.dismiss();
                        }
                        // The download exception's message is shown to the user in the toast.
                        MyToastUtil.showShort(activityWeakReference.get(), "分享失败,下载文件失败:"+e.getMessage());
                    });
                }

                @Override
                public void onStart() {
                }
            });
        } else {
            // A non-network url is treated as a local file path and must already exist.
            File file = new File(url);
            if (!file.exists()){
                // Here the weak reference still returns the activity passed in, because this call
                // holds it strongly.
                MyToastUtil.showShort(activityWeakReference.get(), "分享失败,分享文件不存在或已被删除");
                return;
            }
            if (shareType== ShareDialog.ShareType.SYS){
                shareSys(activityWeakReference.get(),url);
            }else {
                // Local WeChat shares pass fixed titles and an empty description.
                if (FileUtils.isImgUrl(url)) {
                    shareLocalImg(activityWeakReference.get(), url, "云记录图片", "");
                } else if (FileUtils.isVideoUrl(url)) {
                    shareLocalVideo(activityWeakReference.get(), url, "云记录视频", "");
                }
            }
        }
    }

    /**
     * 分享到系统里面
     * @param activity
     * @param path 文件路径
     */
    public static void shareSys(Activity activity, String path){
        // Dispatch is by the path's type as FileUtils judges it: images and videos get matching
        // MIME types, and everything else is sent as a generic file.
        if (FileUtils.isImgUrl(path)){
            shareSysImage(activity,path);
        }else if (FileUtils.isVideoUrl(path)){
            shareSysVideo(activity,path);
        }else {
            shareSysFile(activity,path);
        }
    }

    /**
     * 分享系统图片
     * @param activity
     * @param filePath 文件路径
     */
    private static void shareSysImage(Activity activity, String filePath){
        File file = new File(filePath);
        if(!file.exists()){
            MyToastUtil.showShort(activity,"图片不存在");
            return;
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);

        Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                "com.elbetra.patrolchat.provider", file);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, imageUri);

        // createChooser always shows the app picker instead of going to a default handler.
        activity.startActivity(Intent.createChooser(i, "分享云记录图片"));
    }

    private static void shareSysVideo(Activity activity, String filePath){
        File file = new File(filePath);
        if(!file.exists()){
            MyToastUtil.showShort(activity,"视频不存在");
            return;
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        Uri videoUrl = FileProvider.getUriForFile(activity.getApplicationContext(),
                "com.elbetra.patrolchat.provider", file);
        i.setType("video/*");
        i.putExtra(Intent.EXTRA_STREAM, videoUrl);
        activity.startActivity(Intent.createChooser(i, "分享云记录视频"));
    }

    private static void shareSysFile(Activity activity, String filePath){
        File file = new File(filePath);
        if(!file.exists()){
            MyToastUtil.showShort(activity,"视频不存在");
            return;
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);

        Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                "com.elbetra.patrolchat.provider", file);
        // The wildcard MIME type lets any app that accepts a stream be offered.
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_STREAM, imageUri);

        activity.startActivity(Intent.createChooser(i, "分享文件"));

    }

    /**
     * Sends a web page link with title, description and thumbnail to a WeChat chat, using the
     * caller's app id rather than APP_ID.
     */
    public static void shareWeb(Context context, String appId, String url, String title, String des, Bitmap bmp) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        // Shares nothing and shows a toast when WeChat is not installed.
        boolean isPaySupported = wxApi.isWXAppInstalled();
        if (!isPaySupported) {
            MyToastUtil.showShort(context, "您还没有安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = des;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction用于唯一标识一个请求
        req.transaction = "webpage";
        req.message = msg;
        //发送到聊天界面  WXSceneSession
        //发送到朋友圈     WXSceneTimeline
        //发送到微信收藏   WXSceneFavorite
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * Sends the bundled app icon drawable as an image to a WeChat chat; it takes no file argument.
     */
    public static void shareImg(Context context) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isPaySupported = wxApi.isWXAppInstalled();
        if (!isPaySupported) {
            MyToastUtil.showShort(context, "您还没有安装微信");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.shulutongicon_ggj);
        WXImageObject uriObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = uriObject;
        // The thumbnail is forced to 50x50 pixels, which stretches non-square images, and then the
        // full bitmap is recycled to free its pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        message.thumbData = WxImgUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "imgxx";
        req.message = message;
        // WXSceneSession targets a chat; the comment in shareWeb lists the other scenes.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 分享图片或者视频
     * @param context
     * @param url
     * @param des
     */
    public static void shareWx(Context context, String url, String des) {
        if (FileUtils.isImgUrl(url)) {
            shareLocalImg(context, url, "云记录图片", des);
        } else if (FileUtils.isVideoUrl(url)) {
            shareLocalVideo(context, url, "云记录视频", des);
        }
    }

    /**
     * Sends a local image by path, with a 50x50 thumbnail decoded from the same file. The checks
     * run in order: WeChat installed, file exists, file decodable.
     */
    public static void shareLocalImg(Context context, String imagePath, String title, String des) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isPaySupported = wxApi.isWXAppInstalled();
        if (!isPaySupported) {
            MyToastUtil.showShort(context, "您还没有安装微信");
            return;
        }
        File file = new File(imagePath);
        if(!file.exists()){
            MyToastUtil.showShort(context, "图片不存在");
            return;
        }

        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title=title;
        msg.description=des;
        msg.mediaObject = imageObject;
        // decodeFile returns null for a file that is not a readable image, which ends the share
        // with a toast.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            MyToastUtil.showShort(context, "图片无法读取");
            return;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.thumbData = WxImgUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is time-based so that each request is distinct, for example "appdata"
        // followed by the current millisecond count.
        req.transaction = buildTransaction("appdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * Sends the video as a WXFileObject that points at the local path, so it arrives as a file
     * without a thumbnail.
     */
    public static void shareLocalVideo(Context context, String filePath, String title, String des) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            MyToastUtil.showShort(context, "您还没有安装微信");
            return;
        }
        WXFileObject videoObj = new WXFileObject();
        //本地视频路径
        videoObj.filePath = filePath;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = des;
        msg.mediaObject = videoObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("appdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Sends a WXVideoObject whose videoUrl is a fixed file name under external storage, with a
     * fixed title and description; callers supply only the context.
     */
    @Deprecated
    public static void shareLocalVideoX(Context context) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            MyToastUtil.showShort(context, "您还没有安装微信");
            return;
        }
        WXVideoObject videoObj = new WXVideoObject();
        //本地视频路径
        videoObj.videoUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/video_1639445829.mp4";
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "this is title";
        msg.description = "this is description";

        msg.mediaObject = videoObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("appdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Builds a request id by appending System.currentTimeMillis() to type; for example, type
     * "appdata" at 1234 ms gives "appdata1234". A null type gives the bare millisecond count. Two
     * calls in the same millisecond get the same id.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
