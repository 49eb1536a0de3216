package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX
import java.io.Serializable

/**
 * @description: 桥梁完整档案界面
 */
class BaseDataBridgeFullDetailFragment : BaseQMUIFragment() {

    private var bannerImgRvAdapter: BridgeBannerImgRvAdapter? = null
    private var baseBridgeVo: BaseBridgeVo? = null   //传入的桥梁数据

    /**
     * Every line is a fixed label plus a null-safe value. With a null bridge all labels still
     * render with empty values and nothing throws here, apart from the yes/no lookups whose index
     * rule is noted above.
     */
    private fun loadData(baseBridgeVo: BaseBridgeVo?) {
        // A null bridge or null image list becomes an empty list, so the adapter is never built
        // with null.
        bannerImgRvAdapter =
            BridgeBannerImgRvAdapter(requireContext(), baseBridgeVo?.imgFileInfoList2StringList ?: ArrayList<String>())
        bdBridgeFullDetailBannerLayout.adapter = bannerImgRvAdapter
        bdBridgeFullDetailBannerLayout.setOnIndicatorIndexChangedListener { index -> }
        bannerImgRvAdapter?.setOnItemClickListener { item, view, index ->
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, bannerImgRvAdapter?.datas as ArrayList<String>?, index)
        }
        // This must run after the adapter is set. With no images (itemCount 0) the placeholder is
        // shown and the banner stays empty.
        bdBridgeFullDetailNoImg.visibility = if ((bannerImgRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        // Index 0 is the placeholder for a missing or unparsable flag, so the yes/no fields below
        // only accept "0", "1" or "2". Any other integer is outside this three-entry list.
        val list = listOf("--", "是", "否")

        //region 基本信息
        bdBridgeFullDetailQlbmTxt.text = "桥梁编码:" + (baseBridgeVo?.bbCode ?: "")      //桥梁编码:
        bdBridgeFullDetailQlmcTxt.text = "桥梁名称:" + (baseBridgeVo?.bbName ?: "")      //桥梁名称:
        bdBridgeFullDetailLxmcTxt.text = "路段名称:" + (baseBridgeVo?.rsName ?: "")      //路段名称:
        bdBridgeFullDetailXlfxTxt.text = "路线方向:" + (baseBridgeVo?.rDirectionDesc ?: "")      //路线方向:
        bdBridgeFullDetailLxbmTxt.text = "路线编码:" + (baseBridgeVo?.rCode ?: "")        //路线编码:
        // The bridge code is shown again under this label. It reads the same bbCode as the 桥梁编码
        // line.
        bdBridgeFullDetailQldmTxt.text = "桥梁代码:" + (baseBridgeVo?.bbCode ?: "")
        // Each missing part becomes an empty segment but the slashes stay. A null city gives
        // "省//区", and a null bridge gives "//".
        bdBridgeFullDetailXzqhTxt.text = "行政区划:" + (baseBridgeVo?.bbShen ?: "") + "/" + (baseBridgeVo?.bbShi
            ?: "") + "/" + (baseBridgeVo?.bbQu ?: "") //行政区划:

        // Only grades 1–3 have a roman-numeral label. Null or any other value leaves the field
        // blank, e.g. 2 shows "养护检查等级:Ⅱ级" and 0 shows "养护检查等级:".
        val bbYhCheckGrade = when (baseBridgeVo?.bbYhCheckGrade) {       //养护检查等级
            1 -> "Ⅰ级"
            2 -> "Ⅱ级"
            3 -> "Ⅲ级"
            else -> ""
        }
        bdBridgeFullDetailYhjcdjTxt.text = "养护检查等级:$bbYhCheckGrade" //养护检查等级:

        bdBridgeFullDetailZqjgxsTxt.text = "主桥结构形式:" + (baseBridgeVo?.bbMainStructType ?: "") //主桥结构形式:
        bdBridgeFullDetailGnlxTxt.text = "功能类型:" + (baseBridgeVo?.bbFuncTypeDesc ?: "") //功能类型:
        bdBridgeFullDetailQlcdTxt.text = "桥梁长度(米):" + (baseBridgeVo?.bbLength ?: "") //桥梁长度(米):
        bdBridgeFullDetailDkzdkjTxt.text = "单孔最大跨径(米):" + (baseBridgeVo?.bbSinglemaxSpan ?: "") //单孔最大跨径(米):
        bdBridgeFullDetailKjzhTxt.text = "桥梁跨径组合(孔米):" + (baseBridgeVo?.bbSpanCombination ?: "") //桥梁跨径组合(孔米):
        bdBridgeFullDetailSjdwTxt.text = "设计单位:" + (baseBridgeVo?.baseBridgeBuild?.bdDesOrg ?: "") //设计单位:
        bdBridgeFullDetailSgdwTxt.text = "施工单位:" + (baseBridgeVo?.baseBridgeBuild?.bdConsOrg ?: "") //施工单位:
        bdBridgeFullDetailJsdwTxt.text = "建设单位:" + (baseBridgeVo?.baseBridgeBuild?.bdBudOrg ?: "") //建设单位:
        bdBridgeFullDetailGydwTxt.text = "管理单位:" + (baseBridgeVo?.baseBridgeBuild?.bdMatOrg ?: "") //管理单位:
        bdBridgeFullDetailJldwTxt.text = "监理单位:" + (baseBridgeVo?.baseBridgeBuild?.bdSurOrg ?: "") //监理单位:
        bdBridgeFullDetailGydwdhTxt.text = "管理单位电话：" + (baseBridgeVo?.baseBridgeBuild?.bdMatTel ?: "")
        //endregion 基本信息

        //region 桥梁信息
        bdBridgeFullDetailSjhswTxt.text = "设计洪水位:" + (baseBridgeVo?.baseBridgeInfo?.biSjhsw ?: "") //设计洪水位:
        // A null or non-numeric sfhtlj falls back to index 0 and shows "--". "1" shows 是 and "2"
        // shows 否.
        bdBridgeFullDetailSfftljTxt.text = "是否互通立交:" + list[baseBridgeVo?.sfhtlj?.toIntOrNull() ?: 0]  //是否互通立交:
        bdBridgeFullDetailQmbzjkTxt.text = "桥面标准净空:" + (baseBridgeVo?.baseBridgeInfo?.qmbzjk ?: "") //桥面标准净空:
        bdBridgeFullDetailQxbzjlTxt.text = "桥下标准净空:" + (baseBridgeVo?.baseBridgeInfo?.qxthdjjbzjk ?: "") //桥下标准净空:
        bdBridgeFullDetailQmsjjlTxt.text = "桥面实际净空:" + (baseBridgeVo?.baseBridgeInfo?.qmsjjk ?: "") //桥面实际净空:
        bdBridgeFullDetailFlhfzlTxt.text = "护栏或防撞栏:" + (baseBridgeVo?.baseBridgeInfo?.hlhfzlgd ?: "") //护栏或防撞栏:
        bdBridgeFullDetailSfxzTxt.text = "收费性质:" + (baseBridgeVo?.baseBridgeInfo?.biChargeType ?: "") //收费性质:
        bdBridgeFullDetailRxdkdTxt.text = "人行道宽度:" + (baseBridgeVo?.baseBridgeInfo?.biSidewalkWidth ?: "") //人行道宽度:
        bdBridgeFullDetailSfgdqlTxt.text = "是否国道桥梁:" + list[baseBridgeVo?.sfgdhjh?.toIntOrNull() ?: 0] //是否国道桥梁:
        bdBridgeFullDetailZfldjTxt.text = "中护栏等级:" + (baseBridgeVo?.baseBridgeInfo?.zyhldj ?: "") //中护栏等级:
        bdBridgeFullDetailSfyjkjcTxt.text = "是否有健康监测:" + list[baseBridgeVo?.sfyjkjcxt?.toIntOrNull() ?: 0] //是否有健康监测:
        bdBridgeFullDetailDtfzssTxt.text = "墩台防撞设施:" + (baseBridgeVo?.dtfzsslx ?: "") //墩台防撞设施:
        bdBridgeFullDetailQmpzlxTxt.text = "桥面铺装类型:" + (baseBridgeVo?.baseBridgeInfo?.biPavement ?: "") //桥面铺装类型:
        bdBridgeFullDetailKzdjTxt.text = "抗震等级:" + (baseBridgeVo?.bbKzdjDesc ?: "") //抗震等级:
        bdBridgeFullDetailXzqydmTxt.text = "行政区域代码:" + (baseBridgeVo?.xzqydm ?: "") //行政区域代码:
        bdBridgeFullDetailBhldjTxt.text = "边护栏等级:" + (baseBridgeVo?.baseBridgeInfo?.bhldj ?: "") //边护栏等级:
        bdBridgeFullDetailSfdzdTxt.text = "是否独柱墩:" + list[baseBridgeVo?.sfdzd?.toIntOrNull() ?: 0] //是否独柱墩:
        bdBridgeFullDetailZygldkdTxt.text = "中央隔离带宽度:" + (baseBridgeVo?.baseBridgeInfo?.zyfgdkd ?: "") //中央隔离带宽度:
        bdBridgeFullDetailKjflTxt.text = "跨径分类:" + (baseBridgeVo?.bbSpanType ?: "") //跨径分类:
        bdBridgeFullDetailYdqxbjTxt.text = "引道曲线半径:" + (baseBridgeVo?.baseBridgeInfo?.ydqxbj ?: "") //引道曲线半径:
        bdBridgeFullDetailQxsjjkTxt.text = "桥下实际净空:" + (baseBridgeVo?.baseBridgeInfo?.qxsjjk ?: "") //桥下实际净空:
        bdBridgeFullDetailYdlmkTxt.text = "引道路面宽:" + (baseBridgeVo?.baseBridgeInfo?.ydlmk ?: "") //引道路面宽:
        bdBridgeFullDetailTkrTxt.text = "填卡人:" + (baseBridgeVo?.tkr ?: "") //填卡人:
        bdBridgeFullDetailXctdmTxt.text = "下穿通道名:" + (baseBridgeVo?.baseBridgeInfo?.biTunnelName ?: "") //下穿通道名:
        bdBridgeFullDetailJdTxt.text = "经度:" + (baseBridgeVo?.bbLongitude ?: "") //经度:
        bdBridgeFullDetailWdTxt.text = "纬度:" + (baseBridgeVo?.bbLat ?: "") //纬度:
        // This reads the same biPavement field as 桥面铺装类型.
        bdBridgeFullDetailQmpzTxt.text = "桥面铺装:" + (baseBridgeVo?.baseBridgeInfo?.biPavement ?: "") //桥面铺装:
        bdBridgeFullDetailHdtTxt.text = "护墩体:" + (baseBridgeVo?.baseBridgeInfo?.biPierBody ?: "") //护墩体:
        bdBridgeFullDetailSjswTxt.text = "设计水位:" + (baseBridgeVo?.baseBridgeInfo?.biDswaterLevel ?: "") //设计水位:
        bdBridgeFullDetailJszlpdTxt.text = "技术状况评定:" + (baseBridgeVo?.bbTechnicalAssessmentDesc ?: "") //技术状况评定:
        bdBridgeFullDetailLxdjTxt.text = "路线等级:" + (baseBridgeVo?.lxdjDesc ?: "") //路线等级:
        bdBridgeFullDetailZzxsTxt.text = "支座形式:" + (baseBridgeVo?.baseBridgeInfo?.biBearingTypeDesc ?: "") //支座形式:
        bdBridgeFullDetailQsjgTxt.text = "桥上净高:" + (baseBridgeVo?.baseBridgeInfo?.qsjg ?: "") //桥上净高:
        bdBridgeFullDetailJcxsTxt.text = "基础形式:" + (baseBridgeVo?.baseBridgeInfo?.jcxs ?: "") //基础形式:
        bdBridgeFullDetailXctdzhTxt.text = "下穿通道桩号:" + (baseBridgeVo?.baseBridgeInfo?.biTunnelStake ?: "") //下穿通道桩号:
        bdBridgeFullDetailCswTxt.text = "常水位:" + (baseBridgeVo?.baseBridgeInfo?.biNormalWaterLevel ?: "") //常水位:
        // A missing build time is passed as an empty string rather than null, so the formatter
        // always receives a non-null argument.
        bdBridgeFullDetailJcnyTxt.text = "建成年月:" + DateUtilX.getDateTimeStr(baseBridgeVo?.baseBridgeBuild?.bdBuilttime ?: "") //建成年月:
        bdBridgeFullDetailKydwlbTxt.text = "跨越地物类别:" + (baseBridgeVo?.baseBridgeInfo?.biCrossLocTypeDesc ?: "") //跨越地物类别:
        bdBridgeFullDetailLshswTxt.text = "历史洪水位:" + (baseBridgeVo?.baseBridgeInfo?.biFloodLevel ?: "") //历史洪水位:
        bdBridgeFullDetailTzgzTxt.text = "调治构造:" + (baseBridgeVo?.baseBridgeInfo?.biRegulatingStructureDesc ?: "") //调治构造:
        bdBridgeFullDetailQyqcTxt.text = "前引桥长:" + (baseBridgeVo?.baseBridgeInfo?.biFrontLength ?: "") //前引桥长:
        bdBridgeFullDetailQwzxzhTxt.text = "桥位中心桩号:" + (baseBridgeVo?.bbCenterstake ?: "") //桥位中心桩号:
        bdBridgeFullDetailZqbkTxt.text = "主桥边跨:" + (baseBridgeVo?.baseBridgeInfo?.biSideSpan ?: "") //主桥边跨:
        bdBridgeFullDetailKzjmgTxt.text = "跨中截面高:" + (baseBridgeVo?.baseBridgeInfo?.biCenterSecHeight ?: "") //跨中截面高:
        bdBridgeFullDetailDzdfzjTxt.text = "地震动峰值加速度系数:" + (baseBridgeVo?.baseBridgeInfo?.biSaCoefficientDesc ?: "") //地震动峰值加速度系数:
        bdBridgeFullDetailWpxtzTxt.text = "弯坡斜特征:" + (baseBridgeVo?.baseBridgeInfo?.biSlopeFeatureDesc ?: "") //弯坡斜特征:
        bdBridgeFullDetailSgzhTxt.text = "施工桩号:" + (baseBridgeVo?.sgzh ?: "") //施工桩号:
        bdBridgeFullDetailQthpTxt.text = "桥台护坡:" + (baseBridgeVo?.baseBridgeInfo?.biAbutmentRevetmen ?: "") //桥台护坡:
        bdBridgeFullDetailQmzpTxt.text = "桥面纵坡:" + (baseBridgeVo?.bbLonSlope ?: "") //桥面纵坡:
        bdBridgeFullDetailTxzzTxt.text = "通行载重:" + (baseBridgeVo?.baseBridgeInfo?.biMaxWeightDesc ?: "") //通行载重:
        // The description is preferred. When it is null the raw bbDessignLoad is shown instead,
        // and only when both are null is the field blank.
        bdBridgeFullDetailSjzheTxt.text = "设计荷载:" + (baseBridgeVo?.bbDessignLoadDesc ?: baseBridgeVo?.bbDessignLoad ?: "") //设计荷载:
        bdBridgeFullDetailSbjgxsTxt.text = "上部结构形式:" + (baseBridgeVo?.baseBridgeInfo?.biTopStrucDesc ?: "") //上部结构形式:
        bdBridgeFullDetailHyqcTxt.text = "后引桥长:" + (baseBridgeVo?.baseBridgeInfo?.biBehindLength ?: "") //后引桥长:
        bdBridgeFullDetailSsflxTxt.text = "伸缩缝类型:" + (baseBridgeVo?.baseBridgeInfo?.biExpansionJointTypeDesc ?: "") //伸缩缝类型:
        bdBridgeFullDetailKydwmcTxt.text = "跨越地物名称:" + (baseBridgeVo?.baseBridgeInfo?.biCrossLocName ?: "") //跨越地物名称:
        // This reads the same bbSpanCombination as the 桥梁跨径组合 line above.
        bdBridgeFullDetailKjzhTxt.text = "跨径组合:" + (baseBridgeVo?.bbSpanCombination ?: "") //跨径组合:
        bdBridgeFullDetailZgfzrTxt.text = "主管负责人:" + (baseBridgeVo?.zgfzr ?: "") //主管负责人:
        bdBridgeFullDetailQmzkTxt.text = "桥面总宽:" + (baseBridgeVo?.bbFaceWidth ?: "") //桥面总宽:
        bdBridgeFullDetailTkrqTxt.text = "填卡日期:" + DateUtilX.getDateTimeStr(baseBridgeVo?.tkrq ?: "") //填卡日期:
        bdBridgeFullDetailQxjgTxt.text = "桥下净高:" + (baseBridgeVo?.baseBridgeInfo?.biDownHeight ?: "") //桥下净高:
        bdBridgeFullDetailZqksTxt.text = "主桥孔数:" + (baseBridgeVo?.baseBridgeInfo?.biHoleNum ?: "") //主桥孔数:
        bdBridgeFullDetailZqzkTxt.text = "主桥主跨:" + (baseBridgeVo?.baseBridgeInfo?.biMainSpan ?: "") //主桥主跨:
        bdBridgeFullDetailQlgcsTxt.text = "桥梁工程师:" + (baseBridgeVo?.baseBridgeBuild?.bdEgn ?: "") //桥梁工程师:
        bdBridgeFullDetailYdzkTxt.text = "引道总宽:" + (baseBridgeVo?.baseBridgeInfo?.ydzk ?: "") //引道总宽:
        bdBridgeFullDetailXzwjTxt.text = "行政文件:" + (baseBridgeVo?.baseBridgeBuild?.xzwj ?: "") //行政文件:
        bdBridgeFullDetailTsjcbgTxt.text = "特殊检查报告:" + (baseBridgeVo?.baseBridgeBuild?.tsjcbg ?: "") //特殊检查报告:
        bdBridgeFullDetailLswxzlTxt.text = "历史维修资料:" + (baseBridgeVo?.baseBridgeBuild?.lswxzl ?: "") //历史维修资料:
        bdBridgeFullDetailDahTxt.text = "档案号:" + (baseBridgeVo?.baseBridgeBuild?.dah ?: "") //档案号:
        bdBridgeFullDetailCdcTxt.text = "存档处:" + (baseBridgeVo?.baseBridgeBuild?.cdc ?: "") //存档处:
        bdBridgeFullDetailJdnyTxt.text = "建档年月:" + DateUtilX.getDateTimeStr(baseBridgeVo?.baseBridgeBuild?.jdny ?: "") //建档年月:
        bdBridgeFullDetailQtdaTxt.text = "其他档案:" + (baseBridgeVo?.baseBridgeBuild?.bdOtherDoc ?: "") //其他档案:
        bdBridgeFullDetailDaxsTxt.text = "档案形式:" + (baseBridgeVo?.baseBridgeBuild?.bdDocType ?: "") //档案形式:
        bdBridgeFullDetailSgwjTxt.text = "施工文件:" + (baseBridgeVo?.baseBridgeBuild?.sgwj ?: "") //施工文件:
        bdBridgeFullDetailSjwjTxt.text = "设计文件:" + (baseBridgeVo?.baseBridgeBuild?.sjwj ?: "") //设计文件:
        bdBridgeFullDetailSjtzTxt.text = "设计图纸:" + (baseBridgeVo?.baseBridgeBuild?.sjtz ?: "") //设计图纸:
        bdBridgeFullDetailQmbgTxt.text = "桥面标高:" + (baseBridgeVo?.baseBridgeInfo?.biUpHeight ?: "") //桥面标高:
        bdBridgeFullDetailThdjTxt.text = "通航等级:" + (baseBridgeVo?.baseBridgeInfo?.biNavigationGradeDesc ?: "") //通航等级:
        bdBridgeFullDetailSfcdqTxt.text = "是否在长大桥目录:" + list[baseBridgeVo?.sfzcdqml?.toIntOrNull() ?: 0] //是否在长大桥目录:
        bdBridgeFullDetailJgdwdhTxt.text = "监管单位电话:" + (baseBridgeVo?.baseBridgeBuild?.bdSueTel ?: "") //监管单位电话:
        bdBridgeFullDetailJtyszhzfdwTxt.text = "执法单位:" + (baseBridgeVo?.baseBridgeBuild?.bdZfOrg ?: "") //交通运输综合执法单位:
        bdBridgeFullDetailJtyszhzfdwdhTxt.text = "执法电话:" + (baseBridgeVo?.baseBridgeBuild?.bdZfTel ?: "") //交通运输综合执法单位电话:
        bdBridgeFullDetailJgdwTxt.text = "监管单位:" + (baseBridgeVo?.baseBridgeBuild?.bdSueOrg ?: "") //监管单位:
        bdBridgeFullDetailSjhsplTxt.text = "设计洪水频率:" + (baseBridgeVo?.baseBridgeInfo?.sjhspljqsw ?: "") //设计洪水频率:
        bdBridgeFullDetailSfzlzqTxt.text = "是否宽路窄桥:" + list[baseBridgeVo?.sfklzq?.toIntOrNull() ?: 0] //是否宽路窄桥:
        bdBridgeFullDetailQlpmqxbjTxt.text = "桥梁平曲线半径:" + (baseBridgeVo?.qlpqxbj ?: "") //桥梁平曲线半径:
        bdBridgeFullDetailYdxxTxt.text = "引道线形：" + (baseBridgeVo?.baseBridgeInfo?.ydxx ?: "") //引道线形:
        bdBridgeFullDetailCxdkdTxt.text = "车行道宽度:" + (baseBridgeVo?.baseBridgeInfo?.biRoadWidth ?: "") //车行道宽度:
        bdBridgeFullDetailQllbTxt.text = "桥梁类别:" + (baseBridgeVo?.bbSizeTypeDesc ?: "") //桥梁类别:
        bdBridgeFullDetailDqjcbgTxt.text = "定期检查报告:" + (baseBridgeVo?.baseBridgeBuild?.dqjcbg ?: "") //定期检查报告:
        bdBridgeFullDetailJcclTxt.text = "基础材料:" + (baseBridgeVo?.baseBridgeInfo?.jccl ?: "") //基础材料:
        bdBridgeFullDetailZzjTxt.text = "总造价:" + (baseBridgeVo?.baseBridgeInfo?.biPrice ?: "") //总造价:
        bdBridgeFullDetailYswjTxt.text = "验收文件:" + (baseBridgeVo?.baseBridgeBuild?.yswj ?: "") //验收文件:

        //endregion 桥梁信息
    }

    /**
     * This is an inner class, so it holds a reference to the enclosing fragment for as long as the
     * banner keeps the adapter.
     */
    inner class BridgeBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_tollgate_detail_banner, datas) {

        override fun bindView(holder: CommViewHolder, item: String) {
            val view = holder.getView(R.id.tollgate_banner_layout_img) as RoundImageView
            // The placeholder and error drawables are the same, so a failed load looks the same as
            // one still in progress.
            Glide.with(mContext).load(item)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                ).into(view)
            // The click is registered on every bind with the holder's current index, so the
            // position handed to the listener follows the bound row.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {

        /**
         * This makes the helper callable from Java as a static method on the fragment class.
         */
        @JvmStatic
        fun showBaseDataBridgeFullDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            // The caller's bundle is reused when given, so its existing arguments are kept and the
            // bridge is added to that same object.
            var bundle = bundle
            if (null == bundle) {
                bundle = Bundle()
            }
            // The key "baseBridgeVo" must match the one the reader uses. The cast requires
            // BaseBridgeVo to be Serializable. A null bridge passes through as null.
            bundle.putSerializable("baseBridgeVo", baseBridgeVo as Serializable?)
            // The fragment gets its data only through arguments. It is then pushed onto the
            // caller's fragment stack.
            val fragment = BaseDataBridgeFullDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }

}
