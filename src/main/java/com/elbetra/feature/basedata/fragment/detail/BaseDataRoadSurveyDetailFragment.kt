/*
 * Shows one BaseRoadSurveyVo record as a read-only detail screen of labelled text lines. A caller
 * goes through the companion function, which stores the record in the fragment's arguments and
 * pushes the fragment through the given BaseQMUIFragment. When the content is set up, initContent
 * reads the record back, sets up the title bar and the refresh layout, and passes a non-null
 * record to loadData. loadData writes each field into its bound TextView as a fixed label followed
 * by the value.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.entity.BaseRoadSurveyVo
import com.elbetra.patrolchat.R

class BaseDataRoadSurveyDetailFragment : BaseQMUIFragment() {

    companion object {
        @JvmStatic
        fun showBaseDataRoadSurveyDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseRoadSurveyVo: BaseRoadSurveyVo?
        ) {
            // A bundle passed in is used and changed in place, so any extra arguments the caller
            // put in it reach the fragment too; a null record is still stored under the key.
            val args: Bundle = bundle ?: Bundle()
            // The key here must match the one initContent checks, or the screen opens with no
            // record.
            args.putSerializable("baseRoadSurveyVo", baseRoadSurveyVo)
            val fragment = BaseDataRoadSurveyDetailFragment()
            fragment.arguments = args
            baseXpageFragment.startFragment(fragment)
        }
    }

    @BindView(R.id.bd_road_survey_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_road_survey_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_road_survey_lxbm_txt)
    lateinit var mTxtLxbm: TextView

    @BindView(R.id.bd_road_survey_lxmc_txt)
    lateinit var mTxtLxmc: TextView

    @BindView(R.id.bd_road_survey_qdzh_txt)
    lateinit var mTxtQdzh: TextView

    @BindView(R.id.bd_road_survey_zdzh_txt)
    lateinit var mTxtZdzh: TextView

    @BindView(R.id.bd_road_survey_tjxzqh_txt)
    lateinit var mTxtTjxzqh: TextView

    @BindView(R.id.bd_road_survey_dlxs_txt)
    lateinit var mTxtDlxs: TextView

    @BindView(R.id.bd_road_survey_sjss_txt)
    lateinit var mTxtSjss: TextView

    @BindView(R.id.bd_road_survey_jsdj_txt)
    lateinit var mTxtJsdj: TextView

    @BindView(R.id.bd_road_survey_lxcd_txt)
    lateinit var mTxtLxcd: TextView

    @BindView(R.id.bd_road_survey_ljkd_txt)
    lateinit var mTxtLjkd: TextView

    @BindView(R.id.bd_road_survey_lmlx_txt)
    lateinit var mTxtLmlx: TextView

    @BindView(R.id.bd_road_survey_cdfl_txt)
    lateinit var mTxtCdfl: TextView

    @BindView(R.id.bd_road_survey_tdzxqls_txt)
    lateinit var mTxtTdzxqls: TextView

    @BindView(R.id.bd_road_survey_dxzxqls_txt)
    lateinit var mTxtDxzxqls: TextView

    @BindView(R.id.bd_road_survey_zxzxqls_txt)
    lateinit var mTxtZxzxqls: TextView

    @BindView(R.id.bd_road_survey_xxzxqls_txt)
    lateinit var mTxtXxzxqls: TextView

    @BindView(R.id.bd_road_survey_kxqs_txt)
    lateinit var mTxtKxqs: TextView

    @BindView(R.id.bd_road_survey_qlzs_txt)
    lateinit var mTxtQlzs: TextView

    @BindView(R.id.bd_road_survey_qlzcd_txt)
    lateinit var mTxtQlzcd: TextView

    @BindView(R.id.bd_road_survey_htsljs_txt)
    lateinit var mTxtHtsljs: TextView

    @BindView(R.id.bd_road_survey_hds_txt)
    lateinit var mTxtHds: TextView

    @BindView(R.id.bd_road_survey_tcsds_txt)
    lateinit var mTxtTcsds: TextView

    @BindView(R.id.bd_road_survey_csds_txt)
    lateinit var mTxtCsds: TextView

    @BindView(R.id.bd_road_survey_zcsds_txt)
    lateinit var mTxtZcsds: TextView

    @BindView(R.id.bd_road_survey_dsds_txt)
    lateinit var mTxtDsds: TextView

    @BindView(R.id.bd_road_survey_sdzs_txt)
    lateinit var mTxtSdzs: TextView

    @BindView(R.id.bd_road_survey_sdzc_txt)
    lateinit var mTxtSdzc: TextView

    @BindView(R.id.bd_road_survey_sfzs_txt)
    lateinit var mTxtSfzs: TextView

    @BindView(R.id.bd_road_survey_fwqs_txt)
    lateinit var mTxtFwqs: TextView

    @BindView(R.id.bd_road_survey_sfxz_txt)
    lateinit var mTxtSfxz: TextView

    @BindView(R.id.bd_road_survey_snpjrjtl_txt)
    lateinit var mTxtSnpjrjtl: TextView

    @BindView(R.id.bd_road_survey_tcsj_txt)
    lateinit var mTxtTcsj: TextView

    @BindView(R.id.bd_road_survey_jsdw_txt)
    lateinit var mTxtJsdw: TextView

    @BindView(R.id.bd_road_survey_sjdw_txt)
    lateinit var mTxtSjdw: TextView

    @BindView(R.id.bd_road_survey_gydw_txt)
    lateinit var mTxtGjdw: TextView

    @BindView(R.id.bd_road_survey_jjsm_txt)
    lateinit var mTxtJjsm: TextView

    /**
     * Set only from the arguments in initContent; it stays null when the key is absent.
     */
    private var baseRoadSurveyVo: BaseRoadSurveyVo? = null

    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means the layout_* attributes on the layout's root element
        // are not applied to any parent here.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_road_survey_detail, null)
    }

    override fun initContent() {
        arguments?.let { bundle ->
            if (bundle.containsKey("baseRoadSurveyVo")) {
                // A stored null casts to null, but a value of another Serializable type would
                // throw ClassCastException.
                baseRoadSurveyVo = bundle.getSerializable("baseRoadSurveyVo") as BaseRoadSurveyVo?
            }
        }
        mTitleBar.setTitle("路线详情")
        mTitleBar.setBackClickListener { onBackPressed() }
        // Pull-to-refresh and load-more are off, because all data comes from the arguments; only
        // the over-scroll bounce stays enabled.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        // With no record, loadData is skipped and every TextView keeps whatever text the layout
        // gives it.
        baseRoadSurveyVo?.let { loadData(it) }
    }

    /**
     * The lint rule is suppressed because the labels are built by string templates in code rather
     * than taken from string resources.
     */
    @SuppressLint("SetTextI18n")
    private fun loadData(baseRoadSurveyVo: BaseRoadSurveyVo?) {
        // Each null value, or a null record, turns into an empty string, so the label is always
        // shown even when the value is missing.
        mTxtLxbm.text = "路线编码:${baseRoadSurveyVo?.lxdm ?: ""}"
        mTxtLxmc.text = "路线名称:${baseRoadSurveyVo?.lxmc ?: ""}"
        // The stake numbers are turned to text with toString(), so their display follows that
        // type's own string form.
        mTxtQdzh.text = "起点桩号:${baseRoadSurveyVo?.qdlczh?.let { it.toString() } ?: ""}"
        mTxtZdzh.text = "止点桩号:${baseRoadSurveyVo?.zdlczh?.let { it.toString() } ?: ""}"
        mTxtTjxzqh.text = "途径行政区划:${baseRoadSurveyVo?.tjxzqh ?: ""}"
        mTxtDlxs.text = "道路形式:${baseRoadSurveyVo?.dlxsDesc ?: ""}"
        mTxtSjss.text = "设计时速:${baseRoadSurveyVo?.sjssDesc ?: ""}"
        mTxtJsdj.text = "技术等级:${baseRoadSurveyVo?.jsdjDesc ?: ""}"
        mTxtJsdj.text = "技术等级:${baseRoadSurveyVo?.jsdjDesc ?: ""}"
        // The unit is appended unconditionally, so a missing length shows the label followed
        // directly by "km".
        mTxtLxcd.text = "路线长度:${baseRoadSurveyVo?.lxcd ?: ""}km"
        mTxtLjkd.text = "路基宽度:${baseRoadSurveyVo?.ljkd ?: ""}m"
        mTxtLmlx.text = "路面类型:${baseRoadSurveyVo?.lmlxDesc ?: ""}"
        mTxtCdfl.text = "车道分类:${baseRoadSurveyVo?.cdflDesc ?: ""}"
        mTxtTdzxqls.text = "特大主线桥梁数:${baseRoadSurveyVo?.tdqls ?: ""}"
        mTxtDxzxqls.text = "大型主线桥梁数:${baseRoadSurveyVo?.dxzxqls ?: ""}"
        mTxtZxzxqls.text = "中型主线桥梁数:${baseRoadSurveyVo?.zxzxqls ?: ""}"
        mTxtXxzxqls.text = "小型主线桥梁数:${baseRoadSurveyVo?.xxzxqls ?: ""}"
        mTxtKxqs.text = "跨线桥数:${baseRoadSurveyVo?.kxqs ?: ""}"
        mTxtQlzs.text = "桥梁总座数:${baseRoadSurveyVo?.qlzs ?: ""}"
        mTxtQlzcd.text = "桥梁总长度:${baseRoadSurveyVo?.qlzcd ?: ""}"
        mTxtHtsljs.text = "互通式立交数:${baseRoadSurveyVo?.ftsljqs ?: ""}"
        mTxtHds.text = "涵洞数:${baseRoadSurveyVo?.hds ?: ""}"
        mTxtTcsds.text = "特长隧道数:${baseRoadSurveyVo?.tcsds ?: ""}"
        mTxtCsds.text = "长隧道数:${baseRoadSurveyVo?.csds ?: ""}"
        mTxtZcsds.text = "中长隧道数:${baseRoadSurveyVo?.zcsds ?: ""}"
        mTxtDsds.text = "短隧道数:${baseRoadSurveyVo?.dsds ?: ""}"
        mTxtSdzs.text = "隧道总数:${baseRoadSurveyVo?.sds ?: ""}"
        // Unlike the widths and lengths above, this unit has a space before it.
        mTxtSdzc.text = "隧道总长:${baseRoadSurveyVo?.sdzc ?: ""} 米"
        mTxtSfzs.text = "收费站数:${baseRoadSurveyVo?.sfzs ?: ""}"

        mTxtFwqs.text = "服务区数:${baseRoadSurveyVo?.fwqs ?: ""}"
        mTxtSfxz.text = "收费性质:${baseRoadSurveyVo?.sfxzDesc ?: ""}"
        mTxtSnpjrjtl.text = "上年平均日交通量:${baseRoadSurveyVo?.pjjtl ?: ""}"
        // Only the open-to-traffic time value is shortened before it is shown.
        val gljsrq: String? = baseRoadSurveyVo?.gljsrq
        // Longer values are cut to their first 10 characters
        if ((gljsrq?.length ?: 0) > 10) {
            // The fallback cannot apply here, since a length over 10 implies the value is
            // non-null.
            val time: String = gljsrq?.substring(0, 10) ?: ""
            mTxtTcsj.text = "通车时间:$time"
        } else {
            // This branch shows values of 10 characters or fewer in full, and shows an empty
            // string for null.
            mTxtTcsj.text = "通车时间:${gljsrq ?: ""}"
        }
        mTxtJsdw.text = "建设单位:${baseRoadSurveyVo?.jsdw ?: ""}"
        mTxtSjdw.text = "设计单位:${baseRoadSurveyVo?.sjdw ?: ""}"
        mTxtGjdw.text = "管养单位:${baseRoadSurveyVo?.gydw ?: ""}"
        val jjsm: String? = baseRoadSurveyVo?.jjsm
        // Only a null introduction is replaced by the placeholder text; any non-null string is
        // shown exactly as it is, with no label in front.
        mTxtJjsm.text = jjsm ?: "暂无简介"
    }

}
