/*
 * Serves as the base screen for creating or viewing one daily patrol check record. It fills the
 * header from the passed record or statistics entry, collects two signatures and up to six check
 * photos, and saves or deletes the record through HTTP calls. Subclasses supply the problem list,
 * the device list, the supplement text and the saving of their own tables through the abstract
 * methods. A full save posts the master record first and hands the id the server returns to
 * reqSaveTableList, while picking a signature saves only the master record at once. Photos come
 * from the camera screen or from the gallery; gallery photos arrive through an EventBus
 * ActivityResultEvent and are compressed first. All photos are uploaded one after another, and
 * their URLs are appended to the image adapter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban

abstract class DailyPatrolCheckBaseFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)  lateinit  var mTitleBar: CommonTitleBarView
    @BindView(R.id.problem_list_ll)  lateinit  var mLLProblemList: LinearLayout
    @BindView(R.id.device_list_rv)  lateinit  var mRvDevice: RecyclerView
    @BindView(R.id.rcjc_end_txt)    lateinit  var mTvDel: TextView
    @BindView(R.id.rcjc_save_txt)   lateinit  var mTvSave: TextView
    @BindView(R.id.add_device_tv)   lateinit  var mTvAddDevice: TextView
    @BindView(R.id.rcjc_start_time_txt)   lateinit  var mTvStartTime: TextView
    @BindView(R.id.rcjc_jcr_txt)  lateinit  var mTvJcr: TextView
    @BindView(R.id.rcjc_sfz_txt)   lateinit  var mTvSfz: TextView
    @BindView(R.id.rcjc_ldmc_txt)   lateinit  var mTvLdmc: TextView
    @BindView(R.id.rcjc_add_refreshLayout)  lateinit  var refreshLayout: RefreshLayout
    @BindView(R.id.notify_list_add_sign_txt)  lateinit   var mTxtAddSign: TextView
    @BindView(R.id.notify_list_add_sign_result_img)  lateinit   var mImgSingResult: ImageView
    @BindView(R.id.notify_list_add_sign_edit_lin)  lateinit  var mLinSingEdit: LinearLayout
    @BindView(R.id.edit_sign_imv)   lateinit  var imvSignEdit: ImageView
    @BindView(R.id.notify_list_sfzqr_add_sign_txt)  lateinit  var mSfzTxtAddSign: TextView
    @BindView(R.id.notify_list_sfzqr_add_sign_result_img)  lateinit  var mSfzImgSingResult: ImageView
    @BindView(R.id.notify_list_sfzqr_add_sign_edit_lin)  lateinit  var mSfzLinSingEdit: LinearLayout

    @BindView(R.id.fragment_monthly_check_add_t_pic_ll)  lateinit  var mLlPic: LinearLayout
    @BindView(R.id.fragment_device_pic_rv)  lateinit  var mRvPic: RecyclerView

    /**
     * Id returned by the most recent save in this screen; reqSaveRecord uses it as masterId when
     * no loaded record supplies one.
     */
    internal var signMasterId: String? = null
    /**
     * Which signature slot the next result from the signature list fills: 0 for the checker
     * signature in mImgSingResult, 1 for the signature shown in mSfzImgSingResult.
     */
    internal var chooseSignType = 0
    /**
     * Checker signature picked in this session. When set, it is sent as checkUserSign and
     * previewed instead of the record's stored checkUserSign URL.
     */
    internal var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Second signature picked in this session. When set, it is sent as tollgateSign and previewed
     * instead of the record's stored tollgateSign URL.
     */
    internal var currentSfzCimsUserSignature: CimsUserSignature? = null

    var checkType:String?=null  //检查大类
    /**
     * Record being viewed or edited; null means a new record. After a successful save it is
     * created if needed and given the returned masterId.
     */
    var deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo?=null
    /**
     * Statistics entry the check belongs to. Its belong and rs fields fill the header of a new
     * record and back up missing fields of the loaded record in the save request.
     */
    var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo?=null

    var tipDialog: QMUITipDialog? = null

    /**
     * Measured width of the photo grid in pixels, kept so that a later call of initContent can
     * size the adapter without waiting for layout; 0 means not measured yet.
     */
    var widthX = 0
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Photo source dialog, created on first use and reused afterwards.
     */
    var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Turned false in initContent when the loaded record's checker is not the current user. That
     * hides save and delete, disables the date and the checker signature controls, and hides the
     * add and delete buttons of the photo grid.
     */
    var canEdit = true

    /**
     * Reads the arguments and wires the click handlers. It then fills the header either for a new
     * record (today's date, current user, statistics entry names) or from the loaded record, and
     * finally builds the photo grid from the record's checkImg.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("checkType")) {
            checkType=arguments?.getString("checkType")
        }
        // Each argument is optional; a missing key leaves the field null, which selects the
        // new-record path below.
        if (arguments != null && arguments!!.containsKey("deviceMonthlyStaticsVo")) {
            deviceMonthlyStaticsVo = arguments?.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }

        if (arguments != null && arguments!!.containsKey("deviceMonthlyCheckMasterVo")) {
            deviceMonthlyCheckMasterVo = arguments?.getSerializable("deviceMonthlyCheckMasterVo") as DeviceMonthlyCheckMasterVo?
        }

        // Both the edit row and the add text open the signature list for the checker slot; the
        // picked signature comes back in onFragmentResult.
        if (mLinSingEdit != null) {
            mLinSingEdit.setOnClickListener {
                chooseSignType = 0
                SignListFragment.showChooseSignFragmentForResult(this@DailyPatrolCheckBaseFragment, null)
            }
        }

        mTxtAddSign.setOnClickListener {
            chooseSignType = 0
            SignListFragment.showChooseSignFragmentForResult(this@DailyPatrolCheckBaseFragment, null)
        }

        // Previews the checker signature picked in this session if there is one, else the URL
        // stored on the record; with neither, the tap does nothing.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val list = ArrayList<String>()
                list.add(currentCimsUserSignature?.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolCheckBaseFragment, null, list, 0)
            } else {
                if (!TextUtils.isEmpty(deviceMonthlyCheckMasterVo?.checkUserSign)) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolCheckBaseFragment, null, arrayListOf(deviceMonthlyCheckMasterVo?.checkUserSign), 0)
                }
            }
        }
        // Same pair of handlers for the second signature slot, setting type 1 so that the result
        // fills mSfzImgSingResult.
        if (mSfzLinSingEdit != null) {
            mSfzLinSingEdit.setOnClickListener {

                chooseSignType = 1
                SignListFragment.showChooseSignFragmentForResult(this@DailyPatrolCheckBaseFragment, null)

            }
        }

        mSfzTxtAddSign.setOnClickListener {
            chooseSignType = 1
            SignListFragment.showChooseSignFragmentForResult(this@DailyPatrolCheckBaseFragment, null)
        }

        mSfzImgSingResult.setOnClickListener {
            if (currentSfzCimsUserSignature != null) {
                val list = ArrayList<String>()
                list.add(currentSfzCimsUserSignature?.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolCheckBaseFragment, null, list, 0)

            } else {
                if (!TextUtils.isEmpty(deviceMonthlyCheckMasterVo?.tollgateSign)) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolCheckBaseFragment, null, arrayListOf(deviceMonthlyCheckMasterVo?.tollgateSign), 0)
                }
            }
        }
        mTitleBar.setTitle("新增检查")
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is off; only over-scroll dragging stays enabled.
        refreshLayout.setEnableRefresh(false)
            mTvStartTime.setOnClickListener {
                showDateTimePicker(mTvStartTime, true)
            }
        mTvSave.setOnClickListener {
            doSaveRecord()
        }
        // Delete asks for confirmation and sends the request only when a loaded record exists; for
        // new records the button is hidden below.
        mTvDel.setOnClickListener {
            val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该记录?")
                .setOnSureClickListener(View.OnClickListener {
                    dialog.dismiss()
                    if (deviceMonthlyCheckMasterVo != null) {
                        reqDelRecord(deviceMonthlyCheckMasterVo!!.masterId)
                    }
                }).setOnCancleClickListener(View.OnClickListener { })
            dialog.show()
        }
        // Current user read from the UserInfo cache under key detailUser, with a blank DetailUser
        // as the fallback.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // Both signature slots start in the add state; a loaded record with stored signature URLs
        // switches them to the image below.
        mImgSingResult.visibility = View.GONE
        mTxtAddSign.visibility = View.VISIBLE
        mSfzImgSingResult.visibility = View.GONE
        mSfzTxtAddSign.visibility = View.VISIBLE
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            mTvStartTime.setText(DateUtil.format(Date(), "yyyy-MM-dd"))
            mTvJcr.setText(detailUser.user.getuNickname())
            mTvSfz.setText(deviceMonthlyStaticsVo?.belongName ?: "")
            mTvLdmc.setText(deviceMonthlyStaticsVo?.rsName ?: "")
            // The problem list is requested 300 ms later through the title bar's message queue; a
            // new record passes an empty master id.
            mTitleBar.postDelayed({
                    reqProblemList("")
            }, 300)
        } else {
            if (deviceMonthlyCheckMasterVo != null) {
                // Edit rights come from comparing the record's checkUserId with the current user's
                // uId. When they differ, the date, save, delete and checker signature controls are
                // turned off.
                canEdit = TextUtils.equals(deviceMonthlyCheckMasterVo!!.checkUserId, detailUser.user.uId)
                if (!canEdit) {
                    mTvStartTime.isEnabled = false
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                    imvSignEdit.visibility = View.INVISIBLE
                    mLinSingEdit.isEnabled = false
                    mTxtAddSign.isEnabled = false
                }
                mTitleBar.setTitle(deviceMonthlyCheckMasterVo!!.type + "详情")
                // Null fields on the record are shown as empty text.
                mTvStartTime.setText(if (deviceMonthlyCheckMasterVo!!.checkTime != null) deviceMonthlyCheckMasterVo!!.checkTime else "")
                mTvJcr.setText(if (deviceMonthlyCheckMasterVo!!.checkUser != null) deviceMonthlyCheckMasterVo!!.checkUser else "")
                mTvSfz.setText(if (deviceMonthlyCheckMasterVo!!.belongName != null) deviceMonthlyCheckMasterVo!!.belongName else "")
                mTvLdmc.setText(if (deviceMonthlyCheckMasterVo!!.rsName != null) deviceMonthlyCheckMasterVo!!.rsName else "")
                if (!TextUtils.isEmpty(deviceMonthlyCheckMasterVo!!.checkUserSign)) {
                    mImgSingResult.visibility = View.VISIBLE
                    mTxtAddSign.visibility = View.GONE
                    loadSelectSign(deviceMonthlyCheckMasterVo!!.checkUserSign, mImgSingResult)
                }
                if (!TextUtils.isEmpty(deviceMonthlyCheckMasterVo!!.tollgateSign)) {
                    mSfzImgSingResult.visibility = View.VISIBLE
                    mSfzTxtAddSign.visibility = View.GONE
                    loadSelectSign(deviceMonthlyCheckMasterVo!!.tollgateSign, mSfzImgSingResult)
                }

                mTitleBar.postDelayed({
                    reqProblemList(deviceMonthlyCheckMasterVo!!.masterId)
                }, 300)
            }
        }

        // checkImg holds a JSON array of FileUploadInfo, and only their URLs go to the grid. When
        // it is null or not an array, the grid starts empty, as it does for a new record.
        val checkImagList = ArrayList<String>()
        if (JSONUtil.isJsonArray(deviceMonthlyCheckMasterVo?.checkImg)) {
            val gson = Gson()
            val list = gson.fromJson<List<FileUploadInfo>>(deviceMonthlyCheckMasterVo?.checkImg, object : TypeToken<List<FileUploadInfo?>?>() {}.type)
            if (list != null) {
                for (info in list) {
                    checkImagList.add(info.url)
                }
            }
        }
        mImgAdapter = BridgeImageRvAdapter(context, checkImagList)
        // Caps the grid at six photos; getMaxChooseCount uses the same limit of six.
        mImgAdapter?.setMAX_IMG_COUNT(6)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                if (mImgAdapter != null) {
                    // A tap on the last position while the add button shows and the position is
                    // under six opens the photo source dialog; any other tap previews all photos
                    // starting at the tapped one. Example: with itemCount 3, a tap at position 2
                    // opens the dialog, and a tap at position 0 previews from the first photo.
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter!!.itemCount - 1 && mImgAdapter!!.isShowAddBtn) {
                        showChoosePicDialog()
                    } else {
                        if (mImgAdapter!!.datas != null && mImgAdapter!!.datas!!.size > 0) {
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolCheckBaseFragment, null, ArrayList<String?>(mImgAdapter!!.datas), position)
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {

            }
        })
        // Lays the photo grid out in four columns.
        val layoutManager = CustomGridLayoutManager(context, 4)
        mRvPic.layoutManager = layoutManager
        mRvPic.adapter = mImgAdapter
        // The grid has no width until it is laid out, so the first call measures it in a posted
        // runnable and stores it in widthX. A zero width leaves widthX at 0 and the adapter
        // unsized.
        if (widthX == 0) {
            mRvPic.post {
                val width = mRvPic.width
                if (width > 0) {
                    val paddingWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width - paddingWidth)
                    widthX = width
                }
            }
        } else {
            val paddingWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - paddingWidth)
        }


    }

    /**
     * Deletes the record by id behind a loading dialog. On success it toasts and leaves the
     * screen; on error it closes the dialog and toasts the server's detail message.
     */
    private fun reqDelRecord(masterId: String) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...").create()
        tipDialog?.let {
           it.show()
        }
        val params = org.json.JSONObject()
        params.put("id", masterId)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_delete)
                .upJson(params.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        tipDialog?.let {
                            if (it.isShowing()) {
                                it.dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "删除失败，" + e?.detailMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        tipDialog?.let {
                            if (it.isShowing()) {
                                it.dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "删除成功")
                        back()
                    }
                })

    }

    /**
     * When the photo section is visible, an empty photo list blocks saving with a toast, but a
     * null list does not. Otherwise the save waits for the user's confirmation.
     */
    private fun doSaveRecord() {
        if (mLlPic.visibility == View.VISIBLE) {
            val datas = mImgAdapter?.datas
            if (datas != null && datas.isEmpty()) {
                MyToastUtil.showShort(context, "请上传检查图片")
                return
            }
        }
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否保存该检查内容?")
            .setOnSureClickListener(View.OnClickListener {
                dialog.dismiss()
                reqSaveRecord()
            }).setOnCancleClickListener(View.OnClickListener { })
        dialog.show()
    }

    /**
     * Full save: the master record first, then the subclass tables.
     */
    private fun reqSaveRecord() {
        this.reqSaveRecord(false)
    }

     /**
      * Subclass loads the problem rows for the record. initContent calls it with the record id, or
      * with an empty string for a new record.
      */
     abstract fun reqProblemList(masterId: String)

    /**
     * Receives the JSON array string of devices returned with request code 19187.
     */
    abstract fun updateDeviceList(selectDevice:String)
     /**
      * Called with the new master id after the master record of a full save has been stored.
      */
     abstract fun reqSaveTableList(masterId: String)

    /**
     * Builds the master record and posts it. Record fields win over the statistics entry for
     * belong and rs values. With onlySign true it stops after the master record and posts
     * RefreshTaskRecordEvent; otherwise it passes the id on to reqSaveTableList and leaves the
     * loading dialog showing.
     */
    private fun reqSaveRecord(onlySign: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        val params = org.json.JSONObject()
        // The id comes from the loaded record first, then from the id returned by an earlier
        // save, else "". Reusing signMasterId makes later saves update the record the earlier
        // save created.
        params.put("masterId", deviceMonthlyCheckMasterVo?.masterId ?: signMasterId ?: "")
        // checkTime is the date view's text: yyyy-MM-dd from initContent or the picker, or the
        // stored checkTime of a loaded record.
        params.put("checkTime", mTvStartTime.getText().toString())
        params.put("belongId", if (deviceMonthlyCheckMasterVo?.belongId  != null) deviceMonthlyCheckMasterVo?.belongId  else deviceMonthlyStaticsVo?.belongId)
        params.put("belongName", if (deviceMonthlyCheckMasterVo?.belongName  != null) deviceMonthlyCheckMasterVo?.belongName  else deviceMonthlyStaticsVo?.belongName )
        params.put("checkUser", mTvJcr.getText())
        params.put("rsId", if (deviceMonthlyCheckMasterVo?.rsId  != null) deviceMonthlyCheckMasterVo?.rsId  else deviceMonthlyStaticsVo?.rsId )
        params.put("rsName", if (deviceMonthlyCheckMasterVo?.rsName  != null) deviceMonthlyCheckMasterVo?.rsName  else deviceMonthlyStaticsVo?.rsName )
        // A loaded record keeps its own type; a new one sends checkType mapped through
        // getRealCheckType.
        params.put("type", deviceMonthlyCheckMasterVo?.type ?: getRealCheckType())
        params.put("supplementDesc", getSupplementDesc())
        // Each photo URL becomes an object with url and a name taken from the URL; with no photos,
        // checkImg is sent as JSON null.
        val checkImgList = mImgAdapter?.datas
        if (checkImgList != null && checkImgList.isNotEmpty()) {
            val array = org.json.JSONArray()
            for (s in checkImgList) {
                val obj = org.json.JSONObject()
                obj.put("url", s)
                obj.put("name", FileUtils.getFileNameFromUrl(s))
                array.put(obj)
            }
            params.put("checkImg", array.toString())
        } else {
            params.put("checkImg", org.json.JSONObject.NULL)
        }

        // Signatures are sent only when one was picked in this session, so a save without picking
        // leaves out checkUserSign and tollgateSign.
        currentCimsUserSignature?.let {
            params.put("checkUserSign", it.getUrl())
        }

        currentSfzCimsUserSignature?.let {
            params.put("tollgateSign", it.url)
        }

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_saveOrUpdate).keepJson(true)
                .upJson(params.toString())
                .execute(String::class.java).subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        tipDialog?.let {
                            if (it.isShowing()) {
                                it.dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "保存失败，" + e.detailMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        // Created here so that a later save in this screen can read masterId from
                        // it.
                        if (deviceMonthlyCheckMasterVo == null) {
                            deviceMonthlyCheckMasterVo = DeviceMonthlyCheckMasterVo()
                        }
                        var masterId = ""
                        // With keepJson(true) the whole reply arrives; its "data" holds the id.
                        if (response is String) {
                            masterId = JSONUtil.parseObj(response).getStr("data")
                        }
                        // Stored in both places. If the reply is not a String, the stored id is
                        // empty.
                        signMasterId = masterId
                        deviceMonthlyCheckMasterVo!!.masterId = masterId
                        if (onlySign) {
                            tipDialog?.let {
                                if (it.isShowing()) {
                                    it.dismiss()
                                }
                            }
                            EventBus.getDefault().post(RefreshTaskRecordEvent())
                        } else {
                            reqSaveTableList(masterId)
                        }
                    }
                })

    }

    /**
     * Ends a full save: it closes the loading dialog that reqSaveRecord left open, tells listeners
     * to refresh task records, and leaves the screen.
     */
    fun doSaveSuccess() {
        tipDialog?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
        MyToastUtil.showShort(context, "保存成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
        back()
    }

    /**
     * Loads up to 1000 signatures of the cached cimsUser in one page and acts on them according to
     * isFromChoose.
     */
    fun loadSignList(isFromChoose: Boolean) {
        val params = org.json.JSONObject()
        val condition = org.json.JSONObject()
        params.put("pageNumber", 1)
        params.put("pageSize", 1000)
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", CimsUser()) as CimsUser
        condition.put("uId", cimsUser.uId)
        params.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    var list: MutableList<CimsUserSignature> = ArrayList()
                    // Reads the list from the reply's result array; a missing or empty array
                    // leaves the list empty, so neither branch below acts.
                    val jsonArray = com.alibaba.fastjson.JSONObject.parseObject(response.toString()).getJSONArray("result")
                    if (jsonArray != null && jsonArray.isNotEmpty()) {
                        list = com.alibaba.fastjson.JSONArray.parseArray(jsonArray.toJSONString(), CimsUserSignature::class.java)
                    }
                    // When opened from choosing, the signature list page is opened for selection.
                    // Otherwise the last signature in the list becomes the current checker signature.
                    if (isFromChoose) {
                        if (list.size > 0) {
                            SignListFragment.showChooseSignFragmentForResult(this@DailyPatrolCheckBaseFragment, null)
                        }
                    } else {
                        // The last element of the returned list is used; with an empty list the
                        // current signature stays unchanged.
                        if (list.size > 0) {
                            loadSelectSign(list[list.size - 1].url, mImgSingResult)
                            currentCimsUserSignature = list[list.size - 1]
                        }
                    }
                }
            })
    }

    /**
     * Loads a signature URL into the view, showing the same default picture while loading and on
     * error; a null view throws at the !! check.
     */
    internal fun loadSelectSign(signUrl: String, imageView: ImageView?) {
        Glide.with(requireContext())
            .load(signUrl).apply(GlideMediaLoader.getRequestOptions()
                .placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1)
            ).into(imageView!!)
    }

    /**
     * A RefreshSignListEvent reloads the signatures and reopens the chooser when any exist.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList(true)
    }
    abstract fun getSupplementDesc(): String

    /**
     * Handles results from the signature list, from media picks with codes 912 and 913, and from
     * the device picker with code 19187.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                val selectSign = data.getSerializableExtra("sign") as CimsUserSignature
                // chooseSignType, set by the control the user tapped, decides which slot, field
                // and view get the signature.
                if (chooseSignType == 0) {
                    loadSelectSign(selectSign.url, mImgSingResult)
                    currentCimsUserSignature = selectSign
                    mImgSingResult.visibility = View.VISIBLE
                    mTxtAddSign.visibility = View.GONE
                } else {
                    loadSelectSign(selectSign.url, mSfzImgSingResult)
                    currentSfzCimsUserSignature = selectSign
                    mSfzImgSingResult.visibility = View.VISIBLE
                    mSfzTxtAddSign.visibility = View.GONE
                }
                // A picked signature is stored at once with a master-only save.
                reqSaveRecord(true)
            }
        } else if (requestCode == 912) {
            // Every path in mediaPathList is uploaded, not only the first.
            if (data != null && data.hasExtra("mediaPathList")) {
                val selectAudioList = data.getStringArrayListExtra("mediaPathList")!!
                if (selectAudioList.size > 0) {
                    val audioUrl = selectAudioList[0]
                    addStepFiles(selectAudioList)
                }
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val photoUrl = data.getStringExtra("mediaPath")
                // A single photo path is uploaded as a one-element list.
                addStepFiles(mutableListOf(photoUrl) as List<String>)
            }
        }else if (requestCode == 19187) {
            if (data != null && data.hasExtra("selectDevice")) {
                val selectDevice = data.getStringExtra("selectDevice") ?: ""
                // Only a JSON array string reaches updateDeviceList; anything else is dropped.
                if (JSONUtil.isJsonArray(selectDevice)) {
                    updateDeviceList(selectDevice)
                }
            }
        }
    }

    /**
     * Shows a picker limited to 2010-01-01 through 2030-01-01 (Calendar months start at 0) and
     * opened at the current date. The choice is written into textView as yyyy-MM-dd when onlyDate
     * is set, else with hours, minutes and seconds.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val startDate = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!onlyDate)
            .setLoopScroll(true)
        val datePicker = DateTimePicker(
            context,
                { selectDate ->
                    textView.text = DateUtil.format(selectDate, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
                },
            startDate,
            endDate,
            builder
        )
        datePicker.show(Date())
    }

    /**
     * Offers the camera, which opens the watermark camera screen, or the gallery, which starts
     * MediaChoseActivity with request code 1379. The gallery result comes back through the
     * ActivityResultEvent handler below, not through onFragmentResult.
     */
    fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片", View.OnClickListener {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        })?.setOption2("从相册选择", View.OnClickListener {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1) //只能选取一种媒体
            intent.putExtra("max_chose_count", getMaxChooseCount()) //最多可以选取的数目
            startActivityForResult(intent, 1379)
            mCommonOptDialog?.dismiss()
        })?.show()
    }

    /**
     * Gallery pick limit: the free slots out of six, capped at three. Example: 4 photos leave 2; 1
     * photo leaves 5, capped to 3; 6 photos give 0.
     */
    private fun getMaxChooseCount(): Int {
        val remainderCount: Int = 6 - (if (mImgAdapter?.datas != null) mImgAdapter!!.datas.size else 0)
        val chooseCount = if (remainderCount > 3) 3 else remainderCount
        return chooseCount
    }

    /**
     * Handles the gallery result with code 1379. The chosen paths are compressed with Luban, and
     * the compressed files are uploaded from the main thread through addStepFiles; a compression
     * failure only logs and shows a toast.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1379) {
                val selectPics = event.data.getStringArrayListExtra("data")
                if (selectPics != null && selectPics.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + selectPics.size)
                    // observeOn(io) makes the map, and so the blocking Luban get(), run off the
                    // main thread.
                    val picPaths: Flowable<List<String>> = Flowable.just<List<String>>(selectPics).observeOn(Schedulers.io())
                    picPaths.map { list: List<String>? ->
                        Luban.with(context)
                            .ignoreBy(100).load(list)
                            .setRenameListener { filePath ->
                                var filename = filePath.substring(filePath.lastIndexOf("/") + 1)
                                // Compressed files keep the source file name. If the path ends in
                                // a slash, the name becomes COPY_ plus the current millis plus the
                                // text from the last dot. Example: /a/b/img.jpg gives img.jpg.
                                if (!TextUtils.isEmpty(filename)) {
                                    return@setRenameListener filename
                                } else {
                                    filename = filePath.substring(filePath.lastIndexOf("."))
                                    return@setRenameListener "COPY_" + System.currentTimeMillis() + filename
                                }
                            }.get()
                    }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { files: List<File> ->
                            val fileList = files.stream().map { file -> file.absolutePath }.collect(Collectors.toList())
                            addStepFiles(fileList)
                        }, Consumer { throwable: Throwable ->
                            Log.d("tjl", "压缩失败：$throwable")
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            //取消选择
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Uploads each path as a multipart file, one after another through concatArray, and collects
     * the returned URLs in upload order. When the item from the last path arrives, all URLs go to
     * addPicUrl and the dialog closes. A failed upload ends the chain with a toast, and URLs
     * already uploaded are not added.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val mfUrlArr: MutableList<String> = ArrayList()

        val successPathList = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()
        val list: MutableList<Observable<String>> = ArrayList()

        for (index in localFilePaths.indices) {
            val filePath = localFilePaths[index]
            // Each upload emits one item tagged with its index and then completes, which lets
            // concatArray start the next upload.
            val uploadPic = ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file",
                    File(filePath)
                ) { _: Long, _: Long, _: Boolean -> }.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        emitter.onError(e!!)
                    }

                    override fun onSuccess(response: Any?) {
                        val gson = Gson()
                        // The response is serialized back to JSON and read as the uploaded
                        // file's FileUploadInfo; its URL is kept.
                        val fileInfo: FileUploadInfo = gson.fromJson(gson.toJson(response), FileUploadInfo::class.java)
                        // Since uploads run one at a time, both lists grow in the same order as
                        // localFilePaths.
                        successPathList.add(filePath)
                        mfUrlArr.add(fileInfo.getUrl())
                        emitter.onNext("observable" + index)
                        emitter.onComplete()
                    }
                })
            }
            // Each upload is subscribed on an io thread, so the HTTP request is started off the
            // main thread.
            val observable = Observable.create(uploadPic).subscribeOn(Schedulers.io())
            list.add(observable)
        }
        Observable.concatArray(*list.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({ o ->
            if (o is String) {
                Log.d("tjl", "接收到：$o")
                // Matches only the tag of the last path. Example: for three paths, the item
                // observable2 triggers adding the URLs.
                if (TextUtils.equals("observable" + (localFilePaths.size - 1), o as String?)) {
                    addPicUrl(mfUrlArr)
                    tipDialog?.dismiss()
                }
            }
        }, { throwable ->
            Log.d("tjl", "上传失败：$throwable")
            MyToastUtil.showShort(context, "上传失败")
            tipDialog?.dismiss()
        }) { MyToastUtil.showShort(context, "上传完成") }
    }

    /**
     * Appends uploaded URLs to the photo grid; subclasses may override it.
     */
    open fun addPicUrl(mfUrlArr: List<String>) {
        mImgAdapter?.addData(mfUrlArr)
    }

    /**
     * Maps the checkType display names to the type value sent on save. Names not listed pass
     * through unchanged, and a null checkType gives an empty string.
     */
    fun getRealCheckType(): String {
        if (TextUtils.equals(checkType, "收费、治超软件版本及参数")) {
            return "收费治超软件版本"
        }
        if (TextUtils.equals(checkType, "网络安全外设使用登记表")) {
            return "网络安全外设使用登记"
        }
        if (TextUtils.equals(checkType, "ETC门架系统每日运行状态")) {
            return "ETC门架系统每日运行状态监测表"
        }
        if (TextUtils.equals(checkType, "网络安全工作病毒查杀")) {
            return "网络安全工作病毒查杀"
        }
        if (TextUtils.equals(checkType, "网络安全工作漏洞处理")) {
            return "网络安全工作漏洞处理"
        }
        return checkType ?: ""
    }

}
