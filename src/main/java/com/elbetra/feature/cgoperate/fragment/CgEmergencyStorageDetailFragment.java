/*
 * Shows the detail screen for one emergency-resource storage point: a map marker, location and
 * contact text, personnel and equipment values, and grids of images and attachments. Either static
 * launcher stores one argument bean, and initContent reads whichever is present, takes the record
 * id from it, places a map marker when both coordinates are positive, sets up the two grids and
 * then calls loadDetail. loadDetail runs two POST requests in sequence, first the detail entity
 * and then the file list, and their doOnNext callbacks fill the text views and split the files
 * between the two grids. The map view is driven from the fragment lifecycle callbacks, and the
 * request subscription is disposed in onDestroy.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.cgoperate.adapter.EmergencyAttachRvAdapter;
import com.elbetra.feature.cgoperate.bean.EmergencyFileVo;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageVo;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class CgEmergencyStorageDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.emergency_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.emergency_detail_map_view)
    CgMonitorMapView stakeManageMapView;

    @BindView(R.id.emergency_detail_img_rv_list)
    RecyclerView mImgRvList;
    @BindView(R.id.emergency_detail_img_no_data)
    TextView mTxtImgNoData;
    @BindView(R.id.emergency_detail_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.emergency_detail_attach_no_data)
    TextView mTxtAttachNoData;

    /**
     * Location and contact views, filled by setDataDetail with a Chinese label prefix plus the
     * bean value.
     */
    @BindView(R.id.emergency_detail_lxmc_txt)
    TextView mTxtLxmc;
    @BindView(R.id.emergency_detail_szlx_txt)
    TextView mTxtSzlx;
    @BindView(R.id.emergency_detail_zh_txt)
    TextView mTxtZh;
    @BindView(R.id.emergency_detail_zdxx_txt)
    TextView mTxtZdxx;
    @BindView(R.id.emergency_detail_gsmc_txt)
    TextView mTxtGsmc;
    @BindView(R.id.emergency_detail_dwxx_txt)
    TextView mTxtDwxx;
    @BindView(R.id.emergency_detail_dwmc_txt)
    TextView mTxtDwmc;
    @BindView(R.id.emergency_detail_shi_txt)
    TextView mTxtShi;
    @BindView(R.id.emergency_detail_xian_txt)
    TextView mTxtXian;
    @BindView(R.id.emergency_detail_fzr_txt)
    TextView mTxtFzr;
    @BindView(R.id.emergency_detail_fzrdh_txt)
    TextView mTxtFzrdh;
    @BindView(R.id.emergency_detail_fzrdh_call_tel)
    ImageView mImgFzrdh;
    @BindView(R.id.emergency_detail_jd_txt)
    TextView mTxtJd;
    @BindView(R.id.emergency_detail_wd_txt)
    TextView mTxtWd;

    /**
     * Personnel views, filled from the detail bean's staffing getters.
     */
    @BindView(R.id.emergency_detail_gcqxry_txt)
    TextView mTxtGcqxry;
    @BindView(R.id.emergency_detail_lcghry_txt)
    TextView mTxtLcghry;
    @BindView(R.id.emergency_detail_qzjyry_txt)
    TextView mTxtQzjyry;
    @BindView(R.id.emergency_detail_qzjywx_txt)
    TextView mTxtQzjywx;

    /**
     * Equipment and supply views, each showing one value from the detail bean after a fixed label.
     */
    @BindView(R.id.emergency_detail_wjj_txt)
    TextView mTxtWjj;
    @BindView(R.id.emergency_detail_ttj_txt)
    TextView mTxtTtj;
    @BindView(R.id.emergency_detail_zzj_txt)
    TextView mTxtZzj;
    @BindView(R.id.emergency_detail_ssj_txt)
    TextView mTxtSsj;
    @BindView(R.id.emergency_detail_csj_txt)
    TextView mTxtCsj;
    @BindView(R.id.emergency_detail_dgzyc_txt)
    TextView mTxtDgzyc;
    @BindView(R.id.emergency_detail_xlc_txt)
    TextView mTxtXlc;
    @BindView(R.id.emergency_detail_5djyxtc_txt)
    TextView mTxt5djyxtc;
    @BindView(R.id.emergency_detail_5z25dtc_txt)
    TextView mTxt5z25dtc;
    @BindView(R.id.emergency_detail_50dtc_txt)
    TextView mTxt50dtc;
    @BindView(R.id.emergency_detail_25ddc_txt)
    TextView mTxt25ddc;
    @BindView(R.id.emergency_detail_50ddc_txt)
    TextView mTxt50ddc;
    @BindView(R.id.emergency_detail_dgnpbcxc_txt)
    TextView mTxtDgnpbcxc;
    @BindView(R.id.emergency_detail_txc_txt)
    TextView mTxtTxc;
    @BindView(R.id.emergency_detail_cxgs_txt)
    TextView mTxtCxgs;
    @BindView(R.id.emergency_detail_zbgl_txt)
    TextView mTxtZbgl;
    @BindView(R.id.emergency_detail_jxhq_txt)
    TextView mTxtJxhq;
    @BindView(R.id.emergency_detail_yjtxc_txt)
    TextView mTxtYjtxc;
    @BindView(R.id.emergency_detail_dbzb_txt)
    TextView mTxtDbzb;
    @BindView(R.id.emergency_detail_wxdh_txt)
    TextView mTxtWxdh;
    @BindView(R.id.emergency_detail_wrj_txt)
    TextView mTxtWrj;
    @BindView(R.id.emergency_detail_fdjz_txt)
    TextView mTxtFdjz;
    @BindView(R.id.emergency_detail_ydzmsb_txt)
    TextView mTxtYdzmsb;
    @BindView(R.id.emergency_detail_fxsd_txt)
    TextView mTxtFxsd;
    @BindView(R.id.emergency_detail_ctb_txt)
    TextView mTxtCtb;
    @BindView(R.id.emergency_detail_yy_txt)
    TextView mTxtYy;
    @BindView(R.id.emergency_detail_yx_txt)
    TextView mTxtYx;
    @BindView(R.id.emergency_detail_jsy_txt)
    TextView mTxtJsy;
    @BindView(R.id.emergency_detail_zxt_txt)
    TextView mTxtZxt;
    @BindView(R.id.emergency_detail_sm_txt)
    TextView mTxtSm;
    @BindView(R.id.emergency_detail_sgaqbzbp_txt)
    TextView mTxtSgaqbzbp;
    @BindView(R.id.emergency_detail_bzd_txt)
    TextView mTxtBzd;
    @BindView(R.id.emergency_detail_rxj_txt)
    TextView mTxtRxj;
    @BindView(R.id.emergency_detail_fhl_txt)
    TextView mTxtFhl;
    @BindView(R.id.emergency_detail_yyj_txt)
    TextView mTxtYyj;
    @BindView(R.id.emergency_detail_qgj_txt)
    TextView mTxtQgj;
    @BindView(R.id.emergency_detail_qjd_txt)
    TextView mTxtQjd;
    @BindView(R.id.emergency_detail_mhq_txt)
    TextView mTxtMhq;
    @BindView(R.id.emergency_detail_twclsb_txt)
    TextView mTxtTwclsb;
    @BindView(R.id.emergency_detail_xdsd_txt)
    TextView mTxtXdsd;
    @BindView(R.id.emergency_detail_kz_txt)
    TextView mTxtKz;
    @BindView(R.id.emergency_detail_fmj_txt)
    TextView mTxtFmj;
    @BindView(R.id.emergency_detail_fhf_txt)
    TextView mTxtFhf;

    /**
     * Shared by showDetail and loadDetail; each dismisses any visible dialog before replacing it,
     * so this field only tracks the newest dialog.
     */
    private QMUITipDialog tipDialog;
    private EmergencyStorageVo emergencyStorageVo;
    private EmergencyStorageDetailVo emergencyStorageDetailVo;
    /**
     * Key sent in both requests. It comes from whichever argument bean is present; if both are
     * present, the detail bean's value is used because it is assigned second.
     */
    private String id;
    /**
     * Attachment grid adapter; a tap opens images directly and routes other file types through
     * showDetail.
     */
    private EmergencyAttachRvAdapter mAttachAdapter;
    /**
     * Image grid adapter; a tap opens the whole current image list in the browser at the tapped
     * position.
     */
    private EmergencyAttachRvAdapter mImgAdapter;
    /**
     * Captured at subscription time so onDestroy can cancel the request chain if it is still
     * running.
     */
    private Disposable mDetailDisposable;

    /**
     * Kept in a field so the confirm-button lambda can dismiss the same dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Launcher for a list-item bean. A null Bundle is replaced; a non-null one is modified in
     * place. The key must match the one read in initContent.
     */
    public static void showCgEmergencyStorageDetailFragment(BaseQMUIFragment fragment, Bundle args, EmergencyStorageVo bean) {
        if (null == args) {
            args = new Bundle();
        }
        args.putSerializable("emergencyStorageVo", bean);
        CgEmergencyStorageDetailFragment fragment2 = new CgEmergencyStorageDetailFragment();
        fragment2.setArguments(args);
        fragment.startFragment(fragment2);
    }

    /**
     * Launcher for an already loaded detail bean, stored under the key initContent checks second.
     */
    public static void showCgEmergencyStorageDetailFragment(BaseQMUIFragment fragment, Bundle args, EmergencyStorageDetailVo bean) {
        if (null == args) {
            args = new Bundle();
        }
        args.putSerializable("emergencyStorageDetailVo", bean);
        CgEmergencyStorageDetailFragment fragment2 = new CgEmergencyStorageDetailFragment();
        fragment2.setArguments(args);
        fragment.startFragment(fragment2);
    }

    /**
     * 传入视图资源
     *
     * @return 视图
     */
    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // resolved against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_emergency_storage_detail, null);
    }

    /**
     * 初始化地图、图片和附件列表，并加载详情数据
     */
    @Override
    protected void initContent() {
        // The map view's onCreate must run before any addMonitorPoint call below.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("物资详情");
        mTitleBar.setBackClickListener(view -> CgEmergencyStorageDetailFragment.super.onBackPressed());
        // A launcher sets only one of the two keys, so the other getSerializable returns null, and
        // the null checks below handle that.
        emergencyStorageVo = (EmergencyStorageVo) getArguments().getSerializable("emergencyStorageVo");
        emergencyStorageDetailVo = (EmergencyStorageDetailVo) getArguments().getSerializable("emergencyStorageDetailVo");

        int iconResourceId = R.drawable.icon_map_yjwz;
        if (emergencyStorageVo != null) {
            id = emergencyStorageVo.getId();
            // A marker is added only when both boxed coordinates are non-null and strictly
            // positive; for example, a latitude of 0 or a negative longitude shows no marker. The
            // null checks come first so that unboxing cannot throw.
            if (emergencyStorageVo.getLat() != null && emergencyStorageVo.getLat() > 0
                    && emergencyStorageVo.getLng() != null && emergencyStorageVo.getLng() > 0) {
                stakeManageMapView.addMonitorPoint(emergencyStorageVo.getLat(), emergencyStorageVo.getLng(), iconResourceId);
            }
        }
        // Runs after the list-bean block, so if both beans are present its id overrides the
        // earlier one and a second marker may be added.
        if (emergencyStorageDetailVo != null) {
            id = emergencyStorageDetailVo.getErId();
            if (emergencyStorageDetailVo.getErLat() != null && emergencyStorageDetailVo.getErLat() > 0
                    && emergencyStorageDetailVo.getErLng() != null && emergencyStorageDetailVo.getErLng() > 0) {
                stakeManageMapView.addMonitorPoint(emergencyStorageDetailVo.getErLat(), emergencyStorageDetailVo.getErLng(), iconResourceId);
            }
        }

        mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int position) {
                // Copies the adapter's whole list so the browser can page through every image,
                // starting at the tapped index.
                ArrayList<String> imgPathList = new ArrayList<>();
                imgPathList.addAll(mImgAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(CgEmergencyStorageDetailFragment.this, null, imgPathList, position);
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        mImgRvList.setLayoutManager(layoutManager);
        mImgRvList.setAdapter(mImgAdapter);
        // Posting defers the width read until after layout; before layout getWidth returns 0,
        // which the guard skips.
        mImgRvList.post(() -> {
            int allWidth = mImgRvList.getWidth();
            if (allWidth > 0) {
                float screenDens = ScreenUtils.getScreenDensity();
                // With the 0f factor the subtracted width is 0, so a 1080 px list passes 1080 to
                // the adapter.
                int decorationWidth = (int) (screenDens * 0f * 2);
                mImgAdapter.setWidth(allWidth - decorationWidth);
            }
        });

        mAttachAdapter = new EmergencyAttachRvAdapter(getContext(), null);
        mAttachAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mAttachAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View v, int position) {
                // Image attachments are browsed as a single-item list at index 0; every other type
                // is handled by showDetail.
                if (FileUtils.isImgUrl(data)) {
                    ArrayList<String> imgPathList = new ArrayList<>();
                    imgPathList.add(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(CgEmergencyStorageDetailFragment.this, null, imgPathList, 0);
                } else {
                    showDetail(data);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        mAttachRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
        mAttachRvList.setAdapter(mAttachAdapter);
        // Same deferred width measurement as for the image grid, applied to the attachment list.
        mAttachRvList.post(() -> {
            int allWidth = mAttachRvList.getWidth();
            if (allWidth > 0) {
                float screenDens = ScreenUtils.getScreenDensity();
                int decorationWidth = (int) (screenDens * 0f * 2);
                mAttachAdapter.setWidth(allWidth - decorationWidth);
            }
        });

        // Called last because the file-list callback writes into both adapters, which must exist
        // by then.
        loadDetail();
    }

    /**
     * Chooses a preview by URL type: office, PDF and text files are downloaded and then opened
     * externally, images and videos are browsed in-app, and anything else only shows a toast. The
     * document checks run first, so a URL matching both groups is downloaded.
     */
    private void showDetail(String data) {
        if (FileUtils.isDocUrl(data)
                || FileUtils.isExcelUrl(data)
                || FileUtils.isPdfUrl(data)
                || FileUtils.isPptUrl(data)
                || FileUtils.isTxtUrl(data)
        ) {
            // Dismisses an earlier dialog before the field is overwritten, so that it does not
            // stay on screen without a reference.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            // Download callbacks are switched to the main thread with runOnUiThread before they
            // touch the dialog, toasts or the file opener.
            DownloadUtil.get().download(data, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        // The toast shows the folder relative to the external storage root; for
                        // example, a parent of /storage/emulated/0/Download/app under the root
                        // /storage/emulated/0 shows /Download/app. Outside that root no toast
                        // appears.
                        String parentPath = file.getParentFile().getAbsolutePath();
                        String extraPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parentPath.startsWith(extraPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath.substring(extraPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    // Re-shows the dialog on each progress report so it stays visible while bytes
                    // arrive.
                    getLifecycleActivity().runOnUiThread(() -> tipDialog.show());
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(data) || FileUtils.isVideoUrl(data)) {
            // Images and videos both open in the same browser fragment as a one-item list.
            ArrayList<String> imgPathList = new ArrayList<>();
            imgPathList.add(data);
            ImageBrowseFragmentPlus.showImageBrowseFragment(CgEmergencyStorageDetailFragment.this, null, imgPathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Shows a loading dialog and then chains the detail request and the file-list request. The
     * dialog is dismissed when the file list arrives or when either request fails.
     */
    private void loadDetail() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject param = new JSONObject();
        try {
            // org.json's put declares a checked JSONException, hence the try block; a failure is
            // only printed and the request is still sent.
            param.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw response is requested as Object and checked as JSON text, so a response without
        // the expected shape leaves the views unchanged without raising an error.
        Observable o1 = XHttp.post(ServerInfo.SERVER_basedata_emergencyresource_info)
                .upJson(param.toString())
                .execute(Object.class)
                .doOnNext(obj -> {
                    // The views are updated only when the response text is valid JSON and contains
                    // an entity key; Gson then maps that entity into the detail bean.
                    if (JSONUtil.isJson(obj.toString())) {
                        cn.hutool.json.JSONObject map = JSONUtil.parseObj(obj);
                        if (map.containsKey("entity")) {
                            cn.hutool.json.JSONObject entity = map.getJSONObject("entity");
                            EmergencyStorageDetailVo vo = new Gson().fromJson(entity.toString(), EmergencyStorageDetailVo.class);
                            setDataDetail(vo);
                        }
                    }
                });
        JSONArray param2 = new JSONArray();
        try {
            // Sends a one-element JSON array holding the id, for example ["abc"], as the file-list
            // request body.
            param2.put(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable o2 = XHttp.post(ServerInfo.SERVER_basedata_unityFile_listByjczlids)
                .upJson(param2.toString())
                .execute(Object.class)
                .doOnNext(obj -> {
                    // Dismissed here because this request emits last in the chain. If the first
                    // request fails, the second never runs and onError dismisses the dialog
                    // instead.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (JSONUtil.isJson(obj.toString())) {
                        cn.hutool.json.JSONObject map = JSONUtil.parseObj(obj);
                        if (map.containsKey("list")) {
                            JSONArray list = map.getJSONArray("list");
                            // A TypeToken keeps the generic List element type so that Gson builds
                            // EmergencyFileVo objects rather than maps.
                            List<EmergencyFileVo> fileVoList = new Gson().fromJson(list.toString(), new TypeToken<List<EmergencyFileVo>>() {
                            }.getType());
                            setFileDetail(fileVoList);
                        }
                    }
                });
        // concatArray subscribes to o2 only after o1 completes, so the requests run one after
        // another and an error in o1 ends the chain before o2 starts.
        Observable.concatArray(o1, o2)
                .doOnSubscribe(d -> mDetailDisposable = (Disposable) d)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only logs each emitted response; all view updates already happen in the
                        // doOnNext callbacks.
                        Log.d("tjl", "subscribe中ds=" + data.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base subscriber's handling, shows a failure toast and closes
                        // the loading dialog that the file-list callback would otherwise have
                        // closed.
                        super.onError(e);
                        MyToastUtil.showShort(CgEmergencyStorageDetailFragment.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Splits the files by picType into the two grids; files whose type matches neither literal
     * appear in neither grid. For example, two image-type files and one attachment-type file give
     * grids of 2 and 1 items. StrUtil.equals compares null types without throwing.
     */
    private void setFileDetail(List<EmergencyFileVo> fileVoList) {
        List<String> imgList = fileVoList.stream()
                .filter(item -> StrUtil.equals(item.getPicType(), "图片资料"))
                .map(item -> item.getSaveAddress())
                .collect(Collectors.toList());
        // Each adapter is cleared before new data is added, so a reload replaces the grid instead
        // of appending to it.
        mImgAdapter.clearAll();
        mImgAdapter.addData(imgList);
        // The no-data label is visible exactly when the adapter reports zero items.
        mTxtImgNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        List<String> attachList = fileVoList.stream()
                .filter(item -> StrUtil.equals(item.getPicType(), "附件资料"))
                .map(item -> item.getSaveAddress())
                .collect(Collectors.toList());
        mAttachAdapter.clearAll();
        mAttachAdapter.addData(attachList);
        mTxtAttachNoData.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes every detail field into its view as a fixed label plus the bean value, joined by
     * string concatenation.
     */
    private void setDataDetail(EmergencyStorageDetailVo vo) {
        mTxtSzlx.setText("所在路线：" + vo.getRsName());
        mTxtLxmc.setText("路线名称：" + vo.getRsName());
        mTxtZh.setText("桩号：" + vo.getErStake() + "km");
        mTxtZdxx.setText("支队信息：" + vo.getErPolice());
        mTxtGsmc.setText("公司名称：" + vo.getErCompany());
        mTxtDwxx.setText("点位信息：" + vo.getErPointMark());
        mTxtDwmc.setText("点位名称：" + vo.getErName());
        mTxtShi.setText("市：" + vo.getErCity());
        mTxtXian.setText("县：" + vo.getErCountry());
        mTxtFzr.setText("负责人：" + vo.getErCharge());
        mTxtFzrdh.setText("负责人电话：" + vo.getErChargePhone());
        // The listener is rebound on each load, so a tap always uses the most recently loaded
        // phone number; empty numbers are handled in showDialogForTel.
        mImgFzrdh.setOnClickListener(v -> showDialogForTel(vo.getErChargePhone()));
        // Longitude and latitude print empty text when null instead of concatenating the null
        // value.
        mTxtJd.setText("经度：" + (vo.getErLng() != null ? vo.getErLng() : ""));
        mTxtWd.setText("纬度：" + (vo.getErLat() != null ? vo.getErLat() : ""));

        // Staffing values for engineering repair, road-asset care, clearance and outsourced
        // clearance.
        mTxtGcqxry.setText("工程抢险人员：" + vo.getErGongchengqiangxianrenyuan());
        mTxtLcghry.setText("路产管护人员：" + vo.getErLuchanguanhurenyuan());
        mTxtQzjyry.setText("清障救援人员：" + vo.getErQingzhangjiuyuanrenyuan());
        mTxtQzjywx.setText("清障救援外协：" + vo.getErQingzhangjiuyuanwaixie());

        // Equipment and supply values from here to the end of the method, each view paired with
        // one bean getter.
        mTxtWjj.setText("挖掘机：" + vo.getErWajueji());
        mTxtTtj.setText("推土机：" + vo.getErTuituji());
        mTxtZzj.setText("装载机：" + vo.getErZhuangzaiji());
        mTxtSsj.setText("晒水车：" + vo.getErSashuiche());
        mTxtCsj.setText("抽水机（水泵）：" + vo.getErChoushuiji());
        mTxtDgzyc.setText("登高作业车：" + vo.getErDenggaozuoyeche());
        mTxtXlc.setText("巡逻车：" + vo.getErXunluoche());
        mTxt5djyxtc.setText("5吨及以下拖车：" + vo.getEr5dunjiyixiatuoche());
        mTxt5z25dtc.setText("5至25吨（含）拖车：" + vo.getEr5zhi25dun());
        mTxt50dtc.setText("50吨及以上拖车：" + vo.getEr50dunjiyishangtuoche());
        mTxt25ddc.setText("25吨吊车：" + vo.getEr25dundiaoche());
        mTxt50ddc.setText("50吨及以上吊车：" + vo.getEr50dunjiyishangdiaoche());
        mTxtDgnpbcxc.setText("多功能破冰除雪车：" + vo.getErDuogongnengpobingchuxueche());
        mTxtTxc.setText("推雪铲：" + vo.getErTuixuechan());
        mTxtCxgs.setText("除雪滚刷：" + vo.getErChuxuegunshua());
        mTxtZbgl.setText("战备钢梁：" + vo.getErZhanbeigangliang());
        mTxtJxhq.setText("机械化桥：" + vo.getErJixiehuaqiao());
        mTxtYjtxc.setText("应急通讯车：" + vo.getErYingjitongxunche());
        mTxtDbzb.setText("单兵装备：" + vo.getErDanbingzhuangbei());
        mTxtWxdh.setText("卫星电话：" + vo.getErWeixingdianhua());
        mTxtWrj.setText("无人机：" + vo.getErWurenji());
        mTxtFdjz.setText("发电机组：" + vo.getErFadianjizu());
        mTxtYdzmsb.setText("移动照明设备：" + vo.getErYidongzhaomingshebei());
        mTxtFxsd.setText("防汛沙袋：" + vo.getErFangxunshadai());
        mTxtCtb.setText("彩条布：" + vo.getErCaitiaobu());
        mTxtYy.setText("雨衣：" + vo.getErYuyi());
        mTxtYx.setText("雨鞋：" + vo.getErYuxie());
        mTxtJsy.setText("救生衣：" + vo.getErJiushengyi());
        mTxtZxt.setText("锥形桶：" + vo.getErZhuixingtong());
        mTxtSm.setText("水马：" + vo.getErShuima());
        mTxtSgaqbzbp.setText("施工安全标志标牌：" + vo.getErShigonganquanbiaozhibiaopai());
        mTxtBzd.setText("编织袋：" + vo.getErBianzhidai());
        mTxtRxj.setText("融雪剂：" + vo.getErRongxueji());
        mTxtFhl.setText("防滑料：" + vo.getErFanghualiao());
        mTxtYyj.setText("液压剪：" + vo.getErYeyajian());
        mTxtQgj.setText("切割机：" + vo.getErQiegeji());
        mTxtQjd.setText("千斤顶：" + vo.getErQianjinding());
        mTxtMhq.setText("灭火器：" + vo.getErMiehuoqi());
        mTxtTwclsb.setText("体温测量设备：" + vo.getErTiwenceliangshebei());
        mTxtXdsd.setText("消毒杀毒：" + vo.getErXiaodushadu());
        mTxtKz.setText("口罩：" + vo.getErKouzhao());
        mTxtFmj.setText("护目镜：" + vo.getErHumujing());
        mTxtFhf.setText("防护服：" + vo.getErFanghufu());
    }

    /**
     * A null or empty number only shows a toast. Otherwise, after confirmation, ACTION_DIAL opens
     * the dialer with the number filled in but does not place the call itself.
     */
    private void showDialogForTel(String tel) {
        if (TextUtils.isEmpty(tel)) {
            MyToastUtil.showShort(getContext(), "暂无电话");
            return;
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("呼叫")
                .setTxtCancel("取消")
                .setContent("请确认是否呼叫?")
                .setOnSureClickListener(v1 -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tel));
                    startActivity(intent);
                    // Dismissed after the dialer intent has been started.
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    @Override
    public void onResume() {
        // The map view needs the fragment's resume, pause, save and destroy events passed on; the
        // null checks guard against an unbound view.
        super.onResume();
        if (null != stakeManageMapView) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != stakeManageMapView) {
            // Writes the map's state into the same Bundle the fragment saves.
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != stakeManageMapView) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops the pending request chain, so its doOnNext callbacks do not
        // run once the fragment is destroyed.
        if (mDetailDisposable != null && !mDetailDisposable.isDisposed()) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
        if (null != stakeManageMapView) {
            // The map view is destroyed after the fragment's own teardown.
            stakeManageMapView.onDestroy();
        }
    }
}
