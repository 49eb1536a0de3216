/*
 * Lets a user record a routine bridge inspection or view a saved one. The mode comes from the
 * isAddData or isShowDetail argument that the two companion launchers set. In add mode,
 * initContent seeds eighteen fixed inspection rows, starts GPS track recording and wires photo
 * capture, upload and submit. doSubmit validates and confirms, saveOftenCheckData posts the master
 * record with its rows and track, and saveFileUrlWithjcId then links the uploaded image URLs to
 * the returned bomJcjcId. In detail mode the same views are made read-only and filled by
 * loadOftenCheckHistotyList and loadOftenCheckImgList, while isEdit and gpsJsonArray carry the
 * unsaved-change flag and the recorded track between methods.
 */
package com.elbetra.feature.basedata.fragment.check

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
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
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckDetailVo
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo
import com.elbetra.feature.basedata.fragment.check.trackmap.BaseDataTrackMapFragment
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.StakeFormatUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves both add and detail modes from one layout. BridgeOftenCheckTypeAdapter is an inner class,
 * so each bound row reads isAddData directly from this fragment.
 */
class BridgeOftenCheckV2011AddAndDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bridge_often_check_name_txt)
    lateinit var mTxtBridgeName: TextView

    @BindView(R.id.bridge_often_check_stake_txt)
    lateinit var mTxtStake: TextView

    @BindView(R.id.bridge_often_check_djr_edit)
    lateinit var mEditDjr: EditText

    @BindView(R.id.bridge_often_check_jcr_edit)
    lateinit var mEditJcr: EditText

    @BindView(R.id.bridge_often_check_date_txt)
    lateinit var mTxtDate: TextView

    @BindView(R.id.bridge_often_check_bd_code_txt)
    lateinit var mTxtBdCode: TextView

    @BindView(R.id.bridge_often_check_img_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bridge_often_check_type_rv_list)
    lateinit var mCkTypeRvList: RecyclerView

    @BindView(R.id.bridge_often_check_take_photo_txt)
    lateinit var mTxtTakePhoto: TextView

    @BindView(R.id.bridge_often_check_submit_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.bridge_often_check_img_no_data_txt)
    lateinit var mTxtNoImgData: TextView

    @BindView(R.id.bridge_often_check_mat_org_txt)
    lateinit var mTxtMatOrg: TextView

    @BindView(R.id.bridge_often_check_rs_name_txt)
    lateinit var mTxtRsName: TextView

    @BindView(R.id.bridge_often_check_rs_code_txt)
    lateinit var mTxtRsCode: TextView

    @BindView(R.id.bridge_often_check_get_last_date_txt)
    lateinit var mTxtGetLastData: TextView

    @BindView(R.id.bridge_often_check_reocrd_gps_txt)
    lateinit var mTxtRecordGps: TextView

    /**
     * Holds the image URLs and the cached file names for the horizontal photo strip. Uploads
     * append to both lists, and saving reads them back by matching index.
     */
    private var mMarkImgAdapterForRvAdapter: BridgeImageRvAdapter? = null

    var mMilestoneInfo:MilestoneInfo? = null

    /**
     * True between startPoiService and stopPoiService. The track button and saveOftenCheckData use
     * it to decide whether tracking still has to be stopped.
     */
    var isStartPoiService: Boolean = false


    /**
     * The bridge being inspected, taken from the arguments. It supplies bbId for loading the last
     * check and for bomQlId on save, and saveOftenCheckData posts nothing when it is null.
     */
    private var baseBridgeVo: BaseBridgeVo? = null
    /**
     * One shared loading dialog. Each load, save or upload builds a new dialog into this field, so
     * callbacks dismiss whichever instance was created most recently.
     */
    var tipDialog:QMUITipDialog? = null
    /**
     * Add mode: editable fields, photo and submit buttons, the last-check loader and GPS
     * recording.
     */
    private var isAddData = false
    /**
     * Detail mode: read-only fields filled from the server. It is also the only mode in which
     * canDragBack allows the swipe-back gesture.
     */
    private var isShowDetail = false
    /**
     * The saved master record passed in for detail mode. Its bomJcjcId keys both the detail-row
     * query and the image query, and its track list decides whether the track button is enabled.
     */
    private var bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo? = null


    /**
     * Used only for the over-scroll bounce; pull-to-refresh is switched off in initContent.
     */
    @BindView(R.id.bridge_often_check_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    /**
     * Created lazily in showChoosePicDialog and reused on later taps.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bridge_often_check_add_and_detail, null)
    }

    /**
     * Swipe-back is allowed only in detail mode. An add form can therefore only be left through
     * onBackPressed and its unsaved-changes prompt.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * Set by TextWatcherX, the date picker and photo uploads, and never cleared by saving. The
     * save callbacks therefore close through super.onBackPressed, which skips the prompt below.
     */
    private var isEdit = false
    private var sureCancelDialog:SureCancelDialog? = null
    /**
     * Leaving while isEdit is set shows a confirm dialog. Only its sure button continues to the
     * base back handling, and the cancel listener does nothing here.
     */
    override fun onBackPressed() {
        if (isEdit){
            sureCancelDialog = SureCancelDialog(this.baseFragmentActivityPlus, R.style
                    .Custom_share_Dialog).setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener {
                        if (sureCancelDialog != null){
                            sureCancelDialog!!.dismiss()
                        }
                        // The qualified super call runs the base back behaviour directly. Calling
                        // this class's onBackPressed instead would show the dialog again.
                        super@BridgeOftenCheckV2011AddAndDetailFragment.onBackPressed()
                    }.setOnCancleClickListener {
                    }
            sureCancelDialog?.show()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Reads the launch arguments, builds both lists, fills the bridge header fields, then branches
     * on mode. With neither flag set, only the header and empty lists are shown.
     */
    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("桥梁经常性检查")

        // Every argument is optional; a missing key leaves the field at its default of null or
        // false.
        if (arguments != null && arguments!!.containsKey("baseBridgeVo")) {
            baseBridgeVo = arguments!!.getSerializable("baseBridgeVo") as BaseBridgeVo?
        }
        if (arguments != null && arguments!!.containsKey("isAddData")) {
            isAddData = arguments!!.getBoolean("isAddData", false)
        }
        if (arguments != null && arguments!!.containsKey("isShowDetail")) {
            isShowDetail = arguments!!.getBoolean("isShowDetail", false)
        }

        if (arguments != null && arguments!!.containsKey("bridgeOftenCheckMasterVo")) {
            bridgeOftenCheckMasterVo = arguments!!.getSerializable("bridgeOftenCheckMasterVo") as BridgeOftenCheckMasterVo?
        }

        // Over-scroll drag gives a bounce effect while refresh itself is disabled.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        val layoutManager = CustomLinearLayoutManager(context)
        // Vertical scrolling is turned off for the check-type list, so its rows move with the
        // outer refresh layout rather than scrolling on their own.
        layoutManager.setCanScrollVertically(false)
        mCkTypeRvList.layoutManager = layoutManager

        val datas = ArrayList<String>()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        mRvList.layoutManager = linearLayoutManager
        // Starts empty. URLs arrive from uploads in add mode or from loadOftenCheckImgList in
        // detail mode, and the add tile is shown only when isAddData is true.
        mMarkImgAdapterForRvAdapter = BridgeImageRvAdapter(requireContext(), datas)
        mMarkImgAdapterForRvAdapter!!.setMAX_IMG_COUNT(9)
        mMarkImgAdapterForRvAdapter?.setShowAddBtnAndShowDeleteBtn(isAddData,false)
        mMarkImgAdapterForRvAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // The add tile sits after the images. With 3 images and the add button shown,
                // itemCount is 4, so a tap at position 3 is ignored while taps at 0 to 2 open the
                // viewer. Positions at or above the max count skip this check.
                if (position < (mMarkImgAdapterForRvAdapter?.getMAX_IMG_COUNT() ?: 0)) {
                    val size = mMarkImgAdapterForRvAdapter?.itemCount ?: 0
                    if (position == size - 1 && (mMarkImgAdapterForRvAdapter?.isShowAddBtn ?: false)) {
                        // 点击的是“+”号
                        return
                    }
                }
                //浏览图片大图
                val fileList = mMarkImgAdapterForRvAdapter?.getDatas()
                val imageCacheList = ArrayList<String>()
                // The URLs are copied into a new list, so the viewer is not handed the adapter's
                // own list.
                imageCacheList.addAll(fileList ?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@BridgeOftenCheckV2011AddAndDetailFragment, null, imageCacheList, position)
            }

            // Only shows a toast; this fragment keeps no extra state to update on delete.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvList.adapter = mMarkImgAdapterForRvAdapter
        // The width is read in a posted runnable, after layout has given the list a non-zero size,
        // so the adapter can size its tiles. leftRightPadding evaluates to 0, so the full width is
        // passed.
        mRvList.post {
            val width = mRvList.width
            if (width > 0) {
                val leftRightPadding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mMarkImgAdapterForRvAdapter?.setWidth(width - leftRightPadding)
            }
        }

        mTxtBridgeName.text = baseBridgeVo?.bbName
        // bbCenterstake is formatted for display through StakeFormatUtil.
        mTxtStake.text = StakeFormatUtil.stakeFormat(baseBridgeVo?.bbCenterstake)
        // Created with no rows. loadOftenCheckTypeList fills it in add mode and
        // loadOftenCheckHistotyList fills it in detail mode or when the last check is loaded.
        mCkTypeAdapter = BridgeOftenCheckTypeAdapter(context,null)
        mCkTypeRvList.adapter = mCkTypeAdapter
        mTxtRsName.text = baseBridgeVo?.rsName ?: ""
        mTxtRsCode.text = baseBridgeVo?.rCode ?: ""
        mTxtBdCode.text = baseBridgeVo?.bbCode
        mTxtMatOrg.text = baseBridgeVo?.baseBridgeBuild?.bdYhOrg ?: ""
        if (isAddData) {
            // New records default to the current time, in the same pattern that showDateTimePicker
            // parses and writes back.
            mTxtDate.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            mTxtDate.setOnClickListener { showDateTimePicker(mTxtDate) }
            // The watcher is attached before the nickname prefill below, so isEdit is cleared
            // after the prefill.
            mEditDjr.addTextChangedListener(TextWatcherX())
            // Reads the cached login user, falling back to an empty DetailUser, to prefill the Djr
            // field with the nickname or an empty string.
            val detailUser = ACache.get("UserInfo")
                .getSerializable("detailUser", DetailUser()) as DetailUser
            mEditDjr.setText(detailUser.user?.getuNickname() ?: "")
            isEdit = false
            // The Jcr field starts empty and is watched at once, so any typing there marks the
            // form as edited.
            mEditJcr.addTextChangedListener(TextWatcherX())
            /**
             * 拍照
             */
            mTxtTakePhoto.setOnClickListener {
                showChoosePicDialog()
            }
            /**
             * 提交
             */
            mTxtSubmit.setOnClickListener {
                doSubmit()
            }
            // Loading the previous check is offered only in add mode.
            mTxtGetLastData.visibility = View.VISIBLE
            mTxtGetLastData.setOnClickListener {
                loadLastOftenCheckData()
            }
            // Tapping the button toggles tracking only once. The first tap starts it, and the
            // second stops it and disables the button, so tracking cannot restart on this screen.
            mTxtRecordGps.setText("\u8bb0\u5f55\n\u8f68\u8ff9")
            mTxtRecordGps.setOnClickListener {
                if (!isStartPoiService){
                    startPoiService()
                    mTxtRecordGps.setText("定位中")
                }else{
                    stopPoiService()
                    mTxtRecordGps.setText("\u5b9a\u4f4d\n\u7ed3\u675f")
                    mTxtRecordGps.isEnabled = false
                }
            }
            // This simulated tap starts track recording as soon as the add form opens, because
            // isStartPoiService is still false at this point.
            mTxtRecordGps.performClick()
            /**
             * 获取检查项目列表
             */
            loadOftenCheckTypeList()
        } else if (isShowDetail) {
            mTxtRecordGps.setText("\u67e5\u770b\n\u8f68\u8ff9")
            // The track button is enabled only when the saved record has at least one track point.
            // The map fragment receives the whole master record.
            val locations  = bridgeOftenCheckMasterVo?.getTrackList() ?: ArrayList()
            mTxtRecordGps.isEnabled = true
            if (locations.size == 0){
                mTxtRecordGps.isEnabled = false
            }
            mTxtRecordGps.setOnClickListener {
                BaseDataTrackMapFragment.showBaseDataLocationQueryFragment(this@BridgeOftenCheckV2011AddAndDetailFragment,null,bridgeOftenCheckMasterVo)
            }
            // Detail mode hides every action button.
            mTxtTakePhoto.visibility = View.GONE
            mTxtSubmit.visibility = View.GONE
            mTxtGetLastData.visibility = View.GONE
            mEditJcr.setText(bridgeOftenCheckMasterVo?.bomFzr ?: "")
            mEditDjr.setText(bridgeOftenCheckMasterVo?.bomJlr ?: "")
            mTxtDate.text = bridgeOftenCheckMasterVo?.bomJcsj ?: ""
            // Both person fields are disabled and made unfocusable, so they can neither take focus
            // nor be typed into.
            mEditDjr.isFocusable = false
            mEditDjr.isFocusableInTouchMode = false
            mEditDjr.isEnabled = false
            mEditJcr.isFocusable = false
            mEditJcr.isFocusableInTouchMode = false
            mEditJcr.isEnabled = false
            // An empty id is sent when the master record or its id is missing.
            loadOftenCheckHistotyList(bridgeOftenCheckMasterVo?.bomJcjcId ?: "")
            loadOftenCheckImgList()
        }
    }


    /**
     * 获取该桥梁上次的检查数据
     */
    private fun loadLastOftenCheckData() {
        // Requests page 1, size 10, of check records filtered by this bridge's bbId. The detail
        // rows of the first returned record are then copied into the form, and which record comes
        // first is decided by the server.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create()
        tipDialog?.show()
        val `object` = JSONObject()
        val condition = JSONObject()
        try {
            `object`.put("pageNumber", 1)
            `object`.put("pageSize", 10)
            `object`.put("condition", condition)
            // This put still reaches the request even though condition was attached earlier,
            // because the outer JSONObject holds a reference to the same object.
            condition.put("bomQlId", baseBridgeVo?.bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bdBridge_offten_checklist)
                .upJson(`object`.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // The response must be an object containing page.records. The loading dialog
                    // is dismissed inside that branch, whether or not any record was found.
                    override fun onSuccess(o: Any?) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonObject = JSONUtil.parseObj(o)
                            if (jsonObject.containsKey("page")) {
                                val pageObject = jsonObject.getJSONObject("page")
                                if (pageObject.containsKey("records")) {
                                    val records = pageObject.getJSONArray("records")
                                    val bridgeJcjcBeans: List<BridgeOftenCheckMasterVo> = Gson().fromJson(records.toString(),
                                            object : TypeToken<List<BridgeOftenCheckMasterVo>>() {}.type)
                                    if (bridgeJcjcBeans.isNotEmpty()) {
                                        val lastData = bridgeJcjcBeans[0]
                                        // The rows are loaded through loadOftenCheckHistotyList,
                                        // which clears the current rows first. The copied rows
                                        // keep their server ids until saveOftenCheckData blanks
                                        // bodId on each of them.
                                        loadOftenCheckHistotyList(lastData.bomJcjcId)
                                    } else {
                                        MyToastUtil.showShort(context, "未获取到上次检查数据")
                                    }
                                    if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "获取上次检查数据失败:" + e.code + "," + e.detailMessage)
                        if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                    }
                })
    }

    /**
     * 获取附件
     */
    private fun loadOftenCheckImgList() {
        val `object` = JSONObject()
        // fiBzId ties the files to the master record; fiMimeType is sent as the constant string 1.
        `object`.put("fiBzId", if (bridgeOftenCheckMasterVo?.bomJcjcId == null) "" else bridgeOftenCheckMasterVo!!.bomJcjcId)
        `object`.put("fiMimeType", "1")
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
                .upJson(`object`.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(o: Any) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonObject = JSONUtil.parseObj(o)
                            if (jsonObject.containsKey("list")) {
                                val datasStr = jsonObject.getJSONArray("list").toString()
                                val gson = Gson()
                                val fileInfoVos: List<Map<String, Any?>> = gson.fromJson(datasStr,
                                        object : TypeToken<List<Map<String, Any?>>>() {}.type)
                                // A missing fiUrl or fiName becomes an empty string. This keeps
                                // urls and fileNames the same length and aligned by index, which
                                // saveFileUrlWithjcId relies on when pairing names with URLs.
                                val urls = fileInfoVos.map { it["fiUrl"]?.toString() ?: "" }
                                val fileNames = fileInfoVos.map { it["fiName"]?.toString() ?: "" }
                                mMarkImgAdapterForRvAdapter?.addData(urls)
                                mMarkImgAdapterForRvAdapter?.addFileNames(fileNames)
                                // The empty-images label follows the adapter's total count, not
                                // just the count in this batch.
                                val dataCount = mMarkImgAdapterForRvAdapter?.datas?.size ?: 0
                                mTxtNoImgData.visibility = if (dataCount > 0) View.GONE else View.VISIBLE
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "获取检查文件失败," + e.code + "," + e.detailMessage)
                    }
                })
    }

    /**
     * 获取历史检查数据
     */
    private fun loadOftenCheckHistotyList(bomJcjcId: String) {
        val `object` = JSONObject()
        `object`.put("bomJcjcId", bomJcjcId)
        XHttp.post(ServerInfo.SERVER_roadeva_bridge_often_check_listDetailByMasterId)
                .upJson(`object`.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(o: Any) {
                        if (JSONUtil.isJson(o.toString())) {
                            val datasStr = JSONUtil.parseArray(o).toString()
                            val gson = Gson()
                            val bridgeOftenckDetailList: List<BridgeOftenCheckDetailVo> = gson.fromJson(datasStr,
                                    object : TypeToken<List<BridgeOftenCheckDetailVo>>() {}.type)
                            // Clearing first makes the result replace the default or previously
                            // loaded rows instead of appending to them.
                            mCkTypeAdapter?.clearAll()
                            mCkTypeAdapter?.addData(bridgeOftenckDetailList)
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "获取检查详情失败," + e.code + "," + e.detailMessage)
                    }
                })
    }


    /**
     * Rows of the check-type list. Row views edit its data objects in place, and
     * saveOftenCheckData sends that same list as the detail list.
     */
    private var mCkTypeAdapter: BridgeOftenCheckTypeAdapter? = null


    /**
     * 保存数据
     */
    private fun doSubmit() {
        // Checks Djr, then Jcr, then the date, stopping with a toast at the first empty one. The
        // row fields are not checked at all.
        if (TextUtils.isEmpty(mEditDjr.text.toString())) {
            MyToastUtil.showShort(context, "请输入记录人")
            return
        }
        if (TextUtils.isEmpty(mEditJcr.text.toString())) {
            MyToastUtil.showShort(context, "请输入负责人")
            return
        }
        if (TextUtils.isEmpty(mTxtDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查日期")
            return
        }
        // Saving starts only after the user confirms this dialog, whose text warns that location
        // is recorded.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！该操作会记录位置信息，请在正确的位置进行操作")
                .setOnSureClickListener { if (null != sureCancelDialog) sureCancelDialog!!.dismiss()
                saveOftenCheckData() }
                .setOnCancleClickListener {
                }
        sureCancelDialog?.show()
    }

    /**
     * 获取常用的检查项目列表数据
     */
    private fun loadOftenCheckTypeList() {
        // Eighteen fixed part names. Each becomes one row whose type, area and idea start as empty
        // strings, so the row editors begin blank instead of null.
        val types = arrayOf("翼墙、耳墙",
                "锥坡、护坡",
                "桥台及基础",
                "桥墩及基础",
                "地基冲刷",
                "支座",
                "上部结构",
                "桥与路连接",
                "伸缩缝",
                "桥面铺装",
                "人行道、缘石",
                "栏杆、护栏",
                "标志、标线",
                "排水设施",
                "照明系统",
                "桥面清洁",
                "调治构造物",
                "其他")
        val bridgeOftneCkDetailsList = ArrayList<BridgeOftenCheckDetailVo>()
        for (i in types.indices) {
            val bodPartsName = types[i]
            val vo = BridgeOftenCheckDetailVo()
            vo.bodPartsName = bodPartsName
            vo.bodTypeStr = ""
            vo.bodArea = ""
            vo.bodIdea = ""
            bridgeOftneCkDetailsList.add(vo)
        }
        mCkTypeAdapter?.addData(bridgeOftneCkDetailsList)
    }


    /**
     * 保存检查记录
     */
    private fun saveOftenCheckData() {
        // Returns without a message when no bridge was passed. The confirm dialog is already
        // dismissed at this point.
        if (baseBridgeVo == null) return
        // Tracking is stopped before gpsJsonArray is serialized below, so no further point is
        // appended after the save starts. The button is then disabled, just as on a second tap.
        if (isStartPoiService){
            stopPoiService()
            mTxtRecordGps.setText("\u5b9a\u4f4d\n\u7ed3\u675f")
            mTxtRecordGps.isEnabled = false
        }
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create()
        tipDialog?.show()
        val datas = mCkTypeAdapter?.datas
        // The current position comes from the global Constants. A value of 0 or below leaves the
        // matching coordinate fields unset on the rows and on the master record.
        val wgLat = Constants.NowWgLat
        val wgLon = Constants.NowWgLon
        if (datas != null) {
            for (vo in datas) {
                // Each row gets the position rounded to six decimals, for example 30.12345678
                // becomes 30.123457, while the master record below gets the unrounded value. bodId
                // is blanked on every row, including rows copied from the last check.
                if (wgLon > 0) vo?.bodNumLongitude = "" + NumberUtil.round(wgLon, 6).toString()
                if (wgLat > 0) vo?.bodNumLatitude = "" + NumberUtil.round(wgLat, 6).toString()
                vo?.bodId = ""
            }
        }
        val `object` = BridgeOftenCheckMasterVo()
        `object`.bomFzr = mEditJcr.text.toString()//检查负责人
        `object`.bomJlr =  mEditDjr.text.toString()
        `object`.bomJcsj = mTxtDate.text.toString()
        // bomCheckNumber is today's date in yyyy-MM-dd, independent of the check time chosen in
        // the date field.
        `object`.bomCheckNumber = DateUtil.format(DateUtil.date(), "yyyy-MM-dd")
        `object`.bomQlId = baseBridgeVo?.bbId
        if (wgLat > 0) `object`.bomNumLatitude = "" + wgLat
        if (wgLon > 0) `object`.bomNumLongitude = "" + wgLon
        // The adapter's own list is sent, so edits made through the row watchers and quick picks
        // are included.
        `object`.bctcheckBridgeOftencheckDetailList = datas
        // The track is sent as a JSON string of lat/lng objects; it is an empty JSON array when no
        // point arrived.
        `object`.bomTrackGps = gpsJsonArray.toString()
        val params = Gson().toJson(`object`)
        XHttp.post("" + ServerInfo.SERVER_roadeva_btc_bridge_oftencheck_saveOrUpdateOftenCheck)
                .upJson(params)
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(o: Any) {
                        if (JSONUtil.isJson(o.toString())) {
                            val jsonObject = JSONUtil.parseObj(o)
                            // The new master id is needed to link the images to the record.
                            // Without bomJcjcId in the reply, no further step runs.
                            if (jsonObject.containsKey("bomJcjcId")) {
                                val id = jsonObject.getStr("bomJcjcId")
                                //保存图片信息
                                val dataCount = mMarkImgAdapterForRvAdapter?.datas?.size ?: 0
                                if (dataCount > 0) {
                                    // Images exist, so completion waits for the success callback
                                    // of saveFileUrlWithjcId.
                                    saveFileUrlWithjcId(id)
                                } else {
                                    if (mEditJcr != null) {
                                        if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                                        MyToastUtil.showShort(context, "保存成功")
                                        // The result is posted under RequestCode_BridgeOftenCheck,
                                        // the same code the launchers use, with an empty Intent.
                                        // One second later the screen closes through the base back
                                        // handler, which skips the isEdit prompt.
                                        setFragmentResult(RequestCode_BridgeOftenCheck, Intent())
                                        mEditJcr.postDelayed({ super@BridgeOftenCheckV2011AddAndDetailFragment.onBackPressed() }, 1000)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        Log.e("tjl", "增加桥梁检查失败" + e.message)
                        MyToastUtil.showShort(context, "保存检查记录失败,code:" + e.code + ",msg:" + e.detailMessage)
                        if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                    }
                })
    }

    /**
     * 保存图片信息
     */
    private fun saveFileUrlWithjcId(id: String) {
        // Builds one file record per image, pairing URL i with cached file name i under the new
        // master id.
        val jsonArray = JSONArray()
        var i = 0
        val tiWenUrlList = mMarkImgAdapterForRvAdapter?.datas ?: ArrayList()
        for (photoUrl in tiWenUrlList) {
            // Falls back to default.jpg when the file-name cache or its entry is null.
            val fileName = mMarkImgAdapterForRvAdapter?.getFileNameCache()?.get(i) ?: "default.jpg"
            val vo = JSONObject()
            vo.put("fiBzId", id)
            vo.put("fiName", fileName)
            vo.put("fiType", "")
            vo.put("fiUrl", photoUrl)
            jsonArray.put(vo)
            i++
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                .upJson(jsonArray.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // Reaching this callback completes the whole save. It runs the same finish
                    // sequence as the no-image branch in saveOftenCheckData.
                    override fun onSuccess(o: Any) {
                        if (mEditJcr != null) {
                            if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                            MyToastUtil.showShort(context, "保存成功")
                            setFragmentResult(RequestCode_BridgeOftenCheck, Intent())
                            mEditJcr.postDelayed({ super@BridgeOftenCheckV2011AddAndDetailFragment.onBackPressed() }, 1000)
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        Log.e("tjl", "增加桥梁检查失败" + e.message)
                        MyToastUtil.showShort(context, "保存图片附件失败,code:" + e.code + ",msg:" + e.detailMessage)
                        if (tipDialog != null && tipDialog!!.isShowing) tipDialog!!.dismiss()
                    }
                })
    }

    /**
     * 时间选择弹框
     */
    private fun showDateTimePicker(textView: TextView?) {
        // The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00. Seconds and
        // milliseconds are not reset, so both bounds keep the current ones.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val startDateTime = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDateTime = calendar.time

        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true)
        // Starts at the field's time if it parses as yyyy-MM-dd HH:mm:ss, and otherwise at now. A
        // null textView also lands in the empty catch.
        val oldDateTime = Date()
        try {
            val timeStr = textView!!.text.toString()
            val date = DateUtil.parse(timeStr, "yyyy-MM-dd HH:mm:ss")
            oldDateTime.time = date.time
        } catch (e: Exception) {
        }

        val singleDateAndTimePicker = DateTimePicker(context, { selectedDate ->
            val simpleDateFormat = DateUtil.format(selectedDate, "yyyy-MM-dd HH:mm:ss")
            // Writes the picked time back in the same pattern and marks the form as edited.
            textView?.text = "" + simpleDateFormat
            isEdit = true
        },
                startDateTime,  //起始日期
                endDateTime,  //结束日期
                builder)
        singleDateAndTimePicker.show(oldDateTime)
    }


    /**
     * 处理拍照页面返回的图片
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Uses only results that carry a non-empty mediaPathList under request code 910. Every
        // path in that list is uploaded, not just the first one.
        super.onFragmentResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("mediaPathList")) {
            val mediaPathList = data.getStringArrayListExtra("mediaPathList")
            if (mediaPathList!!.size > 0) {
                val filePath = mediaPathList[0]
                if (requestCode == 910) {
                    isEdit = true
                    addStepFiles(mediaPathList)
                }
            }
        }

    }



    /**
     * 选择拍摄照片或从相册选择
     */
    private fun showChoosePicDialog() {
        // Option 1 opens the capture fragment, whose result comes back through onFragmentResult.
        // Option 2 opens the media picker limited to one file, whose result arrives through
        // onEventMainThread under REQUEST_CHOOSEFILE.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog)
        }
        mCommonOptDialog!!.setOption1("拍摄照片") {
            GLJProjectCollectFragmentPlus
                    .showGLJProjectCollectFragmentForBridgeOftenCheck(this,
                            null, true, false)
            mCommonOptDialog!!.dismiss()
        }
                .setOption2("从相册选择") {
                    val intent = Intent(context, MediaChoseActivity::class.java)
                    intent.putExtra("chose_mode", 0)
                    intent.putExtra("max_chose_count", 1)
                    startActivityForResult(intent, REQUEST_CHOOSEFILE)
                    mCommonOptDialog!!.dismiss()
                }.show()
    }

    /**
     * Any change to a watched person field marks the form as edited.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * 上传并添加图片附件
     */
    fun addStepFiles(localFilePaths: List<String>) {
        // Uploads every path in list order and adds the returned URLs and names to the image strip
        // only after the last upload succeeds. Both callers pass a non-empty list.
        val fileList = ArrayList<String>()
        val fileListName = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()
        val observables = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]
            // Each Observable uploads one file when it is subscribed. It records url and fileName
            // from the reply, then emits its tag and completes.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                val postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
                // The upload progress callback is ignored.
                val request = postRequest.uploadFile("file", File(filePath)) { _, _, _ -> } as PostRequest
                request.execute<Any>(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(o: Any) {
                        val jsonObject = JSONUtil.parseObj(o)
                        fileList.add(jsonObject.getStr("url"))
                        fileListName.add(jsonObject.getStr("fileName"))
                        // The tag carries the index, so the subscriber can recognise the final
                        // file.
                        emitter.onNext("observable$i")
                        emitter.onComplete()
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        // A failed upload errors this Observable, which ends the whole concat
                        // chain and skips the later files.
                        emitter.onError(e)
                    }
                })
            }).subscribeOn(Schedulers.io())
            observables.add(observable)
        }
        // 按顺序逐个上传，最后一个完成后刷新图片列表
        Observable.concatArray(*observables.toTypedArray())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o ->
                    if (o is String) {
                        Log.d("tjl", "接收到：$o")
                        // For 3 files the tags arrive as observable0, observable1 and observable2.
                        // Only observable2 updates the adapter, so a single failure means none of
                        // the batch is shown, even if earlier files finished uploading.
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                            // fileList and fileListName are both filled in upload order, so index
                            // i in one matches index i in the other.
                            mMarkImgAdapterForRvAdapter?.addData(fileList)
                            mMarkImgAdapterForRvAdapter?.addFileNames(fileListName)
                            val dataCount = mMarkImgAdapterForRvAdapter?.datas?.size ?: 0
                            mTxtNoImgData.visibility = if (dataCount > 0) View.GONE else View.VISIBLE
                            tipDialog?.dismiss()
                        }
                    }
                }, { throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    // The error path dismisses the dialog; the completion toast below runs only
                    // when every upload succeeded.
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }) { MyToastUtil.showShort(context, "上传完成") }
    }


    /**
     * EventBus handler for activity results that arrive as events; here it serves the media
     * picker.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                // The picker's paths are read from the data extra, and a missing or empty list is
                // ignored.
                val filePathList = event.data.getStringArrayListExtra("data")
                if (filePathList != null && !filePathList.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + filePathList.size)
                    isEdit = true
                    addStepFiles(filePathList)
                }
            }
        } else if (event.resultCode == 105) {
            // Result code 105 is only logged.
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Listener passed to the base GPS service helpers. Only onGpsLatLngNotify acts, and
     * onEnableGps always answers true.
     */
    val mRequestResultListener: IRequestResultListener = object :IRequestResultListener{
        override fun onRequestResult(info: MilestoneInfo?) {

        }
        override fun onEnableGps(message: String?):Boolean {
            return true
        }

        override fun onGpsEnabled(gpsEnabled: Boolean) {
        }

        override fun refreshNotice(notice: String?) {

        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {

        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            if (mTitleBar != null) {
                // Appends on the UI thread, so every write to gpsJsonArray happens on one thread.
                // A null fix is stored as 0.0, 0.0.
                mTitleBar.post {
                    val wgLat = wgs84Gps?.wgLat ?: 0.0
                    val wgLon = wgs84Gps?.wgLon ?: 0.0
                    // Both values are rounded to six decimals before they are stored.
                    val latitude = NumberUtil.round(wgLat, 6).toDouble()
                    val longitude = NumberUtil.round(wgLon, 6).toDouble()
                    val vo =  JSONObject()
                    vo.put("lat",latitude)
                    vo.put("lng",longitude)
                    gpsJsonArray.put(vo)
                }
            }
        }
    }

    /**
     * Grows for the fragment's lifetime; saveOftenCheckData sends it whole as bomTrackGps.
     */
    var gpsJsonArray = JSONArray()
    /**
     * Guards against a second start. The flag is set only after startPoiServiceXXX returns.
     */
    fun startPoiService(){
        if (!isStartPoiService){
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context,"定位服务启动成功")
        }else{
            MyToastUtil.showShort(context,"定位服务已启动")
        }
    }

    /**
     * Releases the service only when it was started, but always clears the flag.
     */
    fun stopPoiService(){
        if (isStartPoiService){
            release()
        }else{
            MyToastUtil.showShort(context,"定位服务未启动")
        }
        isStartPoiService = false
    }

    fun release(){
        stopPoiServiceXXX(false,mRequestResultListener)
    }

    /**
     * Stops the base GPS helper on destroy, whether or not tracking was ever started.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * 经常性检查项目
     */
    inner class BridgeOftenCheckTypeAdapter(context: Context?,
                                            datas: List<BridgeOftenCheckDetailVo>?)
        : BaseRvAdapter<BridgeOftenCheckDetailVo>(context, R.layout.item_bridge_often_check_type, datas) {

        /**
         * Shows a bottom sheet listing titleList in order and hands the tapped item to listener.
         * The listener must dismiss the sheet itself.
         */
        fun showOptionDialogs(titleList: List<String>,
                              listener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener) {
            val bottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context).apply {
                for (item in titleList){
                    addItem(item)
                }
            }
            bottomListSheetBuilder.setOnSheetItemClickListener(listener)
            bottomListSheetBuilder.build().show()
        }

        /**
         * Binds one part row. The parameter size is that row's BridgeOftenCheckDetailVo, and every
         * write below goes straight into it, so the adapter's list holds the state that gets
         * saved.
         */
        override fun bindView(holder: CommViewHolder, size: BridgeOftenCheckDetailVo?) {
            val title = holder.getView<TextView>(R.id.bridge_often_ck_type_title_txt)
            val qslxEdit = holder.getView<EditText>(R.id.bridge_often_ck_type_qslx_edit)
            val qsfwEdit = holder.getView<EditText>(R.id.bridge_often_ck_type_qsfw_edit)
            val yhyjEdit = holder.getView<EditText>(R.id.bridge_often_ck_type_yhyj_edit)
            val qslxChoose = holder.getView<TextView>(R.id.bridge_often_ck_type_qslx_choose_txt)
            val qsfwChoose = holder.getView<TextView>(R.id.bridge_often_ck_type_qsfw_choose_txt)
            val yhyjChoose = holder.getView<TextView>(R.id.bridge_often_ck_type_yhyj_choose_txt)
            title.text = size?.bodPartsName
            (qslxEdit.tag as? TextWatcher)?.let { qslxEdit.removeTextChangedListener(it) }
            (qsfwEdit.tag as? TextWatcher)?.let { qsfwEdit.removeTextChangedListener(it) }
            (yhyjEdit.tag as? TextWatcher)?.let { yhyjEdit.removeTextChangedListener(it) }
            // The text is set after the old watchers were removed, so filling a recycled row does
            // not write into the previous row's object.
            qslxEdit.setText(size?.bodTypeStr ?: "")
            qsfwEdit.setText(size?.bodArea ?: "")
            yhyjEdit.setText(size?.bodIdea ?: "")
            // Each quick pick sets both the field and the model. In add mode the watcher then
            // writes the same value again.
            qslxChoose.setOnClickListener{
                showOptionDialogs(mutableListOf("完好", "无异常", "无")){
                    sheet, _, _, text ->
                    sheet.dismiss()
                    qslxEdit.setText(text)
                    size?.bodTypeStr = text
                }
            }
            qsfwChoose.setOnClickListener {
                                showOptionDialogs(mutableListOf("无缺损", "无")){
                                    sheet, _, _, text ->
                                    sheet.dismiss()
                                    qsfwEdit.setText(text)
                                    size?.bodArea = text
                                }
            }
            yhyjChoose.setOnClickListener{
                showOptionDialogs(mutableListOf("正常养护", "无")) {
                                    sheet, _, _, text ->
                                    sheet.dismiss()
                                    yhyjEdit.setText(text)
                                    size?.bodIdea = text
                                }
            }
            // The editing state follows isAddData for every row, so rows in detail mode can be
            // neither typed into nor picked.
            qslxEdit.isEnabled = isAddData
            qsfwEdit.setEnabled(isAddData)
            yhyjEdit.setEnabled(isAddData)
            qslxEdit.isFocusable = isAddData
            qsfwEdit.setFocusable(isAddData)
            yhyjEdit.setFocusable(isAddData)
            qslxEdit.isFocusableInTouchMode = isAddData
            qsfwEdit.setFocusableInTouchMode(isAddData)
            yhyjEdit.setFocusableInTouchMode(isAddData)
            qslxChoose.setEnabled(isAddData)
            qsfwChoose.setEnabled(isAddData)
            yhyjChoose.setEnabled(isAddData)
            if (isAddData) {
                // 复用的条目先移除旧的监听，避免写入其他条目的数据
                if (qslxEdit.getTag() is TextWatcher) {
                    val qslxTextWatcher = qslxEdit.tag as TextWatcher
                    qslxEdit.removeTextChangedListener(qslxTextWatcher)
                }
                if (qsfwEdit.getTag() is TextWatcher) {
                    val qslxTextWatcher = qsfwEdit.tag as TextWatcher
                    qsfwEdit.removeTextChangedListener(qslxTextWatcher)
                }
                if (yhyjEdit.getTag() is TextWatcher) {
                    val qslxTextWatcher = yhyjEdit.tag as TextWatcher
                    yhyjEdit.removeTextChangedListener(qslxTextWatcher)
                }

                // Each watcher closes over this row's object and is stored in the view tag, so the
                // next bind can find and remove it.
                val qslxWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        size?.bodTypeStr = s?.toString() ?: ""
                    }
                }
                qslxEdit.addTextChangedListener(qslxWatcher)
                qslxEdit.tag = qslxWatcher
                val qsfwWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        size?.bodArea = s?.toString() ?: ""
                    }
                }
                qsfwEdit.addTextChangedListener(qsfwWatcher)
                qsfwEdit.tag = qsfwWatcher
                val yhyjWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        size?.bodIdea = s?.toString() ?: ""
                    }
                }
                yhyjEdit.addTextChangedListener(yhyjWatcher)
                yhyjEdit.tag = yhyjWatcher
                // Add mode uses a text input type. TYPE_NULL in detail mode keeps the fields from
                // accepting keyboard input.
                qslxEdit.inputType = InputType.TYPE_CLASS_TEXT
                qsfwEdit.inputType = InputType.TYPE_CLASS_TEXT
                yhyjEdit.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                qslxEdit.inputType = InputType.TYPE_NULL
                qsfwEdit.inputType = InputType.TYPE_NULL
                yhyjEdit.inputType = InputType.TYPE_NULL
            }
        }

    }

    companion object {

        /**
         * Request code passed to the media picker and matched in onEventMainThread.
         */
        const val REQUEST_CHOOSEFILE = 1254

        /**
         * Request code used both to launch this fragment and for its own setFragmentResult after a
         * save.
         */
        var RequestCode_BridgeOftenCheck = 999

        /**
         * Opens the add form. Any bundle passed in is reused, with baseBridgeVo and isAddData=true
         * added to it.
         */
        @JvmStatic
        fun showBridgeOftenCheckV2011AddAndDetailFragmentForResult(baseXpageFragment: BaseQMUIFragment,
                                                                   bundle: Bundle?,
                                                                   baseBridgeVo: BaseBridgeVo?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            //是否增加数据
            bundle.putBoolean("isAddData", true)
            val fragment = BridgeOftenCheckV2011AddAndDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_BridgeOftenCheck)

        }

        /**
         * Opens the read-only view of a saved record. isShowDetail=true selects the detail branch
         * in initContent, and bridgeOftenCheckMasterVo supplies the ids and the track.
         */
        @JvmStatic
        fun showBridgeOftenCheckV2011DetailFragment(baseXpageFragment: BaseQMUIFragment,
                                                    bundle: Bundle?,
                                                    bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo?,
                                                    baseBridgeVo: BaseBridgeVo?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            bundle.putSerializable("bridgeOftenCheckMasterVo", bridgeOftenCheckMasterVo)
            //是否显示详情
            bundle.putBoolean("isShowDetail", true)

            val fragment = BridgeOftenCheckV2011AddAndDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_BridgeOftenCheck)
        }
    }


}
