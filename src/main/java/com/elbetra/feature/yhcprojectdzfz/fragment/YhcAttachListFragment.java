/*
 * Shows a project's attachments as a list and lets the user add one or preview one. The launcher
 * packs the GljMpBaseInfo, the GljMpFileVo list and a title into the arguments, which initContent
 * reads back to fill the title bar and the YhcAttachRvAdapter. Tapping an item routes by URL type:
 * documents are downloaded behind a loading dialog and then opened, images and videos go to the
 * image browser, and anything else gets a toast. The add button offers camera capture or a system
 * file picker; their results return through onFragmentResult and onActivityResult, both ending in
 * saveAttachFile.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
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

    private YhcAttachRvAdapter mAttachAdapter;

    private GljMpBaseInfo yhcProjectVo;

    private List<GljMpFileVo> yhcFileVoList;
    private CommonOptionsDialog mCommonOptDialog;
    private static final int REQUEST_CHOOSEFILE = 1250;

    private String title;
    private QMUITipDialog tipDialog;

    /**
     * A non-null bundle is reused, so keys already in it are kept unless they are one of the three
     * written here. The file list is cast to Serializable, so it must be a serializable List such
     * as ArrayList or the cast throws ClassCastException; a null list passes.
     */
    public static void showYhcAttachListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, GljMpBaseInfo yhcProjectVo, List<GljMpFileVo> yhcFileVoList, String title) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        bundle.putSerializable("yhcFileVoList", (Serializable) yhcFileVoList);
        bundle.putString("title", title);
        YhcAttachListFragment yhcAttachListFragment = new YhcAttachListFragment();
        yhcAttachListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcAttachListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_attach_list_plus, null);
        return view;
    }

    @Override
    protected void initContent() {
        // Default title, replaced below when a title argument is present.
        mTitleBar.setTitle("附件列表");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        //获取传值
        if (getArguments() != null && getArguments().containsKey("title")) {
            title = getArguments().getString("title");
            mTitleBar.setTitle(title);
        }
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

        // Pull-to-refresh and load-more are off because the list comes entirely from the
        // arguments; only the over-scroll bounce stays.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mAttachRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the list from the arguments directly, which is null if that key was
        // absent.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), yhcFileVoList);
        mAttachRvList.setAdapter(mAttachAdapter);
        mAttachAdapter.setOnItemClickListener((dataBean, view, position) -> {
            showDetail(dataBean);
        });
        // Empty-view visibility is decided once here, from the initial item count.
        mListEmptyView.setVisibility(mAttachAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mAddBtn.setOnClickListener((v) -> {
            // Adding needs the project, so without the yhcProjectVo argument the button ignores
            // taps.
            if (yhcProjectVo != null) {
                addAttach();
            }
        });

    }

    //新增附件。拍照或者选取文件
    private void addAttach() {
        // The dialog is built inside the subscription, so it appears only once subscribe runs
        // below. Each option starts its action, then emits "observable2" and completes the stream.
        Observable<String> observable1 = Observable.create(emitter -> {
            // One dialog is created lazily and reused. Its options are set again on every call, so
            // the handlers it holds capture this subscription's emitter.
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mCommonOptDialog
                    .setOption1("拍摄照片", (v) -> {
                        MyToastUtil.showShort(getContext(), "拍摄照片");
                        // The capture screen is started with this fragment as host, so its result
                        // returns through onFragmentResult.
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcAttachListFragment.this, null, false);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();

                    }).setOption2("选取本地文件", (v) -> {
                MyToastUtil.showShort(getContext(), "选取本地文件");
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CHOOSEFILE);
                mCommonOptDialog.dismiss();
                emitter.onNext("observable2");
                emitter.onComplete();

            }).show();
        });
        // Subscription and observation are both on the main thread, because creating and showing
        // the dialog needs the UI thread.
        Observable.concatArray(observable1
                .subscribeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> {
                            if (data instanceof String) {
                                if (TextUtils.equals("observable2", data)) {
                                }
                            }
                        }
                        , throwable ->
                        {
                            // An error raised while building or showing the dialog is logged and
                            // reported with a toast.
                            Log.d("tjl", "保存失败：" + throwable.getMessage());
                            MyToastUtil.showShort(getContext(), "加载失败");
                        }
                        , () -> {
                            // Completion only follows a choice of one of the two options.
                            Log.d("tjl", "保存完成：" + Thread.currentThread().getName());
                        });
    }

    private void showDetail(GljMpFileVo gljMpFileVo) {
        String url=gljMpFileVo.getUrl();
        // Routing uses only the URL's type as judged by the FileUtils checks. Document types are
        // tested first, so a URL that matches both groups is downloaded.
        if (FileUtils.isDocUrl(url)||FileUtils.isExcelUrl(url)
                ||FileUtils.isPdfUrl(url)
                ||FileUtils.isPptUrl(url)
                ||FileUtils.isTxtUrl(url)
        ){
            // Kept in a field so the download callbacks can dismiss it; each document tap replaces
            // it with a new dialog.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String fileUrl) {
                    // Callbacks may come after the fragment has left its activity, so they return
                    // early then. Otherwise their UI work is posted with runOnUiThread rather than
                    // assumed to be on the main thread.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        //消失滚动条
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }

                        // The saved location is reported relative to external storage. E.g. file
                        // /storage/emulated/0/Download/a.pdf with root /storage/emulated/0 gives
                        // parent /storage/emulated/0/Download, and the toast shows /Download. A
                        // file outside that root gets no toast but is still opened.
                        File file = new File(fileUrl);
                        String path = file.getParentFile().getAbsolutePath();
                        String pathAll = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (path.startsWith(pathAll)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + path.substring(pathAll.length()) + "文件夹");
                        }
                        //打开文件
                        FileUtils.openFile(file, getContext());
                    });
                }
                @Override
                public void onDownloading(int progress,long currentBytes,long totalBytes) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Every progress update shows the dialog again, so it reappears if it was
                    // hidden.
                    getLifecycleActivity().runOnUiThread(() -> {
                        //显示滚动条
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    //下载失败
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        //消失滚动条
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {
                    //开始下载
                }
            });
        }else if (FileUtils.isImgUrl(url)||FileUtils.isVideoUrl(url)){
            //跳转大图
            ArrayList<String> photoList = new ArrayList<>();
            // The browser takes a list, so the single URL is wrapped and shown at index 0.
            photoList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, photoList, 0);
        }else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    //显示选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling is posted to the host activity's UI thread.
        getLifecycleActivity().runOnUiThread(() -> {
            // Only the file picker's result with a returned URI is handled; a cancelled pick
            // carries no data and is ignored.
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {

                Uri uri = data.getData();
                String uriPath;
                // A file URI already holds a filesystem path. Other schemes, such as content, are
                // resolved to a path by FileUtils.getPath, which may yield nothing.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    //file开头时直接取路径
                    uriPath = uri.getPath();

                } else {
                    //content开头时解析路径
                    uriPath = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl","4.4以后,选取文件回调.url="+uriPath);
                }

                // An empty or null path means the URI could not be turned into a file path, so the
                // user is told instead of the file being saved.
                if (TextUtils.isEmpty(uriPath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }else {
                    saveAttachFile(uriPath);
                }
            }
        });

    }
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Queries only the MediaStore DATA column of the given URI and takes the first row. The
        // result is null when the query returns no cursor or no rows, and any cursor obtained is
        // closed before returning.
        String[] proj = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri,
                proj, // Which columns to return
                null,       // WHERE clause; which rows to return (all rows)
                null,       // WHERE clause selection arguments (none)
                null); // Order-by clause
        String pathUri=null;
        if(cursor!= null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
            // column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            pathUri=cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return pathUri;
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result is read only when it carries a mediaPathList extra; only its first path is
        // used, and only for request code 888.
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> photoPathList = data.getStringArrayListExtra("mediaPathList");
                if (photoPathList.size() > 0) {
                    String path = photoPathList.get(0);
                    if (requestCode == 888) {
                        saveAttachFile(path);
                    }
                }
            }
        }

    }

    private void saveAttachFile(String path) {
        // Shows the chosen path in a toast; results from both the file picker and the capture
        // screen end here.
        MyToastUtil.showShort(getContext(), "选取文件地址:" + path);
    }
}
