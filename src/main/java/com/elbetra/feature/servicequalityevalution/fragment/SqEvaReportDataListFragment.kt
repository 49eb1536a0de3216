/*
 * Shows the evaluation records for one monthly evaluation, which arrives as a serialized
 * SqEvaMonthVo argument. initContent reads that argument and sets up the title bar,
 * pull-to-refresh and list adapter, then starts an automatic refresh whose listener calls
 * loadData. loadData posts the month's id and, when the reply is a JSON array, replaces the
 * adapter's rows with it. Tapping a row opens a detail screen, and a withdraw button opens a
 * withdraw screen for the same month. A RefreshSqEvaListEvent starts the refresh again, and a
 * result with request code 103982 posts a status refresh event and closes this screen.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaMonthVo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaStatusEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class SqEvaReportDataListFragment: BaseQMUIFragment() {

    @BindView(R.id.sq_eva_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_list_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_list_rv)
    lateinit var rvList: RecyclerView

    @BindView(R.id.sq_eva_list_empty_view)
    lateinit var emptyView: ListEmptyView

    /**
     * Bound to the month-result button in the layout but used as the withdraw entry; initContent
     * decides its visibility from the month status and a stored flag.
     */
    @BindView(R.id.sq_eva_status_public_month_result_btn)
    lateinit var btnReject: QMUIRoundButton

    private var evaListRvAdapter: EvaListRvAdapter? = null

    /**
     * Set once in initContent from the arguments; its id selects what loadData fetches and its
     * status decides whether the withdraw button shows.
     */
    private var sqEvaMonthVo: SqEvaMonthVo? = null

    companion object{
        /**
         * Stores the month under the "sqEvaMonthVo" key, which initContent reads back with the
         * same key, then pushes the new fragment from the given host fragment.
         */
        fun showSqEvaReportDataListFragment(baseQMUIFragment: BaseQMUIFragment, sqEvaMonthVo: SqEvaMonthVo) {
            val sqYycUnitEvaluationFragment = SqEvaReportDataListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("sqEvaMonthVo", sqEvaMonthVo)
                }
            }
            baseQMUIFragment.startFragment(sqYycUnitEvaluationFragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_report_data_list, null)
    }

    override fun initContent() {
        // Without the argument, sqEvaMonthVo stays null, and the nullable cast lets a null stored
        // value pass without throwing.
        if(arguments?.containsKey("sqEvaMonthVo") == true){
            sqEvaMonthVo = arguments?.getSerializable("sqEvaMonthVo") as SqEvaMonthVo?
        }

        titleBarView.setTitle("考评数据")
        titleBarView.setBackClickListener {
            onBackPressed()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        // The first load goes through the refresh listener: autoRefresh starts the header
        // animation after a 10 ms delay, and the listener then calls loadData, so no direct call
        // is needed.
        refreshLayout.autoRefresh(10)

        rvList.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data, and only loadData fills it.
        evaListRvAdapter = EvaListRvAdapter(context, null)
        // The item and its id are force-unwrapped, so a row whose id is null throws on tap.
        evaListRvAdapter!!.setOnItemClickListener { t, view, index ->
            ServiceQualityEvaluationDetailFragment.showServiceQualityEvaluationDetailFragment(
                this,
                t!!.id!!
            )
        }
        rvList.adapter = evaListRvAdapter

        // A null month or a null status falls back to 0, which hides the button. Only status 10
        // shows it, and the check below can still hide it again.
        btnReject.visibility = if((sqEvaMonthVo?.status ?: 0) == 10) View.VISIBLE else View.GONE
        btnReject.setOnClickListener {
            sqEvaMonthVo?.let {
                SqEvaWithDrawFragment.showSqEvaWithDrawFragment(this, it)
            }
        }

        // the withdraw permission flag must also be set for the button to show
        btnReject.visibility =
            if (btnReject.visibility == View.VISIBLE && KPreferencesUtils.get(
                    context,
                    "auth_config_file",
                    "is_sqeva_back_auth_key",
                    false
                ) as Boolean
            ) View.VISIBLE else View.GONE
    }

    private fun loadData() {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("id", sqEvaMonthVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_checkDetail).upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only an array reply replaces the list. Any other shape ends the refresh as
                    // failed and leaves the earlier rows and the empty view as they were.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val outArr = JSONUtil.parseArray(response)
                        val evaSqVoList: List<SqEvaVo> = Gson().fromJson(outArr.toString(),
                            object : TypeToken<List<SqEvaVo>>() {}.type
                        )
                        // Clearing before adding keeps repeated refreshes from stacking duplicate
                        // rows.
                        evaListRvAdapter?.clearAll()
                        evaListRvAdapter?.addData(evaSqVoList)
                        // An empty array reply, for example [], leaves itemCount at 0 and shows
                        // the empty view.
                        emptyView.visibility = if ((evaListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        // Ends the refresh after 50 ms and marks it successful.
                        refreshLayout.finishRefresh(50,true,true)
                    } else {
                        refreshLayout.finishRefresh(50,false,false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // On failure, the rows from the last good load stay on screen, and the empty
                    // view shows only if there were none.
                    MyToastUtil.showShort(this@SqEvaReportDataListFragment.context, "加载失败:${e?.detailMessage}")
                    emptyView.visibility = if ((evaListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    refreshLayout.finishRefresh(50,false,false)
                }
            })
    }

    /**
     * With the default thread mode, this runs on whichever thread posted the event, so the refresh
     * is posted through a view to run on the UI thread.
     */
    @Subscribe
    fun onEventMainThread(refreshSqEvaListEvent: RefreshSqEvaListEvent){
        titleBarView.post {
            refreshLayout.autoRefresh(50)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For this request code only, the screen waits 50 ms, posts the status refresh event and
        // then pops itself, so listeners are told before this screen closes. Every result still
        // reaches the superclass.
        if(requestCode == 103982){
            titleBarView.postDelayed({
                EventBus.getDefault().post(RefreshSqEvaStatusEvent())
                onBackPressed()
            },50)
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Binds each SqEvaVo to the item_sq_eva_list row layout, drawing the status as a colored
     * rounded label.
     */
    class EvaListRvAdapter(context: Context?,
                           datas: MutableList<SqEvaVo>?) :
        BaseRvAdapter<SqEvaVo>(context, R.layout.item_sq_eva_list, datas){
        /**
         * The labels use string templates, so a null record or a null field prints as "null". Note
         * and situation fall back to an empty string instead, so a null note shows as "备注：".
         */
        override fun bindView(holder: CommViewHolder, t: SqEvaVo?) {
            val monthTv: TextView = holder.getView(R.id.sq_eva_list_month_tv) as TextView
            val statusTv: QMUIRoundButton = holder.getView(R.id.sq_eva_list_status_tv) as QMUIRoundButton
            val roadTv: TextView = holder.getView(R.id.sq_eva_list_road_tv) as TextView
            val companyTv: TextView = holder.getView(R.id.sq_eva_list_company_tv) as TextView
            val typeTv: TextView = holder.getView(R.id.sq_eva_list_type_tv) as TextView
            val contentTv: TextView = holder.getView(R.id.sq_eva_list_content_tv) as TextView
            val scoreTypeTv: TextView = holder.getView(R.id.sq_eva_list_score_type_tv) as TextView
            val scoreTv: TextView = holder.getView(R.id.sq_eva_list_score_tv) as TextView
            val rateTv: TextView = holder.getView(R.id.sq_eva_list_rate_tv) as TextView
            val orgTv: TextView = holder.getView(R.id.sq_eva_list_org_tv) as TextView
            val comeFromTv: TextView = holder.getView(R.id.sq_eva_list_come_from_tv) as TextView
            val noteTv: TextView = holder.getView(R.id.sq_eva_list_note_tv) as TextView
            val feedbackTv: TextView = holder.getView(R.id.sq_eva_list_feedback_tv) as TextView
            val reviewResultTv: TextView = holder.getView(R.id.sq_eva_list_review_result_tv) as TextView
            val scoreNumTv: TextView = holder.getView(R.id.sq_eva_list_score_num_tv) as TextView
            monthTv.text = """考评月份：${t?.no}"""
            roadTv.text = """受评路段：${t?.roadName}"""
            companyTv.text = """运营公司：${t?.companyName}"""
            typeTv.text = """考评分类：${t?.typeDesc}"""
            contentTv.text = """具体内容：${t?.content}"""
            scoreTypeTv.text = """加分/扣分类型：${t?.isAdd}"""
            scoreTv.text = """分值：${t?.grade}分${t?.operationTypeDesc}"""
            rateTv.text = """项/次/项次：${t?.frequency}"""
            noteTv.text = """备注：${t?.note ?: ""}"""
            orgTv.text = """考评单位：${t?.checkOrgName}"""
            comeFromTv.text = """考评来源：${t?.checkType}"""
            feedbackTv.text = """扣分情况反馈描述：${t?.situation ?: ""}"""
            // The review result line is hidden on every row.
            reviewResultTv.visibility = View.GONE
            statusTv.text = t?.statusDesc
            scoreNumTv.text = """分数：${t?.scoreNum}"""
            var colorStateList: ColorStateList? = null
            // A status color is built only for a non-null item, so a null item leaves the label's
            // earlier colors in place.
            if (t != null) {
                colorStateList = ColorStateList.valueOf(t.statusColor)
            }
            val qmuiRoundButtonDrawable = (statusTv.background as QMUIRoundButtonDrawable?)
            if (null != colorStateList) {
                // The stroke and the fill get the same status color.
                qmuiRoundButtonDrawable?.setStrokeColors(colorStateList)
                qmuiRoundButtonDrawable?.setBgData(colorStateList)
            }
            // Connects this row's view and index to the base adapter's click handling, together
            // with the bound item.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
}
