/*
 * Shows one service quality evaluation record and the actions the current user may take on it. The
 * record id comes from the arguments and is posted to the detail endpoint. The returned "entity"
 * object is parsed into an SqEvaVo, which is kept in a field and passed to the detail view and the
 * problem list view. That SqEvaVo, together with the logged-in user's department read from ACache,
 * decides which of the four action buttons are visible. The buttons either post a no-objection
 * submission directly or open child fragments. After a successful submission, or when one of three
 * request codes returns, a RefreshSqEvaListEvent is posted on EventBus and this fragment goes
 * back.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.feature.servicequalityevalution.view.SqCheckProblemListView
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ServiceQualityEvaluationDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.sq_eva_problem_detail_title_bar)
    lateinit var titleBarView : CommonTitleBarView
    @BindView(R.id.sq_eva_detail_view)
    lateinit var mDetailView: SqEvaProblemDetailView
    @BindView(R.id.sq_eva_problem_list_view)
    lateinit var sqCheckProblemListView: SqCheckProblemListView

    @BindView(R.id.sq_eva_problem_no_objection_btn)
    lateinit var btnNoObjection:QMUIRoundButton
    @BindView(R.id.sq_eva_problem_submit_objection_btn)
    lateinit var btnSubmitObjection:QMUIRoundButton
    @BindView(R.id.sq_eva_problem_review_btn)
    lateinit var btnReviewObjection:QMUIRoundButton
    @BindView(R.id.sq_eva_problem_score_review_btn)
    lateinit var btnScoreReview:QMUIRoundButton

    /**
     * Stays null when the arguments lack "sqEvaId". In that case no title-bar action is added and
     * the raise-objection button does nothing.
     */
    private var sqEvaId: String? = null
    /**
     * Set only by a successful loadData, so the review and score-review buttons do nothing until
     * the record has loaded.
     */
    private var sqEvaVo :SqEvaVo? = null
    /**
     * Loading dialog for the no-objection request. Each callback dismisses it only if it is still
     * non-null and showing.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_sq_eva_problem_detail,
            null
        )
    }

    override fun initContent() {
        titleBarView.setTitle("问题详情")
        titleBarView.setBackClickListener { v: View? ->
            onBackPressed()
        }

        val args = arguments
        // The right title-bar action that opens the handle log is added only when an id was
        // passed.
        if (args != null && args.containsKey("sqEvaId")) {
            sqEvaId = args.getString("sqEvaId")

            titleBarView.setRightTxt("操作明细") {
                sqEvaId?.let {
                    ServiceQualityEvaluationHandleLogFragment.showProblemHandleLogFragment(
                        this@ServiceQualityEvaluationDetailFragment,
                        it
                    )
                }
            }
        }

        mDetailView.updateTitleVisibility(true)
        mDetailView.attachBaseFragment(this)

        // The request is asynchronous, so button visibility is set later in its success callback
        // and not here.
        loadData()

        btnNoObjection.setOnClickListener {
            val dialog =
                context?.let { it1 -> SureCancelDialog(it1, R.style.Custom_share_Dialog) }
            dialog?.setTitle("\u63d0\u793a")
                ?.setTxtSure("\u786e\u5b9a")
                ?.setTxtCancel("\u53d6\u6d88")
                ?.setContent("\u8bf7\u786e\u8ba4\u662f\u5426\u65e0\u5f02\u8bae\u003f")
                ?.setOnSureClickListener {
                    dialog.dismiss()
                    // Closes the confirmation dialog before reqSubmitObjection shows its loading
                    // dialog.
                    reqSubmitObjection()
                }
                ?.setOnCancleClickListener {}
            dialog?.show()
        }

        btnSubmitObjection.setOnClickListener {
            sqEvaId?.let {
                SqEvaRaiseObjectionFragment.showSqEvaRaiseObjectionFragment(
                    this@ServiceQualityEvaluationDetailFragment,
                    it
                )
            }
        }

        btnReviewObjection.setOnClickListener {
            sqEvaVo?.let {
                SqEvaObjectionReviewFragment.showSqEvaObjectionReviewFragment(
                    this@ServiceQualityEvaluationDetailFragment,
                    it
                )
            }
        }

        btnScoreReview.setOnClickListener {
            sqEvaVo?.let {
                SqEvaScoreReviewFragment.showSqEvaScoreReviewFragment(
                    this@ServiceQualityEvaluationDetailFragment,
                    it
                )
            }
        }

        sqCheckProblemListView.attachBaseFragment(this)
    }

    /**
     * Sets visibility for all four buttons from the record's status, check type and report state,
     * compared against the user's department id.
     */
    private fun updateFuncBtnView(vo: SqEvaVo) {
        // A null status becomes 0, which matches no rule below, so all four buttons are hidden.
        val status: Int = vo.status ?: 0
        val user: DetailUser =
            ACache.get("UserInfo").getSerializable("detailUser") as DetailUser
        // Needs check type "登记", status 11, and a user department oId equal to the record's
        // companyId.
        btnNoObjection.visibility =
            if (TextUtils.equals(vo.checkType, "登记") &&
                status == 11 &&
                TextUtils.equals(user.dept.getoId(), vo.companyId)
            ) View.VISIBLE else View.GONE
        // Raising an objection is offered under exactly the same conditions as confirming no
        // objection.
        btnSubmitObjection.visibility = btnNoObjection.visibility
        // Needs status 20 and a user department oId equal to the record's checkOrgId.
        btnReviewObjection.visibility =
            if (status == 20 &&
                TextUtils.equals(user.dept.getoId(), vo.checkOrgId)
            ) View.VISIBLE else View.GONE
        // Because && binds tighter than ||, this reads as status 21, or status 30 with review
        // operation "加分"/"扣分", or status 40. That status test, a report status other than "已上报",
        // and a checkOrgId match must all hold. Example: status 30, operation "扣分", not reported,
        // matching org gives VISIBLE; status 30 with any other operation gives GONE.
        btnScoreReview.visibility = if (
            !TextUtils.equals(vo.reportStatus, "已上报") &&
            (status == 21 || status == 30 && (
                    TextUtils.equals(vo.reviewOperation, "加分") ||
                    TextUtils.equals(vo.reviewOperation, "扣分")) ||
                    status == 40) &&
                    (
                    TextUtils.equals(user.dept.getoId(), vo.checkOrgId))
        ) View.VISIBLE else View.GONE
    }

    /**
     * Posts the record id with status 21 to the submit-objection endpoint. The response body is
     * ignored; only success or failure matters.
     */
    private fun reqSubmitObjection() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()

        val json = JSONObject()
        json.put("id", sqEvaId)
        json.put("status", 21)
        val postRequest = XHttp.post(ServerInfo.SERVER_roadeva_asinformdetail_submitObjection)
            .upJson(json.toString())

        val httpData: Observable<Any> = postRequest.execute(Any::class.java)
        httpData.subscribeWith(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {
                if (null != tipDialog && tipDialog!!.isShowing()) {
                    tipDialog!!.dismiss()
                }
                // Asks the list screen to reload before going back, so the list shows the new
                // status.
                EventBus.getDefault().post(RefreshSqEvaListEvent())
                onBackPressed()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // The toast is skipped when the fragment has no context; a null message shows
                // empty text.
                context?.let {
                    MyToastUtil.showShort(
                        it,
                        e?.message ?: ""
                    )
                }
                if (null != tipDialog && tipDialog!!.isShowing()) {
                    tipDialog!!.dismiss()
                }
            }
        })
    }

    /**
     * Posts {"id": sqEvaId} to the detail endpoint and fills the views from the reply's "entity"
     * object.
     */
    private fun loadData() {
        val json = JSONObject()
        json.put("id", sqEvaId)

        val postRequest = XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_info)
            .upJson(json.toString())

        val httpData: Observable<Any> = postRequest.execute(Any::class.java)
        httpData.subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                // If the reply is not JSON or has no "entity" key, nothing happens. sqEvaVo stays
                // null and the buttons keep the layout's visibility.
                if (JSONUtil.isJson(response.toString())) {
                    val reqJson = JSONUtil.parseObj(response)
                    if (reqJson.containsKey("entity")) {
                        sqEvaVo = Gson().fromJson(
                            reqJson.getJSONObject("entity").toString(),
                            SqEvaVo::class.java
                        )
                        // The non-null assertion holds only if Gson returned an object for the
                        // entity JSON.
                        mDetailView.updateInfo(sqEvaVo!!)

                        // A null or empty problemList hides the list view, and in that case
                        // updateProblemData is not called.
                        sqCheckProblemListView.visibility =
                            if (sqEvaVo?.problemList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        sqEvaVo?.problemList?.let { sqCheckProblemListView.updateProblemData(it) }

                        // Runs last, once sqEvaVo has been assigned, so the button rules see the
                        // freshly loaded record.
                        updateFuncBtnView(sqEvaVo!!)
                    }
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(
                    context,
                    "加载失败:${e?.detailMessage}"
                )
            }
        })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any of these three request codes triggers the refresh-and-back path, whatever the
        // resultCode or data.
        if(requestCode == 282983 ||
            requestCode == 282985
        || requestCode == 558903)
            // Posted with a 100 ms delay on the title bar's message queue, so it runs after this
            // callback returns.
            titleBarView.postDelayed({
                EventBus.getDefault().post(RefreshSqEvaListEvent())
                onBackPressed()
            }, 100L)
        // The superclass is always called, right after the delayed action is scheduled.
        super.onFragmentResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Puts the id under "sqEvaId", the key initContent reads, then starts the fragment from
         * the given host.
         */
        fun showServiceQualityEvaluationDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            sqEvaId: String
        ) {
            val toFragment = ServiceQualityEvaluationDetailFragment()
            val args = Bundle()
            args.putString("sqEvaId", sqEvaId)
            toFragment.arguments = args

            baseQMUIFragment.startFragment(toFragment)
        }
    }
}
