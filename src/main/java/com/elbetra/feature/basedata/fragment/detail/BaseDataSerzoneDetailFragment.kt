/*
 * Shows one service-area record on a detail screen, in two stages that come from two server
 * requests. The companion helpers open the fragment with either a whole BaseSerzoneVo or only an
 * id. initContent uses the record if one was passed; otherwise it fetches the list endpoint
 * filtered by that id and keeps the first row. loadBaseVO then fills the picture banner and the
 * base text views from the record, and it calls loadData. loadData asks a second endpoint for the
 * facility details, parses the "entity" object into a BaseSerzonInfoVo and hands it to
 * updateSerzonInfo. The two stages write to separate sets of views, so it does not matter which
 * response arrives first.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.SerzoneImgBannerRvAdapter
import com.elbetra.feature.basedata.entity.BaseSerzonInfoVo
import com.elbetra.feature.basedata.entity.BaseSerzoneVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the record it shows in baseSerzoneVo, and the id it falls back to in szId. Both are read
 * from the arguments in initContent.
 */
class BaseDataSerzoneDetailFragment : BaseQMUIFragment() {
    /**
     * The two overloads do the same work and differ only in the argument key they write:
     * "baseSerzoneVo" for a whole record, "szId" for an id. initContent checks these keys in that
     * order.
     */
    companion object {
        @JvmStatic
        fun showSerzoneDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseSerzoneVo:BaseSerzoneVo?) {
            // A bundle passed in by the caller is reused and changed in place, so any keys it
            // already holds reach the new fragment too. When the caller passes null, a fresh
            // bundle is made.
            val bundleTmp = bundle ?: Bundle()
            // A null record is still stored under the key. initContent's safe cast then yields
            // null, and it falls back to an "szId" key if the caller's bundle carries one.
            bundleTmp.putSerializable("baseSerzoneVo", baseSerzoneVo)
            val fragment = BaseDataSerzoneDetailFragment()
            fragment.arguments = bundleTmp
            baseXpageFragment.startFragment(fragment)
        }

        @JvmStatic
        fun showSerzoneDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, szId: String?) {
            val bundleTmp = bundle ?: Bundle()
            // The id is stored as a Serializable, and initContent reads it back with
            // getSerializable and a safe cast to String.
            bundleTmp.putSerializable("szId", szId)
            val fragment = BaseDataSerzoneDetailFragment()
            fragment.arguments = bundleTmp
            baseXpageFragment.startFragment(fragment)
        }
    }

    /**
     * These views are bound by ButterKnife annotations. They are written only by loadBaseVO,
     * updateSerzonInfo and initContent, so they must be bound before initContent runs.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout
    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView
    @BindView(R.id.serzone_detail_banner)
    lateinit var serzoneDetailBanner: BannerLayout
    /**
     * This image stands in for the banner. loadBaseVO makes it visible when the record has no
     * pictures and hides it otherwise.
     */
    @BindView(R.id.serzone_detail_banner_empty_imv)
    lateinit var serzoneDetailBannerImv: ImageView
    @BindView(R.id.serzone_detail_jtxxp_txt)
    lateinit var serzoneDetailJtxxpTxt: TextView
    @BindView(R.id.serzone_detail_cccw_txt)
    lateinit var serzoneDetailCccwTxt: TextView
    @BindView(R.id.serzone_detail_xcw_txt)
    lateinit var serzoneDetailXcwTxt: TextView
    @BindView(R.id.serzone_detail_tgzsfw_txt)
    lateinit var serzoneDetailTgzsfwTxt: TextView
    @BindView(R.id.serzone_detail_cyfwlx_txt)
    lateinit var serzoneDetailCyfwlxTxt: TextView
    @BindView(R.id.serzone_detail_tgqcxlfw_txt)
    lateinit var serzoneDetailTgqcxlfwTxt: TextView
    @BindView(R.id.serzone_detail_dzxsp_txt)
    lateinit var serzoneDetailDzxspTxt: TextView
    @BindView(R.id.serzone_detail_gxs_txt)
    lateinit var serzoneDetailGxsTxt: TextView
    @BindView(R.id.serzone_detail_gxsj_txt)
    lateinit var serzoneDetailGxsjTxt: TextView
    @BindView(R.id.serzone_detail_yljh_txt)
    lateinit var serzoneDetailYljhTxt: TextView
    @BindView(R.id.serzone_detail_jscdcd_txt)
    lateinit var serzoneDetailJscdcdTxt: TextView
    @BindView(R.id.serzone_detail_jiascdcd_txt)
    lateinit var serzoneDetailJiascdcdTxt: TextView
    @BindView(R.id.serzone_detail_glyf_txt)
    lateinit var serzoneDetailGlyfTxt: TextView
    @BindView(R.id.serzone_detail_ygss_txt)
    lateinit var serzoneDetailYgssTxt: TextView
    @BindView(R.id.serzone_detail_fzsbyf_txt)
    lateinit var serzoneDetailFzsbyfTxt: TextView
    @BindView(R.id.serzone_detail_wsclss_txt)
    lateinit var serzoneDetailWsclssTxt: TextView
    @BindView(R.id.serzone_detail_ljclss_txt)
    lateinit var serzoneDetailLjclssTxt: TextView
    @BindView(R.id.serzone_detail_lyxxyl_txt)
    lateinit var serzoneDetailLyxxylTxt: TextView
    @BindView(R.id.serzone_detail_rwlszrcwzs_txt)
    lateinit var serzoneDetailRwlszrcwzsTxt: TextView
    @BindView(R.id.serzone_detail_ccwlfw_txt)
    lateinit var serzoneDetailCcwlfwTxt: TextView
    @BindView(R.id.serzone_detail_zynmxsq_txt)
    lateinit var serzoneDetailZynmxsqTxt: TextView
    @BindView(R.id.serzone_detail_dftcxsq_txt)
    lateinit var serzoneDetailDftcxsqTxt: TextView
    @BindView(R.id.serzone_detail_qt_txt)
    lateinit var serzoneDetailQtTxt: TextView
    @BindView(R.id.serzone_detail_cqjkss_txt)
    lateinit var serzoneDetailCqjkssTxt: TextView
    @BindView(R.id.serzone_detail_atmqkfw_txt)
    lateinit var serzoneDetailAtmqkfwTxt: TextView
    @BindView(R.id.serzone_detail_tgcsfw_txt)
    lateinit var serzoneDetailTgcsfwTxt: TextView
    @BindView(R.id.serzone_detail_cyjyq_10_txt)
    lateinit var serzoneDetailCyjyq10Txt: TextView
    @BindView(R.id.serzone_detail_cyjyq_0_txt)
    lateinit var serzoneDetailCyjyq0Txt: TextView
    @BindView(R.id.serzone_detail_qyjyq_93_txt)
    lateinit var serzoneDetailQyjyq93Txt: TextView
    @BindView(R.id.serzone_detail_qyjyq_97_txt)
    lateinit var serzoneDetailQyjyq97Txt: TextView
    @BindView(R.id.serzone_detail_qyjyq_98_txt)
    lateinit var serzoneDetailQyjyq98Txt: TextView
    @BindView(R.id.serzone_detail_xxcxxt_txt)
    lateinit var serzoneDetailXxcxxtTxt: TextView
    @BindView(R.id.serzone_detail_gydh_txt)
    lateinit var serzoneDetailGydhTxt: TextView
    @BindView(R.id.serzone_detail_hlw_txt)
    lateinit var serzoneDetailHlwTxt: TextView
    @BindView(R.id.serzone_detail_qcxlpp_txt)
    lateinit var serzoneDetailQcxlppTxt: TextView
    @BindView(R.id.serzone_detail_qcxlfw_txt)
    lateinit var serzoneDetailQcxlfwTxt: TextView
    @BindView(R.id.serzone_detail_gsjsxc_txt)
    lateinit var serzoneDetailGsjsxcTxt: TextView
    @BindView(R.id.serzone_detail_jtdxbsp_txt)
    lateinit var serzoneDetailJtdxbspTxt: TextView
    @BindView(R.id.serzone_detail_jyzlxdh_txt)
    lateinit var serzoneDetailJyzlxdhTxt: TextView
    @BindView(R.id.serzone_detail_cqzmss_txt)
    lateinit var serzoneDetailCqzmssTxt: TextView
    @BindView(R.id.serzone_detail_jyzmc_txt)
    lateinit var serzoneDetailJyzmcTxt: TextView
    @BindView(R.id.serzone_detail_cws_txt)
    lateinit var serzoneDetailCwsTxt: TextView
    @BindView(R.id.serzone_detail_ycjdqk_txt)
    lateinit var serzoneDetailYcjdqkTxt: TextView
    @BindView(R.id.serzone_detail_jksxj_txt)
    lateinit var serzoneDetailJksxjTxt: TextView
    @BindView(R.id.serzone_detail_jws_txt)
    lateinit var serzoneDetailJwsTxt: TextView
    @BindView(R.id.serzone_detail_jjscdsz_txt)
    lateinit var serzoneDetailJjscdszTxt: TextView
    @BindView(R.id.serzone_detail_fwqgldwmc_txt)
    lateinit var serzoneDetailFwqgldwmcTxt: TextView
    @BindView(R.id.serzone_detail_fwqjydwmc_txt)
    lateinit var serzoneDetailFwqjydwmcTxt: TextView
    @BindView(R.id.serzone_detail_fwqjydwfzr_txt)
    lateinit var serzoneDetailFwqjydwfzrTxt: TextView
    @BindView(R.id.serzone_detail_fwqjyfzrlxdh_txt)
    lateinit var serzoneDetailFwqjyfzrlxdhTxt: TextView
    @BindView(R.id.serzone_detail_fwqgldwfzr_txt)
    lateinit var serzoneDetailFwqgldwfzrTxt: TextView
    @BindView(R.id.serzone_detail_fwqglfzrlxdh_txt)
    lateinit var serzoneDetailFwqglfzrlxdhTxt: TextView
    @BindView(R.id.serzone_detail_nccjrdw_txt)
    lateinit var serzoneDetailNccjrdwTxt: TextView
    @BindView(R.id.serzone_detail_nvccjrdw_txt)
    lateinit var serzoneDetailNvccjrdwTxt: TextView
    @BindView(R.id.serzone_detail_ncxbw_txt)
    lateinit var serzoneDetailNcxbwTxt: TextView
    @BindView(R.id.serzone_detail_ncdbdw_txt)
    lateinit var serzoneDetailNcdbdwTxt: TextView
    @BindView(R.id.serzone_detail_ncdw_txt)
    lateinit var serzoneDetailNcdwTxt: TextView
    @BindView(R.id.serzone_detail_kcw_txt)
    lateinit var serzoneDetailKcwTxt: TextView
    @BindView(R.id.serzone_detail_hcw_txt)
    lateinit var serzoneDetailHcwTxt: TextView
    @BindView(R.id.serzone_detail_lxbm_txt)
    lateinit var serzoneDetailLxbmTxt: TextView
    @BindView(R.id.serzone_detail_fwqlx_txt)
    lateinit var serzoneDetailFwqlxTxt: TextView
    @BindView(R.id.serzone_detail_jzmj_txt)
    lateinit var serzoneDetailJzmjTxt: TextView
    @BindView(R.id.serzone_detail_fwqwzfx_txt)
    lateinit var serzoneDetailFwqwzfxTxt: TextView
    @BindView(R.id.serzone_detail_qzdmfx_txt)
    lateinit var serzoneDetailQzdmfxTxt: TextView
    @BindView(R.id.serzone_detail_fwqbzfs_txt)
    lateinit var serzoneDetailFwqbzfsTxt: TextView
    @BindView(R.id.serzone_detail_fwqxz_txt)
    lateinit var serzoneDetailFwqxzTxt: TextView
    @BindView(R.id.serzone_detail_tbsj_txt)
    lateinit var serzoneDetailTbsjTxt: TextView
    @BindView(R.id.serzone_detail_tbs_txt)
    lateinit var serzoneDetailTbsTxt: TextView
    @BindView(R.id.serzone_detail_wd_txt)
    lateinit var serzoneDetailWdTxt: TextView
    @BindView(R.id.serzone_detail_lxmc_txt)
    lateinit var serzoneDetailLxmcTxt: TextView
    @BindView(R.id.serzone_detail_fwqmc_txt)
    lateinit var serzoneDetailFwqmcTxt: TextView
    @BindView(R.id.serzone_detail_zxzh_txt)
    lateinit var serzoneDetailZxzhTxt: TextView
    @BindView(R.id.serzone_detail_jcsj_txt)
    lateinit var serzoneDetailJcsjTxt: TextView
    @BindView(R.id.serzone_detail_jd_txt)
    lateinit var serzoneDetailJdTxt: TextView
    @BindView(R.id.serzone_detail_bz_txt)
    lateinit var serzoneDetailBzTxt: TextView
    @BindView(R.id.serzone_detail_ydgm_txt)
    lateinit var serzoneDetailYdgmTxt: TextView


    override fun onCreateViewPlus(): View {
        // The layout is inflated with a null parent, so it has no container to attach to when it
        // is built.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_serzone_detail, null)
    }
    /**
     * This holds the record on screen. It comes either from the arguments or from the first row of
     * the list response, and loadBaseVO does nothing while it is null.
     */
    var baseSerzoneVo: BaseSerzoneVo? = null
    var szId: String? = null
    /**
     * Sets up the title bar first, then picks the data source. A passed record is shown at once.
     * An id triggers the list request, whose success path sets baseSerzoneVo and then calls
     * loadBaseVO.
     */
    override fun initContent() {
        baseDataSerzoneTitleBar.setTitle("服务区详情")
        baseDataSerzoneTitleBar.setBackClickListener {
            onBackPressed()
        }
        // The pull-to-refresh gesture is switched off, and nothing in this fragment reloads the
        // data on a pull.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        // Both reads use safe casts, so a value of the wrong type becomes null instead of
        // throwing.
        baseSerzoneVo = arguments?.getSerializable("baseSerzoneVo") as? BaseSerzoneVo
        szId = arguments?.getSerializable("szId") as? String
        // The record wins when both keys are present. If there is no record and the id is null or
        // empty, no request is made and the layout's own text stays on screen.
        if (baseSerzoneVo != null) {
            loadBaseVO()
        } else if (!TextUtils.isEmpty(szId)) {
            // Builds the list query: page 1, page size 10, and a "condition" object that filters
            // by szId. Only the first returned row is ever used.
            var body = JSONObject()
             var condition = JSONObject()

            // A JSONException from put is printed and swallowed, and the body is sent anyway with
            // whatever keys were added before the failure.
            try {
                body.put("pageNumber", 1)
                body.put("pageSize", 10)
                condition.put("szId", szId)
                body.put("condition",condition)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The request runs asynchronously. Nothing after subscribe waits for it, so the views
            // stay unfilled until onSuccess calls loadBaseVO.
            XHttp.post(ServerInfo.SERVER_bdserzone_list)
                .upJson(body.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // A response whose string form is not JSON is dropped without a toast or a
                        // log entry.
                        if (JSONUtil.isJson(response.toString())) {
                            try {
                                val jsonObject: JSONObject =
                                    JsonUtil.toJSONObject(response)
                                // Expects a response shaped like {"page": {"records": [...]}}. If
                                // either key is missing, nothing is displayed and no message is
                                // shown.
                                if (jsonObject.has("page"))
                                {
                                    val pageObject: JSONObject = jsonObject.getJSONObject("page")
                                    if (pageObject.has("records")) {
                                        val records = pageObject.getJSONArray("records").toString()
                                        // A TypeToken subclass is needed because Gson cannot
                                        // recover the element type of a List from a plain class
                                        // literal.
                                        val rowList = Gson().fromJson<List<BaseSerzoneVo>>(records, object : TypeToken<List<BaseSerzoneVo>>() {}.type)

                                        // An empty records array leaves the screen unfilled
                                        // without telling the user.
                                        if (rowList.isNotEmpty()) {
                                            baseSerzoneVo = rowList[0]
                                            loadBaseVO()
                                        }
                                    }
                                }

                            }  catch (e: Exception) {
                                // Any exception here, whether from parsing or from loadBaseVO
                                // filling the views, produces the same toast and log line.
                                MyToastUtil.showShort(context, "加载失败：" +e.message)
                                e.printStackTrace()
                                Log.e("SerzoneDetail", "查询列表失败="+e.message)
                            }
                        }
                    }
                    override fun onError(e: ApiException) {
                        // The subscriber's own error handling runs first; after it, a short toast
                        // shows the exception message.
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败：" +e.message)
                    }
                })
        }
    }
    /**
     * Fills the banner and the base text views from baseSerzoneVo. It also starts loadData, whose
     * response fills the remaining facility views later.
     */
    private fun loadBaseVO(){
        baseSerzoneVo?.let {
            //服务区照片
            val szImgList = it.imgFileInfoList2StringList
            // With an empty image list (size 0), the placeholder image is shown. Otherwise it is
            // hidden and the banner shows the pictures.
            if (szImgList.size<1) {
                serzoneDetailBannerImv.visibility = View.VISIBLE
            } else {
                serzoneDetailBannerImv.visibility = View.GONE
            }
            // The adapter and the click handler share the same szImgList. A click opens the image
            // browser on that list at the tapped position.
            val bannerAdapter = SerzoneImgBannerRvAdapter(context, R.layout.item_tollgate_detail_banner, szImgList)
            //设置点击事件
            bannerAdapter.setOnItemClickListener { item, view, position ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(this,
                    null,
                    szImgList as ArrayList<String>,
                    position)
            }
            serzoneDetailBanner.setAdapter(bannerAdapter)
            // This local shadows the szId field. A record without an id becomes the empty string,
            // and that string is still posted by loadData.
            var szId = it.szId?:""
            // The detail request is started before the text below is filled in. Its callback
            // writes only the views that updateSerzonInfo owns.
            loadData(szId )//基础信息

            // Each missing value falls back to "--". The it?. calls inside let cannot meet a null
            // receiver.
            serzoneDetailLxbmTxt.text = "路线编码：" + (it?.szRoadId?:"--")
            serzoneDetailLxmcTxt.text = "路线名称：" + (it?.baseRoadSection?.rsName?:"--")
            serzoneDetailFwqmcTxt.text = "服务区名称：" + (it?.szName?:"--")
            // The " km" suffix is added after the fallback as well, so a missing stake number
            // reads "--" followed by " km".
            serzoneDetailZxzhTxt.text = "中心桩号：" + (it?.szStake?:"--") + " km"

            // Maps the direction value to a label by position, index 0 to 2.
            val szDirArr = arrayOf(
                "上行方向",
                "下行方向",
                "上下双向"
            )
            // szDir is converted with toInt, and a null value falls back to 0. For example, 1
            // selects the second label and null selects the first.
            val szDir = it?.szDir?.toInt() ?: 0
            serzoneDetailFwqwzfxTxt.text = "服务区位置方向：" + szDirArr[szDir]
            serzoneDetailQzdmfxTxt.text = "起止地名方向：" + (it?.szNodeName?:"--")
            serzoneDetailFwqbzfsTxt.text = "服务区布置方式：" + (it?.szLayoutDesc?:"--")
            serzoneDetailFwqlxTxt.text = "服务区类型：" + (it?.szTypeDesc?:"--")
            serzoneDetailYdgmTxt.text = "用地规模(亩)：" + (it?.szCover?:"--")
            serzoneDetailJzmjTxt.text = "建筑面积(平方米)：" + (it?.szArea?:"--")
            // szCpTime is shown with no "--" fallback. When it is null, the else branch runs,
            // because the length defaults to 0.
            val gxsj = it?.szCpTime

            // Only values longer than 10 characters are cut to their first 10. A 19-character
            // value keeps characters 0 through 9, while a value of 10 characters or fewer is shown
            // whole.
            if((gxsj?.length ?: 0) > 10){
                serzoneDetailJcsjTxt.text = "建成时间：" +gxsj?.substring(0, 10)
            }else{
                serzoneDetailJcsjTxt.text = "建成时间：" +gxsj
            }

            serzoneDetailFwqxzTxt.text = "服务区现状：" + (it?.szStatusDesc?:"--")
            serzoneDetailTbsjTxt.text = "填报时间：" + (it?.szCreateTime?:"--")
            // The filler and updater labels are always shown as "--". No field of the record is
            // read for them.
            serzoneDetailTbsTxt.text = "填报人：" + "--"
            serzoneDetailGxsjTxt.text = "更新时间：" + (it?.szUpdateTime?:"--")
            serzoneDetailGxsTxt.text = "更新人：" + "--"
            // The longitude and latitude are concatenated directly, without the "--" fallback the
            // other fields use.
            serzoneDetailJdTxt.text = "经度：" + it?.szLng
            serzoneDetailWdTxt.text = "纬度：" + it?.szLat
            // The remarks view always shows fixed text, whatever the record holds.
            serzoneDetailBzTxt.text = "暂无"

        }

    }

    /**
     * Fills the facility views from one BaseSerzonInfoVo. The four flag fields are mapped through
     * isArr. Each section stored as a JSON string works the same way: its labels are first set to
     * "--", then overwritten from the parsed object if the string is non-empty and valid JSON.
     */
    private fun updateSerzonInfo(baseSerzonInfoVo: BaseSerzonInfoVo){

        // This array translates the flag codes by position. A value of 0 (or null, via the ?: 0
        // below) gives "--", 1 gives the second entry and 2 gives the third.
        val isArr = arrayOf(
            "--",
            "有",
            "无"
        )

        // For example, a siInfoLabel of 2 selects isArr[2], and a null siInfoLabel selects
        // isArr[0], which is "--".
        serzoneDetailJtxxpTxt.text = "交通信息告示牌：" + isArr[baseSerzonInfoVo.siInfoLabel?:0]
        serzoneDetailCqjkssTxt.text = "场区监控设施：" + isArr[baseSerzonInfoVo.siMonitor?:0]
        serzoneDetailJtdxbspTxt.text = "交通导向标识牌：" + isArr[baseSerzonInfoVo.siNavLabel?:0]
        serzoneDetailCqzmssTxt.text = "场区照明设施：" + isArr[baseSerzonInfoVo.siLight?:0]

        // The placeholders are written first. A section that is missing or not JSON then still
        // shows its prefix with "--", instead of whatever text the layout held.
        serzoneDetailJyzmcTxt.text = "加油站名称：" + "--"
        serzoneDetailJyzlxdhTxt.text = "加油站联系电话：" + "--"
        serzoneDetailCyjyq10Txt.text = "-10#柴油加油枪(把)：" + "--"
        serzoneDetailCyjyq0Txt.text = "0#柴油加油枪(把)：" + "--"
        serzoneDetailQyjyq93Txt.text = "93#汽油加油枪(把)：" + "--"
        serzoneDetailQyjyq97Txt.text = "97#汽油加油枪(把)：" + "--"
        serzoneDetailQyjyq98Txt.text = "98#汽油加油枪(把)：" + "--"
            // Both checks must pass before Gson parses the section. The empty check also covers
            // null, so an absent section leaves the placeholders in place.
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siStaInfo) && JSONUtil.isJson(baseSerzonInfoVo.siStaInfo)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.StaInfo>(
                    baseSerzonInfoVo.siStaInfo,
                    BaseSerzonInfoVo.StaInfo::class.java
                )
                // Inside a parsed section, each getter that returns null still shows "--" rather
                // than the text "null".
                serzoneDetailJyzmcTxt.text = "加油站名称：" + (infoVo.getjYZMC()?:"--")
                serzoneDetailJyzlxdhTxt.text = "加油站联系电话：" + (infoVo.getjYZLXDH()?:"--")
                serzoneDetailCyjyq10Txt.text = "-10#柴油加油枪(把)：" + (infoVo.getjYQ1()?:"--")
                serzoneDetailCyjyq0Txt.text = "0#柴油加油枪(把)：" + (infoVo.getjYQ2()?:"--")
                serzoneDetailQyjyq93Txt.text = "93#汽油加油枪(把)：" + (infoVo.getjYQ3()?:"--")
                serzoneDetailQyjyq97Txt.text = "97#汽油加油枪(把)：" + (infoVo.getjYQ4()?:"--")
                serzoneDetailQyjyq98Txt.text = "98#汽油加油枪(把)：" + (infoVo.getjYQ5()?:"--")
            }

        // The parking section follows the same pattern: four placeholders, then values from
        // siParkInfo.
        serzoneDetailCccwTxt.text = "超长车位(个)：" + "--"
        serzoneDetailKcwTxt.text = "客车位(个)：" + "--"
        serzoneDetailHcwTxt.text = "货车位(个)：" + "--"
        serzoneDetailXcwTxt.text = "小车位(个)：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siParkInfo) && JSONUtil.isJson(baseSerzonInfoVo.siParkInfo)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.ParkInfo>(
                    baseSerzonInfoVo.siParkInfo,
                    BaseSerzonInfoVo.ParkInfo::class.java
                )
                serzoneDetailCccwTxt.text = "超长车位(个)：" + (infoVo.getcCZW()?:"--")
                serzoneDetailKcwTxt.text = "客车位(个)：" + (infoVo.getkCW()?:"--")
                serzoneDetailHcwTxt.text = "货车位(个)：" + (infoVo.gethCW()?:"--")
                serzoneDetailXcwTxt.text = "小车位(个)：" + (infoVo.getxCW()?:"--")
            }

        // The toilet section: five counts, all reset and then filled from siToilet when it parses.
        serzoneDetailNcxbwTxt.text = "男厕小便位(个)：" + "--"
        serzoneDetailNcdbdwTxt.text = "男厕大便蹲位(个)：" + "--"
        serzoneDetailNccjrdwTxt.text = "男厕残疾人蹲位(个)：" + "--"
        serzoneDetailNcdwTxt.text = "女厕蹲位(个)：" + "--"
        serzoneDetailNvccjrdwTxt.text = "女厕残疾人蹲位(个)：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siToilet) && JSONUtil.isJson(baseSerzonInfoVo.siToilet)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.ToiletInfo>(
                    baseSerzonInfoVo.siToilet,
                    BaseSerzonInfoVo.ToiletInfo::class.java
                )
                serzoneDetailNcxbwTxt.text = "男厕小便位(个)：" + (infoVo.getnCXBW()?:"--")
                serzoneDetailNcdbdwTxt.text = "男厕大便蹲位(个)：" + (infoVo.getnCDBDW()?:"--")
                serzoneDetailNccjrdwTxt.text = "男厕残疾人蹲位(个)：" + (infoVo.getnCCJRDW()?:"--")
                serzoneDetailNcdwTxt.text = "女厕蹲位(个)：" + (infoVo.getnCDW()?:"--")
                serzoneDetailNvccjrdwTxt.text = "女厕残疾人蹲位(个)：" + (infoVo.getnVCJRWD()?:"--")
            }

        // The lodging and dining section: four values, reset and then filled from siHotelRest.
        serzoneDetailTgzsfwTxt.text = "提供住宿服务：" + "--"
        serzoneDetailCwsTxt.text = "床位数(张)：" + "--"
        serzoneDetailCyfwlxTxt.text = "餐饮服务类型：" + "--"
        serzoneDetailYcjdqkTxt.text = "用餐接待情况：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siHotelRest) && JSONUtil.isJson(baseSerzonInfoVo.siHotelRest)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.HotelInfo>(
                    baseSerzonInfoVo.siHotelRest,
                    BaseSerzonInfoVo.HotelInfo::class.java
                )
                serzoneDetailTgzsfwTxt.text = "提供住宿服务：" + (infoVo.gettGZSFW()?:"--")
                serzoneDetailCwsTxt.text = "床位数(张)：" + (infoVo.getcW()?:"--")
                serzoneDetailCyfwlxTxt.text = "餐饮服务类型：" + (infoVo.getcYFWLX()?:"--")
                serzoneDetailYcjdqkTxt.text = "用餐接待情况：" + (infoVo.getyCJDQK()?:"--")
            }

        // The supermarket and ATM section: reset, then filled from siBankSm. The order of the two
        // writes does not matter because they target different views.
        serzoneDetailTgcsfwTxt.text = "提供超市服务：" + "--"
        serzoneDetailAtmqkfwTxt.text = "ATM取款机服务：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siBankSm) && JSONUtil.isJson(baseSerzonInfoVo.siBankSm)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.BankInfo>(
                    baseSerzonInfoVo.siBankSm,
                    BaseSerzonInfoVo.BankInfo::class.java
                )
                serzoneDetailAtmqkfwTxt.text = "ATM取款机服务：" + (infoVo.getaTMQKJFW()?:"--")
                serzoneDetailTgcsfwTxt.text = "提供超市服务：" + (infoVo.gettGCSFW()?:"--")
            }


        // The vehicle-repair section: four values, reset and then filled from siCarrepair.
        serzoneDetailTgqcxlfwTxt.text = "提供汽车修理服务：" + "--"
        serzoneDetailQcxlppTxt.text = "汽车修理品牌：" + "--"
        serzoneDetailQcxlfwTxt.text = "汽车修理范围：" + "--"
        serzoneDetailGsjsxcTxt.text = "供水、加水、洗车：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siCarrepair) && JSONUtil.isJson(baseSerzonInfoVo.siCarrepair)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.CarrepairInfo>(
                    baseSerzonInfoVo.siCarrepair,
                    BaseSerzonInfoVo.CarrepairInfo::class.java
                )
                serzoneDetailTgqcxlfwTxt.text = "提供汽车修理服务：" + (infoVo.gettGQCXLFW()?:"--")
                serzoneDetailQcxlppTxt.text = "汽车修理品牌：" + (infoVo.getqCXLPP()?:"--")
                serzoneDetailQcxlfwTxt.text = "汽车修理范围：" + (infoVo.getqCXLFW()?:"--")
                serzoneDetailGsjsxcTxt.text = "供水、加水、洗车：" + (infoVo.getgSJSXC()?:"--")
            }


        // The information-equipment section: five values, reset and then filled from siIm.
        serzoneDetailDzxspTxt.text = "电子显示屏：" + "--"
        serzoneDetailJksxjTxt.text = "监控摄像机：" + "--"
        serzoneDetailXxcxxtTxt.text = "信息查询系统：" + "--"
        serzoneDetailGydhTxt.text = "共用电话：" + "--"
        serzoneDetailHlwTxt.text = "互联网：" + "--"
        if (!TextUtils.isEmpty(baseSerzonInfoVo.siIm) && JSONUtil.isJson(baseSerzonInfoVo.siIm)) {
            val infoVo = Gson().fromJson<BaseSerzonInfoVo.SilmInfo>(
                baseSerzonInfoVo.siIm,
                BaseSerzonInfoVo.SilmInfo::class.java
            )
            serzoneDetailDzxspTxt.text = "电子显示屏：" + (infoVo.getdZXSP()?:"--")
            serzoneDetailJksxjTxt.text = "监控摄像机：" + (infoVo.getjKSXJ()?:"--")
            serzoneDetailXxcxxtTxt.text = "信息查询系统：" + (infoVo.getxXCXXT()?:"--")
            serzoneDetailGydhTxt.text = "共用电话：" + (infoVo.getgYDH()?:"--")
            serzoneDetailHlwTxt.text = "互联网：" + (infoVo.gethLW()?:"--")
        }

        // The medical and police section: two values, reset and then filled from siMedPoli.
        serzoneDetailYljhTxt.text = "医疗救护：" + "--"
        serzoneDetailJwsTxt.text = "警务室：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siMedPoli) && JSONUtil.isJson(baseSerzonInfoVo.siMedPoli)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.MedPoliceInfo>(
                    baseSerzonInfoVo.siMedPoli,
                    BaseSerzonInfoVo.MedPoliceInfo::class.java
                )
                serzoneDetailYljhTxt.text = "医疗救护：" + (infoVo.getyLJH()?:"--")
                serzoneDetailJwsTxt.text = "警务室：" + (infoVo.getjWS()?:"--")
            }



        // The acceleration and deceleration lane section: three values, reset and then filled from
        // siRoad.
        serzoneDetailJjscdszTxt.text = "加减速车道设置：" + "--"
        serzoneDetailJscdcdTxt.text = "减速车道长度(米)：" + "--"
        serzoneDetailJiascdcdTxt.text = "加速车道长度(米)：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siRoad) && JSONUtil.isJson(baseSerzonInfoVo.siRoad)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.RoadInfo>(
                    baseSerzonInfoVo.siRoad,
                    BaseSerzonInfoVo.RoadInfo::class.java
                )
                serzoneDetailJjscdszTxt.text = "加减速车道设置：" + (infoVo.getjSCDSZ()?:"--")
                serzoneDetailJscdcdTxt.text = "减速车道长度(米)：" + (infoVo.getjSCDCD()?:"--")
                serzoneDetailJiascdcdTxt.text = "加速车道长度(米)：" + (infoVo.getjIASCDCD()?:"--")
            }

        // The support-building section: five values, reset and then filled from siAdds.
        serzoneDetailGlyfTxt.text = "管理用房：" + "--"
        serzoneDetailYgssTxt.text = "员工宿舍：" + "--"
        serzoneDetailFzsbyfTxt.text = "辅助设备用房：" + "--"
        serzoneDetailWsclssTxt.text = "污水处理设施：" + "--"
        serzoneDetailLjclssTxt.text = "垃圾处理设施：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siAdds) && JSONUtil.isJson(baseSerzonInfoVo.siAdds)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.AddsInfo>(
                    baseSerzonInfoVo.siAdds,
                    BaseSerzonInfoVo.AddsInfo::class.java
                )
                serzoneDetailGlyfTxt.text = "管理用房：" + (infoVo.getgLYF()?:"--")
                serzoneDetailYgssTxt.text = "员工宿舍：" + (infoVo.getyGSS()?:"--")
                serzoneDetailFzsbyfTxt.text = "辅助设备用房：" + (infoVo.getfZSBYF()?:"--")
                serzoneDetailWsclssTxt.text = "污水处理设施：" + (infoVo.getwSCLSS()?:"--")
                serzoneDetailLjclssTxt.text = "垃圾处理设施：" + (infoVo.getlJCLSS()?:"--")
            }

        // The extra-zone section: six values, reset and then filled from siAddZone.
        serzoneDetailLyxxylTxt.text = "旅游休闲娱乐：" + "--"
        serzoneDetailRwlszrcwzsTxt.text = "人文历史自然产物展示：" + "--"
        serzoneDetailCcwlfwTxt.text = "仓储、物流服务：" + "--"
        serzoneDetailZynmxsqTxt.text = "专业农贸销售区：" + "--"
        serzoneDetailDftcxsqTxt.text = "地方特产销售区：" + "--"
        serzoneDetailQtTxt.text = "其他：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siAddZone) && JSONUtil.isJson(baseSerzonInfoVo.siAddZone)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.AddZoneInfo>(
                    baseSerzonInfoVo.siAddZone,
                    BaseSerzonInfoVo.AddZoneInfo::class.java
                )
                serzoneDetailLyxxylTxt.text = "旅游休闲娱乐：" + (infoVo.getlYXXYL()?:"--")
                serzoneDetailRwlszrcwzsTxt.text = "人文历史自然产物展示：" + (infoVo.getrWLSZRWCZS()?:"--")
                serzoneDetailCcwlfwTxt.text = "仓储、物流服务：" + (infoVo.getcCWLFW()?:"--")
                serzoneDetailZynmxsqTxt.text = "专业农贸销售区：" + (infoVo.getzYNMXSQ()?:"--")
                serzoneDetailDftcxsqTxt.text = "地方特产销售区：" + (infoVo.getdFTCXSQ()?:"--")
                serzoneDetailQtTxt.text = "其他：" + (infoVo.getqT()?:"--")
            }

        // These six placeholders serve two sections. siManage fills the three management-unit
        // views, and siBusiness, below, fills the three operating-unit views.
        serzoneDetailFwqgldwmcTxt.text = "服务区管理单位名称：" + "--"
        serzoneDetailFwqjydwmcTxt.text = "服务区经营单位名称：" + "--"
        serzoneDetailFwqjydwfzrTxt.text = "服务区经营单位负责人：" + "--"
        serzoneDetailFwqjyfzrlxdhTxt.text = "服务区经营负责人联系电话：" + "--"
        serzoneDetailFwqgldwfzrTxt.text = "服务区管理单位负责人：" + "--"
        serzoneDetailFwqglfzrlxdhTxt.text = "服务区管理负责人联系电话：" + "--"
            if (!TextUtils.isEmpty(baseSerzonInfoVo.siManage) && JSONUtil.isJson(baseSerzonInfoVo.siManage)) {
                val infoVo = Gson().fromJson<BaseSerzonInfoVo.ManageInfo>(
                    baseSerzonInfoVo.siManage,
                    BaseSerzonInfoVo.ManageInfo::class.java
                )
                serzoneDetailFwqgldwmcTxt.text = "服务区管理单位名称：" + (infoVo.getdWMC()?:"--")
                serzoneDetailFwqgldwfzrTxt.text = "服务区管理单位负责人：" + (infoVo.getdWFZR()?:"--")
                serzoneDetailFwqglfzrlxdhTxt.text = "服务区管理负责人联系电话：" + (infoVo.getzRRDH()?:"--")
            }

        // The business section has no reset of its own. It relies on the placeholders set for the
        // operating-unit views above.
        if (!TextUtils.isEmpty(baseSerzonInfoVo.siBusiness) && JSONUtil.isJson(baseSerzonInfoVo.siBusiness)) {
            val infoVo = Gson().fromJson<BaseSerzonInfoVo.BusinessInfo>(
                baseSerzonInfoVo.siBusiness,
                BaseSerzonInfoVo.BusinessInfo::class.java
            )
            serzoneDetailFwqjydwmcTxt.text = "服务区经营单位名称：" + (infoVo.getdWMC2()?:"--")
            serzoneDetailFwqjydwfzrTxt.text = "服务区经营单位负责人：" + (infoVo.getdWFZR2()?:"--")
            serzoneDetailFwqjyfzrlxdhTxt.text = "服务区经营负责人联系电话：" + (infoVo.getzRRDH2()?:"--")
        }



    }

    /**
     * Posts {"id": serzoneId} to the detail endpoint. On success, the "entity" object is parsed
     * and passed to updateSerzonInfo, which is this file's only caller of that method.
     */
    fun loadData(serzoneId: String) {
        var body = JSONObject()
        try {
            body.put("id", serzoneId)
        } catch (e: JSONException) {
            // As in initContent, a failed put is printed and swallowed, and the request goes out
            // regardless.
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_Bdserzoneinfo_info)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The response is parsed with Hutool's JSON object here, not org.json as in
                    // the list request. If it lacks an "entity" key, nothing is updated.
                    if (JSONUtil.isJson(response.toString())) {
                        val json: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)

                        if (json.containsKey("entity")) {
                            val entityJsonObject = json.getJSONObject("entity")
                            // The entity is turned back into a string so that Gson can map it onto
                            // BaseSerzonInfoVo.
                            val infoVO: BaseSerzonInfoVo = Gson().fromJson<BaseSerzonInfoVo>(
                                entityJsonObject.toString(),
                                BaseSerzonInfoVo::class.java
                            )
                            updateSerzonInfo(infoVO)
                        }
                    }
                }
                // Only the subscriber's default handling runs here, with no extra toast, unlike
                // the list request. The facility views then keep the text from the layout.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

}
