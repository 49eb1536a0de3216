/*
 * A collapsible panel for recording a single map point of one of five kinds, each with its own
 * form, photos and location. The host calls setBaseFragment to supply the fragment that opens the
 * camera and the code pickers, may call loadData to attach a road context, and keeps calling
 * setLocationInfo2View so the longitude and latitude text stays current. Picking a kind in the
 * type list shows that kind's form with a fresh bean. Camera photos come back through
 * setActivityResultEvent and are compressed, watermarked and added to the shared photo list.
 * doSaveData then validates, stores the bean in the local database, posts a marker event and
 * resets the panel.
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
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.symelix.cameralibrary.util.FileUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcFileVo;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.feature.annualreportscollection.event.ArcAddPointEvent;
import com.elbetra.feature.annualreportscollection.event.ArcDrawMarkerEvent;
import com.elbetra.feature.annualreportscollection.event.ArcResumeRoadCollectEvent;
import com.elbetra.feature.annualreportscollection.fragment.ArcCollectMainFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcJzcNoGenerateFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcRoadNoGenerateFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcJzcXzNoGenerateFragment;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class ArcPointScrollView extends BaseNestedScrollView {

    /**
     * Road context from the route collection, set by loadData. When it is non-null, new bridge and
     * tunnel beans take route fields from it, and closing or saving posts an event to resume road
     * collection.
     */
    ArcAddPointEvent addPoint;


    /**
     * Request code passed with every camera intent from showChooseImgDialog;
     * setActivityResultEvent only handles results that carry this code.
     */
    public static final int COLLECT_PICTURE_USE_CAMERA_REQUESTY = 6580;
    public static final int COLLECT_PICTURE_USE_CAMERA_REQUESTX = 6581;

    //图片类型描述
    private final static String imgTypeDesc_Start="隧道入口处照片";
    /**
     * The entrance tag above and this exit tag are exact strings that doSaveData searches for in
     * the photo list, so both sides must use the same constants.
     */
    private final static String imgTypeDesc_End="隧道出口处照片";
    /**
     * Content URI from FileProvider for outputImage, given to the camera app as the place to write
     * the picture.
     */
    Uri imageUri;
    /**
     * Target file of the most recent camera launch. setActivityResultEvent reads it when the
     * result comes back, so each new launch replaces the one that came before.
     */
    File outputImage;

    /**
     * Tag stamped on the next photos that are added, and printed in their watermark. The tunnel
     * checks set it to the entrance or exit tag before opening the camera, and the add-photo
     * buttons set it to "". It is read only when the compressed file arrives, so it must not
     * change while the camera is open.
     */
    private String imgTypeDesc="";


    /**
     * Labels shown in the type picker. The item click handler branches on exact string equality
     * with these labels, so renaming one also means changing its branch there.
     */
    public static final List<String> typeList= CollectionUtil.toList(new String[]{
            "桥梁","隧道","乡镇","建制村","自然村"});

    /**
     * The five form views for the point kinds. At most one is VISIBLE at a time, and doSaveData
     * uses that visibility to decide which kind to save.
     */
    ArcBridgeCollect bridge_add_view;
    ArcVillageCollect village_add_view;
    ArcZrcCollect zrc_add_view;
    ArcTunnelCollect tunnel_add_view;
    ArcJzcCollect jzc_add_view;

    /**
     * Held weakly so this view does not keep the host fragment alive. If it was never set or has
     * been cleared, navigation and image browsing do nothing.
     */
    private WeakReference<BaseQMUIFragment> weakReference;

    /**
     * Kept in a field because the close button's confirm handler dismisses this same instance.
     */
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;

    private ImageView mCloseIv;
    private ImageView mSaveIv;
    /**
     * Display fields for the current location. doSaveData and addStepFiles parse the longitude and
     * latitude text back into numbers, so that text is the only source of coordinates on this
     * panel.
     */
    private TextView mTxtLon;
    private TextView mTxtLat;
    private TextView mTxtWx;
    private TextView mTxtJd;


    /**
     * Type picker list. It is shown when the panel resets and hidden once a kind is picked, so the
     * user has to close the panel to choose a different kind.
     */
    private RecyclerView mRvListType;
    private TypeAdapter typeAdapter;

    private ImageView mTxtAppendImg1;
    /**
     * Shared photo list for whichever form is open. Every save branch checks it and serializes it
     * to JSON, and picking a new type clears it.
     */
    private BridgeImageRvAdapterPlus<ArcFileVo> mAppendAdapter1;
    RecyclerView mAppendGridView1;



    public ArcPointScrollView(Context context) {
        super(context);
    }

    public ArcPointScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcPointScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before the user can open the camera, the image browser or any code picker,
     * since each of those goes through this reference.
     */
    public void setBaseFragment(BaseQMUIFragment baseQMUIFragment){
        weakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Looks up all child views once the layout has been inflated and wires up the listeners. The
     * type adapter's click handler refers to mAppendAdapter1, which is created further down in
     * this method, but clicks can only come after this method has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCloseIv=findViewById(R.id.arc_caijidian_add_include_close);
        mSaveIv=findViewById(R.id.arc_caijidian_add_include_save);
        mTxtLon=findViewById(R.id.arc_caijidian_add_include_longitude);
        mTxtLat=findViewById(R.id.arc_caijidian_add_include_latitude);
        mTxtWx=findViewById(R.id.arc_caijidian_add_include_wx);
        mTxtJd=findViewById(R.id.arc_caijidian_add_include_jd);


        mRvListType=findViewById(R.id.arc_caijidian_add_type_rvlist);

        mTxtAppendImg1=findViewById(R.id.arc_caijidian_add_include_take_photo_iv);
        mAppendGridView1=findViewById(R.id.zhdc_append_attach_gridview_1);

        bridge_add_view=findViewById(R.id.bridge_add_view);
        village_add_view=findViewById(R.id.village_add_view);
        zrc_add_view=findViewById(R.id.zrc_add_view);
        tunnel_add_view=findViewById(R.id.tunnel_add_view);
        jzc_add_view=findViewById(R.id.jzc_add_view);

        // Bridge and tunnel share one route-code picker. Its result comes back through
        // onLxbmResult, which sends it to whichever of the two forms is visible.
        bridge_add_view.setOnLxbmChooseListener(() -> nav2LxbmChooseFragment());
        tunnel_add_view.setOnLxbmChooseListener(() -> nav2LxbmChooseFragment());
        village_add_view.setOnXzbmChooseListener(() -> nav2XzbmChooseFragment());

        // The village form and the jzc form share the Xzbm picker; onXzbmResult sends its result
        // to whichever of them is visible.
        jzc_add_view.setOnJzcbmChooseListener(() -> nav2JzcbmChooseFragment());
        jzc_add_view.setOnJzcxzbmChooseListener(() -> nav2XzbmChooseFragment());

        // Closing needs confirmation. Confirming does the same teardown as a successful save,
        // minus the database write. Cancelling does nothing, and the form and photos stay as they
        // were.
        mCloseIv.setOnClickListener(v -> {
            //取消
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("您确定要退出点采集吗！")
                    .setOnSureClickListener(view12 -> {
                        sureCancelDialog.dismiss();
                        // Posting this event only when a road context was attached matches
                        // doSaveSuccess, so the road collection resumes after the point panel
                        // either closes or saves.
                        if(addPoint!=null){
                            //继续识别路线
                            EventBus.getDefault().post(new ArcResumeRoadCollectEvent());
                        }
                        collapse();

                        // resetViewContent hides every form and the photo grid and shows the type
                        // list again, but it does not clear the photos; those are cleared on the
                        // next type pick.
                        resetViewContent();
                    }).setOnCancleClickListener(view1 -> {

            });
            sureCancelDialog.show();
        });

        mSaveIv.setOnClickListener(v -> doSaveData());


        // The flexbox layout in ROW direction wraps the five labels across lines to fit the width.
        typeAdapter = new TypeAdapter(getContext(),typeList);
        mRvListType.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW));
        mRvListType.setAdapter(typeAdapter);
        // Picking a type clears the photos, hides every form, then shows the matching form with a
        // new bean that has a random crowid and the current time. The photo grid is shown and the
        // type list is hidden.
        typeAdapter.setOnItemClickListener((data, convertView, index) -> {
            // Photos are cleared so that images taken for one kind are never saved under another.
            if(mAppendAdapter1!=null){
                mAppendAdapter1.clearAll();
                mAppendAdapter1.notifyDataSetChanged();
            }
            bridge_add_view.setVisibility(GONE);
            tunnel_add_view.setVisibility(GONE);
            jzc_add_view.setVisibility(GONE);
            village_add_view.setVisibility(GONE);
            zrc_add_view.setVisibility(GONE);
            if(StrUtil.equals(data,"桥梁")){
                //桥梁
                ArcBridgeBean arcVillageVo=new ArcBridgeBean();
                arcVillageVo.setCrowid(UUID.randomUUID().toString());
                arcVillageVo.setLocalCreateTime(DateUtil.now());

                if(addPoint!=null){
                    arcVillageVo.setLxmc(addPoint.getLxmc());
                    arcVillageVo.setLxbm(addPoint.getLxbm());
                    // The stake from the road context becomes the bridge's center stake; for a
                    // tunnel it becomes the entry stake instead.
                    arcVillageVo.setCenterzh(addPoint.getStake());//桩号
                    arcVillageVo.setLdxlh(addPoint.getLdxlh());
                }
                mAppendGridView1.setVisibility(VISIBLE);

                bridge_add_view.setVisibility(VISIBLE);
                bridge_add_view.resetViews();
                bridge_add_view.setBridgeVo(arcVillageVo);
                mRvListType.setVisibility(GONE);
            }

            if(StrUtil.equals(data,"隧道")){
                //隧道
                ArcTunnelBean arcTunnelBean=new ArcTunnelBean();
                if(addPoint!=null){
                    arcTunnelBean.setLxmc(addPoint.getLxmc());
                    arcTunnelBean.setLxbm(addPoint.getLxbm());
                    // Only a non-null stake is copied, so the bean keeps its own default when the
                    // road context has none.
                    if(addPoint.getStake()!=null){
                        arcTunnelBean.setRkzh(addPoint.getStake());
                    }

                    arcTunnelBean.setLdxlh(addPoint.getLdxlh());
                }


                arcTunnelBean.setCrowid(UUID.randomUUID().toString());
                // The tunnel entry coordinates are taken from the displayed location, rounded to 6
                // decimals; for example "116.1234567" becomes 116.123457.
                arcTunnelBean.setLocalCreateTime(DateUtil.now());
                //定位经纬度作为入口位置经纬度
                arcTunnelBean.setRkwzWd(NumberUtil.round(mTxtLat.getText().toString(),6).doubleValue());
                arcTunnelBean.setRkwzJd(NumberUtil.round(mTxtLon.getText().toString(),6).doubleValue());

                mAppendGridView1.setVisibility(VISIBLE);

                tunnel_add_view.setVisibility(VISIBLE);
                tunnel_add_view.resetViews();
                tunnel_add_view.setTunnelBean(arcTunnelBean);
                mRvListType.setVisibility(GONE);

                // When no photo carries the entrance tag, a toast is shown, the tag is set and the
                // camera opens right away, so the first photo taken for a tunnel is tagged as the
                // entrance. The return only leaves this click handler, after the form has already
                // been set up.
                if (mAppendAdapter1.getDatas().stream()
                        .filter(vo -> StrUtil.equals(vo.getImageTypeDesc(), imgTypeDesc_Start)).count()==0){
                    MyToastUtil.showShort(getContext(),"请拍摄隧道入口处照片");
                    imgTypeDesc=imgTypeDesc_Start;
                    showChooseImgDialog();
                    return ;
                }
            }

            // Only one label can match, so the else-if chain below is not affected by the separate
            // bridge and tunnel ifs above it.
            if(StrUtil.equals(data,"建制村")){
                //建制村
                ArcJzcBean arcVillageVo=new ArcJzcBean();
                arcVillageVo.setCrowid(UUID.randomUUID().toString());
                arcVillageVo.setLocalCreateTime(DateUtil.now());
                //定位经纬度作为村委会位置经纬度
                arcVillageVo.setCwhWd(NumberUtil.round(mTxtLat.getText().toString(),6).doubleValue());
                // Same as the tunnel entry: the displayed latitude and longitude, rounded to 6
                // decimals, become the jzc village committee coordinates.
                arcVillageVo.setCwhJd(NumberUtil.round(mTxtLon.getText().toString(),6).doubleValue());

                mAppendGridView1.setVisibility(VISIBLE);
                jzc_add_view.setVisibility(VISIBLE);
                jzc_add_view.setJzcBean(arcVillageVo);
                jzc_add_view.resetViews();

                mRvListType.setVisibility(GONE);
            }else if(StrUtil.equals(data,"乡镇")){
                //乡镇
                ArcVillageBean arcVillageVo=new ArcVillageBean();
                arcVillageVo.setCrowid(UUID.randomUUID().toString());
                arcVillageVo.setLocalCreateTime(DateUtil.now());

                mAppendGridView1.setVisibility(VISIBLE);
                village_add_view.setVisibility(VISIBLE);
                village_add_view.setVillageVo(arcVillageVo);
                village_add_view.resetViews();
                mRvListType.setVisibility(GONE);
            }else if(StrUtil.equals(data,"自然村")){
                //自然村
                ArcZrcBean zrcBean=new ArcZrcBean();
                zrcBean.setCrowid(UUID.randomUUID().toString());
                zrcBean.setLocalCreateTime(DateUtil.now());

                mAppendGridView1.setVisibility(VISIBLE);
                zrc_add_view.setVisibility(VISIBLE);
                zrc_add_view.setZrcVo(zrcBean);
                zrc_add_view.resetViews();
                mRvListType.setVisibility(GONE);
            }
        });



        // Up to 9 photos, with add and delete buttons shown, and a confirmation before each
        // delete.
        mAppendAdapter1=new BridgeImageRvAdapterPlus<>(getContext(),new ArrayList<>());
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(true,true);
        // The standalone photo button takes an untagged photo.
        mTxtAppendImg1.setOnClickListener(v -> {
            imgTypeDesc="";
            showChooseImgDialog();
        });

        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<ArcFileVo>() {
            @Override
            public void onItemClick(ArcFileVo data, View view, int index) {
                //点击了拍照的按钮
                if (index < mAppendAdapter1.getMAX_IMG_COUNT()
                        && index == mAppendAdapter1.getItemCount() -1 && mAppendAdapter1.isShowAddBtn()) {
                    // The last cell is treated as the add button only while the add button is
                    // shown and the index is below the 9-photo limit. Any other cell opens the
                    // browser on the tapped photo.
                    imgTypeDesc="";
                    showChooseImgDialog();
                } else {
                    //点击了各项item
                    List<String> pathList = mAppendAdapter1.getDatas().stream().map(vo -> vo.getPath()).collect(Collectors.toList());
                    // Copied into an ArrayList because showImageBrowseFragment takes that type;
                    // the index is the position of the tapped photo in the same order.
                    ArrayList<String> mTempFileList=new ArrayList<>();
                    mTempFileList.addAll(pathList);
                    if(weakReference.get()!=null){
                        ImageBrowseFragmentPlus.showImageBrowseFragment(weakReference.get(),null,mTempFileList,index);
                    }

                }
            }

            @Override
            public void onDeleteClick(ArcFileVo data, int index) {
                //点击了删除按钮
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(view12 -> {
                            dialog.dismiss();
                            // removeData takes a list, so the single photo is wrapped in one.
                            List<ArcFileVo> removeList=new ArrayList<>();
                            removeList.add(data);
                            mAppendAdapter1.removeData(removeList);
                        });
                dialog.show();
            }
        });

        // The photo grid uses 4 columns.
        CustomGridLayoutManager customGridLayoutManager=new CustomGridLayoutManager(getContext(),4);
        mAppendGridView1.setLayoutManager(customGridLayoutManager);
        mAppendGridView1.setAdapter(mAppendAdapter1);

        /**
         * 这里是实现图片选择内部的自适应
         */
        mAppendGridView1.post(() -> {
            //获取控件宽度
            int width = mAppendGridView1.getWidth();
            // getWidth is 0 until layout has run, which is why this runs in a posted task. If the
            // width is still 0, the adapter's width is not set. With the factor 0.0F the padding
            // comes to 0, so the adapter gets the full measured width.
            if(width > 0){
                //扣除元素之间的间隙后作为可用宽度
                int padding= (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                mAppendAdapter1.setWidth(width - padding);
            }
        });
    }

    /**
     * Each of these three navigators does nothing when the host fragment is missing, and the
     * chosen code comes back through the matching on…Result method.
     */
    private void nav2LxbmChooseFragment() {
        if(weakReference!=null && weakReference.get()!=null){
            ArcRoadNoGenerateFragment.showArcRoadNoGenerateFragment(weakReference.get(),null);
        }
    }
    private void nav2XzbmChooseFragment() {
        if(weakReference!=null && weakReference.get()!=null){
            ArcJzcXzNoGenerateFragment.showArcRoadNoGenerateFragment(weakReference.get());
        }
    }

    private void nav2JzcbmChooseFragment() {
        if(weakReference!=null && weakReference.get()!=null) {
            ArcJzcNoGenerateFragment.showArcRoadNoGenerateFragment(weakReference.get());
        }
    }

    /**
     * 执行保存动作
     */
    private void doSaveData() {
        // The save needs both coordinate texts to be non-empty. It then handles the one visible
        // form. Each branch checks its photos and form, stores the photos as JSON, builds the
        // point list, inserts into the database, posts a marker and resets the panel. Any failed
        // check returns early, and the form stays open.
        if(TextUtils.isEmpty(mTxtLon.getText().toString()) || TextUtils.isEmpty(mTxtLat.getText().toString())){
            MyToastUtil.showShort(getContext(),"未获取到位置，请检查位置服务是否开启");
            return ;
        }


        // Every branch checks and serializes this same photo list.
        List<ArcFileVo> arcFileVoList = mAppendAdapter1.getDatas();

        // A single-point list shared by all kinds. The object is put into the array first, and the
        // branches add subObjectBm and objectBm to it afterwards. Those later keys still appear in
        // jsonArray.toString() because the array holds the same object.
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try{
            // A coordinate text that does not parse as a number is simply left out of the point
            // object, not treated as an error.
            jsonObject.put("altitude",null);
            jsonObject.put("collectTime",System.currentTimeMillis());
            if(NumberUtil.isNumber(mTxtLon.getText().toString())){
                jsonObject.put("longitude",NumberUtil.parseNumber(mTxtLon.getText().toString()).doubleValue());
            }
            if(NumberUtil.isNumber(mTxtLat.getText().toString())){
                jsonObject.put("latitude",NumberUtil.parseNumber(mTxtLat.getText().toString()).doubleValue());
            }

            jsonObject.put("baseObjId",1);

            // The point object goes into the array here, before the branch-specific keys are
            // added.
            jsonArray.put(jsonObject);
        }catch (Exception e){

        }


        //审核
        if (bridge_add_view.getVisibility()==View.VISIBLE) {
            // The bridge coordinates are set before checkData runs, so the form's validation can
            // see them; the village and zrc branches set theirs only after validation.
            ArcBridgeBean bridgeVo = bridge_add_view.getBridgeBean();
            if(NumberUtil.isNumber(mTxtLon.getText().toString())) bridgeVo.setQlwzJd(NumberUtil.parseNumber(mTxtLon.getText().toString()).doubleValue());
            if(NumberUtil.isNumber(mTxtLat.getText().toString())) bridgeVo.setQlwzWd(NumberUtil.parseNumber(mTxtLat.getText().toString()).doubleValue());
            // Each branch hides its own form before doSaveSuccess. Because resetViewContent hides
            // all forms, the later visibility checks in this method all fail after one save.
            if (!bridge_add_view.checkData()) return; //完整性

            // A bridge needs at least two photos. Pressing OK in the dialog opens the camera using
            // the current tag.
            if (CollectionUtil.isEmpty(arcFileVoList) || arcFileVoList.size()<2){
                //请至少采集两张照片
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setTitle("提示")
                        .setMessage("请至少采集两张照片(一张桥梁正面照片和一张侧面全照)")
                        .addAction(0, "确定", 0, (dialog, index) -> {
                            dialog.dismiss();
                            showChooseImgDialog();
                        })
                        .create()
                        .show();
                return;
            }

            String json = new Gson().toJson(arcFileVoList);
            bridgeVo.setPictureList(json);

            //点采集列表使用
            try {
                // The bridge objectBm is the bean's route code, so a bridge point can be grouped
                // with its route.
                jsonObject.put("subObjectBm","桥梁");
                jsonObject.put("objectBm",bridgeVo.getLxbm());
                bridgeVo.setPointList(jsonArray.toString());
                // If insert throws, the user is asked to retry. Hiding the form and
                // doSaveSuccess are skipped, so the form stays open with its data.
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class).insert(bridgeVo);


                // The marker event takes the kind key and then the coordinates; the value passed
                // first is the one set from the latitude text.
                ArcDrawMarkerEvent drawMarkerEvent=new ArcDrawMarkerEvent("bridge",bridgeVo.getQlwzWd(),bridgeVo.getQlwzJd());
                EventBus.getDefault().post(drawMarkerEvent);

                bridge_add_view.setVisibility(GONE);
                doSaveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }

        }

        // The village branch checks the form, sets the coordinates from the location text, and
        // needs at least one photo.
        if (village_add_view.getVisibility()==View.VISIBLE) {
            ArcVillageBean villageVo = village_add_view.getVillageVo();

            // Unlike the bridge branch, checkData runs here before the coordinates are set.
            if (!village_add_view.checkData()) return; //完整性
            if(NumberUtil.isNumber(mTxtLon.getText().toString())) villageVo.setXzzfzbJd(NumberUtil.parseNumber(mTxtLon.getText().toString()).doubleValue());
            if(NumberUtil.isNumber(mTxtLat.getText().toString())) villageVo.setXzzfzbWd(NumberUtil.parseNumber(mTxtLat.getText().toString()).doubleValue());



            // Pressing OK opens the camera using whatever tag is current.
            if (CollectionUtil.isEmpty(arcFileVoList)){
                //请至少采集一张照片
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setTitle("提示")
                        .setMessage("请至少采集一张照片")
                        .addAction(0, "确定", 0, (dialog, index) -> {
                            dialog.dismiss();
                            showChooseImgDialog();
                        })
                        .create()
                        .show();
                return;
            }



            String json = new Gson().toJson(arcFileVoList);
            villageVo.setPictureList(json);

            //点采集列表使用
            try {
                // No objectBm is added for this kind, so the point object has only subObjectBm as
                // its kind-specific key.
                jsonObject.put("subObjectBm","乡镇");
                villageVo.setPointList(jsonArray.toString());



                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
                villageVo.setPointList(jsonArray.toString());
                dataBase.insert(villageVo);

                // Same as the bridge branch: if the insert throws, the catch shows a retry toast
                // and the form stays open.
                ArcDrawMarkerEvent drawMarkerEvent=new ArcDrawMarkerEvent("xz",villageVo.getXzzfzbWd(),villageVo.getXzzfzbJd());
                EventBus.getDefault().post(drawMarkerEvent);

                village_add_view.setVisibility(GONE);
                doSaveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }


        }

        // The zrc branch follows the same steps as the village branch: checkData, then coordinates
        // from the location text, then at least one photo.
        if (zrc_add_view.getVisibility()==View.VISIBLE) {
            ArcZrcBean zrcVo = zrc_add_view.getZrcVo();
            if (!zrc_add_view.checkData()) return; //完整性
            if(NumberUtil.isNumber(mTxtLon.getText().toString())) zrcVo.setZrczbJd(NumberUtil.parseNumber(mTxtLon.getText().toString()).doubleValue());
            if(NumberUtil.isNumber(mTxtLat.getText().toString())) zrcVo.setZrczbWd(NumberUtil.parseNumber(mTxtLat.getText().toString()).doubleValue());



            if (CollectionUtil.isEmpty(arcFileVoList)){
                //请至少采集一张照片
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setTitle("提示")
                        .setMessage("请至少采集一张照片")
                        .addAction(0, "确定", 0, (dialog, index) -> {
                            dialog.dismiss();
                            showChooseImgDialog();
                        })
                        .create()
                        .show();
                return;
            }



            String json = new Gson().toJson(arcFileVoList);
            zrcVo.setPictureList(json);

            //点采集列表使用
            try {
                jsonObject.put("subObjectBm","自然村");
                zrcVo.setPointList(jsonArray.toString());
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class).insert(zrcVo);

                // The marker's coordinates come from the values just set from the location text.
                // If a text was not numeric, the bean keeps whatever value it had before.
                ArcDrawMarkerEvent drawMarkerEvent=new ArcDrawMarkerEvent("zrc",zrcVo.getZrczbWd(),zrcVo.getZrczbJd());
                EventBus.getDefault().post(drawMarkerEvent);

                zrc_add_view.setVisibility(GONE);
                doSaveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }

        }


        // A tunnel needs one photo tagged as the entrance and one tagged as the exit, checked in
        // that order. Each missing tag sets imgTypeDesc and opens the camera, so the next photo
        // gets the missing tag.
        if (tunnel_add_view.getVisibility()==View.VISIBLE) {


            if (arcFileVoList.stream()
                    .filter(vo -> StrUtil.equals(vo.getImageTypeDesc(), imgTypeDesc_Start)).count()==0){
                MyToastUtil.showShort(getContext(),"请拍摄隧道入口处照片");
                imgTypeDesc=imgTypeDesc_Start;
                showChooseImgDialog();
                return ;
            }

            if (arcFileVoList.stream()
                    .filter(vo -> StrUtil.equals(vo.getImageTypeDesc(), imgTypeDesc_End)).count()==0){
                MyToastUtil.showShort(getContext(),"请拍摄隧道出口处照片");
                imgTypeDesc=imgTypeDesc_End;
                showChooseImgDialog();
                return ;
            }

            // The form is validated only after both tagged photos are present.
            ArcTunnelBean tunnelVo = tunnel_add_view.getTunnelBean();
            if (!tunnel_add_view.checkData()) return; //完整性

            String json = new Gson().toJson(arcFileVoList);
            tunnelVo.setPictureList(json);

            //点采集列表使用
            try {
                // Like the bridge, the tunnel point's objectBm is its route code.
                jsonObject.put("subObjectBm","隧道");
                jsonObject.put("objectBm",tunnelVo.getLxbm());
                tunnelVo.setPointList(jsonArray.toString());
                MyToastUtil.showShort(getContext(),"保存隧道数据");
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class).insert(tunnelVo);
                // The tunnel marker is placed at the entrance coordinates set when the type was
                // picked.
                ArcDrawMarkerEvent drawMarkerEvent=new ArcDrawMarkerEvent("tunnel",tunnelVo.getRkwzWd(),tunnelVo.getRkwzJd());
                EventBus.getDefault().post(drawMarkerEvent);

                tunnel_add_view.setVisibility(GONE);
                doSaveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }


        }

        // For jzc the photo check comes before checkData, and the save keeps the committee
        // coordinates taken from the location when the type was picked.
        if (jzc_add_view.getVisibility()==View.VISIBLE) {
            if (CollectionUtil.isEmpty(arcFileVoList)){
                //请至少采集一张照片
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setTitle("提示")
                        .setMessage("请至少采集一张照片")
                        .addAction(0, "确定", 0, (dialog, index) -> {
                            dialog.dismiss();
                            showChooseImgDialog();
                        })
                        .create()
                        .show();
                return;
            }



            ArcJzcBean jzcBean = jzc_add_view.getJzcBean();
            if (!jzc_add_view.checkData()) return; //完整性

            String json = new Gson().toJson(arcFileVoList);
            jzcBean.setPictureList(json);

            //点采集列表使用
            try {
                jsonObject.put("subObjectBm","建制村");
                jzcBean.setPointList(jsonArray.toString());
                MyToastUtil.showShort(getContext(),"保存建制村数据");
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class).insert(jzcBean);
                // The marker uses the committee coordinates set on the bean in the type click
                // handler.
                ArcDrawMarkerEvent drawMarkerEvent=new ArcDrawMarkerEvent("jzc",jzcBean.getCwhWd(),jzcBean.getCwhJd());
                EventBus.getDefault().post(drawMarkerEvent);

                jzc_add_view.setVisibility(GONE);
                doSaveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }


        }
    }

    /**
     * Collapses the panel, resets it to the type picker, and resumes road collection when a road
     * context exists; this is the same teardown as a confirmed close.
     */
    private void doSaveSuccess(){
        collapse();
        resetViewContent();

        if(addPoint!=null){
            //继续识别路线
            EventBus.getDefault().post(new ArcResumeRoadCollectEvent());
        }
    }



    /**
     * Opens the system camera and writes into a new file in the app photos directory. It does not
     * change imgTypeDesc, so the caller must set the tag first.
     */
    private void showChooseImgDialog(){
        // The name has second precision, for example img_20240101_101500.jpg; two launches within
        // the same second use the same file name.
        String timeStampStr = DateUtil.format(DateUtil.date(), "yyyyMMdd_HHmmss");
        //创建File对象，用于储存拍照后的图片
        outputImage = new File(Constants.APP_PHOTOS_DIR.getAbsolutePath() + File.separator + "img_"+timeStampStr+".jpg");
        // mkdirs creates the photos directory if it is missing, and createNewFile makes the empty
        // target before the camera writes to it.
        outputImage.getParentFile().mkdirs();
        try {
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //将File对象转换成Uri对象
        imageUri = FileProvider.getUriForFile(getContext(), "com.elbetra.patrolchat.provider", outputImage);

        // MediaStore.EXTRA_OUTPUT makes the camera write the full image to imageUri instead of
        // returning a thumbnail in the result intent.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        //指定图片的输出地址为imageUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        // The result goes to the host fragment and is expected to come back here through
        // setActivityResultEvent.
        if(weakReference!=null){
            weakReference.get().startActivityForResult(intent, COLLECT_PICTURE_USE_CAMERA_REQUESTY);
        }
    }

    @Override
    public void setActivityResultEvent(ActivityResultEvent activityResultEvent) {
        // Ignores cancelled captures and results for other request codes.
        if(activityResultEvent.getResultCode()==Activity.RESULT_OK && activityResultEvent.getRequestCode()==COLLECT_PICTURE_USE_CAMERA_REQUESTY){
            if(outputImage==null || !outputImage.exists()){
                MyToastUtil.showShort(getContext(),"拍摄图片失败，文件不存在");
            }else{
                Log.d("tjl","拍摄图片成功"+outputImage.getAbsolutePath());
                // The file is compressed first, with 500L passed as the size argument. The
                // callback is handled on the Handler's thread, where message 100 carries the
                // compressed file path in obj.
                String absolutePath = outputImage.getAbsolutePath();
                //压缩图片成功后加入图片列表
                BitmapCompressUtil.get().compressImgFile(getContext(), absolutePath, 500L, new Handler(msg -> {
                    // Any other message code is ignored, so that photo is not added.
                    if(msg.what == 100){
                        String filePath= (String) msg.obj;
                        //拍摄结束
                        List<String> tempFileList1 = new ArrayList<>();
                        tempFileList1.add(filePath);
                        // Wrapped in a list because addStepFiles handles batches.
                        addStepFiles(tempFileList1);
                    }
                    return false;
                }));
            }
        }
    }

    /**
     * 添加文件
     * @param fileList
     */
    public void addStepFiles(List<String> fileList) {
        // Turns each file path into an ArcFileVo with the current tag, a running number, one
        // shared collect time and the displayed coordinates rounded to 6 decimals. It burns a
        // watermark onto each image, saves the watermarked copy, and appends them all to the
        // adapter in one call.
        List<ArcFileVo> resultFile = new ArrayList<>();
        // Numbering continues from the adapter's item count; for example, with a count of 3, two
        // new files get numbers 4 and 5.
        int currentNo = mAppendAdapter1.getItemCount();
        // Every file in one batch shares this timestamp.
        long time = new Date().getTime();
        for (int i = 0; i < fileList.size(); i++) {
            ArcFileVo vo = new ArcFileVo();
            vo.setLocalFilePath(fileList.get(i));
            vo.setImageTypeDesc(imgTypeDesc);
            //给文件分配序号
            vo.setBaseObjId(currentNo+1);
            //采集时间
            vo.setCollectTime(time);
            //经纬度
            vo.setLatitude(NumberUtil.round(mTxtLat.getText().toString(),6).doubleValue());
            vo.setLongitude(NumberUtil.round(mTxtLon.getText().toString(),6).doubleValue());
            currentNo++;


            // The cached user supplies the collector name for the watermark; a new CimsUser is the
            // fallback when nothing is cached.
            CimsUser cimsUser= ACache.get("UserInfo").
                    getSerializable("cimsUser", new CimsUser());
            //给图片加水印
            Bitmap sourceBitmap = BitmapFactory.decodeFile(fileList.get(i));
            // An empty tag is formatted with no newline after it, so the coordinates move up to
            // the second line. A tag such as the entrance tag gets a line of its own between the
            // name and the coordinates.
            String desc="采集人员:%s\n"+(StrUtil.equals("",vo.getImageTypeDesc())?"%s":"%s\n")+"经纬度:%s %s";
            String markStr = String.format(desc, cimsUser.getuNickname(),vo.getImageTypeDesc(),vo.getLongitude(),vo.getLatitude()
                    );

            // The original is decoded in full; the watermarked bitmap is saved to the photo
            // directory under the path shown below.
            Bitmap mixBitmap = WaterMark.drawTextToBitmap(getContext(), sourceBitmap, markStr);
            Const _const = MyApplication.getInstance(getContext())._const;
            String saveImgPath= "/.rainbowchatx_pro/photo";
            String imgPath = FileUtil.saveBitmap(saveImgPath,mixBitmap);


            // The stored path now points to the watermarked copy, not the compressed original.
            vo.setLocalFilePath(imgPath);


            // Recycled once it has been saved, because it is not used again after this.
            if(mixBitmap!=null && !mixBitmap.isRecycled()) mixBitmap.recycle();

            resultFile.add(vo);
        }

        // Added in one call once the loop has finished, so the whole batch appears together.
        mAppendAdapter1.addData(resultFile);


    }

    /**
     * 设置位置信的
     * @param gps 位置信息
     */
    @Override
    public void setLocationInfo2View(Gps gps){
        // Both values are rounded to 6 decimals before display, and they are parsed back from this
        // text on save.
        mTxtLon.setText(""+NumberUtil.round(gps.getWgLon(),6));
        mTxtLat.setText(""+NumberUtil.round(gps.getWgLat(),6));
        Location location = gps.getLocation();
        double altitude = location.getAltitude();
        float accuracy = location.getAccuracy();

        Log.e("tjl","设置当前海拔高度:"+altitude);
        Log.e("tjl","设置当前水平精度:"+accuracy);
        // The satellite count is read from the static field in the main fragment, not from the Gps
        // object.
        mTxtWx.setText(""+ArcCollectMainFragment.wxCount);
        //精度
        mTxtJd.setText(""+NumberUtil.parseNumber(""+accuracy).intValue());
    }

    /**
     * Returns the panel to type picking: every form hidden, the type list shown, and the photo
     * grid hidden.
     */
    @Override
    public void resetViewContent() {
        bridge_add_view.setVisibility(GONE);
        tunnel_add_view.setVisibility(GONE);
        village_add_view.setVisibility(GONE);
        jzc_add_view.setVisibility(GONE);
        zrc_add_view.setVisibility(GONE);

        mRvListType.setVisibility(VISIBLE);
        mAppendGridView1.setVisibility(GONE);
    }


    /**
     * The bridge form takes priority. When neither the bridge nor the tunnel form is visible, the
     * result is dropped.
     */
    public void onLxbmResult(String lxbmResult) {
        if(bridge_add_view!=null && bridge_add_view.getVisibility()==VISIBLE){
            bridge_add_view.updateLxbm(lxbmResult);
        }else if(tunnel_add_view!=null && tunnel_add_view.getVisibility()==VISIBLE){
            tunnel_add_view.updateLxbm(lxbmResult);
        }
    }
    /**
     * Both form checks run, but only one form can be visible, so at most one of them receives the
     * result.
     */
    public void onXzbmResult(String xzbmResult) {
        if(village_add_view!=null && village_add_view.getVisibility()==VISIBLE){
            village_add_view.updateXzbm(xzbmResult);
        }
        if(jzc_add_view!=null && jzc_add_view.getVisibility()==VISIBLE){
            jzc_add_view.updateXzbm(xzbmResult);
        }
    }
    /**
     * Only the jzc form takes this code; the result is dropped when that form is hidden.
     */
    public void onJzcbmResult(String xzbmResult) {
        if(jzc_add_view!=null && jzc_add_view.getVisibility()==VISIBLE){
            jzc_add_view.updateJzcbm(xzbmResult);
        }
    }






    /**
     * Renders each type label as a row.
     */
    private class TypeAdapter extends BaseRvAdapter<String> {

        public TypeAdapter(Context context, List<String> list) {
            super(context, R.layout.item_arc_point_type, list);
        }

        @Override
        public void bindView(CommViewHolder holder, String data) {
            final TextView mTxtType = holder.getView(R.id.arc_point_type);
            mTxtType.setText(data);
            // Passes the label, the row view and the position to the base adapter, so the listener
            // set in onFinishInflate gets the same values.
            setOnItemClick(data,holder.getConvertView(),holder.getIndex());
        }
    }


    /**
     * The road context stays set until the next call; nothing in this view clears it.
     */
    public void loadData(ArcAddPointEvent addPointEvent) {
        this.addPoint=addPointEvent;
    }

    /**
     * 退出页面
     */
    public void finish(){
        //模仿点击取消按钮
        mCloseIv.performClick();
    }
}
