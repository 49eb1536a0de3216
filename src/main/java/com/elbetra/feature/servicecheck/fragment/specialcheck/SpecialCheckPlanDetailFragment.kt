/*
 * Shows the check items of one special-check plan. showSpecialCheckPlanDetailFragment stores a
 * SpecialPlanVo in the arguments, and initContent reads it back, stopping early when it is absent.
 * Otherwise initContent sets up a non-scrolling list backed by JcjhRvAdapter and a pull-to-refresh
 * layout whose automatic first refresh calls reqLoadPlanList. That method posts the plan id, and
 * SpecialCheckPlanDetailFragmentReqLoadPlanListSubscriber then updates jcjhRvAdapter,
 * refreshLayout and mEmptyView.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.patrolchat.R
import org.json.JSONObject
import java.util.ArrayList

class SpecialCheckPlanDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.plan_detail_title)
    lateinit var mTitleBarView: CommonTitleBarView


    @BindView(R.id.edit_tv)
    lateinit var mTxtEdit: TextView

    @BindView(R.id.rv_notify)
    lateinit var mJcjhRvList: RecyclerView

    /**
     * Stays null when initContent returns early, and the subscriber's ?. calls on it then do
     * nothing.
     */
    var jcjhRvAdapter: JcjhRvAdapter? = null


    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.daily_check_problem_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.check_proj_desc)
    lateinit var mTxtProjDesc: TextView


    @BindView(R.id.rv_photo)
    lateinit var mRvPhoto: RecyclerView

    private var specialPlanVo: SpecialPlanVo? = null
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_plan_detail, null)
    }

    override fun initContent() {
        mTitleBarView.setBackClickListener { v: View? -> onBackPressed() }
        mTitleBarView.setTitle("指标详情")


        //解析传递的值
        val arguments = arguments
        if (arguments != null && arguments.containsKey("specialPlanVo")) {
            // The key must match the one written by showSpecialCheckPlanDetailFragment; a missing
            // key leaves specialPlanVo null.
            specialPlanVo = getArguments()?.getSerializable("specialPlanVo") as SpecialPlanVo?
        }
        // Returning here skips the list, adapter and refresh setup, so this screen never sends a
        // request.
        if (specialPlanVo == null) { //不加载内容了
            return
        }



        //巡查计划列表加载
        //初始化RecyclerView
        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        layoutManager.setCanScrollVertically(false)
        layoutManager.setCanScrollHorizontally(false)

        mJcjhRvList.layoutManager = layoutManager
        jcjhRvAdapter = JcjhRvAdapter(requireContext(), ArrayList())
        mJcjhRvList.adapter = jcjhRvAdapter


        //刷新控件
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // reqLoadPlanList is private and is only called here with true, so this fragment never
        // reaches the subscriber's load-more branches.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            reqLoadPlanList(true)
        }

        // Starts a refresh after a 10 ms delay, which fires the listener above and loads the list
        // on first display.
        refreshLayout.autoRefresh(10) //直接触发刷新
    }



    //加载巡查计划
    private fun reqLoadPlanList(isRefresh: Boolean) {
        // specialPlanVo is non-null here because the listener is only set after the early return.
        // If planId is null, org.json's put removes the key and the body is {}.
        val jsonObject = JSONObject()
        jsonObject.put("planId", specialPlanVo?.planId)
        // Posts the JSON body and parses the reply into ApiSqCheckPlanListResultEntity; the
        // subscriber gets the refresh flag and this fragment so it can update the views.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplan_planList)
                .upJson(jsonObject.toString())
                .execute<ApiSqCheckPlanListResultEntity>(ApiSqCheckPlanListResultEntity::class.java)
                .subscribe(SpecialCheckPlanDetailFragmentReqLoadPlanListSubscriber(isRefresh, this))
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Starts with an empty list that the subscriber fills; each row uses item_daily_check_plan.
     */
    inner class JcjhRvAdapter(context: Context, data: List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem?>) : BaseRvAdapter<ApiSqCheckPlanListResultEntity.SqCheckPlanItem?>(context, R.layout.item_daily_check_plan, data) {

        /**
         * 填充数据的方法
         *
         */
        override fun bindView(holder: CommViewHolder, t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem?) {
            val typeTv = holder.getView<TextView>(R.id.item_daily_check_plan_type_tv)
            val contentTv = holder.getView<TextView>(R.id.item_daily_check_plan_content_tv)
            val indexTv = holder.getView<TextView>(R.id.item_daily_check_plan_index_tv)
            val wayTv = holder.getView<TextView>(R.id.item_daily_check_plan_way_tv)
            // A null item or null field shows as empty text rather than the word null.
            typeTv.setText(t?.checkType ?: "")
            contentTv.setText(t?.checkProject ?: "")
            indexTv.setText(t?.checkTarget ?: "")
            wayTv.setText(t?.checkMethod ?: "")
            // Passes the item, its row view and its position to the base adapter's click handling.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex())
        }
    }

    companion object {
        /**
         * 带参数跳转到此界面,参数使用一次性使用Bundle的方法传递
         * @param baseQMUIFragment 父Fragment
         * @param bundle 传递来的参数
         * @param specialPlanVo 当前指标对象
         */
        fun showSpecialCheckPlanDetailFragment(baseQMUIFragment: BaseQMUIFragment, bundle: Bundle?, specialPlanVo: SpecialPlanVo) {
            // A null bundle is replaced by a new one. A caller's bundle is changed by adding the
            // plan under "specialPlanVo", the key initContent reads.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val detailFragment = SpecialCheckPlanDetailFragment()
            bundle.putSerializable("specialPlanVo", specialPlanVo)
            detailFragment.arguments = bundle
            baseQMUIFragment.startFragment(detailFragment)
        }
    }
}
