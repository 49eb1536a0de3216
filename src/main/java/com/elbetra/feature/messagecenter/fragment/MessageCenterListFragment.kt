/*
 * Shows a pull-to-refresh list of messages for one message category, lets the user mark one or all
 * messages as read on the server, and opens the matching feature screen when a message has a
 * module code. initContent reads the category from the fragment arguments or from the host
 * activity's intent. It then sets up the title bar, divider, adapter and refresh layout, and
 * starts an auto refresh that calls initData. initData posts to the all-my-messages endpoint,
 * parses the "list" array with Gson and replaces the adapter rows. doRead posts the ids of unread
 * messages, then sets their local read flags and posts an UpdateUnReadCountEvent on EventBus. The
 * inner adapter reads typeSysMsgListVo to pick each row's icon, so that field must be set before
 * any row is bound.
 */
package com.elbetra.feature.messagecenter.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.constructionmanage.activity.ConstructionMainActivity
import com.elbetra.feature.gljworkagenda.activity.WorkAgendMainFragmentActivity
import com.elbetra.feature.meetingrooms.activity.MeetingRoomsMainActivity
import com.elbetra.feature.messagecenter.entity.TypeSysMsgListVo
import com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent
import com.elbetra.feature.patrolmanage.activity.PatrolManageActivity
import com.elbetra.feature.reportcenter.activity.ReportCenterMainFragmentActivity
import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity
import com.elbetra.feature.videopatrol.activity.VideoPatrolMainActivity
import com.elbetra.main.entity.SysMsgVo
import com.elbetra.main.fragment.MessageHomeTabFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * <pre>
 * 业务模块 消息中心 列表页
 *
 * </pre>
 */
class MessageCenterListFragment : BaseQMUIFragment() { // 导航栏
    @BindView(R.id.message_center_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    //Recyclerview
    @BindView(R.id.message_center_list_recyclerView)
    lateinit var mRvList: RecyclerView

    /**
     * Its visibility is recomputed after every refresh outcome (success, no list, or error), so it
     * shows exactly when the adapter has zero rows.
     */
    @BindView(R.id.message_center_list_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * The refresh listener set in initContent calls initData, and every initData path ends with
     * finishRefresh(true) or finishRefresh(false).
     */
    @BindView(R.id.message_center_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    // 列表适配器
    private lateinit var mRvAdapter: MessageCenterListRvAdapter

    // 消息系统类型vo
    private lateinit var typeSysMsgListVo: TypeSysMsgListVo
    /**
     * Shared by the single-message dialog and the mark-all dialog; each show replaces the stored
     * instance, and each sure listener dismisses whatever instance is stored here at click time.
     */
    private lateinit var sureCancelDialog: SureCancelDialog

    /**
     * Inflated with a null parent, so the inflater does not apply the root element's layout_
     * attributes from the XML.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_message_center_list, null)
    }

    /**
     * Arguments win over the host activity's intent extra. One of them must carry
     * "typeSysMsgListVo", because the lateinit field is read for the title straight after.
     */
    override fun initContent() {
        val mArgument = arguments
        if (mArgument != null && mArgument.containsKey("typeSysMsgListVo")) {
            typeSysMsgListVo = mArgument.getSerializable("typeSysMsgListVo") as TypeSysMsgListVo
        } else if (lifecycleActivity?.getIntent() != null && lifecycleActivity?.getIntent()!!.hasExtra("typeSysMsgListVo")) {
            // activity加载窗口页情况
            typeSysMsgListVo =
                lifecycleActivity?.getIntent()?.getSerializableExtra("typeSysMsgListVo") as TypeSysMsgListVo
        }

        // 一、导航栏
        mTitleBarView.setTitle(typeSysMsgListVo.title)
        mTitleBarView.setBackClickListener(View.OnClickListener { view: View? -> onBackPressed() })
        // 右侧快捷操作
        mTitleBarView.setRightImg(R.drawable.icon_mark_all_read_1_svg, View.OnClickListener { view: View? ->
            doMarkAllRead()
        })

        // 二、Recyclerview
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! requires the fragment to have a context at this point; the default divider
        // drawable is replaced by the message-center one.
        decoration.setDrawable(context?.getDrawable(R.drawable.recyclerview_divider_msg_center_main)!!)
        mRvList.addItemDecoration(decoration)

        // Starts with an empty list; rows arrive only through initData's clearAll and addData.
        mRvAdapter = MessageCenterListRvAdapter(context, ArrayList())
        // layoutManager
        mRvList.setLayoutManager(object : LinearLayoutManager(context, VERTICAL, false) {})
        // adapter
        mRvList.setAdapter(mRvAdapter)

        // 刷新组件
        refreshLayout.autoRefresh(50)
        // initData fetches all messages in one request with empty parameters, so only
        // pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false)
        // Both the delayed autoRefresh above and a user pull reach this listener. The 50 ms delay
        // passed to autoRefresh means the listener is already registered when that first refresh
        // fires.
        refreshLayout.setOnRefreshListener { refreshLayout -> initData() }

        // With no module code, the tap opens a read dialog. Otherwise the code is compared in turn
        // with the MessageHomeTabFragment constants, and the matching activity is started with
        // moduleDataId in a bundle under "qmui_intent_fragment_arg". A code that matches none of
        // them does nothing, and opening a module does not mark the message read here.
        mRvAdapter.setOnItemClickListener(BaseRvAdapter.OnItemClickListener { item, holder, layoutPosition ->
            if (TextUtils.isEmpty(item.moduleCode)) { // 没有模块code，处理为普通已读标记
                // The message is marked read only if the user presses the sure button in this
                // dialog.
                showSysMsgDialog(item)
            } else {
                if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.moduleCodeReportCenter)) {
                    val intent = Intent()
                    // context!! requires the fragment to still be attached when the row is tapped;
                    // the same holds for every branch below.
                    intent.setClass(context!!, ReportCenterMainFragmentActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.moduleCodeMaintainPoint)) {
                    val intent = Intent()
                    intent.setClass(context!!, ConstructionMainActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.moduleSqCheckProblem)) {
                    val intent = Intent()
                    intent.setClass(context!!, ServiceCheckMainActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.moduleDiseaseInfoLib)) {
                    val intent = Intent()
                    intent.setClass(context!!, PatrolManageActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.moduleAIPatrol)) {
                    val intent = Intent()
                    intent.setClass(context!!, VideoPatrolMainActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.workAgendaServiceImpl)) {
                    val intent = Intent()
                    intent.setClass(context!!, WorkAgendMainFragmentActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                } else if (TextUtils.equals(item.moduleCode, MessageHomeTabFragment.gljMeetingPlanServiceImpl)) {
                    val intent = Intent()
                    intent.setClass(context!!, MeetingRoomsMainActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("moduleDataId", item.moduleDataId.toString())
                    intent.putExtra("qmui_intent_fragment_arg", mBundle)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * 查看系统消息
     *
     * @param item
     */
    private fun showSysMsgDialog(item: SysMsgVo) {
        // The sender name becomes the title and contentText the body. The cancel button is hidden,
        // so the dialog's only button is the mark-read one.
        sureCancelDialog = SureCancelDialog(
            requireContext(), R.style.Custom_share_Dialog
        ).setTitle(item.senderName.toString()).setTxtSure("标记已读").setCancelBtnGONE()
            .setContent(item.contentText.toString()).setOnSureClickListener { view ->
                var itayy = mutableListOf(item)
                // Sends a one-element list. If the message is already read, doRead filters it out
                // and posts an empty id array, but still reports success.
                doRead(itayy, false)
                sureCancelDialog.dismiss()
            }
        sureCancelDialog.show()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // 请求参数
        val params = JSONObject()
        // The body is an empty JSON object and nothing from typeSysMsgListVo is sent, so every
        // category issues the same request.
        XHttp.post(
            "" + ServerInfo.SERVER_SysManage_allMyMsg
        ).upJson(params.toString()).execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
            // The response is typed as Any, so its text form is checked with JSONUtil before it is
            // parsed.
            override fun onSuccess(data: Any) {
                // If the response is not JSON or has no "list", the rows are left as they were
                // and the refresh is finished as failed.
                if (JSONUtil.isJson(data.toString())) {
                    val result = JSONUtil.parseObj(data)
                    if (result.containsKey("list") && refreshLayout != null) {
                        val doms = result.getJSONArray("list")

                        // Gson maps each element of "list" onto SysMsgVo by field name; for
                        // example, a "list" of 3 objects yields 3 rows.
                        val listVo = Gson().fromJson<List<SysMsgVo>>(
                            doms.toString(),
                            object : TypeToken<List<SysMsgVo?>?>() {}.type
                        )
                        // The parsed rows are copied into a fresh mutable list, and addData
                        // receives that copy.
                        val newList: MutableList<SysMsgVo> = ArrayList()
                        listVo.stream().forEach {
                            newList.add(it)
                        }

                        // 刷新视图
                        mRvAdapter.clearAll()
                        mRvAdapter.addData(newList)
                        // Success is reported only after the old rows are cleared and the new ones
                        // are added.
                        refreshLayout.finishRefresh(true)
                        // 更新提示信息
                        mEmptyView.visibility = if (mRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
                        // Returns early so the failure handling below runs only for non-JSON
                        // bodies or bodies without "list".
                        return
                    }
                }
                // Even on this failure, the empty view is recomputed against the untouched rows.
                refreshLayout.finishRefresh(false)
                mEmptyView.visibility = if (mRvAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }

            override fun onError(e: ApiException) {
                // The error keeps the current rows; only a toast with the exception message and a
                // failed finishRefresh follow.
                MyToastUtil.showShort(context, "加载失败:" + e.message)
                refreshLayout.finishRefresh(false)
                // 更新提示信息
                mEmptyView.visibility = if (mRvAdapter.itemCount > 0) View.GONE else View.VISIBLE

            }
        })
    }

    /**
     * 标记全部已读
     */
    private fun doMarkAllRead() {

        // Asks for confirmation first; nothing is sent unless the user presses the sure button.
        sureCancelDialog = SureCancelDialog(
            requireContext(), R.style.Custom_share_Dialog
        ).setTitle("提示").setTxtSure("标记已读").setTxtCancel("取消").setContent("请确认是否全部标记已读！")
            .setOnSureClickListener { view ->
                sureCancelDialog.dismiss()
                // Passes the adapter's datas. After a successful post, doRead sets isReadFlag on
                // the SysMsgVo objects in this list.
                var itay2 = mRvAdapter.datas
                doRead(itay2, true)
            }
        sureCancelDialog.show()
    }

    /**
     * 标记已读
     *
     * @param collect
     */
    private fun doRead(collect: List<SysMsgVo>, isReadAll: Boolean) {
        // Only unread messages contribute ids. For example, rows with ids 1, 2 and 3, where 2 is
        // already read, yield [1, 3].
        val collect2 = collect.stream().filter { s -> !s.isReadFlag }.map(SysMsgVo::getId)
            .collect(Collectors.toList())
        // The id list is serialized with fastjson and posted as a bare JSON array body.
        val cntArray = com.alibaba.fastjson.JSONArray.parseArray(JSON.toJSONString(collect2))
        XHttp.post(
            ServerInfo.SERVER_SysManage_setMsgsReaded
        ).upJson(cntArray.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            // Every message in collect is flagged read locally, including ones that were already
            // read, so the list matches the server without a reload.
            override fun onSuccess(data: Any) {
                for (sysMsgsVo in collect) {
                    sysMsgsVo.isReadFlag = true
                }
                if (mRvList != null) {
                    // Rebinding all rows hides the unread indicator of each message that was just
                    // flagged.
                    mRvAdapter.notifyDataSetChanged()
                }
                MyToastUtil.showShort(context, "标记已读成功")
                // 通知不同位置同步更新未读数
                EventBus.getDefault().post(UpdateUnReadCountEvent())
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // On failure the local flags are left unchanged, so the unread indicators stay
                // visible.
                MyToastUtil.showShort(context, "标记已读失败:" + e.message)
            }
        })
    }


    /**
     * 自定义Adapter
     */
    inner class MessageCenterListRvAdapter(
        context: Context?,
        data: List<SysMsgVo>
    ) :
        BaseRvAdapter<SysMsgVo>(context, R.layout.item_message_center_list, data) {
        /**
         * Binds the sender, content and creation time as text; the icon depends on the page's
         * category title, not on the message.
         */
        override fun bindView(holder: CommViewHolder, t: SysMsgVo) {
            val iconView: ImageView = holder.getView(R.id.msg_center_list_item_iconView) as ImageView
            val titleView: TextView = holder.getView(R.id.msg_center_list_item_titleView) as TextView
            val msgView: TextView = holder.getView(R.id.msg_center_list_item_msgView) as TextView
            val timeView: TextView = holder.getView(R.id.msg_center_list_item_dateView) as TextView
            val flagNumView: ImageView = holder.getView(R.id.msg_center_list_item_flagNumView) as ImageView

            titleView.setText(t.senderName)
            msgView.setText(t.contentText)
            timeView.setText(t.createTime)

            // The unread indicator hides once isReadFlag is true, which doRead sets after a
            // successful post.
            flagNumView.visibility = if (t.isReadFlag) View.GONE else View.VISIBLE
            // Icon图标
            if (typeSysMsgListVo.title == "系统消息") {
                // A title matching none of the four listed keeps whatever image is already on the
                // view.
                iconView.setImageResource(R.drawable.icon_msg_head_svg)
            } else if (typeSysMsgListVo.title == "自定义报表") {
                iconView.setImageResource(R.drawable.icon_msg_reporter_svg)
            } else if (typeSysMsgListVo.title == "施工作业点") {
                iconView.setImageResource(R.drawable.icon_msg_sg)
            } else if (typeSysMsgListVo.title == "AI识别消息") {
                iconView.setImageResource(R.drawable.icon_msg_ai3)
            }

            // Passes this row's item, view and holder index to the base adapter's click handling,
            // which drives the listener set in initContent.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * 展示消息中心列表窗口页面
         *
         * @param baseQMUIFragmentPlus
         * @param bundle
         * @param typeSysMsgListVo     不同的消息系统，根据不同标题区分
         */
        fun showMessageCenterListFragment(
            baseQMUIFragmentPlus: BaseQMUIFragment, bundle: Bundle?,
            typeSysMsgListVo: TypeSysMsgListVo
        ) {
            // Reuses the caller's bundle when one is given, so its existing keys travel along with
            // the category.
            val mArgument = bundle ?: Bundle()
            mArgument.putSerializable("typeSysMsgListVo", typeSysMsgListVo)

            val mFragment = MessageCenterListFragment()
            mFragment.arguments = mArgument

            // Navigation runs through the caller's startFragment, so the list page is opened from
            // that fragment.
            baseQMUIFragmentPlus.startFragment(mFragment)
        }
    }
}
