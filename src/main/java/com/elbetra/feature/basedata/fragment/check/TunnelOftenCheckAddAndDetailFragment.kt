/*
 * Shows a tunnel routine-check form that either creates a new check or shows a saved one
 * read-only; the readOnly flag that the two companion launchers put in the arguments decides
 * which. In edit mode the check list starts with eleven fixed rows, or is replaced by rows copied
 * from a record fetched for the tunnel. Header fields are typed or picked, and photos are uploaded
 * one after another by addStepFiles into the image adapter. Saving goes saveAndUpdate, then
 * saveYearTask, then saveFileUrlWithjcId, then doFinishPage. In read-only mode the details and
 * images are fetched by the master's tomJcjcId and inputs are disabled. The shared isEdit flag
 * decides whether leaving asks for confirmation.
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
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.callback.SimpleCallBack
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.model.ApiResult
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.Constants
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.TunnelImageRvAdapter
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail
import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckMaster
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.StakeFormatUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One fragment serves both the add form and the read-only detail view; most branches test
 * readOnly, which initContent reads from the arguments.
 */
class TunnelOftenCheckAddAndDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.tunnel_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rs_name_txt)
    lateinit var mTxtRsName: TextView

    @BindView(R.id.rs_code_txt)
    lateinit var mTxtRsCode: TextView

    @BindView(R.id.tunnel_mat_org_txt)
    lateinit var mTxtMatOrg: TextView

    @BindView(R.id.tunnel_name_txt)
    lateinit var mTxtTunnelName: TextView

    @BindView(R.id.tunnel_code_txt)
    lateinit var mTxtTunnelCode: TextView

    @BindView(R.id.tunnel_stake_txt)
    lateinit var mTxtStake: TextView

    @BindView(R.id.tunnel_weather_edit)
    lateinit var mEditWeather: EditText

    @BindView(R.id.tunnel_weather_choose_txt)
    lateinit var mTxtWeatherChoose: TextView

    @BindView(R.id.tunnel_date_txt)
    lateinit var mTxtDate: TextView

    @BindView(R.id.tunnel_djr_edit)
    lateinit var mEditDjr: EditText

    @BindView(R.id.tunnel_jcr_edit)
    lateinit var mEditJcr: EditText

    @BindView(R.id.tunnel_check_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.tunnel_check_type_rv_list)
    lateinit var mCkTypeRvList: RecyclerView

    @BindView(R.id.tunnel_often_check_imv_rv)
    lateinit var mImgRv: RecyclerView

    @BindView(R.id.tunnel_often_check_get_last_date_txt)
    lateinit var mTxtGetLastData: TextView

    @BindView(R.id.tunnel_often_check_take_photo_txt)
    lateinit var mTxtTakePhoto: TextView

    @BindView(R.id.tunnel_often_check_submit_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.tunnel_check_img_no_data_txt)
    lateinit var mTxtNoImg: TextView


    /**
     * Fills the header labels, and its tnId and tnStake feed the save. When it is null,
     * saveYearTask returns without doing anything, so a new check cannot be stored.
     */
    private var baseTunnelVo: BaseTunnelVo? = null//隧道信息

    /**
     * Reassigned each time a confirmation is needed, both for leaving with unsaved edits and for
     * confirming a save.
     */
    private lateinit var sureCancelDialog: SureCancelDialog

    /**
     * Created only in saveYearTask and addStepFiles. doFinishPage and the error callbacks read it,
     * so one of those two must have run before them or the lateinit access throws.
     */
    lateinit var tipDialog: QMUITipDialog

    private var mCkTypeAdapter: CheckTypeAdapter? = null
    /**
     * Holds the check's images; a null entry in its data is tolerated by the viewer and by the
     * attachment save.
     */
    internal var mMarkImgAdapterForRvAdapter: TunnelImageRvAdapter? = null
    /**
     * Built on first use and reused for later photo-source choices.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null//照片

    private var mOrganPickDetailDialog: OrganPickDetailDialog? = null

    /**
     * Set by the header watchers, by picking a date and by selecting photos. Only this flag makes
     * onBackPressed ask before leaving; the row watchers in CheckTypeAdapter do not set it.
     */
    private var isEdit = false

    /**
     * Read from the "readOnly" argument; it controls button visibility, input enabling and whether
     * CheckTypeAdapter shows the add and delete links per row.
     */
    var readOnly = false
    /**
     * Present only when opened through showTunnelOftenCheckDetailFragment. It supplies the
     * read-only header values and the master id that saveYearTask copies into the saved master.
     */
    private var tunnelOftenCheckMasterVo: TunnelOftenCheckMasterVo? = null


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Asks for confirmation only in edit mode after something changed; otherwise it goes straight
     * back.
     */
    override fun onBackPressed() {
        if (isEdit && !readOnly) {
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog
            )
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    // Calls the base implementation directly, so this override's dialog is not
                    // shown again on the way out.
                    super@TunnelOftenCheckAddAndDetailFragment.onBackPressed()
                }.setOnCancleClickListener {

                }
            sureCancelDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets up both modes in order: mode-specific fields first, then the tunnel header, input
     * enabling and watchers, both lists, buttons, and finally the default rows for a new check.
     */
    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("隧道经常性检查")

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // A missing argument counts as edit mode.
        readOnly = arguments?.getBoolean("readOnly") ?: false

        if (readOnly) {
            if (arguments != null && arguments!!.containsKey("tunnelOftenCheckMasterVo")) {
                tunnelOftenCheckMasterVo =
                    arguments?.getSerializable("tunnelOftenCheckMasterVo")
                                as TunnelOftenCheckMasterVo?
            }
            // Without a master id, everything after this line is skipped: the header, the lists
            // and the buttons are left as the layout inflated them.
            val tomJcjcId = tunnelOftenCheckMasterVo?.tomJcjcId ?: return
            // The detail rows and the image list are requested independently, and each response
            // fills its own adapter when it arrives.
            reqTunnelOftenCheckInfo(tomJcjcId)
            reqTunnelOftenCheckPics(tomJcjcId)
            /*------ui-----*/
            mTxtSubmit.visibility = View.GONE
            mTxtTakePhoto.visibility = View.GONE

            // These values are set before the text watchers are attached further down, so filling
            // them does not mark the page as edited.
            mEditWeather.setText(tunnelOftenCheckMasterVo?.tomWeather)
            mTxtDate.text = tunnelOftenCheckMasterVo?.tomCheckDate ?: ""
            mEditDjr.setText(tunnelOftenCheckMasterVo?.tomRegister ?: "")
            mEditJcr.setText(tunnelOftenCheckMasterVo?.tomChecker ?: "")


            mTxtGetLastData.visibility = View.GONE
        } else {
            mTxtSubmit.visibility = View.VISIBLE
            mTxtTakePhoto.visibility = View.VISIBLE
            /*------ui-----*/
            /*选择天气*/
            mTxtWeatherChoose.setOnClickListener {
                // Twelve weather labels for the bottom sheet; the chosen label is written into
                // mEditWeather, which stays editable for free text.
                val titleList = mutableListOf<String>()
                titleList.add("晴")
                titleList.add("阴")
                titleList.add("雨")
                titleList.add("暴雨")
                titleList.add("雪")
                titleList.add("霜")
                titleList.add("冰")
                titleList.add("雾")
                titleList.add("浮沉")
                titleList.add("扬沙")
                titleList.add("沙尘暴")
                titleList.add("霾")
                context?.let {
                    // The tag passed to the click listener is the item text given to addItem, so
                    // the label itself is written into the field.
                    showOptionDialogs(it, titleList) { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        mEditWeather.setText(tag)
                    }
                }
            }

            // A new check defaults to today's date in the same yyyy-MM-dd form that
            // showDateTimePicker later parses.
            mTxtDate.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd")
            mTxtDate.setOnClickListener {
                showDateTimePicker(mTxtDate)
            }

            // The recorder field is prefilled with the nickname of the cached user. An empty
            // DetailUser is the fallback when nothing is cached, and it gives an empty field.
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser())
                        as DetailUser
            mEditDjr.setText(detailUser.user?.getuNickname() ?: "")
            mTxtGetLastData.visibility = View.VISIBLE
        }



        // Read in both modes, because the header always comes from the tunnel object rather than
        // from the master record.
        if (arguments != null && arguments!!.containsKey("baseTunnelVo")) {
            baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }
        baseTunnelVo?.let {
            mTxtRsName.text = it.baseRoadSection?.rsName ?: ""
            mTxtRsCode.text = it.baseRoadSection?.getrCode() ?: ""
            mTxtMatOrg.text = it.baseTunnelBuild?.tbYhOrg ?: ""
            mTxtTunnelName.text = it.tnName
            mTxtTunnelCode.text = it.tnCode ?: ""
            // A missing stake is formatted as 0.0.
            mTxtStake.text = StakeFormatUtil.stakeFormat(it.tnStake ?: "0".toDouble())
        }

        // In read-only mode the weather picker and the three header inputs are locked together.
        mTxtWeatherChoose.isEnabled = !readOnly
        updateEditTextStatus(mEditWeather)
        updateEditTextStatus(mEditDjr)
        updateEditTextStatus(mEditJcr)

        /*检查ListAdapter*/

        mEditWeather.addTextChangedListener(TextWatcherX())
        // These watchers and the weather one just above only set isEdit. They are attached after
        // the initial setText calls, so defaults and loaded values are not counted as edits.
        mEditDjr.addTextChangedListener(TextWatcherX())
        mEditJcr.addTextChangedListener(TextWatcherX())


        // The check list's layout manager is told it cannot scroll vertically.
        val linearLayoutManager = CustomLinearLayoutManager(context)
        linearLayoutManager.setCanScrollVertically(false)
        mCkTypeRvList.layoutManager = linearLayoutManager

        // Starts with no data. loadCheckTypeList adds the default rows, and
        // reqTunnelOftenCheckInfo replaces them with fetched rows.
        mCkTypeAdapter = CheckTypeAdapter(context, null)
        mCkTypeRvList.adapter = mCkTypeAdapter
        /*检查ListAdapter END*/

        /*图片列表初始化*/
        val dataList = ArrayList<BridgeDetailFileVo>()
        //创建默认的线性LayoutManager
        val layoutManager1 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mImgRv.setLayoutManager(layoutManager1)
        //创建并设置Adapter
        mMarkImgAdapterForRvAdapter = TunnelImageRvAdapter(
            requireContext(), dataList
        )
        // Caps the image list at nine; the same value is used below to decide whether a clicked
        // cell is the add cell.
        mMarkImgAdapterForRvAdapter?.mAX_IMG_COUNT = 9
        if (readOnly) {
            // Read-only hides both the add and delete controls; edit mode passes true for add and
            // false for delete.
            mMarkImgAdapterForRvAdapter?.setShowAddBtnAndShowDeleteBtn(false,
                    false)
        } else {
            mMarkImgAdapterForRvAdapter?.setShowAddBtnAndShowDeleteBtn(true,
                    false)
        }

        mMarkImgAdapterForRvAdapter?.setOnItemClickListenerForImgPick(object :
            TunnelImageRvAdapter.OnItemClickListener {
            override fun onItemClick(item: BridgeDetailFileVo, view: View?, position: Int) {
                // A click is ignored when the add button is shown and the clicked position is the
                // last cell below the cap, a slot the code treats as the add cell. For example,
                // with three images and the add button shown, itemCount is 4, so position 3 is
                // ignored.
                if (position < (mMarkImgAdapterForRvAdapter?.mAX_IMG_COUNT ?: 0)
                    && position == (mMarkImgAdapterForRvAdapter?.getItemCount() ?: 0) - 1
                    && mMarkImgAdapterForRvAdapter?.isShowAddBtn() == true) {
                    return
                }
                //查看图片:
                val imageList: ArrayList<String>? = mMarkImgAdapterForRvAdapter?.getDatas()
                        ?.stream()
                        ?.map {
                            // Null entries become empty strings, so the URL list keeps the
                            // adapter's positions and position still points at the clicked image.
                            if (null != it) {
                                it.fiUrl
                            } else
                                ""
                        }
                        ?.collect(Collectors.toList()) as ArrayList<String>?
                if (imageList != null) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@TunnelOftenCheckAddAndDetailFragment, null,
                        imageList, position
                    )
                }
            }

            // Only entries that already have fiBzId, meaning they were attached to a saved check,
            // send a delete request, and that request is keyed by fiId. Newly uploaded entries get
            // no request.
            override fun onDeleteClick(item: BridgeDetailFileVo?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                // The "no image" hint follows the count the adapter reports after the removal.
                val size = mMarkImgAdapterForRvAdapter?.getItemCount() ?: 0
                if (size > 0) {
                    mTxtNoImg.visibility = View.GONE
                } else {
                    mTxtNoImg.visibility = View.VISIBLE
                }
                if (null != item && null != item.fiBzId) {
                    reqDelTunnelOftenCheckPic(item.fiId)
                }
            }
        })
        mImgRv.setAdapter(mMarkImgAdapterForRvAdapter)
        // Posted so it runs after layout, when the width is known. The margin is 0, so tweakValue
        // is 0 and, for example, a 1080 px wide list passes 1080 to setWidth.
        mImgRv.post {
            val rvWidth: Int = mImgRv.width
            if (rvWidth > 0) {
                //传入RecyclerView的宽度用于设置图片的宽度，这里对RecyclerView的宽度进行微调。
                val VIEW_PAGE_ITEM_MARGIN: Int = 0
                val tweakValue: Int = (VIEW_PAGE_ITEM_MARGIN * ScreenUtils.getScreenDensity() * 2).toInt()
                mMarkImgAdapterForRvAdapter?.setWidth(rvWidth - tweakValue)
            }
        }
        /*图片列表初始化 END*/

        /*拍照按钮*/
        mTxtTakePhoto.setOnClickListener {
            // Offers the camera or the gallery; both results lead to addStepFiles.
            showChoosePicDialog()
        }

        /*提交按钮*/
        mTxtSubmit.setOnClickListener {
            // Runs validation and the confirmation before anything is sent.
            saveAndUpdate()
        }

        // Loads the rows of a record fetched for this tunnel, replacing the current rows; the
        // button does nothing when the tunnel or its tnId is missing.
        mTxtGetLastData.setOnClickListener {
            baseTunnelVo?.tnId?.let { tnId ->
                getOftenCheckList(tnId)
            }
        }

        // Only a new check gets the default rows; the read-only path filled its rows from the
        // server earlier.
        if (!readOnly) {
            /*加载检查项目*/
            updateTunnelInfo()
        }
    }

    /**
     * In read-only mode the field becomes disabled and unfocusable and gets a null input type, so
     * no keyboard opens. In edit mode the input type is left as the layout set it.
     */
    private fun updateEditTextStatus(editText: EditText) {
        editText.isEnabled = !readOnly
        editText.isFocusable = !readOnly
        editText.isFocusableInTouchMode = !readOnly
        if (readOnly) {
            // TYPE_NULL stops the soft keyboard even if the view somehow gains focus.
            editText.inputType = InputType.TYPE_NULL
        }
    }

    /*打开选择图片的对话框*/
    private fun showChoosePicDialog() {
        // Created once and reused; each call sets the two option handlers again before showing.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog!!.setOption1("拍摄照片") {
            // The camera screen's result comes back through onFragmentResult, which uploads the
            // photos only when the request code is 911.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForTunnelOftenCheck(
                this,
                null,
                true,
                false
            )
            mCommonOptDialog!!.dismiss()
        }
            .setOption2("从相册选择") {
                // The gallery picker is limited to one item; its result comes back as an
                // ActivityResultEvent with REQUEST_CHOOSEFILE and is handled in onEventMainThread.
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 0)
                intent.putExtra("max_chose_count", 1)
                startActivityForResult(
                    intent,
                    REQUEST_CHOOSEFILE
                )
                mCommonOptDialog!!.dismiss()
            }.show()
    }

    /**
     * Deletes one stored attachment by its file id. The local list was already updated by the
     * adapter's delete callback, so the response only goes through a JSON check.
     */
    private fun reqDelTunnelOftenCheckPic(fiId: Long) {
        val jsonParam = JSONObject()
        try {
            jsonParam.put("id", fiId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A failure is reported through TipRequestSubscriber's onError; the local list is not
        // restored.
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete)
            .upJson(jsonParam.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJsonObj(response.toString())) {
                        mMarkImgAdapterForRvAdapter?.getItemCount()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Loads the attachments whose business id equals the master's tomJcjcId and appends them to
     * the image adapter.
     */
    private fun reqTunnelOftenCheckPics(fiBzId: String) {
        val jsonParam = JSONObject()
        try {
            jsonParam.put("fiBzId", fiBzId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
            .upJson(jsonParam.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJsonObj(response.toString())) {
                        // The response is expected to be an object with a "list" array of file
                        // records; any other shape is ignored.
                        val jsonObject = JSONUtil.parseObj(response)
                        val jsonArray = jsonObject.getJSONArray("list")
                        val gson: Gson = Gson()
                        val picList = gson.fromJson<List<BridgeDetailFileVo>>(
                            jsonArray.toString(),
                            object : TypeToken<List<BridgeDetailFileVo>>() {

                            }.type
                        )
                        // Appends rather than replaces; this is the only place in the read-only
                        // path that fills the adapter.
                        mMarkImgAdapterForRvAdapter?.addData(picList)
                        val itemCount = mMarkImgAdapterForRvAdapter?.getItemCount() ?: 0
                        if (itemCount > 0) {
                            mTxtNoImg.visibility = View.GONE
                        } else {
                            mTxtNoImg.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    //获取经常性检查详情，用填充经常性检查模块
    private fun reqTunnelOftenCheckInfo(tomJcjcId: String) {
        // Fetches the detail rows for one master id and replaces the check list with them.
        // Read-only mode uses it to show a saved check, and getOftenCheckList uses it to copy rows
        // from a fetched record.
        val jsonParam = JSONObject()
        try {
            jsonParam.put("tomJcjcId", tomJcjcId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_often_check_listDetailByMasterId)
            .upJson(jsonParam.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    refreshLayout.finishRefresh()
                    // Only a JSON array response is used; for anything else the current rows stay.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val jsonArray = JSONUtil.parseArray(response)
                        var gson: Gson = Gson()
                        val mBridgeClInfoList = gson.fromJson<List<TunnelOftenCheckDetail>>(
                            jsonArray.toString(),
                            object : TypeToken<List<TunnelOftenCheckDetail>>() {

                            }.type
                        )

                        // Blanking todId and todJcjcId means the rows, when saved from this form,
                        // do not carry the ids of the record they were copied from.
                        mBridgeClInfoList.forEach {
                            it.todId = ""
                            it.todJcjcId = ""
                        }
                        // Clearing first keeps the default rows or earlier copies from piling up
                        // before the fetched rows are added.
                        mCkTypeAdapter?.clearAll()
                        mCkTypeAdapter?.addData(mBridgeClInfoList)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })
    }

    //加载检查项目

    private fun updateTunnelInfo() {
        // Edit-mode start-up only seeds the default rows; no request is made.
        loadCheckTypeList()
    }

    /**
     * Checks weather, recorder, checker and date in that order and stops at the first empty one
     * with a toast. A confirmation dialog then guards the actual save.
     */
    private fun saveAndUpdate() {
        if (TextUtils.isEmpty(mEditWeather.text.toString())) {
            MyToastUtil.showShort(context, "请输入天气")
            return
        }

        if (TextUtils.isEmpty(mEditDjr.text.toString())) {
            MyToastUtil.showShort(context, "请输入记录人")
            return
        }
        if (TextUtils.isEmpty(mEditJcr.text.toString())) {
            MyToastUtil.showShort(context, "请输入检查人")
            return
        }
        if (TextUtils.isEmpty(mTxtDate.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查日期")
            return
        }
        /*询问是否保存*/
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener {
                // The dialog is dismissed before the save starts, so the loading tip created in
                // saveYearTask is the only dialog left on screen.
                sureCancelDialog.dismiss()
                saveYearTask()
            }.setOnCancleClickListener {

            }
        sureCancelDialog.show()
    }


    /**
     * Builds the eleven default rows from two parallel arrays, where index i pairs a category with
     * the observations to check. The category for lining appears three times with three different
     * observation texts.
     */
    private fun loadCheckTypeList() {
        val mInspectionCategorys = arrayOf(
            "洞口",
            "洞门",
            "衬砌",
            "衬砌",
            "衬砌",
            "路面",
            "检修道",
            "排水设施",
            "吊顶及各种预埋件",
            "内装饰",
            "标志、标线、轮廓标",
        )
        // Must keep the same length and order as mInspectionCategorys, because both arrays are
        // read with the same index.
        val mObservations = arrayOf(
            "边(仰)坡有无危石、积水、积雪；洞口有无挂冰；边沟有无淤塞；构造物有无开裂、倾斜、沉陷等",
            "结构开裂、倾斜、沉陷、错台、起层、剥落；渗漏水(挂冰)",
            "结构裂缝、错台、起层，剥落",
            "渗漏水",
            "挂冰、冰柱",
            "落物、油污；滞水或结冰；路面拱起、坑槽、开裂、错台等",
            "结构破损；盖板缺损；栏杆变形、损坏",
            "缺损、堵塞、积水、结冰",
            "变形、缺损、漏水(挂冰)",
            "脏污、变形、缺损",
            "是否完好",
        )
        val datas = ArrayList<TunnelOftenCheckDetail>()
        // The fixed bound 11 matches both arrays. Adding a row means extending both arrays and
        // this bound, or indexing fails or the new row is dropped.
        for (i in 0 until 11) {
            val item = TunnelOftenCheckDetail()
            item.todProjectName = mInspectionCategorys[i]
            item.todCheckContent = mObservations[i]
            datas.add(item)
        }
        // Appends to whatever the adapter holds, so calling this twice would duplicate the rows.
        mCkTypeAdapter?.addData(datas)
    }

    /**
     * Builds the master record from the header fields and the current rows, posts it, and on
     * success passes the returned response on as the id for the image attachment save.
     */
    private fun saveYearTask() {
        // Returns without any message when no tunnel was passed in.
        if (baseTunnelVo == null) return
        /*显示保存中的进度效果 tipDialog*/
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        // This dialog is dismissed in doFinishPage on success, or in either error callback.
        tipDialog.show()
        /*调用接口，提交修改后的任务*/
        val tunnelCheckTypeList = mCkTypeAdapter!!.getDatas()

        // Coordinates come from shared state in Constants. They are written into the master only
        // when positive.
        val mLat = Constants.NowWgLat
        val mLon = Constants.NowWgLon
        val mStake = baseTunnelVo!!.tnStake
        //序号只计非空的检查项
        var orderNo = 0
        tunnelCheckTypeList.forEach { tunnelOftenCheckDetail ->
            tunnelOftenCheckDetail?.todId = ""
            if (null == tunnelOftenCheckDetail) {
                return@forEach
            }
            tunnelOftenCheckDetail.todOrderNo = orderNo
            orderNo++
        }

        val jcTask = TunnelOftenCheckMaster()
        // Only a form opened with a master record carries its id; a new check leaves tomJcjcId
        // unset.
        if (null != tunnelOftenCheckMasterVo?.tomJcjcId) {
            jcTask.tomJcjcId = tunnelOftenCheckMasterVo?.tomJcjcId!!
        }
        jcTask.tomChecker = mEditJcr.text.toString()
        jcTask.tomRegister = mEditDjr.text.toString()
        jcTask.tomCheckDate = mTxtDate.text.toString()
        jcTask.tomWeather = mEditWeather.text.toString()
        // tomCheckNumber is filled with today's date formatted yyyy-MM-dd, whatever date was
        // picked in mTxtDate.
        jcTask.tomCheckNumber = DateUtil.format(DateUtil.date(), "yyyy-MM-dd")
        jcTask.tomSdId = baseTunnelVo!!.tnId
        // Rounded to six decimals, so for example 30.1234567 is sent as "30.123457".
        if (mLat > 0) {
            jcTask.tomNumLatitude = "" + NumberUtil.round(mLat, 6)
                        .toString()
        }
        if (mLon > 0) {
            jcTask.tomNumLongitude = "" + NumberUtil.round(mLon, 6)
                        .toString()
        }
        jcTask.tunnelOftenCheckDetailList = tunnelCheckTypeList

        val gson = Gson()
        val json = gson.toJson(jcTask)

        // The proxy unwraps an ApiResult, and the unwrapped response's string form is used as the
        // master id when the attachments are saved.
        XHttp.post(ServerInfo.SERVER_roadeva_btc_saveOrUpdateOftenCheck)
            .upJson(json)
            .execute(object : CallBackProxy<ApiResult<Any>, Any>(object : SimpleCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    //保存图片附件
                    saveFileUrlWithjcId(response.toString())
                }

                // On failure the loading tip is dismissed and the form stays open, so the user can
                // try again.
                override fun onError(e: ApiException?) {
                    MyToastUtil.showShort(
                        context,
                        "保存失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog.isShowing) {
                        tipDialog.dismiss()
                    }
                }
            }) {})
    }

    /**
     * Runs only after both the master and the attachments have saved. It needs tipDialog to have
     * been created and reports the result to the fragment that started this page.
     */
    internal fun doFinishPage() {

        if (tipDialog.isShowing) {
            tipDialog.dismiss()
        }
        // Reports RequestCode_TunnelOftenCheck with an empty Intent, so the caller gets only the
        // code and no data.
        setFragmentResult(RequestCode_TunnelOftenCheck, Intent())

        if (null != mEditJcr) {
            // Waits one second, leaving time for the success toast, then calls the base
            // onBackPressed directly, so no unsaved-changes prompt can appear.
            mEditJcr.postDelayed({ super@TunnelOftenCheckAddAndDetailFragment.onBackPressed() }, 1000L)
        }

        //发送页面更新的消息
        EventBus.getDefault().post(UpdateDetailEvent())
    }

    /**
     * Opens a date-only picker limited to 2010-01-01 through 2030-01-01, preselects the date in
     * the target text and writes the choice back as yyyy-MM-dd.
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        //日期选择开始时间
        var sDateTimeStart: Date?
        //日期选择终止时间
        var sDateTimeEnd: Date?
        //默认选中的时间
        var sDateTime: Date? = null
        val mDateTime = Calendar.getInstance()
        //日期选择开始时间
        mDateTime[Calendar.YEAR] = 2010
        // Calendar months start at 0, so 0 here is January.
        mDateTime[Calendar.MONTH] = 0
        mDateTime[Calendar.DAY_OF_MONTH] = 1
        mDateTime[Calendar.HOUR_OF_DAY] = 0
        mDateTime[Calendar.MINUTE] = 0
        sDateTimeStart = mDateTime.time
        //日期选择终止时间
        mDateTime[Calendar.YEAR] = 2030
        mDateTime[Calendar.MONTH] = 0
        mDateTime[Calendar.DAY_OF_MONTH] = 1
        mDateTime[Calendar.HOUR_OF_DAY] = 0
        mDateTime[Calendar.MINUTE] = 0
        sDateTimeEnd = mDateTime.time

        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)

        // Text that does not parse as yyyy-MM-dd, including an empty field, falls back to the
        // current time as the preselected date.
        sDateTime = try {
            DateUtil.parse(mTxtTime.text.toString(), *arrayOf("yyyy-MM-dd"))
        } catch (e: Exception) {
            Date()
        }

        DateTimePicker(context, { given ->
            val s = DateUtil.format(given, "yyyy-MM-dd")
            mTxtTime.text = "" + s
            // Any pick counts as an edit, even when the same date is chosen again.
            isEdit = true
        }, sDateTimeStart, sDateTimeEnd, builder)
                .show(sDateTime)
    }

    /**
     * Inflated without a parent.
     */
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(this.context)
            .inflate(R.layout.fragment_tunnel_check_add, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows a bottom list sheet with one row per title and hands each click to the listener; the
     * caller must dismiss the dialog itself.
     */
    fun showOptionDialogs(
        mContex: Context,
        titleList: List<String>,
        listener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener,
    ) {
        val builder =
            QMUIBottomSheet.BottomListSheetBuilder(mContex)
        for (str in titleList) {
            // The string serves as both the shown text and the tag passed to the listener.
            builder.addItem(str)
        }
        builder.setOnSheetItemClickListener(listener)
                .build()
                .show()
    }

    /**
     * Handles results from the camera screen. The "mediaPathList" extra must be present and
     * non-empty, and only request code 911 starts the upload.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        //处理选择照片的结果
        if (null != data && data.hasExtra("mediaPathList")) {
            // get the selected media
            val chosedMediaPathList =
                data.getStringArrayListExtra("mediaPathList")!!
            if (chosedMediaPathList.size > 0) {
                val pickPhotoPath = chosedMediaPathList[0]
                // Every path in the list is uploaded, not only the first one read just above.
                if (requestCode == 911) {
                    isEdit = true

                    addStepFiles(chosedMediaPathList)
                }
            }
        }
    }

    /**
     * Uploads each local file in list order, gathers the returned URLs and names, and adds them to
     * the image adapter in one batch only after the last upload reports. Both callers pass only
     * non-empty lists.
     */
    fun addStepFiles(localFilePaths: List<String>) {
        val imgList = ArrayList<BridgeDetailFileVo>()
        val realFileNames = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog.show()

        // One cold Observable per file; nothing uploads until the concatenated stream is
        // subscribed below.
        val sources = ArrayList<Observable<String>>()
        //创建需要上传的异步请求队列
        for (i in localFilePaths.indices) {
            val localFilePath = localFilePaths[i]
            val index = i
            // Each source wraps one upload request and emits a single index tag followed by
            // completion, or an error.
            val observable = Observable.create(ObservableOnSubscribe<String> { e ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(localFilePath)) { progress, speed, done -> }
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any?) {
                            // A response that is not a JSON object still emits its tag, so the
                            // chain continues but that file adds no entry.
                            if (JSONUtil.isJsonObj(response.toString())) {
                                val jsonObject = JSONUtil.parseObj(response)
                                val fileVo = BridgeDetailFileVo()
                                fileVo.fiUrl = jsonObject.getStr("url")
                                fileVo.fiName = jsonObject.getStr("fileName")
                                // Shared between the uploads; because concat runs them one by one,
                                // the entries keep the input order.
                                imgList.add(fileVo)
                                realFileNames.add(fileVo.fiName ?: "")
                            }
                            //用序号标记完成的上传请求
                            e.onNext("observable$index")
                            e.onComplete()
                        }

                        override fun onError(ex: ApiException) {
                            super.onError(ex)
                            // Passes the failure into the stream, which ends the whole
                            // concatenated upload.
                            e.onError(ex)
                        }
                    })
            }).subscribeOn(Schedulers.io())
            sources.add(observable)
        }
        //创建多任务合并请求
        val radArray: Observable<String> = Observable
            .concatArray(*sources.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

        // concatArray subscribes to each source only after the previous one completes. For
        // example, three paths emit observable0, observable1 and observable2, and the batch is
        // added on observable2.
        radArray.subscribe(Consumer { data ->
                if (data is String) {
                    Log.d("tjl", "接收到：$data")
                    // Matches only the tag of the final index, so the earlier emissions just log.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), data)) {//如果是请求最后一张，
                        mMarkImgAdapterForRvAdapter?.addData(imgList)
                        mMarkImgAdapterForRvAdapter?.addFileNames(realFileNames)
                        val itemCount = mMarkImgAdapterForRvAdapter?.getItemCount() ?: 0
                        if (itemCount > 0) {
                            mTxtNoImg.visibility = View.GONE
                        } else {
                            mTxtNoImg.visibility = View.VISIBLE
                        }
                        // The loading tip closes here on success; on failure it closes in the
                        // error consumer below.
                        tipDialog.dismiss()
                    }
                }
            }, Consumer { throwable ->
            Log.d("tjl", "上传失败：$throwable")
            // On any upload error the collected entries are never added, even those from files
            // that finished before it.
            MyToastUtil.showShort(context, "上传失败")
            tipDialog.dismiss()
        }, Action {
            // Runs when all sources have completed, after the batch was added.
            MyToastUtil.showShort(context, "上传完成")
        })
    }

    //保存图片到附件表：
    fun saveFileUrlWithjcId(tomJcjcId: String) {
        // Links every image that has no business id yet to the saved master id and posts them all
        // in one batch request; success ends the page.
        val mJsonArr = JSONArray()
        val addData = mMarkImgAdapterForRvAdapter?.getDatas() ?: ArrayList<BridgeDetailFileVo>()
        for (fileVo in addData) {
            // Images with a non-empty fiBzId already belong to a stored check and are skipped, so
            // reopened or re-fetched files are not linked twice.
            if (fileVo?.fiBzId != null && fileVo.fiBzId.length > 0) {
                continue
            }
            val mJsonObj = JSONObject()
            mJsonObj.put("fiBzId", tomJcjcId)
            // A missing name falls back to "default.jpg".
            mJsonObj.put(
                "fiName",
                if (null == fileVo?.fiName) "default.jpg" else fileVo.fiName
            )
            // fiType is always sent as an empty string.
            mJsonObj.put("fiType", "")
            mJsonObj.put("fiUrl", fileVo?.fiUrl)
            mJsonArr.put(mJsonObj)
        }

        // The request is sent even when the array is empty, so the success path and page close
        // still run when there are no new images.
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
            .upJson(mJsonArr.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    MyToastUtil.showShort(context, "保存成功")
                    // doFinishPage dismisses the loading tip created in saveYearTask.
                    doFinishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加桥梁检查失败" + e?.message)
                    MyToastUtil.showShort(
                        context,
                        "保存图片附件失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog.isShowing) {
                        tipDialog.dismiss()
                    }
                }
            })
    }



    /**
     * Requests the first page, of size one, of this tunnel's checks, and loads the single record's
     * details into the check list through reqTunnelOftenCheckInfo.
     */
    fun getOftenCheckList(tnId: String) {
        val jsonParam = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("tomSdId", tnId)
            jsonParam.put("condition", condition)
            // With pageNum 1 and pageSize 1 only the record the server puts first is used.
            jsonParam.put("pageNum", 1)
            jsonParam.put("pageSize", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_roadeva_btc_tunneloftencheckList)
            .upJson(jsonParam.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            // The response is expected as {"page":{"records":[...]}}; when the key
                            // is missing or the records are empty, nothing changes.
                            val pageJson = jsonObject.getJSONObject("page")
                            val gson = Gson()
                            val list: List<TunnelOftenCheckMasterVo> =
                                    gson.fromJson(pageJson.getJSONArray("records")
                                                .toString(),
                                    object : TypeToken<List<TunnelOftenCheckMasterVo>>() {}.type
                                )
                            if (list.isNotEmpty()) {
                                // Replaces the current rows; the ids are blanked there, so saving
                                // stores the rows under the new check.
                                reqTunnelOftenCheckInfo(list.first().tomJcjcId)
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Errors only end the refresh indicator; the rows stay as they were.
                    refreshLayout.finishRefresh()
                }
            })
    }

    /*处理选择图片跳转界面的回调事件*/
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only files from REQUEST_CHOOSEFILE are uploaded.
        if (event.resultCode == Activity.RESULT_OK) {
            // Only results from the gallery picker started in showChoosePicDialog are handled
            // here, and their paths come in the "data" extra.
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val pathList = event.data.getStringArrayListExtra("data")
                if (pathList != null && pathList.size > 0) {
                    Log.d("tjl", "选取的文件数量:" + pathList.size)
                    // Selection alone marks the form as edited, before the upload finishes or even
                    // if it fails.
                    isEdit = true
                    //上传
                    addStepFiles(pathList)
                }
            }
        } else if (event.resultCode == 105) {
            // A result code of 105 is only logged.
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Answers false to the base class's drag-back query.
     */
    override fun canDragBack(): Boolean {
        return false
    }

    /**
     * Binds each check row to its editable fields and writes edits straight back into the row
     * object. It also lets a row be duplicated or removed, reading the outer fragment's readOnly
     * and updateEditTextStatus.
     */
    inner class CheckTypeAdapter(context: Context?, datas: List<TunnelOftenCheckDetail?>?) :
        BaseRvAdapter<TunnelOftenCheckDetail?>(
            context,
            R.layout.item_tunnel_check_type, datas
        ) {
        /**
         * Recycled views still hold the watchers of their previous row, so each one is removed
         * before the new values are set. Otherwise setText would write this row's values into the
         * old row's object.
         */
        override fun bindView(holder: CommViewHolder, s: TunnelOftenCheckDetail?) {
            val mTxtTitle: TextView = holder.getView(R.id.tunnel_ck_type_title_txt) as TextView
            val mEditJcnr: EditText = holder.getView(R.id.tunnel_ck_type_jcnr_edit) as EditText
            val mEditZtms: EditText = holder.getView(R.id.tunnel_ck_type_ztms_edit) as EditText
            val mEditPdjl: EditText = holder.getView(R.id.tunnel_ck_type_pdjl_edit) as EditText
            val mEditYhcs: EditText = holder.getView(R.id.tunnel_ck_type_yhcs_edit) as EditText
            val mEditLczh: EditText = holder.getView(R.id.tunnel_ck_type_lczh_edit) as EditText
            val mEditYcwz: EditText = holder.getView(R.id.tunnel_ck_type_ycwz_edit) as EditText
            val mTxtYhcsChoose: TextView =
                holder.getView(R.id.tunnel_ck_type_yhcs_choose_txt) as TextView
            val mTxtPdjlChoose: TextView =
                holder.getView(R.id.tunnel_ck_type_pdjl_choose_txt) as TextView
            val mTxtItemAdd: TextView =
                holder.getView(R.id.tunnel_check_type_add_txt) as TextView
            val mTxtItemDelete: TextView =
                holder.getView(R.id.tunnel_check_type_delete_txt) as TextView
            // In read-only mode the add and delete links are hidden and the two choice buttons
            // disabled, matching the header inputs.
            if (readOnly) {
                mTxtItemAdd.visibility = View.GONE
                mTxtItemDelete.visibility = View.GONE
            } else {
                mTxtItemAdd.visibility = View.VISIBLE
                mTxtItemDelete.visibility = View.VISIBLE
            }
            mTxtYhcsChoose.isEnabled = !readOnly
            mTxtPdjlChoose.isEnabled = !readOnly

            updateEditTextStatus(mEditJcnr)
            updateEditTextStatus(mEditZtms)
            updateEditTextStatus(mEditPdjl)
            updateEditTextStatus(mEditYhcs)
            updateEditTextStatus(mEditLczh)
            updateEditTextStatus(mEditYcwz)


            mTxtTitle.text = s?.todProjectName
            // Each EditText keeps its current watcher in its tag, and that is how the watcher can
            // be found and removed on the next bind.
            val jcnrWatcherTag = mEditJcnr.tag
            if (jcnrWatcherTag is TextWatcher) mEditJcnr.removeTextChangedListener(
                jcnrWatcherTag as TextWatcher?
            )
            val ztmsWatcherTag = mEditZtms.tag
            if (ztmsWatcherTag is TextWatcher) {
                Log.d("WatcherT", s?.toString() + "(mEditZtms.tag is TextWatcher")
                mEditZtms.removeTextChangedListener(ztmsWatcherTag as TextWatcher?)
            }
            val pdjlWatcherTag = mEditPdjl.tag
            if (pdjlWatcherTag is TextWatcher) mEditPdjl.removeTextChangedListener(
                pdjlWatcherTag as TextWatcher?
            )
            val yhcsWatcherTag = mEditYhcs.tag
            if (yhcsWatcherTag is TextWatcher) mEditYhcs.removeTextChangedListener(
                yhcsWatcherTag as TextWatcher?
            )
            val lczhWatcherTag = mEditLczh.tag
            if (lczhWatcherTag is TextWatcher) mEditLczh.removeTextChangedListener(
                lczhWatcherTag as TextWatcher?
            )
            val ycwzWatcherTag = mEditYcwz.tag
            if (ycwzWatcherTag is TextWatcher) mEditYcwz.removeTextChangedListener(
                ycwzWatcherTag as TextWatcher?
            )
            if (s?.todCheckContent != null && s.todCheckContent?.isNotEmpty() == true) {
                mEditJcnr.setText(s.todCheckContent)
            } else {
                mEditJcnr.setText("")
            }
            // Empty or null values are written back as "", so the saved rows send empty strings
            // rather than nulls for these fields.
            if (s?.todStatusDescribe != null && s.todStatusDescribe.isNotEmpty()) {
                mEditZtms.setText(s.todStatusDescribe)
            } else {
                mEditZtms.setText("")
                s?.todStatusDescribe = ""
            }
            if (s?.todConclusion != null && s.todConclusion.isNotEmpty()) {
                mEditPdjl.setText(s.todConclusion)
            } else {
                mEditPdjl.setText("")
                s?.todConclusion = ""
            }

            if (s?.todYhcs != null && s.todYhcs.isNotEmpty()) {
                mEditYhcs.setText(s.todYhcs)
            } else {
                mEditYhcs.setText("")
                s?.todYhcs = ""
            }
            // mEditYcwz shows and edits todLczh, while mEditLczh below is bound to todStake.
            if (s?.todLczh != null && s.todLczh.isNotEmpty()) {
                mEditYcwz.setText(s.todLczh)
            } else {
                mEditYcwz.setText("")
                s?.todLczh = ""
            }
            // The stake is shown as the double's string form; for example 12.5 shows "12.5", and
            // null shows an empty field.
            if (s?.todStake != null) {
                mEditLczh.setText(s.todStake.toString())
            } else {
                mEditLczh.setText("")
            }

            // Each watcher captures this bind's row object s, so edits go to that row until the
            // view is rebound and the watcher removed.
            val mJcnrWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    s?.todCheckContent = text.toString()
                }
            }
            mEditJcnr.addTextChangedListener(mJcnrWatcher)
            // Stored in the tag so the next bindView of this view can remove it.
            mEditJcnr.tag = mJcnrWatcher

            val mZtmsWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    s?.todStatusDescribe = text.toString()
                }
            }
            mEditZtms.addTextChangedListener(mZtmsWatcher)
            mEditZtms.tag = mZtmsWatcher

            val mPdjlWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    s?.todConclusion = text.toString()
                }
            }
            mEditPdjl.addTextChangedListener(mPdjlWatcher)
            mEditPdjl.tag = mPdjlWatcher

            val mYhcsWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    s?.todYhcs = text.toString()
                }
            }
            mEditYhcs.addTextChangedListener(mYhcsWatcher)
            mEditYhcs.tag = mYhcsWatcher

            val mLczhWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    // Text that is not a number, such as "K12" or "", sets todStake to null
                    // instead of throwing.
                    s?.todStake = text.toString().toDoubleOrNull()
                }
            }
            mEditLczh.addTextChangedListener(mLczhWatcher)
            mEditLczh.tag = mLczhWatcher

            val mYcwzWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    s?.todLczh = text.toString()
                }
            }
            mEditYcwz.addTextChangedListener(mYcwzWatcher)
            mEditYcwz.tag = mYcwzWatcher



            // Inserts a copy at this row's holder index that keeps the project name and check
            // content and starts with empty status and conclusion, so one category can have
            // several rows.
            mTxtItemAdd.setOnClickListener {
                val mAddDetail = TunnelOftenCheckDetail()
                mAddDetail.todProjectName = s?.todProjectName
                mAddDetail.todCheckContent = s?.todCheckContent
                mAddDetail.todStatusDescribe = ""
                mAddDetail.todConclusion = ""
                this@CheckTypeAdapter.addData(holder.index, mAddDetail)
            }
            // Removes the row object from the data list and redraws the whole list; s is the only
            // reference to the row.
            mTxtItemDelete.setOnClickListener {
                this@CheckTypeAdapter.getDatas()
                        .remove(s)
                this@CheckTypeAdapter.notifyDataSetChanged()
            }
            // Six conclusion labels. The choice is set both in the field and in the row directly,
            // so the row is updated right away.
            mTxtPdjlChoose.setOnClickListener {
                val titleList = mutableListOf<String>()
                titleList.add("情况正常")
                titleList.add("一般异常")
                titleList.add("严重异常")
                titleList.add("S")
                titleList.add("B")
                titleList.add("A")
                showOptionDialogs(this@CheckTypeAdapter.context, titleList) { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    mEditPdjl.setText(tag)
                    s?.todConclusion = tag
                }
            }
            // Four maintenance-measure labels, written to the field and the row the same way as
            // the conclusion.
            mTxtYhcsChoose.setOnClickListener {
                val titleList = mutableListOf<String>()
                titleList.add("日常养护")
                titleList.add("跟踪检测")
                titleList.add("维修处置")
                titleList.add("定期或专项检查")
                showOptionDialogs(this@CheckTypeAdapter.context, titleList) { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    mEditYhcs.setText(tag)
                    s?.todYhcs = tag
                }
            }
        }
    }

    /**
     * Attached to the three header inputs; any finished change marks the form as edited.
     */
    private inner class TextWatcherX : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            isEdit = true
        }

    }


    companion object {
        /**
         * The request code for the gallery picker, checked against
         * ActivityResultEvent.requestCode.
         */
        const val REQUEST_CHOOSEFILE = 1253
        /**
         * Sent as the fragment result code by doFinishPage.
         */
        var RequestCode_TunnelOftenCheck = 997

        /**
         * Opens the form in edit mode for a new check. The tunnel is optional, but without it the
         * save step returns early.
         */
        @JvmStatic
        fun showTunnelCheckAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo?,
        ) {
            // A bundle from the caller is reused and the keys below are added to it; null gets a
            // fresh one.
            val bundle1 = bundle ?: Bundle()
            if (null != baseTunnelVo) {
                bundle1.putSerializable("baseTunnelVo", baseTunnelVo)
            }
            bundle1.putBoolean("readOnly", false)
            val baseXpageFragment1 =
                TunnelOftenCheckAddAndDetailFragment()
            baseXpageFragment1.arguments = bundle1
            baseXpageFragment.startFragment(baseXpageFragment1)
        }


        /**
         * Opens a saved check read-only. Without a master record holding tomJcjcId, initContent
         * stops before loading anything.
         */
        @JvmStatic
        fun showTunnelOftenCheckDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            tunnelOftenCheckMasterVo: TunnelOftenCheckMasterVo?,
            baseTunnelVo: BaseTunnelVo?,
        ) {
            val bundle1 = bundle ?: Bundle()
            if (null != tunnelOftenCheckMasterVo) {
                bundle1.putSerializable("tunnelOftenCheckMasterVo", tunnelOftenCheckMasterVo)
            }
            if (null != baseTunnelVo) {
                bundle1.putSerializable("baseTunnelVo", baseTunnelVo)
            }
            // Always overrides any "readOnly" value already present in the bundle passed in.
            bundle1.putBoolean("readOnly", true)
            val baseXpageFragment1 =
                TunnelOftenCheckAddAndDetailFragment()
            baseXpageFragment1.arguments = bundle1
            baseXpageFragment.startFragment(baseXpageFragment1)
        }
    }
}
