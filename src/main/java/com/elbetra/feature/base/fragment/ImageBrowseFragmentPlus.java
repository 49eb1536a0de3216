/*
 * Full-screen image viewer that hosts an AlbumFragment as a child to page through a list of image
 * paths or URLs, with an overlay bar for going back, deleting, saving and sharing. Callers start
 * it through the static helpers, which pack the list, start index and flags into the arguments
 * Bundle; initData reads them and setupView creates the child and wires its callbacks. The current
 * position is kept in curr and total, which change on page changes and deletions. Each deleted URL
 * is collected in one ImgBrowRemoveEvent, which is posted on EventBus only when the user leaves
 * and at least one image was removed.
 */
package com.elbetra.feature.base.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mivinor.zlbum.ui.AlbumFragment;
import com.elbetra.base.eventbusbean.ImgBrowRemoveEvent;
import com.elbetra.base.share.ShareDialog;
import com.elbetra.base.share.ShareUtils;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 预览、删除图片功能
 *
 * @see AlbumFragment
 */
public class ImageBrowseFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.img_browse_action_holder)
    LinearLayout mActionBar;
    @BindView(R.id.img_browse_back)
    ImageView mBackBtn;
    @BindView(R.id.img_browse_title)
    TextView mTitleTv;
    @BindView(R.id.img_browse_delete)
    ImageView mImgDelete;//删除按钮
    @BindView(R.id.img_browse_down)
    ImageView mImgDown;//下载按钮
    @BindView(R.id.img_browse_share)
    ImageView mImgShare;//分享按钮

    public static final String INTENT_IMAGE = "extra_image";
    public static final String INTENT_INDEX = "extra_index";
    /** 可在此浏览的图片文件后缀（不带点） */
    public static final String[] imgFileSuffixArr = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    public static final String INTENT_LONG_CLICK_REMOVE_IMG = "is_long_click_remove_image";
    /**
     * 是否需要显示图片下载按钮
     */
    public static final String INTENT_IS_SHOW_DOWN_IMG = "is_show_down_img";
    //图片分享按钮
    public static final String INTENT_IS_SHOW_SHARE_IMG = "is_show_share_img";

    private static final String INDEX = "%1$01d/%2$01d";

    private ArrayList<String> mData = new ArrayList<>();//所有图片链接
    private int curr = 0;//当前图片序号
    private int total = 0;//共几页
    private AlbumFragment mAlbumFragment;
    /**
     * 是否支持图片长按删除
     */
    private boolean isLongClickRemoveImg = false;
    /**
     * 是否需要显示图片下载按钮,默认不需要
     */
    private boolean isShowDownImg = false;
    /**
     * 是否需要显示图片分享按钮,默认不需要
     */
    private boolean isShowShareImg = false;
    private QMUITipDialog tipDialog;
    /**
     * 分享
     */
    private ShareDialog shareDialog = null;
    /**
     * 长按删除图片选择框
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * 图片删除事件，返回时发送
     */
    private ImgBrowRemoveEvent event = new ImgBrowRemoveEvent();


    /**
     * Starts the viewer with the download button enabled. The caller's bundle, if given, is
     * reused, so any keys it already holds pass through; long-press delete stays off unless that
     * bundle already sets it.
     */
    public static void showImageBrowseFragment(BaseQMUIFragment startFragment, Bundle bundle, ArrayList<String> mData, int curr) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putStringArrayList(INTENT_IMAGE, mData);
        bundle.putInt(INTENT_INDEX, curr);
        ImageBrowseFragmentPlus imageBrowseFragment = new ImageBrowseFragmentPlus();
        bundle.putBoolean(INTENT_IS_SHOW_DOWN_IMG, true);
        imageBrowseFragment.setArguments(bundle);
        startFragment.startFragment(imageBrowseFragment);
    }

    /**
     * Sets the delete flag explicitly but does not write the download flag, so the download button
     * stays hidden unless the passed bundle already asks for it.
     */
    public static void showImageBrowseFragment(BaseQMUIFragment startFragment, Bundle bundle, ArrayList<String> mData, int curr, boolean isLongClickRemoveImg) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putStringArrayList(INTENT_IMAGE, mData);
        bundle.putInt(INTENT_INDEX, curr);
        bundle.putBoolean(INTENT_LONG_CLICK_REMOVE_IMG, isLongClickRemoveImg);
        ImageBrowseFragmentPlus imageBrowseFragment = new ImageBrowseFragmentPlus();
        imageBrowseFragment.setArguments(bundle);
        startFragment.startFragment(imageBrowseFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_image_browse, null);
    }

    @Override
    protected void initContent() {
        initData();
    }


    /**
     * Each flag keeps its false default unless its key is present. A null image list closes the
     * viewer at once and skips setupView, so no child fragment or listener is created.
     */
    private void initData() {
        if (getArguments() != null && getArguments().containsKey(INTENT_LONG_CLICK_REMOVE_IMG)) {
            isLongClickRemoveImg = getArguments().getBoolean(INTENT_LONG_CLICK_REMOVE_IMG);
        }
        if (getArguments() != null && getArguments().containsKey(INTENT_IS_SHOW_DOWN_IMG)) {
            isShowDownImg = getArguments().getBoolean(INTENT_IS_SHOW_DOWN_IMG);
        }
        if (getArguments() != null && getArguments().containsKey(INTENT_IS_SHOW_SHARE_IMG)) {
            isShowShareImg = getArguments().getBoolean(INTENT_IS_SHOW_SHARE_IMG);
        }
        mData = getArguments().getStringArrayList(INTENT_IMAGE);
        // curr is zero-based; a missing index falls back to the first image.
        curr = getArguments().getInt(INTENT_INDEX, 0);

        if (mData == null) {
            onBackPressed();
            return;
        }
        total = mData.size();
        setupView();
    }


    private void setupView() {
        mActionBar.setPadding(0, PxUtil.dip2px(getContext(), 20), 0, 0);
        // The title is one-based: curr 2 of 5 images shows the third of five.
        mTitleTv.setText(String.format(getString(R.string.index), curr + 1, total));
        // The null check keeps the child AlbumFragment from being added twice if setupView runs
        // again; the listeners below are set again each time either way.
        if (mAlbumFragment == null) {
            mAlbumFragment = AlbumFragment.newInstance(mData, curr);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.img_browse_content, mAlbumFragment, AlbumFragment.class.getName());
            fragmentTransaction.commit();
        }
        mBackBtn.setOnClickListener(view -> onBackPressed());
        mAlbumFragment.setOnAlbumEventListener(new AlbumFragment.OnAlbumEventListener() {
            @Override
            public void onClick() {
                if (mActionBar.getVisibility() == View.VISIBLE) {
                    hideActionBar();
                } else {
                    showActionBar();
                }
            }

            @Override
            public void onPageChanged(int curr) {
                ImageBrowseFragmentPlus.this.curr = curr;
                // INDEX formats as "position/count", so page 0 of 4 reads "1/4".
                mTitleTv.setText(String.format(INDEX, ImageBrowseFragmentPlus.this.curr + 1, total));
            }

            @Override
            public void onStartPull() {
                hideActionBar();
            }

            @Override
            public void onPullFinished() {
                onBackPressed();
            }

            @Override
            public void onLongPressClick() {

                // A long press does nothing unless the caller enabled deletion.
                if (!isLongClickRemoveImg) {
                    return;
                }
                showDeleteDialog();
            }
        });
        // Each button's visibility follows its flag, while its click listener is set regardless.
        mImgDelete.setVisibility(isLongClickRemoveImg ? View.VISIBLE : View.GONE);
        mImgDelete.setOnClickListener(v -> {
            showDeleteDialog();
        });
        mImgDown.setVisibility(isShowDownImg ? View.VISIBLE : View.GONE);
        mImgDown.setOnClickListener(v -> {
            downImage();
        });
        mImgShare.setVisibility(isShowShareImg ? View.VISIBLE : View.GONE);
        mImgShare.setOnClickListener(v -> {
            doShare();
        });
    }

    /**
     * 分享图片 直接点击分享弹起分享选择框
     */
    private void doShare() {
        shareDialog = new ShareDialog();
        shareDialog.show(getChildFragmentManager(), "tag");
        // The image is looked up when a share type is picked, not when the dialog opens, so it
        // matches the page showing at that moment.
        shareDialog.setShareListener(type -> {
            String path = mData.get(mAlbumFragment.getCurrentIndex());
            Log.d("tjl", "分享地址:" + path);
            ShareUtils.share(path, getLifecycleActivity(), type);
            shareDialog.dismiss();
        });

    }

    /**
     * 把图片保存到本地，然后刷新媒体库
     */
    private void downImage() {
        // The loading tip is shown first, and every exit path below dismisses it.
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(getContext());
        tipBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        tipBuilder.setTipWord("下载中");
        tipDialog = tipBuilder.create();
        tipDialog.show();

        String url = mData.get(mAlbumFragment.getCurrentIndex());
        String downloadPath = Constants.SYS_TULIAN_PIC;
        String appPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Local files are not copied; a toast only names their folder relative to the external
        // storage root. With root "/x" and file "/x/pics/a.jpg", the toast names "/pics". Files
        // outside the root get no toast.
        if (!URLUtil.isNetworkUrl(url)) {
            String pathDir = new File(url).getParentFile().getAbsolutePath();
            if (pathDir.startsWith(appPath)) {
                MyToastUtil.showShort(getContext(), "文件已保存至" + pathDir.substring(appPath.length()) + "文件夹");
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            return;
        }
        // Each callback posts its work with runOnUiThread, so dialog and toast calls happen on the
        // main thread whichever thread DownloadUtil calls back on.
        DownloadUtil.OnDownloadListener onDownloadListener = new DownloadUtil.OnDownloadListener() {

            @Override
            public void onStart() {
            }


            @Override
            public void onDownloading(int progress, long downloadedSize, long totalSize) {
                // The loading tip closes on the first progress report rather than when the
                // download ends.
                getLifecycleActivity().runOnUiThread(() -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
            }

            @Override
            public void onDownloadSuccess(final String path) {
                getLifecycleActivity().runOnUiThread(() -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    //通知系统刷新图片库
                    try {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(path));
                        intent.setData(uri);
                        getContext().sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //显示保存提示
                    String pathDir = new File(path).getParentFile().getAbsolutePath();
                    if (pathDir.startsWith(appPath)) {
                        MyToastUtil.showShort(getContext(), "文件已保存至" + pathDir.substring(appPath.length()) + "文件夹");
                    }
                });
            }


            @Override
            public void onDownloadFailed(Exception e) {
                getLifecycleActivity().runOnUiThread(() -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                });
            }
        };
        // The file-name argument is empty, and the target folder is Constants.SYS_TULIAN_PIC.
        DownloadUtil.get().download(url, "", downloadPath, onDownloadListener);
    }

    /**
     * One CommonOptionsDialog is created lazily and reused; an open one is dismissed before its
     * confirm action is replaced and it is shown again.
     */
    private void showDeleteDialog() {
        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
            mCommonOptDialog.dismiss();
        }
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("确定删除?", v -> {

            // The index comes from the album itself. The album drops that page, then the same
            // position is removed from mData and its URL is added to the pending event, which
            // keeps the list and the pages aligned.
            if (mAlbumFragment != null) {
                int index = mAlbumFragment.getCurrentIndex();
                mAlbumFragment.removeCurrentIndex();
                this.event.addRemoveImgUrls(mData.remove(index));

            }
            // curr is pulled back only when the last image was deleted. With total 3 and curr 2,
            // total becomes 2 and curr 1, so the new last image is shown. Deleting from the middle
            // keeps curr, which then points at the following image.
            total--;
            if (curr >= total) {
                curr--;
            }
            mAlbumFragment.setCurrentIndex(curr);

            mTitleTv.setText(String.format(getString(R.string.index), curr + 1, total));
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
        mCommonOptDialog.setOnDismissListener(dialog -> {
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (event != null && event.getRemoveImgUrls() != null && event.getRemoveImgUrls().size() > 0) {
            EventBus.getDefault().post(this.event);
        }
    }

    private void showActionBar() {
        // The bar is made visible before the slide-in starts so the animation can be seen;
        // fill-after keeps its end frame.
        if (mActionBar.getVisibility() == View.VISIBLE) return;
        mActionBar.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.album_action_bar_show);
        anim.setFillAfter(true);
        mActionBar.startAnimation(anim);
    }

    private void hideActionBar() {
        if (mActionBar.getVisibility() == View.GONE) {
            return;
        }
        // Fill-after holds the hidden frame until onAnimationEnd sets GONE and clears the
        // animation, so a later show starts from a clean state.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.album_action_bar_hide);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view may already be unbound to null by the time the animation ends.
                if (mActionBar != null) {
                    mActionBar.setVisibility(View.GONE);
                    mActionBar.clearAnimation();
                }
            }
        });
        mActionBar.startAnimation(anim);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 全屏显示图片
     */
    private void setFullScreen() {
        // Combines immersive-sticky with the hide and layout flags, so the status and navigation
        // bars are hidden while content lays out behind them; a swipe brings the bars back
        // briefly. Failures are only logged.
        try {
            if (getLifecycleActivity() != null) {
                View decorView = getLifecycleActivity().getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tjl", "全屏设置错误" + e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
