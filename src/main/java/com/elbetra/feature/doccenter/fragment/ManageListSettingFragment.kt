/*
 * Lets the user pick organizations and users from an org tree, starting from picks passed in as
 * JSON array strings and handing the final picks back as JSON through the fragment result.
 * initContent restores earlier picks into selectedOrgList and selectUserList, wires the search
 * box, the breadcrumb and the two lists, then loads the tree with initData. Tapping an org row
 * highlights it and loads its users through reqOrgUser, and the row's arrow drills into its
 * children. Org checks go through updateCheckStatus, which can cascade down a subtree, and user
 * checks go through chooseUser. Both keep their selection lists keyed by fid, so picks survive
 * reloads and are re-marked when fresh data arrives. currentOrgEntity, the breadcrumb adapter and
 * the org adapter's rows have to be changed together whenever the visible level moves.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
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
import com.elbetra.feature.doccenter.view.HomeAddPopWindow
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import me.texy.treeview.TreeNode
import org.json.JSONObject

class ManageListSettingFragment : BaseQMUIFragment() {
    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.level_list_rv)
    lateinit var mRvLevelList: RecyclerView
    @BindView(R.id.last_level_tv)
    lateinit var mTxtLastLevel: TextView
    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    @BindView(R.id.common_person_pick_edit_top_search)
    lateinit var mTopEditText: EditText
    @BindView(R.id.common_person_pick_btn_top_search)
    lateinit var mTxtTopSearch: TextView
    @BindView(R.id.search_type_spinner)
    lateinit var mTxtSearchSpinner: TextView

    @BindView(R.id.org_all_select_tv)
    lateinit var mTxtOrgSelectAll: TextView
    @BindView(R.id.user_all_select_tv)
    lateinit var mTxtUserSelectAll: TextView

    @BindView(R.id.cascade_switch)
    lateinit var mSwitchCas: SwitchCompat

    /**
     * Dropdown for choosing the search type. showPopupMenu dismisses any one that is showing and
     * builds a new one on each open.
     */
    private var popWindow: HomeAddPopWindow? = null

    /**
     * initContent uses this only as a gate: when the argument is absent, setup stops after
     * restoring the selections, so no listeners are attached and no data is loaded.
     */
    private var checkFileIdList: ArrayList<String>? = null

    private var adapterLevelList: LevelListRvAdapter? = null
    private var adapterOrg: OrgRvAdapter? = null
    private var adapterUser: UserRvAdapter? = null

    private var tipDialog: QMUITipDialog? = null

    /**
     * Users checked so far, across every org and search. Fresh user responses are re-marked
     * against it by fid, and reqSaveShareSetting returns it as userListJson.
     */
    private var selectUserList = ArrayList<ApiQueryOrgUserEntity>()
    /**
     * Org picks stored as ApiQueryOrgUserEntity, with fid holding the org id and type "1".
     * fillLevels marks tree nodes from it, and it is returned as orgListJson.
     */
    private var selectedOrgList = ArrayList<ApiQueryOrgUserEntity>()

    /**
     * Root nodes of the last loaded tree. Returning to the top level redisplays these nodes rather
     * than reloading them.
     */
    private var orgTreeNodeList = ArrayList<TreeNode<QueryOrgEntity>>()

    var allUserEntityList = ArrayList<ApiQueryOrgUserEntity>()
    /**
     * Updated together with the org adapter's rows on tree load, drill-in and step-up.
     */
    var allOrgEntityList = ArrayList<TreeNode<QueryOrgEntity>>()

    companion object {
        // Request code passed to startFragmentForResult. The caller matches it to read orgListJson
        // and userListJson from the result intent.
        const val reqCodeShareSetting = 13928

        fun showManageListSettingFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkFileIdList: ArrayList<String>,
            checkedOrgListJsonStr: String,
            checkedUserListJsonStr: String,
        ) {
            // These keys must match the ones read in initContent. A selection string that is not a
            // JSON array is ignored there, leaving that list empty.
            val bundle = Bundle()
            val shareFileSettingFragment = ManageListSettingFragment()
            bundle.putStringArrayList("checkFileIdList", checkFileIdList)
            bundle.putString("checkedOrgListJsonStr", checkedOrgListJsonStr)
            bundle.putString("checkedUserListJsonStr", checkedUserListJsonStr)
            shareFileSettingFragment.arguments = bundle

            // The result comes back through setFragmentResult in reqSaveShareSetting.
            baseQMUIFragment.startFragmentForResult(shareFileSettingFragment, reqCodeShareSetting)
        }
    }

    override fun onCreateViewPlus(): View {
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.fragment_share_file_setting, null
        )
        return inflate
    }

    override fun initContent() {
        mTitleBarView.setTitle("管理名单设置")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }

        if (arguments?.containsKey("checkFileIdList") == true) {
            checkFileIdList = arguments?.getStringArrayList("checkFileIdList")
        }

        // Restores earlier user picks. The string is checked and parsed by hutool, then
        // re-serialized for Gson, which needs a TypeToken to keep the element type of the list. A
        // null or non-array string leaves selectUserList empty.
        if (arguments?.containsKey("checkedUserListJsonStr") == true) {
            val checkedUserList = arguments?.getString("checkedUserListJsonStr")
            if (JSONUtil.isJsonArray(checkedUserList)) {
                val checkedUserArr = JSONUtil.parseArray(checkedUserList)
                val entityList: List<ApiQueryOrgUserEntity> =
                    Gson().fromJson<List<ApiQueryOrgUserEntity>>(
                        checkedUserArr.toString(),
                        object : TypeToken<List<ApiQueryOrgUserEntity?>?>() {
                        }.type)
                selectUserList.addAll(entityList)

            }
        }

        // Restores earlier org picks the same way. They only take visible effect when fillLevels
        // sets isSelected on matching nodes after the tree loads.
        if (arguments?.containsKey("checkedOrgListJsonStr") == true) {
            val checkedUserList = arguments?.getString("checkedOrgListJsonStr")
            if (JSONUtil.isJsonArray(checkedUserList)) {
                val checkedOrgArr = JSONUtil.parseArray(checkedUserList)
                val entityList: List<ApiQueryOrgUserEntity> =
                    Gson().fromJson<List<ApiQueryOrgUserEntity>>(
                        checkedOrgArr.toString(),
                        object : TypeToken<List<ApiQueryOrgUserEntity?>?>() {
                        }.type)
                selectedOrgList.addAll(entityList)
            }
        }

        // Without file ids the screen is left unwired: the confirm button, the search and the
        // lists get no handlers, and initData is never called.
        if (checkFileIdList == null) {
            return
        }

        refreshLayout.setEnableRefresh(false)
        // The add button is reused as the confirm button, which returns both selection lists to
        // the caller.
        mBtnAddJcrz.text = "确定"

        mBtnAddJcrz.setOnClickListener {
            reqSaveShareSetting()
        }

        // The search button text is a glyph, so it needs the icon font loaded from assets.
        mTxtTopSearch.typeface =
            Typeface.createFromAsset(requireContext().getAssets(), "iconfont/iconfont.ttf")

        // The action depends on the spinner label that showPopupMenu sets. Org search reloads the
        // whole tree filtered by queryName and resets navigation. User search queries the users of
        // the highlighted org row. Any other label does nothing.
        mTxtTopSearch.setOnClickListener {
            if (TextUtils.equals(mTxtSearchSpinner.text, "搜机构")) {
                initData()
            } else if (TextUtils.equals(mTxtSearchSpinner.text, "搜人员")) {
                reqOrgUser()
            }
        }

        mTxtSearchSpinner.setOnClickListener { v: View? ->
            showPopupMenu(
                v!!
            )
        }

        mTopEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each text change clicks search, so every keystroke sends a new request of the
            // current search type.
            override fun afterTextChanged(p0: Editable?) {
                mTxtTopSearch.performClick()
            }
        })

        val jcrzLayoutManager: CustomLinearLayoutManager =
            CustomLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        jcrzLayoutManager.isCanScrollVertically = false
        mJcrzRvList.setLayoutManager(jcrzLayoutManager)

        // Built only when a context exists. The item listeners are empty, and row behaviour lives
        // in OrgRvAdapter.bindView.
        adapterOrg = context?.let {
            OrgRvAdapter(it, null).apply {
                setOnItemClickListener { node, view, position ->
                }
                setmOnItemLongClickListener { node, view, position ->
                }
            }
        }

        mJcrzRvList.setAdapter(adapterOrg)

        val wttzLayoutManager: CustomLinearLayoutManager =
            CustomLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        wttzLayoutManager.isCanScrollVertically = false
        mWttzRvList.setLayoutManager(wttzLayoutManager)

        adapterUser = context?.let {
            UserRvAdapter(it, null).apply {
                setOnItemClickListener { item, view, position ->
                }
                setmOnItemLongClickListener { item, view, position ->
                }
            }
        }

        mWttzRvList.setAdapter(adapterUser)

        val levelLayoutManager: CustomLinearLayoutManager =
            CustomLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        levelLayoutManager.isCanScrollVertically = false
        mRvLevelList.setLayoutManager(levelLayoutManager)

        // Breadcrumb of drilled-into nodes. Clicking a crumb trims everything after it, makes that
        // crumb current and lists its children. For example, with crumbs [A, B, C] and C current,
        // clicking B drops C, makes B current and lists B's children.
        adapterLevelList = context?.let {
            LevelListRvAdapter(it, null).apply {
                setOnItemClickListener { item, view, position ->
                    var orgEntity: TreeNode<QueryOrgEntity>?
                    if (position == 0 && currentOrgEntity?.parent == null) {
                        adapterOrg?.clearAll()
                        adapterOrg?.addData(orgTreeNodeList)
                        adapterLevelList?.clearAll()
                        adapterLevelList?.notifyDataSetChanged()
                        return@setOnItemClickListener
                    } else {
                        // removeList with position + 1 removes only the crumbs after the clicked
                        // one. Clicking the last crumb removes nothing.
                        adapterLevelList?.removeList(position + 1)
                        orgEntity = adapterLevelList?.getItem(position)
                    }
                    currentOrgEntity = orgEntity
                    // When the crumb's node has no children list, the org rows stay as they are.
                    orgEntity?.children?.let { children ->
                        adapterOrg?.clearAll()
                        adapterOrg?.addData(children)
                    }
                }
                setmOnItemLongClickListener { item, view, position ->
                }
            }
        }

        mRvLevelList.setAdapter(adapterLevelList)

        mTxtLastLevel.setOnClickListener {
            // Steps up one level by showing the current node's siblings and making its parent
            // current. At the top level it shows all root orgs, empties the breadcrumb and hides
            // the button.
            if (currentOrgEntity != null) {
                adapterOrg?.clearAll()
                allOrgEntityList.clear()
                if (currentOrgEntity?.parent != null) {
                    currentOrgEntity?.parent?.children?.let { children ->
                        adapterOrg?.addData(children as MutableList<TreeNode<QueryOrgEntity>>)
                        allOrgEntityList.addAll(children as MutableList<TreeNode<QueryOrgEntity>>)
                    }

                    currentOrgEntity = currentOrgEntity?.parent as TreeNode<QueryOrgEntity>
                    // The last crumb is the node just left, so removing it keeps the breadcrumb
                    // ending at the new current node.
                    adapterLevelList?.removeLast()
                } else {
                    // The current node is top-level, so its siblings are the root nodes of the
                    // tree.
                    allOrgEntityList.addAll(orgTreeNodeList)
                    adapterOrg?.addData(orgTreeNodeList)
                    adapterLevelList?.clearAll()
                    currentOrgEntity = null
                    mTxtLastLevel.visibility = View.GONE
                }

            } else {
                // There is nothing to step up from, so the button is only hidden.
                mTxtLastLevel.visibility = View.GONE
            }
        }

        // The first row decides the direction. If it is checked, every visible row is unchecked;
        // otherwise every row is checked. For example, rows [checked, unchecked] both end up
        // unchecked. With the cascade switch on, each row's whole subtree follows.
        mTxtOrgSelectAll.setOnClickListener {
            //全选机构
            if ((adapterOrg?.itemCount ?: 0) > 0) {
                var checkFirstStatus = adapterOrg?.getItem(0)?.isSelected ?: false
                val checkCas = mSwitchCas.isChecked
                adapterOrg?.datas?.let {
                    for (entity in it) {
                        updateCheckStatus(checkCas, entity, !checkFirstStatus)
                    }
                }
                // updateCheckStatus only changes flags and lists, so the rows are redrawn once
                // here.
                adapterOrg?.notifyDataSetChanged()
            }
        }

        mTxtUserSelectAll.setOnClickListener {
            //全选人员
            if ((adapterUser?.itemCount ?: 0) > 0) {
                // Uses the same first-row rule as the org select-all.
                var checkFirstStatus = adapterUser?.getItem(0)?.isSelect ?: false
                adapterUser?.datas?.let {
                    for (entity in it) {
                        entity.isSelect = !checkFirstStatus
                        if (checkFirstStatus) {
                            // Removal matches on fid, so every entry for that user goes, even one
                            // restored from arguments.
                            selectUserList.removeIf { TextUtils.equals(entity.fid, it.fid) }
                        } else {
                            // The add check uses contains, which relies on the entity's equals
                            // rather than on fid.
                            if (!selectUserList.contains(entity)) {
                                selectUserList.add(entity)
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
     * Node whose children the org list shows, and the last breadcrumb entry. It is null at the top
     * level.
     */
    var currentOrgEntity: TreeNode<QueryOrgEntity>? = null

    /**
     * Item 0 sets the org-search label and item 1 the user-search label; any other position leaves
     * the label unchanged. The popup opens 10dp higher than a plain drop-down below the anchor.
     */
    private fun showPopupMenu(view: View) {
        if (popWindow != null && popWindow!!.isShowing) {
            popWindow!!.dismiss()
        }
        popWindow = HomeAddPopWindow(context)
        popWindow!!.setOnAddPopItemClickListener { v, position ->
            popWindow!!.dismiss()
            when (position) {
                0 -> {
                    mTxtSearchSpinner.text = "搜机构"
                }

                1 -> {
                    mTxtSearchSpinner.text = "搜人员"
                }
            }
        }
        popWindow!!.showAsDropDown(view, 0, PxUtil.dip2px(context, -10))
    }

    /**
     * Serializes both selection lists with Gson and returns them as RESULT_OK. An empty list is
     * sent as "[]". It then leaves the fragment.
     */
    private fun reqSaveShareSetting() {
        val orderListJson = Gson().toJson(selectedOrgList)
        val userListJson = Gson().toJson(selectUserList)
        val intent = Intent()
        intent.putExtra("orgListJson", orderListJson)
        intent.putExtra("userListJson", userListJson)
        setFragmentResult(Activity.RESULT_OK, intent)
        back()
    }

    /**
     * Posts the search text as queryName and rebuilds the tree from the data array. Each root
     * result becomes a TreeNode through fillLevels, which also marks nodes found in
     * selectedOrgList. Navigation then resets to the top level with an empty breadcrumb.
     */
    private fun initData() {
        val jsonObj = JSONObject()
        jsonObj.put("queryName", mTopEditText.text)
        val request = XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryOrgTree)
            .keepJson(true)
            .upJson(jsonObj.toString())
        request.execute(String::class.java).subscribeWith(object : TipRequestSubscriber<String>() {
            override fun onSuccess(response: String?) {
                if (JSONUtil.isJson(response)) {
                    val responseObj = JSONUtil.parseObj(response)
                    if (responseObj.containsKey("data")) {
                        val dataArr = responseObj.getJSONArray("data")
                        val gson = Gson()
                        try {
                            val treeResultList: List<ApiQueryOrgTreeResult> =
                                gson.fromJson<List<ApiQueryOrgTreeResult>>(
                                    dataArr.toString(),
                                    object : TypeToken<List<ApiQueryOrgTreeResult?>?>() {
                                    }.type)
                            // Rows and roots are cleared only after Gson has parsed, so a
                            // malformed data array is just logged and the previous list stays on
                            // screen.
                            adapterOrg?.clearAll()
                            orgTreeNodeList.clear()
                            for (index in treeResultList.indices) {
                                val node = treeResultList[index]
                                val orgNode: TreeNode<QueryOrgEntity> = TreeNode()
                                // Every root is built with index 0, while child nodes get their
                                // position among their siblings.
                                fillLevels(node, 0, 0, orgNode)
                                orgTreeNodeList.add(orgNode)
                            }
                            allOrgEntityList.clear()
                            allOrgEntityList.addAll(orgTreeNodeList)

                            adapterOrg?.addData(orgTreeNodeList)

                            currentOrgEntity = null
                            adapterLevelList?.clearAll()
                            adapterLevelList?.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context, "加载失败:" + e!!.displayMessage)
            }
        }
        )
    }

    /**
     * Queries the users of the highlighted org, filtered by the search text. With no row tapped,
     * orgIds holds a single empty string, for example {"orgIds":[""],"queryName":"..."}.
     */
    private fun reqOrgUser() {
        val jsonObj = JSONObject()
        val orgJsonArr = org.json.JSONArray()
        orgJsonArr.put(adapterOrg?.selectTreeNode?.value?.getoId() ?: "")
        jsonObj.put("orgIds", orgJsonArr)
        jsonObj.put("queryName", mTopEditText.text)

        val request = XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryOrgUser)
            .keepJson(true)
            .upJson(jsonObj.toString())
        request.execute(String::class.java).subscribeWith(object : TipRequestSubscriber<String>() {
            override fun onSuccess(response: String?) {
                if (JSONUtil.isJson(response)) {
                    val responseObj = JSONUtil.parseObj(response)
                    if (responseObj.containsKey("data")) {
                        val dataArr = responseObj.getJSONArray("data")
                        val gson = Gson()
                        try {
                            val userList: List<ApiQueryOrgUserEntity> =
                                gson.fromJson<List<ApiQueryOrgUserEntity>>(
                                    dataArr.toString(),
                                    object : TypeToken<List<ApiQueryOrgUserEntity?>?>() {
                                    }.type)

                            // Response entities arrive unchecked, so their check state comes only
                            // from matching fids in selectUserList. Each returned user is compared
                            // with every stored pick.
                            if (selectUserList != null && selectUserList.size > 0) {
                                for (user in userList) {
                                    for (checkedUser in selectUserList) {
                                        if (TextUtils.equals(user.fid, checkedUser.fid)) {
                                            user.isSelect = true
                                        }
                                    }
                                }
                            }

                            allUserEntityList.clear()
                            allUserEntityList.addAll(userList)
                            adapterUser?.clearAll()

                            adapterUser?.addData(userList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context, "加载失败:" + e!!.displayMessage)
            }
        }
        )
    }

    /**
     * Recursively copies one tree result into orgNode. It marks the node selected when its id
     * matches a stored org fid, then attaches one child node per child before recursing at level +
     * 1 with the child's position as index. For example, root R with children [X, Y] gives R level
     * 0, X level 1 index 0 and Y level 1 index 1. Because each child is attached before it is
     * filled, parent links exist while the subtree is built.
     */
    private fun fillLevels(
        orgJsonObj: ApiQueryOrgTreeResult?,
        org_level: Int,
        orgIndex: Int,
        orgNode: TreeNode<QueryOrgEntity>
    ) {
        if (orgJsonObj == null) {
            return
        }

        if (selectedOrgList != null && selectedOrgList.size > 0) {
            for (selectedOrg in selectedOrgList) {
                if (TextUtils.equals(selectedOrg.fid, orgJsonObj.getoId())) {
                    orgNode.isSelected = true
                }
            }
        }

        orgNode.setIndex(orgIndex)
        orgNode.level = org_level
        orgNode.value = QueryOrgEntity(
            orgJsonObj.getoId(),
            orgJsonObj.getoPid(),
            orgJsonObj.getoName(),
            orgJsonObj.ifOrg,
            0,
            0
        )

        val children = orgJsonObj.children
        if (children == null || children.isEmpty()) {
            return
        }
        val size = children.size;
        for (index in 0 until size) {
            val entity = children[index]
            val orgChildNode: TreeNode<QueryOrgEntity> = TreeNode()
            orgNode.addChild(orgChildNode)
            fillLevels(entity, orgNode.level + 1, index, orgChildNode)
        }
    }

    /**
     * Inner class so row clicks can update the fragment's selectUserList.
     */
    inner class UserRvAdapter(context: Context, datas: MutableList<ApiQueryOrgUserEntity>?) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(
            context,
            R.layout.layout_item_share_file_setting_user,
            datas
        ) {

        override fun bindView(
            holder: CommViewHolder,
            itemData: ApiQueryOrgUserEntity?
        ) {
            val userNameCk = holder.getView(R.id.user_name_ck) as CheckBox
            val txtOrgName = holder.getView(R.id.org_name_tv) as TextView
            userNameCk.setText(itemData?.fname ?: "")
            txtOrgName.setText(itemData?.getoName() ?: "")
            userNameCk.isChecked = itemData?.isSelect ?: false

            // A click listener rather than a checked-change listener, so only user taps change the
            // model, not isChecked being set during binding.
            userNameCk.setOnClickListener {
                itemData?.let { user ->
                    chooseUser(user)
                }
            }
        }

        /**
         * Flips isSelect. On check it adds the user only when no entry shares its fid; on uncheck
         * it removes every entry with that fid.
         */
        private fun chooseUser(itemData: ApiQueryOrgUserEntity) {
            val checkStatus = itemData?.isSelect ?: false
            itemData.isSelect = !checkStatus
            if (!checkStatus) {  //增加
                val noExsits = selectUserList.stream().filter {
                    TextUtils.equals(itemData.fid, it.fid)
                }.count() < 1
                if (noExsits) {
                    selectUserList.add(itemData)
                }
            } else {//删除
                selectUserList.removeIf {
                    TextUtils.equals(itemData.fid, it.fid)
                }
            }
        }
    }

    inner class OrgRvAdapter(context: Context, datas: MutableList<TreeNode<QueryOrgEntity>>?) :
        BaseRvAdapter<TreeNode<QueryOrgEntity>>(
            context,
            R.layout.layout_item_share_file_setting_org,
            datas
        ) {

        /**
         * Row last tapped. It is highlighted, and reqOrgUser sends its id. It is kept when the
         * listed level changes.
         */
        var selectTreeNode: TreeNode<QueryOrgEntity>? = null

        override fun bindView(holder: CommViewHolder, itemData: TreeNode<QueryOrgEntity>?) {
            val orgNameCk = holder.getView(R.id.org_name_ck) as CheckBox
            val nextTv = holder.getView(R.id.next_level_tv) as TextView
            Log.d("org_b", "${itemData?.value?.getoName()}/${holder.index}/${itemData?.isSelected}")
            orgNameCk.text = itemData?.value?.getoName() ?: ""
            orgNameCk.isChecked = itemData?.isSelected ?: false
            // Matching by org id, not by node, keeps the highlight after initData rebuilds the
            // nodes.
            if (TextUtils.equals(selectTreeNode?.value?.getoId(), itemData?.value?.getoId())) {
                holder.convertView.setBackgroundColor(Color.parseColor("#EEEEEE"))
            } else {
                holder.convertView.setBackgroundColor(Color.WHITE)
            }

            // Toggles from the node's stored flag. With the cascade switch on, the node's
            // descendants change too.
            orgNameCk.setOnClickListener {
                val checkStatus = itemData?.isSelected ?: false
                if (itemData != null) {
                    updateCheckStatus(mSwitchCas.isChecked, itemData, !checkStatus)
                }
            }
            // Setting an empty listener replaces any one left on a recycled row.
            orgNameCk.setOnCheckedChangeListener { buttonView, isChecked ->
            }
            // The next-level arrow shows only for nodes with children, so jump2NextLevel is
            // reached only for them.
            val childSize = itemData?.children?.size ?: 0
            if (childSize > 0) {
                nextTv.visibility = View.VISIBLE
            } else {
                nextTv.visibility = View.GONE
            }
            nextTv.setOnClickListener {
                if (itemData != null) {
                    jump2NextLevel(itemData)
                }
            }

            // Tapping the row, outside the checkbox and arrow, highlights it and loads its users.
            holder.convertView.setOnClickListener {
                if (itemData != null) {
                    selectOrg(itemData)
                }
            }
        }

        private fun selectOrg(itemData: TreeNode<QueryOrgEntity>) {
            this.selectTreeNode = itemData
            notifyDataSetChanged()
            reqOrgUser()
        }
    }

    /**
     * Makes the node current, appends it to the breadcrumb and shows the step-up button. The org
     * rows are replaced only when the node has children.
     */
    private fun jump2NextLevel(itemData: TreeNode<QueryOrgEntity>) {
        currentOrgEntity = itemData
        adapterLevelList?.addData(itemData)
        mTxtLastLevel.visibility = View.VISIBLE
        if ((itemData.children?.size ?: 0) > 0) {
            adapterOrg?.clearAll()
            allOrgEntityList.clear()
            allOrgEntityList.addAll(itemData.children)
            adapterOrg?.addData(itemData.children)
        }
    }

    /**
     * Sets one node's flag and syncs selectedOrgList by org id. With cascade on, descendants are
     * handled first, depth first. On check it adds an entry unless one with that fid exists; on
     * uncheck it removes every match. For example, checking A with children B and C, with cascade
     * on, adds B, C, then A. With cascade off, only A is added.
     */
    private fun updateCheckStatus(
        checkCas: Boolean,
        t: TreeNode<QueryOrgEntity>,
        checkStatus: Boolean
    ) {
        //级联
        if (checkCas && (t?.children?.size ?: 0 > 0)) {
            for (item in t.children) {
                updateCheckStatus(checkCas, item, checkStatus)
            }
        }
        Log.d("org_b", "${t?.value?.getoName()}/${checkStatus}")

        t?.isSelected = checkStatus
        val itemData = t?.value
        if (checkStatus) {
            val orgUserEntity = ApiQueryOrgUserEntity()
            orgUserEntity.fid = itemData?.getoId()
            orgUserEntity.fname = itemData?.getoName()
            orgUserEntity.type = "1"//机构标记

            val noExsits = selectedOrgList.stream().filter {
                TextUtils.equals(itemData?.getoId(), it.fid)
            }.count() < 1
            if (noExsits) {
                selectedOrgList.add(orgUserEntity)
            }
        } else {
            selectedOrgList.removeIf {
                TextUtils.equals(itemData?.getoId(), it.fid)
            }
        }
    }

    /**
     * Breadcrumb of drilled-into nodes. The first entry is the node picked from the root list.
     */
    inner class LevelListRvAdapter(context: Context, datas: MutableList<TreeNode<QueryOrgEntity>>?) :
        BaseRvAdapter<TreeNode<QueryOrgEntity>>(
            context,
            R.layout.layout_item_file_level_list,
            datas
        ) {

        /**
         * Does nothing when the breadcrumb is empty.
         */
        fun removeLast() {
            if (getDatas().size > 0) {
                removeData(ArrayList(listOf(getDatas().get(getDatas().size - 1))))
            }
        }

        /**
         * Drops every crumb from position to the end. For example, size 3 and position 1 removes
         * the items at 1 and 2. A position outside 0 to size - 1 removes nothing.
         */
        fun removeList(position: Int) {
            val removeList = ArrayList<TreeNode<QueryOrgEntity>>()
            if (position < getDatas().size && position >= 0) {
                for (index in position until getDatas().size) {
                    removeList.add(getDatas().get(index))
                }
                removeData(removeList)
            }
        }

        override fun bindView(holder: CommViewHolder, itemData: TreeNode<QueryOrgEntity>?) {
            val txtFileName = holder.getView(R.id.file_name_tv) as TextView
            val txtFileInd = holder.getView(R.id.file_indicator_tv) as TextView
            txtFileName.text = itemData?.value?.getoName() ?: ""
            // The last crumb is drawn without the indicator and unselected. Earlier crumbs show
            // the indicator and the selected state.
            if (holder.index == datas.size - 1) {
                txtFileInd.visibility = View.GONE
                txtFileName.isSelected = false
            } else {
                txtFileInd.visibility = View.VISIBLE
                txtFileName.isSelected = true
            }
            setOnItemClick(itemData, holder.convertView, holder.index)
        }
    }
}
