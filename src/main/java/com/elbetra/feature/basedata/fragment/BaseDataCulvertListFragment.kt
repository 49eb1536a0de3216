/*
 * Shows a paged, pull-to-refresh list of culvert records and opens a detail screen when a row is
 * tapped. The companion starter stores a JSON filter string under "paramJson". initContent parses
 * that filter, wires the refresh and load-more listeners and the adapter, then starts an automatic
 * refresh. Each listener sets pageIndex before calling loadData. loadData writes the paging fields
 * into the shared paramJsonObject, posts it and appends the parsed records to the adapter, or
 * steps the page back on failure. Without a "paramJson" argument nothing is wired and no request
 * is made.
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
import cn.hutool.json.JSONUtil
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
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment
import com.elbetra.feature.btcmanage.entity.BaseCulvertRecordVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import org.json.JSONObject

class BaseDataCulvertListFragment : BaseQMUIFragment() {
    @BindView(R.id.base_data_tunnel_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_tunnel_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tunnel_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_tunnel_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    /**
     * Request body for every load. It stays null until initContent parses the argument. loadData
     * changes it in place, so each call overwrites the previous pageNumber and pageSize.
     */
    var paramJsonObject: JSONObject? = null
    var baseCulvertRvAdapter: RpCulvertRvAdapter? = null

    /**
     * Page number starting at 1. A refresh resets it to 1, and load-more increments it before the
     * request. A failed load-more decrements it again, so it keeps pointing at the last page that
     * actually loaded.
     */
    var pageIndex = 1
    var pageSize = 10

    override fun onCreateViewPlus(): View = LayoutInflater.from(context).inflate(R.layout.fragment_base_data_list, null)

    override fun initContent() {
        mTitleBar.setTitle("涵洞列表")
        mTitleBar.backClickListener = View.OnClickListener { onBackPressed() }

       // Nothing below runs without arguments or without the "paramJson" key, leaving the list
       // empty and the refresh layout inert.
       arguments?.let { bundle->

           bundle.getString("paramJson")?.let { paramJsonStr->
               paramJsonObject = JSONObject(paramJsonStr)

               refreshLayout.setRefreshHeader(ClassicsHeader(context))
               refreshLayout.setRefreshFooter(ClassicsFooter(context))

               // 设置监听
               refreshLayout.setOnRefreshListener {  // 数据刷新
                   pageIndex = 1
                   loadData(true)
               }
               refreshLayout.setOnLoadMoreListener {  //加载更多
                   pageIndex += 1
                   loadData(false)
               }
               // The refresh listener is already registered, so this reaches loadData(true) after
               // a 50 ms delay, the same path as a pull-down. The adapter assigned below in this
               // call exists by then.
               refreshLayout.autoRefresh(50) // 手动调用下拉刷新

               mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
               baseCulvertRvAdapter = RpCulvertRvAdapter(requireContext(), ArrayList())
               // A tap passes only the record's cvId to the detail fragment; the bundle argument
               // is null.
               baseCulvertRvAdapter?.setOnItemClickListener { item, _, _ ->
                   BaseDataCulvertFullDetailFragment.showBaseDataCulvertFullDetailFragment(this,null,item.cvId)
               }
               mRvList.adapter = baseCulvertRvAdapter
           }

       }
    }

    fun loadData(isRefresh: Boolean) {
        refreshLayout?:return
        // Returns early when no filter was parsed.
        paramJsonObject?:return

        try {
            // The catch only logs, so the request is sent even if these puts fail.
            paramJsonObject?.put("pageNumber",pageIndex)
            paramJsonObject?.put("pageSize",pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_bdculvert_listRecord).upJson(paramJsonObject.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>(){
            override fun onSuccess(response: Any) {
                // The response is untyped, so its text is checked for JSON first. The expected
                // shape is {"page":{"records":[...]}}.
                val isJSON = JSONUtil.isJson(response.toString())
                if (isJSON) {
                    val jsonObject = JSONUtil.parseObj(response)
                    if (jsonObject.containsKey("page")) {
                        val jsonData = jsonObject.getJSONObject("page")
                        if (jsonData.containsKey("records")) {
                            val recordJsonArray = jsonData.getJSONArray("records")
                            val recordListStr = recordJsonArray.toString()
                            // Gson builds an ArrayList for a List type, which is why the cast to
                            // MutableList holds.
                            val tmpList: MutableList<BaseCulvertRecordVo> = Gson().fromJson<List<BaseCulvertRecordVo>>(recordListStr, object : TypeToken<List<BaseCulvertRecordVo>>() {}.type) as MutableList<BaseCulvertRecordVo>

                            // A refresh clears the old rows so page 1 replaces them, while
                            // load-more only appends.
                            if (isRefresh) {
                                baseCulvertRvAdapter?.clearAll()
                            }
                            baseCulvertRvAdapter?.addData(tmpList)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // Fewer records than pageSize means no more pages. For example, 7
                                // of 10 marks the footer as finished, while 10 of 10 keeps
                                // load-more enabled.
                                refreshLayout.finishLoadMore(0, true, tmpList.size < pageSize)
                            }
                            // The empty view shows only when the adapter holds no rows after this
                            // update, for example after a refresh that returned zero records.
                            collectTaskTaskListEmptyView.visibility = if(baseCulvertRvAdapter !=null && baseCulvertRvAdapter!!.itemCount==0) View.VISIBLE else View.GONE
                            return
                        }
                    }
                }
                // Reached when the response is not JSON or lacks "page" or "records", and handled
                // like a network error.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    // Undoes the increment made by the load-more listener, so the next attempt
                    // requests the same page again.
                    pageIndex -= 1
                    refreshLayout.finishLoadMore(50, false, false)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // Same rollback as the fallback in onSuccess, keeping pageIndex in step with the
                // rows actually shown.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    pageIndex -= 1
                    refreshLayout.finishLoadMore(50, false, false)
                }
            }
        })
    }

    /**
     * Binds one record per row, writing "--" wherever a field is null so no row shows blank or
     * "null" text.
     */
    inner class RpCulvertRvAdapter(context: Context, datas: List<BaseCulvertRecordVo>) : BaseRvAdapter<BaseCulvertRecordVo>(context, R.layout.item_rp_culvert, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseCulvertRecordVo) {
            val rpCulvertImgTxt = holder.getView<RoundImageView>(R.id.rp_culvert_img_txt)
            val rpCulvertNameTxt = holder.getView<TextView>(R.id.rp_culvert_name_txt)
            val rpCulvertCenterStakeTxt = holder.getView<TextView>(R.id.rp_culvert_center_stake_txt)
            val rpRoadConstructStakeTxt = holder.getView<TextView>(R.id.rp_road_construct_stake_txt)
            val rpCulvertTypeTxt = holder.getView<TextView>(R.id.rp_culvert_type_txt)
            val rpCulvertOutCaveTypeTxt = holder.getView<TextView>(R.id.rp_culvert_out_cave_type_txt)
            val rpCulvertRoadNameTxt = holder.getView<TextView>(R.id.rp_culvert_road_name_txt)
            val rpCulvertEvaTxt = holder.getView<TextView>(R.id.rp_culvert_eva_txt)

            rpCulvertNameTxt.text = if(item.nameDesc==null) "--" else item.nameDesc

            //图片
            Glide.with(mContext).load(item.firstImgUrl)
                .apply(GlideMediaLoader.getRequestOptions()
                    .override(200, 200)
                    .placeholder(R.drawable.icon_load_no_img_square)
                    .error(R.drawable.icon_load_no_img_square))
                .into(rpCulvertImgTxt)

            //  中心桩号
            val cvStake = item.cvStake?.toString() ?: "--"
            // cvStake is converted with toString before the label is added, and a null value
            // prints as "--".
            rpCulvertCenterStakeTxt.text = "中心桩号:$cvStake"

            val ciSgStake = item.ciSgStake?: "--"
            rpRoadConstructStakeTxt.text = "施工桩号:$ciSgStake"
            rpCulvertTypeTxt.text = if(item.cvType==null) "--" else item.cvType
            rpCulvertOutCaveTypeTxt.text = if(item.ciInType==null) "--" else item.ciInType
            // The road name comes from getrName().
            rpCulvertRoadNameTxt.text = if(item.getrName()==null) "--" else item.getrName()

            val cvTech = item.cvTech?: "--"
            rpCulvertEvaTxt.text = "技术状况:$cvTech"

            // Hands the item, row view and position to the base adapter's click wiring, through
            // which the listener set in initContent receives the item.
            setOnItemClick(item, holder.convertView,holder.index)
        }
    }

    companion object {
        /**
         * 展示涵洞列表
         */
        @JvmStatic
        fun showCulvertListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, paramJson: String) {
            // Reuses the caller's bundle when one is given. The "paramJson" key must match the one
            // read in initContent, or the list never loads.
            val myBundle = bundle?:Bundle()
            myBundle.putString("paramJson",paramJson)
            val fragment = BaseDataCulvertListFragment().also {
                it.arguments = myBundle
            }
            baseXpageFragment.startFragment(fragment)
        }
    }
}
