/*
 * Shows a summary screen for smart road cones and a QR lookup of a single cone. After the views
 * are bound, initContent wires the title bar, the pull-to-refresh header and four summary areas,
 * then starts an automatic refresh that runs loadData. loadData fetches one page of cones for the
 * cached user's organisation and writes five counts into the text views. The scan button starts an
 * HMS scan under request code 1001; its result comes back through an EventBus ActivityResultEvent,
 * and the scanned text is used as an id to fetch that cone and show it in a reusable detail
 * dialog.
 */
package com.elbetra.feature.conicalbarrel.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.conicalbarrel.activity.ConicalBarrelMainFragmentActivity
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrel
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrelListBean
import com.elbetra.feature.conicalbarrel.view.CbInfoDialogPlus
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

@RedirectActivity(ConicalBarrelMainFragmentActivity::class)
class ConicalBarrelMainFragment : BaseQMUIFragment() {

    @BindView(R.id.cb_main_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.cb_main_list_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.cb_main_re_1)
    lateinit var mRootRe1: RelativeLayout

    @BindView(R.id.cb_main_re_2)
    lateinit var mRootRe2: RelativeLayout

    @BindView(R.id.cb_main_re_3)
    lateinit var mRootRe3: RelativeLayout

    @BindView(R.id.cb_main_lin_4)
    lateinit var mRootLin4: LinearLayout

    @BindView(R.id.znlz_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.znlzzx_count_txt)
    lateinit var mTxtOnlineCount: TextView

    @BindView(R.id.znlzlx_count_txt)
    lateinit var mTxtOfflineCount: TextView

    @BindView(R.id.znlz_powwer_normal_count_txt)
    lateinit var mTxtPowerNormalCount: TextView

    @BindView(R.id.znlz_powwer_alert_count_txt)
    lateinit var mTxtPowerAlertCount: TextView

    /**
     * Matched against ActivityResultEvent.requestCode in onEventMainThread, so the scan started
     * here and the result handled there must use this same value.
     */
    private val REQUEST_CODE_SCAN_ZNLZ = 1001

    /**
     * Inflated with a null parent, so the base fragment is left to attach the returned view
     * itself.
     */
    protected override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cb_main, null)
    }

    override fun initContent() {
        titleBarView.setTitle("智能路锥管理")
        titleBarView.setBackClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        titleBarView.setRightImg(R.drawable.icon_qr_code_scan_svg
        ) { v: View? ->
            // 设置扫描参数。
            ScanUtil.startScan(
                lifecycleActivity as Activity?, REQUEST_CODE_SCAN_ZNLZ,
                HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(0)
                    .create()
            )
        }


        //刷新控件设置
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Pull-to-refresh and the automatic refresh below both pass true, so the reply handlers
        // close the refresh header.
        refreshLayout.setOnRefreshListener { refreshLayout1: RefreshLayout? -> loadData(true) }
        //我们不需要上拉加载
        refreshLayout.setEnableLoadMore(false)
        //自动刷新
        refreshLayout.autoRefresh(50)

        //跳转列表
        mRootRe1.setOnClickListener { v: View? ->
            ConicalBarrelListFragment.showConicalBarrelListFragment(
                this,
                null
            )
        }
        mRootRe2.setOnClickListener { v: View? ->
            ConicalBarrelListFragment.showConicalBarrelListFragment(
                this,
                null
            )
        }
        mRootRe3.setOnClickListener { v: View? ->
            ConicalBarrelListFragment.showConicalBarrelListFragment(
                this,
                null
            )
        }
        mRootLin4.setOnClickListener { v: View? ->
            ConicalBarrelListFragment.showConicalBarrelListFragment(
                this,
                null
            )
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            //fragment还没有加载好就不进行数据请求
            return
        }
        // The request body has the shape {"pageNumber":1,"pageSize":1000,"condition":{...}}; the
        // counts below cover only the records this single page returns.
        val ownerInfoJO = JSONObject()
        val condition = JSONObject()
        try {
            ownerInfoJO.put("pageNumber", 1)
            ownerInfoJO.put("pageSize", 1000)
            // The cached user is read with a fresh DetailUser as the default, so a missing cache
            // entry yields an empty condition instead of an orgId filter.
            val aCache = ACache.get("UserInfo")
            val fu = aCache.getSerializable("detailUser", DetailUser())
            val user = fu as DetailUser
            if (user.org != null) {
                condition.put("orgId", user.org.getoId())
            }
            ownerInfoJO.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list).upJson(ownerInfoJO.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The views are unbound once the page is left; a late reply then has nothing to show.
                    if (!this@ConicalBarrelMainFragment::refreshLayout.isInitialized) return
                    // The reply must have the shape {"page":{"records":[...]}}; each of the three
                    // checks falls back to the same format-error toast.
                    if (JSONUtil.isJson(response.toString())) {
                        val object5 = JSONUtil.parseObj(response)
                        if (object5.containsKey("page")) {
                            if (refreshLayout != null) {
                                val resonseJO = object5.getJSONObject("page")
                                if (resonseJO.containsKey("records")) {
                                    val dataStr = resonseJO.getJSONArray("records").toString()
                                    val gson = Gson()
                                    val jsonBeans: List<CbBeanVo> =
                                        gson.fromJson<List<CbBeanVo>>(dataStr,
                                            object : TypeToken<List<CbBeanVo?>?>() {}.getType()
                                        )

                                    //计算总数、在线离线数和电量正常告警数
                                    val totalCount = jsonBeans.size
                                    // A status above 0 counts as online and exactly 0 as offline;
                                    // for statuses [2, 0, 1] that gives online 2 and offline 1.
                                    val onlineCount =
                                        jsonBeans.stream().filter { it.status > 0 }.count()
                                    val offlineCount =
                                        jsonBeans.stream().filter { it.status == 0 }.count()
                                    // A power level of 0 falls in neither count; for levels [0, 1,
                                    // 3, 5] normal is 2 (3 and 5), alert is 1 (the 1) and the 0 is
                                    // skipped.
                                    val powerNormalCount =
                                        jsonBeans.stream().filter { it.powerLevel != 0&&it.powerLevel!=1}.count()
                                    val powerAlertCount =
                                        jsonBeans.stream().filter { it.powerLevel != 0&&it.powerLevel<=1 }.count()
                                    mTxtTotalCount.text = "" + totalCount
                                    mTxtOnlineCount.text = "" + onlineCount
                                    mTxtOfflineCount.text = "" + offlineCount
                                    mTxtPowerNormalCount.text=""+powerNormalCount
                                    mTxtPowerAlertCount.text=""+powerAlertCount

                                    // The arguments are a 200 ms delay, the success flag and a
                                    // noMoreData of false; calls that do not come from a refresh
                                    // leave the header alone.
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false)
                                    }
                                } else {
                                    MyToastUtil.showShort(context, "请求失败返回数据格式错误")
                                    // Unlike the other format-error branches, this one closes the
                                    // header as failed whether or not the call came from a
                                    // refresh.
                                    refreshLayout.finishRefresh(200, false, false)
                                }
                            }
                        } else {
                            MyToastUtil.showShort(context, "请求失败返回数据格式错误")
                            if (isRefresh) {
                                refreshLayout.finishRefresh(200, false, false)
                            }
                        }
                    } else {
                        MyToastUtil.showShort(context, "请求失败返回数据格式错误")
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // The toast is shown before the initialisation check, so a failed reply still
                    // reports its message after the views are gone.
                    MyToastUtil.showShort(context, "请求失败" + e.message)
                    if (!this@ConicalBarrelMainFragment::refreshLayout.isInitialized) return
                    if (isRefresh) {
                        refreshLayout.finishRefresh(200, false, false)
                    }
                }
            })
    }

    /**
     * eventBus 接收页面跳转结果
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only the scan request code is handled; results for any other request code are ignored.
        when (event.requestCode) {
            REQUEST_CODE_SCAN_ZNLZ -> {
                // A missing extra or one that is not an HmsScan fails the type check below, and
                // nothing further happens.
                val obj = event.data.getParcelableExtra<Parcelable>("SCAN_RESULT")
                Log.e("tjl", "HmsCan = $obj")
                if (obj is HmsScan) {
                    if (!TextUtils.isEmpty((obj as HmsScan).originalValue)) {
                        val con = (obj as HmsScan).originalValue
                        Log.d("tjl", "扫描出来字符串=$con")
                        if(TextUtils.isEmpty(con)){
                            MyToastUtil.showShort(context,"未获取到二维码信息，请重试！")
                        }else{
                            // The raw scanned text is passed on unchanged and becomes the id
                            // segment of the detail URL.
                            getCbInfo(con)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each getCbInfo call replaces this reference with a new loading dialog, and that call's reply
     * handlers dismiss it.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 根据扫描结果获取智能路锥详情信息
     * @param cbId
     */
    private fun getCbInfo(cbId:String) {
        val builder: QMUITipDialog.Builder = QMUITipDialog.Builder(context)
        tipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        // The id is appended as a path segment, and the body is received as a String and parsed
        // with Gson below.
        XHttp.get(ServerInfo.SERVER_Conical_Barrel_List + "/" +cbId)
            .keepJson(true)
            .execute(String::class.java).subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(response: String?) {
                    if (mTxtTotalCount != null && JSONUtil.isJson(response)) {
                        val gson = Gson()
                        val beans = gson.fromJson(
                            response,
                            ConicalBarrelListBean::class.java
                        )
                        val list = beans.stclist
                        // Only the first element of stclist is shown; a null or empty list means
                        // no cone matched the scanned id.
                        if (list != null && list.size > 0) {
                            var dataBean=list.get(0)
                            showCbInfoDialog(dataBean)
                        }else{
                            MyToastUtil.showShort(context,"数据查询失败，请检查二维码是否正确")
                        }
                    } else {
                        MyToastUtil.showShort(context, "加载失败，返回数据格式异常")
                    }
                    // Runs after both branches, so the loading dialog closes whether the reply was
                    // shown or rejected.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }


                // No toast here; the failure is only logged and the loading dialog closed.
                override fun onError(e: ApiException) {
                    Log.d("tjl", "请求失败" + e.displayMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Created on the first scan result and reused afterwards, with new content set before each
     * show.
     */
    private var infoDialog: CbInfoDialogPlus? = null //自定义dialog


    /**
     * 展示智能路锥详情弹框
     */
    private fun showCbInfoDialog(conicalBarrel: ConicalBarrel) {
        // requireContext is only reached on first use, so the dialog is bound to the context of
        // that first call.
        if (infoDialog == null) {
            infoDialog = CbInfoDialogPlus(requireContext(), R.style.Custom_share_Dialog_bg_transparent)
        }
        // Content is set before show so a reused dialog never displays the previous cone.
        infoDialog?.setGljProjectVo(conicalBarrel, this)
        infoDialog?.show()
        // The listener does nothing, so dismissing keeps the instance for the next scan.
        infoDialog?.setOnDismissListener { dialog: DialogInterface? ->

        }
    }
}
