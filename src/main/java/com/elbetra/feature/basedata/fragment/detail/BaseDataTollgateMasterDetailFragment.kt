/*
 * Shows a read-only detail page for one toll-station record passed in through the fragment's
 * arguments. The companion launcher stores the record under the key "baseTollgateMaster" and
 * starts the fragment. initContent reads the record back, sets up the title bar and a refresh
 * layout that allows only over-scroll, then hands the record to loadData. loadData builds an image
 * banner from the record's image list, switches between the banner and an empty-image placeholder
 * by adapter item count, and fills nine labelled text views. Tapping a banner image opens a
 * full-screen image browser at that image.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.BaseTollgateMaster
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * The bound views are lateinit, so reading any of them before view binding has run throws
 * UninitializedPropertyAccessException.
 */
class BaseDataTollgateMasterDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.bd_tollgatemaster_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_tollgatemaster_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_tollgatemaster_lxmc_txt)
    lateinit var mTxtLxmc: TextView

    @BindView(R.id.bd_tollgatemaster_ldxmmc_txt)
    lateinit var mTxtLdxmmc: TextView

    @BindView(R.id.bd_tollgatemaster_gydlmc_txt)
    lateinit var mTxtGydlmc: TextView

    @BindView(R.id.bd_tollgatemaster_sfxz_txt)
    lateinit var mTxtSfxz: TextView

    @BindView(R.id.bd_tollgatemaster_sffx_txt)
    lateinit var mTxtSffx: TextView

    @BindView(R.id.bd_tollgatemaster_zxzh_txt)
    lateinit var mTxtZxzh: TextView

    @BindView(R.id.bd_tollgatemaster_zdktrq_txt)
    lateinit var mTxtZdktrq: TextView

    @BindView(R.id.bd_tollgatemaster_pzsfrq_txt)
    lateinit var mTxtPzsfrq: TextView

    @BindView(R.id.bd_tollgatemaster_sfdqrq_txt)
    lateinit var mTxtSfdqsj: TextView

    @BindView(R.id.bd_tollgatemaster_banner_layout)
    lateinit var mBannerLayout: BannerLayout

    @BindView(R.id.bd_tollgatemaster_banner_empty_imv)
    lateinit var mTxtZwtp: ImageView

    /**
     * The record on display; it stays null when the arguments lack the key.
     */
    private var baseTollgateMaster: BaseTollgateMaster? = null

    /**
     * Kept in a field so loadData can read its item count for the visibility switch; it stays null
     * while no record with an image list has been loaded.
     */
    private var bannerImgRvAdapter: TollgateBannerImgRvAdapter? = null

    override fun onCreateViewPlus(): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with a null parent means layout_* attributes on the layout's root view are not
        // applied.
        return layoutInflater.inflate(R.layout.fragment_base_data_tollgatemaster_detail, null)
    }

    override fun initContent() {
        // The key must match the one written by showBaseDataTollgateMasterDetailFragment; if it is
        // missing, nothing is loaded and the views keep their layout defaults.
        if (arguments != null &&
            arguments?.containsKey("baseTollgateMaster") == true
        ) {
            baseTollgateMaster =
                arguments?.getSerializable("baseTollgateMaster") as BaseTollgateMaster?
        }

        mTitleBar.setTitle("收费站详情")
        mTitleBar.setBackClickListener { onBackPressed() }

        refreshLayout.setEnableOverScrollDrag(true) // 启用越界拖动
        refreshLayout.setEnableRefresh(false) // 禁用下拉刷新
        refreshLayout.setEnableLoadMore(false) // 禁用上拉加载更多

        // A record without tgmId is not loaded at all, so its text views and banner are never
        // filled.
        if (baseTollgateMaster != null && baseTollgateMaster?.tgmId != null) {
            // 加载数据
            loadData(baseTollgateMaster)
        }
    }

    /**
     * 请求收费站信息
     */
    private fun reqTollgateInfo(id: String) {
        val jsonReq = JSONObject()
        try {
            jsonReq.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_bdtollgate_info)
            .upJson(jsonReq.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (JSONUtil.isJson(o.toString())) {
                        val resObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(o)
                        if (resObject.containsKey("entity")) {
                            val resEntity: cn.hutool.json.JSONObject = resObject.getJSONObject("entity")
                            val baseTollgateMaster =
                                Gson().fromJson(resEntity.toString(), BaseTollgateMaster::class.java)

                            loadData(baseTollgateMaster)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败")
                }
            })
    }

    /**
     * 加载收费站数据
     */
    private fun loadData(baseTollgateVo: BaseTollgateMaster?) {
        // bannner
        if (baseTollgateVo != null) {
            // Each string is handed to Glide as an image source in the adapter's bindView.
            val list: List<String>? = baseTollgateVo.imgFileInfoList2StringList
            if (list != null) {
                // A new adapter replaces the old one only when a list exists; with a null list any
                // earlier adapter is kept, and its count drives the visibility check below.
                bannerImgRvAdapter =
                    TollgateBannerImgRvAdapter(requireContext(), list)
                mBannerLayout.setAdapter(bannerImgRvAdapter)
                mBannerLayout.setOnIndicatorIndexChangedListener { position -> }
                // The browser gets the whole list and starts at the tapped index; for example,
                // tapping the third image passes position 2.
                bannerImgRvAdapter?.setOnItemClickListener(
                    { data, imgView, position ->
                        // 去 图片详情界面
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@BaseDataTollgateMasterDetailFragment,
                            null,
                            list as ArrayList<String>,
                            position
                        )
                    }
                )
            }
        }
        // Example: three images give a count of 3, so the placeholder is hidden and the banner
        // shown. With no adapter, ?: 0 yields 0, so the placeholder shows and the banner is
        // hidden.
        mTxtZwtp.visibility = if ((bannerImgRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
        mBannerLayout.visibility = if ((bannerImgRvAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE

        // Each label keeps its prefix, and a null field prints the prefix alone, so a missing
        // record shows nine bare labels.
        mTxtLxmc.text = "路线名称:" + (baseTollgateVo?.tgmRoadName ?: "")
        mTxtLdxmmc.text = "路段项目名称:" + (baseTollgateVo?.tgmRspName ?: "")
        mTxtGydlmc.text = "管养段落名称:" + (baseTollgateVo?.tgmRsName ?: "")
        mTxtZxzh.text = "主线桩号:" + (baseTollgateVo?.tgmStake ?: "")
        mTxtSfxz.text = "收费性质:" + (baseTollgateVo?.tgmNatureDesc ?: "")
        mTxtSffx.text = "收费方向:" + (baseTollgateVo?.tgmTollDir ?: "")
        mTxtZdktrq.text = "收费站点开通日期:" + (baseTollgateVo?.tgmOpenDate ?: "")
        mTxtPzsfrq.text = "批准收费日期:" + (baseTollgateVo?.tgmAllowDate ?: "")
        mTxtSfdqsj.text = "收费到期日期:" + (baseTollgateVo?.tgmExpireDate ?: "")
    }

    /**
     * 常规轮播图
     */
    inner class TollgateBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {
        /**
         * The same drawable serves as placeholder and error image, so a failed load looks the same
         * as one still in progress.
         */
        override fun bindView(holder: CommViewHolder, item: String) {
            val imageView = holder.getView(R.id.tollgate_banner_layout_img) as RoundImageView
            Glide.with(mContext).load(item).apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle)
                    .error(R.drawable.icon_load_default_rectangle)
            ).into(imageView)
            // Passes the item, its row view and holder.index to the base adapter's click hook, so
            // the listener set in loadData can tell which image was tapped.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        @JvmStatic
        fun showBaseDataTollgateMasterDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTollgateMaster: BaseTollgateMaster?
        ) {
            // A null bundle is replaced with a fresh one; a caller's bundle keeps its other
            // entries, and any earlier value under the same key is overwritten.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // A null record is still stored, so initContent finds the key but gets null and loads
            // nothing.
            bundle.putSerializable(
                "baseTollgateMaster",
                baseTollgateMaster
            )
            val baseDataTollgateMasterDetailFragment = BaseDataTollgateMasterDetailFragment()
            baseDataTollgateMasterDetailFragment.arguments = bundle
            // The new fragment is pushed through the calling fragment's startFragment, so it needs
            // a caller that is already attached.
            baseXpageFragment.startFragment(baseDataTollgateMasterDetailFragment)
        }
    }
}
