/*
 * Lets the user edit a shared file's or folder's name and keyword and, for folders, see and change
 * the organisations and users that manage it, then saves the changes with a POST. Construction
 * with a ShareFile inflates the layout and fills in the fields. For a folder with manager type "1"
 * or "2", it also fetches the association list from the server and splits it into orgList and
 * userList. Tapping the manager row hands both lists as JSON strings to the fragment set by
 * attachFragment and hides the dialog; the fragment can pass edited lists back through
 * updateManList. Confirming writes the edits into the ShareFile, serialises it with Gson, and on
 * success posts RefreshShareFileEvent and dismisses.
 */
package com.elbetra.feature.doccenter.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.event.RefreshShareFileEvent
import com.elbetra.feature.doccenter.fragment.ShareFileFragment
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.patrolchat.R
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class ShareFileEditFileDialog : Dialog {
    var mTxtOrgCount: TextView? = null
    var mTxtUserCount: TextView? = null
    var mRbMany: RadioButton? = null
    var mRbOnlyOne: RadioButton? = null
    var mLlManList: LinearLayout? = null
    var mEditKeyword: EditText? = null
    var mEditFileName: EditText? = null
    private var tipDialog: QMUITipDialog? = null
    private var shareFile: ApiShareFileListResultEntity.ShareFile? = null
    /**
     * Held weakly, so the dialog does not keep the fragment reachable; if it was never attached or
     * has been collected, tapping the manager row does nothing.
     */
    private var weakReferenceFragment: WeakReference<ShareFileFragment>? = null

    /*选择的机构与人员列表*/
    private var orgList = JSONArray()
    /**
     * Both arrays hold the JSONObjects from the server's association list, where type 1 marks an
     * organisation and type 2 a user, and showListDialog reads each object's "fname". reqFileInfo
     * and updateManList replace their contents; reqBaseNotify reads them.
     */
    private var userList = JSONArray()
    fun attachFragment(baseQMUIFragment: ShareFileFragment) {
        weakReferenceFragment = WeakReference<ShareFileFragment>(baseQMUIFragment)
    }

    /**
     * shareFile is assigned before initView because initView reads it to fill the fields, set the
     * title and decide which sections to show.
     */
    constructor(context: Context, themeResId: Int, t: ApiShareFileListResultEntity.ShareFile) : super(
        context,
        themeResId
    ) {
        shareFile = t
        initView(context)
    }

    /**
     * This constructor leaves shareFile null, so the fields start empty, the manager sections stay
     * hidden, and confirming returns without sending anything.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_share_file_edit_file, null)
        view.background.alpha = 255
        setContentView(view)
        val window = window!!
        //设置弹出位置
        window.setGravity(Gravity.CENTER)
        //设置对话框大小
        window.setLayout(-1, -2)
        //设置弹出动画
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        // The keyboard starts hidden, and the window resizes when it appears so the edit fields
        // stay reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val title = view.findViewById<TextView>(R.id.title_tv)
        val mTitleNameCancel = view.findViewById<TextView>(R.id.safety_learn_comments_input_btn_cancel)
        mTitleNameCancel.setOnClickListener { dismiss() }
        val mTitleNameSure = view.findViewById<TextView>(R.id.safety_learn_comments_input_btn_sure)
        mTitleNameSure.setOnClickListener { v: View? -> reqBaseNotify() }
        mEditFileName = view.findViewById(R.id.notify_list_add_sign_txt)
        mEditKeyword = view.findViewById(R.id.share_file_keyword_edit)
        mEditFileName?.setText(shareFile?.fileName ?: "")
        mEditKeyword?.setText(shareFile?.keyWord ?: "")

        /*管理人员列表处理*/
        val manTypeLl = view.findViewById<LinearLayout>(R.id.man_type_ll)
        mRbOnlyOne = view.findViewById(R.id.man_type_only_one_rb)
        mRbMany = view.findViewById(R.id.man_type_many_rb)
        mLlManList = view.findViewById(R.id.man_list_ll)
        mTxtOrgCount = view.findViewById(R.id.choose_org_count_tv)
        mTxtUserCount = view.findViewById(R.id.choose_user_count_tv)
        // Both manager sections start hidden and can only be revealed by the folder branch below,
        // so a plain file never shows them.
        mLlManList?.visibility = View.GONE
        manTypeLl.visibility = View.GONE
        // For example, a folder with folderType 0 and manager type "2" shows the radio row, checks
        // "many", shows the list row and loads it. Type "0" checks "only one" and keeps the list
        // hidden. Any other value leaves neither button checked. The buttons are then disabled so
        // the type cannot be changed here.
        if (shareFile?.fileDir == true) {
            if (shareFile?.folderType == 0) {
                manTypeLl.visibility = View.VISIBLE
            }
            when (shareFile?.manangerType) {
                "1", "2" -> {
                    mLlManList?.visibility = View.VISIBLE
                    mRbMany?.isChecked = true
                    /*获取管理人员列表*/
                    reqFileInfo()
                }
                "0" -> mRbOnlyOne?.isChecked = true
            }
            mRbOnlyOne?.isEnabled = false
            mRbMany?.isEnabled = false
        }
        // Inside the nested run blocks, this@run is the fileId. The dialog is hidden rather than
        // dismissed, so this same instance and its lists survive and can be shown again after the
        // fragment calls updateManList.
        mLlManList?.setOnClickListener {
            shareFile?.run {
                fileId?.run {
                    weakReferenceFragment?.get()?.apply {
                        this.nav2ManageListSetting(this@run, orgList.toString(), userList.toString())
                        this@ShareFileEditFileDialog.hide()
                    }
                }
            }
        }
        mTxtOrgCount?.setOnClickListener { showListDialog(orgList) }
        mTxtUserCount?.setOnClickListener { showListDialog(userList) }
        title.text = if (shareFile?.fileDir == true) "修改文件夹" else "修改文件"
        setCanceledOnTouchOutside(true)
        // The menu key dismisses the dialog. Returning false leaves every key, the menu key
        // included, to the default handling.
        setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            false
        }
    }

    /**
     * Hides this dialog while a CommonDictOptionsDialog lists each entry's "fname" ("" if absent,
     * non-object entries skipped). The dismiss listener shows this dialog again, and tapping an
     * option dismisses the list, so either way control returns here.
     */
    private fun showListDialog(list: JSONArray) {
        hide()
        val dialog = CommonDictOptionsDialog(context, R.style.Custom_share_Dialog)
        val arr = ArrayList<String>().apply {
            list.forEach {
                if(it is JSONObject){
                    val fname = it.getStr("fname","")
                    this.add(fname)
                }
            }
        }
        dialog.setOnDismissListener {
            show()
        }
        dialog.loadCommonOptions(arr)
        dialog.setOptionClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //获取文件管理人员列表
    private fun reqFileInfo() {
        // The request body is {"id": fileId}; with no shareFile the id is null.
        val paramJson = org.json.JSONObject()
        paramJson.put("id", shareFile?.fileId)
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_info)
            .upJson(paramJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(result: Any?) {
                    // Only a JSON result whose entity.associationOrgId is a string holding a JSON
                    // array changes anything; any other shape leaves the lists and counts as they
                    // were.
                    if(JSONUtil.isJson(result?.toString() )){
                        val jsonObject = JSONUtil.parseObj(result)
                        jsonObject.let {
                            if(jsonObject.containsKey("entity")){
                                val entity = jsonObject.getJSONObject("entity")
                                if(entity?.containsKey("associationOrgId") == true){
                                    val associationOrgId = entity.getStr("associationOrgId","")
                                    if(JSONUtil.isJsonArray(associationOrgId)){
                                        val associationArr = JSONUtil.parseArray(associationOrgId)
                                        // The lists are cleared only after the array has parsed.
                                        // For example, entries with types 1, 2 and 2 give one
                                        // organisation and two users. Entries with another type,
                                        // or no type (read as 0), are dropped.
                                        orgList.clear()
                                        userList.clear()
                                        associationArr.forEach {
                                            if(it is JSONObject){
                                                val type = it.getInt("type",0)
                                                if(type == 1){
                                                    orgList.put(it)
                                                }else if(type == 2){
                                                    userList.put(it)
                                                }
                                            }
                                        }
                                        mTxtOrgCount?.text = "已选择机构：${orgList.size}"
                                        mTxtUserCount?.text = "已选择人员：${userList.size}"
                                    }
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

    private fun reqBaseNotify() {
        // Without a ShareFile there is nothing to save, so no request or loading tip is started.
        shareFile ?: return
        shareFile!!.apply {
            // The edits are written straight into the ShareFile object that was passed in, before
            // the request is sent, so they remain in it even if the save fails.
            fileName = mEditFileName?.text?.toString() ?: ""
            keyWord = mEditKeyword?.text?.toString() ?: ""
            // A folder loaded with "2" checks the many button and keeps "2" when saved. With
            // neither button checked, as for a plain file, "" is sent.
            manangerType = when {
                mRbOnlyOne?.isChecked == true -> {
                    "0"
                }
                mRbMany?.isChecked == true -> {
                    if (manangerType == "2") "2" else "1"
                }
                else -> ""
            }
            // associationOrgId is rebuilt only when the list row is visible, that is, for a folder
            // loaded with manager type "1" or "2"; otherwise the value already in the ShareFile is
            // sent unchanged.
            if(mLlManList?.visibility == View.VISIBLE){
                //把登录人员也算管理人员
                val finalJsonAry = JSONArray()
                // The logged-in user comes first as {"userId": ...}, followed by the organisations
                // and then the users. For example, one organisation and two users give a
                // four-element array.
                val loginUser = JSONObject().apply {
                    // The current user is read from the ACache store "UserInfo" under the key
                    // "detailUser".
                    val cache = ACache.get("UserInfo")
                    val user = cache.getSerializable("detailUser") as DetailUser
                    this.set("userId",user.user.uId)
                }
                finalJsonAry.add(loginUser)
                finalJsonAry.addAll(orgList)
                finalJsonAry.addAll(userList)
                associationOrgId = finalJsonAry.toString()
            }
        }
        // The loading tip stays up until one of the two callbacks below closes it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val gson = Gson()
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_saveOrUpdate)
            .upJson(gson.toJson(shareFile))
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                // On success the tip closes, listeners are told to refresh the share file list,
                // and the dialog is closed.
                override fun onSuccess(result: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }

                    //修改文件成功
                    EventBus.getDefault().post(RefreshShareFileEvent())
                    dismiss()
                }

                // On error the base subscriber handles the exception and only the tip is closed,
                // so the dialog stays open with the user's edits for another try.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()

                    }
                }
            })
    }

    /**
     * Each argument is handled on its own: a string that is not a JSON array leaves that list and
     * its count label untouched, while "[]" empties the list and shows a count of 0.
     */
    fun updateManList(orgListJson:String,userListJson:String){
        if(JSONUtil.isJsonArray(orgListJson)){
            JSONUtil.parseArray(orgListJson).apply {
                orgList.clear()
                orgList.addAll(this)
                mTxtOrgCount?.text = "已选择机构：${orgList.size}"
            }
        }
        if(JSONUtil.isJsonArray(userListJson)){
            JSONUtil.parseArray(userListJson).apply {
                userList.clear()
                userList.addAll(this)
                mTxtUserCount?.text = "已选择人员：${userList.size}"
            }
        }
    }
    companion object {
        const val TAG = "tjl"
    }
}
