/*
 * Shows and manages the attachment folders and files of one project, whose id arrives as "spId",
 * in two modes chosen by the "isRoot" argument. In root mode the rows are built locally from the
 * children of a FileType, and the add button creates a new child folder on the server. In non-root
 * mode the project's attachments are fetched and kept only when their mfType equals the opened
 * child folder's code, and the add button uploads photos or a picked local file. Uploads first go
 * to the multipart upload endpoint, then a batch-save call records name, type, url and project id,
 * then getData reloads the list. Search filters a copy of allDatas by name into the shared
 * adapter.
 */
package com.elbetra.feature.specialproject.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.specialproject.adapter.AttachListAdapter;
import com.elbetra.feature.specialproject.bean.AttachVo;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.patrolchat.R;
import com.elbetra.util.CommonMethod;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.photoview.PhotoProcesser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachListFragment extends BaseQMUIFragment {

    /**
     * Request code that onActivityResult answers by uploading the file at mCurrentPhotoFileName.
     */
    public static final int PICK_PHOTO = 11001;
    /**
     * Request code for the system content picker started from the third option; onActivityResult
     * turns the returned Uri into a path and uploads it.
     */
    private static final int REQUEST_CHOOSEFILE = 1250;

    @BindView(R.id.sp_attach_list_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.attach_edit_search)
    EditText mEditText;

    @BindView(R.id.attach_btn_search)
    TextView mBtnSearch;

    @BindView(R.id.sp_attach_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.attach_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.attach_list_empty_view)
    ListEmptyView listEmptyView;

    @BindView(R.id.attach_add_btn)
    FloatingActionButton mBtnAdd;

    /**
     * One adapter for both modes; each reload or search clears it and adds the new rows.
     */
    private AttachListAdapter mDiseaseListAdapter;
    /**
     * Unfiltered copy of the rows last loaded by getData; search filters a copy of it, so the full
     * set survives any number of searches.
     */
    private List<AttachVo> allDatas = new ArrayList<>();
    /**
     * Last search term applied; the search click returns early when the trimmed text equals it, so
     * repeated text-change events do not redo the same filter; because it starts empty, an empty
     * first search does nothing.
     */
    private String lastInputKeyWords = "";
    private String photo = "";
    /**
     * Set only from the "attachVo" argument; its children are the root-mode rows and the click
     * target lookup, and getMainFile may replace it with a freshly fetched copy.
     */
    private AttachMainFragment.FileType fileTypeVo;
    private SPProjectVO projectVoX;
    /**
     * Photo path chosen when the capture option is tapped, read again when the PICK_PHOTO result
     * arrives.
     */
    private String mCurrentPhotoFileName;
    private String spId;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Stays false unless the "isRoot" argument is present; both show methods always put it, so the
     * caller decides the mode.
     */
    private boolean isRoot;
    /**
     * Root-mode rows, one AttachVo per child of fileTypeVo in the same order; null until getData
     * runs in root mode, and createDir appends to it.
     */
    private List<AttachVo> list;
    /**
     * Folder opened in non-root mode: its ftdlCode filters fetched rows and tags every upload, its
     * ftdlId is what deleteFiles sends.
     */
    private AttachMainFragment.FileTypeChild attachChild;
    private String fileType;
    /**
     * Written by the upload step of doUpLoad and read by the save step that runs after it in the
     * same chain.
     */
    private String fileName;
    private String fileUrl;
    /**
     * Loading dialog replaced by each download or upload; the callbacks dismiss whichever dialog
     * is current at that moment.
     */
    private QMUITipDialog tipDialog;
    /**
     * Paths gathered by onFragmentResult and consumed by uploadFiles.
     */
    private List<String> imgList;
    /**
     * Save records of the images uploaded in the current batch; uploadFiles resets it and each
     * successful uploadFile appends one record.
     */
    private JSONArray imgUrlList;


    /**
     * Opens a new instance for a FileType, storing it under "attachVo" with spId and isRoot; a
     * null bundle is replaced by a new one, otherwise the caller's bundle gets these keys added.
     */
    public static void showAttachDirListFragment(BaseQMUIFragment fragment, Bundle bundle, AttachMainFragment.FileType fileTypeVo, String spID, boolean isRoot) {
        AttachListFragment fragment1 = new AttachListFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("spId", spID);
        bundle.putBoolean("isRoot", isRoot);
        bundle.putSerializable("attachVo", fileTypeVo);
        fragment1.setArguments(bundle);

        fragment.startFragment(fragment1);
    }

    /**
     * Same as showAttachDirListFragment but stores a FileTypeChild under "attachChild"; the
     * root-mode row click uses it with isRoot false to open one folder.
     */
    public static void showAttachDirListFragmentContinue(BaseQMUIFragment fragment, Bundle bundle, AttachMainFragment.FileTypeChild fileTypeChildX, String spID, boolean isRoot) {
        AttachListFragment fragment1 = new AttachListFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("spId", spID);
        bundle.putBoolean("isRoot", isRoot);
        bundle.putSerializable("attachChild", fileTypeChildX);
        fragment1.setArguments(bundle);

        fragment.startFragment(fragment1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_attach_list, null);
    }

    /**
     * Reads the arguments, starts the first load, then wires the list, search box, empty view and
     * add button; the listeners read the fields set here, so the argument reads must come first.
     */
    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> onBackPressed());

        Typeface iconFont;
        // The search button's text is drawn with this icon font, so its label shows as an icon
        // glyph.
        iconFont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconFont);

        // The title comes from whichever of "attachVo" or "attachChild" is present; if a bundle
        // carried both, the child's name set below would win.
        if (getArguments() != null && getArguments().containsKey("attachVo")) {
            fileTypeVo = (AttachMainFragment.FileType) getArguments().getSerializable("attachVo");
            mTitleBar.setTitle(fileTypeVo.getFtdName());

        }
        if (getArguments() != null && getArguments().containsKey("attachChild")) {
            attachChild = (AttachMainFragment.FileTypeChild) getArguments().getSerializable("attachChild");
            mTitleBar.setTitle(attachChild.getFtdlName());
        }
        if (getArguments() != null && getArguments().containsKey("spId")) {
            spId = getArguments().getString("spId");
        }
        if (getArguments() != null && getArguments().containsKey("isRoot")) {
            isRoot = getArguments().getBoolean("isRoot", true);
        }
        // The refresh is delayed, so the refresh listener set below is in place when it fires and
        // calls getData.
        refreshLayout.autoRefresh(100);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //初始化加载或刷新动作
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData();
        });
        // Load more has no action; each getData call replaces the whole list at once.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
        });
        // Vertical scrolling is turned off in the layout manager, so the list itself never
        // scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);

        // The adapter starts with no data; isRoot is passed so it can render rows for the current
        // mode.
        mDiseaseListAdapter = new AttachListAdapter(getContext(), null, isRoot);
        mRvList.setAdapter(mDiseaseListAdapter);


        mDiseaseListAdapter.setOnItemClickListener((item, view, position) -> {
            if (isRoot) {
                // In root mode the clicked row's place in the full list indexes fileTypeVo's
                // children. This relies on list being in the same order as getChildren(), which
                // getData builds.
                AttachMainFragment.FileTypeChild fileTypeChild = fileTypeVo.getChildren().get(list.indexOf(item));
                // Opens this same fragment again in non-root mode for the clicked child folder.
                showAttachDirListFragmentContinue(this, null, fileTypeChild, spId, false);
            } else {
                // Non-root rows are files, so a click previews or downloads the file.
                showDetail(item, position);
            }
        });

        // Hides the keyboard and starts a refresh, which reloads through getData.
        listEmptyView.setRefreshClick(v -> {
            hideSoftInput(mEditText);
            refreshLayout.autoRefresh(50);
        });

        // Filters by case-sensitive substring of mfName. Example: rows "plan.pdf" and "photo.jpg"
        // with term "pl" keep only "plan.pdf"; an empty term keeps every row, since removal needs
        // a non-empty term.
        mBtnSearch.setOnClickListener(v -> {
            String searchWord = mEditText.getText().toString().trim();
            if (TextUtils.equals(lastInputKeyWords, searchWord)) {
                return;
            }
            lastInputKeyWords = searchWord;

            List<AttachVo> datas = new ArrayList<>();
            // Works on a copy so the iterator removals never touch allDatas.
            datas.addAll(allDatas);

            for (Iterator<AttachVo> iterator = datas.iterator(); iterator.hasNext(); ) {
                AttachVo item = iterator.next();
                boolean isMatched = false;
                if (!TextUtils.isEmpty(searchWord) && !TextUtils.isEmpty(item.getMfName()) && item.getMfName().contains(searchWord)) {
                    isMatched = true;
                }
                if (!isMatched && !TextUtils.isEmpty(searchWord)) {
                    iterator.remove();
                }
            }

            int dataSize = datas.size();

            mDiseaseListAdapter.clearAll();
            mDiseaseListAdapter.addData(datas);
            mDiseaseListAdapter.notifyDataSetChanged();

            // The empty view appears when no row matches the term.
            listEmptyView.setVisibility(mDiseaseListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });

        // The keyboard search action reuses the button's filter and then hides the keyboard;
        // returning true marks the action as handled.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索的时候隐藏软键盘
                String content = v.getText().toString().trim();
                mBtnSearch.performClick();
                hideSoftInput(mEditText);
                return true;
            }
            return false;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search, so filtering is live; the lastInputKeyWords check
                // turns unchanged text into a no-op.
                mBtnSearch.performClick();
            }
        });

        // Any touch on the list hides the keyboard; returning false lets the list still receive
        // the event.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:  //按下
                case MotionEvent.ACTION_UP:    //抬起
                case MotionEvent.ACTION_MOVE:  //移动
                    hideSoftInput(mEditText);
                    break;
            }
            return false;
        });

        mBtnAdd.setOnClickListener(view -> {
            // The options dialog is built once and reused; the options are set again on every tap.
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            }
            // Root mode offers only folder creation; file mode offers photo capture and local file
            // picking.
            if (isRoot) {
                mCommonOptDialog.setOption1("创建文件夹", view1 -> {
                    doCreateDir();
                    mCommonOptDialog.dismiss();
                });
            } else {
                mCommonOptDialog.setOption2("拍摄上传图片", view1 -> {
                    // The photo path is built from the photos directory, "/Thumb" plus the current
                    // milliseconds and ".jpg", through getMinIndexFileName, and kept for the
                    // PICK_PHOTO result.
                    mCurrentPhotoFileName = CommonMethod.getMinIndexFileName(Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/Thumb" + System.currentTimeMillis(), ".jpg");

                    // Opens the capture fragment; the paths it returns arrive in onFragmentResult.
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(this, null, true, true);
                    mCommonOptDialog.dismiss();
                });
                mCommonOptDialog.setOption3("选取本地文件", view1 -> {
                    //选取本地文件
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is accepted; CATEGORY_OPENABLE limits the picker to content
                    // that can be opened as a stream.
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CHOOSEFILE);

                    mCommonOptDialog.dismiss();
                });
            }
            mCommonOptDialog.show();

        });


    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Collects the returned paths and starts a batch upload when the "mediaPathList" extra is
        // non-empty.
        if (data != null) {
            // A new list on each result, so an earlier batch's paths are never uploaded again.
            imgList = new ArrayList<>();
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> list = data.getStringArrayListExtra("mediaPathList");
                if (list.size() > 0) {
                    for (String path :
                            list) {
                        // Only paths delivered with request code 900 are kept. With any other code
                        // the list stays empty, uploadFiles completes at once, nothing is
                        // committed and the dialog closes.
                        if (requestCode == 900) {
                            imgList.add(path);
                        }
                    }

                    uploadFiles();
                }
            }

        }
    }

    /**
     * Document, spreadsheet, PDF, slide, text and video URLs are downloaded and opened with
     * FileUtils.openFile; image URLs open in the image browser; any other type only shows a toast.
     */
    private void showDetail(AttachVo item, int position) {
        String fileUrl = item.getMfUrl();
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl) || FileUtils.isTxtUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Each download callback posts its UI work through runOnUiThread before touching the
            // dialog or toasts.
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();

                        File path1 = new File(path);
                        String parent = path1.getParentFile().getAbsolutePath();
                        // When the file lies under external storage, the toast shows the folder
                        // relative to that root, e.g. parent "/storage/emulated/0/Download/app"
                        // with root "/storage/emulated/0" gives "/Download/app".
                        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parent.startsWith(sdPath)) {
                            Toast.makeText(getContext(), "文件已保存至" + parent.substring(sdPath.length()) + "文件夹", Toast.LENGTH_SHORT).show();
                        }

                        // The TbsReaderTemp folder under external storage is created if missing
                        // before the file is opened.
                        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TbsReaderTemp";
                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        FileUtils.openFile(path1, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        // Every progress update shows the dialog again, keeping it up while the
                        // download runs.
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });

                }

                @Override
                public void onStart() {

                }
            });

        } else if (FileUtils.isImgUrl(fileUrl)) {
            //预览图片
            ArrayList<String> imageList = new ArrayList<>();
            // A one-item list opened at index 0 previews just this image.
            imageList.add(fileUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imageList, 0);

        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * 拍照及选取文件回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole result is handled on the UI thread, since both branches may show a dialog or
        // toast.
        baseFragmentActivityPlus.runOnUiThread(() -> {
            if (requestCode == PICK_PHOTO) {
                doUpLoad(mCurrentPhotoFileName);
            } else if (requestCode == REQUEST_CHOOSEFILE) {
                //获取路径
                if (data != null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String url;
                        // A file Uri already carries a path; any other scheme is resolved by
                        // FileUtils.getPath, and an empty result stops with a toast instead of
                        // uploading.
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            url = uri.getPath();
                        } else {
                            url = FileUtils.getPath(getContext(), uri);
                            Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                        }
                        if (TextUtils.isEmpty(url)) {
                            MyToastUtil.showShort(getContext(), "选取文件失败");
                        } else {
                            doUpLoad(url);
                        }

                    }

                }
            }
        });

    }


    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String res = cursor.getString(column_index);
            cursor.close();
            return res;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Runs three steps in order through concat, each subscribed only after the one before
     * completes: recompress the file in place if it is an image, upload it, then save its record.
     * An error in any step skips the rest and reaches the error handler below.
     */
    private void doUpLoad(String fileUrl) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        Observable<String> observable1 = Observable.create(emitter -> {
            Log.d("tjl", "处理路径===" + fileUrl);
            File originalFile = new File(fileUrl);
            // A missing file ends the chain with an error before any upload starts.
            if (originalFile.exists()) {
                if (FileUtils.isImgUrl(fileUrl)) {
                    Log.d("tjl", "压缩前" + ((int) ((originalFile.length() / 1024f))) + "kb");
                    try {
                        // The EXIF rotation is read before decoding so the bitmap can be turned
                        // upright before it is written back.
                        int degree = PhotoProcesser.readPictureDegree(fileUrl);
                        BitmapFactory.Options option = new BitmapFactory.Options();
                        // The decoding buffer is sized to the file's byte length, and inSampleSize
                        // 1 keeps full resolution.
                        option.inTempStorage = new byte[(int) originalFile.length()];
                        option.inSampleSize = 1;
                        Bitmap originalBitmap = BitmapFactory.decodeFile(fileUrl, option);
                        originalBitmap = PhotoProcesser.rotaingImageView(degree, originalBitmap);
                        if (originalBitmap == null) {
                            emitter.onError(new Throwable("图片解析失败"));
                            return;
                        }
                        // The JPEG is written over the original file, so the upload step sends the
                        // recompressed, upright version; try-with-resources closes the stream even
                        // if compress fails.
                        try (BufferedOutputStream originalBos = new BufferedOutputStream(new FileOutputStream(originalFile))) {
                            originalBitmap.compress(Bitmap.CompressFormat.JPEG, Constants.PHOTO_COMPRESS_QULIATY, originalBos);
                            originalBos.flush();
                        }
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    } catch (Exception e) {
                        Log.e("tjl", "压缩图片出错" + fileUrl);
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                } else {
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }

            } else {
                Log.d("tjl", "文件不存在");
                emitter.onError(new Throwable("文件不存在"));
            }
        });


        // Uploads the file as the multipart part "file"; a result with "fileUrl" stores fileName
        // and fileUrl in fields for the save step, and one without it ends the chain with an
        // error.
        Observable<String> observable2 = Observable.create(emitter -> {
            PostRequest req = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART);
            req.uploadFile("file", new File(fileUrl), (bytesWrite, contentLength, done) -> {

            }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) throws JSONException, SQLException {
                    JSONObject jsonObject = JsonUtil.toJSONObject(result);
                    if (jsonObject.has("fileUrl")) {
                        fileName = jsonObject.getString("fileName");
                        String url = jsonObject.getString("fileUrl");
                        AttachListFragment.this.fileUrl = url;
                        emitter.onNext("observable3");
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IllegalStateException("上传文件失败"));
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Dismissing the dialog and showing the toast are wrapped so a failure here is
                    // only printed.
                    try {
                        tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "上传失败");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    Log.d("tjl", "上传文件失败" + e.getDetailMessage());
                }
            }) {
            });

        });

        // Saves a one-element array holding name, folder code, url and project id; on success it
        // reloads the list and closes the dialog, and a server error is passed to the chain's
        // error handler.
        Observable<String> observable3 = Observable.create(emitter -> {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mfName", fileName);
                jsonObject.put("mfType", attachChild.getFtdlCode());
                jsonObject.put("mfUrl", AttachListFragment.this.fileUrl);
                jsonObject.put("mfBzId", spId);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest req = XHttp.post(ServerInfo.SERVER_basedata_file_batchSaveOrUpdate).upJson(jsonArray.toString());
            req.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    MyToastUtil.showShort(getContext(), "上传成功");
                    getData();
                    tipDialog.dismiss();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onError(e);
                }
            }) {
            });
        });
        AtomicReference<Disposable> d1 = new AtomicReference<>();
        // 依次执行：压缩图片、上传文件、保存附件记录
        Observable.concat(
                observable1.subscribeOn(Schedulers.io()),
                observable2.subscribeOn(Schedulers.io()),
                observable3.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl", "接收成功：" + s);
                    if (TextUtils.equals("observable3", s)) {
                    }
                }, throwable -> {
                    // An error from any step shows its message in a toast and closes the loading
                    // dialog.
                    Log.d("tjl", "接收失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "上传失败" + throwable.getMessage());
                    tipDialog.dismiss();
                }, () -> Log.d("tjl", "接收完成：" + Thread.currentThread().getName()));

    }

    /**
     * Asks for a folder name; an empty name leaves the dialog open with a toast, otherwise
     * createDir runs and the dialog closes.
     */
    private void doCreateDir() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(baseFragmentActivityPlus);
        builder.setTitle("请输入文件加名称")
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    builder.getEditText().clearFocus();
                })
                .addAction("确定", (dialog, index) -> {
                    String dirName = builder.getEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(dirName)) {
                        MyToastUtil.showShort(getContext(), "请输入文件夹名称");
                        return;
                    }
                    createDir(dirName);
                    dialog.dismiss();
                    builder.getEditText().clearFocus();
                }).create().show();

    }

    /**
     * Sends the parent's ftdCode, the new name and spId. On success the new folder is appended to
     * list and the adapter refilled, then getMainFile refetches the types so fileTypeVo includes
     * the new child for later row clicks.
     */
    private void createDir(final String dirName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ftdCode", fileTypeVo.getFtdCode());
            jsonObject.put("ftdlName", dirName);
            jsonObject.put("ftdlBzId", spId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest uploadFile = XHttp.post(ServerInfo.SERVER_basedata_filetype_saveChild).upJson(jsonObject.toString());
        uploadFile.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                MyToastUtil.showShort(getContext(), "上传成功");
                AttachVo attachVo = new AttachVo();
                attachVo.setMfName(dirName);
                // The first folder added hides the empty view before the row appears.
                if (list.size() == 0) {
                    listEmptyView.setVisibility(View.GONE);
                }
                list.add(attachVo);
                mDiseaseListAdapter.clearAll();
                mDiseaseListAdapter.addData(list);
                getMainFile();
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * 获取列表
     */
    private void getData() {
        // Root mode rebuilds rows locally from fileTypeVo's children without a request; file mode
        // fetches the project's attachments from the server.
        if (isRoot) {
            if (list == null) {
                list = new ArrayList<>();
            }
            // Rows are rebuilt only when at least one child exists; otherwise list keeps what it
            // held, which is nothing on the first load.
            if (fileTypeVo.getChildren().size() > 0) {
                list.clear();
                for (AttachMainFragment.FileTypeChild item : fileTypeVo.getChildren()) {
                    AttachVo attachVo = new AttachVo();
                    attachVo.setMfName(item.getFtdlName());
                    list.add(attachVo);
                }
            }
            mDiseaseListAdapter.clearAll();
            mDiseaseListAdapter.addData(list);
            allDatas.clear();
            allDatas.addAll(list);
            listEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", spId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Posts spId as "id" to the allInfoById endpoint.
            PostRequest uploadFile = XHttp.post(ServerInfo.SERVER_maintain_zxprojectmaintainmaster_allInfoById).upJson(jsonObject.toString());
            uploadFile.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (result.toString().length() > 0) {
                        try {
                            // The result is serialised with fastjson, checked as a JSON array,
                            // then read by Gson as AttachVo rows; any failure is printed and the
                            // shown list stays as it was, while the refresh still finishes below.
                            String json = new JSONArray(JSON.toJSONString(result)).toString();
                            Gson gson = new Gson();
                            List<AttachVo> list = gson.fromJson(json, new TypeToken<List<AttachVo>>() {
                            }.getType());

                            for (Iterator<AttachVo> it = list.iterator(); it.hasNext(); ) {
                                AttachVo attachVo = it.next();
                                // Keeps only rows whose mfType equals this folder's code, e.g.
                                // with code "X" rows typed "X" stay and all others drop out.
                                if (!attachVo.getMfType().equals(attachChild.getFtdlCode())) {
                                    it.remove();
                                }
                            }

                            mDiseaseListAdapter.clearAll();
                            mDiseaseListAdapter.addData(list);
                            allDatas.clear();
                            allDatas.addAll(list);
                            listEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

                            // An empty folder gets a red "delete folder" action in the title bar;
                            // a non-empty one clears the text and sets a no-op click.
                            if (list.size() == 0) {
                                mTitleBar.setRightTxtColorByResColor(R.color.red);
                                mTitleBar.setRightTxt("删除文件夹", view -> {
                                    deleteFiles();
                                });
                            } else {
                                mTitleBar.setRightTxt("", view -> {
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }
            }) {
            });
        }


    }

    /**
     * Builds one upload Observable per path; concatArray subscribes them one at a time in list
     * order. When all complete, the gathered records are committed if there are any, and the
     * dialog is dismissed.
     */
    public void uploadFiles() {
        imgUrlList = new JSONArray();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // 创建Observable列表来表示每个图片上传
        List<Observable<String>> observableList = new ArrayList<>();
        for (int index = 0; index < imgList.size(); index++) {
            String filePath = imgList.get(index);
            // A final copy of the loop index is needed for the lambda to capture it.
            int finalIndex = index;
            observableList.add(Observable.create((ObservableOnSubscribe<String>) emitter -> uploadFile(filePath, emitter, finalIndex)).subscribeOn(Schedulers.io()));
        }
        // 当所有图片上传完成后，执行commitData方法
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(index -> {
                    if (index instanceof String) {
                        Log.d("tjl", "图片上传中：" + index.toString());
                    }
                }, throwable -> {
                    // An error from any upload ends the whole batch here, so the completion block
                    // and its commit are not reached.
                    Log.d("tjl", "图片上传失败：" + throwable);
                }, () -> {
                    Log.d("tjl", "图片上传完毕");
                    // The commit runs once every image has reported, and sends the records of
                    // the uploads that succeeded.
                    if (imgUrlList.length() > 0) {
                        commitData(imgUrlList);
                    }
                    tipDialog.dismiss();
                });
    }

    /**
     * On success it appends a save record to imgUrlList and completes. A server error still emits
     * and completes, so the batch goes on: with 3 images where the second gets a server error,
     * imgUrlList ends with 2 records and the commit sends those 2. A result lacking "fileUrl"
     * instead ends the batch with an error.
     */
    private void uploadFile(String filePath, ObservableEmitter<String> emitter, int index) {
        PostRequest req = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
        req.uploadFile("file", new File(filePath), (bytesWrite, contentLength, done) -> {

        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) throws JSONException, SQLException {
                JSONObject jsonObject = JsonUtil.toJSONObject(result);
                if (jsonObject.has("fileUrl")) {
                    String fileName = jsonObject.getString("fileName");
                    String fileUrl = jsonObject.getString("fileUrl");
                    JSONObject attachJson = new JSONObject();
                    attachJson.put("mfName", fileName);
                    attachJson.put("mfType", attachChild.getFtdlCode());
                    attachJson.put("mfUrl", fileUrl);
                    attachJson.put("mfBzId", spId);
                    imgUrlList.put(attachJson);
                    emitter.onNext("上传完成：" + index);
                    emitter.onComplete();
                } else {
                    emitter.onError(new IllegalStateException("上传文件失败"));
                }
            }

            @Override
            public void onError(ApiException e) {
                try {
                    tipDialog.dismiss();
                    MyToastUtil.showShort(getContext(), "上传失败");
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    emitter.onNext("上传失败：无id");
                    emitter.onComplete();
                }
                Log.d("tjl", "上传文件失败" + e.getDetailMessage());
            }
        }) {
        });
    }

    /**
     * Posts the collected records to the batch-save endpoint; on success it reloads the list
     * through getData, and on failure it shows a toast; both paths dismiss the dialog.
     */
    private void commitData(JSONArray jsonArray) {
        PostRequest req = XHttp.post(ServerInfo.SERVER_basedata_file_batchSaveOrUpdate).upJson(jsonArray.toString());
        req.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                MyToastUtil.showShort(getContext(), "上传成功");
                getData();
                tipDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "上传失败");
                tipDialog.dismiss();
            }
        }) {
        });
    }

    /**
     * Sends a one-element array holding this folder's ftdlId to the delete endpoint; on success it
     * calls back() twice, then dismisses any open dialog.
     */
    private void deleteFiles() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(attachChild.getFtdlId());
        PostRequest req = XHttp.post(ServerInfo.SERVER_basedata_filetype_deleteChild).upJson(jsonArray.toString());
        req.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                MyToastUtil.showShort(getContext(), "删除成功");
                back();
                back();
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        }) {
        });
    }

    /**
     * Posts spId as "ftdId" with a fixed code, reads the "list" array of the result as FileType
     * objects, and replaces fileTypeVo with the entry whose ftdCode matches.
     */
    private void getMainFile() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ftdId", spId);
            jsonObject.put("ftdCode", "a3a2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest uploadFile = XHttp.post(ServerInfo.SERVER_basedata_filetype_childTypesByCode).upJson(jsonObject.toString());
        uploadFile.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only results whose text starts with "{" are parsed; anything else goes straight
                // to finishing the refresh.
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if (jsonObject.has("list")) {
                            String json = new org.json.JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result)).getJSONArray("list").toString();
                            Gson gson = new Gson();
                            List<AttachMainFragment.FileType> fileList = gson.fromJson(json, new TypeToken<List<AttachMainFragment.FileType>>() {
                            }.getType());
                            for (AttachMainFragment.FileType item :
                                    fileList) {
                                // The first matching entry replaces fileTypeVo and returns at
                                // once, so the refresh is not finished on this path.
                                if (item.getFtdCode().equals(fileTypeVo.getFtdCode())) {
                                    fileTypeVo = item;
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * The lifecycle overrides only delegate to super; no field of this fragment is written to
     * outState.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
