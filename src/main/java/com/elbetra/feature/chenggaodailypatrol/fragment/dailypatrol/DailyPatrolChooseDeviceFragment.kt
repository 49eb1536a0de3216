/*
 * Shows a checkbox list of devices for a daily patrol check and returns the ticked ones to the
 * screen that opened it. The companion launcher packs the check record, the device numbers already
 * chosen, a belong id and an rsId into arguments, and initContent reads them back before the first
 * automatic refresh. Each refresh posts a filter built from those values to the equipment-list
 * endpoint, drops devices already chosen and replaces the adapter rows. Selection lives only on
 * each DeviceVo's isSelect flag, which the row checkboxes and the "全选" action write and the save
 * button reads.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.json.JSONObject

class DailyPatrolChooseDeviceFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditSearch: EditText

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTvSearch: TextView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView
    private var pageIndex = 1
    private val pageSize = 10000
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    // 存储全选点击的状态
    private var allCheck = false
    private var tipDialog: QMUITipDialog? = null
    private var deviceMonthlyCheckVo: DeviceMonthlyCheckVo? = null
    /**
     * Device numbers to hide from results; loadData compares each returned item's mdDeviceNo
     * against this list.
     */
    private var selectDeviceNoId: ArrayList<String>? = null
    /**
     * Sent as mdBelongId, except when the check's device type is "门架系统", where loadData sends an
     * explicit JSON null instead.
     */
    private var belongId: String? = null
    private var rsId: String? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_choose_device, null)
    }

    /**
     * Arguments must be read before autoRefresh(50) below, because the refresh listener calls
     * loadData, which builds its request from these fields.
     */
    override fun initContent() {
        mTitleBarView.setTitle("添加设备")
        mTitleBarView.setBackClickListener {
            this.onBackPressed()
        }
        val arguments: Bundle? = arguments
        if (arguments?.containsKey("deviceMonthlyCheckVo") == true) {
            deviceMonthlyCheckVo =
                arguments.getSerializable("deviceMonthlyCheckVo") as DeviceMonthlyCheckVo?
        }
        if (arguments?.containsKey("selectDeviceNoId") == true) {
            selectDeviceNoId = arguments.getStringArrayList("selectDeviceNoId")
        }
        if (arguments?.containsKey("belongId") == true) {
            belongId = arguments.getString("belongId")
        }
        if (arguments?.containsKey("rsId") == true) {
            rsId = arguments.getString("rsId")
        }
        // Flips allCheck and copies it onto every loaded item. Single row taps do not change
        // allCheck, so the next tap always applies the opposite of the last select-all state,
        // whatever the rows currently show.
        mTitleBarView.setRightTxt("全选") { v: View? ->
            allCheck = !allCheck
            if (null != mProblemListRvAdapter && null != mProblemListRvAdapter!!.datas) {
                val list: List<DeviceVo> = mProblemListRvAdapter!!.datas
                for (vo: DeviceVo in list) {
                    vo.isSelect = allCheck
                }
            }
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(true)
        // The search button also ends up here through autoRefresh, so pull-to-refresh and search
        // share one path that always clears the list and reloads with the current keyword.
        refreshLayout.setOnRefreshListener { refreshLayout1: RefreshLayout? ->
            loadData(true, mEditSearch.text.toString())
        }
        mTvSearch.setTypeface(
            Typeface.createFromAsset(
                requireContext().assets,
                "iconfont/iconfont.ttf"
            )
        )
        mTvSearch.setOnClickListener { v: View? ->
            hideSoftInput(v!!)
            refreshLayout.autoRefresh()
        }
        val customLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customLinearLayoutManager.setCanScrollHorizontally(false)
        mRv.layoutManager = customLinearLayoutManager
        // The adapter starts empty and is filled only by addData in loadData's success callback.
        mProblemListRvAdapter = ProblemListRvAdapter(
            requireContext(),
            ArrayList()
        )
        mProblemListRvAdapter!!.setOnItemClickListener { _, _, _ ->
        }
        mRv.adapter = mProblemListRvAdapter
        // Starts the first load after a 50 ms delay through the refresh listener, so the initial
        // fetch also clears and sets up the refresh state.
        refreshLayout.autoRefresh(50)
        // Serialises only the items whose isSelect is true, under the key "selectDevice". If the
        // adapter or its data is null, the intent carries no extra but RESULT_OK is still
        // returned.
        mTvSave.setOnClickListener { v: View? ->
            val intent = Intent()
            if (null != mProblemListRvAdapter && null != mProblemListRvAdapter!!.datas) {
                val list: List<DeviceVo> = mProblemListRvAdapter!!.datas
                intent.putExtra(
                    "selectDevice",
                    Gson().toJson(list.stream()
                        .filter { other: DeviceVo -> other.isSelect }
                        .collect(Collectors.toList()))
                )
            }
            setFragmentResult(Activity.RESULT_OK, intent)
            back()
        }
    }

    /**
     * Maps the check record onto the request filter. Example: deviceName "球机" becomes mdDeviceName
     * "监控摄像机", and deviceType "门架系统" makes mdBelongId null. The belongId test runs before the
     * patrolItem override, so a "门架系统" record under "收费广场" still sends a null belong id but the
     * category "监控系统".
     */
    private fun loadData(isClear: Boolean, keyword: String?) {
        val params = JSONObject()
        params.put("keyWord", keyword)
        var str1: String = if (deviceMonthlyCheckVo?.deviceName != null) deviceMonthlyCheckVo?.deviceName!! else ""
        var str: String = if (deviceMonthlyCheckVo?.deviceType != null) deviceMonthlyCheckVo?.deviceType!! else ""
        var belongId: String? = this.belongId
        if (TextUtils.equals(str, "门架系统")) {
            belongId = null
        }
        // When patrolItem is "收费广场", the category is replaced with "监控系统" whatever deviceType was.
        if (TextUtils.equals(deviceMonthlyCheckVo?.patrolItem, "收费广场")) {
            str = "监控系统"
        }

        if (TextUtils.equals(str1, "收费站UPS")) {
            str1 = "UPS"
        } else if (TextUtils.equals(str1, "车道摄像机") || TextUtils.equals(str1, "安防摄像机") || TextUtils.equals(str1, "球机")) {
            str1 = "监控摄像机"
        } else if (TextUtils.equals(str1, "配电房")) {
            str1 = "变压器"
        } else if (TextUtils.equals(str1, "发电机房")) {
            str1 = "发电机"
        }
        // JSONObject.NULL keeps the key with an explicit null. Putting a Kotlin null into
        // org.json's JSONObject removes the key instead.
        params.put("mdBelongId", belongId ?: JSONObject.NULL)
        params.put("mdDeviceCateName", str)
        params.put("mdDeviceName", str1)
        // A missing rsId is sent as an empty string, not null.
        params.put("rsId", if (rsId != null) rsId else "")
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_equipList)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The reply is re-parsed from its string form. Only a JSON object that
                    // contains "list" reaches the normal path; anything else falls through to the
                    // empty-result handling below.
                    if (JSONUtil.isJson(t.toString())) {
                        val jsonObject =
                            JSONUtil.parseObj(t)
                        if (jsonObject.containsKey("list")) {
                            var json =
                                jsonObject.getJSONArray("list").toString()
                            val list =
                                Gson().fromJson<List<DeviceVo>>(
                                    json,
                                    object : TypeToken<List<DeviceVo?>?>() {
                                    }.type
                                )
                            val listData: MutableList<DeviceVo> =
                                ArrayList()

                            // Example: with selectDeviceNoId ["A1"] and returned devices A1 and
                            // B2, only B2 is listed. An empty or null exclusion list keeps every
                            // returned device.
                            if (selectDeviceNoId != null && !selectDeviceNoId!!.isEmpty()) {
                                listData.addAll(list
                                    .stream()
                                    .filter { other: DeviceVo ->
                                        !selectDeviceNoId!!.contains(
                                            other.mdDeviceNo
                                        )
                                    }
                                    .collect(Collectors.toList()))
                            } else {
                                listData.addAll(list)
                            }

                            val flag = isClear
                            // Clearing before addData makes a refresh replace the rows instead of
                            // appending them.
                            if (flag) {
                                mProblemListRvAdapter?.clearAll()
                            }
                            if (flag) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // The load-more branch marks no more data when fewer than pageSize
                                // items come back. The pageSize value is not sent in the request.
                                refreshLayout.finishLoadMore(
                                    0,
                                    true,
                                    list.size < pageSize
                                )
                            }

                            mProblemListRvAdapter?.addData(listData)
                            // The empty view shows when nothing remains after filtering, for
                            // example when every returned device was already chosen.
                            mNodataView.setVisibility(if (mProblemListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            return
                        }
                    }
                    // No "list" array in the response: end the refresh or load-more and treat it
                    // as an empty result.
                    if (isClear) {
                        mProblemListRvAdapter?.clearAll()
                        refreshLayout.finishRefresh(50, true, false)
                    } else {
                        refreshLayout.finishLoadMore(0, true, true)
                    }
                    mNodataView.setVisibility(if (mProblemListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                }

                // The refresh ends as failed, and the rows already loaded stay in the adapter. The
                // toast appends the exception's detailMessage.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    refreshLayout.finishRefresh(50, false, false)
                    MyToastUtil.showShort(
                        context,
                        "加载失败，" + e?.detailMessage
                    )
                }
            })
    }

    /**
     * Binds a DeviceVo to one row. The checkbox writes straight into item.isSelect, so the
     * fragment reads selection from the data rather than from the views.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceVo>) :
        BaseRvAdapter<DeviceVo>(context, R.layout.item_daily_patrol_choose_device_list, datas) {
        override fun bindView(holder: CommViewHolder, item: DeviceVo) {
            val mRbTxt: CheckBox = holder.getView<View>(R.id.fault_cb) as CheckBox
            val mXhTxt: TextView = holder.getView<View>(R.id.plan_xh_txt) as TextView
            val mSbsdTxt: TextView = holder.getView<View>(R.id.plan_sbgs_txt) as TextView
            val mSbflTxt: TextView = holder.getView<View>(R.id.plan_sbfl_txt) as TextView
            val mSbhTxt: TextView = holder.getView<View>(R.id.plan_sbh_txt) as TextView
            val mSbmcTxt: TextView = holder.getView<View>(R.id.plan_sbmc_txt) as TextView
            // Shows a 1-based position, e.g. index 0 is shown as "序号：1".
            mXhTxt.setText("序号：" + (holder.getIndex() + 1))
            // The listener is replaced before setChecked. When a recycled row is rebound, the
            // setChecked call then writes back into the item being bound, not into the item the
            // row showed before.
            mRbTxt.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                item.isSelect = isChecked
            }
            mRbTxt.setChecked(item.isSelect)
            // Null fields are shown as empty text so that a recycled row does not keep the
            // previous item's value.
            mSbsdTxt.setText(
                if (item.mdBelongName != null) item.mdBelongName else ""
            )
            mSbflTxt.setText(if (item.mdDeviceCateName != null) item.mdDeviceCateName else "")
            mSbhTxt.setText(
                if (item.mdDeviceNo != null) item.mdDeviceNo else ""
            )
            mSbmcTxt.setText(
                if (item.mdDeviceName != null) item.mdDeviceName else ""
            )
            // Wires the row click to the adapter's item-click handling. In this fragment the
            // handler set in initContent does nothing.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * Request code that this fragment is started with, so the caller can match the result
         * carrying "selectDevice".
         */
        val reqChooseFaultCode: Int = 19287

        /**
         * Puts the arguments under the same keys that initContent checks, then starts the picker
         * for a result with reqChooseFaultCode. Because every parameter is non-null, all four keys
         * are always present when the picker is opened this way.
         */
        fun showDailyPatrolChooseDeviceFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckVo: DeviceMonthlyCheckVo,
            selectDeviceNoId: ArrayList<String>,
            belongId: String,
            rsId: String
        ) {
            val deviceFragment = DailyPatrolChooseDeviceFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckVo", deviceMonthlyCheckVo)
            bundle.putStringArrayList("selectDeviceNoId", selectDeviceNoId)
            bundle.putString("belongId", belongId)
            bundle.putString("rsId", rsId)
            deviceFragment.setArguments(bundle)
            baseQMUIFragment.startFragmentForResult(
                deviceFragment,
                reqChooseFaultCode
            )
        }
    }
}
