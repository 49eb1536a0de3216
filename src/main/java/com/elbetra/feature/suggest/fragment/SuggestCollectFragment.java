/*
 * Collects a new complaint: a title, content text and up to nine images, then uploads it.
 * initContent reads a GljComplaint from the "bridgeInfo" argument, or builds a new one stamped
 * with the cached user's nickname and the current time, and shows its fields. Images arrive in two
 * ways. A capture fragment started for result reaches onFragmentResult, and an EventBus
 * ActivityResultEvent is compressed first. Both paths end in addStepFiles, which appends to the
 * grid adapter. Saving validates the inputs and asks for confirmation. It then copies the edited
 * fields and the adapter list into the complaint and hands it to SuggestUploadUtils; on success it
 * posts UpdateYhxcLocalEvent and goes back.
 */
package com.elbetra.feature.suggest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.suggest.entity.GljComplaint;
import com.elbetra.feature.suggest.utils.SuggestUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuggestCollectFragment extends BaseQMUIFragment {

    @BindView(R.id.suggest_collect_titlebar)
    CommonTitleBarView mTitleBarView;// 标题栏
    @BindView(R.id.suggest_collect_nav_txt)
    QMUIRoundButton mBtnNav;// 导航
    @BindView(R.id.suggest_collect_tsr_txt)
    TextView mTxtTsr;// 投诉人
    @BindView(R.id.suggest_collect_time_txt)
    TextView mTxtTime;// 投诉时间
    @BindView(R.id.suggest_collect_content_txt)
    EditText mTxtContent;// 投诉内容
    @BindView(R.id.suggest_collect_title_txt)
    EditText mTxtTitle;// 标题

    @BindView(R.id.suggest_append_attach_gridview_5)
    RecyclerView mAppendGridView5;// 问题附件
    /**
     * Grid adapter holding the attachment images; it starts from the complaint's existing files
     * and is capped at 9 in initContent.
     */
    private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter5;
    @BindView(R.id.suggest_detail_add_appendimg_5)
    QMUIRoundButton mTxtAppendImg5;// 添加图片按钮
    @BindView(R.id.suggest_attach_no_data_txt_5)
    TextView mNoDataTxt5;// 无数据提示
    @BindView(R.id.suggest_collect_save_btn)
    TextView mTxtSaveBtn;// 保存按钮
    @BindView(R.id.suggest_collect_take_photo_faq_txt)
    TextView mTxtFAQ;

    private QMUITipDialog tipDialog;

    /**
     * Complaint being shown or built; after initContent it is never null, because a missing
     * argument is replaced by a new instance.
     */
    private GljComplaint bridgeInfo;
    /**
     * Set only when initContent had to create the complaint; it decides whether the save button is
     * visible.
     */
    private boolean isAddData = false;//是否是新增数据
    private boolean isSaveERROR = false;//是否保存出错

    /**
     * Opens the screen with the complaint stored under "bridgeInfo", the key initContent reads.
     * Passing null stores a null value, so initContent falls through to creating a new complaint.
     */
    public static void showBridgeCheckCollectFragment(BaseQMUIFragment from, GljComplaint bridgeInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bridgeInfo", bridgeInfo);
        SuggestCollectFragment currentfragment = new SuggestCollectFragment();
        currentfragment.setArguments(bundle);
        from.startFragment(currentfragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_suggest_collect, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (GljComplaint) getArguments().getSerializable("bridgeInfo");
        }
        // A new complaint takes its author from the "detailUser" entry cached under "UserInfo",
        // with an empty DetailUser as the fallback when nothing is cached.
        if (bridgeInfo == null) {
            bridgeInfo = new GljComplaint();
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            detailUser.getOrg();
            CimsUser userInfo = detailUser.getUser();
            bridgeInfo.setCreateUserName(userInfo.getuNickname());
            // The pattern gives a 19-character timestamp, which mTxtTime shows as is.
            bridgeInfo.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            isAddData = true;
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setTitle("新增投诉意见");
        //初始化GirdView
        mAppendAdapter5 = new BridgeImageRvAdapterPlus<>(getContext(), bridgeInfo.getFilesList());
        mAppendAdapter5.setMAX_IMG_COUNT(9);
        mAppendAdapter5.setShowDeleteNotice(true);
        mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(true, false);
        mTxtAppendImg5.setOnClickListener(v -> {
            imgType = 5;
            showChooseImgDialog();
        });
        mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
            @Override
            public void onItemClick(BridgeCheckFileVo data, View v, int position) {
                // Only a tap on the trailing add tile opens the picker. For example, with 3 images
                // plus the add tile, getItemCount is 4, so position 3 (< 9 and == 3) opens the
                // picker, and positions 0 to 2 open the browser at that index.
                if (position < mAppendAdapter5.getMAX_IMG_COUNT()
                        && position == mAppendAdapter5.getItemCount() - 1
                        && mAppendAdapter5.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                } else {
                    // 大图
                    List<String> imageList = mAppendAdapter5.getDatas().stream().map(e -> e.getPath()).collect(Collectors.toList());
                    ArrayList<String> strings = new ArrayList<String>();
                    strings.addAll(imageList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(SuggestCollectFragment.this,
                            null,
                            strings, position);
                }
            }

            @Override
            public void onDeleteClick(BridgeCheckFileVo data, int position) {

                //选择删除图片
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("确定")
                        .setContent("请确认是否删除?")
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            // removeData takes a list, so the single tapped item is wrapped.
                            List<BridgeCheckFileVo> datas = new ArrayList<>();
                            datas.add(data);
                            mAppendAdapter5.removeData(datas);
                            // Re-evaluated after each removal so the empty hint appears once the
                            // last image is gone.
                            mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();
            }

        });
        // Four images per row.
        CustomGridLayoutManager registerLayout = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView5.setLayoutManager(registerLayout);
        mAppendGridView5.setAdapter(mAppendAdapter5);
        mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        // Posted so the grid has been laid out and has a real width. A width of 0 skips the call,
        // and since the padding factor is 0, the whole measured width goes to the adapter.
        mAppendGridView5.post(() -> {
            int screenWidth = mAppendGridView5.getWidth();
            if (screenWidth > 0) {
                float paddingPx = ScreenUtils.getScreenDensity() * 0;
                mAppendAdapter5.setWidth((int) (screenWidth - 2 * paddingPx));
            }
        });
        mTxtTsr.setText(bridgeInfo.getCreateUserName());
        mTxtTime.setText(bridgeInfo.getCreateTime());
        mTxtContent.setText(bridgeInfo.getContent());
        mTxtTitle.setText(bridgeInfo.getTitle());
        // Existing complaints open without a save button, so only new ones can be submitted from
        // here.
        mTxtSaveBtn.setVisibility(isAddData ? View.VISIBLE : View.GONE);
        updateOtherVisibility();
    }


    private void updateOtherVisibility() {
    }

    /**
     * Checks, in order, that the complaint exists, then the title, then the content, and stops at
     * the first failure with a toast. StrUtil.isEmpty does not trim, so text made only of spaces
     * passes.
     */
    @OnClick(R.id.suggest_collect_save_btn)
    public void saveClick(View v) {
        if (bridgeInfo == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
            return;
        }
        if (StrUtil.isEmpty(mTxtTitle.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入标题");
            return;
        }
        if (StrUtil.isEmpty(mTxtContent.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入内容");
            return;
        }

        // saveData runs only after the user confirms; cancelling leaves the complaint untouched.
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存?")
                .setOnSureClickListener(dlgView -> {
                    dialog.dismiss();
                    saveData();
                });
        dialog.show();
    }


    private void saveData() {
        // The loading dialog is kept in a field so that both upload callbacks can dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("提交中...").create();
        tipDialog.show();

        bridgeInfo.setTitle(mTxtTitle.getText().toString());
        bridgeInfo.setContent(mTxtContent.getText().toString());

        // The adapter's items are copied into a new list, so later edits to the grid do not change
        // the list handed to the upload.
        List<BridgeCheckFileVo> datas = mAppendAdapter5.getDatas();
        List<BridgeCheckFileVo> adapterDatas = new ArrayList<>();
        adapterDatas.addAll(datas);
        bridgeInfo.setFilesList(adapterDatas);
        SuggestUploadUtils mSuggestUploadUtils = SuggestUploadUtils.getInstance();
        // Fills the complaint from the two text fields and the copied file list just before
        // uploading, so unsaved edits exist only in the views.
        mSuggestUploadUtils.startUploadVillage(getContext(), bridgeInfo, new SuggestUploadUtils.UpLoadListener() {
            @Override
            public void OnSuccess() {
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                // Lets EventBus subscribers of UpdateYhxcLocalEvent know that a complaint was
                // saved; the screen then closes.
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                back();
            }

            @Override
            public void OnError(String errCause) {
                // On failure the screen stays open with the entered data, so the user can retry
                // after the toast shows the cause.
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                Toast.makeText(getContext(), "保存失败" + errCause, Toast.LENGTH_SHORT).show();
                isSaveERROR = true;
            }
        });
    }


/*---------------------------------图片选择----------------------------------*/

    private CommonOptionsDialog mCommonOptDialog;// 选择图片
    /**
     * Request code matched in onEventMainThread for album picks delivered through EventBus.
     */
    public static final int REQUEST_IMAGE_PICK = 56211;// 相册
    /**
     * Request code for the capture fragment, checked in onFragmentResult.
     */
    public static final int REQUEST_IMAGE_TAKE = 18001;// 照相
    /**
     * Target group for incoming images. It is set to 5 before the picker opens, stamped on every
     * new file and checked in addStepFiles.
     */
    private int imgType;
    private CommonOptionsDialog mPicDialog;

    /**
     * Opens the capture fragment with "isContinueTake" set to false; its result returns through
     * onFragmentResult under REQUEST_IMAGE_TAKE.
     */
    private void showChooseImgDialog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("isContinueTake", false);
        GLJProjectCollectFragmentPlus mGLJProjectCollectFragment = new GLJProjectCollectFragmentPlus();
        mGLJProjectCollectFragment.setArguments(bundle);
        startFragmentForResult(mGLJProjectCollectFragment, REQUEST_IMAGE_TAKE);
    }


    /**
     * Handles picker results delivered as EventBus events rather than through onFragmentResult.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> imgList = event.getData().getStringArrayListExtra("data");
                // Only the first picked path is used; any others in the list are ignored.
                if (imgList.size() > 0) {
                    String imgPath = imgList.get(0);
                    BitmapCompressUtil mCompressUtil = BitmapCompressUtil.get();
                    // Compression with 500L as the size argument. The callback adds the image only
                    // when the message's what is 100, with the compressed path in obj.
                    mCompressUtil.compressImgFile(getContext(), imgPath, 500L, new Handler(msg -> {
                        // 100: 压缩成功
                        if (msg.what == 100) {
                            String imgPath1 = (String) msg.obj;
                            List<String> list = new ArrayList<>();
                            list.add(imgPath1);
                            addStepFiles(list);
                        }
                        // Returning false lets the Handler continue its normal message dispatch
                        // after this callback.
                        return false;
                    }));
                }
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only capture results that carry a "mediaPathList" extra are added; other request codes
        // are left to the superclass.
        if (requestCode == REQUEST_IMAGE_TAKE && data != null) {
            if (data.hasExtra("mediaPathList")) {
                List<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                addStepFiles(mediaPathList);
            }
        }
    }

    /**
     * Wraps each local path in a file record tagged with the current imgType. Only imgType 5
     * reaches the grid; any other value builds the list and drops it. An empty list adds nothing.
     */
    public void addStepFiles(List<String> localmedia) {
        List<BridgeCheckFileVo> temp = new ArrayList<>();
        for (int i = 0; i < localmedia.size(); i++) {
            BridgeCheckFileVo mBridgeCheckFileVo = new BridgeCheckFileVo();
            mBridgeCheckFileVo.setImageType(imgType);
            mBridgeCheckFileVo.setLocalFilePath(localmedia.get(i));
            temp.add(mBridgeCheckFileVo);
        }
        if (imgType == 5) {
            mAppendAdapter5.addData(temp);
            mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Stops location updates on the shared AndroidLocationUtil instance when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AndroidLocationUtil mAMapLocationUtil = AndroidLocationUtil.getInstance(getContext());
        mAMapLocationUtil.stopLocation();
    }

}
