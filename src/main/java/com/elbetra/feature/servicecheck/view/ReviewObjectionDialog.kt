/*
 * Runs a dialog that submits a review of an objection: it gathers a signature, a choice from a
 * radio group, a free-text reason and attached image URLs, then posts them as JSON. A hosting
 * fragment, held through a weak reference, handles photo picking, signature navigation and image
 * detail, and receives the saved log once the post succeeds. Until attachFragment is called, those
 * clicks do nothing. On construction the dialog asks for the user's signatures and preselects the
 * first one, while updateSign and updatePicList feed in results from other screens and show the
 * dialog again.
 */
package com.elbetra.feature.servicecheck.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.fragment.review.ReviewObjectionFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class ReviewObjectionDialog : Dialog {
    /**
     * Weak so the dialog does not keep the fragment alive; every use goes through ?.get(), so a
     * collected or never-attached fragment turns the related action into a no-op.
     */
    private var weakReferenceFragment: WeakReference<ReviewObjectionFragment>? = null
    private var tipDialog: QMUITipDialog? = null
    /**
     * Holds the attachment URL strings; its data becomes the request's reviewFiles and is handed
     * to saveReviewObjectionLog after success.
     */
    private var handleLogAttachRvAdapter: BridgeImageRvAdapter? = null
    private var widthX: Int = 0
    /**
     * Stays null until loadSignList finds a record or updateSign is called; reqReviewObjection
     * refuses to submit while it is null.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    var mTxtAddSign: TextView? = null
    var mImgSingResult: ImageView? = null
    var mLinSingEdit: LinearLayout? = null
    var mEditBz: EditText? = null
    var rgDeduct: RadioGroup? = null

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.initView(context)
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        this.initView(context)
    }

    fun attachFragment(baseQMUIFragment: ReviewObjectionFragment) {
        this.weakReferenceFragment = WeakReference(baseQMUIFragment)
    }

    /**
     * Called from every constructor. It builds the window as centered, full-width and wrap-height,
     * wires all listeners and finally fires the signature-list request.
     */
    private fun initView(context: Context) {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_review_objection, null)
        // Alpha 255 makes the layout background fully opaque.
        rootView.background.alpha = 255
        setContentView(rootView)
        val window = this.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        // The keyboard starts hidden, and when it opens the window resizes rather than being
        // covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        rootView.findViewById<TextView>(R.id.safety_learn_comments_input_btn_take_photo)
            .setOnClickListener {
                weakReferenceFragment?.get()?.showChoosePicDialog()
            }

        rootView.findViewById<TextView>(R.id.safety_learn_comments_input_btn_sure)
            .setOnClickListener {
                reqReviewObjection()
            }

        rgDeduct = rootView.findViewById(R.id.deduct_rg)
        this.mImgSingResult = rootView.findViewById(R.id.notify_list_add_sign_result_img)
        this.mTxtAddSign = rootView.findViewById(R.id.notify_list_add_sign_txt)
        mEditBz = rootView.findViewById(R.id.notify_list_add_bz_ed)
        mLinSingEdit = rootView.findViewById(R.id.notify_list_add_sign_edit_lin)
        mTxtAddSign?.setOnClickListener {
            weakReferenceFragment?.get()?.nav2AddSign()
        }
        // Opens the browser only when a signature exists, passing a one-item list with its URL at
        // index 0.
        mImgSingResult?.setOnClickListener {
            if (currentCimsUserSignature != null) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    weakReferenceFragment?.get(),
                    null,
                    arrayListOf<String>().apply { add(currentCimsUserSignature?.url ?: "") },
                    0
                )
            }
        }
        mLinSingEdit?.setOnClickListener {
            // hide rather than dismiss keeps this instance and its entered state alive while the
            // signature list is open; updateSign calls show() when a choice comes back.
            hide()
            SignListFragment.showChooseSignFragmentForResult(
                weakReferenceFragment?.get(),
                null
            )
        }

        this.setCanceledOnTouchOutside(true)
        // The menu key dismisses the dialog, and returning false leaves every other key, back
        // included, to default handling.
        this.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        })
        val mRvPhoto = rootView.findViewById<RecyclerView>(R.id.notify_list_zp_rv_list)
        // Attachments are laid out four per row.
        val layoutManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = layoutManager
        this.handleLogAttachRvAdapter = BridgeImageRvAdapter(context, ArrayList())
        // The add button is shown and per-item delete is hidden.
        handleLogAttachRvAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        handleLogAttachRvAdapter?.setOnItemClickListener { item, view, position ->
            weakReferenceFragment?.get()?.showDetail(item)
        }
        mRvPhoto.adapter = handleLogAttachRvAdapter
        if (this.widthX == 0) {
            // post defers the read until after layout so the RecyclerView has a measured width; if
            // it is still 0, no width is set.
            mRvPhoto.post {
                val width: Int = mRvPhoto.width
                if (width > 0) {
                    val kYang =
                        (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    handleLogAttachRvAdapter?.setWidth(width - kYang)
                    widthX = width
                }
            }
        } else {
            val kYang: Int =
                (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - kYang)
        }
        // Runs last, so the view fields the response handler touches are already assigned.
        loadSignList()
    }

    /**
     * Checks run in order, signature first and then the radio choice; each failure shows a short
     * toast and returns before any request or loading dialog.
     */
    private fun reqReviewObjection() {
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(getContext(), "请选择签名")
            return
        }
        // When rgDeduct is null this check is skipped and deduct below falls to its second value.
        if (rgDeduct != null && rgDeduct!!.checkedRadioButtonId == -1) {
            MyToastUtil.showShort(getContext(), "请选择复核结果")
            return
        }
        tipDialog = QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        // Uses an empty string when the fragment is gone or has no sqCheckProblemVo.
        jsonObject.put("id", weakReferenceFragment?.get()?.sqCheckProblemVo?.id ?: "")
        // Only the deduct_yes_rg button gives the first value; any other checked id gives the
        // second.
        val deduct =
            if (rgDeduct != null && rgDeduct!!.checkedRadioButtonId == R.id.deduct_yes_rg)
                "维持"
            else
                "撤销"
        val reviewReason = mEditBz?.text?.toString() ?: ""
        jsonObject.put("ductionGrade", deduct)
        jsonObject.put("reviewUserId", currentCimsUserSignature?.url ?: "")
        jsonObject.put("reviewReason", reviewReason)
        val jsonArray = JSONArray()
        // Each URL becomes one object carrying its name, type and URL under two key pairs, so two
        // attachments give an array of two objects.
        handleLogAttachRvAdapter?.datas?.forEach { fileUrl ->
            val fiName = FileUtils.getFileNameFromUrl(fileUrl)
            val fiType = FileUtils.getFileType(fileUrl)
            val item = JSONObject().apply {
                put("fiName", fiName)
                put("fiType", fiType)
                put("fiUrl", fileUrl)
                put("name", fiName)
                put("url", fileUrl)
            }
            jsonArray.put(item)
        }
        // reviewFiles is sent as a JSON-encoded string rather than a nested array, and as JSON
        // null when there are no attachments.
        jsonObject.put("reviewFiles", if (jsonArray.length() > 0) jsonArray.toString() else JSONObject.NULL)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_reviewObjection)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                // The fragment gets the same deduct, reason and file list that were posted, and
                // then the dialog closes.
                override fun onSuccess(result: Any?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    weakReferenceFragment?.get()?.saveReviewObjectionLog(
                        deduct,
                        reviewReason,
                        handleLogAttachRvAdapter?.getDatas() ?: emptyList()
                    )
                    dismiss()
                }

                // After the base handler runs, only the loading dialog is closed, so the entered
                // values stay for a retry.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Shows first, because the dialog was hidden when the signature list opened. The chosen
     * signature then replaces any one preselected from loadSignList.
     */
    fun updateSign(cimsUserSignature: CimsUserSignature) {
        show()
        currentCimsUserSignature = cimsUserSignature
        loadSelectSignPic(cimsUserSignature)
        mImgSingResult?.visibility = View.VISIBLE
        mTxtAddSign?.visibility = View.GONE
    }

    /**
     * Requests page 1 with up to 1000 signatures, filtered by the uId of the user cached under
     * UserInfo/cimsUser.
     */
    fun loadSignList() {
        val jsonObject = JSONObject()
        val jsonCondition = JSONObject()
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 1000)
        val mUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        jsonCondition.put("uId", mUser.uId)
        jsonObject.put("condition", jsonCondition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any) {
                    // The UI changes only when the response is JSON containing page.records; any
                    // other shape is silently ignored.
                    if (JSONUtil.isJson(t.toString())) {
                        val json = JSONUtil.parseObj(t)
                        if (json.containsKey("page")) {
                            val page = json.getJSONObject("page")
                            if (page!!.containsKey("records")) {
                                val records = page.getJSONArray("records").toString()
                                val list: List<CimsUserSignature> = Gson().fromJson(
                                    records,
                                    object : TypeToken<List<CimsUserSignature?>?>() {}.type
                                )
                                // An empty list hides the signature image and shows the
                                // add-signature text instead.
                                if (list.isNotEmpty()) {
                                    // 使用列表中的第一条签名
                                    currentCimsUserSignature = list[0]
                                    loadSelectSignPic(list[0])
                                    mImgSingResult?.visibility = View.VISIBLE
                                    mTxtAddSign?.visibility = View.GONE
                                } else {
                                    mImgSingResult?.visibility = View.GONE
                                    mTxtAddSign?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Does nothing if the image view is missing; the same drawable serves as placeholder and error
     * image.
     */
    private fun loadSelectSignPic(cimsUserSignature: CimsUserSignature) {
        if (mImgSingResult != null) {
            val resourceOld: Int = R.drawable.icon_load_default_rectangle_1
            Glide.with(context).load(cimsUserSignature.url)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(resourceOld)
                        .error(resourceOld)
                )
                .into(mImgSingResult!!)
        }
    }

    /**
     * Appends to the existing attachments rather than replacing them, then shows the dialog again
     * after picking.
     */
    fun updatePicList(fileList: List<String>) {
        handleLogAttachRvAdapter?.addData(fileList)
        show()
    }
}
