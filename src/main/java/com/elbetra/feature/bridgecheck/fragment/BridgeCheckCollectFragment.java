/*
 * A form fragment for checking one bridge at a hazard point. It shows a BridgeDisasterCheck passed
 * in its arguments, collects yes/no answers, picked options, free text and four groups of
 * watermarked photos, then writes the answers back into that same entity. On save, every required
 * field is checked in a fixed order. When the device is online, the entity goes to
 * PatrolUploadUtils for upload. When it is offline, or the upload fails, the user is offered a
 * local save, which replaces the entity's row in the local database. The imgType field is shared
 * between the photo buttons and the result handlers: whichever section opened the chooser last
 * decides which grid receives the returned files, so it must be set before the chooser or camera
 * opens.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.symelix.cameralibrary.util.FileUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.patrolchat.Const;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 隐患桥梁排查
 *
 */
public class BridgeCheckCollectFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_collect_titlebar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_collect_yhd_no_txt)
    TextView mTxtYhdNo;
    @BindView(R.id.bridge_collect_yhd_name_txt)
    TextView mTxtYhdName;
    @BindView(R.id.bridge_collect_bridge_name_txt)
    TextView mTxtBridgeName;
    @BindView(R.id.bridge_collect_bridge_code_txt)
    TextView mTxtBridgeCode;
    @BindView(R.id.bridge_collect_area_name_txt)
    TextView mTxtAreaName;
    @BindView(R.id.bridge_collect_piersInRiver_txt)
    TextView mTxtPiersInRiver;

    @BindView(R.id.bridge_collect_compressRiver_txt)
    TextView mTxtCompressRiver;

    @BindView(R.id.bridge_collect_subState_lin)
    LinearLayout mLinSubState;

    @BindView(R.id.bridge_collect_subState_txt)
    TextView mTxtSubState;

    @BindView(R.id.bridge_collect_preProj_txt)
    TextView mTxtPreProj;

    @BindView(R.id.bridge_collect_preProj_other_lin)
    LinearLayout mLinPreProjOther;

    @BindView(R.id.bridge_collect_preProj_other_txt)
    EditText mTxtPreProjOther;

    @BindView(R.id.bridge_collect_siltState_txt)
    TextView mTxtPreSiltState;

    @BindView(R.id.bridge_collect_bridgeDownHeight_txt)
    EditText mTxtBridgeDownHeight;

    @BindView(R.id.bridge_collect_uniqueChannel_lin)
    LinearLayout mLinUniqueChannel;

    @BindView(R.id.bridge_collect_uniqueChannel_txt)
    TextView mTxtUniqueChannel;

    @BindView(R.id.bridge_collect_treatmentMeasure_txt)
    TextView mTxtTreatmentMeasure;

    @BindView(R.id.bridge_collect_treatmentMeasure_other_lin)
    LinearLayout mLinTreatmentMeasureOther;

    @BindView(R.id.bridge_collect_treatmentMeasure_other_txt)
    EditText mTxtTreatmentMeasureOther;

    @BindView(R.id.bridge_collect_notes_txt)
    EditText mTxtNotes;

    @BindView(R.id.zhdc_detail_add_appendimg_1)
    QMUIRoundButton mTxtAppendImg1;
    @BindView(R.id.zhdc_append_attach_gridview_1)
    RecyclerView mAppendGridView1;

    @BindView(R.id.dis_poi_attach_no_data_txt_1)
    TextView mNoDataTxt1;

    @BindView(R.id.zhdc_detail_add_appendimg_2)
    QMUIRoundButton mTxtAppendImg2;
    @BindView(R.id.zhdc_append_attach_gridview_2)
    RecyclerView mAppendGridView2;

    @BindView(R.id.dis_poi_attach_no_data_txt_2)
    TextView mNoDataTxt2;

    @BindView(R.id.zhdc_detail_add_appendimg_3)
    QMUIRoundButton mTxtAppendImg3;
    @BindView(R.id.zhdc_append_attach_gridview_3)
    RecyclerView mAppendGridView3;

    @BindView(R.id.dis_poi_attach_no_data_txt_3)
    TextView mNoDataTxt3;

    @BindView(R.id.zhdc_detail_add_appendimg_4)
    QMUIRoundButton mTxtAppendImg4;
    @BindView(R.id.zhdc_append_attach_gridview_4)
    RecyclerView mAppendGridView4;

    @BindView(R.id.dis_poi_attach_no_data_txt_4)
    TextView mNoDataTxt4;

    @BindView(R.id.bridge_collect_take_photo_faq_txt)
    TextView mTxtFAQ;

    @BindView(R.id.bridge_collect_save_btn)
    TextView mTxtSaveBtn;

    @BindView(R.id.bridge_collect_nav_txt)
    QMUIRoundButton mBtnNav;

    /**
     * The entity being edited. The form is filled from it in initContent, and saveData writes the
     * answers back into it before uploading or storing it, so it must be non-null from initContent
     * onward.
     */
    private BridgeDisasterCheck bridgeInfo;

    /**
     * One adapter per photo section: 1 front, 2 side, 3 upstream, 4 downstream. The numbers match
     * the imgType values used in addStepFiles, and saveData concatenates the four lists in this
     * order.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter1;
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter2;
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter3;
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter4;

    /**
     * Shared by showOptionsPick1, which creates it lazily and reuses it, and by navClick, which
     * always replaces it with a new instance before use.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Request codes that tell the two photo sources apart: TAKE comes back through
     * onFragmentResult from the camera fragment, PICK comes back through the ActivityResultEvent
     * subscriber from the media picker.
     */
    public static final int REQUEST_IMAGE_TAKE = 18001;
    public static final int REQUEST_IMAGE_PICK = 56211;
    /**
     * The photo section, 1 to 4, that the next returned files belong to. It starts at 0, and with
     * 0 addStepFiles still watermarks the files but adds them to no grid.
     */
    private int imgType;
    /**
     * Created on first use in showChooseImgDialog and reused after that; both options are set
     * again on every call.
     */
    private CommonOptionsDialog mPicDialog;

    private boolean isSaveERROR = false;
    /**
     * The loading dialog opened in saveData. The upload callbacks, showSaveDialog and doSave each
     * dismiss it if it is still showing, whichever of them ends the flow.
     */
    private QMUITipDialog tipDialog;


    /**
     * Opens this fragment from another fragment, passing the entity serialized under the
     * "bridgeInfo" key, which initContent reads back.
     */
    public static void showBridgeCheckCollectFragment(BaseQMUIFragment fragment, BridgeDisasterCheck bridgeDisasterCheck) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bridgeInfo", bridgeDisasterCheck);

        BridgeCheckCollectFragment fragment_ = new BridgeCheckCollectFragment();
        fragment_.setArguments(bundle);
        fragment.startFragment(fragment_);
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent; binding of the annotated views is assumed to
        // happen in the base class after this returns.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_collect, null);
    }

    /**
     * Reads the entity, wires up the four photo grids, fills every field from the entity, then
     * sets which rows are visible. Everything after the argument check dereferences bridgeInfo, so
     * the fragment must be opened with that argument, as showBridgeCheckCollectFragment does.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("bridgeInfo")) {
                bridgeInfo = (BridgeDisasterCheck) getArguments().getSerializable("bridgeInfo");
            }
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setTitle("隐患桥梁排查");

        // The adapter is built on the entity's front-photo list. The adapter limit is 9, but the
        // add button below stops at 1 front photo.
        mAppendAdapter1 = new BridgeImageRvAdapterPlus<BridgeCheckFileVo>(this.getContext(), bridgeInfo.getFrontPicList());
        mAppendAdapter1.setMAX_IMG_COUNT(9);
        mAppendAdapter1.setShowDeleteNotice(true);
        mAppendAdapter1.setShowAddBtnAndShowDeleteBtn(true, false);
        // The add button refuses a second front photo with a toast. Otherwise it records section 1
        // in imgType so that the returned files land in this grid.
        mTxtAppendImg1.setOnClickListener(v -> {
            if(mAppendAdapter1.getDatas().size()>=1){
                MyToastUtil.showShort(this.getContext(), "正面照最多拍摄1张!");
                return;
            }
            imgType = 1;
            showChooseImgDialog();
        });
        mAppendAdapter1.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
           @Override
           public void onItemClick(BridgeCheckFileVo item, View view, int position) {
               // The last position is treated as the add tile when the add button is on and the
               // position is below the limit. Any other tap opens the image browser.
               if (position < mAppendAdapter1.getMAX_IMG_COUNT()
                       && position == mAppendAdapter1.getItemCount() - 1
                       && mAppendAdapter1.isShowAddBtn()) {
                   {
                       imgType = 1;
                       showChooseImgDialog();
                   }
               } else {
                   // The browser gets the paths of all photos in the section and starts at the
                   // tapped position, so the user can swipe through the rest.
                   List<String> s = mAppendAdapter1.getDatas().stream().map(kBItem -> kBItem.getPath()).collect(Collectors.toList());
                   ArrayList<String> fileList = new ArrayList<String>();
                   fileList.addAll(s);
                   ImageBrowseFragmentPlus.showImageBrowseFragment(BridgeCheckCollectFragment.this,
                           null, fileList, position);
               }
           }

           @Override
           public void onDeleteClick(final BridgeCheckFileVo selectKbItem, int position) {
               // Removal happens only after confirmation. The no-data label is then recomputed, so
               // deleting the last photo shows it again.
               final SureCancelDialog dialog = new SureCancelDialog(BridgeCheckCollectFragment.this.getContext(), R.style.Custom_share_Dialog);
               dialog.setTitle("提示")
                       .setTxtCancel("取消")
                       .setTxtSure("确定")
                       .setContent("请确认是否删除?")
                       .setOnSureClickListener(v -> {
                           dialog.dismiss();
                           List<BridgeCheckFileVo> mSelectList = new ArrayList<>();
                           mSelectList.add(selectKbItem);
                           mAppendAdapter1.removeData(mSelectList);
                           mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                       });
               dialog.show();
           }
        });

        CustomGridLayoutManager layoutManager_ = new CustomGridLayoutManager(BridgeCheckCollectFragment.this.getContext(), 4);
        mAppendGridView1.setLayoutManager(layoutManager_);
        mAppendGridView1.setAdapter(mAppendAdapter1);
        // post() defers this until after layout, so the grid width is known. By then initContent
        // has returned and adapters 2 to 4 exist; run synchronously here, those three would still
        // be null. A width of 0 leaves every adapter unchanged.
        mAppendGridView1.post(()->{
            int width_ = mAppendGridView1.getWidth();
            if(width_>0){
                int padding_ = (int)(0.0f*ScreenUtils.getScreenDensity()*2);
                width_ = width_-padding_;
                mAppendAdapter1.setWidth(width_);
                mAppendAdapter2.setWidth(width_);
                mAppendAdapter3.setWidth(width_);
                mAppendAdapter4.setWidth(width_);
            }
        });
        // The no-data label is shown only while the section has no photos. The same rule is
        // applied after every add and delete.
        mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        mAppendAdapter2 = new BridgeImageRvAdapterPlus<BridgeCheckFileVo>(this.getContext(), bridgeInfo.getSidePicList());
        mAppendAdapter2.setMAX_IMG_COUNT(9);
        mAppendAdapter2.setShowDeleteNotice(true);
        mAppendAdapter2.setShowAddBtnAndShowDeleteBtn(true, false);
        // The side section allows two photos. saveClick also requires at least two, so the button
        // cap and the check together make exactly two.
        mTxtAppendImg2.setOnClickListener(v -> {
            if(mAppendAdapter2.getDatas().size()>=2){
                MyToastUtil.showShort(this.getContext(), "立面照最多拍摄2张!");
                return;
            }
            imgType = 2;
            showChooseImgDialog();
        });
        mAppendAdapter2.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo item, View view, int position) {
                if (position < mAppendAdapter2.getMAX_IMG_COUNT()
                        && position == mAppendAdapter2.getItemCount() - 1
                        && mAppendAdapter2.isShowAddBtn()) {
                    {
                        imgType = 2;
                        showChooseImgDialog();
                    }
                } else {
                    List<String> s = mAppendAdapter2.getDatas().stream().map(kBItem -> kBItem.getPath()).collect(Collectors.toList());
                    ArrayList<String> fileList = new ArrayList<String>();
                    fileList.addAll(s);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(BridgeCheckCollectFragment.this,
                            null, fileList, position);
                }
            }

            @Override
            public void onDeleteClick(final BridgeCheckFileVo selectKbItem, int position) {
                final SureCancelDialog dialog = new SureCancelDialog(BridgeCheckCollectFragment.this.getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<BridgeCheckFileVo> mSelectList = new ArrayList<>();
                            mSelectList.add(selectKbItem);
                            mAppendAdapter2.removeData(mSelectList);
                            mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });

        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(BridgeCheckCollectFragment.this.getContext(), 4);
        mAppendGridView2.setLayoutManager(layoutManager2);
        mAppendGridView2.setAdapter(mAppendAdapter2);

        mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Upstream photos. The add button blocks once one photo is present, whatever the toast
        // text says.
        mAppendAdapter3 = new BridgeImageRvAdapterPlus<BridgeCheckFileVo>(this.getContext(), bridgeInfo.getUpstreamPicList());
        mAppendAdapter3.setMAX_IMG_COUNT(9);
        mAppendAdapter3.setShowDeleteNotice(true);
        mAppendAdapter3.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg3.setOnClickListener(v -> {
            if(mAppendAdapter3.getDatas().size()>=1){
                MyToastUtil.showShort(this.getContext(), "上游情况照最多拍摄2张!");
                return;
            }
            imgType = 3;
            showChooseImgDialog();
        });
        mAppendAdapter3.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo item, View view, int position) {
                if (position < mAppendAdapter3.getMAX_IMG_COUNT()
                        && position == mAppendAdapter3.getItemCount() - 1
                        && mAppendAdapter3.isShowAddBtn()) {
                    {
                        imgType = 3;
                        showChooseImgDialog();
                    }
                } else {
                    List<String> s = mAppendAdapter3.getDatas().stream().map(kBItem -> kBItem.getPath()).collect(Collectors.toList());
                    ArrayList<String> fileList = new ArrayList<String>();
                    fileList.addAll(s);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(BridgeCheckCollectFragment.this,
                            null, fileList, position);
                }
            }

            @Override
            public void onDeleteClick(final BridgeCheckFileVo selectKbItem, int position) {
                final SureCancelDialog dialog = new SureCancelDialog(BridgeCheckCollectFragment.this.getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<BridgeCheckFileVo> mSelectList = new ArrayList<>();
                            mSelectList.add(selectKbItem);
                            mAppendAdapter3.removeData(mSelectList);
                            mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });

        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(BridgeCheckCollectFragment.this.getContext(), 4);
        mAppendGridView3.setLayoutManager(layoutManager3);
        mAppendGridView3.setAdapter(mAppendAdapter3);

        mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);

        // Downstream photos, capped at one by the add button.
        mAppendAdapter4 = new BridgeImageRvAdapterPlus<BridgeCheckFileVo>(this.getContext(), bridgeInfo.getDownstreamPicList());
        mAppendAdapter4.setMAX_IMG_COUNT(9);
        mAppendAdapter4.setShowDeleteNotice(true);
        mAppendAdapter4.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg4.setOnClickListener(v -> {
            if(mAppendAdapter4.getDatas().size()>=1){
                MyToastUtil.showShort(this.getContext(), "下游情况照最多拍摄1张!");
                return;
            }
            imgType = 4;
            showChooseImgDialog();
        });
        mAppendAdapter4.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo item, View view, int position) {
                if (position < mAppendAdapter4.getMAX_IMG_COUNT()
                        && position == mAppendAdapter4.getItemCount() - 1
                        && mAppendAdapter4.isShowAddBtn()) {
                    {
                        imgType = 4;
                        showChooseImgDialog();
                    }
                } else {
                    List<String> s = mAppendAdapter4.getDatas().stream().map(kBItem -> kBItem.getPath()).collect(Collectors.toList());
                    ArrayList<String> fileList = new ArrayList<String>();
                    fileList.addAll(s);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(BridgeCheckCollectFragment.this,
                            null, fileList, position);
                }
            }

            @Override
            public void onDeleteClick(final BridgeCheckFileVo selectKbItem, int position) {
                final SureCancelDialog dialog = new SureCancelDialog(BridgeCheckCollectFragment.this.getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            List<BridgeCheckFileVo> mSelectList = new ArrayList<>();
                            mSelectList.add(selectKbItem);
                            mAppendAdapter4.removeData(mSelectList);
                            mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }
        });

        CustomGridLayoutManager layoutManager4 = new CustomGridLayoutManager(BridgeCheckCollectFragment.this.getContext(), 4);
        mAppendGridView4.setLayoutManager(layoutManager4);
        mAppendGridView4.setAdapter(mAppendAdapter4);

        mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);


        // Identity fields are read-only text taken straight from the entity.
        mTxtYhdNo.setText(bridgeInfo.getYhdBh());
        mTxtYhdName.setText(bridgeInfo.getYhdName());
        mTxtBridgeName.setText(bridgeInfo.getbName());

        mTxtBridgeCode.setText(bridgeInfo.getbCode());
        mTxtAreaName.setText(bridgeInfo.getLocationDesc());

        // Both rows are hidden when isGsBridge() is true. saveClick checks these two answers only
        // while their rows are visible, so hidden rows are never required.
        mLinSubState.setVisibility(bridgeInfo.isGsBridge() ? View.GONE : View.VISIBLE);
        mLinUniqueChannel.setVisibility(bridgeInfo.isGsBridge() ? View.GONE : View.VISIBLE);
        // Allows digits with a decimal point, e.g. "3.5". saveData parses this text into a double.
        mTxtBridgeDownHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        mTxtPiersInRiver.setText(bridgeInfo.getPiersInRiver());
        mTxtCompressRiver.setText(bridgeInfo.getCompressRiver());
        mTxtSubState.setText(bridgeInfo.getSubState());

        mTxtPreProj.setText(bridgeInfo.getPreProj());
        mTxtPreProjOther.setText(bridgeInfo.getPreProjDes());
        mTxtPreSiltState.setText(bridgeInfo.getSiltState());

        // The height is a boxed value, so a null leaves the field empty instead of showing "null".
        if(bridgeInfo.getBridgeDownHeight()!=null) {
            mTxtBridgeDownHeight.setText(bridgeInfo.getBridgeDownHeight().toString());
        }
        mTxtUniqueChannel.setText(bridgeInfo.getUniqueChannel());

        mTxtTreatmentMeasure.setText(bridgeInfo.getTreatmentMeasure());
        mTxtTreatmentMeasureOther.setText(bridgeInfo.getTreatmentMeasureDes());

        mTxtNotes.setText(bridgeInfo.getNotes());

        // The save button shows only when the check state is "not checked" or the audit state
        // contains "returned by provincial bureau" or "not audited". In any other state the form
        // is view-only.
        mTxtSaveBtn.setVisibility((TextUtils.equals(bridgeInfo.getCheckState(),"未排查") || StrUtil.containsAny(bridgeInfo.getAuditState(),new CharSequence[]{"省局退回","未审核"}))?View.VISIBLE:View.GONE);

        // Run after the texts are filled, so that a restored "其它" (other) answer shows its extra
        // input row at once.
        updateOtherVisibility();
    }

    /**
     * Starts navigation to the bridge in an installed map app. Missing coordinates produce an
     * error toast and no dialog.
     */
    @OnClick(R.id.bridge_collect_nav_txt)
    public void navClick(View v){
        Double lon_ = bridgeInfo.getLon();
        Double lat_ = bridgeInfo.getLat();
        if(lon_!=null && lat_!=null){
            // Coordinates go to the converter latitude first. The converted point's WgLat/WgLon
            // become the target strings passed to the map app.
            Gps gcj02 = PositionUtil.gps84_To_Gcj02(lat_,lon_);
            String toLon = gcj02.getWgLon()+"";
            String toLat = gcj02.getWgLat()+"";

            // The two package names checked decide which dialog options are set; each option opens
            // its app at the target and closes the dialog.
            boolean bdInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean gdInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            // A new dialog, so no yes/no option left by showOptionsPick1 shows. Only the options
            // for installed map apps are set.
            mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
            if(bdInstalled) {
                mCommonOptDialog.setOption1("百度地图",item->{
                    DaoHangUtils.goToBMap(this.getContext(),toLat,toLon,"桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            if(gdInstalled) {
                mCommonOptDialog.setOption2("高德地图",item->{
                    DaoHangUtils.goToGaoDeMap(this.getContext(),toLat,toLon,"桥梁点位");
                    mCommonOptDialog.dismiss();
                });
            }
            // The dialog is shown only if at least one option was set. With neither app installed,
            // the user gets a toast asking them to install one.
            if(bdInstalled || gdInstalled){
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(this.getContext(),"未发现导航软件，请安装后重试！");
                return;
            }
        } else {
            MyToastUtil.showShort(this.getContext(),"数据错误！");
            return;
        }
    }

    /**
     * Opens the image browser at index 0 on a single remote help image that shows how to take the
     * photos.
     */
    @OnClick(R.id.bridge_collect_take_photo_faq_txt)
    public void faqPick(View v){
        ArrayList<String> fileList = new ArrayList<>();
        fileList.add("http://files.example:9004/app/image/1731316927884.png");
        ImageBrowseFragmentPlus.showImageBrowseFragment(this,
                null, fileList,  0);
    }


    /**
     * A shared handler for the five yes/no fields. The tapped view itself is the field that
     * receives the answer.
     */
    @OnClick({R.id.bridge_collect_piersInRiver_txt,R.id.bridge_collect_compressRiver_txt,R.id.bridge_collect_subState_txt,R.id.bridge_collect_siltState_txt,R.id.bridge_collect_uniqueChannel_txt})
    public void optionsPick1(View v){
        if(!(v instanceof TextView)) {
            return;
        }
        showOptionsPick1((TextView) v);
    }

    /**
     * Puts "是" (yes) or "否" (no) into the given TextView. Both options are set again on each call,
     * so the shared dialog always writes to the field tapped last.
     */
    private void showOptionsPick1(TextView v){
        if(mCommonOptDialog==null) {
            mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是",item->{
            v.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否",item->{
            v.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Chooses the option list by view id: protection works allow several choices, treatment
     * measure allows one. Copies of the static lists are passed, so the dialog never holds the
     * static lists themselves.
     */
    @OnClick({R.id.bridge_collect_preProj_txt,R.id.bridge_collect_treatmentMeasure_txt})
    public void optionsPick2(View v){
        if(!(v instanceof TextView)) {
            return;
        }
        List<String> mDataList = new ArrayList<>();
        boolean isMultiple = false;
        switch (v.getId()) {
            case R.id.bridge_collect_preProj_txt:
                mDataList = new ArrayList<>(preProjMap);
                isMultiple = true;
                break;
            case R.id.bridge_collect_treatmentMeasure_txt:
                mDataList = new ArrayList<>(treatmentMeasureMap);
                break;
        }
        showOptionsPick2((TextView) v,mDataList,isMultiple);
    }

    /**
     * Shows a fresh options dialog each time, preselects the current answers, and writes the
     * choice back as text joined with commas.
     */
    private void showOptionsPick2(TextView v,List<String> mDataList,boolean isMultiple){
        CommonDictMultipleOptionsDialog mOptDialog = new CommonDictMultipleOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        if(isMultiple) {
            mOptDialog.setShowMultiplePick();
        }
        mOptDialog.loadCommonOptions(mDataList);
        // The current text is split on commas to preselect, e.g. "护岸,其它" preselects two items.
        // Empty text yields one empty string, which matches no option.
        mOptDialog.setMultiOptions(Arrays.asList(v.getText().toString().split(",")));
        // A single choice replaces the text. Visibility is then recomputed, because picking "其它"
        // must reveal its extra input.
        mOptDialog.setOptionClickListener((item,pos)->{
            v.setText(item.getSdValueName());
            updateOtherVisibility();
            mOptDialog.dismiss();
        });
        // Names are joined in the order the dialog returns them. For example, choosing 导流槽 and 护岸
        // gives "导流槽,护岸".
        mOptDialog.setMultiOptionClickListener(items->{
            List<String> list_ = items.stream().map(it -> it.getSdValueName()).collect(Collectors.toList());
            String joinText = list_.stream().collect(Collectors.joining(","));
            // “无”与其它防护工程互斥，选中“无”时只保留“无”
            if(v.getId()==R.id.bridge_collect_preProj_txt) {
                if(list_.contains("无")){
                    joinText = list_.stream().filter(it ->  StrUtil.equals("无",it)).collect(Collectors.joining(","));
                }
            }
            v.setText(joinText);
            updateOtherVisibility();
            mOptDialog.dismiss();
        });
        mOptDialog.show();
    }

    /**
     * Each "other" input row is visible only while its answer text contains "其它", so a
     * comma-joined multiple answer that includes it also shows the row.
     */
    private void updateOtherVisibility(){

        if(StrUtil.containsAny(mTxtPreProj.getText().toString(),new CharSequence[]{"其它"})) {
            mLinPreProjOther.setVisibility(View.VISIBLE);
        } else {
            mLinPreProjOther.setVisibility(View.GONE);
        }

        if(StrUtil.containsAny(mTxtTreatmentMeasure.getText().toString(),new CharSequence[]{"其它"})) {
            mLinTreatmentMeasureOther.setVisibility(View.VISIBLE);
        } else {
            mLinTreatmentMeasureOther.setVisibility(View.GONE);
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast naming the field.
     * Saving starts only after every check passes and the user confirms.
     */
    @OnClick(R.id.bridge_collect_save_btn)
    public void saveClick(View v){
        if(bridgeInfo==null){
            MyToastUtil.showShort(this.getContext(), "数据错误，请重启软件再试!");
            return;
        }
        if(StrUtil.isEmpty(mTxtPiersInRiver.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:桥墩是否位于沟床内");
            return;
        }
        if(StrUtil.isEmpty(mTxtCompressRiver.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:桥梁是否压缩河道");
            return;
        }
        // Checked only when the row is visible; for rows hidden by isGsBridge(), an empty value
        // passes.
        if(mLinSubState.getVisibility()==View.VISIBLE
            && StrUtil.isEmpty(mTxtSubState.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:是否是漫水桥");
            return;
        }
        if(StrUtil.isEmpty(mTxtPreProj.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:桥址区是否存在既有防护工程");
            return;
        }
        // The "other" text is required only when the answer includes "其它"; otherwise an empty
        // description is allowed.
        if(StrUtil.containsAny(mTxtPreProj.getText().toString(),new CharSequence[]{"其它"})
        && StrUtil.isEmpty(mTxtPreProjOther.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请输入:其它防护工程");
            return;
        }
        if(StrUtil.isEmpty(mTxtPreSiltState.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:桥下是否淤塞");
            return;
        }
        // Only emptiness is checked here. saveData then stores the height only if the text parses
        // as a number.
        if(StrUtil.isEmpty(mTxtBridgeDownHeight.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请输入:桥下净空高度(m梁底-沟床)");
            return;
        }
        if(mLinUniqueChannel.getVisibility()==View.VISIBLE
                && StrUtil.isEmpty(mTxtUniqueChannel.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:是否是唯一通道");
            return;
        }
        if(StrUtil.isEmpty(mTxtTreatmentMeasure.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请选择:拟采取处置措施");
            return;
        }
        if(StrUtil.containsAny(mTxtTreatmentMeasure.getText().toString(),new CharSequence[]{"其它"})
                && StrUtil.isEmpty(mTxtTreatmentMeasureOther.getText().toString())){
            MyToastUtil.showShort(this.getContext(), "请输入:其它拟采取处置措施");
            return;
        }
        // Photo rules: at least one front, at least two side, at least one upstream and at least
        // one downstream. Together with the add-button caps, the side group must hold exactly two.
        if(CollectionUtil.isEmpty(mAppendAdapter1.getDatas())){
            MyToastUtil.showShort(this.getContext(), "请上传正面照片");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter2.getDatas())){
            MyToastUtil.showShort(this.getContext(), "请上传立面照片");
            return;
        }
        if(CollectionUtil.size(mAppendAdapter2.getDatas())<2){
            MyToastUtil.showShort(this.getContext(), "请上传2张立面照片");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter3.getDatas())){
            MyToastUtil.showShort(this.getContext(), "请上传上游情况照片");
            return;
        }
        if(CollectionUtil.isEmpty(mAppendAdapter4.getDatas())){
            MyToastUtil.showShort(this.getContext(), "请上传下游情况照片");
            return;
        }
        // The confirm step comes before saveData, because saveData starts the upload or the local
        // save without asking again.
        final SureCancelDialog dialog = new SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(v2 -> {
                    dialog.dismiss();
                    saveData();
                });
        dialog.show();
    }

    /**
     * Copies the form into bridgeInfo, marks it checked, stamps the checker and time, bundles all
     * photos as JSON, then uploads it or falls back to a local save.
     */
    private void saveData(){
        // The loading dialog goes into the field so that whichever path ends the save can dismiss
        // it.
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        bridgeInfo.setPiersInRiver(mTxtPiersInRiver.getText().toString());
        bridgeInfo.setCompressRiver(mTxtCompressRiver.getText().toString());
        bridgeInfo.setSubState(mTxtSubState.getText().toString());

        bridgeInfo.setPreProj(mTxtPreProj.getText().toString());
        bridgeInfo.setPreProjDes(mTxtPreProjOther.getText().toString());
        bridgeInfo.setSiltState(mTxtPreSiltState.getText().toString());
        // Text that does not parse leaves the entity's previous height untouched. For example,
        // "3.5" is stored as 3.5.
        if(NumberUtil.isNumber(mTxtBridgeDownHeight.getText().toString())) {
            double bd_ = NumberUtil.parseNumber(mTxtBridgeDownHeight.getText().toString()).doubleValue();
            bridgeInfo.setBridgeDownHeight(bd_);
        }

        bridgeInfo.setUniqueChannel(mTxtUniqueChannel.getText().toString());
        bridgeInfo.setTreatmentMeasure(mTxtTreatmentMeasure.getText().toString());
        bridgeInfo.setTreatmentMeasureDes(mTxtTreatmentMeasureOther.getText().toString());
        bridgeInfo.setNotes(mTxtNotes.getText().toString());
        // The state is set to "已排查" (checked) before the upload, so a locally stored copy carries
        // the checked state too.
        bridgeInfo.setCheckState("已排查");
        // The checker is read from the cached user. If nothing is cached, an empty CimsUser is
        // used, and the id and name come from that empty object.
        CimsUser checkUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        bridgeInfo.setCheckId(checkUser.getUId());
        bridgeInfo.setCheckName(checkUser.getuNickname());
        // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss, e.g. 2000-01-02 03:04:05.
        String sysNowDate_ = DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss");
        bridgeInfo.setCheckTime(sysNowDate_);

        List<BridgeCheckFileVo> allFiles1 = mAppendAdapter1.getDatas();
        List<BridgeCheckFileVo> allFiles2 = mAppendAdapter2.getDatas();
        List<BridgeCheckFileVo> allFiles3 = mAppendAdapter3.getDatas();
        List<BridgeCheckFileVo> allFiles4 = mAppendAdapter4.getDatas();

        // The four sections are merged into one list, front then side then upstream then
        // downstream. Each item keeps its imageType, so the sections can still be told apart after
        // serialization.
        List<BridgeCheckFileVo> allFile = new ArrayList<>();
        allFile.addAll(allFiles1);
        allFile.addAll(allFiles2);
        allFile.addAll(allFiles3);
        allFile.addAll(allFiles4);
        String picListJsonStr = new Gson().toJson(allFile);
        bridgeInfo.setAllPicListJsonStr(picListJsonStr);

        // With no connection the upload is skipped entirely and the user goes straight to the
        // local-save prompt.
        if (NetworkUtils.isHaveInternet()) {
            PatrolUploadUtils.getInstance().startUploadV2(this.getContext(), bridgeInfo, new PatrolUploadUtils.UpLoadListener() {
                @Override
                public void OnSuccess() {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(BridgeCheckCollectFragment.this.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    //更新本地
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    // On success, the event tells subscribers to refresh their local data before
                    // this fragment closes.
                    back();
                }

                @Override
                public void OnError(String errorMsg) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(BridgeCheckCollectFragment.this.getContext(), "保存失败" + errorMsg, Toast.LENGTH_SHORT).show();
                    isSaveERROR = true;
                    showSaveDialog();
                }
            });
        } else {
            // With no connection, the local-save prompt is shown; showSaveDialog dismisses the
            // loading dialog first.
            showSaveDialog();
        }
    }

    /**
     * Asks whether to keep the record locally as pending upload. Only the confirm text is set, and
     * confirming runs doSave.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        final SureCancelDialog dialog = new SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示")
                .setTxtSure("确定")
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(v -> {
                    dialog.dismiss();
                    doSave();
                });
        dialog.show();
    }

    /**
     * Replaces the entity's local row off the main thread, then reports the result and closes the
     * fragment on the main thread.
     */
    private void doSave() {
        // subscribeOn gives the database work a new thread and observeOn sends the result to the
        // main thread, because the callback touches dialogs and toasts.
        Observable.create((o-> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            //开启数据库连接 获取Dao操作对象
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class);
            // Any existing row with this bdcId is deleted before the insert, so repeated saves
            // leave one row per id. Single quotes are doubled to keep the id inside the SQL string
            // literal.
            String deleteSql = "delete from bridge_disaster_check where  bdcId = '" + String.valueOf(bridgeInfo.getBdcId()).replace("'", "''") + "'";
            dbService.executeSql(deleteSql);
            // Update flag 0 is set on the entity before it is inserted.
            bridgeInfo.setUpdateFlag(0);

            // The insert result is turned into a string. Only "1" counts as success below.
            o.onNext(dbService.insert(bridgeInfo) + "");
        }))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // Success posts the refresh event and leaves the fragment. Any other result
                    // shows a failure toast and keeps the form open, so the user can try again.
                    if (StrUtil.equals("1", (String) res)) {
                        Toast.makeText(this.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        //更新本地
                        EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        super.onBackPressed();
                    } else {
                        Toast.makeText(this.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }), e -> {
                    // A database exception lands here. The loading dialog is dismissed and the
                    // error message is appended to the failure toast.
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(this.getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Offers two photo sources: the media picker activity (result comes back via
     * ActivityResultEvent) and the camera fragment (result comes back via onFragmentResult).
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", item -> {
            Intent intent_ = new Intent(this.getContext(), MediaChoseActivity.class);
            // Mode 0 asks the picker for images.
            intent_.putExtra("chose_mode", 0); //选择模式 0图片
            startActivityForResult(intent_, REQUEST_IMAGE_PICK);
            mPicDialog.dismiss();
        });

        mPicDialog.setOption1("拍照", item -> {
            Bundle bundle = new Bundle();
            // Turns off continuous shooting in the camera fragment.
            bundle.putSerializable("isContinueTake", false);
            GLJProjectCollectFragmentPlus mApkViewFileFragment = new GLJProjectCollectFragmentPlus();
            mApkViewFileFragment.setArguments(bundle);
            startFragmentForResult(mApkViewFileFragment, REQUEST_IMAGE_TAKE);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    /**
     * Receives activity results posted on the EventBus. Only successful picker results add a
     * photo; resultCode 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {
        if (resultEvent.getResultCode() == Activity.RESULT_OK) {
            if (resultEvent.getRequestCode() == REQUEST_IMAGE_PICK) {
                Intent data = resultEvent.getData();
                // Only the first returned path is used, and an empty list adds nothing.
                ArrayList<String> mediaPickdata = data.getStringArrayListExtra("data");
                if (mediaPickdata.size() > 0) {
                    String filePath = mediaPickdata.get(0);
                    // The picked file is compressed before use. The handler receives the outcome
                    // as a message.
                    BitmapCompressUtil.get().compressImgFile(getContext(), filePath, 500L, new Handler(msg -> {
                        // Only messages with what equal to 100 are handled, and their obj is taken
                        // as the compressed file's path. Returning false leaves the message
                        // unconsumed.
                        if (msg.what == 100) {
                            //压缩后的图片
                            String imgPath = (String) msg.obj;
                            List<String> files = new ArrayList<>();
                            files.add(imgPath);
                            addStepFiles(files);
                        }
                        return false;
                    }));
                }
            }
        } else if (resultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // No resultCode check here; any reply carrying "mediaPathList" is added to the current
        // section.
        if (requestCode == REQUEST_IMAGE_TAKE && data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            addStepFiles(mediaPathList);
        }
    }

    /**
     * Watermarks each returned image with bridge, hazard-point, section and checker details and
     * saves a new copy. The whole batch then goes to the grid chosen by imgType.
     */
    public void addStepFiles(List<String> files) {
        List<BridgeCheckFileVo> mAddFiles = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            BridgeCheckFileVo mNewFile = new BridgeCheckFileVo();
            // The section tag set here is what keeps the photos separable after saveData merges
            // them.
            mNewFile.setImageType(imgType);
            mNewFile.setLocalFilePath(files.get(i));
            String picType;
            // The section name printed in the watermark; an unknown imgType prints an empty name.
            switch (imgType) {
                case 1:
                    picType = "正面照";
                    break;
                case 2:
                    picType = "立面照";
                    break;
                case 3:
                    picType = "上游情况照";
                    break;
                case 4:
                    picType = "下游情况照";
                    break;
                default:
                    picType = "";
            }

            // The cached user is read for each file, with an empty CimsUser when nothing is
            // cached.
            CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            Bitmap origin_Bitmap = BitmapFactory.decodeFile(files.get(i));
            // Seven lines, one per label, in the order of the arguments. DateUtil.now() gives the
            // time the photo was added, not when it was taken.
            String tipMsg = String.format("桥梁名称:%s\n桥梁编码:%s\n隐患点名:%s\n隐患点编号:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",
                    bridgeInfo.getbName(),
                    bridgeInfo.getbCode(),
                    bridgeInfo.getYhdName(),
                    bridgeInfo.getYhdBh(),
                    picType,
                    DateUtil.now(),
                    user.getuNickname());
            Bitmap rotateBitmap = WaterMark.drawTextToBitmap(this.getContext(), origin_Bitmap, tipMsg);
            Const consts = MyApplication.getInstance(this.getContext())._const;
            String pathName;
            // The watermarked bitmap is saved under the app's hidden photo folder, and the new
            // path replaces the one set above, so the grid shows the watermarked copy.
            pathName = FileUtil.saveBitmap("/.rainbowchatx_pro/photo",rotateBitmap);
            mNewFile.setLocalFilePath(pathName);
            // The watermarked bitmap is recycled once saved to release its pixel memory.
            if (rotateBitmap != null && !rotateBitmap.isRecycled()) {
                rotateBitmap.recycle();
            }
            mAddFiles.add(mNewFile);
        }
        // The batch is added to one grid only. Any imgType other than 1 to 4 drops the watermarked
        // files without adding them.
        switch (imgType) {
            case 1:
                mAppendAdapter1.addData(mAddFiles);
                mNoDataTxt1.setVisibility(mAppendAdapter1.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mAppendAdapter2.addData(mAddFiles);
                mNoDataTxt2.setVisibility(mAppendAdapter2.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mAppendAdapter3.addData(mAddFiles);
                mNoDataTxt3.setVisibility(mAppendAdapter3.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 4:
                mAppendAdapter4.addData(mAddFiles);
                mNoDataTxt4.setVisibility(mAppendAdapter4.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Multiple-choice options for existing protection works. "其它" (other) reveals a text input,
     * and "无" (none) excludes all other choices.
     */
    private static final List<String> preProjMap = new ArrayList<String>(){{
        add("导流槽");
        add("护岸");
        add("拦渣坝");
        add("其它");
        add("无");
    }};

    /**
     * Single-choice options for the planned treatment measure; "其它" (other) reveals a description
     * input.
     */
    private static final List<String> treatmentMeasureMap = new ArrayList<String>(){{
        add("加强巡查和预警");
        add("维修加固");
        add("拆除重建");
        add("桥下清淤");
        add("疏浚河道");
        add("其它");
    }};
}
