/*
 * Screen that lists a project's GljMpFileVo attachments and lets the user preview one or pick a
 * new file. showYhcAttachListFragment packs the project, the list and a title into the argument
 * bundle; initContent unpacks them and feeds the list to YhcAttachRvAdapter. A tap on an item goes
 * to showDetail, which downloads and opens office, PDF and text files, or opens images and videos
 * in the image browser. The add button offers photo capture or a system file picker; both paths
 * end in saveAttachFile, reached from onFragmentResult or onActivityResult respectively, and
 * saveAttachFile only shows the chosen path in a toast.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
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
    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.attach_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_attach_list_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.glj_attach_add)
    FloatingActionButton mAddBtn;

    @BindView(R.id.glj_attach_rv_list)
    RecyclerView mAttachRvList;
    /**
     * Created in initContent over yhcFileVoList; its item clicks drive showDetail.
     */
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Created lazily on the first add tap and reused afterwards; both options are set again on
     * each tap.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Project taken from the arguments; while it is null the add button does nothing.
     */
    private GljMpBaseInfo yhcProjectVo;

    /**
     * 选取文件对话框（增加栏目附件选取）
     */
    private static final int REQUEST_CHOOSEFILE = 1250;
    /**
     * Stays null if the arguments lack the list, and is handed to the adapter as is.
     */
    private List<GljMpFileVo> yhcFileVoList;
    private String title;

    /**
     * Writes into the caller's bundle when one is given, overwriting its yhcProjectVo,
     * yhcFileVoList and title keys; a null bundle is replaced by a new one. The list is cast to
     * Serializable, so it must be a serializable List implementation such as ArrayList, or the
     * cast throws ClassCastException.
     */
    public static void showYhcAttachListFragment(BaseQMUIFragment targetFragmentPlus, Bundle bundle, GljMpBaseInfo yhcProjectVo,
                                                 List<GljMpFileVo> yhcFileVoList, String title) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        bundle.putSerializable("yhcFileVoList", (Serializable) yhcFileVoList);
        bundle.putString("title", title);
        YhcAttachListFragment yhcAttachListFragment = new YhcAttachListFragment();
        yhcAttachListFragment.setArguments(bundle);
        targetFragmentPlus.startFragment(yhcAttachListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_attach_list_plus, null);
        return contentView;
    }

    @Override
    protected void initContent() {
        // Default title, replaced below when a title argument is present.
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
            yhcFileVoList = (List<GljMpFileVo>) getArguments().getSerializable("yhcFileVoList");
        }

        if (getArguments() != null && getArguments().containsKey("title")) {
            title = getArguments().getString("title");
            mTitleBar.setTitle(title);
        }

        // Refresh and load-more are switched off since nothing here reloads the list; only
        // over-scroll drag stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mAttachRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), yhcFileVoList);
        mAttachRvList.setAdapter(mAttachAdapter);
        mAttachAdapter.setOnItemClickListener((data, position, type) -> {
            showDetail(data);
        });
        // Visibility is decided once, from the count at setup: 0 items shows the empty view, any
        // other count hides it.
        mListEmptyView.setVisibility(mAttachAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mAddBtn.setOnClickListener(view -> {
            if (yhcProjectVo != null) {
                addAttach();
            }
        });
    }

    /**
     * Wraps the choice dialog in a single-item Observable: each option dismisses the dialog, emits
     * one string and completes, so the subscriber sees one value and then completion. If the
     * dialog is closed without choosing either option, nothing is emitted and the stream stays
     * open.
     */
    private void addAttach() {
        Observable<String> multi = Observable.concatArray(
                Observable.<String>create(emitter -> {
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    mCommonOptDialog.setOption1("拍摄照片", v -> {
                        MyToastUtil.showShort(getContext(), "拍摄照片");
                        // Opens the capture page; its result comes back through onFragmentResult.
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();

                    }).setOption2("选取本地文件", v -> {
                        MyToastUtil.showShort(getContext(), "选取本地文件");
                        Intent intent;
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // The picked file arrives in onActivityResult under REQUEST_CHOOSEFILE.
                        startActivityForResult(intent, REQUEST_CHOOSEFILE);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }).show();

                }).subscribeOn(AndroidSchedulers.mainThread())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        // The handlers here only log or toast; the picked file itself is handled by the result
        // callbacks, not by this subscriber.
        multi.subscribe(success -> {
            if (success instanceof String) {
                TextUtils.equals("observable2", success);
            }


        }, e -> {
            Log.d("tjl", "保存失败：" + e.getMessage());
            MyToastUtil.showShort(getContext(), "加载失败");
        }, () -> Log.d("tjl", "保存完成：" + Thread.currentThread().getName()));
    }

    /**
     * Chooses the preview by the URL's file type: office, PDF and text URLs are downloaded and
     * handed to FileUtils.openFile, image and video URLs open in ImageBrowseFragmentPlus, and
     * anything else only shows a toast.
     */
    private void showDetail(GljMpFileVo attachVo) {
        String path = attachVo.getUrl();
        if (FileUtils.isDocUrl(path)
                || FileUtils.isExcelUrl(path)
                || FileUtils.isPdfUrl(path)
                || FileUtils.isPptUrl(path)
                || FileUtils.isTxtUrl(path)) {

            // A new loading dialog is made for each download and kept in the tipDialog field, so
            // the callbacks below act on the latest one.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();


            DownloadUtil.get().download(path, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String file) {
                    // Download callbacks can arrive after the fragment has left its activity;
                    // returning early avoids touching a missing activity.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Switched to the UI thread because the dialog and the toast must be touched
                    // there.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        File f = new File(file);
                        // Example: for /storage/emulated/0/Download/a.pdf with external storage at
                        // /storage/emulated/0, the toast names /Download; files outside that root
                        // get no toast but are still opened.
                        String path = f.getParentFile().getAbsolutePath();
                        String imagesPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (path.startsWith(imagesPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + path.substring(imagesPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(f, getContext());
                    });

                }

                @Override
                public void onDownloading(int progress, long sum, long max) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Calls show again on each progress update, keeping the dialog up while
                        // bytes arrive.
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
        } else if (FileUtils.isImgUrl(path) || FileUtils.isVideoUrl(path)) {
            // Single-item list, so the browser opens at index 0 on this URL.
            ArrayList<String> list1 = new ArrayList<>();
            list1.add(path);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list1, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


    /**
     * Shared by showDetail and its download callbacks; null until the first downloadable item is
     * tapped.
     */
    private QMUITipDialog tipDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts the handling onto the UI thread of the host activity.
        getLifecycleActivity().runOnUiThread(() -> {
            // Other request codes, a cancelled pick with null data, or a result without a URI are
            // ignored.
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                // user selected file
                Uri uri = data.getData();
                String url = null;
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                }
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                }
                saveAttachFile(url);

            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from
            // the result.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only a result carrying a non-empty mediaPathList is used, and only its first path; for
        // example, two captured paths still save just the first.
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                if (data.hasExtra("mediaPathList")) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("mediaPathList");
                    if (pathList.size() > 0) {
                        String path = pathList.get(0);
                        // 888: request code of the photo capture page
                        if (requestCode == 888) {
                            saveAttachFile(path);
                        }
                    }
                }
            }
        }

    }

    /**
     * Receives either a local file path from uri.getPath or FileUtils.getPath, or the first
     * captured media path.
     */
    private void saveAttachFile(String path) {
        MyToastUtil.showShort(getContext(), "选取文件地址:" + path);
    }
}
