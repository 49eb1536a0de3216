/*
 * Shows one culvert's base data and its recent check records. initContent takes a culvert object
 * or a plain id from the arguments and starts an automatic refresh. Each refresh posts the id to
 * the info endpoint, parses the "entity" object into baseCulvertVo and fills the labelled text
 * views from it. Filling the views also builds a new check-list adapter and requests the first
 * page of check records for that culvert, then shows or hides the empty-list label. The companion
 * function opens the screen with the culvert serialized into the arguments.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.CulvertOftenCheckRvAdapter
import com.elbetra.feature.basedata.entity.check.CulvertOftenCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.patrolchat.R
import org.json.JSONException
import org.json.JSONObject

@Deprecated(message = "not used")
class BaseDataCulvertDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.bd_tunnel_detail_title_bar)
    lateinit var bdCulvertDetailTitleBar: CommonTitleBarView

    @BindView(R.id.bd_culvert_detail_refreshLayout)
    lateinit var bdCulvertDetailRefreshLayout: SmartRefreshLayout

    @BindView(R.id.bd_culvert_detail_lxmc_txt)
    lateinit var bdCulvertDetailLxmcTxt: TextView

    @BindView(R.id.bd_culvert_detail_lxbh_txt)
    lateinit var bdCulvertDetailLxbhTxt: TextView

    @BindView(R.id.bd_culvert_detail_hdlx_txt)
    lateinit var bdCulvertDetailHdlxTxt: TextView

    @BindView(R.id.bd_culvert_detail_hdbm_txt)
    lateinit var bdCulvertDetailHdbmTxt: TextView

    @BindView(R.id.bd_culvert_detail_zxzh_txt)
    lateinit var bdCulvertDetailZxzhTxt: TextView

    @BindView(R.id.bd_culvert_detail_cd_txt)
    lateinit var bdCulvertDetailCdTxt: TextView

    @BindView(R.id.bd_culvert_detail_gydw_txt)
    lateinit var bdCulvertDetailGydwTxt: TextView

    @BindView(R.id.bd_culvert_detail_jiansdw_txt)
    lateinit var bdCulvertDetailJiansdwTxt: TextView

    @BindView(R.id.bd_culvert_detail_jgdw_txt)
    lateinit var bdCulvertDetailJgdwTxt: TextView

    @BindView(R.id.bd_culvert_detail_jg_txt)
    lateinit var bdCulvertDetailJgTxt: TextView

    @BindView(R.id.bd_culvert_detail_kj_txt)
    lateinit var bdCulvertDetailKjTxt: TextView

    @BindView(R.id.bd_culvert_detail_ks_txt)
    lateinit var bdCulvertDetailKsTxt: TextView

    @BindView(R.id.bd_culvert_detail_yt_txt)
    lateinit var bdCulvertDetailYtTxt: TextView

    @BindView(R.id.bd_culvert_detail_jcjc_rv_list)
    lateinit var bdCulvertDetailJcjcRvList: RecyclerView

    @BindView(R.id.bd_culvert_detail_sgdw_txt)
    lateinit var bdCulvertDetailSgdwTxt: TextView

    @BindView(R.id.bd_culvert_detail_jcjc_no_data_txt)
    lateinit var bdCulvertDetailJcjcNoDataTxt: TextView

    /**
     * This is set once in initContent, from vo.cvId or the "CulvertId" argument. The refresh
     * listener reads it, so a null cvId makes every refresh do nothing.
     */
    var culvertId: String? = null
    /**
     * This stays null until an info response with an "entity" key arrives, and each successful
     * refresh replaces it.
     */
    var baseCulvertVo: BaseCulvertVo? = null

    @BindView(R.id.bd_culvert_detail_gldwdh_img)
    lateinit var bdCulvertDetailGldwdhImg: ImageView

    @BindView(R.id.bd_culvert_detail_jgdwdh_img)
    lateinit var bdCulvertDetailJgdwdhImg: ImageView

    @BindView(R.id.bd_culvert_detail_yhdwdh_img)
    lateinit var bdCulvertDetailYhdwdhImg: ImageView

    @BindView(R.id.bd_culvert_detail_jtyszhxzzfdwdh_img)
    lateinit var bdCulvertDetailJtyszhxzzfdwdhImg: ImageView
    /**
     * updateCulvertInfo recreates this after every successful info load, so rows from an earlier
     * load are not kept.
     */
    var jcjcRvAdapter: CulvertOftenCheckRvAdapter? = null
    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means no container layout params are applied to the root
        // view.
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.fragment_base_data_culvert_detail, null)
        return root
    }

    override fun initContent() {
        bdCulvertDetailTitleBar.setBackClickListener { view ->
            onBackPressed()
        }
        // The key matches the one the companion function uses with putSerializable.
        val vo = this.arguments?.getSerializable("baseCulvertVo") as BaseCulvertVo?
        // Without a passed culvert object, fall back to a plain culvert id argument
        culvertId = if (vo != null) {
            vo.cvId
        } else {
            // Returning here skips the refresh header, listener and auto refresh, so the screen
            // loads nothing.
            this.arguments?.getString("CulvertId") ?: return
        }
        bdCulvertDetailRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        bdCulvertDetailRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout? ->
            culvertId?.let {
                getCulvertInfo(it)
            }
        })
        // The listener is registered before this call so that the auto refresh, fired after a 50
        // ms delay, runs the first load through it.
        bdCulvertDetailRefreshLayout.autoRefresh(50)
    }

    /**
     * The request body is {"id": cvId}. finishRefresh runs on both success and error so the
     * refresh header always stops. A non-JSON response, or one without "entity", leaves the views
     * showing their previous text.
     */
    private fun getCulvertInfo(cvId: String) {
        val connectJson = JSONObject()
        try {
            connectJson.put("id", cvId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdCulvert_info).upJson(connectJson.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    bdCulvertDetailRefreshLayout.finishRefresh()
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject =
                            JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("entity")) {
                            val jsonObjectNew = jsonObject.getJSONObject("entity")
                            val gson = Gson()
                            // Gson maps the nested "entity" object field by field onto
                            // BaseCulvertVo.
                            baseCulvertVo = gson.fromJson<BaseCulvertVo>(
                                jsonObjectNew.toString(),
                                BaseCulvertVo::class.java
                            )
                            // This runs only after baseCulvertVo is assigned, because every label
                            // and the check-list request read from it.
                            updateCulvertInfo()
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    bdCulvertDetailRefreshLayout.finishRefresh()
                }
            })
    }

    private fun updateCulvertInfo() {
        // Only the route name has a "--" fallback. Most other lines concatenate the value
        // directly, and Kotlin string concatenation renders a null as the text "null".
        if (baseCulvertVo?.baseRoadSection != null && baseCulvertVo?.baseRoadSection?.rsName != null) {
            bdCulvertDetailLxmcTxt.text =
                "路线名称：" + baseCulvertVo!!.baseRoadSection.rsName
        } else {
            bdCulvertDetailLxmcTxt.text =
                "路线名称：--"
        }
        val rCode = baseCulvertVo?.baseRoadSection?.getrCode()
        bdCulvertDetailLxbhTxt.text = "路线编号：$rCode"
        bdCulvertDetailHdlxTxt.text = "涵洞类型：" + baseCulvertVo?.cvTypeDesc
        bdCulvertDetailHdbmTxt.text = "涵洞编码：" + baseCulvertVo?.cvCode
        bdCulvertDetailZxzhTxt.text = "中心桩号：" + baseCulvertVo?.cvStake
        bdCulvertDetailCdTxt.text = "洞深长度：" + baseCulvertVo?.cvLength + " 米"
        // These three organization lines fall back to an empty string when the build record or the
        // field is null.
        bdCulvertDetailGydwTxt.text =
            "管养单位：" + if (baseCulvertVo?.baseCulvertBuild?.cbMatOrg != null) baseCulvertVo?.baseCulvertBuild?.cbMatOrg else ""
        bdCulvertDetailJiansdwTxt.text =
            "建设单位：" + if (baseCulvertVo?.baseCulvertBuild?.cbBudOrg != null) baseCulvertVo?.baseCulvertBuild?.cbBudOrg else ""
        bdCulvertDetailJgdwTxt.text =
            "监理单位：" + if (baseCulvertVo?.baseCulvertBuild?.cbSurOrg != null) baseCulvertVo?.baseCulvertBuild?.cbSurOrg else ""
        bdCulvertDetailJgTxt.text = "净高：" + baseCulvertVo?.cvCheight + " 米"
        bdCulvertDetailKjTxt.text = "跨径：" + baseCulvertVo?.cvSpan + " 米"
        bdCulvertDetailKsTxt.text = "孔数：" + baseCulvertVo?.cvHole + ""
        bdCulvertDetailYtTxt.text = "用途：" + baseCulvertVo?.cvEffect

        // The layout manager and an adapter with null data are attached before the check-list
        // request, so its callback always has an adapter to append to.
        bdCulvertDetailJcjcRvList.layoutManager =
            LinearLayoutManager(context)
        jcjcRvAdapter = CulvertOftenCheckRvAdapter(context, null)
        bdCulvertDetailJcjcRvList.adapter = jcjcRvAdapter
        // The check list is keyed by the cvId from the response, not by the argument id, and it is
        // skipped when that is null.
        baseCulvertVo?.cvId?.let { getOftenCheckList(it) }
        // This collects the saveAddress of each image entry in order and skips the loop when
        // imgFileInfoList is null.
        val data = ArrayList<String>()
        if (baseCulvertVo != null && baseCulvertVo?.imgFileInfoList != null) {
            for (unityFileVo in baseCulvertVo?.imgFileInfoList!!) {
                data.add(unityFileVo.saveAddress)
            }
        }
    }

    /**
     * For id "C1" the body is {"condition":{"comSdId":"C1"},"pageNum":1,"pageSize":3}, so only the
     * first page of up to three records is asked for. The records array under "page" is appended
     * to the current adapter.
     */
    fun getOftenCheckList(culvertId: String) {
        val connectJSONObject = JSONObject()
        try {
            val conditionJSON = JSONObject()
            conditionJSON.put("comSdId", culvertId)
            connectJSONObject.put("condition", conditionJSON)
            connectJSONObject.put("pageNum", 1)
            connectJSONObject.put("pageSize", 3)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_btc_culvertoftencheckList)
            .upJson(connectJSONObject.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject =
                            JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val page = jsonObject.getJSONObject("page")
                            val gson = Gson()
                            val list: List<CulvertOftenCheckMasterVo> = gson.fromJson(
                                page.getJSONArray("records").toString(),
                                object : TypeToken<List<CulvertOftenCheckMasterVo?>?>() {}.type
                            )
                            jcjcRvAdapter?.addData(list)
                            // Example: an empty "records" array leaves itemCount at 0, so the
                            // no-data label becomes VISIBLE. One or more rows hide it.
                            bdCulvertDetailJcjcNoDataTxt.visibility =
                                if ((jcjcRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                    }
                }

                // Only the base subscriber's handling runs here, so the no-data label keeps
                // whatever visibility it already had.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    companion object {
        /**
         * A null bundle is replaced with a new one, while a caller's bundle keeps its other
         * entries. The culvert goes in under "baseCulvertVo", which initContent reads back before
         * falling back to "CulvertId". The new fragment is then started from the given fragment.
         */
        @JvmStatic
        fun showBaseDataCulvertDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseCulvertVo: BaseCulvertVo
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseCulvertVo", baseCulvertVo)
            val baseDataCulvertDetailFragment = BaseDataCulvertDetailFragment()
            baseDataCulvertDetailFragment.arguments = bundle
            baseXpageFragment.startFragment(baseDataCulvertDetailFragment)
        }
    }
}
