/*
 * Presents a three-tab file browser (own, department and shared files) with folder drill-down,
 * name search, a drawer filter, and copy, cut, paste, delete, share, add-to and download actions
 * on checked items. Every data change ends in refreshLayout.autoRefresh, whose listener calls
 * loadData; loadData builds the request from the current tab, the folder id in currentFileId and
 * the filter views, then fills the adapter of whichever tab is still current when the reply
 * arrives. selectFileList is a stack of opened folders that the back-level button pops,
 * checkedFileList is the clipboard for paste, and pastType records whether it was filled by copy
 * or cut. The three inner adapters share the ShareFile item type, keep check state on the items
 * themselves, and call back into the fragment for edit permission and the edit dialog, which
 * onResume shows again after the manager-list page returns.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.Constants
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiReqPastFileEntity
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.event.RefreshShareFileEvent
import com.elbetra.feature.doccenter.view.ShareFileEditFileDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hosts all browser state as fields. initContent must run before any request, because loadData and
 * every action read the bound tab layout, filter text views and adapters.
 */
class ShareFileFragment : ShareFileBaseFragment() {
    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    @BindView(R.id.share_bottom_ll)
    lateinit var mLlShareBottom: LinearLayout

    @BindView(R.id.mine_bottom_ll)
    lateinit var mLlMineBottom: LinearLayout
    /**
     * Tab titles. Their indexes 0, 1 and 2 are the currentTab values that the tab listener,
     * loadData, cutOrCopyFile, reqPastFile and the share button switch on, so changing their order
     * changes which request and adapter each tab uses.
     */
    private val mTitles = arrayOf("我的文件", "部门文件", "共享文件")

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.share_file_org_list)
    lateinit var mRvOrgList: RecyclerView

    @BindView(R.id.share_file_share_list)
    lateinit var mRvShareList: RecyclerView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.last_level_tv)
    lateinit var mTvLastLevel: ImageButton

    @BindView(R.id.share_file_bottom_copy_ll)
    lateinit var mllCopy: QMUIAlphaLinearLayout

    @BindView(R.id.share_file_bottom_cut_ll)
    lateinit var mllCut: QMUIAlphaLinearLayout

    @BindView(R.id.share_file_bottom_past_ll)
    lateinit var mllPast: QMUIAlphaLinearLayout

    @BindView(R.id.share_file_bottom_share_ll)
    lateinit var mllShare: QMUIAlphaLinearLayout

    @BindView(R.id.share_file_bottom_add_to_ll)
    lateinit var mllAddTo: QMUIAlphaLinearLayout

    @BindView(R.id.share_file_bottom_download_ll)
    lateinit var mllDownload: QMUIAlphaLinearLayout

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTxtStartTime: TextView

    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.problem_drawlayout_tzdbh_ed)
    lateinit var mEdTzdbh: EditText

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView
    /**
     * The adapters are nullable because each is built only inside context?.let, so every later use
     * goes through ?. and silently does nothing if no adapter was built.
     */
    private var adapterShare: ShareFileShareRvAdapter? = null
    private var adapterOrg: ShareFileOrgRvAdapter? = null
    private var adapterMine: ShareFileMineRvAdapter? = null
    /**
     * Stack of folders opened by clicking, with the deepest last. Each item click on a folder
     * pushes it and the back-level button pops it, and a tab change clears it.
     */
    private val selectFileList = arrayListOf<ApiShareFileListResultEntity.ShareFile>()
    /**
     * Clipboard filled by cutOrCopyFile. It is sent whole as shareCenterFiles by reqPastFile, and
     * the paste button refuses to act while it is empty.
     */
    private val checkedFileList = arrayListOf<ApiShareFileListResultEntity.ShareFile>()
    /**
     * Id of the folder being shown. loadData sends it as filePid and reqPastFile uses it as the
     * paste target. It is null at the root after a tab change, but it can also become an empty
     * string after navigating back up.
     */
    private var currentFileId: String? = null
    /**
     * Shared by the download-list, download and delete requests; each request replaces it with its
     * own loading dialog and dismisses it when it finishes or fails.
     */
    var tipDialog: QMUITipDialog? = null
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_share_file, null)
        return view
    }

    /**
     * Wires the tabs, search box, pull-to-refresh, the three lists, the bottom action bar and the
     * filter drawer, then starts the first load.
     */
    override fun initContent() {
        mTitleBarView.setTitle("共享文件")
        mTitleBarView.setBackClickListener { onBackPressed() }
        mTitleBarView.setRightTxt("筛选") { mDrawerLayout.openDrawer(Gravity.END) }
        tabLayout.setTabData(mTitles)
        // Switches which of the three lists and which bottom bar is visible. Tab 0 shows
        // mStatisticsRvList, tab 1 shows mRvOrgList and tab 2 shows mRvShareList; tabs 0 and 1
        // share mLlMineBottom, and tab 2 uses mLlShareBottom.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        mllShare.isEnabled=true
                        mLlMineBottom.visibility=View.VISIBLE
                        mLlShareBottom.visibility=View.GONE

                        mRvShareList.visibility=View.GONE
                        mRvOrgList.visibility=View.GONE
                        mStatisticsRvList.visibility=View.VISIBLE

                    }
                    1 -> {
                        // The share action is disabled on the department tab, which matches the
                        // share click handler doing nothing when currentTab is 1.
                        mllShare.isEnabled=false
                        mLlMineBottom.visibility=View.VISIBLE
                        mLlShareBottom.visibility=View.GONE

                        mRvShareList.visibility=View.GONE
                        mRvOrgList.visibility=View.VISIBLE
                        mStatisticsRvList.visibility=View.GONE

                    }
                    2 -> {
                        mLlMineBottom.visibility=View.GONE
                        mLlShareBottom.visibility=View.VISIBLE

                        mRvShareList.visibility=View.VISIBLE
                        mStatisticsRvList.visibility=View.GONE
                        mRvOrgList.visibility=View.GONE

                    }
                    else -> {

                    }
                }
                // Each tab starts at its root with an empty folder stack. Without this reset,
                // loadData would send the previous tab's folder id as filePid for the new tab.
                mTvLastLevel.visibility=View.INVISIBLE
                currentFileId=null
                selectFileList.clear()
                refreshLayout.autoRefresh()
            }

            // Tapping the already selected tab only reloads and keeps the current folder.
            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })
        // The search button's text is drawn with the icon font bundled in assets, so it must be
        // set before the view is shown.
        mTxtSearch.typeface = Typeface.createFromAsset(requireContext().assets, "iconfont/iconfont.ttf")
        mTxtSearch.setOnClickListener(View.OnClickListener {
            // searchFileName is only updated here, so the name filter changes only through this
            // click and not directly from the drawer.
            searchFileName = mEditText.getText().toString()
            refreshLayout.autoRefresh(50)
        })
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Every edit clicks search, so typing and clearing both reload the list. A cleared
                // box sets searchFileName to "" rather than null, and loadData then sends an empty
                // string instead of JSON null.
                mTxtSearch.performClick()
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A pull or an autoRefresh always reloads from page 1 and replaces the list. This listener
        // is the only place in the class that starts loadData.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            loadData(true)
        }
        // The empty view is shown until the first reply decides whether the list is empty, and
        // tapping it retries the load.
        mEmptyView.visibility=View.VISIBLE
        mEmptyView.setOnClickListener { v: View? -> refreshLayout.autoRefresh(10) }

        // Vertical scrolling is turned off on the list's own layout manager; the same setup is
        // repeated for the department and shared lists.
        mStatisticsRvList.layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            canScrollVertically=false
        }
        adapterMine= context?.let { ShareFileMineRvAdapter(it, null) }
        // A folder click goes one level deeper: it pushes the folder, makes it the current parent
        // and reloads. Any other item opens the document detail page.
        adapterMine?.setOnItemClickListener { data, view, position ->
            if (data?.fileDir == true) {
                currentFileId = data.fileId
                selectFileList.add(data)
                mTvLastLevel.visibility=View.VISIBLE
                refreshLayout.autoRefresh(50)
            } else {
                DocDetailFragment.showDocDetailFragment(this, data)
            }
        }
        // Long-press delete on the own-files tab is offered only when canEditOrDel allows it;
        // otherwise the long press does nothing.
        adapterMine?.setmOnItemLongClickListener { data, view, position ->
            if (canEditOrDel(data)){
                showDeleteFileAlert(data)
            }
        }
        mStatisticsRvList.adapter=adapterMine


        mRvOrgList.layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            canScrollVertically=false
        }
        adapterOrg= context?.let { ShareFileOrgRvAdapter(it, null) }
        adapterOrg?.setOnItemClickListener { data, view, position ->
            if (data?.fileDir == true) {
                currentFileId = data.fileId
                selectFileList.add(data)
                mTvLastLevel.visibility=View.VISIBLE
                refreshLayout.autoRefresh(50)
            } else {
                DocDetailFragment.showDocDetailFragment(this, data)
            }
        }
        // On the department tab, a long press always offers delete without the canEditOrDel check.
        adapterOrg?.setmOnItemLongClickListener { t, view, position ->
            showDeleteFileAlert(t)
        }
        mRvOrgList.adapter=adapterOrg

        mRvShareList.layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            canScrollVertically=false
        }
        adapterShare= context?.let { ShareFileShareRvAdapter(it, null) }
        // Shared-tab folders open the same way as on the other tabs. No long-press listener is set
        // on this adapter, so shared items have no delete.
        adapterShare?.setOnItemClickListener { data, view, position ->
            if (data?.fileDir == true) {
                currentFileId = data.fileId
                mTvLastLevel.visibility=View.VISIBLE
                selectFileList.add(data)
                refreshLayout.autoRefresh(50)
            } else {
                DocDetailFragment.showDocDetailFragment(this, data)
            }
        }
        mRvShareList.adapter=adapterShare
        // Goes up one level by popping the deepest folder and showing its parent. For example,
        // with root, then A (filePid empty), then B (filePid A), the stack is [A, B]; one click
        // pops B and shows A, and a second click pops A, sets currentFileId to "" and hides the
        // button.
        mTvLastLevel.setOnClickListener {
            if (selectFileList.isNotEmpty()){
                currentFileId = selectFileList.removeAt(selectFileList.lastIndex).filePid
                refreshLayout.autoRefresh(50)
                // The button is hidden once the popped folder had no parent, which means the list
                // is back at the root.
                if (TextUtils.isEmpty(currentFileId)){
                    mTvLastLevel.visibility=View.INVISIBLE
                }
            }else{
                // If the stack is already empty, nothing is reloaded and only the button is
                // hidden.
                mTvLastLevel.visibility=View.INVISIBLE
            }
        }

        // Starts the first load after all adapters are attached, so the reply always finds an
        // adapter for the current tab.
        refreshLayout.autoRefresh(50)

        // The type string is stored in pastType and later sent as optType: "1" for copy and "2"
        // for cut, matching the toasts in cutOrCopyFile.
        mllCopy.setOnClickListener{
            cutOrCopyFile("1")
        }
        mllCut.setOnClickListener{
            cutOrCopyFile("2")
        }
        mllPast.setOnClickListener{
            // Paste uses the clipboard from the last copy or cut, not the current check state, so
            // it works after moving to another folder.
            if (checkedFileList.size>0){
                reqPastFile()
            }else{
                MyToastUtil.showShort(context,"请先复制文件")
            }
        }

        mllShare.setOnClickListener{
            // Picks the items to share by tab. Tab 0 uses its checked items after a permission
            // check, tab 1 returns at once, and tab 2 yields null, which leads to the select-files
            // toast.
            val mutableList = when (tabLayout.currentTab) {
                0 ->{
                    adapterMine?.getCheckedFileList()?.let { fileList ->
                        var isCanShare = true
                        // 获取当前用户ID
                        val userInfo = ACache.get("UserInfo").getSerializable(
                            "detailUser",
                            DetailUser()
                        ) as DetailUser
                        // One multi-managed item (manangerType "1" or "2") blocks the whole share
                        // unless it sits at the root and was created by the current user. For
                        // example, a root folder with manangerType "2" created by someone else
                        // sets isCanShare to false, and nothing is shared.
                        loop@ for (file in fileList) {
                            // 多人管理的文件仅当处于根目录（filePid为空）且当前用户为文件创建者时，允许共享
                            if ((TextUtils.equals(file.manangerType, "1") || TextUtils.equals(
                                    file.manangerType,
                                    "2"
                                )) && !(TextUtils.isEmpty(file.filePid) && TextUtils.equals(userInfo.user.uId, file.createUserId))
                            ) {
                                isCanShare = false
                                break@loop
                            }
                        }
                        if (!isCanShare) {
                            MyToastUtil.showShort(
                                context,
                                "不能共享选择的文件夹或文件"
                            )
                            // Leaves the whole click handler, not just the let block, so the share
                            // page is not opened after the refusal toast.
                            return@setOnClickListener
                        }
                        return@let fileList
                    }
                }
                1 -> {
                    return@setOnClickListener
                }
                else -> {
                    null
                }
            }
            if ((mutableList?.size ?: 0)>0){
                // Only the file ids of the checked items are passed to the share settings page.
                ShareFileSettingDetailFragment.showShareFileSettingDetailFragment(this, ArrayList(mutableList!!.map { it.fileId }))
            }else{
                MyToastUtil.showShort(context,"请先选择文件")
            }
        }
        mllDownload.setOnClickListener{
            // Download always reads the shared-tab adapter, whatever tab is selected, and acts
            // only when at least one item is checked.
            val mutableList = adapterShare?.getCheckedFileList()
            if ((mutableList?.size ?: 0)>0){
                reqAllFileList(mutableList!!)
            }else{
                MyToastUtil.showShort(context,"请先选择文件")
            }
        }
        mllAddTo.setOnClickListener{
            val mutableList = adapterShare?.getCheckedFileList()
            if ((mutableList?.size ?: 0)>0){
                val gson = Gson()
                // The checked items are passed to the add-to page as a Gson JSON array of the full
                // ShareFile objects.
                val json = gson.toJson(mutableList)
                AddToChooseFileFragment.showAddToChooseFileFragment(this, json)
            }else{
                MyToastUtil.showShort(context,"请先选择文件")
            }
        }

        mTxtStartTime.setOnClickListener { v: View? -> showDateTimePicker(mTxtStartTime) }
        mTxtEndTime.setOnClickListener { v: View? -> showDateTimePicker(mTxtEndTime) }
        mTxtOrg.setOnClickListener { v: View? -> showManageTypeChooseDialog() }
        // Closes the drawer and reloads. The filters take effect because loadData reads the
        // drawer's text views at request time.
        mTxtSure.setOnClickListener { v: View ->
            hideSoftInput(v)
            mDrawerLayout.closeDrawers()
            refreshLayout.autoRefresh(30)
        }
        // Clears the drawer fields without reloading; the cleared values are used on the next
        // refresh. searchFileName is not touched here.
        mTxtReset.setOnClickListener { view: View? ->
            mTxtStartTime.text=""
            mTxtEndTime.text=""
            mTxtOrg.text=""
            searchKeyword = ""
        }

    }

    /**
     * Asks the server which files to download for the checked ids and then downloads them. The
     * body is {"fileIds":[id, ...]}, and the reply is read as a raw JSON string whose "data" array
     * is parsed into ShareFile items for downloadFiles.
     */
    private fun reqAllFileList(checkFileList: List<ApiShareFileListResultEntity.ShareFile>) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("请求下载文件列表...")
            .create()
        tipDialog?.show()
        val jsonObject=JSONObject();
        val jsonArray=JSONArray()
        checkFileList.forEach {file->
            jsonArray.put(file.fileId)
        }
        jsonObject.put("fileIds",jsonArray)
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_getAllFile)
            .upJson(jsonObject.toString())
            .keepJson(true)
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // If the reply is not JSON or has no "data" key, the loading dialog closes and
                    // no message is shown.
                    if (JSONUtil.isJson(response)) {
                        val jsonResult = JSONUtil.parseObj(response)
                        if (jsonResult.containsKey("data")) {
                            val jsonArray = jsonResult.getJSONArray("data")
                            // A TypeToken supplies the generic List type to Gson, which a plain
                            // class literal cannot express.
                            val actionDetailList = Gson().fromJson<List<ApiShareFileListResultEntity.ShareFile>>(jsonArray.toString(),object : TypeToken<List<ApiShareFileListResultEntity.ShareFile>>() {}.type)
                            // A null or empty list shows the nothing-to-download toast instead of
                            // starting an empty download chain.
                            if ((actionDetailList?.size ?: 0) > 0){
                                downloadFiles(actionDetailList)
                            }else{
                                MyToastUtil.showShort(context,"暂无需要下载的文件")
                            }
                        }
                    }
                }

                // The base subscriber's handling runs first; then the dialog is closed and the
                // server's detailMessage is shown.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"粘贴失败:"+e?.detailMessage)
                }
            })
    }
    /**
     * Reports the folder a downloaded file landed in, as a path relative to the external storage
     * root. Files stored elsewhere produce no toast.
     */
    fun showDownloadToast(localPdfFile: File?) {
        // Only report files saved under the external storage directory
        val absolutePath = localPdfFile!!.parentFile.absolutePath
        val basePath = Environment.getExternalStorageDirectory().absolutePath
        if (absolutePath.startsWith(basePath)) {
            // File is within the external storage directory
            val relativePath = absolutePath.substring(basePath.length)
            MyToastUtil.showShort(context,"文件已保存至" + relativePath + "文件夹")
        }
    }
    /**
     * Downloads each file's fileAddr into the doc-center folder, one at a time, behind one loading
     * dialog.
     */
    private fun downloadFiles(fileList: List<ApiShareFileListResultEntity.ShareFile>) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("下载中...")
            .create()
        tipDialog?.show()
        val flowableList: MutableList<Observable<Any>> = ArrayList()
        // Every download goes to the same folder, which is created first when it does not exist.
        val folder = File(Constants.APP_DOWNLOAD_TMP_DIR.getAbsolutePath(), "doc-center")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // Each file becomes a lazy Observable, so no download starts while the list is being
        // built; a download starts only when concatArray subscribes to that file's Observable.
        fileList.forEachIndexed { index, item ->
            val fileUrl= item.fileAddr
            flowableList.add(
                Observable.create(ObservableOnSubscribe<Any> { emitter ->
                    DownloadUtil.get().download(
                        fileUrl,
                        "",
                        folder.getAbsolutePath(),
                        object : DownloadUtil.OnDownloadListener {
                            override fun onStart() {
                            }

                            override fun onDownloadSuccess(filePath: String) {
                                showDownloadToast(File(filePath))
                                // Emitting and then completing lets concat move on to the next
                                // file. The emitted index is not used by the observer.
                                emitter.onNext(index)
                                emitter.onComplete()
                            }

                            override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                            }

                            override fun onDownloadFailed(e: Exception) {
                                // One failure ends the whole chain: the files after it are never
                                // downloaded, and only the error message is shown.
                                emitter.onError(e)
                            }
                        })
                }))

            }
        // concatArray takes varargs, so the list is turned into an array and spread with *.
        val array: Array<Observable<Any>> = flowableList.toTypedArray()
        // Downloads run one after another
        Observable.concatArray(
            *array
        )
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                }

                // Closes the dialog on the first failure and shows the exception's message if it
                // has one.
                override fun onError(e: Throwable) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    e.message?.let { MyToastUtil.showShort(context, it) }
                }

                // Runs only after the last file succeeds; each successful file has already shown
                // its own save-location toast.
                override fun onComplete() {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Sets the drawer's management-type text to one of two labels. loadData maps "仅个人" to
     * manangerType "1" and "多人" to "2", and any other text sends no manangerType condition.
     */
    private fun showManageTypeChooseDialog() {
        val mDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        mDialog.setOption1("仅个人") { v ->
            mDialog.dismiss()
            mTxtOrg.text="仅个人"
        }
            ?.setOption2("多人") { v ->
                mDialog.dismiss()
                mTxtOrg.text="多人"
            }
            ?.show()
    }

    /**
     * Opens a date-only picker for one of the two drawer date fields and writes the chosen day
     * back into it.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar = Calendar.getInstance()
        // The same Calendar is reused to build a fixed lower and upper bound for the picker.
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        var d: Date? = null
        try {
            // The picker opens on the date already in the field. If parsing throws, for example on
            // text that is not in yyyy-MM-dd form, it opens on the current date.
            d = DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd")
        } catch (e: Exception) {
            d = Date()
        }
        val dialog =
            DateTimePicker(context, { date ->
                val formattedDate = DateUtil.format(date, "yyyy-MM-dd")
                // The text is written in yyyy-MM-dd form, and loadData sends that text unchanged
                // as searchStart or searchEnd.
                mTxtTime?.text = "$formattedDate"
            }, minDate, maxDate, builder)
        dialog.show(d)
    }

    /**
     * Asks for confirmation with the file's name, and only a tap on confirm sends the delete
     * request. No dialog appears when the fragment has no context.
     */
    private fun showDeleteFileAlert(data: ApiShareFileListResultEntity.ShareFile) {
        val mDialog =
            context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
        mDialog?.setTitle("提示")
            ?.setTxtSure("确认")
            ?.setTxtCancel("取消")?.setContent("请确认是否删除"+data.fileName)
            ?.setOnSureClickListener { v ->
                mDialog.dismiss()
                    reqDeleteFile(data)
                }
        mDialog?.show()
    }

    /**
     * Clipboard mode: "1" after copy, "2" after cut, and null until the first copy or cut.
     * reqPastFile sends "" while it is null.
     */
    private var pastType:String?=null
    /**
     * Puts the checked items of tab 0 or 1 into the clipboard. Tab 2 yields null and ends in the
     * select-files toast.
     */
    private fun cutOrCopyFile(pastType: String) {
        val mutableList = when (tabLayout.currentTab) {
            0 ->{
                adapterMine?.getCheckedFileList()
            }
            1 -> {
                adapterOrg?.getCheckedFileList()
            }
            else -> {
                null
            }
        }
        if ((mutableList?.size ?: 0)>0){
            var isCanShare = true
            // Any multi-managed item (manangerType "1" or "2") rejects the whole selection, and
            // the existing clipboard and pastType are then left unchanged.
            loop@ for (file in mutableList!!) {
                if (TextUtils.equals(file.manangerType, "1") || TextUtils.equals(
                        file.manangerType,
                        "2"
                    )) {
                    isCanShare = false
                    break@loop
                }
            }
            if (!isCanShare) {
                MyToastUtil.showShort(
                    context,
                    "该操作不支持选择管理类型为多人的文件夹"
                )
                return
            }
             // Replaces the previous clipboard instead of adding to it, so a second copy forgets
             // the first one.
             checkedFileList.clear()
            checkedFileList.addAll(mutableList)
            this.pastType=pastType
            if (TextUtils.equals("1",pastType)){
                MyToastUtil.showShort(context,"复制成功")
            }else{
                MyToastUtil.showShort(context,"剪切成功")
            }
        }else{
                MyToastUtil.showShort(context,"请先选择文件")
            }


    }

    /**
     * Deletes one item by sending a JSON array with its fileId, and reloads the current folder on
     * success.
     */
    private fun reqDeleteFile(data: ApiShareFileListResultEntity.ShareFile) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val fileIdArray = JSONArray()
        fileIdArray.put(data.fileId)
        val postRequest =XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_batchDelete)
            .upJson(fileIdArray.toString())
        postRequest.execute(ApiShareFileListResultEntity::class.java).subscribeWith(object :
            TipRequestSubscriber<ApiShareFileListResultEntity>() {
            override fun onSuccess(result: ApiShareFileListResultEntity?) {
                if (tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
                refreshLayout.autoRefresh(50)
            }
            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context,"粘贴失败:"+e?.detailMessage)

            }
        })
    }

    /**
     * pageIndex is reset to 1 by every refresh. With pageSize set to 100000, the load-more "no
     * more data" flag is set whenever fewer than 100000 records come back.
     */
    var pageIndex = 1
    var pageSize = 100000
    /**
     * Set to "" by the drawer reset.
     */
    private var searchKeyword: String? = null
    /**
     * Set only by the search button.
     */
    private var searchFileName: String? = null
    /**
     * Posts one page request built from the current tab, folder and filters, and loads the reply
     * into the adapter of the tab that is selected when it arrives. When isRefresh is true, the
     * adapter is cleared before the new records are added.
     */
    fun loadData(isRefresh: Boolean) {
        val jsonObject= JSONObject()
        jsonObject.put("pageNumber",pageIndex)
        jsonObject.put("pageSize",pageSize)

        val jsonConditions= JSONObject()
        // The displayed label, not a stored code, decides the manangerType filter, so a change to
        // the dialog's labels must be matched here.
        if (TextUtils.equals(mTxtOrg.text,"仅个人")){
            jsonConditions.put("manangerType","1")
        }else if (TextUtils.equals(mTxtOrg.text,"多人")){
            jsonConditions.put("manangerType","2")
        }
        // Unset dates are sent as empty strings, not null.
        jsonConditions.put("searchEnd",mTxtEndTime.text.toString())
        jsonConditions.put("searchStart",mTxtStartTime.text.toString())
        // JSONObject.NULL writes an explicit JSON null. Passing a plain null to org.json's put
        // would remove the key, so the request would have no fileName or filePid field at all.
        jsonConditions.put("fileName",searchFileName?:JSONObject.NULL)
        jsonConditions.put("filePid",currentFileId?:JSONObject.NULL)
        // Each tab gets its own folderType and isOwn pair: tab 0 gets 0 and 1, tab 1 gets 1 and 2,
        // and tab 2 gets 2 and 3.
        when (tabLayout.currentTab) {
            2 ->{
                jsonConditions.put("folderType",2)
                jsonConditions.put("isOwn",3)
            }
            1 ->{
                jsonConditions.put("folderType",1)
                jsonConditions.put("isOwn",2)
            }
            else -> {
                jsonConditions.put("folderType",0)
                jsonConditions.put("isOwn",1)
            }
        }

        jsonObject.put("condition",jsonConditions)
        val postRequest = XHttp
            .post(ServerInfo.SERVER_maintain_sharecenterfile_list)
            .upJson(jsonObject.toString())

        // Remembers which tab the request was sent for, so a late reply can be detected.
        val requestTab = tabLayout.currentTab
        postRequest.execute(ApiShareFileListResultEntity::class.java).subscribeWith(object :
            TipRequestSubscriber<ApiShareFileListResultEntity>() {
            override fun onSuccess(result: ApiShareFileListResultEntity?) {
                // A reply for a tab the user has since left is dropped, and the same load is sent
                // again for the new tab. For example, a request sent on tab 0 that returns after a
                // switch to tab 2 is ignored, and tab 2's data is requested instead.
                if (requestTab != tabLayout.currentTab) {
                    loadData(isRefresh)
                    return
                }
                when (tabLayout.currentTab) {
                    0 ->{
                        // A refresh clears the old items first, so a reload never shows the same
                        // entries twice.
                        if (isRefresh) {
                            adapterMine?.clearAll();
                            refreshLayout.finishRefresh(50, true, false)
                        } else {
                            // Load-more passes noMoreData as true when the page held fewer records
                            // than pageSize.
                            refreshLayout.finishLoadMore(
                                0,
                                true,
                                (result?.page?.records?.size ?: 0) < pageSize
                            )
                        }
                        // A missing page or record list is added as an empty list, and the empty
                        // view is then shown if the adapter holds no items.
                        adapterMine?.addData(result?.page?.records?:ArrayList())
                        mEmptyView.visibility=
                            if (adapterMine?.getItemCount() == 0) View.VISIBLE else View.GONE
                    }
                    1 -> {
                        if (isRefresh) {
                            adapterOrg?.clearAll();
                            refreshLayout.finishRefresh(50, true, false)
                        } else {
                            refreshLayout.finishLoadMore(
                                0,
                                true,
                                (result?.page?.records?.size ?: 0) < pageSize
                            )
                        }
                        adapterOrg?.addData(result?.page?.records?:ArrayList())
                        mEmptyView.visibility=
                            if (adapterOrg?.getItemCount() == 0) View.VISIBLE else View.GONE
                    }
                    2 -> {
                        if (isRefresh) {
                            adapterShare?.clearAll();
                            refreshLayout.finishRefresh(50, true, false)
                        } else {
                            refreshLayout.finishLoadMore(
                                0,
                                true,
                                (result?.page?.records?.size ?: 0) < pageSize
                            )
                        }
                        adapterShare?.addData(result?.page?.records?:ArrayList())
                        mEmptyView.visibility=
                            if (adapterShare?.getItemCount() == 0) View.VISIBLE else View.GONE
                    }
                }
            }

            // Ends whichever refresh or load-more is running as failed, so the header stops
            // spinning, and shows the server's detailMessage.
            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context,"加载失败:"+e?.detailMessage)
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    refreshLayout.finishLoadMore(50, false, false)
                }
            }
        })
    }

    /**
     * Sends the clipboard to the server to be pasted into the current folder, then reloads the
     * list.
     */
    private fun reqPastFile() {
        val pastFileEntity = ApiReqPastFileEntity()
        // fileType is "0" on the own-files tab and "1" on any other tab.
        if (tabLayout.currentTab == 0) {
            pastFileEntity.fileType = "0"
        } else {
            pastFileEntity.fileType = "1"
        }
        pastFileEntity.optType = pastType ?: ""
        // The paste target is the folder being viewed; at the root it is null.
        pastFileEntity.lastFileId = currentFileId
        // The full clipboard items are sent, not just their ids. The clipboard is not cleared
        // afterwards.
        pastFileEntity.shareCenterFiles = checkedFileList
        val gson = Gson()
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_pasteFile)
            .upJson(gson.toJson(pastFileEntity))
            .execute(ApiShareFileListResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiShareFileListResultEntity>() {
                // Success only reloads the list; no toast confirms the paste.
                override fun onSuccess(result: ApiShareFileListResultEntity?) {
                    refreshLayout.autoRefresh(50)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"粘贴失败:"+e?.detailMessage)
                }
            })
    }

    /**
     * Decides whether the current user may edit or delete an item, using the user cached under
     * "detailUser" in ACache.
     */
    private fun canEditOrDel(t: ApiShareFileListResultEntity.ShareFile): Boolean {
        val userInfo = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // At the root, only folders with manangerType "1" or "2" are restricted, and only their
        // creator may change them; root files and single-managed folders are always allowed.
        if (TextUtils.isEmpty(t.filePid)) {
            // 根目录下多人管理的文件夹仅创建者可编辑或删除
            if (t.fileDir == true
                && (TextUtils.equals(t.manangerType, "1") || TextUtils.equals(t.manangerType, "2"))
                && !TextUtils.equals(userInfo.user.uId, t.createUserId)
            ) {
                return false
            }
        } else if (!TextUtils.isEmpty(t.associationCreateUserId)
            && !TextUtils.equals(userInfo.user.uId, t.associationCreateUserId)
            && !TextUtils.equals(userInfo.user.uId, t.createUserId)
        ) {
            return false
        }
        return true
    }

    /**
     * Rows for the shared tab. Each row shows the share date and permission, the sharing unit and
     * person, and a checkbox that only downloadable items enable.
     */
    inner class ShareFileShareRvAdapter(context: Context, datas: List<ApiShareFileListResultEntity.ShareFile>?) :
        BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>(
            context, R.layout.layout_item_share_file_share, datas
        ) {
        fun getCheckedFileList(): List<ApiShareFileListResultEntity.ShareFile> {
            // Collects the items whose isChecked flag is set; when the adapter has no data it
            // returns an empty list.
            val checkedFileList = datas?.stream()?.filter { it.isChecked }?.collect(Collectors.toList())
            return checkedFileList ?: ArrayList()
        }

        override fun bindView(
            holder: CommViewHolder,
            t: ApiShareFileListResultEntity.ShareFile?
        ) {
            val mTxtTime = holder.getView(R.id.share_file_time_tv) as TextView
            val mTxtOrg = holder.getView(R.id.share_file_org_tv) as TextView
            val tvTitle = holder.getView(R.id.share_file_title_tv) as TextView
            val fileUrl = holder.getView(R.id.share_file_imv) as ImageView
            val ck = holder.getView(R.id.share_file_ck) as CheckBox

            val url = t?.fileAddr ?: ""
            val shareDate = t?.shareDate?:""

            // optLimit "0" shows read-only, "1" shows downloadable, and any other value shows no
            // permission text.
            mTxtTime.text= "$shareDate | 权限：${if (TextUtils.equals("0",t?.optLimit)) "只读" else if (TextUtils.equals("1",t?.optLimit)) "可下载" else ""}"
            val name = t?.fileName ?: ""
            tvTitle.text= name
            // Folders show the folder icon. For files, the first matching URL check picks the
            // icon, with images loaded as 160 by 160 thumbnails, and anything unmatched gets the
            // generic file icon.
            if (t?.fileDir==true){
                fileUrl.setImageResource(R.mipmap.icon_folder)
            }else{
                if (FileUtils.isImgUrl(url)) {
                Glide.with(mContext!!).load(url)
                    .apply(
                        GlideMediaLoader.getRequestOptions()
                            .override(160, 160)
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .error(R.drawable.icon_load_no_img_square)
                    )
                    .into(fileUrl)
                } else if (FileUtils.isDocUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_doc)
                } else if (FileUtils.isPdfUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_pdf)
                } else if (FileUtils.isExcelUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_excel)
                } else if (FileUtils.isPptUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_ppt)
                } else if (FileUtils.isTxtUrl(url)) {
                    fileUrl.setImageResource(R.drawable.txt)
                } else if (FileUtils.isZipUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_zip)
                }
                else if (FileUtils.isVideoUrl(url)){
                    fileUrl.setImageResource(R.drawable.icon_file_video)
                }else {
                    fileUrl.setImageResource(R.drawable.icon_file)
                }
            }
            // Only items with optLimit "1" can be checked, which keeps read-only items out of the
            // download and add-to selections made through the checkbox.
            ck.isEnabled=TextUtils.equals("1",t?.optLimit)
            // The old listener is removed before isChecked is set, so binding a recycled row does
            // not write the new state into the item that row showed before.
            ck.setOnCheckedChangeListener(null)
            ck.isChecked = t?.isChecked ?: false
            // The check state lives on the item, not the view, which is what getCheckedFileList
            // reads.
            ck.setOnCheckedChangeListener { buttonView, isChecked ->t?.isChecked=isChecked }
            val shareOrgName = t?.shareOrgName
            mTxtOrg.text= "共享单位：${shareOrgName?:""} | 共享人：${t?.shareUserName}"
            // Only the item click is registered, so the fragment's long-press handling never fires
            // on this list.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
    /**
     * Rows for the own-files tab. Each row shows the creator, the management type for root
     * folders, and an edit icon that appears only when canEditOrDel allows it.
     */
    inner class ShareFileMineRvAdapter(context: Context, datas: List<ApiShareFileListResultEntity.ShareFile>?) :
        BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>(
            context, R.layout.layout_item_share_file, datas
        ) {
        fun getCheckedFileList(): List<ApiShareFileListResultEntity.ShareFile> {
            val checkedFileList = datas?.stream()?.filter { it.isChecked }?.collect(Collectors.toList())
            return checkedFileList ?: ArrayList()
        }

        override fun bindView(
            holder: CommViewHolder,
            t: ApiShareFileListResultEntity.ShareFile?
        ) {
            val mTxtTime = holder.getView(R.id.share_file_time_tv) as TextView
            val tvTitle = holder.getView(R.id.share_file_title_tv) as TextView
            val fileUrl = holder.getView(R.id.share_file_imv) as ImageView
            val ck = holder.getView(R.id.share_file_ck) as CheckBox
            val manTypeTv = holder.getView(R.id.share_file_folder_man_type_tv) as TextView
            val editTv = holder.getView(R.id.share_file_edit_tv) as TextView
            val url = t?.fileAddr ?: ""
            val createDate = t?.createDate ?: ""
            mTxtTime.text= "$createDate | 创建人：${t?.createUserName?:""}"
            val name = t?.fileName ?: ""
            tvTitle.text= name
            if (t?.fileDir==true){
                fileUrl.setImageResource(R.mipmap.icon_folder)
            }else{
                if (FileUtils.isImgUrl(url)) {
                Glide.with(mContext!!).load(url)
                    .apply(
                        GlideMediaLoader.getRequestOptions()
                            .override(160, 160)
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .error(R.drawable.icon_load_no_img_square)
                    )
                    .into(fileUrl)
                } else if (FileUtils.isDocUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_doc)
                } else if (FileUtils.isPdfUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_pdf)
                } else if (FileUtils.isExcelUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_excel)
                } else if (FileUtils.isPptUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_ppt)
                } else if (FileUtils.isTxtUrl(url)) {
                    fileUrl.setImageResource(R.drawable.txt)
                } else if (FileUtils.isZipUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_zip)
                }
                else if (FileUtils.isVideoUrl(url)){
                    fileUrl.setImageResource(R.drawable.icon_file_video)
                }else {
                    fileUrl.setImageResource(R.drawable.icon_file)
                }
            }
            ck.setOnCheckedChangeListener(null)
            ck.isChecked = t?.isChecked ?: false
            ck.setOnCheckedChangeListener { buttonView, isChecked ->
                t?.isChecked=isChecked
            }
            // Every item here can be checked; the cut, copy and share handlers do the permission
            // checks instead.
            ck.isEnabled=true

            // manangerType "0" is shown as personal, and "1" or "2" both as multi-person; files
            // and other values show no label.
            if (t?.fileDir==true){
                if (TextUtils.equals("0",t?.manangerType)){
                    manTypeTv.visibility=View.VISIBLE
                    manTypeTv.text="管理类型：仅个人"
                }else if (TextUtils.equals("1",t?.manangerType)||TextUtils.equals("2",t?.manangerType)){
                    manTypeTv.visibility=View.VISIBLE
                    manTypeTv.text="管理类型：多人"
                }else{
                    manTypeTv.visibility=View.GONE
                }
            }else{
                manTypeTv.visibility=View.GONE
            }
            // The management type is shown only at the root and is hidden inside any folder.
            if (!TextUtils.isEmpty(currentFileId)){
                manTypeTv.visibility=View.GONE
            }
            // Without permission, the edit icon and its click handler are both removed, so a
            // recycled row cannot keep the previous item's handler.
            if (t==null || !canEditOrDel(t)){
                editTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                editTv.setOnClickListener(null)
                editTv.isClickable=false
            }else{
                editTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_edit_jcbh_svg),
                    null
                )
                editTv.setOnClickListener {
                    // The dialog is kept in a field so that onResume and onFragmentResult can
                    // reach it after the manager-list page returns.
                    shareFileEditDialog = ShareFileEditFileDialog(context, R.style.Custom_share_Dialog,t)
                    shareFileEditDialog?.attachFragment(this@ShareFileFragment)
                    shareFileEditDialog?.show()
                }
            }
            setOnItemClick(t, holder.convertView, holder.index)
            // Registering the long click lets the fragment's long-press listener offer delete on
            // this list.
            setOnItemLongClick(t, holder.convertView, holder.index)
        }
    }
    /**
     * Rows for the department tab. They are bound the same way as the own-files rows, except that
     * the edit icon is always shown without a permission check.
     */
    inner class ShareFileOrgRvAdapter(context: Context, datas: List<ApiShareFileListResultEntity.ShareFile>?) :
        BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>(
            context, R.layout.layout_item_share_file, datas
        ) {
        fun getCheckedFileList(): List<ApiShareFileListResultEntity.ShareFile> {
            val checkedFileList = datas?.stream()?.filter { it.isChecked }?.collect(Collectors.toList())
            return checkedFileList ?: ArrayList()
        }

        override fun bindView(
            holder: CommViewHolder,
            t: ApiShareFileListResultEntity.ShareFile?
        ) {
            val mTxtTime = holder.getView(R.id.share_file_time_tv) as TextView
            val tvTitle = holder.getView(R.id.share_file_title_tv) as TextView
            val fileUrl = holder.getView(R.id.share_file_imv) as ImageView
            val ck = holder.getView(R.id.share_file_ck) as CheckBox
            val manTypeTv = holder.getView(R.id.share_file_folder_man_type_tv) as TextView
            val editTv = holder.getView(R.id.share_file_edit_tv) as TextView
            val url = t?.fileAddr ?: ""
            val createDate = t?.createDate ?: ""
            mTxtTime.text= "$createDate | 创建人：${t?.createUserName?:""}"
            val name = t?.fileName ?: ""
            tvTitle.text= name
            if (t?.fileDir==true){
                fileUrl.setImageResource(R.mipmap.icon_folder)
            }else{
                if (FileUtils.isImgUrl(url)) {
                    Glide.with(mContext!!).load(url)
                        .apply(
                            GlideMediaLoader.getRequestOptions()
                                .override(160, 160)
                                .placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square)
                        )
                        .into(fileUrl)
                } else if (FileUtils.isDocUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_doc)
                } else if (FileUtils.isPdfUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_pdf)
                } else if (FileUtils.isExcelUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_excel)
                } else if (FileUtils.isPptUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_ppt)
                } else if (FileUtils.isTxtUrl(url)) {
                    fileUrl.setImageResource(R.drawable.txt)
                } else if (FileUtils.isZipUrl(url)) {
                    fileUrl.setImageResource(R.drawable.icon_file_zip)
                }
                else if (FileUtils.isVideoUrl(url)){
                    fileUrl.setImageResource(R.drawable.icon_file_video)
                }else {
                    fileUrl.setImageResource(R.drawable.icon_file)
                }
            }
            ck.setOnCheckedChangeListener(null)
            ck.isChecked = t?.isChecked ?: false
            ck.setOnCheckedChangeListener { buttonView, isChecked ->
                t?.isChecked=isChecked
            }
            ck.isEnabled=true
            if (t?.fileDir==true){
                if (TextUtils.equals("0",t?.manangerType)){
                    manTypeTv.visibility=View.VISIBLE
                    manTypeTv.text="管理类型：仅个人"
                }else if (TextUtils.equals("1",t?.manangerType)||TextUtils.equals("2",t?.manangerType)){
                    manTypeTv.visibility=View.VISIBLE
                    manTypeTv.text="管理类型：多人"
                }else{
                    manTypeTv.visibility=View.GONE
                }
            }else{
                manTypeTv.visibility=View.GONE
            }
            if (!TextUtils.isEmpty(currentFileId)){
                manTypeTv.visibility=View.GONE
            }
            editTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.drawable.icon_edit_jcbh_svg),
                null
            )
            editTv.setOnClickListener {
                // The edit dialog needs an item, so the click does nothing on a row bound with
                // null.
                if (t !=null){
                    shareFileEditDialog = ShareFileEditFileDialog(context, R.style.Custom_share_Dialog,t)
                    shareFileEditDialog?.attachFragment(this@ShareFileFragment)
                    shareFileEditDialog?.show()
                }
            }
            setOnItemClick(t, holder.convertView, holder.index)
            setOnItemLongClick(t, holder.convertView, holder.index)
        }
    }
    companion object {
        /**
         * Opens a new instance with an empty arguments bundle on top of the given fragment.
         */
        fun showShareFileFragment(baseQMUIFragment:BaseQMUIFragment){
            val bundle = Bundle()
            val shareFileFragment = ShareFileFragment()
            shareFileFragment.arguments = bundle
            baseQMUIFragment.startFragment(shareFileFragment)
        }
    }
    /**
     * The edit dialog that is currently open, or null before any edit was opened.
     */
    private var shareFileEditDialog: ShareFileEditFileDialog?=null
    // 重新显示 dialog
    private var reShowFileEditDialog = false

    /**
     * Marks the edit dialog to be shown again on return, then opens the manager-list page for a
     * single file with the current org and user JSON.
     */
    fun nav2ManageListSetting(fileId: String, orgListJsonStr: String, userListJsonStr: String) {
        reShowFileEditDialog = true
        //页面跳转
        ManageListSettingDetailFragment.showManageListSettingDetailFragment(
            this,
            arrayListOf(fileId),orgListJsonStr,userListJsonStr
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog is shown, so later resumes do not show it again.
        if (reShowFileEditDialog) {
            reShowFileEditDialog = false
            shareFileEditDialog?.show()
        }
    }

    /**
     * Only a result with request code 19328 that carries both orgListJson and userListJson is
     * passed to the edit dialog; all other results are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 19328 && data != null && data.hasExtra("orgListJson")) {
            if (data.hasExtra("userListJson")) {
                shareFileEditDialog?.updateManList(data.getStringExtra("orgListJson")!!, data.getStringExtra("userListJson")!!)
            }
        }
    }
    /**
     * Any RefreshShareFileEvent delivered through EventBus reloads the current folder.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshShareFileEvent?) {
        refreshLayout.autoRefresh(50)
    }
}
