/*
 * Runs the road (line) collection panel. The user picks a road type, fills in the pre-collection
 * form and takes a start photo; then GPS fixes add up distance while recording, and section and
 * end photos hand off to ArcRoadAddFragment before the road is stored. Camera results come back
 * through setActivityResultEvent, are compressed and watermarked, and are added by addStepFiles.
 * What addStepFiles does next depends on imgTypeDesc, which must be set before the camera opens.
 * Recording flag, ids and coordinates are static fields shared with other classes, and
 * resetViewContent returns all of them to the type-selection state.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.symelix.cameralibrary.util.FileUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.annualreportscollection.entity.ArcFileVo;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.event.ArcAddPointEvent;
import com.elbetra.feature.annualreportscollection.fragment.ArcCollectMainFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcRoadAddFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcRoadNoGenerateFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.patrolchat.Const;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class ArcRoadScrollView extends BaseNestedScrollView {


    public ArcRoadScrollView(Context context) {
        super(context);
    } public ArcRoadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    } public ArcRoadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Weak so this view does not keep the host fragment alive. setBaseFragment has to be called
     * before the image grid is tapped, the camera opens or any fragment is pushed, because those
     * paths read this reference.
     */
    private WeakReference<BaseQMUIFragment> weakReference;

    public void setBaseFragment(BaseQMUIFragment baseFragment) {
        weakReference = new WeakReference<>(baseFragment);
    }

    /**
     * Road types shown as chips. The chosen string becomes roadType on a new bean and selects the
     * route-code prefix in nav2LxbmChooseFragment.
     */
    public static final List<String> typeList = CollectionUtil.toList("国道","省道","县道","乡道","村道","通组道路");

    private ImageView mPauseIv;
    private ImageView mCloseIv;
    private ImageView mSaveIv;
    private TextView mTxtLon;
    private TextView mTxtLat;
    private TextView mTxtWx;
    private TextView mTxtJd;

    private RecyclerView mRvListType;
    private ImageView mTxtAppendImg1;
    RecyclerView mAppendGridView1;
    private BridgeImageRvAdapterPlus<ArcFileVo> mAppendAdapter1;
    private SureCancelDialog sureCancelDialog;

    /**
     * Static so other classes can see whether fixes are being recorded. The pause button flips it,
     * startCollect sets it true and resetViewContent sets it false.
     */
    public static boolean isOnRecordGps = false;

    TextView addSection;
    TextView addPoint;
    ArcRoadCollectPre roadCollectPre;
    ArcRoadCollectWork roadCollectWork;

    /**
     * Running distance in metres from calculateLineDistance while recording. It is shown by
     * roadCollectWork, passed to ArcRoadAddFragment, and zeroed by onAddRoadResult and
     * resetViewContent.
     */
    private double totalDis = 0;

    LinearLayout mAttachLin;
    /**
     * Road being collected. It stays null until a type is picked, which is what the add-section
     * button checks.
     */
    private ArcRoadBean bridgeInfo;

    private static final String imgTypeDesc_Start = "路线开始照片";
    private static final String imgTypeDesc_Span = "分段处照片";
    private static final String imgTypeDesc_End = "路线结束照片";

    /**
     * Tag stamped onto the next photos added. It also decides whether addStepFiles starts
     * collecting or opens the add-section screen, so every caller sets it before calling
     * showChooseImgDialog.
     */
    private String imgTypeDesc = "";//标识上传图片属于哪个

    private String currentRoadType = "";

    /**
     * Shared ids. roadCrowId names the road, roadSectionCrowId tags photos of the current section
     * and filters them on hand-off, and roadLxdm/roadLdxlh are filled when the pre form is saved.
     * resetViewContent sets all four back to empty strings.
     */
    public static String roadCrowId = "";
    public static String roadLxdm = "";
    public static String roadLdxlh = "";
    public static String roadSectionCrowId = "";


    @Override
    protected void onFinishInflate() {
        // Children can only be looked up after the superclass has finished inflating, so every
        // lookup follows this call.
        super.onFinishInflate();

        mPauseIv = (ImageView) findViewById(R.id.arc_caijiroad_add_include_pause);
        mCloseIv = (ImageView) findViewById(R.id.arc_caijiroad_add_include_close);
        mSaveIv = (ImageView) findViewById(R.id.arc_caijiroad_add_include_save);

        mTxtLon = (TextView) findViewById(R.id.arc_caijiroad_add_include_longitude);
        mTxtLat = (TextView) findViewById(R.id.arc_caijiroad_add_include_latitude);
        mTxtWx = (TextView) findViewById(R.id.arc_caijiroad_add_include_wx);
        mTxtJd = (TextView) findViewById(R.id.arc_caijiroad_add_include_jd);


        mRvListType = (RecyclerView) findViewById(R.id.arc_caijiroad_add_type_rvlist);
        mTxtAppendImg1 = (ImageView) findViewById(R.id.arc_caijiroad_add_include_take_photo_iv);
        mAppendGridView1 = (RecyclerView) findViewById(R.id.arc_caijiroad_append_attach_gridview_1);
        mAttachLin = (LinearLayout) findViewById(R.id.arc_caijiroad_append_attach_lin);

        roadCollectPre = findViewById(R.id.arc_caijiroad_pre);
        roadCollectWork = findViewById(R.id.arc_caijiroad_work);

        addSection = findViewById(R.id.arc_caijiroad_add_section);
        addPoint = findViewById(R.id.arc_caijiroad_add_point);

        roadCollectPre.setOnLxbmChooseListener(this::nav2LxbmChooseFragment);

        // Start state: only the type chip list and the close button are visible. The form, work
        // panel, action buttons, photo grid and pause button appear only later.
        roadCollectPre.setVisibility(GONE);
        roadCollectWork.setVisibility(GONE);
        addSection.setVisibility(GONE);
        addPoint.setVisibility(GONE);

        mAppendGridView1.setVisibility(GONE);

        mPauseIv.setVisibility(GONE);

        // The toast reflects the state before the toggle, so tapping while recording reports a
        // pause. Each toggle resets the serial number to the current epoch seconds, as
        // startCollect does.
        mPauseIv.setOnClickListener(v->{
            if(isOnRecordGps){
                MyToastUtil.showShort(getContext(), "暂停成功");
            }else{
                MyToastUtil.showShort(getContext(), "恢复采集");
            }
            isOnRecordGps = !isOnRecordGps;
            mPauseIv.setImageResource(isOnRecordGps ? R.drawable.icon_cj_pause : R.drawable.icon_cj_play);
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
        });

        // On confirmation the panel collapses and resetViewContent discards the road in progress,
        // including its photos and distance. Cancel only closes the dialog.
        mCloseIv.setOnClickListener(v->{
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtSure("退出").setTxtCancel("取消").setContent("您确定要退出线采集吗！").
                    setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        collapse();
                        resetViewContent();

                    }).setOnCancleClickListener(v1 -> {

            });
            sureCancelDialog.show();
        });

        mSaveIv.setOnClickListener(v-> doSaveData());

        typeAdapter = new TypeAdapter(getContext(), typeList);
        mRvListType.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW));

        mRvListType.setAdapter(typeAdapter);
        // Picking a type starts a new road. It makes fresh random UUIDs for the road and its first
        // section and hands the same bean object to both the pre and work subviews. Hiding the
        // chip list is what doSaveData checks to know a type has been chosen.
        typeAdapter.setOnItemClickListener((item, view, position) -> {
            bridgeInfo = new ArcRoadBean();
            roadCrowId = UUID.randomUUID().toString();
            roadSectionCrowId = UUID.randomUUID().toString();
            bridgeInfo.setCrowid(roadCrowId);
            bridgeInfo.setRoadType(item);
            currentRoadType = item;
            roadCollectPre.setVisibility(VISIBLE);
            roadCollectPre.setRoadBean(bridgeInfo);
            roadCollectWork.setRoadBean(bridgeInfo);
            mRvListType.setVisibility(GONE);
        });

        mAppendAdapter1 = new BridgeImageRvAdapterPlus<>(getContext(), new ArrayList<>());
        // Caps the grid at nine photos.
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg1.setOnClickListener(v-> showChooseImgDialog());
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<ArcFileVo>() {
            @Override
            public void onItemClick(ArcFileVo item, final View view, int position) {
                // Only the trailing add cell opens the camera. That cell must be the last
                // position, below the cap, with the add button shown. For example, with 3 photos
                // itemCount is 4, so position 3 shoots and positions 0 to 2 open the browser at
                // that index over all photo paths.
                if(position < mAppendAdapter1.getMAX_IMG_COUNT()
                        && position == mAppendAdapter1.getItemCount() - 1
                        && mAppendAdapter1.isShowAddBtn()){
                    showChooseImgDialog();
                }else{
                    List<String> pathList = mAppendAdapter1.getDatas().stream().map(v -> v.getPath()).collect(Collectors.toList());
                    ArrayList<String> preImages = new ArrayList<>();
                    preImages.addAll(pathList);
                    if(weakReference.get() != null) ImageBrowseFragmentPlus.showImageBrowseFragment(weakReference.get(), null, preImages, position);
                }

            }
            @Override
            public void onDeleteClick(ArcFileVo item, int position) {
                SureCancelDialog deleteImageDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                // The photo is removed only after the user confirms. removeData takes a list, so
                // the single item is wrapped.
                deleteImageDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    deleteImageDialog.dismiss();
                    List<ArcFileVo> deleteImages = new ArrayList<>();
                    deleteImages.add(item);
                    mAppendAdapter1.removeData(deleteImages);
                });
                deleteImageDialog.show();
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);

        // Posted so the width is read after layout; before layout it is 0 and is ignored. The
        // subtracted margin term multiplies by 0, so the adapter gets the full container width.
        mAttachLin.post(()->{
            int lw = mAttachLin.getWidth();
            if(lw > 0){
                int ld = (int)(ScreenUtils.getScreenDensity() * 0 * 2);
                mAppendAdapter1.setWidth(lw - ld);
            }
        });

        // Tags the next photo as a section photo, so after capture addStepFiles opens
        // ArcRoadAddFragment for this section.
        addSection.setOnClickListener(v-> {
            if(bridgeInfo == null){
                MyToastUtil.showShort(getContext(), "数据错误，请重启app后重试！");
                return;
            }

            MyToastUtil.showShort(getContext(), "路段分段处请拍照");
            imgTypeDesc = imgTypeDesc_Span;
            showChooseImgDialog();//[添加分段处照片]
        });

        // Builds the add-point event from the saved sections of this route code. The serial is the
        // section count plus one, padded to three digits: 2 saved sections give "003". The stake
        // adds totalDis to the span from the first section's qdzh to the last section's zdzh, in
        // km and converted to metres; a null stake counts as 0. Any database failure leaves serial
        // "001" and only totalDis.
        addPoint.setOnClickListener(v -> {
            ArcAddPointEvent event = new ArcAddPointEvent();
            double currTotalDis = totalDis;
            if(bridgeInfo != null){
                event.setLxbm(bridgeInfo.getLxbm());
                event.setLxmc(bridgeInfo.getLxmc());
                try {
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class);
                    // Single quotes in the route code are doubled so they stay inside the SQL
                    // string literal. Ordering by ldxlh makes index 0 the first section and the
                    // last index the latest.
                    List<ArcRoadSectionBean> list = dataBase.queryDataBySql("select * from road_section_bean where lxbm= '" + StrUtil.replace(bridgeInfo.getLxbm(), "'", "''") + "' order by ldxlh asc", dataBase.getDao().getRawRowMapper());
                    event.setLdxlh(String.format("%03d", list.size() + 1));
                    if(CollectionUtil.isNotEmpty(list)){
                        double firstDis = list.get(0).getQdzh() != null ? list.get(0).getQdzh() : 0;
                        double secondDis = list.get(list.size() - 1).getZdzh() != null ? list.get(list.size() - 1).getZdzh() : 0;
                        currTotalDis += (secondDis - firstDis) * 1000;
                    }
                } catch (Exception e){
                    event.setLdxlh("001");
                }
            }
            // Converts metres to km rounded to 3 decimals. For example, totalDis 250 with saved
            // sections spanning 0.0 to 1.2 km gives 250 + 1200 = 1450 m, so the stake is 1.450.
            event.setStake(NumberUtil.round(currTotalDis / 1000, 3).doubleValue());
            EventBus.getDefault().post(event);
        });
    }

    /**
     * Maps the chosen road type to a route-code prefix and opens the code generator with it. A
     * type with no matching case leaves the prefix as an empty string. Nothing opens if the host
     * fragment is gone.
     */
    private void nav2LxbmChooseFragment(){
            if(TextUtils.isEmpty(currentRoadType)){
                MyToastUtil.showShort(getContext(), "数据错误，请退出App后重试");
                return;
            }

            String lxbm = "";

            switch (currentRoadType){
                case "国道":
                    lxbm = "G";
                    break;
                case "省道":
                    lxbm = "S";
                    break;
                case "县道":
                    lxbm = "X";
                    break;
                case "城市道路":
                    lxbm = "D";
                    break;
                case "乡道":
                    lxbm = "Y";
                    break;
                case "村道":
                    lxbm = "C";
                    break;
                case "通组道路":
                    lxbm = "W";
                    break;
                case "美丽乡村路":
                    lxbm = "VM";
                    break;
                case "拟建道路":
                    lxbm = "V";
                    break;
                case "专用公路":
                    lxbm = "Z";
                    break;

            }

            if(weakReference != null && weakReference.get() != null) ArcRoadNoGenerateFragment.showArcRoadNoGenerateFragment(weakReference.get(), lxbm);

    }

    /**
     * Works in two stages chosen by which subview is visible. In the pre stage it validates the
     * form, records the route code with serial "001", and insists on a start photo; if none exists
     * it tags the next photo as a start photo and opens the camera. In the work stage it asks for
     * confirmation, then either demands an end photo or hands over only the photos of the current
     * section as JSON.
     */
    private void doSaveData(){
        if(mRvListType.getVisibility() == VISIBLE){
            MyToastUtil.showShort(getContext(), "请选选择采集对象");
            return;
        }
        List<ArcFileVo> dataList = mAppendAdapter1.getDatas();
        if(roadCollectPre.getVisibility() == VISIBLE){
            if(!roadCollectPre.checkAndSetData()) return;
            ArcRoadBean arcRoadBean = roadCollectPre.getRoadBean();
            if(arcRoadBean != null){
                roadLxdm = arcRoadBean.getLxbm();
                roadLdxlh = "001";
            }
            // Counting by tag means a start photo taken earlier for this road satisfies the check.
            // In that case the camera is not reopened.
            long size = dataList.stream().filter(v -> StrUtil.equals(v.getImageTypeDesc(), imgTypeDesc_Start)).count();
            if(size == 0) {
                MyToastUtil.showShort(getContext(), "请拍摄起点照片");
                imgTypeDesc = imgTypeDesc_Start;
                showChooseImgDialog();
                return;
            }
        }
        if(roadCollectWork.getVisibility() == VISIBLE) {
            SureCancelDialog collectFinishDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            collectFinishDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否结束采集?").setOnSureClickListener(v -> {
                collectFinishDialog.dismiss();

                long countLen = dataList.stream().filter(vo -> StrUtil.equals(vo.getImageTypeDesc(), imgTypeDesc_End)).count();

                if (countLen == 0) {
                    MyToastUtil.showShort(getContext(), "请拍摄止点照片");
                    imgTypeDesc = imgTypeDesc_End;
                    showChooseImgDialog();
                } else {
                    // The same hand-off as at the end of addStepFiles: photos are filtered to
                    // roadSectionCrowId before being serialised. If there are no photos the JSON
                    // stays null.
                    if(weakReference != null && weakReference.get() != null){
                        String filterFileListJsonStr = null;
                        if (CollectionUtil.isNotEmpty(dataList)){
                            List<ArcFileVo> filterList = dataList.stream().filter(c -> TextUtils.equals(c.getRoadSectionId(), roadSectionCrowId)).collect(Collectors.toList());
                            Gson gson = new Gson();
                            filterFileListJsonStr = gson.toJson(filterList);
                        }
                        ArcRoadAddFragment.startArcCollectMainFragmentForResult(weakReference.get(), bridgeInfo, totalDis, currentRoadType, filterFileListJsonStr);
                    }
                }
            });
            collectFinishDialog.show();
        }
    }

    /**
     * Stores every photo in the adapter as JSON on the work bean, stamps a local creation time and
     * inserts the bean. It collapses and resets only after a successful insert, so a failed insert
     * leaves the road on screen for another try.
     */
    private void doSaveRoad(){

        if(mAppendAdapter1 == null) return;

        List<ArcFileVo> attachList = mAppendAdapter1.getDatas();

        ArcRoadBean roadBean = roadCollectWork.getRoadBean();

        Gson gson = new Gson();
        String json = gson.toJson(attachList);
        roadBean.setPictureList(json);

        roadBean.setLocalCreateTime(DateUtil.now());
        try {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
            dbService.insert(roadBean);

            collapse();
            resetViewContent();
        } catch (Exception e){
            e.printStackTrace();
            MyToastUtil.showShort(getContext(), "保存失败，请重试");
        }
    }

    File outputImage;
    Uri imageUri;

    /**
     * Creates an empty target file named by the current second under the app photo folder. The
     * camera writes into it through a FileProvider URI. The file is kept in outputImage so the
     * result handler can find it; two shots in the same second share one name.
     */
    private void showChooseImgDialog(){
        String time = DateUtil.format(DateUtil.date(), "yyyyMMdd_HHmmss");
        outputImage = new File(com.elbetra.config.Constants.APP_PHOTOS_DIR.getAbsolutePath() + File.separator + "img_" + time + ".jpg");
        outputImage.getParentFile().mkdirs();
        try {
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri= FileProvider.getUriForFile(getContext(), "com.elbetra.patrolchat.provider", outputImage);
        //启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if(weakReference != null) weakReference.get().startActivityForResult(intent, COLLECT_PICTURE_USE_CAMERA_REQUESTY);
    }

    /**
     * Request code checked in setActivityResultEvent to recognise camera results from this view.
     */
    public static final int COLLECT_PICTURE_USE_CAMERA_REQUESTY = 1120;

    /**
     * Only successful results are handled. For the camera code the photo is compressed off the
     * caller's path, and the handler receives the compressed path in msg.obj when what is 100.
     * Other message codes are ignored.
     */
    @Override
    public void setActivityResultEvent(ActivityResultEvent event) {
        if(event.getResultCode() == Activity.RESULT_OK){
            if(event.getRequestCode() == COLLECT_PICTURE_USE_CAMERA_REQUESTY){
                if(outputImage != null && outputImage.exists()){

                    Log.d("tjl", "拍摄图片成功" + outputImage.getAbsolutePath());
                    String imageCropOutputPath = outputImage.getAbsolutePath();

                    BitmapCompressUtil.get().compressImgFile(getContext(), imageCropOutputPath, 500, new Handler(msg -> {
                        if(msg.what == 100){
                            String path =  (String)msg.obj;
                            List<String> imgList = new ArrayList<>();
                            imgList.add(path);
                            addStepFiles(imgList);
                        }
                        return  false;
                    }));
                } else {
                    MyToastUtil.showShort(getContext(), "拍摄图片失败，文件不存在");
                }
            } else if(event.getRequestCode() == 999 && event.getResultCode() == Activity.RESULT_OK){
                Log.d("tjl", "ArcRoadAddFragment.REQ_CODE");
            }
        }
    }

    /**
     * Wraps each compressed photo in an ArcFileVo carrying the current section id, tag, capture
     * time and on-screen coordinates. Ids continue from the adapter's item count: with 4 items the
     * first new id is 5. The coordinates are parsed from the latitude and longitude text views, so
     * they are the last values setLocationInfo2View displayed.
     */
    public void addStepFiles(List<String> result) {

        int arcFileId = mAppendAdapter1.getItemCount();
        Date currDate = new Date();
        long collectTime = currDate.getTime();
        List<ArcFileVo> imgList = new ArrayList<>();
        for(int i = 0; i < result.size(); i++){

            ArcFileVo taskPointAttachInfo = new ArcFileVo();
            taskPointAttachInfo.setRoadSectionId(roadSectionCrowId);
            taskPointAttachInfo.setImageTypeDesc(imgTypeDesc);
            ++arcFileId;
            taskPointAttachInfo.setBaseObjId(arcFileId);
            taskPointAttachInfo.setCollectTime(collectTime);
            taskPointAttachInfo.setLocalFilePath(result.get(i));

            taskPointAttachInfo.setLatitude(NumberUtil.round(mTxtLat.getText().toString(), 6).doubleValue());
            taskPointAttachInfo.setLongitude(NumberUtil.round(mTxtLon.getText().toString(), 6).doubleValue());
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            Bitmap srcBitmap = BitmapFactory.decodeFile(result.get(i));
            // Watermark text is the collector's nickname and the coordinates to six decimals. The
            // watermarked copy's saved path replaces the compressed path on the record.
            String watermarkTitle = String.format("采集人员:%s\n经纬度:%s %s", cimsUser.getuNickname(), NumberUtil.round(taskPointAttachInfo.getLatitude(), 6), NumberUtil.round(taskPointAttachInfo.getLongitude(), 6));
            Bitmap waterBitmap = WaterMark.drawTextToBitmap(getContext(), srcBitmap, watermarkTitle);
            Const constObj = MyApplication.getInstance(getContext())._const;
            String photoSavePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", waterBitmap);
            taskPointAttachInfo.setLocalFilePath(photoSavePath);
            // The watermarked bitmap is recycled once it is saved, so it is not used after this
            // point.
            if (waterBitmap != null && !waterBitmap.isRecycled()) {
                waterBitmap.recycle();
            }

            imgList.add(taskPointAttachInfo);
        }

        mAppendAdapter1.addData(imgList);

        // Next step depends on the tag. A start photo moves the panel into recording, while a
        // section or end photo opens ArcRoadAddFragment with totalDis and this section's photos.
        if(StrUtil.equals(imgTypeDesc, imgTypeDesc_Start)){
            //添加完起点照片后开始采集
            startCollect();
        } else if(StrUtil.equals(imgTypeDesc, imgTypeDesc_Span) || StrUtil.equals(imgTypeDesc, imgTypeDesc_End)){

            if(weakReference != null && weakReference.get() != null){

                List<ArcFileVo> fileList = null;

                if(mAppendAdapter1 != null){
                    fileList = mAppendAdapter1.getDatas();
                }

                String filterFileListJsonStr = null;
                if (CollectionUtil.isNotEmpty(fileList)){
                    List<ArcFileVo> filterList = fileList.stream().filter(c -> TextUtils.equals(c.getRoadSectionId(), roadSectionCrowId)).collect(Collectors.toList());
                    Gson gson = new Gson();
                    filterFileListJsonStr = gson.toJson(filterList);
                }

                ArcRoadAddFragment.startArcCollectMainFragmentForResult(weakReference.get(), bridgeInfo, totalDis, currentRoadType, filterFileListJsonStr);
            }
        }
    }

    /**
     * Last recorded fix; zero means none yet, so the first fix after a reset only seeds it. The
     * start point is kept separately and set once in startCollect.
     */
    public static double lastLat = 0;
    public static double lastLon = 0;

    public static double startLat = 0d;
    public static double startLon = 0d;

    @Override
    public void setLocationInfo2View(Gps info) {
        mTxtLon.setText("" + NumberUtil.round(info.getWgLon(),6));
        mTxtLat.setText("" + NumberUtil.round(info.getWgLat(),6));
        Location location = info.getLocation();
        double altitude = location.getAltitude();
        float accuracy = location.getAccuracy();
        Log.e("tjl", "设置当前海拔高度:" + altitude);
        Log.e("tjl", "设置当前水平精度:" + accuracy);
        mTxtWx.setText("" + ArcCollectMainFragment.wxCount);
        mTxtJd.setText("" + NumberUtil.parseNumber("" + accuracy).intValue());
        if(!isOnRecordGps) return;
        if(lastLat > 0 && lastLon > 0){
            LatLng latLng = new LatLng(lastLat, lastLon);
            LatLng currLatLng = new LatLng(info.getWgLat(), info.getWgLon());
            float disFloat = AMapUtils.calculateLineDistance(latLng, currLatLng);
            totalDis += disFloat;
            roadCollectWork.setDis(totalDis);
        }
        lastLat = info.getWgLat();
        lastLon = info.getWgLon();
    }

    @Override
    public void resetViewContent() {

        mRvListType.setVisibility(VISIBLE);

        mAppendGridView1.setVisibility(GONE);

        roadCollectPre.setVisibility(GONE);
        roadCollectWork.setVisibility(GONE);
        addSection.setVisibility(GONE);
        addPoint.setVisibility(GONE);

        mPauseIv.setVisibility(GONE);
        mCloseIv.setVisibility(VISIBLE);

        isOnRecordGps = false;
        mAppendAdapter1.clearAll();
        totalDis = 0;
        lastLat = 0;
        lastLon = 0;
        startLat = 0;
        startLon = 0;

        roadCrowId = "";
        roadSectionCrowId = "";
        roadLdxlh = "";
        roadLxdm = "";

        imgTypeDesc = "";
    }

    public void loadData(String qlobID) {

    }

    /**
     * Chip list of road types. Each bound row is passed with its index to setOnItemClick so the
     * listener set in onFinishInflate receives the chosen string.
     */
    private class TypeAdapter extends BaseRvAdapter<String>{

        public TypeAdapter(Context mContext, List<String> mDatas) {
            super(mContext, R.layout.item_arc_point_type, mDatas);
        }

        @Override
        public void bindView(CommViewHolder vh, String item) {
            TextView mPointType = (TextView)vh.getView(R.id.arc_point_type);
            mPointType.setText(item);
            setOnItemClick(item, vh.getConvertView(), vh.getIndex());
        }
    }


    /**
     * Called once the start photo is added. It switches to the work stage, swaps the close button
     * for pause, resets the serial number and starts recording. The start coordinates are taken
     * only while still zero, so they are captured once per road until resetViewContent clears
     * them.
     */
    private void startCollect(){

        mAppendGridView1.setVisibility(VISIBLE);

        roadCollectPre.setVisibility(GONE);
        roadCollectWork.setVisibility(VISIBLE);
        addSection.setVisibility(VISIBLE);
        addPoint.setVisibility(VISIBLE);

        mPauseIv.setVisibility(VISIBLE);
        mCloseIv.setVisibility(GONE);

        Constants.setIpSerialNum(System.currentTimeMillis() / 1000);

        isOnRecordGps = true;
        if(startLat == 0){
            startLat = Constants.GljNowLat;
            startLon = Constants.GljNowLong;
        }
    }


    /**
     * Called when the add-section screen returns. It zeroes the distance so the next section
     * measures from here, and saves the whole road only when the last photo taken was an end
     * photo.
     */
    public void onAddRoadResult(){

        totalDis = 0;

        if(StrUtil.equals(imgTypeDesc, imgTypeDesc_End)){
            doSaveRoad();
        }
    }

    /**
     * Pushes the route code picked in the generator screen into the pre-collection form.
     */
    public void onLxbmResult(String lxbm){
        if(roadCollectPre != null) roadCollectPre.updateLxbm(lxbm);
    }

    private TypeAdapter typeAdapter;

    /**
     * Reuses the close button's handler, so finishing asks the same exit confirmation before
     * anything is discarded.
     */
    public void finish() {
        mCloseIv.performClick();
    }
}
