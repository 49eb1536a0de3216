/*
 * Shows the detail rows of one patrol plan that another fragment passes in through the arguments,
 * and loads them with a single POST that sends the plan's id. initContent reads the plan from the
 * bundle, sets up a pull-to-refresh layout whose listener drives loadData, and fills a vertical
 * list whose rows open the task fragment for the tapped row. loadData reads the untyped response's
 * "list" array into PatrolPlanDetailVo rows. Both success and failure settle the refresh header,
 * and the empty view is then shown or hidden by the adapter's item count. The companion builds the
 * fragment with its argument and starts it from another BaseQMUIFragment.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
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
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanDetailVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class DailyPatrolPlanDetailFragment : BaseQMUIFragment() {

    /**
     * Stays null when the arguments lack the "patrolPlanVo" key. In that case the request body
     * carries no id and the needed-count column of every row is blank.
     */
    private var patrolPlanVo: PatrolPlanVo? = null

    /**
     * Inflated with a null parent, so the root element's layout attributes are not resolved
     * against a parent at this point.
     */
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_daily_patrol_plan_detail,
            null
        )
        return view
    }

    @BindView(R.id.problem_list_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    //计划详情列表的适配器
    var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    private var pageIndex = 1

    override fun initContent() {

        mTitleBar.setTitle("计划详情")
        mTitleBar.setBackClickListener { onBackPressed() }

        val bundle = arguments
        // Comparing with true makes null arguments skip the read instead of throwing. The cast
        // still throws if the stored value is some other Serializable type.
        if (bundle?.containsKey("patrolPlanVo") == true) {
            patrolPlanVo =
                bundle?.getSerializable("patrolPlanVo") as PatrolPlanVo?
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Load-more is off, so the refresh listener is the only caller of loadData in this file,
        // and it always passes true.
        refreshLayout.setEnableLoadMore(false)

        refreshLayout.setOnRefreshListener {
            pageIndex = 1;
            loadData(true)
        }
        // The argument is the delay in milliseconds before the refresh starts. A started refresh
        // invokes the listener above and therefore loadData.
        refreshLayout.autoRefresh(10)

        // The empty view starts out visible until a response arrives. Tapping it starts another
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }

        val linearLayoutManager = CustomLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        linearLayoutManager.setCanScrollVertically(false)
        mWttzRvList.layoutManager = linearLayoutManager

        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), arrayListOf())
        // The row item handed to this listener is forwarded as is to the task fragment, together
        // with this fragment as its host.
        mProblemListRvAdapter!!.setOnItemClickListener { item, convertView, i ->
            DailyPatrolPlanTaskFragment.showDailyPatrolPlanTaskFragment(this@DailyPatrolPlanDetailFragment, item)
        }
        mWttzRvList.adapter = mProblemListRvAdapter


        refreshLayout.autoRefresh(30)
    }

    /**
     * 加载数据的网络请求
     */
    private fun loadData(isRefresh: Boolean) {

        // The body is {"id": mppId} when a plan was passed, and an empty object "{}" otherwise.
        val jsonObject: JSONObject = JSONObject()
        patrolPlanVo?.let {
            jsonObject.put("id", it.mppId)
        }

        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_summary)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(it: Any?) {

                    // The response arrives untyped, so it is re-read as JSON. When it is not JSON
                    // or has no "list" key, the refresh is finished as failed and the empty view
                    // follows the rows already shown.
                    if (JSONUtil.isJson(it.toString())) {
                        val jsonObject = JSONUtil.parseObj(it)
                        if (jsonObject.containsKey("list")) {
                            val string = jsonObject.getJSONArray("list").toString()
                            // The TypeToken keeps the generic element type, so Gson builds
                            // PatrolPlanDetailVo objects rather than maps. A "list" of [] yields
                            // an empty list.
                            val list = Gson().fromJson<List<PatrolPlanDetailVo>>(
                                string,
                                object : TypeToken<List<PatrolPlanDetailVo?>>() {
                                }.type
                            )
                            // A refresh replaces the rows rather than appending them, so repeated
                            // pulls do not duplicate entries.
                            if(isRefresh) mProblemListRvAdapter?.clearAll()

                            // The refresh header closes after 50 ms, marked as successful, without
                            // flagging that there is no more data.
                            if (isRefresh) refreshLayout.finishRefresh(50,true,false)
                            mProblemListRvAdapter?.addData(list)

                            // With 0 rows the empty view becomes visible; with 3 rows it is gone.
                            // A null adapter also hides it.
                            mEmptyView.visibility =
                                if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                        } else {
                            finishWithoutData(isRefresh)
                        }
                    } else {
                        finishWithoutData(isRefresh)
                    }

                }

                // After the base error handling, the refresh header is finished as failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    finishWithoutData(isRefresh)
                }

            })
    }

    /**
     * Used whenever no list could be read. The header is closed as failed, and any rows already
     * shown stay in place, so the empty view appears only if the adapter holds nothing.
     */
    private fun finishWithoutData(isRefresh: Boolean) {
        if (isRefresh) refreshLayout.finishRefresh(false)
        mEmptyView.visibility =
            if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
    }

    /**
     * 计划详情列表适配器
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<PatrolPlanDetailVo>) :
        BaseRvAdapter<PatrolPlanDetailVo>(
            context,
            R.layout.item_daily_patrol_plan_detail_list,
            datas
        ) {

        /**
         * Fills one row. Text fields fall back to an empty string when null, and numeric fields
         * are shown through toString. The needed-count comes from the parent plan rather than the
         * row, so it is the same on every row.
         */
        override fun bindView(
            holder: CommViewHolder,
            item: PatrolPlanDetailVo
        ) {

            item.let {

                val patrolPlanNameTv =
                    holder.getView(R.id.plan_xjmc_txt) as TextView
                val glsbTv =
                    holder.getView(R.id.plan_glsbfl_txt) as TextView
                val startTimeTv =
                    holder.getView(R.id.plan_jhkssj_txt) as TextView
                val endTimeTv =
                    holder.getView(R.id.plan_jhjssj_txt) as TextView
                val xuxujiancishu =
                    holder.getView(R.id.plan_xxjcs_txt) as TextView
                val xuyaowz =
                    holder.getView(R.id.plan_xxjwz_txt) as TextView
                val yixunjianwz =
                    holder.getView(R.id.plan_yxjwz_txt) as TextView
                val jiancabumen =
                    holder.getView(R.id.plan_xjjg_txt) as TextView
                val statusTv =
                    holder.getView(R.id.plan_status_tv) as QMUIRoundButton

                patrolPlanNameTv.text = it.mppName.orEmpty()
                glsbTv.text = it.mdtCatName.orEmpty()
                startTimeTv.text = it.mppStartTime.orEmpty()
                endTimeTv.text = it.mppEndTime.orEmpty()

                xuxujiancishu.text = patrolPlanVo?.mppNeedExcute?.toString() ?: ""
                xuyaowz.text = it.needPatrolPosition?.toString() ?: ""
                yixunjianwz.text = it.patrolPosition?.toString() ?: ""
                jiancabumen.text = it.orgName.orEmpty()

                // Only the exact text "已完成" gives the blue stroke and fill. Any other status,
                // including an empty one, is drawn in red.
                val status = it.completeSta.orEmpty()
                statusTv.text = status
                // The safe calls below skip the colouring when the button has no background
                // drawable.
                val background =
                    statusTv.background as QMUIRoundButtonDrawable?
                val colorStateList =
                    if (status == "已完成") ColorStateList.valueOf(
                        context.getColor(R.color.blue_perpul)
                    ) else ColorStateList.valueOf(context.getColor(R.color.red))
                background?.setStrokeColors(colorStateList)
                background?.setBgData(colorStateList)

                setOnItemClick(it, holder.convertView, holder.index)
            }

        }

    }

    companion object {
        /**
         * The bundle key must match the one initContent reads, or the plan arrives as null.
         */
        fun showDailPatrolPlanDetailFragment(baseQMUIFragment: BaseQMUIFragment, patrolPlanVo: PatrolPlanVo) {

            val fragment = DailyPatrolPlanDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("patrolPlanVo", patrolPlanVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }


}
