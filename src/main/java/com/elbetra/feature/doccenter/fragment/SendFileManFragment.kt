/*
 * Lists outgoing documents page by page, reusing the filter drawer, refresh layout, list and
 * paging state inherited from ReceiveFileManFragment with send-side labels, endpoint and condition
 * keys swapped in. initContent must run first. It wires the refresh and load-more listeners,
 * creates the adapter and then triggers a refresh, which resets pageIndex to 1 and calls
 * loadData(true). loadData turns the filter fields into a JSON condition, posts it, and then
 * replaces or appends the adapter's rows. The inner adapter renders each record and sends taps to
 * the detail screen.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.hutool.json.JSONUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiSendFileResultEntity
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

class SendFileManFragment : ReceiveFileManFragment() {
    /**
     * Nullable because it is built only when a context exists; every use goes through ?., so a
     * missing adapter turns those calls into no-ops.
     */
    var sendAdapter: SendFileRvAdapter? = null

    companion object {
        fun showSendFileManFragment(baseQMUIFragment: BaseQMUIFragment) {
            val bundle = Bundle()
            val fragment = SendFileManFragment()
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    override fun initContent() {
        mTitleBarView.title = "发文管理"
        mTitleBarView.setBackClickListener { onBackPressed() }
        mTxtTipDjr.text = "办理人"
        mTxtTipEndTime.text = "发文结束时间"
        mTxtTipStartTime.text = "发文开始时间"
        initFilterView()

        mTitleBarView?.setRightTxt("筛选") {
            mDrawerLayout?.openDrawer(Gravity.END)
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)

        // A pull-to-refresh starts again from page 1 and tells loadData to replace the rows rather
        // than append them.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request is made, and onError puts it back.
            pageIndex++
            loadData(false)
        }

        // The empty view shows until a response arrives, and tapping it reruns the refresh as a
        // retry.
        mEmptyView?.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        mStatisticsRvList?.layoutManager = CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false)
            .apply {
                this.setCanScrollVertically(false)
            }

        sendAdapter = context?.let { SendFileRvAdapter(it, null) }
        // The listener is stored here and attached to each row by setOnItemClick in bindView; t is
        // the tapped record.
        sendAdapter?.setOnItemClickListener { t, view, position ->
            SendFileDetailFragment.showSendFileDetailFragment(this, t)
        }
        mStatisticsRvList.adapter = sendAdapter

        // Fires the refresh listener after 50 ms, so the first page loads through the same path as
        // a manual pull.
        refreshLayout.autoRefresh(50)
    }

    /**
     * Text filters are always sent, even when empty; the attachment and status filters are left
     * out unless a value is chosen.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)
        val condition = JSONObject()
        condition.put("startDate", mTxtStartTime.text.toString())// 开始日期
        condition.put("endDate", mTxtEndTime.text.toString())// 结束日期
        condition.put("fsClassificationType", mTxtCategoryWord.text.toString())
        condition.put("fsDoc", mEditSendNo.text.toString())//"编号"
        condition.put("fsEntityType", mEditEntityType.text.toString())
        //是否有附件
        when (mTxtHasAttach.text.toString()) {
            "有附件" -> condition.put("fsHasAnnex", 1)  //有
            "无附件" -> condition.put("fsHasAnnex", 0)  //无
        }
        condition.put("fsRecUserName", mEditDjr.text.toString())// 办理人
        condition.put("fsSendType", mTxtFileType.text.toString())// 发文种类

        //是否已发送，已选择时才传
        if (mTxtStatus.text.toString().isNotEmpty()) {
            // The code sent is the label's position in statusList, so the order of that list
            // defines the codes; a label not in the list gives -1.
            condition.put("fsSendWhether", statusList.indexOf(mTxtStatus.text.toString()))
        }
        //快速查询关键字
        condition.put("keyWordSearch", mEditSearch.text.toString())
        params.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_maintain_filesendmessage_list)
            .upJson(params.toString())
            .execute(ApiSendFileResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiSendFileResultEntity?>() {
                override fun onSuccess(result: ApiSendFileResultEntity?) {
                    // Clearing before addData leaves only the new first page in the list.
                    if (isRefresh) {
                        sendAdapter?.clearAll()
                        refreshLayout.finishRefresh(50, true, false)
                    } else {
                        // The last argument means no more data when the page is short. With
                        // pageSize 10 and 7 records it is true and load-more stops; a null result
                        // counts as 0 records and also stops it.
                        refreshLayout.finishLoadMore(
                            0,
                            true,
                            (result?.page?.records?.size ?: 0) < pageSize
                        )
                    }
                    sendAdapter?.addData(result?.page?.records ?: arrayListOf())
                    // Decided after adding, from the adapter's total, so an empty later page keeps
                    // the earlier rows visible.
                    mEmptyView.visibility = if (sendAdapter?.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败" + ":" + e?.detailMessage)
                    // A failed refresh keeps the existing rows, and a failed load-more undoes the
                    // page increment, so the next attempt asks for the same page.
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                }
            })

    }

    inner class SendFileRvAdapter(context: Context, datas: MutableList<ApiSendFileResultEntity.SendFile>?) :
        BaseRvAdapter<ApiSendFileResultEntity.SendFile>(context, R.layout.layout_item_receive_file, datas) {
        override fun bindView(holder: CommViewHolder, t: ApiSendFileResultEntity.SendFile?) {
            val titleTxt = holder.getView(R.id.receive_file_title_tv) as TextView
            val dateTxt = holder.getView(R.id.receive_file_date_tv) as TextView
            val orgTxt = holder.getView(R.id.receive_file_org_tv) as TextView
            val typeTxt = holder.getView(R.id.receive_file_type_tv) as TextView
            val noTxt = holder.getView(R.id.receive_file_no_tv) as TextView
            val attachTxt = holder.getView(R.id.receive_file_attach_tv) as TextView
            val statusTxt = holder.getView(R.id.receive_file_status_tv) as TextView
            // Codes outside 0 to 2, or a null record, leave the status blank.
            val statusStr = when (t?.fsSendWhether) {
                0 -> "仅存档"
                1 -> "未发送"
                2 -> "已发送"
                else -> ""
            }
            statusTxt.text = statusStr

            titleTxt.text = t?.fsTitle ?: ""
            dateTxt.text = (t?.fsSendTime ?: "") + " | " + t?.fsRecUserName
            var masterUnit = ""
            // The field holds a JSON array as text, and only its first element's oName is shown; a
            // non-array, an empty array or a missing oName leaves the unit blank.
            if (JSONUtil.isJsonArray(t?.fsMasterSendUnit) && JSONUtil.parseArray(t?.fsMasterSendUnit).size > 0) {
                masterUnit = JSONUtil.parseArray(t?.fsMasterSendUnit).getJSONObject(0).getStr("oName", "")
            }
            orgTxt.text = "主送单位：$masterUnit"
            typeTxt.text = t?.fsSendType ?: ""
            noTxt.text = t?.fsDoc ?: ""
            // Only exactly 1 counts as having attachments; 0, any other number or null shows the
            // no-attachment label.
            attachTxt.text = if (t?.fsHasAnnex == 1) "有附件" else "无附件"

            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    /**
     * These overrides give the inherited filter code the send-side endpoint and keys; the two key
     * names match those written into the condition in loadData.
     */
    override fun getQueryLikeListUrl(): String {
        return ServerInfo.SERVER_maintain_filesendmessage_queryLikeList
    }

    override fun getEntityTypeParam(): String = "fsEntityType"

    override fun getSendNoParam(): String = "fsDoc"

}
