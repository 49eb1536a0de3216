/*
 * Shows a bottom-anchored dialog where the user writes a comment on a notice, attaches up to nine
 * pictures and posts it to the server. Construction inflates the layout, fills organisation, user
 * name and time from cached user info, and sets up a four-column picture grid. Before the user
 * submits, callers must pass the notice with loadData, and must call attachFragment so the host
 * fragment can open the camera, the gallery and the image browser. Picked pictures come back
 * through the fragment's upload listener, which reshows this dialog and appends the paths. The
 * OnFinishListener is told about cancel or successful submit.
 */
package com.elbetra.main.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.date.DateUtil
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
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment
import com.elbetra.main.entity.ApiNoticeListResultEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 近期通知 评论输入框
 */
class NoticeCommentsInputDialog: Dialog {
    /**
     * Held weakly so the dialog does not keep the host fragment reachable; each use goes through
     * get() and tolerates null.
     */
    private var weak: WeakReference<DocCommentBaseFragment>? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mRvListZp: RecyclerView? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var onFinishListener: OnFinishListener? = null
    private var noticeEntity: ApiNoticeListResultEntity.NoticeEntity? = null
    /**
     * Installed on the fragment by attachFragment; showChoosePicDialog hides this dialog, and this
     * callback shows it again and appends the uploaded picture paths to the grid.
     */
    private val onPicUploadListener = object : DocCommentBaseFragment.OnPicUploadListener {
        override fun onPicUpload(picList: List<String>) {
            show()
            if(mImgAdapter != null) {
                mImgAdapter!!.addData(picList)
            }
        }
    }

    private var mTxtOrg: TextView? = null
    private var mTxtName: TextView? = null
    private var mTxtTime: TextView? = null
    private var mTxtTitle: TextView? = null
    private var mEdContent: EditText? = null



    /**
     * Every constructor runs initView, so all views and listeners are ready once the dialog object
     * exists.
     */
    constructor(context: Context): super(context) {
        initView(context)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }


    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_doc_center_comments_input, null)
        // 0xff is full opacity for the inflated root's background.
        view.background.alpha = 0xff
        setContentView(view)
        val window: Window = window!!
        //设置软键盘模式：输入框跟着键盘一起往上顶
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        findViewById<View>(R.id.safety_learn_comments_input_btn_cancel).setOnClickListener {
            onFinishListener?.doCancel()
            dismiss()
        }
        findViewById<View>(R.id.safety_learn_comments_input_btn_close).setOnClickListener {
            onFinishListener?.doCancel()
            dismiss()
        }
        // Only submits; the dialog is dismissed later, in the request's success callback.
        findViewById<View>(R.id.safety_learn_comments_input_btn_sure).setOnClickListener {
            saveOkToServer()
        }

        mTxtOrg = view.findViewById(R.id.safety_learn_comments_input_org_txt)
        mTxtName = view.findViewById(R.id.safety_learn_comments_input_name_txt)
        mTxtTime = view.findViewById(R.id.safety_learn_comments_input_time_txt)
        mTxtTitle = view.findViewById(R.id.safety_learn_comments_input_title_txt)
        mEdContent = view.findViewById(R.id.safety_learn_comments_input_content_edit)

        setCanceledOnTouchOutside(false) //点击外部不关闭
        //按菜单键关闭对话框
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            // Returning false leaves every key unconsumed, so default handling such as back still
            // runs after the menu key dismisses.
            false
        })

        // A fresh default DetailUser or CimsUser is used when nothing is cached under that key.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser",
            DetailUser()) as DetailUser
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser",
            CimsUser()) as CimsUser

        val mUserName = cimsUser.getuLoginName()
        val orgName = detailUser.org.getoName()

        mTxtOrg?.text = orgName
        mTxtName?.text = mUserName
        // The time is taken once, at construction, not when the comment is submitted.
        mTxtTime?.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
        mRvListZp = view.findViewById(R.id.comment_pic_rv)

        var mPicXWidth = 0
        val mLayoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                //屏蔽上下滑动
                return false
            }
        }
        mRvListZp?.layoutManager = mLayoutManager
        // The adapter starts empty and accepts at most nine pictures.
        mImgAdapter = BridgeImageRvAdapter(context, java.util.ArrayList()).apply {
            setMAX_IMG_COUNT(9)
        }
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)

        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter != null) {
                    // The add cell is the last item while it is shown. Example: with two pictures,
                    // itemCount is 3, so tapping position 2 opens the picker and positions 0 or 1
                    // open the browser.
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn()) {
                        //显示选择图片页面
                        showChoosePicDialog()
                    } else {
                        //显示图片浏览页面

                        val datas = ArrayList<String>()
                        // The browser gets a copy of the current paths and opens at the tapped
                        // position.
                        datas.addAll(mImgAdapter?.datas?: ArrayList<String>())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            weak?.get() as BaseQMUIFragment?,  null, datas, position)
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
            }
        })
        mRvListZp?.adapter = mImgAdapter

        if (mPicXWidth == 0) {
            // The grid has no width until it is laid out, so the width is read in a posted
            // runnable; if it is still 0, the adapter width is left unset.
            mRvListZp?.post(Runnable {
                val pw: Int = mRvListZp?.width ?: 0
                if (pw > 0) {
                    val off = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(pw - off)
                    mPicXWidth = pw
                }
            })
        } else {
            val off = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(mPicXWidth - off)
        }
    }

    private fun showChoosePicDialog() {
        // Created once and reused; cancelling it brings this dialog back into view.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                context,
                R.style.Custom_share_Dialog
            )
            mCommonOptDialog?.setOnCancelListener { this@NoticeCommentsInputDialog.show() }
        }
        // Both options are rebound on each call, so the lambdas always capture the current
        // fragment reference.
        mCommonOptDialog?.setOption1("拍摄照片") {
            //显示拍照页面
            weak?.get()?.cameraOpened = true
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(weak?.get() as BaseQMUIFragment?, null, true)
            // dismiss does not fire the cancel listener, so this dialog stays hidden until
            // onPicUpload shows it again.
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            // Gallery pick of up to three items per round; started from the fragment, so the
            // fragment receives the result for request code 17086.
            intent.putExtra("max_chose_count", 3)
            weak?.get()?.startActivityForResult(intent, 17086)
            mCommonOptDialog?.dismiss()
        }?.show()
        // This dialog is hidden rather than dismissed, so its typed text and picture list survive
        // while the options dialog is open.
        hide()
    }


    /**
     * Checks first that a notice was loaded, then that the content is not empty; either failure
     * shows a toast and sends nothing.
     */
    private fun saveOkToServer() {
        if(noticeEntity == null) {
            MyToastUtil.showShort(context, "数据错误。请重试")
            return
        }

        val content = mEdContent!!.text.toString()
        if(TextUtils.isEmpty(content)) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser",
            DetailUser()) as DetailUser

        // Paths are joined with commas, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; an empty
        // list gives an empty string.
        val file: String? = if (mImgAdapter?.datas != null) {
            TextUtils.join(",", mImgAdapter?.datas)
        } else {
            null
        }

        val obj = JSONObject()
        obj.put("userName", detailUser.user.getuNickname())
        obj.put("userId", detailUser.user.uId)
        obj.put("orgName", detailUser.org.getoName())
        obj.put("ncType", 3)
        obj.put("nId", noticeEntity?.getnId())
        obj.put("file", file ?: "")
        obj.put("content", content)

        XHttp.post(ServerInfo.SERVER_sysManage_notice_sendComment)
            .upJson(obj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                // The listener runs before dismiss; if doFinish throws, the exception is only
                // printed and the dialog stays open.
                override fun onSuccess(t: Any?) {
                    try {
                        if(onFinishListener != null) {
                            onFinishListener!!.doFinish()
                        }
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The dialog stays open on failure, so the user can retry without retyping.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "提交失败")
                }
            })



    }


    /**
     * Without this call, saveOkToServer stops with an error toast.
     */
    fun loadData(noticeEntity: ApiNoticeListResultEntity.NoticeEntity) {
        this.noticeEntity = noticeEntity
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener?) {
        this.onFinishListener = onFinishListener
    }


    interface OnFinishListener {
        fun doCancel()
        fun doFinish()
    }

    /**
     * With bottom gravity, params.y lifts the window up from the bottom edge. Example: a 600 px
     * keyboard gives y = 600, and hiding the keyboard resets y to 0.
     */
    fun setSoftKeyShowEvent(event: SoftKeyShowEvent) {
        val softHight = event.softHight
        val window = window
            window!!.apply {
                val params = attributes
                if(event.isShow) {
                    params.y = softHight
                } else {
                    params.y = 0
                }
                attributes = params
            }
    }

    /**
     * Replaces any earlier fragment and points the new fragment's upload callback at this dialog.
     */
    fun attachFragment(fragment: DocCommentBaseFragment) {
        weak = WeakReference(fragment)
        weak?.get()?.onPicUploadListener = onPicUploadListener
    }

    companion object {
        const val TAG = "tjl"
    }
}
