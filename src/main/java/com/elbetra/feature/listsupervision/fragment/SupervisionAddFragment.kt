/*
 * Runs a form screen for creating or editing a listed-supervision record. The user fills in the
 * project, road, stake, supervising and supervised units, dates, copied users and attachments, and
 * the fragment posts all of it as one JSON body to the save-or-update endpoint. initContent
 * prefills the supervising side from the cached DetailUser. When a SupervisionVo arrives in the
 * arguments, it restores every field, the attachment list and the road's stake bounds. Picking a
 * road or editing the stake triggers a GPS lookup that fills longitude and latitude. Attachments
 * from the camera, album or file pickers are uploaded one by one through addStepFiles, and the
 * returned URLs collect in mImgAdapter, which reqSavePlan later reads.
 */
package com.elbetra.feature.listsupervision.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUnit
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent
import com.elbetra.feature.chenggaodailypatrol.fragment.PatrolLocSetChooseFragment
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadListReply
import com.elbetra.feature.constructionmanage.view.ConstructionSelectRoadDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.listsupervision.entity.SupervisionVo
import com.elbetra.feature.listsupervision.view.SupervisionSinglePickDialog
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban

class SupervisionAddFragment : BaseQMUIFragment() {
    @BindView(R.id.supervision_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_supervision_main_add, null)
    }

    @BindView(R.id.supervision_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Holds the project name; doSavePlan requires it and reqSavePlan sends it as psName.
     */
    @BindView(R.id.supervision_add_xmmc_txt)
    lateinit var mTvXjmc: TextView

    /**
     * Holds the project type, chosen from a fixed list; the value "其他" lifts the road and stake
     * requirements in doSavePlan, and the text is sent as psType.
     */
    @BindView(R.id.supervision_add_xmlx_txt)
    lateinit var mTvXmlx: TextView

    /**
     * Filled by the date picker and sent as psCreateTime; doSavePlan requires it.
     */
    @BindView(R.id.supervision_add_addtime_txt)
    lateinit var mTvTaskCreateTime: TextView



    /**
     * Holds the stake. Any change re-runs reqGetGpsLocation, doSavePlan checks it against
     * startStake..endStake, and it is sent as psPoint.
     */
    @BindView(R.id.supervision_add_stake_txt)
    lateinit var mTvStake: TextView


    /**
     * Holds the latitude; it is filled from the "lat" value of the GPS lookup and sent as psLat.
     */
    @BindView(R.id.supervision_add_wd_txt)
    lateinit var mEditWd: EditText

    /**
     * Holds the longitude; it is filled from the "lng" value of the GPS lookup and sent as psLon.
     */
    @BindView(R.id.supervision_add_jd_txt)
    lateinit var mEditJd: EditText


    /**
     * Holds the supervising unit name, prefilled from the logged-in org and sent as
     * psCreateOrgName; the id sent with it comes from the cache, not from this text.
     */
    @BindView(R.id.supervision_add_dbdw_txt)
    lateinit var mTvDbdw: TextView

    /**
     * Holds the supervising person, prefilled from the logged-in user's nickname and sent as
     * psPerson.
     */
    @BindView(R.id.supervision_add_dbr_txt)
    lateinit var mTvDbr: TextView

    /**
     * Holds the supervising person's phone, sent as psTel; doSavePlan requires it.
     */
    @BindView(R.id.supervision_add_dbrtel_txt)
    lateinit var mTvDbrTel: TextView


    /**
     * Holds the supervised unit name, set by the org picker and sent as psSuperviseOrgName; its id
     * is kept separately in psOrgId.
     */
    @BindView(R.id.supervision_add_bdbdw_txt)
    lateinit var mTvBdbdw: TextView

    /**
     * Filled only in edit mode, from psSuperviseOrgUser; reqSavePlan does not read it.
     */
    @BindView(R.id.supervision_add_bdbr_txt)
    lateinit var mTvBdbr: TextView
    /**
     * Filled only in edit mode, from psSuperviseOrgTel; reqSavePlan does not read it.
     */
    @BindView(R.id.supervision_add_bdbrtel_txt)
    lateinit var mTvBdbrTel: TextView

    /**
     * Holds the planned date, set by the date picker and sent as psPlanTime.
     */
    @BindView(R.id.supervision_add_jfwcsj_txt)
    lateinit var mTvStartTime: TextView

    /**
     * Holds the finish date, sent as psFinishTime; doSavePlan rejects a date later than today.
     */
    @BindView(R.id.supervision_add_sjwcsj_txt)
    lateinit var mTvEndTime: TextView

    /**
     * Holds the work type, picked from three fixed options and sent as psWordType.
     */
    @BindView(R.id.supervision_add_gzlx_txt)
    lateinit var mTvGzlx: TextView



    /**
     * Shows the copied users' nicknames joined with "、"; the users themselves live in
     * selectCcUserList.
     */
    @BindView(R.id.supervision_add_csxgry_txt)
    lateinit var mTvCsxgry: TextView


    @BindView(R.id.supervision_add_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.add_supervision_photo_tv)
    lateinit var mTvPhoto: TextView



    @BindView(R.id.add_supervision_file_rv)
    lateinit var mRvFile: RecyclerView

    /**
     * A single loading dialog shared by every request. Each new request replaces it, so a later
     * dismiss closes whichever dialog was created last.
     */
    var tipDialog: QMUITipDialog? = null

    @BindView(R.id.supervision_add_roadname_txt)
    lateinit var mTvRoadName: TextView

    /**
     * Its leading drawable acts as the required-field marker for the road; the project-type picker
     * adds or removes it.
     */
    @BindView(R.id.supervision_add_roadname_label)
    lateinit var mLabelRoadName: TextView

    @BindView(R.id.supervision_add_stake_label)
    lateinit var mLabelStake: TextView


    /**
     * Rebuilt on every click of the road field.
     */
    private var roadPickDetailDialog: ConstructionSelectRoadDialog? = null

    /**
     * Non-null only in edit mode. Its psId turns the save into an update, and its psFiles
     * separates existing attachments from newly added ones.
     */
    private var supervisionVo: SupervisionVo? = null

    /**
     * Lower stake bound of the chosen road. It stays 0.0 until a road is picked or matched in edit
     * mode.
     */
    private var startStake: Double = 0.0

    /**
     * Upper stake bound of the chosen road, with the same 0.0 default as startStake.
     */
    private var endStake: Double = 0.0

    /**
     * Holds the attachment URLs and paths. It is the source of psFiles and uploadFiles when
     * saving.
     */
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null

    /**
     * Hidden whenever updatePlanInfo or addStepFiles leaves the adapter with at least one item.
     */
    @BindView(R.id.supervision_add_no_data_txt)
    lateinit var mTvNoData: TextView

    companion object {
        /**
         * Request code of the album picker; onEventMainThread acts on it.
         */
        const val REQUEST_CHOOSEFILE = 1380
        /**
         * Request code of the local-file picker; onActivityResult acts on it.
         */
        const val REQUEST_FILE_CHOOSEFILE = 12380

        /**
         * Opens an empty form for a new record.
         */
        fun showSupervisionAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            val fragment = SupervisionAddFragment()
            baseQMUIFragment.startFragment(fragment)
        }



        /**
         * Opens the form in edit mode. The record travels as a Serializable under "supervisionVo",
         * the key that initContent checks.
         */
        fun showSupervisionAddFragment(baseQMUIFragment: BaseQMUIFragment, supervisionVo: SupervisionVo) {
            val fragment = SupervisionAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("supervisionVo", supervisionVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    /**
     * Created once by showChoosePicDialog and reused afterwards.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Caches the measured width of the attachment list so later calls can size the adapter without
     * waiting for layout.
     */
    private var widthX = 0

    /**
     * Id of the chosen road. It filters the supervised-unit picker and is needed by
     * reqGetGpsLocation.
     */
    private var psRoadId = ""
    private var psRoadName = ""
    /**
     * Id of the supervised unit; it is cleared whenever a road is picked.
     */
    private var psOrgId = ""

    /**
     * Serialized by reqLocSetList as mppOrgs and mppDeviceTypes.
     */
    private val selectPatrolOrgList = ArrayList<PatrolOrgVo>()
    private val selectDeviceTypeVoList = ArrayList<DeviceTypeVo>()

    override fun initContent() {
        mTitleBar.setTitle("新增挂牌督办")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Reads the logged-in user's DetailUser from the "UserInfo" cache, with a fresh
        // DetailUser() passed as the fallback value. The supervising person, unit and phone come
        // from it, and edit mode later overwrites them with the record's values.
        val sb: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        val user = sb.user
        val org = sb.org

        mTvDbr.text = user.getuNickname()
        mTvDbdw.text = org.getoSimpleName()

        // Removes focus from the two prefilled fields so they behave as display-only text.
        mTvDbr.isFocusable = false
        mTvDbdw.isFocusable = false
        mTvDbrTel.text = user.getuPhone()

        val imgPaths  = ArrayList<String>()
        mImgAdapter = PatrolAttachFileRvAdapter(context, imgPaths)
        // Shows the add button and hides the per-item delete buttons.
        mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object: BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter != null) {
                    // A click counts as the add button only when it hits the last item, the
                    // position is below the adapter's maximum count, and the add button is
                    // showing.
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn) {
                        //点击“+”号添加图片
                        showChoosePicDialog()
                    } else {
                        // Any other position that falls inside the data list opens a preview
                        // through showDetail; positions past the data are ignored.
                        val datas = mImgAdapter!!.datas
                        val dataCount = datas?.size?:0
                        if (dataCount > 0) {
                            if (position < dataCount) {
                                val pic = mImgAdapter!!.datas[position]
                                showDetail(pic)
                            }
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
            }
        })
        // Lays the attachments out in a four-column grid. The item width can be set only after the
        // list has been measured, so the first pass posts a task that runs after layout and caches
        // the width in widthX. With a margin of 0 nothing is subtracted, so a 1080-pixel-wide list
        // passes 1080 to setWidth.
        mRvFile.layoutManager = (GridLayoutManager(context, 4))
        mRvFile.adapter = mImgAdapter
        //计算宽度
        if (widthX == 0) {
            mRvFile.post {
                val width = mRvFile.width
                if (width > 0) {
                    val margin = 0
                    val density = ScreenUtils.getScreenDensity()
                    val i = (density * margin * 2).toInt()
                    mImgAdapter?.setWidth(width - i)
                    widthX = width
                }
            }
        } else {
            val density = ScreenUtils.getScreenDensity()
            val i = (density * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - i)
        }
        // Enters edit mode only when a SupervisionVo was passed in. Fields are restored before the
        // stake TextWatcher is attached further down, so setting the stake here does not start a
        // GPS lookup that would overwrite the saved coordinates.
        if (arguments?.containsKey("supervisionVo")==true){
            mTitleBar.setTitle("编辑挂牌督办")
            supervisionVo = arguments?.getSerializable("supervisionVo") as SupervisionVo?
            supervisionVo?.apply {
                // Loads the record's attachment URLs, which depends on mImgAdapter having been
                // created above.
                updatePlanInfo(this)
            }
            mTvXjmc.setText(supervisionVo?.psName)
            mTvXmlx.setText(supervisionVo?.psType)
            mTvTaskCreateTime.setText(supervisionVo?.psCreateTime)
            psRoadId = supervisionVo?.psRoadId.toString()
            mTvStake.setText(supervisionVo?.psPoint)

            mTvDbdw.setText(supervisionVo?.psCreateOrgName)
            mTvDbr.setText(supervisionVo?.psPerson)
            mTvDbrTel.setText(supervisionVo?.psTel)

            mTvBdbdw.setText(supervisionVo?.psSuperviseOrgName)
            psOrgId = supervisionVo?.psSuperviseOrgId.toString()

            mTvStartTime.setText(supervisionVo?.psPlanTime)
            mTvEndTime.setText(supervisionVo?.psFinishTime)
            mTvGzlx.setText(supervisionVo?.psWordType)

            mEditWd.setText(supervisionVo?.psLat)
            mEditJd.setText(supervisionVo?.psLon)
            // psCcUser holds a JSON array of CimsUser. When it parses, the users seed
            // selectCcUserList, which is then passed to the chooser and resent on save. Their
            // nicknames are joined with "、", so users A and B show as "A、B". Any other value
            // leaves the selection empty.
            val isJson=JSONUtil.isJsonArray(supervisionVo?.psCcUser)
            if (isJson){
                val gson = Gson()
                val selectSampleList = gson.fromJson<List<CimsUser>>(supervisionVo?.psCcUser, object :
                    TypeToken<List<CimsUser?>?>() {}.type)
                selectCcUserList.clear()
                selectCcUserList.addAll(selectSampleList)
                if (selectSampleList.isNotEmpty()){
                    val ccUserStr = selectSampleList.stream().map(this::userNameMapper).collect(Collectors.joining("、"))
                    mTvCsxgry.setText(ccUserStr)
                }
            }
            mTvBdbrTel.setText(supervisionVo?.psSuperviseOrgTel)
            mTvBdbr.setText(supervisionVo?.psSuperviseOrgUser)
            val sb = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser


            // Requests every road of the logged-in user's organization in one page of up to 10000
            // rows. startStake and endStake are taken from this list, and doSavePlan validates the
            // stake against them.
            val reqParamJsonObject = JSONObject()
            try {
                val orgConditionJsonObject = JSONObject()
                orgConditionJsonObject.put("oId", sb.org.getoId())
                reqParamJsonObject.put("condition", orgConditionJsonObject)
                reqParamJsonObject.put("pageNumber", 1)
                reqParamJsonObject.put("pageSize", 10000)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(reqParamJsonObject.toString())
                .execute(
                    ConstructionRoadListReply::class.java
                ).subscribeWith(object : TipRequestSubscriber<ConstructionRoadListReply>() {
                    override fun onSuccess(tt: ConstructionRoadListReply?) {

                        // Matches roads by rsId against the record's psRoadId. Without a match the
                        // road label stays empty and both bounds stay 0.0. The label shows the
                        // name and range, so a road "X" running from 10.0 to 25.0 reads
                        // "X-(10.0~25.0)". The bounds here come from startStake and endStake,
                        // while the road picker below uses rsStartStake and rsEndStake.
                        if (tt?.records != null) {
                            val selectList = tt!!.records
                            if (selectList!!.isNotEmpty()){
                                for (select in selectList){
                                    if (select.rsId ==supervisionVo?.psRoadId){
                                        startStake = select.startStake
                                        endStake = select.endStake
                                        val riskRoadName = select.rsName
                                        val stakeNumStart = select.rsStartStake
                                        val stakeNumEnd = select.rsEndStake
                                        mTvRoadName.text = "$riskRoadName-($stakeNumStart~$stakeNumEnd)"
                                        psRoadId = select.rsId

                                        psRoadName = select.rsName
                                    }
                                }
                            }
                        }
                    }
                });
        }

        mTvPhoto.setOnClickListener { showChoosePicDialog() }

        // Both callers pass onlyDate = false, so each of them writes a date-only "yyyy-MM-dd"
        // value.
        mTvStartTime.setOnClickListener(View.OnClickListener { showDateTimePicker(mTvStartTime, false) })

        mTvTaskCreateTime.setOnClickListener(View.OnClickListener { showDateTimePicker(mTvTaskCreateTime, false) })

        mTvSave.setOnClickListener { doSavePlan() }


        //项目类型点击
        mTvXmlx.setOnClickListener {
            // Shows the fixed project-type strings in a dictionary dialog; the chosen text goes
            // straight into mTvXmlx.
            val dialog = CommonDictOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            val list =
                arrayListOf<String>(
                    "桥梁",
                    "隧道",
                    "路面",
                    "高边坡",
                    "排水系统",
                    "服务区",
                    "收费站",
                    "其他"
                )
            dialog.loadCommonOptions(list)
            dialog.setOptionClickListener { vo ->
                mTvXmlx.setText(vo.sdValueName)
                dialog.dismiss()
                // Choosing "其他" removes the required marker from the road and stake labels, in
                // line with doSavePlan, which requires road and stake only for the other types.
                // Any other choice restores the markers.
                if (vo.sdValueName == "其他"){
                    mLabelRoadName.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                    mLabelStake.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                }else{
                    mLabelRoadName.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_yhc_mark_svg),null,null, null)
                    mLabelStake.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_yhc_mark_svg),null,null, null)
                }


            }
            dialog.show()

        }
        //工作类型点击
        mTvGzlx.setOnClickListener {
            // Offers three fixed work-type options and writes the chosen text into mTvGzlx.
            val dialog = CommonDictOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            val list =
                arrayListOf<String>(
                    "局挂牌督办","厅挂牌督办","重点工程"
                )
            dialog.loadCommonOptions(list)
            dialog.setOptionClickListener { vo ->
                mTvGzlx.setText(vo.sdValueName)
                dialog.dismiss()
            }
            dialog.show()

        }

        //路线点击
        mTvRoadName.setOnClickListener {
            roadPickDetailDialog = context?.let { context ->
                ConstructionSelectRoadDialog(
                    context, R.style.Custom_share_Dialog
                )
            }
            roadPickDetailDialog?.setOnRoadClickListener {
                // Picking a different road clears the stake and coordinates that belonged to the
                // old road; picking the same road again keeps them. The supervised unit is cleared
                // in both cases because its picker is filtered by psRoadId.
                if (!TextUtils.equals(psRoadId, it.rsId)) {
                    mTvStake.setText("")
                    mEditJd.setText("")
                    mEditWd.setText("")
                }
                val riskRoadName = it.rsName
                val stakeNumStart = it.rsStartStake
                val stakeNumEnd = it.rsEndStake
                mTvRoadName.text = "$riskRoadName-($stakeNumStart~$stakeNumEnd)"
                psRoadId = it.rsId
                psRoadName = it.rsName
                mTvBdbdw.text = ""
                psOrgId = ""

                // The new bounds feed the stake check in doSavePlan. reqGetGpsLocation sends a
                // request only if a stake remains, which happens only when the same road was
                // picked again.
                startStake = it.rsStartStake;
                endStake = it.rsEndStake;
                reqGetGpsLocation()
            }
            roadPickDetailDialog?.show()
        }
        //被督办点击
        mTvBdbdw.setOnClickListener { view ->
            val orgSelectPick = context?.let { context ->
                SupervisionSinglePickDialog(
                    context, R.style.Custom_share_Dialog, psRoadId
                )
            }
            // Uses only the first org of the returned list; a null or empty list keeps the
            // previous choice.
            orgSelectPick?.setOnPickPersonListener {
                if (!it.isNullOrEmpty()){
                    val org = it.first()
                    mTvBdbdw.setText(org.getoName())
                    psOrgId = org.getoId()
                }
            }

            // initData is posted to run 100 ms later, after show() below has already run, so the
            // dialog loads its data once it is showing.
            view.postDelayed(Runnable {
                orgSelectPick?.initData()
            }, 100)
            orgSelectPick?.show()
        }

        // Every edit of the stake, including clearing it, re-runs the GPS lookup.
        // reqGetGpsLocation itself ignores calls that have no road or no stake.
        mTvStake.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqGetGpsLocation()
            }
        })
        // Opens the copy-to chooser with a null bundle and the current selection. Its result comes
        // back through onFragmentResult under SuperviseChooseCcUserCode.
        mTvCsxgry.setOnClickListener {
            val ccUserList : Bundle? = null
            SuperviseChooseCcUserFragment.showSuperviseChooseCcUserFragment(
                this,
                ccUserList,
                selectCcUserList
            )
        }
    }

    //抄送人员
    private val selectCcUserList : MutableList<CimsUser> = mutableListOf()


    /**
     * 保存计划
     */
    private fun doSavePlan() {
        // Runs the checks top to bottom and stops at the first failure with a single toast. Only
        // when every check passes is a confirm dialog shown, and only its confirm button sends the
        // request.
        if (TextUtils.isEmpty(mTvXjmc.text)) {
            MyToastUtil.showShort(context, "请输入项目名称")
            return
        }
        if (TextUtils.isEmpty(mTvXmlx.text)) {
            MyToastUtil.showShort(context, "请选择项目类型")
            return
        }
        if (TextUtils.isEmpty(mTvTaskCreateTime.text)) {
            MyToastUtil.showShort(context, "请选择添加时间")
            return
        }
        // Road and stake become mandatory unless the project type text is exactly "其他".
        if (mTvXmlx.text !="其他"){
            if (TextUtils.isEmpty(mTvRoadName.text)) {
                MyToastUtil.showShort(context, "请选择路线")
                return
            }
            if (TextUtils.isEmpty(mTvStake.text)) {
                MyToastUtil.showShort(context, "请输入桩号")
                return
            }
        }

        // Any non-empty stake, even for "其他", must parse as a number within startStake..endStake
        // inclusive. With no road both bounds are 0.0, so a stake of "12.5" fails and the toast
        // reads "桩号范围0.0~0.0". With a road from 10.0 to 25.0, 12.5 passes and 30 fails.
        if (!TextUtils.isEmpty(mTvStake.text)){
            val stake = mTvStake.text.toString().toDoubleOrNull()
            if (stake == null || stake<startStake){
                MyToastUtil.showShort(context, "桩号范围${startStake}~$endStake")
                return
            }else if (stake>endStake){
                MyToastUtil.showShort(context, "桩号范围${startStake}~$endStake")
                return
            }
        }
        if (TextUtils.isEmpty(mTvDbdw.text)) {
            MyToastUtil.showShort(context, "请输入督办单位")
            return
        }

        if (TextUtils.isEmpty(mTvDbr.text)) {
            MyToastUtil.showShort(context, "请输入督办人")
            return
        }
        if (TextUtils.isEmpty(mTvDbrTel.text)) {
            MyToastUtil.showShort(context, "请输入督办人电话")
            return
        }

        if (TextUtils.isEmpty(mTvBdbdw.text)) {
            MyToastUtil.showShort(context, "请选择被督办单位")
            return
        }

        // Cuts both dates to whole days; DateUtil.between with isAbs false then returns now minus
        // end, in hours. An end date of today gives 0 and passes, while tomorrow gives -24 and is
        // rejected. An empty end date skips the check.
        if (!TextUtils.isEmpty(mTvEndTime.text)) {
            val endTime = DateUtil.parse(mTvEndTime.text, "yyyy-MM-dd")
            val nowTime =
                DateUtil.parse(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"), "yyyy-MM-dd")
            val betweenMS = DateUtil.between(endTime, nowTime, DateUnit.HOUR, false)
            if (betweenMS < 0){
                MyToastUtil.showShort(context, "实际完成时间不能大于当前时间！")
                return
            }
        }

        // Builds a new confirm dialog on each save attempt; cancel only closes it.
        sureCancelDialog = context?.let { context ->
            SureCancelDialog(
                context, R.style.Custom_share_Dialog
            )
        }
        sureCancelDialog
            ?.setTitle("提示")
            ?.setTxtSure("确定")
            ?.setTxtCancel("取消")
            ?.setContent("请确认是否保存挂牌督办")
            ?.setOnSureClickListener {
                sureCancelDialog?.dismiss()
                reqSavePlan()
            }
            ?.setOnCancleClickListener {
            }
        sureCancelDialog?.show()
    }

    /**
     * Posts the id to the patrol-plan info endpoint while a loading dialog shows. When the reply
     * is JSON with an "entity" key, that entity is deserialized into a PatrolPlanVo. The dialog
     * closes on both success and error.
     */
    private fun reqPlanInfo(id: String) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        val bodyParam = JSONObject()
        bodyParam.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_info)
            .upJson(bodyParam.toString())
            .execute(
                Any::class.java
            ).subscribeWith(
                object : TipRequestSubscriber<Any?>() {

                    override fun onSuccess(tt: Any?) {
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        if (JSONUtil.isJson(tt.toString())) {
                            val datasJsonObject = JSONUtil.parseObj(tt)
                            if (datasJsonObject.containsKey("entity")) {
                                val queryDetailPlanDataString =
                                    datasJsonObject.getJSONObject("entity")
                                val gson = Gson()
                                val detailPlanVo: PatrolPlanVo =
                                    gson.fromJson<PatrolPlanVo>(queryDetailPlanDataString.toString(), PatrolPlanVo::class.java)
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            )
    }

    //更新计划数据
    private fun updatePlanInfo(detailPlanVo: SupervisionVo) {
        // psFiles is a JSON array string of objects, and only entries with a "url" key contribute,
        // in array order; an entry whose URL value is missing adds an empty string. The adapter is
        // cleared and refilled only if at least one URL was found. reqSavePlan parses the same
        // string again to separate existing files from new ones.
        detailPlanVo.psFiles?.apply {
            if (JSONUtil.isJsonArray(this)) {
                val datasJsonArray = JSONUtil.parseArray(detailPlanVo.psFiles)
                val imgPaths = ArrayList<String>()
                val first = datasJsonArray.size
                for (i in 0..first-1) {
                    val innerObj = datasJsonArray.getJSONObject(i)
                    if (innerObj.containsKey("url")) {
                        val picUrl = innerObj.getStr("url", "")
                        imgPaths.add(picUrl)
                    }
                }
                if (!imgPaths.isNullOrEmpty()) {
                    mImgAdapter?.clearAll()
                    mImgAdapter?.addData(imgPaths)
                    mTvNoData.visibility =
                        if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }
            }
        }

    }

    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Builds one JSON body from the screen's current text and state. Only psId, present only in
     * edit mode, marks the request as an update. Optional text fields are sent as they are, empty
     * ones included.
     */
    private fun reqSavePlan() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()


        //具体参数
        val bodyParam = JSONObject()
        supervisionVo?.apply {
            bodyParam.put("psId",psId)
        }
        //被督办单位名称和ID，督办人，点信息

        val sb = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        val createOrg = sb.org

        bodyParam.put("psName", mTvXjmc.text.toString())
        bodyParam.put("psCreateOrgName",mTvDbdw.getText().toString())

        bodyParam.put("psCreateOrgId",createOrg.getoId())
        bodyParam.put("psSuperviseOrgName",mTvBdbdw.getText().toString())

        bodyParam.put("psSuperviseOrgId",psOrgId)

        bodyParam.put("psRoadName",psRoadName)
        bodyParam.put("psRoadId",psRoadId)

        bodyParam.put("psPoint", mTvStake.text.toString())

        bodyParam.put("psType",mTvXmlx.getText().toString())
        bodyParam.put("psCreateTime",mTvTaskCreateTime.getText().toString())

        bodyParam.put("psPlanTime",mTvStartTime.getText().toString())

        bodyParam.put("psFinishTime",mTvEndTime.getText().toString())

        bodyParam.put("psWordType",mTvGzlx.getText().toString())

        bodyParam.put("psPerson",mTvDbr.getText().toString())

        bodyParam.put("psTel",mTvDbrTel.getText().toString())

        bodyParam.put("psLon",mEditJd.text.toString())
        bodyParam.put("psLat",mEditWd.text.toString())



        // Sends the whole copy-to selection as JSON text, which is "[]" when nobody is chosen.
        val gson = Gson()
        //抄送用户列表
        val ccUser =  gson.toJson(selectCcUserList)
        bodyParam.put("psCcUser", ccUser)



        val fileJson=org.json.JSONArray()
        val uploadJson=org.json.JSONArray()

        // Collects the URLs already stored on the record so that uploadFiles lists only files
        // added during this session.
        val serverFiles=ArrayList<String>()
        if (JSONUtil.isJsonArray(supervisionVo?.psFiles)){
            val serverDatas=JSONUtil.parseArray(supervisionVo?.psFiles)
            if (!serverDatas.isEmpty()){
                val first = serverDatas.size
                for (i in 0..first-1){
                    val innerObj = serverDatas.getJSONObject(i)
                    if (innerObj.containsKey("url")) {
                        val picUrl = innerObj.getStr("url", "")
                        serverFiles.add(picUrl)
                    }
                }
            }
        }

        // Each adapter entry becomes one file object that repeats the same name and URL under
        // several keys. If the record held files A and B and the adapter holds A, B and C, psFiles
        // gets three objects and uploadFiles only C. The top-level fileType ends up as the type of
        // the last entry.
        val imgPaths: List<String>? = mImgAdapter?.getDatas()
        if (!imgPaths.isNullOrEmpty()) {

            for (api in imgPaths) {
                val fileName = FileUtils.getFileNameFromUrl(api)
                val fileInfoJson=org.json.JSONObject()
                fileInfoJson.put("fiName",fileName)
                fileInfoJson.put("fileName",fileName)

                fileInfoJson.put("fiType", FileUtils.getFileType(api))

                bodyParam.put("fileType",FileUtils.getFileType(api))
                fileInfoJson.put("fiUrl", api)
                fileInfoJson.put("name",fileName)
                fileInfoJson.put("url", api)
                fileInfoJson.put("afUrl", api)

                fileInfoJson.put("fileAddr", api)
                fileInfoJson.put("afSaveAddress", api)
                fileJson.put(fileInfoJson)
                if (!serverFiles.contains(api)){
                    uploadJson.put(fileInfoJson)
                }
            }

        }
        // psFiles is sent as a JSON string, while uploadFiles is sent as a nested array. Either
        // one becomes JSON null when it is empty.
        if (fileJson.length()>0){
            bodyParam.put("psFiles",fileJson.toString())
        }else{
            bodyParam.put("psFiles",JSONObject.NULL)
        }
        if (uploadJson.length()>0){
            bodyParam.put("uploadFiles",uploadJson)
        }else{
            bodyParam.put("uploadFiles",JSONObject.NULL)
        }

        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_saveOrUpdate)
            .upJson(bodyParam.toString())
            .execute(
                Any::class.java
            ).subscribeWith(
                object : TipRequestSubscriber<Any?>() {

                    // On success the fragment closes itself and posts RefreshPlanListEvent. On
                    // error only the loading dialog is closed and the form stays as it was.
                    override fun onSuccess(tt: Any?) {
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "保存成功")
                        back()
                        EventBus.getDefault().post(RefreshPlanListEvent())
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            )


    }

    /**
     * 获取根据路和桩号获取Gps坐标
     *
     */
    private fun reqGetGpsLocation() {
        // Asks the server to convert the road id and stake into coordinates. Both are required;
        // without either the method returns with no request. psSuperviseOrgId is sent as an empty
        // string.
        if (TextUtils.isEmpty(psRoadId)){
            return
        }
        if (TextUtils.isEmpty(mTvStake.text.toString())){
            return
        }

        val bodyParam = JSONObject()
        bodyParam.put("psRoadId",psRoadId)
        bodyParam.put("psPoint", mTvStake.text.toString())
        bodyParam.put("psSuperviseOrgId","")

        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_getGpsLocation)
            .upJson(bodyParam.toString())
            .execute(
                Any::class.java
            ).subscribeWith(
                object : TipRequestSubscriber<Any?>() {

                    override fun onSuccess(tt: Any?) {
                        // Drops replies that arrive after the fragment has left its activity, so
                        // the views of a closed screen are not written. "lng" fills mEditJd and
                        // "lat" fills mEditWd, the same fields reqSavePlan sends as psLon and
                        // psLat.
                        if (!isAttachedToActivity)return
                        if (JSONUtil.isJson(tt?.toString())){
                            val result= JSONUtil.parseObj(tt)
                            mEditJd.setText(result.getStr("lng"))
                            mEditWd.setText(result.getStr("lat"))
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }
                }
            )

    }

    /**
     * 显示选择照片的菜单
     */
    private fun showChoosePicDialog() {
        // The options dialog is created once, but its three handlers are set again on each call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1(
            "拍摄照片"
        ) {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2(
                "从相册选择"
            ) {
                // Limits album picks to 3 items; the result is consumed by onEventMainThread under
                // REQUEST_CHOOSEFILE.
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(
                    intent,
                    REQUEST_CHOOSEFILE
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3(
                "选取本地文件"
            ){
                // Accepts any MIME type but only openable content; onActivityResult handles the
                // result under REQUEST_FILE_CHOOSEFILE.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(
                    intent,
                    REQUEST_FILE_CHOOSEFILE
                )
                mCommonOptDialog!!.dismiss()
            }
            ?.show()
    }

    /**
     * Serves as the mapper that Collectors.joining uses to build the copy-to label.
     */
    private fun userNameMapper(user: CimsUser): String {
        return user.getuNickname().toString()
    }

    /**
     * 获取图库或相机中多张图片、视频回调
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Acts only on album results, meaning REQUEST_CHOOSEFILE with RESULT_OK; onActivityResult
        // ignores that code. The picked paths are compressed with Luban on an IO thread, skipping
        // files under 100 KB, and the resulting file paths go to addStepFiles on the main thread.
        // A compression failure shows one toast and uploads nothing.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                // 相册/拍摄的选取图片/视频回调
                val resultList: ArrayList<String>? =
                    event.data.getStringArrayListExtra("data")
                if (resultList != null && resultList.size > 0) {
                    Log.d(
                        "wkd",
                        "选取的文件数量:" + resultList.size
                    )
                    Flowable.just(resultList).observeOn(Schedulers.io()).map { list: ArrayList<String> ->
                        Luban.with(context).ignoreBy(100).load(list)
                            .setRenameListener { filePath: String ->
                                var filename = filePath.substring(filePath.lastIndexOf("/") + 1)
                                // Compressed copies keep the source file name. Only when the path
                                // ends in a slash, leaving the name empty, does the name fall back
                                // to "COPY_" plus the current time plus the extension.
                                if (!TextUtils.isEmpty(filename)) {
                                    return@setRenameListener filename
                                } else {
                                    val format: String =
                                        filePath.substring(filePath.lastIndexOf("."))
                                    filename = "COPY" + '_' + System.currentTimeMillis() + format
                                    return@setRenameListener filename
                                }
                            }.get()
                    }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files: List<File> ->
                            addStepFiles(files.stream().map(this::fileToPath).collect(Collectors.toList()))
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }

            }
        } else if (event.resultCode == 105) {
            Log.d("wkd", "取消选择:")
        }
    }

    /**
     * Dispatches the results of fragments started from here by request code. 912 delivers a list
     * under "mediaPathList" and 913 a single path under "mediaPath"; both go straight to
     * addStepFiles without compression.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val photoPathList = data.getStringArrayListExtra("mediaPathList")
                if (photoPathList!!.size > 0) {
                    val pathX = photoPathList[0]
                    addStepFiles(photoPathList as List<String>)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val photoPathList = mutableListOf(data.getStringExtra("mediaPath"))
                addStepFiles(photoPathList as List<String>)
            }
        } else if (requestCode == PatrolLocSetChooseFragment.reqChooseFaultCode) {
            if (data != null && data.hasExtra("selectBelong")) {
                val selectData = data.getStringExtra("selectBelong")
                val isJson = JSONUtil.isJsonArray(selectData)
                if (isJson) {
                    val gson = Gson()
                    val selectSampleList =
                        gson.fromJson<List<PlanBelongVo>>(selectData, object : TypeToken<List<PlanBelongVo?>?>() {}.type)
                }
            }

        }else if (requestCode == SuperviseChooseCcUserFragment.SuperviseChooseCcUserCode){
            // The copy-to result replaces selectCcUserList and the label only when the returned
            // array is non-empty, so an empty choice keeps the previous users.
            if (data != null && data.hasExtra("selectUser")) {
                val selectUser = data.getStringExtra("selectUser")
                if (JSONUtil.isJsonArray(selectUser)){
                    val gson = Gson()
                    val selectUserList =
                        gson.fromJson<List<CimsUser>>(selectUser, object : TypeToken<List<CimsUser?>?>() {}.type)
                    if (selectUserList.isNotEmpty()){
                        selectCcUserList.clear()
                        selectCcUserList.addAll(selectUserList);
                        val ccUserStr = selectUserList.stream().map(this::userNameMapper).collect(Collectors.joining("、"))
                        mTvCsxgry.setText(ccUserStr)
                    }
                }
            }
        }

    }

    private fun fileToPath(file: File): String {
        return file.path
    }

    /**
     * Uploads the given local paths one at a time and, once the last one succeeds, appends all
     * returned URLs to the adapter in one step. Each upload is wrapped in a cold Observable that
     * emits "observable<i>" on success. concatArray subscribes to the next one only after the
     * previous completes, so uploads never overlap and the collected lists keep input order.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val orgFileUrlList = ArrayList<String>()
        val showFileUrlList = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()

        val observableList: ArrayList<Observable<String>> = ArrayList()
        run {
            var i = 0
            val len = localFilePaths.size
            while (i < len) {
                val filePath = localFilePaths[i]
                // the upload runs later, so keep this iteration's index
                val fileIndex = i

                val subscribe =
                    ObservableOnSubscribe<String> { emitter ->
                        val postReq = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(
                            BaseBodyRequest.UploadType.PART
                        ).uploadFile(
                            "file",
                            File(filePath)
                        ) { currentSize, totalSize, progress -> }
                        postReq.execute(Any::class.java).subscribe(
                            object : TipRequestSubscriber<Any?>() {
                                override fun onSuccess(tt: Any?) {
                                    // A reply that is not JSON still counts as success: nothing is
                                    // collected for that file, but the chain moves on. "url" goes
                                    // into the adapter data and "name" into its display names.
                                    if (JSONUtil.isJson(tt?.toString())) {
                                        val result = JSONUtil.parseObj(tt)
                                        orgFileUrlList.add(result.getStr("url", ""))
                                        showFileUrlList.add(result.getStr("name", ""))
                                    }
                                    emitter.onNext("observable$fileIndex")
                                    emitter.onComplete()
                                }

                                // The first error forwarded here ends the whole concat. Later
                                // files are not uploaded, and URLs already collected are never
                                // added to the adapter.
                                override fun onError(e: ApiException?) {
                                    super.onError(e)
                                    if (e != null) {
                                        emitter.onError(e)
                                    }
                                }
                            }
                        )
                    }
                val item = Observable.create<String>(subscribe).subscribeOn(Schedulers.io())
                observableList.add(item)
                ++i
            }
        }
        val observables = observableList.toTypedArray()
        Observable.concatArray<String>(*observables)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<String> { s: String ->
                    if (s is String) {
                        Log.d(
                            "wkd",
                            "接收到：$s"
                        )
                        // Detects the end of the batch by the marker of the last index, so three
                        // files finish with "observable2". Only then is the adapter updated and
                        // the loading dialog closed.
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), s)) {
                            mImgAdapter?.addData(orgFileUrlList)
                            mImgAdapter?.addFileNames(showFileUrlList)
                            mTvNoData.visibility =
                                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                            tipDialog?.dismiss()
                        }
                    }
                },
                Consumer
                { throwable: Throwable? ->
                    Log.d("wkd", "上传失败：$throwable")
                    MyToastUtil.showShort(
                        context,
                        "上传失败"
                    )
                    tipDialog?.dismiss()
                },
                Action {
                    // onComplete fires after the last marker, so a fully successful batch shows
                    // "上传完成" after the dialog has closed.
                    MyToastUtil.showShort(
                        context,
                        "上传完成"
                    )
                }
            )

    }

    /**
     * Binds PlanBelongVo rows showing the organization, device category and belonging names, with
     * a 1-based sequence number; missing values show as empty text. As an inner class it can start
     * PatrolLocSetChooseFragment for the enclosing fragment, whose result arrives in
     * onFragmentResult under reqChooseFaultCode.
     */
    inner class LocSetRvAdapter(context: Context?, datas: List<PlanBelongVo?>) : BaseRvAdapter<PlanBelongVo?>(
        context, R.layout.item_patrol_loc_set_list, datas
    ) {
        private var currentHandleIndex = -1

        /**
         * 绑定数据
         *
         * @param holder
         */
        override fun bindView(holder: CommViewHolder, t: PlanBelongVo?) {
            val tv_i_patrol_org = holder.getView(R.id.rcjc_patrol_org_txt) as TextView
            val tv_i_patrol_type = holder.getView(R.id.rcjc_glsbfl_txt) as TextView
            val tv_i_patrol_belong = holder.getView(R.id.rcjc_xxjwz_txt) as TextView
            val tv_i_patrol_handle = holder.getView(R.id.set_loc_tv) as TextView
            val tvRcJc_xh = holder.getView(R.id.rcjc_xh_txt) as TextView
            tvRcJc_xh.text = "序号：${(holder.index + 1)}"
            tv_i_patrol_org.text = t?.orgName?:""
            tv_i_patrol_type.text =t?.deviceCateName?:""
            tv_i_patrol_belong.text = t?.belongName?:""

            tv_i_patrol_handle.setOnClickListener(View.OnClickListener {
                // Records which row was tapped, then passes the row's comma-separated belongId as
                // the preselection, so "3,7" becomes ["3","7"]. The row's device type and org ids
                // and names go along with it.
                currentHandleIndex = holder.getIndex()
                val selectList = ArrayList<String>()
                if (!TextUtils.isEmpty(t?.belongId)){
                    val belongIds = t?.belongId?.split(",")
                    if (belongIds!=null){
                        if (belongIds.isNotEmpty()){
                            selectList.addAll(belongIds)
                        }
                    }
                }
                val deviceTypeId = t?.deviceCateId?:""
                val deviceTypeName = t?.deviceCateName?:""
                val orgId = t?.orgId?:""
                val orgName = t?.orgName?:""
                PatrolLocSetChooseFragment.showPatrolLocSetChooseFragment(this@SupervisionAddFragment,selectList, deviceTypeId,deviceTypeName, orgId,orgName)
            })
        }

    }
    /**
     * Picks a preview by file type. Office, PDF and text URLs are downloaded and then opened;
     * images and videos go to the image browser starting at index 0; anything else only shows a
     * toast. The document branch returns early, so a URL is never handled by two branches.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item)
            || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item)
            || FileUtils.isTxtUrl(item)
        ) {
            tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中").create()
            tipDialog?.show()
            DownloadUtil.get()
                .download(item, object : DownloadUtil.OnDownloadListener {
                    // Each download callback posts its UI work to the hosting activity's UI thread
                    // and does nothing when the fragment has no activity.
                    override fun onDownloadSuccess(filePath: String) {
                        getLifecycleActivity()?.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            // When the file lies under external storage, the toast shows its
                            // folder relative to that root. A file at
                            // /storage/emulated/0/Download/x.pdf produces "文件已保存至/Download文件夹".
                            val filePath = file.getParentFile().getAbsolutePath() ?: ""
                            val checkPath = Environment.getExternalStorageDirectory().absolutePath
                            if (filePath.startsWith(checkPath)) {
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至" + filePath.substring(checkPath.length) + "文件夹"
                                )
                            }
                            FileUtils.openFile(file, context)
                        }
                    }

                    override fun onDownloading(
                        progress: Int,
                        currentByteCount: Long,
                        totalByteCount: Long
                    ) {
                        // Shows the loading dialog again on every progress update.
                        getLifecycleActivity()?.runOnUiThread {
                            tipDialog?.show()
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        getLifecycleActivity()?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(
                                context,
                                "文件下载失败，请稍后再试！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onStart() {
                    }
                })
            return
        }
        if (FileUtils.isImgUrl(item)
            || FileUtils.isVideoUrl(item)
        ) {
            val images = ArrayList<String>()
            images.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, images, 0)
            return
        }
        MyToastUtil.showShort(context, "该类型不支持预览")
    }

    /**
     * Sends the selected device types and patrol orgs as two JSON-array strings, mppDeviceTypes
     * and mppOrgs, with each item reduced to its id and name; empty selections send "[]". A reply
     * holding "list" is parsed into PlanBelongVo items, and errors toast the detail message.
     */
    private fun reqLocSetList() {
        val bodyParam = JSONObject()
        Gson()
        val deviceTypeJson = org.json.JSONArray()
        for (vo in selectDeviceTypeVoList) {
            val deviceTypeItem = JSONObject()
            deviceTypeItem.put("mdtId", vo.mdtId)
            deviceTypeItem.put("mdtCatName", vo.mdtCatName)
            deviceTypeJson.put(deviceTypeItem)
        }
        bodyParam.put("mppDeviceTypes", deviceTypeJson.toString())
        val orgJson = org.json.JSONArray()
        for (vo in selectPatrolOrgList) {
            val orgItem = JSONObject()
            orgItem.put("orgId", vo.orgId)
            orgItem.put("orgName", vo.orgName)
            orgJson.put(orgItem)
        }
        bodyParam.put("mppOrgs", orgJson.toString())
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_belongList)
            .upJson(bodyParam.toString())
            .execute(
                Any::class.java
            ).subscribeWith(
                object : TipRequestSubscriber<Any?>() {

                    override fun onSuccess(tt: Any?) {
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        if (JSONUtil.isJson(tt.toString())) {
                            val jsonObject = JSONUtil.parseObj(tt)
                            if (jsonObject.containsKey("list")) {
                                val listString = jsonObject.getJSONArray("list").toString()
                                val planBelongVoList = Gson().fromJson<List<PlanBelongVo>>(
                                    listString,
                                    object : TypeToken<List<PlanBelongVo?>?>() {}.type
                                )
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (null != tipDialog && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                }
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requireActivity().runOnUiThread {
            if (requestCode == REQUEST_FILE_CHOOSEFILE && data != null && data.data != null) {
                val uri: Uri = data.data!!
                val path: String?
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    path = uri.path
                } else {
                    path = FileUtils.getPath(context, uri)
                    Log.d("wkd", "4.4以后,选取文件回调.url=$path")
                }
                if (TextUtils.isEmpty(path)) {
                    MyToastUtil.showShort(context, "选取文件失败")
                } else {
                    addStepFiles(listOf(path!!))
                }
            }
        }
    }

    /**
     * Offers dates from 2010-01-01 to 2030-01-01, with the wheels starting at the current moment.
     * onlyDate switches the time and seconds wheels and the output format together: false writes
     * "yyyy-MM-dd", and true writes "yyyy-MM-dd HH:mm:ss".
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {

        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.YEAR] = 2010
        startCalendar[Calendar.MONTH] = Calendar.JANUARY
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        val startDate: Date = startCalendar.getTime()

        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.YEAR] = 2030
        endCalendar[Calendar.MONTH] = Calendar.JANUARY
        endCalendar[Calendar.DAY_OF_MONTH] = 1
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        val endDate = endCalendar.getTime()

        val dateTimePicker = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(onlyDate)
            .setLoopScroll(true)
        val wheelDate: Date = Date()
       DateTimePicker(context, { date: Date? ->
            textView.text = DateUtil.format(date, if (onlyDate) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd")
        }, startDate, endDate, dateTimePicker).show(wheelDate)
    }



}
