/*
 * Captures photos and short videos of road damage at one stake, then saves them as one parent
 * road-check record, child records for the start, middle and end points, and one upload row per
 * file. initContent builds the parent record from the fragment arguments and wires up the camera.
 * Each finished capture or recording goes through handleResult, which either files the path under
 * a child record through saveCheckRoadItem or, once enough media exists, sends the user to the
 * form. finishCollect checks the media counts and showFinishDialog loads the dynamic form;
 * submitting it stores the form JSON on the parent and calls saveDataAndBackFragment, which
 * inserts every row and closes with result 101. smallCheckRoadList, fileUploadTableList and the
 * tab view's three media lists are kept in step, including when an ImgBrowRemoveEvent removes
 * images.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.symelix.cameralibrary.JCameraView;
import com.symelix.cameralibrary.listener.ErrorListener;
import com.symelix.cameralibrary.listener.JCameraListener;
import com.symelix.cameralibrary.util.FileUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.eventbusbean.ImgBrowRemoveEvent;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.view.DisCollectTabView;
import com.elbetra.feature.disastercheck.view.DisasterCollectFormFillDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 公路局采集记录 拍照页面
 */
public class DisasterCollectFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startFragmentForResult by showDisasterCollectFragment; the caller
     * receives result 101 only after a successful save.
     */
    public final static int CollectRequestCode_ZHDC = 1;

    @BindView(R.id.disaster_collect_jcameraviewx)
    JCameraView jCameraView;

    @BindView(R.id.disaster_collect_title_bar)//标题
    CommonTitleBarView mTitleBarView;//标题

    /**
     * Filled from the "Milestone" argument. createAndSaveBigCheckRoad and saveCheckRoadItem read
     * road id, stake and direction from it directly, so the page needs this argument.
     */
    private MilestoneInfo mMilestoneInfo = null;//接受路桩对象
    private String areaCode;//公路站code
    @BindView(R.id.disaster_camera_tab_view)
    DisCollectTabView mTabView;
    /**
     * Set true by startCapture and startRecord, and false on success or cancel. The can-take
     * listener registered in initContent returns its inverse to the tab view.
     */
    private boolean isOnTakePhoto = false;//正在拍照中
    private BaseDictEntity mCurrentCheckType;//录入的大类类型
    private SureCancelDialog deleteDialog;

    /**
     * Holds at most one child per rcType name (category name plus point suffix). saveCheckRoadItem
     * reuses an existing entry, so three middle-point photos share one child record.
     */
    private List<CimsRoadCheck> smallCheckRoadList = new ArrayList<>();//采集的小类的对象
    /**
     * Built in memory once in initContent. Children point to it through rcAddress, and the
     * submitted form JSON lands in its rcNotes just before saving.
     */
    private CimsRoadCheck bigCimsRoadCheck;//采集的大类大类
    /**
     * Holds one row per kept file, bound to the child record that was current when the file
     * arrived; rows are dropped by path on ImgBrowRemoveEvent.
     */
    private List<FileUploadTable> fileUploadTableList = new ArrayList<>();
    /**
     * Loading dialog shared by photo processing and form loading; the code that finishes the work
     * dismisses it after checking isShowing.
     */
    private QMUITipDialog tipDialog;

    /**
     * A null bundle is replaced by an empty one, but the page still relies on its Milestone and
     * mCurrentCheckType entries to build the records.
     */
    public static void showDisasterCollectFragment(BaseQMUIFragment baseQMUIFragment,Bundle bundle){
        if(bundle==null){
            bundle=new Bundle();
        }
        DisasterCollectFragment fragment=new DisasterCollectFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragmentForResult(fragment,CollectRequestCode_ZHDC);
    }

    @Override
    protected View onCreateViewPlus() {
        // Layout inflated without a parent; the bound views below come from this layout.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_disaster_collect_plus, null);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview follows the fragment lifecycle so it resumes and pauses with the
        // page.
        if(jCameraView!=null){
            jCameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(jCameraView!=null)
            jCameraView.onPause();
    }

    @Override
    protected void initContent() {
        // The title-bar "完成" button passes true, so a confirmation dialog appears first; the
        // automatic prompt after enough captures passes false and goes straight to the form.
        mTitleBarView.setRightTxt("完成", view -> finishCollect(true));
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("Milestone")) {
            mMilestoneInfo = (MilestoneInfo) getArguments().get("Milestone");
        }
        // areaCode is copied onto the parent and every child record as rcAreaCode.
        if (getArguments().containsKey("areaCode")) {
            areaCode = getArguments().getString("areaCode");
        }
        if (getArguments().containsKey("mCurrentCheckType")) {
            mCurrentCheckType = (BaseDictEntity) getArguments().getSerializable("mCurrentCheckType");
            // The category name is also the prefix of every child rcType and the key of the form
            // query in showFinishDialog.
            mTitleBarView.setTitle("灾毁拍照:" + mCurrentCheckType.getBdName());
        }
        mTabView.setBaseXpageFragment(this);
        // Must run after the arguments are read, because it uses the milestone, the category and
        // the area code.
        createAndSaveBigCheckRoad();
        //获取底部部分高度
        jCameraView.postDelayed(()->{
            // Runs after a short delay, so the capture bar height is read once the camera view has
            // laid out; both views are checked again because the page may have gone by then.
            if(jCameraView!=null&&mTabView!=null) {
                int captureLayoutHeight = jCameraView.getCaptureLayoutHeight();
                mTabView.setBottomHeight(captureLayoutHeight);
            }
        },10);


        showNoticeDialog();

        // Registers the camera callbacks; every capture path ends in handleResult.
        initCamera();
        mTabView.setCanTakeListener(()->{
            return !isOnTakePhoto;//当正在拍照的时候，不能相机
        });
    }

    private void showNoticeDialog() {
        //判断如果不是第一次进入页面就直接返回
        if(!(Boolean)KPreferencesUtils.get(getContext(),"glj_collect","is_fist_zhdc_collect",true)){
            return;
        }

        // deleteDialog is one field reused for every prompt on this page; each new prompt first
        // dismisses the previous one.
        if(deleteDialog!=null&&deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }
        deleteDialog=new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您即将进行灾毁采集，请先拍摄照片或者视频，然后点击右上角完成；拍摄时，轻按拍照，长按拍摄短视频！")
                .setOnSureClickListener(view->{

                })
                .setOnCancleClickListener(view->{
                    KPreferencesUtils.put(getContext(),"glj_collect","is_fist_zhdc_collect",false);
                });
        deleteDialog.show();
    }

    /**
     * 初始化camer相机的参数
     */
    private void initCamera() {
        // Videos go to a hidden folder under external storage; photos are saved to the photo
        // folder under the same root.
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + "/.rainbowchatx_pro/shortvideo");
        jCameraView.setFeatures(259);
        jCameraView.setTip("轻触拍照，长按摄像");
        jCameraView.setMediaQuality(1600000);
        //摄像头错误的回调
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Log.d("tjl","camera error");
                Toast.makeText(getContext(), "相机出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(getContext(), "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {

            /**
             * 拍照成功的回调
             * @param bitmap 照片
             */
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The flag is cleared and the preview restarted before the watermark and
                // compression work, and a loading dialog covers that work.
                isOnTakePhoto=false;
                jCameraView.reStart();
                if(tipDialog!=null&&tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("图片处理中...")
                        .create();
                tipDialog.show();

                //新加一个增加文字
                if(DisasterWorkFragmentPlus.markVo!=null){
                    // The watermark text comes from the static markVo of DisasterWorkFragmentPlus;
                    // when it is null the photo is saved without text.
                    MarkVo markVo=DisasterWorkFragmentPlus.markVo.createMarkRightForDisasterCollect();
                    // A value of 2 draws the two lines on the right; any other value joins them
                    // with a newline and uses the default placement.
                    if(markVo.getRightOrLeft()==2){
                        //右边
                        bitmap=WaterMark.drawTextToBitmapRight(getContext(),bitmap,markVo.getLine1Txt(),markVo.getLine2Txt());
                    }else{
                        bitmap=WaterMark.drawTextToBitmap(getContext(),bitmap,markVo.getLine1Txt()+"\n"+markVo.getLine2Txt());
                    }
                }
                // The watermarked bitmap is written to disk first and then recycled, since only
                // the file path is used from here on.
                String path = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                if (bitmap != null && !bitmap.isRecycled()) {
                    Log.d("tjl","拍照水印后。销毁bitmap");
                    bitmap.recycle();
                }
                Log.d("tjl","压缩前文件路径"+path+",大小="+new File(path).length()/1024 +"kb");
                // Luban skips files of 200 KB or less and writes compressed output to the same
                // photo folder.
                Luban.Builder lb=Luban.with(getContext())
                        .load(path)
                        .ignoreBy(200);
                lb.setTargetDir(Environment.getExternalStorageDirectory() + File.separator +
                        "/.rainbowchatx_pro/photo")
                        .setRenameListener(filePath -> {
                            // Keeps the source file name, so "…/photo/a.jpg" is written as
                            // "a.jpg". Only an empty name builds "COPY_" plus the current
                            // milliseconds plus the extension.
                            String indexOf = filePath.substring(filePath.lastIndexOf("/") + 1);
                            if (TextUtils.isEmpty(indexOf)) {
                                String preFix =filePath.substring(filePath.lastIndexOf("."));
                                return "COPY_" + System.currentTimeMillis() + preFix;
                            }
                            return indexOf;
                        })
                        .filter(path2 -> !(TextUtils.isEmpty(path2) || path2.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.d("tjl","开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.d("tjl","压缩成功，文件路径"+file.getAbsolutePath()+",大小="+file.length()/1024 +"kb");
                                MyToastUtil.showShort(getContext(), "拍照成功");
                                // The compressed file's path is what gets recorded; the loading
                                // dialog closes 300 ms later, if the camera view still exists.
                                handleResult(file.getAbsolutePath());
                                if(jCameraView!=null) {
                                    jCameraView.postDelayed(() -> {
                                        if (tipDialog != null && tipDialog.isShowing()) {
                                            tipDialog.dismiss();
                                        }
                                    }, 300);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                //压缩失败，直接使用原图进行上传
                                Log.d("tjl","拍照成功,但是压缩失败"+e.getMessage());
                                MyToastUtil.showShort(getContext(), "拍照成功");
                                // If compression fails, the uncompressed watermarked file is
                                // recorded instead, so the capture is still kept.
                                handleResult(path);
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }).launch();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {
                //获取第一帧图片
                isOnTakePhoto=false;
                jCameraView.reStart();
                // The first frame is saved and only its path is logged; the video url is what
                // handleResult records.
                Log.d("tjl", "url = " + url + ", 第一帧Bitmap = " + FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap));
                MyToastUtil.showShort(getContext(),"录视频成功");
                handleResult(url);
            }

            @Override
            public void startCapture() {
                // Capture and recording both block the tab view until the matching success or
                // cancel callback runs.
                isOnTakePhoto=true;
            }

            @Override
            public void startRecord() {
                isOnTakePhoto=true;
            }

            @Override
            public void cancelTake() {
                isOnTakePhoto=false;
            }
        });

        jCameraView.setLeftClickListener(() -> {
            onBackPressed();
        });
        jCameraView.setRightClickListener(() -> {
            //当调用右键的功能的时候
            Log.e("tjl", "功能正在开发中!");
        });
        //切换照片分辨率
        jCameraView.setSettingVisible(View.VISIBLE);
        jCameraView.setSettingClickListener(()->{
            // Offers only sizes with both sides above 500 and at most 2048. For example, 1920 ×
            // 1080 is listed, while 640 × 480 and 4000 × 3000 are dropped.
            Camera.Size currentPictureSize = jCameraView.getCurrentPictureSize();
            //使长宽处于一定范围内
            List<Camera.Size> sizeList = jCameraView.getSupportPictureSizeList().stream().
                    filter(size1->(size1.width <= 2048 && size1.height <= 2048)&&(size1.width > 500 && size1.height > 500)).
                    collect(Collectors.toList());

            // Stays -1 when the current size is not in the filtered list, so no item is
            // pre-checked; with several matches the last one wins.
            int checkedIndex = -1;
            // Maps each label such as "1920 × 1080" to its size. It is filled while the labels are
            // built, and the chosen label is looked up here to find the size to apply.
            Map<String, Camera.Size> sizeMap = new HashMap<>();
            for (int i=0,j=sizeList.size();i < j;i++){
                Camera.Size size = sizeList.get(i);
                if(currentPictureSize!=null&&size.height==currentPictureSize.height&&size.width==currentPictureSize.width){
                    checkedIndex = i;
                }
            }
            //转换
            String[] items = sizeList.stream().map(size1 -> {
                String item = size1.width + " × " + size1.height;
                sizeMap.put(item,size1);
                return item;
            }).toArray(String[]::new);
            new QMUIDialog.CheckableDialogBuilder(getLifecycleActivity())
                    .setTitle("请选择照片分辨率")
                    .setCheckedIndex(checkedIndex)
                    .addItems(items, (di, which) -> {
                        //当选择后
                        Camera.Size size = sizeMap.get(items[which]);
                        jCameraView.setPictureSize(size);
                        di.dismiss();
                    })
                    .create(R.style.QMUI_Dialog)
                    .show();
        });
    }

    /**
     *  先创建大类
     */
    private void createAndSaveBigCheckRoad(){
        // Builds the parent only in memory; the database insert happens in
        // saveDataAndBackFragment.
        bigCimsRoadCheck=new CimsRoadCheck();
        bigCimsRoadCheck.setrId(mMilestoneInfo.getRoadId());
        bigCimsRoadCheck.setrStake(mMilestoneInfo.getMilestoneNo());

        try{
            JSONObject odirectionJsonObj=new JSONObject();
            // A direction of 0 gives "下行方向" and any other value gives "上行方向". If building the JSON
            // fails, the error is only printed and rDirection stays unset.
            odirectionJsonObj.put("direction",(mMilestoneInfo.getRoadDirection().intValue() == 0?"下行方向":"上行方向"));
            //gps时间
            odirectionJsonObj.put("gmtime", DBCommon.GPSITIME);
            bigCimsRoadCheck.setrDirection(odirectionJsonObj.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The live location is used when present; otherwise the milestone's coordinates are used.
        if(DBCommon.nowlocation!=null) {
            bigCimsRoadCheck.setRcLat(DBCommon.nowlocation.getLatitude());
            bigCimsRoadCheck.setRcLong(DBCommon.nowlocation.getLongitude());
        }else{
            if(mMilestoneInfo!=null){
                bigCimsRoadCheck.setRcLat(mMilestoneInfo.getLatitude());
                bigCimsRoadCheck.setRcLong(mMilestoneInfo.getLongitude());
            }
        }
        bigCimsRoadCheck.setRcType(mCurrentCheckType.getBdName());
        // The shared checkRoadMainId groups this page's records with the rest of the current
        // session's data.
        bigCimsRoadCheck.setRcmId(DisasterWorkFragmentPlus.checkRoadMainId);//同本次打开拍照为一组数据
        bigCimsRoadCheck.setRcAreaCode(areaCode);
    }

    private void saveDataAndBackFragment(){
        DBService dbService =
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        DBService fileDbService =
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        try {
            // Every row written here, parent and children alike, gets updateFlag 0 before the
            // insert.
            bigCimsRoadCheck.setUpdateFlag(0);
            int index=dbService.insert(bigCimsRoadCheck);
            Log.d("tjl","保存bigCk，i="+index);

            //批量保存小类数据
            smallCheckRoadList.forEach(ckItem->
                ckItem.setUpdateFlag(0)
            );
            // Children and file rows go in as batches after the parent; the returned counts are
            // only logged.
            int smallIndex=dbService.insertDatas(smallCheckRoadList);
            int fileIndex=fileDbService.insertDatas(fileUploadTableList);

            Log.d("tjl","批量保存smallCkItem，i="+smallIndex);
            Log.d("tjl","批量保存file，i="+fileIndex);

        } catch (Exception e) {
            //保存单条数据失败
            Log.d("tjl","保存ckItme失败");
            // A save error raises a toast; no result is set and the page stays open.
            MyToastUtil.showShort(getContext(),"保存数据失败:"+e.getMessage());
            // The early return skips setFragmentResult, so the caller gets no result and the user
            // can try again.
            return;
        }

        Intent intent=new Intent();
        // Result 101 with an empty intent signals success. super.onBackPressed closes the page
        // without the exit prompt of this class's own onBackPressed.
        setFragmentResult(101,intent);
        super.onBackPressed();
    }

    //监听是否录视频成功，或者拍照成功
    private void handleResult(String path) {
        //先采集三类，或者点击完成之后才能，填写详情
        //判断是否相片匹配到trueFalse
        if(isMatchSizeOk()) {
            //匹配成功的话，
            if(deleteDialog!=null&&deleteDialog.isShowing()){
                deleteDialog.dismiss();
            }
            // This branch runs when the required counts were already met before this file; the new
            // path is not stored, and the prompt leads to the form.
            deleteDialog=new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("填写详细信息")
                    .setCancelBtnGONE()
                    .setContent("你已采集完成，请填写详细信息")
                    .setOnSureClickListener(view->{
                        deleteDialog.dismiss();
                        finishCollect(false);
                    });
            deleteDialog.show();
        }else {
            // Below the required counts, the path is recorded under the current point's child
            // record.
            saveCheckRoadItem(path);
        }
    }

    //判断匹配到三类
    private boolean isMatchSizeOk() {
        // Requires at least 1 start, 3 middle and 1 end item: counts of 1, 2, 1 give false and 1,
        // 3, 1 give true. finishCollect asks only for one of each.
        return mTabView.getMediaPathList1().size()>=1&&mTabView.getMediaPathList2().size()>=3&&
                mTabView.getMediaPathList3().size()>=1;
    }

    /**
     * 加载灾毁重建采集的表单时
     */
    private void showFinishDialog() {
        // Shows the loading dialog; every branch below dismisses it, including the form dialog
        // path.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();
        Log.d("tjl", "mpdialogdisaster_check_common_dialog_dialog");
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        DBService mDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
        String bdName = mCurrentCheckType.getBdName();
        //单引号转义，防止名称中的引号破坏sql
        String safeBdName = bdName == null ? null : bdName.replace("'", "''");
        //直接循环他的子类的数据多选
        String sql = "select * from dynamic_form where dfLinkId in(select bdId from cims_road_check_type" +
                " where bdName ='" + safeBdName
                + "'  and length(bdCode)=" + 4 + " and (" +
                "bdSubsysid='disaster_check_common' or " +
                "bdSubsysid='disaster_check_common_dialog' or " +
                "bdSubsysid='disaster_check_common_dialog'))";
        // Selects forms whose dfLinkId is the bdId of a type with this exact name, a
        // four-character bdCode and one of the listed subsystem values.
        Log.d("tjl", "查询表单的sql=" + sql);
        try {
            List sqlList = mDbService.queryDataBySql(sql, mDbService.getDao().getRawRowMapper());
            // Only the first matching form is used; an empty result shows a toast and closes the
            // loading dialog.
            if (sqlList.size() > 0) {//有子类
                showDynamicFormDialogXX((DynamicForm) sqlList.get(0), getContext());
            } else {
                MyToastUtil.showShort(getContext(),"表单项未查出来");
                if(tipDialog!=null&&tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Log.d("tjl", "查询到结果报错=" + e.getMessage());
            e.printStackTrace();
            MyToastUtil.showShort(getContext(),"加载表单出错:"+e.getMessage());
            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        }
    }

    /**
     * Kept in a field so the save listener can close the same dialog it belongs to.
     */
    private DisasterCollectFormFillDialog disasterCollectFormDialogPlus;
    /**
     * 开启动态表单对话框
     * @param dynamicForm
     * @param context
     */
    public void showDynamicFormDialogXX(DynamicForm dynamicForm, Context context) {
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        disasterCollectFormDialogPlus = new DisasterCollectFormFillDialog(getContext(), R.style.Custom_share_Dialog);
        // The dialog's start stake is pre-filled from the milestone number when a milestone is
        // present.
        if(mMilestoneInfo!=null){
            Float milestoneNo = mMilestoneInfo.getMilestoneNo();
            disasterCollectFormDialogPlus.setStartStake(milestoneNo.doubleValue());
        }
        disasterCollectFormDialogPlus.showDynamicFormDialogPlus(dynamicForm, "", context);
        disasterCollectFormDialogPlus.show();
        // Submitting the form closes the dialog, stores the JSON in the parent's rcNotes, then
        // saves all rows and leaves the page.
        disasterCollectFormDialogPlus.setFormDialogEditListener(formJson -> {
            Log.d("tjl", "保存表单=" + formJson);
            if (disasterCollectFormDialogPlus.isShowing()) {
                disasterCollectFormDialogPlus.dismiss();
            }
            disasterCollectFormDialogPlus.dismissTipDialog();
            bigCimsRoadCheck.setRcNotes(formJson);
            saveDataAndBackFragment();
        });
    }

    /**
     * 摄像结束后在此记录数据
     * @param path 数据路径
     */
    private void saveCheckRoadItem(String path){
        String tabViewPoiName = "";
        // Point types 1, 2 and 3 add the start, middle and end suffixes; any other value adds
        // none. For example, category "X" with type 2 gives "X_中间点".
        if(mTabView.getPoiType()==1){
            tabViewPoiName="_起点";
        }else if(mTabView.getPoiType()==2){
            tabViewPoiName="_中间点";
        }else if(mTabView.getPoiType()==3){
            tabViewPoiName="_终点";
        }

        String detailBdName=mCurrentCheckType.getBdName()+tabViewPoiName;
        AtomicReference<CimsRoadCheck> atomicReference=new AtomicReference<>();
        // Looks for an existing child with this name; the list never holds two with the same
        // rcType, so at most one matches.
        smallCheckRoadList.forEach(ckItem->{
           if(TextUtils.equals(ckItem.getRcType(),detailBdName)){
               atomicReference.set(ckItem);
           }
        });

        CimsRoadCheck mCurrentCk = atomicReference.get();
        // A new child copies the parent's road, stake, direction, location, session id and area
        // code, with its own point-specific rcType.
        if (mCurrentCk == null) {
            mCurrentCk = new CimsRoadCheck();
            mCurrentCk.setrId(mMilestoneInfo.getRoadId());
            mCurrentCk.setrStake(mMilestoneInfo.getMilestoneNo());
            try {
                JSONObject odirectionJsonObj = new JSONObject();
                odirectionJsonObj.put("direction", (mMilestoneInfo.getRoadDirection().intValue() == 0 ? "下行方向" : "上行方向"));
                odirectionJsonObj.put("gmtime", DBCommon.GPSITIME);
                mCurrentCk.setrDirection(odirectionJsonObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(DBCommon.nowlocation!=null){
                mCurrentCk.setRcLat(DBCommon.nowlocation.getLatitude());
                mCurrentCk.setRcLong(DBCommon.nowlocation.getLongitude());
            }else{
                if(mMilestoneInfo!=null){
                    mCurrentCk.setRcLat(mMilestoneInfo.getLatitude());
                    mCurrentCk.setRcLong(mMilestoneInfo.getLongitude());
                }
            }
            mCurrentCk.setRcType(detailBdName);
            mCurrentCk.setRcmId(DisasterWorkFragmentPlus.checkRoadMainId);
            mCurrentCk.setRcAreaCode(areaCode);
            //为其添加大类的Id，唯一性，必须大类和小类有一个唯一关联
            //只是保存小类的大类的编号
            mCurrentCk.setRcAddress(bigCimsRoadCheck.getRcId());
            smallCheckRoadList.add(mCurrentCk);
        }
        FileUploadTable fileUploadItem=new FileUploadTable();
        //每个file绑定ckItem标识
        fileUploadItem.setCimsRoadCheck(mCurrentCk,path,0L);
        fileUploadTableList.add(fileUploadItem);

        // The tab view's media lists are what isMatchSizeOk and finishCollect count.
        mTabView.addFilePath(path);
        if(isMatchSizeOk()){
            //当匹配成功
            jCameraView.setCaptureLayoutVisible(View.GONE);
            mTabView.setBottomHeight(0);
            if(deleteDialog!=null&&deleteDialog.isShowing()){
                deleteDialog.dismiss();
            }
            deleteDialog=new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("填写详细信息")
                    .setCancelBtnGONE()
                    .setContent("你已采集完成，请填写详细信息")
                    .setOnSureClickListener(view->{
                        deleteDialog.dismiss();
                        finishCollect(false);
                    });
            deleteDialog.show();
        }
    }

    /**
     * 完成采集的方法
     */
    private void finishCollect(boolean isTxtHint){
        // Each point needs at least one item before the form can open; the first missing one is
        // named in a toast.
        if(mTabView.getMediaPathList1().size()<1){
            //起点没有照片
            MyToastUtil.showShort(getContext(),"请拍摄起点照片");
            return;
        }
        if(mTabView.getMediaPathList2().size()<1){
            //中间点
            MyToastUtil.showShort(getContext(),"请拍摄中间点照片");
            return;
        }
        if(mTabView.getMediaPathList3().size()<1){
            //终点
            MyToastUtil.showShort(getContext(),"请拍摄止点照片");
            return;
        }
        //确认是否完成
        if(deleteDialog!=null&&deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }
        // True (the title button) asks for confirmation with an option to keep collecting; false
        // (the automatic prompt) opens the form at once.
        if(isTxtHint) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("填写详细信息")
                    .setTxtCancel("继续采集")
                    .setContent("请确认是否采集完成！")
                    .setOnSureClickListener(view -> {
                        showFinishDialog();
                        deleteDialog.dismiss();
                    }).setOnCancleClickListener(view -> {
                //继续采集
            });
            deleteDialog.show();
        }else {
            showFinishDialog();
        }
    }

    /**
     * 点击返回的时候判断跳出
     */
    @Override
    public void onBackPressed() {
        // Back always goes through this prompt. Confirming calls deleteData and the base
        // onBackPressed, which closes the page without a result.
        if(deleteDialog!=null&&deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }

        deleteDialog=new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                .setTitle("取消采集")
                .setTxtSure("退出")
                .setTxtCancel("继续采集")
                .setContent("您将退出灾毁采集，退出后数据数据将删除，请确认是否退出！")
                .setOnSureClickListener(view->{
                    deleteData();
                   super.onBackPressed();
                            deleteDialog.dismiss();
                }).setOnCancleClickListener(view->{
            //继续采集
        });
        deleteDialog.show();
    }

    /**
     * 监听删除图片的
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ImgBrowRemoveEvent event) {
        if(event!=null){
            // Only a non-empty removal list changes state.
            if(event.getRemoveImgUrls()!=null&& event.getRemoveImgUrls().size()>0){
                List<String> removeUrls = event.getRemoveImgUrls();
                //遍历删除file及其data
                removeUrls.forEach(url->{
                    // For each removed path, a child is dropped when its rcId equals the file
                    // row's tbid and no file outside the removal list still points to it. For
                    // example, if child A has p1 and p2, removing p1 keeps A, and removing both
                    // drops A.
                    fileUploadTableList.forEach(fileUploadTable->{
                        if(TextUtils.equals(fileUploadTable.getFilePath(),url)){
                            //遍历删除
                            Iterator<CimsRoadCheck> iterator = smallCheckRoadList.iterator();
                            while(iterator.hasNext()){
                                CimsRoadCheck item = iterator.next();
                                //匹配id
                                if(TextUtils.equals(item.getRcId(),fileUploadTable.getTbid())
                                        &&fileUploadTableList.stream().noneMatch(f->!removeUrls.contains(f.getFilePath())
                                        &&TextUtils.equals(f.getTbid(),item.getRcId()))){
                                    iterator.remove();
                                }
                            }
                        }
                    });
                });
                // File rows are deleted only after the child pass, because that pass reads the
                // rows that are about to go.
                removeUrls.forEach(url->{
                    Iterator<FileUploadTable> iterator = fileUploadTableList.iterator();
                    while (iterator.hasNext()) {
                        FileUploadTable item = iterator.next();
                        //匹配路径
                        if (TextUtils.equals(item.getFilePath(), url)) {
                            iterator.remove();
                        }
                    }
                });
                //更新view显示
                if(mTabView!=null) {
                    // Keeps the tab view's media lists in step with the file rows, so the counts
                    // in isMatchSizeOk fall again.
                    mTabView.removeImgUrls(removeUrls);
                }
                //更新底部
                jCameraView.setCaptureLayoutVisible(View.VISIBLE);
                // The capture bar is shown again and its height re-read in a post, after it has
                // laid out.
                jCameraView.post(()->{
                    int captureLayoutHeight = jCameraView.getCaptureLayoutHeight();
                    mTabView.setBottomHeight(captureLayoutHeight);
                });
            }
        }
    }

    @Override
    protected boolean canDragBack() {
        // Swipe-back is off, so this class leaves the page only through the onBackPressed prompt
        // and the save path.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    private void deleteData() {
    }
}
