/*
 * Shows up to nine mark photos in a grid and adds new ones from the camera or the gallery, drawing
 * a text watermark on each before it is listed. The first click on any grid item registers the
 * item-click listener on the event bus. From then on, ActivityResultEvents whose request code
 * matches one of this view's two random codes reach onParantActivityResult. That method copies or
 * locates the photo on a new thread and builds the watermark from the cached user, the current
 * location and the mark, point and mark-type tables. The main thread then adds the resulting path
 * to the adapter and passes it to the PickDataListener. Both the picker and the image viewer are
 * started through the fragment given to setActivity.
 */
package com.elbetra.feature.patrol.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.selsatec.android.BitmapHelper;
import com.selsatec.android.IntentFactory;
import com.selsatec.android.OpenFileUtil;
import com.selsatec.android.PictureHelper;
import com.selsatec.android.UriToFileHelper;
import com.selsatec.epc.common.file.FileHelper;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.adapter.MarkImgAdapter;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageWrapper;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.SnowflakeUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkImgView extends RelativeLayout {
    private GridView mRecivedGridView;
    /**
     * Both request codes are drawn per instance in initView, so results for different instances of
     * this view usually carry different codes on the shared event bus. They are public so a host
     * can compare them.
     */
    public int MARK_IMG_CHOOSE_PHOTO ;
    public int MARK_IMG_TAKE_PHOTO ;
    private Fragment activity;
    private MarkImgAdapter mMarkImgAdapter;
    private SendImageWrapper.SendImageChoicePopWindow menuWindowForSendPic = null;
    //检测是否登记
    private boolean isRegister = false;
    /**
     * Holds the anonymous click listener once it is registered, so onDetachedFromWindow
     * unregisters that same object.
     */
    private Object mEventSubscriber = null;
    // local temp file name
    private String __tempImageFileLocation = null;
    private PickImgOptionsDialog mPickImgOptionsDialog;
    /**
     * Receives each added image path and each delete click. It may be null, and every use checks
     * for that.
     */
    private  MarkVideoView.PickDataListener pickDataListener;
   private  SnowflakeUtil snowflakeUtil;
   /**
    * Stored on each new content item and used to look up the mark, and through it the point, for
    * the watermark lines.
    */
   private long imId;
    /**
     * Stored on each new content item and used in the SQL that finds the mark-type name for the
     * watermark.
     */
    private Long imrId;

    public void setActivity(Fragment activity) {
        this.activity = activity;
    }

    public MarkImgView(Context context) {
        super(context);
        initView(context);
    }

    public MarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MarkImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        snowflakeUtil=new SnowflakeUtil();
        Random rand = new Random();
         // nextInt(1000) gives 0 to 999. If it returns 417, camera results use 417 and gallery
         // results use 418.
         int randnub = rand.nextInt(1000);
         this.MARK_IMG_TAKE_PHOTO=randnub;
        this.MARK_IMG_CHOOSE_PHOTO=randnub+1;

        LayoutInflater.from(context).inflate(R.layout.layout_mark_img_view, this, true);
        mRecivedGridView = (GridView) findViewById(R.id.sample_detail_receive_attachment_gridview);
        // The adapter starts empty, and nine is set as its image cap.
        mMarkImgAdapter = new MarkImgAdapter(getContext(), new ArrayList<String>(),true);
        mMarkImgAdapter.setMAX_IMG_COUNT(9);
        mMarkImgAdapter.setOnItemClickListener(new MarkImgAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String item, View view, int position) {

                if (!isRegister) {
                    // Inside the anonymous class, this is the listener itself, whose @Subscribe
                    // method below receives the events. Because registration happens on the first
                    // click, no result reaches this view before the grid has been touched once.
                    mEventSubscriber = this;
                    EventBus.getDefault().register(this);
                    isRegister = true;
                }
                // The last position opens the picker choice, unless nine paths are already listed.
                if (position == mMarkImgAdapter.getCount() - 1) {

                    if(mMarkImgAdapter.getList().size()>=9)return;
                    showChoice();

                } else {
                    // Paths starting with http open in the URL viewer, which is also given the
                    // send-picture folder. Any other path is opened as a local file.
                    if (item.startsWith("http")) {
                        activity.startActivity(IntentFactory.createImageViewActivityIntent_fromUrlGlde(
                                activity.getContext(), item, SendImageHelper.getSendPicSavedDir(activity.getContext())));
                    } else {
                        activity.startActivity(IntentFactory.createImageViewActivityIntent_fromFile(
                                activity.getContext(), item));
                    }
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                // Only the listener is told about the delete; the adapter's list is not changed
                // here.
                if (pickDataListener != null) {
                    pickDataListener.doDelete(item);
                }
            }

            @Subscribe
            public void onEventMainThread(ActivityResultEvent event) {
                // Every registered subscriber receives every ActivityResultEvent, so codes that
                // belong to other views or screens are ignored here.
                if (
                    event.getRequestCode() == MARK_IMG_TAKE_PHOTO
                    || event.getRequestCode() == MARK_IMG_CHOOSE_PHOTO
                ) {
                    onParantActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
                }
            }
        });

        mRecivedGridView.setAdapter(mMarkImgAdapter);

        // Posted so it runs after layout, when getWidth is known. A zero width leaves the
        // adapter's width unchanged.
        post(() -> {
            // 计算实际布局宽度
            int width = getWidth();
            if (width != 0) {
                mMarkImgAdapter.setWidth(width);
            }
        });
    }

    /**
     * The dialog is built only once, but its listener is set again on each call. Either option
     * starts an intent whose result comes back through the event bus.
     */
    public void showChoice() {
        // 弹出一个选择界面对话框，在这个对话框界面里可以选择发送图片的方式
        if (mPickImgOptionsDialog == null) {
            mPickImgOptionsDialog = new PickImgOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        }

        mPickImgOptionsDialog.setListener(new PickImgOptionsDialog.PickOptionListener() {
            @Override
            public void toTakePhoto() {
                doTakePhoto();
            }

            @Override
            public void doPickLocal() {
                doChoosePhoto();
            }

        });
        mPickImgOptionsDialog.show();

    }
    public void doTakePhoto() {
        // getTempImageFileUri also stores the path in __tempImageFileLocation, which the camera
        // result reads later.
        PictureHelper.takePhoto(activity, MARK_IMG_TAKE_PHOTO, getTempImageFileUri());
    }
    public void doChoosePhoto() {
        PictureHelper.choosePhoto2(activity, MARK_IMG_CHOOSE_PHOTO);
    }

    /**
     * Only RESULT_OK continues; cancelled or failed results add nothing.
     */
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
        }else {
            return;
        }

        // File copying, database queries and bitmap work all run inside this emitter on a new
        // thread. Each early return emits nothing, so the grid stays unchanged.
        Observable<IotMarkContent> observable = Observable.create(emitter -> {
            String photoLocalFilePath="";
            if (requestCode == MARK_IMG_TAKE_PHOTO) {
                // 拍照
                photoLocalFilePath = __tempImageFileLocation;
                // A null location means no temp path could be built when the camera was started.
                if(__tempImageFileLocation==null) {
                    ToastUtils.toast(R.string.chat_sendpic_image_sdcar_error);
                    return;
                }
            } else if (requestCode == MARK_IMG_CHOOSE_PHOTO) {
                // 从相册选择
                if (data == null || data.getData() == null) {
                    return;
                }

                Uri originalPhotoForChoose = data.getData();

                // 复制到临时文件
                File originalPhotoFile = UriToFileHelper.uri2File(getContext(), originalPhotoForChoose);
                // Calling getTempImageFileLocation here also replaces __tempImageFileLocation with
                // a fresh name for the copy.
                File f = new File(getTempImageFileLocation());

                boolean coped = false;
                if (originalPhotoFile != null) {
                    try {
                        // A thrown exception leaves coped false, so it is handled below like a
                        // failed copy.
                        coped = FileHelper.copyFile(originalPhotoFile, f);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("tjl", e.getMessage(), e);

                    }
                    if (!coped) {
                        MyToastUtil.showShort(getContext(), "您的SD卡可能存在问题，请重新插拨后再试！");
                        return;
                    }

                    Log.e("tjl","【SendPic】CHOOSE_BIG_PICTURE2: data = " + data + ",originalPhotoForChoose="+originalPhotoForChoose);

                    if (originalPhotoForChoose != null) {
                        photoLocalFilePath = f.getAbsolutePath();
                        Log.e("tjl","选择文件，复制到文件夹 最终的地址="+photoLocalFilePath+",file.size="+f.length()+" bit");
                    }
                } else {
                    return;
                }
            }



            // Each item gets a new snowflake id and the device IMEI, along with the mark and rule
            // ids.
            IotMarkContent mMarkContentVo = new IotMarkContent();
            mMarkContentVo.setId(snowflakeUtil.getId());
            mMarkContentVo.setImId(imId);
            mMarkContentVo.setImrId(imrId);
            mMarkContentVo.setIdSn(MyPhoneUtils.getIMEI());
            Log.e("tjl","开始添加水印及压缩图片，地址="+photoLocalFilePath+",初始大小="+new File(photoLocalFilePath).length()/1024+"kb");

            try {
                // Joins mark types to mark rules on imrMarkTypeId, so the type of the rule with id
                // imrId can be named in the watermark.
                String sql= "select iot_mark_type.* from iot_mark_type left join iot_mark_rule on iot_mark_type.imtId=iot_mark_rule.imrMarkTypeId WHERE  iot_mark_rule.imrId = '"+imrId+"'";
                StringBuilder builder = new StringBuilder("");
                CimsUser mCimsUser=ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
                // The watermark lines come in this order: inspector, time and place; then route,
                // stake and coordinates when the point is found; then mark type. Each line ends
                // with a newline.
                builder.append("巡查人:" + mCimsUser.getuNickname() + "\n");
                builder.append("时间：" + Constants.zDateFormat.format(new Date()) + "\n");
                builder.append("地点：" + Constants.NowLocation + "\n");
                DBService mark_tDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
                DBService point_tDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                // The mark is looked up by id, then its point by ipId. A missing mark, ipId or
                // point skips the route, stake and coordinate lines.
                IotMark iotMark = (IotMark) mark_tDBService.queryForColumnFirst("id",Long.valueOf(imId));
                if(iotMark!=null){
                    Long ipId=iotMark.getIpId();
                    if(ipId!=null){
                        IotPoint iotPoint = (IotPoint) point_tDBService.queryForColumnFirst("id",ipId);
                        if(iotPoint!=null){
                            String roadname=iotPoint.getRoadname();
                            String ipRoadCode=iotPoint.getIpRoadCode();
                            String ipLatShortStr=iotPoint.getIpLatShortStr();
                            String ipLngShortStr=iotPoint.getIpLngShortStr();
                            Double ipStake = iotPoint.getIpStake();
                            builder.append("路线："  +roadname +"-"+ ipRoadCode +"\n");
                            // The stake line needs a non-null stake. The coordinate line needs
                            // both short strings to be non-empty.
                            if(ipStake!=null) {
                                builder.append("桩号："+iotPoint.getIpStakeStr() + "\n");
                            }
                            if (!TextUtils.isEmpty(ipLngShortStr) && !TextUtils.isEmpty(ipLatShortStr)) {
                                builder.append("经纬度：" + ipLngShortStr + "," + ipLatShortStr + "\n");
                            }
                        }

                    }
                }



                DBService iot_mark_typeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
                List<IotMarkType> mTypeList = iot_mark_typeDBService.queryDataBySql(sql, iot_mark_typeDBService.getDao().getRawRowMapper());
                // Only the first matching type is named; no match means no type line.
                if(mTypeList.size()!=0){
                    builder.append("标记类型:" + mTypeList.get(0).getImtName() + "\n");
                }


                Log.e("tjl","水印文字="+builder.toString());
                int[] realtargetSize = new int[2];
                // The photo is decoded with a sample size computed from the file and a 780 by 1040
                // target, so a large image is read at reduced size before the text is drawn.
                realtargetSize[0] = 780;
                realtargetSize[1] = 1040;

                Bitmap map1 = BitmapHelper.loadLocalBitmap(photoLocalFilePath, BitmapHelper.computeSampleSize2(photoLocalFilePath, realtargetSize[0], realtargetSize[1]));
                Bitmap map2 = WaterMark.drawTextToBitmap(getContext(), map1, builder.toString());
                String path = SendImageHelper.getSendPicSavedDir(getContext()) + File.separator + "T_" + System.currentTimeMillis() + "temp.jpg";
                // Saved at quality 85 under a name built from the current time in milliseconds,
                // inside the send-picture folder.
                boolean saved = BitmapHelper.saveBitmapToFile(map2, 85, new File(path));
                Log.e("tjl","水印bitmap文件保存是否成功="+saved+"，地址="+path+",最终大小="+new File(path).length()/1024+"kb");
                // The item points at the watermarked path when it was saved, else at the original photo.
                mMarkContentVo.setImcContent(saved ? path : photoLocalFilePath);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building the watermark still emits the item, pointing at the
                // unmarked photo.
                mMarkContentVo.setImcContent(photoLocalFilePath);
            }

            emitter.onNext(mMarkContentVo);
        });

        // 切换线程
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(mRatingInfo ->
        {
            // Runs on the main thread. The adapter shows the path, and the listener receives it
            // with 0L as the second argument.
            mMarkImgAdapter.add(mRatingInfo.getImcContent());
            if (pickDataListener != null) {
                pickDataListener.doAdd(mRatingInfo.getImcContent(),0L);
            }
        });


    }
    /**
     * Uri of a new temporary image file for the camera.
     *
     * @return
     */
    private Uri getTempImageFileUri() {
        // Each call makes a new path, so the Uri handed to the camera and the stored location
        // always name the same file.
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
            // Creates the folder if it is missing. The image file itself is created later by the
            // camera or by the copy.
            if (!dirFile.exists())
                dirFile.mkdirs();

            // The name has the form p_<millis>local_sendpic_temp.jpg inside the send-picture
            // folder.
            __tempImageFileLocation = dirFile.getAbsolutePath() + "/p_" + System.currentTimeMillis()
                    + "local_sendpic_temp.jpg";
        } catch (Exception ex) {
            Log.e("tjl","【SendPic】读取本地用户的发送图片临时存储路径时出错了，" + ex.getMessage(), ex);
        }
        // If an exception was thrown, the field keeps its previous value, which may be null.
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

    public void setPickDataListener(MarkVideoView.PickDataListener pickDataListener) {
        this.pickDataListener = pickDataListener;
    }

    /**
     * Must be set before a photo result is processed, because onParantActivityResult reads it on
     * the worker thread.
     */
    public void setImId(long imId) {
        this.imId = imId;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    /**
     * Adds to the adapter without calling the PickDataListener, for paths the caller already
     * knows.
     */
    public void addData(String s) {
        mMarkImgAdapter.add(s);
    }
    /**
     * Same as the single-path form, for a whole list.
     */
    public void addData(List<String> s) {
        mMarkImgAdapter.addAll(s);
    }
}
