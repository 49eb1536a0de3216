/*
 * Shows one tunnel's detail page: a header of build and structure facts, a photo banner, and nine
 * short preview lists of check and repair records, each of which opens a full list or a single
 * record. It starts from a tunnel id taken from the arguments, and the pull-to-refresh header
 * calls getTunnelInfo; on success that call stores baseTunnelVo and calls updateTunnelInfo.
 * updateTunnelInfo fills the labels, creates every list adapter and click handler, then sends one
 * request per preview list. Each response replaces only its own adapter's rows and toggles its own
 * empty text. An UpdateDetailEvent replays the whole chain through another refresh.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.TunnelEleRegularCheckRvAdapter
import com.elbetra.feature.basedata.adapter.TunnelOftenCheckRvAdapter
import com.elbetra.feature.basedata.adapter.TunnelRegularCheckRvAdapter
import com.elbetra.feature.basedata.adapter.TunnelRepairRecordsRvAdapter
import com.elbetra.feature.basedata.adapter.TunnelSpecialCheckRvAdapter
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckMasterVo
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo
import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo
import com.elbetra.feature.basedata.entity.check.TunnelSpecialCheckMasterVo
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRepairRecordDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelEleRegularCheckDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelRegularCheckDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelRegularCheckListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelRepairRecordsListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelSpecialCheckDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelSpecialCheckListFragment
import com.elbetra.feature.basedata.fragment.check.TunnelDailyCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.TunnelDailyCheckListFragment
import com.elbetra.feature.basedata.fragment.check.TunnelEleRegularCheckListFragment
import com.elbetra.feature.basedata.fragment.check.TunnelOftenCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.TunnelOftenCheckListFragment
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.time.DateUtilX
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * The two adapter classes at the end are inner classes, so each instance holds a reference to this
 * fragment. Every refresh rebuilds all adapters and listeners from the newest baseTunnelVo, so
 * state kept in an adapter does not survive a reload.
 */
class BaseDataTunnelDetailFragment : BaseQMUIFragment() {

    /**
     * Inflated with no parent view, so the XML root's layout attributes have no container to
     * resolve against at this point.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tunnel_detail, null)
    }

    /**
     * ButterKnife assigns these lateinit view fields from the ids in this layout. Reading one
     * before binding has run throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.bd_tunnel_detail_title_bar)
    lateinit var bdTunnelDetailTitleBar: CommonTitleBarView
    @BindView(R.id.bd_tunnel_detail_refreshLayout)
    lateinit var bdTunnelDetailRefreshLayout: SmartRefreshLayout
    @BindView(R.id.bd_tunnel_detail_lxmc_txt)
    lateinit var bdTunnelDetailLxmcTxt: TextView
    @BindView(R.id.bd_tunnel_detail_lxbh_txt)
    lateinit var bdTunnelDetailLxbhTxt: TextView
    @BindView(R.id.bd_tunnel_detail_sx_txt)
    lateinit var bdTunnelDetailSxTxt: TextView
    @BindView(R.id.bd_tunnel_detail_tcsj_txt)
    lateinit var bdTunnelDetailTcsjTxt: TextView
    @BindView(R.id.bd_tunnel_detail_zxzh_txt)
    lateinit var bdTunnelDetailZxzhTxt: TextView
    @BindView(R.id.bd_tunnel_detail_cd_txt)
    lateinit var bdTunnelDetailCdTxt: TextView
    @BindView(R.id.bd_tunnel_detail_gydw_txt)
    lateinit var bdTunnelDetailGydwTxt: TextView
    /**
     * updateTunnelInfo wires this icon to tbMatTel. The jsdwdh and jgdwdh icons below go to
     * tbYhTel and tbSueTel.
     */
    @BindView(R.id.bd_tunnel_detail_gldwdh_img)
    lateinit var bdTunnelDetailGldwdhImg: ImageView
    @BindView(R.id.bd_tunnel_detail_jiansdw_txt)
    lateinit var bdTunnelDetailJiansdwTxt: TextView
    @BindView(R.id.bd_tunnel_detail_jsdwdh_img)
    lateinit var bdTunnelDetailJsdwdhImg: ImageView
    @BindView(R.id.bd_tunnel_detail_jgdw_txt)
    lateinit var bdTunnelDetailJgdwTxt: TextView
    @BindView(R.id.bd_tunnel_detail_jgdwdh_img)
    lateinit var bdTunnelDetailJgdwdhImg: ImageView
    @BindView(R.id.bd_tunnel_detail_sdjg_txt)
    lateinit var bdTunnelDetailSdjgTxt: TextView
    @BindView(R.id.bd_tunnel_detail_sdjk_txt)
    lateinit var bdTunnelDetailSdjkTxt: TextView
    @BindView(R.id.bd_tunnel_detail_sdpj_txt)
    lateinit var bdTunnelDetailSdpjTxt: TextView
    @BindView(R.id.bd_tunnel_detail_yhdj_txt)
    lateinit var bdTunnelDetailYhdjTxt: TextView
    /**
     * Each preview list comes as a RecyclerView, a text shown in its place when the list is empty,
     * and an adapter field.
     */
    @BindView(R.id.bd_tunnel_detail_rcxc_rv_list)
    lateinit var bdTunnelDetailRcxcRvList: RecyclerView
    @BindView(R.id.bd_tunnel_detail_rcxc_no_data_txt)
    lateinit var bdTunnelDetailRcxcNoDataTxt: TextView
    /**
     * This field stays null until updateTunnelInfo runs, and each refresh replaces it with a fresh
     * instance. Callbacks reach it through ?. so they tolerate null.
     */
    var rcxcRvAdapter: TunnelDailyCheckRvAdapter? = null
    @BindView(R.id.bd_tunnel_detail_rcxc_elec_rv_list)
    lateinit var bdTunnelDetailRcxcElecRvList: RecyclerView
    @BindView(R.id.bd_tunnel_detail_rcxc_elec_no_data_txt)
    lateinit var bdTunnelDetailRcxcElecNoDataTxt: TextView
    var rcxcElecRvAdapter: TunnelDailyCheckRvAdapter? = null
    @BindView(R.id.bd_tunnel_detail_rcxc_other_proj_rv_list)
    lateinit var bdTunnelDetailRcxcOtherProjRvList: RecyclerView
    @BindView(R.id.bd_tunnel_detail_rcxc_other_proj_no_data_txt)
    lateinit var bdTunnelDetailRcxcOtherProjNoDataTxt: TextView
    var rcxcOtherProjRvAdapter: TunnelDailyCheckRvAdapter? = null
    @BindView(R.id.bd_tunnel_detail_rcxc_all_rv_list)
    lateinit var bdTunnelDetailRcxcAllRvList: RecyclerView
    @BindView(R.id.bd_tunnel_detail_rcxc_all_no_data_txt)
    lateinit var bdTunnelDetailRcxcAllNoDataTxt: TextView
    /**
     * All four daily-check lists use TunnelDailyCheckRvAdapter. getDailyCheckList picks among them
     * by the bomType it was called with, and any label it does not match lands in this one.
     */
    var rcxcAllRvAdapter: TunnelDailyCheckRvAdapter? = null
    @BindView(R.id.bd_tunnel_detail_jcjc_rv_list)
    lateinit var bdTunnelDetailJcjcRvList: RecyclerView
    @BindView(R.id.bd_tunnel_detail_jcjc_no_data_txt)
    lateinit var bdTunnelDetailJcjcNoDataTxt: TextView
    /**
     * Filled by getOftenCheckList. That request asks the server for page 1 with size 3 instead of
     * trimming the rows on the client.
     */
    var jcjcRvAdapter: TunnelOftenCheckRvAdapter? = null

    /**
     * The dqjc, tsjc, wxjl and jdssdqjx lists use these m-prefixed fields and get a layout manager
     * that cannot scroll vertically.
     */
    @BindView(R.id.bd_tunnel_detail_dqjc_rv_list)
    lateinit var mRvDqjc: RecyclerView
    @BindView(R.id.bd_tunnel_detail_dqjc_no_data_txt)
    lateinit var mTxDqjcNoData: TextView

    @BindView(R.id.bd_tunnel_detail_tsjc_rv_list)
    lateinit var mRvTsjc: RecyclerView
    @BindView(R.id.bd_tunnel_detail_tsjc_no_data_txt)
    lateinit var mTxTsjcNoData: TextView

    @BindView(R.id.bd_tunnel_detail_wxjl_rv_list)
    lateinit var mRvWxjl: RecyclerView
    @BindView(R.id.bd_tunnel_detail_wxjl_no_data_txt)
    lateinit var mTxWxjlNoData: TextView

    @BindView(R.id.bd_tunnel_detail_jdssdqjx_rv_list)
    lateinit var mRvJdssdqjx: RecyclerView
    @BindView(R.id.bd_tunnel_detail_jdssdqjx_no_data_txt)
    lateinit var mTxtJdssdqjxNoData: TextView

    /**
     * Adapters for the four non-scrolling lists, created in updateTunnelInfo together with their
     * item-click handlers.
     */
    private var mTunnelRegularCheckRvAdapter: TunnelRegularCheckRvAdapter? = null
    private var mSpecialCheckRvListRvAdapter: TunnelSpecialCheckRvAdapter? = null
    private var mRepairRecordsRvAdapter: TunnelRepairRecordsRvAdapter? = null
    private var mEleRegularCheckRvAdapter: TunnelEleRegularCheckRvAdapter? = null

    @BindView(R.id.bd_tunnel_detail_sgdw_txt)
    lateinit var bdTunnelDetailSgdwTxt: TextView
    @BindView(R.id.bd_tunnel_detail_yhdwdh_img)
    lateinit var bdTunnelDetailYhdwdhImg: ImageView
    /**
     * Holds the tunnel's photos. bdTunnelDetailZwqltpTxt is shown instead when there are none.
     */
    @BindView(R.id.bd_tunnel_detail_qlzp_banner_layout)
    lateinit var bdTunnelDetailQlzpBannerLayout: BannerLayout
    @BindView(R.id.bd_tunnel_detail_zwqltp_txt)
    lateinit var bdTunnelDetailZwqltpTxt: TextView

    /**
     * Kept as a field so the sure-button lambda can dismiss its own dialog. Each call to
     * showDialogForTel replaces it.
     */
    var sureCancelDialog: SureCancelDialog? = null

    /**
     * Set only on the success path of getTunnelInfo, from the server's entity. An object passed in
     * by the caller contributes just its tnId. Reading this field before the first successful load
     * throws.
     */
    lateinit var baseTunnelVo: BaseTunnelVo
    /**
     * The id that every refresh posts to getTunnelInfo. It stays null, and nothing loads, when
     * initContent found neither argument.
     */
    var tunnelId: String? = null

    /**
     * Created in updateTunnelInfo from the tunnel's image list. Its click handler reads the
     * adapter's datas back through this field.
     */
    var tunnelBannerImgRvAdapter: TunnelBannerImgRvAdapter? = null


    /**
     * Section headers. Tapping one opens the full list fragment for that section with the current
     * baseTunnelVo.
     */
    @BindView(R.id.tunnel_detail_rcxc_ll)
    lateinit var llRcxc: LinearLayout
    @BindView(R.id.tunnel_detail_rcxc_elec_ll)
    lateinit var llRcxcElec: LinearLayout
    @BindView(R.id.tunnel_detail_rcxc_other_proj_ll)
    lateinit var llRcxcOtherProj: LinearLayout
    @BindView(R.id.tunnel_detail_rcxc_all_ll)
    lateinit var llRcxcAll: LinearLayout
    @BindView(R.id.tunnel_detail_jcjc_ll)
    lateinit var llJcjc: LinearLayout
    @BindView(R.id.tunnel_detail_dqjc_ll)
    lateinit var mLinRegular: LinearLayout

    @BindView(R.id.tunnel_detail_tsjc_ll)
    lateinit var mLinSpecial: LinearLayout

    @BindView(R.id.tunnel_detail_wxjl_ll)
    lateinit var mLinRecords: LinearLayout

    /**
     * The visibility of this add button and btnRcjcPlus follows the edit flag read in initContent.
     * btnXiangqingPlus is not gated.
     */
    @BindView(R.id.tunnel_jcjc_btn)
    lateinit var btnJcjcPlus: TextView

    @BindView(R.id.btn_rcjc_plus)
    lateinit var btnRcjcPlus: TextView

    @BindView(R.id.btn_xiangqing_plus)
    lateinit var btnXiangqingPlus: TextView

    @BindView(R.id.tunnel_detail_jdssdqjx_ll)
    lateinit var mLinJdssdqjx: LinearLayout

    /**
     * Resolves the tunnel id, then lets the refresh header drive loading. The data, adapters and
     * list requests are set up later in updateTunnelInfo, once getTunnelInfo succeeds.
     */
    override fun initContent() {
        // Back goes through onBackPressed, so it needs no tunnel data and works before the first
        // load.
        bdTunnelDetailTitleBar.setBackClickListener { onBackPressed() }

        // A serialized BaseTunnelVo takes priority, and only its tnId is kept. Without one, the
        // code falls back to a "tunnelId" string. If the arguments or that key are missing, the
        // method returns before the refresh header is configured.
        val vo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        tunnelId = if (vo == null) ((arguments ?: return).getString("tunnelId") ?: return) else vo.tnId

        // ClassicsHeader provides the pull-down indicator, which also shows during autoRefresh.
        bdTunnelDetailRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Every refresh reloads the tunnel and, through updateTunnelInfo, all nine lists. This
        // covers a user pull, the start below, and one triggered by UpdateDetailEvent.
        bdTunnelDetailRefreshLayout.setOnRefreshListener {
            tunnelId?.let { getTunnelInfo(it) }
        }
        // After a 50 ms delay, starts the refresh animation, which calls the listener above and so
        // performs the first load.
        bdTunnelDetailRefreshLayout.autoRefresh(50)

        // Reads a Boolean from the "auth_config_file" preferences, defaulting to false, so the two
        // add buttons stay hidden unless true was stored.
        val isShow = KPreferencesUtils.get(context, "auth_config_file", "is_tunnel_edit_auth_key", false) as Boolean
        btnJcjcPlus?.visibility = if (isShow) View.VISIBLE else View.GONE
        btnRcjcPlus?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Runs after each successful tunnel load. It writes the header labels, recreates all adapters
     * and handlers bound to the new baseTunnelVo, sends the nine list requests, and rebuilds the
     * banner. Labels built with ?: "" show nothing for a missing value. The other labels
     * concatenate a null value, which appears as the text null.
     */
    private fun updateTunnelInfo() {
        bdTunnelDetailTitleBar.setTitle(baseTunnelVo.tnName)
        bdTunnelDetailLxmcTxt.text = "路段名称：" + baseTunnelVo.getBaseRoadSection()?.rsName
        bdTunnelDetailLxbhTxt.text = "路线编号：" + baseTunnelVo.getBaseRoadSection()?.getrCode()
        bdTunnelDetailSxTxt.text = "结构形式：" + baseTunnelVo.tnStruTypeDesc
        // Elvis binds tighter than >, so a null date compares as 0 > 10 and the null itself is
        // shown. A 19-character value keeps its first 10 characters, and a value of 10 or fewer is
        // shown as is.
        bdTunnelDetailTcsjTxt.text = "竣工日期：" + (if (baseTunnelVo.getBaseTunnelBuild()?.tbFnshDate?.length
                        ?: 0 > 10) baseTunnelVo.getBaseTunnelBuild()?.tbFnshDate?.substring(0, 10) else baseTunnelVo.getBaseTunnelBuild()?.tbFnshDate)
        bdTunnelDetailZxzhTxt.text = "起点桩号：" + baseTunnelVo.tnStartStake
        bdTunnelDetailCdTxt.text = "隧道长度：" + baseTunnelVo.getTnLength() + " 米"
        bdTunnelDetailGydwTxt.text = "管理单位：" + (baseTunnelVo.getBaseTunnelBuild()?.tbMatOrg ?: "")
        bdTunnelDetailJiansdwTxt.text = "养护单位：" + (baseTunnelVo.getBaseTunnelBuild()?.tbYhOrg ?: "")
        bdTunnelDetailJgdwTxt.text = "监管单位：" + (baseTunnelVo.getBaseTunnelBuild()?.tbSueOrg ?: "")
        // Height and width come from getBaseTunnelInfo, and the metre suffix is appended even when
        // the value is null.
        bdTunnelDetailSdjgTxt.text = "隧道净高：" + baseTunnelVo.getBaseTunnelInfo()?.getTiChight() + " 米"
        bdTunnelDetailSdjkTxt.text = "隧道净宽：" + baseTunnelVo.getBaseTunnelInfo()?.getTiCwidth() + " 米"
        bdTunnelDetailSdpjTxt.text = "隧道评级：" + baseTunnelVo.getBaseTunnelInfo()?.tiGradeDesc
        bdTunnelDetailYhdjTxt.text = "养护等级：" + (baseTunnelVo.getBaseTunnelBuild()?.tbMatGra)


        // Each handler reads baseTunnelVo when tapped, so it uses the number from the latest load.
        // A missing build record or number becomes "", which showDialogForTel answers with a
        // toast.
        bdTunnelDetailGldwdhImg.setOnClickListener { showDialogForTel(baseTunnelVo.getBaseTunnelBuild()?.tbMatTel ?: "", "管理单位") }
        bdTunnelDetailJsdwdhImg.setOnClickListener { showDialogForTel(baseTunnelVo.getBaseTunnelBuild()?.tbYhTel ?: "", "养护单位") }
        bdTunnelDetailJgdwdhImg.setOnClickListener { showDialogForTel(baseTunnelVo.getBaseTunnelBuild()?.tbSueTel ?: "", "监管单位") }

        // The four daily-check lists share one adapter class and one click action. It opens the
        // detail screen for the tapped record with the current tunnel, and view and position are
        // unused.
        bdTunnelDetailRcxcRvList.layoutManager = LinearLayoutManager(context)
        rcxcRvAdapter = TunnelDailyCheckRvAdapter(context, null).apply {
            setOnItemClickListener { dailyCheckItem, view, position ->
                baseTunnelVo?.let { TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForDetail(this@BaseDataTunnelDetailFragment, null, it, dailyCheckItem) }
            }
        }
        bdTunnelDetailRcxcRvList.adapter = rcxcRvAdapter

        bdTunnelDetailRcxcElecRvList.layoutManager = LinearLayoutManager(context)
        rcxcElecRvAdapter = TunnelDailyCheckRvAdapter(context, null).apply {
            setOnItemClickListener { dailyCheckItem, view, position ->
                baseTunnelVo?.let { TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForDetail(this@BaseDataTunnelDetailFragment, null, it, dailyCheckItem) }
            }
        }
        bdTunnelDetailRcxcElecRvList.adapter = rcxcElecRvAdapter

        bdTunnelDetailRcxcOtherProjRvList.layoutManager = LinearLayoutManager(context)
        rcxcOtherProjRvAdapter = TunnelDailyCheckRvAdapter(context, null).apply {
            setOnItemClickListener { dailyCheckItem, view, position ->
                baseTunnelVo?.let { TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForDetail(this@BaseDataTunnelDetailFragment, null, it, dailyCheckItem) }
            }
        }
        bdTunnelDetailRcxcOtherProjRvList.adapter = rcxcOtherProjRvAdapter

        bdTunnelDetailRcxcAllRvList.layoutManager = LinearLayoutManager(context)
        rcxcAllRvAdapter = TunnelDailyCheckRvAdapter(context, null).apply {
            setOnItemClickListener { dailyCheckItem, view, position ->
                baseTunnelVo?.let { TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForDetail(this@BaseDataTunnelDetailFragment, null, it, dailyCheckItem) }
            }
        }
        bdTunnelDetailRcxcAllRvList.adapter = rcxcAllRvAdapter

        bdTunnelDetailJcjcRvList.layoutManager = LinearLayoutManager(context)
        // Often-check rows pass the record first and the tunnel second, the reverse of the order
        // used by the regular and special checks below.
        jcjcRvAdapter = TunnelOftenCheckRvAdapter(context, null).apply {
            setOnItemClickListener { tunnelOftenCheckMasterVo, view, position ->
                TunnelOftenCheckAddAndDetailFragment.showTunnelOftenCheckDetailFragment(this@BaseDataTunnelDetailFragment, null, tunnelOftenCheckMasterVo, baseTunnelVo)
            }
        }
        bdTunnelDetailJcjcRvList.adapter = jcjcRvAdapter

        // canScrollVertically returns false, so this list does not take vertical scroll gestures
        // itself. The special, repair and mRvJdssdqjx lists below share this setup.
        mRvDqjc.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        mTunnelRegularCheckRvAdapter = TunnelRegularCheckRvAdapter(context, null)
        mRvDqjc.adapter = mTunnelRegularCheckRvAdapter
        // Regular-check rows open their detail fragment with the tunnel first and the tapped
        // record second.
        mTunnelRegularCheckRvAdapter?.setOnItemClickListener { tunnelRegularCheckMasterVo, view, position ->
            BaseDataTunnelRegularCheckDetailFragment.showBaseDataTunnelRegularCheckDetailFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, tunnelRegularCheckMasterVo)
        }

        mRvTsjc.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        mSpecialCheckRvListRvAdapter = TunnelSpecialCheckRvAdapter(context, null)
        mRvTsjc.adapter = mSpecialCheckRvListRvAdapter
        mSpecialCheckRvListRvAdapter?.setOnItemClickListener { tunnelSpecialCheckMasterVo, view, position ->
            BaseDataTunnelSpecialCheckDetailFragment.showBaseDataTunnelSpecialCheckDetailFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, tunnelSpecialCheckMasterVo)
        }


        mRvWxjl.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        mRepairRecordsRvAdapter = TunnelRepairRecordsRvAdapter(context, null)
        mRvWxjl.adapter = mRepairRecordsRvAdapter
        // Repair-record rows open BaseDataBridgeRepairRecordDetailFragment with just the record
        // and no tunnel.
        mRepairRecordsRvAdapter?.setOnItemClickListener { baseRepairRecordVo, view, position ->
            BaseDataBridgeRepairRecordDetailFragment.showBaseDataBridgeRepairRecordDetailFragment(this@BaseDataTunnelDetailFragment, null, baseRepairRecordVo)
        }

        mRvJdssdqjx.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        mEleRegularCheckRvAdapter = TunnelEleRegularCheckRvAdapter(context, null)
        mRvJdssdqjx.adapter = mEleRegularCheckRvAdapter
        // Rows in mRvJdssdqjx open BaseDataTunnelEleRegularCheckDetailFragment with the tunnel and
        // the tapped record.
        mEleRegularCheckRvAdapter?.setOnItemClickListener { tunnelEleRegularCheckVo, view, position ->
            BaseDataTunnelEleRegularCheckDetailFragment.showBaseDataTunnelEleRegularCheckDetailFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, tunnelEleRegularCheckVo)
        }

        // Opens TunnelEleRegularCheckListFragment for the tunnel, the full version of the
        // mRvJdssdqjx preview.
        mLinJdssdqjx.setOnClickListener {
            TunnelEleRegularCheckListFragment.showTunnelEleRegularCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        // All four daily-check headers open the same list fragment, told apart only by the
        // category label passed last.
        llRcxc.setOnClickListener {
            TunnelDailyCheckListFragment.showTunnelDailyCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, "土建结构")
        }

        llRcxcElec.setOnClickListener {
            TunnelDailyCheckListFragment.showTunnelDailyCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, "机电设施")
        }

        llRcxcOtherProj.setOnClickListener {
            TunnelDailyCheckListFragment.showTunnelDailyCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, "其他工程设施")
        }

        llRcxcAll.setOnClickListener {
            TunnelDailyCheckListFragment.showTunnelDailyCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, "全部")
        }

        llJcjc.setOnClickListener {
            TunnelOftenCheckListFragment.showTunnelOftenCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        mLinRegular.setOnClickListener {
            BaseDataTunnelRegularCheckListFragment.showBaseDataTunnelRegularCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        mLinSpecial.setOnClickListener {
            BaseDataTunnelSpecialCheckListFragment.showBaseDataTunnelSpecialCheckListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        mLinRecords.setOnClickListener {
            BaseDataTunnelRepairRecordsListFragment.showBaseDataTunnelRepairRecordsListFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        // Opens the add form for a new often-check record on this tunnel.
        btnJcjcPlus.setOnClickListener {
            TunnelOftenCheckAddAndDetailFragment.showTunnelCheckAddFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        // First asks for one of the four category labels. The tag of the chosen item becomes the
        // category of the new daily-check record, and the sheet is then dismissed.
        btnRcjcPlus?.setOnClickListener {
            showOptionDialogs(listOf("土建结构", "机电设施", "其他工程设施", "全部"), QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->
                TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForADD(this@BaseDataTunnelDetailFragment, null, baseTunnelVo, tag)
                dialog.dismiss()
            })
        }

        // Opens the full detail fragment for the tunnel. This button is visible whatever the edit
        // flag says.
        btnXiangqingPlus.setOnClickListener {
            BaseDataTunnelFullDetailFragment.showBaseDataTunnelFullDetailFragment(this@BaseDataTunnelDetailFragment, null, baseTunnelVo)
        }

        // Nine independent requests, sent in this order but answered in any order. Each callback
        // touches only its own adapter and empty text, so none depends on another. The four
        // daily-check calls differ only in the category label.
        getDailyCheckList(baseTunnelVo.tnId, "土建结构")
        getDailyCheckList(baseTunnelVo.tnId, "机电设施")
        getDailyCheckList(baseTunnelVo.tnId, "其他工程设施")
        getDailyCheckList(baseTunnelVo.tnId, "全部")
        getOftenCheckList(baseTunnelVo.tnId)
        getRegularCheckList(baseTunnelVo.tnId)
        getSpecialCheckList(baseTunnelVo.tnId)
        getMaintaininfoList(baseTunnelVo.tnId)
        getTunnelEleRegularCheckList(baseTunnelVo.tnId)

        // Banner items are image strings from imgFileInfoList2StringList. Tapping one opens the
        // image browser on the whole list at the tapped position.
        tunnelBannerImgRvAdapter = TunnelBannerImgRvAdapter(requireContext(), baseTunnelVo.imgFileInfoList2StringList).apply {
            setOnItemClickListener { imgItem, view, position ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@BaseDataTunnelDetailFragment, null, tunnelBannerImgRvAdapter?.datas as ArrayList<String>?, position)
            }
        }
        // Setting a new adapter on each refresh replaces the previous set of photos.
        bdTunnelDetailQlzpBannerLayout.adapter = tunnelBannerImgRvAdapter

        // Exactly one of banner and placeholder text is visible: the banner when there is at least
        // one image, and the text otherwise, including when the adapter is null.
        if ((tunnelBannerImgRvAdapter?.itemCount ?: 0) > 0) {
            bdTunnelDetailZwqltpTxt.visibility = View.GONE
            bdTunnelDetailQlzpBannerLayout.visibility = View.VISIBLE
        } else {
            bdTunnelDetailZwqltpTxt.visibility = View.VISIBLE
            bdTunnelDetailQlzpBannerLayout.visibility = View.GONE
        }
    }

    // 列表选择框
    private fun showOptionDialogs(titleList: List<String>, onSheetItemClicListener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener) {
        // Adds one sheet item per title in the given order, plus a cancel button. The caller's
        // listener receives the click and must dismiss the sheet itself, as the daily-check add
        // button does.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        for (title in titleList) {
            builder.addItem(title)
        }
        builder.setOnSheetItemClickListener(onSheetItemClicListener)
        builder.setAddCancelBtn(true).build().show()
    }


    @Subscribe
    fun onEventMainThread(updateDetail: UpdateDetailEvent) {
        bdTunnelDetailRefreshLayout.autoRefresh()
    }


    /**
     * An empty number ends with a "暂无电话" toast and no dialog. Otherwise the sure button starts
     * ACTION_DIAL with a tel: URI, which opens the dialer pre-filled without placing the call.
     * type only labels the content line.
     */
    private fun showDialogForTel(tel: String, type: String) {
        if (TextUtils.isEmpty(tel)) {
            MyToastUtil.showShort(context, "暂无电话")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("电话号码")
                .setTxtSure("拨打")
                .setTxtCancel("取消")
                .setContent(type + "电话号位:" + (tel ?: ""))
                .setOnSureClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$tel")
                    intent.data = data
                    startActivity(intent)

                    sureCancelDialog!!.dismiss()
                }
                .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * Posts the id and expects an object with an "entity" field. Success and error both end the
     * refresh animation. A body that is not JSON, or that lacks entity, leaves baseTunnelVo and
     * the page unchanged.
     */
    private fun getTunnelInfo(tunnelId: String) {
        val jsonBody = JSONObject()
        try {
            // If the put fails, the catch only logs it, and the request is still sent with a body
            // that lacks the id.
            jsonBody.put("id", tunnelId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdTunnel_info)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Returns before touching any view if the fragment is no longer attached,
                        // which also skips finishRefresh.
                        if (!isAttachedToActivity) return
                        bdTunnelDetailRefreshLayout.finishRefresh()
                        // The body arrives as Any. Its text form is checked with hutool's isJson
                        // before parsing, so a body that is not JSON is ignored.
                        if (JSONUtil.isJson(response.toString())) {
                            JSONUtil.parseObj(response).let {
                                if (it.containsKey("entity")) {
                                    // baseTunnelVo must be replaced before updateTunnelInfo runs,
                                    // because every handler and list request created there reads
                                    // this field.
                                    baseTunnelVo = Gson().fromJson<BaseTunnelVo>(it.getJSONObject("entity").toString(), BaseTunnelVo::class.java)
                                    updateTunnelInfo()
                                }
                            }
                        }
                    }

                    // Runs the base subscriber's error handling first, then stops the spinner. The
                    // page keeps its previous content.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        bdTunnelDetailRefreshLayout.finishRefresh()
                    }
                })
    }

    /**
     * Posts the category and tunnel id, expects a bare JSON array of master records, and shows at
     * most the first three. With no onError override, a failure only reaches TipRequestSubscriber
     * and the list keeps its old rows.
     */
    private fun getDailyCheckList(tunnelId: String, bomType: String) {
        val jsonBody = JSONObject()
        try {
            jsonBody.put("bomType", bomType)
            jsonBody.put("bomSdId", tunnelId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // isJsonArray checks the text form of the body, so an object or error body
                        // is skipped and the previous rows stay.
                        if (JSONUtil.isJsonArray(response.toString())) {
                            var list = Gson().fromJson<List<TunnelDailyCheckMasterVo>>(JSONUtil.toJsonStr(response), object : TypeToken<List<TunnelDailyCheckMasterVo>>() {

                            }.type)
                            // subList returns a view over the parsed list. With 7 records, indices
                            // 0 to 2 are kept.
                            if (list.size > 3) {
                                list = list.subList(0, 3)
                            }
                            // each check type has its own list and empty hint
                            val (adapter, noDataTxt) = when (bomType) {
                                "土建结构" -> rcxcRvAdapter to bdTunnelDetailRcxcNoDataTxt
                                "机电设施" -> rcxcElecRvAdapter to bdTunnelDetailRcxcElecNoDataTxt
                                "其他工程设施" -> rcxcOtherProjRvAdapter to bdTunnelDetailRcxcOtherProjNoDataTxt
                                else -> rcxcAllRvAdapter to bdTunnelDetailRcxcAllNoDataTxt
                            }
                            // Clearing before adding makes each response replace the rows rather
                            // than extend them. itemCount is read afterwards, so an empty array
                            // shows the no-data text.
                            adapter?.clearAll()
                            adapter?.addData(list)
                            noDataTxt.visibility = if ((adapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                    }
                })
    }

    /**
     * Paged request: condition.tomSdId selects the tunnel, and pageNum 1 with pageSize 3 limits
     * the rows on the server. The page.records array is shown without a client-side cap.
     */
    fun getOftenCheckList(tunnelId: String) {
        val jsonBody = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("tomSdId", tunnelId)
            jsonBody.put("condition", condition)
            jsonBody.put("pageNum", 1)
            jsonBody.put("pageSize", 3)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_btc_tunneloftencheckList)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            JSONUtil.parseObj(response).let {
                                if (it.containsKey("page")) {
                                    val jsonObject = it.getJSONObject("page")
                                    // Gson parses the records array text into typed objects.
                                    // hutool is used only to walk the envelope.
                                    val list = Gson().fromJson<List<TunnelOftenCheckMasterVo>>(jsonObject.getJSONArray("records").toString(), object : TypeToken<List<TunnelOftenCheckMasterVo>>() {

                                    }.type)
                                    jcjcRvAdapter?.clearAll()
                                    jcjcRvAdapter?.addData(list)
                                    // The empty text shows when the adapter has no rows or is
                                    // null.
                                    bdTunnelDetailJcjcNoDataTxt?.visibility = if ((jcjcRvAdapter?.itemCount
                                                    ?: 0) > 0) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                })
    }

    /**
     * Posts ttmSdId and, like the daily-check call, expects a bare array and shows at most three
     * records.
     */
    fun getRegularCheckList(tunnelId: String) {
        val jsonBody = JSONObject()
        try {
            jsonBody.put("ttmSdId", tunnelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_timecheck_listMasterInfo)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (JSONUtil.isJsonArray(response.toString())) {
                            JSONUtil.parseArray(response).let {
                                val list = Gson().fromJson<List<TunnelRegularCheckMasterVo>>(it.toString(), object : TypeToken<List<TunnelRegularCheckMasterVo>>() {

                                }.type)
                                mTunnelRegularCheckRvAdapter?.clearAll()
                                mTunnelRegularCheckRvAdapter?.addData(if (list.size > 3) list.subList(0, 3) else list)
                                // itemCount is compared to 0 directly, so a null adapter gives
                                // null == 0, which is false, and the empty text is hidden.
                                mTxDqjcNoData?.visibility = if (mTunnelRegularCheckRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                })
    }

    /**
     * Paged request with pageNumber 1 and pageSize 3, read from page.records. Responses without
     * page or records are ignored.
     */
    private fun getSpecialCheckList(tunnelId: String) {
        val jsonBody = JSONObject()
        val condition = JSONObject()
        try {
            jsonBody.put("pageNumber", 1)
            jsonBody.put("pageSize", 3)
            jsonBody.put("condition", condition)
            // tsmSdId is added after condition was put into jsonBody. org.json keeps the object
            // reference, so the key still appears when jsonBody is serialized.
            condition.put("tsmSdId", tunnelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_specialcheck_checklist)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (JSONUtil.isJson(response.toString())) {
                            JSONUtil.parseObj(response).let {
                                if (it.containsKey("page")) {
                                    it.getJSONObject("page").let {
                                        if (it.containsKey("records")) {
                                            val jsonArray = it.getJSONArray("records")
                                            val list = Gson().fromJson<List<TunnelSpecialCheckMasterVo>>(jsonArray.toString(), object : TypeToken<List<TunnelSpecialCheckMasterVo>>() {

                                            }.type)
                                            mSpecialCheckRvListRvAdapter?.clearAll()
                                            // Trimmed to three even though pageSize already asks
                                            // for three, so a larger page from the server still
                                            // shows three rows.
                                            mSpecialCheckRvListRvAdapter?.addData(if (list.size > 3) list.subList(0, 3) else list)
                                            mTxTsjcNoData?.visibility = if (mSpecialCheckRvListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Same request shape as the special-check call, keyed by objectId, but it asks for ten records
     * while only the first three are displayed.
     */
    private fun getMaintaininfoList(tunnelId: String) {
        val jsonBody = JSONObject()
        val condition = JSONObject()
        try {
            jsonBody.put("pageNumber", 1)
            jsonBody.put("pageSize", 10)
            jsonBody.put("condition", condition)
            condition.put("objectId", tunnelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_maintaininfo_checklist)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (JSONUtil.isJson(response.toString())) {
                            JSONUtil.parseObj(response).let {
                                if (it.containsKey("page")) {
                                    it.getJSONObject("page").let {
                                        if (it.containsKey("records")) {
                                            val jsonArray = it.getJSONArray("records")
                                            val list = Gson().fromJson<List<BaseRepairRecordVo>>(jsonArray.toString(), object : TypeToken<List<BaseRepairRecordVo>>() {

                                            }.type)
                                            mRepairRecordsRvAdapter?.clearAll()
                                            mRepairRecordsRvAdapter?.addData(if (list.size > 3) list.subList(0, 3) else list)
                                            mTxWxjlNoData?.visibility = if (mRepairRecordsRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Posts the tunnel id and expects an object whose "list" holds groups, each of which may carry
     * a "children" array. Only the children become rows.
     */
    private fun getTunnelEleRegularCheckList(tunnelId: String) {
        val jsonBody = JSONObject()
        try {
            jsonBody.put("id", tunnelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_elecMaster_listByTunnelId)
                .upJson(jsonBody.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (JSONUtil.isJson(response.toString())) {
                            JSONUtil.parseObj(response).let {
                                if (it.containsKey("list")) {
                                    it.getJSONArray("list").let { jsonArray ->
                                        var childJsonArray = JSONArray()
                                        // Flattens every group's children into one array in group
                                        // order, and groups without a children key add nothing.
                                        // With groups of 2 and 3 children, 5 records result, and
                                        // the 3 kept are both from the first group plus one from
                                        // the second. An empty list yields an empty array and the
                                        // no-data text.
                                        if (!jsonArray.isEmpty()) {
                                            for (i in 0 until jsonArray.size) {
                                                val jsonObject = jsonArray.getJSONObject(i)
                                                if (jsonObject.containsKey("children")) {
                                                    childJsonArray.addAll(jsonObject.getJSONArray("children"))
                                                }
                                            }
                                        }
                                        var list = Gson().fromJson<List<TunnelEleRegularCheckVo>>(childJsonArray.toString(), object : TypeToken<List<TunnelEleRegularCheckVo>>() {

                                        }.type)
                                        if (list.size > 3) {
                                            list = list.subList(0, 3)
                                        }
                                        mEleRegularCheckRvAdapter?.clearAll()
                                        mEleRegularCheckRvAdapter?.addData(list)
                                        mTxtJdssdqjxNoData?.visibility = if ((mEleRegularCheckRvAdapter?.itemCount
                                                        ?: 0) > 0) View.GONE else View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                })
    }


    inner class TunnelDailyCheckRvAdapter(context: Context?, datas: List<TunnelDailyCheckMasterVo>?) : BaseRvAdapter<TunnelDailyCheckMasterVo>(context, R.layout.tl_jcjc_item, datas) {
        /**
         * A null item or empty field gives an empty string, because TextUtils.isEmpty treats null
         * as empty. The time is formatted through DateUtilX, and the second view shows bomJlr.
         */
        override fun bindView(holder: CommViewHolder, item: TunnelDailyCheckMasterVo?) {
            (holder.getView<View>(R.id.bridge_often_check_jcjc_time) as TextView).text = if (TextUtils.isEmpty(item?.bomJcsj)) "" else DateUtilX.getDateTimeStr(item?.bomJcsj)
            (holder.getView<View>(R.id.bridge_often_check_jcjc_user) as TextView).text = if (TextUtils.isEmpty(item?.bomJlr)) "" else item?.bomJlr
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }


    inner class TunnelBannerImgRvAdapter(context: Context, datas: MutableList<String>) : BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {
        override fun bindView(holder: CommViewHolder, item: String) {
            // Loads each image string with Glide into the row's RoundImageView. The same default
            // drawable serves as placeholder and as error image, so a failed load looks the same
            // as one still loading.
            Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle).error(R.drawable.icon_load_default_rectangle)).into(holder.getView<View>(R.id.tollgate_banner_layout_img) as RoundImageView)
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }
    /**
     * Two entry points open this page. Each writes into the caller's bundle when one is given, or
     * creates a new bundle otherwise, then pushes a fresh fragment through startFragment.
     */
    companion object {

        @JvmStatic
        fun showBaseDataTunnelDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseTunnelVo: BaseTunnelVo) {
            var realBundle = bundle
            if (realBundle == null) {
                realBundle = Bundle()
            }
            realBundle.putSerializable("baseTunnelVo", baseTunnelVo)
            val fragment = BaseDataTunnelDetailFragment()
            fragment.arguments = realBundle
            baseXpageFragment.startFragment(fragment)
        }

        fun showBaseDataTunnelDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, tunnelId: String) {
            var realBundle = bundle
            if (realBundle == null) {
                realBundle = Bundle()
            }
            // Stored with putSerializable. initContent reads it back with getString, which returns
            // it because the value is a String.
            realBundle.putSerializable("tunnelId", tunnelId)
            val fragment = BaseDataTunnelDetailFragment()
            fragment.arguments = realBundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
