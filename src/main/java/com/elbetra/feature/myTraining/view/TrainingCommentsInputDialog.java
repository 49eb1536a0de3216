/*
 * Collects a discussion comment, with optional pictures, in a dialog pinned to the bottom of the
 * screen, and posts it as JSON to the discussion save endpoint. Each constructor runs initView,
 * which inflates the layout, wires the cancel, close and submit buttons, fills the org, name and
 * time labels from cached user data, and builds a four-column picture grid capped at nine images.
 * Callers must call loadData before submitting and attachFragment before any picture is picked or
 * browsed. They may call loadData2 to turn the comment into a reply or a quote. Picked pictures
 * come back through the fragment's upload listener, which shows the dialog again and appends the
 * paths.
 */
package com.elbetra.feature.myTraining.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONObject;

import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.SoftKeyShowEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment;
import com.elbetra.feature.myTraining.entity.FreeLearningVo;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * 安全学习评论输入框
 */

public class TrainingCommentsInputDialog extends Dialog {
    /**
     * The org, name and time labels are set once in initView, so the time shows when the dialog
     * was built, not when it is submitted.
     */
    private TextView mTxtOrg;
    private TextView mTxtName;
    private TextView mTxtTime;
    private TextView mTxtTitle;
    /**
     * These quote labels are filled only by loadData2, when the discussion has a referenced user
     * name and quoting is requested.
     */
    private TextView mTxtYyUser;
    private TextView mTxtYyContent;
    /**
     * Submission is refused with a toast while this text is empty.
     */
    private EditText mEdContent;
    //引用
    private LinearLayout mTxtYyLine;
    /**
     * 完成界面之后的回调函数
     *
     */
    private OnFinishListener onFinishListener;

    /**
     * Its id is sent as cdDataId, and while it is null saveOkToServer refuses to submit.
     */
    private FreeLearningVo noticeEntity;

    /**
     * When set, the submit either carries this discussion's quote fields or uses its id as cdPid,
     * the parent of the new comment.
     */
    private CommonDiscussionVo commentVo;
    private boolean isRef;

    /**
     * Passed through to the request body unchanged as cdType.
     */
    private String cdType;


    /*************************** region 图片 reyclerview ***********************/
    private RecyclerView mRvListZp;
    /**
     * Holds the picked image paths, which are joined with commas into cdPics on submit.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Created lazily on the first pick and then reused, and cancelling it shows this dialog again.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /*************************** endregion  ***********************/

    private WeakReference<DocCommentBaseFragment> weak = null;

    /**
     * attachFragment registers this on the fragment. The dialog is hidden while picking, so it is
     * shown again before the new paths are appended to the grid.
     */
    private DocCommentBaseFragment.OnPicUploadListener onPicUploadListener = new DocCommentBaseFragment.OnPicUploadListener() {
        @Override
        public void onPicUpload(List<String> paths) {
            show();
            mImgAdapter.addData(paths);
        }
    };

    /**
     * All three constructors call initView, so every view and the adapter exist as soon as the
     * dialog is constructed.
     */
    public TrainingCommentsInputDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * @param context
     * @param theme
     */
    public TrainingCommentsInputDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * @param context
     * @param cancelable
     * @param cancelListener
     */
    public TrainingCommentsInputDialog(Context context, boolean cancelable,
                                     OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }



    /**
     * Builds the UI and wires every listener, reading the user from the "UserInfo" cache for the
     * header labels.
     */
    private void initView(Context context) {
        LayoutInflater inflaterDl = LayoutInflater.from(context);
        View view = inflaterDl.inflate(R.layout.dialog_doc_center_comments_input,
                null);
        // An alpha of 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        // 设置window属性
        Window window = getWindow();

        // The keyboard starts hidden, and the resize mode lets the window shrink when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        // Cancel and close behave the same: the listener's doCancel runs before dismiss, while
        // submit dismisses only after the server succeeds.
        findViewById(R.id.safety_learn_comments_input_btn_cancel).setOnClickListener((e) -> {
            if (onFinishListener != null) {
                onFinishListener.doCancel();
            }
            this.dismiss();
        });

        findViewById(R.id.safety_learn_comments_input_btn_close).setOnClickListener((e) -> {
            if (onFinishListener != null) {
                onFinishListener.doCancel();
            }
            this.dismiss();
        });

        findViewById(R.id.safety_learn_comments_input_btn_sure).setOnClickListener(v -> {
            saveOkToServer();
        });

        mTxtOrg = (TextView) view.findViewById(R.id.safety_learn_comments_input_org_txt);
        mTxtName = (TextView) view.findViewById(R.id.safety_learn_comments_input_name_txt);
        mTxtTime = (TextView) view.findViewById(R.id.safety_learn_comments_input_time_txt);
        mTxtTitle = (TextView) view.findViewById(R.id.safety_learn_comments_input_title_txt);
        mEdContent = (EditText) view.findViewById(R.id.safety_learn_comments_input_content_edit);
        mTxtYyLine = (LinearLayout) view.findViewById(R.id.safety_learn_comments_yinyong_lin);
        mTxtYyUser = (TextView) view.findViewById(R.id.safety_learn_comments_yinyong_user);
        mTxtYyContent = (TextView) view.findViewById(R.id.safety_learn_comments_yinyong_content);


        // Outside touches do not dismiss, so typed text is not lost by a stray tap.
        setCanceledOnTouchOutside(false);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The menu key dismisses without calling doCancel, and returning false leaves the
                // event unconsumed, so default key handling still runs.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        //数据
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // The login name from the cached user is shown, while org and avatar data come from the
        // separate detailUser entry.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        String name = cimsUser.getuLoginName();
        if (detailUser != null) {
            String org = detailUser.getOrg().getoName();
            mTxtOrg.setText(org);
        }

        mTxtName.setText(name);
        // Formats the current time as yyyy-MM-dd HH:mm:ss.
        mTxtTime.setText(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));


        mRvListZp = view.findViewById(R.id.comment_pic_rv);

        // Vertical scrolling is disabled so the grid sizes to its content inside the dialog.
        GridLayoutManager gm = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };

        mRvListZp.setLayoutManager(gm);

        List<String> picList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), picList);

        // The grid holds up to nine images, though each album pick asks for at most three.
        mImgAdapter.setMAX_IMG_COUNT(9);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View itemView, int position) {
                // A tap opens the picker only when it hits the last item, the add button is shown
                // and the position is below nine. Any other tap browses, so position 9 can never
                // open the picker.
                if (position < mImgAdapter.getMAX_IMG_COUNT()
                        && position == mImgAdapter.getItemCount() - 1
                        && mImgAdapter.isShowAddBtn()) {
                    showChoosePicDialog();
                }else{
                    //图片浏览
                    List<String> temp = mImgAdapter.getDatas();
                    ArrayList<String> listData = new ArrayList<>();
                    listData.addAll(temp);
                    // The paths are copied into an ArrayList for the browser, and attachFragment
                    // must already have run because weak is dereferenced here.
                    ImageBrowseFragmentPlus.showImageBrowseFragment(weak.get(), null, listData, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });

        mRvListZp.setAdapter(mImgAdapter);

        // The counter starts at zero, so the width is read in a posted runnable after layout. The
        // padding multiplier is 0, so the adapter receives the full measured width, and nothing is
        // set if that width is still 0.
        final AtomicInteger recordedWidth = new AtomicInteger();
        if (recordedWidth.get() == 0) {
            mRvListZp.post(() -> {
                int width = mRvListZp.getWidth();
                if (width > 0) {
                    int padding = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);  //两侧外边距为0
                    mImgAdapter.setWidth(width - padding);
                    recordedWidth.set(width);
                }
            });
        } else {
            int padding = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
            mImgAdapter.setWidth(recordedWidth.get() - padding);
        }
    }

    /**
     * Shows the camera and album choices, then hides this dialog, which comes back on cancel or
     * when picked paths arrive.
     */
    private void showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOnCancelListener(dialog -> show());
        }
        // Both options are reassigned on every call, replacing the previous click handlers on the
        // reused dialog.
        mCommonOptDialog.setOption1("拍摄照片", (View v) -> {
            //拍照
            weak.get().setCameraOpened(true);
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(weak.get(),
                    null, true);
            mCommonOptDialog.dismiss();
        }).setOption2("打开相册", (View v) -> {
            //相册
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // Mode 1 with a maximum of three, and the result returns to the attached fragment
            // under request code 17086.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 3);
            weak.get().startActivityForResult(intent, 17086);
            mCommonOptDialog.dismiss();
        }).show();

        //隐藏当前对话框
        this.hide();
    }

    //上传提交
    private void saveOkToServer() {
        // Validates the target and text first, then builds the body from the cached user, the
        // type, the target id, the reply or quote fields, the pictures and the content.
        if (noticeEntity==null){
            MyToastUtil.showShort(getContext(),"数据错误。请重试");
            return;
        }
        String content = mEdContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            MyToastUtil.showShort(getContext(),"请输入内容");
            return;
        }
        //用户信息
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        //图片
        String cdPics = mImgAdapter.getDatas().stream().collect(Collectors.joining(","));
        // Creator name, id and avatar are read from the cached detailUser's user.
        JSONObject data = new JSONObject();
        data.put("cdCreateUserName",detailUser.getUser().getuNickname());
        data.put("cdCreateUserId",detailUser.getUser().getuId());
        data.put("cdCreateUserAvatar",detailUser.getUser().getuHeadImg());

        data.put("cdType",cdType);
        if (noticeEntity!=null) {
            data.put("cdDataId",noticeEntity.getId());
        }
        //子级
        if (commentVo !=null){
            //引用
            if (commentVo.getCdRefUserName()!=null && isRef){
                // Quote mode copies the referenced content, user and pictures and sends no cdPid,
                // while the else branch sends the discussion's id as parent.
                data.put("cdRefContent",commentVo.getCdRefContent());
                data.put("cdRefUserName",commentVo.getCdRefUserName());
                data.put("cdRefPics",commentVo.getCdRefPics());
            }else{
                data.put("cdPid",commentVo.getCdId());
            }
        }
        // With no pictures the joined string is empty, so cdPics is left out of the body.
        if (cdPics != null && !cdPics.equals("")) {
            data.put("cdPics", cdPics);
        }
        data.put("cdContent",content);

        // On failure the dialog stays open with its text and pictures, so the user can submit
        // again.
        XHttp.post(ServerInfo.SERVER_maintain_discussion_saveOrUpdate)
                .upJson(data.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object res) {
                        // doFinish runs before dismiss, and any exception from either is only
                        // printed.
                        try {
                            if (onFinishListener != null){
                                onFinishListener.doFinish();
                            }
                            TrainingCommentsInputDialog.this.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(TrainingCommentsInputDialog.this.getContext(),"提交失败");
                    }
                });
    }


    /**
     * 加载列表数据
     */
    public void loadData(FreeLearningVo noticeEntity, String cdType, Boolean showImages) {
        // Stores the target and type used by the next submit.
        this.noticeEntity = noticeEntity;
        this.cdType = cdType;
        // A false value hides the picture grid, and this method never shows it again.
        if(showImages == false)
            mRvListZp.setVisibility(View.GONE);
    }

    /**
     * 提交回复
     * @param commentVo
     * @param isRef 是否引用
     */
    public void loadData2(CommonDiscussionVo commentVo,boolean isRef) {
        // The quote line is shown only when the discussion has a referenced user name and isRef is
        // true, the same test the submit uses.
        this.commentVo = commentVo;
        this.isRef = isRef;
        if (commentVo.getCdRefUserName()!=null  && isRef){
            mTxtYyLine.setVisibility(View.VISIBLE);
            mTxtYyUser.setText("引用@" + commentVo.getCdRefUserName());
            mTxtYyContent.setText(" " + commentVo.getCdRefContent());
        }
    }


    /**
     * 完成界面之后的回调函数接口
     *
     */
    public interface OnFinishListener {
        void doCancel();

        void doFinish();

    }

    /**
     * The listener is notified on cancel or close, and on a successful submit.
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * With bottom gravity, y lifts the window above the keyboard, so a 600 px keyboard raises it
     * 600 px and a hidden keyboard puts it back at 0.
     */
    public void setSoftKeyShowEvent(SoftKeyShowEvent evt){
        int softHight = evt.getSoftHight();

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        if(!evt.isShow()){
            softHight = 0;
        }
        wlp.y = softHight;

        window.setAttributes(wlp);
    }

    /**
     * Holds the fragment weakly and registers the picture listener on it, and picking, camera and
     * browsing all go through this reference.
     */
    public void attachFragment(DocCommentBaseFragment fragment) {
        weak = new WeakReference<>(fragment);
        weak.get().setOnPicUploadListener(onPicUploadListener);
    }
}
