/*
 * Shows one section of a cloud photo album as a paged three-column grid with a breadcrumb trail of
 * the folders entered so far. The section is chosen by bigType (0–3), which also decides which
 * action buttons are shown and which "type" string is sent to the server. Entering a folder or
 * clicking a breadcrumb changes currentEmpFolder and the trail, resets pageIndex and calls
 * loadData, which always posts the current folder, filters and page. Actions on checked items
 * (share, move, add to featured, tag, delete, review) each confirm in a dialog, post one request
 * and then reload or leave. Files that are shot or picked come back through an EventBus
 * ActivityResultEvent and go through addStepFiles: each file is uploaded in turn, then all records
 * are saved in one batch.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.unisky.photolibrary.MediaChoseActivity;
import com.unisky.videopicklibrary.VpMediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.feature.cloudalbum.entity.OrgUserDto;
import com.elbetra.feature.cloudalbum.entity.UpdateMaterialLibEvent;
import com.elbetra.feature.cloudalbum.entity.UserDto;
import com.elbetra.feature.cloudalbum.view.DetailInfoDialog;
import com.elbetra.feature.cloudalbum.view.FilterSearchDialog;
import com.elbetra.feature.cloudalbum.view.PickPathDialog;
import com.elbetra.feature.cloudalbum.view.TagBatchUpdateDialog;
import com.elbetra.feature.cloudalbum.view.UserPickMultiDialog;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment state is split between view fields bound by ButterKnife, navigation state (bigType,
 * currentEmpFolder, allBreadList), paging and filter values, and one shared tipDialog that every
 * request flow dismisses and replaces before it starts.
 */
public class CloudAlbumFragment extends BaseQMUIFragment {

    /**
     * Request codes for video capture (X) and photo capture (Y); onEventMainThread compares the
     * returned request code against these and the two ChooseFileCode values to pick how the result
     * is read.
     */
    public static final int COLLECT_PICTURE_USE_CAMERA_REQUESTX = 5229;
    public static final int COLLECT_PICTURE_USE_CAMERA_REQUESTY = 5230;

    @BindView(R.id.cloud_album_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.cloud_album_file_rv_list)
    RecyclerView mRvListZp;
    @BindView(R.id.cloud_album_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cloud_album_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.cloud_album_detail_txt)
    TextView detailTxt;
    @BindView(R.id.cloud_album_delete_txt)
    TextView deleteTxt;
    @BindView(R.id.cloud_album_share_txt)
    TextView shareTxt;
    @BindView(R.id.cloud_album_move_txt)
    TextView moveTxt;
    @BindView(R.id.cloud_album_add_jingxuan_txt)
    TextView addJingxuanTxt;
    @BindView(R.id.cloud_album_add_btn)
    FloatingActionButton actionButton;
    @BindView(R.id.cloud_album_handle_lin)
    LinearLayout mLinHandle;
    @BindView(R.id.cloud_album_submit_txt)
    TextView submitTxt;
    @BindView(R.id.cloud_album_pass_txt)
    TextView passTxt;
    @BindView(R.id.cloud_album_tag_txt)
    TextView tagTxt;
    @BindView(R.id.cloud_album_tuihui_txt)
    TextView tuihuiTxt;
    @BindView(R.id.cloud_album_file_breadcrumbLayout)
    RecyclerView mRvBreadList;

    /**
     * Set in onClickAdd just before the camera intent starts and read again in onEventMainThread,
     * so the latest shot or recording is the one checked for existence and uploaded.
     */
    Uri imageUri;
    File outputImage;

    /**
     * Must be 0–3: initCheckType indexes descTitleArr with it, so any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private int bigType = 0; //0、我的图库 1、收件箱 2、精选收藏夹 3、素材库 权限判断
    private SureCancelDialog sureCancelDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Indexed by bigType for the title bar and for the label of the root breadcrumb entry.
     */
    private String[] descTitleArr = new String[]{"我的图库", "收件箱", "精选图文", "素材审核"};
    /**
     * Set only by loadAuditStatus when the server reports a folder; onClickDetail then hides the
     * save button of the detail dialog.
     */
    private boolean isOnAudit = false; //是否是在审核状态的精选文件夹下，true只允许查看详情，不允许编辑

    /**
     * One loading dialog shared by every request; each flow dismisses any showing instance before
     * building a new one, and onDestroy dismisses it last.
     */
    private QMUITipDialog tipDialog;

    private UserPickMultiDialog userPickGgjDialog; //选择人弹框
    private PickPathDialog pickPathDialog; //选择文件夹弹框
    private FilterSearchDialog filterSearchDialog;

    /**
     * Breadcrumb entries in order: index 0 is a placeholder EmpFile holding only the section
     * title, later entries are the folders entered.
     */
    private List<EmpFile> allBreadList = new ArrayList<EmpFile>(); //面包屑

    /**
     *
     * @param fromFragment  从哪个fragment跳转过来
     * @param bigType 0、我的图库 1、收件箱 2、精选收藏夹 3、素材库 权限判断
     */
    public static void showCloudAlbumFragment(BaseQMUIFragment fromFragment, int bigType) {
        // Opens the fragment with only bigType; use the overload below for bigType 3, because
        // initContent reads the "empFile" argument there without a null check.
        Bundle bundle = new Bundle();
        bundle.putInt("bigType", bigType);
        CloudAlbumFragment fragment = new CloudAlbumFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    /**
     * Also passes the material-library folder as a Serializable; for bigType 3 its id becomes the
     * default "pid" in loadData and its status decides whether the pass/return buttons show.
     */
    public static void showCloudAlbumFragment(BaseQMUIFragment fromFragment, int bigType, EmpFile sckEmpFile) {
        Bundle bundle = new Bundle();
        bundle.putInt("bigType", bigType);
        bundle.putSerializable("empFile", sckEmpFile);
        CloudAlbumFragment fragment = new CloudAlbumFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    /**
     * sckEmpFile is non-null only when the fragment was opened through the three-argument factory.
     */
    private BridgeImageRvAdapter mImgAdapter;
    private GLJBreadRvAdapter mBreadRvAdapter;
    private EmpFile sckEmpFile;

    /**
     * pageIndex is 1-based and reset to 1 before every refresh; pageSize is both the request size
     * and the threshold that marks the last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Filter values sent with every loadData call when non-empty; kstime, jstime and searchTagName
     * are set from the filter dialog.
     */
    private String kstime; // 开始时间
    private String jstime; // 结束时间
    private String searchTagName; // 查找标签
    private String searchKw;

    /**
     * Folder currently shown; null means the root of the section, in which case loadData sends no
     * folder pid and new files and folders get no pid.
     */
    private EmpFile currentEmpFolder = null;

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout params of the root are not taken from a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cloud_album,null);
        return view;
    }

    @Override
    protected void initContent() {
        // Missing arguments fall back to section 0, my gallery.
        bigType = getArguments().getInt("bigType",0);
        // Hides every action, leaving only the detail button visible, and then turns on the ones
        // each section allows, so the branches below only need to show things.
        shareTxt.setVisibility(View.GONE);
        moveTxt.setVisibility(View.GONE);
        addJingxuanTxt.setVisibility(View.GONE);
        submitTxt.setVisibility(View.GONE);
        passTxt.setVisibility(View.GONE);
        tuihuiTxt.setVisibility(View.GONE);
        deleteTxt.setVisibility(View.GONE);
        detailTxt.setVisibility(View.VISIBLE);
        tagTxt.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        // Section 0 gets the full set of owner actions, including the add button that opens the
        // capture/pick menu.
        if (bigType == 0) {
            titleBarView.setTitle(descTitleArr[0]);
            shareTxt.setVisibility(View.VISIBLE);
            deleteTxt.setVisibility(View.VISIBLE);
            moveTxt.setVisibility(View.VISIBLE);
            addJingxuanTxt.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            tagTxt.setVisibility(View.VISIBLE);
        } else if (bigType == 1) {
            titleBarView.setTitle(descTitleArr[1]);
            actionButton.setVisibility(View.GONE);
            moveTxt.setVisibility(View.VISIBLE);
            addJingxuanTxt.setVisibility(View.VISIBLE);
            tagTxt.setVisibility(View.VISIBLE);
        } else if (bigType == 2) {
            titleBarView.setTitle(descTitleArr[2]);
            // 判断是否提交过审核，或审核是否通过
            loadAuditStatus();
        } else if (bigType == 3) {
            titleBarView.setTitle(descTitleArr[3]);
            actionButton.setVisibility(View.GONE);
            // getStatus is called on the argument directly, so opening section 3 without an
            // "empFile" argument throws a NullPointerException.
            sckEmpFile = (EmpFile) getArguments().getSerializable("empFile");
            String status = sckEmpFile.getStatus();
            // Pass and return are shown only for "未审核"; for "已通过" they stay hidden, and any other
            // status keeps the hidden state set above.
            if (StrUtil.equals(status, "未审核")) {
                passTxt.setVisibility(View.VISIBLE);
                tuihuiTxt.setVisibility(View.VISIBLE);
            } else if (StrUtil.equals(status, "已通过")) {
                passTxt.setVisibility(View.GONE);
                tuihuiTxt.setVisibility(View.GONE);
            }
        }

        titleBarView.setBackClickListener(v -> onBackPressed());
        // The filter dialog is built once and reused, but its listener is replaced on every click,
        // so the latest lambda always handles the choice.
        titleBarView.setRightTxt("筛选", v -> {
            if (filterSearchDialog == null) {
                filterSearchDialog = new FilterSearchDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // A chosen filter replaces all three values, including with empty ones, and reloads
            // from page 1 so old pages with the previous filter are dropped.
            filterSearchDialog.setYanshouListener((start, end, tagName) -> {
                kstime = start;
                jstime = end;
                searchTagName = tagName;
                pageIndex = 1;
                loadData(true);
                filterSearchDialog.dismiss();
            });
            filterSearchDialog.show();
        });

        // 面包屑
        mRvBreadList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBreadRvAdapter = new GLJBreadRvAdapter(getContext(), allBreadList);
        // Clicking the last crumb does nothing because it is the folder already shown.
        mBreadRvAdapter.setOnItemClickListener((item, view, index) -> {
            if (index != mBreadRvAdapter.getItemCount() - 1) { // 最后一项不能点
                // Example with crumbs [root, A, B] and a click on A at index 1: A and B are
                // collected and removed, then initCheckType(A) re-appends A because A differs from
                // currentEmpFolder (B), leaving [root, A].
                List<EmpFile> list = new ArrayList<EmpFile>();
                for (int i = 0; i < mBreadRvAdapter.getDatas().size(); i++) {
                    if (i >= index) {
                        list.add(mBreadRvAdapter.getDatas().get(i));
                    }
                }
                mBreadRvAdapter.removeData(list);
                // Index 0 is the root placeholder, so null is passed to rebuild the trail from
                // scratch and clear currentEmpFolder.
                initCheckType(index == 0 ? null : item);
                pageIndex = 1;
                loadData(true);
            }
        });
        mRvBreadList.setAdapter(mBreadRvAdapter);
        // 图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvListZp.setLayoutManager(gridLayoutManager);
        mImgAdapter = new BridgeImageRvAdapter(getContext(),new ArrayList<EmpFile>());
        // Routes a tap on a thumbnail by kind: folders are entered, images open the image browser,
        // videos open the video detail page, anything else only shows a toast.
        mImgAdapter.setOnItemClickListenerForImgPick(new OnItemClickListener() {
            @Override
            public void onItemClick(EmpFile item, View view, int index) {
                List<EmpFile> datas = mImgAdapter.getDatas();
                List<EmpFile> checkList = new ArrayList<EmpFile>();
                // Entering a folder appends it to the breadcrumb through initCheckType and reloads
                // page 1 of that folder.
                if (StrUtil.equals("folder", item.getFolder())) {
                    // 进入文件夹
                    initCheckType(item);
                    pageIndex = 1;
                    loadData(true);
                } else if (FileUtils.isImgUrl(item.getUrl())) {
                    // 过滤出所有的图片类型
                    List<EmpFile> pictureList = mImgAdapter.getDatas()
                            .stream().filter(s -> FileUtils.isImgUrl(s.getUrl())).collect(Collectors.toList());
                    // The browser gets only image URLs from the loaded items, so the start index
                    // must be counted in this filtered list; with a folder, a video and then the
                    // tapped image, clickIndex is 0, not 2.
                    ArrayList<String> imgList = new ArrayList<>();
                    int clickIndex = 0;
                    for (int i = 0; i < pictureList.size(); i++) {
                        imgList.add(pictureList.get(i).getUrl());
                        // Matched by id rather than position; if no id matches, clickIndex stays 0
                        // and the browser opens at the first image.
                        if (StrUtil.equals(item.getId(), pictureList.get(i).getId())) {
                            clickIndex = i;
                        }
                    }
                    ImageBrowseFragmentPlus.showImageBrowseFragment(CloudAlbumFragment.this,
                            null, imgList, clickIndex);
                } else if (FileUtils.isVideoUrl(item.getUrl())) {
                    // 视频
                    VideDetailFragment.showGljCmDetailFragmentPlus(CloudAlbumFragment.this, null, item);
                } else {
                    MyToastUtil.showShort(getContext(),"暂不支持预览该类型文件");
                }
            }

            // Left empty: the adapter only ever calls onItemClick.
            @Override
            public void onDeleteClick(EmpFile item, int index) {

            }


        });
        mRvListZp.setAdapter(mImgAdapter);
        // The grid width is read inside post so it runs after layout; before that getWidth returns
        // 0 and the adapter would keep its natural item size.
        AtomicInteger integer = new AtomicInteger();
        if (integer.get() == 0) {
            mRvListZp.post(() -> {
                int width = mRvListZp.getWidth();
                if (width > 0) {
                    // The multiplier is 0, so padding is 0 and the full measured width goes to
                    // setWidth.
                    int padding = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
                    mImgAdapter.setWidth(width - padding);
                    integer.set(width);
                }
            });
        } else {
            int padding = (int) (0.0f * ScreenUtils.getScreenDensity() * 2);
            mImgAdapter.setWidth(integer.get() - padding);
        }
        // 下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh restarts paging at page 1 and clears the grid in loadData.
        refreshLayout.setOnRefreshListener(l -> {
            pageIndex = 1;
            loadData(true);
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(l -> {
            // The page is advanced before the request; loadData steps it back if the request
            // fails, so a retry asks for the same page.
            pageIndex++;
            loadData(false);
        });
        // Starts at the section root: creates the root crumb, then loads page 1.
        initCheckType(null);
        loadData(true);
    }

    /**
     * Asks the server whether a featured folder has already been submitted for review; an empty
     * JSON object is posted as the body.
     */
    private void loadAuditStatus() {
        // 获取上报的精选文件夹及其审核状态
        String jsonStr = new Gson().toJson(new Object());
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_getReportStatus).upJson(jsonStr);
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                // A reply that is not a JSON object is treated as "never submitted" and only shows
                // the submit button.
                if (JSONUtil.isJsonObj(data.toString())) {
                    JSONObject json = JSONUtil.parseObj(data);
                    // id表示文件夹id status是审核状态
                    EmpFile empFile = new Gson().fromJson(json.toString(), EmpFile.class);
                    // When a folder comes back, the fragment switches to read-only detail mode and
                    // puts the returned status into the title.
                    if (empFile == null) {
                        // 证明未提交过，可以提交审核
                        submitTxt.setVisibility(View.VISIBLE);
                    } else {
                        // 不能继续提交，文件夹在审核状态，勾选是否可以编辑操作
                        isOnAudit = true;
                        submitTxt.setVisibility(View.GONE);
                        titleBarView.setTitle("精选文件夹(" + empFile.getStatus()+ ")");
                    }
                } else {
                    // 证明未提交过，可以提交审核
                    submitTxt.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Keeps the breadcrumb in step with the folder shown: null resets the trail to the single root
     * crumb, a folder is appended unless it is already the current one.
     */
    private void initCheckType(EmpFile item) {
        if (item == null) {
            allBreadList.clear();
            EmpFile empFile = new EmpFile();
            empFile.setFileName(descTitleArr[bigType]);
            allBreadList.add(empFile);
            mBreadRvAdapter.notifyDataSetChanged();
            currentEmpFolder = null;
        } else {
            // Compared by reference, so tapping the current folder object again does not add a
            // duplicate crumb; an equal but different object would still be added.
            if (currentEmpFolder != item) {
                allBreadList.add(item);
                mBreadRvAdapter.notifyDataSetChanged();
            }
            currentEmpFolder = item;
        }
    }

    /**
     * Request codes for the video and image pickers; the image picker is launched with
     * ChooseFileCode_IMG and its result is read in onEventMainThread.
     */
    private int ChooseFileCode_VIDEO = 5227;
    private int ChooseFileCode_IMG = 5228;
    /**
     * Builds the list query from section, current folder, user and filters and posts it; refresh
     * true replaces the grid with the first page, false appends the next page.
     */
    private void loadData(boolean refresh) {
        // Replaces any loading dialog still showing so only one is on screen; it is made
        // non-cancelable so the user waits for the reply.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.setCancelable(false);
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        JSONObject whereObj = new JSONObject();
        try {
            // Maps bigType to the server's folder type: 0 my folder, 1 shared folder, 2 featured
            // folder, 3 material library.
            if (bigType == 0) {
                whereObj.put("type", "我的文件夹");
            } else if (bigType == 1) {
                whereObj.put("type", "共享文件夹");
            } else if (bigType == 2) {
                whereObj.put("type", "精选文件夹");
            } else if (bigType == 3) {
                // For section 3 the library folder passed in is the default parent; the
                // currentEmpFolder check below overwrites "pid" once a subfolder is entered.
                if (sckEmpFile != null) { // 素材库组件那边传递过来的
                    whereObj.put("pid", sckEmpFile.getId());
                }
                whereObj.put("type", "素材库");
            }
            if (currentEmpFolder != null) {
                whereObj.put("pid", currentEmpFolder.getId());
            }
            // Reads the logged-in user from the "UserInfo" cache; if nothing is cached, a new
            // CimsUser is used and its uId is sent.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            whereObj.put("uId", cimsUser.getUId());
            if (StrUtil.isNotEmpty(searchKw)) {
                // 模糊检索
                whereObj.put("searchKw", searchKw);
            }
            if (StrUtil.isNotEmpty(kstime)) {
                // 开始时间
                whereObj.put("startTime", kstime);
            }
            if (StrUtil.isNotEmpty(jstime)) {
                // 结束时间
                whereObj.put("endTime", jstime);
            }
            if (StrUtil.isNotEmpty(searchTagName)) {
                whereObj.put("searchTagName", searchTagName);
            }

            // Paging fields sit beside the "condition" object, not inside it.
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("condition", whereObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_list).upJson(jsonObject.toString());
        // Replies are read as a generic Object and parsed with Hutool JSON, so only the
        // page.records array is turned into EmpFile objects through Gson.
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                // A reply that is not JSON, or has no "page" key, leaves the grid and the refresh
                // layout as they are and only closes the loading dialog.
                if (JSONUtil.isJson(data.toString())) {
                    JSONObject json = JSONUtil.parseObj(data);
                    if (json.containsKey("page")) {
                        JSONObject page = json.getJSONObject("page");
                        JSONArray jsonArray = page.getJSONArray("records");
                        List<EmpFile> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<EmpFile>>() {}.getType());
                        // Clearing happens only after a successful reply, so a failed refresh
                        // keeps the old items on screen.
                        if (refresh) {
                            mImgAdapter.clearAll();
                        }
                        mImgAdapter.addData(list);
                        // The empty view follows the adapter's total count after the merge, not
                        // the size of this page.
                        emptyView.setVisibility(mImgAdapter.getItemCount() > 0 ?View.GONE:View.VISIBLE);
                        if (refresh) {
                            refreshLayout.finishRefresh(200, true, false);
                        } else {
                            // Marks no more data when the page comes back short: with pageSize 10,
                            // a page of 7 records ends load-more, while exactly 10 allows another
                            // try that may return 0.
                            refreshLayout.finishLoadMore(200,true,list.size() < pageSize);
                        }
                    }
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure a refresh is marked failed; for load-more the page counter is
                // decremented back, so the increment done in the load-more listener is undone.
                super.onError(e);
                MyToastUtil.showShort(getContext(),"加载失败",e);
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(false);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the fragment when a request is still
        // running.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * 刷新删除、详情按钮是否显示
     */
    private void updateHandleShow() {
        // Reads the selection from the isSelect flags the checkbox listener in
        // BridgeImageRvAdapter sets; with nothing selected no visibility is changed.
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        if (!CollectionUtil.isEmpty(list)) {
            // The delete button is shown here only for section 0.
            if (bigType == 0) {
                deleteTxt.setVisibility(View.VISIBLE);
            }
            // Details show a single item, so the button is shown only when exactly one item is
            // checked.
            if (list.size() == 1) {
                detailTxt.setVisibility(View.VISIBLE);
            } else {
                detailTxt.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.cloud_album_add_btn})
    public void onClickAdd(View v) {
        // The options dialog is built once and refilled on every click, because the list depends
        // on bigType.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),R.style.Custom_share_Dialog);
        }
        List<String> optList = new ArrayList<String>();
        optList.add("拍摄照片");
        optList.add("选取照片");
        optList.add("拍摄视频");
        optList.add("选取视频");
        // Only section 0 offers folder creation.
        if (bigType == 0) {
            optList.add("创建文件夹");
        }
        mCommonOptDialog.loadCommonOptions(optList);
        mCommonOptDialog.setOptionClickListener(new CommonDictOptionsDialog.OptionClickListener() {

            @Override
            public void doOptionClick(DictInfoVo optInfo) {
                String key = optInfo.getSdValueName();
                // 调用照相机
                if (StrUtil.equals("拍摄照片", key)) {
                    // The timestamp in the file name keeps each capture in its own file, for
                    // example img_20240101_120000.jpg when the shot is taken at that second.
                    String recordTime = DateUtil.format(DateUtil.date(), "yyyyMMdd_HHmmss");
                    outputImage = new File(Constants.SYS_TULIAN_PIC + File.separator + "lzz/img_" +
                            recordTime + ".jpg");
                    // The parent directory and an empty file are created first so FileProvider can
                    // hand out a content URI that the camera app writes into.
                    outputImage.getParentFile().mkdirs();
                    try {
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The camera writes into imageUri, not into an extra in the result, which is
                    // why onEventMainThread checks outputImage on disk instead of reading returned
                    // data.
                    imageUri = FileProvider.getUriForFile(getContext(), "com.elbetra.patrolchat.provider", outputImage);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, COLLECT_PICTURE_USE_CAMERA_REQUESTY);
                } else if (StrUtil.equals("选取照片", key)) {
                    Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                    intent.putExtra("chose_mode", 1);
                    // Both pickers allow at most 9 items and return their paths in the "data"
                    // string list extra read in onEventMainThread.
                    intent.putExtra("max_chose_count", 9);
                    startActivityForResult(intent, ChooseFileCode_IMG);
                } else if (StrUtil.equals("选取视频", key)) {
                    Intent intent = new Intent(getContext(), VpMediaChoseActivity.class);
                    intent.putExtra("chose_mode", 1);
                    intent.putExtra("max_chose_count", 9);
                    startActivityForResult(intent, ChooseFileCode_VIDEO);
                } else if (StrUtil.equals("拍摄视频", key)) {
                    String recordTime = DateUtil.format(DateUtil.date(), "yyyyMMdd_HHmmss");
                    // Recordings reuse outputImage and the "img_" prefix with an .mp4 ending, so
                    // the upload and thumbnail code that checks for "mp4" treats them as video.
                    outputImage = new File(Constants.SYS_TULIAN_PIC + File.separator + "lzz/img_" +
                            recordTime + ".mp4");
                    outputImage.getParentFile().mkdirs();
                    try {
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageUri = FileProvider.getUriForFile(getContext(), "com.elbetra.patrolchat.provider", outputImage);
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, COLLECT_PICTURE_USE_CAMERA_REQUESTX);
                } else if (StrUtil.equals("创建文件夹", key)) {
                    // 创建文件夹
                    createFolder();
                }
                // The dialog closes after any option, including the folder prompt, which opens its
                // own dialog.
                mCommonOptDialog.dismiss();
            }

        });
        mCommonOptDialog.show();
    }

    @OnClick({R.id.cloud_album_share_txt})
    public void onClickShare(View v) {
        // 分享
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        // The checked items are captured now, so the list later sent by doSharePost is the
        // selection as it was when the share button was pressed.
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选需共享的数据");
            return;
        }
        // A new user picker is built each time; the field keeps it so doSharePost can close it
        // after success.
        userPickGgjDialog = new UserPickMultiDialog(requireContext(), R.style.Custom_share_Dialog);
        userPickGgjDialog.setOnUserClickListener(userList -> {
            // 弹框
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否共享给他人?")
                    .setOnCancleClickListener(v1 -> {

                    })
                    .setOnSureClickListener(v1 -> {
                        // Shares the items captured above with the picked users only after the
                        // second confirmation.
                        doSharePost(list, userList);
                        sureCancelDialog.dismiss();
                    });
            sureCancelDialog.show();
        });
        userPickGgjDialog.show();
    }

    /**
     * Posts the selected items and the recipients as one EmpFile whose list fields carry the data;
     * on success the grid is reloaded from page 1 and the user picker closed.
     */
    private void doSharePost(List<EmpFile> list, List<OrgUserDto> users) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        EmpFile empFile = new EmpFile();
        empFile.setEmpFileList(list);
        List<UserDto> userList = new ArrayList<UserDto>();
        // Each picked OrgUserDto becomes a UserDto with its oId as user id and oName as user name.
        for (OrgUserDto item: users) {
            UserDto dto = new UserDto();
            dto.setUserId(item.getoId());
            dto.setUserName(item.getoName());
            userList.add(dto);
        }
        empFile.setUserList(userList);

        String jsonStr = gson.toJson(empFile);
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_share).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"操作成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                pageIndex = 1;
                loadData(true);
                if (userPickGgjDialog != null && userPickGgjDialog.isShowing()) {
                    userPickGgjDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"操作失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.cloud_album_move_txt})
    public void onClickMove(View v) {
        // Only checked items are moved; folders among them are passed to the path picker with
        // setFolder.
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选数据");
            return;
        }
        MyToastUtil.showShort(getContext(),"请选择文件夹");
        List<EmpFile> folder = list.stream().filter(item -> StrUtil.equals("folder", item.getFolder())).collect(Collectors.toList());
        pickPathDialog = new PickPathDialog(requireContext(), R.style.Custom_share_Dialog);
        pickPathDialog.setFolder(folder);
        pickPathDialog.setOnUserClickListener(target -> {
            // 弹框
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setTxtSure("确定").setTxtCancel("取消").setContent("请确认要移动?")
                    .setOnSureClickListener(v1 -> {
                        // Moving always posts with type "我的文件夹", which doMovePost turns into a
                        // copy into the chosen target folder.
                        doMovePost(list, target, "我的文件夹");
                        sureCancelDialog.dismiss();
                    });
            sureCancelDialog.show();
        });
        pickPathDialog.show();
    }

    @OnClick({R.id.cloud_album_add_jingxuan_txt})
    public void onClickAddJingxuan(View v) {
        // 加入精选
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选数据");
            return;
        }
        // 获取文件夹类型的
        List<EmpFile> folder = list.stream().filter(item -> StrUtil.equals("folder", item.getFolder())).collect(Collectors.toList());
        // Any folder in the selection rejects the whole request, so only files can be added to the
        // featured folder.
        if (CollectionUtil.isNotEmpty(folder)) {
            MyToastUtil.showShort(getContext(),"文件夹不能加入到精选，请确认勾选数据!");
            return;
        }
        // 弹框
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("确定").setTxtCancel("取消").setContent("请确认要加入到精选?")
                .setOnSureClickListener(v1 -> {
                    // No target is passed: for the featured type doMovePost sends only the items
                    // and the type, without optMode or id.
                    doMovePost(list, null, "精选文件夹");
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    /**
     * Shared request for move and add-to-featured: type chooses the target set; only "我的文件夹" adds
     * the "copy" mode and the target folder id.
     */
    private void doMovePost(List<EmpFile> list, EmpFile empFile, String type) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        EmpFile param = new EmpFile();
        param.setEmpFileList(list);
        param.setType(type);
        // For a move, the target folder id goes into the request's own id field, and a null id is
        // sent when no target is given.
        if (StrUtil.equals("我的文件夹", type)) {
            // 复制到目标文件夹
            param.setOptMode("copy");
            if (empFile != null) {
                param.setId(empFile.getId()); // 目标文件夹Id
            } else {
                param.setId(null);
            }
        }

        String jsonStr = gson.toJson(param);
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_moveTo).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"操作成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (pickPathDialog != null && pickPathDialog.isShowing()) {
                    // Closes whichever picker opened this flow; the user-picker check is harmless
                    // when it was never shown.
                    pickPathDialog.dismiss();
                }
                pageIndex = 1;
                loadData(true);
                if (userPickGgjDialog != null && userPickGgjDialog.isShowing()) {
                    userPickGgjDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"操作失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.cloud_album_submit_txt})
    public void onClickSubmit(View v) {
        // 弹框
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("提交").setTxtCancel("取消").setContent("请确认是否提交审核?")
                .setOnSureClickListener(view -> {
                }).setOnSureClickListener(view -> {
                    // Sends the review request and closes the confirmation; doSubmitPost leaves
                    // the page on success.
                    doSubmitPost();
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    /**
     * Submits the featured folder for review with an empty JSON body, then shows a toast and goes
     * back on success.
     */
    private void doSubmitPost() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        JSONObject param = new JSONObject();

        String jsonStr = param.toString();
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_report).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"操作成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
               back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"操作失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.cloud_album_detail_txt})
    public void onClickDetail(View v) {
        // Only the first checked item is shown, even when several are checked.
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选需查看的数据");
            return;
        }
        EmpFile item = list.get(0);
        // 详情弹框
        DetailInfoDialog yanshouDialog = new DetailInfoDialog(getContext(), R.style.Custom_share_Dialog);
        yanshouDialog.setInputTitle(item);
        // Under review (set by loadAuditStatus) the dialog is view-only.
        if (isOnAudit) {
            yanshouDialog.hideSaveButton(); //不能编辑
        }
        yanshouDialog.setYanshouListener(new DetailInfoDialog.OnYanshouListener() {

            @Override
            public void OnYanShou(String taskId) {


            }

        });
        yanshouDialog.show();
    }

    @OnClick({R.id.cloud_album_tag_txt})
    public void onClickTag(View v) {
        // The batch tag dialog receives every checked item; its callback is left empty, so the
        // grid is not reloaded after tagging.
        List<EmpFile> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选数据");
            return;
        }
        // 批量打标 弹框
        TagBatchUpdateDialog tagDialog = new TagBatchUpdateDialog(getContext(), R.style.Custom_share_Dialog);
        tagDialog.setInputTitle(list);
        tagDialog.setYanshouListener(new TagBatchUpdateDialog.OnYanshouListener() {

            @Override
            public void OnYanShou(String taskId) {


            }

        });
        tagDialog.show();
    }

    @OnClick({R.id.cloud_album_pass_txt})
    public void onClickPass(View v) {
        // 弹框
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("通过").setTxtCancel("取消").setContent("请确认是否通过审核?")
                .setOnSureClickListener(view -> {
                    // Approval sends "已通过"; the return button sends "已退回" through the same
                    // request.
                    doAuditPost("已通过");
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    /**
     * Posts the material-library folder with its new status; success notifies other screens
     * through UpdateMaterialLibEvent and closes this page.
     */
    private void doAuditPost(String type) {
        // Only possible when section 3 was opened without the folder argument.
        if (sckEmpFile == null) {
            MyToastUtil.showShort(getContext(),"数据异常，请退出页面后重试!");
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        // The status is written into sckEmpFile itself before sending, so the object keeps the new
        // status even if the request then fails.
        sckEmpFile.setStatus(type);
        String jsonStr = gson.toJson(sckEmpFile);
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_audit).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"操作成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // Posted before back() so subscribers can refresh the library list this page
                // returns to.
                EventBus.getDefault().post(new UpdateMaterialLibEvent());
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"操作失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.cloud_album_tuihui_txt})
    public void onClickTuihui(View v) {
        // 弹框
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("退回").setTxtCancel("取消").setContent("请确认是否退回?")
                .setOnSureClickListener(view -> {
                    doAuditPost("已退回");
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    @OnClick({R.id.cloud_album_delete_txt})
    public void onClickDelete(View v) {
        // 批量删除
        List<String> list = mImgAdapter.getDatas().stream()
                .filter(item -> item.isSelect()).map(item -> item.getId()).collect(Collectors.toList());
        // Only ids are collected here, so the delete request carries a plain JSON array of id
        // strings.
        if (CollectionUtil.isEmpty(list)) {
            MyToastUtil.showShort(getContext(),"请勾选需删除数据");
            return;
        }

        // 弹框
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除?")
                .setOnSureClickListener(view -> {
                }).setOnSureClickListener(view -> {
                    // The captured id list is deleted only after confirmation.
                    doDeleteFile(list);
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }

    private void doDeleteFile(List<String> list) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        // Serializes the id list straight to a JSON array, for example ["a1","b2"].
        String jsonStr = gson.toJson(list);
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_batchDelete).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"删除成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // After deletion the grid is reloaded from page 1 so removed items and paging stay
                // consistent.
                pageIndex = 1;
                loadData(true);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"删除失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks for a folder name in an edit-text dialog; cancel only closes it.
     */
    private void createFolder() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle("请输入文件夹名称")
                .setPlaceholder("")
                .addAction(new QMUIDialogAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }))
                .addAction(new QMUIDialogAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The name is used as typed: whitespace is not trimmed, so a name of
                        // spaces passes the empty check.
                        CharSequence text = builder.getEditText().getText().toString();
                        // An empty name keeps the dialog open and shows a toast instead of
                        // creating anything.
                        if (TextUtils.isEmpty(text)) {
                            MyToastUtil.showShort(getContext(),"请输入");
                            return;
                        }
                        // Hides the keyboard before the request starts, while the dialog is still
                        // showing.
                        hideSoftInput(titleBarView);
                        doCreateFolder(text);
                        dialog.dismiss();
                    }
                }))
                .create()
                .show();
    }

    /**
     * Creates a folder record of type "我的文件夹" in the current folder, then reloads page 1 so it
     * appears in the grid.
     */
    private void doCreateFolder(CharSequence text) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        Gson gson = new Gson();

        EmpFile file = new EmpFile();
        file.setFileName(String.valueOf(text));
        file.setType("我的文件夹");
        file.setFolder("folder"); // 文件夹: folder 文件: file
        // At the root no pid is set, which creates the folder at the top of the section.
        if (currentEmpFolder != null) { // 当前所在文件夹id
            file.setPid(currentEmpFolder.getId());
        }
        // The creation time is the device's local time formatted as yyyy-MM-dd HH:mm:ss; creator
        // id and nickname come from the cached user.
        file.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        file.setCreateId(cimsUser.getUId());
        file.setCreateName(cimsUser.getuNickname());
        String jsonStr = gson.toJson(file);
        PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_save).upJson(jsonStr);
        httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                MyToastUtil.showShort(getContext(),"新增文件夹成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                pageIndex = 1;
                loadData(true);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"新增失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    // 拍摄或选取文件返回后上传
    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {
        // Cancelled or failed activity results are ignored, which also leaves any empty file
        // created for a capture on disk.
        if (resultEvent.getResultCode() == Activity.RESULT_OK) {
            // Capture results are checked on disk because the camera wrote into outputImage; a
            // missing file shows a toast and uploads nothing.
            if (resultEvent.getRequestCode() == COLLECT_PICTURE_USE_CAMERA_REQUESTX) {
                if (outputImage != null && outputImage.exists()) {
                    Log.d("tjl", "拍摄视频成功" + outputImage.getAbsolutePath());
                    List<String> filList = new ArrayList<String>();
                    filList.add(outputImage.getAbsolutePath());
                    addStepFiles(filList);
                } else {
                    MyToastUtil.showShort(getContext(),"拍摄视频失败，文件不存在");
                }
            } else if (resultEvent.getRequestCode() == COLLECT_PICTURE_USE_CAMERA_REQUESTY) {
                if (outputImage != null && outputImage.exists()) {
                    Log.d("tjl", "拍摄图片成功" + outputImage.getAbsolutePath());
                    List<String> filList = new ArrayList<String>();
                    filList.add(outputImage.getAbsolutePath());
                    addStepFiles(filList);
                } else {
                    MyToastUtil.showShort(getContext(),"拍摄图片失败，文件不存在");
                }
            } else if (resultEvent.getRequestCode() == ChooseFileCode_VIDEO) {
                // Picker results arrive as a list of absolute paths under "data"; a null or empty
                // list ends here without starting an upload.
                ArrayList<String> select = resultEvent.getData().getStringArrayListExtra("data");
                if (select == null || select.isEmpty()) {
                    return;
                }
                Log.d("tjl", "选取的文件数量:" + select.size());
                Log.d("tjl", "选取的文件地址:" + select.get(0));
                List<String> filList = new ArrayList<String>();
                filList.addAll(select);
                addStepFiles(filList);
            } else if (resultEvent.getRequestCode() == ChooseFileCode_IMG) {
                ArrayList<String> select = resultEvent.getData().getStringArrayListExtra("data");
                if (select == null || select.isEmpty()) {
                    return;
                }
                Log.d("tjl", "选取的文件数量:" + select.size());
                Log.d("tjl", "选取的文件地址:" + select.get(0));
                List<String> filList = new ArrayList<String>();
                filList.addAll(select);
                addStepFiles(filList);
            }
        }
    }

    /***
     * 上传文件后批量保存文件记录
     * @param filList
     */
    public void addStepFiles(List<String> filList) {
        // Clears results from any earlier upload, because the batch save in observable2 sends
        // everything in this list.
        fileUploadInfoList.clear();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();

        // Step one uploads every path in filList one after another on its own thread, filling
        // fileUploadInfoList.
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            upLoadPatrolImg(emitter, filList, 0);
        }).subscribeOn(Schedulers.newThread());
        // Step two turns the collected upload results into EmpFile records and saves them in a
        // single batch request; it runs only after step one completes, because concatArray
        // subscribes to it then.
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            List<EmpFile> list = new ArrayList<EmpFile>();
            // If no upload produced a result, an empty JSON array is still posted.
            if (CollectionUtil.isNotEmpty(fileUploadInfoList)) {
                for (int i = 0; i < fileUploadInfoList.size(); i++) {
                    FileUploadInfo item = fileUploadInfoList.get(i);
                    EmpFile file = new EmpFile();
                    file.setFileName(item.getRealName());
                    // 我的图库bigType=0根节点 收件箱bigType=1根节点 精选收藏夹bigType=2根节点 素材库bigType=3根节点
                    if (bigType == 0) {
                        file.setType("我的文件夹");
                    } else if (bigType == 1) {
                        file.setType("共享文件夹");
                    } else if (bigType == 2) {
                        file.setType("精选文件夹");
                    } else if (bigType == 3) {
                        file.setType("素材库");
                    }
                    file.setFolder("file"); // 文件夹: folder 文件: file
                    file.setUrl(item.getUrl());
                    file.setSize(item.getFileSize());
                    if (currentEmpFolder != null) { // 当前所在文件夹id
                        file.setPid(currentEmpFolder.getId());
                    }
                    // Uses the creation time read in upLoadPatrolImg; when reading it failed, the
                    // current time is used instead.
                    String time = item.getFileCreateTime();
                    if (StrUtil.isEmpty(time)) {
                        time = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
                    }
                    file.setCreateTime(time);
                    // The cached user is read again for every file; with nothing cached a new
                    // CimsUser supplies the id and nickname.
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                    file.setCreateId(cimsUser.getUId());
                    file.setCreateName(cimsUser.getuNickname());
                    list.add(file);
                }
            }
            String jsonStr = new Gson().toJson(list);
            PostRequest httpPost = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_batchSaveOrUpdate).upJson(jsonStr);
            // The request is asynchronous, so the emitter is completed from the callback rather
            // than at the end of this lambda.
            httpPost.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

                @Override
                protected void onSuccess(Object data) {
                    // The string value is only logged by the final subscriber.
                    emitter.onNext("observable3_0");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Errors go to the emitter so the concatenated stream ends in its error
                    // handler and the grid is not reloaded.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.newThread());

        // Results are delivered on the main thread, so the toasts, dialog and reload below touch
        // views safely; completion fires only after both steps complete.
        Observable.concatArray(observable1, observable2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    Log.d("tjl", "收到onNext：" + item);
                }, error -> {
                    Log.d("tjl", "收到onError：" + error.getMessage());
                    MyToastUtil.showShort(getContext(), "保存失败:" + error.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    MyToastUtil.showShort(getContext(),"保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // After a successful save the grid is reloaded from page 1 of the current
                    // folder.
                    pageIndex = 1;
                    loadData(true);
                });
    }


    /**
     * Filled by upLoadPatrolImg on the upload thread and read by observable2 after that step
     * completes.
     */
    private List<FileUploadInfo> fileUploadInfoList = new ArrayList<>();
    /***
     * 逐个上传文件到服务器
     * @param filList
     * @param index
     */
    private void upLoadPatrolImg(ObservableEmitter<String> emitter, final List<String> filList, int index) {
        // Uploads the file at index and calls itself for index + 1 on success, so files go up
        // strictly in order; once index reaches the list size the emitter gets one item and
        // completes.
        Log.d("tjl", "xxx1=" + Thread.currentThread().getName());
        if (index < filList.size()) {
            String path = filList.get(index);
            final File imgFile = new File(path);
            // The upload is a multipart part named "file" with syncRequest(true) and callbacks off
            // the main thread, so each upload finishes on the worker thread before the next one
            // starts.
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", imgFile, (current, total, done) -> {
                    }).syncRequest(true).onMainThread(false);
            postRequest.execute(new TipRequestCallBack<Object>() {

                @Override
                public void onSuccess(Object data) throws Throwable {
                    Log.d("tjl", "xxx2=" + Thread.currentThread().getName());
                    JSONObject json = JSONUtil.parseObj(data);
                    // Only replies with a "fileUrl" key are recorded and continue the chain.
                    if (json.containsKey("fileUrl")) {
                        String url = json.getStr("fileUrl");
                        String fileName = json.getStr("fileName");
                        // The reply is mapped to FileUploadInfo, then the local file name and size
                        // replace what the server sent, so saved records show the original name.
                        FileUploadInfo fileUploadInfo = new Gson().fromJson(json.toString(), FileUploadInfo.class);
                        fileUploadInfo.setRealName(imgFile.getName());
                        fileUploadInfo.setFileSize(imgFile.length());

                        try {
                            String abPath = imgFile.getAbsolutePath();
                            // Reads the file's creation time with java.nio; on failure the time
                            // stays unset and observable2 falls back to the current time.
                            BasicFileAttributes attributes = Files.readAttributes(Paths.get(path), BasicFileAttributes.class);
                            FileTime fileTime = attributes.creationTime();
                            FileTime lastTime = attributes.lastModifiedTime();
                            FileTime visitTime = attributes.lastAccessTime();
                            String createTime = DateUtil.format(DateUtil.date(fileTime.toMillis()), "yyyy-MM-dd HH:mm:ss");
                            Log.d("tjl", "获取文件创建时间成功" + createTime);
                            fileUploadInfo.setFileCreateTime(createTime);
                        } catch (Exception e) {
                            Log.d("tjl", "获取文件创建时间失败" + e.getMessage());
                            e.printStackTrace();
                        }

                        fileUploadInfoList.add(fileUploadInfo);
                        // Recursion happens inside the callback, so a list of n files nests n
                        // calls deep.
                        upLoadPatrolImg(emitter, filList, index + 1);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // The dialog and toast are wrapped in try/catch because this callback runs off
                    // the main thread.
                    try {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"上传文件失败");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    // Passing the error to the emitter stops the chain: later files are not
                    // uploaded and the batch save does not run.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        } else {
            // Reached after the last file, or at once for an empty list, which then lets
            // observable2 start.
            emitter.onNext("observable3_0");
            emitter.onComplete();
        }
    }

    /**
     * Grid adapter for folders and files; item size comes from setWidth, and thumbnail taps are
     * forwarded to the listener set with setOnItemClickListenerForImgPick.
     */
    public class BridgeImageRvAdapter extends BaseRvAdapter<EmpFile> {

        private CloudAlbumFragment.OnItemClickListener mOnItemClickListener;

        /**
         * Stay 0 until setWidth runs; while either is 0, bindView leaves the layout's own size.
         */
        private int mItemWidth;
        private int mItemHeight;

        public BridgeImageRvAdapter(Context context, List<EmpFile> mDatas) {
            super(context, R.layout.item_cloud_album_rv_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, EmpFile item) {
            RelativeLayout root = (RelativeLayout)holder.getView(R.id.cloud_album_img_root_re);
            RoundImageView imgIv = (RoundImageView)holder.getView(R.id.cloud_album_collect_add_btn);
            TextView nameTxt = (TextView)holder.getView(R.id.cloud_album_file_name);
            CheckBox checkBox = (CheckBox)holder.getView(R.id.cloud_album_checkbox);
            // The root's params are overwritten only after setWidth has produced a size, so early
            // binds keep the XML size.
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (mItemHeight > 0 && mItemWidth > 0) {
                lp.height = mItemHeight;
                lp.width = mItemWidth;
                root.setLayoutParams(lp);
            }
            // Set before the new listener is attached; the isPressed check below keeps the
            // recycled view's old listener from changing the wrong item during this call.
            checkBox.setChecked(item.isSelect());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only touches by the user change the item's selection, so programmatic setChecked
                // during binding does not flip isSelect or re-run updateHandleShow.
                if (buttonView.isPressed()) {
                    item.setSelect(isChecked);
                    updateHandleShow();
                }
            });

            imgIv.setRoundPx(PxUtil.dip2px(mContext, 6));
            ImageView videoPlayBg = (ImageView)holder.getView(R.id.cloud_album_collect_video_play_bg);
            ImageView deleteBtn = (ImageView)holder.getView(R.id.cloud_album_collect_delete_btn);
            // Overlays are reset on every bind because views are recycled; the video marker is
            // turned back on below only for mp4 URLs.
            deleteBtn.setVisibility(View.GONE);
            videoPlayBg.setVisibility(View.GONE);
            imgIv.setVisibility(View.VISIBLE);
            // A non-empty description is shown instead of the file name.
            nameTxt.setText(StrUtil.isEmpty(item.getDescription()) ? item.getFileName() : item.getDescription());
            String url = item.getUrl();
            // Folders always show the folder icon, whatever their URL.
            if (StrUtil.equals("folder", item.getFolder())) {
                // 文件夹图标
                RequestOptions options = GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square);
                Glide.with(mContext).load(R.drawable.file_icon_folder_empty)
                        .apply(options)
                        .into(imgIv);
            } else {
                if (!TextUtils.isEmpty(url)) {
                    // Video is recognised only by a URL ending in "mp4", in any letter case.
                    boolean isVideo = url.toLowerCase().endsWith("mp4");
                    videoPlayBg.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                    // Only URLs starting with "http" are loaded as pictures; other non-empty URLs
                    // get a generic file icon.
                    if (url.startsWith("http")) {
                        String realUrl = url;
                        // Image URLs get width 500 and height 0 appended by FileUtils; videos are
                        // loaded unchanged and Glide decodes a frame for the thumbnail.
                        if (FileUtils.isImgUrl(url)) {
                            realUrl = FileUtils.appendWidthHeightImgUrl(url, 500, 0);
                        }
                        // Decoded at 260×200 with centre crop; the view is then sized by the
                        // layout params set above.
                        RequestOptions cacheOptions = GlideMediaLoader.getRequestOptions()
                                .override(260, 200)
                                .centerCrop()
                                .placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square);
                        Glide.with(mContext).load(realUrl)
                                .apply(cacheOptions)
                                .into(imgIv);
                    } else {
                        Glide.with(mContext).load(R.drawable.icon_file)
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_no_img_square)
                                        .error(R.drawable.icon_load_no_img_square))
                                .into(imgIv);
                    }
                } else {
                    // With no URL a placeholder image is shown.
                    Glide.with(mContext).load(R.drawable.icon_load_no_img_square)
                            .apply(GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.icon_load_no_img_square)
                                    .error(R.drawable.icon_load_no_img_square))
                            .into(imgIv);
                }
            }
            // The click goes on the image only, so taps on the name or checkbox do not open the
            // item.
            setOnItemClick(item, imgIv, holder.getIndex());
        }

        /**
         * Splits parentWidth into three columns after taking out 10 dp of spacing, with height
         * width divided by 1.3. Example: width 1080 at density 3 gives (1080 − 30) / 3 = 350 px
         * wide and 350 / 1.3 ≈ 269 px high.
         */
        public void setWidth(int parentWidth) {
            float mScreenDensity = ScreenUtils.getScreenDensity();
            mItemWidth = (int)((1.0f*(parentWidth - 2 * 5.0f * mScreenDensity))/3);
            mItemHeight = (int)(mItemWidth*1.0/1.3 + 0 * mScreenDensity);
            notifyDataSetChanged();
        }

        /**
         * Replaces any earlier listener; clicks are ignored while it is null.
         */
        public void setOnItemClickListenerForImgPick(CloudAlbumFragment.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        protected void setOnItemClick(EmpFile item, View view, int index) {
            // Captures item and index at bind time, so a click reports the values of the last bind
            // of that view.
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, v, index);
                }
            });
        }

    }

    /**
     * Callbacks from the grid; onItemClick drives navigation and preview in initContent.
     */
    public interface OnItemClickListener{

        void onItemClick(EmpFile item, View view, int index);

        /**
         * Declared for delete taps, but the grid adapter never calls it.
         */
        void onDeleteClick(EmpFile item, int index);

    }

    /**
     * Horizontal breadcrumb adapter; click handling comes from BaseRvAdapter and the listener set
     * in initContent.
     */
    public class GLJBreadRvAdapter extends BaseRvAdapter<EmpFile> {

        public GLJBreadRvAdapter(Context context, List<EmpFile> mDatas) {
            super(context, R.layout.item_glj_bread_rv_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, EmpFile item) {
            TextView labTxt = (TextView) holder.getView(R.id.bread_label_txt);
            labTxt.setText(item.getFileName());
            // The root crumb is bold, the last crumb (the folder shown) has its own colour and
            // normal weight, and middle crumbs use the root's colour with normal weight; with one
            // crumb only the root style applies.
            if (holder.getIndex() == 0) {
                labTxt.setTextColor(Color.parseColor("#24262B"));
                labTxt.setTypeface(null, Typeface.BOLD);
            } else if (holder.getIndex() == getItemCount() - 1) {
                labTxt.setTextColor(Color.parseColor("#ADAEB0"));
                labTxt.setTypeface(null, Typeface.NORMAL);
            } else {
                labTxt.setTypeface(null, Typeface.NORMAL);
                labTxt.setTextColor(Color.parseColor("#24262B"));
            }
            // Every crumb gets a click handler; initContent ignores clicks on the last one.
            setOnItemClick(item, holder.itemView, holder.getIndex());
        }

    }

}
