/*
 * Shows a bottom-anchored dialog for writing a comment, or a reply to an existing comment, on a
 * shared document, with an optional grid of pictures, and posts it as JSON to the discussion save
 * endpoint. Callers set the target with loadData or loadReplyData. They link a
 * DocCommentBaseFragment through attachFragment before the picture actions are used, because
 * taking photos, choosing from the album and browsing images all go through that fragment. While a
 * picker is open the dialog is hidden rather than dismissed. It comes back when the fragment
 * reports uploaded pictures or when the options dialog is cancelled. A successful submit calls
 * OnFinishListener.doFinish, and the cancel and close buttons call doCancel.
 */
package com.elbetra.feature.doccenter.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.core.date.DateUtil

import com.google.gson.Gson
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.SoftKeyShowEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity.ShareFile
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference

class DocDetailCommentsInputDialog : Dialog {
    private var onFinishListener: OnFinishListener? = null
    private var mTxtOrg: TextView? = null
    private var mTxtTime: TextView? = null
    private var mTxtName: TextView? = null
    private var mTxtTitle: TextView? = null
    private var mEdContent: EditText? = null

    private var mRvListZp: RecyclerView? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Document being commented on; saveOkToServer refuses to submit while it is null and sends its
     * fileId as the data id.
     */
    private var shareFile: ShareFile? = null
    private var type: String? = null//讨论评论类型
    /**
     * Set only by loadReplyData; when non-null it is sent as the parent id, which makes the
     * submission a reply.
     */
    private var commentId: String? = null//被评论讨论的id

    /**
     * Held weakly so the dialog does not keep the fragment alive; every use goes through a safe
     * call, so picker and browser actions are silently skipped once the fragment is collected.
     */
    private var weak: WeakReference<DocCommentBaseFragment>? = null

    /**
     * Receives picture paths from the fragment after a pick, re-shows the dialog hidden by
     * showChoosePicDialog and appends the paths to the grid.
     */
    private val onPicUploadListener: DocCommentBaseFragment.OnPicUploadListener = object : DocCommentBaseFragment.OnPicUploadListener {
        override fun onPicUpload(picList: List<String>) {
            this@DocDetailCommentsInputDialog.show()
            mImgAdapter?.addData(picList)
        }
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    /**
     * Every constructor routes here, so the layout, window settings and cached user info are fixed
     * once, when the dialog is created.
     */
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_doc_center_comments_input, null)
        view.background.alpha = 255
        setContentView(view)
        // STATE_HIDDEN keeps the keyboard closed when the dialog opens, and ADJUST_RESIZE lets the
        // window shrink when the keyboard appears.
        val window = window!!
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        val dialog: DocDetailCommentsInputDialog = this
        findViewById<View>(R.id.safety_learn_comments_input_btn_cancel).setOnClickListener { v: View? ->
            if (dialog.onFinishListener != null) dialog.onFinishListener!!.doCancel()
            dialog.dismiss()
        }
        findViewById<View>(R.id.safety_learn_comments_input_btn_close).setOnClickListener { v: View? ->
            if (dialog.onFinishListener != null) dialog.onFinishListener!!.doCancel()
            dialog.dismiss()
        }
        findViewById<View>(R.id.safety_learn_comments_input_btn_sure).setOnClickListener { view1: View? -> dialog.saveOkToServer() }
        mTxtOrg = view.findViewById(R.id.safety_learn_comments_input_org_txt)
        mTxtName = view.findViewById(R.id.safety_learn_comments_input_name_txt)
        mTxtTime = view.findViewById(R.id.safety_learn_comments_input_time_txt)
        mTxtTitle = view.findViewById(R.id.safety_learn_comments_input_title_txt)
        mEdContent = view.findViewById(R.id.safety_learn_comments_input_content_edit)

                /*
        回收键盘与做其他触碰操作的时候，禁止取消
         */
        this.setCanceledOnTouchOutside(false)
        // Returning false leaves the key to the dialog's default handling, so Back still works
        // normally; the menu key also dismisses the dialog.
        this.setOnKeyListener { dialog: DialogInterface, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        }


        //添加用户信息
        var uNickName: String? = ""
        var oName = ""
        // Both user objects come from the "UserInfo" cache, with empty defaults when missing; the
        // header shows the login name and organisation, and the time is the moment of
        // construction, not of submission.
        val detailUser: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser

        uNickName = cimsUser.getuLoginName()
        oName = detailUser.getOrg().getoName()
        mTxtOrg?.setText(oName)
        mTxtName?.setText(uNickName)
        mTxtTime?.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"))

        mRvListZp = view.findViewById(R.id.comment_pic_rv)
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the
        // wrap-content dialog.
        mRvListZp?.layoutManager = object : GridLayoutManager(context, 4//grid布局，4列
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mImgList: MutableList<String> = ArrayList()


        mImgAdapter = BridgeImageRvAdapter(context, mImgList)
        mImgAdapter?.setMAX_IMG_COUNT(9) //设置最大的图片数量
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter == null) {
                    return
                }
                // The picker opens only for the last adapter position, when the add button is
                // shown and that position is below the limit; with a limit of 9, a click at
                // position 9 or beyond always goes to the image browser instead.
                if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.getItemCount() - 1 && mImgAdapter!!.isShowAddBtn) {
                    showChoosePicDialog()
                    return
                } else {
                    var datas: MutableList<String>? = mImgAdapter!!.getDatas()
                    if (null == datas) {
                        datas = ArrayList()
                    }
                    val datas1: ArrayList<String> = ArrayList()
                    // The browser receives a copy, so changes it makes do not affect the adapter's
                    // list.
                    datas1.addAll(datas)
                    //跳去大图模式查看
                    ImageBrowseFragmentPlus.showImageBrowseFragment(weak?.get(), null, datas1, position)
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {}
        })

        mRvListZp?.adapter = mImgAdapter

        //设置图片宽度
        val imgWidth = 0 //图片宽度
        val imgWidth_2 = 0
        // imgWidth is 0, so the width is always measured after layout through post; with
        // imgWidth_2 also 0, itemDecorationPx is 0 and the adapter width equals the RecyclerView
        // width, for example 1080 px gives 1080.
        if (imgWidth <= 0) {
            //图片宽度如果没确定，要后期计算图片宽度
            mRvListZp?.post(Runnable {
                val itemWidth = if (mRvListZp != null) mRvListZp!!.width else 0
                // A width of 0 means the view was not laid out yet, in which case the adapter
                // width is left unchanged.
                if (itemWidth > 0) {
                    val itemDecorationPx = (imgWidth_2 * ScreenUtils.getScreenDensity() * 2).toInt()

                    var realItemWidth = 0
                    realItemWidth = itemWidth - itemDecorationPx

                    mImgAdapter?.setWidth(realItemWidth)
                }
            })
        } else {
            val w = imgWidth - (imgWidth_2 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(w)
        }
    }

    /**
     * 展示选取图片选取方式的dialog
     */
    private fun showChoosePicDialog() {
        // The options dialog is built once and reused; cancelling it re-shows this dialog, which
        // was hidden below.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(context, R.style.Custom_share_Dialog)
            mCommonOptDialog?.setOnCancelListener { this@DocDetailCommentsInputDialog.show() }
        }
        // Both option handlers are set again on each call, so they always act on the currently
        // attached fragment.
        mCommonOptDialog?.setOption1("拍摄照片") {
            weak?.get()?.cameraOpened = true
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(weak?.get(), null, true)
            if (mCommonOptDialog != null) mCommonOptDialog!!.dismiss()
        }
                ?.setOption2("从相册选择") {
                    var intentFromPhotoAlbum = Intent(getContext(), MediaChoseActivity::class.java)
                    intentFromPhotoAlbum.putExtra("chose_mode", 1);//选择模式
                    intentFromPhotoAlbum.putExtra("max_chose_count", 3);//最大选择数量
                    // The album result is delivered to the attached fragment's onActivityResult,
                    // not to this dialog.
                    weak?.get()?.startActivityForResult(intentFromPhotoAlbum, 17086)
                    if (mCommonOptDialog != null) mCommonOptDialog!!.dismiss()
                }
                ?.show()
        // hide keeps the dialog and its typed text alive, so a later show restores it unchanged.
        this.hide()
    }


    //将评论内容提交到服务器

    private fun saveOkToServer() {
        // The document is checked first, then non-empty text; either failure shows a toast and
        // sends nothing.
        if (shareFile == null) {
            MyToastUtil.showShort(context, "数据错误。请重试")
            return
        }
        val cdContent = mEdContent!!.text.toString()
        if (TextUtils.isEmpty(cdContent)) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }

        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        var cimsUserVo: CommonDiscussionVo? = CommonDiscussionVo()
        cimsUserVo?.setCdContent(cdContent)
        if (mImgAdapter != null && mImgAdapter?.datas != null)
            // Picture paths are sent as one comma-joined string, for example "a.jpg,b.jpg".
            cimsUserVo?.setCdPics(TextUtils.join(",", mImgAdapter?.datas))
        cimsUserVo?.setCdCreateUserAvatar(cimsUser?.getuHeadImg())
        cimsUserVo?.setCdCreateUserId(cimsUser?.getuId())
        cimsUserVo?.setCdCreateUserName(cimsUser?.getuNickname())
        cimsUserVo?.setCdDataId(shareFile!!.fileId)
        if (commentId != null)
            cimsUserVo?.setCdPid(commentId)
        // A missing type is sent as an empty string rather than null.
        cimsUserVo?.setCdType(type ?: "")

        val json = Gson().toJson(cimsUserVo!!)
        XHttp.post(ServerInfo.SERVER_maintain_discussion_saveOrUpdate)
                .upJson(json)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // On success the listener is told before the dialog closes; an exception in
                    // either step is only printed, so the request is not treated as failed.
                    override fun onSuccess(o: Any?) {
                        try {
                            if (onFinishListener != null) {
                                onFinishListener!!.doFinish()
                            }
                            this@DocDetailCommentsInputDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure the dialog stays open with its content, so the user can resubmit.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(this@DocDetailCommentsInputDialog.context, "提交失败")
                    }
                })
    }

    fun loadData(shareFile: ShareFile?, type: String?) {
        this.shareFile = shareFile
        this.type = type
    }

    /**
     * Replies hide the picture grid, but any pictures already in the adapter are still sent on
     * submit.
     */
    fun loadReplyData(shareFile: ShareFile?, commentId: String, type: String?) {
        this.shareFile = shareFile
        this.commentId = commentId
        this.type = type
        if (mRvListZp != null) {
            mRvListZp?.visibility = View.GONE
        }
    }


    fun setOnFinishListener(onFinishListener: OnFinishListener?) {
        this.onFinishListener = onFinishListener
    }

    interface OnFinishListener {
        fun doCancel()
        fun doFinish()
    }

    /**
     * With BOTTOM gravity the y offset lifts the window from the screen bottom, so a keyboard
     * height of 800 raises the dialog by 800 and a hide event sets the offset back to 0.
     */
    fun setSoftKeyShowEvent(event: SoftKeyShowEvent) {
        val paramsP = window!!.attributes
        val difference = event.softHight
        if (event.isShow == false) {
            paramsP.y = 0
        } else {
            paramsP.y = difference
        }
        window!!.attributes = paramsP
    }

    /**
     * Also registers this dialog's upload listener on the fragment, replacing any listener it had
     * before.
     */
    fun attachFragment(fragment: DocCommentBaseFragment) {
        this.weak = WeakReference(fragment)
        weak?.get()?.onPicUploadListener = onPicUploadListener
    }

    companion object {
        const val TAG = "tjl"
    }
}
