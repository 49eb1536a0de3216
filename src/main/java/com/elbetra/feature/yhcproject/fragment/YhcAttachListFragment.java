/*
 * Shows the attachments of one project, which are passed in through Bundle arguments by the static
 * show method and read back in initContent to fill the list adapter. Tapping an item picks a
 * preview by URL type: documents are downloaded and opened, images and videos go to the image
 * browser, and anything else only gets a toast. The add button offers camera capture or the system
 * file picker. Results come back through onFragmentResult or onActivityResult, and both paths end
 * in saveAttachFile with a local path.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.content.ContentResolver;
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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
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

public class YhcAttachListFragment extends BaseQMUIFragment {
    /**
     * Request code that onActivityResult matches to tell a file picker result apart from other
     * results.
     */
    private static final int REQUEST_CHOOSEFILE = 1250;
    /**
     * Replaced on each document tap; the download callbacks show and dismiss whichever dialog is
     * stored here at that moment.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.glj_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.glj_attach_list_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.attach_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    private String title;
    private YhcAttachRvAdapter mAttachAdapter;
    private CommonOptionsDialog mCommonOptDialog;

    private GljMpBaseInfo yhcProjectVo;
    private List<GljMpFileVo> yhcFileVoList;

    /**
     * 显示附件列表
     */
    public static void showYhcAttachListFragment(BaseQMUIFragment qmuiFragment, Bundle args, GljMpBaseInfo gljProjectVo, List<GljMpFileVo> gljYhcpFileVoList, String title) {
        // A null Bundle is replaced so that callers can pass no arguments of their own; any keys
        // they do pass are kept alongside the three added here.
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("yhcProjectVo", gljProjectVo);
        // The cast requires the list's runtime class to be Serializable, or putting it into the
        // Bundle fails.
        args.putSerializable("yhcFileVoList", (Serializable) gljYhcpFileVoList);
        args.putString("title", title);
        YhcAttachListFragment fragment = new YhcAttachListFragment();
        fragment.setArguments(args);
        qmuiFragment.startFragment(fragment);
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
        // Each argument is optional; a missing project leaves yhcProjectVo null, and the add
        // button then does nothing.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (GljMpBaseInfo) getArguments().getSerializable("yhcProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("yhcFileVoList")) {
            yhcFileVoList = (List<GljMpFileVo>) getArguments().getSerializable("yhcFileVoList");
        }
        if (getArguments() != null && getArguments().containsKey("title")) {
            title = getArguments().getString("title");
            mTitleBar.setTitle(title);
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mAttachRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the list as read from the arguments, which is null if the
        // "yhcFileVoList" key was absent.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), yhcFileVoList);
        mAttachRvList.setAdapter(mAttachAdapter);
        mAttachAdapter.setOnItemClickListener((item, view, position) -> {
            showDetail(item);
        });
        // Visibility is decided once from the initial item count and is not changed again in this
        // class.
        mListEmptyView.setVisibility(mAttachAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mAddBtn.setOnClickListener(v -> {
            if (yhcProjectVo != null) {
                addAttach();
            }
        });
    }

    /**
     * Wraps the source choice dialog in an Observable that emits one string and completes once the
     * user picks either option. If the dialog is closed without a choice, nothing is emitted and
     * the stream never completes.
     */
    private void addAttach() {
        Observable.concatArray(
                Observable.create(emitter -> {//选择附件来源
                    // The dialog is created lazily on the first tap and then reused, and both
                    // option listeners are set again on every call.
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    mCommonOptDialog.setOption1("拍摄照片", v -> {
                                MyToastUtil.showShort(getContext(), "拍摄照片");
                                //采集照片
                                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                                mCommonOptDialog.dismiss();
                                emitter.onNext("observable2");
                                emitter.onComplete();
                            }
                    ).setOption2("选取本地文件", v -> {
                        MyToastUtil.showShort(getContext(), "选取本地文件");
                        //本地文件
                        Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
                        intentFile.setType("*/*");//设置类型
                        intentFile.addCategory(Intent.CATEGORY_OPENABLE);
                        // The chosen file comes back in onActivityResult with REQUEST_CHOOSEFILE
                        // as its request code.
                        startActivityForResult(intentFile, REQUEST_CHOOSEFILE);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }).show();
                })
        ).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        if (TextUtils.equals("observable2", ((String) o))) {

                        }
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                    Log.d("tjl", "保存完成：" + Thread.currentThread().getName());
                });
    }

    /**
     * Routes a file to a viewer by checking its URL against FileUtils type tests in order:
     * documents, then images and videos, then the rest. A URL that matches no test only shows a
     * toast.
     */
    private void showDetail(GljMpFileVo gljYhcpFileVo) {
        String url = gljYhcpFileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) ||
                FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) ||
                FileUtils.isTxtUrl(url)) {//文档、excel、pdf、ppt、txt
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Every callback first checks getLifecycleActivity, so nothing runs once the fragment
            // has no activity, and the UI work is posted to the UI thread.
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        File file = new File(path);
                        // Builds a short folder hint; for example, a file at
                        // /storage/emulated/0/Download/a.pdf has the parent
                        // /storage/emulated/0/Download, and if basePath is /storage/emulated/0 the
                        // toast names /Download.
                        String filePath = file.getParentFile().getAbsolutePath();
                        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Folders outside external storage get no toast, but the file is still
                        // opened.
                        if (filePath.startsWith(basePath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + filePath.substring(basePath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Called for each progress update, and it only makes sure the loading
                        // dialog is visible; the progress values are not shown.
                        tipDialog.show();
                    });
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

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) { //图片 视频
            ArrayList<String> sources = new ArrayList<>();
            sources.add(url);
            // Only the tapped URL is passed, so the browser opens with a single item at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, sources, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check on the request code and on the returned data runs inside the posted task, so
        // results with other request codes do nothing here.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();//得到uri，后面就是将uri转化成file的过程。
                String url = "";
                String scheme = uri.getScheme();
                // A file scheme URI already carries a usable path; any other scheme, such as
                // content, is resolved through FileUtils.getPath, which may yield an empty result
                // and lead to the failure toast.
                if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                }
                if (!TextUtils.isEmpty(url)) {
                    saveAttachFile(url);//显示出来
                } else {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }
            }
        });

    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        String url = null;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                url = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return url;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path of the returned list is used, and only when the request code equals
        // 888.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> list = data.getStringArrayListExtra("mediaPathList");
            if (list.size() > 0) {
                String path = list.get(0);
                if (requestCode == 888) {//采集图片、照片
                    saveAttachFile(path);//显示出来
                }
            }
        }
    }

    private void saveAttachFile(String url) {
        MyToastUtil.showShort(getContext(), "选取文件地址:" + url);
    }
}
