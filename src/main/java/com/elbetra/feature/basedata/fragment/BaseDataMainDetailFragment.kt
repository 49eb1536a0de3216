/*
 * Shows a road-asset statistics page with counts and lengths for bridges, tunnels and culverts,
 * plus totals for service zones, tollgates and hubs, all held in ButterKnife-bound text views.
 * initContent wires the title bar and the clickable header rows, then starts two independent POST
 * requests. loadTotal fetches the structure statistics, stores them in homeStructStatEntity and
 * hands them to loadData, which copies each field into its view, while statCloseTollgateCount
 * counts closed tollgates from a second endpoint. The stored entity is shared with the bridge,
 * tunnel and culvert click handlers, which forward it in a Bundle, so a row tapped before
 * loadTotal succeeds sends an empty Bundle.
 */
package com.elbetra.feature.basedata.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.TollgateCloseVoV2
import com.elbetra.main.entity.HomeStructStatEntity
import com.elbetra.patrolchat.R
import java.io.Serializable
import org.json.JSONObject

/**
 * Every lateinit view below is set by ButterKnife binding of the layout returned from
 * onCreateViewPlus, so initContent and the request callbacks depend on that binding having run
 * before they touch any of them.
 */
class BaseDataMainDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.base_data_title_bar)
    lateinit var baseDataTitleBar: CommonTitleBarView

    /**
     * 桥梁
     */
    @BindView(R.id.base_data_bd_count_tv)
    lateinit var baseDataBdCountTv: TextView
    /**
     * Bridge category count views; loadData gives each one HomeStructStatEntity field, for example
     * this one receives bridgeZdTotal and the Zxglq view receives bridgeNotZdZx.
     */
    @BindView(R.id.base_data_bd_zdq_count_tv)
    lateinit var baseDataBdZdqCountTv: TextView
    @BindView(R.id.base_data_bd_kxq_count_tv)
    lateinit var baseDataBdKxqCountTv: TextView
    @BindView(R.id.base_data_bd_zxglq_count_tv)
    lateinit var baseDataBdZxglqCountTv: TextView
    @BindView(R.id.base_data_bd_tdq_count_tv)
    lateinit var baseDataBdTdqCountTv: TextView
    @BindView(R.id.base_data_bd_dq_count_tv)
    lateinit var baseDataBdDqCountTv: TextView
    @BindView(R.id.base_data_bd_zq_count_tv)
    lateinit var baseDataBdZqCountTv: TextView
    @BindView(R.id.base_data_bd_xq_count_tv)
    lateinit var baseDataBdXqCountTv: TextView
    /**
     * Together with the five numbered views below, this row is filled from bridgeNoGrade and
     * bridgeOne through bridgeFive.
     */
    @BindView(R.id.base_data_bd_wpd_count_tv)
    lateinit var baseDataBdWpdCountTv: TextView
    @BindView(R.id.base_data_bd_one_count_tv)
    lateinit var baseDataBdOneCountTv: TextView
    @BindView(R.id.base_data_bd_two_count_tv)
    lateinit var baseDataBdTwoCountTv: TextView
    @BindView(R.id.base_data_bd_three_count_tv)
    lateinit var baseDataBdThreeCountTv: TextView
    @BindView(R.id.base_data_bd_four_count_tv)
    lateinit var baseDataBdFourCountTv: TextView
    @BindView(R.id.base_data_bd_five_count_tv)
    lateinit var baseDataBdFiveCountTv: TextView

    /**
     * 隧道
     */
    @BindView(R.id.base_data_tunnel_count_tv)
    lateinit var baseDataTunnelCountTv: TextView
    /**
     * Tunnel category counts, filled from tunnelTcsd, tunnelCsd, tunnelZsd and tunnelDsd; the
     * matching lengths go to the mTxt...Len views further down.
     */
    @BindView(R.id.base_data_tunnel_tcsd_count_tv)
    lateinit var baseDataTunnelTcsdCountTv: TextView
    @BindView(R.id.base_data_tunnel_csd_count_tv)
    lateinit var baseDataTunnelCsdCountTv: TextView
    @BindView(R.id.base_data_tunnel_zsd_count_tv)
    lateinit var baseDataTunnelZsdCountTv: TextView
    @BindView(R.id.base_data_tunnel_dsd_count_tv)
    lateinit var baseDataTunnelDsdCountTv: TextView
    /**
     * Tunnel grade views, filled from tunnelNoGrade and tunnelOne through tunnelFive.
     */
    @BindView(R.id.base_data_tunnel_wpd_count_tv)
    lateinit var baseDataTunnelWpdCountTv: TextView
    @BindView(R.id.base_data_tunnel_one_count_tv)
    lateinit var baseDataTunnelOneCountTv: TextView
    @BindView(R.id.base_data_tunnel_two_count_tv)
    lateinit var baseDataTunnelTwoCountTv: TextView
    @BindView(R.id.base_data_tunnel_three_count_tv)
    lateinit var baseDataTunnelThreeCountTv: TextView
    @BindView(R.id.base_data_tunnel_four_count_tv)
    lateinit var baseDataTunnelFourCountTv: TextView
    @BindView(R.id.base_data_tunnel_five_count_tv)
    lateinit var baseDataTunnelFiveCountTv: TextView

    /**
     * 涵洞
     */
    @BindView(R.id.base_data_culvert_count_tv)
    lateinit var baseDataCulvertCountTv: TextView
    /**
     * Culvert views are filled from the culvet* fields of HomeStructStatEntity, for example
     * culvetNotZd here and culvetZd in the next view.
     */
    @BindView(R.id.base_data_culvert_zxhd_count_tv)
    lateinit var baseDataCulvertZxhdCountTv: TextView
    @BindView(R.id.base_data_culvert_zdhd_count_tv)
    lateinit var baseDataCulvertZdhdCountTv: TextView
    @BindView(R.id.base_data_culvert_chd_count_tv)
    lateinit var baseDataCulvertChdCountTv: TextView
    @BindView(R.id.base_data_culvert_daohongxi_count_tv)
    lateinit var baseDataCulvertDaohongxiCountTv: TextView
    @BindView(R.id.base_data_culvert_gonghan_count_tv)
    lateinit var baseDataCulvertGonghanCountTv: TextView
    @BindView(R.id.base_data_culvert_banhan_count_tv)
    lateinit var baseDataCulvertBanhanCountTv: TextView
    @BindView(R.id.base_data_culvert_xianghan_count_tv)
    lateinit var baseDataCulvertXianghanCountTv: TextView
    @BindView(R.id.base_data_culvert_guanhan_count_tv)
    lateinit var baseDataCulvertGuanhanCountTv: TextView
    @BindView(R.id.base_data_culvert_qt_count_tv)
    lateinit var baseDataCulvertQtCountTv: TextView
    @BindView(R.id.base_data_culvert_good_count_tv)
    lateinit var baseDataCulvertGoodCountTv: TextView
    @BindView(R.id.base_data_culvert_better_count_tv)
    lateinit var baseDataCulvertBetterCountTv: TextView
    @BindView(R.id.base_data_culvert_r_poor_count_tv)
    lateinit var baseDataCulvertRPoorCountTv: TextView
    @BindView(R.id.base_data_culvert_poor_count_tv)
    lateinit var baseDataCulvertPoorCountTv: TextView
    @BindView(R.id.base_data_culvert_wpd_count_tv)
    lateinit var baseDataCulvertWpdCountTv: TextView
    @BindView(R.id.base_data_culvert_danger_count_tv)
    lateinit var baseDataCulvertDangerCountTv: TextView

    /**
     * 服务区
     */
    @BindView(R.id.base_data_serzone_count_tv)
    lateinit var baseDataSerzoneCountTv: TextView

    /**
     * 收费站
     */
    @BindView(R.id.base_data_tollgate_close_count_tv)
    lateinit var baseDataTollgateCloseCountTv: TextView

    /**
     * Filled from tollgateTotal by loadData, whereas the closed-tollgate count above comes from
     * the separate statCloseTollgateCount request, so either number may appear first or alone.
     */
    @BindView(R.id.base_data_tollgate_count_tv)
    lateinit var baseDataTollgateCountTv: TextView

    /**
     * 枢纽
     */
    @BindView(R.id.base_data_ht_count_tv)
    lateinit var baseDataHtCountTv: TextView
    @BindView(R.id.base_data_ht_gjg_count_tv)
    lateinit var baseDataHtGjgCountTv: TextView
    @BindView(R.id.base_data_ht_qt_count_tv)
    lateinit var baseDataHtQtCountTv: TextView
    /**
     * Unlike the closed-tollgate count, this closed service-zone count comes from serzoneClose in
     * the same statistics response as the other totals.
     */
    @BindView(R.id.base_data_serzone_close_count_tv)
    lateinit var baseDataSerzoneCloseCountTv: TextView

    /**
     * Refresh and load-more are both switched off in initContent, so no gesture on this layout
     * reloads the statistics.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * Section header rows: the bridge, tunnel and culvert rows open stat fragments with the cached
     * statistics, the tollgate and service-zone rows open master lists without a Bundle, and the
     * hub row gets no listener in initContent.
     */
    @BindView(R.id.base_data_main_bd_top_ll)
    lateinit var mLlTopBd: LinearLayout


    @BindView(R.id.base_data_main_tunnel_top_ll)
    lateinit var mLlTopTunnel: LinearLayout


    @BindView(R.id.base_data_main_culvert_top_ll)
    lateinit var mLlTopCulvert: LinearLayout


    @BindView(R.id.base_data_main_tollgate_top_ll)
    lateinit var mLlTopTollgate: LinearLayout


    @BindView(R.id.base_data_main_ht_top_ll)
    lateinit var mLlTopHt: LinearLayout


    @BindView(R.id.base_data_main_serzone_top_ll)
    lateinit var mLlTopSerzone: LinearLayout

    /**
     * Length views, filled in loadData from the matching ...Len fields of HomeStructStatEntity
     * after conversion with toInt().
     */
    @BindView(R.id.base_data_bd_count_len_tv)
    lateinit var mTxtBridgeTotalLen: TextView
    @BindView(R.id.base_data_bd_zxglq_count_len_tv)
    lateinit var mTxtZxqLen: TextView
    @BindView(R.id.base_data_bd_kxq_count_len_tv)
    lateinit var mTxtKxqLen: TextView
    @BindView(R.id.base_data_bd_zdq_count_len_tv)
    lateinit var mTxtZdqLen: TextView
    @BindView(R.id.base_data_bd_tdq_count_len_tv)
    lateinit var mTxtTdqLen: TextView
    @BindView(R.id.base_data_bd_dq_count_len_tv)
    lateinit var mTxtDqLen: TextView
    @BindView(R.id.base_data_bd_zq_count_len_tv)
    lateinit var mTxtZqLen: TextView
    @BindView(R.id.base_data_bd_xq_count_len_tv)
    lateinit var mTxtXqLen: TextView

    @BindView(R.id.base_data_tunnel_count_len_tv)
    lateinit var mTxtTunnelTotalLen: TextView
    @BindView(R.id.base_data_tunnel_tcsd_count_len_tv)
    lateinit var mTxtTcsdLen: TextView
    @BindView(R.id.base_data_tunnel_csd_count_len_tv)
    lateinit var mTxtCsdLen: TextView
    @BindView(R.id.base_data_tunnel_zsd_count_len_tv)
    lateinit var mTxtZsdLen: TextView
    @BindView(R.id.base_data_tunnel_dsd_count_len_tv)
    lateinit var mTxtDsdLen: TextView

    /**
     * Null until loadTotal receives a response with a "count" object; it is written from that
     * network callback and read by the bridge, tunnel and culvert click handlers.
     */
    private var homeStructStatEntity: HomeStructStatEntity? = null

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so layout_* attributes on the layout's root element are not
        // resolved against a parent; the inflated view becomes the fragment's content.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_base_data_main_detail, null)
        return view
    }

    /**
     * Sets up the title bar and the header-row listeners first, then starts both requests, so the
     * rows are already clickable while no data has arrived.
     */
    override fun initContent() {
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        bridgeCheckAddRefreshLayout.setEnableLoadMore(false)
        baseDataTitleBar.setTitle("公路路产")
        baseDataTitleBar.setBackClickListener { onBackPressed() }
        mLlTopBd.setOnClickListener {
            val bundle = Bundle()
            // The entity is attached only once loadTotal has stored it; before that, the bridge
            // stat fragment receives an empty Bundle with no "homeStructStatEntity" key.
            if (homeStructStatEntity != null) {
                // The as-cast succeeds only if HomeStructStatEntity implements Serializable at
                // runtime, and the key string has to match the one the receiving fragment reads.
                bundle.putSerializable("homeStructStatEntity", homeStructStatEntity as Serializable)
            }
            BaseDataBridgeStatFragmentKt.showBridgeStatFragment(
                this@BaseDataMainDetailFragment,
                bundle,
                "", null
            )
        }

        mLlTopTunnel.setOnClickListener {
            val bundle = Bundle()
            // Same rule as the bridge row: the tunnel screen gets the statistics only after
            // loadTotal has succeeded.
            if (homeStructStatEntity != null) {
                bundle.putSerializable("homeStructStatEntity", homeStructStatEntity as Serializable)
            }
            BaseDataTunnelStatFragmentKt.showTunnelListFragment(
                this@BaseDataMainDetailFragment,
                bundle,
                "", null
            )
        }

        mLlTopCulvert.setOnClickListener {
            val bundle = Bundle()
            // Same rule for the culvert screen: an empty Bundle is passed until the statistics are
            // stored.
            if (homeStructStatEntity != null) {
                bundle.putSerializable("homeStructStatEntity", homeStructStatEntity as Serializable)
            }
            BaseDataCulvertStatFragmentKt.showCulvertListFragment(
                this@BaseDataMainDetailFragment,
                bundle,
                "", null
            )
        }

        mLlTopSerzone.setOnClickListener {

            // The service-zone and tollgate lists are opened with a null Bundle, so they never
            // receive the cached statistics from this fragment.
            BaseDataSerzoneMasterListFragmentKt.showSerzoneMasterListFragment(
                this@BaseDataMainDetailFragment,
                null,
                ""
            )
        }

        mLlTopTollgate.setOnClickListener {
            BaseDataTollgateMasterListFragmentKt.showBaseDataTollgateMasterListFragment(
                this@BaseDataMainDetailFragment,
                null,
                ""
            )
        }



        // The two requests run independently and may complete in either order; each callback
        // writes only its own views, so neither depends on the other finishing first.
        loadTotal()
        statCloseTollgateCount()
    }

    private fun loadTotal() {
        val params = JSONObject()
        // Falls back to a new DetailUser when the cache has no "detailUser" entry; the cast
        // assumes whatever is stored under that key is a DetailUser.
        val user = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // If reading the org id throws, for example when org is null, the exception is caught and
        // the request still goes out, with an empty JSON body.
        try {
            params.put("orgId", user.org.getoId())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The response is requested as Any, so its toString() text is checked and parsed with
        // hutool instead of being mapped straight onto a typed model.
        XHttp.post(ServerInfo.SERVER_intelligentscreen_structNumberCount)
                .upJson(params.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(s: Any) {
                        if (JSONUtil.isJson(s.toString())) {
                            val obj = JSONUtil.parseObj(s)
                            // Without a "count" key nothing is stored or shown, and
                            // homeStructStatEntity keeps whatever value it had before.
                            if (obj.containsKey("count")) {
                                val jsonObject = obj.getJSONObject("count")
                                // Gson maps the nested object onto HomeStructStatEntity by field
                                // name; for example {"count":{"bridgeTotal":12}} sets bridgeTotal
                                // to 12, which loadData then shows through toString() in
                                // baseDataBdCountTv.
                                homeStructStatEntity = Gson().fromJson(jsonObject.toString(),HomeStructStatEntity::class.java)
                                // loadData runs only when Gson produced a non-null entity.
                                homeStructStatEntity?.let { loadData(it) }
                            }
                        }
                    }
                })
    }

    /**
     * 查询关闭收费站总数
     */
    private fun statCloseTollgateCount() {
        val params = cn.hutool.json.JSONObject()
        // The request body carries only this type filter, and the returned list is counted as one
        // entry per closed tollgate, so its length becomes the displayed count.
        params.put("type", "收费站关闭")
        XHttp.post(ServerInfo.Server_blockCoordinateList)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val obj = JSONUtil.parseObj(response)
                        if (obj.containsKey("list")) {
                            val jsonArray = obj.getJSONArray("list")
                            // The TypeToken keeps the generic element type so that Gson builds
                            // TollgateCloseVoV2 objects rather than maps; after parsing, only the
                            // list size is used.
                            val tollgateCloseList  = Gson().fromJson<List<TollgateCloseVoV2>>(jsonArray.toString(), object : TypeToken<List<TollgateCloseVoV2>>() {}.type)
                            // An empty "list" array shows 0; a response without a "list" key
                            // leaves the view unchanged.
                            baseDataTollgateCloseCountTv.text = tollgateCloseList.size.toString()
                        }
                    }
                }

                // Only forwards to TipRequestSubscriber's own error handling; the closed-tollgate
                // count is not reset on failure.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Copies each statistic into its view through toString(); nullable lengths are first converted
     * with ?.toInt(). Its only caller passes the entity just parsed in loadTotal.
     */
    private fun loadData(homeStructStatEntity: HomeStructStatEntity) {
        baseDataBdCountTv.text = homeStructStatEntity.bridgeTotal.toString()
        baseDataBdZxglqCountTv.text = (homeStructStatEntity.bridgeNotZdZx).toString()
        baseDataBdKxqCountTv.text = homeStructStatEntity.bridgeNotZdKx.toString()
        baseDataBdZdqCountTv.text = homeStructStatEntity.bridgeZdTotal.toString()
        baseDataBdTdqCountTv.text = homeStructStatEntity.bridgeTdq.toString()
        baseDataBdDqCountTv.text = homeStructStatEntity.bridgeDq.toString()
        baseDataBdZqCountTv.text = (homeStructStatEntity.bridgeZq).toString()
        baseDataBdXqCountTv.text = (homeStructStatEntity.bridgeXq).toString()


        // If a length is a floating-point value, toInt() truncates it toward zero rather than
        // rounding, so 1234.9 is shown as 1234.
        mTxtBridgeTotalLen.text = (homeStructStatEntity.bridgeTotalLen?.toInt()).toString()
        mTxtZxqLen.text = (homeStructStatEntity.bridgeNotZdZxLen?.toInt()).toString()
        mTxtKxqLen.text = (homeStructStatEntity.bridgeNotZdKxLen?.toInt()).toString()
        mTxtZdqLen.text = (homeStructStatEntity.bridgeZdTotalLen?.toInt()).toString()
        mTxtTdqLen.text = (homeStructStatEntity.bridgeTdqLen?.toInt()).toString()
        mTxtDqLen.text = (homeStructStatEntity.bridgeDqLen?.toInt()).toString()
        mTxtZqLen.text = (homeStructStatEntity.bridgeZqLen?.toInt()).toString()
        mTxtXqLen.text = (homeStructStatEntity.bridgeXqLen?.toInt()).toString()


        baseDataBdWpdCountTv.text = homeStructStatEntity.bridgeNoGrade.toString()
        baseDataBdOneCountTv.text = homeStructStatEntity.bridgeOne.toString()
        baseDataBdTwoCountTv.text = homeStructStatEntity.bridgeTwo.toString()
        baseDataBdThreeCountTv.text = homeStructStatEntity.bridgeThree.toString()
        baseDataBdFourCountTv.text = homeStructStatEntity.bridgeFour.toString()
        baseDataBdFiveCountTv.text = homeStructStatEntity.bridgeFive.toString()

        baseDataTunnelCountTv.text = homeStructStatEntity.tunnelTotal.toString()
        baseDataTunnelTcsdCountTv.text = homeStructStatEntity.tunnelTcsd.toString()
        baseDataTunnelCsdCountTv.text = homeStructStatEntity.tunnelCsd.toString()
        baseDataTunnelZsdCountTv.text = homeStructStatEntity.tunnelZsd.toString()
        baseDataTunnelDsdCountTv.text = homeStructStatEntity.tunnelDsd.toString()

        // Tunnel lengths go through the same toInt() conversion as the bridge lengths above.
        mTxtTunnelTotalLen.text = (homeStructStatEntity.tunnelTotalLen?.toInt()).toString()
        mTxtTcsdLen.text = (homeStructStatEntity.tunnelTcsdLen?.toInt()).toString()
        mTxtCsdLen.text = (homeStructStatEntity.tunnelCsdLen?.toInt()).toString()
        mTxtZsdLen.text = (homeStructStatEntity.tunnelZsdLen?.toInt()).toString()
        mTxtDsdLen.text = (homeStructStatEntity.tunnelDsdLen?.toInt()).toString()

        baseDataTunnelWpdCountTv.text = homeStructStatEntity.tunnelNoGrade.toString()
        baseDataTunnelOneCountTv.text = homeStructStatEntity.tunnelOne.toString()
        baseDataTunnelTwoCountTv.text = homeStructStatEntity.tunnelTwo.toString()
        baseDataTunnelThreeCountTv.text = homeStructStatEntity.tunnelThree.toString()
        baseDataTunnelFourCountTv.text = homeStructStatEntity.tunnelFour.toString()
        baseDataTunnelFiveCountTv.text = homeStructStatEntity.tunnelFive.toString()

        // The culvert total, structure types and condition counts below all come from the culvet*
        // fields of the same entity.
        baseDataCulvertCountTv.text = homeStructStatEntity.culvetTotal.toString()
        baseDataCulvertZxhdCountTv.text = homeStructStatEntity.culvetNotZd.toString()
        baseDataCulvertZdhdCountTv.text = homeStructStatEntity.culvetZd.toString()
        baseDataCulvertChdCountTv.text = homeStructStatEntity.culvetBad.toString()
        baseDataCulvertDaohongxiCountTv.text = homeStructStatEntity.culvetDaohongxi.toString()
        baseDataCulvertGonghanCountTv.text = homeStructStatEntity.culvetGonghan.toString()
        baseDataCulvertBanhanCountTv.text = homeStructStatEntity.culvetBanhan.toString()
        baseDataCulvertXianghanCountTv.text = homeStructStatEntity.culvetXianghan.toString()
        baseDataCulvertGuanhanCountTv.text = homeStructStatEntity.culvetGuanhan.toString()
        baseDataCulvertQtCountTv.text = homeStructStatEntity.culvetQita.toString()
        baseDataCulvertGoodCountTv.text = homeStructStatEntity.culvetGood.toString()
        baseDataCulvertBetterCountTv.text = homeStructStatEntity.culvetPreferably.toString()
        baseDataCulvertRPoorCountTv.text = homeStructStatEntity.culvetPoor.toString()
        baseDataCulvertPoorCountTv.text = homeStructStatEntity.culvetBad.toString()
        baseDataCulvertWpdCountTv.text = homeStructStatEntity.culvetNoGrade.toString()

        // The service-zone and tollgate totals come from this response, while the closed-tollgate
        // count is written separately by statCloseTollgateCount.
        baseDataSerzoneCountTv.text = homeStructStatEntity.serzoneTotal.toString()
        baseDataSerzoneCloseCountTv.text = (homeStructStatEntity.serzoneClose).toString()
        baseDataTollgateCountTv.text = homeStructStatEntity.tollgateTotal.toString()

        // The hub total comes first, followed by its two sub-counts, hubTopCount and
        // hubNormalCount.
        baseDataHtCountTv.text = homeStructStatEntity.hubTotal.toString()
        baseDataHtGjgCountTv.text = homeStructStatEntity.hubTopCount.toString()
        baseDataHtQtCountTv.text = homeStructStatEntity.hubNormalCount.toString()

    }
}
