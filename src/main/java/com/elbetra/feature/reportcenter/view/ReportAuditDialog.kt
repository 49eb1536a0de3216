/*
 * Shows a centered dialog where the user approves or sends back one record's audit. initView
 * inflates the layout, fills the reviewer name and phone from the cached user profile, and routes
 * both action texts into one path. That path checks the required fields, asks for confirmation in
 * a second dialog, then posts a JSON body with fdmId, the audit code and the operator fields. On
 * success the dialog closes and the finish listener receives an empty string. On error a toast
 * shows the message and the dialog stays open. Call setFdmId before the user acts, or the request
 * carries an empty id.
 */
package com.elbetra.feature.reportcenter.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.config.ServerInfo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

class ReportAuditDialogKt : Dialog {
    private var mContext: Context? = null

    /**
     * Both constructors call initView, so every lateinit view field is bound before the dialog can
     * be shown.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themdid: Int) : super(context, themdid) {
        initView(context)
    }

    private lateinit var mEdShr: EditText
    private lateinit var mEdShdh: EditText
    private lateinit var mEdShyj: EditText
    private lateinit var mTxtShtg: TextView
    private lateinit var mTxtShth: TextView
    private lateinit var sureCancelDialog: SureCancelDialog
    private lateinit var tipDialog: QMUITipDialog
    fun initView(context: Context) {

        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent drops the root's layout params, so the window size is set
        // explicitly below instead.
        val view = inflater.inflate(R.layout.report_audit_dialog, null)
        // Alpha 255 makes the inflated background fully opaque.
        view.background.alpha = 255

        setContentView(view)
        val window = getWindow()

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // allow the soft keyboard to show for the input fields
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        mTxtShtg = view.findViewById<TextView>(R.id.rc_audit_shtg_txt)
        mTxtShth = view.findViewById<TextView>(R.id.rc_audit_shth_txt)

        mEdShr = view.findViewById<EditText>(R.id.rc_audit_shr_ed)
        mEdShdh = view.findViewById<EditText>(R.id.rc_audit_shdh_ed)

        mEdShyj = view.findViewById<EditText>(R.id.rc_audit_shyj_ed)

        setCanceledOnTouchOutside(true)
        // Only the MENU key closes the dialog here. Returning false lets every key, including
        // back, keep its default handling.
        setOnKeyListener { dialogInterface, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_MENU)
                dialogInterface.dismiss()
            false
        }

        // Falls back to a new DetailUser when no profile is cached under this key.
        val user: CimsUser = (ACache.get("UserInfo").getSerializable(
            "detailUser",
            DetailUser()
        ) as DetailUser).user
        // A null nickname or phone leaves the field empty, and validation then blocks submission
        // until the user types a value.
        mEdShr.setText(user.getuNickname() ?: "")
        mEdShdh.setText(user.getuPhone() ?: "")

        inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The shth text sends the record back (false), and the shtg text approves it (true).
        mTxtShth.setOnClickListener {
            doFlowBackDialogNotice(false)
        }
        mTxtShtg.setOnClickListener {
            doFlowBackDialogNotice(true)
        }
    }

    private var isEdit = false
    private lateinit var inputMethodManager: InputMethodManager

    private var fdmId: String = ""
    /**
     * A null id is ignored, so any previously set id is kept.
     */
    fun setFdmId(fdmId: String?) {
        if (null != fdmId)
            this.fdmId = fdmId
    }

    /**
     * Reviewer and phone are always required, but the opinion is required only when sending back.
     * Each failed check shows a toast and returns before any confirmation appears.
     */
    private fun doFlowBackDialogNotice(isPass: Boolean) {
        if (mEdShr.text.toString().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请输入审核人")
            return
        }
        if (mEdShdh.text.toString().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请输入审核电话")
            return
        }
        if (!isPass) {
            if (mEdShyj.text.toString().isEmpty()) {
                MyToastUtil.showShort(getContext(), "请输入审核意见")
                return
            }
        }
        // Kept in a field so its own sure listener can dismiss it.
        sureCancelDialog = SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog)
            .setTitle("提示")
            .setTxtSure("确认")
            .setTxtCancel("取消")
            .setContent("请确认是否审核" + (if (isPass) "通过" else "退回") + "！")
            .setOnSureClickListener {

                sureCancelDialog.dismiss()
                // The confirmation closes first, so only the loading tip is visible during the
                // request.
                doFlowBack(isPass)
            }
        sureCancelDialog.show()
    }

    /**
     * Defaults to a no-op, so onSuccess can call it even when no listener was set.
     */
    var linsnter: (String) -> Unit = {}
    private fun doFlowBack(isPass: Boolean) {
        tipDialog = QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("请求中...")
            .create()
        tipDialog.show()

        var da_jsons = JSONObject()
        da_jsons.put("sdDataId", fdmId)
        // 2 = approved, 1 = sent back
        da_jsons.put("audit", if (isPass)  2 else 1 )
        da_jsons.put("notifyServiceName", "FormDataMainServiceImpl")

        var opeParm = JSONObject()
        opeParm.put("shOpeUser", mEdShr.text.toString())
        opeParm.put("shOpeUserPhone", mEdShdh.text.toString())
        // The opinion is sent even when it is empty on approval.
        opeParm.put("shOpeNote", mEdShyj.text.toString())
        da_jsons.put("opeParam", opeParm)

        (XHttp.post("${ServerInfo.SERVER_maintain_datastate_doFlow}") as PostRequest)
            .upJson(da_jsons.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(s: Any) {
                    if (tipDialog.isShowing)
                        tipDialog.dismiss()
                    MyToastUtil.showShort(getContext(), "请求成功")
                    // Runs the overridden dismiss, which hides the keyboard, before the listener
                    // is notified.
                    dismiss()
                    linsnter(
                        ""
                    )
                }

                override fun onError(e: ApiException?) {
                    // Keeps the base subscriber's error handling before this dialog's cleanup.
                    super.onError(e)
                    if (tipDialog.isShowing)
                        tipDialog.dismiss()
                    MyToastUtil.showShort(getContext(), "审核失败" + e?.message)
                }

            })
    }

    /**
     * Hides the soft keyboard using the reviewer field's window token. Cancel paths end here too,
     * because Dialog.cancel calls dismiss.
     */
    override fun dismiss() {
        inputMethodManager.hideSoftInputFromWindow(
            mEdShr.getWindowToken(),
            0
        )
        super.dismiss()
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setOnAuditFinishListener(e: (String) -> Unit) {
        this.linsnter = e
    }

}
