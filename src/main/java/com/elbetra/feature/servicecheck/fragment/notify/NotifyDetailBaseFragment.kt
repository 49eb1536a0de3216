/*
 * Shows one notice's detail screen: the problems attached to the notice, an attachment grid and
 * delete and send buttons. Subclasses supply the notice id and the project type. initContent
 * builds both adapters and starts an automatic pull-to-refresh, which calls loadData(true) to
 * fetch the problem list into the problem adapter. Button visibility is cut down twice: once by
 * three stored permission flags, and again when the first loaded problem's review org differs from
 * the user's department. Deleting goes through a confirmation dialog and a loading dialog, then
 * closes the screen and posts RefreshNoticeEventBean over EventBus.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.feature.servicecheck.fragment.adapter.WtqdBaseRvAdapter
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Abstract base. Concrete subclasses provide the notice id and the project type that select
 * request parameters. It inherits file-pick handling from BasePickAttachFragment.
 */
abstract class NotifyDetailBaseFragment : BasePickAttachFragment() {

    @BindView(R.id.notify_zg_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.sign_company_name_tv)
    lateinit var mTxtSignCompanyName: TextView

    @BindView(R.id.sign_status_tv)
    lateinit var mTxtSignStatus: TextView

    @BindView(R.id.sign_user_tel_tv)
    lateinit var mTxtUserTel: TextView

    @BindView(R.id.sign_sign_time)
    lateinit var mTxtSignTime: TextView

    @BindView(R.id.sign_notice_time)
    lateinit var mTxtNoticeTime: TextView

    @BindView(R.id.sign_reply_content)
    lateinit var mTxtReply: TextView


    @BindView(R.id.zg_notify_detail_problem_rv_list)
    lateinit var mRvListProblem: RecyclerView

    @BindView(R.id.zg_notify_detail_problem_no_data_txt)
    lateinit var mTxtProblemNoData: TextView


    @BindView(R.id.zg_notify_detail_attach_rv_list)
    lateinit var mRvListAttach: RecyclerView

    @BindView(R.id.zg_notify_detail_attach_no_data_txt)
    lateinit var mTxtAttachNoData: TextView

    @BindView(R.id.notify_detail_del_btn)
    lateinit var mBtnDel: Button

    @BindView(R.id.notify_detail_send_btn)
    lateinit var mBtnSend: Button

    /**
     * Problem list adapter; null until initContent runs. loadData reaches it through safe calls.
     */
    internal var wtqdRvAdapter: WtqdBaseRvAdapter? = null
    /**
     * Attachment grid adapter; null until initContent runs. It is filled by loadImgFromCkFile.
     */
    var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null

    @BindView(R.id.notify_zg_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    /**
     * Cached pixel width of the attachment list; 0 means it has not been measured yet.
     */
    private var widthX = 0

    /**
     * Loading dialog shown while a delete request is in flight.
     */
    private var tipDialog: QMUITipDialog? = null


    override fun onCreateViewPlus(): View =
        LayoutInflater.from(context).inflate(R.layout.fragment_zg_notify_detail, null);


    abstract fun getCurrentProblemListUrl(): String

    abstract fun getCheckType(): String

    /**
     * Project type code: "5", "6" or "7" picks the id key sent by loadData. It is also handed to
     * the problem adapter.
     */
    abstract fun getCheckProjectType(): String

    /**
     * Notice id, sent as "id" when deleting and as the type-specific key when loading problems.
     */
    abstract fun getCurrentNotifyItemId(): String


    /**
     * Expects a JSON array of objects, reads each object's "url" (default "") and "fiName"
     * (default "default.jpg"), and replaces the grid contents with the urls. For example,
     * [{"url":"a"},{"url":"b"}] gives two cells and hides the no-data text. "[]" empties the grid
     * and shows the text. Input that is not a JSON array leaves the grid untouched.
     */
    fun loadImgFromCkFile(ckFile: String) {
        if (JSONUtil.isJsonArray(ckFile)) {
            val jsonArray = JSONUtil.parseArray(ckFile)
            val dataList = ArrayList<String>()
            val nameList = ArrayList<String>()
            for (i in 0 until jsonArray.size) {
                val jsonObject = jsonArray.getJSONObject(i)
                val fileUrl = jsonObject.getStr("url", "")
                val fiName = jsonObject.getStr("fiName", "default.jpg")
                dataList.add(fileUrl)
                nameList.add(fiName)
            }

            // Clearing first makes repeated calls replace the grid rather than append to it.
            handleLogAttachRvAdapter?.clearAll()
            handleLogAttachRvAdapter?.addData(dataList)
            val datas = handleLogAttachRvAdapter?.datas
            // A missing adapter counts as zero items, so the no-data text is shown.
            val tsize = if (datas == null) 0 else datas.size
            mTxtAttachNoData.visibility = if (tsize > 0) View.GONE else View.VISIBLE
        }
    }

    private var sureCancelDialog: SureCancelDialog? = null

    override fun initContent() {

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setOnRefreshListener { this.loadData(true) }
        // Starts a refresh after a 20 ms delay. The listener above turns it into loadData(true),
        // so the first load clears and fills the list.
        refreshLayout.autoRefresh(20);

        //问题列表
        val linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Both scroll directions are switched off, so the problem list does not scroll by itself.
        linearLayoutManager.setCanScrollVertically(false)
        linearLayoutManager.setCanScrollHorizontally(false)
        mRvListProblem.setLayoutManager(linearLayoutManager)
        val wtqdSqCheckProblemDataList = ArrayList<SqCheckProblemVo>()
        wtqdRvAdapter = WtqdBaseRvAdapter(requireContext(), wtqdSqCheckProblemDataList, false, this as BaseQMUIFragment, getCheckProjectType())
        // Tapping a problem opens its handling log fragment with the tapped item.
        wtqdRvAdapter!!.setOnItemClickListener { data, view, position ->
            //跳转详情
            ProblemHandleLogFragment.showProblemHandleLogFragment(this@NotifyDetailBaseFragment, data)
        }
        mRvListProblem.setAdapter(wtqdRvAdapter)


        //聊天附件列表
        val attachList = ArrayList<String>()
        // Attachments are laid out four per row.
        val returnGridLayoutManager = CustomGridLayoutManager(context, 4)
        mRvListAttach.setLayoutManager(returnGridLayoutManager)
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, attachList)
        handleLogAttachRvAdapter!!.setOnItemClickListener { item, view, position -> showDetail(item) }
        mRvListAttach.setAdapter(handleLogAttachRvAdapter)
        // A view's width is 0 until layout, so the first time it is read in a posted runnable and
        // cached in widthX. Later calls reuse the cached value.
        if (widthX == 0) {
            mRvListAttach.post(Runnable {
                val width = mRvListAttach.width
                if (width > 0) {
                    // left and right padding of the list, currently none
                    val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    handleLogAttachRvAdapter?.setWidth(width - padding)
                    widthX = width
                }
            })
        } else {
            val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - padding)
        }
        // Both lists are still empty here, so the no-data text starts visible.
        mTxtAttachNoData.visibility = if ((handleLogAttachRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE


        var isZdAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        var isZdzAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        var isGgjAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean

        // Buttons are hidden only when all three flags are false. Any single true flag keeps them,
        // unless updateHandlePermission hides them later.
        if (!isZdAuth && !isZdzAuth && !isGgjAuth) {
            mBtnDel.visibility = View.GONE
            mBtnSend.visibility = View.GONE
        }


        // Each click builds a new dialog. Confirming dismisses it before starting the delete
        // request.
        mBtnDel.setOnClickListener {

            //删除
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
                .setTitle("删除该条记录").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该通知单")
                .setOnSureClickListener { v ->
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }
                    reqDelNotify()
                }
                .setOnCancleClickListener { v -> }
            sureCancelDialog?.show()
        }

    }


    /**
     * Replaces any showing loading dialog with a new one, then posts {"id": notice id} to the
     * delete endpoint.
     */
    private fun reqDelNotify() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        if (tipDialog != null)
            tipDialog!!.show()

        val param = JSONObject()
        param.put("id", getCurrentNotifyItemId())
        (XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_deleteByNoticeId).upJson(param.toString()) as PostRequest)
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {

                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }

                    // On success, the screen closes and the refresh event lets other listeners
                    // reload their notice lists.
                    onBackPressed()
                    EventBus.getDefault().post(RefreshNoticeEventBean())

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)

                    // The toast is skipped when the fragment is detached; a null error or message
                    // shows an empty toast.
                    if (context != null)
                        MyToastUtil.showShort(context, if (e != null)e.message ?: "" else "")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()

                    }
                }
            })
    }


    /**
     * Hides both buttons when the cached user's department orgCode differs from the problem's
     * cpReviewOrgCode. It never shows them again. TextUtils.equals treats two nulls as equal.
     */
    internal fun updateHandlePermission(sqCheckProblemVo: SqCheckProblemVo?) {
        val acache = ACache.get("UserInfo")
        var detailUser = acache.getSerializable("detailUser", null) as DetailUser

        if (!TextUtils.equals(detailUser.dept.orgCode, sqCheckProblemVo?.cpReviewOrgCode)) {

            mBtnSend.visibility = View.GONE
            mBtnDel.visibility = View.GONE
        }
    }


    /**
     * The only call in this file passes isRefresh = true, through the refresh listener.
     */
    private fun loadData(isRefresh: Boolean) {


        val param = JSONObject()

        var url = ServerInfo.SERVER_roadeva_sqcheckproblem_listByNotice
        // Any other project type sends an empty JSON object.
        when (getCheckProjectType()) {
            "5" -> param.put("rectificationId", getCurrentNotifyItemId())
            "6" -> param.put("interviewId", getCurrentNotifyItemId())
            "7" -> param.put("notificationId", getCurrentNotifyItemId())
        }


        (XHttp.post(url).upJson(param.toString()) as PostRequest)
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {

                    // Only a JSON object with a "list" key counts as success. Anything else falls
                    // through and finishes the refresh as failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {

                            val list = jsonObject.getJSONArray("list").toString()
                            // The raw list is reparsed with Gson into typed problem objects.
                            var wtqdSqCheckProblemDataList = Gson().fromJson<List<SqCheckProblemVo>>(list, object : TypeToken<List<SqCheckProblemVo>>() {}.type)

                            if (isRefresh) {
                                wtqdRvAdapter?.clearAll()
                            }
                            if (isRefresh) {
                                // Finishes the refresh as successful after 50 ms, without marking
                                // "no more data".
                                refreshLayout.finishRefresh(50, true, false)
                            }
                            wtqdRvAdapter?.addData(wtqdSqCheckProblemDataList)

                            // Permissions are judged from the first problem only.
                            if (wtqdSqCheckProblemDataList != null && wtqdSqCheckProblemDataList.size > 0) {
                                updateHandlePermission(wtqdSqCheckProblemDataList.get(0))
                            }

                            // The no-data text shows only when the adapter exists and ends up
                            // empty.
                            mTxtProblemNoData.visibility = if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                            // Returning here skips the failure handling below.
                            return
                        }

                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)

                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)

                    // Closes whichever indicator this load opened, marking it failed.
                    when {
                        isRefresh -> {
                            refreshLayout.finishRefresh(50, false, false)
                        }
                        else -> {
                            refreshLayout.finishLoadMore(50, false, false)
                        }

                    }

                    mTxtProblemNoData.visibility = if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE

                }
            })


    }


    /**
     * File picks are not handled on this screen.
     */
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Request code 2201 marks an added attachment: it posts a refresh event and clears the
        // title bar's right text, giving it a no-op click handler.
        if (requestCode == 2201) { //附件新增
            EventBus.getDefault().post(RefreshNoticeEventBean())
            mTitleBar.setRightTxt("") { v -> }
        }
    }


}
