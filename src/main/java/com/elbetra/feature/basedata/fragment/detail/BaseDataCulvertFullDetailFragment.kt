/*
 * Shows a read-only detail page for one culvert: it resolves the culvert's id from the fragment
 * arguments, posts two independent requests, and fills a photo banner and many labelled text rows
 * from the replies. The detail request's `entity` object replaces `baseCulvertVo` and then drives
 * `loadData`, which writes every text row. The file-list request keeps only records whose preview
 * suffix is an image type and feeds their URLs to the banner adapter, switching between the banner
 * and the empty image. Callers enter through either companion `show...` method, which puts a whole
 * object or a bare id into the arguments before `initContent` reads them.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.os.Bundle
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
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment whose views are bound by ButterKnife from `fragment_base_data_culvert_full_detail`, so
 * the `lateinit` view fields are only usable from `initContent` onward.
 */
class BaseDataCulvertFullDetailFragment : BaseQMUIFragment() {

    companion object {

        /**
         * Opens the page with a culvert object already in hand; the object is stored under the
         * `baseCulvertVo` key, and its `cvId` is what the two requests later send.
         */
        @JvmStatic
        fun showBaseDataCulvertFullDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseCulvertVo: BaseCulvertVo
        ) {
            // A caller's bundle is reused so its other extras travel along; a null bundle is
            // replaced with an empty one so the put below cannot fail.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseCulvertVo", baseCulvertVo)
            val fragment = BaseDataCulvertFullDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
        /**
         * Opens the page from an id alone; `initContent` finds no `baseCulvertVo` argument and
         * falls back to this `cvId` for both requests.
         */
        @JvmStatic
        fun showBaseDataCulvertFullDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            cvId: String
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // Stored under the `cvId` key, which is the key `initContent` reads back with a
            // `String?` cast.
            bundle.putSerializable("cvId", cvId)
            val fragment = BaseDataCulvertFullDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }

    }


    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView


    @BindView(R.id.culvert_full_detail_banner)
    lateinit var culvertFullDetailBanner: BannerLayout

    /**
     * Placeholder image shown in place of the banner when the file list yields no image URLs.
     */
    @BindView(R.id.culvert_full_detail_banner_empty_imv)
    lateinit var culvertFullDetailBannerNoDataImv: ImageView


    /**
     * Each bound text view below receives one labelled line in `loadData`; none is written before
     * the detail reply arrives, so they show layout defaults until then.
     */
    @BindView(R.id.culvert_full_detail_hdlx_txt)
    lateinit var culvertFullDetailHdlxTxt: TextView

    @BindView(R.id.culvert_full_detail_jdkxs_txt)
    lateinit var culvertFullDetailJdkxsTxt: TextView

    @BindView(R.id.culvert_full_detail_cdkkxs_txt)
    lateinit var culvertFullDetailCdkxsTxt: TextView

    @BindView(R.id.culvert_full_detail_jszk_txt)
    lateinit var culvertFullDetailJszk: TextView

    @BindView(R.id.culvert_full_detail_hdyt_txt)
    lateinit var culvertFullDetailHdyt: TextView

    @BindView(R.id.culvert_full_detail_hdbm_txt)
    lateinit var culvertFullDetailHdbmTxt: TextView

    @BindView(R.id.culvert_full_detail_zxzh_txt)
    lateinit var culvertFullDetailZxzhTxt: TextView

    @BindView(R.id.culvert_full_detail_lxmc_txt)
    lateinit var culvertFullDetailLxmcTxt: TextView

    @BindView(R.id.culvert_full_detail_xzqydm_txt)
    lateinit var culvertFullDetailXzqydm: TextView

    @BindView(R.id.culvert_full_detail_xzqh_txt)
    lateinit var culvertFullDetailXzqh: TextView

    @BindView(R.id.culvert_full_detail_lxbh_txt)
    lateinit var culvertFullDetailLxbh: TextView

    @BindView(R.id.culvert_full_detail_lxdj_txt)
    lateinit var culvertFullDetailLxdj: TextView

    @BindView(R.id.culvert_full_detail_sjhz_txt)
    lateinit var culvertFullDetailSjhz: TextView

    @BindView(R.id.culvert_full_detail_gydw_txt)
    lateinit var culvertFullDetailGydwTxt: TextView

    @BindView(R.id.culvert_full_detail_jcsj_txt)
    lateinit var culvertFullDetailJcsj: TextView

    @BindView(R.id.culvert_full_detail_jcxs_txt)
    lateinit var culvertFullDetailJcxs: TextView

    @BindView(R.id.culvert_full_detail_ttgd_txt)
    lateinit var culvertFullDetailTtgd: TextView

    @BindView(R.id.culvert_full_detail_lmkd_txt)
    lateinit var culvertFullDetailLmkd: TextView

    @BindView(R.id.culvert_full_detail_ljkd_txt)
    lateinit var culvertFullDetailLjkd: TextView

    @BindView(R.id.culvert_full_detail_lmlx_txt)
    lateinit var culvertFullDetailLmlx: TextView

    @BindView(R.id.culvert_full_detail_sjtz_txt)
    lateinit var culvertFullDetailSjtz: TextView

    @BindView(R.id.culvert_full_detail_sjwj_txt)
    lateinit var culvertFullDetailSjwj: TextView

    @BindView(R.id.culvert_full_detail_sgwj_txt)
    lateinit var culvertFullDetailSgwj: TextView

    @BindView(R.id.culvert_full_detail_jgtz_txt)
    lateinit var culvertFullDetailJgtz: TextView

    @BindView(R.id.culvert_full_detail_yswj_txt)
    lateinit var culvertFullDetailYswj: TextView

    @BindView(R.id.culvert_full_detail_jcjczl_txt)
    lateinit var culvertFullDetailJcjczl: TextView

    @BindView(R.id.culvert_full_detail_dqjczl_txt)
    lateinit var culvertFullDetailDqjczl: TextView

    @BindView(R.id.culvert_full_detail_lswxjgzl_txt)
    lateinit var culvertFullDetailLswxjgzl: TextView

    @BindView(R.id.culvert_full_detail_qtda_txt)
    lateinit var culvertFullDetailQtda: TextView

    @BindView(R.id.culvert_full_detail_daxs_txt)
    lateinit var culvertFullDetailDaxs: TextView

    @BindView(R.id.culvert_full_detail_jdsj_txt)
    lateinit var culvertFullDetailJdsj: TextView

    @BindView(R.id.culvert_full_detail_yhgcs_txt)
    lateinit var culvertFullDetailYhgcs: TextView

    @BindView(R.id.culvert_full_detail_tkr_txt)
    lateinit var culvertFullDetailTkr: TextView

    @BindView(R.id.culvert_full_detail_tkrq_txt)
    lateinit var culvertFullDetailTkrq: TextView

    @BindView(R.id.culvert_full_detail_lxfx_txt)
    lateinit var culvertFullDetailLxfxTxt: TextView

    @BindView(R.id.culvert_full_detail_jd_txt)
    lateinit var culvertFullDetailJdTxt: TextView

    @BindView(R.id.culvert_full_detail_wd_txt)
    lateinit var culvertFullDetailWdTxt: TextView

    @BindView(R.id.culvert_full_detail_kj_txt)
    lateinit var culvertFullDetailKjTxt: TextView

    @BindView(R.id.culvert_full_detail_ks_txt)
    lateinit var culvertFullDetailKsTxt: TextView

    @BindView(R.id.culvert_full_detail_jg_txt)
    lateinit var culvertFullDetailJgTxt: TextView

    @BindView(R.id.culvert_full_detail_dscd_txt)
    lateinit var culvertFullDetailDscdTxt: TextView

    @BindView(R.id.culvert_full_detail_yzxjj_txt)
    lateinit var culvertFullDetailYzxjjTxt: TextView

    @BindView(R.id.culvert_full_detail_sgzh_txt)
    lateinit var culvertFullDetailSgzhTxt: TextView

    @BindView(R.id.culvert_full_detail_ddcl_txt)
    lateinit var culvertFullDetailDdclTxt: TextView

    @BindView(R.id.culvert_full_detail_dscl_txt)
    lateinit var culvertFullDetailDsclTxt: TextView

    @BindView(R.id.culvert_full_detail_jsdw_txt)
    lateinit var culvertFullDetailJsdwTxt: TextView

    @BindView(R.id.culvert_full_detail_ddicl_txt)
    lateinit var culvertFullDetailLddiclTxt: TextView

    @BindView(R.id.culvert_full_detail_jdkcl_txt)
    lateinit var culvertFullDetailJdkclTxt: TextView

    @BindView(R.id.culvert_full_detail_ddpd_txt)
    lateinit var culvertFullDetailDdpdTxt: TextView

    @BindView(R.id.culvert_full_detail_pdxs_txt)
    lateinit var culvertFullDetailPdxsTxt: TextView

    @BindView(R.id.culvert_full_detail_cdkcl_txt)
    lateinit var culvertFullDetailCdkclTxt: TextView

    @BindView(R.id.culvert_full_detail_jgrq_txt)
    lateinit var culvertFullDetailJgrqTxt: TextView

    @BindView(R.id.culvert_full_detail_xjrq_txt)
    lateinit var culvertFullDetailXjrqTxt: TextView

    @BindView(R.id.culvert_full_detail_sjdw_txt)
    lateinit var culvertFullDetailSjdwTxt: TextView

    @BindView(R.id.culvert_full_detail_sgdw_txt)
    lateinit var culvertFullDetailSgdwTxt: TextView

    @BindView(R.id.culvert_full_detail_jldw_txt)
    lateinit var culvertFullDetailJldwTxt: TextView


    /**
     * Refresh container bound only so pull-to-refresh can be switched off in `initContent`.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * Inflates with a null parent, so the layout's root layout parameters are not applied from a
     * container here.
     */
    override fun onCreateViewPlus(): View? {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.fragment_base_data_culvert_full_detail,
            null
        )
        return view
    }

    /**
     * Starts as the object passed in the arguments, if any, and is overwritten by the server's
     * `entity` when the detail reply parses; `loadData` reads only this field.
     */
    var baseCulvertVo: BaseCulvertVo? = null
    /**
     * Id used only when `baseCulvertVo` or its `cvId` is null.
     */
    var cvId: String? = null

    /**
     * Sets up the page, then fires the detail and file-list requests one after the other without
     * waiting; their replies can arrive in either order because each updates separate views.
     */
    override fun initContent() {
        // The page has nothing to refresh by pulling, so the gesture is disabled while the layout
        // is kept for its scrolling.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("涵洞概况")
        baseDataSerzoneTitleBar.setBackClickListener { onBackPressed() }
        // Both casts are nullable, so a missing key or missing arguments leaves the field null
        // instead of throwing.
        baseCulvertVo = arguments?.getSerializable("baseCulvertVo") as BaseCulvertVo?
        cvId = arguments?.getSerializable("cvId") as String?

            val urlBeanList: MutableList<String> = ArrayList<String>()
            // The adapter is an inner class of the tunnel detail fragment, so a throwaway instance
            // of that fragment is created only to construct it; it starts with an empty list that
            // `reqFileList` fills later.
            tunnelBannerImgRvAdapter = BaseDataTunnelDetailFragment().TunnelBannerImgRvAdapter(requireContext(), urlBeanList)
            // Tapping a banner item opens the image browser on the adapter's current URL list at
            // the tapped position, so the browser can page through all banner images.
            tunnelBannerImgRvAdapter!!.setOnItemClickListener { holder, view12, position ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@BaseDataCulvertFullDetailFragment,
                    null,
                    tunnelBannerImgRvAdapter?.datas as ArrayList<String>?,
                    position
                )
            }
            // Attached before any data exists so later `clearAll`/`addData` calls on the same
            // adapter update the banner in place.
            culvertFullDetailBanner.setAdapter(tunnelBannerImgRvAdapter)

        val jsonObject = JSONObject()
        try {
            // Prefers the id inside the passed object, then the bare `cvId` argument, then an
            // empty string; e.g. an object whose `cvId` is null plus a `cvId` argument sends that
            // argument. The body sent is `{"id": ...}`.
            val id = if (baseCulvertVo?.cvId != null) baseCulvertVo?.cvId else
                if (cvId!=null) cvId else ""
            jsonObject.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The reply is taken as an untyped object and parsed by hand below instead of mapping to a
        // response class.
        XHttp.post(ServerInfo.SERVER_basedata_bdCulvert_info)
            .upJson(jsonObject.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // A reply whose text is not JSON is ignored with no message, leaving the text rows
                // untouched.
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        try {
                            // entity
                            val jsonObject = JsonUtil.toJSONObject(response)
                            // Only a reply holding `entity` updates the page; a JSON reply without
                            // it also leaves the rows as they were.
                            if (jsonObject.has("entity")) {

                                val str = jsonObject.getJSONObject("entity").toString()
                                val gson = Gson()
                                // Gson maps the entity onto the existing class, replacing the
                                // argument object entirely, and `loadData` is called only after
                                // that assignment so it reads the server's values.
                                baseCulvertVo = gson.fromJson(str, BaseCulvertVo::class.java)
                                loadData()
                            }

                        } catch (e: java.lang.Exception) {
                            MyToastUtil.showShort(
                                context,
                                "加载失败：" + e.message
                            )
                            e.printStackTrace()
                            Log.e("CulvertDetail", "查询列表失败=" + e.message)
                        }
                    }
                }

                // Transport or API failures are passed to the base subscriber first, then the same
                // load-failure toast is shown.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败：" + e.message
                    )
                }
            })

        // Runs right after the detail request is sent, not after its reply, so the file list is
        // requested with the id from the arguments, not with the server's entity.
        reqFileList()


    }

    /**
     * Declared as a nullable property so the safe calls in `reqFileList` cope with a reply that
     * arrives before `initContent` creates it.
     */
    var tunnelBannerImgRvAdapter: BaseDataTunnelDetailFragment.TunnelBannerImgRvAdapter? = null


    /**
     * Fetches the files attached to this culvert and shows only the image ones in the banner; the
     * body has the shape `{"condition":{"jczlid":id},"pageNumber":1,"pageSize":999}`.
     */
    private fun reqFileList() {
        val jsonObject = JSONObject()
        try {
            val condition = JSONObject()
            // Same id fallback as the detail request: object's `cvId`, then the `cvId` argument,
            // then an empty string.
            val jczlid = if (baseCulvertVo?.cvId != null) baseCulvertVo?.cvId else
                if (cvId!=null) cvId else ""
            condition.put("jczlid",jczlid)
            jsonObject.put("condition", condition)
            // A single page sized 999 is requested, so every attached file up to that count comes
            // back in one reply and no paging is done.
            jsonObject.put("pageNumber", 1)
            jsonObject.put("pageSize", 999)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_unityFile_list)
            .upJson(jsonObject.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        try {
                            val jsonObject = JsonUtil.toJSONObject(response)
                            // Both `page` and `page.records` must be present; if either is missing
                            // the banner and empty image keep their current visibility.
                            if (jsonObject.has("page")) {
                                val jsonObjPage = jsonObject.getJSONObject("page")
                                if (jsonObjPage.has("records")) {
                                    val str = jsonObjPage.getJSONArray("records").toString()
                                    // A `TypeToken` is needed so Gson keeps the element type of
                                    // the list rather than producing generic maps.
                                    val list: MutableList<UnityFileLbVo> = Gson().fromJson(
                                        str, object : TypeToken<MutableList<UnityFileLbVo>>() {}.type
                                    )

                                    //添加资源文件
                                    val urlList =
                                        list.filter { it.previewFileSuffix in ImageBrowseFragmentPlus.imgFileSuffixArr }
                                            .map { it.previewUrl }
                                    // The banner's data is replaced, not appended, so a second
                                    // reply does not duplicate images; records with a suffix
                                    // outside the image suffix list never reach the adapter.
                                    tunnelBannerImgRvAdapter?.clearAll()
                                    tunnelBannerImgRvAdapter?.addData(urlList)
                                    // A null adapter counts as zero items; with one or more URLs
                                    // the banner is shown and the empty image hidden, otherwise
                                    // the reverse.
                                    if (tunnelBannerImgRvAdapter?.itemCount?: 0 > 0) {
                                        culvertFullDetailBannerNoDataImv.visibility = View.GONE
                                        culvertFullDetailBanner.visibility = View.VISIBLE
                                    } else {
                                        culvertFullDetailBanner.visibility = View.GONE
                                        culvertFullDetailBannerNoDataImv.visibility = View.VISIBLE
                                    }
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            // Parsing errors in the file list produce the same toast text as the
                            // detail request.
                            MyToastUtil.showShort(
                                context,
                                "加载失败：" + e.message
                            )
                            e.printStackTrace()
                            Log.e("CulvertDetail", "查询列表失败=" + e.message)
                        }
                    }
                }

                // Errors are handed to the base subscriber before the toast, as in the detail
                // request.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败：" + e.message
                    )
                }
            })
    }

    /**
     * Keeps at most the first 10 characters: a 19-character timestamp comes back as its first 10
     * characters, while a string of 10 or fewer is returned unchanged.
     */
    fun handleTimeStr(timeStr: String): String {
        var newStr = timeStr
        if (newStr.length > 10) {
            newStr = newStr.substring(0, 10)
        }
        return newStr
    }

    /**
     * Writes every text row from `baseCulvertVo` using a label prefix plus a value, so it can run
     * with any subset of fields present; a null object leaves every plain value at its
     * placeholder.
     */
    fun loadData() {



        // Missing values show `--` on some rows and an empty string on others, so the placeholder
        // differs from row to row.
        culvertFullDetailHdlxTxt.text = "涵洞类型：" + (baseCulvertVo?.cvTypeDesc ?: "--")
        culvertFullDetailJdkxsTxt.text = "进洞口形式：" + (baseCulvertVo?.baseCulvertInfo?.ciInTypeDesc ?: "--")
        culvertFullDetailCdkxsTxt.text = "出洞口形式：" + (baseCulvertVo?.baseCulvertInfo?.ciOutTypeDesc ?: "--")
        culvertFullDetailJszk.text = "技术状况：" + (baseCulvertVo?.cvTech ?: "--")
        culvertFullDetailHdyt.text = "涵洞用途：" + (baseCulvertVo?.cvEffectDesc ?: "--")


        culvertFullDetailHdbmTxt.text = "涵洞编码：" + (baseCulvertVo?.cvCode ?: "--")
        culvertFullDetailZxzhTxt.text = "中心桩号：" + (baseCulvertVo?.cvStake ?: "--")
        culvertFullDetailLxmcTxt.text = "路线名称：" + (baseCulvertVo?.baseRoadSection?.rsName ?: "--")
        culvertFullDetailXzqydm.text = "行政区域代码：" + (baseCulvertVo?.cvXzqydm ?:"")
        // Joins three parts with `/`; each missing part becomes empty, so a record with none of
        // them shows only the two slashes.
        culvertFullDetailXzqh.text =
            "行政区划：" + (baseCulvertVo?.cvProvince ?: "") + "/" + (baseCulvertVo?.cvCity
                ?: "") + "/" + (baseCulvertVo?.cvCounty ?: "")
        culvertFullDetailLxbh.text = "路线编号：" + (baseCulvertVo?.baseRoadSection?.getrCode() ?: "")
        culvertFullDetailLxdj.text = "路线等级：" + (baseCulvertVo?.baseRoadSection?.roadClassfy ?: "")
        run {
            // Position in this array is the stored design-load code, so entry 0 is blank; e.g. a
            // code of "2" selects the third entry.
            val numIndexMap =
                arrayOf(
                    "",
                    "公路Ⅰ级",
                    "公路Ⅱ级",
                    " 汽车-超20级",
                    "汽车-20级",
                    "汽车-15级",
                    "汽车-13级",
                    "汽车-10级",
                    "低于汽车-10级",
                    "人群3.5kN/M2",
                    "其他（渡槽）"
                )
            try {
                // A null design load is read as "0", which picks the blank first entry.
                val cvDessignLoad = baseCulvertVo?.cvDessignLoad ?: "0"

                // A non-numeric code or a number past the last index throws here and is swallowed
                // below, leaving the design-load row at its layout default.
                val num = Integer.parseInt(cvDessignLoad)
                culvertFullDetailSjhz.text = "设计荷载：" + numIndexMap[num]
            } catch (e: java.lang.Exception) {
                e.toString()
            }
        }
        culvertFullDetailGydwTxt.text = "管养单位：" + (baseCulvertVo?.baseCulvertBuild?.cbMatOrg ?: "")
        culvertFullDetailJcsj.text = "建成时间：" + (baseCulvertVo?.baseCulvertBuild?.cbFnshDate ?: "")
        culvertFullDetailJcxs.text = "基础形式：" + (baseCulvertVo?.baseCulvertInfo?.ciJcxs ?: "")
        culvertFullDetailTtgd.text = "填土高度：" + (baseCulvertVo?.cvFillHeight ?: "")
        culvertFullDetailLmkd.text = "路面宽度：" + (baseCulvertVo?.cvPavementWidth ?: "")
        culvertFullDetailLjkd.text = "路基宽度：" + (baseCulvertVo?.cvRoadbedWidth ?: "")
        run {
            // Position in this array is the stored pavement-type code; entry 0 is blank, so "1"
            // selects the first material name.
            val numIndexMap = arrayOf(
                "", "沥青混凝土",
                "水泥混凝土",
                "砂石路面",
                "块石路面",
                "无路面"
            )
            var num = 0
            // A null type keeps `num` at 0 and shows the blank entry; only a present value is
            // parsed.
            if (baseCulvertVo?.cvPavementType != null) {
                num = Integer.parseInt(baseCulvertVo?.cvPavementType!!)
            }
            // Only the array lookup is guarded, so an index past the last entry leaves the
            // pavement-type row unchanged.
            try {
                culvertFullDetailLmlx.text = "路面类型：" + numIndexMap[num]
            } catch (e: java.lang.Exception) {
            }
        }

        culvertFullDetailSjtz.text = "设计图纸：" + (baseCulvertVo?.baseCulvertBuild?.cbSjtz ?: "")
        culvertFullDetailSjwj.text = "设计文件：" + (baseCulvertVo?.baseCulvertBuild?.cbSjwj ?: "")
        culvertFullDetailSgwj.text = "施工文件：" + (baseCulvertVo?.baseCulvertBuild?.cbSgwj ?: "")
        culvertFullDetailJgtz.text = "竣工图纸：" + (baseCulvertVo?.baseCulvertBuild?.cbJgtz ?: "")
        culvertFullDetailYswj.text = "验收文件：" + (baseCulvertVo?.baseCulvertBuild?.cbYswj ?: "")
        culvertFullDetailJcjczl.text = "经常检查资料：" + (baseCulvertVo?.baseCulvertBuild?.cbJcjczl ?: "")
        culvertFullDetailDqjczl.text = "定期检查资料：" + (baseCulvertVo?.baseCulvertBuild?.cbDqjczl ?: "")
        culvertFullDetailLswxjgzl.text = "历史维修、加固资料：" + (baseCulvertVo?.baseCulvertBuild?.cbLswxjgzl ?: "")
        culvertFullDetailQtda.text = "其他档案：" + (baseCulvertVo?.baseCulvertBuild?.cbQtda ?: "")
        culvertFullDetailDaxs.text = "档案形式：" + (baseCulvertVo?.baseCulvertBuild?.cbDaxs ?: "")
        culvertFullDetailJdsj.text = "建档时间：" + (baseCulvertVo?.baseCulvertBuild?.cbJdsj ?: "")
        culvertFullDetailYhgcs.text = "养护工程师：" + (baseCulvertVo?.baseCulvertBuild?.cbEngineer ?: "")
        culvertFullDetailTkr.text = "填卡人：" + (baseCulvertVo?.cvTkr ?: "")
        culvertFullDetailTkrq.text = "填卡日期：" + (baseCulvertVo?.cvTkDate ?: "")


        run {
            val numIndexMap = arrayOf("上行方向", "下行方向", "上下双向")

            // The direction value is used directly as an index: 0, 1 and 2 select the three
            // entries, and null shows `--`.
            culvertFullDetailLxfxTxt.text =
                "路线方向：" + if (baseCulvertVo?.cvDir != null) numIndexMap[baseCulvertVo?.cvDir!!] else "--"
        }
        culvertFullDetailJdTxt.text = "经度：" + (baseCulvertVo?.cvLng ?: "--")
        culvertFullDetailWdTxt.text = "纬度：" + (baseCulvertVo?.cvLat ?: "--") + " "
        culvertFullDetailKjTxt.text = "跨径(米)：" + (baseCulvertVo?.cvSpan ?: "--") + " "
        culvertFullDetailKjTxt.text = "跨径(米)：" + (baseCulvertVo?.cvSpan ?: "--") + " "
        culvertFullDetailKsTxt.text = "孔数(个)：" + (baseCulvertVo?.cvHole ?: "--") + " "
        culvertFullDetailJgTxt.text = "净高(米)：" + (baseCulvertVo?.cvCheight ?: "--")
        culvertFullDetailDscdTxt.text = "洞身长度：" + (baseCulvertVo?.cvLength ?: "--")
        culvertFullDetailYzxjjTxt.text = "与主线夹角(度)：" + (baseCulvertVo?.cvAngle ?: "--")
        culvertFullDetailSgzhTxt.text = "施工桩号：" + (baseCulvertVo?.baseCulvertInfo?.ciSgStake ?: "--")
        culvertFullDetailDdclTxt.text = "洞顶材料：" + (baseCulvertVo?.baseCulvertInfo?.ciTopMate ?: "--")
        culvertFullDetailDsclTxt.text = "洞身材料：" + (baseCulvertVo?.baseCulvertInfo?.ciSelfMate ?: "--")
        culvertFullDetailJsdwTxt.text = "建设单位：" + (baseCulvertVo?.baseCulvertBuild?.cbBudOrg ?: "--")
        culvertFullDetailLddiclTxt.text = "洞底材料：" + (baseCulvertVo?.baseCulvertInfo?.ciBotMate ?: "--")
        culvertFullDetailPdxsTxt.text = "铺底形式：" + (baseCulvertVo?.baseCulvertInfo?.ciBaseMate ?: "--")
        culvertFullDetailDdpdTxt.text = "洞底坡度：" + (baseCulvertVo?.baseCulvertInfo?.ciGradient ?: "--")
        culvertFullDetailJdkclTxt.text = "进洞口材料：" + (baseCulvertVo?.baseCulvertInfo?.ciInMate ?: "--")
        // Date rows pass through `handleTimeStr` so only the leading 10 characters of a longer
        // timestamp are displayed; a null date shows `--`.
        culvertFullDetailXjrqTxt.text =
            "涵洞修建日期：" + if (baseCulvertVo?.baseCulvertBuild?.cbConsDate != null) handleTimeStr(
                baseCulvertVo?.baseCulvertBuild?.cbConsDate!!
            ) else "--"
        culvertFullDetailSjdwTxt.text = "设计单位：" + (baseCulvertVo?.baseCulvertBuild?.cbDesOrg ?: "--")
        culvertFullDetailSgdwTxt.text = "施工单位：" + (baseCulvertVo?.baseCulvertBuild?.cbConsOrg ?: "--")
        culvertFullDetailJldwTxt.text = "监理单位：" + (baseCulvertVo?.baseCulvertBuild?.cbSurOrg ?: "--")
        culvertFullDetailJgrqTxt.text =
            "竣工日期：" + if (baseCulvertVo?.baseCulvertBuild?.cbFnshDate != null) handleTimeStr(
                baseCulvertVo?.baseCulvertBuild?.cbFnshDate!!
            ) else "--"
        culvertFullDetailCdkclTxt.text = "出洞口材料：" + (baseCulvertVo?.baseCulvertInfo?.ciOutMate ?: "--")
        // This row was already written earlier in the method with an empty-string fallback; this
        // later assignment wins, so a missing value ends up shown as `--`.
        culvertFullDetailGydwTxt.text = "管养单位：" + (baseCulvertVo?.baseCulvertBuild?.cbMatOrg ?: "--")

    }

}
