/*
 * Shows a pull-to-refresh list of SqEvaVo records filtered by a "no" value taken from the fragment
 * arguments. initContent reads that argument, sets up the title bar, refresh layout and adapter,
 * and starts an automatic refresh. The refresh listener calls loadData, which posts the filter
 * and, when the response is a JSON array, replaces the adapter's items and shows or hides the
 * empty view. Clicking a row opens the detail fragment for that record's id. A
 * RefreshSqEvaListEvent starts another automatic refresh, and the companion builds the fragment
 * with "no" in its arguments.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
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
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * @Description 服务质量考评列表
 */
class ServiceQualityEvaluationListFragment : BaseQMUIFragment() {
    @BindView(R.id.sq_eva_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_list_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_list_rv)
    lateinit var rvList: RecyclerView

    @BindView(R.id.sq_eva_list_empty_view)
    lateinit var emptyView: ListEmptyView

    /**
     * Created in initContent, so it stays null until then; loadData's callbacks reach it only
     * through safe calls.
     */
    private var evaListRvAdapter: EvaListRvAdapter? = null
    /**
     * Stays null when the arguments lack "no"; Android's JSONObject.put with a null value removes
     * the key, so the request body then has no "no" field.
     */
    private var no: String? = null

    override fun onCreateViewPlus(): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_sq_eva_list, null)
        return view
    }

    override fun initContent() {
        if (arguments?.containsKey("no") == true) {
            no = arguments?.getString("no")
        }
        titleBarView.setTitle("考评")
        titleBarView.setBackClickListener { onBackPressed() }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Load-more is off because each request fetches the whole list and every refresh replaces
        // it.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener { loadData() }
        // The refresh starts after a 10 ms delay, so the adapter set up below is in place before
        // the refresh listener calls loadData.
        refreshLayout.autoRefresh(10)
        rvList.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through addData in loadData.
        evaListRvAdapter = EvaListRvAdapter(context, null)

        evaListRvAdapter?.setOnItemClickListener { item, view, position ->
            run {
                // Opens the detail screen with this fragment as host and the clicked record's id.
                ServiceQualityEvaluationDetailFragment.showServiceQualityEvaluationDetailFragment(this, item.id)
            }
        }
        rvList.adapter = evaListRvAdapter
    }

    /**
     * companyName and roadId are always sent as empty strings; only "no" varies. The response is
     * typed as Any, so its text is checked to be a JSON array before parsing.
     */
    private fun loadData() {
        val params = JSONObject()
        params.put("companyName", "")
        params.put("no", no)
        params.put("roadId","")
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_list).upJson(params.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    val jsonArrStr = response.toString()
                    // Only a JSON array response updates the list. Any other body leaves the items
                    // as they were and ends the refresh as failed.
                    if (JSONUtil.isJsonArray(jsonArrStr)) {
                        val jsonArray = JSONUtil.parseArray(response)
                        val gson = Gson()
                        // The TypeToken keeps the element type; parsing to a raw List would give
                        // maps instead of SqEvaVo objects.
                        val list = gson.fromJson<List<SqEvaVo>>(
                            jsonArray.toString(),
                            object : TypeToken<List<SqEvaVo>>() {}.type
                        )
                        // Clearing first makes a refresh replace the rows instead of appending a
                        // second copy of them.
                        evaListRvAdapter?.clearAll()
                        evaListRvAdapter?.addData(list)
                        // Uses the count after replacement, so an empty array shows the empty view
                        // and, for example, three records hide it.
                        emptyView.visibility =
                            if ((evaListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        // Ends the refresh animation after 50 ms and reports success.
                        refreshLayout.finishRefresh(50, true, true)
                    } else {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }

                // Earlier rows are kept on failure, so the empty view appears only when nothing
                // has been loaded before.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    emptyView.visibility =
                        if ((evaListRvAdapter?.itemCount ?:0) > 0) View.GONE else View.VISIBLE
                    refreshLayout.finishRefresh(50, false, false)
                }
            })
    }


    @Subscribe
    fun onEventMainThread(event: RefreshSqEvaListEvent) {
        titleBarView.post {
            run {
                refreshLayout.autoRefresh(50)
            }
        }
    }


    /**
     * A nested class, not an inner one, so it holds no reference to the fragment. It binds each
     * SqEvaVo into one item_sq_eva_list row.
     */
    class EvaListRvAdapter(context: Context?, datas: MutableList<SqEvaVo>?) :
        BaseRvAdapter<SqEvaVo>(
            context,
            R.layout.item_sq_eva_list,
            datas
        ) {
        override fun bindView(holder: CommViewHolder?, t: SqEvaVo?) {
            val monthTv = holder?.getView<TextView>(R.id.sq_eva_list_month_tv)
            val statusTv = holder?.getView<QMUIRoundButton>(R.id.sq_eva_list_status_tv)
            val roadTv = holder?.getView<TextView>(R.id.sq_eva_list_road_tv)
            //运营公司
            val companyTv = holder?.getView<TextView>(R.id.sq_eva_list_company_tv)
            //考评分类
            val typeTv = holder?.getView<TextView>(R.id.sq_eva_list_type_tv)
            //具体内容
            val contentTv = holder?.getView<TextView>(R.id.sq_eva_list_content_tv)
            //加分/扣分类型
            val scoreTypeTv = holder?.getView<TextView>(R.id.sq_eva_list_score_type_tv)
            //分值
            val scoreTv = holder?.getView<TextView>(R.id.sq_eva_list_score_tv)
            //项/次/项次
            val rateTv = holder?.getView<TextView>(R.id.sq_eva_list_rate_tv)
            //考评单位
            val orgTv = holder?.getView<TextView>(R.id.sq_eva_list_org_tv)
            //考评来源
            val comeFromTv = holder?.getView<TextView>(R.id.sq_eva_list_come_from_tv)
            //备注
            val noteTv = holder?.getView<TextView>(R.id.sq_eva_list_note_tv)

            //扣分反馈
            val feedbackTv = holder?.getView<TextView>(R.id.sq_eva_list_feedback_tv)
            //复核结果
            val reviewResultTv = holder?.getView<TextView>(R.id.sq_eva_list_review_result_tv)

            val scoreNumTv = holder?.getView<TextView>(R.id.sq_eva_list_score_num_tv)

            var stateColor: ColorStateList? = null
            // A null field is printed as the text "null" by these templates. Only note, situation,
            // reviewOperation and scoreNum fall back to an empty string.
            monthTv?.text = "考评月份：${t?.no}"
            roadTv?.text = "受评路段：${t?.roadName}"
            companyTv?.text = "运营公司：${t?.companyName}"
            typeTv?.text = "考评分类：${t?.typeDesc}"
            contentTv?.text = "具体内容：${t?.content}"
            scoreTypeTv?.text = "加分/扣分类型：${t?.isAdd}"
            // grade and operationTypeDesc are joined around "分". For a grade of 2 the line reads
            // "分值：2分" followed by the description.
            scoreTv?.text = "分值：${t?.grade}分${t?.operationTypeDesc}"
            rateTv?.text = "项/次/项次：${t?.frequency}"
            noteTv?.text = "备注：${t?.note ?: ""}"
            orgTv?.text = "考评单位：${t?.checkOrgName}"
            comeFromTv?.text = "考评来源：${t?.checkType}"
            feedbackTv?.text = "扣分情况反馈描述：${t?.situation ?: ""}"
            reviewResultTv?.text = "复核结果：${t?.reviewOperation ?: ""}"
            statusTv?.text = t?.statusDesc
            scoreNumTv?.text = "分数：${t?.scoreNum ?: ""}"

            // This is null only when t is null. statusColor is used directly as a color int.
            stateColor = t?.let { ColorStateList.valueOf(it.statusColor) }
            // The status badge's background must be a QMUIRoundButtonDrawable. A null background
            // gives null here, and any other drawable type makes the cast throw.
            val roundButtonDrawable = statusTv?.background as QMUIRoundButtonDrawable?
            if (stateColor != null) {
                roundButtonDrawable?.setStrokeColors(stateColor)
                // The stroke and the fill both take the status color, so the badge is drawn in a
                // single color.
                roundButtonDrawable?.setBgData(stateColor)
            }



            // Links this row's view and position to the listener set in initContent, so a click
            // passes the bound record.
            setOnItemClick(t, holder?.convertView, holder?.index!!)
        }

    }

    companion object {
        /**
         * Puts "no" in the arguments, where initContent reads it back, then pushes the new
         * fragment from the calling fragment.
         */
        fun showServiceQualityEvaluationListFragment(baseQMUIFragment: BaseQMUIFragment, no: String) {
            var fragment = ServiceQualityEvaluationListFragment()
            var bundle = Bundle()
            bundle.putString("no", no)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }


}
