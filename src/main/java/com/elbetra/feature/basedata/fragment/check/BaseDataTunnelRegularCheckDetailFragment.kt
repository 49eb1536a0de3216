/*
 * Shows one tunnel's periodic check record as a read-only, tabbed detail page. The companion
 * function puts a tunnel object and a master check object into the fragment arguments, and
 * initContent reads them back under the same two keys, so those key strings must stay in step.
 * initContent fills the header text views straight from the two objects, attaches empty adapters
 * to seven RecyclerViews, builds the tab strip and then posts the master record's ttmDqjcId to the
 * server. The success callback parses the reply into one child VO and refills each adapter from
 * its own list. The order matters: the adapters must exist before the request goes out, because
 * the callback only refills adapters that are already there.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseTunnelRegularCheckChildVo
import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class BaseDataTunnelRegularCheckDetailFragment : BaseQMUIFragment() {
    /**
     * The title bar gets its text and back action in initContent.
     */
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView

    /**
     * Header text views, each set once in initContent. Each one gets a fixed Chinese label
     * followed by a value, and most fall back to "--" when any link of the safe-call chain is
     * null.
     */
    @BindView(R.id.tunnel_full_detail_lxbm_txt)
    lateinit var tunnelFullDetailLxbmTxt: TextView
    @BindView(R.id.tunnel_full_detail_lxmc_txt)
    lateinit var tunnelFullDetailLxmcTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdmc_txt)
    lateinit var tunnelFullDetailSdmcTxt: TextView
    @BindView(R.id.tunnel_full_detail_zxzh_txt)
    lateinit var tunnelFullDetailZxzhTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdcd_txt)
    lateinit var tunnelFullDetailSdcdTxt: TextView
    @BindView(R.id.tunnel_full_detail_jcsj_txt)
    lateinit var tunnelFullDetailJcsjTxt: TextView
    @BindView(R.id.tunnel_full_detail_yhdw_txt)
    lateinit var tunnelFullDetailYhdwTxt: TextView
    @BindView(R.id.tunnel_full_detail_scjcrq_txt)
    lateinit var tunnelFullDetailScjcrqTxt: TextView
    @BindView(R.id.tunnel_full_detail_scpddj_txt)
    lateinit var tunnelFullDetailScpddjTxt: TextView
    @BindView(R.id.tunnel_full_detail_tq_txt)
    lateinit var tunnelFullDetailTqTxt: TextView
    @BindView(R.id.tunnel_full_detail_jcrq_txt)
    lateinit var tunnelFullDetailJcrqTxt: TextView
    @BindView(R.id.tunnel_full_detail_jcdw_txt)
    lateinit var tunnelFullDetailJcdwTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdlmkhjszkz_txt)
    lateinit var tunnelFullDetailSdlmkhjszkzTxt: TextView
    @BindView(R.id.tunnel_full_detail_hlxs_txt)
    lateinit var tunnelFullDetailHlxsTxt: TextView
    @BindView(R.id.tunnel_full_detail_khzs_txt)
    lateinit var tunnelFullDetailKhzsTxt: TextView
    @BindView(R.id.tunnel_full_detail_pddj_txt)
    lateinit var tunnelFullDetailPddjTxt: TextView
    @BindView(R.id.tunnel_full_detail_jlr_txt)
    lateinit var tunnelFullDetailJlrTxt: TextView
    @BindView(R.id.tunnel_full_detail_jcr_txt)
    lateinit var tunnelFullDetailJcrTxt: TextView

    /**
     * initContent switches refresh off, so this layout never starts a reload. The child lists are
     * fetched only once, from initContent.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * Section containers, one per tab. The tab click listener shows only the container whose
     * position matches the clicked index and sets the other seven to GONE, so a hidden section
     * takes no space.
     */
    @BindView(R.id.tunnel_regular_check_base_info_ll)
    lateinit var mLlBaseInfo: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_civil_ll)
    lateinit var mLlCivil: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_other_ll)
    lateinit var mLlOther: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_civil_eval_ll)
    lateinit var mLlCivilEval: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_other_eval_ll)
    lateinit var mLlOtherEval: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_elec_eval_ll)
    lateinit var mLlElecEval: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_disease_ll)
    lateinit var mLlDisease: QMUILinearLayout
    @BindView(R.id.tunnel_regular_check_pc_ll)
    lateinit var mLlPc: QMUILinearLayout

    /**
     * Filled in initTab with one tab per entry of mTitles, in the same order.
     */
    @BindView(R.id.tunnel_regular_check_tab_layout)
    lateinit var mTabTitle: QMUITabSegment

    /**
     * Contact, grade and description text views. Unlike the header views, these use an
     * empty-string fallback or none at all, so a missing value leaves just the label.
     */
    @BindView(R.id.tunnel_full_detail_lxdh_txt)
    lateinit var mTxtLxdh: TextView
    @BindView(R.id.tunnel_full_detail_tbdw_txt)
    lateinit var mTxtTbdw: TextView
    @BindView(R.id.tunnel_full_detail_zrr_txt)
    lateinit var mTxtZrr: TextView
    @BindView(R.id.tunnel_full_detail_ztzkpdjg_txt)
    lateinit var mTxtZtzkpdjg: TextView
    @BindView(R.id.tunnel_full_detail_tjjgpdjg_txt)
    lateinit var mTxtTjjgpdjg: TextView
    @BindView(R.id.tunnel_full_detail_qtgcsspdjg_txt)
    lateinit var mTxtQtgcsspdjg: TextView
    @BindView(R.id.tunnel_full_detail_jdsspdjg_txt)
    lateinit var mTxtJdsspdjg: TextView
    @BindView(R.id.tunnel_full_detail_tjjgbhms_txt)
    lateinit var mTxtTjjgms: TextView
    @BindView(R.id.tunnel_full_detail_qtssbhms_txt)
    lateinit var mTxtQtssbhms: TextView
    @BindView(R.id.tunnel_full_detail_yhcsjy_txt)
    lateinit var mTxtYhcsjy: TextView
    @BindView(R.id.tunnel_full_detail_txsj_txt)
    lateinit var mTxtTxsj: TextView


    /**
     * One RecyclerView per child list. In initContent each gets a LinearLayoutManager that cannot
     * scroll vertically, plus one adapter.
     */
    @BindView(R.id.tunnel_full_detail_tjjgbh_rv)
    lateinit var mRvTjjgbh: RecyclerView
    @BindView(R.id.tunnel_full_detail_qtssbh_rv)
    lateinit var mRvQtssbh: RecyclerView
    @BindView(R.id.tunnel_full_detail_tjpdxx_rv)
    lateinit var mRvTjpdxx: RecyclerView
    @BindView(R.id.tunnel_full_detail_qtgcsspdxx_rv)
    lateinit var mRvQtgcsspdxx: RecyclerView
    @BindView(R.id.tunnel_full_detail_jdsspdjgxx_rv)
    lateinit var mRvJdsspdjgxx: RecyclerView
    @BindView(R.id.tunnel_full_detail_bhmx_rv)
    lateinit var mRvBhmx: RecyclerView
    @BindView(R.id.tunnel_full_detail_gsgltzsjpc_rv)
    lateinit var mRvGsgltzsj: RecyclerView

    /**
     * Both objects are read from the arguments in initContent. If either is null, initContent
     * returns early: the page stays blank, and no tab strip or request is ever set up.
     */
    var baseTunnelVo: BaseTunnelVo? = null
    var tunnelRegularCheckMasterVo: TunnelRegularCheckMasterVo? = null

    /**
     * Each adapter is created with null data in initContent and later refilled in place by the
     * request callback. The fields are nullable, and the callback reaches them through safe calls,
     * so an adapter that was never created is simply skipped.
     */
    var civilDiseaseListRvAdapter: CivilDiseaseListRvAdapter? = null
    var otherDiseaseListRvAdapter: OtherDiseaseListRvAdapter? = null
    var civilEvalListRvAdapter: CivilEvalListRvAdapter? = null
    var otherEvalListRvAdapter: OtherEvalListRvAdapter? = null
    var elecEvalListRvAdapter: ElecEvalListRvAdapter? = null
    var diseaseListRvAdapter: DiseaseListRvAdapter? = null
    var pcListRvAdapter: PcListRvAdapter? = null

    /**
     * Tab titles in display order. Position i here must match the container the click listener
     * shows for index i, so adding, removing or reordering a title needs the same change there.
     */
    private val mTitles = arrayOf(
        "基本信息", "土建结构病害信息", "其他设施病害信息", "土建评定信息",
        "其他工程设施评定信息", "机电设施评定结果信息", "病害明细", "高速公路提质升级排查整治清单"
    )



    /**
     * Inflates the page layout with no parent, so the root view has no container to take layout
     * params from. The bound fields are looked up inside the view returned here.
     */
    override fun onCreateViewPlus(): View {
        var rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tunnel_regular_check_detail, null)
        return rootView
    }

    /**
     * Sets up the page in a fixed order: the title bar first, then the arguments, the text views,
     * the list adapters, the tabs, and last the network request.
     */
    override fun initContent() {
        // Only refresh is disabled on the refresh layout; the page then loads its data just once.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("隧道定期检查详情")
        baseDataSerzoneTitleBar.setBackClickListener { onBackPressed() }
        // The keys must equal those written by showBaseDataTunnelRegularCheckDetailFragment.
        // Casting to a nullable type gives null for a missing key, but a stored object of another
        // type throws ClassCastException.
        baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        tunnelRegularCheckMasterVo = arguments?.getSerializable("tunnelRegularCheckMasterVo") as TunnelRegularCheckMasterVo?

        if(baseTunnelVo == null || tunnelRegularCheckMasterVo == null){
            // Leaving here skips the adapters, initTab and getTunnelTimeCheckChildList, so none of
            // the later steps assume these objects might be null.
            return
        }

        // Each value goes through safe calls ending in an elvis. For example, a tunnel whose
        // baseRoadSection is null shows the route code as "--" instead of throwing.
        tunnelFullDetailLxbmTxt.text = "路线代码：${baseTunnelVo?.baseRoadSection?.getrCode() ?: "--"}"
        tunnelFullDetailSdmcTxt.text = "隧道名称：${baseTunnelVo?.tnName ?: "--"}"
        tunnelFullDetailZxzhTxt.text = "中心桩号：${baseTunnelVo?.tnStake ?: "--"}"
        tunnelFullDetailLxmcTxt.text = "路线名称：${baseTunnelVo?.baseRoadSection?.rsName ?: "--"}"
        // let follows a plain dot here, so it runs even when tbFnshDate is null, and
        // DateUtilX.getDateTimeStr receives that null. Only a null result from that call falls
        // back to "--".
        var jcsj = baseTunnelVo?.baseTunnelBuild?.tbFnshDate.let { DateUtilX.getDateTimeStr(it) }
        tunnelFullDetailJcsjTxt.text = "建成时间：${jcsj ?: "--"}"
        tunnelFullDetailYhdwTxt.text = "养护单位：${baseTunnelVo?.baseTunnelBuild?.tbMatOrg ?: "--"}"
        tunnelFullDetailScjcrqTxt.text = "上次检查日期：${tunnelRegularCheckMasterVo?.ttmNextCheckDate ?: "--"}"
        // The unit suffix sits outside the template's fallback, so a missing length is shown as
        // "-- 米".
        tunnelFullDetailSdcdTxt.text = "隧道长度：${baseTunnelVo?.tnLength ?: "--"} 米"
        tunnelFullDetailScpddjTxt.text = "上次评定等级：${tunnelRegularCheckMasterVo?.ttmLastPddj ?: "--"} "
        tunnelFullDetailTqTxt.text = "天气：${tunnelRegularCheckMasterVo?.ttmWeather ?: "--"} "
        tunnelFullDetailJcrqTxt.text = "检查日期：${tunnelRegularCheckMasterVo?.ttmCheckDate ?: "--"}"
        tunnelFullDetailJcdwTxt.text = "检测单位：${tunnelRegularCheckMasterVo?.ttmMaintainOrgan ?: "--"}"
        tunnelFullDetailHlxsTxt.text = "横力系数SFC：${tunnelRegularCheckMasterVo?.ttmSfc ?: "--"}"
        tunnelFullDetailKhzsTxt.text = "抗滑指数SRI：${tunnelRegularCheckMasterVo?.ttmSri ?: "--"}"
        tunnelFullDetailPddjTxt.text = "评定等级：${tunnelRegularCheckMasterVo?.ttmJdzkpd ?: "--"}"

        tunnelFullDetailJlrTxt.text = "记录人：${tunnelRegularCheckMasterVo?.ttmRegister ?: "--"}"
        tunnelFullDetailJcrTxt.text = "检查人：${tunnelRegularCheckMasterVo?.ttmChecker ?: "--"}"

        // These four templates have no elvis, so a null description is turned into the literal
        // text null by Kotlin string interpolation.
        mTxtZtzkpdjg.text = "总体状况评定等级：${tunnelRegularCheckMasterVo?.totalLevelDesc}"
        mTxtTjjgpdjg.text = "土建结构评定等级：${tunnelRegularCheckMasterVo?.civilLevelDesc}"
        mTxtQtgcsspdjg.text = "其他工程设施评定等级：${tunnelRegularCheckMasterVo?.otherLevelDesc}"
        mTxtJdsspdjg.text = "机电设施评定等级：${tunnelRegularCheckMasterVo?.elecLevelDesc}"


        // From here on the fallback is an empty string: a null value shows only the label and its
        // colon.
        mTxtTjjgms.text = "土建结构病害描述：${tunnelRegularCheckMasterVo?.ttmBhms ?: ""}"
        mTxtQtssbhms.text = "其他设施病害描述：${tunnelRegularCheckMasterVo?.ttmFacilityBhms ?: ""}"
        mTxtYhcsjy.text = "养护措施建议：${tunnelRegularCheckMasterVo?.ttmYhcsjy ?: ""}"

        mTxtTbdw.text = "填报单位：${tunnelRegularCheckMasterVo?.ttmFillOrganName ?: ""}"
        mTxtZrr.text = "责任人：${tunnelRegularCheckMasterVo?.ttmZrr ?: ""}"
        mTxtLxdh.text = "联系电话：${tunnelRegularCheckMasterVo?.ttmConsTel ?: ""}"
        mTxtTxsj.text = "填写时间：${tunnelRegularCheckMasterVo?.ttmFillDate ?: ""}"


        // The lists sit inside the page's own scrolling, so they do not scroll themselves
        mRvTjjgbh.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        // Each adapter starts with null data and gets its rows later, through clearAll and addData
        // in getTunnelTimeCheckChildList.
        civilDiseaseListRvAdapter = CivilDiseaseListRvAdapter(context, null)
        mRvTjjgbh.adapter = civilDiseaseListRvAdapter

        mRvQtssbh.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        otherDiseaseListRvAdapter = OtherDiseaseListRvAdapter(context, null)
        mRvQtssbh.adapter = otherDiseaseListRvAdapter


        mRvTjpdxx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        // This new instance replaces the field and the adapter on mRvQtssbh, so the one created
        // just above is no longer referenced. The callback refills this second instance.
        otherDiseaseListRvAdapter = OtherDiseaseListRvAdapter(context, null)
        mRvQtssbh.adapter = otherDiseaseListRvAdapter

        mRvTjpdxx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        // The civil evaluation adapter is attached to mRvTjpdxx, together with the layout manager
        // assigned just above.
        civilEvalListRvAdapter = CivilEvalListRvAdapter(context, null)
        mRvTjpdxx.adapter = civilEvalListRvAdapter

        mRvQtgcsspdxx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        otherEvalListRvAdapter = OtherEvalListRvAdapter(context, null)
        mRvQtgcsspdxx.adapter = otherEvalListRvAdapter

        mRvJdsspdjgxx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        elecEvalListRvAdapter = ElecEvalListRvAdapter(context, null)
        mRvJdsspdjgxx.adapter = elecEvalListRvAdapter

        mRvBhmx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        diseaseListRvAdapter = DiseaseListRvAdapter(context, null)
        mRvBhmx.adapter = diseaseListRvAdapter

        mRvGsgltzsj.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        pcListRvAdapter = PcListRvAdapter(context, null)
        mRvGsgltzsj.adapter = pcListRvAdapter

        // The tab strip is built before the request is sent, so tabs work even while the lists are
        // still empty or if the request fails.
        initTab()

        // Sent last, once all seven adapters exist, because the success callback only refills
        // adapters that are already there.
        getTunnelTimeCheckChildList()
    }

    /**
     * Asks the server for all child lists of one periodic check, keyed by the master record's
     * ttmDqjcId, and refills all seven adapters from a single reply.
     */
    private fun getTunnelTimeCheckChildList() {
        var jsonObject = JSONObject()
        try {
            // With Android's org.json, putting a null value removes the key, so a master record
            // with no ttmDqjcId sends an empty object. The catch covers the JSONException that put
            // can throw.
            jsonObject.put("ttmDqjcId", tunnelRegularCheckMasterVo?.ttmDqjcId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // execute with Any::class.java leaves the reply untyped. onSuccess turns it back into
        // text, then maps that text onto BaseTunnelRegularCheckChildVo.
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_timecheck_listAllChildInfo)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Checks that the reply's text form is JSON before parsing. A null reply
                    // becomes the string null and fails this check; in that case nothing is
                    // cleared or added, so the lists keep what they already show.
                    if (JSONUtil.isJson(response.toString())) {
                        // The reply is parsed by hutool and written back to a string, which Gson
                        // then maps onto the child VO.
                        val result = JSONUtil.parseObj(response)
                        val fromJson = Gson().fromJson(
                            result.toString(),
                            BaseTunnelRegularCheckChildVo::class.java
                        )

                        // clearAll runs before addData, so a repeated call replaces rows instead
                        // of appending to them. Each list that is null in the reply becomes an
                        // empty ArrayList, which leaves its section empty.
                        civilDiseaseListRvAdapter?.clearAll();
                        civilDiseaseListRvAdapter?.addData(fromJson.civilDiseaseList ?: ArrayList())

                        otherDiseaseListRvAdapter?.clearAll();
                        otherDiseaseListRvAdapter?.addData(fromJson.otherDiseaseList ?: ArrayList())

                        civilEvalListRvAdapter?.clearAll();
                        civilEvalListRvAdapter?.addData(fromJson.civilEvaluationList ?: ArrayList())

                        otherEvalListRvAdapter?.clearAll();
                        otherEvalListRvAdapter?.addData(fromJson.otherEvaluationList ?: ArrayList())

                        elecEvalListRvAdapter?.clearAll();
                        elecEvalListRvAdapter?.addData(fromJson.elecEvaluationList ?: ArrayList())

                        diseaseListRvAdapter?.clearAll();
                        diseaseListRvAdapter?.addData(fromJson.diseaseList ?: ArrayList())

                        pcListRvAdapter?.clearAll();
                        pcListRvAdapter?.addData(fromJson.pcList ?: ArrayList())
                    }
                }

                // Only hands the error to TipRequestSubscriber. The adapters are not touched, so
                // the lists keep their current rows.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Builds a scrollable tab strip from mTitles and wires each tab to show exactly one section
     * container.
     */
    private fun initTab() {
        val normalColor = Color.parseColor("#101010")
        val selectColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 16)
        // The indicator size is given as 1 dp, converted to pixels for the current screen density.
        mTabTitle.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        //设置tab模式，可重复设置刷新，样式会根据模式的修改而刷新
        mTabTitle.setMode(QMUITabSegment.MODE_SCROLLABLE)
        mTabTitle.setItemSpaceInScrollMode(space)
        // One builder is reused for every tab. Only the text changes before each build, so all
        // tabs share the same normal and selected colours.
        val builder = mTabTitle.tabBuilder()
        builder.setColor(normalColor, selectColor)
        for (mTitle in mTitles) {
            mTabTitle.addTab(builder.setText(mTitle).build(context))
        }
        // selectTab runs before the click listener is set, so this first selection cannot trigger
        // the visibility switching below. The notifyDataChanged call that follows refreshes the
        // segment after the tabs are added.
        mTabTitle.selectTab(0)
        mTabTitle.notifyDataChanged()

        // Shows only the container whose index matches the clicked tab; for example, index 3 makes
        // mLlCivilEval visible and hides the other seven. Returning false leaves the click
        // unconsumed, so the segment still changes its selected tab.
        mTabTitle.setOnTabClickListener { _, index ->
            mLlBaseInfo.setVisibility(if (index == 0) View.VISIBLE else View.GONE)
            mLlCivil.setVisibility(if (index == 1) View.VISIBLE else View.GONE)
            mLlOther.setVisibility(if (index == 2) View.VISIBLE else View.GONE)
            mLlCivilEval.setVisibility(if (index == 3) View.VISIBLE else View.GONE)
            mLlOtherEval.setVisibility(if (index == 4) View.VISIBLE else View.GONE)
            mLlElecEval.setVisibility(if (index == 5) View.VISIBLE else View.GONE)
            mLlDisease.setVisibility(if (index == 6) View.VISIBLE else View.GONE)
            mLlPc.setVisibility(if (index == 7) View.VISIBLE else View.GONE)
            false
        }
    }

    /**
     * Returns the first ten characters of a string longer than ten. For example, a 19-character
     * timestamp keeps only its first 10, while a string of ten characters or fewer, including an
     * empty one, comes back unchanged.
     */
    fun handleTimeStr(timeStr:String):String{
        var time = timeStr
        if(time.length>10)
            time = time.substring(0,10)
        return time
    }

    fun refreshTabView() {
    }







    /**
     * Binds one civil disease row. The row number is holder.index plus one, so an index of 0 is
     * shown as 序号：1, and each null field shows only its label.
     */
    inner class CivilDiseaseListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.CivilDiseaseListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.CivilDiseaseListBean>(context, R.layout.item_tunnel_civil_disease_list, datas) {
        /**
         * The row views are fetched from the holder on each bind, and every label is rewritten, so
         * a recycled row never keeps text from an earlier entry.
         */
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.CivilDiseaseListBean?) {


            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_lczh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_lczh_txt)
            val tunnel_full_detail_civil_disease_jgmc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jgmc_txt)
            val tunnel_full_detail_civil_disease_qswz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_qswz_txt)
            val tunnel_full_detail_civil_disease_jcnr_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jcnr_txt)
            val tunnel_full_detail_civil_disease_zkms_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zkms_txt)
            val tunnel_full_detail_civil_disease_panding_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_panding_txt)
            val tunnel_full_detail_civil_disease_biaodu_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_biaodu_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_lczh_txt.text = "里程桩号/异常位置：${entity?.lczh ?: ""}"
            tunnel_full_detail_civil_disease_jgmc_txt.text = "结构名称：${entity?.projectName ?: ""}"
            tunnel_full_detail_civil_disease_qswz_txt.text = "缺损位置：${entity?.qswz ?: ""}"
            tunnel_full_detail_civil_disease_jcnr_txt.text = "检查内容：${entity?.checkContent ?: ""}"
            tunnel_full_detail_civil_disease_zkms_txt.text = "状况描述（性质、范围、程度等）：${entity?.statusDescribe ?: ""}"
            tunnel_full_detail_civil_disease_panding_txt.text = "判定：${entity?.conclusion ?: ""}"
            tunnel_full_detail_civil_disease_biaodu_txt.text = "标度：${entity?.bd ?: ""}"
        }
    }

    /**
     * Uses the same row layout and view IDs as CivilDiseaseListRvAdapter, so a change to that XML
     * affects both adapters. Only the name label and the status label differ.
     */
    inner class OtherDiseaseListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.OtherDiseaseListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.OtherDiseaseListBean>(context, R.layout.item_tunnel_civil_disease_list, datas) {
        /**
         * The fields are the same as in the civil adapter, but the values come from
         * OtherDiseaseListBean, with the same empty-string fallback for each null.
         */
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.OtherDiseaseListBean?) {


            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_lczh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_lczh_txt)
            val tunnel_full_detail_civil_disease_jgmc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jgmc_txt)
            val tunnel_full_detail_civil_disease_qswz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_qswz_txt)
            val tunnel_full_detail_civil_disease_jcnr_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jcnr_txt)
            val tunnel_full_detail_civil_disease_zkms_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zkms_txt)
            val tunnel_full_detail_civil_disease_panding_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_panding_txt)
            val tunnel_full_detail_civil_disease_biaodu_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_biaodu_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_lczh_txt.text = "里程桩号/异常位置：${entity?.lczh ?: ""}"
            tunnel_full_detail_civil_disease_jgmc_txt.text = "设施名称：${entity?.projectName ?: ""}"
            tunnel_full_detail_civil_disease_qswz_txt.text = "缺损位置：${entity?.qswz ?: ""}"
            tunnel_full_detail_civil_disease_jcnr_txt.text = "检查内容：${entity?.checkContent ?: ""}"
            tunnel_full_detail_civil_disease_zkms_txt.text = "状况描述：${entity?.statusDescribe ?: ""}"
            tunnel_full_detail_civil_disease_panding_txt.text = "判定：${entity?.conclusion ?: ""}"
            tunnel_full_detail_civil_disease_biaodu_txt.text = "标度：${entity?.bd ?: ""}"
        }
    }

    /**
     * Fills the shared evaluation row layout with a number, item name, weight and status value.
     * OtherEvalListRvAdapter and ElecEvalListRvAdapter inflate the same layout.
     */
    open inner class CivilEvalListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.CivilEvaluationListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.CivilEvaluationListBean>(context, R.layout.item_tunnel_civil_evea_list, datas) {
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.CivilEvaluationListBean?) {


            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_fxmc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_fxmc_txt)
            val tunnel_full_detail_civil_disease_quanzhong_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_quanzhong_txt)
            val tunnel_full_detail_civil_disease_zzz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zzz_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_fxmc_txt.text = "分项名称：${entity?.civilType ?: ""}"
            tunnel_full_detail_civil_disease_quanzhong_txt.text = "权重：${entity?.weight ?: ""}"
            tunnel_full_detail_civil_disease_zzz_txt.text = "状况值：${entity?.scale ?: ""}"
        }
    }

    /**
     * Same four views as the civil evaluation row, but the item name comes from facilityType
     * instead of civilType.
     */
    inner class OtherEvalListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.OtherEvaluationListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.OtherEvaluationListBean>(context, R.layout.item_tunnel_civil_evea_list, datas) {
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.OtherEvaluationListBean?) {


            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_fxmc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_fxmc_txt)
            val tunnel_full_detail_civil_disease_quanzhong_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_quanzhong_txt)
            val tunnel_full_detail_civil_disease_zzz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zzz_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_fxmc_txt.text = "分项名称：${entity?.facilityType ?: ""}"
            tunnel_full_detail_civil_disease_quanzhong_txt.text = "权重：${entity?.weight ?: ""}"
            tunnel_full_detail_civil_disease_zzz_txt.text = "状况值：${entity?.scale ?: ""}"
        }
    }

    /**
     * Uses the same layout, plus the extra view tunnel_full_detail_civil_disease_whl_txt for
     * equipmentAvailableProportion. That view is filled only by this adapter.
     */
    inner class ElecEvalListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.ElecEvaluationListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.ElecEvaluationListBean>(context, R.layout.item_tunnel_civil_evea_list, datas) {
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.ElecEvaluationListBean?) {


            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_fxmc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_fxmc_txt)
            val tunnel_full_detail_civil_disease_quanzhong_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_quanzhong_txt)
            val tunnel_full_detail_civil_disease_zzz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zzz_txt)
            val tunnel_full_detail_civil_disease_whl_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_whl_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_fxmc_txt.text = "分项名称：${entity?.facilityType ?: ""}"
            tunnel_full_detail_civil_disease_whl_txt.text = "完好率：${entity?.equipmentAvailableProportion ?: ""}"
            tunnel_full_detail_civil_disease_quanzhong_txt.text = "权重：${entity?.weight ?: ""}"
            tunnel_full_detail_civil_disease_zzz_txt.text = "状况值：${entity?.scale ?: ""}"
        }
    }


    /**
     * Binds one row of the disease detail list from the ttb-prefixed fields, using its own layout.
     * The view IDs keep the civil_disease prefix.
     */
    inner class DiseaseListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.DiseaseListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.DiseaseListBean>(context, R.layout.item_tunnel_disease_list, datas) {
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.DiseaseListBean?) {

            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_zybhlx_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zybhlx_txt)
            val tunnel_full_detail_civil_disease_lc_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_lc_txt)
            val tunnel_full_detail_civil_disease_zkz_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zkz_txt)
            val tunnel_full_detail_civil_disease_bhms_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_bhms_txt)
            val tunnel_full_detail_civil_disease_jtczcs_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jtczcs_txt)
            val tunnel_full_detail_civil_disease_jhwcsj_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jhwcsj_txt)
            val tunnel_full_detail_civil_disease_zrr_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_zrr_txt)
            val tunnel_full_detail_civil_disease_czjzqk_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_czjzqk_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_zybhlx_txt.text = "主要病害类型：${entity?.ttbZybhlx ?: ""}"
            tunnel_full_detail_civil_disease_lc_txt.text = "里程：${entity?.ttbLc ?: ""}"
            tunnel_full_detail_civil_disease_zkz_txt.text = "状况值：${entity?.ttbZkz ?: ""}"
            tunnel_full_detail_civil_disease_bhms_txt.text = "病害描述：${entity?.ttbBhms ?: ""}"
            tunnel_full_detail_civil_disease_jtczcs_txt.text = "具体处置措施：${entity?.ttbJtczcs ?: ""}"
            tunnel_full_detail_civil_disease_jhwcsj_txt.text = "计划完成时间：${entity?.ttbJhwcsj ?: ""}"
            tunnel_full_detail_civil_disease_zrr_txt.text = "责任人：${entity?.ttbZrr ?: ""}"
            tunnel_full_detail_civil_disease_czjzqk_txt.text = "处治进展情况：${entity?.ttbCzjzqk ?: ""}"

        }
    }

    /**
     * Binds one row of the list shown under the last tab, from the ttp-prefixed fields. Null
     * values become empty text, and rows are numbered from holder.index plus one.
     */
    inner class PcListRvAdapter(context: Context?, datas: List<BaseTunnelRegularCheckChildVo.PcListBean>?) :
        BaseRvAdapter<BaseTunnelRegularCheckChildVo.PcListBean>(context, R.layout.item_tunnel_pc_list, datas) {
        override fun bindView(holder: CommViewHolder, entity: BaseTunnelRegularCheckChildVo.PcListBean?) {

            val tunnel_full_detail_civil_disease_xh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_xh_txt)
            val tunnel_full_detail_civil_disease_pcxm_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_pcxm_txt)
            val tunnel_full_detail_civil_disease_ywwt_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_ywwt_txt)
            val tunnel_full_detail_civil_disease_wtms_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_wtms_txt)
            val tunnel_full_detail_civil_disease_lczh_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_lczh_txt)
            val tunnel_full_detail_civil_disease_czcs_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_czcs_txt)
            val tunnel_full_detail_civil_disease_jhwcsj_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jhwcsj_txt)
            val tunnel_full_detail_civil_disease_beizu_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_beizu_txt)
            val tunnel_full_detail_civil_disease_jzqk_txt = holder.getView<TextView>(R.id.tunnel_full_detail_civil_disease_jzqk_txt)

            tunnel_full_detail_civil_disease_xh_txt.text = "序号：${holder.index + 1}"
            tunnel_full_detail_civil_disease_pcxm_txt.text = "排查项目：${entity?.ttpPcxm ?: ""}"
            tunnel_full_detail_civil_disease_ywwt_txt.text = "有无问题：${entity?.ttpYwwt ?: ""}"
            tunnel_full_detail_civil_disease_wtms_txt.text = "问题描述：${entity?.ttpWtms ?: ""}"
            tunnel_full_detail_civil_disease_lczh_txt.text = "里程桩号：${entity?.ttpLcz ?: ""}"
            tunnel_full_detail_civil_disease_czcs_txt.text = "处治措施：${entity?.ttpCzcs ?: ""}"
            tunnel_full_detail_civil_disease_jhwcsj_txt.text = "计划完成时间：${entity?.ttpJhwcsj ?: ""}"
            tunnel_full_detail_civil_disease_beizu_txt.text = "备注：${entity?.ttpNotes ?: ""}"
            tunnel_full_detail_civil_disease_jzqk_txt.text = "进展情况：${entity?.ttpJzqk ?: ""}"

        }
    }


    companion object {
        /**
         * The entry point for opening this page. Other code calls it with the current fragment as
         * the host.
         */
        @JvmStatic
        fun showBaseDataTunnelRegularCheckDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo?,
            tunnelRegularCheckMasterVo : TunnelRegularCheckMasterVo?
        ) {
            // A bundle passed in by the caller is reused, so any other arguments it carries reach
            // the new fragment. The two keys set here overwrite any existing entries with the same
            // names.
            var mbundle = bundle
            if (mbundle == null) mbundle = Bundle()
            // These casts throw ClassCastException if an object does not implement Serializable. A
            // null passes through, and initContent then returns early.
            mbundle.putSerializable("baseTunnelVo", baseTunnelVo as Serializable?)
            mbundle.putSerializable("tunnelRegularCheckMasterVo", tunnelRegularCheckMasterVo as Serializable?)
            var fragment = BaseDataTunnelRegularCheckDetailFragment()
            fragment.arguments = mbundle
            // The page is opened through the calling fragment's startFragment, with the bundle
            // already set as its arguments.
            baseXpageFragment.startFragment(fragment)
        }
    }
}
