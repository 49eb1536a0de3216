/*
 * Shows one network monthly check as an editable table of rows, loads its rows from the server and
 * saves them back in a single batch. reqProblemList posts the record's rsId and master id, turns
 * the returned "list" into NetIpsDeviceMonthlyCheckVo rows and hands them to ProblemListRvAdapter.
 * Each row's text cells open a text dialog, and each confirmed value is written straight into that
 * row object. reqSaveTableList then serializes those same objects, so whatever is on screen is
 * what gets sent. The device-link button records which row was tapped, so a later updateDeviceList
 * call writes its result into that row.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetIpsDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * 新增或编辑巡检情况
 */
class NetIpsMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    /**
     * ButterKnife binds these views from the layout inflated in onCreateViewPlus. initContent
     * hides this row, the next one and mLlJcr.
     */
    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign: LinearLayout

    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout

    @BindView(R.id.jcr_ll)
    lateinit var mLlJcr: LinearLayout

    @BindView(R.id.jcnr_tip_tv)
    lateinit var mTvJcnr: TextView

    /**
     * Stays null until initContent creates it, so every use goes through ?. and does nothing
     * before then.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    /**
     * Inflated with no parent, so the root layout params in the XML are not applied against a
     * container.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    /**
     * Calls the inherited setup first, then shows the picture area and installs an empty row
     * adapter on mRvDevice. It also hides the ID, signature, add-device and inspector rows.
     */
    override fun initContent() {
        super.initContent()
        //增加图片显示
        mLlPic.visibility = View.VISIBLE

        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        // The adapter starts with an empty list, and rows only appear once reqProblemList
        // succeeds.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(),ArrayList())
        //记录点击事件
        mProblemListRvAdapter?.setOnItemClickListener{ vo,view,i->

        }
        mRvDevice.adapter = mProblemListRvAdapter

        mLlSfzSign.visibility = View.GONE
        mLlSfz.visibility = View.GONE
        mTvAddDevice.visibility = View.GONE
        mLlJcr.visibility = View.GONE

    }

    /**
     * This form supplies an empty supplementary description.
     */
    override fun getSupplementDesc() = ""

    /**
     * Shows a loading dialog and posts {rsId, masterId} to the list endpoint. If
     * deviceMonthlyStaticsVo is null, org.json's put with a null value leaves rsId out of the body
     * entirely.
     */
    override fun reqProblemList(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val requestBodyJson = JSONObject()
        requestBodyJson.put("rsId", deviceMonthlyStaticsVo?.rsId)
        requestBodyJson.put("masterId", id)
        XHttp.post(ServerInfo.SERVER_maintain_patrolnetops_list)
            .upJson(requestBodyJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(result: Any) {

                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // A result that is not JSON text is dropped silently, and the table keeps its
                    // previous rows.
                    if (!JSONUtil.isJson(result.toString())) {
                        return
                    }
                    val jsonObjectDaily = JSONUtil.parseObj(result)
                    // With no "list" key nothing is replaced, so the table keeps its old rows.
                    if (jsonObjectDaily.containsKey("list")) {
                        val listJSONArray =
                            jsonObjectDaily.getJSONArray("list").toString()
                        // Gson reads the array into row objects that the adapter then owns and
                        // edits in place.
                        val listVoList: List<NetIpsDeviceMonthlyCheckVo>? = Gson().fromJson<List<NetIpsDeviceMonthlyCheckVo>>(
                            listJSONArray,
                            object : TypeToken<List<NetIpsDeviceMonthlyCheckVo>>() {}.type
                        )
                        // Any of these four fields the server returned empty is filled with "无",
                        // so a freshly loaded table starts from that value while saved values are
                        // kept.
                        listVoList?.forEach { vo->
                            if (TextUtils.isEmpty(vo.opsUpgrade)) vo.opsUpgrade = "无"
                            if (TextUtils.isEmpty(vo.opsSecurityPolicy)) vo.opsSecurityPolicy = "无"
                            if (TextUtils.isEmpty(vo.opsAlarms)) vo.opsAlarms = "无"
                            if (TextUtils.isEmpty(vo.opsAlarmsDesc)) vo.opsAlarmsDesc = "无"
                        }
                        // Rows are replaced, not appended, so reloading the same master does not
                        // duplicate them.
                        mProblemListRvAdapter?.clearAll()
                        mProblemListRvAdapter?.addData(listVoList)
                    }


                }

                // On failure the loading dialog is closed and a toast shows "加载失败，" plus the
                // exception's detail. The table is left unchanged.
                override fun onError(throwable: ApiException?) {
                    super.onError(throwable)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(
                        context,
                        "加载失败，" + throwable?.detailMessage
                    )
                }

            })
    }



    /**
     * Saves every row to the batch endpoint as {masterId, tableData: [row, ...]}. An empty table
     * skips the request and calls doSaveSuccess straight away, so the caller's success path runs
     * either way.
     */
    override fun reqSaveTableList(masterId: String) {
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            doSaveSuccess()
            return
        }
        val requestBodyJson = JSONObject()
        requestBodyJson.put("masterId", masterId)

        // When datas is null, tableData is left out and only masterId is posted.
        mProblemListRvAdapter?.datas?.let {
            var array = JSONArray()
            val gson = Gson()
            it.forEach { problemLocVo ->
                var imgarray = JSONArray()
                // Each picture URL becomes one object. The file name from FileUtils goes into the
                // four name keys and the URL into the three address keys.
                problemLocVo.imgUrls?.forEach { imgUrl ->
                    val jsonObject = JSONObject()
                    val fileName = FileUtils.getFileNameFromUrl(imgUrl)
                    jsonObject.put("name", fileName)
                    jsonObject.put("fileName", fileName)
                    jsonObject.put("afName", fileName)
                    jsonObject.put("afRealName", fileName)
                    jsonObject.put("afSaveAddress", imgUrl)
                    jsonObject.put("url", imgUrl)
                    jsonObject.put("afUrl", imgUrl)
                    imgarray.put(jsonObject)
                }

                // A row with no pictures gets a null imgList, and Gson by default omits nulls, so
                // its JSON has no imgList key at all. This assignment changes the row object
                // itself, not a copy.
                if (imgarray.length() > 0) {
                    problemLocVo.imgList = imgarray.toString()
                }else{
                    problemLocVo.imgList = null
                }
                // The whole row goes through Gson, so every edited field is sent, including
                // opsRunningStat, opsRuningDesc and eqList.
                val jsonObject = JSONObject(gson.toJson(problemLocVo))
                array.put(jsonObject)
            }
            requestBodyJson.put("tableData", array)
        }

        XHttp.post(ServerInfo.SERVER_maintain_patrolnetops_batchSaveOrUpdate)
            .upJson(requestBodyJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // The loading dialog is dismissed only if one is showing, since none is created in
                // this method.
                override fun onSuccess(result: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    doSaveSuccess()
                }

                // On failure a toast shows "保存失败，" plus the detail, and doSaveSuccess is not
                // called.
                override fun onError(throwable: ApiException?) {
                    super.onError(throwable)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(
                        context,
                        "保存失败，" + throwable?.detailMessage
                    )
                }

            })
    }

    /**
     * Opens a one-line text dialog titled msg and prefilled with defaultMsg. Confirm trims
     * characters up to and including space and passes the result to the listener. For example, "
     * 3 " is delivered as "3", while blank input only shows "请输入" and keeps the dialog open. As a
     * result, a cell can never be set to an empty string through this dialog.
     */
    private fun showCommonInputAlert(
        msg: String,
        defaultMsg: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(msg)
            .setInputType(inputType)
            .setDefaultText(defaultMsg).addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
                // Clearing focus after dismiss releases the edit text so the dialog's input does
                // not keep focus.
                builder.editText.clearFocus()
            }.addAction("确定") { dialog, index ->
                val msg1 = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(msg1)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(msg1)
                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * Finds the row by equals, so the first equal row is the one removed. The whole list is then
     * redrawn because later rows' positions shift.
     */
    private fun problemLocDel(problemLocVo: NetIpsDeviceMonthlyCheckVo) {
        val indexOf: Int = mProblemListRvAdapter?.datas?.indexOf(problemLocVo) ?: -1
        val size: Int = mProblemListRvAdapter?.datas?.size ?: 0
        if (indexOf > -1 && indexOf < size) {
            mProblemListRvAdapter?.datas?.removeAt(indexOf)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hands the chosen device list to the adapter, which stores it on the row recorded when its
     * link button was tapped.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }


    /**
     * Declared inner so that bindView can reach the fragment's dialog helper, canEdit and the two
     * record objects.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<NetIpsDeviceMonthlyCheckVo>) :
        BaseRvAdapter<NetIpsDeviceMonthlyCheckVo>(context, R.layout.item_net_ips_monthly_check_add_table_list, datas) {
        var widthX = 0

        //选择图片的位置
        private var currentAddPicIndex = -1

        //选择设备的位置
        private var currentChooseDeviceIndex = -1

        /**
         * Appends pictures to the row at currentAddPicIndex only when that index is in range and
         * picList is non-empty. It creates the URL list on first use and redraws just that row.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size && picList.isNotEmpty()) {
                if (datas[currentAddPicIndex].imgUrls == null) {
                    datas[currentAddPicIndex].imgUrls = ArrayList<String>()
                }
                datas[currentAddPicIndex].imgUrls!!.addAll(picList)
                notifyItemChanged(currentAddPicIndex)
            }
        }

        /**
         * Only stores the text in eqList; the row is not redrawn here.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * Redraws the row equal to item; if there is no such row, nothing happens.
         */
        fun notifyProblemUpdate(item: NetIpsDeviceMonthlyCheckVo) {
            if (datas != null) {
                val indexOf = datas.indexOf(item)
                if (indexOf > -1 && indexOf < datas.size) {
                    notifyItemChanged(indexOf)
                }
            }
        }

        /**
         * Each text cell shows its field, or "" for null. Tapping a cell opens the dialog
         * prefilled with the cell's current text, and confirming writes both the model field and
         * the cell. Listeners are set again on every bind, so a recycled holder always edits the
         * item it currently shows.
         */
        override fun bindView(holder: CommViewHolder, item: NetIpsDeviceMonthlyCheckVo) {
            val netIpsLocTxt = holder.getView(R.id.net_ips_loc_txt) as TextView
            val netIpsWbxmTxt = holder.getView(R.id.net_ips_wbxm_txt) as TextView
            val netIpsSjczTxt = holder.getView(R.id.net_ips_sjcz_txt) as TextView
            val netIpsAqclgxczTxt = holder.getView(R.id.net_ips_aqclgxcz_txt) as TextView
            val netIpsGjslTxt = holder.getView(R.id.net_ips_gjsl_txt) as TextView
            val netIpsGjclmsTxt = holder.getView(R.id.net_ips_gjclms_txt) as TextView
            val rcjcYxztTxt = holder.getView(R.id.rcjc_yxzt_txt) as TextView
            val netIpsBzTxt = holder.getView(R.id.net_ips_bz_txt) as TextView
            val rcjcGlsbTxt = holder.getView(R.id.rcjc_glsb_txt) as TextView
            val netIpsMonthlyYxztZcCk = holder.getView(R.id.net_ips_monthly_yxzt_zc_ck) as RadioButton
            val netIpsMonthlyYxztYcCk = holder.getView(R.id.net_ips_monthly_yxzt_yc_ck) as RadioButton
            val netIpsMonthlyYxztCk = holder.getView(R.id.net_ips_monthly_yxzt_ck) as RadioGroup

            netIpsLocTxt.text = item.opsLocation ?: ""
            netIpsWbxmTxt.text = item.opsName ?: ""
            netIpsSjczTxt.text = item.opsUpgrade ?: ""
            netIpsSjczTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入升级操作",
                    netIpsSjczTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsUpgrade = result
                            netIpsSjczTxt.text = result
                        }
                    })
            }
            netIpsAqclgxczTxt.text = item.opsSecurityPolicy ?: ""
            netIpsAqclgxczTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入安全策略更新操作",
                    netIpsAqclgxczTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsSecurityPolicy = result
                            netIpsAqclgxczTxt.text = result
                        }
                    })
            }

            netIpsGjslTxt.text = item.opsAlarms ?: ""
            netIpsGjslTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入告警数量",
                    netIpsGjslTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsAlarms = result
                            netIpsGjslTxt.text = result
                        }
                    })
            }
            netIpsGjclmsTxt.text = item.opsAlarmsDesc ?: ""
            netIpsGjclmsTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入操作内容",
                    netIpsGjclmsTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsAlarmsDesc = result
                            netIpsGjclmsTxt.text = result
                        }
                    })
            }
            netIpsBzTxt.text = item.opsNote ?: ""
            netIpsBzTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入",
                    netIpsBzTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsNote = result
                            netIpsBzTxt.text = result
                        }
                    })
            }
            rcjcYxztTxt.visibility = View.GONE
            // "正常" checks the normal button and "异常" checks the abnormal one and shows the
            // description cell. Any other value, including null, checks neither button here.
            if (TextUtils.equals(item.opsRunningStat, "正常")) {
                netIpsMonthlyYxztZcCk.isChecked = true
            } else if (TextUtils.equals(item.opsRunningStat, "异常")) {
                netIpsMonthlyYxztYcCk.isChecked = true
                rcjcYxztTxt.visibility = View.VISIBLE
            }
            // Setting isChecked on a recycled holder fires the listener left over from an earlier
            // bind. The isPressed check means only a user's touch changes opsRunningStat.
            netIpsMonthlyYxztCk.setOnCheckedChangeListener { group, checkedId ->
                if (netIpsMonthlyYxztYcCk.isPressed || netIpsMonthlyYxztZcCk.isPressed) {
                    // Tapping the abnormal button, for example, stores "异常" and reveals the
                    // description cell; tapping normal stores "正常" and hides it again.
                    item.opsRunningStat = (if (checkedId ==
                        R.id.net_ips_monthly_yxzt_zc_ck
                    ) "正常" else "异常")
                    rcjcYxztTxt.visibility = if (checkedId ==
                        R.id.net_ips_monthly_yxzt_zc_ck
                    ) View.GONE else View.VISIBLE
                    updateGlsbView(item, rcjcGlsbTxt)
                }
            }
            // Writes the free-text description for an abnormal state into opsRuningDesc.
            rcjcYxztTxt.setOnClickListener {
                this@NetIpsMonthlyCheckTableAddFragment.showCommonInputAlert(
                    "请输入运行状态",
                    rcjcYxztTxt.text.toString(),
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            item.opsRuningDesc = result
                            rcjcYxztTxt.text = result
                        }
                    })
            }
            rcjcYxztTxt.text = item.opsRuningDesc ?: ""


            // In edit mode the cell reads "关联" and is always enabled. In read-only mode it reads
            // "查看" only when eqList is JSON array text such as "[]"; otherwise it is disabled and
            // blank.
            if (canEdit) {
                rcjcGlsbTxt.text = "关联"
                rcjcGlsbTxt.isEnabled = true
            } else {
                if (JSONUtil.isJsonArray(item.eqList)){
                    rcjcGlsbTxt.text = "查看"
                    rcjcGlsbTxt.isEnabled = true
                }else{
                    rcjcGlsbTxt.isEnabled = false
                    rcjcGlsbTxt.text = ""
                }
            }

            updateGlsbView(item, rcjcGlsbTxt)

            // Acts only when the row's state is "异常", so a normal row's button does nothing even
            // while enabled. The row position is saved before opening the device list so that
            // updateDeviceList can write back to it.
            rcjcGlsbTxt.setOnClickListener {
                if (TextUtils.equals(item.opsRunningStat, "异常")) {
                    currentChooseDeviceIndex = holder.index
                    item.deviceType = "网络安全"
                    val checkVo: DeviceMonthlyCheckVo = item as DeviceMonthlyCheckVo
                    // Each of belongId and rsId prefers the master record, then the statistics
                    // record, then "". For example, with no master and a statistics belongId of
                    // "B1", "B1" is used.
                    var belongId = deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId
                    if (belongId == null) belongId  = ""
                    var rsId = deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId
                    if (rsId == null) rsId  = ""
                    DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@NetIpsMonthlyCheckTableAddFragment, checkVo, belongId, rsId, canEdit)
                }
            }

            //记录点击事件
            setOnItemClick(item,holder.convertView,holder.index)
        }


        private fun updateGlsbView(
            item: NetIpsDeviceMonthlyCheckVo,
            tvGlsb: TextView
        ) {
        }
    }

    /**
     * Two entry points that differ only in their arguments. The first starts a new check from
     * statistics and a checkType; the second opens an existing master record.
     */
    companion object {


        /**
         * 网络月检新增或编辑
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String) {
            val monthlyCheckTableAddFragment = NetIpsMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            //巡检项
            bundle.putString("checkType", checkType)
            //统计数据对象
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            monthlyCheckTableAddFragment.arguments = bundle
            baseQMUIFragment.startFragment(monthlyCheckTableAddFragment)
        }

        /**
         * Passes only the master record under "deviceMonthlyCheckMasterVo", with no checkType.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
            val monthlyCheckTableAddFragment = NetIpsMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            monthlyCheckTableAddFragment.arguments = bundle
            baseQMUIFragment.startFragment(monthlyCheckTableAddFragment)
        }
    }
}
