/*
 * Shows a read-only overview of one tunnel. A BaseTunnelVo passed in the arguments under the key
 * "baseTunnelVo" is rendered into an image banner and dozens of labelled TextViews, and three
 * lists are then loaded from the server by the tunnel's tnId. The companion launcher puts the
 * object into the bundle; initContent reads it back, fills every text field synchronously, and
 * finally fires three independent POST requests. Each request's success handler parses a "list"
 * array with Gson and replaces the contents of one of the three inner adapters, which bind each
 * row with a 1-based index. The state they share is baseTunnelVo plus the bound views and
 * adapters, all set up in initContent before the requests start.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.BaseTunnelElecFacilityVo
import com.elbetra.feature.basedata.entity.BaseTunnelTrafficFacilityVo
import com.elbetra.feature.basedata.entity.BaseTunnelTrafficVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * All lateinit view fields are filled by ButterKnife from the layout that onCreateViewPlus
 * inflates. Reading one before binding throws UninitializedPropertyAccessException, so in this
 * class they are only touched from initContent onward.
 */
class BaseDataTunnelFullDetailFragment : BaseQMUIFragment() {
    /**
     * Title bar; initContent sets its text and makes its back action call onBackPressed.
     */
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView
    /**
     * Refresh layout whose pull-to-refresh is switched off in initContent, so pulling it never
     * starts a refresh on this page.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * Image banner; it is shown only when the banner adapter has at least one item, and is
     * otherwise hidden in favour of the image view below.
     */
    @BindView(R.id.tunnel_full_detail_banner)
    lateinit var tunnelFullDetailBanner: BannerLayout
    /**
     * Placeholder shown instead of the banner when the tunnel has no images; after initContent
     * exactly one of the two is VISIBLE.
     */
    @BindView(R.id.tunnel_full_detail_banner_empty_imv)
    lateinit var tunnelFullDetailBannerNoDataImv: ImageView

    /**
     * From here to mTxtCdkfhhgd, each TextView is written once in initContent as a fixed label
     * followed by the value, or "--" when the value is null; none of them is updated afterwards.
     */
    @BindView(R.id.tunnel_full_detail_sddm_txt)
    lateinit var tunnelFullDetailSddmTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdmc_txt)
    lateinit var tunnelFullDetailSdmcTxt: TextView
    @BindView(R.id.tunnel_full_detail_zxzh_txt)
    lateinit var tunnelFullDetailZxzhTxt: TextView
    @BindView(R.id.tunnel_full_detail_xsjxx_txt)
    lateinit var tunnelFullDetailXsjxxTxt: TextView

    @BindView(R.id.tunnel_full_detail_czlxbh_txt)
    lateinit var tunnelFullDetailCzlxbhTxt: TextView

    @BindView(R.id.tunnel_full_detail_czlcz_txt)
    lateinit var tunnelFullDetailCzlczTxt: TextView
    @BindView(R.id.tunnel_full_detail_rxaqtd_txt)
    lateinit var tunnelFullDetailRxaqtdTxt: TextView
    @BindView(R.id.tunnel_full_detail_lxfx_txt)
    lateinit var tunnelFullDetailLxfxTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdfl_txt)
    lateinit var tunnelFullDetailSdflTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdcd_txt)
    lateinit var tunnelFullDetailSdcdTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdjk_txt)
    lateinit var tunnelFullDetailSdjkTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdjg_txt)
    lateinit var tunnelFullDetailSdjgTxt: TextView

    @BindView(R.id.tunnel_full_detail_lmmczh_txt)
    lateinit var tunnelFullDetailLmmczhTxt: TextView
    @BindView(R.id.tunnel_full_detail_jdkxs_txt)
    lateinit var tunnelFullDetailJdkxsTxt: TextView
    @BindView(R.id.tunnel_full_detail_cdkxs_txt)
    lateinit var tunnelFullDetailCdkxsTxt: TextView
    @BindView(R.id.tunnel_full_detail_dmxs_txt)
    lateinit var tunnelFullDetailDmxsTxt: TextView
    @BindView(R.id.tunnel_full_detail_cqcl_txt)
    lateinit var tunnelFullDetailCqclTxt: TextView

    @BindView(R.id.tunnel_full_detail_dscl_txt)
    lateinit var tunnelFullDetailDsclTxt: TextView
    @BindView(R.id.tunnel_full_detail_pjjtl_txt)
    lateinit var tunnelFullDetailPjjtlTxt: TextView
    @BindView(R.id.tunnel_full_detail_lmmclx_txt)
    lateinit var tunnelFullDetailLmmclxTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdpslx_txt)
    lateinit var tunnelFullDetailSdpslxTxt: TextView
    @BindView(R.id.tunnel_full_detail_cxaqtds_txt)
    lateinit var tunnelFullDetailCxaqtdsTxt: TextView

    @BindView(R.id.tunnel_full_detail_ggjzdgz_txt)
    lateinit var tunnelFullDetailGgjzdgzTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdjgxs_txt)
    lateinit var tunnelFullDetailSdjgxsTxt: TextView
    @BindView(R.id.tunnel_full_detail_jsdw_txt)
    lateinit var tunnelFullDetailJsdwTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdzm_txt)
    lateinit var tunnelFullDetailSdzmTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdtf_txt)
    lateinit var tunnelFullDetailSdtfTxt: TextView
    @BindView(R.id.tunnel_full_detail_sddzsb_txt)
    lateinit var tunnelFullDetailSddzsbTxt: TextView
    @BindView(R.id.tunnel_full_detail_xfss_txt)
    lateinit var tunnelFullDetailXfssTxt: TextView
    @BindView(R.id.tunnel_full_detail_xjrq_txt)
    lateinit var tunnelFullDetailXjrqTxt: TextView
    @BindView(R.id.tunnel_full_detail_sjdw_txt)
    lateinit var tunnelFullDetailSjdwTxt: TextView
    @BindView(R.id.tunnel_full_detail_sgdw_txt)
    lateinit var tunnelFullDetailSgdwTxt: TextView
    @BindView(R.id.tunnel_full_detail_jldw_txt)
    lateinit var tunnelFullDetailJldwTxt: TextView
    @BindView(R.id.tunnel_full_detail_jgrq_txt)
    lateinit var tunnelFullDetailJgrqTxt: TextView
    @BindView(R.id.tunnel_full_detail_sdpj_txt)
    lateinit var tunnelFullDetailSdpjTxt: TextView
    @BindView(R.id.tunnel_full_detail_yhdj_txt)
    lateinit var tunnelFullDetailYhdjTxt: TextView
    @BindView(R.id.tunnel_full_detail_gydw_txt)
    lateinit var tunnelFullDetailGydwTxt: TextView
    @BindView(R.id.tunnel_full_detail_rxdk_txt)
    lateinit var tunnelFullDetailRxdkTxt: TextView
    @BindView(R.id.tunnel_full_detail_jd_txt)
    lateinit var tunnelFullDetailJdTxt: TextView
    @BindView(R.id.tunnel_full_detail_wd_txt)
    lateinit var tunnelFullDetailWdTxt: TextView
    @BindView(R.id.tunnel_full_detail_ckzh_txt)
    lateinit var tunnelFullDetailCkzhTxt: TextView
    @BindView(R.id.tunnel_full_detail_rkzh_txt)
    lateinit var tunnelFullDetailRkzhTxt: TextView
    /**
     * The m-prefixed fields bind the same way; several of them show a "1"/"2" code mapped to text
     * rather than the raw value.
     */
    @BindView(R.id.tunnel_full_detail_cdzkd_txt)
    lateinit var mTxtCdzkd: TextView
    @BindView(R.id.tunnel_full_detail_cds_txt)
    lateinit var mTxtCds: TextView
    @BindView(R.id.tunnel_full_detail_sggf_txt)
    lateinit var mTxtSggf: TextView
    @BindView(R.id.tunnel_full_detail_dcdkd_txt)
    lateinit var mTxtDcdkd: TextView
    @BindView(R.id.tunnel_full_detail_kzdj_txt)
    lateinit var mTxtKzdj: TextView
    @BindView(R.id.tunnel_full_detail_fhbz_txt)
    lateinit var mTxtFhbz: TextView
    @BindView(R.id.tunnel_full_detail_sfsxsd_txt)
    lateinit var mTxtSfsxsd: TextView
    @BindView(R.id.tunnel_full_detail_sfkssd_txt)
    lateinit var mTxtSfkssd: TextView
    @BindView(R.id.tunnel_full_detail_sfzcdsdml_txt)
    lateinit var mTxtSfzcdsdml: TextView
    @BindView(R.id.tunnel_full_detail_sjss_txt)
    lateinit var mTxtSjss: TextView
    @BindView(R.id.tunnel_full_detail_jxd_txt)
    lateinit var mTxtJxd: TextView
    @BindView(R.id.tunnel_full_detail_jxdkd_txt)
    lateinit var mTxtJxdkd: TextView
    @BindView(R.id.tunnel_full_detail_zdzp_txt)
    lateinit var mTxtZdzp: TextView
    @BindView(R.id.tunnel_full_detail_cenqcl_txt)
    lateinit var mTxtCenqcl: TextView
    @BindView(R.id.tunnel_full_detail_jjtcdsl_txt)
    lateinit var mTxtJjtcdsl: TextView
    @BindView(R.id.tunnel_full_detail_sfytstd_txt)
    lateinit var mTxtSfytstd: TextView
    @BindView(R.id.tunnel_full_detail_pzdj_txt)
    lateinit var mTxtPzdj: TextView
    @BindView(R.id.tunnel_full_detail_jdsslb_txt)
    lateinit var mTxtJdsslb: TextView
    @BindView(R.id.tunnel_full_detail_tfkzfs_txt)
    lateinit var mTxtTfkzfs: TextView
    @BindView(R.id.tunnel_full_detail_zmsskzfs_txt)
    lateinit var mTxtZmsskzfs: TextView
    @BindView(R.id.tunnel_full_detail_jdkfhhgd_txt)
    lateinit var mTxtJdkfhhgd: TextView
    @BindView(R.id.tunnel_full_detail_cdkfhhgd_txt)
    lateinit var mTxtCdkfhhgd: TextView
    //界面数据
    var baseTunnelVo: BaseTunnelVo? = null

    /**
     * Three lists (mRvJdss, mRvJass, mRvJtl) each own one adapter, created empty in initContent
     * and refilled only by the matching request's success handler.
     */
    @BindView(R.id.sdjdss_rv)
    lateinit var mRvJdss: RecyclerView
    /**
     * Null until initContent runs; the request callbacks use ?. on it, so a null adapter simply
     * skips the update.
     */
    private var jdssRvAdapter: JdssRvAdapter? = null
    @BindView(R.id.sdjass_rv)
    lateinit var mRvJass: RecyclerView
    private var jassRvAdapter: JassRvAdapter? = null
    @BindView(R.id.sdjtl_rv)
    lateinit var mRvJtl: RecyclerView
    private var jtlRvAdapter: JtlRvAdapter? = null

    /**
     * Inflates with a null parent, so the root element's layout_ attributes are not resolved
     * against any parent at inflate time.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tunnel_full_detail, null)
    }

    /**
     * Order matters here: the banner, the text fields and the three adapters are all prepared
     * before the req* calls at the end, because the responses write into those adapters.
     */
    override fun initContent() {
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("隧道概况")
        baseDataSerzoneTitleBar.setBackClickListener { view -> onBackPressed() }
        // A missing key makes getSerializable yield null. The early return then leaves every text
        // field as the layout defines it, and no list adapter or request is set up.
        baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        if (baseTunnelVo == null) {
            return
        }
        // TunnelBannerImgRvAdapter is an inner class of BaseDataTunnelDetailFragment, so an
        // instance of that fragment is created here only to supply the outer reference; it is
        // never attached or shown.
        val baseDataTunnelDetailFragment = BaseDataTunnelDetailFragment()
        // baseTunnelVo!! cannot fail at this point because of the early return above.
        val tunnelBannerImgRvAdapter = baseDataTunnelDetailFragment.TunnelBannerImgRvAdapter(requireContext(), baseTunnelVo!!.imgFileInfoList2StringList)
        // Tapping a banner image opens the image browser at the tapped position. The adapter's
        // list of image strings is cast to ArrayList for that call.
        tunnelBannerImgRvAdapter.setOnItemClickListener { s, view, position ->
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, tunnelBannerImgRvAdapter.datas as ArrayList<String>?, position)
        }
        tunnelFullDetailBanner.setAdapter(tunnelBannerImgRvAdapter)
        // Chooses between banner and placeholder by item count: 0 images hides the banner and
        // shows the placeholder, while 3 images do the reverse.
        if (tunnelBannerImgRvAdapter.itemCount > 0) {
            tunnelFullDetailBannerNoDataImv.setVisibility(View.GONE)
            tunnelFullDetailBanner.setVisibility(View.VISIBLE)
        } else {
            tunnelFullDetailBanner.setVisibility(View.GONE)
            tunnelFullDetailBannerNoDataImv.setVisibility(View.VISIBLE)
        }
        // canScrollVertically returns false, so this list never scrolls vertically by itself; the
        // same setup is repeated for the other two lists.
        mRvJdss.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // Starts with no data; reqJdssList fills it later.
        jdssRvAdapter =
            JdssRvAdapter(context, null)
        mRvJdss.setAdapter(jdssRvAdapter)
        mRvJass.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        jassRvAdapter =
            JassRvAdapter(context, null)
        mRvJass.setAdapter(jassRvAdapter)
        mRvJtl.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        jtlRvAdapter =
            JtlRvAdapter(context, null)
        mRvJtl.setAdapter(jtlRvAdapter)
        // Two null-handling forms appear below, ?: and if (== null). Both print "--" for null and
        // the value's string form otherwise.
        tunnelFullDetailSddmTxt.setText("隧道代码：" + (baseTunnelVo?.tnCode ?: "--"))
        tunnelFullDetailSdmcTxt.setText("隧道名称：" + (baseTunnelVo?.tnName ?: "--"))
        tunnelFullDetailZxzhTxt.setText("中心桩号：" + (baseTunnelVo?.tnStake ?: "--"))
        tunnelFullDetailXsjxxTxt.setText("斜竖井信息：" + (baseTunnelVo?.baseTunnelInfo?.tiShaftInfo ?: "--"))
        // Without parentheses, the if-expression is still the whole right operand of +, so this
        // prints the same as the bracketed form.
        tunnelFullDetailRxaqtdTxt.setText("人行安全通道数：" + if (baseTunnelVo?.baseTunnelInfo?.tiManEswayNum == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiManEswayNum)
        // tnDir is used directly as an index into this array, so it must be 0, 1 or 2: 0 gives
        // 上行方向 and 2 gives 上下双向.
        val dirStrings = arrayOf("上行方向", "下行方向", "上下双向")
        val dir: String = if (baseTunnelVo?.tnDir == null) {
            "--"
        } else {
            dirStrings[baseTunnelVo!!.tnDir!!]
        }
        tunnelFullDetailLxfxTxt.setText("路线方向：$dir")
        tunnelFullDetailSdflTxt.setText("隧道分类：" + (baseTunnelVo?.tnLenTypeDesc ?: "--"))
        // The unit is appended even when the value is missing, so a null length shows "隧道长度：-- 米".
        tunnelFullDetailSdcdTxt.setText("隧道长度：" + (if (baseTunnelVo?.tnLength == null) "--" else baseTunnelVo?.tnLength) + " 米")
        tunnelFullDetailSdjkTxt.setText("隧道净宽：" + (if (baseTunnelVo?.baseTunnelInfo?.tiCwidth == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiCwidth) + " 米")
        tunnelFullDetailSdjgTxt.setText("隧道净高：" + (if (baseTunnelVo?.baseTunnelInfo?.tiChight == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiChight) + " 米")
        tunnelFullDetailJdkxsTxt.setText("进洞门类型：" + (baseTunnelVo?.baseTunnelInfo?.tiInTypeDesc ?: "--"))
        tunnelFullDetailCdkxsTxt.setText("出洞门类型：" + (baseTunnelVo?.baseTunnelInfo?.tiOutTypeDesc ?: "--"))
        tunnelFullDetailDmxsTxt.setText("断面形式：" + (baseTunnelVo?.baseTunnelInfo?.tiShapeTypeDesc ?: "--"))
        tunnelFullDetailCqclTxt.setText("衬砌类型：" + (baseTunnelVo?.baseTunnelInfo?.tiLiningTypeDesc ?: "--"))
        tunnelFullDetailPjjtlTxt.setText("平均交通量：" + (if (baseTunnelVo?.baseTunnelInfo?.tiDayPass == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiDayPass))
        tunnelFullDetailLmmclxTxt.setText("路面类型：" + (if (baseTunnelVo?.baseTunnelInfo?.tiLmmclx == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiLmmclx))
        tunnelFullDetailSdpslxTxt.setText("隧道排水类型：" + (baseTunnelVo?.baseTunnelInfo?.tiDraTypeDesc ?: "--"))
        tunnelFullDetailCxaqtdsTxt.setText("车行安全通道数：" + if (baseTunnelVo?.baseTunnelInfo?.tiCarEswayNum == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiCarEswayNum)
        tunnelFullDetailSdjgxsTxt.setText("隧道结构形式：" + (baseTunnelVo?.tnStruTypeDesc ?: "--"))
        tunnelFullDetailJsdwTxt.setText("建设单位：" + (if (baseTunnelVo?.baseTunnelBuild?.tbBudOrg == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbBudOrg))
        tunnelFullDetailSdzmTxt.setText("隧道照明：" + (if (baseTunnelVo?.baseTunnelInfo?.tiLightDesc == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiLightDesc))
        tunnelFullDetailSdtfTxt.setText("隧道通风：" + (baseTunnelVo?.baseTunnelInfo?.tiWindTypeDesc ?: "--"))
        tunnelFullDetailSddzsbTxt.setText("隧道电子设备：" + (baseTunnelVo?.baseTunnelInfo?.tiElecDesc ?: "--"))
        tunnelFullDetailXfssTxt.setText("消防设施：" + (baseTunnelVo?.baseTunnelInfo?.tiFireInstDesc ?: "--"))
        // Date strings are cut to 10 characters by handleTimeStr. A null date, or a null build
        // record, gives "--" and skips the call.
        val conDate = baseTunnelVo?.baseTunnelBuild?.tbConsDate?.let { handleTimeStr(it) } ?: "--"
        tunnelFullDetailXjrqTxt.setText("隧道修建日期：$conDate")
        tunnelFullDetailSjdwTxt.setText("设计单位：" + (if (baseTunnelVo?.baseTunnelBuild?.tbDesOrg == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbDesOrg))
        tunnelFullDetailSgdwTxt.setText("施工单位：" + (if (baseTunnelVo?.baseTunnelBuild?.tbConsOrg == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbConsOrg))
        tunnelFullDetailJldwTxt.setText("监理单位：" + (if (baseTunnelVo?.baseTunnelBuild?.tbSurOrg == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbSurOrg))
        val fnshDate = baseTunnelVo?.baseTunnelBuild?.tbFnshDate?.let { handleTimeStr(it) } ?: "--"
        tunnelFullDetailJgrqTxt.setText("竣工日期：$fnshDate")
        tunnelFullDetailSdpjTxt.setText("隧道评级：" + (baseTunnelVo?.baseTunnelInfo?.tiGradeDesc ?: "--"))
        tunnelFullDetailYhdjTxt.setText("养护等级：" + (if (baseTunnelVo?.baseTunnelBuild?.tbMatGra == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbMatGra))
        tunnelFullDetailGydwTxt.setText("管养单位：" + (if (baseTunnelVo?.baseTunnelBuild?.tbMatOrg == null) "--" else baseTunnelVo?.baseTunnelBuild?.tbMatOrg))
        tunnelFullDetailRxdkTxt.setText("人行道宽:" + (if (baseTunnelVo?.baseTunnelInfo?.tiSwWidth == null) "--" else baseTunnelVo?.baseTunnelInfo?.tiSwWidth) + " 米")
        tunnelFullDetailJdTxt.setText("经度:" + (if (baseTunnelVo?.tnLng == null) "--" else baseTunnelVo?.tnLng))
        tunnelFullDetailWdTxt.setText("纬度:" + (if (baseTunnelVo?.tnLat == null) "--" else baseTunnelVo?.tnLat))
        tunnelFullDetailCkzhTxt.setText("出口桩号:" + (if (baseTunnelVo?.tnEndStake == null) "--" else baseTunnelVo?.tnEndStake))
        tunnelFullDetailRkzhTxt.setText("入口桩号:" + (if (baseTunnelVo?.tnStartStake == null) "--" else baseTunnelVo?.tnStartStake))
        mTxtKzdj.setText("抗震设防等级:" + (baseTunnelVo?.tnSeFortificLevelDesc ?: "--"))
        mTxtFhbz.setText("防洪标准:" + (baseTunnelVo?.tnAntiFloodDesc ?: "--"))
        // These flags are strings coded "1" for yes and "2" for no. Any other non-null value, such
        // as "0", shows "--", the same as null.
        val sfsxsd = if (baseTunnelVo?.whetherUnderwaterTunnel == null) {
            "--"
        } else {
            when (baseTunnelVo?.getWhetherUnderwaterTunnel()) {
                "1" -> {
                    "是"
                }
                "2" -> {
                    "否"
                }
                else -> {
                    "--"
                }
            }
        }
        mTxtSfsxsd.setText("是否水下隧道:$sfsxsd")
        // Same "1"/"2" decoding as the flag above.
        val sfkssd = if (baseTunnelVo?.whetherCrossProvincialTunnel == null) {
            "--"
        } else {
            when (baseTunnelVo?.getWhetherCrossProvincialTunnel()) {
                "1" -> {
                    "是"
                }
                "2" -> {
                    "否"
                }
                else -> {
                    "--"
                }
            }
        }
        mTxtSfkssd.setText("是否跨省隧道:$sfkssd")
        // Same "1"/"2" decoding again, for the catalogue flag.
        val sfzcd = if (baseTunnelVo?.whetherInLongSpanCatalog == null) {
            "--"
        } else {
            when (baseTunnelVo?.getWhetherInLongSpanCatalog()) {
                "1" -> {
                    "是"
                }
                "2" -> {
                    "否"
                }
                else -> {
                    "--"
                }
            }
        }
        mTxtSfzcdsdml.setText("是否在长大隧道目录:$sfzcd")
        // These units are appended with no space, unlike the " 米" suffix above; a speed of 80
        // shows "设计时速:80km/h".
        mTxtSjss.setText("设计时速:" + (if (baseTunnelVo?.designSpeed == null) "--" else baseTunnelVo?.designSpeed) + "km/h")
        mTxtCds.setText("车道数:" + (if (baseTunnelVo?.laneNumber == null) "--" else baseTunnelVo?.laneNumber))
        mTxtSggf.setText("施工工法:" + (if (baseTunnelVo?.constructionMethod == null) "--" else baseTunnelVo?.constructionMethod))
        mTxtDcdkd.setText("单车道宽度:" + (if (baseTunnelVo?.singleLaneWidth == null) "--" else baseTunnelVo?.singleLaneWidth) + "m")
        mTxtCdzkd.setText("车道总宽度:" + (if (baseTunnelVo?.laneTotalWidth == null) "--" else baseTunnelVo?.laneTotalWidth) + "m")
        // Here "1" maps to 有 and "2" to 无, unlike the 是/否 flags; other codes show "--".
        val jxd = if (baseTunnelVo?.overhaulRoad == null) {
            "--"
        } else {
            when (baseTunnelVo?.getOverhaulRoad()) {
                "1" -> {
                    "有"
                }
                "2" -> {
                    "无"
                }
                else -> {
                    "--"
                }
            }
        }
        mTxtJxd.setText("检修道:$jxd")
        mTxtJxdkd.setText("检修道宽度:" + (if (baseTunnelVo?.overhaulRoadWidth == null) "--" else baseTunnelVo?.overhaulRoadWidth) + "m")
        // maxGradient is printed as stored, followed by "%", so a value of 3.5 shows "最大纵坡:3.5%"
        // with no scaling.
        mTxtZdzp.setText("最大纵坡:" + (if (baseTunnelVo?.maxGradient == null) "--" else baseTunnelVo?.maxGradient) + "%")
        mTxtCenqcl.setText("衬砌材料:" + (baseTunnelVo?.liningMaterials ?: "--"))
        mTxtJjtcdsl.setText("紧急停车带数量:" + if (baseTunnelVo?.emergencyParkNumber == null) "--" else baseTunnelVo?.emergencyParkNumber)
        val sfytstd = if (baseTunnelVo?.whetherEscapePassage == null) {
            "--"
        } else {
            when (baseTunnelVo?.getWhetherEscapePassage()) {
                "1" -> {
                    "是"
                }
                "2" -> {
                    "否"
                }
                else -> {
                    "--"
                }
            }
        }
        mTxtSfytstd.setText("是否有逃生通道:$sfytstd")
        mTxtPzdj.setText("配置等级:" + (baseTunnelVo?.configLevel ?: "--"))
        mTxtJdsslb.setText("机电设施类别:" + (baseTunnelVo?.facilityType ?: "--"))
        mTxtTfkzfs.setText("通风控制方式:" + (baseTunnelVo?.ventilationInstallationsControllerMode ?: "--"))
        mTxtZmsskzfs.setText("照明设施控制方式:" + (baseTunnelVo?.lightingControllerMode ?: "--"))
        mTxtJdkfhhgd.setText("进洞口防护和过渡:" + (baseTunnelVo?.entranceProtectionAndTransition ?: "--"))
        mTxtCdkfhhgd.setText("出洞口防护和过渡:" + (baseTunnelVo?.exitProtectionAndTransition ?: "--"))
        // The three requests start together and may finish in any order; each one writes only to
        // its own adapter.
        reqJdssList()
        reqJassList()
        reqJtlList()
    }

    /**
     * Keeps the first 10 characters of longer strings. A 19-character timestamp becomes its first
     * 10 characters, while a string of 10 characters or fewer is returned unchanged.
     */
    fun handleTimeStr(timeStr: String): String {
        return if (timeStr.length > 10) {
            timeStr.substring(0, 10)
        } else timeStr
    }

    /**
     * Posts {"id": tnId} to the endpoint whose list feeds JdssRvAdapter.
     */
    private fun reqJdssList() {
        val jsonObject = JSONObject()
        // org.json drops a key whose value is null, so a missing tnId sends the empty object "{}".
        jsonObject.put("id", baseTunnelVo?.tnId)
        XHttp.post(ServerInfo.SERVER_tunnelElecFacility_listByTunnelId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    // A result whose string form is not JSON, or one that lacks a "list" key,
                    // leaves the adapter untouched with its previous rows.
                    if (cn.hutool.json.JSONUtil.isJson(t?.toString())) {
                        val res = cn.hutool.json.JSONUtil.parseObj(t)
                        if (res.containsKey("list")) {
                            // The array is turned back into text so that Gson, not hutool, maps it
                            // onto the entity class.
                            val list = res.getJSONArray("list").toString()
                            //集合转json解析
                            val gson = Gson()
                            // An anonymous TypeToken subclass keeps the generic element type,
                            // which List<...> alone would lose to erasure.
                            val listType =
                                object : TypeToken<List<BaseTunnelElecFacilityVo?>?>() {

                                }.type
                            val agentList: List<BaseTunnelElecFacilityVo?> = gson.fromJson(list, listType)
                            // clearAll before addData makes each response replace the rows rather
                            // than append to them, so a repeated request does not duplicate
                            // entries.
                            jdssRvAdapter?.clearAll()
                            jdssRvAdapter?.addData(agentList)
                        }
                    }
                }

                // Only delegates to TipRequestSubscriber; the list is left as it was.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Binds one facility row. Missing fields print as empty text rather than the "--" used in the
     * header fields.
     */
    inner class JdssRvAdapter(context: Context?, datas: MutableList<BaseTunnelElecFacilityVo>?) : BaseRvAdapter<BaseTunnelElecFacilityVo>(context, R.layout.item_tunnel_jdss_list, datas) {
        override fun bindView(holder: CommViewHolder, t: BaseTunnelElecFacilityVo?) {
            val bhTxt = holder.getView(R.id.tunnel_jdss_bh_txt) as TextView
            val sslbTxt = holder.getView(R.id.tunnel_jdss_sslb_txt) as TextView
            val ssmcTxt = holder.getView(R.id.tunnel_jdss_ssmc_txt) as TextView
            val ssbhTxt = holder.getView(R.id.tunnel_jdss_ssbh_txt) as TextView
            val gylbTxt = holder.getView(R.id.tunnel_jdss_gylb_txt) as TextView
            val qdzhTxt = holder.getView(R.id.tunnel_jdss_qdzh_txt) as TextView
            val zdzhTxt = holder.getView(R.id.tunnel_jdss_zdzh_txt) as TextView
            val sslTxt = holder.getView(R.id.tunnel_jdss_sssl_txt) as TextView
            // index is zero-based, so the first row shows "序号：1".
            bhTxt.setText("序号：" + (holder.index + 1))
            sslbTxt.setText("设施类别：" + (t?.facilityType ?: ""))
            ssmcTxt.setText("设施名称：" + (t?.facilityName ?: ""))
            ssbhTxt.setText("设施编号：" + (t?.facilityCode ?: ""))
            gylbTxt.setText("光源类别(照明设施)：" + (t?.lightCategory ?: ""))
            qdzhTxt.setText("起点桩号：" + (t?.stake ?: ""))
            zdzhTxt.setText("止点桩号：" + (t?.endStake ?: ""))
            sslTxt.setText("设施数量：" + (t?.facilitiesCount ?: ""))
        }
    }

    /**
     * Same request and parse flow as reqJdssList, but against the traffic-facility endpoint and
     * filling JassRvAdapter.
     */
    private fun reqJassList() {
        val jsonObject = JSONObject()
        jsonObject.put("id", baseTunnelVo?.tnId)
        XHttp.post(ServerInfo.SERVER_tunnelTrafficFacility_listByTunnelId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (cn.hutool.json.JSONUtil.isJson(t?.toString())) {
                        val res = cn.hutool.json.JSONUtil.parseObj(t)
                        if (res.containsKey("list")) {
                            val list = res.getJSONArray("list").toString()
                            //集合转json解析
                            val gson = Gson()
                            val listType =
                                object : TypeToken<List<BaseTunnelTrafficFacilityVo?>?>() {

                                }.type
                            val agentList: List<BaseTunnelTrafficFacilityVo?> = gson.fromJson(list, listType)
                            jassRvAdapter?.clearAll()
                            jassRvAdapter?.addData(agentList)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Its row layout must declare the tunnel_jdss_* ids used below, because this adapter looks its
     * views up by those ids. It shows a single stake instead of a start and end pair.
     */
    inner class JassRvAdapter(context: Context?, datas: MutableList<BaseTunnelTrafficFacilityVo>?) : BaseRvAdapter<BaseTunnelTrafficFacilityVo>(context, R.layout.item_tunnel_jass_list, datas) {
        override fun bindView(holder: CommViewHolder, t: BaseTunnelTrafficFacilityVo?) {
            val bhTxt = holder.getView(R.id.tunnel_jdss_bh_txt) as TextView
            val sslbTxt = holder.getView(R.id.tunnel_jdss_sslb_txt) as TextView
            val ssmcTxt = holder.getView(R.id.tunnel_jdss_ssmc_txt) as TextView
            val ssbhTxt = holder.getView(R.id.tunnel_jdss_ssbh_txt) as TextView
            val zhTxt = holder.getView(R.id.tunnel_jdss_qdzh_txt) as TextView
            val sslTxt = holder.getView(R.id.tunnel_jdss_sssl_txt) as TextView
            bhTxt.setText("序号：" + (holder.index + 1))
            sslbTxt.setText("设施类别：" + (t?.facilityType ?: ""))
            ssmcTxt.setText("设施名称：" + (t?.facilityName ?: ""))
            ssbhTxt.setText("设施编号：" + (t?.facilityCode ?: ""))
            zhTxt.setText("桩号：" + (t?.stake ?: ""))
            sslTxt.setText("设施数量：" + (t?.facilitiesCount ?: ""))
        }
    }

    /**
     * Same flow again, this time for the yearly records that fill JtlRvAdapter.
     */
    private fun reqJtlList() {
        val jsonObject = JSONObject()
        jsonObject.put("id", baseTunnelVo?.tnId)
        XHttp.post(ServerInfo.SERVER_tunnelTraffic_listByTunnelId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (cn.hutool.json.JSONUtil.isJson(t?.toString())) {
                        val res = cn.hutool.json.JSONUtil.parseObj(t)
                        if (res.containsKey("list")) {
                            val list = res.getJSONArray("list").toString()
                            //集合转json解析
                            val gson = Gson()
                            val listType =
                                object : TypeToken<List<BaseTunnelTrafficVo?>?>() {

                                }.type
                            val agentList: List<BaseTunnelTrafficVo?> = gson.fromJson(list, listType)
                            jtlRvAdapter?.clearAll()
                            jtlRvAdapter?.addData(agentList)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Rows show the year and the annual average daily volume. The index view id tunnel_jdss_bh_txt
     * must also exist in item_tunnel_jtl_list.
     */
    inner class JtlRvAdapter(context: Context?, datas: MutableList<BaseTunnelTrafficVo>?) : BaseRvAdapter<BaseTunnelTrafficVo>(context, R.layout.item_tunnel_jtl_list, datas) {
        override fun bindView(holder: CommViewHolder, t: BaseTunnelTrafficVo?) {
            val bhTxt = holder.getView(R.id.tunnel_jdss_bh_txt) as TextView
            val ndTxt = holder.getView(R.id.tunnel_jtl_nd_txt) as TextView
            val npjTxt = holder.getView(R.id.tunnel_jtl_npj_txt) as TextView
            bhTxt.setText("序号：" + (holder.index + 1))
            ndTxt.setText("年度：" + (t?.trafficYear ?: ""))
            npjTxt.setText("年平均日交通量(pcu/d)：" + (t?.trafficVolume ?: ""))
        }
    }

    companion object {
        /**
         * Lets Java callers use this as a static method. It stores the tunnel under the same
         * "baseTunnelVo" key that initContent reads back.
         */
        @JvmStatic
        fun showBaseDataTunnelFullDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseTunnelVo: BaseTunnelVo) {
            var bundle = bundle
            // A caller's bundle is reused as given, so the tunnel is written into that same
            // object; a null bundle is replaced by a fresh one.
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseTunnelVo", baseTunnelVo)
            val fragment = BaseDataTunnelFullDetailFragment()
            fragment.arguments = bundle
            // Arguments are set before navigation so that initContent can read them when the new
            // fragment builds its content.
            baseXpageFragment.startFragment(fragment)
        }
    }
}
