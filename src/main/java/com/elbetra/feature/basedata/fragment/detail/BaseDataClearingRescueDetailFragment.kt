/*
 * Shows a detail screen for one ClearingRescue record. The companion helper puts a serialized
 * record into the fragment arguments. initContent reads that record, sets up the title bar, the
 * refresh layout and three non-scrolling car lists, and then calls loadData. loadData posts the
 * record's crId to the server. When the response holds an "entity" object, it is parsed with Gson
 * and passed to updateInfo. updateInfo builds the image banner from crImg and from the image
 * entries of crFile, fills the labelled text fields, and replaces the rows of the three car lists.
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
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.ClearingRescue
import com.elbetra.feature.basedata.entity.ClearingRescueCarEntity
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.stream.Collectors
import org.json.JSONObject

class BaseDataClearingRescueDetailFragment : BaseQMUIFragment() {

    /**
     * This is the record from the arguments. Only its crId is used, as the request key. The
     * displayed values come from the server's copy, which updateInfo receives as a separate
     * parameter.
     */
    private var clearingRescue: ClearingRescue? = null

    @BindView(R.id.cr_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.cr_detail_gxld_txt)
    lateinit var mTxtGxld: TextView
    @BindView(R.id.cr_detail_dwzh_txt)
    lateinit var mTxtDwzh: TextView
    @BindView(R.id.cr_detail_fzr_txt)
    lateinit var mTxtFzr: TextView
    @BindView(R.id.cr_detail_jydw_txt)
    lateinit var mTxtJydw: TextView
    @BindView(R.id.cr_detail_rys_txt)
    lateinit var mTxtRys: TextView
    @BindView(R.id.cr_detail_bz_txt)
    lateinit var mTxtBz: TextView
    @BindView(R.id.cr_detail_jyfl_txt)
    lateinit var mTxtJyfl: TextView
    @BindView(R.id.cr_detail_szsfz_txt)
    lateinit var mTxtSzsfz: TextView
    @BindView(R.id.cr_detail_zszh_txt)
    lateinit var mTxtZszh: TextView
    @BindView(R.id.cr_detail_lxfs_txt)
    lateinit var mTxtLxfs: TextView
    @BindView(R.id.cr_detail_ldxm_txt)
    lateinit var mTxtLdxm: TextView
    @BindView(R.id.cr_detail_ssdd_txt)
    lateinit var mTxtSsdd: TextView
    @BindView(R.id.cr_detail_stywcqk_txt)
    lateinit var mTxtStywcqk: TextView
    @BindView(R.id.cr_detail_dwszdz_txt)
    lateinit var mTxtDwszdz: TextView
    @BindView(R.id.cr_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.cr_detail_banner_empty_imv)
    lateinit var mTxtZwtp: ImageView
    @BindView(R.id.cr_detail_banner_layout)
    lateinit var mBannerLayout: BannerLayout

    @BindView(R.id.cr_detail_clearing_car)
    lateinit var mRvClearingCar: RecyclerView
    @BindView(R.id.cr_detail_crane_car)
    lateinit var mRvCraneCar: RecyclerView
    @BindView(R.id.cr_detail_other_car)
    lateinit var mRvOtherCar: RecyclerView

    /**
     * The car-list adapters are created in initContent. Each one stays null only if the context
     * was null at that time, so every later call on them is null-safe.
     */
    private var clearingRescueCarRvAdapter: ClearingRescueCarRvAdapter? = null
    private var craneCarRvAdapter: CraneCarRvAdapter? = null
    private var otherCarRvAdapter: OtherCarRvAdapter? = null

    /**
     * A new banner adapter is built on every updateInfo call, so a later response replaces the
     * earlier images instead of adding to them.
     */
    private var bannerImgRvAdapter: TollgateBannerImgRvAdapter? = null


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_clearing_rescue_detail, null)
    }

    override fun initContent() {
        // If the key is missing, clearingRescue stays null and initContent makes no request. A
        // value of any other type under this key makes the cast throw.
        arguments?.let {
            if (it.containsKey("clearingRescue")) {
                val obj = it.getSerializable("clearingRescue")
                clearingRescue = obj as ClearingRescue
            }
        }
        mTitleBar.setTitle("清障救援概况")
        mTitleBar.setBackClickListener { onBackPressed() }

        // Refresh and load-more are both turned off, so the refresh layout only gives the page an
        // over-scroll bounce.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        // Turning off vertical scrolling keeps the list from scrolling on its own; the refresh
        // layout moves the rows together with the rest of the page.
        mRvClearingCar.layoutManager = object:LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapters start with no data. Their rows are filled only when updateInfo runs after a
        // successful response.
        clearingRescueCarRvAdapter = context?.let { ClearingRescueCarRvAdapter(it, null) }
        mRvClearingCar.adapter = clearingRescueCarRvAdapter
        mRvCraneCar.layoutManager = object:LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        craneCarRvAdapter = context?.let { CraneCarRvAdapter(it, null) }
        mRvCraneCar.adapter = craneCarRvAdapter
        mRvOtherCar.layoutManager = object:LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        otherCarRvAdapter = context?.let { OtherCarRvAdapter(it, null) }
        mRvOtherCar.adapter = otherCarRvAdapter

        // Without a record, no request is sent, and the lists, text fields and banner keep their
        // layout defaults.
        if (clearingRescue != null) {
            loadData()
        }
    }

    private fun updateInfo(clearingRescue: ClearingRescue) {
        // banner
        bannerImgRvAdapter = requireContext().let {
            TollgateBannerImgRvAdapter(it, null)
        }
        // The banner adapter is attached before any data is added. addData is called on this same
        // instance below, so the banner shows those URLs.
        mBannerLayout.adapter = bannerImgRvAdapter
        // An empty listener; changes of the indicator index do nothing.
        mBannerLayout.setOnIndicatorIndexChangedListener { }
        // A click opens the image browser over the adapter's full URL list. The callback's
        // viewType argument is passed as the last argument.
        bannerImgRvAdapter?.setOnItemClickListener { mRecyclerView, itemView, viewType ->
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, bannerImgRvAdapter?.datas as ArrayList<String>?, viewType)
        }
        // crImg is read only when JSONUtil sees a JSON array. A null value, plain text or a JSON
        // object is skipped, and no images are added.
        if (JSONUtil.isJsonArray(clearingRescue.crImg)) {
            val typePerson: Type = object : TypeToken<List<FileUploadInfo?>?>() {}.type
            val listPerson: List<FileUploadInfo> = Gson().fromJson(clearingRescue.crImg, typePerson)
            val list = listPerson.stream().map { entity -> entity.url }.collect(Collectors.toList())
            bannerImgRvAdapter?.addData(list)
        }
        // crFile entries go through FileUtils.isImgUrl, so only image files reach the banner. They
        // are added after the crImg images, so those come first.
        if (JSONUtil.isJsonArray(clearingRescue.crFile)) {
            val typePerson: Type = object : TypeToken<List<FileUploadInfo?>?>() {}.type
            val listPerson: List<FileUploadInfo> = Gson().fromJson(clearingRescue.crFile, typePerson)
            val list = listPerson.stream().filter{ entity -> FileUtils.isImgUrl(entity.url) }
                .map { entity -> entity.url }
                .collect(Collectors.toList())
            bannerImgRvAdapter?.addData(list)
        }
        // Example: two crImg URLs and no image files give itemCount 2, so the empty placeholder is
        // hidden and the banner is shown. With 0 items, the placeholder is visible and the banner
        // is hidden.
        mTxtZwtp.visibility = if (bannerImgRvAdapter != null && bannerImgRvAdapter?.itemCount!! > 0) View.GONE else View.VISIBLE
        mBannerLayout.visibility = if ((bannerImgRvAdapter?.itemCount ?: 0) <= 0) View.GONE else View.VISIBLE


        // Each field keeps its label. A null value shows an empty string after the label, through
        // the ?: "" fallback.
        mTxtGxld.text = "管辖路段:" + (clearingRescue.crRsName ?: "")
        mTxtLdxm.text = "路段项目:" + (clearingRescue.crRspName ?: "")
        mTxtSsdd.text = "所属支(大)队:" + (clearingRescue.crBrigadeName ?: "")
        mTxtStywcqk.text = "“四通一”完成情况:" + (clearingRescue.crStyCompleteStat ?: "")
        mTxtBz.text = "备注:" + (clearingRescue.crNote ?: "")
        mTxtJyfl.text = "救援分类:" + (clearingRescue.crType ?: "")
        mTxtJydw.text = "救援单位名称:" + (clearingRescue.crRescueUnit ?: "")
        mTxtSzsfz.text = "上站收费站或驻点:" + (clearingRescue.crStagnationPoint ?: "")
        mTxtDwszdz.text = "单位所在地址:" + (clearingRescue.crRescueUnitAddress ?: "")
        mTxtDwzh.text = "定位桩号:" + (clearingRescue.crPositionStake ?: "")
        mTxtZszh.text = "展示桩号:" + (clearingRescue.crShowStake ?: "")
        mTxtFzr.text = "负责人:" + (clearingRescue.crChargePerson ?: "")
        mTxtLxfs.text = "联系方式:" + (clearingRescue.crPhone ?: "")
        mTxtRys.text = "人员（数）:" + (clearingRescue.crUserNum ?: "")

        // Each list is cleared before new data is added, so a repeated load replaces the rows
        // instead of appending to them. trailerData goes to the clearing list, craneData to the
        // crane list and otherCarData to the other list.
        clearingRescueCarRvAdapter?.clearAll()
        clearingRescueCarRvAdapter?.addData(if (clearingRescue != null) clearingRescue.trailerData else null)
        craneCarRvAdapter?.clearAll()
        craneCarRvAdapter?.addData(if (clearingRescue != null) clearingRescue.craneData else null)
        otherCarRvAdapter?.clearAll()
        otherCarRvAdapter?.addData(if (clearingRescue != null) clearingRescue.otherCarData else null)
    }

    private fun loadData() {
        val params: JSONObject = JSONObject()
        // The request body is a JSON object holding a single "id" field, set to the record's crId.
        params.put("id", clearingRescue?.crId)
        XHttp.post(ServerInfo.SERVER_roadeva_clearingRescue_info)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    // The response can arrive after the fragment has been removed; updating the
                    // bound views at that point is skipped.
                    if (!isAdded || view == null) return
                    // A response that is not JSON, or that has no "entity" key, leaves the screen
                    // as it was, without a message.
                    if (JSONUtil.isJson(o.toString())) {
                        val returnInfo = JSONUtil.parseObj(o)
                        if (returnInfo.containsKey("entity")) {
                            val data: ClearingRescue = Gson().fromJson(returnInfo.getJSONObject("entity").toString(), ClearingRescue::class.java)
                            updateInfo(data)
                        }
                    }
                }

                // Errors are handed only to TipRequestSubscriber's own handling; nothing on this
                // screen changes.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Binds the trailerData rows. Each row shows rescue capacity, type, car count and plate.
     */
    inner class ClearingRescueCarRvAdapter(context: Context, datas: List<ClearingRescueCarEntity>?) :
        BaseRvAdapter<ClearingRescueCarEntity>(context, R.layout.item_clearing_rescue_car, datas) {

        override fun bindView(holder: CommViewHolder, t: ClearingRescueCarEntity?) {
            val txt1 = holder.getView(R.id.cr_car_sjnl_txt) as TextView
            val txt2 = holder.getView(R.id.cr_car_lx_txt) as TextView
            val txt3 = holder.getView(R.id.cr_car_cls_txt) as TextView
            val txt4 = holder.getView(R.id.cr_car_cp_txt) as TextView

            // String concatenation turns a null item or null field into the text "null". This
            // differs from the ?: "" fallback used in updateInfo.
            txt1.text = "施救能力（吨）：" + t?.rescueCapacity
            txt2.text = "类型：" + t?.type
            // carNum is converted with toString on a nullable receiver, so a missing value also
            // shows as "null".
            txt3.text = "车辆（数）：" + t?.carNum.toString()
            txt4.text = "车牌：" + t?.carNo
        }

    }

    /**
     * Uses the same row layout as the clearing list, but hides the type line.
     */
    inner class CraneCarRvAdapter(context: Context, datas: List<ClearingRescueCarEntity>?) :
        BaseRvAdapter<ClearingRescueCarEntity>(context, R.layout.item_clearing_rescue_car, datas) {

        override fun bindView(holder: CommViewHolder, t: ClearingRescueCarEntity?) {
            val txt1 = holder.getView(R.id.cr_car_sjnl_txt) as TextView
            val txt2 = holder.getView(R.id.cr_car_lx_txt) as TextView
            val txt3 = holder.getView(R.id.cr_car_cls_txt) as TextView
            val txt4 = holder.getView(R.id.cr_car_cp_txt) as TextView

            txt1.text = "施救能力（吨）：" + t?.rescueCapacity
            // This adapter hides the type view in every row, so recycled rows never show it again.
            txt2.visibility = View.GONE
            txt3.text = "车辆（数）：" + t?.carNum.toString()
            txt4.text = "车牌：" + t?.carNo
        }
    }

    /**
     * Other cars reuse the same four views. The first two show the car name and its use instead of
     * capacity and type.
     */
    inner class OtherCarRvAdapter(context: Context, datas: List<ClearingRescueCarEntity>?) :
        BaseRvAdapter<ClearingRescueCarEntity>(context, R.layout.item_clearing_rescue_car, datas) {

        override fun bindView(holder: CommViewHolder, t: ClearingRescueCarEntity?) {
            val txt1 = holder.getView(R.id.cr_car_sjnl_txt) as TextView
            val txt2 = holder.getView(R.id.cr_car_lx_txt) as TextView
            val txt3 = holder.getView(R.id.cr_car_cls_txt) as TextView
            val txt4 = holder.getView(R.id.cr_car_cp_txt) as TextView

            txt1.text = "车辆名称：" + t?.carName
            txt2.text = "车辆用途：" + t?.used
            txt3.text = "车辆（数）：" + t?.carNum.toString()
            txt4.text = "车牌：" + t?.carNo
        }
    }
    /**
     * Shows the banner image URLs collected in updateInfo.
     */
    inner class TollgateBannerImgRvAdapter(context: Context, datas: List<String>?) :
        BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {

        /**
         * Loads each URL with Glide. The same default rectangle drawable is shown while loading
         * and on failure.
         */
        override fun bindView(holder: CommViewHolder, item: String) {
            val img = holder.getView(R.id.tollgate_banner_layout_img) as RoundImageView
            // 图片加载
            Glide.with(mContext).load(item)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle)
                        .error(R.drawable.icon_load_default_rectangle)
                )
                .into(img)

            // Registers the click for this row with its URL, its view and holder.index.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {

        @JvmStatic
        fun showBaseDataClearingRescueDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, clearingRescue: ClearingRescue) {
            val param = bundle ?: Bundle()
            param.putSerializable("clearingRescue", clearingRescue)
            baseXpageFragment.startFragment(BaseDataClearingRescueDetailFragment().also {
                it.arguments = param
            })
        }
    }
}
