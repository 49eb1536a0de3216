/*
 * Edits the devices attached to a monthly check record: it lists them, lets the user add more from
 * a chooser screen, enter a fault description and attach pictures per device, and hands the list
 * back to the caller as JSON. showDailyPatrolDeviceListFragment bundles the record, ids and edit
 * flag and starts this screen for a result. initContent reads those arguments, seeds the adapter
 * from the record's eqList and wires the add and save buttons. Devices picked in the chooser come
 * back through onFragmentResult and are appended. Picked pictures arrive through loadFilePick and
 * go to the row whose add cell was last tapped.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.json.JSONArray
import org.json.JSONObject

/**
 * Extends the attachment-picking base so the file pick flow can call back into loadFilePick; the
 * adapter rows own all editable state until save copies it out.
 */
class DailyPatrolDeviceListFragment : BasePickAttachFragment() {

    private var allCheck = false
    /**
     * Source of the initial device list (eqList), and required for the add button to open the
     * chooser at all.
     */
    private var deviceMonthlyCheckVo: DeviceMonthlyCheckVo? = null
    /**
     * Together with rsId, passed on to the chooser unchanged; a missing value is sent as an empty
     * string via orEmpty.
     */
    private var belongId: String? = null
    private var rsId: String? = null
    private var pageIndex = 1
    private val pageSize = 10000

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.rcjc_add_device_txt)
    lateinit var mTvAdd: TextView

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView

    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Inflated without a parent.
     */
    override fun onCreateViewPlus(): View = LayoutInflater.from(context)
        .inflate(R.layout.fragment_daily_patrol_device_list, null)

    override fun initContent() {
        mTitleBarView.setTitle("关联设备")
        mTitleBarView.setBackClickListener { onBackPressed() }
        // Every argument is optional; a missing key leaves the field at its default, so canEdit
        // stays true unless the caller passes false.
        if (arguments != null) {
            if (arguments!!.containsKey("deviceMonthlyCheckVo")) {
                deviceMonthlyCheckVo = arguments!!.getSerializable("deviceMonthlyCheckVo") as DeviceMonthlyCheckVo?
            }
        }
        if (getArguments()?.containsKey("belongId") == true) {
            belongId = getArguments()?.getString("belongId")
        }
        if (getArguments()?.containsKey("rsId") == true) {
            rsId = getArguments()?.getString("rsId")
        }
        if (getArguments()?.containsKey("canEdit") == true) {
            canEdit = getArguments()?.getBoolean("canEdit") ?: true
        }
        // Pull-to-refresh is off because the list is only ever filled from arguments and chooser
        // results, never reloaded.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        val linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list's own layout manager is told not to scroll in either direction.
        linearLayoutManager.setCanScrollVertically(false)
        linearLayoutManager.setCanScrollHorizontally(false)
        mRv.setLayoutManager(linearLayoutManager)
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // The row click listener does nothing.
        mProblemListRvAdapter!!.setOnItemClickListener(object : BaseRvAdapter.OnItemClickListener<DeviceVo> {
            override fun onItemClick(data: DeviceVo?, view: View, position: Int) {

            }
        })
        mRv.setAdapter(mProblemListRvAdapter)


        // Validation runs first, so saving is blocked until every row has both a description and
        // at least one picture.
        mTvSave.setOnClickListener(View.OnClickListener {
            if (!checkValid()) return@OnClickListener
            val intent = Intent()
            if (!mProblemListRvAdapter!!.datas.isNullOrEmpty()) {
                // Store each device's image URLs as attachment JSON in faultImg
                mProblemListRvAdapter!!.datas.stream().forEach { deviceVo: DeviceVo ->
                    if (!deviceVo.imgUrls.isNullOrEmpty()) {
                        // With two URLs this builds a two-element array; each element repeats the
                        // file name under fiName, fileName and name, and the URL under fiUrl, url
                        // and afSaveAddress.
                        val jsonArray = JSONArray()
                        deviceVo.imgUrls.stream().forEach { url: String ->
                            val fileName: String = FileUtils.getFileNameFromUrl(url)
                            val fileType = FileUtils.getFileType(url)
                            val item = JSONObject()
                            item.put("fiName", fileName)
                            item.put("fileName", fileName)
                            item.put("fiType", fileType)
                            item.put("fiUrl", url)
                            item.put("name", fileName)
                            item.put("url", url)
                            item.put("afSaveAddress", url)
                            jsonArray.put(item)
                        }
                        // faultImg is overwritten on every save, so it always mirrors the current
                        // imgUrls rather than accumulating.
                        deviceVo.faultImg = jsonArray.toString()
                    } else {
                        deviceVo.faultImg = ""
                    }
                }
                // The whole row list, with the freshly set faultImg values, is serialised by Gson
                // under "selectDevice"; an empty list is returned as an empty string instead of
                // "[]".
                intent.putExtra("selectDevice", Gson().toJson(mProblemListRvAdapter!!.datas))
            } else {
                intent.putExtra("selectDevice", "")
            }
            // The result is set before back() so the caller receives RESULT_OK together with the
            // intent.
            setFragmentResult(Activity.RESULT_OK, intent)
            back()
        })
        mTvAdd.setOnClickListener(View.OnClickListener {
            // Device numbers of the rows already shown are sent to the chooser; a null entry in
            // the list would throw on the non-null assertion.
            val fdLabelIds =
                mProblemListRvAdapter!!.datas.stream().map { t: DeviceVo? -> t!!.mdDeviceNo }
                    .collect(Collectors.toList())
            // Without a check record the add button silently does nothing.
            if (deviceMonthlyCheckVo != null)
                DailyPatrolChooseDeviceFragment.showDailyPatrolChooseDeviceFragment(
                    this, deviceMonthlyCheckVo!!, ArrayList<String>(fdLabelIds),
                    belongId.orEmpty(), rsId.orEmpty()
                )
        })
        if (deviceMonthlyCheckVo != null) {
            val eqList = deviceMonthlyCheckVo!!.eqList
            // eqList is only used when it parses as a JSON array; otherwise the list stays empty
            // and the empty view keeps its layout visibility.
            if (eqList != null && JSONUtil.isJsonArray(eqList)) {
                val o: List<DeviceVo> =
                    Gson().fromJson(eqList, object : TypeToken<List<DeviceVo?>?>() {}.type)
                // Clearing first makes this a replacement of any rows already present, not an
                // append.
                mProblemListRvAdapter!!.clearAll()
                mProblemListRvAdapter!!.addData(o)
                mNodataView.visibility = if (mProblemListRvAdapter!!.getItemCount() > 0) View.GONE else View.VISIBLE
            }
        }
        // Read-only mode hides both actions here; the rows separately hide delete, disable the
        // description and turn off the image add and delete buttons.
        if (!canEdit) {
            mTvAdd.visibility = View.GONE
            mTvSave.visibility = View.GONE
        }

    }

    /**
     * Read by every row binding, so it must be set before the adapter first binds; initContent
     * sets it from the arguments before data is added.
     */
    private var canEdit = true
    /**
     * Stops at the first row missing a description, then at the first missing pictures, each with
     * its own toast; a null or empty list passes.
     */
    private fun checkValid(): Boolean {
        mProblemListRvAdapter?.datas?.let {
            for (deviceVo in it) {
                if (TextUtils.isEmpty(deviceVo.faultDesc)) {
                    MyToastUtil.showShort(context, "请输入故障描述")
                    return false
                }
                if (deviceVo.imgUrls.isNullOrEmpty()) {
                    MyToastUtil.showShort(context, "请上传故障图片")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Single-line text prompt shared by the rows; the confirm action hands the trimmed value to
     * the listener and closes the dialog.
     */
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                // Focus is cleared after dismissing so the edit text does not keep the keyboard.
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val charSequence = builder.editText.text.toString()
                // Trims every character at or below space, so input of only spaces or control
                // characters counts as empty.
                val value = charSequence.trim { it <= ' ' }
                if (TextUtils.isEmpty(value)) {
                    MyToastUtil.showShort(context, "请输入")
                    // Returning here leaves the dialog open so the user can correct the entry.
                    return@addAction
                }
                onInputSureListener.onInputSure(value)
                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * Only a RESULT_OK reply carrying a JSON-array "selectDevice" extra changes the list; anything
     * else is ignored and super still runs.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == DailyPatrolChooseDeviceFragment.reqChooseFaultCode) {
            val accept = data != null && data.hasExtra("selectDevice")
            if (accept) {
                val selectDeviceList = data!!.getStringExtra("selectDevice")
                if (JSONUtil.isJsonArray(selectDeviceList)) {
                    val o = Gson().fromJson<List<DeviceVo>>(selectDeviceList, object :
                        TypeToken<List<DeviceVo?>?>() {}.type)
                    // Chooser results are appended after the existing rows with no duplicate check
                    // here.
                    mProblemListRvAdapter!!.addData(o)
                    mNodataView.visibility =
                        if (mProblemListRvAdapter!!.getItemCount() > 0) View.GONE else View.VISIBLE
                }

            }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Inner class so rows can read canEdit, open dialogs and start other screens through the
     * fragment.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceVo>) :
        BaseRvAdapter<DeviceVo>(
            context,
            R.layout.item_daily_patrol_device_list, datas
        ) {
        /**
         * Index of the row whose add-picture cell was tapped last, or -1 before any tap; addPicUrl
         * drops URLs when it is out of range for the current list.
         */
        private var currentAddPicIndex = -1

        fun addPicUrl(urls: List<String>) {
            // If rows were deleted after the tap, the remembered index may no longer exist, and
            // the bounds check then discards the pick.
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas!!.size) {
                if (urls != null && urls.size > 0) {
                    // Rows loaded without pictures have a null list, created here before the new
                    // URLs are appended.
                    if (datas[currentAddPicIndex]!!.imgUrls == null) {
                        datas.get(currentAddPicIndex)!!.imgUrls = ArrayList()
                    }
                    datas[currentAddPicIndex]!!.imgUrls.addAll(urls)
                    // Rebinding the row builds a new image adapter from the updated list, which is
                    // how new pictures appear.
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }
        /**
         * Measured width of the picture grid, shared by all rows; zero until the first successful
         * measurement.
         */
        var widthX = 0
        override fun bindView(holder: CommViewHolder, data: DeviceVo) {
            val FaultCheck = holder.getView<CheckBox>(R.id.fault_cb)
            val mTVxh = holder.getView<TextView>(R.id.plan_xh_txt)
            val mSbgs = holder.getView<TextView>(R.id.plan_sbgs_txt)
            val mSbfl = holder.getView<TextView>(R.id.plan_sbfl_txt)
            val mSbh = holder.getView<TextView>(R.id.plan_sbh_txt)
            val mSbmc = holder.getView<TextView>(R.id.plan_sbmc_txt)
            val mDelTxt = holder.getView<TextView>(R.id.del_device_tv)
            val mPicRv = holder.getView<RecyclerView>(R.id.device_pic_rv)
            val mDeviceFaultDesc = holder.getView<TextView>(R.id.device_list_gzms_txt)
            // Deletion is offered only in edit mode.
            mDelTxt.visibility = if (canEdit) View.VISIBLE else View.GONE
            mDelTxt.setOnClickListener {
                val dialog = SureCancelDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog
                )
                dialog!!.setTitle("提示")
                    .setTxtSure("删除")
                    .setTxtCancel("取消")
                    .setContent("请确认是否删除该设备?")
                    .setOnSureClickListener {
                        dialog!!.dismiss()
                        // The row is removed at the holder's index at the moment of confirmation,
                        // not at bind time. The rows after it are rebound, so their sequence labels
                        // and indexes follow.
                        datas!!.removeAt(holder!!.index)
                        notifyItemRemoved(holder!!.index)
                        notifyItemRangeChanged(holder!!.index, datas!!.size - holder!!.index)

                    }
                    .setOnCancleClickListener { }
                dialog!!.show()
            }
            // The prompt is prefilled with the text shown now; confirming writes to both the row
            // object and the view without notifying the adapter.
            mDeviceFaultDesc.setOnClickListener {
                showCommonInputAlert(
                    "请输入故障描述",
                    mDeviceFaultDesc!!.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            data!!.faultDesc = result
                            mDeviceFaultDesc!!.text = result
                        }
                    })
            }
            // In read-only mode the description can be seen but not tapped.
            mDeviceFaultDesc!!.setEnabled(canEdit)

            FaultCheck.visibility = View.GONE
            mDeviceFaultDesc!!.text = data.faultDesc ?: ""
            // Labels are one-based: the row at index 0 shows 1.
            mTVxh.text = "序号：" + (holder!!.index + 1)
            mSbgs.text = if (data!!.mdBelongName == null) "" else data!!.mdBelongName
            mSbfl.text = if (data!!.mdDeviceCateName == null) "" else data!!.mdDeviceCateName
            mSbh.text = if (data!!.mdDeviceNo == null) "" else data!!.mdDeviceNo
            mSbmc.text = if (data!!.mdDeviceName == null) "" else data!!.mdDeviceName
            // A row without pictures gets a fresh empty list that is not stored on the row;
            // addPicUrl creates the row's own list later.
            val imgArr = data!!.imgUrls ?: ArrayList()
            val imgAdapter = BridgeImageRvAdapter(context, imgArr)
            imgAdapter.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
            imgAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String, v: View, position: Int) {
                    // The last cell is the add button while adding is allowed
                    if (position < imgAdapter.getMAX_IMG_COUNT() && position == imgAdapter.itemCount - 1 && imgAdapter.isShowAddBtn) {
                        currentAddPicIndex = holder!!.index
                        showChoosePicDialog()
                    } else {
                        val urls = imgAdapter.datas
                        if (urls != null && urls.size > 0) {
                            // The browser receives a copy, so it cannot change the row's own list.
                            val imgUrls = java.util.ArrayList(urls)
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyPatrolDeviceListFragment,
                                null, imgUrls, position)
                        }
                    }
                }

                override fun onDeleteClick(item: String, position: Int) {}
            })
            mPicRv.layoutManager = CustomGridLayoutManager(context, 4)
            mPicRv.adapter = imgAdapter

            // Image cell width is taken from the list width once it has been measured
            if (widthX == 0) {
                mPicRv.post {
                    val measuredWidth: Int = mPicRv.getWidth()
                    if (measuredWidth > 0) {
                        // This term is always zero, so the cell width passed on is the full
                        // measured width.
                        val needDecorationWidth: Int = (0 * ScreenUtils.getScreenDensity()).toInt()
                        imgAdapter.setWidth(measuredWidth - needDecorationWidth * 2)
                        widthX = measuredWidth

                    }
                }
            } else {
                val needDecorationWidth: Int = (0 * ScreenUtils.getScreenDensity()).toInt()
                // Later rows reuse the stored width immediately, avoiding a post per bind.
                imgAdapter.setWidth(widthX - needDecorationWidth * 2)
            }
            setOnItemClick(data, holder!!.convertView, holder!!.index)
        }
    }

    /**
     * Only the URL list is used; the names and upload info are ignored, and nothing happens before
     * the adapter exists.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        mProblemListRvAdapter?.addPicUrl(mfUrlArr)
    }

    companion object {
        /**
         * Request code this screen is started with; callers match it in their own result handling,
         * since it is not the code checked in onFragmentResult.
         */
        const val reqChooseFaultCode = 19187
        /**
         * The bundle keys here are the ones initContent reads; the caller gets RESULT_OK with the
         * device JSON under "selectDevice" after a successful save.
         */
        fun showDailyPatrolDeviceListFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckVo: DeviceMonthlyCheckVo,
            belongId: String,
            rsId: String,
            canEdit: Boolean
        ) {
            val fragment = DailyPatrolDeviceListFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckVo", deviceMonthlyCheckVo)
            bundle.putString("belongId", belongId)
            bundle.putString("rsId", rsId)
            bundle.putBoolean("canEdit", canEdit)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, reqChooseFaultCode)
        }
    }
}
