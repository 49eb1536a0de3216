/*
 * Shows the detail page for one interchange record, whose id arrives in the fragment arguments
 * under "ftljId". Pull-to-refresh runs baseDataBridgeInfo, which sends two separate POST requests.
 * One returns the record, which setDataView writes into labelled text views. The other returns
 * attached files, and only image entries are kept as banner addresses. The banner adapter is
 * rebuilt from the record's images followed by the file images, and returning from any of three
 * check pages triggers a fresh refresh.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.util.StrUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.BaseHubVo
import com.elbetra.feature.basedata.fragment.check.BridgeDailyCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckV2011AddAndDetailFragment
import com.elbetra.feature.basedata.view.BannerLayoutPlus
import com.elbetra.feature.btcmanage.entity.UnityFileVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.json.JSONException
import org.json.JSONObject

/**
 * The fields below are bound by ButterKnife from the inflated layout, so they are only usable
 * after binding has run and before the view is destroyed.
 */
class BaseDataFTLJDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.bd_ftlj_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_ftlj_detail_jldwdh_img)
    lateinit var mImgJldw: ImageView

    @BindView(R.id.bd_ftlj_detail_sgdwdh_img)
    lateinit var mImgSgdw: ImageView

    @BindView(R.id.bd_ftlj_detail_qlzp_banner_layout)
    lateinit var mBannerImg: BannerLayoutPlus

    @BindView(R.id.bd_ftlj_detail_dlljqk_txt)
    lateinit var mTxtDlljqk: TextView

    @BindView(R.id.bd_ftlj_detail_dxxsldcd_txt)
    lateinit var mTxtDxxsldcd: TextView

    @BindView(R.id.bd_ftlj_detail_dxxsldkd_txt)
    lateinit var mTxtDxxsldkd: TextView

    @BindView(R.id.bd_ftlj_detail_hdzs_txt)
    lateinit var mTxtHdzs: TextView

    @BindView(R.id.bd_ftlj_detail_htljdm_txt)
    lateinit var mTxtHtljdm: TextView

    @BindView(R.id.bd_ftlj_detail_htljxs_txt)
    lateinit var mTxtHtljxs: TextView

    @BindView(R.id.bd_ftlj_detail_htlx_txt)
    lateinit var mTxtHtlx: TextView

    @BindView(R.id.bd_ftlj_detail_zwqltp_txt)
    lateinit var mTxtImgNoData: TextView

    @BindView(R.id.bd_ftlj_detail_jd_txt)
    lateinit var mTxtJd: TextView

    @BindView(R.id.bd_ftlj_detail_jgrq_txt)
    lateinit var mTxtJgrq: TextView

    @BindView(R.id.bd_ftlj_detail_jgxs_txt)
    lateinit var mTxtJgxs: TextView

    @BindView(R.id.bd_ftlj_detail_jldw_txt)
    lateinit var mTxtJldw: TextView

    @BindView(R.id.bd_ftlj_detail_lxbh_txt)
    lateinit var mTxtLxbh: TextView

    @BindView(R.id.bd_ftlj_detail_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    @BindView(R.id.bd_ftlj_detail_lxmc_txt)
    lateinit var mTxtLxmc: TextView

    @BindView(R.id.bd_ftlj_detail_qlzs_txt)
    lateinit var mTxtQlzs: TextView

    @BindView(R.id.bd_ftlj_detail_sgdw_txt)
    lateinit var mTxtSgdw: TextView

    @BindView(R.id.bd_ftlj_detail_sxxsldcd_txt)
    lateinit var mTxtSxxsldcd: TextView

    @BindView(R.id.bd_ftlj_detail_sxxsldkd_txt)
    lateinit var mTxtSxxsldkd: TextView

    @BindView(R.id.bd_ftlj_detail_wd_txt)
    lateinit var mTxtWd: TextView

    @BindView(R.id.bd_ftlj_detail_zdzs_txt)
    lateinit var mTxtZdzs: TextView

    @BindView(R.id.bd_ftlj_detail_zxzxzh_txt)
    lateinit var mTxtZxzxzh: TextView

    @BindView(R.id.bd_ftlj_btn_xiangqing_plus)
    lateinit var mXiangQing: TextView

    @BindView(R.id.bd_ftlj_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Kept in a field so the dial button's listener can dismiss the same dialog it belongs to.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Starts as an empty string and keeps that value when the arguments have no "ftljId" key; it
     * is sent as-is in both requests.
     */
    private var ftljId = ""
    override fun onCreateViewPlus(): View {
        // Inflated without a parent view and returned directly as the fragment's content.
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_bd_htlj_detail, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        if (arguments != null) {
            val bundle = arguments
            // The id must be read before autoRefresh below, because the refresh listener reads
            // this field when it fires.
            if (bundle != null && bundle.containsKey("ftljId")) {
                ftljId = bundle.getString("ftljId") ?: ""
            }
        }
        // Only pull-down refresh is used; load-more is off because the file list is fetched as a
        // single page.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        // Every refresh, manual or from autoRefresh, re-sends both requests for the current
        // ftljId.
        refreshLayout.setOnRefreshListener { consume: RefreshLayout? ->
            baseDataBridgeInfo(
                ftljId
            )
        }
        // Starts the first load as soon as the screen opens, by running the listener above with
        // its header animation.
        refreshLayout.autoRefresh()
        /*基础信息*/mImgSgdw.visibility = View.GONE
        mImgSgdw.setOnClickListener { view: View? ->
            showDialogForTel(
                "",
                ""
            )
        }
        mImgJldw.visibility = View.GONE
        mImgJldw.setOnClickListener { view: View? ->
            showDialogForTel(
                "",
                ""
            )
        }
        mXiangQing.setOnClickListener { v: View? -> }
    }

    /**
     * When tel is empty, this only shows a "no phone" toast and returns, so no dialog is built.
     * Otherwise it shows a confirm dialog that opens the dialer prefilled with the number; the
     * type is prefixed to the content text.
     */
    private fun showDialogForTel(tel: String, type: String) {
        if (TextUtils.isEmpty(tel)) {
            MyToastUtil.showShort(context, "暂无电话")
            return
        }
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        ).setTitle("电话号码") //标题
            .setTxtSure("拨打") //确定文字
            .setTxtCancel("取消") //取消文字
            .setContent(type + "电话号位:" + tel) //设置内容
            .setOnSureClickListener { view ->
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI only fills in the dialer, so no call permission is
                // needed and the user still places the call.
                val data = Uri.parse("tel:$tel")
                intent.data = data
                startActivity(intent)
                // The non-null assertion holds because this listener can only fire after the
                // dialog was assigned and shown.
                sureCancelDialog!!.dismiss()
            }.setOnCancleClickListener { view -> }
        if (sureCancelDialog != null) {
            sureCancelDialog!!.show()
        }
    }


    /**
     * Fires two independent requests, one for the record and one for its file list, with no
     * ordering between them. Each stores its own images and rebuilds the banner from both lists,
     * so the result does not depend on which finishes last.
     */
    private fun baseDataBridgeInfo(codeData: String) {
        run {
            // JSONObject.put declares a checked exception in Java, so it is wrapped. On failure
            // the body is sent without the id.
            val idJson = JSONObject()
            try {
                idJson.put("id", codeData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The response is taken as Any and inspected as JSON below, instead of being mapped to
            // a typed entity by the HTTP layer.
            val postRequest = XHttp.post(ServerInfo.SERVER_basedata_bdhub_info).upJson(
                idJson.toString()
            ) as PostRequest
            postRequest.execute(Any::class.java).subscribe(object :
                TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Once the fragment is detached, the callback returns before touching views.
                    if (!isAttachedToActivity) return
                    // The record sits under "entity". It is re-serialized and parsed by Gson into
                    // BaseHubVo. A valid JSON reply without that key leaves the views unchanged
                    // but still ends the refresh as successful.
                    if (JSONUtil.isJson(response.toString())) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("entity")) {
                            val hubStr = json.getJSONObject("entity").toString()
                            val baseHubVo = Gson().fromJson(hubStr, BaseHubVo::class.java)
                            setDataView(baseHubVo)
                        }
                    }
                    // Only this request drives the refresh indicator: true here, false in onError.
                    // The file-list request never ends the refresh.
                    refreshLayout.finishRefresh(true)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("ls", "更新详情失败" + e.message)
                    refreshLayout.finishRefresh(false)
                }
            })
        }

        // The files are queried by the record id under "condition.jczlid".
        val condJson = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("jczlid", codeData)
            condJson.put("condition", condition)
            // Page 1 with size 999 fetches every file in a single request, which is why load-more
            // is disabled.
            condJson.put("pageNumber", 1)
            condJson.put("pageSize", 999)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val request = XHttp.post(ServerInfo.SERVER_basedata_unityFile_list).upJson(
            condJson.toString()
        ) as PostRequest
        request.execute(Any::class.java).subscribe(object :
            TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                // Any exception while parsing or building the banner is caught below and shown as
                // a "load failed" toast with the exception message.
                if (JSONUtil.isJson(response.toString())) {
                    try {
                        val resultJson = JsonUtil.toJSONObject(response)
                        if (resultJson.has("page")) {
                            val jsonObject = resultJson.getJSONObject("page")
                            if (jsonObject.has("records")) {
                                // The records array is re-serialized and parsed by Gson as a typed
                                // list of UnityFileVo.
                                val voStr = jsonObject.getJSONArray("records").toString()
                                val list_tjljVo = Gson().fromJson<List<UnityFileVo>>(
                                    voStr,
                                    object : TypeToken<List<UnityFileVo?>?>() {}.type
                                )
                                // Keeps only entries whose picType equals "图片资料" and maps each to
                                // its saveAddress. For example, 5 records of which 2 are images
                                // yield a list of 2 addresses.
                                val list = list_tjljVo.stream()
                                    .filter { vo: UnityFileVo -> StrUtil.equals(vo.picType, "图片资料") }
                                    .map { vo: UnityFileVo -> vo.saveAddress }
                                    .collect(Collectors.toList())

                                //banner展示图片
                                fileImgList = list
                                // The record's images come first, then the file images. Whichever
                                // callback runs second rebuilds the banner with both lists filled.
                                bannerImgRvAdapter = BridgeBannerImgRvAdapter(
                                    requireContext(),
                                    hubImgList + fileImgList
                                )
                                mBannerImg.setAdapter(bannerImgRvAdapter)
                                // A tap opens the full-screen browser over all banner addresses,
                                // starting at the tapped position.
                                if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.setOnItemClickListener { item, v, position ->
                                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                                        this@BaseDataFTLJDetailFragment,
                                        null,
                                        bannerImgRvAdapter?.datas as ArrayList<String>?,
                                        position
                                    )
                                }
                                // The two visibilities are complementary. With 3 items the "no
                                // image" text is hidden and the banner shown; with 0 items the
                                // reverse happens.
                                mTxtImgNoData.visibility =
                                    if ((if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.itemCount else 0) > 0) View.GONE else View.VISIBLE
                                mBannerImg.visibility =
                                    if ((if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.itemCount else 0) <= 0) View.GONE else View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        // Parse and build failures are only reported here and do not affect the
                        // refresh indicator.
                        MyToastUtil.showShort(context, "加载失败：${e.message}")
                        e.printStackTrace()
                        Log.e("tjl", "查询列表失败=" + e.message)
                    }
                }
            }

            // The base subscriber's error handling runs first, then a toast adds the message.
            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(context, "加载失败：${e.message}")
            }
        })
    }

    /**
     * Banner state shared by both request callbacks. Each callback replaces only its own list and
     * then rebuilds the adapter from the two lists joined together.
     */
    private var baseHubVo: BaseHubVo? = null
    private var bannerImgRvAdapter: BridgeBannerImgRvAdapter? = null
    private var hubImgList: List<String> = ArrayList()
    private var fileImgList: List<String> = ArrayList()

    //设置数据内容
    private fun setDataView(baseHubVo: BaseHubVo?) {
        // Every label is its fixed prefix plus the value, and a null record or null field becomes
        // an empty string. The title falls back to an empty string the same way.
        mTitleBar.setBigTitle(baseHubVo?.hbName ?: "")
        /*基础信息*/mTxtLxmc.text = "路线名称:" + ((baseHubVo?.baseRoadSection?.rsName) ?: "")
        mTxtLxbh.text = "路线编码:" + ((baseHubVo?.baseRoadSection?.getrId()) ?: "")
        mTxtHtljdm.text = "互通立交代码:" + (baseHubVo?.hbNo ?: "")
        mTxtLxfx.text = "路线方向:" + (baseHubVo?.hbDirDesc ?: "")
        mTxtJgrq.text = "竣工日期:" + (baseHubVo?.hbFinishDateShort ?: "")
        // Numeric fields go through (value ?: "").toString(), so a null shows nothing and a value
        // of 4 shows as "4". For example, a ramp count of 4 renders as "匝道总数:4".
        mTxtZxzxzh.text = "主线中心桩号:" + ((baseHubVo?.hbStake) ?: "").toString()
        mTxtHtlx.text = "互通类型:" + (baseHubVo?.hbIntTypeDesc ?: "")
        mTxtSgdw.text = "施工单位:" + (baseHubVo?.hbConsOrg ?: "")
        mTxtJldw.text = "监理单位:" + (baseHubVo?.hbSurOrg ?: "")
        mTxtDlljqk.text = "道路连接情况:" + (baseHubVo?.hbIrcTypeDesc ?: "")
        mTxtJgxs.text = "结构形式:" + (baseHubVo?.hbStruTypeDesc ?: "")
        mTxtHtljxs.text = "互通式立交形式:" + (baseHubVo?.hbIcTypeDesc ?: "")
        mTxtZdzs.text = "匝道总数:" + ((baseHubVo?.hbZdzs) ?: "").toString()
        mTxtQlzs.text = "桥梁总数:" + ((baseHubVo?.hbQlzs) ?: "").toString()
        mTxtHdzs.text = "涵洞总数:" + ((baseHubVo?.hbHdzs) ?: "").toString()
        mTxtJd.text = "经度:" + ((baseHubVo?.hbLng) ?: "").toString()
        mTxtWd.text = "纬度:" + ((baseHubVo?.hbLat) ?: "").toString()
        mTxtDxxsldcd.text = "单向行驶路段长度:" + ((baseHubVo?.hbSrLen) ?: "").toString()
        mTxtDxxsldkd.text = "单向行驶路段宽度:" + ((baseHubVo?.hbSrWidth) ?: "").toString()
        mTxtSxxsldcd.text = "双向行驶路段长度:" + ((baseHubVo?.hbDrLen) ?: "").toString()
        mTxtSxxsldkd.text = "双向行驶路段宽度:" + ((baseHubVo?.hbDrWidth) ?: "").toString()
        // Stores the last record received, and it is replaced on every successful refresh.
        this.baseHubVo = baseHubVo
        // Deferred with post, so this adapter is built after setDataView returns and after any
        // work already queued on the banner view. It keeps the file-list images alongside the
        // record's own images.
        mBannerImg.post {
            //banner展示图片
            hubImgList = baseHubVo?.imgFileInfoList2StringList ?: ArrayList<String>()
            bannerImgRvAdapter = BridgeBannerImgRvAdapter(
                requireContext(),
                hubImgList + fileImgList
            )
            mBannerImg.setAdapter(bannerImgRvAdapter)
            if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.setOnItemClickListener { item, v, position ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@BaseDataFTLJDetailFragment,
                    null,
                    bannerImgRvAdapter?.datas as ArrayList<String>?,
                    position
                )
            }
            // Same visibility rule as in the file-list callback: any items show the banner and
            // hide the "no image" text, and zero items do the reverse.
            mTxtImgNoData.visibility =
                if ((if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.itemCount else 0) > 0) View.GONE else View.VISIBLE
            mBannerImg.visibility =
                if ((if (bannerImgRvAdapter != null) bannerImgRvAdapter!!.itemCount else 0) <= 0) View.GONE else View.VISIBLE
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A return from any of the three check add/detail pages reruns both requests through
        // autoRefresh. Other request codes only reach the base class.
        if (requestCode == BridgeOftenCheckAddAndDetailFragment.RequestCode_BridgeOftenCheck || requestCode == BridgeOftenCheckV2011AddAndDetailFragment.RequestCode_BridgeOftenCheck || requestCode == BridgeDailyCheckAddAndDetailFragment.RequestCode_BridgeDailyCheck) {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * An inner class, so it can build the banner for this fragment. Each item is an image address
     * string.
     */
    inner class BridgeBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_bridge_detail_banner, datas) {

        override fun bindView(holder: CommViewHolder, item: String) {
            val img = holder.getView(R.id.bridge_banner_layout_img) as RoundImageView
            // Loads the address with Glide and uses the same default drawable for both the
            // placeholder and the error image.
            Glide.with(mContext).load(item).apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            ).into(img)
            // Forwards the base adapter's item click for this row, which delivers it to the
            // listener set with setOnItemClickListener.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * @param baseXpageFragment 父容器fragment
         * @param bundle
         * @param ftljId            ----互通立交的id
         */
        @JvmStatic
        fun showBaseDataFTLJDetailFragment(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,
            ftljId: String
        ) {
            // A null bundle is replaced with a new one, and a caller's bundle is reused, so its
            // other entries travel along as arguments.
            var bundle = bundle
            if (bundle == null) bundle = Bundle()
            // Overwrites any existing "ftljId" entry. initContent reads this exact key.
            bundle.putString("ftljId", ftljId)
            val fragment = BaseDataFTLJDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
