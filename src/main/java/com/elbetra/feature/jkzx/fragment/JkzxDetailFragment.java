/*
 * Shows the details of one monitoring point: a map marker from the coordinates passed in, labelled
 * text fields, and two three-column grids of image and attachment links. The caller passes the
 * point through the arguments bundle. initContent reads it, sets up the map and both adapters,
 * then calls loadDetail. loadDetail fetches the full record and then the file list, and hands them
 * to setDataDetail and setFileDetail. One loading dialog field is reused by loading and by file
 * downloads, the embedded map view receives the fragment's lifecycle calls, and the pending
 * request is cancelled on destroy.
 */
package com.elbetra.feature.jkzx.fragment;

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
import com.elbetra.feature.jkzx.bean.BaseMonitorCoreVo;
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

/**
 * 监控详情
 */
public class JkzxDetailFragment extends BaseQMUIFragment  {
    @BindView(R.id.jkzx_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.jkzx_detail_map_view)
    CgMonitorMapView stakeManageMapView;
    @BindView(R.id.jkzx_detail_ldmc_txt)
    TextView mTxtLdmc;
    @BindView(R.id.jkzx_detail_zh_txt)
    TextView mTxtZh;
    @BindView(R.id.jkzx_detail_mc_txt)
    TextView mTxtMc;
    @BindView(R.id.jkzx_detail_yygs_txt)
    TextView mTxtYygs;
    @BindView(R.id.jkzx_detail_glgs_txt)
    TextView mTxtGlgs;
    @BindView(R.id.jkzx_detail_tzr_txt)
    TextView mTxtTzr;
    @BindView(R.id.jkzx_detail_lxfs_txt)
    TextView mTxtLxfs;

    @BindView(R.id.jkzx_detail_call_tel)
    ImageView mImgCall;

    @BindView(R.id.jkzx_detail_zfzd_txt)
    TextView mTxtZfzd;

    @BindView(R.id.jkzx_detail_jd_txt)
    TextView mTxtJd;

    @BindView(R.id.jkzx_detail_wd_txt)
    TextView mTxtWd;

    @BindView(R.id.jkzx_detail_img_rv_list)
    RecyclerView mImgRvList;
    @BindView(R.id.jkzx_detail_img_no_data)
    TextView mTxtImgNoData;

    /**
     * Adapter for the photo grid. It holds the save addresses of files typed as image material,
     * and its whole list is handed to the image browser on click.
     */
    private EmergencyAttachRvAdapter mImgAdapter;

    @BindView(R.id.jkzx_detail_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.jkzx_detail_attach_no_data)
    TextView mTxtAttachNoData;

    /**
     * Adapter for the attachment grid. Its items are opened one at a time, through the image
     * browser or through showDetail.
     */
    private EmergencyAttachRvAdapter mAttachAdapter;
    /**
     * Subscription of the chained detail and file requests, kept so onDestroy can cancel it.
     */
    private Disposable mDetailDisposable;

    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shared by loadDetail and the download in showDetail. Each replaces it only
     * after dismissing any dialog still showing.
     */
    private QMUITipDialog tipDialog;
    /**
     * Record passed in by the caller. Only its coordinates and id are used before the server copy
     * arrives.
     */
    private BaseMonitorCoreVo baseMonitorCoreVo;

    /**
     * Stores the record under the key initContent reads back, creating a bundle when none is
     * given, so the new fragment always has its argument. Any other entries in a supplied bundle
     * are kept.
     */
    public static void showJkzxDetailFragment(BaseQMUIFragment fragment, Bundle bundle,BaseMonitorCoreVo baseMonitorCoreVo){
        if (bundle==null){
            bundle=new Bundle();
        }
        bundle.putSerializable("baseMonitorCoreVo",baseMonitorCoreVo);
        JkzxDetailFragment jkzxDetailFragment = new JkzxDetailFragment();
        jkzxDetailFragment.setArguments(bundle);
        fragment.startFragment(jkzxDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.fragment_jkzx_detail, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The map view needs its own onCreate before markers are added. Later lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("监控详情");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        Bundle arguments = getArguments();
        // Precondition: the arguments hold a record under this key, as showJkzxDetailFragment
        // arranges. Without it, the calls below fail.
        baseMonitorCoreVo = (BaseMonitorCoreVo) arguments.getSerializable("baseMonitorCoreVo");
        //设置监控点
        if(baseMonitorCoreVo.getLat()!=null&&baseMonitorCoreVo.getLat()>0&&baseMonitorCoreVo.getLng()!=null&&baseMonitorCoreVo.getLng()>0){
            // A marker is added only when both coordinates are present and above zero. For
            // example, lat 0.0 or a null lng leaves the map without a marker.
            stakeManageMapView.addMonitorPoint(baseMonitorCoreVo.getLat(), baseMonitorCoreVo.getLng(), R.drawable.icon_map_spjk);
        }

        //照片
        mImgAdapter=new EmergencyAttachRvAdapter(getContext(),null);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false,false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                ArrayList<String> list=new ArrayList<>();
                // Copy the adapter's list so the browser gets all photos and opens at the tapped
                // position.
                list.addAll(mImgAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(JkzxDetailFragment.this, null, list, position);
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        mImgRvList.setLayoutManager(layoutManager);
        mImgRvList.setAdapter(mImgAdapter);
        // Runs after layout so getWidth returns the real size. A width of 0 means the view was not
        // laid out, and the adapter keeps its default.
        mImgRvList.post(() -> {
            int measuredWidth = mImgRvList.getWidth();
            if (measuredWidth>0){
                //根据屏幕dpi计算padding
                int senDensity = (int) (ScreenUtils.getScreenDensity()*0*2);
                // With the factor 0 the padding evaluates to 0, so a measured width of 1080 is
                // passed on as 1080.
                mImgAdapter.setWidth(measuredWidth-senDensity);
            }
        });

        //附件列表
        mAttachAdapter = new EmergencyAttachRvAdapter(getContext(),null);
        mAttachAdapter.setShowAddBtnAndShowDeleteBtn(false,false);
        mAttachAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // An image attachment opens alone in the browser. Anything else goes to
                // showDetail, which chooses by file type.
                if (FileUtils.isImgUrl(item)) {
                    ArrayList<String> list=new ArrayList<>();
                    list.add(item);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(JkzxDetailFragment.this, null, list, 0);
                } else {
                    showDetail(item);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        mAttachRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
        mAttachRvList.setAdapter(mAttachAdapter);
        // Same deferred width setup as the photo grid, applied to the attachment adapter.
        mAttachRvList.post(() -> {
            int measuredWidth = mAttachRvList.getWidth();
            if (measuredWidth>0){
                //根据屏幕dpi计算padding
                int senDensity = (int) (ScreenUtils.getScreenDensity()*0*2);
                mAttachAdapter.setWidth(measuredWidth-senDensity);
            }
        });

        loadDetail();
    }

    /**
     * Chooses how to open one attachment URL by its type. Office, PDF and text files are
     * downloaded and then opened with another app, images and videos open in the browser, and any
     * other type only shows a toast.
     */
    private void showDetail(String item) {
        if (FileUtils.isDocUrl(item)
                || FileUtils.isExcelUrl(item)
                || FileUtils.isPdfUrl(item)
                || FileUtils.isPptUrl(item)
                || FileUtils.isTxtUrl(item)) {
            // Dismiss any dialog still showing before the field is overwritten, so it is not left
            // on screen without a reference.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(item, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Dialog, toast and file-opening work is posted to the UI thread, where view
                    // work must run.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String parentPath = file.getParentFile().getAbsolutePath();
                        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Only a path under the external storage root is shown, made relative. For
                        // example, root /sdcard and parent /sdcard/Download give the text
                        // /Download.
                        if (parentPath.startsWith(externalPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath.substring(externalPath.length()) + "文件夹");
                        }
                        // The file is opened even when the folder toast was skipped.
                        FileUtils.openFile(file, getContext());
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
                public void onDownloading(int progress, long downloadedLength, long totalLength) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Shows the dialog again on each progress update, so it stays visible
                        // until success or failure dismisses it.
                        tipDialog.show();

                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(item);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Fetches the full record and then its file list. concatArray subscribes to the second request
     * only after the first completes, and an error in the first ends the chain, so the list is
     * then not requested. Results are applied in each doOnNext; onSuccess only logs.
     */
    private void loadDetail(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject obj_params = new JSONObject();
        try {
            // The id comes from the record passed in, not from any server response.
            obj_params.put("id", baseMonitorCoreVo.getId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Observable<Object> oDetail = XHttp.post(ServerInfo.SERVER_basedata_bdMonitorCore_info)
                .upJson(obj_params.toString())
                .execute(Object.class)
                .doOnNext(obj -> {
                    if (JSONUtil.isJson(obj.toString())) {
                        cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj);
                        // A response that is not JSON or has no entity key leaves the text fields
                        // as they are.
                        if (json.containsKey("entity")) {
                            cn.hutool.json.JSONObject object = json.getJSONObject("entity");
                            Gson gson = new Gson();
                            BaseMonitorCoreVo emergencyVo = gson.fromJson(object.toString(), BaseMonitorCoreVo.class);
                            setDataDetail(emergencyVo);
                        }
                    }
                });

        cn.hutool.json.JSONObject obj_params2 = new cn.hutool.json.JSONObject();
        cn.hutool.json.JSONObject obj_params_fieldCondition = new cn.hutool.json.JSONObject();
        try {
            obj_params2.put("pageNumber", 1);
            // Page 1 with size 999 fetches up to 999 files for this point in one request; the
            // condition filters by the point's id.
            obj_params2.put("pageSize", 999);
            obj_params_fieldCondition.put("jczlid",baseMonitorCoreVo.getId());
            obj_params2.put("condition", obj_params_fieldCondition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Observable<Object> listFileDetail = XHttp.post(ServerInfo.SERVER_basedata_unityFile_list)
                .upJson(obj_params2.toString())
                .execute(Object.class)
                .doOnNext(obj1 -> {
                    // The loading dialog is closed here, after the second request, so it covers
                    // both. On error, onError closes it instead.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (JSONUtil.isJson(obj1.toString())) {
                        cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj1);
                        // Files are applied only when the response has a page object; its records
                        // array is mapped to EmergencyFileVo.
                        if (json.containsKey("page")) {
                            cn.hutool.json.JSONObject object = json.getJSONObject("page");
                            JSONArray jsonArray = object.getJSONArray("records");
                            Gson gson = new Gson();
                            List<EmergencyFileVo> fileVoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<EmergencyFileVo>>(){}.getType());
                            setFileDetail(fileVoList);
                        }
                    }
                });
        // doOnSubscribe keeps the Disposable so onDestroy can cancel the chain while it runs.
        Observable.concatArray(oDetail, listFileDetail)
                .doOnSubscribe(d -> mDetailDisposable = d)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        Log.d("tjl", "subscribe中ds=" + obj.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then a failure toast is
                        // shown, then the dialog is closed so it does not stay up.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Splits the files by picType into photos and attachments, keeping only their save addresses;
     * a file with any other type appears in neither list. Each adapter is cleared before adding,
     * so a repeated load replaces rather than appends. Each no-data label shows only when its list
     * is empty.
     */
    private void setFileDetail(List<EmergencyFileVo> fileVoList) {
        List<String> imgList = fileVoList.stream().filter(item -> StrUtil.equals(item.getPicType(), "图片资料"))
                .map(item -> item.getSaveAddress()).collect(Collectors.toList());
        mImgAdapter.clearAll();
        mImgAdapter.addData(imgList);
        mTxtImgNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        List<String> attachList = fileVoList.stream().filter(item -> StrUtil.equals(item.getPicType(), "附件资料"))
                .map(item -> item.getSaveAddress()).collect(Collectors.toList());
        mAttachAdapter.clearAll();
        mAttachAdapter.addData(attachList);
        mTxtAttachNoData.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Fills the labelled text fields from the server record. Road name and monitor name fall back
     * to an empty string when null or empty; the other values are appended as they are.
     */
    private void setDataDetail(BaseMonitorCoreVo emergencyVo) {
        mTxtLdmc.setText("路段名称："+(StrUtil.isNotEmpty(emergencyVo.getRoadName())?emergencyVo.getRoadName():""));
        mTxtZh.setText("桩号："+(emergencyVo.getZh()));
        mTxtMc.setText("名称："+(StrUtil.isNotEmpty(emergencyVo.getMonitorName())?emergencyVo.getMonitorName():""));
        mTxtYygs.setText("营运公司："+(emergencyVo.getYygs()));
        mTxtGlgs.setText("管理公司："+(emergencyVo.getGlgs()));
        mTxtTzr.setText("投资人："+(emergencyVo.getTzr()));
        mTxtLxfs.setText("联系方式："+(emergencyVo.getPhone()));
        // The call button is bound only here, so it does nothing until the record has loaded, and
        // it uses the server's phone value.
        mImgCall.setOnClickListener(view -> {
            showDialogForTel(emergencyVo.getPhone(),"");
        });
        mTxtZfzd.setText("执法支队："+(emergencyVo.getZfzd()));
        mTxtJd.setText("经度："+(emergencyVo.getLng()));
        mTxtWd.setText("纬度："+(emergencyVo.getLat()));
    }


    /**
     * Asks for confirmation before dialling. A null or empty number only shows a toast.
     */
    private void showDialogForTel(String tel, String content) {
        if (TextUtils.isEmpty(tel)) {
            MyToastUtil.showShort(getContext(), "暂无电话");
            return;
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("呼叫")
                .setTxtCancel("取消")
                .setContent("请确认是否呼叫?")
                .setOnSureClickListener(view -> {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    startActivity(intent);
                    // Close the confirmation dialog once the dialer has been started.
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Cancel the pending requests before the fragment is torn down, so no response reaches its
        // views afterwards.
        if (mDetailDisposable != null && !mDetailDisposable.isDisposed()) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }
}
