/*
 * Shows a list of device faults fetched from the server in one large page, lets the user tick
 * faults one by one or all at once, and returns the ticked faults as JSON to the fragment that
 * opened it. The companion starter puts the IDs of faults that were already chosen into the
 * arguments. initContent reads those IDs, wires up the title bar, the list and the save button,
 * and then calls loadData. loadData's response handler drops any fault whose efId is in that ID
 * list before adding the rest to the adapter. Each DeviceFaultVo's isSelect flag holds the
 * selection: the row click, the checkbox and the select-all toggle all write it, and the save
 * button reads it.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import java.util.stream.Collectors

import org.json.JSONObject

/**
 * When opened through showDeviceRepairChooseFaultFragment, the arguments carry the IDs to exclude,
 * and the result comes back under reqChooseFaultCode.
 */
class DeviceRepairChooseFaultFragment : BaseQMUIFragment() {

    //选择故障上次已获取到的ID
    var selectDeviceFaultId: java.util.ArrayList<String>? = null
    // 是否全选
    private var allCheck = false

    //页码
    private var pageIndex = 1
    //页码大小
    private val pageSize = 10000
    // 故障列表适配器
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView
    //标题栏
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    /**
     * Refresh is disabled in initContent, so the finishRefresh call in loadData follows the
     * initial loadData(true) call.
     */
    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    /**
     * Shown when the adapter holds no items after a load.
     */
    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView
    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    companion object {
        // 请求选择故障返回码
        val reqChooseFaultCode = 19087
        // 打开故障选择页面，并传入已选择的故障ID
        fun showDeviceRepairChooseFaultFragment(baseQMUIFragment: BaseQMUIFragment,selectDeviceFaultId:ArrayList<String>) {
            // The key "selectDeviceFaultId" must match the one that initContent reads back.
            val bundle = Bundle()
            bundle.putStringArrayList("selectDeviceFaultId",selectDeviceFaultId)
            val deviceRepairChooseFaultFragment = DeviceRepairChooseFaultFragment()
            deviceRepairChooseFaultFragment.arguments = bundle
            // Starting for a result lets the opener receive the Intent that the save handler
            // passes to setFragmentResult.
            baseQMUIFragment.startFragmentForResult(deviceRepairChooseFaultFragment, reqChooseFaultCode)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_repair_choose_fault, null)
    }

    override fun initContent() {
        mTitleBarView.title = "选择故障"
        mTitleBarView.setBackClickListener { onBackPressed() }
        // Arguments are optional. Without the key, selectDeviceFaultId stays null and loadData
        // keeps every fetched fault.
        arguments?.let{
            if (it.containsKey("selectDeviceFaultId")){
                selectDeviceFaultId = it.getStringArrayList("selectDeviceFaultId")
            }
        }
        //添加 全选点击事件
        mTitleBarView.setRightTxt("全选") {
            // allCheck flips on each tap and is written to every loaded row, overriding ticks set
            // by hand. For example, with three rows and one ticked by hand, the first tap ticks
            // all three and the second unticks all three.
            allCheck = !allCheck
            mProblemListRvAdapter?.datas?.forEach{
                it.isSelect = allCheck
            }
            // A full rebind is needed because any row's checkbox may have changed.
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is off, but over-scroll dragging stays on.
        refreshLayout.setEnableRefresh(false)
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        layoutManager.setCanScrollHorizontally(false)
        mRv.layoutManager = layoutManager
        // The adapter starts empty, and loadData fills it.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // A row tap toggles the item's flag and rebinds only that row; bindView then sets the
        // checkbox from isSelect.
        mProblemListRvAdapter!!.setOnItemClickListener { item: DeviceFaultVo, holder: View?, position: Int ->
            item.isSelect = !item.isSelect;
            mProblemListRvAdapter?.notifyItemChanged(position)
        }
        mRv.adapter = mProblemListRvAdapter
        mTvSave.setOnClickListener {
            val result = Intent()
           // Only rows with isSelect true are serialized with Gson into the "selectFault" extra as
           // a JSON array, so ticking nothing sends "[]". If the adapter's data is null, the extra
           // is absent but RESULT_OK is still sent.
           mProblemListRvAdapter?.datas?.let { dataList->
               dataList.stream().filter{it.isSelect}.collect(Collectors.toList())?.let{list->
                   result.putExtra("selectFault", Gson().toJson(list))
               }

           }
            // The result is set before back() so that it is delivered as the page closes.
            setFragmentResult(RESULT_OK, result)
            back()
        }
        // The first load passes refresh true, which clears the adapter before rows are added.
        loadData(true)
    }

    // 获取故障信息
    private fun loadData(refresh: Boolean) {
        // Page 1 with pageSize 10000 asks for up to 10000 faults in one request; nothing in this
        // class changes pageIndex.
        val m = JSONObject()
        m.put("pageSize", pageSize)
        m.put("pageNumber", pageIndex)
        val condition = JSONObject()
        // All filters are sent as empty strings except efStatus, which is fixed at 0.
        condition.put("efStatus", 0)
        condition.put("efEqName", "")
        condition.put("mdDeviceCateId", "")
        condition.put("mdBelongId", "")
        condition.put("efFaultId", "")
        condition.put("efResource", "")
        condition.put("startDate", "")
        condition.put("endDate", "")
        m.put("condition", condition);
        // The response is taken as Any and re-parsed with hutool, because the fault list is nested
        // at page.records.
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_list)
            .upJson(m.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // If any level is missing (the text is not JSON, or there is no "page" or no
                    // "records"), the handler ends silently and the list and empty view stay
                    // unchanged.
                    if (JSONUtil.isJson(response.toString())) {
                        val responseObj = JSONUtil.parseObj(response)
                        if (responseObj.containsKey("page")) {
                            val pageObj = responseObj.getJSONObject("page")
                            if (pageObj.containsKey("records")) {
                                val recordsStr = pageObj.getJSONArray("records").toString()
                                // The TypeToken gives Gson the generic List<DeviceFaultVo> type
                                // for the records array text.
                                val faultList = Gson().fromJson<List<DeviceFaultVo>>(recordsStr, object : TypeToken<List<DeviceFaultVo>?>() {}.type
                                )
                                // Collects the faults to show, leaving out those whose efId is
                                // already in selectDeviceFaultId. For example, records A, B and C
                                // with ["B"] passed in show A and C.
                                val datasttttemp: MutableList<DeviceFaultVo> = ArrayList()
                                //判断是否有已经选择过的故障
                                selectDeviceFaultId.let{selectFaultList->
                                    if (selectFaultList != null && selectFaultList.isNotEmpty()){
                                        datasttttemp.addAll(faultList.stream().filter{!selectFaultList.contains(it.efId)}.collect(Collectors.toList()));
                                    }else{
                                        datasttttemp.addAll(faultList)
                                    }
                                }
                                // On refresh, old rows are cleared before the new ones are added,
                                // so a reload does not append duplicates.
                                if (refresh) {
                                    mProblemListRvAdapter?.clearAll()
                                }
                                if (refresh) {
                                    refreshLayout.finishRefresh(50, true, false) //是否成功刷新
                                } else {
                                    // The third argument marks that there is no more data when
                                    // fewer than pageSize records arrive. For example, 37 records
                                    // is less than 10000, so the end is marked.
                                    refreshLayout.finishLoadMore(0, true, faultList.size < pageSize) //是否数据加载完成
                                }
                                mProblemListRvAdapter?.addData(datasttttemp)
                                // This check runs after addData, so the empty view shows when no
                                // records came back or when every fetched fault was excluded.
                                mNodataView.visibility = if ((mProblemListRvAdapter?.itemCount) == 0) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    // Only the base onError runs; nothing here changes the list or the empty view.
                    super.onError(e)
                }
            })
    }

    // 内容列表适配器
    inner class ProblemListRvAdapter(mContext: Context, datas: List<DeviceFaultVo>) :
        BaseRvAdapter<DeviceFaultVo>(mContext, R.layout.item_device_repair_list_add, datas) {
        /**
         * Caches the image strip width measured on an earlier bind, so later rows can set the
         * image width without waiting for layout.
         */
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: DeviceFaultVo) {
            val cbFault = holder.getView(R.id.fault_cb) as CheckBox
            val planGzbhTxt = holder.getView(R.id.plan_gzbh_txt) as TextView
            val planSbgsTxt = holder.getView(R.id.plan_sbgs_txt) as TextView
            val planSbflTxt = holder.getView(R.id.plan_sbfl_txt) as TextView
            val plan_sbh_txt = holder.getView(R.id.plan_sbh_txt) as TextView
            val plan_sbmc_txt = holder.getView(R.id.plan_sbmc_txt) as TextView
            val plan_gzms_txt = holder.getView(R.id.plan_gzms_txt) as TextView
            val plan_yjwxjr_txt = holder.getView(R.id.rcjc_yjwxjr_txt) as TextView
            val plan_list_attach_rv = holder.getView(R.id.plan_list_attach_rv) as RecyclerView
            val yjwxj_ll = holder.getView(R.id.yjwxje_ll) as LinearLayout
            val plan_add_no_data_txt = holder.getView(R.id.plan_add_no_data_txt) as TextView
            val plan_gzlx_txt = holder.getView(R.id.plan_gzlx_txt) as TextView
            // The listener is set before isChecked is assigned and acts only when the box is
            // pressed. Checked states set in code, by rebinding or by select-all, therefore never
            // write back to the item, including a recycled holder's previous item.
            cbFault.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                //判断是否是手动触发的
                if(buttonView!!.isPressed){
                    item.isSelect = isChecked;
                }else{
                    return@setOnCheckedChangeListener;
                }
            }
            //设置选中状态
            cbFault.isChecked = item.isSelect
            // Null fields show as empty text; only the fault code gets a label prefix.
            planGzbhTxt.text = "故障编号：" + (item.efCode ?: "")
            planSbgsTxt.text = item.efEqBelong ?: ""
            planSbflTxt.text = item.efEqType ?: ""
            plan_sbh_txt.text = item.efEqCode ?: ""
            plan_sbmc_txt.text = item.efEqName ?: ""
            plan_gzms_txt.text = item.efFaultDes ?: ""
            plan_gzlx_txt.text = item.efFaultName ?: ""
            // A null imgUrls becomes an empty list, which makes the no-data text below visible.
            val urls: List<String> = item.imgUrls ?: ArrayList()
            //img
            val pickImgRvAdapter = BridgeImageRvAdapter(getContext(), urls)
            // The image adapter is display-only: at most 9 images, with no add or delete buttons.
            pickImgRvAdapter.setMAX_IMG_COUNT(9)
            pickImgRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            pickImgRvAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(deleteUrl: String?, view: View, position: Int) {
                    // Opens the image browser on the whole image list, starting at the tapped
                    // position; nothing opens when the list is empty.
                    val count = if (pickImgRvAdapter.datas != null) pickImgRvAdapter.datas!!.size else 0
                    if (count > 0) {
                        val imageList = ArrayList<String>(pickImgRvAdapter.getDatas())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@DeviceRepairChooseFaultFragment, null, imageList, position)
                    }
                }

                // The delete button is hidden, so delete clicks do nothing here.
                override fun onDeleteClick(deletePhotoUrl: String?, position: Int) {}
            })
            // The image strip scrolls horizontally only.
            plan_list_attach_rv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            plan_list_attach_rv.adapter = pickImgRvAdapter
            plan_add_no_data_txt.visibility = if (pickImgRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
            // On the first bind the strip may not be measured yet, so its width is read after
            // layout via post. A width of zero leaves widthX at 0, and the next bind tries again.
            if (widthX == 0) {
                //获取item宽度
                plan_list_attach_rv.post {
                    val width = plan_list_attach_rv.width
                    if (width > 0) {
                        // The margin term multiplies by 0, so the full width is passed on; for
                        // example, a width of 900 gives setWidth(900).
                        val totalRightLeftMarFinal = (ScreenUtils.getScreenDensity() * (0) * 2).toInt()
                        pickImgRvAdapter.setWidth(width - totalRightLeftMarFinal)
                        widthX = width
                    }
                }
            } else {
                val totalRightLeftMarFinal = (ScreenUtils.getScreenDensity() * (0) * 2).toInt()
                pickImgRvAdapter.setWidth(widthX - totalRightLeftMarFinal)
            }
            // The yjwxj_ll row is always hidden in this list.
            yjwxj_ll.setVisibility(View.GONE)
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }
}
