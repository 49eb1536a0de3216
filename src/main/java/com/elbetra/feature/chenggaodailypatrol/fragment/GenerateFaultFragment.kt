/*
 * Shows the candidate faults of one patrol task as a checkable list and posts the checked ones to
 * the server to generate faults. initContent reads the PatrolTaskVo from the arguments and sets up
 * the select-all toggle, the save button and the adapter, then calls loadData. loadData posts the
 * task's mptId and fills the adapter from the response's "list" array. Each row's checkbox writes
 * isSelect onto its own DeviceFaultVo, so the select-all toggle, the save check and
 * reqGenerateFault all read the selection from the same item objects. After a successful generate,
 * a RefreshTaskRecordEvent goes out on EventBus and back() is called.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 日常检查-生成故障
 */
class GenerateFaultFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //列表展示
    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView


    //分页信息
    private var pageIndex = 1
    /**
     * Used only when finishing a load-more: a returned list shorter than this marks that no more
     * data remains.
     */
    private val pageSize = 10000

    /**
     * Filled from the "patrolTaskVo" argument in initContent before loadData runs, because
     * loadData sends this task's mptId as the request id.
     */
    private var patrolTaskVo: PatrolTaskVo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_repair_choose_fault, null)
    }

    /**
     * Flipped on each tap of the title-bar button, not derived from the rows. Starting from false,
     * the first tap checks every row and the second unchecks them all. Ticking boxes by hand does
     * not change it.
     */
    private var allCheck = false
    override fun initContent() {
        mTitleBarView.setTitle("生成故障")
        mTitleBarView.setBackClickListener { onBackPressed() }
        arguments?.let {
            if (it.containsKey("patrolTaskVo")) {
                // Casting to the nullable type leaves patrolTaskVo null when getSerializable finds
                // nothing.
                patrolTaskVo = it.getSerializable("patrolTaskVo") as PatrolTaskVo?
            }
        }

        mTitleBarView.setRightTxt("全选") {
            allCheck = !allCheck
            mProblemListRvAdapter?.datas?.forEach {
                it.isSelect = allCheck
            }
            // Rebinds every row so the checkboxes show the isSelect values just written.
            mProblemListRvAdapter?.notifyDataSetChanged()
        }


        refreshLayout.setEnableOverScrollDrag(true) //启用越界拖动（仿苹果effect效果）
        // Pull-to-refresh is off, so the list is loaded once, by the loadData(true) call at the
        // end of initContent.
        refreshLayout.setEnableRefresh(false)
        val layoutManager = CustomLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        layoutManager.setCanScrollVertically(false)
        mRv.layoutManager = layoutManager
        // The adapter starts empty, and loadData adds the rows once the response arrives.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter!!.setOnItemClickListener { item, itemView, position ->
        }
        mRv.adapter = mProblemListRvAdapter

        mTvSave.setOnClickListener {
            val filter = mProblemListRvAdapter?.datas?.filter { it.isSelect }
            // An empty selection shows a toast and stops before the confirm dialog opens.
            if (filter != null && filter.isEmpty()) {
                MyToastUtil.showShort(context, "请选择故障")
                return@setOnClickListener
            }
            val cancelDialog = SureCancelDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            cancelDialog.setTitle("提示")
                .setTxtSure("确定").setTxtCancel("取消")
                .setContent("请确认是否生成故障?").setOnSureClickListener(View.OnClickListener {
                    cancelDialog.dismiss()
                    // The dialog is dismissed first, and only a confirmed tap sends the generate
                    // request.
                    reqGenerateFault()
                }).setOnCancleClickListener(View.OnClickListener {

                }).show()
        }

        loadData(true)
    }

    private fun reqGenerateFault() {
        // The selection is collected again when the request is sent, and the checked DeviceFaultVo
        // objects are sent whole as a Gson JSON array.
        val filter = mProblemListRvAdapter?.datas?.filter { it.isSelect }


        XHttp.post(ServerInfo.SERVER_maintain_meequipfaulttemp_generate).upJson(Gson().toJson(filter))
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // Success is handled only when the response string is JSON; otherwise there is
                    // no toast, no event and no navigation.
                    if (JSONUtil.isJson(response.toString())) {
                        JSONUtil.parseObj(response)
                        MyToastUtil.showShort(context, "生成成功")
                        // Posted before back() so that subscribers reload their task records.
                        EventBus.getDefault().post(RefreshTaskRecordEvent())
                        //返回上一页
                        back()
                    }
                }

                // The base subscriber's error handling runs first, then a toast shows the
                // exception's detailMessage.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "生成失败，${e?.detailMessage}")
                }
            })
    }

    private fun loadData(isRefresh: Boolean) {
        val paramsObj = JSONObject()
        // The request body is {"id": mptId}.
        paramsObj.put("id", patrolTaskVo?.mptId)

        XHttp.post(ServerInfo.SERVER_maintain_meequipfaulttemp_generateList).upJson(paramsObj.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        // Without a "list" key, the adapter and the empty view are left as they
                        // were.
                        if (jsonObject.containsKey("list")) {
                            val arrayStr = jsonObject.getJSONArray("list").toString()
                            // The TypeToken keeps the List<DeviceFaultVo> element type, which Gson
                            // needs to build typed items from the array.
                            val listData = Gson().fromJson<List<DeviceFaultVo>>(
                                arrayStr,
                                object : TypeToken<List<DeviceFaultVo>>() {
                                }.type
                            )

                            if (isRefresh) {
                                // On a refresh, the old rows are cleared before the new ones are
                                // added, so repeated loads do not duplicate items.
                                mProblemListRvAdapter?.clearAll()
                            }
                            if (isRefresh) {
                                // Ends the refresh after 50 ms as a success, without marking that
                                // no more data remains.
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // For example, 37 returned items is fewer than 10000, so load-more
                                // is marked as having no more data.
                                refreshLayout.finishLoadMore(
                                    0, true,
                                    listData.size < pageSize
                                )
                            }
                            mProblemListRvAdapter?.addData(listData)

                            // The empty view shows only when the adapter exists and holds zero
                            // items after the add.
                            mNodataView.visibility =
                                if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.getItemCount() != 0) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败，${e?.detailMessage}")
                }
            })
    }

    /**
     * Inner class, so the image click handler can open the image browser from this fragment.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceFaultVo>) :
        BaseRvAdapter<DeviceFaultVo>(context, R.layout.item_generate_fault, datas) {

        /**
         * Caches the first positive width measured for a row's image list; every later row reuses
         * it.
         */
        var widthX: Int = 0

        override fun bindView(holder: CommViewHolder, item: DeviceFaultVo) {
            val cbFault = holder.getView<CheckBox>(R.id.fault_cb)
            // The listener is attached before isChecked is set, so on a recycled row the new
            // listener, not the previous item's, receives the change, and it only writes back the
            // value this item already has.
            cbFault.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelect = isChecked
            }
            cbFault.isChecked = item.isSelect


            val xhTxt = holder.getView<TextView>(R.id.plan_xh_txt)
            val sbgsTxt = holder.getView<TextView>(R.id.plan_sbgs_txt)
            val sbflTxt = holder.getView<TextView>(R.id.plan_sbfl_txt)
            val sbhTxt = holder.getView<TextView>(R.id.plan_sbh_txt)
            val sbmcTxt = holder.getView<TextView>(R.id.plan_sbmc_txt)
            val gzmsTxt = holder.getView<TextView>(R.id.plan_gzms_txt)
            val yjwxjrTxt = holder.getView<TextView>(R.id.rcjc_yjwxjr_txt)
            val attachRv = holder.getView<RecyclerView>(R.id.plan_list_attach_rv)
            val yjwxjeLl = holder.getView<LinearLayout>(R.id.yjwxje_ll)
            val noDataTxt = holder.getView<TextView>(R.id.plan_add_no_data_txt)

            val gzlxTxt = holder.getView<TextView>(R.id.plan_gzlx_txt)
            val wxztTxt = holder.getView<TextView>(R.id.plan_wxzt_txt)

            // holder.index is zero-based, so the first row shows "序号：1".
            xhTxt.text = "序号：" + (holder.index + 1)
            sbgsTxt.text = item.efEqBelong ?: ""
            sbflTxt.text = item.efEqType ?: ""

            sbhTxt.text = item.efEqCode ?: ""
            sbmcTxt.text = item.efEqName ?: ""
            gzmsTxt.text = item.efFaultDes ?: ""
            gzlxTxt.text = item.efFaultName ?: ""
            wxztTxt.text = item.efEqStatusDesc

            // When imgUrls is null, the image adapter gets an empty list, so the no-image text
            // shows for that row.
            val imgUrls = item.imgUrls ?: ArrayList()
            val mImgAdapter = BridgeImageRvAdapter(getContext(), imgUrls)
            mImgAdapter.setMAX_IMG_COUNT(9)
            // Read-only gallery, with no add button and no delete button.
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)

            mImgAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Opens the browser only when the row has images, passing a copy of the URL
                    // list and the clicked position.
                    mImgAdapter.datas?.takeIf { it.isNotEmpty() }?.let {
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@GenerateFaultFragment,
                            null, ArrayList(mImgAdapter.datas), position
                        )
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })

            // A horizontal strip of images that does not scroll vertically.
            val gridLayoutManager = object : LinearLayoutManager(getContext(), HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            attachRv.layoutManager = gridLayoutManager
            attachRv.adapter = mImgAdapter

            noDataTxt.visibility = if (mImgAdapter.itemCount > 0) View.GONE else View.VISIBLE

            if (widthX == 0) {
                // On the first bind, the width is read after layout, because it is 0 before the
                // view is measured. It is cached only when positive, so later binds keep retrying
                // until a real width is found.
                attachRv.post {
                    val width = attachRv.width
                    if (width > 0) {
                        // The factor 0 makes p always 0, so imgWidth equals the measured width;
                        // for example, 1080 gives 1080.
                        val p = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                        val imgWidth: Int = width - p
                        mImgAdapter.setWidth(imgWidth)
                        widthX = width
                    }
                }
            } else {
                val p = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                val imgWidth: Int = widthX - p
                mImgAdapter.setWidth(imgWidth)
            }

            // The estimated-amount row is hidden for every item in this list.
            yjwxjeLl.visibility = View.GONE

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


    /**
     * Nullable and assigned in initContent; the select-all and save handlers reach it through safe
     * calls.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null


    companion object {

        /**
         * Request code passed to startFragmentForResult when this page is opened.
         */
        val reqChooseFaultCode = 19087
        /**
         * Puts the task into the arguments under the "patrolTaskVo" key that initContent reads,
         * then starts the page for a result.
         */
        fun showGenerateFaultFragment(baseQMUIFragment: BaseQMUIFragment, patrolTaskVo: PatrolTaskVo) {
            val generateFaultFragment = GenerateFaultFragment()
            val bundle = Bundle().apply { putSerializable("patrolTaskVo", patrolTaskVo) }
            generateFaultFragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(generateFaultFragment, reqChooseFaultCode)
        }
    }
}
