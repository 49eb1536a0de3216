/*
 * An image-attachment grid that lets the user take or pick up to nine photos, stamps each with a
 * text watermark and shows it as a thumbnail. Tapping the last cell opens a choice popup. The
 * camera or gallery request goes out through the host Activity with request codes chosen at random
 * per view. Results come back as ActivityResultEvent on EventBus, to which the grid's click
 * listener subscribes on the first tap. onParantActivityResult then finds or copies the image and
 * loads it downscaled. It draws user, time, place and road details on it on a background thread
 * and saves a new JPEG. On the main thread it adds the path to the adapter and tells
 * PickDataListener. setActivity must be called before any tap, because the popup, camera and image
 * viewer all use that Activity.
 */
package com.elbetra.feature.patrol.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.selsatec.android.BitmapHelper;
import com.selsatec.android.IntentFactory;
import com.selsatec.android.OpenFileUtil;
import com.selsatec.android.PictureHelper;
import com.selsatec.android.UriToFileHelper;
import com.selsatec.epc.common.file.FileHelper;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.maintainmanage.adapter.CommonImgAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageWrapper;
import com.elbetra.util.SnowflakeUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonImgView extends RelativeLayout {

    private GridView mRecivedGridView;
    private CommonImgAdapter mMarkImgAdapter;
    private long imId;
    private Long imrId;

    /**
     * Both codes are assigned in initView so that results can be matched to this view instance.
     * The choose code is always the take code plus one.
     */
    public int MARK_IMG_TAKE_PHOTO = 0;
    public int MARK_IMG_CHOOSE_PHOTO = 0;

    private SendImageWrapper.SendImageChoicePopWindow menuWindowForSendPic = null;

    /**
     * Tracks whether the click listener is registered on EventBus. It is reset on detach so the
     * next tap registers again.
     */
    private boolean isRegister = false;
    private Activity activity;
    private SnowflakeUtil snowflakeUtil;

    /**
     * Holds the most recent temp path. It is overwritten by every getTempImageFileLocation call,
     * and the camera branch of the result handler reads it back as the photo's location.
     */
    private String __tempImageFileLocation = null;

    /**
     * The object actually registered, kept so onDetachedFromWindow can unregister the same
     * instance.
     */
    private Object mEventSubscriber;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public CommonImgView(Context context) {
        super(context);
        initView(context);
    }

    public CommonImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        snowflakeUtil = new SnowflakeUtil();
        // nextInt(1000) yields 0..999, so the take code is 0..999 and the choose code is 1..1000.
        MARK_IMG_TAKE_PHOTO = new Random().nextInt(1000);
        MARK_IMG_CHOOSE_PHOTO = MARK_IMG_TAKE_PHOTO + 1;
        LayoutInflater.from(context).inflate(R.layout.layout_mark_img_view, this, true);

        mRecivedGridView = findViewById(R.id.sample_detail_receive_attachment_gridview);
        mMarkImgAdapter = new CommonImgAdapter(getContext(), new ArrayList<String>(), true);
        // The same limit of 9 is checked again in the click handler before the popup opens.
        mMarkImgAdapter.setMAX_IMG_COUNT(9);
        mMarkImgAdapter.setOnItemClickListener(new CommonImgAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (!isRegister) {
                    // Here this is the anonymous listener, whose @Subscribe method below receives
                    // the results. Registration is deferred to the first tap, which always comes
                    // before any photo request.
                    EventBus.getDefault().register(this);
                    mEventSubscriber = this;
                    isRegister = true;
                }
                /** 说明点击的是添加按钮 */
                if (position == (mMarkImgAdapter.getCount() - 1)) {
                    if (mMarkImgAdapter.getList().size() >= 9) {
                        return;
                    }

                    showChoice();

                } else {
                    /** 浏览大图 */
                    activity.startActivity(IntentFactory.createImageViewActivityIntent_fromFile(activity, item));
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                // Deletion is forwarded to the listener only when one is set.
                if (pickDataListener != null) {
                    pickDataListener.doDelete(item);
                }
            }

            @Subscribe
            public void onEventMainThread(ActivityResultEvent event) {
                // Every ActivityResultEvent on the bus arrives here. Only this view's two codes
                // are handled.
                if (event.getRequestCode() == MARK_IMG_TAKE_PHOTO || event.getRequestCode() == MARK_IMG_CHOOSE_PHOTO) {
                    onParantActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
                }
            }
        });


        mRecivedGridView.setAdapter(mMarkImgAdapter);

        // The width is only known after layout, so it is read in a posted task. A width of 0
        // leaves the adapter's own width.
        this.post(new Runnable() {
            @Override
            public void run() {
                int width = CommonImgView.this.getWidth();
                if (width != 0) {
                    mMarkImgAdapter.setWidth(width);
                }
            }
        });
    }



    /**
     * The popup is built once and reused. Each button click dismisses it, then starts the gallery
     * or the camera according to the button id.
     */
    public void showChoice() {
        if (menuWindowForSendPic == null) {
            View.OnClickListener paramOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View paramAnonymousView) {
                    menuWindowForSendPic.dismiss();
                    switch (paramAnonymousView.getId()) {
                        case R.id.chatting_list_view_sendpic_choice_dialog_btn_pick_photo:
                            doChoosePhoto();
                            break;
                        case R.id.chatting_list_view_sendpic_choice_dialog_btn_take_photo:
                            doTakePhoto();
                            break;
                        default:
                            break;
                    }
                }
            };
            menuWindowForSendPic = new SendImageWrapper.SendImageChoicePopWindow(activity, paramOnClickListener);
        }
        //设置弹出窗体的高是整个屏幕的高度
        menuWindowForSendPic.setHeight(ScreenUtils.getScreenHeight());
        //取消剪切
        menuWindowForSendPic.setClippingEnabled(false);
        menuWindowForSendPic.getContentView().measure(0, 0);
        int finalHeight = menuWindowForSendPic.getContentView().getMeasuredHeight();
        // The popup is anchored to this view at the bottom gravity. It is stretched to the full
        // screen height and not clipped, as set above.
        menuWindowForSendPic.showAtLocation(CommonImgView.this, Gravity.BOTTOM, 0, 0);
    }


    public void doTakePhoto() {
        // getTempImageFileUri creates a new timestamped target and stores it in
        // __tempImageFileLocation, where the take-photo result will look for the file.
        PictureHelper.takePhoto(activity, MARK_IMG_TAKE_PHOTO, getTempImageFileUri());
    }

    public void doChoosePhoto() {
        PictureHelper.choosePhoto2(activity, MARK_IMG_CHOOSE_PHOTO);
    }



    public void onParantActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Cancelled or failed results are dropped. Otherwise the work below runs on a new thread
        // and emits either one path or nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                StringBuilder title = new StringBuilder();
                //看看本地用户
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

                title.append("处理人:" + cimsUser.getuNickname() + "\n");
                title.append("时间：" + Constants.zDateFormat.format(new Date()) + "\n");
                title.append("地点：" + Constants.NowLocation + "\n");
                if (DBCommon.nowlocation != null) {
                    title.append("经纬度：" + DBCommon.nowlocation.getLongitude() + "," + DBCommon.nowlocation.getLatitude() + "\n");
                }
                String[] directions = new String[]{"上行方向", "下行方向", "上下双向"};

                if (DBCommon.sMilestoneInfo != null) {
                    // getRoadDirection is used as an index into directions: 0, 1 and 2 select up,
                    // down and both directions.
                    title.append("路线：" + DBCommon.sMilestoneInfo.getRoadName() + "," + DBCommon.sMilestoneInfo.getRoadCode() + "," + directions[DBCommon.sMilestoneInfo.getRoadDirection()] + "," + Stake2FloatUtils.FloatToMilestoneNo(DBCommon.sMilestoneInfo.getMilestoneNo()));
                }
                String m_resultjpgFce = "";
                // 当拍摄大图时
                if (requestCode == MARK_IMG_TAKE_PHOTO) {
                    // Null when no temp path could be built. A toast is shown and nothing is
                    // emitted.
                    if (null == __tempImageFileLocation) {
                        ToastUtils.toast(R.string.chat_sendpic_image_sdcar_error);
                        return;
                    }
                    m_resultjpgFce = __tempImageFileLocation;
                    // 当选择大图时
                } else if (requestCode == MARK_IMG_CHOOSE_PHOTO) {
                    // 说明用户没有选择文件
                    if (null == data) return;
                    if (null == data.getData()) return;
                    Uri originalPhotoForChoose = data.getData();

                    // The gallery URI is resolved to a file and copied into a fresh temp file, so
                    // the steps after work on a private copy. If the URI resolves to no file, the
                    // path stays "" and processing continues to the load step.
                    File file = UriToFileHelper.uri2File(getContext(), originalPhotoForChoose);
                    File newFile = new File(getTempImageFileLocation());
                    boolean res = false;
                    if (null == file) {
                        m_resultjpgFce = "";
                    } else {
                        // 将选择的图片复制到私有目录
                        try {
                            res = FileHelper.copyFile(file, newFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("CommonImgView", e.getMessage(), e);
                        }
                        // A failed or throwing copy shows a toast and emits nothing.
                        if (!res) {
                            ToastUtils.toast(R.string.chat_sendpic_image_sdcar_error);
                            return;
                        }
                        Log.e("CommonImgView", "【SendPic】CHOOSE_BIG_PICTURE2: data = " + data + ",originalPhotoForChoose=" + originalPhotoForChoose);
                        if (originalPhotoForChoose != null) {
                            m_resultjpgFce = newFile.getAbsolutePath();
                            Log.e("CommonImgView", "选择文件，复制到文件夹 最终的地址=" + m_resultjpgFce + ",file.size=" + newFile.length() + " bit");
                        } else {
                            m_resultjpgFce = "";
                        }
                    }
                }
                String jpgpath = "";
                //先处理Bitmap
                jpgpath = SendImageHelper.getSendPicSavedDir(getContext()) + File.separator + "T_" + System.currentTimeMillis() + "temp.jpg";
                try {
                    //将图片水印保存
                    File jFile = new File(jpgpath);

                    //获取图片，宽780，高1040
                    Bitmap mbitmap = BitmapHelper.loadLocalBitmap(m_resultjpgFce, BitmapHelper.computeSampleSize2(m_resultjpgFce, 780, 1040));
                    // The watermark text is the multi-line title built above, from user, time,
                    // place, coordinates and route.
                    mbitmap = WaterMark.drawTextToBitmap(getContext(), mbitmap, title.toString());
                    // Saved as JPEG at quality 85. A failed save emits nothing.
                    if (!BitmapHelper.saveBitmapToFile(mbitmap, 85, jFile)) {
                        return;
                    }
                } catch (Exception e) {
                    // Any error while loading, drawing or saving drops the result without a
                    // message to the user.
                    e.printStackTrace();
                    return;
                }


                // The path is emitted only when loading and saving above succeeded.
                emitter.onNext(jpgpath);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String jpgPath) throws Exception {
                // Runs on the main thread. The thumbnail is added first, then the listener
                // receives the same path.
                mMarkImgAdapter.add(jpgPath);
                if (pickDataListener != null) {
                    pickDataListener.doAdd(jpgPath);
                }
            }
        });


    }


    /**
     * 获取用于拍摄的临时文件的地址
     */
    private Uri getTempImageFileUri() {
        // A null path yields a null Uri, which is passed on to the camera request unchanged.
        String loc = getTempImageFileLocation();

        if (null != loc) {
            File desFile = new File(loc);
            return OpenFileUtil.getUri(getContext(), desFile);
        }
        return null;
    }


    /**
     * 获取本地拍摄的备用文件的 存储地址
     */
    private String getTempImageFileLocation() {
        // Creates the directory if missing and builds a new timestamped name on every call. On an
        // exception the field keeps its previous value, which may be null.
        try {
            String picPath = SendImageHelper.getSendPicSavedDir(getContext());
            File __parentDir = new File(picPath);
            if (!__parentDir.exists())
                __parentDir.mkdirs();

            __tempImageFileLocation = __parentDir.getAbsolutePath() + "/p_" + System.currentTimeMillis() + "local_sendpic_temp.jpg";
        } catch (Exception e) {
            Log.e("CommonImgView", "【SendPic】读取本地用户的发送图片临时存储路径时出错了，" + e.getMessage(), e);
        }
        return __tempImageFileLocation;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters only if still registered, and clears isRegister so a later tap registers
        // again.
        if (mEventSubscriber != null && EventBus.getDefault().isRegistered(mEventSubscriber)) {
            EventBus.getDefault().unregister(mEventSubscriber);
            isRegister = false;
        }
    }


    /**
     * Optional; every use checks for null first.
     */
    public void setPickDataListener(PickDataListener pickDataListener) {
        this.pickDataListener = pickDataListener;
    }

    public interface PickDataListener {
        void doAdd(String jpgPath);

        void doDelete(String jpgPath);
    }

    private PickDataListener pickDataListener;

    public void setImId(long imId) {
        this.imId = imId;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    /**
     * Appends a path directly, with no watermark and no listener call, for example to show images
     * that already exist.
     */
    public void addData(String fileName) {
        mMarkImgAdapter.add(fileName);
    }
}
