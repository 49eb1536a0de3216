/*
 * Shows a detail screen for one BaseSerzoneMaster record, which is either passed in the fragment
 * arguments or fetched from the server by szmId. initContent reads the arguments. If an object was
 * passed, it renders it at once. Otherwise, when szmId is non-empty, it posts a paged list query,
 * takes the first record from page.records and then renders it. loadBaseVO is the only rendering
 * path: it fills the image banner and the labelled text rows, putting "--" in place of missing
 * values. Each of the two companion launchers stores one of the two argument keys, and that key
 * decides which branch initContent takes.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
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
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONException
import org.json.JSONObject

class BaseDataSerzoneMasterDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.serzonemaster_detail_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView
    @BindView(R.id.serzonemaster_detail_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout
    @BindView(R.id.serzonemaster_detail_banner)
    lateinit var serzoneDetailBanner : BannerLayout
    @BindView(R.id.serzonemaster_detail_banner_empty_imv)
    lateinit var serzoneDetailBannerImv : ImageView
    @BindView(R.id.serzonemaster_detail_fwqmc_txt)
    lateinit var serzoneDetailFwqmcTxt : TextView
    @BindView(R.id.serzonemaster_detail_stake_txt)
    lateinit var serzoneDetailStakeTxt : TextView
    @BindView(R.id.serzonemaster_detail_gydlmc_txt)
    lateinit var serzoneDetailGydlmceTxt: TextView
    @BindView(R.id.serzonemaster_detail_lxmc_txt)
    lateinit var serzoneDetailLxmcTxt : TextView
    @BindView(R.id.serzonemaster_detail_ldxmmc_txt)
    lateinit var serzoneDetailLdxmmcTxt: TextView
    @BindView(R.id.serzonemaster_detail_wzfx_txt)
    lateinit var serzoneDetailFwqwzfxTxt: TextView
    @BindView(R.id.serzonemaster_detail_lx_txt)
    lateinit var serzoneDetailLxTxt : TextView
    @BindView(R.id.serzonemaster_detail_bzfs_txt)
    lateinit var serzoneDetailBzfsTxt : TextView
    @BindView(R.id.serzonemaster_detail_ydgm_txt)
    lateinit var serzoneDetailYdgmTxt : TextView
    @BindView(R.id.serzonemaster_detail_jzmj_txt)
    lateinit var serzoneDetailJzmjTxt : TextView
    @BindView(R.id.serzonemaster_detail_yygs_txt)
    lateinit var serzoneDetailYygsTxt : TextView
    @BindView(R.id.serzonemaster_detail_glgs_txt)
    lateinit var serzoneDetailGlgsTxt : TextView
    @BindView(R.id.serzonemaster_detail_tzr_txt)
    lateinit var serzoneDetailTzrTxt : TextView
    @BindView(R.id.serzonemaster_detail_zdgs_txt)
    lateinit var serzoneDetailZdgsTxt : TextView
    @BindView(R.id.serzonemaster_detail_star_txt)
    lateinit var serzoneDetailStarTxt : TextView
    @BindView(R.id.serzonemaster_detail_bz_txt)
    lateinit var serzoneDetailBzTxt : TextView

    /**
     * Record being displayed: set from the arguments or from the first fetched record, and read by
     * loadBaseVO.
     */
    var baseSerzoneMaster : BaseSerzoneMaster? = null
    /**
     * Id used to query the server, but only when no record object arrived in the arguments.
     */
    var szmId: String? = null

    override fun onCreateViewPlus(): View {
        return View.inflate(context, R.layout.fragment_base_data_serzonemaster_detail,null)
    }

    override fun initContent() {
        baseDataSerzoneTitleBar.setTitle("服务区详情")
        baseDataSerzoneTitleBar.setBackClickListener{
            onBackPressed()
        }
        // The refresh gesture is turned off, so data is loaded only by the code below.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        // Both keys are read with safe casts, so a missing or differently typed value becomes null
        // instead of throwing.
        getArguments()?.run {
            baseSerzoneMaster = getSerializable("baseSerzoneMaster") as? BaseSerzoneMaster
            szmId = getSerializable("szmId") as? String
        }
        // A passed object wins over the id. If neither is present, nothing is loaded and the views
        // keep their layout defaults.
        if (baseSerzoneMaster != null) {
            loadBaseVO()
        } else if (!TextUtils.isEmpty(szmId)) {
            // Builds a body such as {"pageNumber":1,"pageSize":10,"condition":{"szmId":"..."}}.
            // Only the first matching record is used.
            val param = JSONObject()
            val condition = JSONObject()
            try {
                param.put("pageNumber", 1)
                param.put("pageSize", 10)
                condition.put("szmId", szmId)
                param.put("condition", condition)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The response is typed as Any so its raw structure can be checked by hand below,
            // rather than mapped straight to an entity.
            XHttp.post(ServerInfo.SERVER_bdserzoneMaster_list)
                .upJson(param.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(responseBase: Any) {
                        // A response that is not JSON is dropped without any message to the user.
                        if (JSONUtil.isJson(responseBase.toString())) {
                            try {
                                val jSONObject = JsonUtil.toJSONObject(responseBase)
                                // The expected shape is {"page":{"records":[...]}}. A missing key
                                // or an empty list leaves the screen unrendered and shows no
                                // error.
                                if (jSONObject.has("page")) {
                                    val page = jSONObject.getJSONObject("page")
                                    if (page.has("records")) {
                                        val content = page.getJSONArray("records").toString()
                                        // The TypeToken subclass keeps the element type, so Gson
                                        // builds BaseSerzoneMaster objects rather than generic
                                        // maps.
                                        val list = Gson().fromJson<List<BaseSerzoneMaster>>(content, BaseSerzoneMasterListType().type)
                                        if (list.isNotEmpty()) {
                                            baseSerzoneMaster = list[0]
                                            loadBaseVO()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                MyToastUtil.showShort(context, "加载失败："+e.message)
                                e.printStackTrace()
                                Log.e("tjl", "查询列表失败="+e.message)
                            }
                        }
                    }
                    override fun onError(e: ApiException) {
                        // The superclass handling runs first, then the load-failure toast.
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败："+e.message)
                    }
        })
        }
    }

    private fun loadBaseVO() {
        baseSerzoneMaster?.run {
            // The banner and the click handler share this one URL list, so the tapped position
            // maps straight to an index in it.
            val imgUrlList = imgFileInfoList2StringList
            // With no images, the placeholder is shown over the banner, and the banner still gets
            // an adapter with the empty list.
            if (imgUrlList.size < 1) {
                serzoneDetailBannerImv.visibility = View.VISIBLE
            } else {
                serzoneDetailBannerImv.visibility = View.GONE
            }
            val adapter = SerzoneImgBannerRvAdapter(context, R.layout.item_tollgate_detail_banner, imgUrlList)
            // Tapping an item opens the image browser on the whole list, starting at the tapped
            // position.
            adapter.setOnItemClickListener { parent, view, pos ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@BaseDataSerzoneMasterDetailFragment, null,
                    imgUrlList as ArrayList<String>, pos) }
            serzoneDetailBanner.setAdapter(adapter)
            // Each row follows the same pattern: a fixed label plus the field value, or "--" when
            // the value is null.
            val szmName : String = this.szmName ?: "--"
            serzoneDetailFwqmcTxt.text = "服务区名称：" + szmName
            val szmStakeDesc = this.szmStakeDesc ?: "--"
            serzoneDetailStakeTxt.text = "主线桩号：" + szmStakeDesc
            val szmRsName = this.szmRsName ?: "--"
            serzoneDetailGydlmceTxt.text = "管养段落名称：" + szmRsName
            val rmLineName = this.szmRoadName ?: "--"
            serzoneDetailLxmcTxt.text = "路线名称：" + rmLineName
            val rmSectionName = this.szmRspName ?: "--"
            serzoneDetailLdxmmcTxt.text = "路段项目名称：" + rmSectionName
            // Maps szmDir values 0, 1 and 2 to these three labels in order; for example, 2 selects
            // the third entry.
            val szmDirStr = arrayOf("上行方向", "下行方向", "上下双向")
            // szmDir indexes the direction labels; a missing value falls back to the first one
            val szmDir = szmDirStr[this.szmDir ?: 0]
            serzoneDetailFwqwzfxTxt.text = "服务区位置方向：" + szmDir
            val alertDateTime = this.szmTypeDesc ?: "--"
            serzoneDetailLxTxt.text = "服务区类型：" + alertDateTime
            val szmCoverDesc = this.szmLayoutDesc ?: "--"
            serzoneDetailBzfsTxt.text = "服务区布置方式：" + szmCoverDesc
            val szmCover = this.szmCover ?: "--"
            serzoneDetailYdgmTxt.text = "用地规模：" + szmCover
            val szmArea = this.szmArea ?: "--"
            serzoneDetailJzmjTxt.text = "建筑面积：" + szmArea
            val szmOperationCompany = this.szmOperationCompany ?: "--"
            serzoneDetailYygsTxt.text = "营运公司名称：" + szmOperationCompany
            val szmManageCompany = this.szmManageCompany ?: "--"
            serzoneDetailGlgsTxt.text = "管理公司名称：" + szmManageCompany
            val szmInvestorName = this.szmInvestorName ?: "--"
            serzoneDetailTzrTxt.text = "投资人名称：" + szmInvestorName
            val szmSerzoneNum = this.szmSerzoneNum ?: "--"
            serzoneDetailZdgsTxt.text = "服务区站点个数：" + szmSerzoneNum
            val szmStarLevel = this.szmStarLevel ?: "--"
            serzoneDetailStarTxt.text = "星级：" + szmStarLevel
            val szmRemake = this.szmRemake ?: "--"
            serzoneDetailBzTxt.text = "备注：" + szmRemake
        }
    }

    companion object {
        /**
         * Launcher for callers that already hold the record. It avoids a network request, because
         * initContent finds the object and renders it directly.
         */
        @JvmStatic
        fun showSerzoneMasterDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseSerzoneMaster: BaseSerzoneMaster?) {
            // A caller-supplied bundle is reused, so any extra keys it carries reach the fragment
            // along with the record.
            val res = bundle ?: Bundle()
            res.putSerializable("baseSerzoneMaster", baseSerzoneMaster)
            val fragment = BaseDataSerzoneMasterDetailFragment()
            fragment.arguments = res
            baseXpageFragment.startFragment(fragment)
        }

        /**
         * Launcher for callers that only know the id. The fragment then fetches the record itself.
         */
        @JvmStatic
        fun showSerzoneDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, szmId: String?) {
            val res = bundle ?: Bundle()
            // Only szmId is stored, so baseSerzoneMaster stays null and initContent takes the
            // fetch branch.
            res.putSerializable("szmId", szmId)
            val fragment = BaseDataSerzoneMasterDetailFragment()
            fragment.arguments = res
            baseXpageFragment.startFragment(fragment)
        }
    }
}
