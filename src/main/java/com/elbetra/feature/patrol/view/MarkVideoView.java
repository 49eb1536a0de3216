/*
 * Shows recorded short videos as a grid of up to nine entries, with a trailing cell that starts a
 * new recording. A tap on the add cell asks for camera and audio permission, then opens the
 * recorder with a random request code. The result comes back as an EventBus ActivityResultEvent,
 * which the item-click listener filters by that code. Matching results go to
 * onParantActivityResult, which appends the path to the adapter and reports it, with its duration,
 * to the PickDataListener. The host must call setActivity before any tap, and detaching the view
 * unregisters the subscriber.
 */
package com.elbetra.feature.patrol.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.selsatec.android.IntentFactory;
import com.selsatec.android.shortvideo.ShortVideoRecordActivity;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.feature.patrol.adapter.MarkVideoAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendshortvideo.ReceivedShortVideoHelper;
import com.elbetra.patrolchat.permission.PermissionManager;
import com.elbetra.util.SnowflakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkVideoView extends RelativeLayout {


    private MarkVideoAdapter mMarkVideoAdapter;
    private GridView mRecivedGridView;


    private SnowflakeUtil snowflakeUtil;


    /**
     * Drawn from 0 to 999 on each init and compared with incoming events, so only results from
     * this view's own recording request are handled.
     */
    public int MARK_VIDEO_SHORTVIDEO_RECORD_RESULT;// 随机生成一个请求短视频录制的请求码


    /**
     * Must be set before the first tap, because playback, the permission request and the recorder
     * launch all go through this activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;


    /**
     * Optional; when null, additions and deletions are not reported anywhere.
     */
    private PickDataListener pickDataListener;

    public MarkVideoView(Context context) {
        super(context);
        initView(context);
    }

    public MarkVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public MarkVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the request code, layout and adapter exist as soon as the
     * view is built.
     */
    private void initView(final Context context) {
        snowflakeUtil = new SnowflakeUtil();
        MARK_VIDEO_SHORTVIDEO_RECORD_RESULT = new Random().nextInt(1000);

        // Attaching to this layout puts the grid directly inside the view, so findViewById below
        // can find it.
        LayoutInflater.from(context).inflate(R.layout.layout_mark_img_view, this, true);

        mRecivedGridView = (GridView) findViewById(R.id.sample_detail_receive_attachment_gridview);
        mMarkVideoAdapter = new MarkVideoAdapter(getContext(), new ArrayList<String>(), true);
        mMarkVideoAdapter.setMAX_IMG_COUNT(9);

        // The anonymous listener also carries the @Subscribe method, so it is the object that is
        // registered on EventBus, not the outer view.
        mMarkVideoAdapter.setOnItemClickListener(new MarkVideoAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // Registration happens on the first tap, so the subscriber is already listening
                // before a recording started by that same tap can return.
                if(!isRegister){
                    EventBus.getDefault().register(this);
                    eventSubscriber = this;
                    isRegister = true;
                }

                // The adapter count includes the add cell after the videos; with three videos the
                // count is 4, so position 3 is the add cell.
                if (position == mMarkVideoAdapter.getCount() - 1) {// 如果是最后一个视图，则是“添加”
                    // 进入录制短视频的页面
                    if(mMarkVideoAdapter.getList().size()>=9){// 最多9个
                        return;
                    }
                    pickShortVideo();
                } else {// 点击（查看）视频
                    Log.d("tjl","点击的视频文件："+item+"已经存在，直接播放之！");
                    // 启动阅读播放的界面
                    if(item.startsWith("http")){// 网络视频
                        String savedShortVideoSavedDir = ReceivedShortVideoHelper.getReceivedShortVideoSavedDir();
                        Intent intent = IntentFactory.createShortVideoPlayerActivityIntent_fromUrl(activity, item, savedShortVideoSavedDir);
                        activity.startActivity(intent);
                    }else {
                        Intent intent = IntentFactory.createShortVideoPlayerActivityIntent_fromFile(activity, item);
                        activity.startActivity(intent);
                    }
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                // This view only forwards the path to the listener; with no listener set, nothing
                // more happens here.
                if(pickDataListener!=null){
                    pickDataListener.doDelete(item);
                }
            }


            @Subscribe
            public void onEventMainThread(ActivityResultEvent event) {
                // Events carrying any other request code belong to other components and are
                // ignored.
                if (event.getRequestCode() != MARK_VIDEO_SHORTVIDEO_RECORD_RESULT) {
                    return;
                }

                onParantActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());

            }
        });
        mRecivedGridView.setAdapter(mMarkVideoAdapter);

        // The width is only known after layout, so it is read in a posted task. A width of 0 is
        // skipped and the adapter keeps its previous width.
        post(new Runnable() {
            @Override
            public void run() {
                int width = getWidth();
                if (width != 0) {
                    mMarkVideoAdapter.setWidth(width);
                }
            }
        });


    }


    private void pickShortVideo() {
        // The recorder is launched from the observer passed to the permission request, so nothing
        // starts until that request calls back.
        PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(activity, new Observer() {
            @Override
            public void update(Observable o, Object arg) {

                Intent intent = new Intent(activity, ShortVideoRecordActivity.class);
                // The recorder receives the save directory with its trailing slash under the
                // "__saveDir__" key.
                intent.putExtra("__saveDir__", ReceivedShortVideoHelper.getReceivedShortVideoSavedDirHasSlash());
                activity.startActivityForResult(intent, MARK_VIDEO_SHORTVIDEO_RECORD_RESULT);

            }
        }, null);


    }


    /**
     * Only the presence of data decides what happens: the request and result codes are not
     * consulted. A null intent only logs.
     */
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String shortVideoSavedFilePath = data.getStringExtra("path");
            // A missing duration reads as 0 ms.
            long shortVideoSavedFileTime = data.getLongExtra("duration", 0);
            data.getBooleanExtra("reachedMaxRecordTime", false);

            // The adapter is updated before the listener hears of the path, so the grid already
            // shows the new video when doAdd runs.
            mMarkVideoAdapter.add(shortVideoSavedFilePath);
            if(pickDataListener!=null){
                pickDataListener.doAdd(shortVideoSavedFilePath,shortVideoSavedFileTime);
            }
            Log.d("tjl", "【短视频录制完成回调】录制完成(时长：" + shortVideoSavedFileTime + "ms)，存放路径为：" + shortVideoSavedFilePath);
        } else {
            Log.d("tjl", "无效的回调数据，发送短视频没有继续！");
        }
    }

    private boolean isRegister = false;
    private Object eventSubscriber;

    /**
     * Unregistering here and resetting the flag lets the next tap after a reattach register again
     * without a duplicate registration.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(eventSubscriber != null && EventBus.getDefault().isRegistered(eventSubscriber)){
            EventBus.getDefault().unregister(eventSubscriber);
        }
        eventSubscriber = null;
        isRegister = false;
    }


    public void setPickDataListener(PickDataListener pickDataListener) {
        this.pickDataListener = pickDataListener;
    }

    public interface PickDataListener {
        void doAdd(String filePath, long duration);
        void doDelete(String filePath);
    }

    private long imId;
    private Long imrId;

    public void setImId(long imId) {
        this.imId = imId;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    /**
     * Both overloads fill the grid directly and do not notify the PickDataListener.
     */
    public void addData(String mData){
        mMarkVideoAdapter.add(mData);
    }
    public void addData(List<String> mData){
        mMarkVideoAdapter.addAll(mData);
    }
}
