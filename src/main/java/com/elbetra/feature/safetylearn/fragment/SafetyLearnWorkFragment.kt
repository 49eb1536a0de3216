/*
 * Shows a safety-production document as a PDF, times how long the user studies it, and reports
 * reading progress and comments to the server. Opening the fragment with a serialized
 * SafetyProductionFileVo starts three asynchronous jobs: downloading the PDF, loading the comment
 * list and posting a read record. When the PDF finishes loading, a one-second timer counts study
 * time on the UI thread. When the whole minutes reach needLearnTime, it posts the learned flag
 * once and hands RESULT_OK back to the caller. Comments are added through an input dialog that
 * reloads the list when it finishes, and shown in a bottom dialog fed from the shared commentList.
 */
package com.elbetra.feature.safetylearn.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView

import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo
import com.elbetra.feature.safetylearn.entiy.FileReadStatisticsVo
import com.elbetra.feature.safetylearn.entiy.SafetyProductionFileVo
import com.elbetra.feature.safetylearn.view.CommentsListBottomDialog
import com.elbetra.feature.safetylearn.view.SafetyLearnCommentsInputDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.MyToastUtil

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

class SafetyLearnWorkFragment : BaseQMUIFragment() {
    @BindView(R.id.safety_learn_work_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.safety_learn_work_comment_count_re)
    lateinit var mReCommentCount: RelativeLayout

    @BindView(R.id.safety_learn_work_comment_txt)
    lateinit var mTxtComment: TextView

    @BindView(R.id.safety_learn_work_need_time_txt)
    lateinit var mTxtNeedTime: TextView

    @BindView(R.id.safety_learn_work_learn_time_txt)
    lateinit var mTxtLearnTime: TextView

    @BindView(R.id.safety_learn_work_comment_count_txt)
    lateinit var mTxtCommentCount: TextView

    @BindView(R.id.safety_learn_work_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    @BindView(R.id.safety_learn_work_pdf_view)
    lateinit var mPDFView: PDFView

    /**
     * Incremented only inside the runnable posted to the UI thread, so it counts ticks that
     * reached the main thread, not wall-clock time.
     */
    private var learnTime = 0 //学习时长（秒）
    /**
     * Guards the completion request so it is sent at most once per fragment instance, although the
     * timer keeps ticking after the threshold.
     */
    private var isSetLearnFlag = false
    /**
     * Created lazily in startTimeClock and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    private var safetyProductionFileVo: SafetyProductionFileVo? = null
    private var pdfFileName: String? = null

    private var tipDialog: QMUITipDialog? = null

    private var disasterOKDialog: SafetyLearnCommentsInputDialog? = null //评论输入框
    private var commentsListBottomDialog: CommentsListBottomDialog? = null //评论列表弹窗
    /**
     * Cleared and refilled in place on each load, so the bottom dialog and the count label read
     * the same list instance.
     */
    private val commentList: MutableList<CommonDiscussionVo> = ArrayList() //评论列表集合

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_safety_learn_work, null)
    }


    override fun initContent() {
        val bundle = arguments
        // If the arguments or the serialized entry are missing, initContent returns before any
        // listener, download or request is set up.
        val any = bundle?.getSerializable("safetyProductionFileVo") ?: return
        safetyProductionFileVo = any as SafetyProductionFileVo
        mTitleBar?.setTitle(safetyProductionFileVo?.fileName ?: "")
        pdfFileName = safetyProductionFileVo?.fileName ?: ""
        mTitleBar.setBackClickListener(CommonTitleBarView.BackClickListener { onBackPressed() })
        mPDFView.setBackgroundColor(Color.LTGRAY)

        mTxtComment.setOnClickListener { addComments() }
        mReCommentCount.setOnClickListener { showCommentsList() }

        // Shows the required time in minutes, or 0 when the file object has no needLearnTime.
        mTxtNeedTime.setText("需学习" + (safetyProductionFileVo?.needLearnTime
                ?: 0) + "分钟 | ")

        // The download, the comment load and the read record are independent async requests, so
        // their callbacks may arrive in any order.
        downPdfFile()//下载pdf文件
        loadCommentsData()//加载评论数据
        // Passing false posts a plain read record to the save endpoint when the fragment opens,
        // separate from the later learned flag.
        doSetLearnReadFlag(false)
    }

    private fun startTimeClock() {
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Timer callbacks run on a background thread, so the view binding is checked first
                // and the counting is posted to the view's UI thread, where learnTime and
                // isSetLearnFlag are changed.
                if (this@SafetyLearnWorkFragment::mTxtLearnTime.isInitialized && mTxtLearnTime != null) {
                    mTxtLearnTime.post{
                        learnTime += 1
                        val min = learnTime / 60
                        // Example: learnTime 125 gives min 2 and sec round(125 - 120.0) = 5, so
                        // the label reads 本次学习2分5秒.
                        val sec = NumberUtil.round(learnTime - min * 60.0, 0).toInt()
                        mTxtLearnTime?.setText("本次学习$min" + "分" + sec + "秒")
                        // The threshold compares whole minutes. With needLearnTime 3 it fires at
                        // learnTime 180; with no value (0) it fires on the first tick.
                        if (min >= (safetyProductionFileVo?.needLearnTime ?: 0) && !isSetLearnFlag) {
                            isSetLearnFlag = true
                            doSetLearnReadFlag(true)
                        }
                    }
                }
            }
        }, Date(), 1000)
    }

    /**
     * 设置已学标志
     */
    private fun doSetLearnReadFlag(isLearnFlag: Boolean) {
        val fileReadStatisticsVo = FileReadStatisticsVo()
        fileReadStatisticsVo.fileId = safetyProductionFileVo?.fileId
        // Reads the logged-in user cached under UserInfo/detailUser, defaulting to an empty
        // DetailUser. Because org and user are null-checked, missing parts only leave those ids
        // unset.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        if (detailUser.org != null) {
            fileReadStatisticsVo.orgId = detailUser.org.getoId()
        }
        if (detailUser.user != null) {
            val user = detailUser.user
            fileReadStatisticsVo.userId = user.getUId()
            fileReadStatisticsVo.userName = user.getuNickname()
        }
        // Only the completion call sets learnFlag; the opening record leaves it at the object's
        // default.
        if (isLearnFlag) {
            fileReadStatisticsVo.learnFlag = 1
        }
        val json = Gson().toJson(fileReadStatisticsVo)

        val url: String
        // The flag also selects the endpoint: setFileLearn for completion, save for the opening
        // record.
        if (isLearnFlag) {
            url = ServerInfo.SERVER_maintain_fileReadStatistics_setFileLearn
        } else {
            url = ServerInfo.SERVER_maintain_fileReadStatistics_save
        }
        XHttp.post(url)
                .upJson(json)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        Log.d("tjl", "设置已读成功")
                        if (isLearnFlag) {
                            // Only the completion request reports RESULT_OK to the fragment that
                            // started this one with RequestCode_SafetyLearn; a failed request sets
                            // no result.
                            setFragmentResult(Activity.RESULT_OK, Intent())
                        }
                    }

                    // After the base handling the failure is only logged. Since isSetLearnFlag is
                    // already true, the completion request is not retried.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        Log.d("tjl", "设置已读失败：" + e.message)
                    }

                })
    }

    /**
     * 下载pdf文件
     */
    private fun downPdfFile() {
        // The loading dialog stays up until the success or failure callback dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()
        DownloadUtil.get().download(safetyProductionFileVo?.fileAddr,
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(filePath: String?) {
                        // Download callbacks are moved to the UI thread through the host activity;
                        // if the fragment has no activity, the callback body does not run.
                        activity?.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            // Displays only a file that exists at the reported path; otherwise it
                            // asks the user to retry.
                            if (file.exists()) {
                                displayFromFile(file)
                            } else {
                                MyToastUtil.showShort(context, "文件不存在或已被删除，请重试！")
                            }
                        }
                    }

                    // Progress updates are received but nothing is shown.
                    override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                        activity?.runOnUiThread {
                        }
                    }

                    override fun onDownloadFailed(e: Exception?) {
                        activity?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onStart() {

                    }

                })
    }

    /**
     * 显示pdf文件
     */
    private fun displayFromFile(file: File?) {
        // Study time only starts counting in onLoad below, so a failed download or load never
        // starts the timer.
        pdfFileName = file?.name
        mPDFView.fromFile(file)
                .defaultPage(0)
                .onPageChange { page, pageCount ->
                    pdfFileName = String.format("%s %s / %s", pdfFileName, page + 1, pageCount)
                }
                .enableAnnotationRendering(true)
                .onLoad {
                    // Hides the empty placeholder once the document is rendered.
                    mListEmptyView.setVisibility(View.GONE)
                    val docMeta = mPDFView.getDocumentMeta()
                    Log.e("tjl", "加载完成：title = " + docMeta.getTitle())
                    Log.e("tjl", "加载完成：author = " + docMeta.getAuthor())
                    Log.e("tjl", "加载完成：subject = " + docMeta.getSubject())
                    Log.e("tjl", "加载完成：keywords = " + docMeta.getKeywords())
                    Log.e("tjl", "加载完成：creator = " + docMeta.getCreator())
                    Log.e("tjl", "加载完成：producer = " + docMeta.getProducer())
                    Log.e("tjl", "加载完成：creationDate = " + docMeta.getCreationDate())
                    Log.e("tjl", "加载完成：modDate = " + docMeta.getModDate())
                    // Starts the study timer only after the document has loaded.
                    startTimeClock()
                }
                .scrollHandle(DefaultScrollHandle(context))
                .spacing(10) // 相邻页面之间的空间，以像素为单位
                .onPageError { page, t ->
                    Log.e("tjl", "加载失败：Cannot load page $page")
                    // Page errors are only reported with a toast; loading of other pages is left
                    // to the viewer.
                    MyToastUtil.showShort(context, "加载pdf文件失败：" + t.message)
                }
                .load()
    }

    /**
     * 添加评论
     */
    private fun addComments() {
        // Dismisses any open input dialog before replacing the reference, so only one dialog stays
        // tracked.
        if (disasterOKDialog != null && disasterOKDialog?.isShowing == true) {
            disasterOKDialog?.dismiss()
        }
        disasterOKDialog = SafetyLearnCommentsInputDialog(requireContext(), R.style.Custom_share_Dialog)
        disasterOKDialog?.loadData(safetyProductionFileVo)
        // After a successful submit, reloading refreshes both the count label and any open comment
        // list.
        disasterOKDialog?.setOnFinishListener(SafetyLearnCommentsInputDialog.OnFinishListener {
            MyToastUtil.showShort(context, "提交成功")
            loadCommentsData()
        })
        disasterOKDialog?.show()
    }

    /**
     * 显示评论列表
     */
    private fun showCommentsList() {
        // Creates a new dialog on each open and keeps the reference, so loadCommentsData can push
        // fresh data into it later.
        commentsListBottomDialog = CommentsListBottomDialog()
        commentsListBottomDialog?.show(childFragmentManager, "tag")
        commentsListBottomDialog?.loadCommentDatas(commentList)
        // The dialog's own comment action reuses addComments, so both entry points behave the
        // same.
        commentsListBottomDialog?.setCommentListener(CommentsListBottomDialog.DoCommentListener { addComments() })
    }

    /**
     * 加载评论数据
     */
    private fun loadCommentsData() {
        // Filters by cdDataId = fileId and cdType 评论区, requesting page 1 with size 1000, so at
        // most 1000 comments are fetched.
        val jsonObject = JSONObject()
        val condition = JSONObject()
        try {
            if (safetyProductionFileVo != null) {
                condition.put("cdDataId", safetyProductionFileVo?.fileId)
            }
            jsonObject.put("cdType", "评论区")
            jsonObject.put("pageNumber", 1)
            jsonObject.put("pageSize", 1000)
            jsonObject.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_discussion_list)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Expects a body shaped like {"page":{"records":[...]}}; any other shape
                        // leaves the list and the count unchanged.
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")) {
                                val pageObj = jsonObject.getJSONObject("page")
                                if (pageObj.containsKey("records")) {
                                    val data = pageObj.getJSONArray("records")

                                    val jsonStr = data.toString()
                                    val type: Type = object : TypeToken<List<CommonDiscussionVo>>() {}.type
                                    val list: List<CommonDiscussionVo> = Gson().fromJson(jsonStr, type)
                                    commentList.clear()
                                    commentList.addAll(list)
                                    // The count comes from the list just refilled, e.g. "12" for
                                    // twelve records.
                                    mTxtCommentCount.text = commentList?.size.toString() ?: "0"
                                    Log.d("tjl", "commentsListBottomDialog?.isVisible=" + commentsListBottomDialog?.isVisible())
                                    // Pushes the new data into the dialog whenever one has been
                                    // created, even if it is no longer showing.
                                    if (commentsListBottomDialog != null) {
                                        commentsListBottomDialog?.loadCommentDatas(commentList)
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

    companion object {
        /**
         * Request code passed to startFragmentForResult; the caller matches it when it receives
         * the RESULT_OK set after learning completes.
         */
        var RequestCode_SafetyLearn = 102

        /**
         * 显示安全生产学习
         */
        @JvmStatic
        fun showSafetyLearnWorkFragment(baseXpageFragment: BaseQMUIFragment, safetyProductionFileVo: SafetyProductionFileVo) {

            val bundle = Bundle()
            val fragment = SafetyLearnWorkFragment()
            // The key must match the one read in initContent, or the fragment opens with no file.
            bundle.putSerializable("safetyProductionFileVo", safetyProductionFileVo)
            fragment.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_SafetyLearn)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks after destruction; runnables already posted to the view
        // may still run.
        if (timer != null) {
            timer!!.cancel()
        }
    }

}
