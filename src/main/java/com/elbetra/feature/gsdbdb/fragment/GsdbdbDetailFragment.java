/*
 * A detail screen for one road record shows the record's fields from its arguments, loads its
 * saved photos from the server into three image grids, and lets the user add photos to any grid
 * from the album or the camera. Each picked file is uploaded, then tagged with a fresh location
 * fix, before the next file starts. The grid that receives the batch is chosen by imgType, which
 * is set when an add tile is tapped and read only after the last file of the batch finishes.
 * Saving tags every photo with its grid's fixed label and sends them all as one JSON string.
 * Loading splits that string back into the grids by the same labels.
 */
package com.elbetra.feature.gsdbdb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.ImageRvAdapter;
import com.elbetra.feature.basedata.entity.ImageRvVo;
import com.elbetra.feature.gsdbdb.entity.GsbdbMainVo;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情页面
 */
public class GsdbdbDetailFragment extends BaseQMUIFragment {
    /**
     * Views bound by ButterKnife from R.layout.fragment_gsbdb_detail; they are usable only once
     * the base class has bound the inflated root, which initContent relies on.
     */
    @BindView(R.id.gsbdb_detail_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.gsdbdb_detail_lxbm)
    TextView lxbh;
    @BindView(R.id.gsdbdb_detail_sz)
    TextView sz;
    @BindView(R.id.gsdbdb_detail_zqmc)
    TextView zqmc;
    @BindView(R.id.gsdbdb_detail_qdzh)
    TextView qdzh;
    @BindView(R.id.gsdbdb_detail_zdzh)
    TextView zdzh;
    @BindView(R.id.gsdbdb_detail_jcfx)
    TextView jcfx;
    @BindView(R.id.gsdbdb_detail_jsdj)
    TextView jsdj;
    @BindView(R.id.gsdbdb_detail_lmlx)
    TextView lmlx;
    @BindView(R.id.gsdbdb_detail_lmcd)
    TextView lmcd;
    @BindView(R.id.gsdbdb_detail_yhxz)
    TextView yhxz;

    @BindView(R.id.gsbdb_save_btn)
    QMUIRoundButton saveBtn;

    /**
     * Each of the three adapters backs one grid; the first, second and third map to imgType 0, 1
     * and 2 and to the first, second and third label in saveComplaints.
     */
    private ImageRvAdapter mImgAdapter;
    /**
     * 图片添加
     */
    @BindView(R.id.gsdbdb_detail_912_img_rv_list)
    RecyclerView sjhtImgRvList;
    private ImageRvAdapter mImgAdapter2;
    /**
     * 图片添加
     */
    @BindView(R.id.gsdbdb_detail_926_img_rv_list)
    RecyclerView imgRvList2;
    private ImageRvAdapter mImgAdapter3;
    /**
     * 图片添加
     */
    @BindView(R.id.gsdbdb_detail_1013_img_rv_list)
    RecyclerView imgRvList3;

    /**
     * Request code for the album picker; onEventMainThread only handles an album result whose
     * request code matches this value.
     */
    public static final int REQUEST_IMAGE_Audit = 52211;
    private QMUITipDialog tipDialog;
    /**
     * Holds the record passed in the arguments until reqComplaintsInfo replaces it with the server
     * copy; its rrId keys both the fetch and the save, and its lon/lat drive navigation.
     */
    private GsbdbMainVo gsbdbMainVo;
    /**
     * 区分当前添加图片的是哪个图片列表
     */
    private int imgType = 0;
    /**
     * Created on first use and reused on later taps, so options set on an earlier tap stay on the
     * same dialog instance.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;

    /**
     * 跳转到 当前页面
     */
    public static void showGsdbdbDetailFragment(BaseQMUIFragment from, Bundle extraBundle,GsbdbMainVo gsbdbMainVo) {
        // A null bundle is replaced so the record can always be stored under the key that
        // initContent reads back.
        if (extraBundle == null) {
            extraBundle = new Bundle();
        }
        extraBundle.putSerializable("gsbdbMainVo", gsbdbMainVo);
        GsdbdbDetailFragment fragment = new GsdbdbDetailFragment();
        fragment.setArguments(extraBundle);
        from.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base class uses this root for its view bindings.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gsbdb_detail, null);

        return root;
    }

    @Override
    protected void initContent() {
        /************************
         * 标题导航条设置
         *
         ************************/
        // 标题
        mTitleBarView.setTitle("详情");
        mTitleBarView.setBackClickListener(view -> back());
        // Fields and the server fetch run only when the record key is present; the text views keep
        // these argument values even after reqComplaintsInfo swaps in the server record.
        if (getArguments() != null) {
            if(getArguments().containsKey("gsbdbMainVo")){
                this.gsbdbMainVo = (GsbdbMainVo) getArguments().getSerializable("gsbdbMainVo");
                lxbh.setText(this.gsbdbMainVo.getRoadCode());//路线编码
                sz.setText(this.gsbdbMainVo.getCity());//地市
                zqmc.setText(this.gsbdbMainVo.getCounty());//区县
                qdzh.setText(this.gsbdbMainVo.getStartStake());//起点桩号
                zdzh.setText(this.gsbdbMainVo.getEndStake());//止点桩号
                jcfx.setText(this.gsbdbMainVo.getDirection());//检测方向
                jsdj.setText(this.gsbdbMainVo.getTechGrade());//技术等级
                lmlx.setText(this.gsbdbMainVo.getPavementType());//路面类型
                lmcd.setText(this.gsbdbMainVo.getSectionLength());//路段长度
                yhxz.setText(this.gsbdbMainVo.getMaintainType());//养护性质
                // Starts the fetch that fills the three grids; it runs before the adapters below
                // are created, so it depends on the response arriving after initContent returns.
                reqComplaintsInfo();
            }
        }
        //跳转导航地图
        mTitleBarView.setRightTxt("导航去这里", Color.parseColor("#0060FF"), view -> {
            // The coordinates are read at tap time, so they come from the server copy if the fetch
            // has already replaced gsbdbMainVo.
            Double lon = gsbdbMainVo.getLon();
            Double lat = gsbdbMainVo.getLat();
            if (lon == null || lat == null) {
                MyToastUtil.showShort(getContext(), "暂无位置信息，无法导航！");
                return;
            }
            // The stored lat/lon go through PositionUtil.gps84_To_Gcj02, and the converted values
            // are passed to the map apps as strings.
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
            String lonTemp = gps.getWgLon() + "";
            String latTemp = gps.getWgLat() + "";
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Each map app is offered only if its package is installed; the first sets option 1
            // and the second sets option 2 on the shared dialog.
            boolean hasGoodMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasGaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            boolean installAppFlag = false;
            if (hasGoodMap) {
                mCommonOptDialog.setOption1("百度地图", view1 -> {
                    DaoHangUtils.goToBMap(getContext(), latTemp, lonTemp, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
                installAppFlag = true;
            }
            if (hasGaodeMap) {
                mCommonOptDialog.setOption2("高德地图", view1 -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latTemp, lonTemp, "桥梁点位");
                    mCommonOptDialog.dismiss();
                });
                installAppFlag = true;
            }

            // installAppFlag is true if either app was found; with neither installed, a toast is
            // shown and the dialog is not opened.
            if (!installAppFlag) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            } else {
                mCommonOptDialog.show();
            }
        });

        // These three lists are created here and not read anywhere else in this class.
        fristList = new ArrayList<>();
        secondList = new ArrayList<>();
        threeList = new ArrayList<>();
        /******************************
         * 主要是为了让 图片列表的 子itemView 正好能
         * 一个屏幕显示三张图片， 3等分
         ******************************/
        List<ImageRvVo> mImageList = new ArrayList<>();
        // Each grid allows at most 6 images and shows both the add tile and per-item delete
        // buttons.
        mImgAdapter = new ImageRvAdapter(getContext(), mImageList);
        // 设置最多可添加 几张
        mImgAdapter.setMAX_IMG_COUNT(6);
        // 第一个参数是 是否显示底部添加按钮，第二个是 是否显示已有列表项的 删除按钮
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new ImageRvAdapter.OnItemClickListener<ImageRvVo>() {
            @Override
            public void onItemClick(ImageRvVo item, View view, int position) {
                // A tap counts as an add request only on the last position while the add tile is
                // shown. For example, with 2 images plus the add tile, itemCount is 3 and position
                // 2 opens the chooser; positions 0 and 1 open the browser.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == (mImgAdapter.getItemCount() - 1) && mImgAdapter.isShowAddBtn()) {
                    // Records which grid the next upload batch goes into; addStepFiles reads it
                    // only after the last file of the batch is done.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    // The browser gets the URLs of every image in this grid and opens at the
                    // tapped position.
                    ArrayList<String> filePaths = new ArrayList<>();
                    mImgAdapter.getDatas().forEach(imgRvVo -> {
                        filePaths.add(imgRvVo.getFileUrl());
                    });
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GsdbdbDetailFragment.this, null, filePaths, position);

                }
            }

            @Override
            public void onDeleteClick(ImageRvVo item, int position) {

            }
        });

        // Three columns, so each image tile takes a third of the grid width.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // The width is read in a posted runnable because it is 0 until layout has run; if it is
        // still 0, the adapter width is left unset.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int width = sjhtImgRvList.getWidth();
                if (width > 0) {
                    // The margin factor is 0, so sp1 is 0 and the adapter receives the full
                    // measured width; for example, 1080 px stays 1080.
                    int sp1 = (int) (0 * ScreenUtils.getScreenDensity());
                    mImgAdapter.setWidth(width - (2 * sp1));
                }
            }
        });

        /******************************
         * 主要是为了让 图片列表的 子itemView 正好能
         * 一个屏幕显示三张图片， 3等分
         ******************************/
        List<ImageRvVo> mImageList2 = new ArrayList<>();
        mImgAdapter2 = new ImageRvAdapter(getContext(), mImageList2);
        // 设置最多可添加 几张
        mImgAdapter2.setMAX_IMG_COUNT(6);
        // 第一个参数是 是否显示底部添加按钮，第二个是 是否显示已有列表项的 删除按钮
        mImgAdapter2.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter2.setOnItemClickListenerForImgPick(new ImageRvAdapter.OnItemClickListener<ImageRvVo>() {
            @Override
            public void onItemClick(ImageRvVo item, View view, int position) {
                // Same add-tile test as the first grid; a match selects imgType 1.
                if (position < mImgAdapter2.getMAX_IMG_COUNT() && position == (mImgAdapter2.getItemCount() - 1) && mImgAdapter2.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    ArrayList<String> filePaths = new ArrayList<>();
                    mImgAdapter2.getDatas().forEach(imgRvVo -> {
                        filePaths.add(imgRvVo.getFileUrl());
                    });
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GsdbdbDetailFragment.this, null, filePaths, position);

                }
            }

            @Override
            public void onDeleteClick(ImageRvVo item, int position) {

            }
        });


        CustomGridLayoutManager layoutManager2 = new CustomGridLayoutManager(getContext(), 3);
        imgRvList2.setLayoutManager(layoutManager2);
        imgRvList2.setAdapter(mImgAdapter2);
        imgRvList2.post(new Runnable() {
            @Override
            public void run() {
                int width = imgRvList2.getWidth();
                if (width > 0) {
                    int sp1 = (int) (0 * ScreenUtils.getScreenDensity());
                    mImgAdapter2.setWidth(width - (2 * sp1));
                }
            }
        });

        /******************************
         * 主要是为了让 图片列表的 子itemView 正好能
         * 一个屏幕显示三张图片， 3等分
         ******************************/
        List<ImageRvVo> mImageList3 = new ArrayList<>();
        mImgAdapter3 = new ImageRvAdapter(getContext(), mImageList3);
        // 设置最多可添加 几张
        mImgAdapter3.setMAX_IMG_COUNT(6);
        // 第一个参数是 是否显示底部添加按钮，第二个是 是否显示已有列表项的 删除按钮
        mImgAdapter3.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter3.setOnItemClickListenerForImgPick(new ImageRvAdapter.OnItemClickListener<ImageRvVo>() {
            @Override
            public void onItemClick(ImageRvVo item, View view, int position) {
                // Same add-tile test as the first grid; a match selects imgType 2.
                if (position < mImgAdapter3.getMAX_IMG_COUNT() && position == (mImgAdapter3.getItemCount() - 1) && mImgAdapter3.isShowAddBtn()) {
                    imgType = 2;
                    showChooseImgDialog();
                } else {
                    ArrayList<String> filePaths = new ArrayList<>();
                    mImgAdapter3.getDatas().forEach(imgRvVo -> {
                        filePaths.add(imgRvVo.getFileUrl());
                    });
                    ImageBrowseFragmentPlus.showImageBrowseFragment(GsdbdbDetailFragment.this, null, filePaths, position);

                }
            }

            @Override
            public void onDeleteClick(ImageRvVo item, int position) {

            }
        });


        CustomGridLayoutManager layoutManager3 = new CustomGridLayoutManager(getContext(), 3);
        imgRvList3.setLayoutManager(layoutManager3);
        imgRvList3.setAdapter(mImgAdapter3);
        imgRvList3.post(new Runnable() {
            @Override
            public void run() {
                int width = imgRvList3.getWidth();
                if (width > 0) {
                    int sp1 = (int) (0 * ScreenUtils.getScreenDensity());
                    mImgAdapter3.setWidth(width - (2 * sp1));
                }
            }
        });

        // Saving asks for confirmation first; cancel does nothing, and the dialog stays bound to
        // this tap.
        saveBtn.setOnClickListener(v -> {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示")
                    .setTxtSure("确认")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存现场照片?")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        // The dialog is dismissed before the request starts so the loading tip
                        // shown by saveComplaints is not hidden behind it.
                        saveComplaints();
                    })
                    .setOnCancleClickListener(v12 -> {

                    });
            sureCancelDialog.show();
        });
    }

    private void showChooseImgDialog() {
        // The chooser dialog is created once and its two options are reassigned on every call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The album option opens the picker in mode 1 with a cap of 6 picks; its result arrives
        // through onEventMainThread.
        mPicDialog.setOption2("相册", view -> {
            //跳转到图片选择界面
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            /**
             * 图片选择模式
             */
            intent.putExtra("chose_mode", 1);
            /**
             * 最大图片选择数
             */
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        // The camera option opens the watermark camera fragment; a result with a mediaPath is
        // handled in onFragmentResult.
        mPicDialog.setOption1("拍照", view -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    /**
     * 相册选择结果返回
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only an OK album result is uploaded; result code 105 is only logged, and other codes are
        // ignored.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                //是图片选择返回
                Intent data = event.getData();
                // The picked file paths are read from the "data" extra and sent as one upload
                // batch into the grid chosen by imgType.
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                addStepFiles(paths);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result with request code 913 and a mediaPath extra is wrapped as a one-element list
        // and goes through the same upload path as album picks.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String mediaPath = data.getStringExtra("mediaPath");
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mediaPath);
            addStepFiles(paths);
        }
    }

    /************以下是定位实现逻辑***************/
    private void startLocation(ImageRvVo fileBean, ObservableEmitter<String> emitter, List<ImageRvVo> fileBeans, int finalI) {
        // Any earlier tip dialog, including the upload spinner, is closed and replaced by a
        // locating spinner held in the same shared field.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();

        // The listener is the only thing that advances the batch; until a location arrives, this
        // file's observable neither emits nor completes, so concat waits.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // jinDu holds the latitude and weiDu the longitude; they are written with setLat
                // and setLon respectively.
                double jinDu = location.getLatitude();
                double weiDu = location.getLongitude();
                fileBean.setLon(weiDu);
                fileBean.setLat(jinDu);
                //定位请求真正成功
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                // Appends to the batch list shared by all files, so entries follow upload order
                // because concat runs the files one at a time.
                fileBeans.add(fileBean);
                // The emitted string carries this file's index; addStepFiles compares it with the
                // last index to know the batch is complete.
                emitter.onNext("observable" + finalI);
                emitter.onComplete();

            }

            @Override
            public void doRefreshStake(MilestoneInfo entity) {

            }
        }, 1000, false);
    }

    List<GljMpFileVo> fristList;
    List<GljMpFileVo> secondList;
    List<GljMpFileVo> threeList;

    /**
     * Each path becomes a cold observable that uploads the file and then locates. They run one
     * after another, and the grid is filled once, after the last file emits.
     */
    public void addStepFiles(List<String> filePaths) {
        // Filled by startLocation, one entry per successfully uploaded and located file, and
        // handed to the adapter as a whole.
        List<ImageRvVo> imageRvVos = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List ops = new ArrayList();
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            // The loop index is copied into an effectively final variable so the lambda can pass
            // it on to startLocation.
            int finalI = i;
            // Nothing is sent when the observable is created; the upload starts only when
            // concatArray subscribes to it, on the io scheduler.
            Observable observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {

                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) throws JSONException, SQLException {
                                // The upload result must contain fileUrl; fileType is read with
                                // getString, which throws JSONException if it is absent.
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                if (jsonObject.has("fileUrl")) {
                                    String fileUrl = jsonObject.getString("fileUrl");
                                    ImageRvVo fileBean = new ImageRvVo();
                                    fileBean.setFileUrl(fileUrl);
                                    fileBean.setFileType(jsonObject.getString("fileType"));
                                    // Completion of this file is deferred to the location
                                    // callback, so the next upload starts only after this file has
                                    // a position.
                                    startLocation(fileBean, emitter, imageRvVos, finalI);
                                } else {
                                    // A response without fileUrl is treated as an upload failure,
                                    // which also ends the whole chain through emitter.onError.
                                    onError(new ApiException("上传文件失败", 0));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                try {
                                    if (tipDialog != null)
                                        tipDialog.dismiss();
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // Erroring one inner observable terminates concatArray, so later
                                // files are not uploaded and no images from this batch are added
                                // to a grid.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                });
            }).subscribeOn(Schedulers.io());
            ops.add(observable);
        }

        // concatArray subscribes to each upload only after the previous one completes, and results
        // are observed on the main thread so adapters and dialogs can be touched.
        Observable.concatArray((Observable[]) ops.toArray(new Observable[ops.size()])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            //这是每上传成功一张图片之后的回调
            if (o instanceof String) {
                String s = (String) o;
                Log.d("tjl", "接收到：" + s);
                // The batch is complete when the emitted index equals filePaths.size() - 1. For
                // example, 3 files finish on "observable2", and earlier strings only log.
                String yiXiaZaiString = "observable" + (filePaths.size() - 1);
                if (TextUtils.equals(yiXiaZaiString, s)) {
                    // imgType is read now rather than when the batch started, so it reflects the
                    // grid whose add tile was tapped last.
                    switch (imgType) {
                        case 0:
                            mImgAdapter.addData(imageRvVos);
                            break;
                        case 1:
                            mImgAdapter2.addData(imageRvVos);
                            break;
                        case 2:
                            mImgAdapter3.addData(imageRvVos);
                            break;
                    }
                    if (tipDialog != null)
                        tipDialog.dismiss();

                }
            }
        }, o -> {
            // Error consumer for the chain: it hides the spinner and shows a generic failure
            // toast.
            Log.d("tjl", "上传失败：" + o);
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null)
                tipDialog.dismiss();
        }, () -> {

        });

    }
    /**************保存**************/

    /**
     * 保存现场照片
     */
    private void saveComplaints() {
        // Shows a loading tip that stays until the server answers, through either onSuccess or
        // onError.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The record's rrId identifies which server record is updated.
            jsonObject.put("rrId", gsbdbMainVo.getRrId());
            //图片json
            List<ImageRvVo> imageRvVos = new ArrayList<>();
            // The grid label is written onto each adapter item itself, not onto a copy, and
            // reqComplaintsInfo uses the same three labels to route images back into their grids.
            mImgAdapter.getDatas().forEach(imgRvVo -> {
                imgRvVo.setImageTypeDesc("9月19日");
                imageRvVos.add(imgRvVo);
            });
            mImgAdapter2.getDatas().forEach(imgRvVo -> {
                imgRvVo.setImageTypeDesc("9月26日");
                imageRvVos.add(imgRvVo);
            });
            mImgAdapter3.getDatas().forEach(imgRvVo -> {
                imgRvVo.setImageTypeDesc("10月13日");
                imageRvVos.add(imgRvVo);
            });
            // The combined list is stored as a JSON string inside the filed1 field rather than as
            // a nested array, and reqComplaintsInfo parses it back the same way.
            jsonObject.put("filed1", new Gson().toJson(imageRvVos));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If building the JSON failed above, the exception is only printed and whatever was
        // already put is still sent.
        XHttp.post(ServerInfo.SERVER_roadcheck_gljroadregulate_update)
                .upJson(jsonObject.toString())
                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object complaintsMainVo) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                // On success the screen closes; on failure it stays open with the server's display
                // message shown.
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败，" + e.getDisplayMessage());
            }
        });


    }


    /**
     * 从服务器获取 详情数据
     */
    private void reqComplaintsInfo() {
        // The fetch uses the same rrId as the save, sent here under the key "id".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gsbdbMainVo.getRrId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_gljroadregulate_info)
                .upJson(jsonObject.toString())
                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object complaintsMainVo) {
                // Only a response that is valid JSON and has an "entity" key is used; anything
                // else is silently ignored.
                if (JSONUtil.isJson(complaintsMainVo.toString())) {
                    cn.hutool.json.JSONObject object = JSONUtil.parseObj(complaintsMainVo);
                    if (object.containsKey("entity")) {
                        // The server entity replaces the argument record, so later navigation and
                        // saves use its rrId and coordinates.
                        gsbdbMainVo = new Gson().fromJson(object.getJSONObject("entity").toString(),GsbdbMainVo.class);
                        // Images are loaded only when filed1 is present and not empty.
                        if(gsbdbMainVo.getFiled1() != null&&!StrUtil.equals(gsbdbMainVo.getFiled1(),"")){
                            List<ImageRvVo> imgs = new Gson().fromJson(gsbdbMainVo.getFiled1(), new TypeToken<List<ImageRvVo>>() {}.getType());
                            List<ImageRvVo> list1 = new ArrayList<>();
                            List<ImageRvVo> list2 = new ArrayList<>();
                            List<ImageRvVo> list3 = new ArrayList<>();
                            // Each image goes to the grid whose label matches its imageTypeDesc;
                            // an image with any other label, or with no label, is not shown in any
                            // grid.
                            imgs.forEach(imgRvVo -> {
                              if(StrUtil.equals("9月19日",imgRvVo.getImageTypeDesc())){
                                  list1.add(imgRvVo);
                              }else if(StrUtil.equals("9月26日",imgRvVo.getImageTypeDesc())){
                                  list2.add(imgRvVo);
                              }else if(StrUtil.equals("10月13日",imgRvVo.getImageTypeDesc())){
                                  list3.add(imgRvVo);
                              }
                            });
                            // All three adapters receive their list even if it is empty.
                            mImgAdapter.addData(list1);
                            mImgAdapter2.addData(list2);
                            mImgAdapter3.addData(list3);
                        }

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求失败，" + e.getDisplayMessage());

            }
        });


    }
}
