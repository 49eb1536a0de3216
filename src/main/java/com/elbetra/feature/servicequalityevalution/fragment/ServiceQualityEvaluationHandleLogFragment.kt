/*
 * Shows a paged, pull-to-refresh timeline of operation logs for one service quality evaluation,
 * and opens the attachments on each entry. The companion puts the evaluation id into the
 * fragment's arguments. initContent reads the id back, connects refresh and load-more to loadData
 * and starts the first refresh. loadData posts the page request, turns page.records into
 * SqOperationLog rows and passes them to HandleLogRvAdapter. Each row builds a nested
 * DataRvAdapter for its key:value lines and an attachment grid whose taps call showDetail.
 * pageIndex is shared state: refresh sets it to 1, load-more raises it before the request, and a
 * failed load-more lowers it again.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.json.JSONObject

class ServiceQualityEvaluationHandleLogFragment: BaseQMUIFragment() {

    companion object {
        /**
         * 问题处理日志
         */
        @JvmStatic
        fun showProblemHandleLogFragment(baseXpageFragment: BaseQMUIFragment?, sqEvaId: String) {
            // The id goes under the key sqEvaId, which initContent reads back. A null host
            // fragment means nothing is started.
            val bundle = Bundle()
            val fragment = ServiceQualityEvaluationHandleLogFragment()
            bundle.putString("sqEvaId", sqEvaId)
            fragment.setArguments(bundle)
            baseXpageFragment?.startFragment(fragment)
        }
    }

    @BindView(R.id.problem_handle_log_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.problem_handle_log_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.problem_handle_log_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_handle_log_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Created in initContent. loadData reaches it only through safe calls.
     */
    var handleLogRvAdapter: HandleLogRvAdapter? = null

    /**
     *  服务质量评价单ID
     */
    private var sqEvaId: String? = null

    private var tipDialog: QMUITipDialog? = null
    /**
     * Sent as pageSize, and it is also the threshold for detecting the last page in onSuccess.
     */
    var pageSize = 10
    /**
     * A 1-based page number sent as pageNumber. After a refresh and two successful load-mores it
     * is 3.
     */
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_problem_handle_log,null)
        return view
    }

    override fun initContent() {
        arguments?.run {
            // If the key is absent, sqEvaId stays null and the request condition carries no usable
            // id.
            if (containsKey("sqEvaId")) {
                sqEvaId = getString("sqEvaId")
            }
        }
        //标题栏
        mTitleBarView.setTitle("操作日志")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh restarts at page 1. loadData(true) replaces the rows only once a valid
        // response arrives.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. Both failure paths lower it again, so the
            // next load-more asks for the same page.
            pageIndex++
            loadData(false)
        }
        // The listeners are set above, so this delayed auto refresh runs the first load through
        // the same onRefresh path as a user pull.
        refreshLayout.autoRefresh(10)

        // The empty view stays visible until a load yields rows, and tapping it starts another
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        //设置排列样式
        mJcrzRvList.layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false).also{
            // Vertical scrolling is turned off on this list's own layout manager.
            it.setCanScrollVertically(false)
        }
        handleLogRvAdapter = HandleLogRvAdapter(requireContext(), ArrayList()).also {
            it.setOnItemClickListener { item, view, index ->
            }
        }
        mJcrzRvList.adapter = handleLogRvAdapter
    }

    /**
     * isResh is true for a refresh, which replaces the rows and finishes the header. It is false
     * for load-more, which appends rows and finishes the footer.
     */
    private fun loadData(isResh: Boolean) {
        // Request body shape: {"pageNumber":1,"pageSize":10,"condition":{"fid":sqEvaId}}.
        val params = JSONObject()
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)
        val param = JSONObject()
        param.put("fid", sqEvaId)
        params.put("condition", param)
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_listByPid)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The list changes only when the response is JSON holding page.records; any
                    // other body leaves the rows as they were and ends the refresh or load-more as
                    // failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("page")) {
                            val jsPage = json.getJSONObject("page")
                            if (jsPage.containsKey("records")) {
                                val jsRecords = jsPage.getJSONArray("records")
                                val recordStr = jsRecords.toString()
                                val list =
                                    Gson().fromJson<ArrayList<SqOperationLog>>(
                                        recordStr,
                                        object : TypeToken<List<SqOperationLog?>?>() {}.type
                                    )
                                // Rows are cleared only after a page parses, so a refresh that
                                // fails keeps the rows already shown.
                                if (isResh) handleLogRvAdapter?.clearAll()
                                if (isResh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Fewer records than pageSize marks the end of the data. For
                                    // example, 7 of 10 disables further load-more, while a full 10
                                    // keeps it on.
                                    refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                                }
                                handleLogRvAdapter?.addData(list)
                                // The empty view reflects the total row count after appending, not
                                // the size of this page.
                                mEmptyView.visibility =
                                    if (handleLogRvAdapter?.itemCount != 0) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                // Returning here skips the failure handling below, which is
                                // reached only when the body is not JSON or lacks page or records.
                                return
                            }
                        }
                    }
                    if (isResh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Undoes the increment made in the load-more listener.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // The base subscriber runs first, then a toast shows the error detail. The
                // rollback is the same as for an unusable body. The empty view is recomputed so
                // that rows already loaded stay visible.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"加载失败:" + e?.detailMessage)
                    if (isResh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility = if(handleLogRvAdapter?.itemCount != 0) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * Picks a viewer by the attachment URL's type. Document, spreadsheet, PDF, slide and text URLs
     * are downloaded and opened. Images and videos open in the image browser. Anything else only
     * shows a toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(
                item
            ) || FileUtils.isTxtUrl(item)
        ) {
            // The loading dialog is kept in a field so the download callbacks below can show it
            // again or dismiss it.
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            if (tipDialog != null) {
                tipDialog!!.show()
            }
            // Every callback switches to the UI thread through lifecycleActivity. If the fragment
            // has no activity at that moment, the UI work is skipped.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    lifecycleActivity?.runOnUiThread {
                        if (tipDialog != null) {
                            tipDialog!!.dismiss()
                        }
                        val file = File(filePath)
                        val savePath = file.parentFile.absolutePath
                        // Shows the save location relative to external storage. For example, a
                        // file at /storage/emulated/0/Download/a.pdf, with storage root
                        // /storage/emulated/0, toasts "/Download". Files saved elsewhere are still
                        // opened, just without the toast.
                        val sdPath = Environment.getExternalStorageDirectory().absolutePath
                        if (savePath.startsWith(sdPath)) {
                            val filePostion = savePath.substring(sdPath.length)
                            MyToastUtil.showShort(context,"文件已保存至${filePostion}文件夹")
                        }
                        FileUtils.openFile(file, context)
                    }
                }

                // Each progress callback shows the dialog again. onStart is left empty.
                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    lifecycleActivity?.runOnUiThread {
                        if (tipDialog != null) {
                            tipDialog!!.show()
                        }
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    lifecycleActivity?.runOnUiThread {
                        if (tipDialog != null) {
                            tipDialog!!.dismiss()
                        }
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // A one-item list opened at index 0, so the browser shows only the tapped file.
            val photos = arrayListOf<String>(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this@ServiceQualityEvaluationHandleLogFragment,
                null,
                photos,
                0
            )
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * An inner class, so that attachment taps can call the fragment's showDetail.
     */
    inner class HandleLogRvAdapter(context: Context, datas: List<SqOperationLog>)
        :BaseRvAdapter<SqOperationLog>(context,R.layout.item_probelm_handle_log_rv_list,datas) {

        /**
         * The measured width of the attachment grid, cached in pixels. It stays 0 until a row's
         * grid has been laid out with a positive width, and later rows reuse it.
         */
        var widthX: Int = 0

        override fun bindView(holder: CommViewHolder, item: SqOperationLog) {
            val mTimelineLine1 = holder.getView<View>(R.id.problem_handle_log_time_line_1)
            val mTimelineLine2 = holder.getView<View>(R.id.problem_handle_log_time_line_2)
            val mTitleText = holder.getView<TextView>(R.id.problem_handle_log_title_txt)
            val mTagText = holder.getView<TextView>(R.id.problem_handle_log_tag_txt)
            val mDataList = holder.getView<RecyclerView>(R.id.problem_handle_log_data_rv_list)
            val mFjRvList = holder.getView<RecyclerView>(R.id.problem_handle_log_fj_rv_list)
            val mFjNoDataTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_no_data_txt)
            val mFjTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_txt)

            mTitleText?.text = item.operateName
            mTagText?.text = item.status
            mTagText.isSelected = item.isSelectWithColor
            mTagText?.visibility = if (TextUtils.isEmpty(item.status)) View.GONE else View.VISIBLE
            //时间轴线
            if (holder.index == 0) {
                // The top connector is hidden only on the first row and the bottom connector only
                // on the last, so a single row shows neither.
                mTimelineLine1.visibility = View.INVISIBLE
            } else {
                mTimelineLine1.visibility = View.VISIBLE
            }
            if (holder.index == itemCount - 1) {
                mTimelineLine2.visibility = View.INVISIBLE
            } else {
                mTimelineLine2.visibility = View.VISIBLE
            }
            //设置内容数据
            mDataList.layoutManager = CustomLinearLayoutManager(context)
                .also {
                    it.setCanScrollVertically(false)
                }
            // Each row gets its own non-scrolling list of the item's handleDataList.
            mDataList.adapter = DataRvAdapter(context, item.handleDataList)
            //设置附件数据
            mFjRvList.layoutManager = CustomGridLayoutManager(context,4)
            // A missing file list becomes an empty grid, which also hides the attachment label
            // below.
            val fjList = item.firstHandleFileList?.valueString ?: ArrayList()
            val attachAdapter = HandleLogAttachRvAdapter(context,fjList)
            attachAdapter?.setOnItemClickListener { item, view, index ->
                showDetail(item)
            }
            mFjRvList.adapter = attachAdapter
            if (widthX == 0) {
                // The width is read after layout via post. If it is still 0, nothing is cached and
                // the next row that binds tries again.
                mFjRvList.post {
                    val width: Int = mFjRvList.width
                    if (width > 0) {
                        // Any density times 0 gives 0, so paddingW is 0 and the full measured
                        // width is passed to setWidth.
                        val paddingW = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        attachAdapter?.setWidth(width - paddingW)
                        widthX = width
                    }
                }
            } else {
                val paddingW = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                attachAdapter?.setWidth(widthX - paddingW)
            }
            mFjNoDataTxt.visibility = View.GONE
            // The label from the layout is stored in the view's tag on first bind. A recycled view
            // that was relabeled for 复查 can then get its original text back.
            if (mFjTxt.tag == null) mFjTxt.tag = mFjTxt.text
            if (TextUtils.equals("复查", item.operateName)) {
                mFjTxt.text = "复查照片"
            } else {
                mFjTxt.text = mFjTxt.tag as CharSequence
            }
            // The attachment label shows only when the grid has items, and the no-data text is
            // always hidden.
            var num = attachAdapter.itemCount
            if (num > 0) {
                mFjTxt.visibility = View.VISIBLE
            } else {
                mFjTxt.visibility = View.GONE
            }
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    inner class DataRvAdapter(context: Context, datas: List<HandleData>)
        :BaseRvAdapter<HandleData>(context,R.layout.item_data_rv_list,datas) {

        override fun bindView(holder: CommViewHolder, item: HandleData) {
            val mDataText = holder.getView<TextView>(R.id.data_title)
            // Each entry is rendered as "key:value". For example, key A with value 3 shows "A:3".
            item.run { mDataText.text = "$key:$value" }
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}
