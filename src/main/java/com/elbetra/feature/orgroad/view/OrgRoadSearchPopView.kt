/*
 * A popup panel in which the user ticks organizations in a tree and sees the road sections that
 * belong to them; the confirm button hands the ticked organization ids to a SearchListener.
 * loadData clears the panel and fetches the organization tree for the cached user's organization.
 * It then rebuilds the tree nodes recursively under one hidden root. Every change of tree
 * selection stores the ids in selectOrgIds and posts a road request. Each request is tagged with a
 * sequence number, so only the newest reply fills the road list and closes the loading dialog. The
 * confirm button reads the same selectOrgIds list.
 */
package com.elbetra.feature.orgroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.CimsOrganization
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.config.ServerInfo
import com.elbetra.feature.orgroad.tree.EbsTreeNodeViewFactory
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.stream.Collectors
import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView
import me.texy.treeview.base.BaseNodeViewFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All three constructors funnel into initView, so the children and listeners exist before any
 * public method is called.
 */
class OrgRoadSearchPopView : RelativeLayout {
    private var ebsTreeContainer: LinearLayout? = null
    private var disasterPoiAuditTabs: QMUITabSegment? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var refreshLayout1: SmartRefreshLayout? = null
    private var treeView: TreeView? = null
    /**
     * The root itself is never drawn; loadData empties its children and refills them from the
     * server reply.
     */
    private var rootTreeBode: TreeNode<CimsOrganization>? = null
    /**
     * Replaced wholesale on every selection change. The confirm button passes this same list
     * object, not a copy, to the listener, so later selections change what a listener holding it
     * sees.
     */
    private val selectOrgIds = mutableListOf<String>()

    private var mRoadSectionRvList: RecyclerView? = null
    private var mBtnSure: QMUIRoundButton? = null
    private var mListEmptyView: ListEmptyView? = null
    private var mRoadSectionRvAdapter: RoadRvAdapter? = null

    private var searchListener: SearchListener? = null
    private var tipDialog: QMUITipDialog? = null

    /**
     * Written by the tab click listener with the index of the last tapped tab.
     */
    private var selectIndex: Int = 0

    /**
     * Incremented once per road request. Replies compare their captured value to it: if org A is
     * selected (seq 1) and then B (seq 2), a late reply for A sees 1 != 2 and is dropped.
     */
    private var roadRequestSeq: Int = 0

    interface SearchListener {
        fun doSearch(orgIds: MutableList<String>)
    }

    class RoadRvAdapter(
        context: Context, datas: List<BaseRoadSection>?
    ) : BaseRvAdapter<BaseRoadSection>(context, R.layout.item_org_road_road_section_list, datas) {
        /**
         * The title shows the text stakes. The two side labels are built from the numeric stake
         * fields through Stake2FloatUtils.FloatToMilestoneNo.
         */
        override fun bindView(holder: CommViewHolder, baseRoad: BaseRoadSection?) {
            val roadSectionTxtName = holder.getView(R.id.org_road_section_txt_name) as TextView
            val roadSectionTxtStartName = holder.getView(R.id.org_road_section_start_name) as TextView
            val roadSectionTxtEndName = holder.getView(R.id.org_road_section_end_name) as TextView

            // With rsName "G1", startStake "K0" and endStake "K10" this gives "G1:(K0-K10)"; a
            // null row or field is rendered by the string template as the text "null".
            roadSectionTxtName.text = "${baseRoad?.rsName}:(${baseRoad?.startStake}-${baseRoad?.endStake})"

            val rsStartStake = baseRoad?.rsStartStake
            val rsEndStake = baseRoad?.rsEndStake

            roadSectionTxtStartName.text = Stake2FloatUtils.FloatToMilestoneNo(rsStartStake)
            roadSectionTxtEndName.text = Stake2FloatUtils.FloatToMilestoneNo(rsEndStake)
        }

    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * A null context throws here through the !! operator, before any view is inflated.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        // The layout is inflated with this view as its attached parent, so the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_org_road_search_pop_view, this, true)
        // The empty listener makes the panel clickable, so taps on it are consumed and do not
        // reach views underneath.
        setOnClickListener {

        }
        disasterPoiAuditTabs = findViewById(R.id.org_road_search_tabs)
        ebsTreeContainer = findViewById(R.id.ebs_tree_container)
        refreshLayout = findViewById(R.id.org_road_pop_refresh_layout)
        refreshLayout1 = findViewById(R.id.org_road_pop_refresh_layout1)
        mRoadSectionRvList = findViewById(R.id.org_road_search_rv_list)
        mListEmptyView = findViewById(R.id.org_road_search_empty_view)
        mBtnSure = findViewById(R.id.org_road_search_sure_btn)


        // Both refresh layouts are used only for over-scroll bounce; refresh and load-more stay
        // off.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableOverScrollDrag(true)

        refreshLayout1?.setEnableLoadMore(false)
        refreshLayout1?.setEnableRefresh(false)
        refreshLayout1?.setEnableOverScrollDrag(true)

        mListEmptyView?.setNoticeTxt("请先勾选机构")

        mBtnSure?.setOnClickListener {
            // Confirm works only when at least one road row is loaded; with zero rows it shows a
            // toast and the listener is not called.
            val size = mRoadSectionRvAdapter?.getDatas()?.size ?: 0
            if (size == 0) {
                MyToastUtil.showShort(context, "暂无路线")
                return@setOnClickListener
            }
            searchListener?.doSearch(this.selectOrgIds)
        }

        initTab()
        initTreeNode()
        initRvList()

    }

    private fun initRvList() {

        mRoadSectionRvList?.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data; rows arrive only through initRoadList.
        mRoadSectionRvAdapter = RoadRvAdapter(context, null)
        mRoadSectionRvList?.adapter = mRoadSectionRvAdapter
    }


    private fun initTreeNode() {
        rootTreeBode = TreeNode.root<CimsOrganization>()
        val factory: BaseNodeViewFactory = EbsTreeNodeViewFactory()
        treeView = TreeView(rootTreeBode!!, context, factory)
        val view = treeView?.view
        view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        ebsTreeContainer?.addView(view)
        // On every change, all currently selected nodes are mapped to their organization ids and
        // the road list is requested again; clearing every tick therefore sends an empty orgIds
        // array.
        treeView?.setTreeNodeSelectChangeListener {

            treeView?.selectedNodes?.stream()
                ?.map { node ->
                    (node.value as CimsOrganization).getoId()
                }
                ?.collect(Collectors.toList())?.let {
                    this.initRoadList(it)
                }
        }
    }


    /**
     * Public entry point to (re)populate the panel. It resets the tree and the road list first, so
     * repeated calls do not pile up duplicate nodes.
     */
    fun loadData() {

        rootTreeBode?.children?.clear()
        mRoadSectionRvAdapter?.clearAll()
        mRoadSectionRvAdapter?.notifyDataSetChanged()
        mListEmptyView?.visibility = when (mRoadSectionRvAdapter?.itemCount == 0) {
            true -> VISIBLE
            false -> GONE
        }

        val sendData = JSONObject()
        try {
            // If no user is cached, the fallback DetailUser is used, and a null org leaves oId
            // without a usable value in the request.
            val userInfo = ACache.get("UserInfo")
            val detailUser = userInfo.getSerializable("detailUser", DetailUser()) as DetailUser
            val org = detailUser.org
            sendData.put("oId", org?.getoId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val s = sendData.toString()

        // The reply is typed as Any and re-parsed from its string form, so any JSON shape reaches
        // onSuccess.
        XHttp.post(ServerInfo.SERVER_vieworg_treeList).upJson(s)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(jsonStr: Any) {
                    if (JSONUtil.isJson(jsonStr.toString())) {
                        val jsonObject = JSONUtil.parseObj(jsonStr)
                        // Only a reply carrying a "tree" key rebuilds the tree; any other reply
                        // leaves the root empty after the clear above.
                        if (jsonObject.containsKey("tree")) {
                            //当前机构树
                            val orgJsonArray = jsonObject.getJSONArray("tree").toString()
                            val cimsOrganizationList = Gson().fromJson<List<CimsOrganization>>(
                                orgJsonArray, object : TypeToken<List<CimsOrganization>>() {}.type
                            )
                            // Each top-level organization is attached under the root with its
                            // whole subtree, and the view is refreshed once after all are added.
                            for (item in cimsOrganizationList) {
                                updateJsonObj(rootTreeBode!!, item)
                            }
                            treeView?.refreshTreeView()
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })


    }

    /**
     * Depth-first: a node is attached to its parent before its children are built under it, so the
     * order of siblings follows the JSON order.
     */
    private fun updateJsonObj(treeNode: TreeNode<CimsOrganization>, cimsOrganization: CimsOrganization) {

        val treeNodeCurr = TreeNode<CimsOrganization>(cimsOrganization)
        // The tree level follows the length of the parent organization id
        when (cimsOrganization.getoPid()?.length) {
            2 -> treeNodeCurr.level = 0
            4 -> treeNodeCurr.level = 1
            6 -> treeNodeCurr.level = 2
            else -> treeNodeCurr.level = 3
        }
        treeNode.addChild(treeNodeCurr)

        val array = cimsOrganization.children
        // A null children list ends the recursion for this branch, so the tree depth matches the
        // nesting depth of the JSON.
        if(array==null){
            return
        }
        val size = array.size
        for (index in 0 until size) {
            updateJsonObj(treeNodeCurr, array[index])
        }
    }

    private fun initTab() {
        val SPACE_WIDTH = QMUIDisplayHelper.dp2px(context, 16)
        val mDefaultNormalColor: Int =
            QMUIResHelper.getAttrColor(context, com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6)

        val mDefaultNormalColor1 =
            resources.getColor(R.color.wenzi)

        val mDefaultNormalColor2 =
            resources.getColor(R.color.wenzi)
        val mDefaultSelectColor =
            resources.getColor(R.color.colorAccent)

        // The indicator is 2dp thick, and the two tabs share the fixed-mode width.
        disasterPoiAuditTabs?.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 2), false, true
            )
        )

        disasterPoiAuditTabs?.mode = QMUITabSegment.MODE_FIXED

        disasterPoiAuditTabs?.setItemSpaceInScrollMode(SPACE_WIDTH)

        // One builder serves both tabs; only the text differs between the two build calls, and
        // both tabs share the same normal and selected colors.
        val builder = disasterPoiAuditTabs?.tabBuilder()?.setColor(
            mDefaultNormalColor1, mDefaultSelectColor
        )

        disasterPoiAuditTabs?.addTab(
            builder?.setText("按机构")?.build(context)
        )
        disasterPoiAuditTabs?.addTab(
            builder?.setText("按路线")?.build(context)
        )

        disasterPoiAuditTabs?.selectTab(0)
        disasterPoiAuditTabs?.notifyDataChanged()

        // The listener only records the tapped index and returns false.
        disasterPoiAuditTabs?.setOnTabClickListener { _, selectIndex ->
            this.selectIndex = selectIndex
            false
        }
    }

    /**
     * Called on every selection change with the selected organization ids; a null list clears the
     * stored ids.
     */
    private fun initRoadList(list: MutableList<String>?) {
        this.selectOrgIds.clear()
        this.selectOrgIds.addAll(list ?: mutableListOf())
        // Any dialog from an earlier request is closed before a new one is made, so at most one
        // loading dialog is on screen.
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()

        tipDialog?.show()

        val userInfo = ACache.get("UserInfo")
        val detailUser = userInfo.getSerializable("detailUser", DetailUser()) as DetailUser

        val postData = JSONObject()
        try {
            val condition = JSONObject()
            val orgIds = JSONArray()
            list?.forEach {
                orgIds.put(it)
            }
            condition.put("orgIds", orgIds)
            postData.put("condition", condition)
            // All roads are asked for in one page capped at 10000 records; no further pages are
            // requested.
            postData.put("pageNumber", 1)
            postData.put("pageSize", 10000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestSeq = ++roadRequestSeq
        XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad).upJson(postData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(jsonStr: Any?) {
                    // A stale reply returns before it touches the list or the dialog, so the newer
                    // request's dialog stays up until that request finishes.
                    if (requestSeq != roadRequestSeq) return
                    if (JSONUtil.isJson(jsonStr.toString())) {
                        val jsonObject = JSONUtil.parseObj(jsonStr)
                        // Without a "records" key the list keeps its earlier rows, but the dialog
                        // is still dismissed below.
                        if (jsonObject.containsKey("records")) {
                            val roadJsonArray = jsonObject.getJSONArray("records")
                            val roadSectionList = Gson().fromJson<List<BaseRoadSection>>(
                                roadJsonArray.toString(), object :
                                        TypeToken<List<BaseRoadSection>>() {}.type
                            )

                            // The rows are replaced rather than appended, and then the empty view
                            // is shown only if the new list is empty.
                            mRoadSectionRvAdapter?.clearAll()
                            mRoadSectionRvAdapter?.addData(roadSectionList)
                            mListEmptyView?.visibility = when (mRoadSectionRvAdapter?.itemCount == 0) {
                                true -> VISIBLE
                                false -> GONE
                            }
                        }
                    }
                    if(tipDialog?.isShowing==true)tipDialog?.dismiss()
                }

                override fun onError(e: ApiException?) {
                    // The base error handling runs even for stale replies; only the dialog
                    // dismissal is skipped for them.
                    super.onError(e)
                    if (requestSeq != roadRequestSeq) return
                    if(tipDialog?.isShowing==true)tipDialog?.dismiss()
                }
            })

    }

    /**
     * Passing null clears the listener, and confirm then does nothing past its row-count check.
     */
    fun setSearchListener(searchListener: SearchListener?) {
        this.searchListener = searchListener
    }


}
