/*
 * Shows the operation log timeline of one device fault or one repair record and lets the user open
 * the files attached to each log entry. The companion functions put exactly one of the two records
 * into the arguments. initContent reads that record, sets up pull-to-refresh and starts the first
 * refresh, which calls loadData. loadData posts the record's id to the matching endpoint and hands
 * the response to LoadDataSubscriber, which fills handleLogRvAdapter. Each log row binds a nested
 * key/value list, a four-column attachment grid and an optional signature. Tapping an attachment
 * calls showDetail, which downloads and opens documents or shows images and videos in a browser
 * fragment.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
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

class DeviceRepairListLogFragment : BaseQMUIFragment() {

    /**
     * When non-null, this takes precedence over deviceRepairListVo in loadData, even if both were
     * supplied.
     */
    var deviceFaultVo: DeviceFaultVo? = null
    var deviceRepairListVo: DeviceRepairListVo? = null


    @BindView(R.id.problem_handle_log_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.problem_handle_log_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_handle_log_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_handle_log_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    var handleLogRvAdapter: HandleLogRvAdapter? = null
    /**
     * Read only by LoadDataSubscriber's load-more branch, as the threshold for "no more data".
     * Load more is disabled in initContent, so requests go through the refresh path.
     */
    var pageSize = 10000
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.fragment_problem_handle_log, null)
        return inflate
    }

    override fun initContent() {
        // Each key is checked on its own. A value stored under the key with a different type makes
        // the cast throw.
        if (arguments != null && requireArguments().containsKey("deviceFaultVo")) {
            deviceFaultVo = requireArguments().getSerializable("deviceFaultVo") as DeviceFaultVo
        }
        if (arguments != null && requireArguments().containsKey("deviceRepairListVo")) {
            deviceRepairListVo = requireArguments().getSerializable("deviceRepairListVo") as DeviceRepairListVo
        }
        mTitleBarView.setTitle("动态信息管理")
        mTitleBarView.setBackClickListener { onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Loading with refresh=true makes the subscriber clear the old rows before adding new
        // ones, so reloading never duplicates entries.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setEnableLoadMore(false)


        // The listener is registered above, so this first automatic refresh already goes through
        // loadData. The response arrives asynchronously, so the adapter created later in this
        // method exists before the subscriber uses it.
        refreshLayout.autoRefresh(10)

        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view retries by starting the same refresh as pulling down.
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }

        val customLinearLayoutManager: CustomLinearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        customLinearLayoutManager.setCanScrollVertically(false)
        mJcrzRvList.setLayoutManager(customLinearLayoutManager)
        handleLogRvAdapter = HandleLogRvAdapter(requireContext(), java.util.ArrayList())
        handleLogRvAdapter?.setOnItemClickListener { _, _, _ -> }
        mJcrzRvList.setAdapter(handleLogRvAdapter)
    }

    /**
     * Chooses the endpoint and id from the argument that is present: a fault uses the fault-info
     * URL with efId, and a repair record uses the default URL with flId. With neither, the default
     * URL is posted with an empty JSON object.
     */
    private fun loadData(refresh: Boolean) {
        val jsonObject = JSONObject()
        val json = JSONObject()
        var url: String = ServerInfo.SERVER_maintain_mefixlist_getInfo
        if(deviceFaultVo!=null){
            url  = ServerInfo.SERVER_maintain_meequipfault_info
            jsonObject.put("id", deviceFaultVo?.efId)
        }else if(deviceRepairListVo != null){
            jsonObject.put("id", deviceRepairListVo?.flId)
        }
        XHttp.post(url)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(LoadDataSubscriber(refresh, this))
    }

    private var tipDialog: QMUITipDialog? = null
    /**
     * Checks the URL against FileUtils type tests in order: documents first, then images or video,
     * otherwise a toast. A URL that matches nothing is not opened.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            // The download callbacks reach the UI through the host activity's runOnUiThread. If
            // lifecycleActivity is null, the callback does nothing and the tip dialog is left as
            // it is.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    val mainActivity = lifecycleActivity
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread {
                            tipDialog?.dismiss()

                            val demoFile = File(filePath)
                            // Only the folder is shown. For example,
                            // /storage/emulated/0/Download/a.pdf with external root
                            // /storage/emulated/0 gives showPath "/Download". A file outside that
                            // root gets no toast but is still opened.
                            val absolutePath = demoFile.parentFile.absolutePath
                            val externalStorageDirectory = Environment.getExternalStorageDirectory().absolutePath
                            if (absolutePath.startsWith(externalStorageDirectory)) {
                                val showPath = absolutePath.substring(externalStorageDirectory.length)
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至${showPath}文件夹"
                                )
                            }
                            FileUtils.openFile(demoFile, context)
                        }
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    val mainActivity = lifecycleActivity
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread {
                            // Calls show on every progress callback and ignores the progress
                            // values.
                            tipDialog?.show()
                        }
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    val mainActivity = lifecycleActivity
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(
                                context, "文件下载失败，请稍后再试！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // The browser is given a one-item list and opens at index 0.
            val list = ArrayList<String>()
            list.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * An inner class, so its bind code can call the fragment's showDetail.
     */
    inner class HandleLogRvAdapter(context: Context, datas: List<SqOperationLog>) : BaseRvAdapter<SqOperationLog>(context, R.layout.item_probelm_handle_log_rv_list, datas) {

        // Measured width of the attachment list, cached after the first layout pass
        var widthX = 0

        override fun bindView(holder: CommViewHolder, item: SqOperationLog) {
            val timeLine1 = holder.getView<View>(R.id.problem_handle_log_time_line_1)
            val timeLine2 = holder.getView<View>(R.id.problem_handle_log_time_line_2)
            val titleTxt = holder.getView<TextView>(R.id.problem_handle_log_title_txt)
            val tagTxt = holder.getView<TextView>(R.id.problem_handle_log_tag_txt)
            val dataRvList = holder.getView<RecyclerView>(R.id.problem_handle_log_data_rv_list)
            val fjRvList = holder.getView<RecyclerView>(R.id.problem_handle_log_fj_rv_list)
            val fjNoDataTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_no_data_txt)
            val fjTxt = holder.getView<TextView>(R.id.problem_handle_log_fj_txt)
            val signUserLl: LinearLayout = holder.getView(R.id.sign_user_ll)
            val signUserTv: TextView = holder.getView(R.id.sign_user_tv)
            val signImv: ImageView = holder.getView(R.id.sign_imv)
            //数据
            titleTxt?.text = item.operateName
            tagTxt?.text = item.status
            tagTxt?.visibility = if (TextUtils.isEmpty(item.status)) View.GONE else View.VISIBLE
            //连接线
            timeLine1.visibility = if (holder.index == 0) View.INVISIBLE else View.VISIBLE
            timeLine2.visibility = if (holder.index == itemCount-1) View.INVISIBLE else View.VISIBLE
            //上半部分
            val llm = CustomLinearLayoutManager(context)
            llm.setCanScrollVertically(false)
            dataRvList.setLayoutManager(llm)
            dataRvList.setAdapter(DataRvAdapter(context, item.handleDataList))
            //下半部分上传的图片
            val fjgl = CustomGridLayoutManager(context, 4)
            fjRvList.setLayoutManager(fjgl)
            // A null file list becomes an empty list, which leaves the grid empty and hides the
            // heading further down.
            val list = item.firstHandleFileList?.valueString?:ArrayList()
            val adapter = HandleLogAttachRvAdapter(
                context,
                list
            )
            adapter.setOnItemClickListener { s, _, _ -> showDetail(s) }
            fjRvList.setAdapter(adapter)
            // The first bind has no measured width yet, so it waits for layout with post and
            // caches the result in widthX. If the posted width is still 0, nothing is cached and
            // the next bind tries again. space always evaluates to 0, so the attachment adapter
            // gets the full width.
            if (widthX == 0) {
                fjRvList.post {
                    val width = fjRvList.width
                    if (width > 0) {
                        val space =
                            (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        adapter.setWidth(width - space)
                        widthX = width
                    }
                }
            } else {
                val space1: Int =
                    (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                adapter.setWidth(widthX - space1)
            }
            // The no-data text is always hidden. The heading's visibility below shows whether
            // attachments exist.
            fjNoDataTxt.visibility = View.GONE
            // Only these three operation names change the heading. Any other name shows the
            // layout's text.
            if (fjTxt.tag == null) fjTxt.tag = fjTxt.text
            if (TextUtils.equals("复查", item.operateName)) {
                fjTxt.text = "复查照片"
            } else if (TextUtils.equals("维修情况", item.operateName)) {
                fjTxt.text = "维修图片："
            } else if (TextUtils.equals("验收情况", item.operateName)) {
                fjTxt.text = "验收图片："
            } else {
                fjTxt.text = fjTxt.tag as CharSequence
            }

            // Only the first signature entry is shown. Its key becomes the label and its value is
            // loaded into the image with Glide.
            if(null!=item.handleSign && item.handleSign.isNotEmpty()){
                signUserLl.visibility = View.VISIBLE
                val sign = item.handleSign.first()
                signUserTv.text = "${sign.key}："
                Glide.with(context).load(sign.value).into(signImv)
            } else {
                signUserLl.visibility = View.GONE
            }

            // The heading follows the attachment count, so a row with no files shows no heading.
            if (adapter.itemCount > 0) {
                fjTxt.visibility = View.VISIBLE
            } else {
                fjTxt.visibility = View.GONE
            }
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


    /**
     * Each entry is shown as one text line of the form "key:value".
     */
    inner class DataRvAdapter(context: Context, datas: List<HandleData>) : BaseRvAdapter<HandleData>(context, R.layout.item_data_rv_list, datas) {
        override fun bindView(holder: CommViewHolder, item: HandleData) {
            holder.getView<TextView>(R.id.data_title).text = item.key + ":" + item.value
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
    companion object {
        /**
         * The two overloads differ only in the record type. Each puts a single key, which decides
         * the endpoint in loadData. If the caller is null, nothing is started.
         */
        @JvmStatic
        fun showProblemHandleLogFragment(
            baseXpageFragment: BaseQMUIFragment?,
            deviceRepairListVo: DeviceRepairListVo

            ) {
            val bundle = Bundle()
            val f =  DeviceRepairListLogFragment()
            bundle.putSerializable("deviceRepairListVo", deviceRepairListVo)
            f.arguments = bundle
            baseXpageFragment?.startFragment( f )
        }

        @JvmStatic
        fun showProblemHandleLogFragment(
            baseXpageFragment: BaseQMUIFragment?,
            deviceFaultVo: DeviceFaultVo

            ) {
            val bundle = Bundle()
            val f =  DeviceRepairListLogFragment()
            bundle.putSerializable("deviceFaultVo", deviceFaultVo)
            f.arguments = bundle
            baseXpageFragment?.startFragment( f )
        }
    }
}
