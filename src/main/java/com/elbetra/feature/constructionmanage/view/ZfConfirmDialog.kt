/*
 * Dialog that collects a yes/no radio choice and a free-text remark for one Construction and posts
 * them to the server as a PASS_REPORT action. The constructor stores the construction, inflates
 * the layout, sizes the window and wires the cancel and confirm buttons. Confirm runs doAction,
 * which builds a JSON body from the construction id, the remark, the cached user and org, and the
 * radio choice, then sends it with XHttp. On success it broadcasts UpdateDetailBean over EventBus,
 * calls back() on the fragment given to attachFragment, and dismisses. On error it shows a toast
 * and the dialog stays open.
 */
package com.elbetra.feature.constructionmanage.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.base.http.subscriber.result.CustomApiResult
import com.elbetra.config.ServerInfo
import com.elbetra.feature.constructionmanage.entiy.Construction
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean
import com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class ZfConfirmDialog(
    context: Context,
    themeResId: Int, construction: Construction
) : Dialog(context, themeResId) {

    /**
     * Held weakly so an open dialog or pending request does not keep the fragment alive; back()
     * runs only if the fragment still exists.
     */
    var weakReferenceFragment: WeakReference<NewConstructionFragment>? = null
    private var tipDialog: QMUITipDialog? = null

    /**
     * Call this before the user confirms, otherwise a successful request dismisses the dialog
     * without navigating the fragment back.
     */
    fun attachFragment(baseQMUIFragment: NewConstructionFragment){
        weakReferenceFragment = WeakReference(baseQMUIFragment)
    }

    var mEditKeyword: EditText? = null
    var mRbJJNo: RadioButton? = null
    var mRbJJYes: RadioButton? = null
    var mEditBz: EditText? = null
    var mEditFileName: EditText? = null
    var construction: Construction? = null


    /**
     * The constructor parameter shadows the property, so it is copied here before initView builds
     * the views.
     */
    init {
        this.construction = construction
        initView(context)
    }

    private fun initView(context: Context) {
        val holder: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_zf_confirm, null)
        holder.background.setAlpha(255)
        setContentView(holder)
        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val create_title = holder.findViewById<TextView>(R.id.title_tv)
        holder.findViewById<TextView>(R.id.safety_learn_comments_input_btn_cancel)
            .setOnClickListener { dismiss() }
        holder.findViewById<TextView>(R.id.safety_learn_comments_input_btn_sure).setOnClickListener {
            doAction()
        }

        mRbJJYes = holder.findViewById<RadioButton>(R.id.zf_confirm_jj_yes_rb)
        mRbJJNo = holder.findViewById<RadioButton>(R.id.zf_confirm_jj_no_rb)
        mEditBz = holder.findViewById<EditText>(R.id.problem_add_edit_bz_ed)

        // The "no" option starts checked, so doAction sends jjqrStatus 0 unless the user picks
        // "yes".
        mRbJJNo?.isChecked = true


        // 外部可触摸，所以设置为true
        setCanceledOnTouchOutside(true)
        // The menu key also dismisses the dialog; returning false leaves every key, including
        // back, to the default Dialog handling.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        }

    }

    private fun doAction() {

        val paramsMap = JSONObject()
        // Falls back to a fresh DetailUser when nothing is cached; its user and org may then be
        // null, and the null checks below leave out those fields.
        var sUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser

        var u = sUser.user
        val org = sUser.org

        try {
            paramsMap.put("id", construction?.id)
            paramsMap.put("action", "PASS_REPORT")
            paramsMap.put("reason", mEditBz?.getText().toString())

            val dataJson = JSONObject()
            if (u != null) {
                dataJson.put("pubUser", u.getuNickname())
                dataJson.put("userId", u.getUId())

            }



            if (org != null) {
                dataJson.put("pubOrg", org.getoName())
                dataJson.put("pubOrgId", org.getoId())
            }


            // Only two values are ever sent: 10 when "yes" is checked, otherwise 0.
            if (mRbJJYes?.isChecked() == true)
                dataJson.put("jjqrStatus", 10)
            else
                dataJson.put("jjqrStatus", 0)


            // These three fields are sent with the same values on every request, whatever the user
            // enters.
            dataJson.put("gsqr", true)
            dataJson.put("ifqr", true)
            dataJson.put("manageState", "执法未确认")

            paramsMap.put("data", dataJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val observable =
            XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_doAction).upJson(paramsMap.toString())

        val jsonCallBack: TipRequestCallBack<Any> =
            object : TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any) {
                    // Other screens subscribed to UpdateDetailBean refresh before this dialog
                    // closes.
                    EventBus.getDefault().post(UpdateDetailBean())

                    weakReferenceFragment?.get()?.back()

                    dismiss()
                }


                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败")
                }

            }
        // The proxy parses the response as CustomApiResult and passes the result to jsonCallBack's
        // onSuccess or onError.
        observable.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(jsonCallBack) {

        })

    }

    companion object {
        const val TAG = "tjl"
    }
}
