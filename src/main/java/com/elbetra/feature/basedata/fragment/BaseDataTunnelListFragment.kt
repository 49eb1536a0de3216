/*
 * Shows a paged, pull-to-refresh list of tunnel records fetched from the server with a JSON query
 * supplied by the caller. The companion launcher puts that query string into the arguments, and
 * initContent parses it, wires the refresh and load-more listeners, and starts the first refresh.
 * Each listener adjusts pageIndex and calls loadData, which writes the paging fields into the
 * shared query object, posts it, and feeds the parsed records into the adapter. Tapping a row
 * opens the tunnel detail screen for that record's tnId.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment
import com.elbetra.feature.btcmanage.entity.BaseTunnelRecordVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataTunnelListFragment : BaseQMUIFragment()  {

    @BindView(R.id.base_data_tunnel_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.base_data_tunnel_list_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.base_data_tunnel_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tunnel_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    /**
     * Parsed once from the "paramJson" argument and reused for every request. loadData overwrites
     * only pageNumber and pageSize, so the caller's filter fields carry over from page to page.
     */
    var paramJsonObject: JSONObject? = null

    var pageSize = 10
    /**
     * One-based. Refresh resets it to 1, and load-more increments it before the request and
     * decrements it on failure. Example: after pages 1 and 2 it is 2; a failed load-more goes to 3
     * and back to 2, so the next attempt asks for page 3 again.
     */
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_list, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("隧道列表")
        mTitleBar.setBackClickListener { onBackPressed() }

        // Setup happens only when a "paramJson" argument exists. Without one, no listeners,
        // adapter or request are set up, and the list stays blank.
        arguments?.run {
            val paramJson = getString("paramJson")
            if (paramJson != null) {
                paramJsonObject = JSONObject(paramJson)
                refreshLayout.setRefreshHeader(ClassicsHeader(context))
                refreshLayout.setRefreshFooter(ClassicsFooter(context))
                refreshLayout.setOnRefreshListener {
                    pageIndex = 1
                    loadData(true)
                }
                refreshLayout.setOnLoadMoreListener {
                    pageIndex++
                    loadData(false)
                }
                // Fires the refresh listener after 50 ms, so the first page goes through the same
                // path as a pull-to-refresh. The adapter is assigned synchronously below, before
                // that delay ends.
                refreshLayout.autoRefresh(50)
                mRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                baseTunnelRvAdapter = RpTunnelRvAdapter(requireContext(), mutableListOf())
                baseTunnelRvAdapter?.run {
                    // Opens the detail screen with a null bundle and only the clicked record's
                    // tnId.
                    setOnItemClickListener { item, itemView, position ->
                        BaseDataTunnelDetailFragment.showBaseDataTunnelDetailFragment(this@BaseDataTunnelListFragment, null, item.tnId)
                    }
                }
                mRvList.adapter = baseTunnelRvAdapter
            }
        }
    }

    fun loadData(isRefresh: Boolean) {
        refreshLayout ?: kotlin.run {
            return
        }
        // With no query object there is nothing to send, so no request is made.
        paramJsonObject ?: kotlin.run {
            return
        }
        // A failed put is only logged, and the request is still sent with whatever paging values
        // the object already held.
        try {
            paramJsonObject?.put("pageNumber", pageIndex)
            paramJsonObject?.put("pageSize", pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The whole query object is the JSON body. The response is taken untyped and re-parsed
        // below, so no response class has to match the server's format.
        XHttp.post(ServerInfo.SERVER_bdtunnel_listRecord)
            .upJson(paramJsonObject.toString())
            .execute(Any::class.java)
            .subscribe(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Expects a body shaped like {"page":{"records":[...]}}. Any other shape,
                        // including a non-JSON body, skips to the failure handling after these
                        // blocks.
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")) {
                                val recordJsonArray = jsonObject.getJSONObject("page")
                                if (recordJsonArray.containsKey("records")) {
                                    val jsonStr: String = recordJsonArray.getJSONArray("records")
                                        .toString()
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // BaseTunnelRecordVo objects instead of untyped maps.
                                    val collectedTaskVos = Gson().fromJson<List<BaseTunnelRecordVo>>(
                                        jsonStr,
                                        object : TypeToken<List<BaseTunnelRecordVo>>() {}.type
                                    )
                                    // Refresh replaces the current rows, while load-more appends
                                    // to them.
                                    if (isRefresh) {
                                        baseTunnelRvAdapter?.clearAll()
                                    }
                                    baseTunnelRvAdapter?.addData(collectedTaskVos)
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // The third argument marks "no more data" when a page
                                        // comes back short. Example: with pageSize 10, a page of 7
                                        // ends paging. A last page of exactly 10 needs one more
                                        // load that returns 0 before paging ends.
                                        refreshLayout.finishLoadMore(
                                            0,
                                            true,
                                            collectedTaskVos.size < pageSize
                                        )
                                    }
                                    collectTaskTaskListEmptyView?.run {
                                        // Checked after the adapter update, so the empty view
                                        // reflects the combined list and not just this page.
                                        visibility = if (baseTunnelRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                    }
                                    return
                                }
                            }
                        }
                        // A successful call that lacks page.records is treated like an error.
                        // Load-more also rolls pageIndex back so the same page is requested next
                        // time.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }

                    // Request errors close the refresh or load-more state the same way as a
                    // malformed response, including the pageIndex rollback.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }
            )
    }

    var baseTunnelRvAdapter: RpTunnelRvAdapter? = null

    /**
     * Binds each BaseTunnelRecordVo to an item_rp_tunnel row.
     */
    inner class RpTunnelRvAdapter(context: Context, datas: List<BaseTunnelRecordVo>) :
        BaseRvAdapter<BaseTunnelRecordVo>(context, R.layout.item_rp_tunnel, datas) {

        override fun bindView(holder: CommViewHolder, item: BaseTunnelRecordVo) {
            val tunnelImgTxt = holder.getView<RoundImageView>(R.id.rp_tunnel_img_txt)
            val tunnelNameTxt = holder.getView<TextView>(R.id.rp_tunnel_name_txt)
            val tunnelEnterStakeTxt = holder.getView<TextView>(R.id.rp_tunnel_enter_stake_txt)
            val tunnelRoadCodeTxt = holder.getView<TextView>(R.id.rp_tunnel_road_code_txt)
            val tunnelTypeTxt = holder.getView<TextView>(R.id.rp_tunnel_type_txt)
            val tunnelStructTypeTxt = holder.getView<TextView>(R.id.rp_tunnel_struct_type_txt)
            val tunnelRoadNameTxt = holder.getView<TextView>(R.id.rp_tunnel_road_name_txt)
            val tunnelEvaTxt = holder.getView<TextView>(R.id.rp_tunnel_eva_txt)

            // Loads the record's first image at 200x200. The same drawable is used while loading
            // and when loading fails.
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(tunnelImgTxt)

            // Each nullable text field falls back to "--".
            tunnelNameTxt.text = item.tnName ?: "--"
            tunnelEnterStakeTxt.text = "入口桩号:${item.tnStartStake ?: "--"}"
            // The road-code view is hidden on every row of this list.
            tunnelRoadCodeTxt.visibility = View.GONE
            tunnelTypeTxt.text = item.tnLenType ?: "--"
            tunnelStructTypeTxt.text = item.tnStruType ?: "--"
            tunnelRoadNameTxt.text = item.getrName() ?: "--"
            tunnelEvaTxt.text = "隧道评级:${item.tiGrade ?: "--"}"

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        @JvmStatic
        fun showTunnelListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            paramJson: String
        ) {
            (bundle ?: Bundle()).run {
                // The companion reuses the caller's bundle if given, or a new one. The key must
                // match the one initContent reads, or the screen sets nothing up.
                putString("paramJson", paramJson)
                val tunnelListFragment = BaseDataTunnelListFragment()
                tunnelListFragment.arguments = this
                baseXpageFragment.startFragment(tunnelListFragment)
            }
        }
    }
}
