/*
 * Shows the details of one device repair order in a scrollable page and lets the user act on it.
 * The page is opened with a DeviceFaultVo, and initContent uses it to set up the lists and choose
 * which action buttons to show. loadData then fetches the full record, and updateInfo fills the
 * views and may hide the accept button again. The start-repair confirmation calls reqStartFix,
 * while repair-done, acceptance and fault selection open other fragments whose results come back
 * through onFragmentResult. On success the fragment posts RefreshProcessCenterList on EventBus and
 * closes itself.
 */
package com.elbetra.feature.devicerepair.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
import com.elbetra.feature.devicerepair.entity.FixMatVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshProcessCenterList
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus

/**
 * Its layout holds a fault list, a list of repair materials, two image strips (repair and
 * acceptance) with signature images, and the start, repair-done and accept buttons; views are
 * bound by ButterKnife through the BindView fields.
 */
class ProcessCenterRepairDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Holds the fault shown at the top of the page; updateInfo clears it and puts back the fault
     * returned by the server, and onFragmentResult appends faults chosen in the chooser fragment.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    private var mFixMatRvAdapter: MatRvAdapter? = null//项目 材料rv
    private var mImgAdapter: BridgeImageRvAdapter? = null//维修图片适配器
    private var mYsImgAdapter: BridgeImageRvAdapter? = null//验收 image适配器

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView//设备的故障rv

    @BindView(R.id.wx_mat_rv)
    lateinit var mRvWxMat: RecyclerView//维修项目 材料rv

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.rcjc_submit_txt)
    lateinit var mTvSubmit: TextView//维修完毕

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTvDel: TextView

    @BindView(R.id.rcjc_order_txt)
    lateinit var mTvOrder: TextView //验收

    @BindView(R.id.wx_attach_rv)
    lateinit var mRvWxAttach: RecyclerView//维修图片

    @BindView(R.id.ys_attach_rv)
    lateinit var mRvYsAttach: RecyclerView//验收图片

    @BindView(R.id.repair_list_add_jjcd_tv)
    lateinit var mTvJjcd: TextView//紧急程度

    @BindView(R.id.repair_list_add_bxsj_tv)
    lateinit var mTvBxsj: TextView//报修时间

    @BindView(R.id.wxqk_ll)
    lateinit var mLlWxqk: LinearLayout

    @BindView(R.id.ysqk_ll)
    lateinit var mLlYsqk: LinearLayout

    @BindView(R.id.sjwxje_tv)
    lateinit var mTvSjwxje: TextView//实际维修金额

    @BindView(R.id.has_money_tv)
    lateinit var mTvHasMoney: TextView


    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSign: ImageView//签名

    @BindView(R.id.notify_list_add_ys_sign_result_img)
    lateinit var mYsImgSign: ImageView//签名


    @BindView(R.id.wxms_tv)
    lateinit var mTvWxms: TextView//维修描述

    @BindView(R.id.wxzt_tv)
    lateinit var mTvWxzt: TextView//维修状态

    @BindView(R.id.ysqk_tv)
    lateinit var mTvYsqk: TextView//验收情况

    @BindView(R.id.rcjc_bxr_tv)
    lateinit var mTvBxr: TextView//报修人

    @BindView(R.id.rcjc_bxdw_tv)
    lateinit var mTvBxdw: TextView//报修单位

    @BindView(R.id.wxd_tv)
    lateinit var mTvWxd: TextView//维修单

    @BindView(R.id.all_cb)
    lateinit var mCbAll: CheckBox

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.rcjc_choose_fault_txt)
    lateinit var mTvChooseFault: TextView//选择故障

    /**
     * Read from the "deviceFaultVo" argument in initContent; while it is null, no data is loaded,
     * no dynamic-info button is added, and the three action buttons end up hidden.
     */
    private var deviceFaultVo: DeviceFaultVo? = null

    var pageSize: Int = 10
    var pageIndex: Int = 1
    /**
     * True only when the server's flCost text equals "牵涉"; ProblemListRvAdapter reads it while
     * binding to show or hide the expected-cost row.
     */
    private var hasMoney: Boolean = false
    private var currentAuditUserEntity: QueryOrgEntity? = null//当前选择的审核人信息
    private var currentAPiFlStatus: Int = 0 //当前状态

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_process_center_repair_detail, null)
    }

    /**
     * Runs in a fixed order: read the argument, set up the lists and click handlers, start the
     * async loadData, then set section and button visibility from the argument's status. The
     * server reply arrives later, so updateInfo's hiding of the accept button always comes after
     * this method's choice.
     */
    override fun initContent() {
        mTitleBarView.setTitle("维修详情")
        mTitleBarView.setBackClickListener { onBackPressed() }
        //故障数据
        if (null != arguments && arguments!!.containsKey("deviceFaultVo")) {
            // The cast gives null if the argument was stored as null, and the later null checks
            // cover that case.
            deviceFaultVo = arguments?.getSerializable("deviceFaultVo") as DeviceFaultVo?
        }

        // The title bar's "动态信息" action appears only when a fault was passed in; it opens the log
        // fragment for that same object.
        deviceFaultVo?.let {
            mTitleBarView.setRightTxt("动态信息") { view ->
                DeviceRepairListLogFragment.showProblemHandleLogFragment(this@ProcessCenterRepairDetailFragment, it)
            }
        }

        // Pull-to-refresh is off, so loadData's finishRefresh and finishLoadMore calls on error
        // only end a state that the user cannot start with a gesture here.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // The material list sits inside the page's own scroll area, so its layout manager is told
        // not to scroll vertically.
        val wxMatLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        wxMatLayoutManager.setCanScrollVertically(false)
        mRvWxMat.setLayoutManager(wxMatLayoutManager)
        mFixMatRvAdapter = MatRvAdapter(requireContext(), ArrayList())
        mFixMatRvAdapter!!.setOnItemClickListener { item, view, position ->
        }
        mRvWxMat.adapter = mFixMatRvAdapter


        val layoutManager = CustomLinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollHorizontally(false)
        layoutManager.setCanScrollVertically(false)
        mRv.setLayoutManager(layoutManager)
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter!!.setOnItemClickListener { item, view, position ->
        }
        mRv.setAdapter(mProblemListRvAdapter)
        mTvJjcd.setText("")

        // Starting a repair takes two steps: the user must confirm the dialog, and only "确定"
        // dismisses it and sends the request; "取消" has an empty handler.
        mTvSave.setOnClickListener {
            val sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否开始维修?").setOnSureClickListener {
                sureCancelDialog.dismiss()
                reqStartFix()
            }.setOnCancleClickListener {

            }

            sureCancelDialog.show()
        }

        //全选
        mCbAll.setOnCheckedChangeListener { compoundButton, isChecked ->
            mProblemListRvAdapter?.datas?.stream()?.forEach { it.isSelect = isChecked }
            // The listener above has set isSelect on every item to the checkbox's new state; a
            // full redraw is needed because every row may have changed.
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
        //选择故障
        mTvChooseFault.setOnClickListener {
            // Collects the efId of each fault already listed (an empty list if the adapter has no
            // data) and hands it to the chooser as an ArrayList.
            val efIdList = mProblemListRvAdapter?.datas?.stream()?.map { it.efId }?.collect(Collectors.toList()) ?: emptyList()
            DeviceRepairChooseFaultFragment.showDeviceRepairChooseFaultFragment(this@ProcessCenterRepairDetailFragment, ArrayList(efIdList))
        }

        // The first load counts as a refresh, so a failure ends it with finishRefresh rather than
        // finishLoadMore.
        if (null != deviceFaultVo) {
            loadData(true)
        }
        //维修完毕
        mTvSubmit.setOnClickListener {
            deviceFaultVo?.let {
                FixDoneFragment.showFixDoneFragment(this@ProcessCenterRepairDetailFragment,it)
            }
        }

        //验收
        mTvOrder.setOnClickListener {
            deviceFaultVo?.let {
                RepairCheckFragment.showRepairCheckFragment(this@ProcessCenterRepairDetailFragment,it)
            }
        }

        // A missing status counts as 0. The repair section shows only for a status above 20 and
        // the acceptance section only for one above 30, so for example 25 shows repair only and 40
        // shows both.
        val efStatus = deviceFaultVo?.efFixStatus ?: 0
        if (efStatus > 20) {
            mLlWxqk.visibility = View.VISIBLE
        } else {
            mLlWxqk.visibility = View.GONE
        }
        //=======维修图片相关
        mImgAdapter = BridgeImageRvAdapter(context, null)
        // Both image strips are read-only: at most 9 images, with no add or delete buttons, and
        // tapping an image opens the full-screen browser.
        mImgAdapter!!.setMAX_IMG_COUNT(9)
        mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(false, false)
        // The browser gets a copy of the whole URL list and the tapped position; a tap on an empty
        // list does nothing.
        mImgAdapter!!.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter != null && mImgAdapter!!.getDatas() != null && mImgAdapter!!.getDatas().size > 0) {
                    val urls = ArrayList<String>(mImgAdapter!!.getDatas())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@ProcessCenterRepairDetailFragment, null, urls, position)
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {}
        })
        // A horizontal strip whose vertical scrolling is switched off, so vertical drags go to the
        // page around it.
        val wxAttLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvWxAttach.setLayoutManager(wxAttLayoutManager)
        mRvWxAttach.setAdapter(mImgAdapter)
        // The width is not known before layout, so the first time it is read in a post callback
        // and stored in widthX; if widthX was already measured, it is reused at once. The margin
        // factor is 0, so the adapter gets exactly the measured width.
        if (widthX == 0) {
            mRvWxAttach.post {
                val width = mRvWxAttach.width
                if (width > 0) {
                    val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - horMargin)
                    widthX = width
                }
            }
        } else {
            val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - horMargin)
        }
        //验收相关
        if (efStatus > 30) {
            mLlYsqk.visibility = View.VISIBLE
        } else {
            mLlYsqk.visibility = View.GONE
        }
        // Set up in the same way as the repair strip, but filled from efReviceFiles in updateInfo.
        mYsImgAdapter = BridgeImageRvAdapter(context, null)
        mYsImgAdapter!!.setMAX_IMG_COUNT(9)
        mYsImgAdapter!!.setShowAddBtnAndShowDeleteBtn(false, false)
        mYsImgAdapter!!.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mYsImgAdapter != null && mYsImgAdapter!!.getDatas() != null && mYsImgAdapter!!.getDatas().size > 0) {
                    val urls = ArrayList<String>(mYsImgAdapter!!.getDatas())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@ProcessCenterRepairDetailFragment, null, urls, position)
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {}
        })
        val ysAttLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvYsAttach.setLayoutManager(ysAttLayoutManager)
        mRvYsAttach.setAdapter(mYsImgAdapter)
        // Both strips check widthX before either post callback has run, so on the first setup each
        // one measures its own width; whichever runs last leaves its value in widthX.
        if (widthX == 0) {
            mRvYsAttach.post {
                val width = mRvYsAttach.width
                if (width > 0) {
                    val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mYsImgAdapter?.setWidth(width - horMargin)
                    widthX = width
                }
            }
        } else {
            val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mYsImgAdapter?.setWidth(widthX - horMargin)
        }

        //待维修 且有维修权限 才有开始维修按钮
        val ksjswx_auth: Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_ksjswx_auth_key", false) as Boolean

        // The start button needs both the status text "待维修" and the stored permission flag
        // (default false). Repair-done needs "维修中" plus the same flag. Accept needs only "待验收",
        // but updateInfo may hide it later.
        mTvSave.visibility = if (TextUtils.equals(deviceFaultVo?.efFixStatusDesc, "待维修") && ksjswx_auth) View.VISIBLE else View.GONE
        //维修中 且有维修权限 才有维修完毕按钮
        mTvSubmit.visibility = if (TextUtils.equals(deviceFaultVo?.efFixStatusDesc, "维修中") && ksjswx_auth) View.VISIBLE else View.GONE
        //待验收 才有验收按钮
        mTvOrder.visibility = if (TextUtils.equals(deviceFaultVo?.efFixStatusDesc, "待验收")) View.VISIBLE else View.GONE
    }

    /**
     * 加载图片
     */
    private fun loadSelectSign(url: String, mImgSign: ImageView) {
        // Any URL is loaded into the given view with one default picture used both as placeholder
        // and on error; callers skip the call when the URL is null.
        Glide.with(requireContext())
                .load(url)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1))
                .into(mImgSign)
    }

    /**
     * 故障数据
     */
    private fun updateInfo(details: DeviceFaultVo, data: DeviceRepairListVo) {

        // The top list is replaced so that it holds only the fault from the server, not the object
        // passed in as an argument.
        mProblemListRvAdapter?.clearAll()
        mProblemListRvAdapter?.addData(details)
        //==============维修相关
        mTvWxms.text = details.efFixDes ?: ""//维修描述
        mTvSjwxje.text = details.efFixActualCost?.toString() ?: ""//实际维修金额
        //维修完工情况
        mTvWxzt.text = details.efFixStatusDesc
        mTvBxsj.text = details.efCreateTime
        val fixSignUser = details.efFixSignUser
        // A null signer URL leaves the signature image as it was.
        if (fixSignUser != null) loadSelectSign(fixSignUser, mImgSign)

        //维修项目 材料列表
        val fixMateList = details.meFixMateList
        // The material list is replaced only when the server sends a list; a null list keeps the
        // rows shown before.
        if (null != fixMateList) {
            mFixMatRvAdapter?.clearAll()
            mFixMatRvAdapter?.addData(fixMateList)
        }
        //维修图片
        var isJsonArray: Boolean = JSONUtil.isJsonArray(details.efFixFiles)
        // efFixFiles must be a JSON array of objects, and only the "url" of each object is kept,
        // so [{"url":"a"},{"name":"b"}] gives ["a"]. A non-array value changes nothing.
        if (isJsonArray) {
            val arr: JSONArray = JSONUtil.parseArray(details.efFixFiles)
            val imgList = ArrayList<String>()
            for (index in 0 until arr.size) {
                val jObj: JSONObject = arr.getJSONObject(index)
                if (jObj.containsKey("url")) {
                    val imgUrl = jObj.getStr("url")
                    imgList.add(imgUrl)
                }
            }
            // An empty result keeps the current images instead of clearing the strip.
            if (imgList.isNotEmpty() && null != mImgAdapter) {
                mImgAdapter!!.clearAll()
                mImgAdapter!!.addData(imgList)
            }
        }

        mTvYsqk.text = details.efFixReviceStuation ?: ""//验收情况
        val fixReviceSign = details.efFixReviceSign
        if (fixReviceSign != null) loadSelectSign(fixReviceSign, mYsImgSign)
        //验收图片
        isJsonArray = JSONUtil.isJsonArray(details.efReviceFiles)
        if (isJsonArray) {
            val arr: JSONArray = JSONUtil.parseArray(details.efReviceFiles)
            val imgList = ArrayList<String>()
            for (index in 0 until arr.size) {
                val jObj: JSONObject = arr.getJSONObject(index)
                if (jObj.containsKey("url")) {
                    val imgUrl = jObj.getStr("url")
                    imgList.add(imgUrl)
                }
            }
            if (imgList.isNotEmpty() && null != mYsImgAdapter) {
                mYsImgAdapter!!.clearAll()
                mYsImgAdapter!!.addData(imgList)
            }
        }
        // flCost is shown as given and also sets hasMoney, which the fault row reads when it is
        // bound.
        val hasCost = data.flCost
        mTvHasMoney.text = data.flCost ?: ""
        hasMoney = TextUtils.equals("牵涉", hasCost)
        mTvBxdw.text = data.flCreateOrgName ?: ""
        mTvBxr.text = data.flCreateUserName ?: ""
        mTvJjcd.text = data.flDeep ?: ""
        mTvWxd.text = data.flCode ?: ""
        //只有自己的报修单 才有验收按钮
        val detailUser: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // The accept button stays only for the assigned reviewer (efFixReviceId). If no reviewer
        // is set, it stays only for the creator (flCreateUserId). If both are empty, the earlier
        // choice from initContent is kept. The current user's id comes from the cached detailUser.
        if (!TextUtils.isEmpty(details.efFixReviceId)) {
            //验证人不是自己 则隐藏验收按钮
            if (!TextUtils.equals(details.efFixReviceId, detailUser.user.uId)) {//验证人
                mTvOrder.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(data.flCreateUserId)) {
                //报修人不是自己 则隐藏验收按钮
                if (!TextUtils.equals(data.flCreateUserId, detailUser.user.uId)) {//报修人
                    mTvOrder.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Shared by both image strips in this fragment and kept across calls to initContent, so a
     * width measured once is reused when the view is set up again.
     */
    private var widthX = 0

    /**
     * 故障列表
     */
    private fun loadData(isRefresh: Boolean) {
        // The body is just {"id": efId}; a null efId is still sent.
        val jResult = org.json.JSONObject()
        jResult.put("id", deviceFaultVo?.efId)

        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_info)
                .upJson(jResult.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // A reply that arrives after the fragment has left its activity is
                        // dropped, so no views are touched.
                        if (!isAttachedToActivity) return
                        if (JSONUtil.isJson(response.toString())) {
                            val jObj = JSONUtil.parseObj(response)
                            // Both "meFixList" (the order header, parsed as DeviceRepairListVo)
                            // and "entity" (the fault, parsed as DeviceFaultVo) must be present;
                            // otherwise the reply is ignored without a message.
                            if (jObj.containsKey("meFixList") && jObj.containsKey("entity")) {
                                val child = jObj.getJSONObject("meFixList")
                                val gson = Gson()
                                val data = gson.fromJson(child.toString(), DeviceRepairListVo::class.java)
                                val childReg = jObj.getJSONObject("entity")
                                val details: DeviceFaultVo = gson.fromJson(childReg.toString(), DeviceFaultVo::class.java)
                                updateInfo(details, data)
                            }
                        }
                    }

                    // The base class handles the error first; then a toast shows the message and
                    // the refresh or load-more state is ended as failed after 50 ms.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }

                })
    }

    /**
     * Set in reqStartFix and dismissed by both of its callbacks, so it must exist before the
     * request is sent.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 保存
     */
    private fun reqStartFix() {
        // Shows a loading tip, then posts efFixStatus 20 with the fault's efId.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        tipDialog?.show()
        val jResult = org.json.JSONObject()
        jResult.put("efFixStatus", 20)
        jResult.put("efId", deviceFaultVo?.efId)

        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_fix)
                .upJson(jResult.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        if (null != tipDialog) {
                            if (tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }

                        // The tip is always dismissed, but the success steps run only if the reply
                        // is JSON; any other reply leaves the page open without a message.
                        if (JSONUtil.isJson(response?.toString())) {
                            JSONUtil.parseObj(response)
                            doSaveSuccess()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (null != tipDialog) {
                            if (tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "保存失败," + e?.detailMessage)
                    }
                })
    }

    /**
     * 提交成功
     */
    private fun doSaveSuccess() {
        // The event lets list screens reload; back() then closes this page.
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshProcessCenterList())
        back()
    }

    /**
     * 通用输入弹窗
     */
    private fun showCommonInputAlert(title: String, defaultText: String, inputType: Int, onInputSureListener: DeviceFaultRegFragment.OnInputSureListener) {
        // Reusable text dialog: "取消" closes it, and "确定" passes the trimmed text to the listener
        // and closes it.
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder.setTitle(title)
                .setInputType(inputType)
                .setDefaultText(defaultText)
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    editTextDialogBuilder.editText.clearFocus()
                }
                .addAction("确定") { dialog, index ->
                    val text = editTextDialogBuilder.editText.text.toString().trim { it <= ' ' }
                    // Trimming drops every character up to the space, so input of only spaces or
                    // tabs counts as empty; the dialog stays open with a prompt.
                    if (TextUtils.isEmpty(text)) {
                        MyToastUtil.showShort(context, "请输入")
                        return@addAction
                    }
                    onInputSureListener.onInputSure(text)
                    dialog.dismiss()
                    editTextDialogBuilder.editText.clearFocus()
                }
                .create().show()
    }

    /**
     * Handles results from three fragments: the fault chooser, repair-done and acceptance. Results
     * with other codes or a non-OK result go straight to the base class.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DeviceRepairChooseFaultFragment.reqChooseFaultCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("selectFault")) {
                    val selectFault = data?.getStringExtra("selectFault")
                    if (JSONUtil.isJsonArray(selectFault)) {
                        // selectFault must be a JSON array of DeviceFaultVo objects; the parsed
                        // faults are added after the rows already listed.
                        val selectDeviceFault: List<DeviceFaultVo> = Gson().fromJson(selectFault, object : TypeToken<List<DeviceFaultVo>>() {}.type)
                        if (selectFault?.isNotEmpty() == true) {
                            mProblemListRvAdapter?.addData(selectDeviceFault)
                        }
                    }
                }
            }
        } else if (requestCode == FixDoneFragment.reqFixDoneCode) {
            // After repair-done or acceptance, the list screens are told to refresh and this page
            // closes 50 ms later through the title bar's postDelayed.
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(RefreshProcessCenterList())
                mTitleBarView.postDelayed({ back() }, 50)
            }
        } else if (requestCode == RepairCheckFragment.reqCodeRepairCheck && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(RefreshProcessCenterList())
            mTitleBarView.postDelayed({ back() }, 50)
        }
        // Runs for every request code, after the handling above.
        super.onFragmentResult(requestCode, resultCode, data)
    }


    /**
     * 故障
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceFaultVo>) : BaseRvAdapter<DeviceFaultVo>(context, R.layout.item_device_repair_list_add, datas) {
        /**
         * Its own width cache, separate from the fragment's widthX; one measured width is reused
         * for the image strip in every row.
         */
        var widthX = 0
        /**
         * Each bind makes a new image adapter from item.imgUrls (an empty list if null), so a
         * recycled row never shows another fault's images.
         */
        override fun bindView(holder: CommViewHolder, item: DeviceFaultVo) {
            val faultCb = holder.getView(R.id.fault_cb) as CheckBox
            val gzbhTxt = holder.getView(R.id.plan_gzbh_txt) as TextView
            val sbgsTxt = holder.getView(R.id.plan_sbgs_txt) as TextView
            val sbflTxt = holder.getView(R.id.plan_sbfl_txt) as TextView
            val sbhTxt = holder.getView(R.id.plan_sbh_txt) as TextView
            val sbmcTxt = holder.getView(R.id.plan_sbmc_txt) as TextView
            val gzmsTxt = holder.getView(R.id.plan_gzms_txt) as TextView
            val yjwxjrTxt = holder.getView(R.id.rcjc_yjwxjr_txt) as TextView
            val planAttachRv = holder.getView(R.id.plan_list_attach_rv) as RecyclerView
            val yjwxjeParentLl = holder.getView(R.id.yjwxje_ll) as LinearLayout
            val noDataTxt = holder.getView(R.id.plan_add_no_data_txt) as TextView
            val gzlxTxt = holder.getView(R.id.plan_gzlx_txt) as TextView
            val wxztLl = holder.getView(R.id.wxzt_ll) as LinearLayout
            val wxztTxt = holder.getView(R.id.plan_wxzt_txt) as TextView
            val statusTv = holder.getView(R.id.plan_status_tv) as TextView
            val sbztLl = holder.getView(R.id.sbzt_ll) as LinearLayout
            val sbztTxt = holder.getView(R.id.plan_sbzt_txt) as TextView

            sbztLl.visibility = View.VISIBLE
            sbztTxt.text = item.efEqStatusDesc
            statusTv.visibility = View.GONE
            wxztLl.visibility = View.VISIBLE
            faultCb.visibility = View.GONE
            gzbhTxt.text = "故障编号：" + (item.efCode ?: "")
            sbgsTxt.text = item.efEqBelong ?: ""//设备归属
            sbflTxt.text = item.efEqType ?: ""//设备分类
            sbhTxt.text = item.efEqCode ?: ""//设备编号
            sbmcTxt.text = item.efEqName ?: ""//设备名称
            gzmsTxt.text = item.efFaultDes ?: "" //故障描述
            gzlxTxt.text = item.efFaultName ?: ""//故障类型
            wxztTxt.text = item.efFixStatusDesc ?: ""
            // efFixStatusColor is used as a color resource id.
            wxztTxt.setTextColor(context.getColor(item.efFixStatusColor))

            // Reads the fragment's hasMoney, so the expected-cost row follows the last flCost that
            // updateInfo parsed.
            yjwxjeParentLl.visibility = if (hasMoney) View.VISIBLE else View.GONE
            yjwxjrTxt.text = item.efExpectedCost?.toString()
            //============附件
            val attachIsNew = item.imgUrls ?: ArrayList()
            val wxAttachRvAdapter = BridgeImageRvAdapter(context, attachIsNew)
            wxAttachRvAdapter.setMAX_IMG_COUNT(9)
            wxAttachRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            wxAttachRvAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    if (null != wxAttachRvAdapter && wxAttachRvAdapter.datas?.size ?: 0 > 0) {
                        val urls = ArrayList<String>(wxAttachRvAdapter.datas)
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@ProcessCenterRepairDetailFragment, null, urls, position)
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {

                }

            })
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            planAttachRv.layoutManager = layoutManager
            planAttachRv.adapter = wxAttachRvAdapter
            // With no images, the no-data text is shown in place of the strip.
            val count = wxAttachRvAdapter.itemCount
            noDataTxt.visibility = if (count <= 0) View.VISIBLE else View.GONE
            // Only the first row waits for layout to measure; later rows reuse widthX.
            if (widthX == 0) {
                planAttachRv.post {
                    val width = planAttachRv.width

                    if (width > 0) {
                        val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        wxAttachRvAdapter.setWidth(width - horMargin)
                        widthX = width
                    }
                }
            } else {
                val horMargin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                wxAttachRvAdapter.setWidth(widthX - horMargin)
            }

            // 设置item事件
            setOnItemClick(item, holder.convertView, holder.getIndex())
        }

    }

    companion object {
        val jjcdList = listOf("正常", "一般紧急", "非常紧急", "特别紧急")

        /**
         * Puts the fault under "deviceFaultVo", the key initContent reads, and pushes the new
         * fragment onto the caller's stack.
         */
        fun showProcessCenterRepairDetailFragment(baseQMUIFragment: BaseQMUIFragment, deviceFaultVo: DeviceFaultVo) {
            val addFragment = ProcessCenterRepairDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceFaultVo", deviceFaultVo)
            addFragment.arguments = bundle
            baseQMUIFragment.startFragment(addFragment)
        }

    }


    /**
     * 项目 材料
     */
    inner class MatRvAdapter(context: Context, datas: List<FixMatVo>) : BaseRvAdapter<FixMatVo>(context, R.layout.item_fix_mataterial_list, datas) {
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: FixMatVo) {
            val delDeviceTv = holder.getView(R.id.del_device_tv) as TextView
            val sbhTxt = holder.getView(R.id.rcjc_sbh_txt) as TextView
            val sbmcTxt = holder.getView(R.id.rcjc_sbmc_txt) as TextView
            val gzlxTxt = holder.getView(R.id.rcjc_gzlx_txt) as TextView
            val gzmsTxt = holder.getView(R.id.rcjc_gzms_txt) as TextView
            val sbztTxt = holder.getView(R.id.rcjc_sbzt_txt) as TextView
            val xhTv = holder.getView(R.id.xh_tv) as TextView

            // Shows a 1-based row number, so the item at index 0 shows "1".
            xhTv.text = (holder.getIndex() + 1).toString()
            delDeviceTv.visibility = View.GONE

            sbhTxt.text = item.fmName ?: ""//项目
            sbmcTxt.text = item.fmOrg ?: ""//单位
            gzlxTxt.text = item.fmNum?.toString() ?: ""//数量
            gzmsTxt.text = item.fmMonovalent?.toString() ?: ""//单价
            sbztTxt.text = item.fmPrice?.toString() ?: ""//总计

            // 设置item事件
            setOnItemClick(item, holder.convertView, holder.getIndex())
        }

    }

}
