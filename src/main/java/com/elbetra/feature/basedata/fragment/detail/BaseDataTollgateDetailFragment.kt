/*
 * Shows the details of one toll station record. The companion helper puts the record into the
 * argument bundle under "baseTollgateVo" and starts the fragment. initContent reads the record
 * back, sets up the title bar and the refresh layout, and passes the record to loadData. loadData
 * fills an image banner through the inner adapter and writes every field into a labelled TextView.
 * It relies on the bound views, so it runs from initContent and not from the companion helper.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xui.widget.banner.recycler.BannerLayout
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.BaseTollgateVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

class BaseDataTollgateDetailFragment:BaseQMUIFragment() {

    companion object{
        @JvmStatic
        fun showBaseDataTollgateDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseTollgateVo: BaseTollgateVo?) {
            // A caller-supplied bundle is reused, not copied, so the record key is written into
            // the caller's own bundle. A null record is still stored under the key.
            val bundle= bundle?: Bundle()
            bundle.putSerializable("baseTollgateVo", baseTollgateVo)
            val tollgateDetailFragment= BaseDataTollgateDetailFragment()
            tollgateDetailFragment.arguments=bundle
            baseXpageFragment.startFragment(tollgateDetailFragment)
        }
    }


    @BindView(R.id.bd_tollgate_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.bd_tollgate_lxmc_txt)
    lateinit var mTxtLxmc:TextView
    @BindView(R.id.bd_tollgate_lxdm_txt)
    lateinit var mTxtLxdm:TextView
    @BindView(R.id.bd_tollgate_sfzdm_txt)
    lateinit var mTxtSfzdm:TextView
    @BindView(R.id.bd_tollgate_sfzzh_txt)
    lateinit var mTxtSfzzh:TextView
    @BindView(R.id.bd_tollgate_sfzmc_txt)
    lateinit var mTxtSfzmc:TextView
    @BindView(R.id.bd_tollgate_sfzlx_txt)
    lateinit var mTxtSfzlx:TextView
    @BindView(R.id.bd_tollgate_sfzwzlx_txt)
    lateinit var mTxtSfzwzlx:TextView
    @BindView(R.id.bd_tollgate_czckcdkw_txt)
    lateinit var mTxtCzckcdkw:TextView
    @BindView(R.id.bd_tollgate_jzcdkd_txt)
    lateinit var mTxtJzcdkd:TextView
    @BindView(R.id.bd_tollgate_sfxz_txt)
    lateinit var mTxtSfxz:TextView
    @BindView(R.id.bd_tollgate_sflc_txt)
    lateinit var mTxtSflc:TextView
    @BindView(R.id.bd_tollgate_pzsfrq_txt)
    lateinit var mTxtPzsfrq:TextView
    @BindView(R.id.bd_tollgate_pzsfnx_txt)
    lateinit var mTxtPzsfnx:TextView
    @BindView(R.id.bd_tollgate_ljgsgxlxqk_txt)
    lateinit var mTxtLjgsgxlxqk:TextView
    @BindView(R.id.bd_tollgate_sffx_txt)
    lateinit var mTxtSffx:TextView
    @BindView(R.id.bd_tollgate_ckcds_txt)
    lateinit var mTxtCkcds:TextView
    @BindView(R.id.bd_tollgate_rkcds_txt)
    lateinit var mTxtRkcds:TextView
    @BindView(R.id.bd_tollgate_ckectcds_txt)
    lateinit var mTxtCkectcds:TextView
    @BindView(R.id.bd_tollgate_rkectcds_txt)
    lateinit var mTxtRkectcds:TextView
    @BindView(R.id.bd_tollgate_gydw_txt)
    lateinit var mTxtGydw:TextView
    @BindView(R.id.bd_tollgate_jddh_txt)
    lateinit var mTxtJddh:TextView
    @BindView(R.id.bd_tollgate_xzms_txt)
    lateinit var mTxtXzms:TextView
    @BindView(R.id.bd_tollgate_banner_empty_imv)
    lateinit var mTxtZwtp:ImageView
    @BindView(R.id.bd_tollgate_banner_layout)
    lateinit var mBannerLayout: BannerLayout
    @BindView(R.id.bd_tollgate_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Stays null when the arguments lack the key, and in that case loadData is skipped and the
     * TextViews keep their layout text.
     */
    private var baseTollgateVo: BaseTollgateVo?=null
    /**
     * Assigned only when the record has a non-null image list. Its item count decides whether the
     * banner or the empty-image view is shown.
     */
    private var bannerImgRvAdapter:TollgateBannerImgRvAdapter?=null

    override fun onCreateViewPlus(): View {
        val rootView=LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tollgate_detail,null)
        return rootView
    }

    override fun initContent() {
        if (arguments!=null){
            // The cast is to a nullable type, so a key stored with a null value gives null instead
            // of throwing.
            if (arguments?.containsKey("baseTollgateVo")==true){
                baseTollgateVo = arguments?.getSerializable("baseTollgateVo") as BaseTollgateVo?
            }
        }
        mTitleBar.setTitle("收费站站点详情")
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // Refresh and load-more are both disabled below, so the layout only keeps its over-scroll
        // drag effect.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        baseTollgateVo?.let {
            loadData(it)
        }
    }

    private fun loadData(baseTollgate:BaseTollgateVo?){
        baseTollgate?.apply {
            // If the image list is null, no adapter is created, and the visibility checks below
            // treat the count as 0.
            imgFileInfoList2StringList?.let {
                bannerImgRvAdapter= TollgateBannerImgRvAdapter(requireContext(),it)
                mBannerLayout.setAdapter(bannerImgRvAdapter)
                mBannerLayout.setOnIndicatorIndexChangedListener{

                }
                // The lambda names its own parameters, so `it` here is still the image list from
                // the enclosing let. The browser opens on the tapped position.
                bannerImgRvAdapter?.setOnItemClickListener { item, picView, position ->
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@BaseDataTollgateDetailFragment,null,it as ArrayList<String>,position)
                }
            }

        }
        // The two checks are exact complements. With 3 images the empty view is GONE and the
        // banner VISIBLE; with 0 images or no list, it is the other way round.
        mTxtZwtp.visibility=if ((bannerImgRvAdapter?.itemCount?:0)>0) View.GONE else View.VISIBLE
        mBannerLayout.visibility=if ((bannerImgRvAdapter?.itemCount?:0)<=0) View.GONE else View.VISIBLE

        // Every label falls back to "" through the elvis operator, so a null field shows the label
        // text with nothing after the colon.
        mTxtLxmc.text= "路线名称:${baseTollgate?.baseRoadSection?.rsName?:""}"
        mTxtLxdm.text= "路线代码:${baseTollgate?.tgRoadId?:""}"
        mTxtSfzdm.text= "收费站代码:${baseTollgate?.tgCode?:""}"
        mTxtSfzzh.text= "中心桩号:${baseTollgate?.tgStake?:""}"
        mTxtSfzmc.text= "收费站名称:${baseTollgate?.tgName?:""}"
        mTxtSfzlx.text= "收费站类型:${baseTollgate?.tgTypeDesc?:""}"
        mTxtSfzwzlx.text= "收费站位置类型:${baseTollgate?.tgLocationTypeDesc?:""}"
        mTxtCzckcdkw.text= "出站车道宽度:${baseTollgate?.tgOutWidth?:""}"
        mTxtJzcdkd.text= "进站车道宽度:${baseTollgate?.tgInWidth?:""}"
        mTxtSfxz.text= "收费性质:${baseTollgate?.tgNatureDesc?:""}"
        // Mileage is a fixed "--" and is not read from the record.
        mTxtSflc.text= "收费里程:--"
        // The approval date is formatted first, and a null result also falls back to "".
        val PzsfrqDs=DateUtilX.getDateTimeStr(baseTollgate?.tgAllowDate)
        mTxtPzsfrq.text= "批准收费日期:${PzsfrqDs?:""}"
        mTxtPzsfnx.text= "批准收费年限:${baseTollgate?.tgAllowYears?:""}"
        mTxtLjgsgxlxqk.text= "连接国省干线:${baseTollgate?.tgLinkRoad?:""}"
        mTxtSffx.text= "收费方向:${baseTollgate?.tgTollDirDesc?:""}"
        mTxtCkcds.text= "出口车道数:${baseTollgate?.tgOutNum?:""}"
        mTxtRkcds.text= "入口车道数:${baseTollgate?.tgInNum?:""}"
        mTxtCkectcds.text= "出口ETC车道数:${baseTollgate?.tgOutEtcNum?:""}"
        mTxtRkectcds.text= "入口ETC车道数:${baseTollgate?.tgInEtcNum?:""}"

        mTxtGydw.text="管养单位:${baseTollgate?.tgMatOrg?:""}"
        mTxtJddh.text="监督电话:${baseTollgate?.tgSupPhone?:""}"
        mTxtXzms.text="现状描述:${baseTollgate?.tgDesc?:""}"

    }



    /**
     * Binds each string as an image source for the row's RoundImageView through Glide. The same
     * drawable serves as both the loading placeholder and the error image.
     */
    inner class TollgateBannerImgRvAdapter(context: Context,datas: List<String>):
        BaseRvAdapter<String>(context,R.layout.item_tollgate_detail_banner, datas){

        override fun bindView(holder: CommViewHolder, item: String) {
            val imgView: RoundImageView = holder.getView(R.id.tollgate_banner_layout_img)
            Glide.with(mContext).load(item).apply(
                GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle)
                    .error(R.drawable.icon_load_default_rectangle)
            ).into(imgView)
            // Runs on every bind with the holder index, so a recycled row is re-wired for the item
            // it currently shows.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


}
