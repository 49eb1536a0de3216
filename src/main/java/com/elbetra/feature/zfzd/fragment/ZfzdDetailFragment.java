/*
 * Shows the detail screen for one station record passed in through the fragment arguments. It
 * marks the record's position on the map, then asks the server for the full record and for its
 * file list, and fills the text fields and two three-column grids from the answers. The static
 * launcher stores the record in the arguments bundle. initContent reads it back, sets up both grid
 * adapters and calls loadDetail, which chains the info request ahead of the file request. The
 * single tipDialog field is shared by the loading and download flows. The map view's lifecycle is
 * forwarded from the fragment's own resume, pause, save and destroy callbacks.
 */
package com.elbetra.feature.zfzd.fragment;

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
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.zfzd.bean.BasePoliceStationVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class ZfzdDetailFragment extends BaseQMUIFragment {

    /**
     * 启动用
     *
     * @param fragment
     * @param bundle
     */
    public static void showZfzdDetailFragment(BaseQMUIFragment fragment, Bundle bundle, BasePoliceStationVo basePoliceStationVo) {
        // Callers may pass null here. A bundle they do pass is reused and gets the record added
        // under the key that initContent reads back.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // This key must match the getSerializable call in initContent, or the fragment starts with
        // a null record.
        bundle.putSerializable("basePoliceStationVo", basePoliceStationVo);
        ZfzdDetailFragment zfzdDetailFragment = new ZfzdDetailFragment();
        zfzdDetailFragment.setArguments(bundle);
        fragment.startFragment(zfzdDetailFragment);
    }

    /**
     * The generated binding class assigns each of these views by id, and each lookup is required,
     * so every id must exist in fragment_zfzd_detail.
     */
    @BindView(R.id.zfzd_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.zfzd_detail_map_view)
    CgMonitorMapView stakeManageMapView;

    @BindView(R.id.zfzd_detail_ldmc_txt)
    TextView mTxtLdmc;
    @BindView(R.id.zfzd_detail_zh_txt)
    TextView mTxtZh;
    @BindView(R.id.zfzd_detail_mc_txt)
    TextView mTxtMc;
    @BindView(R.id.zfzd_detail_zddz_txt)
    TextView mTxtZddz;
    @BindView(R.id.zfzd_detail_ddz_txt)
    TextView mTxtDdz;
    @BindView(R.id.zfzd_detail_ddzdh_txt)
    TextView mTxtDdzdh;
    @BindView(R.id.zfzd_detail_ddzdh_call_tel)
    ImageView mImgDdzdhCall;

    @BindView(R.id.zfzd_detail_zbdh_txt)
    TextView mTxtZbdh;
    @BindView(R.id.zfzd_detail_zbdh_call_tel)
    ImageView mImgZbdhCall;

    @BindView(R.id.zfzd_detail_gxfw_txt)
    TextView mTxtGxfw;
    @BindView(R.id.zfzd_detail_jd_txt)
    TextView mTxtJd;
    @BindView(R.id.zfzd_detail_wd_txt)
    TextView mTxtWd;
    @BindView(R.id.zfzd_detail_gxsj_txt)
    TextView mTxtGxsj;
    @BindView(R.id.zfzd_detail_jbqk_txt)
    TextView mTxtJbqk;
    @BindView(R.id.zfzd_detail_img_rv_list)
    RecyclerView mImgRvList;
    @BindView(R.id.zfzd_detail_img_no_data)
    TextView mTxtImgNoData;
    @BindView(R.id.zfzd_detail_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.zfzd_detail_attach_no_data)
    TextView mTxtAttachNoData;

    /**
     * From this argument record only the id and coordinates are read; the displayed fields come
     * from the server's response instead.
     */
    private BasePoliceStationVo basePoliceStationVo;
    /**
     * Kept in a field so the dialog's own sure-click listener can dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * One loading dialog is shared by the detail load and the attachment download, so each flow
     * dismisses any showing instance before replacing it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Both grids use the same adapter class: this one holds "图片资料" entries and mAttachAdapter
     * holds "附件资料" entries.
     */
    private EmergencyAttachRvAdapter mImgAdapter;
    private EmergencyAttachRvAdapter mAttachAdapter;
    /**
     * Set on subscription so onDestroy can cancel the chained requests if the screen closes first.
     */
    private Disposable mDetailDisposable;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_zfzd_detail, null);
    }

    @Override
    protected void initContent() {
        // The map view needs onCreate before any point is added below; the later lifecycle
        // overrides forward the rest of its calls.
        stakeManageMapView.onCreate(savedInstanceState);

        mTitleBar.setTitle("驻地详情");
        mTitleBar.setBackClickListener(v -> ZfzdDetailFragment.super.onBackPressed());

        // Assumes the fragment was started through showZfzdDetailFragment; without arguments or
        // this key, the dereferences below throw.
        basePoliceStationVo = (BasePoliceStationVo) getArguments().getSerializable("basePoliceStationVo");

        // A marker is added only when both coordinates are non-null and strictly positive, so lat
        // 30.5 with lng -1.2, or either value 0.0, leaves the map empty.
        if (basePoliceStationVo.getLat()!=null&&basePoliceStationVo.getLat()>0&&basePoliceStationVo.getLng()!=null&&basePoliceStationVo.getLng()>0){//地图上点位
            stakeManageMapView.addMonitorPoint(basePoliceStationVo.getLat(), basePoliceStationVo.getLng(), R.drawable.icon_map_zfzd);
        }

        //图片
        mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
        // Both flags false make the grid read-only, so onDeleteClick below is never needed.
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String item, View v, int position) {
                // The whole current image list is copied so the browser opens at the tapped
                // position and can page through the other images.
                ArrayList<String> imageList = new ArrayList<>();
                imageList.addAll(mImgAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(ZfzdDetailFragment.this, null, imageList, position);
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        // 创建GridLayoutManager对象，并设置列数为3
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        mImgRvList.setLayoutManager(gridLayoutManager);
        mImgRvList.setAdapter(mImgAdapter);
        // Posting defers the read until after layout; before that getWidth returns 0, which is why
        // a zero width is skipped.
        mImgRvList.post(() -> {//确定宽度
            int width = mImgRvList.getWidth();
            if (width > 0) {
                // With the 0.0F factor the margin evaluates to 0, so a measured width of 1080 px
                // is passed on as 1080.
                int margin = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);//为View设置margin，左+右
                mImgAdapter.setWidth(width - margin);
            }
        });

        //文件
        mAttachAdapter = new EmergencyAttachRvAdapter(getContext(), null);
        mAttachAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mAttachAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {

            @Override
            public void onItemClick(String saveAddress, View v, int position) {
                // Image attachments open in the browser directly; every other type goes through
                // showDetail, which decides by file type.
                if (FileUtils.isImgUrl(saveAddress)) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(saveAddress);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(ZfzdDetailFragment.this, null, imageList, 0);
                } else {
                    showDetail(saveAddress);
                }

            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        // Same three-column grid as the image list, sized the same way below.
        mAttachRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
        mAttachRvList.setAdapter(mAttachAdapter);
        mAttachRvList.post(() -> {//确定宽度
            int width = mAttachRvList.getWidth();
            if (width > 0) {
                int margin = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);//为View设置margin，左+右
                mAttachAdapter.setWidth(width - margin);
            }
        });

        // Runs last because setFileDetail writes into both adapters, which must already exist.
        loadDetail();

    }

    private void showDetail(String saveAddress) {
        // Office, PDF and text files need a local copy before another app can open them, so they
        // are downloaded first.
        if (FileUtils.isDocUrl(saveAddress) ||
                FileUtils.isExcelUrl(saveAddress) ||
                FileUtils.isPdfUrl(saveAddress) ||
                FileUtils.isPptUrl(saveAddress) ||
                FileUtils.isTxtUrl(saveAddress)) {
            // word,excel,pdf,ppt,txt需要先转成文件，然后打开
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Each callback switches to the UI thread via runOnUiThread before touching the dialog
            // or showing a toast.
            DownloadUtil.get().download(saveAddress, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();

                        // 打开文本文件
                        File file = new File(filePath);
                        // 提示路径
                        String parent = file.getParentFile().getAbsolutePath();
                        // Example: with external storage at /storage/emulated/0 and a parent of
                        // /storage/emulated/0/Download, the toast names "/Download"; files saved
                        // elsewhere get no toast.
                        String fathers = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parent.startsWith(fathers)) {
                            String tip = "文件已保存至" + parent.substring(fathers.length()) + "文件夹";
                            MyToastUtil.showShort(getContext(), tip);
                        }

                        // The file is opened whether or not the path toast was shown.
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloaded, long total) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // The progress numbers are ignored; each update only re-shows the loading
                        // dialog.
                        tipDialog.show();
                    });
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
        } else if (FileUtils.isImgUrl(saveAddress) || FileUtils.isVideoUrl(saveAddress)) {// 图片视频可以直接打开
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(saveAddress);
            ImageBrowseFragmentPlus.showImageBrowseFragment(ZfzdDetailFragment.this, null, imageList, 0);
        } else {
            // Any other extension only shows a toast.
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    /**
     * 加载详情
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

        //基本信息
        JSONObject params = new JSONObject();
        try {
            // The body is {"id": <record id>}; a failed put is only printed, and the request is
            // still sent.
            params.put("id", basePoliceStationVo.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is taken as a raw Object and parsed in doOnNext; the text fields are filled
        // only when it is JSON holding an "entity" object, otherwise they keep their layout
        // defaults.
        Observable<Object> ob1 = XHttp.post(ServerInfo.SERVER_basedata_bdPoliceStation_info)
                .upJson(params.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object listBeanBaseResponse) throws Exception {
                        if (JSONUtil.isJson(listBeanBaseResponse.toString())) {
                            // 将Object转换为JSONObject对象
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(listBeanBaseResponse);
                            if (json.containsKey("entity")) {
                                cn.hutool.json.JSONObject entity = json.getJSONObject("entity");
                                BasePoliceStationVo vo = new Gson().fromJson(entity.toString(), BasePoliceStationVo.class);
                                setDataDetail(vo);
                            }
                        }
                    }
                });

        //图片与附件
        cn.hutool.json.JSONObject params2 = new cn.hutool.json.JSONObject();
        cn.hutool.json.JSONObject jsonParams = new cn.hutool.json.JSONObject();
        try {
            // Page 1 with size 999 fetches the whole list in one call; entries beyond the first
            // 999 are not shown.
            params2.put("pageNumber", 1);
            params2.put("pageSize", 999);

            // The file list is filtered by the record id under the "jczlid" condition key.
            jsonParams.put("jczlid", basePoliceStationVo.getId());
            params2.put("condition", jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<Object> ob2 = XHttp.post(ServerInfo.SERVER_basedata_unityFile_list)
                .upJson(params2.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object listBeanBaseResponse) throws Exception {
                        // The loading dialog closes here because concatArray makes this response
                        // the last one to arrive.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        if (JSONUtil.isJson(listBeanBaseResponse.toString())) {
                            // 将Object转换为JSONObject对象
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(listBeanBaseResponse);
                            if (json.containsKey("page")) {
                                cn.hutool.json.JSONObject page = json.getJSONObject("page");
                                JSONArray records = page.getJSONArray("records");

                                // The records array is mapped onto EmergencyFileVo through Gson's
                                // TypeToken so the generic list type is kept.
                                List<EmergencyFileVo> list = new Gson().fromJson(records.toString(), new TypeToken<List<EmergencyFileVo>>() {
                                }.getType());

                                setFileDetail(list);
                            }
                        }
                    }
                });

        // concatArray subscribes to the file request only after the info request completes, so the
        // text fills before the grids; an error in the first stops the second and goes to onError.
        Observable.concatArray(ob1, ob2)
                .doOnSubscribe(d -> mDetailDisposable = d)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        // onSuccess only logs each emitted response; the UI work happens in the
                        // two doOnNext steps.
                        Log.d("tjl", "subscribe中s=" + object.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first; the dialog must then be closed here because
                        // the file request's doOnNext, which normally closes it, did not run.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }
                });

    }

    /**
     * 显示图片，附件
     *
     * @param list
     */
    private void setFileDetail(List<EmergencyFileVo> list) {
        // Entries are split by exact picType match. For types "图片资料", "附件资料" and null, one entry
        // goes to each grid and the third is shown in neither.
        List<String> imgUrl = list.stream().filter(v -> StrUtil.equals(v.getPicType(), "图片资料")).map(EmergencyFileVo::getSaveAddress).collect(Collectors.toList());
        // Clearing before adding makes a repeat load replace the grid rather than append to it.
        mImgAdapter.clearAll();
        mImgAdapter.addData(imgUrl);
        // The empty-state label is shown whenever the adapter ends up with zero items.
        mTxtImgNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        List<String> attachUrl = list.stream().filter(v -> StrUtil.equals(v.getPicType(), "附件资料")).map(EmergencyFileVo::getSaveAddress).collect(Collectors.toList());
        mAttachAdapter.clearAll();
        mAttachAdapter.addData(attachUrl);
        mTxtAttachNoData.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示基本信息
     *
     * @param vo
     */
    private void setDataDetail(BasePoliceStationVo vo) {
        // Only road name, name and basic situation fall back to an empty string; the other fields
        // are concatenated directly, so a null value renders as "null".
        mTxtLdmc.setText("路段名称：" + (StrUtil.isNotEmpty(vo.getRoadName()) ? vo.getRoadName() : ""));
        mTxtZh.setText("桩号：" + vo.getZh());
        mTxtMc.setText("名称：" + (StrUtil.isNotEmpty(vo.getDwmc()) ? vo.getDwmc() : ""));
        mTxtZddz.setText("驻地地址：" + vo.getDdzd());
        mTxtDdz.setText("大队长：" + vo.getDdz());
        mTxtDdzdh.setText("大队长电话：" + vo.getDdzdh());
        // The listeners capture this vo, so each call rebinds the call icons to the newest
        // numbers.
        mImgDdzdhCall.setOnClickListener(v -> {
            showDialogForTel(vo.getDdzdh());
        });

        mTxtZbdh.setText("值班电话：" + vo.getZbdh());
        mImgZbdhCall.setOnClickListener(v -> {
            showDialogForTel(vo.getZbdh());
        });

        mTxtGxfw.setText("管辖范围：" + vo.getGxfw());
        mTxtJd.setText("经度：" + vo.getLng());
        mTxtWd.setText("纬度：" + vo.getLat());
        mTxtGxsj.setText("更新时间：" + vo.getUpdateTime());
        mTxtJbqk.setText("基本情况：" + (StrUtil.isNotEmpty(vo.getJbqk()) ? vo.getJbqk() : ""));
    }

    /**
     * 打开拨号弹窗
     *
     * @param number
     */
    private void showDialogForTel(String number) {
        // A null or empty number shows a toast instead of the dialog.
        if (TextUtils.isEmpty(number)) {
            MyToastUtil.showShort(getContext(), "暂无电话");
            return;
        }
        // A new dialog is built on each call and replaces the field, which the sure-click listener
        // then dismisses.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("呼叫")
                .setTxtCancel("取消")
                .setContent("请确认是否呼叫?")
                .setOnSureClickListener(v -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + number);
                    intent.setData(data);
                    startActivity(intent);
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover callbacks that arrive while the bound view fields are cleared.
        if (stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The request is cancelled before super.onDestroy, so pending responses no longer reach
        // this fragment's views.
        if (mDetailDisposable != null && !mDetailDisposable.isDisposed()) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
        // The map view is destroyed after the fragment's own teardown, matching the order of the
        // other forwarded calls.
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }
}
