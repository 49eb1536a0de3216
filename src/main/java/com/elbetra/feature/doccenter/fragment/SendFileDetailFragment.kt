/*
 * Shows the details of a sent document on a screen built on the receive-detail fragment. It reads
 * the SendFile from the arguments, then reloads it from the server on each refresh.
 * reqSendFileInfo posts the file id and replaces sendFile and the attachment list from the
 * response's "entity" object. It also stores the response's "statics" object in sendFileStaticsVo
 * and writes a summary of it into the status text. Tapping that text toggles a statistics popup,
 * which only receives numbers after a request has succeeded.
 */
package com.elbetra.feature.doccenter.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiSendFileResultEntity
import com.elbetra.feature.doccenter.entity.SendFileStaticsVo
import com.elbetra.feature.doccenter.entity.SendOrReceiveAttachFile
import com.elbetra.feature.doccenter.view.SendFileStaticsPopWindow
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

/**
 * Reuses the parent's title bar, refresh layout, attachment list, empty view and adapter, and adds
 * the send-status row.
 */
class SendFileDetailFragment : ReceiveFileDetailFragment() {

    @BindView(R.id.doc_send_file_status_rl)
    lateinit var mRlStatus: RelativeLayout

    @BindView(R.id.doc_send_file_status_imv)
    lateinit var mImvStatus: ImageView

    @BindView(R.id.doc_send_file_status_tv)
    lateinit var mTvStatus: TextView


    /**
     * Starts as the argument passed in and is replaced by each successful response's "entity"; its
     * fsId is the id posted to the server.
     */
    private var sendFile: ApiSendFileResultEntity.SendFile? = null

    private var sendFileViewPopWindow: SendFileStaticsPopWindow? = null

    /**
     * Stays null until a response contains "statics"; while it is null, the popup is shown without
     * figures.
     */
    private var sendFileStaticsVo: SendFileStaticsVo? = null

    override fun initContent() {
        mTitleBar.setTitle("文件详情")
        mTitleBar.setBackClickListener { onBackPressed() }

        if (arguments != null && arguments!!.containsKey("sendFile")) {
            this.sendFile = arguments?.getSerializable("sendFile") as ApiSendFileResultEntity.SendFile?
        }

        // Without a "sendFile" argument, the screen is never wired up: no adapter, no refresh
        // listener and no request.
        if (sendFile == null) return

        val customLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customLinearLayoutManager.setCanScrollVertically(false)
        mStatisticsRvList?.layoutManager = customLinearLayoutManager

        adapter = context?.let { ReceiveFileAttachRvAdapter(it, null) }
        adapter?.setOnItemClickListener { _, _, _ -> }
        mStatisticsRvList.setAdapter(adapter)


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            reqSendFileInfo()
        }

        this.mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        // The first load goes through autoRefresh, so the refresh listener runs reqSendFileInfo
        // with the header visible; a tap on the empty view reloads the same way.
        refreshLayout.autoRefresh(50)

        mRlStatus.setVisibility(View.VISIBLE)

        // Toggles the statistics popup below the status text
        mTvStatus.setOnClickListener {

            // The selected state mirrors whether the popup is open. A first tap opens it, turns
            // the arrow to 180 and sets selected to true; a second tap dismisses it, resets the
            // arrow to 0 and sets selected to false.
            val wasSelected = mTvStatus.isSelected
            if (wasSelected) {
                if (sendFileViewPopWindow != null && sendFileViewPopWindow!!.isShowing) sendFileViewPopWindow?.dismiss()
                mImvStatus.rotation = 0f
            } else {
                showPopView()
                mImvStatus.rotation = 180f
            }

            mTvStatus.setSelected(!wasSelected)

        }

    }


    private fun showPopView() {
        // A new popup is built on every open, replacing the earlier reference.
        sendFileViewPopWindow = context?.let { SendFileStaticsPopWindow(it) }
        if (sendFileViewPopWindow != null) sendFileViewPopWindow?.showAsDropDown(mTvStatus)
        if (sendFileViewPopWindow != null) {
            // Dismissing the popup by any route, such as a tap outside it, resets the toggle and
            // the arrow, so the next tap on the text opens it again.
            sendFileViewPopWindow?.setOnDismissListener {
                mTvStatus.isSelected = false
                mImvStatus.rotation = 0f
            }
        }
        // The statistics are pushed 200 ms after the popup is shown, and only if a request has
        // already stored them.
        mTvStatus.postDelayed({
            if (sendFileStaticsVo != null && sendFileViewPopWindow != null) {
                sendFileViewPopWindow!!.updateStaticsInfo(sendFileStaticsVo!!)
            }
        }, 200)
    }


    private fun reqSendFileInfo() {
        val jsonParam = JSONObject()
        // If fsId is null, an empty string is sent as the id.
        jsonParam.put("id", sendFile?.fsId ?: "")
        XHttp.post(ServerInfo.SERVER_maintain_filesendmessage_info).upJson(jsonParam.toString())
            .execute(Any::class.java).subscribeWith(object :
                TipRequestSubscriber<Any>() {

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        this@SendFileDetailFragment.getContext(),
                        "加载失败:" + e?.getDetailMessage()
                    )
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }

                override fun onSuccess(result: Any?) {
                    // The refresh ends as successful before parsing, so a non-JSON result or a
                    // missing key still stops the spinner and keeps the earlier data on screen.
                    refreshLayout.finishRefresh(50, true, false)

                    var json: String? = null
                    // The result is checked through its toString form; anything that is not JSON
                    // leaves the screen unchanged.
                    if (!JSONUtil.isJson(result?.toString())) return
                    val resultJson = JSONUtil.parseObj(result)

                    if (resultJson.containsKey("entity")) {
                        json = resultJson.getJSONObject("entity").toString()
                        val gson = Gson()
                        sendFile = gson.fromJson(json, ApiSendFileResultEntity.SendFile::class.java)

                        // When annexFiles is null, the list and the empty view keep their previous
                        // state.
                        if (sendFile?.annexFiles != null) {
                            val takePatrols: List<SendOrReceiveAttachFile>? =
                                sendFile!!.annexFiles
                            adapter?.clearAll()
                            adapter?.addData(takePatrols)
                            // An empty attachment list shows the empty view.
                            if (takePatrols!!.size > 0) {
                                mEmptyView.setVisibility(View.GONE)
                            } else {
                                mEmptyView.setVisibility(View.VISIBLE)
                            }
                        }
                    }

                    if (resultJson.containsKey("statics")) {
                        json = resultJson.getJSONObject("statics").toString()
                        val gson = Gson()
                        sendFileStaticsVo = gson.fromJson(json, SendFileStaticsVo::class.java)

                        // For example, counts of 3 and 5 produce "3家未读 | 5家未下载 ｜ 查看率:(" followed
                        // by readPercent and then the download rate.
                        mTvStatus.setText(
                            sendFileStaticsVo?.noReadCount.toString() + "家未读 | " +
                                    sendFileStaticsVo?.noDownloadCount.toString() + "家未下载 ｜ 查看率:(" +
                                    sendFileStaticsVo?.readPercent + ") ｜ 下载率:(" +
                                    sendFileStaticsVo?.downloadPercent + ")"
                        )


                    }

                }

            })
    }


    companion object {
        /**
         * Entry point for other fragments: it packs the SendFile into the arguments and pushes
         * this screen.
         */
        fun showSendFileDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            sendFile: ApiSendFileResultEntity.SendFile
        ) {

            val arguments = Bundle()
            val fragment = SendFileDetailFragment()
            // The "sendFile" key must match the key that initContent reads, or the screen will not
            // load.
            arguments.putSerializable("sendFile", sendFile)
            fragment.setArguments(arguments)
            baseQMUIFragment.startFragment(fragment)

        }
    }


}
