/*
 * Shows a grid of video entries held as MarkRuleContent records and plays the one that is tapped.
 * The owning Fragment supplies the context and starts the player. As in the image-path variant,
 * the click listener registers itself on EventBus at the first tap and filters
 * ActivityResultEvents by a random request code. Matching results are only logged, so the grid
 * changes only through addData. Deletions are forwarded to the PickDataListener as whole records.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.selsatec.android.IntentFactory;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.feature.patrol.adapter.MarkVideoVoAdapter;
import com.elbetra.feature.patrol.entity.vo.MarkRuleContent;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendshortvideo.ReceivedShortVideoHelper;
import com.elbetra.util.SnowflakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkVideoVoView extends RelativeLayout {


    private MarkVideoVoAdapter mMarkVideoAdapter;
    private GridView mRecivedGridView;


    private SnowflakeUtil snowflakeUtil;


    /**
     * Drawn from 0 to 999 on each init, so events from other requests are ignored.
     */
    public int MARK_VIDEO_SHORTVIDEO_RECORD_RESULT;// 随机生成一个请求短视频录制的请求码


    /**
     * Must be set before any tap, since the player intent is built from this fragment's context
     * and started by the fragment.
     */
    public void setActivity(Fragment activity) {
        this.activity = activity;
    }

    private Fragment activity;


    private PickDataListener pickDataListener;

    public MarkVideoVoView(Context context) {
        super(context);
        initView(context);
    }

    public MarkVideoVoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public MarkVideoVoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        snowflakeUtil = new SnowflakeUtil();
        MARK_VIDEO_SHORTVIDEO_RECORD_RESULT = new Random().nextInt(1000);

        LayoutInflater.from(context).inflate(R.layout.layout_mark_img_view, this, true);

        mRecivedGridView = (GridView) findViewById(R.id.sample_detail_receive_attachment_gridview);
        // The adapter starts empty and is filled only through addData.
        mMarkVideoAdapter = new MarkVideoVoAdapter(getContext(), new ArrayList<MarkRuleContent>(),false, true);
        mMarkVideoAdapter.setMAX_IMG_COUNT(9);

        mMarkVideoAdapter.setOnItemClickListener(new MarkVideoVoAdapter.OnItemClickListener<MarkRuleContent>() {
            @Override
            public void onItemClick(MarkRuleContent item, View view, int position) {
                // The listener object itself is registered, because it holds the @Subscribe method
                // below.
                if(!isRegister){
                    EventBus.getDefault().register(this);
                    mRegisteredSubscriber = this;
                    isRegister = true;
                }


                // Every position plays a video; unlike the path-based grid, there is no add-cell
                // branch here.
                Log.d("tjl","点击的视频文件："+item+"已经存在，直接播放之！");
                // 启动阅读播放的界面
                if(item.getImcContent().startsWith("http")){// 网络视频
                    String savedShortVideoSavedDir = ReceivedShortVideoHelper.getReceivedShortVideoSavedDir();
                    Intent intent = IntentFactory.createShortVideoPlayerActivityIntent_fromUrl(activity.getContext(), item.getImcContent(), savedShortVideoSavedDir);
                    activity.startActivity(intent);
                }else {
                    Intent intent = IntentFactory.createShortVideoPlayerActivityIntent_fromFile(activity.getContext(), item.getImcContent());
                    activity.startActivity(intent);
                }

            }

            @Override
            public void onDeleteClick(MarkRuleContent item, int position) {
                // The whole record is passed on, so the listener can identify the entry by more
                // than its path.
                if(pickDataListener!=null){
                    pickDataListener.doDelete(item);
                }
            }


            @Subscribe
            public void onEventMainThread(ActivityResultEvent event) {
                // Only results whose request code matches this view's random code are passed on.
                if (event.getRequestCode() != MARK_VIDEO_SHORTVIDEO_RECORD_RESULT) {
                    return;
                }

                onParantActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());

            }
        });
        mRecivedGridView.setAdapter(mMarkVideoAdapter);

        // Layout has not run during construction, so the width is read in a posted task; a width
        // of 0 leaves the adapter unchanged.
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



    /**
     * Logs the returned path and duration (0 when absent); the adapter and the listener are not
     * touched.
     */
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String shortVideoSavedFilePath = data.getStringExtra("path");
            Log.d("tjl", "【短视频录制完成回调】录制完成(时长：" + data.getLongExtra("duration", 0L) + "ms)，存放路径为：" + shortVideoSavedFilePath);
        } else {
            Log.d("tjl", "无效的回调数据，发送短视频没有继续！");
        }
    }

    private boolean isRegister = false;
    private Object mRegisteredSubscriber;

    /**
     * The subscriber reference is kept, but the cleared flag makes the next tap register that same
     * object again after it was unregistered here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mRegisteredSubscriber != null && EventBus.getDefault().isRegistered(mRegisteredSubscriber)){
            EventBus.getDefault().unregister(mRegisteredSubscriber);
        }
        isRegister = false;
    }


    public void setPickDataListener(PickDataListener pickDataListener) {
        this.pickDataListener = pickDataListener;
    }

    public interface PickDataListener {
        void doDelete(MarkRuleContent markRuleContent);

        void doAdd(MarkRuleContent markRuleContent);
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
     * Both overloads add to the grid without calling the PickDataListener.
     */
    public void addData(MarkRuleContent mData){
        mMarkVideoAdapter.add(mData);
    }
    public void addData(List<MarkRuleContent> mData){
        mMarkVideoAdapter.addAll(mData);
    }


    private void pickShortVideo() {


    }

}
