/*
 * Shows up to nine saved mark contents in a grid. Clicking an item opens its content URL in an
 * image viewer, and delete clicks go to a PickDataListener as whole MarkRuleContent objects. The
 * first item click registers the click listener on the event bus, and ActivityResultEvents
 * carrying either of the two random request codes reach onParantActivityResult. That method has an
 * empty body, so taking or choosing a photo adds nothing here. showChoice opens a bottom pop-up
 * window whose buttons start the camera or the gallery through the fragment given to setActivity.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.selsatec.android.IntentFactory;
import com.selsatec.android.OpenFileUtil;
import com.selsatec.android.PictureHelper;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.feature.patrol.adapter.MarkImgVoAdapter;
import com.elbetra.feature.patrol.entity.vo.MarkRuleContent;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageWrapper;
import com.elbetra.util.SnowflakeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkImgVoView extends RelativeLayout {
    private GridView mRecivedGridView;
    /**
     * Drawn per instance in initView, so results for different instances usually carry different
     * codes on the event bus.
     */
    public int MARK_IMG_CHOOSE_PHOTO ;
    public int MARK_IMG_TAKE_PHOTO ;
    private Fragment activity;
    private MarkImgVoAdapter mMarkImgAdapter;
    private SendImageWrapper.SendImageChoicePopWindow menuWindowForSendPic = null;
    //检测是否登记
    private boolean isRegister = false;
    /**
     * Holds the registered anonymous listener, so onDetachedFromWindow unregisters that same
     * object.
     */
    private Object mEventSubscriber;
    // local temp file name
    private String __tempImageFileLocation = null;
    /**
     * Receives delete clicks; it may be null, which is checked before use.
     */
    private MarkVideoVoView.PickDataListener pickDataListener;
   private  SnowflakeUtil snowflakeUtil;
   private long imId;
    private Long imrId;

    public void setActivity(Fragment activity) {
        this.activity = activity;
    }

    public MarkImgVoView(Context context) {
        super(context);
        initView(context);
    }

    public MarkImgVoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MarkImgVoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        snowflakeUtil=new SnowflakeUtil();
        Random rand = new Random();
         // nextInt(1000) gives 0 to 999. If it returns 250, camera results use 250 and gallery
         // results use 251.
         int randnub = rand.nextInt(1000);
         this.MARK_IMG_TAKE_PHOTO=randnub;
        this.MARK_IMG_CHOOSE_PHOTO=randnub+1;

        LayoutInflater.from(context).inflate(R.layout.layout_mark_img_view, this, true);
        mRecivedGridView = (GridView) findViewById(R.id.sample_detail_receive_attachment_gridview);
        mMarkImgAdapter = new MarkImgVoAdapter(getContext(), new ArrayList<MarkRuleContent>(),false,true);
        // Nine is set as the adapter's item cap, and the list starts empty.
        mMarkImgAdapter.setMAX_IMG_COUNT(9);
        mMarkImgAdapter.setOnItemClickListener(new MarkImgVoAdapter.OnItemClickListener<MarkRuleContent>() {

            @Override
            public void onItemClick(MarkRuleContent item, View view, int position) {

                if (!isRegister) {
                    // this is the anonymous listener, registered on the first click and stored so
                    // it can be unregistered on detach.
                    EventBus.getDefault().register(this);
                    mEventSubscriber = this;
                    isRegister = true;
                }

                    // Every position, the last one included, opens the item's content in the URL
                    // viewer. No click starts the picker here.
                    activity.startActivity(IntentFactory.createImageViewActivityIntent_fromUrl(
                            activity.getContext(), item.getImcContent(), SendImageHelper.getSendPicSavedDir(activity.getContext())));

            }

            @Override
            public void onDeleteClick(MarkRuleContent item, int position) {
                if (pickDataListener != null) {
                    pickDataListener.doDelete(item);
                }
            }

            @Subscribe
            public void onEventMainThread(ActivityResultEvent event) {
                // Every subscriber receives every ActivityResultEvent, so codes that belong to
                // other views are ignored.
                if (event.getRequestCode() == MARK_IMG_TAKE_PHOTO ||event.getRequestCode() == MARK_IMG_CHOOSE_PHOTO ) {
                    onParantActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
                }
            }
        });

        mRecivedGridView.setAdapter(mMarkImgAdapter);

        // Runs after layout so getWidth is known. A zero width leaves the adapter's width
        // unchanged.
        post(new Runnable() {
            @Override
            public void run() {
                // 计算实际布局宽度
                int width = getWidth();
                if(width != 0) {
                    mMarkImgAdapter.setWidth(width);
                }
            }
        });
    }
    /**
     * Empty body: matching results are received and dropped.
     */
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
    }
    public void showChoice() {
        // 弹出一个选择界面对话框，在这个对话框界面里可以选择发送图片的方式
        if (menuWindowForSendPic == null) {
            // The window and its click handler are created once. Later calls only resize and show
            // the same window.
            View.OnClickListener paramOnClickListener = new View.OnClickListener() {
                public void onClick(View listview) {


                    // The window is dismissed first, then the clicked button's id picks the
                    // action. Other ids only close the window.
                    MarkImgVoView.this.menuWindowForSendPic.dismiss();
                    switch (listview.getId()) {

                        case R.id.chatting_list_view_sendpic_choice_dialog_btn_take_photo:
                            doTakePhoto();
                            break;

                        case R.id.chatting_list_view_sendpic_choice_dialog_btn_pick_photo:
                            doChoosePhoto();

                            break;

                    }

                }
            };

            // requireActivity throws if the fragment is not attached at this point.
            menuWindowForSendPic = new SendImageWrapper.SendImageChoicePopWindow(activity.requireActivity(), paramOnClickListener);
        }


        //设置高度
        menuWindowForSendPic.setHeight(ScreenUtils.getScreenHeight());
        // The height is set to the full screen height, and clipping is turned off so the window
        // may extend past the screen bounds.
        menuWindowForSendPic.setClippingEnabled(false);
        // 计算popup的高度
        menuWindowForSendPic.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        menuWindowForSendPic.getContentView().getMeasuredHeight();

        // 在底部显示
        menuWindowForSendPic.showAtLocation(this,
                Gravity.BOTTOM, 0, 0);

    }

    public void doTakePhoto() {
        // getTempImageFileUri also stores the new path in __tempImageFileLocation.
        PictureHelper.takePhoto(activity, MARK_IMG_TAKE_PHOTO, getTempImageFileUri());
    }
    public void doChoosePhoto() {
        PictureHelper.choosePhoto2(activity, MARK_IMG_CHOOSE_PHOTO);
    }

    /**
     * Uri of a new temporary image file for the camera.
     *
     * @return
     */
    private Uri getTempImageFileUri() {
        // A null path gives a null Uri. Otherwise OpenFileUtil builds the Uri for the new file.
        String path = getTempImageFileLocation();
        if (path != null) {
            return OpenFileUtil.getUri(getContext(), new File(path));
        } else {
            return null;
        }

    }
    /**
     * Path of a new temporary image file in the send-picture folder.
     *
     * @return
     */
    private String getTempImageFileLocation() {


        try {
            String dirname = SendImageHelper.getSendPicSavedDir(getContext());
            File dirFile = new File(dirname);
            if (!dirFile.exists())
                dirFile.mkdirs();

            // The name has the form p_<millis>local_sendpic_temp.jpg. On an exception the field
            // keeps its previous value, which may be null.
            __tempImageFileLocation = dirFile.getAbsolutePath() + "/p_" + System.currentTimeMillis()
                    + "local_sendpic_temp.jpg";
        } catch (Exception ex) {
            Log.e("tjl","【SendPic】读取本地用户的发送图片临时存储路径时出错了，" + ex.getMessage(), ex);
        }
        return __tempImageFileLocation;
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters the click listener when it is registered; the next click registers it again.
        if (mEventSubscriber != null && EventBus.getDefault().isRegistered(mEventSubscriber)) {
            EventBus.getDefault().unregister(mEventSubscriber);
        }
        isRegister = false;
    }

    public void setPickDataListener(MarkVideoVoView.PickDataListener pickDataListener) {
        this.pickDataListener = pickDataListener;
    }


    /**
     * Adds directly to the adapter without notifying the listener.
     */
    public void addData(MarkRuleContent s) {
        mMarkImgAdapter.add(s);
    }
    public void addData(List<MarkRuleContent> s) {
        mMarkImgAdapter.addAll(s);
    }
}
