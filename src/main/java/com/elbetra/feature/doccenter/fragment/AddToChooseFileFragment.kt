/*
 * Lets the user pick a destination folder in one of two server listings and paste a set of files,
 * passed in as a JSON argument, into it. Navigation state is `currentFileId` plus a breadcrumb
 * adapter. Tab switches, folder taps and breadcrumb taps update that state and then trigger the
 * refresh layout, whose listener calls `loadData`. `loadData` posts the listing request and fills
 * the adapter of whichever tab is current when the reply arrives. The add button calls
 * `reqPastFile`, which sends the files with the current folder id and leaves the screen on
 * success.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiReqPastFileEntity
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.event.RefreshShareFileEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Both listings share one refresh layout and one empty view. The tab selected when a response
 * arrives decides which adapter is filled and which empty state is shown.
 */
class AddToChooseFileFragment : ShareFileBaseFragment() {

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout


    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTxtStartTime: TextView

    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.problem_drawlayout_tzdbh_ed)
    lateinit var mEdTzdbh: EditText

    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText


    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView
    /**
     * Adapter for the first tab's listing. It stays null if `context` was null when `initContent`
     * ran, and every use is null-safe.
     */
    private var adapterMine: ShareFileMineRvAdapter? = null

    @BindView(R.id.share_file_share_list)
    lateinit var mRvShareList: RecyclerView


    @BindView(R.id.share_file_org_list)
    lateinit var mRvOrgList: RecyclerView
    /**
     * Adapter for the second tab's listing, built the same way as `adapterMine` and with the same
     * click behaviour.
     */
    private var adapterOrg: ShareFileMineRvAdapter? = null

    @BindView(R.id.level_list_rv)
    lateinit var mRvLevelList: RecyclerView
    /**
     * Breadcrumb of opened folders. Entry 0 is the tab's root label, each later entry is a folder
     * the user opened, and the last entry is the folder being listed.
     */
    private var adapterLevelList: LevelListRvAdapter? = null

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    /**
     * Set only when the search button is clicked. It is sent as the `fileName` condition, as JSON
     * null until the first search and as an empty string after the text is cleared.
     */
    private var searchFileName: String? = null
    /**
     * Files to paste, parsed from the fragment argument. It stays null when the argument is
     * missing or is not a JSON array.
     */
    private var checkFileList: List<ApiShareFileListResultEntity.ShareFile>?=null

    override fun onCreateViewPlus(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.fragment_add_to_choose_file, null)
        return view
    }
    private val mTitles = arrayOf("我的文件", "部门文件")
    /**
     * `pageIndex` is reset to 1 on every refresh, and this large page size means one request is
     * expected to return a whole folder.
     */
    var pageSize=100000
    var pageIndex=1
    private var tipDialog: QMUITipDialog? = null
    private var searchKeyword: String? = null
    private var checkFileIdListJsonStr:String?=null
    /**
     * Setup order matters here: the arguments, tabs, search, refresh listener and adapters are all
     * wired before the final `autoRefresh`, so the first load finds its listener and adapters in
     * place.
     */
    override fun initContent() {
        mTitleBarView.setTitle("添加到")
        mTitleBarView.setBackClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        mDrawerLayout.setEnabled(false)

        var arguments = arguments
        // Only a JSON array is parsed. Anything else leaves `checkFileList` null, and a paste then
        // carries no file list.
        if (arguments != null && arguments.containsKey("checkFileIdListJsonStr")) {
            checkFileIdListJsonStr = arguments.getString("checkFileIdListJsonStr")
            if(JSONUtil.isJsonArray(checkFileIdListJsonStr)){
                checkFileList = Gson().fromJson(checkFileIdListJsonStr,  object:TypeToken<List<ApiShareFileListResultEntity.ShareFile>>(){}.type)
            }
        }


        tabLayout.setTabData(mTitles)
        // Switching tabs resets the breadcrumb to the new tab's root label and sets
        // `currentFileId` to null. This way a folder opened in one tab is not carried into the
        // other, and the root of the new listing is requested.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                adapterLevelList?.clearAll()
                val shareFile = ApiShareFileListResultEntity.ShareFile()
                when (position) {
                    0 -> {
                        mRvShareList.visibility = View.GONE
                        mRvOrgList.visibility = View.GONE
                        mStatisticsRvList.visibility = View.VISIBLE
                        shareFile.fileName = "我的文件"
                    }

                    1 -> {
                        mRvShareList.visibility = View.GONE
                        mRvOrgList.visibility = View.VISIBLE
                        mStatisticsRvList.visibility = View.GONE
                        shareFile.fileName = "部门文件"
                    }
                }
                adapterLevelList?.addData(shareFile)
                currentFileId = null
                refreshLayout.autoRefresh()
            }

            // Reselecting the current tab reloads the same folder without touching the breadcrumb.
            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })

        //共享中心搜索栏
        mTxtSearch.typeface = Typeface.createFromAsset(requireContext().assets, "iconfont/iconfont.ttf")
        // The text watcher below performs this click on every edit, so each keystroke stores the
        // text and schedules a refresh 50 ms later.
        mTxtSearch.setOnClickListener {
            searchFileName = mEditText.text.toString()
            refreshLayout.autoRefresh(50)
        }
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                mTxtSearch.performClick()
            }
        })


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Every `autoRefresh` call in this fragment ends here, so each load starts at page 1 with
        // `isRefresh` true.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            pageIndex = 1
            loadData(true)
        }

        // The empty view is shown from the start until the first response decides otherwise, and
        // tapping it retries the load.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        var manager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Vertical scrolling of this list is switched off through `CustomLinearLayoutManager`. The
        // second listing below is set up the same way.
        manager.setCanScrollVertically(false)
        mStatisticsRvList.layoutManager = manager
        adapterMine = context?.let { ShareFileMineRvAdapter(it, null) }
        // Only folders react to a tap. A tapped folder becomes the current folder, is appended to
        // the breadcrumb, and is then listed. Tapping a file does nothing.
        adapterMine?.setOnItemClickListener { o, view, position ->
            if(o?.fileDir == true){
                currentFileId = o.fileId
                adapterLevelList?.addData(o)

                refreshLayout.autoRefresh(50)
            }
        }
        mStatisticsRvList.adapter = adapterMine


        manager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mRvOrgList.layoutManager = manager
        adapterOrg = context?.let { ShareFileMineRvAdapter(it, null) }
        adapterOrg?.setOnItemClickListener { o, view, position ->
            if(o?.fileDir == true){
                currentFileId = o.fileId
                adapterLevelList?.addData(o)

                refreshLayout.autoRefresh(50)
            }

        }
        mRvOrgList.adapter = adapterOrg


        // The breadcrumb is seeded with the first tab's label because the tab layout starts on tab
        // 0.
        var shareFile = ApiShareFileListResultEntity.ShareFile()

        shareFile.fileName = "我的文件"
        adapterLevelList = context?.let { LevelListRvAdapter(it, mutableListOf(shareFile)) }
        // The tapped entry becomes the current folder and every entry after it is removed. For
        // example, with the breadcrumb [root, A, B], tapping A (position 1) calls `removeList(2)`,
        // which drops B and lists A. Tapping the last entry removes nothing and simply reloads.
        adapterLevelList?.setOnItemClickListener { o, view, position ->
            currentFileId = o?.fileId
            adapterLevelList?.removeList(position + 1)
            refreshLayout.autoRefresh(50)
        }

        adapterLevelList?.setmOnItemLongClickListener { o, view, position ->
        }

        mRvLevelList.adapter = adapterLevelList


        // The first load is triggered only after all the listeners and adapters above exist.
        refreshLayout.autoRefresh(50)

        mBtnAddJcrz.setOnClickListener {
            reqPastFile()
        }
    }


    /**
     * Builds the body `{pageNumber, pageSize, condition:{fileDir:1, fileName, isOwn, filePid}}`.
     * For example, tab 1 at its root with no search sends pageNumber 1, pageSize 100000, fileDir
     * 1, fileName null, isOwn 2 and filePid null.
     */
    fun loadData( isRefresh: Boolean){
        var params = JSONObject()
        params.put("pageNumber",pageIndex)
        params.put("pageSize",pageSize)

        var condition = JSONObject()
        condition.put("fileDir",1)
        // `JSONObject.NULL` keeps the key present with a null value. In org.json, putting a plain
        // null removes the key instead.
        condition.put("fileName",searchFileName?:JSONObject.NULL)
        // The second tab asks with isOwn 2 and the first with isOwn 1. A response that arrives
        // after the tab or folder has changed is dropped and the current listing is requested.
        if(tabLayout.currentTab==1){
            condition.put("isOwn",2)
        }else{
            condition.put("isOwn",1)
        }
        condition.put("filePid",currentFileId?:JSONObject.NULL)
        params.put("condition",condition)
        // These values snapshot the tab and folder at send time, so `onSuccess` can tell whether
        // the reply still matches the screen.
        val reqTab = tabLayout.currentTab
        val reqFileId = currentFileId

        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_list)
                .upJson(params.toString())
                .execute(ApiShareFileListResultEntity::class.java)!!
                .subscribeWith(object : TipRequestSubscriber<ApiShareFileListResultEntity?>() {

                    override fun onSuccess(data: ApiShareFileListResultEntity?) {
                        if (tabLayout.currentTab != reqTab || currentFileId != reqFileId) {
                            // The repeated request reads the tab and folder afresh, so it targets
                            // whatever is shown now and keeps the same `isRefresh`.
                            loadData(isRefresh)
                            return
                        }
                        // On a refresh the adapter is cleared before the records are appended. On
                        // a load-more, `noMoreData` is true when fewer than `pageSize` records
                        // came back; for example, 30 records is less than 100000, so no more data
                        // is flagged.
                        when(tabLayout.currentTab){
                            0->{
                                if (isRefresh) {
                                    adapterMine?.clearAll()
                                    refreshLayout.finishRefresh(50,true,false)
                                }else{
                                    refreshLayout.finishLoadMore(0,true,data?.page?.records?.size?:0 < pageSize)
                                }
                                adapterMine?.addData(data?.page?.records?:ArrayList())
                                // The empty view follows the adapter's item count after the
                                // append, so an empty folder shows it.
                                mEmptyView.visibility = if (adapterMine?.itemCount==0) View.VISIBLE else View.GONE
                            }

                            1->{
                                if (isRefresh) {
                                    adapterOrg?.clearAll()
                                    refreshLayout.finishRefresh(50,true,false)
                                }else{
                                    refreshLayout.finishLoadMore(0,true,data?.page?.records?.size?:0 < pageSize)
                                }
                                adapterOrg?.addData(data?.page?.records?:ArrayList())
                                mEmptyView.visibility = if (adapterOrg?.itemCount==0) View.VISIBLE else View.GONE

                            }
                        }

                    }

                    // On failure the adapters keep their previous rows. A toast shows the error
                    // detail, and the refresh or load-more indicator is closed as unsuccessful.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50,false,false)
                        }else{
                            refreshLayout.finishLoadMore(50,false,false)
                        }
                    }
                })

    }

    /**
     * Id of the folder being listed, which is also the paste target. Null means the root of the
     * current tab and is sent as a null `filePid` or `lastFileId`.
     */
    private  var currentFileId:String?=null

    /**
     * `fileType` is "0" on the first tab and "1" otherwise, and `optType` is always "1". Gson
     * leaves out null fields by default, so at a root folder the body carries no `lastFileId` at
     * all.
     */
    private fun reqPastFile() {
        var apiReqPastFileEntity = ApiReqPastFileEntity()
        if(tabLayout.currentTab==0){
            apiReqPastFileEntity.fileType = "0"
        }else{
            apiReqPastFileEntity.fileType = "1"
        }
        apiReqPastFileEntity.optType = "1"
        apiReqPastFileEntity.lastFileId = currentFileId
        apiReqPastFileEntity.shareCenterFiles = checkFileList

        var it = Gson().toJson(apiReqPastFileEntity)
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfile_pasteFile)
            .upJson(it)
            .execute(ApiShareFileListResultEntity::class.java)!!
            .subscribeWith(object : TipRequestSubscriber<ApiShareFileListResultEntity?>() {

                // The response body is not read; success only shows a toast and leaves the screen.
                override fun onSuccess(entity: ApiShareFileListResultEntity?) {
                    MyToastUtil.showShort(context, "添加成功")
                    back()
                }

                // On failure the screen stays open, so the user can choose another folder or try
                // again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "添加失败:" + e?.detailMessage  )
                }
            })
    }

    @Subscribe
    fun onEventMainThread(event: RefreshShareFileEvent ){
        refreshLayout.autoRefresh(50)
    }

    /**
     * Renders the breadcrumb, with one row per entry holding the folder name and an indicator.
     */
    inner class LevelListRvAdapter(context: Context, datas: MutableList<ApiShareFileListResultEntity.ShareFile>?) : BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>(context, R.layout.layout_item_file_level_list, datas) {
        override fun bindView(holder: CommViewHolder?, shareFile: ApiShareFileListResultEntity.ShareFile?) {
            var fileName = holder?.getView<TextView>(R.id.file_name_tv)
            var indicatorTv = holder?.getView<TextView>(R.id.file_indicator_tv)


            fileName?.text   = shareFile?.fileName?:""
            // The last entry, which is the current folder, hides the indicator and is not
            // selected. Every earlier entry shows the indicator and is selected, which styles it
            // as a link back.
            if(holder?.index== datas.size-1){
                indicatorTv?.visibility = View.GONE
                fileName?.isSelected = false
            }else{
                indicatorTv?.visibility = View.VISIBLE
                fileName?.isSelected = true
            }

            // The click is rebound on each bind with the holder's index, so the breadcrumb
            // listener receives the entry's current position.
            setOnItemClick(shareFile, holder!!.convertView, holder.index)
        }

        /**
         * Drops the last entry and does nothing when the breadcrumb is empty.
         */
        fun removeLast() {
            if (datas.size > 0) removeData(mutableListOf(datas[datas.size - 1]))
        }

        /**
         * Removes the entries from `startIndex` to the end. With 4 entries and `startIndex` 2,
         * entries 2 and 3 go and 2 remain. An index outside 0 until size removes nothing.
         */
        fun removeList(startIndex: Int) {
            var subList  =ArrayList<ApiShareFileListResultEntity.ShareFile?>()
            if (startIndex < datas.size && startIndex >=0) {
                for(i in startIndex until datas.size){
                    subList.add(datas.get(i))
                }
                removeData(subList)
            }
        }
    }

    companion object {
        /**
         * The bundle key must match the one read in `initContent`, or the fragment opens with no
         * files to paste.
         */
        fun showAddToChooseFileFragment(baseQMUIFragment: BaseQMUIFragment, checkFileIdListJsonStr: String) {
            var bundle = Bundle()
            var fragment = AddToChooseFileFragment()
            bundle.putString("checkFileIdListJsonStr", checkFileIdListJsonStr)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    /**
     * Serves both listings. Each row shows the time, the name, a type icon and, for folders, a
     * management-type label.
     */
    inner class ShareFileMineRvAdapter(context: Context, datas: List<ApiShareFileListResultEntity.ShareFile>?) : BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>(context, R.layout.layout_item_share_file, datas) {
        override fun bindView(holder: CommViewHolder?, data: ApiShareFileListResultEntity.ShareFile?) {

            var timeTv   = holder?.getView<TextView>(R.id.share_file_time_tv)
            var titleTv  = holder?.getView<TextView>(R.id.share_file_title_tv)
            var typeIv   = holder?.getView<ImageView>(R.id.share_file_imv)
            var checkBox = holder?.getView<CheckBox>(R.id.share_file_ck)
            var tvMangerType = holder?.getView<TextView>(R.id.share_file_folder_man_type_tv)

            // The checkbox is always hidden on this screen, although its state is still bound
            // below.
            checkBox?.visibility = View.GONE

            var url= data?.fileAddr?:""
            timeTv?.text = data?.createDate?:""
            titleTv?.text = data?.fileName?:""

            // Folders get the folder icon. Image files get a 160x160 Glide thumbnail with a
            // placeholder and an error image. Other files are tested against the extension checks
            // in order, the first match wins, and anything unmatched gets the generic file icon.
            if(data?.fileDir == true){
                typeIv?.setImageResource(R.mipmap.icon_folder)
            }else {
                if(FileUtils.isImgUrl(url)){
                    Glide.with(mContext).load(url)
                            .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.icon_load_no_img_square)
                                    .error(R.drawable.icon_load_no_img_square))
                            .into(typeIv!!)
                }else if (FileUtils.isDocUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_doc)
                } else if (FileUtils.isPdfUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_pdf)
                } else if (FileUtils.isExcelUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_excel)
                } else if (FileUtils.isPptUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_ppt)
                } else if (FileUtils.isTxtUrl(url)) {
                    typeIv?.setImageResource(R.drawable.txt)
                } else if (FileUtils.isZipUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_zip)
                } else if (FileUtils.isVideoUrl(url)) {
                    typeIv?.setImageResource(R.drawable.icon_file_video)
                } else {
                    typeIv?.setImageResource(R.drawable.icon_file)
                }
            }

            // The checked state is read from and written to the item itself, so it follows the
            // data rather than the recycled row.
            checkBox?.isChecked = data?.isChecked()?:false
            checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                data?.setChecked(isChecked)
            }

            // The label appears only for folders: `manangerType` "0" shows personal-only, "1" or
            // "2" shows multi-person, and any other value hides it.
            if (data?.fileDir == true) {
                if (TextUtils.equals(data.manangerType, "0")) {
                    tvMangerType?.visibility = View.VISIBLE
                    tvMangerType?.text = "管理类型：仅个人"
                } else if (TextUtils.equals(data.manangerType, "1") || TextUtils.equals(data.manangerType, "2")) {
                    tvMangerType?.visibility = View.VISIBLE
                    tvMangerType?.text = "管理类型：多人"
                } else {
                    tvMangerType?.visibility = View.GONE
                }
            } else {
                tvMangerType?.visibility = View.GONE
            }

            // Click and long-click are rebound on each bind so the listeners receive this item and
            // its current index.
            setOnItemClick(data, holder!!.convertView, holder.index)
            setOnItemLongClick(data, holder.convertView, holder.index)
        }

        /**
         * Returns the items whose `isChecked` is true, or an empty list when the adapter has no
         * data list.
         */
        fun getCheckedFileList():List<ApiShareFileListResultEntity.ShareFile?>{
            var list= datas?.stream()?.filter {  it.isChecked }?.collect(Collectors.toList()) ?: ArrayList()
            return list
        }

    }


}
