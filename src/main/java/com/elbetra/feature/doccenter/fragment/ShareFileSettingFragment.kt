/*
 * Lets the user pick organizations and people to share a set of files with, then posts that choice
 * to the server. The fragment arguments carry the file ids and earlier picks as JSON arrays; those
 * picks seed selectUserList and selectedOrgList. Every check handler edits these two lists, and
 * reqSaveShareSetting sends them. initData turns the organization tree into TreeNodes and shows
 * the roots. The level list keeps the path the user has drilled down, and tapping an organization
 * row loads its people through reqOrgUser. On a JSON reply to the save, the fragment returns
 * RESULT_OK to the fragment that opened it.
 */
package com.elbetra.feature.doccenter.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiQueryOrgUserEntity
import com.elbetra.feature.doccenter.entity.ApiReqSaveShareInfoEntity
import com.elbetra.feature.doccenter.view.HomeAddPopWindow
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import me.texy.treeview.TreeNode
import org.json.JSONObject

/**
 * Opened only through showShareFileSettingFragment, which fills the three argument keys that
 * initContent reads.
 */
class ShareFileSettingFragment : BaseQMUIFragment() {

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    @BindView(R.id.last_level_tv)
    lateinit var mTxtLastLevel: TextView


    @BindView(R.id.cascade_switch)
    lateinit var mSwitchCas: SwitchCompat

    @BindView(R.id.level_list_rv)
    lateinit var mRvLevelList: RecyclerView

    @BindView(R.id.org_all_select_tv)
    lateinit var mTxtOrgSelectAll: TextView

    @BindView(R.id.user_all_select_tv)
    lateinit var mTxtUserSelectAll: TextView

    @BindView(R.id.common_person_pick_edit_top_search)
    lateinit var mTopEditText: EditText

    @BindView(R.id.common_person_pick_btn_top_search)
    lateinit var mTxtTopSearch: TextView

    @BindView(R.id.search_type_spinner)
    lateinit var mTxtSearchSpinner: TextView

    private var tipDialog: QMUITipDialog? = null
    private var adapterOrg: OrgRvAdapter? = null
    private var adapterUser: UserRvAdapter? = null
    private var adapterLevelList: LevelListRvAdapter? = null
    private var popWindow: HomeAddPopWindow? = null
    private var checkFileIdList: ArrayList<String>? = null // 分享的文件列表
    /**
     * People picked so far, kept across searches and organization changes. Entries are added with
     * type "1" and isUpLoad true, removed by fid, and sent ahead of the organizations when saving.
     */
    private var selectUserList: ArrayList<ApiQueryOrgUserEntity> = arrayListOf()

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_share_file_setting, null)
    }

    protected override fun initContent() {
        mTitleBarView.setTitle("共享设置")

        mTitleBarView.setBackClickListener {
            onBackPressed()
        }

        // Each argument key is optional; a missing key leaves its list at the default (null for
        // file ids, empty for the two pick lists).
        if (null != arguments && arguments!!.containsKey("checkFileIdList")) {
            checkFileIdList = arguments!!.getStringArrayList("checkFileIdList")
        }

        if(null != arguments && arguments!!.containsKey("checkedUserListJsonStr")){
            val checkedUserListJsonStr = arguments!!.getString("checkedUserListJsonStr")
            // A value that is not a JSON array is skipped, so no earlier user picks are restored;
            // the hutool array is turned back into a string so Gson can map it to
            // ApiQueryOrgUserEntity.
            if(JSONUtil.isJsonArray(checkedUserListJsonStr)){
                val jsonArray = JSONUtil.parseArray(checkedUserListJsonStr)
                val userList = Gson().fromJson<MutableList<ApiQueryOrgUserEntity>>(
                    jsonArray.toString(),
                    object : TypeToken<MutableList<ApiQueryOrgUserEntity>>() {}.type
                )
                selectUserList.addAll(userList)
            }
        }

        if(null != arguments && arguments!!.containsKey("checkedOrgListJsonStr")){
            val checkedOrgListJsonStr = arguments!!.getString("checkedOrgListJsonStr")
            if(JSONUtil.isJsonArray(checkedOrgListJsonStr)){
                val jsonArray = JSONUtil.parseArray(checkedOrgListJsonStr)
                val orgList = Gson().fromJson<MutableList<ApiQueryOrgUserEntity>>(
                    jsonArray.toString(),
                    object : TypeToken<MutableList<ApiQueryOrgUserEntity>>() {}.type
                )
                selectedOrgList.addAll(orgList)
            }
        }

        // With no file ids the method stops here, before any listener, adapter or initData call is
        // set up, so nothing on the screen responds.
        if(null == checkFileIdList) return

        refreshLayout.setEnableRefresh(false)
        mBtnAddJcrz.setOnClickListener {
            reqSaveShareSetting()
        }

        // 初始化一个搜索按钮
        mTxtTopSearch.setTypeface(
            Typeface.createFromAsset(
                requireContext().assets,
                "iconfont/iconfont.ttf"
            )
        )

        // 按钮触发方法
        mTxtTopSearch.setOnClickListener {
            // The mode comes from the spinner label that showPopupMenu writes; the label is
            // matched exactly, so any other text makes the button do nothing.
            if(TextUtils.equals(mTxtSearchSpinner.text, "搜机构")){
                initData()
            }else if(TextUtils.equals(mTxtSearchSpinner.text, "搜人员")){
                reqOrgUser()
            }
        }

        mTxtSearchSpinner.setOnClickListener { view ->
            showPopupMenu(view)
        }

        // 添加EditText搜索框输入和删除监听
        mTopEditText.addTextChangedListener(object : TextWatcher {

            // Every edit, including deletions, clicks the search button, so each keystroke sends a
            // new request for the current mode.
            override fun afterTextChanged(editable: Editable) {
                // 输入变化后触发搜索按钮动作
                mTxtTopSearch.performClick()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        // 部门列表
        val linearLayoutManager =
            CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mJcrzRvList.setLayoutManager(linearLayoutManager)
        // With no context the adapter stays null; every later use goes through ?. so the list then
        // shows nothing instead of failing.
        adapterOrg = if (null != context) {
            OrgRvAdapter(context!!, null)
        } else {
            null
        }

        // 部门列表点击事件
        adapterOrg?.setOnItemClickListener { _, _, _ ->
        }

        // 部门列表长按事件
        adapterOrg?.setmOnItemLongClickListener { _, _, _ ->

        }


        mJcrzRvList.setAdapter(adapterOrg)

        // 人员列表
        val userLinearLayoutManager =
            CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        userLinearLayoutManager.setCanScrollVertically(false)
        mWttzRvList.setLayoutManager(userLinearLayoutManager)
        adapterUser = if (null != context) {
            UserRvAdapter(context!!, null)
        } else {
            null
        }

        // 人员列表触摸事件
        adapterUser?.setOnItemClickListener { _, _, _ ->
        }

        // 人员列表长按事件
        adapterUser?.setmOnItemLongClickListener { _, _, _ ->

        }

        mWttzRvList.setAdapter(adapterUser)

        // LevelList
        val horizontalLayoutManager =
            CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        horizontalLayoutManager.setCanScrollVertically(false)
        mRvLevelList.setLayoutManager(horizontalLayoutManager)
        adapterLevelList = if (null != context) {
            LevelListRvAdapter(context!!, null)
        } else {
            null
        }
        // List点击事件
        adapterLevelList?.setOnItemClickListener { _, _, position ->
            // 点击第一项且当前节点没有父节点时，说明已到组织架构的根，用全部根节点更新机构列表并清空路径
            if ((position == 0) && (currentOrgEntity?.parent == null)) {
                adapterOrg?.clearAll()
                if(null != adapterOrg){
                    adapterOrg!!.addData(orgTreeNodeList)
                }
                adapterLevelList?.clearAll()
                adapterLevelList?.notifyDataSetChanged()
                return@setOnItemClickListener
            }
            // 在List列表删除所有比position 大的数据和选中事件后重新赋值进去
            adapterLevelList?.removeList(position + 1)
            currentOrgEntity = adapterLevelList?.getItem(position)
            if (currentOrgEntity != null && currentOrgEntity!!.children != null) {
                adapterOrg?.clearAll()
                adapterOrg?.addData(currentOrgEntity!!.children as MutableList<TreeNode<QueryOrgEntity>>)
            }
        }

        // List长按事件
        adapterLevelList?.setmOnItemLongClickListener { _, _, _ ->

        }
        mRvLevelList.setAdapter(adapterLevelList)

        // 全选事件
        mTxtOrgSelectAll.setOnClickListener {
            // The first row's state decides the direction: if it is checked, every row is
            // unchecked, otherwise every row is checked. Each row goes through updateCheckStatus
            // with the cascade switch, so descendants follow when it is on.
            if ((adapterOrg?.itemCount ?: 0) > 0) {
                val currentStatus: Boolean = adapterOrg?.getItem(0)?.isSelected ?: false
                val checked = mSwitchCas.isChecked
                if (null != adapterOrg?.datas) {
                    for (t: TreeNode<QueryOrgEntity> in adapterOrg!!.datas) {
                        updateCheckStatus(checked, t, !currentStatus)
                    }
                }
                adapterOrg?.notifyDataSetChanged()
            }
        }

        // 全选事件
        mTxtUserSelectAll.setOnClickListener {
            if ((adapterUser?.itemCount ?: 0) > 0) {
                // Same toggle rule as the organization list. Unchecking removes picks by fid;
                // checking adds each row not already in selectUserList, marked type "1" and
                // isUpLoad true.
                val currentStatus: Boolean = adapterUser?.getItem(0)?.isSelect ?: false
                if(null != adapterUser?.datas){
                    adapterUser!!.datas.forEach {
                        it.isSelect = !currentStatus
                        if(currentStatus){
                            selectUserList.removeIf { o ->
                                TextUtils.equals(it.fid, o.fid)
                            }
                        }else{
                            if(!selectUserList.contains(it)){
                                it.isUpLoad = true
                                it.type = "1"
                                selectUserList.add(it)
                            }
                        }
                    }
                }
                adapterUser?.notifyDataSetChanged()
            }
        }

        initData()
    }

    /**
     * Organizations picked so far. updateCheckStatus writes entries with type "0" and fid set to
     * the org id, fillLevels reads them to pre-check tree nodes, and the save sends them after the
     * people.
     */
    private var selectedOrgList: ArrayList<ApiQueryOrgUserEntity> = arrayListOf()

    companion object {
        // Request code passed to startFragmentForResult; the caller uses it to recognise the
        // RESULT_OK this fragment sets after saving.
        const val reqCodeShareSetting = 13928
        // The two JSON strings should be arrays of ApiQueryOrgUserEntity; initContent ignores
        // either one if it is not a JSON array.
        fun showShareFileSettingFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkFileIdList: ArrayList<String>,
            checkedOrgListJsonStr: String,
            checkedUserListJsonStr: String
        ) {
            val bundle = Bundle()
            val fragment = ShareFileSettingFragment()
            bundle.putStringArrayList("checkFileIdList", checkFileIdList)
            bundle.putString("checkedOrgListJsonStr", checkedOrgListJsonStr)
            bundle.putString("checkedUserListJsonStr", checkedUserListJsonStr)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, reqCodeShareSetting)
        }
    }

    // 搜索类型切换 popupMenu
    private fun showPopupMenu(view: View) {
        // Dismisses an open popup before building a new one, so repeated taps never stack menus.
        if (null != popWindow && popWindow!!.isShowing) {
            popWindow!!.dismiss()
        }
        popWindow = HomeAddPopWindow(context)
        // Only positions 0 and 1 change the label that the search button dispatches on. Changing
        // mode does not start a search; the next edit or button tap does.
        popWindow!!.setOnAddPopItemClickListener { _, pos ->
            popWindow?.dismiss()
            when (pos) {
                0 -> {
                    mTxtSearchSpinner.text = "搜机构"
                }
                1 -> {
                    mTxtSearchSpinner.text = "搜人员"
                }
                else -> {
                }
            }
        }
        // Shown below the spinner and moved up by 10dp, converted to pixels for this device.
        popWindow?.showAsDropDown(
            view,
            0,
            PxUtil.dip2px(
                context,
                -10
            )
        )
    }

    // 保存分享设置
    private fun reqSaveShareSetting() {
        // The request carries the file ids as passed in, plus one relation list with people first
        // and organizations after.
        val apiReqSaveShareInfoEntity = ApiReqSaveShareInfoEntity()
        apiReqSaveShareInfoEntity.fileIds = checkFileIdList
        // 人员在前、机构在后，另建列表以免重复保存时改动已选机构列表
        val shareRelations = ArrayList<ApiQueryOrgUserEntity>(selectUserList)
        shareRelations.addAll(selectedOrgList)
        apiReqSaveShareInfoEntity.setShareCenterFileRelations(shareRelations)

        // Loading dialog kept in a field so both the success and error callbacks can close it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_saveShareFileInfo)
            .keepJson(true)
            .upJson(Gson().toJson(apiReqSaveShareInfoEntity))
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    if (null != tipDialog && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // Only a JSON reply closes the screen with RESULT_OK; any other reply just
                    // closes the dialog and leaves the screen open with no message.
                    if (JSONUtil.isJson(response)) {
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (null != tipDialog && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败:" + e.displayMessage)
                }
            })
    }

    // 加载机构树
    private fun initData() {

        // The current search text filters the tree on the server; an empty box asks for the whole
        // tree.
        val params = JSONObject()
        params.put("queryName", mTopEditText.text)

        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryOrgTree)
            .keepJson(true)
            .upJson(params.toString())
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    if (JSONUtil.isJson(response)) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val gson = Gson()
                            try {
                                // A malformed data array throws here, before anything is cleared,
                                // so the catch leaves the previous tree and path on screen.
                                val dataList: MutableList<ApiQueryOrgTreeResult> = gson.fromJson(
                                    jsonArray.toString(),
                                    object : TypeToken<MutableList<ApiQueryOrgTreeResult>>() {}.type
                                )
                                adapterOrg?.clearAll()
                                orgTreeNodeList.clear()
                                // Rebuilds the root list from scratch; every root is built with
                                // level 0 and index 0, and fillLevels gives each child its
                                // position among its siblings.
                                for (apiQueryOrgTreeResult in dataList) {
                                    val node = TreeNode<QueryOrgEntity>()
                                    fillLevels(apiQueryOrgTreeResult, 0, 0, node)
                                    orgTreeNodeList.add(node)
                                }
                                if (adapterOrg != null) {
                                    adapterOrg!!.addData(orgTreeNodeList)
                                }

                                // A new tree makes the old path meaningless, so it is emptied.
                                if (adapterLevelList != null) {
                                    adapterLevelList!!.clearAll()
                                    adapterLevelList!!.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e.displayMessage)
                }
            })
    }

    // 选择机构后获取机构内的人员
    private fun reqOrgUser(){

        val params = JSONObject()

        // Sends a one-element id list holding the highlighted organization row's id, or an empty
        // string when no row is highlighted, plus the search text.
        val orgIdsJsonArray = org.json.JSONArray()
        orgIdsJsonArray.put(adapterOrg?.selectTreeNode?.value?.getoId() ?: "")

        params.put("orgIds", orgIdsJsonArray)
        params.put("queryName", mTopEditText.text)

        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryOrgUser)
            .keepJson(true)
            .upJson(params.toString())
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    if (JSONUtil.isJson(response)) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val gson = Gson()
                            try {
                                val dataList: MutableList<ApiQueryOrgUserEntity> = gson.fromJson(
                                    jsonArray.toString(),
                                    object : TypeToken<MutableList<ApiQueryOrgUserEntity>>() {}.type
                                )

                                // Marks returned people who are already in selectUserList, matched
                                // by fid, so their boxes stay checked after switching
                                // organizations or searching again.
                                for (user in dataList) {
                                    for (checkedUser in selectUserList) {
                                        if(TextUtils.equals(user.fid, checkedUser.fid)) {
                                            user.isSelect = true
                                        }
                                    }
                                }

                                // Replaces the people list; selectUserList itself is not touched,
                                // so picks from other organizations are kept.
                                adapterUser?.clearAll()
                                adapterUser?.addData(dataList)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e.displayMessage)
                }
            })
    }

    private val orgTreeNodeList: ArrayList<TreeNode<QueryOrgEntity>> = arrayListOf()

    // 递归构建机构树节点，并标记已选中的机构
    private fun fillLevels(
        apiQueryOrgTreeResult: ApiQueryOrgTreeResult?,
        level: Int,
        index: Int,
        treeNode: TreeNode<QueryOrgEntity>
    ) {
        if (null == apiQueryOrgTreeResult) {
            return
        }

        // Pre-checks the node if its org id matches the fid of any earlier organization pick; this
        // only ever sets true.
        selectedOrgList.forEach {
            if(TextUtils.equals(it.fid, apiQueryOrgTreeResult.getoId())){
                treeNode.setSelected(true)
            }
        }

        treeNode.setIndex(index)
        treeNode.setLevel(level)
        treeNode.setValue(
            QueryOrgEntity(
                apiQueryOrgTreeResult.getoId(), apiQueryOrgTreeResult.getoPid(),
                apiQueryOrgTreeResult.getoName(), apiQueryOrgTreeResult.ifOrg,
                0, 0
            )
        )
        if ((apiQueryOrgTreeResult.children != null
                    && !apiQueryOrgTreeResult.children.isEmpty())
        ) {
            val list = apiQueryOrgTreeResult.children
            for (i in list.indices) {
                val apiQueryOrgTreeResult2 = list[i]
                val treeNode2 = TreeNode<QueryOrgEntity>()
                treeNode.addChild(treeNode2)
                fillLevels(apiQueryOrgTreeResult2, treeNode.level + 1, i, treeNode2)
            }
        }
    }

    /**
     * Deepest node the user has drilled into; the level-list handler uses it to decide whether
     * tapping the first entry returns to the roots.
     */
    var currentOrgEntity: TreeNode<QueryOrgEntity>? = null

    /**
     * Pushes the node onto the path and makes it current; the organization list is replaced only
     * when the node has children, which is also the only case where the next-level button is
     * shown.
     */
    private fun jump2NextLevel(orgEntity: TreeNode<QueryOrgEntity>) {
        currentOrgEntity = orgEntity
        adapterLevelList?.addData(orgEntity)
        val nextLevelItems = orgEntity.children
        if (nextLevelItems?.size ?: 0 > 0) {
            adapterOrg?.clearAll()
            adapterOrg?.addData(orgEntity.children)
        }
    }

    // 部门列表
    inner class OrgRvAdapter(context: Context, datas: MutableList<TreeNode<QueryOrgEntity>>?) :
        BaseRvAdapter<TreeNode<QueryOrgEntity>>(context, R.layout.layout_item_share_file_setting_org, datas) {

        /**
         * Highlighted row, set by a row tap; reqOrgUser uses its id as the organization whose
         * people to load.
         */
        var selectTreeNode: TreeNode<QueryOrgEntity>? = null

        override fun bindView(
            holder: CommViewHolder,
            entity: TreeNode<QueryOrgEntity>?
        ) {
            val orgNameCK = holder.getView<CheckBox>(R.id.org_name_ck)
            val nextLevelTV = holder.getView<TextView>(R.id.next_level_tv)
            orgNameCK.text = entity?.value?.getoName() ?: ""
            orgNameCK.isChecked = entity?.isSelected ?: false
            // Matched by org id, not by reference, so e.g. a highlighted node still shows grey
            // after initData rebuilds new TreeNode objects with the same id.
            if (TextUtils.equals(selectTreeNode?.value?.getoId(), entity?.value?.getoId())) {
                holder.convertView.setBackgroundColor(Color.parseColor("#EEEEEE"))
            } else {
                holder.convertView.setBackgroundColor(Color.WHITE)
            }
            // The toggle uses the node's stored isSelected, not the CheckBox's state, and honours
            // the cascade switch at the time of the click.
            orgNameCK.setOnClickListener {
                val checkStatus = entity?.isSelected ?: false
                if(null != entity){
                    updateCheckStatus(mSwitchCas.isChecked, entity, !checkStatus)
                }
            }
            orgNameCK.setOnCheckedChangeListener { _, _ ->

            }
            if ((entity?.children?.size ?: 0) > 0) {
                nextLevelTV.visibility = View.VISIBLE
            } else {
                nextLevelTV.visibility = View.GONE
            }

            nextLevelTV.setOnClickListener {
                if(null != entity)
                    jump2NextLevel(entity)
            }

            // A row tap only highlights and loads people; checking is done through the CheckBox
            // alone.
            holder.convertView.setOnClickListener {
                if(null != entity){
                    selectOrg(entity)
                }
            }
        }

        /**
         * Redraws so both the old and new highlight update, then loads this organization's people
         * with the current search text.
         */
        private fun selectOrg(entity: TreeNode<QueryOrgEntity>) {
            selectTreeNode = entity
            notifyDataSetChanged()
            reqOrgUser()
        }

    }

    // 人员列表
    inner class UserRvAdapter(
        context: Context,
        datas: MutableList<ApiQueryOrgUserEntity>?
    ) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(context, R.layout.layout_item_share_file_setting_user, datas) {

        override fun bindView(
            holder: CommViewHolder,
            entity: ApiQueryOrgUserEntity?
        ) {
            val orgNameCK = holder.getView<CheckBox>(R.id.user_name_ck)
            // Despite the variable name, this view shows the person's organization name.
            val nextLevelTV = holder.getView<TextView>(R.id.org_name_tv)

            orgNameCK.text = entity?.fname ?: ""
            nextLevelTV.text = entity?.getoName() ?: ""

            orgNameCK.isChecked = entity?.isSelect ?: false

            orgNameCK.setOnClickListener {
                if(null != entity){
                    chooseUser(entity)
                }
            }
        }

        /**
         * Flips isSelect and keeps selectUserList in step: a newly checked person is added once,
         * marked type "1" and isUpLoad true, and an unchecked one is removed along with every
         * entry sharing its fid.
         */
        private fun chooseUser(entity: ApiQueryOrgUserEntity) {
            val select = entity.isSelect
            entity.isSelect = !select
            if(!select){
                if(!selectUserList.contains(entity)){
                    entity.isUpLoad = true
                    entity.type = "1"
                    selectUserList.add(entity)
                }
            }else{
                selectUserList.removeIf { o ->
                    TextUtils.equals(entity.fid, o.fid)
                }
            }
        }

    }

    // 机构层级路径列表
    inner class LevelListRvAdapter(
        context: Context,
        datas: MutableList<TreeNode<QueryOrgEntity>>?
    ) :
        BaseRvAdapter<TreeNode<QueryOrgEntity>>(
            context,
            R.layout.layout_item_file_level_list, datas
        ) {

        /**
         * Drops only the final path entry; does nothing on an empty path.
         */
        fun removeLast() {
            if (datas.size > 0) {
                removeData(mutableListOf(datas[datas.size - 1]))
            }
        }

        /**
         * Removes entries from index to the end. With 3 entries, index 1 removes entries 1 and 2,
         * while index 3 or a negative index removes nothing.
         */
        fun removeList(index: Int) {
            val removeList: MutableList<TreeNode<QueryOrgEntity>> = mutableListOf()
            if (index < datas.size && index >= 0) {
                for (i in index until datas.size) {
                    val o: TreeNode<QueryOrgEntity> = datas[i]
                    removeList.add(o)
                }
                removeData(removeList)
            }
        }

        override fun bindView(
            holder: CommViewHolder,
            entity: TreeNode<QueryOrgEntity>?
        ) {
            val fileNameTXV = holder.getView<TextView>(R.id.file_name_tv)
            val fileIndicatorTXV = holder.getView<TextView>(R.id.file_indicator_tv)
            fileNameTXV.text = entity?.value?.getoName() ?: ""
            // The last entry is the current level: it hides the separator and is not marked
            // selected, while every earlier entry shows the separator and the selected style.
            if (holder.index == datas.size - 1) {
                fileIndicatorTXV.visibility = View.GONE
                fileNameTXV.isSelected = false
            } else {
                fileIndicatorTXV.visibility = View.VISIBLE
                fileNameTXV.isSelected = true
            }
            // Passes the entity and position to the base adapter's click wiring, which reaches the
            // level-list listener set in initContent.
            setOnItemClick(entity, holder.convertView, holder.index)
        }
    }

    // 递归选中
    private fun updateCheckStatus(
        cascade: Boolean,
        t: TreeNode<QueryOrgEntity>,
        checkStatus: Boolean
    ) {
        // Children are handled before the parent. E.g. with the switch on, checking A with
        // children B and C adds entries B, C, then A; with it off, only A changes.
        if (cascade && (t.children?.size ?: 0) > 0) {
            // 级联
            for (child: TreeNode<QueryOrgEntity> in t.children) {
                updateCheckStatus(cascade, child, checkStatus)
            }
        }

        t.setSelected(checkStatus)

        val value = t.value

        if (checkStatus){
            val param = ApiQueryOrgUserEntity()
            param.fid = value.getoId()
            param.fname = value.getoName()
            param.isUpLoad = true
            param.type = "0"

            // Adds only when no entry with this org id exists yet, so checking the same node twice
            // never duplicates it.
            if(selectedOrgList.stream().filter { o ->
                    TextUtils.equals(value.getoId(), o.fid)
                }.count() < 1L){
                selectedOrgList.add(param)
            }
        }else{
            // Unchecking removes every entry with this org id, including ones restored from the
            // arguments.
            selectedOrgList.removeIf { o ->
                TextUtils.equals(value.getoId(), o.fid)
            }
        }
    }
}
