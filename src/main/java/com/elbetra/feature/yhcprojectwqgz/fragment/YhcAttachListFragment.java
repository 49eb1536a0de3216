/*
 * Shows the attachments of one project in a list and lets the user open or add one.
 * showYhcAttachListFragment packs the project, the file list and a title into the arguments, and
 * initContent reads them back, builds the adapter and wires the clicks. Tapping a row goes to
 * showDetail; the add button opens a choice dialog whose camera option replies through
 * onFragmentResult and whose file option replies through onActivityResult, both ending in
 * saveAttachFile.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: YhcAttachListFragment
 * @Description: 工程管理-项目附件
 */

public class YhcAttachListFragment extends BaseQMUIFragment {

    /**
     * Assigned by YhcAttachListFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.glj_attach_list_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.attach_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_attach_add)
    FloatingActionButton mAddBtn;

    private YhcAttachRvAdapter mAttachAdapter;

    private String title;
    /**
     * Project read from the arguments; while it is null the add button does nothing.
     */
    private GljMpBaseInfo yhcProjectVo;

    /**
     * File list taken from the arguments as is; it stays null when the key is absent and is handed
     * to the adapter unchanged.
     */
    private List<GljMpFileVo> yhcFileVoList;

    private final static int REQUEST_CHOOSEFILE = 1250;

    /**
     * Loading dialog of the current document download; each document tap builds a new one into
     * this field, which the download callbacks read.
     */
    private QMUITipDialog tipDialog;

    /**
     * Created on the first add and reused; its two options are set again on every addAttach call.
     */
    private CommonOptionsDialog mCommonOptDialog;

    public YhcAttachListFragment() {
    }

    /**
     * Writes into the caller's Bundle when one is given rather than copying it. The list is cast
     * to Serializable, so a List implementation that is not Serializable throws ClassCastException
     * here.
     */
    public static void showYhcAttachListFragment(BaseQMUIFragment startFragment, Bundle arguments, GljMpBaseInfo yhcProjectVo, List<GljMpFileVo> yhcFileVoList, String title) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("yhcProjectVo", yhcProjectVo);
        arguments.putSerializable("yhcFileVoList", (Serializable) yhcFileVoList);
        arguments.putString("title", title);
        YhcAttachListFragment fragment = new YhcAttachListFragment();
        fragment.setArguments(arguments);
        startFragment.startFragment(fragment);

    }

    @Override
    protected View onCreateViewPlus() {

        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_attach_list_plus, null);
    }

    @Override
    protected void initContent() {
         mTitleBar.setTitle("附件列表");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("title")) {
            title = getArguments().getString("title");
            mTitleBar.setTitle(title);
        }
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (GljMpBaseInfo) getArguments().getSerializable("yhcProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("yhcFileVoList")) {
            // Unchecked cast: the element type is not verified, so a wrong list type only fails
            // later when an element is used.
            yhcFileVoList = (List<GljMpFileVo>) getArguments().getSerializable("yhcFileVoList");
        }
        if (getArguments() != null && getArguments().containsKey("title")) {
            title = getArguments().getString("title");
            mTitleBar.setTitle(title);
        }
        // The list is fixed at creation, so pull-to-refresh and load-more are switched off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mAttachRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), yhcFileVoList);
        mAttachRvList.setAdapter(mAttachAdapter);
        mAttachAdapter.setOnItemClickListener((vo, view1, index) -> {
            showDetail(vo);
        });
        // Checked once at setup; nothing here updates it if the adapter's data changes later.
        mListEmptyView.setVisibility(mAttachAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        mAddBtn.setOnClickListener(v -> {
            if (null != yhcProjectVo) {
                addAttach();
            }
        });

    }

    /**
     * Wraps the choice dialog in an Observable inside concatArray. Each option starts its picker,
     * dismisses the dialog, then emits "observable2" and completes; the picked file arrives later
     * through onActivityResult or onFragmentResult, not through this stream. An error shows the
     * 加载失败 toast.
     */
    private void addAttach() {

        // 按照顺序执行
        Observable.concatArray(
                // 第一步：选择文件（照片/本地文件）
                Observable.create(emitter -> {
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    mCommonOptDialog.setOption1("拍摄照片", v -> {
                        MyToastUtil.showShort(getContext(), "拍摄照片");
                        // The camera screen is started from this fragment, so its reply reaches
                        // onFragmentResult.
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null,false);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }).setOption2("选取本地文件", v -> {
                        MyToastUtil.showShort(getContext(), "选取本地文件");

                        // Any MIME type is allowed; CATEGORY_OPENABLE limits choices to content
                        // that can be opened as a stream.
                        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                        intent1.setType("*/*");//无类型限制
                        intent1.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent1, REQUEST_CHOOSEFILE);

                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }).show();
                }).subscribeOn(AndroidSchedulers.mainThread())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEventObject -> {
                    if (baseEventObject instanceof String && TextUtils.equals("observable2", (String) baseEventObject)) {
                    }
                }, e -> {
                    // 处理异常
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> Log.d("tjl", "保存完成：" + Thread.currentThread().getName()));
    }


    /**
     * Chooses by URL: doc, Excel, PDF, PPT and text files are downloaded then opened; images and
     * videos go to the image browser without download; anything else gets an unsupported-type
     * toast. Document checks run first, so a URL matching both groups is downloaded.
     */
    private void showDetail(GljMpFileVo vo) {
        String url = vo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // 下载
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Download callbacks may arrive off the main thread, so each returns early
                    // when the fragment has no activity and otherwise posts its UI work with
                    // runOnUiThread.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        final File fileFolder = new File(path);
                        // With root /storage/emulated/0 and a file at
                        // /storage/emulated/0/Download/a.pdf, filePath is
                        // /storage/emulated/0/Download and the toast names /Download; folders
                        // outside the root get no toast, but the file is still opened.
                        final String filePath = fileFolder.getParentFile().getAbsolutePath();
                        final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (filePath.startsWith(rootPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + filePath.substring(rootPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(fileFolder, getContext());
                    });


                }

                @Override
                public void onDownloading(int progress, long max, long current) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }


            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            // 图片,视频
            ArrayList<String> urlList = new ArrayList<String>();
            urlList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urlList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a file-picker result that carries a data Uri is handled, on the UI thread; every
        // other request code goes to super alone.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String path;
                // A file Uri already holds a filesystem path; any other scheme, such as content,
                // is resolved through FileUtils.getPath.
                if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                    path = uri.getPath();
                } else {
                    path = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                }
                // A null or empty path shows 选取文件失败 instead of saving.
                if (!TextUtils.isEmpty(path)) {
                    saveAttachFile(path);
                } else {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }
            }
        });

    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return res;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //选中的文件
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                if (mediaPathList.size() > 0) {
                    //TODO:目前只支持单选
                    String url = mediaPathList.get(0);
                    switch (requestCode) {
                        case 888:
                            saveAttachFile(url);
                            break;
                        default:
                            break;
                    }

                }
            }
        }


    }

    /**
     * Both pickers end here; it shows the chosen path in a short toast and does nothing more.
     */
    private void saveAttachFile(String url) {
        MyToastUtil.showShort(getContext(), "选取文件地址:" + url);
    }


}
