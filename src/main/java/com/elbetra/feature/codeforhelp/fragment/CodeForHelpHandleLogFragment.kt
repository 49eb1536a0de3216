/*
 * Shows a paged, timeline-style list of operation log entries for one help registration, which
 * arrives as a serialized HelpRegister argument. initContent reads that argument, wires the
 * pull-to-refresh layout and starts an automatic refresh, whose listener calls loadData with
 * pageIndex reset to 1, while load-more increments pageIndex and appends instead. loadData posts a
 * JSON page query, parses the returned page records into CodeForHelpLog objects and feeds them to
 * HandleLogRvAdapter. That adapter fills each row according to the entry's hrlType and builds two
 * nested attachment grids, whose taps go to showDetail to download and open documents or browse
 * images and videos. The companion function is the entry point that packs the argument and starts
 * the fragment.
 */
package com.elbetra.feature.codeforhelp.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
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
import com.elbetra.feature.codeforhelp.entity.CodeForHelpLog
import com.elbetra.feature.codeforhelp.entity.HelpRegister
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.json.JSONObject

/**
 * 求助登记操作日志查看
 */
class CodeForHelpHandleLogFragment : BaseQMUIFragment() {
    /**
     * Filled from the "helpRegister" argument in initContent; its hrId is the only query condition
     * loadData sends, so it must be set before the first refresh runs.
     */
    var helpRegister: HelpRegister? = null
    /**
     * Created in initContent; the network callbacks reach it through safe calls.
     */
    var handleLogRvAdapter: HandleLogRvAdapter? = null

    @BindView(R.id.problem_handle_log_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.problem_handle_log_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.problem_handle_log_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_handle_log_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    /**
     * Sent with every request and compared with the returned record count to decide whether more
     * pages exist.
     */
    var pageSize = 10
    /**
     * 1-based page number: reset to 1 on refresh, incremented before a load-more, and decremented
     * again if that load-more fails, so a retry asks for the same page.
     */
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_problem_handle_log, null)
    }

    override fun initContent() {
        val args = arguments
        // The key must match the one written by showCodeForHelpHandleLogFragment; without it
        // helpRegister stays null and the query carries no hrId value.
        if (args != null && args.containsKey("helpRegister")) {
            helpRegister = args.getSerializable("helpRegister") as HelpRegister
        }
        // 初始化通用标题栏
        mTitleBarView.setTitle("操作明细")
        mTitleBarView.setBackClickListener { this.onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh always restarts at page 1 and passes true, so its result replaces the current
        // rows rather than appending.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // Load-more advances the page before requesting it and passes false, so its result is
        // appended.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // Starts a refresh after a 10 ms delay, which fires the refresh listener above and so
        // performs the first load; the adapter is assigned further down in this method.
        refreshLayout.autoRefresh(10)
        // Shown until a load reports rows; tapping it retries through the same auto-refresh path.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        // Vertical list whose layout manager has its own vertical scrolling switched off.
        val pictureRvListlayoutManager = CustomLinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        pictureRvListlayoutManager.setCanScrollVertically(false)
        mJcrzRvList.layoutManager = pictureRvListlayoutManager
        handleLogRvAdapter = HandleLogRvAdapter(requireContext(), ArrayList<CodeForHelpLog>())
        handleLogRvAdapter!!.setOnItemClickListener { s, view, index -> }
        mJcrzRvList.adapter = handleLogRvAdapter
    }

    /**
     * Builds a body such as {"pageNumber":2,"pageSize":10,"condition":{"hrId":...}} for page 2.
     * The response is received as an untyped object and re-parsed, with the records expected under
     * page.records.
     */
    private fun loadData(isRefresh: Boolean) {
        val json = JSONObject()
        json.put("pageNumber", pageIndex)
        json.put("pageSize", pageSize)
        // 组装查询条件
        val condition = JSONObject()
        condition.put("hrId", helpRegister?.hrId)
        json.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_oa_ewmhelplog_list)
                .upJson(json.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Rows are only processed when the response's string form is JSON
                        // containing page.records; the records array is re-serialized and handed
                        // to Gson with a list TypeToken, so each element becomes a CodeForHelpLog.
                        if (JSONUtil.isJson(response.toString())) {
                            val json = JSONUtil.parseObj(response)
                            if (json.containsKey("page")) {
                                val pageData = json.getJSONObject("page")
                                if (pageData.containsKey("records")) {
                                    var records = pageData.getJSONArray("records").toString()
                                    val listCodeForHelpLog = Gson().fromJson<List<CodeForHelpLog>>(records, object : TypeToken<List<CodeForHelpLog?>?>() {}.type)
                                    // Clearing only on refresh makes page 1 replace the list while
                                    // later pages are appended after the existing rows.
                                    if (isRefresh) {
                                        handleLogRvAdapter?.clearAll()
                                    }
                                    if (isRefresh) {
                                        // The arguments are delay in ms, success, and
                                        // no-more-data.
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // The third argument marks the end of data when a page
                                        // comes back short: with pageSize 10, a page of 7 records
                                        // stops further load-more, while a full page of 10 leaves
                                        // it enabled.
                                        refreshLayout.finishLoadMore(0, true, listCodeForHelpLog.size < pageSize)
                                    }
                                    handleLogRvAdapter?.addData(listCodeForHelpLog)
                                    // The empty view is shown only when the adapter holds zero
                                    // rows after the append.
                                    mEmptyView?.visibility = if (handleLogRvAdapter != null && handleLogRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }

                    // On failure a toast shows the exception's detail message, and the indicator
                    // for the current mode is finished as unsuccessful.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            // Undoes the increment made by the load-more listener.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView?.visibility = if (handleLogRvAdapter != null && handleLogRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    }
                })
    }

    /**
     * Binds one log entry per row. widthX caches the measured width of an attachment grid, so
     * later rows can size their items without waiting for layout.
     */
    inner class HandleLogRvAdapter(context: Context, datas: List<CodeForHelpLog>) : BaseRvAdapter<CodeForHelpLog>(context, R.layout.item_code_for_help_handle_log_rv_list, datas) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: CodeForHelpLog) {
            val timeLine1 = holder.getView<View>(R.id.problem_handle_log_time_line_1)
            val timeLine2 = holder.getView<View>(R.id.problem_handle_log_time_line_2)
            val mTitleTxt = holder.getView<TextView?>(R.id.problem_handle_log_title_txt)
            val mTagTxt = holder.getView<TextView>(R.id.problem_handle_log_tag_txt)
            val mFjTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_txt)
            val mFjRvList = holder.getView<RecyclerView>(R.id.problem_handle_log_fj_rv_list)
            val mFjNoDataTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_no_data_txt)
            val mCzImgTxt = holder.getView<TextView>(R.id.problem_handle_log_cz_img_txt)
            val mCzImgRvList = holder.getView<RecyclerView>(R.id.problem_handle_log_cz_img_rv_list)
            val mCzNoDataTxt = holder.getView<TextView>(R.id.problem_handle_log_cz_img_no_data_txt)
            val mOperateTimeTv = holder.getView<TextView>(R.id.code_for_help_log_operate_time_tv)
            val mOperateUserTv = holder.getView<TextView>(R.id.code_for_help_log_operate_user_tv)
            val mAccidentPositionTv = holder.getView<TextView>(R.id.code_for_help_log_accident_position_tv)
            val mCallTimeTv = holder.getView<TextView>(R.id.code_for_help_log_call_time_tv)
            val mCallerPhoneTv = holder.getView<TextView>(R.id.code_for_help_log_caller_phone_tv)
            val mAccidentTypeTv = holder.getView<TextView>(R.id.code_for_help_log_accident_type_tv)
            val mCasualTv = holder.getView<TextView>(R.id.code_for_help_log_casual_tv)
            val mCarInfoTv = holder.getView<TextView>(R.id.code_for_help_log_car_info_tv)
            val mNoteTv = holder.getView<TextView>(R.id.code_for_help_log_note_tv)
            val mHandleResultTv = holder.getView<TextView>(R.id.code_for_help_log_handle_result_tv)
            val callLl = holder.getView<LinearLayout>(R.id.code_for_help_call_ll)
            val handleLl = holder.getView<LinearLayout>(R.id.code_for_help_handle_ll)
            val handleUserPhoneTv = holder.getView<TextView>(R.id.code_for_help_log_handle_user_phone_tv)
            val dispatchTv = holder.getView<TextView>(R.id.code_for_help_log_dispatch_tv)
            mTitleTxt?.text = item.hrlType ?: ""
            mTagTxt.visibility = View.GONE
            // Draws the connecting timeline: with 3 items, row 0 hides the upper segment, row 2
            // hides the lower one, and row 1 shows both.
            timeLine1.visibility = if (holder.index == 0) View.INVISIBLE else View.VISIBLE
            timeLine2.visibility = if (holder.index == itemCount - 1) View.INVISIBLE else View.VISIBLE
            // 操作时间
            val hrlCreateTime = item.hrlCreateTime
            mOperateTimeTv.text = "操作时间：" + (hrlCreateTime ?: "")
            // 操作人员
            var value = item.helpRegister?.hrAcceptorName
            mOperateUserTv.text = "操作人员：" + (value ?: "")
            mOperateTimeTv.visibility = View.VISIBLE
            mOperateUserTv.visibility = View.VISIBLE
            // hrlType selects the content. "销号" shows the dispatcher as operator. "现场处置" and
            // "在线求助" fill the call details, and the latter also hides time and operator. "由我处理"
            // relabels time and operator and adds the acceptor phone. "分派" fills the dispatch
            // target.
            if (TextUtils.equals(item.hrlType, "销号")) {
                value = item.helpRegister?.hrDispatcherName
                mOperateUserTv.text = "操作人员：" + (value ?: "")
            } else if (TextUtils.equals(item.hrlType, "现场处置") || TextUtils.equals(item.hrlType, "在线求助")) {
                if (TextUtils.equals(item.hrlType, "在线求助")) {
                    mOperateTimeTv.visibility = View.GONE
                    mOperateUserTv.visibility = View.GONE
                }
                mAccidentPositionTv.text = "事故（故障）发生位置：" + (item.helpRegister?.hrPositonDesc ?: "")
                mCallTimeTv.text = "求助时间：" + (item.helpRegister?.hrCallTime ?: "")
                mCallerPhoneTv.text = "求助人电话：" + (item.helpRegister?.hrCallerPhone ?: "")
                mAccidentTypeTv.text = "事故类型：" + (item.helpRegister?.hrAccidentType ?: "")
                // A null casualty count is treated as 0, so 0 or null shows "无" and 2 shows "有".
                mCasualTv.text = "有无受伤:" + if ((item.helpRegister?.hrCasualties ?: 0) > 0) "有" else "无"
                mCarInfoTv.text = "现场车辆信息：" + (item.helpRegister?.hrCarInfos ?: "")
                mNoteTv.text = "备注：" + (item.helpRegister?.hrCallerNotes ?: "")
                mHandleResultTv.text = "处置情况：" + (item.helpRegister?.hrHandleResult ?: "")
            } else if (TextUtils.equals(item.hrlType, "由我处理")) {
                mOperateTimeTv.text = "确认时间：" + (hrlCreateTime ?: "")
                mOperateUserTv.text = "处理人：" + (item.helpRegister?.hrAcceptorName ?: "")
                handleUserPhoneTv.text = "处理人联系方式：" + (item.helpRegister?.hrAcceptorPhone ?: "")
            } else if (TextUtils.equals(item.hrlType, "分派")) {
                dispatchTv.text = "分派给：" + (item.helpRegister?.hrDispatcherName ?: "")
            }
            // Visibility is set for every type after the branches, so a recycled row view bound
            // earlier to another type does not keep showing its sections.
            dispatchTv.visibility = if (TextUtils.equals(item.hrlType, "分派")) View.VISIBLE else View.GONE
            handleUserPhoneTv.visibility = if (TextUtils.equals(item.hrlType, "由我处理")) View.VISIBLE else View.GONE
            // The call block is shown for both "现场处置" and "在线求助", the handling-result block only
            // for "现场处置".
            callLl.visibility = if (TextUtils.equals(item.hrlType, "现场处置") || TextUtils.equals(item.hrlType, "在线求助")) View.VISIBLE else View.GONE
            handleLl.visibility = if (TextUtils.equals(item.hrlType, "现场处置")) View.VISIBLE else View.GONE
            // 求助图片
            val chunkSize = 4
            // Each attachment grid has 4 columns; a fresh layout manager and adapter are created
            // on every bind.
            val advancedLayoutManager = CustomGridLayoutManager(context, chunkSize)
            mFjRvList.layoutManager = advancedLayoutManager
            // qzImgList fills the help-image grid; czImgList fills the operation-image grid below.
            val fjAdapter = HandleLogAttachRvAdapter(context, item.qzImgList)
            fjAdapter.setOnItemClickListener { fileUrl, _, _ -> showDetail(fileUrl) }
            mFjRvList.adapter = fjAdapter
            // While widthX is 0 the width is read in a posted runnable after the grid has been
            // laid out; once a positive width is seen it is cached, and later rows pass it
            // straight to setWidth.
            if (widthX == 0) {
                mFjRvList.post {
                    // 获取RecyclerView的宽度
                    val recyclerViewWidth: Int = mFjRvList.width
                    // 如果宽度大于0，则计算并设置适配器中项目的宽度
                    if (recyclerViewWidth > 0) {
                        // The margin term is multiplied by 0, so it evaluates to 0 and the full
                        // measured width goes to setWidth; a 1000 px grid passes 1000.
                        val margins = (0 * ScreenUtils.getScreenDensity() * 2).toInt() // 总边距宽度
                        fjAdapter.setWidth(recyclerViewWidth - margins) // 设置适配器中项目的宽度
                        widthX = recyclerViewWidth
                    }
                }
            } else {
                val margins = (0 * ScreenUtils.getScreenDensity() * 2).toInt() // 总边距宽度
                fjAdapter.setWidth(widthX - margins) // 设置适配器中项目的宽度
            }
            // The placeholder text replaces an empty help-image grid.
            mFjNoDataTxt.visibility = if (fjAdapter.itemCount > 0) View.GONE else View.VISIBLE
            // 操作图片
            val cacheGridLayoutManager = CustomGridLayoutManager(context, chunkSize)
            mCzImgRvList.layoutManager = cacheGridLayoutManager
            val czImgAdapter = HandleLogAttachRvAdapter(context, item.czImgList)
            czImgAdapter.setOnItemClickListener { fileUrl, _, _ -> showDetail(fileUrl) }
            mCzImgRvList.adapter = czImgAdapter
            // Same measure-once logic as the first grid; both grids read and write the same
            // widthX.
            if (widthX == 0) {
                mCzImgRvList.post {
                    // 获取RecyclerView的宽度
                    val recyclerViewWidth: Int = mCzImgRvList.width
                    // 如果宽度大于0，则计算并设置适配器中项目的宽度
                    if (recyclerViewWidth > 0) {
                        val margins = (0 * ScreenUtils.getScreenDensity() * 2).toInt() // 总边距宽度
                        czImgAdapter.setWidth(recyclerViewWidth - margins) // 设置适配器中项目的宽度
                        widthX = recyclerViewWidth
                    }
                }
            } else {
                val margins = (0 * ScreenUtils.getScreenDensity() * 2).toInt() // 总边距宽度
                czImgAdapter.setWidth(widthX - margins) // 设置适配器中项目的宽度
            }
            mCzNoDataTxt.visibility = if (czImgAdapter.itemCount > 0) View.GONE else View.VISIBLE
            // Registers the row with the base adapter's item click handling.
            this.setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Renders each HandleData as a single "key:value" line.
     */
    inner class DataRvAdapter(context: Context, datas: List<HandleData>) : BaseRvAdapter<HandleData>(context, R.layout.item_data_rv_list, datas) {
        override fun bindView(holder: CommViewHolder, item: HandleData) {
            val title = holder.getView<TextView>(R.id.data_title)
            title.text = "${item.key}:${item.value}"
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Loading dialog for a document download; each showDetail call that downloads replaces it.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 在UI上展示url文件：文档类下载后打开，图片和视频进入浏览页，其余类型提示不支持
     *
     * @param fileUrl 文件路径
     */
    fun showDetail(fileUrl: String) {
        // Document types are checked first and downloaded before opening; images and videos go to
        // the browser, and anything else gets an unsupported-type toast.
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl) || FileUtils.isTxtUrl(fileUrl)) {
            tipDialog =
                    QMUITipDialog.Builder(context)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("下载中")
                            .create()
            tipDialog?.show()
            // Each callback posts its UI work to the activity's UI thread and does nothing while
            // the fragment has no activity.
            DownloadUtil.get().download(fileUrl, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(
                                Runnable {
                                    tipDialog?.dismiss()
                                    val file = File(filePath)
                                    // Rebinds filePath to the parent directory of the downloaded
                                    // file.
                                    val filePath: String = file.getParentFile().getAbsolutePath()
                                    val rootPath: String = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    // The toast shows the folder relative to external storage: if
                                    // the root is R and the parent is R/Download, it reads
                                    // "/Download". Outside the root no toast appears, but the file
                                    // is still opened.
                                    if (filePath.startsWith(rootPath)) {
                                        val showPath: String = filePath.substring(rootPath.length)
                                        MyToastUtil.showShort(context, "文件已保存至" + showPath + "文件夹")
                                    }
                                    FileUtils.openFile(file, context)
                                })
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(
                                Runnable {
                                    // 显示下载提示框,重复显示不影响显示
                                    tipDialog?.show()
                                })
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    if (lifecycleActivity != null) {
                        lifecycleActivity!!.runOnUiThread(
                                Runnable {
                                    tipDialog?.dismiss()
                                    Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                                })
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            val list = ArrayList<String>()
            list.add(fileUrl)
            // Opens the browser on a one-item list starting at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }


    companion object {
        /**
         * 入口参数
         */
        @JvmStatic
        fun showCodeForHelpHandleLogFragment(baseXpageFragment: BaseQMUIFragment?, helpRegister: HelpRegister) {
            // Packs the registration under the key initContent reads; if the calling fragment is
            // null, the new fragment is never started.
            val params = Bundle()
            val fragment = CodeForHelpHandleLogFragment()
            params.putSerializable("helpRegister", helpRegister)
            fragment.arguments = params
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
