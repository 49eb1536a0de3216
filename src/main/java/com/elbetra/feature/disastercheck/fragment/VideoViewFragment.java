/*
 * Plays a video from the path argument in a platform VideoView with a MediaController, and can
 * save the current frame as a JPEG named after MsgId. recodetype 1 treats path as a URI; any other
 * value treats it as a local file that plays only if it exists. A capture click runs getNowPic to
 * grab the frame at the playback position and writes it into Constants.DOWNLOAD_PHOTO_DIR. It then
 * posts to handler, which appends a thumbnail to the container that was filled at start from
 * loadFile. onPause stores the position in mPositionWhenPaused and onResume seeks back to it.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.util.CommonMethod;
import com.elbetra.util.Utility;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoViewFragment extends BaseQMUIFragment {
    private int recodetype;
    private String path;
    private String MsgId;

    @BindView(R.id.video_title_bar)
    CommonTitleBarView mTitleBar;
    private VideoView video1;
    MediaController mediaco;

    private String mCurrentPhotoFileName = null;

    private LinearLayout lvPhotoContainer;
    private ImageView take_pic;

    public VideoViewFragment() {

    }

    /**
     * These values are overwritten in initContent from the arguments bundle, so the bundle must
     * carry recodetype, path and MsgId either way.
     */
    public VideoViewFragment(int recodetype, String path, String msgId) {
        this.recodetype = recodetype;
        this.path = path;
        MsgId = msgId;
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tl_vedioview_fragment, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("视频播放");
        setMenuVisibility(true);
        mTitleBar.setRightTxt("播放");
        mTitleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands path to whatever app handles ACTION_VIEW for video/mp4; startActivity
                // throws ActivityNotFoundException if none does.
                Uri uri = Uri.parse(path);
                //调用系统自带的播放器
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/mp4");
                startActivity(intent);
            }
        });
        // getArguments must not be null here. A missing recodetype reads as 0, which hides the
        // capture button and takes the local-file branch below.
        final Bundle bundle = getArguments();
        recodetype = bundle.getInt("recodetype");
        path = bundle.getString("path");
        MsgId = bundle.getString("MsgId");
        video1 = (VideoView) findViewByID(R.id.video1);
        take_pic = (ImageView) findViewByID(R.id.take_pic);
        take_pic.setOnClickListener(clickListener);
        lvPhotoContainer = (LinearLayout) findViewByID(R.id.lv_short_cut_container);
        if (recodetype == 0) {
            take_pic.setVisibility(View.GONE);
        } else {
            // With no MsgId both the capture button and the thumbnail strip are hidden, because
            // capture file names and loadFile both depend on MsgId.
            if (TextUtils.isEmpty(MsgId)) {
                take_pic.setVisibility(View.GONE);
                lvPhotoContainer.setVisibility(View.GONE);
            }
            List<String> pictureList = TextUtils.isEmpty(MsgId) ? new ArrayList<String>() : loadFile();
            // This loop variable shadows the path field; inside the loop it is a thumbnail file.
            for (String path : pictureList) {
                lvPhotoContainer.addView(Utility.getImageView(
                        getContext(),
                        lvPhotoContainer,
                        path,
                        "VedioViewFragment",
                        true,
                        ""));
            }
        }
        mediaco = new MediaController(getContext());
        if (recodetype == 1) {
            Uri uri = Uri.parse(path);
            video1.setVideoURI(uri);  //播放地址
            video1.setMediaController(mediaco); //显示控制栏
            mediaco.setMediaPlayer(video1);

            video1.requestFocus();
            video1.setDrawingCacheEnabled(true);
            video1.start();

        } else {
            // If the file is missing, nothing is played and no message is shown.
            File file = new File(path);
            if (file.exists()) {
                video1.setVideoPath(file.getAbsolutePath());   //播放
                video1.setMediaController(mediaco); //显示控制栏
                mediaco.setMediaPlayer(video1);
                video1.requestFocus();
                video1.setDrawingCacheEnabled(true);
                video1.start();
            }
        }
    }

    private Bitmap getNowPic() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        Bitmap bitmap = null;
        try {
            if (recodetype == 1) {
                Uri uri = Uri.parse(path);
                // For a remote source the map overload is used, with no extra headers.
                media.setDataSource(path, new HashMap<>());
            } else {
                media.setDataSource(path);
            }

            //参数为视频帧时间，单位为微妙
            bitmap = media.getFrameAtTime(video1.getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (RuntimeException e) {  //需要处理的异常
            // Any runtime failure from the retriever yields null, which the click handler treats
            // as nothing to save; finally still releases the retriever.
            return bitmap;
        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bitmap bitmap = getNowPic();
            if (bitmap == null) {
                return;
            }
            BufferedOutputStream bos = null;
            try {
                // The prefix DOWNLOAD_PHOTO_DIR/MsgId_ and the suffix .jpg are passed to
                // getMinIndexFileName; loadFile later picks up files whose names start with MsgId
                // and end in .jpg.
                mCurrentPhotoFileName = CommonMethod.getMinIndexFileName(Constants.DOWNLOAD_PHOTO_DIR.getAbsoluteFile() + "/" + MsgId + "_", ".jpg");
                bos = new BufferedOutputStream(new FileOutputStream(new File(mCurrentPhotoFileName)));
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.PHOTO_COMPRESS_QULIATY, bos);//将bitmap压缩后写入bos

                bos.flush();
                bos.close();

                // Reached only after a successful write, so the handler never shows a thumbnail
                // for a failed capture.
                handler.sendEmptyMessage(0);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the stream on the exception paths that skipped the close above.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                }
            }

        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads the shared mCurrentPhotoFileName when the message is handled, so it shows the
            // latest capture name.
            lvPhotoContainer.addView(Utility.getImageView(getContext(), lvPhotoContainer, mCurrentPhotoFileName, getClass().getSimpleName(), true, ""));
        }
    };

    private List<String> loadFile() {
        List<String> list = new ArrayList<>();
        File path = Constants.DOWNLOAD_PHOTO_DIR;
        if (path.exists() && path.isDirectory()) {
            // Keeps regular files whose name starts with MsgId and ends in .jpg in any letter
            // case; a missing directory gives an empty list.
            for (File item : path.listFiles()) {
                //找到文件
                if (item.isFile() && item.getName().startsWith(MsgId) && item.getName().toLowerCase().endsWith(".jpg")) {
                    list.add(item.getAbsolutePath());
                }
            }
        }
        return list;
    }


    @Override
    public void onResume() {
        // -1 means no saved position; the saved milliseconds are applied once and then cleared.
        if (mPositionWhenPaused >= 0) {
            video1.resume();     //在播放之前先调用该函数跳转到暂停点继续开始播放
            video1.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        mediaco.show();
        super.onResume();
    }

    private int mPositionWhenPaused = -1;

    @Override
    public void onPause() {
        // A position is saved only while playing, so a video that was already paused or finished
        // is not sought back on resume.
        if (video1.isPlaying()) {    //如果正在播放
            mPositionWhenPaused = video1.getCurrentPosition();   //获得当前播放的位置，并保存
            video1.pause();  //暂停播放
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (video1.isPlaying()) {
            video1.stopPlayback();
        }
        super.onDestroy();
    }
}
