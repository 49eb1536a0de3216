/*
 * Shows the records attached to one check problem: loadData stores the problem, installs a fresh
 * four-column attachment adapter and sends a single POST for that problem's operation logs. When
 * the response arrives, the first log whose operateName is "资料提交" fills the company, person and
 * situation text and supplies the attachments, and the first "上报支队" log fills the review status
 * and remark. widthX keeps the measured list width across loadData calls. Each response is checked
 * against the adapter that was current when its request went out. Attachment clicks reach the
 * fragment only after setBaseQMUIFragmentWeak has been called.
 */
package com.elbetra.feature.servicecheck.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment
import com.elbetra.patrolchat.R

import java.lang.ref.WeakReference

import org.json.JSONObject

class ZgzlViewKt : RelativeLayout {

    /**
     * Held weakly so this view does not keep the fragment alive; once the fragment is collected,
     * get() returns null and attachment clicks do nothing.
     */
    var baseQMUIFragmentWeak: WeakReference<DailyCheckProblemDetailFragment>? = null
    private var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null

    private var mRvList: RecyclerView? = null
    private var mTxtFzr: TextView? = null
    private var mTxtFcqk: TextView? = null
    private var mTxtBhgyy:TextView?=null
    private var mTxtJcqk: TextView? = null
    private var mTxtNoData: TextView? = null

    /**
     * Zero means the list width has not been measured yet; it is set once a positive width is seen
     * and reused by later loadData calls.
     */
    private var widthX=0

    private var mTxtOrg:TextView?=null

    /**
     * Kept so loadHandleLog can read the problem id when it builds the request.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout
        // and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_zgzl_view, this, true)
        mTxtOrg = findViewById(R.id.zgzl_org_txt)
        mTxtFzr = findViewById(R.id.zgzl_fzr_txt)
        mTxtJcqk = findViewById(R.id.zgzl_jcqk_txt)
        mTxtNoData = findViewById(R.id.zgzl_no_data_txt)
        mRvList = findViewById(R.id.zgzl_rv_list)
        mTxtFcqk = findViewById(R.id.zgzl_fcqk_txt)
        mTxtBhgyy=findViewById(R.id.zgzl_bhgyy_txt)
    }

    fun loadData(sqCheckProblemVo: SqCheckProblemVo?) {
        this.sqCheckProblemVo = sqCheckProblemVo

        // Despite the variable name, this is a four-column grid.
        val linearLayoutManager = GridLayoutManager(context, 4)
        mRvList?.layoutManager = linearLayoutManager
        val list: MutableList<String> = ArrayList<String>()
        // A new adapter is created on every call; the identity check in onSuccess depends on this
        // to drop replies meant for an earlier adapter.
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, list)
        handleLogAttachRvAdapter?.setOnItemClickListener { item, view, position ->
            baseQMUIFragmentWeak?.get()?.showDetail(item)
        }
        mRvList?.adapter = handleLogAttachRvAdapter

        // On the first call the width is still unknown, so the measurement is deferred with post
        // until after layout. If the width is still 0 then, widthX stays 0 and the next loadData
        // tries again.
        if(widthX==0){
            mRvList?.post {
                val width = mRvList?.width ?: 0
                if(width>0){
                    val magin=(0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    handleLogAttachRvAdapter?.setWidth(width-magin)
                    widthX=width
                }
            }
        }else{
            val magin=(0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX-magin)
        }
        // Shows the no-data text unless the adapter already reports items; onSuccess checks this
        // again after adding attachments.
        mTxtNoData?.visibility=if ((handleLogAttachRvAdapter?.itemCount
                ?: 0) > 0
        ) View.GONE else View.VISIBLE


        // Runs after the new adapter is installed, so the request captures that adapter.
        loadHandleLog()
    }

    private fun loadHandleLog() {
        // Captured now so onSuccess can compare it with whatever adapter is current when the reply
        // arrives.
        val requestAdapter = handleLogAttachRvAdapter

        val parasMap1 = JSONObject()
        val parasMap2 = JSONObject()
        //1. 构建json的实体，转换成String字符串
        parasMap1.put("pageNumber", 1)
        // Everything is requested as one page of up to 1000 logs; logs beyond that are never
        // fetched.
        parasMap1.put("pageSize", 1000)
        parasMap2.put("fid", sqCheckProblemVo?.id)
        parasMap1.put("condition", parasMap2)

        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_list)
            .upJson(parasMap1.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A response for an earlier loadData call no longer applies to these views.
                    if (requestAdapter !== handleLogAttachRvAdapter) return
                    // A response whose string form is not JSON, or that lacks page or records,
                    // leaves the views unchanged.
                    if (JSONUtil.isJson(response.toString())) {
                        val parseObj = JSONUtil.parseObj(response)
                        if (parseObj.containsKey("page")) {
                            val parseObj1 = parseObj.getJSONObject("page")
                            if(parseObj1.containsKey("records")){
                                //解析成集合对象
                                val jsonArray = parseObj1.getJSONArray("records")
                                //将json 解析成集合
                                val jsonList = jsonArray.toString()
                                val list = Gson().fromJson<List<SqOperationLog>>(jsonList,
                                    object : TypeToken<List<SqOperationLog>>() {}.type)

                                val filter = list.filter {
                                    TextUtils.equals("资料提交",it.operateName)
                                }
                                if(filter.isNotEmpty()){
                                    // Only the first matching log is used, even when several share
                                    // this operateName.
                                    val sqOperationLog = filter.get(0)
                                    val firstHandleFileList = sqOperationLog.firstHandleFileList
                                    val handleDataValueByKey = sqOperationLog.getHandleDataValueByKey("公司名称")
                                    // The values for the two person keys are joined with no
                                    // separator before the phone number is added.
                                    val handleDataValueByKey2 = sqOperationLog.getHandleDataValueByKey("负责人员") + sqOperationLog.getHandleDataValueByKey("负责人")
                                    val handleDataValueByKey3 = sqOperationLog.getHandleDataValueByKey("联系电话")
                                    val handleDataValueByKey4 = sqOperationLog.getHandleDataValueByKey("整改情况")

                                    mTxtOrg?.text="负责公司名称:"+handleDataValueByKey
                                    mTxtFzr?.text = "负责人及电话:"+handleDataValueByKey2+" "+handleDataValueByKey3
                                    mTxtJcqk?.text=handleDataValueByKey4

                                    // Attachments are appended to the adapter, and the no-data
                                    // text is updated to match the new item count.
                                    handleLogAttachRvAdapter?.addData(firstHandleFileList.valueString)
                                    mTxtNoData?.visibility=if ((handleLogAttachRvAdapter?.itemCount
                                            ?: 0) > 0
                                    ) View.GONE else View.VISIBLE
                                }

                                // This lookup is independent of the one above; if no log matches,
                                // the review and remark text keep their previous values.
                                val sbzd = list.filter {
                                    TextUtils.equals("上报支队",it.operateName)
                                }
                                if(sbzd.isNotEmpty()){
                                    val f2 = sbzd.get(0)
                                    val handleDataValueByKey1 = f2.getHandleDataValueByKey("备注")
                                    mTxtFcqk?.text="复查情况:"+f2.status
                                    mTxtBhgyy?.text="不合格原因:"+handleDataValueByKey1
                                }
                            }



                        }
                    }
                }

                // Only defers to TipRequestSubscriber's handling; the views stay unchanged on
                // failure.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Replaces any earlier reference; item clicks call showDetail on the fragment passed here.
     */
    fun setBaseQMUIFragmentWeak(baseQMUIFragment: DailyCheckProblemDetailFragment) {
        baseQMUIFragmentWeak = WeakReference<DailyCheckProblemDetailFragment>(baseQMUIFragment)
    }
}
