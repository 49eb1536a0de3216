/*
 * Shows one complaint record and the workflow actions the signed-in user may take on it. The
 * record first arrives as a fragment argument. reqComplaintsInfo then fetches the full entity by
 * id and replaces the held record, and updateViewData fills the text views, the attachment list
 * and the visibility of each action button from the can* rules. Action buttons either open child
 * fragments or, for delete and send, ask for confirmation and post to the server; on success the
 * screen posts RefreshListDataEvent and goes back. When a child fragment returns with one of six
 * request codes, the list is told to refresh and the detail is requested again.
 */
package com.elbetra.feature.complaints.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.complaints.entity.FileVo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.event.RefreshListDataEvent;
import com.elbetra.feature.complaints.view.AppealTypePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The held record in sqComplaintHandle is read by every can* rule and every request method, so it
 * must be set before updateViewData or any button's request runs.
 */
public class ComplaintsDetailFragment extends BaseQMUIFragment {


    //顶部标题栏
    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * One loading dialog shared by attachment downloads, delete and send; each of them replaces it
     * with a new dialog, and only showDetail dismisses a visible one first.
     */
    private QMUITipDialog tipDialog;


    //从列表带过来的数据，详情请求后会被替换
    private SqComplaintHandle sqComplaintHandle;

    //流程状态按钮
    @BindView(R.id.complaints_detail_type)
    QMUIRoundButton mBtnType;

    //文件上传按钮
    @BindView(R.id.complaints_detail_upload_btn)
    QMUIRoundButton mBtnUpload;

    //数据来源
    @BindView(R.id.complaints_detail_sjly_txt)
    TextView mTxtSjly;

    //处理人
    @BindView(R.id.complaints_detail_blr_txt)
    TextView mTxtBlr;

    //确认时间
    @BindView(R.id.complaints_detail_hfsj_txt)
    TextView mTxtHfsj;

    //申请类型
    @BindView(R.id.complaints_detail_sqlx_txt)
    TextView mTxtSqlx;

    //申请内容
    @BindView(R.id.complaints_detail_sqnr_txt)
    TextView mTxtSqnr;

    //办理结果
    @BindView(R.id.complaints_detail_bljg_txt)
    TextView mTxtBljg;

    //是否转公司处理
    @BindView(R.id.complaints_detail_sfzgscl_txt)
    TextView mTxtSfzgscl;

    //责任公司
    @BindView(R.id.complaints_detail_zrgs_txt)
    TextView mTxtZrgs;


    /**
     * Shows the value of getRspName from the record.
     */
    @BindView(R.id.complaints_detail_ldxm_txt)
    TextView mTxtLdxm;

    //涉及要素
    @BindView(R.id.complaints_detail_ylwl_txt)
    TextView mTxtYlwl;

    //处理方式
    @BindView(R.id.complaints_detail_clfs_txt)
    TextView mTxtClfs;

    //责任单位
    @BindView(R.id.complaints_detail_gxzd_txt)
    TextView mTxtGxzd;

    //接单时间
    @BindView(R.id.complaints_detail_jdsj_txt)
    TextView mTxtJdrq;

    //规定时间
    @BindView(R.id.complaints_detail_gddqsj_txt)
    TextView mTxtGddqrq;

    /**
     * Attachment list, whose rows come from the files JSON array of the record.
     */
    @BindView(R.id.complaints_detail_file_rv)
    RecyclerView mRvFile;

    /**
     * Visible only when the attachment adapter holds no items, as decided at the end of
     * updateViewData.
     */
    @BindView(R.id.complaints_detail_file_no_data_tv)
    TextView mTxtNoData;

    /**
     * Adapter for mRvFile, created once in initContent and refilled on each detail reply that
     * carries a files array.
     */
    private FileAttachRvAdapter fileAttachRvAdapter;

    //流程操作按钮
    @BindView(R.id.complaints_detail_del_btn)
    TextView mBtnDel;

    /**
     * Shown only when canEdit passes, the same rule that governs the send and delete buttons.
     */
    @BindView(R.id.complaints_detail_edit_btn)
    TextView mBtnEdit;

    /**
     * Shown only when canReply passes.
     */
    @BindView(R.id.complaints_detail_reply_btn)
    TextView mBtnReply;

    /**
     * Shown only when canWithdraw passes.
     */
    @BindView(R.id.complaints_detail_withdraw_btn)
    TextView mBtnWithDraw;

    /**
     * Shown only when canTrans passes.
     */
    @BindView(R.id.complaints_detail_trans_btn)
    TextView mBtnTrans;

    /**
     * Shown only when canEdit passes; it asks for confirmation before reqSendComplaint runs.
     */
    @BindView(R.id.complaints_detail_send_btn)
    TextView mBtnSend;

    //归档
    @BindView(R.id.complaints_detail_archive_btn)
    TextView mBtnArchive;

    //驳回
    @BindView(R.id.complaints_detail_return_btn)
    TextView mBtnReturn;

    AppealTypePickDialog appealTypePickDialog = null;

    /**
     * 跳转当前Fragment
     */
    public static void showComplaintsDetailFragment(BaseQMUIFragment baseQMUIFragment, SqComplaintHandle sqComplaintHandle) {
        // The record is stored under the key sqComplaintHandle, the same key initContent reads
        // back, so both places must change together.
        ComplaintsDetailFragment complaintsDetailFragment = new ComplaintsDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        complaintsDetailFragment.setArguments(bundle);

        baseQMUIFragment.startFragment(complaintsDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so layout_ attributes on the layout's root view are not
        // applied by this call.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_detail, null);
    }

    @Override
    protected void initContent() {
        //先取外部传入的信息，再从服务器获取详情

        if (getArguments() != null && getArguments().containsKey("sqComplaintHandle")) {
            // Until the detail reply arrives, this argument copy is what the buttons pass on and
            // whose id reqComplaintsInfo sends; the views stay unfilled until then, because
            // updateViewData is called only from the reply.
            sqComplaintHandle = (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
        }

        mTitleBar.setTitle("数据详情");

        //返回事件
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through onBackPressed, while the success paths of delete and send call
                // back() instead.
                onBackPressed();
            }
        });

        //右侧文字：操作明细
        mTitleBar.setRightTxt("操作明细", view -> {
            // The null checks in these listeners show a network-error toast instead of opening a
            // child screen when no record is held.
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            // The log screen gets the held record, which after the detail reply is the object
            // built from the server's entity.
            ComplaintsHandleLogFragment.showComplaintsHandleLogFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        // canScrollVertically returns false, so the file list never scrolls vertically on its own.
        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()) {
            //列表自身不纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data; rows are added in updateViewData once the detail reply is parsed.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
        //监听点击事件
        fileAttachRvAdapter.setOnItemClickListener((vo, view, position) -> {
            showDetail(vo);
        });
        mRvFile.setAdapter(fileAttachRvAdapter);

        //删除按钮
        mBtnDel.setOnClickListener(v -> {
            ComplaintsDetailFragment.this.showDelAlert();
        });

        //编辑按钮
        mBtnEdit.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            // Child screens opened from here receive the current record; when they finish,
            // onFragmentResult checks their request code and reloads this screen.
            ComplaintsAddFragment.showComplaintsAddFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        //处理按钮
        mBtnReply.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            ComplaintsReplyFragment.showComplaintsReplyFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        //转大队处理按钮
        mBtnTrans.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            ComplaintsTransFragment.showComplaintsTransFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        //撤回调查按钮
        mBtnWithDraw.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            ComplaintsWithdrawFragment.showComplaintsReplyFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        //下发按钮
        mBtnSend.setOnClickListener(v -> {
            ComplaintsDetailFragment.this.showSendAlert();
        });

        //驳回按钮
        mBtnReturn.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            ComplaintsReturnFragment.showComplaintsReturnFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        //归档
        mBtnArchive.setOnClickListener(v -> {
            if (sqComplaintHandle == null) {
                MyToastUtil.showShort(getContext(), "网络错误，请稍后再试");
                return;
            }
            ComplaintsArchiveFragment.showComplaintsArchiveFragment(ComplaintsDetailFragment.this, sqComplaintHandle);
        });

        // Runs last, after all views and listeners are set up, so updateViewData can write to
        // bound views whenever the reply arrives.
        reqComplaintsInfo();
    }

    private void showSendAlert() {
        // Confirmation dialog: only the sure button acts, the cancel listener is empty.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("提示")
                .setTxtSure("下发")
                .setTxtCancel("取消")
                .setContent("请确认是否下发?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();

                    // Dismisses before requesting, so the confirmation and the loading dialog of
                    // reqSendComplaint are not on screen together.
                    reqSendComplaint();
                })
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }

    private void showDelAlert() {
        // Same dialog flow as showSendAlert with delete wording; the sure button leads to
        // reqDelComplaint.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();

                    reqDelComplaint();
                })
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }


    /**
     * Must run on the main thread with the views bound; it is called from the success path of the
     * detail request.
     */
    private void updateViewData() {
        //根据详情数据填充界面
        if (sqComplaintHandle == null) {
            // Without a record nothing is written, so the views keep their layout defaults.
            return;
        }

        //按流程状态设置按钮颜色
        mBtnType.setText(sqComplaintHandle.getFlowStatus());
        // The cast requires mBtnType's background to be a QMUIRoundButtonDrawable; the record's
        // flow-status color becomes a single-state ColorStateList used for both fill and border.
        QMUIRoundButtonDrawable qmuiRoundButtonDrawable =
                (QMUIRoundButtonDrawable) mBtnType.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(sqComplaintHandle.getFlowStatusColor());
        qmuiRoundButtonDrawable.setBgData(colorStateList);
        qmuiRoundButtonDrawable.setStrokeColors(colorStateList);

        mTxtSjly.setText(sqComplaintHandle.getResources());

        //申请类型为JSON数组时用"/"拼接显示
        if (JSONUtil.isJsonArray(sqComplaintHandle.getType())) {
            // Parses the type as a string list and joins it with a slash, so a type of ["A","B"]
            // shows as A/B; a type that is not a JSON array is shown unchanged.
            List<String> typeNameList = new Gson().fromJson(sqComplaintHandle.getType(), new TypeToken<List<String>>(){}.getType());
            mTxtSqlx.setText(typeNameList.stream().collect(Collectors.joining("/")));
        } else {
            mTxtSqlx.setText(sqComplaintHandle.getType());
        }

        mTxtSqnr.setText(sqComplaintHandle.getContent());
        mTxtBljg.setText(sqComplaintHandle.getResult());

        // These are plain setText calls, so a null getter result shows an empty field.
        mTxtBlr.setText(sqComplaintHandle.getHandleUserName());
        mTxtHfsj.setText(sqComplaintHandle.getConfirmTime());
        mTxtZrgs.setText(sqComplaintHandle.getCompanyName());
        mTxtSfzgscl.setText(sqComplaintHandle.getTransmitStatus());
        mTxtYlwl.setText(sqComplaintHandle.getObjectsStatus());


        // Dates are shown as the record's strings, with no formatting applied here.
        mTxtJdrq.setText(sqComplaintHandle.getReviceDate());
        mTxtGddqrq.setText(sqComplaintHandle.getLimitDate());

        mTxtLdxm.setText(sqComplaintHandle.getRspName());
        mTxtGxzd.setText(sqComplaintHandle.getDeptmentName());
        mTxtClfs.setText(sqComplaintHandle.getHandleType());

        //填充文件列表

        if (JSONUtil.isJsonArray(sqComplaintHandle.getFiles())) {
            // Files are replaced only when the field parses as a JSON array; otherwise the adapter
            // keeps whatever items it held before.
            List<FileVo> fileVoList = new Gson().fromJson(sqComplaintHandle.getFiles(), new TypeToken<List<FileVo>>(){}.getType());
            fileAttachRvAdapter.clearAll();
            fileAttachRvAdapter.addData(fileVoList);
        }

        // Evaluated after the optional refill, so an empty or untouched list shows the no-data
        // label.
        mTxtNoData.setVisibility(fileAttachRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        //按当前登录用户决定各操作按钮是否可见
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        // The signed-in user comes from the cache entry detailUser in UserInfo, or is a new
        // DetailUser when the entry is absent; each can* rule compares the record's ids with this
        // user's uId or department oId.
        mBtnSend.setVisibility(canEdit(detailUser) ? View.VISIBLE : View.GONE);
        mBtnEdit.setVisibility(canEdit(detailUser) ? View.VISIBLE : View.GONE);
        mBtnDel.setVisibility(canEdit(detailUser) ? View.VISIBLE : View.GONE);

        mBtnReply.setVisibility(canReply(detailUser) ? View.VISIBLE : View.GONE);

        //撤回
        mBtnWithDraw.setVisibility(canWithdraw(detailUser) ? View.VISIBLE : View.GONE);

        //转大队
        mBtnTrans.setVisibility(canTrans(detailUser) ? View.VISIBLE : View.GONE);

        //归档
        mBtnArchive.setVisibility(canArchive(detailUser) ? View.VISIBLE : View.GONE);
        //驳回
        mBtnReturn.setVisibility(canReturn(detailUser) ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires status 待归档 and then one of three cases, grouped by Java's rule that && binds
     * tighter than ||: a type without 投诉 handled by 大队 whose creator is this user; a 投诉 type
     * handled by 大队 whose departId contains this user's department id; or handling by 管理公司 with
     * this user as creator. Example: type 投诉, filed1 大队, departId A1,B2 and oId B2 gives indexOf
     * 3, so the rule passes.
     */
    private boolean canArchive(DetailUser detailUser) {
        return TextUtils.equals(sqComplaintHandle.getStatus(), "待归档") && (
                //非投诉：大队处理且为创建人
                sqComplaintHandle.getType().indexOf("投诉") == -1
                && TextUtils.equals(sqComplaintHandle.getFiled1(), "大队")
                && TextUtils.equals(sqComplaintHandle.getCreateUserId(), detailUser.getUser().getuId())
                //投诉：大队处理且departId包含本单位
                || sqComplaintHandle.getType().indexOf("投诉") > -1
                && TextUtils.equals(sqComplaintHandle.getFiled1(), "大队")
                && !TextUtils.isEmpty(sqComplaintHandle.getDepartId())
                && sqComplaintHandle.getDepartId().indexOf(detailUser.getDept().getoId()) > -1
                //管理公司处理且为创建人
                || TextUtils.equals(sqComplaintHandle.getFiled1(), "管理公司")
                && TextUtils.equals(sqComplaintHandle.getCreateUserId(), detailUser.getUser().getuId()));
    }

    /**
     * Transfer is allowed in two cases: handled by 管理公司 in flow 待大队调查 with bridgeId containing the
     * department id, or flow 待支队调查 with deptmentId containing it. The id tests are substring
     * searches, so a comma-joined id list passes as long as the department id occurs somewhere in
     * it.
     */
    private boolean canTrans(DetailUser detailUser) {
        boolean isDTDByManagerGS = TextUtils.equals(sqComplaintHandle.getFiled1(), "管理公司")
                && TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待大队调查")
                && !TextUtils.isEmpty(sqComplaintHandle.getBridgeId())
                && sqComplaintHandle.getBridgeId().indexOf(detailUser.getDept().getoId()) > -1;//大队的id在这里是bridgeId

        //待支队调查，deptmentId包含本单位
        boolean isDBCJByBRSBg = TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待支队调查")
                && !TextUtils.isEmpty(sqComplaintHandle.getDeptmentId())
                && sqComplaintHandle.getDeptmentId().indexOf(detailUser.getDept().getoId()) > -1;

        return isDTDByManagerGS || isDBCJByBRSBg;
    }

    /**
     * Uses the same condition as canArchive, so the return and archive buttons are shown or hidden
     * together.
     */
    private boolean canReturn(DetailUser detailUser) {
        return TextUtils.equals(sqComplaintHandle.getStatus(), "待归档") && (
                //非投诉：大队处理且为创建人
                sqComplaintHandle.getType().indexOf("投诉") == -1
                && TextUtils.equals(sqComplaintHandle.getFiled1(), "大队")
                && TextUtils.equals(sqComplaintHandle.getCreateUserId(), detailUser.getUser().getuId())
                //投诉：大队处理且departId包含本单位
                || sqComplaintHandle.getType().indexOf("投诉") > -1
                && TextUtils.equals(sqComplaintHandle.getFiled1(), "大队")
                && !TextUtils.isEmpty(sqComplaintHandle.getDepartId())
                && sqComplaintHandle.getDepartId().indexOf(detailUser.getDept().getoId()) > -1
                //管理公司处理且为创建人
                || TextUtils.equals(sqComplaintHandle.getFiled1(), "管理公司")
                && TextUtils.equals(sqComplaintHandle.getCreateUserId(), detailUser.getUser().getuId()));
    }

    //撤回调查：仅限尚未确认的单据
    private boolean canWithdraw(DetailUser detailUser) {
        //待支队调查：本单位发起且未转发
        boolean withDrawInDbBysBg = TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待支队调查")
                && TextUtils.equals(sqComplaintHandle.getCreateOrgId(), detailUser.getDept().getoId())
                && TextUtils.isEmpty(sqComplaintHandle.getTransmitOrgId());

        //待公司处理/待大队调查：支队独立调查，deptmentId包含本单位
        boolean isDFQBDByOwn = (TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待公司处理")
                || TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待大队调查"))
                && TextUtils.equals(sqComplaintHandle.getHandleType(), "支队独立调查")
                && !TextUtils.isEmpty(sqComplaintHandle.getDeptmentId())
                && sqComplaintHandle.getDeptmentId().indexOf(detailUser.getDept().getoId()) > -1;

        //待公司处理：支队督促办理，本单位发起
        boolean isDSQBLByManagerSgbl = TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待公司处理")
                && TextUtils.equals(sqComplaintHandle.getHandleType(), "支队督促办理")
                && TextUtils.equals(sqComplaintHandle.getCreateOrgId(), detailUser.getDept().getoId());


        //待公司处理：大队处理，本单位发起
        boolean isBySGsCjByDFQFq = (TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待公司处理")
                && TextUtils.equals(sqComplaintHandle.getFiled1(), "大队")
                && TextUtils.equals(sqComplaintHandle.getCreateOrgId(), detailUser.getDept().getoId()));


        // The four origin cases are joined with OR and then all gated on an empty confirm time, so
        // once getConfirmTime holds any text the withdraw button is hidden.
        return (withDrawInDbBysBg
                || isDFQBDByOwn
                || isDSQBLByManagerSgbl
                || isBySGsCjByDFQFq)
                &&//尚未确认
                TextUtils.isEmpty(sqComplaintHandle.getConfirmTime());
    }

    /**
     * Four alternatives: for each of the flows 待支队调查, 待公司处理 and 待大队调查, the matching id list
     * (deptmentId, companyId, bridgeId) must contain this department's id. The fourth has no
     * brackets and relies on && binding before ||; it needs 大队 handling, status 未下发 and creation
     * by this department.
     */
    private boolean canReply(DetailUser detailUser) {
        return (TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待支队调查")
                && !TextUtils.isEmpty(sqComplaintHandle.getDeptmentId())
                && sqComplaintHandle.getDeptmentId().indexOf(detailUser.getDept().getoId()) > -1)
                ||

                (TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待公司处理")
                        && !TextUtils.isEmpty(sqComplaintHandle.getCompanyId())
                        && sqComplaintHandle.getCompanyId().indexOf(detailUser.getDept().getoId()) > -1)
                ||
                (TextUtils.equals(sqComplaintHandle.getFlowStatus(), "待大队调查")
                        && !TextUtils.isEmpty(sqComplaintHandle.getBridgeId())
                        && sqComplaintHandle.getBridgeId().indexOf(detailUser.getDept().getoId()) > -1
                )
                ||// 大队处理且未下发，本单位创建
                 TextUtils.equals(sqComplaintHandle.getFiled1(), "大队") && TextUtils.equals(sqComplaintHandle.getStatus(), "未下发")
                && TextUtils.equals(sqComplaintHandle.getCreateOrgId(), detailUser.getDept().getoId());
    }

    //未下发且本单位创建的可编辑、删除、下发
    private boolean canEdit(DetailUser detailUser) {
        // Example: status 未下发 with createOrgId equal to the user's oId shows send, edit and
        // delete; any other status hides all three.
        return TextUtils.equals(sqComplaintHandle.getStatus(), "未下发")
                && TextUtils.equals(sqComplaintHandle.getCreateOrgId(), detailUser.getDept().getoId());
    }





    /**
     * Chooses by URL type: Word, Excel, PDF, PowerPoint and text files are downloaded and passed
     * to FileUtils.openFile; images and videos open in the in-app browser; anything else gets a
     * toast.
     */
    private void showDetail(FileVo fileVo) {
        final String url = fileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {

            // A previous loading dialog that is still showing is closed before the field is
            // replaced, so it does not stay on screen without a reference.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            // Saves under the record's file name; each callback posts its UI work with
            // runOnUiThread, and posts nothing when getLifecycleActivity returns null.
            DownloadUtil.get().downloadWithSaveFileName(url, fileVo.getFileName(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            File downloadFile = new File(path);
                            //提示保存位置并打开文件
                            String dirPath = downloadFile.getParentFile().getAbsolutePath();
                            // Strips the external-storage root from the folder path for the toast:
                            // with root /sdcard and folder /sdcard/Download the toast names
                            // /Download. Folders outside that root get no toast, but the file is
                            // still opened.
                            String relativePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (dirPath.startsWith(relativePath)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(relativePath.length()) + "文件夹");
                            }

                            // Opens the file after the optional toast, whether or not the save
                            // folder lay under external storage.
                            FileUtils.openFile(downloadFile, getContext());
                        });
                    }

                }

                @Override
                public void onDownloading(int progress, long current, long all) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            // Shows the loading dialog on each progress callback; calling show on
                            // a dialog that is already visible has no further effect.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    //下载失败
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            // Failure closes the loading dialog and reports with a plain Toast
                            // rather than MyToastUtil.
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            //展示图片或视频
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(url);
            // The single URL is wrapped in a list and opened at index 0, so the browser shows just
            // this file.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgUrls, 0);
        } else {
            //未知类型
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * 对文件展示的AttachAdapter
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {

        /**
         * Every row uses item_construction_attach_list; the adapter is filled later through
         * clearAll and addData.
         */
        public FileAttachRvAdapter(Context context, List<FileVo> data) {
            super(context, R.layout.item_construction_attach_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, FileVo fileVo) {
            // The delete icon from the shared row layout is looked up here and hidden below, since
            // this screen only views attachments.
            ImageView mTxtDeleteAttach = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView mTxtName = (TextView) holder.getView(R.id.construction_attach_txt);
            ImageView mImgAttach = (ImageView) holder.getView(R.id.construction_attach_img);

            String fileName = fileVo.getFileName();
            String url = fileVo.getUrl();
            mTxtName.setText(fileName);

            //设置Img
            if (FileUtils.isImgUrl(url)) {
                // Image files load a 160 by 160 thumbnail from the URL, using the same default
                // picture as placeholder and on error; every other type gets a fixed icon from the
                // first matching URL test, and types no test matches get the generic file icon.
                Glide.with(mContext)
                        .load(url)
                        .apply(GlideMediaLoader.getRequestOptions()
                                .override(160, 160)
                                .placeholder(R.drawable.common_mall_default_pic)
                                .error(R.drawable.common_mall_default_pic))
                        .into(mImgAttach);
            } else if (FileUtils.isDocUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(url)) {
                mImgAttach.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(url)) {
                mImgAttach.setImageResource(R.drawable.icon_file_video);
            } else {
                mImgAttach.setImageResource(R.drawable.icon_file);
            }

            //隐藏删除按钮
            mTxtDeleteAttach.setVisibility(View.GONE);

            // Passes the item, row view and index to setOnItemClick from BaseRvAdapter; the
            // listener set in initContent takes these three values and calls showDetail.
            setOnItemClick(fileVo, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * 删除请求
     */
    private void reqDelComplaint() {
        // The body is an object holding only id; an exception from put is just printed, and the
        // request is still sent.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", sqComplaintHandle.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading dialog is shown before the request starts and closed on both the success and
        // the error path.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中")
                .create();
        tipDialog.show();
        // On success the reply text must parse as JSON before the toast, the refresh event and
        // back() run; a reply that is not JSON only closes the dialog and leaves the screen open.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_delete).upJson(jsonObject.toString()).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }

                        //过滤请求异常设计为空数据返回值的情况
                        if (JSONUtil.isJson(object.toString())) {
                            MyToastUtil.showShort(ComplaintsDetailFragment.this.getContext(), "删除成功");
                            //刷新上层列表

                            EventBus.getDefault().post(new RefreshListDataEvent());

                            back();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, then the dialog is closed and the server's
                        // display message is appended to the failure toast.
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }

                        MyToastUtil.showShort(ComplaintsDetailFragment.this.getContext(), "删除失败，" + e.getDisplayMessage());
                    }
                });

    }


    /**
     * 获取详细信息
     */
    private void reqComplaintsInfo() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Sends the id of the record currently held, which on first load is the argument copy
            // passed in from the list.
            jsonObject.put("id", sqComplaintHandle.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No loading dialog here; the screen is updated only when the reply is JSON with an entity
        // key.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_info).upJson(jsonObject.toString()).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        //过滤请求异常设计为空数据返回值的情况
                        if (JSONUtil.isJson(object.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(object);

                            if (jsonObject.containsKey("entity")) {
                                // A new object built from the entity replaces the held record, and
                                // updateViewData then redraws every view and button rule from it.
                                sqComplaintHandle = new Gson().fromJson(jsonObject.getJSONObject("entity").toString(), SqComplaintHandle.class);
                                updateViewData();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the screen keeps whatever it showed and the toast carries the
                        // server's message.
                        MyToastUtil.showShort(ComplaintsDetailFragment.this.getContext(), "请求失败，" + e.getDisplayMessage());
                    }
                });

    }


    /**
     * 下发
     */
    private void reqSendComplaint() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", sqComplaintHandle.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading dialog with the 下发中 wording, closed on both outcomes.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下发中")
                .create();
        tipDialog.show();
        // Same flow as reqDelComplaint against the doIssued endpoint: success needs a JSON reply
        // before the toast, the refresh event and back().
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doIssued).upJson(jsonObject.toString()).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }

                        //过滤请求异常设计为空数据返回值的情况
                        if (JSONUtil.isJson(object.toString())) {
                            MyToastUtil.showShort(ComplaintsDetailFragment.this.getContext(), "下发成功");
                            //刷新上层列表

                            EventBus.getDefault().post(new RefreshListDataEvent());

                            // Leaves the detail screen only after the list has been told to
                            // reload.
                            back();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }

                        MyToastUtil.showShort(ComplaintsDetailFragment.this.getContext(), "下发失败，" + e.getDisplayMessage());
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Any of the six child request codes triggers a refresh, whatever resultCode holds; other
        // codes go straight to the base class.
        if (requestCode == ComplaintsAddFragment.EditReqCode || requestCode == ComplaintsReplyFragment.ReplyReqCode || requestCode == ComplaintsArchiveFragment.ArchiveReqCode ||requestCode == ComplaintsReturnFragment.ReturnReqCode || requestCode == ComplaintsTransFragment.TransReqCode|| requestCode == ComplaintsWithdrawFragment.WithdrwReqCode) {
            //刷新上层界面
            EventBus.getDefault().post(new RefreshListDataEvent());

            //刷新当前界面
            mTitleBar.post(new Runnable() {
                @Override
                public void run() {
                    // Posted through the title bar's view queue, so the new detail request starts
                    // on a later main-loop pass rather than inside this callback.
                    reqComplaintsInfo();
                }
            }) ;
        }

        // The base class handling runs for every code, after any refresh has been queued.
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
