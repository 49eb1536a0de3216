/*
 * Shows one tunnel daily-inspection record in one of two modes chosen by the launch arguments: an
 * editable form for a new record, or a read-only view of an existing one. The two companion
 * launchers put the tunnel, a mode flag and either a check type or an existing master record into
 * a Bundle and start the fragment for a result. initContent reads these back, fills the header and
 * wires the views. The inspection items live in the inner adapter and come from the built-in
 * checklists, the tunnel's latest record or the server's detail list; uploaded photos are appended
 * to the item at currentPickIndex. Saving stamps every item with location and order, wraps them in
 * a master object with the form text and signature ids, and posts it; on success the fragment sets
 * its result, posts UpdateDetailEvent and closes after one second.
 */
package com.elbetra.feature.basedata.fragment.check

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.Constants
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckDetailVo
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.MyToastUtil
import com.elbetra.util.StakeFormatUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on the base fragment for startFragmentForResult, setFragmentResult,
 * baseFragmentActivityPlus and the startPoiServiceXXX/stopPoiServiceXXX location helpers. The view
 * fields below are injected by ButterKnife from the ids in their annotations and are used from
 * initContent onward.
 */
class TunnelDailyCheckAddAndDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bridge_daily_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bridge_daily_check_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bridge_daily_check_name_txt)
    lateinit var mTxtBridgeName: TextView

    @BindView(R.id.bridge_daily_check_stake_txt)
    lateinit var mTxtStake: TextView

    @BindView(R.id.bridge_daily_check_bd_code_txt)
    lateinit var mTxtBdCode: TextView

    @BindView(R.id.bridge_daily_check_mat_org_txt)
    lateinit var mTxtMatOrg: TextView

    /**
     * Visible only in add mode; tapping it copies the type, content and items of the tunnel's
     * latest record into the form.
     */
    @BindView(R.id.bridge_daily_check_get_last_date_txt)
    lateinit var mTxtGetLastData: TextView
    /**
     * Holds the check date as yyyy-MM-dd text. In add mode it opens the date picker when tapped,
     * and doSubmit refuses to continue while it is empty.
     */
    @BindView(R.id.bridge_daily_check_date_txt)
    lateinit var mTxtDate: TextView

    /**
     * Prefilled with the cached user's nickname in add mode, required by doSubmit, and sent as
     * bomJlr.
     */
    @BindView(R.id.bridge_daily_check_djr_edit)
    lateinit var mEditDjr: EditText

    /**
     * Sent as bomFzr; unlike mEditDjr, doSubmit does not require it.
     */
    @BindView(R.id.bridge_daily_check_jcr_edit)
    lateinit var mEditJcr: EditText

    /**
     * Its text is the check type: loadOftenCheckTypeList compares it to pick the built-in
     * checklists, and saveDetailCheckData sends it as bomType.
     */
    @BindView(R.id.bridge_daily_check_type_txt)
    lateinit var mTxtXclx: TextView

    /**
     * Shows the inspection items through mCkTypeAdapter; vertical scrolling of this list is
     * switched off in initContent.
     */
    @BindView(R.id.bridge_daily_check_type_rv_list)
    lateinit var mCkTypeRvList: RecyclerView

    /**
     * Required by doSubmit and sent as bomContent; read-only in detail mode.
     */
    @BindView(R.id.bridge_daily_check_jcnr_edit)
    lateinit var mEditContent: EditText

    @BindView(R.id.bridge_daily_check_submit_txt)
    lateinit var mTxtSubmit: TextView


    /**
     * Tapping this row opens the signature list for the Djr role.
     */
    @BindView(R.id.bridge_daily_check_djr_sign_edit_lin)
    lateinit var mLinSingEditDjr: LinearLayout

    /**
     * Tapping this row opens the signature list for the Fzr role.
     */
    @BindView(R.id.bridge_daily_check_fzr_sign_edit_lin)
    lateinit var mLinSingEditFzr: LinearLayout

    /**
     * Shows the chosen Djr signature and opens it full-size when tapped.
     */
    @BindView(R.id.bridge_daily_check_djr_sign_result_img)
    lateinit var mImgSingResultDjr: ImageView

    /**
     * Shows the chosen Fzr signature and opens it full-size when tapped.
     */
    @BindView(R.id.bridge_daily_check_fzr_sign_result_img)
    lateinit var mImgSingResultFzr: ImageView

    /**
     * Visible while no Djr signature is shown; opens SignActivity to create a new signature.
     */
    @BindView(R.id.bridge_daily_check_djr_sign_txt)
    lateinit var mTxtAddSignDjr: TextView

    /**
     * Visible while no Fzr signature is shown; opens SignActivity to create a new signature.
     */
    @BindView(R.id.bridge_daily_check_fzr_sign_txt)
    lateinit var mTxtAddSignFzr: TextView


    /**
     * Signatures currently chosen for the two roles. Their usId becomes bomJlrSignature and
     * bomFzrSignature on save, and their url is what the result images load and browse. Null means
     * no signature for that role, in which case the master field is left unset.
     */
    var currentCimsUserSignatureDjr: CimsUserSignature? = null
    var currentCimsUserSignatureFzr: CimsUserSignature? = null

    /**
     * Created in initContent; every item list and every photo upload goes through this adapter.
     */
    private var mCkTypeAdapter: BridgeDailyCheckTypeAdapter? = null

    /**
     * Position of the item whose add-photo button was tapped last; addStepFiles appends the
     * finished uploads to the item at this index.
     */
    private var currentPickIndex = 0


    /**
     * Created on first use and reused; showChoosePicDialog sets both options again on every call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Holds whichever confirmation dialog is open, leave or save, so its sure-click lambda can
     * dismiss it.
     */
    private var sureCancelDialog: SureCancelDialog? = null


    companion object {

        /**
         * Values of chooseSignType, telling which role a returned or fetched signature belongs to.
         */
        private const val ChooseSignTypeDjr = 1
        private const val ChooseSignTypeFzr = 2
        /**
         * Request code for the gallery pick; its result arrives as an ActivityResultEvent handled
         * in onEventMainThread.
         */
        const val REQUEST_CHOOSEFILE = 1252

        /**
         * Used by both launchers as the request code and by saveDetailCheckData in
         * setFragmentResult.
         */
        var RequestCode_BridgeDailyCheck = 999

        /**
         * 新建巡检记录
         *
         * @param baseXpageFragment
         * @param baseTunnelVo
         */
        @JvmStatic
        fun showTunnelDailyCheckAddAndDetailFragmentForADD(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo,
            bomType: String
        ) {
            // A caller-supplied bundle is extended in place, so any extras it already holds reach
            // the fragment as well.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseTunnelVo", baseTunnelVo)
            // isAddData selects the editable path in initContent; bomType becomes the check type
            // shown in mTxtXclx and decides which built-in checklists are loaded.
            bundle.putBoolean("isAddData", true)
            bundle.putString("bomType", bomType)
            val fragment = TunnelDailyCheckAddAndDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                fragment,
                RequestCode_BridgeDailyCheck
            )
        }

        /**
         * Opens an existing record read-only: isShowDetail selects the detail path, and the master
         * record supplies the form values and the id for its detail items.
         */
        @JvmStatic
        fun showTunnelDailyCheckAddAndDetailFragmentForDetail(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo,
            tunnelDailyCheckMasterVo: TunnelDailyCheckMasterVo?
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseTunnelVo", baseTunnelVo)
            // The master record may be null; initContent then shows empty fields and asks for
            // details with an empty id.
            bundle.putSerializable("tunnelDailyCheckMasterVo", tunnelDailyCheckMasterVo)
            bundle.putBoolean("isShowDetail", true)
            val fragment = TunnelDailyCheckAddAndDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                fragment,
                RequestCode_BridgeDailyCheck
            )
        }
    }

    /**
     * Tunnel under inspection; its name, stake, code and organisation fill the header, and
     * saveDetailCheckData does nothing while it is null.
     */
    private var baseTunnelVo: BaseTunnelVo? = null

    /**
     * Mode flags read from the arguments; when neither is set, initContent only sets up the title
     * bar, list, header and signature image clicks.
     */
    private var isAddData = false
    private var isShowDetail = false

    //其他工程设施检查
    private val qtgcssCheckList: List<String> =
        listOf<String>("其他工程设施有无明显结构变形破坏。", "电缆沟、设备洞室是否存在明显涌水。", "洞外联络通道路面有无落物。", "洞口绿化区有无树木倾倒在行车限界范围内。", "污水处理设施有无明显淤积。", "洞外联络通道隔离设施是否完好。", "洞外联络通道是否处于封闭状态。")

    //土建结构检查
    private val tjjgCheckList: List<String> =
        listOf<String>("隧道洞口边仰坡是否存在边坡开裂滑动、落石等现象。", "隧道洞门结构是否存在大范围开裂、砌体断裂、脱落等现象。", "隧道衬砌是否存在大范围开裂、明显变形、衬砌掉块等现象。", "是否存在地下水大规模涌流、喷射、路面出现涌泥沙或大面积严重积水等威胁交通安全的现象。", "隧道路面是否存在散落物、严重隆起、错台、断裂等现象。", "隧道洞顶预埋件和悬吊件是否存在断裂、变形或脱落等现象。")

    //机电设施检查
    private val jdssCheckList: List<String> =
        listOf<String>("变压器、高低压配电柜及变配电室内相关设备的外观及运行状态，是否有外观破损、声响、发热、气味、放电等异常现象。", "照明设备的外观及运行状态，有无异常。", "通风设备的外观及运转状态，是否存在隐患。", "各类消防设备的外观，有无异常。", "隧道内各种监控设备、信息采集和发布设备监控室各类监视设备的外观和主要功能，有无异常。")


    /**
     * Inflated with a null parent, so the layout root is not attached here and the base fragment
     * places the returned view.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_tunnel_daily_check_add_detail, null)
    }

    /**
     * Swipe-back is turned off; leaving goes through the title bar back button, which calls
     * onBackPressed in initContent.
     */
    override fun canDragBack(): Boolean {
        return false
    }

    /**
     * With isEdit set, asks before leaving and calls the base back handler only on '确定'; the
     * cancel listener does nothing. Without edits it leaves at once.
     */
    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog
            )
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    // super.onBackPressed is called, not this override, so the confirmation is not
                    // shown a second time.
                    super.onBackPressed()
                }
                .setOnCancleClickListener {
                }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Record being shown in detail mode; null in add mode, where a new master object is built at
     * save time.
     */
    private var tunnelDailyCheckMasterVo: TunnelDailyCheckMasterVo? = null


    /**
     * Reads the arguments first, then sets up the list, then branches by mode; the list adapter
     * must exist before the add-mode loads below call it.
     */
    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("隧道日常巡查")

        // Each argument is read only when present; missing keys leave the defaults null or false.
        if (arguments != null && arguments!!.containsKey("baseTunnelVo")) {
            baseTunnelVo = arguments!!.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }

        if (arguments != null && arguments!!.containsKey("tunnelDailyCheckMasterVo")) {
            tunnelDailyCheckMasterVo = arguments!!.getSerializable("tunnelDailyCheckMasterVo") as TunnelDailyCheckMasterVo?
        }

        // Only the add launcher sets bomType; in detail mode the field stays null and the type
        // comes from the record.
        if (arguments?.containsKey("bomType") == true) {
            bomType = arguments!!.getString("bomType")
        }

        if (arguments != null && arguments!!.containsKey("isAddData")) {
            isAddData = arguments!!.getBoolean("isAddData", false)
        }

        if (arguments != null && arguments!!.containsKey("isShowDetail")) {
            isShowDetail = arguments!!.getBoolean("isShowDetail", false)
        }


        // Pull-to-refresh is disabled; only over-scroll dragging remains.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // The custom manager lets the item list stop scrolling vertically by itself.
        val linearLayoutManager = CustomLinearLayoutManager(context)
        linearLayoutManager.setCanScrollVertically(false)
        mCkTypeRvList.layoutManager = linearLayoutManager
        // Starts with no items; add mode fills it from the checklists, detail mode from the
        // server.
        mCkTypeAdapter = BridgeDailyCheckTypeAdapter(context, null)
        mCkTypeRvList.adapter = mCkTypeAdapter

        mTxtBridgeName.text = baseTunnelVo?.tnName ?: ""
        // A missing stake is formatted from 0.00.
        mTxtStake.text = StakeFormatUtil.stakeFormat(baseTunnelVo?.tnStake?.toDouble() ?: 0.00)
        mTxtBdCode.text = baseTunnelVo?.tnCode ?: ""
        mTxtMatOrg.text = baseTunnelVo?.baseTunnelBuild?.getTbYhOrg() ?: ""

        if (isAddData) {
            // The date defaults to today in yyyy-MM-dd and can be changed through the picker.
            mTxtDate.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd")
            mTxtDate.setOnClickListener {
                showDateTimePicker(mTxtDate)
            }
            // The watcher is attached before the nickname is filled in below, so isEdit is
            // cleared after that setText; only the user's edits ask for confirmation on leaving.
            mEditDjr.addTextChangedListener(TextWatcherX())
            // Reads the cached DetailUser under 'UserInfo'/'detailUser', passing an empty
            // DetailUser to getSerializable; the cast requires a DetailUser object back.
            val detailUser =
                DetailUser()
            val detailUserX = ACache.get("UserInfo")
                .getSerializable("detailUser", detailUser) as DetailUser
            mEditDjr.setText(detailUserX.getUser()?.getuNickname() ?: "")
            isEdit = false
            // Attached after the prefill, so only the user's typing in this field marks the form
            // edited.
            mEditJcr.addTextChangedListener(TextWatcherX())

            // Submit is wired only in add mode; in detail mode the button is hidden.
            mTxtSubmit.setOnClickListener {
                doSubmit()
            }

            mTxtGetLastData.visibility = View.VISIBLE
            mTxtGetLastData.setOnClickListener {
                // Without a tunnel id the button does nothing.
                baseTunnelVo?.tnId?.let {
                    loadLastOftenCheckData(it)
                }
            }

            // Records the role before opening the list; onFragmentResult reads chooseSignType when
            // the chosen signature comes back.
            mLinSingEditDjr.setOnClickListener {
                chooseSignType = ChooseSignTypeDjr
                SignListFragment.showChooseSignFragmentForResult(this, null)
            }
            // Started with startActivity, not for a result, so a signature created there is not
            // read back by this fragment; it can be picked afterwards from the signature list.
            mTxtAddSignDjr.setOnClickListener {
                if (context != null) {
                    val intent: Intent = Intent()
                    intent.setClass(requireContext(), SignActivity::class.java)
                    intent.putExtra("addSignType", 1)
                    startActivity(intent)
                    chooseSignType = ChooseSignTypeDjr
                }
            }

            mLinSingEditFzr.setOnClickListener {
                chooseSignType = ChooseSignTypeFzr
                SignListFragment.showChooseSignFragmentForResult(this, null)
            }
            mTxtAddSignFzr.setOnClickListener {
                if (context != null) {
                    val intent: Intent = Intent()
                    intent.setClass(requireContext(), SignActivity::class.java)
                    intent.putExtra("addSignType", 1)
                    startActivity(intent)
                    chooseSignType = ChooseSignTypeFzr
                }
            }

            // Must come before loadOftenCheckTypeList, which reads this text to choose the
            // checklists.
            mTxtXclx.text = bomType

            // Starts location updates once; the listener stops them again at the first GPS fix.
            startPoiService()

            loadOftenCheckTypeList()

            // Preselects the current user's first stored signature for the Djr role.
            loadSignList()
        } else if (isShowDetail) {
            //查看已经巡檢的數據詳情
            mTxtSubmit.visibility = View.GONE
            // Detail mode fills the fields with setText while no watchers are attached, so isEdit
            // stays false and leaving never asks for confirmation.
            mTxtGetLastData.visibility = View.GONE
            mEditJcr.setText(tunnelDailyCheckMasterVo?.bomFzr ?: "")
            mEditDjr.setText(tunnelDailyCheckMasterVo?.bomJlr ?: "")
            mTxtDate.text = tunnelDailyCheckMasterVo?.bomJcsj ?: ""

            // The two name fields are made non-focusable and disabled; the content field below is
            // only made non-focusable in touch mode and disabled.
            mEditDjr.isFocusable = false
            mEditDjr.isFocusableInTouchMode = false
            mEditDjr.isEnabled = false
            mEditJcr.isFocusable = false
            mEditJcr.isFocusableInTouchMode = false
            mEditJcr.isEnabled = false

            mTxtXclx.text = tunnelDailyCheckMasterVo?.bomType ?: ""
            mEditContent.isFocusableInTouchMode = false
            mEditContent.isEnabled = false
            mEditContent.setText(tunnelDailyCheckMasterVo?.bomContent ?: "")

            // Each stored signature id is resolved to a signature image by its own request.
            tunnelDailyCheckMasterVo?.bomJlrSignature?.let {
                reqSignInfo(it, ChooseSignTypeDjr)
            }
            tunnelDailyCheckMasterVo?.bomFzrSignature?.let {
                reqSignInfo(it, ChooseSignTypeFzr)
            }

            // An absent record id sends an empty bomRcjcId.
            loadOftenCheckHistotyList(tunnelDailyCheckMasterVo?.bomRcjcId ?: "")
        }

        //点击结果图片查看大图
        mImgSingResultDjr.setOnClickListener {
            // Does nothing until a signature is set; a signature without url opens the browser
            // with an empty string.
            currentCimsUserSignatureDjr?.let {
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    arrayListOf<String>(it.url ?: ""),
                    0
                )
            }

        }

        mImgSingResultFzr.setOnClickListener {
            currentCimsUserSignatureFzr?.let {
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    arrayListOf<String>(it.url ?: ""),
                    0
                )
            }
        }
    }

    /**
     * Posts {"id": usId} to the signature-info endpoint. A JSON object reply is converted via
     * hutool and Gson into CimsUserSignature and shown under the role given by signType; any other
     * reply is ignored. Errors use TipRequestSubscriber's default handling.
     */
    private fun reqSignInfo(usId: String, signType: Int) {
        val json = JSONObject()
        json.put("id", usId)
        val params: PostRequest =
            (XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_info).upJson(json.toString()) as PostRequest)
        params.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {

                //按签名类型显示查询到的签名
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val cimsUserSignature: CimsUserSignature = Gson().fromJson(
                            JSONUtil.parseObj(response).toString(),
                            CimsUserSignature::class.java
                        )
                        // A signType other than the two role constants changes nothing.
                        when (signType) {
                            ChooseSignTypeDjr -> {
                                currentCimsUserSignatureDjr = cimsUserSignature
                                mImgSingResultDjr.visibility = View.VISIBLE
                                mTxtAddSignDjr.visibility = View.GONE
                                loadSelectSign(mImgSingResultDjr, cimsUserSignature)
                            }
                            ChooseSignTypeFzr -> {
                                currentCimsUserSignatureFzr = cimsUserSignature
                                mImgSingResultFzr.visibility = View.VISIBLE
                                mTxtAddSignFzr.visibility = View.GONE
                                loadSelectSign(mImgSingResultFzr, cimsUserSignature)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 加载签名集合
     */
    private fun loadSignList() {
        // Asks for one page of up to 1000 signatures of the cached CimsUser and uses only the
        // first record. The reply must have the shape {page:{records:[...]}}; if either key is
        // missing, the views are left unchanged.
        val formBody = JSONObject()
        val cxform = JSONObject()
        formBody.put("pageNumber", 1)
        formBody.put("pageSize", 1000)
        // Requires a CimsUser cached under 'UserInfo'/'cimsUser'; the cast to a non-null type
        // throws otherwise.
        val cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        cxform.put("uId", cimsUser.uId)
        formBody.put("condition", cxform)
        val params: PostRequest =
            (XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list).upJson(formBody.toString()) as PostRequest)
        params.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {

            override fun onSuccess(response: Any) {
                if (JSONUtil.isJson(response.toString())) {
                    val jsonData: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                    if (jsonData.containsKey("page")) {
                        val jsonPage: cn.hutool.json.JSONObject = jsonData.getJSONObject("page")
                        if (jsonPage.containsKey("records")) {
                            val recordsStr: String =
                                jsonPage.getJSONArray("records").toString()
                            val cimsUserSignatureList = Gson().fromJson(
                                recordsStr,
                                object : TypeToken<List<CimsUserSignature>>() {}.type
                            ) as List<CimsUserSignature>
                            // With records, the first one becomes the Djr signature; an empty list
                            // switches the Djr row to the add-signature prompt.
                            if (cimsUserSignatureList.isNotEmpty()) {
                                val first: CimsUserSignature = cimsUserSignatureList[0]
                                currentCimsUserSignatureDjr = first
                                loadSelectSign(mImgSingResultDjr, first)
                                mImgSingResultDjr.visibility = View.VISIBLE
                                mTxtAddSignDjr.visibility = View.GONE
                            } else {
                                mImgSingResultDjr.visibility = View.GONE
                                mTxtAddSignDjr.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Besides the default handling, toasts the error message, or an empty string when it
            // has none.
            override fun onError(e: ApiException?) {
                super.onError(e)
                context?.let {
                    MyToastUtil.showShort(it, e?.message ?: "")
                }
            }
        })
    }

    /**
     * Loads the signature url into the given view with Glide, using the same default drawable as
     * placeholder and error image. It calls requireContext, so it must run while the fragment is
     * attached.
     */
    fun loadSelectSign(mImgSingResult: ImageView, first: CimsUserSignature) {
        run {
            Glide.with(requireContext())
                .load(first.url)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                )
                .into(mImgSingResult)
        }
    }

    /**
     * Fetches the tunnel's records of the current bomType as a tree and flattens it, taking from
     * each top node only the children of its first child. Example:
     * [{children:[{children:[A,B]},{children:[C]}]}] yields [A,B], so A fills the form and C is
     * never looked at. The first record's type and content are copied in and its detail items
     * replace the list.
     */
    private fun loadLastOftenCheckData(tunnelId: String) {
        val formBody = JSONObject()
        // A bomType of null is put as-is; a JSONException is only printed and the request is still
        // sent.
        try {
            formBody.put("bomType", bomType)
            formBody.put("bomSdId", tunnelId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val params: PostRequest =
            (XHttp.post(ServerInfo.SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree)
                .upJson(formBody.toString()) as PostRequest)
        params.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {

            override fun onSuccess(response: Any) {
                if (JSONUtil.isJsonArray(response.toString())) {
                    val jsonArray: JSONArray = JSONUtil.parseArray(response)
                    val jsonArrayX: JSONArray = JSONArray()
                    if (!jsonArray.isEmpty()) {
                        for (index in 0 until jsonArray.size) {
                            val jsonObjStep: cn.hutool.json.JSONObject = jsonArray.getJSONObject(index)
                            if (jsonObjStep.containsKey("children")) {
                                val jsonArrayStepChildren: JSONArray =
                                    jsonObjStep.getJSONArray("children")
                                if (!jsonArrayStepChildren.isEmpty()) {
                                    val jsonObjSec: cn.hutool.json.JSONObject =
                                        jsonArrayStepChildren.getJSONObject(0)
                                    if (jsonObjSec.containsKey("children")) {
                                        jsonArrayX.addAll(jsonObjSec.getJSONArray("children"))
                                    }
                                }
                            }
                        }
                    }
                    val tunnelDailyCheckMasterVoList = Gson().fromJson(
                        jsonArrayX.toString(),
                        object : TypeToken<List<TunnelDailyCheckMasterVo>>() {}.type
                    ) as List<TunnelDailyCheckMasterVo>
                    // If the flattened list is empty, no message is shown and the form stays as it
                    // is.
                    if (tunnelDailyCheckMasterVoList.isNotEmpty()) {
                        MyToastUtil.showShort(context, "获取成功")
                        val first: TunnelDailyCheckMasterVo = tunnelDailyCheckMasterVoList.first()
                        mTxtXclx.text = first.bomType ?: ""
                        mEditContent.setText(first.bomContent ?: "")
                        // In add mode the urls/fileNames conversion in that method is skipped, so
                        // the copied items keep whatever Gson gave them.
                        loadOftenCheckHistotyList((first.bomRcjcId))
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }

    /**
     * 加载日常检查最新的记录
     */
    private fun loadOftenCheckHistotyList(bomRcjcId: String) {
        // Posts the master id and replaces the adapter's items with the returned detail list. The
        // reply is checked with isJson but parsed as an array.
        val formBody = JSONObject()
        formBody.put("bomRcjcId", bomRcjcId)
        val params: PostRequest =
            (XHttp.post(ServerInfo.SERVER_roadeva_btc_tunnel_dailyCheck_listDetailByMasterId).upJson(
                formBody.toString()
            ) as PostRequest)
        params.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                if (JSONUtil.isJson(response.toString())) {
                    val jsonArray: String = JSONUtil.parseArray(response).toString()
                    val detailVoList =
                        Gson().fromJson(
                            jsonArray,
                            object : TypeToken<List<TunnelDailyCheckDetailVo>>() {}.type
                        ) as List<TunnelDailyCheckDetailVo>
                    // Detail mode splits each imgFileList into parallel urls and fileNames lists
                    // in the same order. Example: [{fiName:a.jpg, fiUrl:u1},{fiName:b.jpg,
                    // fiUrl:u2}] gives urls [u1,u2] and fileNames [a.jpg,b.jpg]; a null list gives
                    // two empty lists.
                    if (isShowDetail) {
                        detailVoList.forEachIndexed { index, tunnelDailyCheckDetailVo ->
                            var list: List<BridgeDetailFileVo>? = tunnelDailyCheckDetailVo.imgFileList
                            if (list == null) {
                                list = ArrayList()
                            }
                            val urls =
                                list.stream().map { bridgeDetailFileVo -> bridgeDetailFileVo.fiUrl }
                                    .collect(Collectors.toList())
                            val fileNames =
                                list.stream().map { bridgeDetailFileVo -> bridgeDetailFileVo.fiName }
                                    .collect(Collectors.toList())
                            tunnelDailyCheckDetailVo.urls = urls
                            tunnelDailyCheckDetailVo.fileNames = fileNames
                        }
                    }
                    // clearAll followed by addData replaces the items; it does not merge them.
                    mCkTypeAdapter?.clearAll()
                    mCkTypeAdapter?.addData(detailVoList)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // Shows the error code and detail message so the failing call can be told apart.
                MyToastUtil.showShort(context, "获取检查详情失败,${e.code},${e.detailMessage}")
            }
        })
    }


    /**
     * 提交检查信息，
     * 1.提交主表检查信息
     * 2.提交底部检查列表
     */
    private fun doSubmit() {

        // Checks the Djr name, the date and the content, in that order, and stops with a toast at
        // the first empty one. Jcr, signatures and item fields are not checked. Saving starts only
        // after the user confirms the dialog.
        if (TextUtils.isEmpty(mEditDjr.text.toString())) {
            MyToastUtil.showShort(context, "请输入登记人")
            return
        }
        if (TextUtils.isEmpty(mTxtDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查日期")
            return
        }

        if (TextUtils.isEmpty(mEditContent.text.toString())) {
            MyToastUtil.showShort(context, "请输入检查内容描述")
            return
        }

        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！该操作会记录位置信息，请在正确的位置进行操作")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                // The confirmation closes first; saveDetailCheckData then shows its own loading
                // tip.
                saveDetailCheckData()

            }
            .setOnCancleClickListener {
            }
        sureCancelDialog?.show()
    }

    /**
     * 加载常用检查部位列表
     */
    private fun loadOftenCheckTypeList() {
        // Builds blank items from the built-in lists whose name equals the current type text; '全部'
        // takes all three, in the order 土建结构, 机电设施, 其他工程设施. Example: '机电设施' gives 5 items and '全部'
        // gives 6 + 5 + 7 = 18. Any other text gives an empty list.
        val datas = ArrayList<TunnelDailyCheckDetailVo>()
        if (TextUtils.equals(mTxtXclx.text.toString(), "土建结构")
            ||
            TextUtils.equals(mTxtXclx.text.toString(), "全部")
        ) {
            for (tj in tjjgCheckList) {
                val vo = TunnelDailyCheckDetailVo()
                vo.bodPartsName = tj
                datas.add(vo)
            }
        }
        if (TextUtils.equals(mTxtXclx.text.toString(), "机电设施")
            ||
            TextUtils.equals(mTxtXclx.text.toString(), "全部")
        ) {
            for (jd in jdssCheckList) {
                val vo = TunnelDailyCheckDetailVo()
                vo.bodPartsName = jd
                datas.add(vo)
            }
        }
        if (TextUtils.equals(mTxtXclx.text.toString(), "其他工程设施")
            ||
            TextUtils.equals(mTxtXclx.text.toString(), "全部")
        ) {
            for (qt in qtgcssCheckList) {
                val vo = TunnelDailyCheckDetailVo()
                vo.bodPartsName = qt
                datas.add(vo)
            }
        }
        // Replaces any items already shown.
        mCkTypeAdapter?.clearAll()
        mCkTypeAdapter?.addData(datas)
    }

    /**
     * Shared by save and upload; each run replaces the reference with a new dialog, and callbacks
     * dismiss whichever one it holds at that time.
     */
    private var tipDialog: QMUITipDialog? = null

    private fun saveDetailCheckData() {
        // Returns before showing anything when no tunnel is set.
        if (baseTunnelVo == null) return
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        tipDialog?.show()
        // Works on the adapter's own item objects, so the stamping below changes what the list
        // holds.
        val mCkTypeDatas = mCkTypeAdapter?.datas ?: arrayListOf()
        // Location is read once from Constants for all items and the master; a value that is not
        // above 0 leaves the matching coordinate fields unset.
        val lastWgLatX = Constants.NowWgLat
        val lastWgLonX = Constants.NowWgLon
        var orderNo = 0
        mCkTypeDatas.forEach { tunnelDailyCheckDetailVo ->
            if (tunnelDailyCheckDetailVo == null) return@forEach
            // Item coordinates are rounded to 6 decimals, e.g. 116.3974129 becomes "116.397413";
            // the master gets the unrounded value further down.
            if (lastWgLonX > 0) {
                val lon = "" + NumberUtil.round(
                    lastWgLonX, 6
                ).toString()
                tunnelDailyCheckDetailVo.bodNumLongitude =
                    lon
            }
            if (lastWgLatX > 0) {
                val lat = "" + NumberUtil.round(
                    lastWgLatX, 6
                ).toString()
                tunnelDailyCheckDetailVo.bodNumLatitude =
                    lat
            }
            // Rebuilds imgFileList from the parallel urls and fileNames lists; when fileNames is
            // null, every file is named 'default.jpg'.
            val image = tunnelDailyCheckDetailVo.urls
            val fileNames = tunnelDailyCheckDetailVo.fileNames
            val bridgeDailyImgFileList = ArrayList<BridgeDetailFileVo>()
            image?.forEachIndexed { index, imgUrl ->
                val fiName = fileNames?.get(index) ?: "default.jpg"
                val bridgeDetailFileVo = BridgeDetailFileVo()
                bridgeDetailFileVo.fiName = fiName
                bridgeDetailFileVo.fiUrl = imgUrl
                bridgeDailyImgFileList.add(bridgeDetailFileVo)
            }
            tunnelDailyCheckDetailVo.imgFileList = bridgeDailyImgFileList
            // bodId is blanked and bodOrderNo counts 0, 1, 2… by list position; null entries
            // return early and do not take a number.
            tunnelDailyCheckDetailVo.bodId = ""
            tunnelDailyCheckDetailVo.bodOrderNo = orderNo
            orderNo++
        }

        // A new master object is built from the form each time; the record passed in for detail
        // mode is not reused.
        val tunnelDailyCheckMasterVo = TunnelDailyCheckMasterVo()
        currentCimsUserSignatureFzr?.usId?.let {
            tunnelDailyCheckMasterVo.bomFzrSignature = it
        }
        currentCimsUserSignatureDjr?.usId?.let {
            tunnelDailyCheckMasterVo.bomJlrSignature = it
        }

        tunnelDailyCheckMasterVo.bomFzr = (mEditJcr.text.toString())
        tunnelDailyCheckMasterVo.bomJlr = (mEditDjr.text.toString())
        tunnelDailyCheckMasterVo.bomJcsj = (mTxtDate.text.toString())
        tunnelDailyCheckMasterVo.bomType = (mTxtXclx.text.toString())
        tunnelDailyCheckMasterVo.bomContent = (mEditContent.text.toString())
        // bomCheckNumber is the save-time date, independent of the date chosen in mTxtDate.
        tunnelDailyCheckMasterVo.bomCheckNumber =
            (DateUtil.format(DateUtil.date(), "yyyy-MM-dd"))
        tunnelDailyCheckMasterVo.bomSdId =
            (baseTunnelVo?.tnId)
        if (lastWgLatX > 0) tunnelDailyCheckMasterVo.bomNumLatitude =
            ("" + lastWgLatX)
        if (lastWgLonX > 0) tunnelDailyCheckMasterVo.bomNumLongitude =
            ("" + lastWgLonX)
        // The adapter's item list is sent as-is, holding the stamps made above.
        tunnelDailyCheckMasterVo.bctcheckTunnelDailycheckDetailList =
            mCkTypeDatas
        val json = Gson().toJson(tunnelDailyCheckMasterVo)
        val params: PostRequest =
            (XHttp.post(ServerInfo.SERVER_roadeva_btc_tunnel_dailyCheck_saveOrUpdateDailyCheck)
                .upJson(json) as PostRequest)
        // On success the tip is dismissed and the result set; mEditJcr only provides a view for
        // the delayed close, after which the base onBackPressed leaves without the unsaved-edit
        // check.
        params.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                mEditJcr?.let {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存成功")
                    // The result is set before the delayed exit, so it is in place when the
                    // fragment closes.
                    setFragmentResult(RequestCode_BridgeDailyCheck, Intent())
                    it.postDelayed({
                        super@TunnelDailyCheckAddAndDetailFragment.onBackPressed()
                    }, 1000)
                    val event =
                        UpdateDetailEvent()
                    // Posted with no data; subscribers only learn that a save happened.
                    EventBus.getDefault().post(event)
                }
            }

            // On failure, logs, toasts the code and detail message and dismisses the tip; the form
            // and items stay as they are so the user can submit again.
            override fun onError(e: ApiException) {
                super.onError(e)
                Log.e("tjl", "增加桥梁检查失败" + e.message)
                MyToastUtil.showShort(
                    context,
                    "保存检查记录失败,code:${e.code},msg:${e.detailMessage}"
                )
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
            }
        })
    }


    /**
     * 时间选择器
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        // The selectable range runs from the start of year 2010 to the start of year 2030; only
        // year to minute are set, so both bounds keep the current seconds and milliseconds.
        val minDate = Calendar.getInstance()
        minDate[Calendar.YEAR] = 2010
        // Calendar months are zero-based, so 0 is January.
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DATE] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val minDateTime: Date = minDate.time
        val maxDate = Calendar.getInstance()
        maxDate[Calendar.YEAR] = 2030
        maxDate[Calendar.MONTH] = 0
        maxDate[Calendar.DATE] = 1
        maxDate[Calendar.HOUR_OF_DAY] = 0
        maxDate[Calendar.MINUTE] = 0
        val maxDateTime: Date = maxDate.time
        val builder = DateTimePicker.Builder(
            context
        ).setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        // The picker opens on the date in the field; text that cannot be parsed falls back to now.
        var selectedDate: Date
        try {
            selectedDate = DateUtil.parse(
                mTxtTime.text.toString(),
                "yyyy-MM-dd"
            )
        } catch (e: Exception) {
            selectedDate = Date()
        }
        // The callback writes the picked date back as yyyy-MM-dd and marks the form edited.
        val dateTimePicker = DateTimePicker(
            context,
            { given ->
                val selectTime: String = DateUtil.format(given, "yyyy-MM-dd")
                mTxtTime.setText("" + selectTime)
                isEdit = true
            },
            minDateTime, maxDateTime, builder
        )
        dateTimePicker.show(selectedDate)
    }


    /**
     * Check type from the launcher; sent when loading the latest record. Null in detail mode.
     */
    private var bomType: String? = null

    /**
     * Handles two result kinds. A signature list result fills the role stored in chooseSignType.
     * Any other request code with a mediaPathList extra starts an upload, but only when
     * requestCode is 910.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                val cimsUserSignature: CimsUserSignature? =
                    data.getSerializableExtra("sign") as CimsUserSignature
                if (cimsUserSignature != null) {
                    when (chooseSignType) {
                        ChooseSignTypeDjr -> {
                            mImgSingResultDjr.visibility = View.VISIBLE
                            mTxtAddSignDjr.visibility = View.GONE
                            currentCimsUserSignatureDjr = cimsUserSignature
                            loadSelectSign(mImgSingResultDjr, cimsUserSignature)
                        }
                        ChooseSignTypeFzr -> {
                            mImgSingResultFzr.visibility = View.VISIBLE
                            mTxtAddSignFzr.visibility = View.GONE
                            currentCimsUserSignatureFzr = cimsUserSignature
                            loadSelectSign(mImgSingResultFzr, cimsUserSignature)
                        }
                    }
                }
            }
        } else {
            if (data != null && data.hasExtra("mediaPathList")) {
                val stringArrayListExtra: ArrayList<String> =
                    data.getStringArrayListExtra("mediaPathList")!!
                // The whole list is uploaded, not just the first path.
                if (stringArrayListExtra != null && stringArrayListExtra.size > 0) {
                    val path = stringArrayListExtra[0]
                    if (requestCode == 910) {//拍摄照片
                        isEdit = true
                        addStepFiles(stringArrayListExtra)
                    }
                }
            }
        }
    }

    /**
     * 0 until a signature row is tapped; a signature returned while it is 0 matches neither role
     * and is dropped.
     */
    private var chooseSignType: Int = 0

    /**
     * 添加子步骤图片，视频附件文件附件
     *
     * @param localFilePaths
     */
    fun addStepFiles(localFilePaths: List<String>) {

        //文件名字
        val fileNames = ArrayList<String>()

        //URL Url
        val fileUrsl = ArrayList<String>()

        // Uploads each local file as a multipart 'file' part, one after another. Every JSON reply
        // adds its url and fileName to two lists shared by the callbacks. When the emission for
        // the last index arrives, these lists are appended to the item at currentPickIndex and the
        // list redraws. A failed upload ends the chain with a toast and closes the tip; files
        // uploaded before it are not attached.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()


        // Each Observable wraps one upload; concatArray subscribes to them in order, so upload n+1
        // starts only after upload n has completed.
        var addMediaObservers =
            ArrayList<Observable<String>>()
        localFilePaths.forEachIndexed { index, filePath ->

            val observable: Observable<String> =
                Observable.create(ObservableOnSubscribe<String> { emitter ->
                    val params: PostRequest =
                        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest)
                    (params.uploadFile(
                        "file",
                        File(filePath)
                    ) { progress, max, done -> } as PostRequest)
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {

                            //记录上传结果并通知第index个文件上传完成
                            override fun onSuccess(response: Any) {
                                // A non-JSON reply adds nothing but still emits, so the chain goes
                                // on; url and name are always added together, which keeps the two
                                // lists aligned.
                                if (JSONUtil.isJson(response.toString())) {
                                    val jsonObject = JSONUtil.parseObj(response)
                                    fileUrsl.add(jsonObject.getStr("url"))
                                    fileNames.add(jsonObject.getStr("fileName"))
                                }
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException) {
                                super.onError(e)
                                emitter.onError(e)
                            }
                        })
                }).subscribeOn(Schedulers.io())
            addMediaObservers.add(observable)
        }
        // Values and errors are observed on the main thread, where the adapter and tip dialog are
        // touched.
        val concat: Observable<String> = Observable.concatArray(
            *addMediaObservers.toTypedArray()
        ).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        concat.subscribe(
            { value ->
                if (value is String) {
                    Log.d("tjl", "接收到：" + value.toString())
                    // Example: with 3 files the list is refreshed on 'observable2'.
                    if (TextUtils.equals(
                            "observable${localFilePaths.size - 1}",
                            value as CharSequence
                        )
                    ) {
                        //最后一个上传完成后刷新图片列表
                        val dailyCheckDetailVo =
                            mCkTypeAdapter?.datas?.get(currentPickIndex)
                        // Files are attached only to lists that already exist; if the item's urls
                        // or fileNames is null, those values are not added.
                        dailyCheckDetailVo?.urls?.let { it.addAll(fileUrsl) }
                        dailyCheckDetailVo?.fileNames?.let { it.addAll(fileNames) }
                        mCkTypeAdapter?.notifyDataSetChanged()
                        tipDialog?.dismiss()
                    }
                }
            },
            { throwable: Throwable? ->
                Log.d("tjl", "上传失败：" + throwable.toString())
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            },
            {
                // Runs after every upload has completed.
                MyToastUtil.showShort(context, "上传完成")
            })
    }

    /**
     * 弹窗选择方式
     */
    private fun showChoosePicDialog() {
        // Offers camera capture through the collect fragment or a single-pick gallery activity
        // started with REQUEST_CHOOSEFILE; each option closes the dialog after launching.
        if (mCommonOptDialog == null) mCommonOptDialog = CommonOptionsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        mCommonOptDialog?.setOption1("拍摄照片") {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForBridgeOftenCheck(
                this,
                null,
                true,
                false
            )
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 0)
            intent.putExtra("max_chose_count", 1)
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * 选择某条数据
     */
    private fun showOptionDialogs(
        titleList: MutableList<String>,
        listener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener
    ) {
        // Builds a bottom sheet with one row per title plus a cancel button; the listener receives
        // the dialog, the row view, its position and its tag.
        val build: QMUIBottomSheet.BottomListSheetBuilder =
            QMUIBottomSheet.BottomListSheetBuilder(context)
                .apply {
                    for (s: String in titleList) {
                        addItem(s)
                    }
                }
        build.setOnSheetItemClickListener(listener).setAddCancelBtn(true).build().show()
    }


    /**
     * Requires this fragment to be registered with EventBus; only RESULT_OK results for
     * REQUEST_CHOOSEFILE start uploads.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Gallery picks from REQUEST_CHOOSEFILE arrive here instead of
        // in onFragmentResult.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val pathList: java.util.ArrayList<String>? =
                    event.data.getStringArrayListExtra("data")
                // A missing or empty path list is ignored without marking the form edited.
                if (pathList == null || pathList.isEmpty()) {
                    return
                }
                Log.d("tjl", "选取的文件数量:" + pathList.size)
                isEdit = true
                addStepFiles(pathList)
            }
        } else if (event.resultCode == 105) {
            // This result code is only logged.
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Tracks whether the base location service was started by startPoiService.
     */
    var isStartPoiService = false

    var mMilestoneInfo: MilestoneInfo? = null

    /**
     * Starts the service only once and toasts either way.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * Always clears the flag; when the service was not running it only shows a toast.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    /**
     * Calls the base stop helper without checking the flag; onDestroy uses it that way.
     */
    fun release() {
        stopPoiServiceXXX(false, mRequestResultListener)
    }


    /**
     * Only the first fix matters: onGpsLatLngNotify stops the service without using the Gps value,
     * onEnableGps returns true, and the other callbacks ignore their input.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {

        override fun onGpsLatLngNotify(wgs84Gps: Gps) {
            stopPoiService()
        }

        override fun onGpsEnabled(enabled: Boolean) {

        }

        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun onRequestResult(info: MilestoneInfo) {
        }

        override fun refreshMilestoneInfo(milestoneInfo: MilestoneInfo) {
        }

        override fun refreshNotice(notice: String) {
        }
    }


    /**
     * Stops location updates whether or not they were started.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * afterTextChanged also fires on programmatic setText, so any text change in a watched field
     * marks the form edited.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            isEdit = true
        }
    }

    /**
     * Set by text edits, date picks and photo uploads; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    private var isEdit = false

    /**
     * Binds each inspection item: title, three value fields and a horizontal row of images.
     * Editing only works in add mode, and the bound item object itself is changed, so
     * saveDetailCheckData sees the edits.
     */
    inner class BridgeDailyCheckTypeAdapter(context: Context?, datas: List<TunnelDailyCheckDetailVo>?) :
        BaseRvAdapter<TunnelDailyCheckDetailVo>(
            context,
            R.layout.item_tunnel_daily_check_type,
            datas
        ) {
        /**
         * Width of the first measured image row, reused so later rows size thumbnails without
         * waiting for layout; 0 means not measured yet.
         */
        var widthX: Int = 0
        override fun bindView(holder: CommViewHolder, s: TunnelDailyCheckDetailVo?) {
            val bridge_daily_ck_type_title_txt: TextView =
                holder.getView(R.id.bridge_daily_ck_type_title_txt) as TextView
            val bridge_daily_ck_type_qsms_edit: TextView =
                holder.getView(R.id.bridge_daily_ck_type_qsms_edit) as TextView
            val bridge_daily_ck_type_wxjpg_edit: TextView =
                holder.getView(R.id.bridge_daily_ck_type_wxjpg_edit) as TextView
            val bridge_daily_ck_type_yhyj_edit: TextView =
                holder.getView(R.id.bridge_daily_ck_type_yhyj_edit) as TextView
            val bridge_daily_ck_type_img_rv_list: RecyclerView =
                holder.getView(R.id.bridge_daily_ck_type_img_rv_list) as RecyclerView
            val bridge_daily_ck_type_add_img_txt: TextView =
                holder.getView(R.id.bridge_daily_ck_type_add_img_txt) as TextView
            val bridge_daily_ck_type_img_no_data_txt: TextView =
                holder.getView(R.id.bridge_daily_ck_type_img_no_data_txt) as TextView
            bridge_daily_ck_type_title_txt.text = s?.bodPartsName
            // The add-photo button is shown only in add mode; its click listener is set in every
            // mode.
            bridge_daily_ck_type_add_img_txt.visibility = if (isAddData) View.VISIBLE else View.GONE
            bridge_daily_ck_type_qsms_edit.text = s?.bodArea ?: ""
            bridge_daily_ck_type_wxjpg_edit.text = s?.bodSfczwt ?: ""
            bridge_daily_ck_type_yhyj_edit.text = s?.bodIdea ?: ""
            // Field editors are attached only in add mode; in detail mode the values are
            // display-only.
            if (isAddData) {
                bridge_daily_ck_type_qsms_edit.setOnClickListener {
                    // Type 2 stores into bodArea and type 4 into bodIdea.
                    showEditDialog(bridge_daily_ck_type_qsms_edit, s, 2)
                }
                bridge_daily_ck_type_yhyj_edit.setOnClickListener {
                    showEditDialog(bridge_daily_ck_type_yhyj_edit, s, 4)
                }
                bridge_daily_ck_type_wxjpg_edit.setOnClickListener {
                    // The chosen tag is written both to the view and to bodSfczwt.
                    showOptionDialogs(mutableListOf("是", "否")) { dialog: QMUIBottomSheet, itemView: View, position: Int, tag: String ->
                        dialog.dismiss()
                        bridge_daily_ck_type_wxjpg_edit.text = tag
                        s?.bodSfczwt = tag
                    }
                }
            }
            bridge_daily_ck_type_add_img_txt.setOnClickListener {
                // The holder's index becomes currentPickIndex, so the upload started next is
                // attached to this item.
                currentPickIndex = holder.index
                showChoosePicDialog()
            }

            // A new image adapter on every bind, built on the item's urls list; at most 9 images,
            // the add button only in add mode, and no delete button.
            val mImageRvAdapter = BridgeImageRvAdapter(
                requireContext(),
                s?.urls
            )
            bridge_daily_ck_type_img_rv_list.layoutManager = (LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ))
            mImageRvAdapter.setMAX_IMG_COUNT(9)
            mImageRvAdapter.setShowAddBtnAndShowDeleteBtn(isAddData, false)
            mImageRvAdapter.setOnItemClickListenerForImgPick(
                object : BridgeImageRvAdapter.OnItemClickListener<String> {
                    //点击图片查看大图
                    override fun onItemClick(t: String?, view: View?, position: Int) {
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@TunnelDailyCheckAddAndDetailFragment,
                            null,
                            ArrayList(s?.urls ?: arrayListOf()),
                            position
                        )
                    }

                    override fun onDeleteClick(t: String?, position: Int) {
                    }
                }
            )
            bridge_daily_ck_type_img_rv_list.adapter = mImageRvAdapter
            // The first bind waits for layout to read the row width, and later binds reuse widthX.
            // The decoration term multiplies by 0, so the full width is passed.
            if (widthX == 0) {
                bridge_daily_ck_type_img_rv_list.post {
                    val width = bridge_daily_ck_type_img_rv_list.width
                    if (width > 0) {
                        val itemDecorationWidth =
                            (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImageRvAdapter.setWidth(width - itemDecorationWidth)
                        widthX = width
                    }
                }
            } else {
                val itemDecorationWidth =
                    (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImageRvAdapter.setWidth(widthX - itemDecorationWidth)
            }
            // The no-image hint is shown only when the image adapter reports no items.
            bridge_daily_ck_type_img_no_data_txt.visibility =
                when {
                    mImageRvAdapter.itemCount > 0 -> View.GONE
                    else -> View.VISIBLE
                }
        }

        /**
         * Prefills the current text, trims on confirm and refuses empty input with a toast,
         * leaving the dialog open. Type 2 or 4 picks the field to store; other types change only
         * the view.
         */
        private fun showEditDialog(
            txt: TextView?,
            s: TunnelDailyCheckDetailVo?,
            type: Int
        ) {
            val builder = QMUIDialog.EditTextDialogBuilder(baseFragmentActivityPlus)
            builder.setTitle("请输入内容")
                .setDefaultText(txt?.text ?: "")
                .addAction(
                    "取消",
                    { dialog: QMUIDialog, index: Int ->
                        dialog.dismiss()
                        builder.editText.clearFocus()
                    }
                )
                .addAction(
                    "确定",
                    { dialog: QMUIDialog, index: Int ->
                        val content: String = builder.editText.text.toString().trim { it <= ' ' }
                        if (TextUtils.isEmpty(content)) {
                            MyToastUtil.showShort(context, "请输入内容")
                        } else {
                            txt?.text = content
                            var realcontent = content
                            when (type) {
                                2 -> {
                                    s?.bodArea = (realcontent)
                                }
                                4 -> {
                                    s?.bodIdea = (realcontent)
                                }
                            }
                            dialog.dismiss()
                            builder.editText.clearFocus()
                        }
                    }
                )
                .create()
                .show()
        }

    }
}
