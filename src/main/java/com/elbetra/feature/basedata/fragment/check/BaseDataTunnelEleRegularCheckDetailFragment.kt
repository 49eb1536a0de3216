/*
 * Shows one finished periodic inspection of a tunnel's electromechanical facilities as a read-only
 * page. The companion launcher puts a tunnel and an inspection record into the arguments, and
 * initContent reads them into the header fields. It then starts two chained POST requests. The
 * first fetches the tunnel's facility list. Only on its success does the second fetch the
 * inspection's detail rows, so each row's facility id can be given a name from the first response
 * before the rows reach the adapter.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckDetailVo
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo
import com.elbetra.feature.basedata.entity.TunnelFacilityVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.StakeFormatUtil

import java.io.Serializable
import java.util.stream.Collectors

import org.json.JSONObject

class BaseDataTunnelEleRegularCheckDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.base_data_serzone_title_bar)
    lateinit var baseDataSerzoneTitleBar: CommonTitleBarView
    /**
     * Filled from the arguments in initContent; it stays null when the key is absent, which gives
     * empty header texts and a null id in the request.
     */
    private var baseTunnelVo: BaseTunnelVo? = null
    /**
     * Supplies the header texts and the inspection id used by the second request.
     */
    private var tunnelEleRegularCheckVo: TunnelEleRegularCheckVo? = null

    @BindView(R.id.bridge_check_add_refreshLayout)
    lateinit var bridgeCheckAddRefreshLayout: SmartRefreshLayout

    /**
     * 隧道名称
     */
    @BindView(R.id.bridge_daily_check_name_txt)
    lateinit var mTxtBridgeName: TextView

    /**
     * 桩号
     */
    @BindView(R.id.bridge_daily_check_stake_txt)
    lateinit var mTxtStake: TextView

    /**
     * 隧道编码
     */
    @BindView(R.id.bridge_daily_check_bd_code_txt)
    lateinit var mTxtBdCode: TextView

    /**
     * 所属单位
     */
    @BindView(R.id.bridge_daily_check_mat_org_txt)
    lateinit var mTxtMatOrg: TextView

    /**
     * 检查人
     */
    @BindView(R.id.bridge_daily_check_jcr_edit)
    lateinit var mEditJcr: EditText

    /**
     * 登记人
     */
    @BindView(R.id.bridge_daily_check_djr_edit)
    lateinit var mEditDjr: EditText

    /**
     * 检查日期
     */
    @BindView(R.id.bridge_daily_check_date_txt)
    lateinit var mTxtDate: TextView

    /**
     * 天气
     */
    @BindView(R.id.bridge_daily_check_weather_edit)
    lateinit var mTvWeather: TextView

    /**
     * Holds the detail rows; its layout manager is set not to scroll vertically.
     */
    @BindView(R.id.bridge_daily_check_type_rv_list)
    lateinit var mCkTypeRvList: RecyclerView
    /**
     * Created in initContent with no data and filled only by loadOftenCheckHistotyList.
     */
    var tunnelEleRCRvAdapter: TunnelEleRCRvAdapter? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
                R.layout.fragment_base_data_tunnel_ele_regular_check_detail, null)
    }

    override fun initContent() {
        // Pull-to-refresh is off, so the data loads once, from initContent.
        bridgeCheckAddRefreshLayout.setEnableRefresh(false)
        baseDataSerzoneTitleBar.setTitle("机电设施定期检修详情")
        baseDataSerzoneTitleBar.setBackClickListener { view: View? -> onBackPressed() }

        // 隧道信息
        if (arguments != null && arguments!!.containsKey("baseTunnelVo")) {
            // Casting to a nullable type keeps the field null when the stored value is null.
            baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }
        if (arguments != null && arguments!!.containsKey("tunnelEleRegularCheckVo")) {
            tunnelEleRegularCheckVo = arguments?.getSerializable("tunnelEleRegularCheckVo") as TunnelEleRegularCheckVo?
        }
        mTxtBridgeName.text = baseTunnelVo?.tnName?: ""
        // A missing stake falls back to 0.0 before formatting.
        mTxtStake.text = StakeFormatUtil.stakeFormat(baseTunnelVo?.tnStake?:0.0)
        mTxtBdCode.text = baseTunnelVo?.tnCode?: ""
        mTxtMatOrg.text = baseTunnelVo?.baseTunnelBuild?.tbYhOrg?: ""

        mEditJcr.setText(tunnelEleRegularCheckVo?.checker?: "")
        mEditDjr.setText(tunnelEleRegularCheckVo?.recorder?: "")
        mTxtDate.text = tunnelEleRegularCheckVo?.inspectionDate?: ""
        mTvWeather.text = tunnelEleRegularCheckVo?.weather?: ""

        // Both editors are made non-focusable and disabled, so the recorder and checker names can
        // be read but not edited.
        mEditDjr.isFocusable = false
        mEditDjr.isFocusableInTouchMode = false
        mEditDjr.isEnabled = false
        mEditJcr.isFocusable = false
        mEditJcr.isFocusableInTouchMode = false
        mEditJcr.isEnabled = false

        val layoutManager = CustomLinearLayoutManager(context)
        layoutManager.setCanScrollVertically(false)
        mCkTypeRvList.setLayoutManager(layoutManager)
        // A null list is passed as the initial data; rows arrive later through addData.
        tunnelEleRCRvAdapter = TunnelEleRCRvAdapter(getContext(), null)
        mCkTypeRvList.setAdapter(tunnelEleRCRvAdapter)

        // Starts the request chain; the detail rows depend on its result.
        reqFacilityList()
    }

    private fun reqFacilityList() {
        var json = JSONObject()
        // With a null tnId, org.json's put removes the key, so the body becomes "{}".
        json.put("id", baseTunnelVo?.tnId)
        val postRequest = XHttp.post(ServerInfo.SERVER_basedata_tunnelElecFacility_listByTunnelId).upJson(json.toString())
        // The response is taken as Any and read as JSON text rather than mapped to a type.
        postRequest.execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // A non-JSON body or one without "list" ends here without a message, so
                        // the second request never runs and the list stays empty.
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("list")) {
                                val serverList = jsonObject.getJSONArray("list").toString()
                                // The anonymous TypeToken gives Gson the generic list type that
                                // runtime erasure would otherwise lose.
                                val facilityList = Gson().fromJson<List<TunnelFacilityVo>>(serverList , object : TypeToken<List<TunnelFacilityVo?>?>() {}.type)

                                // Runs only after the facilities arrive, because their names are
                                // needed to label the rows.
                                loadOftenCheckHistotyList(facilityList)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "获取检查详情失败," + e.code + "," + e.detailMessage)
                    }
                })
    }

    private fun loadOftenCheckHistotyList(facilityList: List<TunnelFacilityVo>) {
        var json = JSONObject()
        // Detail rows are looked up by the inspection id, not by the tunnel id.
        json.put("id", tunnelEleRegularCheckVo?.inspectionId)
        val postRequest = XHttp.post(ServerInfo.SERVER_roadeva_tunnel_elecDisease_listByInspectionId).upJson(json.toString())
        postRequest.execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            // As with the first request, a body without "detailList" leaves the
                            // list untouched.
                            if (jsonObject.containsKey("detailList")) {
                                val serverList = jsonObject.getJSONArray("detailList").toString()
                                val dList = Gson().fromJson<List<TunnelEleRegularCheckDetailVo>>(serverList , object : TypeToken<List<TunnelEleRegularCheckDetailVo?>?>() {}.type)

                                // Builds a facility id to name map. Collectors.toMap needs unique
                                // ids: a repeated facility id throws IllegalStateException. For
                                // facilities {A to "Fan"}, rows with ids A and B get "Fan" and
                                // null, and the adapter shows null as an empty name.
                                val map = facilityList.stream().collect(Collectors.toMap(TunnelFacilityVo::getFacilityId, TunnelFacilityVo::getFacilityName))
                                dList.forEach { it.facilityName = map[it.facilityId] }

                                // Clearing before adding keeps a repeated load from stacking rows.
                                tunnelEleRCRvAdapter?.clearAll()
                                tunnelEleRCRvAdapter?.addData(dList)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "获取检查详情失败," + e.code + "," + e.detailMessage)
                    }
                })
    }

    /**
     * Keeps at most the first 10 characters. A 19-character string yields its first 10 characters,
     * and a string of 10 or fewer characters comes back unchanged.
     */
    fun handleTimeStr(timeStr: String): String {
        if (timeStr.length > 10) {
            return timeStr.substring(0, 10)
        }
        return timeStr
    }

    /**
     * Binds each detail row to six labelled text views; null fields show as the label with empty
     * text.
     */
    inner class TunnelEleRCRvAdapter(context: Context?, datas: MutableList<TunnelEleRegularCheckDetailVo>?) : BaseRvAdapter<TunnelEleRegularCheckDetailVo>(context, R.layout.item_tunnel_ele_regular_check_detail, datas) {
        override fun bindView(holder: CommViewHolder, t: TunnelEleRegularCheckDetailVo?) {
            val mTvFacilityName = holder.getView<TextView>(R.id.ele_regular_check_jdss_tv)
            val mTvPosition = holder.getView<TextView>(R.id.ele_regular_check_jcwz_tv)
            val mTvContent = holder.getView<TextView>(R.id.ele_regular_check_jcnr_tv)
            val mTvResult = holder.getView<TextView>(R.id.ele_regular_check_jcjg_tv)
            val mTvException = holder.getView<TextView>(R.id.ele_regular_check_ycms_tv)
            val mTvMeasure = holder.getView<TextView>(R.id.ele_regular_check_yhcs_tv)

            mTvFacilityName.text = "机电设施：" + (t?.facilityName?: "")
            mTvPosition.text = "检查位置：" + (t?.checkPosition?: "")
            mTvContent.text = "检查内容：" + (t?.checkContent?: "")
            mTvResult.text = "检查结果：" + (t?.conclusion?: "")
            mTvException.text = "异常描述：" + (t?.exceptionDescription?: "")
            mTvMeasure.text = "养护措施：" + (t?.repairMeasure?: "")

        }

    }

    companion object {
        /**
         * Reuses the caller's bundle or makes a new one, and stores both objects under the keys
         * that initContent reads. Those key strings must stay in step with initContent.
         */
        @JvmStatic
        fun showBaseDataTunnelEleRegularCheckDetailFragment(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo, tunnelEleRegularCheckVo: TunnelEleRegularCheckVo) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // The casts throw ClassCastException if either object does not implement Serializable.
            bundle.putSerializable("baseTunnelVo", baseTunnelVo as Serializable)
            bundle.putSerializable("tunnelEleRegularCheckVo", tunnelEleRegularCheckVo as Serializable)
            val fragment = BaseDataTunnelEleRegularCheckDetailFragment()
            fragment.arguments = bundle
            // The fragment is pushed through the calling fragment, so its back action returns
            // there.
            baseXpageFragment.startFragment(fragment)
        }
    }

}
