/*
 * Shows the problems of one check record, lets the user choose whether to assign them onward, and
 * submits that assignment. showTaskAssignmentFragment puts the record and an action code into the
 * arguments and starts the fragment for a result. initContent reads them, loads two permission
 * flags, wires the radio group and confirm dialog, then fills the list through reqListAssign.
 * Confirming calls reqSaveTaskAssign, which posts the adapter's items and, on a JSON reply, has
 * saveLog post one EventBus event before returning RESULT_OK. The two flags drive the tip text,
 * the status field sent and the row label alike.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.entiy.TaskAssignSaveReqVo
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TaskAssignmentFragment : BaseQMUIFragment() {
    @BindView(R.id.task_assign_title)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.task_assign_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.task_assign_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.task_assign_tip_tv)
    lateinit var mTxtAssignTip: TextView

    @BindView(R.id.task_assign_rg)
    lateinit var mRg: RadioGroup

    @BindView(R.id.task_assign_ok_btn)
    lateinit var mBtnAssign: QMUIRoundButton

    /**
     * Filled from the arguments in initContent; its id is the key sent by both the list request
     * and the save request.
     */
    var sqSpecialCheckVo: SqSpecialCheckVo? = null
    var wtqdRvAdapter: WtqdRvAdapter? = null

    /**
     * Both flags are read from preferences in initContent; wherever both are tested, isGGJAuth is
     * checked first and wins.
     */
    var isZDAuth = false
    var isGGJAuth = false

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_task_assign, null)
    }

    override fun initContent() {
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        mTitleBarView.setTitle("任务指派")
        // as? gives null when the argument is missing or of another type, and the early return
        // then leaves the list, radio group and button unwired.
        sqSpecialCheckVo = arguments?.getSerializable("sqSpecialCheckVo") as? SqSpecialCheckVo
        // Defaults to 0; only the value 1 switches the save request to the comprehensive-check
        // URL.
        val action = arguments?.getInt("action", 0) ?: 0
        if (sqSpecialCheckVo == null) return

        isZDAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        isGGJAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean
        // With neither flag set, the tip keeps whatever text the layout gives it.
        if (isGGJAuth) {
            mTxtAssignTip.text = "是否指派给支队"
        }else if (isZDAuth){
            mTxtAssignTip.text = "是否指派给大队"
        }

        mRv.layoutManager = LinearLayoutManager(context)
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), arrayListOf())
        mRv.adapter = wtqdRvAdapter

        // Hides the submit button for the "no" choice and shows it for "yes", so the save path is
        // reachable only while "yes" is checked.
        mRg.setOnCheckedChangeListener { group, checkedId ->
            when (mRg.checkedRadioButtonId) {
                R.id.rb_no -> {
                    mBtnAssign.visibility = View.GONE
                }
                R.id.rb_yes -> {
                    mBtnAssign.visibility = View.VISIBLE
                }
            }
        }

        // Runs after the listener is set, so the listener sees this choice and the button starts
        // visible.
        mRg.check(R.id.rb_yes)

        // The save request runs only from the dialog's confirm button; cancel just closes the
        // dialog.
        mBtnAssign.setOnClickListener {
            context?.let { mContext ->
                val dialog = SureCancelDialog(
                    mContext,
                    R.style.Custom_share_Dialog
                )
                dialog.setTitle("请确认是否指派")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("")
                    .setOnSureClickListener {
                        dialog.dismiss()
                        reqSaveTaskAssign(action)
                    }
                    .setOnCancleClickListener { }
                    .show()
            }
        }

        // Called last, after the adapter exists, because the reply is written into wtqdRvAdapter.
        reqListAssign()

    }

    private fun reqSaveTaskAssign(action: Int) {
        val selectProblems = wtqdRvAdapter?.datas

        // Only a non-null empty list is rejected; a null adapter passes this check and the request
        // then goes out with no problem list.
        if (selectProblems != null && selectProblems.isEmpty()) {
            MyToastUtil.showShort(context, "问题列表不能为空")
            return
        }

        // action 1 gives the comprehensive-check URL; 0 or any other value keeps the special-check
        // URL.
        var url = ServerInfo.SERVER_roadeva_sqspecialcheck_saveWorkAssign

        if (action == 1) {
            url = ServerInfo.SERVER_roadeva_sqcomprehensivecheck_saveWorkAssign
        }

        val taskAssignSaveReqVo = TaskAssignSaveReqVo()
        taskAssignSaveReqVo.id = sqSpecialCheckVo?.id ?: ""

        // At most one status field is set: detachment when isGGJAuth, else brigade when isZDAuth,
        // and neither when both flags are false.
        if (isGGJAuth){
            taskAssignSaveReqVo.cpAssignDetachmentStatus = "1"
        }else if (isZDAuth){
            taskAssignSaveReqVo.cpAssignBrigadeStatus = "1"
        }


        if (!selectProblems.isNullOrEmpty()) {
            // Only the first detachment of each problem is submitted
            selectProblems.forEach { vo ->
                if (vo.detachmentList?.size ?: 0 > 1) {
                    vo.detachmentList = arrayListOf(vo.detachmentList!!.first())
                }
            }
            taskAssignSaveReqVo.sqCheckProblemVoList = selectProblems
        }

        XHttp.post(url)
            .upJson(Gson().toJson(taskAssignSaveReqVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A reply that arrives after the fragment has left its activity is ignored, so
                    // no toast, log or navigation happens.
                    if (!isAttachedToActivity) {
                        return
                    }
                    // Only a reply whose text parses as JSON counts as success; any other reply
                    // does nothing.
                    if (JSONUtil.isJson(response.toString())) {
                        MyToastUtil.showShort(context, "指派成功")
                        // Uses the same list that was just sent, so the logs describe exactly the
                        // submitted problems.
                        saveLog(taskAssignSaveReqVo.sqCheckProblemVoList!!)
                        setFragmentResult(RESULT_OK, Intent())
                        // The screen closes 300 ms later through a post on the button, not at
                        // once.
                        mBtnAssign.postDelayed({ onBackPressed() }, 300)
                    }
                }
            })
    }

    /**
     * Builds one SqOperationLog per problem, each holding four key/value entries serialized to
     * JSON in operateDetail, and posts all of them in a single event once the loop ends.
     */
    private fun saveLog(selectProblems: List<SqCheckProblemVo>) {
        val event = UploadHandleLogEvent()
        selectProblems.forEach {
            val log = SqOperationLog()
            log.fid = it.id
            log.operateName = "任务指派"
            log.operateTime = cn.hutool.core.date.DateUtil.now()

            // The cached user is read again for every problem; it supplies the operator nickname
            // and the assigning unit name.
            var cache = ACache.get("UserInfo")
            var detailUser = cache.getSerializable("detailUser", null) as DetailUser
            var user = detailUser.user
            var org = detailUser.org
            val handleData = ArrayList<HandleData>()
            val actionTimeHandleData = HandleData()
            actionTimeHandleData.key = "指派时间"
            // A second DateUtil.now() call, so this value can differ slightly from operateTime.
            actionTimeHandleData.value = cn.hutool.core.date.DateUtil.now()

            val operationUserHandleData = HandleData()
            operationUserHandleData.key = "操作人"
            operationUserHandleData.value = user?.getuNickname()

            val operationUnitHandleData = HandleData()
            operationUnitHandleData.key = "指派单位"
            operationUnitHandleData.value = org?.getoName()

            val remarkHandleData = HandleData()
            // Left without a value when the problem has no detachment; otherwise it takes the
            // first detachment's name, matching the one kept at submit time.
            remarkHandleData.key = "被指派单位"

            it.detachmentList?.let { detachmentList ->
                if (detachmentList != null && detachmentList.size > 0) {
                    remarkHandleData.value = detachmentList.first()?.getoName() ?: ""
                }
            }

            handleData.add(actionTimeHandleData)
            handleData.add(operationUserHandleData)
            handleData.add(operationUnitHandleData)
            handleData.add(remarkHandleData)

            log.operateDetail = Gson().toJson(handleData)
            event.addSqOperationLog(log)
        }
        EventBus.getDefault().post(event)
    }

    private fun reqListAssign() {

        // The record id is the only field sent; a null record sends an empty string.
        val reqJsonObj = JSONObject()
        try {
            reqJsonObj.put("id", sqSpecialCheckVo?.id ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_listWorkAssign)
            .upJson(reqJsonObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        // The reply is expected to be a JSON array of problems, turned into
                        // SqCheckProblemVo objects through Gson.
                        val jsonArray = JSONUtil.parseArray(response)
                        val data: List<SqCheckProblemVo> = Gson().fromJson(
                            jsonArray.toString(),
                            object : TypeToken<List<SqCheckProblemVo?>?>() {}.type
                        )
                        // Clearing before adding makes each reply replace the list instead of
                        // appending to it.
                        wtqdRvAdapter?.clearAll()
                        wtqdRvAdapter?.addData(data)
                        mEmptyView.visibility =
                            if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }

                // On failure the empty view follows the current item count, so rows already loaded
                // stay visible.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    mEmptyView?.let {
                        it.visibility =
                            if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            })
    }

    /**
     * Inner class, so bindView can read the fragment's permission flags when choosing the row
     * label.
     */
    inner class WtqdRvAdapter(
        context: Context,
        datas: List<SqCheckProblemVo>
    ) :
        BaseRvAdapter<SqCheckProblemVo>(
            context, R.layout.item_task_assign_problem_list, datas
        ) {

        private var detailUser: DetailUser? = null
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val index = holder.getView<TextView>(R.id.notify_add_problem_index_txt)
            val xmlx = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt)
            val jcmb = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt)
            val jczb = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt)
            val zfdd = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt)
            val jcnrms = holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt)

            // Rows are numbered from one: holder.index 0 shows "问题:1".
            index.text = "问题:" + (holder.index + 1)
            xmlx.text = "检查类别:" + (item.cpType ?: "")
            jcmb.text = "检查项目:" + (item.cpProject ?: "")
            jczb.text = "检查指标:" + (item.cpTarget ?: "")
            if (detailUser == null) {
                val cache = ACache.get("UserInfo")
                detailUser = cache.getSerializable("detailUser", null) as DetailUser
            }

            if (!item.detachmentList.isNullOrEmpty()) {
                // "支队" is shown when isGGJAuth is set or when neither flag is set; "大队" only when
                // isZDAuth is set without isGGJAuth.
                val status = if (isGGJAuth || !isZDAuth) "支队" else "大队"
                zfdd.text = "执法$status：" + (item.detachmentList!!.first().getoName() ?: "")
            } else {
                zfdd.text = ""
            }
            jcnrms.text =  item.cpContentDescription ?: ""

            // Tapping a row flips its isSelect flag and rebinds that row; reqSaveTaskAssign still
            // sends every item in the list.
            holder.convertView.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.index)
            }
        }

    }

    companion object {

        /**
         * Request code passed to startFragmentForResult so the caller can match the RESULT_OK set
         * after a save.
         */
        const val Task_Assign_Req_Code = 1101

        fun showTaskAssignmentFragment(
            baseQMUIFragment: BaseQMUIFragment, bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo, action: Int
        ) {
            // A caller's bundle is reused and gains the two keys; a new one is made only when none
            // is given.
            var bundle = bundle

            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment =
                TaskAssignmentFragment()
            // These keys must match the ones read in initContent.
            bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            bundle.putInt("action", action)
            fragment.arguments = bundle

            baseQMUIFragment.startFragmentForResult(
                fragment,
                Task_Assign_Req_Code
            )
        }
    }
}
