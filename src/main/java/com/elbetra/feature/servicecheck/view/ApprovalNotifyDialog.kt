/*
 * Shows an approval dialog where the user picks a signature and writes a remark, then records an
 * approve or reject decision on an audit entry. Building the dialog inflates the layout and wires
 * the buttons. It then starts loadSignList, which fetches the user's signatures and preselects the
 * first. The owning fragment is attached later through attachFragment and held weakly. When that
 * fragment's entry has checkProjectType "3", the buttons hand the decision back to the fragment.
 * Otherwise reqBaseNotify posts it to the server and, on success, asks the fragment to save a log.
 * The sign-edit row hides this dialog while the signature list is open, and updateSign shows it
 * again with the chosen signature.
 */
package com.elbetra.feature.servicecheck.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.servicecheck.fragment.review.ApprovalNotifyFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference

import org.json.JSONObject

open class ApprovalNotifyDialog : Dialog {
    private var mBtnOkStr: String? = null
    private var mBtnCancelStr: String? = null
    private var tipDialog: QMUITipDialog? = null
    /**
     * Held weakly so the dialog does not keep the fragment alive. Each use goes through get(), and
     * a null result skips the fragment-side step.
     */
    private var weakReferenceFragment: WeakReference<ApprovalNotifyFragment>? = null
    var mImgSingResult: ImageView? = null
    /**
     * Set by loadSignList, which picks the first record, or by updateSign. reqBaseNotify refuses
     * to post while this is null.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    var mTxtAddSign: TextView? = null
    var mEditBz: EditText? = null
    var mLinSingEdit: LinearLayout? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * The labels must be stored before initView runs, because initView copies them onto the
     * buttons. The other two constructors leave both labels null.
     */
    constructor(
        context: Context,
        themeResId: Int,
        mBtnOkStr: String?,
        mBtnCancelStr: String?
    ) : super(context, themeResId) {
        this.mBtnOkStr = mBtnOkStr
        this.mBtnCancelStr = mBtnCancelStr
        initView(context)
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    /**
     * Until this is called, the type "3" branch never runs, and the request body sends "" as the
     * id.
     */
    fun attachFragment(baseQMUIFragment: ApprovalNotifyFragment) {
        this.weakReferenceFragment = WeakReference<ApprovalNotifyFragment>(baseQMUIFragment)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_service_check_approval_notify, null)
        // Alpha ranges from 0 to 255, so this makes the layout background fully opaque.
        view.background.alpha = 255
        setContentView(view)

        // A constructed Dialog has a window here; the !! would throw if it did not.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.CENTER)

        // The dialog spans the full screen width, and its height follows the content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        // The keyboard starts hidden, and the window resizes when the keyboard opens so the remark
        // field stays visible.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        //取消
        val cancelView = view.findViewById<TextView>(R.id.safety_learn_comments_input_btn_cancel)
        cancelView.setOnClickListener {
            // For type "3" entries, the fragment takes the reject with the remark text. The dialog
            // is only hidden, so the same instance can be shown again. Any other type posts
            // checkStatus 20 here.
            if (weakReferenceFragment?.get() != null && TextUtils.equals("3", weakReferenceFragment!!.get()!!.apiAuditListResultEntity?.checkProjectType)) {
                weakReferenceFragment!!.get()!!.nav2AcceptOrDeny(false, mEditBz?.text.toString())
                hide()
            } else {
                reqRejectNotify()
            }
        }

        //确定
        val safeView = view.findViewById<TextView>(R.id.safety_learn_comments_input_btn_sure)
        safeView.setOnClickListener {
            // This mirrors the cancel button: type "3" hands an accept to the fragment, and any
            // other type posts checkStatus 10.
            if (weakReferenceFragment?.get() != null && TextUtils.equals("3", weakReferenceFragment!!.get()!!.apiAuditListResultEntity?.checkProjectType)) {
                weakReferenceFragment!!.get()!!.nav2AcceptOrDeny(true, mEditBz?.text.toString())
                hide()
            } else {
                reqApprovalNotify()
            }
        }

        // The labels come from the constructor, so they are null unless the four-argument
        // constructor was used.
        cancelView.text = mBtnCancelStr
        safeView.text = mBtnOkStr

        mImgSingResult = view.findViewById<ImageView>(R.id.notify_list_add_sign_result_img)
        mTxtAddSign = view.findViewById<TextView>(R.id.notify_list_add_sign_txt)
        mEditBz = view.findViewById<EditText>(R.id.notify_list_add_bz_ed)
        mLinSingEdit = view.findViewById<LinearLayout>(R.id.notify_list_add_sign_edit_lin)

        mTxtAddSign?.setOnClickListener { weakReferenceFragment?.get()?.nav2AddSign() }
        // Opens an image browser on a one-item list holding the signature URL, or "" when the URL
        // is null. It does nothing until a signature is selected.
        mImgSingResult?.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val list: ArrayList<String> = arrayListOf()
                list.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(weakReferenceFragment?.get(), null, list, 0)
            }
        }
        // The dialog is hidden rather than dismissed, so updateSign can show the same instance
        // with the choice made in the signature list.
        mLinSingEdit?.setOnClickListener {
            hide()
            SignListFragment.showChooseSignFragmentForResult(weakReferenceFragment?.get(), null)
        }

        setCanceledOnTouchOutside(true)
        // The menu key dismisses the dialog. Returning false leaves every key, including back, to
        // its default handling.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        }

        // The fetch starts during construction, before attachFragment can have run, so it does not
        // depend on the fragment.
        loadSignList()
    }

    companion object {
        const val TAG = "tjl"
    }

    private fun reqRejectNotify() {
        // Status 20 means reject. reqBaseNotify reports the decision as approved only when the
        // status is 10.
        reqBaseNotify(20)
    }

    private fun reqApprovalNotify() {
        reqBaseNotify(10)
    }

    /**
     * The method checks for a signature, shows a loading tip, posts the JSON body and then settles
     * the result. For example, approving with the remark "ok" sends checkStatus 10 and
     * checkAuditReason "ok", then calls saveApprovalLog(true, "ok").
     */
    private fun reqBaseNotify(checkStatus: Int){
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        val body = JSONObject()
        // The id falls back to "" when no fragment is attached or the fragment has no audit
        // entity.
        body.put("id", weakReferenceFragment?.get()?.apiAuditListResultEntity?.id ?: "")
        body.put("checkStatus", checkStatus)
        // The auditor id comes from the selected signature's usId, not from the cached user.
        body.put("checkAuditUserId", currentCimsUserSignature?.usId ?: "")
        body.put("checkAuditReason", mEditBz?.text?.toString() ?: "")
        (XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_audit)
            .upJson(body.toString()) as PostRequest).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    weakReferenceFragment?.get()?.saveApprovalLog(checkStatus == 10,mEditBz?.text?.toString()?:"")
                    // On success the dialog is dismissed, not hidden, which ends this decision.
                    this@ApprovalNotifyDialog.dismiss()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // On failure the dialog stays open with its signature and remark intact, so
                    // the user can press the button again.
                    MyToastUtil.showShort(this@ApprovalNotifyDialog.context, e?.detailMessage)

                }
            })
    }


    /**
     * Receives the signature chosen in the list and replaces the current selection. It calls
     * show() first because the sign-edit row hid the dialog.
     */
    fun updateSign(cimsUserSignature: CimsUserSignature) {
        show()

        currentCimsUserSignature = cimsUserSignature
        loadSelectSignPic(cimsUserSignature)
        mImgSingResult?.visibility = View.VISIBLE
        mTxtAddSign?.visibility = View.GONE
    }

    /**
     * 加载签名列表，有签名时默认选中第一个
     */
    fun loadSignList() {
        val body = JSONObject()
        val condition = JSONObject()
        body.put("pageNumber", 1)
        // Page 1 with size 1000 asks for everything in one call, but only the first record is
        // used.
        body.put("pageSize", 1000)
        // A CimsUser must already be cached under "cimsUser". If it is missing, the non-null cast
        // throws.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        body.put("condition", condition)
        (XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(body.toString()) as PostRequest).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The response must be JSON shaped as {"page":{"records":[...]}}. If any level
                    // is missing, the views are left as they were.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val jsonObjectPage = jsonObject.getJSONObject("page")
                            if (jsonObjectPage.containsKey("records")) {
                                val str = jsonObjectPage.getJSONArray("records").toString()
                                val mCimsUserSignatureList = Gson().fromJson<List<CimsUserSignature>>(
                                    str,
                                    object : TypeToken<List<CimsUserSignature>>() {}.type
                                )
                                // A non-empty list preselects its first record. An empty list
                                // shows the add-sign prompt and leaves any current selection in
                                // place.
                                if (mCimsUserSignatureList.isNotEmpty()) {
                                    val cimsUserSignature = mCimsUserSignatureList[0]
                                    currentCimsUserSignature = cimsUserSignature
                                    loadSelectSignPic(cimsUserSignature)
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

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * 加载签名图片
     *
     * @param cimsUserSignature 要显示的签名
     */
    private fun loadSelectSignPic(cimsUserSignature: CimsUserSignature) {
        // The placeholder and the error image use the same drawable, so a failed load looks like a
        // pending one.
        if (mImgSingResult != null) {
            Glide.with(context)
                .load(cimsUserSignature.url)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                )
                .into(mImgSingResult!!)
        }
    }
}
