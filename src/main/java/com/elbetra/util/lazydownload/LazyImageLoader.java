/*
 * Loads a bitmap for an ImageView on a background thread, from either a local path or an http URL
 * cached as a .jpg in the download photo directory, then shows it. doInBackground chooses the
 * source, downloads missing or undecodable cache files through downNETImg, and decodes with
 * getBitmapFromFile. That method either crops a thumbnail to mWidth by mHeight or subsamples with
 * calculateInSampleSize. onPostExecute runs on the UI thread: it shows the bitmap or a
 * placeholder, tags the view with the URL and reports success to the OnImageDownload listener. As
 * an AsyncTask, each instance can be executed only once.
 */
package com.elbetra.util.lazydownload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.DownloadRequest;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

public class LazyImageLoader extends AsyncTask<String, Integer, Bitmap> {

    private String mURL;
    private final ImageView mImageView;
    private OnImageDownload download;

    private boolean isThumbnail;
    private int mWidth;
    private int mHeight;

    private Context mContext;
    private boolean hasDeafualt = false;
    Animation alpain;
    /**
     * Set only when a cached file was found, so onPostExecute can delete it if decoding still
     * failed.
     */
    File bendifile = null;


    /**
     * Passed unchanged to the listener as its last argument.
     */
    private String param;

    public LazyImageLoader(Context context, ImageView imageView, int width, int height, boolean isThumbnail, String param, OnImageDownload download) {
        mImageView = imageView;
        mWidth = width;
        mHeight = height;
        this.isThumbnail = isThumbnail;
        mContext = context;
        // Fade-in used only for thumbnails, shortened to 200 ms.
        alpain = AnimationUtils.loadAnimation(context, R.anim.alpa_in);
        alpain.setDuration(200);
        this.download = download;
        this.param = param;
    }

    public LazyImageLoader(Context context, ImageView imageView, int width, int height, boolean isThumbnail, boolean hasDeafualt, String param, OnImageDownload download) {
        this(context, imageView, width, height, isThumbnail, param, download);
        // When true, a failed load leaves the view's current image in place instead of showing the
        // placeholder.
        this.hasDeafualt = hasDeafualt;
    }

    public String getmURL() {
        return mURL;
    }

    public void setmURL(String mURL) {
        this.mURL = mURL;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        if (isCancelled()) {
            return null;
        }

        // Stored so onPostExecute can tag the view and report to the listener with the requested
        // address.
        mURL = params[0];

        Bitmap bitmap = null;
        File imgFile = null;

        // An existing local path is decoded directly, with no download and no caching.
        if (params != null && params.length > 0 && new File(params[0]).exists()) {
            Logger.getLogger("图片下载日志").warning("--------加载本地图片：" + params[0] + "!");
            return getBitmapFromFile(params[0]);
        } else if (params != null && params.length > 0 && !params[0].startsWith("http")) {
            Logger.getLogger("图片下载日志").warning("--------下载图片的路径异常：" + params[0] + "!");
            return null;
        } else {
            File dir = Constants.DOWNLOAD_PHOTO_DIR;
            String dirString = dir.getAbsolutePath() + "/";
            if (params.length == 0) {
                return null;
            }
            String url = params[0];

            String filename = null;

            // The cache name comes from the URL: a URL ending "/GetUserPhoto/123" keeps "123"; a
            // HeadImage URL ending "/head.png" drops four characters to give "head"; any other URL
            // takes the text after the last encoded slash "%2F" minus four characters, so
            // "...%2Fpic.png" gives "pic".
            if (url.indexOf("GetUserPhoto") > -1) {
                filename = dirString + url.substring(url.lastIndexOf("/") + 1, url.length());
            } else {
                if (url.indexOf("HeadImage") > -1) {
                    filename = dirString + url.substring(url.lastIndexOf("/") + 1, url.length() - 4);
                } else {
                    filename = dirString + url.substring(url.lastIndexOf("%2F") + 3, url.length() - 4);
                }
            }

            // URLs containing "thumb" get their own file, such as "picthumb.jpg", so a thumbnail
            // and the full image do not share a cache file.
            if (url.indexOf("thumb") > -1) {
                imgFile = new File(filename + "thumb" + ".jpg");
            } else {
                imgFile = new File(filename + "" + ".jpg");
            }
            // Checked again before any network work, so a cancelled task skips the download.
            if (isCancelled()) {
                return null;
            }
            if (imgFile != null && !imgFile.exists()) {
                // The request is made synchronous, so the decode that follows reads the finished
                // file.
                downNETImg(url, imgFile.getAbsolutePath());
                bitmap = getBitmapFromFile(imgFile.getAbsolutePath());
            } else {
                bendifile = imgFile;
                bitmap = getBitmapFromFile(imgFile.getAbsolutePath());
                // A cached file that fails to decode is deleted and downloaded once more.
                if (bitmap == null) {
                    bendifile.delete();
                    downNETImg(url, imgFile.getAbsolutePath());
                    bitmap = getBitmapFromFile(imgFile.getAbsolutePath());
                }
            }
        }
        return bitmap;
    }

    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        try {
            if (result == null) {
                if (!hasDeafualt) {
                    // The placeholder is shown only when no default was requested, and a cached
                    // file that still failed is removed so the next load fetches it fresh.
                    mImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.common_mall_default_pic));
                    Log.e("线程加载", "bitmap为null");
                    if (bendifile != null) {
                        bendifile.delete();
                    }
                }
            } else {
                mImageView.setImageBitmap(result);
                if (isThumbnail) mImageView.startAnimation(alpain);
                // The tag lets callers check a recycled view against the URL it now shows.
                mImageView.setTag(mURL);
                if (download != null) {
                    download.onDownloadSucc(result, mURL, mImageView, param);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downNETImg(String URLstr, String Path) {
        DownloadRequest download = XHttp.downLoad(URLstr);
        // Splits Path at its last "/" into directory and file name; syncRequest(true) with
        // onMainThread(false) runs the download on this worker thread, and the callback events are
        // only logged.
        download.savePath(Path.substring(0, Path.lastIndexOf("/"))).saveName(Path.substring(Path.lastIndexOf("/") + 1)).syncRequest(true).onMainThread(false).execute(new DownloadProgressCallBack<String>() {
            @Override
            public void onStart() {
                Log.i("loading", "onStart");
            }

            @Override
            public void onError(ApiException e) {
                Log.i("loading", "onError");
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                Log.i("loading", "bytesRead" + bytesRead + ",done=" + done);
            }

            @Override
            public void onComplete(String path) {
                File file = new File(path);
            }


        });
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Synchronized on this task instance.
     */
    private synchronized Bitmap getBitmapFromFile(String filePath) {
        if (isThumbnail) {
            // Starts with the placeholder drawable, so a missing file gives a thumbnail of the
            // placeholder rather than null.
            BitmapDrawable bd = (BitmapDrawable) mContext.getResources().getDrawable(R.drawable.common_mall_default_pic);
            try {
                if (new File(filePath).exists()) {
                    FileInputStream fis = new FileInputStream(filePath);
                    try {
                        bd = new BitmapDrawable(mContext.getResources(), fis);
                    } finally {
                        try {
                            fis.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            if (bd.getBitmap() != null) {
                // extractThumbnail scales and center-crops the bitmap to exactly mWidth by
                // mHeight.
                Bitmap thm = ThumbnailUtils.extractThumbnail(bd.getBitmap(), mWidth, mHeight);
                return thm;
            } else {
                return null;
            }
        } else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight without allocating pixels; the
            // second decodes at the reduced sample size and returns null for unreadable data.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opts);
            opts.inSampleSize = calculateInSampleSize(opts, mWidth, mHeight);
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, opts);
        }
    }

    /**
     * Example: a 4000x3000 image requested at 400x300 leaves the halving loop at 8, since 1500/8 =
     * 187 is not above 300. Then 12,000,000/8 = 1,500,000 pixels is halved three times against the
     * cap of 240,000, giving 64. Only powers of two are produced.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
            // The second loop limits the decoded pixel count to twice the requested area, which
            // covers images whose shape differs from the request.
            long totalPixels = width * height / inSampleSize;
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;
            while (totalPixels > totalReqPixelsCap) {
                totalPixels /= 2;
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
