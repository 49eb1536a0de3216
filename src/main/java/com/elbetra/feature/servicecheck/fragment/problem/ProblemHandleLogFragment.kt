/*
 * Shows the paged operation log of one checked problem as a timeline list, where each entry lists
 * its key/value data and attachments that can be opened. The companion function puts the problem
 * into the arguments; initContent reads it back, wires the refresh layout and adapter, and starts
 * a refresh whose listener calls loadData with page 1. loadData posts the page number, page size
 * and problem id, and its subscriber either replaces or appends rows, ends the refresh or
 * load-more, and rolls pageIndex back when a later page fails. Each log row builds its own nested
 * data and attachment lists, and tapping an attachment goes to showDetail, which downloads
 * document types and opens images or videos in the browser.
 */
package com.elbetra.feature.servicecheck.fragment.problem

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
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import cn.hutool.json.JSONUtil

import org.json.JSONObject

import java.io.File

/**
 * 问题记录-操作日志
 */
class ProblemHandleLogFragment : BaseQMUIFragment() {

    /**
     * These lateinit views are filled by ButterKnife's binding; reading one before binding throws
     * UninitializedPropertyAccessException, so initContent must run after the view exists.
     */
    @BindView(R.id.problem_handle_log_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.problem_handle_log_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_handle_log_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView
    @BindView(R.id.problem_handle_log_empty_view)
    lateinit var mEmptyView: ListEmptyView
    var handleLogRvAdapter: HandleLogRvAdapter? = null
    /**
     * Sent with every request and also compared with the length of each returned page: a load-more
     * that returns 7 records, fewer than 10, tells the layout there is no more data.
     */
    var pageSize = 10
    /**
     * One-based page number. Refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more decrements it again, so going from 2 to 3 and failing leaves 2 and
     * the next pull asks for page 3 again.
     */
    var pageIndex = 1
    /**
     * Stays null when the caller passed no problem; its id becomes the fid condition of each
     * request.
     */
    var sqCheckProblemVo: SqCheckProblemVo? = null
    /**
     * Shared by showDetail and its download callbacks; each document tap replaces the reference
     * with a new dialog.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Inflated without a parent view, so the root's layout attributes are not resolved against a
     * container.
     */
    override fun onCreateViewPlus(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.fragment_problem_handle_log, null)
        return view
    }

    /**
     * Reads the arguments before the first refresh fires, so loadData already sees the problem id.
     */
    override fun initContent() {
        arguments?.apply {
            if (containsKey("sqCheckProblemVo")) {
                // The cast throws if the key holds something that is not a SqCheckProblemVo.
                sqCheckProblemVo = getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }
        }
        mTitleBarView.setTitle("操作日志")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context));
        refreshLayout.setRefreshFooter(ClassicsFooter(context));
        refreshLayout.setEnableOverScrollDrag(true)//是否启用越界拖动（仿苹果效果）
        // A pull-down always restarts from the first page and asks loadData to clear the rows once
        // the response arrives.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // Starts a refresh after a 10 ms delay, which runs the refresh listener above, so the
        // first load goes through the same path as a manual pull.
        refreshLayout.autoRefresh(10)
        // The empty view stays visible until a response says otherwise, and tapping it starts
        // another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        var manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mJcrzRvList.layoutManager = manager
        handleLogRvAdapter = HandleLogRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { item, convertView, index ->

            }
        }
        mJcrzRvList.adapter = handleLogRvAdapter
    }

    /**
     * Posts a body shaped like {"pageNumber":1,"pageSize":10,"condition":{"fid":id}}; isRefresh
     * decides whether the answer replaces or extends the list and which finish call ends the
     * layout's animation.
     */
    private fun loadData(isRefresh: Boolean) {
        var param = JSONObject()
        param.put("pageNumber", pageIndex)
        param.put("pageSize", pageSize)
        var condition = JSONObject()
        condition.put("fid", sqCheckProblemVo?.id)
        param.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_list)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The list changes only when the response is JSON containing page.records. Any
                    // other body leaves the rows as they were and ends the refresh or load-more as
                    // failed.
                    if (JSONUtil.isJson(response.toString())) {
                        var data = JSONUtil.parseObj(response)
                        if (data.containsKey("page")) {
                            var data3 = data.getJSONObject("page")
                            if (data3.containsKey("records")) {
                                // The records array is turned back into text and parsed with Gson;
                                // the TypeToken keeps the List<SqOperationLog> element type that a
                                // plain class literal would lose.
                                var data1 = data3.getJSONArray("records").toString()
                                var data2: List<SqOperationLog> = Gson().fromJson(
                                    data1,
                                    object : TypeToken<List<SqOperationLog>>() {}.type
                                )
                                // Old rows are cleared only after a usable response, so a failed
                                // refresh keeps what was shown.
                                if (isRefresh) {
                                    handleLogRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // The third argument marks no more data; a full page of 10
                                    // leaves load-more enabled.
                                    refreshLayout.finishLoadMore(0, true, data2.size < pageSize)
                                }
                                handleLogRvAdapter?.addData(data2)
                                // Recomputed after the append, so an empty first page shows the
                                // empty view and any rows hide it.
                                mEmptyView.visibility =
                                    if (handleLogRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                return
                            }
                        }
                    }
                    // Reached when the body is not JSON or lacks page.records; the load-more
                    // branch undoes the increment made by its listener.
                    if (isRefresh) refreshLayout.finishRefresh(50, false, false)
                    else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // Same rollback as an unusable body, plus a toast with the error detail; the empty
                // view is recomputed because a refresh may have failed with no rows loaded.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}");
                    if (isRefresh) refreshLayout.finishRefresh(50, false, false)
                    else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility =
                        if (handleLogRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }


    /**
     * 操作履历列表适配器
     */
    inner class HandleLogRvAdapter(context: Context, datas: List<SqOperationLog>) :
        BaseRvAdapter<SqOperationLog>(context, R.layout.item_probelm_handle_log_rv_list, datas) {

        /**
         * Cached width of an attachment grid; 0 means no grid has been measured yet, so rows wait
         * for layout until one succeeds, and later rows reuse the value.
         */
        var widthX: Int = 0

        override fun bindView(holder: CommViewHolder, item: SqOperationLog) {
            var problem_handle_log_time_line_1 =
                holder.getView<View>(R.id.problem_handle_log_time_line_1)
            var problem_handle_log_time_line_2 =
                holder.getView<View>(R.id.problem_handle_log_time_line_2)
            var problem_handle_log_title_txt =
                holder.getView<TextView>(R.id.problem_handle_log_title_txt)
            var problem_handle_log_tag_txt =
                holder.getView<TextView>(R.id.problem_handle_log_tag_txt)
            var problem_handle_log_data_rv_list =
                holder.getView<RecyclerView>(R.id.problem_handle_log_data_rv_list)
            var problem_handle_log_fj_rv_list =
                holder.getView<RecyclerView>(R.id.problem_handle_log_fj_rv_list)
            var problem_handle_log_fj_no_data_txt =
                holder.getView<TextView>(R.id.problem_handle_log_fj_no_data_txt)
            var problem_handle_log_fj_txt = holder.getView<TextView>(R.id.problem_handle_log_fj_txt)

            problem_handle_log_title_txt?.text = item.operateName
            problem_handle_log_tag_txt?.text = item.status
            problem_handle_log_tag_txt?.isSelected = item.isSelectWithColor()
            problem_handle_log_tag_txt?.visibility =
                if (TextUtils.isEmpty(item.status)) View.GONE else View.VISIBLE
            // The connector above is hidden on the first row and the one below on the last, so
            // with 3 entries index 0 hides line_1 and index 2 hides line_2.
            problem_handle_log_time_line_1?.visibility =
                if (holder.index == 0) View.INVISIBLE else View.VISIBLE
            problem_handle_log_time_line_2?.visibility =
                if (holder.index == itemCount - 1) View.INVISIBLE else View.VISIBLE

            // A new manager and adapter are built on every bind because holders are reused for
            // different log entries.
            var manager = CustomLinearLayoutManager(context)
            manager.setCanScrollVertically(false)
            problem_handle_log_data_rv_list.layoutManager = manager
            problem_handle_log_data_rv_list.adapter =
                DataRvAdapter(context, item.handleDataList)

            problem_handle_log_fj_rv_list.layoutManager =
                CustomGridLayoutManager(context, 4)
            // Falls back to an empty list when firstHandleFileList or its valueString is null,
            // which also hides the attachment caption below.
            var attachAdapter = HandleLogAttachRvAdapter(context, item.firstHandleFileList?.valueString
                ?: ArrayList()
            ).apply {
                // Here item is the attachment string, shadowing the log entry, and it goes to
                // showDetail of the enclosing fragment.
                setOnItemClickListener { item, convertView, index ->
                    showDetail(item)
                }
            }
            problem_handle_log_fj_rv_list.adapter = attachAdapter

            if (widthX == 0) {
                // The post runs after layout so the grid has a measured width; a width of 0 is not
                // stored, so the next bind tries again.
                problem_handle_log_fj_rv_list?.post {
                    if (problem_handle_log_fj_rv_list?.width!! > 0) {
                        var n =
                            (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        attachAdapter.setWidth(problem_handle_log_fj_rv_list!!.width - n)
                        widthX = problem_handle_log_fj_rv_list.width
                    }
                }
            } else {
                var n =
                    (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                attachAdapter.setWidth(widthX - n)
            }

            problem_handle_log_fj_no_data_txt?.visibility = View.GONE
            // For this one operateName the attachment caption text is replaced; for other names
            // the layout's text is kept.
            if (TextUtils.equals("复查", item.operateName)) {
                problem_handle_log_fj_txt?.text = "复查照片"
            }
            problem_handle_log_fj_txt?.visibility =
                if (attachAdapter.itemCount > 0) View.VISIBLE else View.GONE
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Chooses by the URL's file type: document, sheet, PDF, slide and text files are downloaded
     * and then opened, images and videos open in the browser, and anything else only shows a
     * toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(
                item
            ) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)
        ) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            // The callbacks are posted to the UI thread; when the fragment has no activity,
            // lifecycleActivity is null and the UI work is skipped.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String?) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        filePath?.let {
                            var file = File(it)
                            // The toast shows the folder relative to the external storage root, so
                            // a parent of /storage/emulated/0/Download under root
                            // /storage/emulated/0 gives /Download; files outside the root are
                            // opened without the toast.
                            var path = file.parentFile.absolutePath
                            var externalDirPath =
                                Environment.getExternalStorageDirectory().absolutePath
                            if (path.startsWith(externalDirPath)) {
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至" + path.substring(externalDirPath.length) + "文件夹"
                                );
                            }
                            FileUtils.openFile(file, context)
                        }
                    }
                }

                override fun onDownloading(
                    progress: Int,
                    currentByteCount: Long,
                    totalByteCount: Long
                ) {
                    lifecycleActivity?.runOnUiThread {
                        // Called on every progress update, so the dialog is shown again while the
                        // download runs.
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception?) {
                    lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // The browser gets a one-item list and starts at index 0, so only the tapped file is
            // shown.
            var imgList: ArrayList<String> = ArrayList<String>()
            imgList.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgList, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * 操作日志数据项列表适配器
     */
    inner class DataRvAdapter(context: Context, datas: List<HandleData>) :
        BaseRvAdapter<HandleData>(context, R.layout.item_data_rv_list, datas) {

        override fun bindView(holder: CommViewHolder, item: HandleData) {
            var data_title = holder.getView<TextView>(R.id.data_title)
            // Each data row reads as key and value joined by a colon, such as a key a and value b
            // giving a:b.
            data_title?.text = item.key + ":" + item.value
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * The bundle is always attached, even without a problem, so initContent's containsKey check
     * decides; when the calling fragment is null nothing is started.
     */
    companion object {
        /**
         * 问题处理履历页面
         */
        @JvmStatic
        fun showProblemHandleLogFragment(
            baseXpageFragment: BaseQMUIFragment?,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {
            var bundle = Bundle()
            var fragment = ProblemHandleLogFragment()
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            fragment.arguments = bundle
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
