/*
 * Shows one routine bridge check form, either to record a new check or to display a saved one,
 * picked by the flags the two companion launchers put into the arguments. In add mode it starts
 * location tracking at once and fills a fixed list of part rows. The user can attach photos, which
 * upload one after another, or copy the previous check's rows, and then the master record is
 * posted with its rows and GPS track, followed by the photo records against the returned id. In
 * detail mode it loads the rows and photos for the saved check id and locks every input. Shared
 * state lives in fields: isEdit drives the leave confirmation, tipDialog holds whichever loading
 * dialog is current, gpsJsonArray collects track points, and the row adapter's list is edited in
 * place by per-row watchers and read back at save time.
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
import com.elbetra.feature.basedata.entity.check.TrackGpsVo
import com.elbetra.feature.basedata.fragment.check.trackmap.BaseDataTrackMapFragment
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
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
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

class BridgeOftenCheckAddAndDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.bridge_often_check_title_bar)
    lateinit var mTitleBar:CommonTitleBarView

    @BindView(R.id.bridge_often_check_add_refreshLayout)
    lateinit var  refreshLayout:RefreshLayout

    @BindView(R.id.bridge_often_check_type_rv_list)
    lateinit var mCkTypeRvList:RecyclerView

    @BindView(R.id.bridge_often_check_img_rv_list)
    lateinit var mRvList:RecyclerView

    @BindView(R.id.bridge_often_check_name_txt)
    lateinit var mTxtBridgeName:TextView

    @BindView(R.id.bridge_often_check_stake_txt)
    lateinit var mTxtStake:TextView

    @BindView(R.id.bridge_often_check_rs_name_txt)
    lateinit var mTxtRsName:TextView

    @BindView(R.id.bridge_often_check_rs_code_txt)
    lateinit var mTxtRsCode:TextView

    @BindView(R.id.bridge_often_check_bd_code_txt)
    lateinit var mTxtBdCode:TextView

    @BindView(R.id.bridge_often_check_mat_org_txt)
    lateinit var mTxtMatOrg:TextView

    @BindView(R.id.bridge_often_check_date_txt)
    lateinit var mTxtDate:TextView

    @BindView(R.id.bridge_often_check_jcr_edit)
    lateinit var mEditJcr:EditText

    @BindView(R.id.bridge_often_check_djr_edit)
    lateinit var mEditDjr:EditText

    @BindView(R.id.bridge_often_check_img_no_data_txt)
    lateinit var mTxtNoImgData:TextView

    @BindView(R.id.bridge_often_check_take_photo_txt)
    lateinit var mTxtTakePhoto:TextView

    @BindView(R.id.bridge_often_check_submit_txt)
    lateinit var mTxtSubmit:TextView

    @BindView(R.id.bridge_often_check_get_last_date_txt)
    lateinit var mTxtGetLastData:TextView

    @BindView(R.id.bridge_often_check_reocrd_gps_txt)
    lateinit var mTxtRecordGps:TextView

    /**
     * saveFileUrlWithjcId reads names from fileNameCache at the same index as datas, so each
     * addData in this class is paired with an addFileNames of the same length and order.
     */
    private var mMarkImgAdapterForRvAdapter: BridgeImageRvAdapter? = null

    /**
     * Bridge the check belongs to; its bbId is sent as bomQlId both on save and in the
     * previous-check query, and saveOftenCheckData returns at once when it is null.
     */
    private var baseBridgeVo:BaseBridgeVo? = null

    private var mCkTypeAdapter: BridgeOftenCheckTypeAdapter? = null

    /**
     * Set only by showBridgeOftenCheckAddAndDetailFragmentForResult; the row adapter also reads it
     * to decide whether row fields are editable.
     */
    private var isAddData = false

    /**
     * Set only by showBridgeOftenCheckDetailFragment; selects the read-only branch in initContent.
     */
    private var isShowDetail = false

    /**
     * The saved check shown in detail mode; its bomJcjcId keys both the row query and the image
     * query, and a null value is sent as an empty string.
     */
    private var bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo? = null

    /**
     * True between startPoiService and stopPoiService; the record-track button and
     * saveOftenCheckData both branch on it.
     */
    var isStartPoiService = false

    /**
     * Set by typing, by a picked date and by added photos; when true, onBackPressed asks before
     * leaving. After a successful save the code calls super.onBackPressed directly, so that prompt
     * is skipped.
     */
    private var isEdit = false

    /**
     * Created on first use and reused afterwards; both option listeners are registered again each
     * time the dialog is shown.
     */
    private var mCommonOptDialog:CommonOptionsDialog?=null

    var mMilestoneInfo: MilestoneInfo? = null


    /**
     * Swipe-back is allowed only in detail mode.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail ?: false
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bridge_often_check_add_and_detail,null)
    }

    /**
     * When isEdit is true a confirm dialog is shown and the fragment stays until its sure button
     * is pressed; cancel does nothing. The sure handler calls the base implementation through
     * super@ so it does not re-enter this override and show the dialog again.
     */
    override fun onBackPressed() {
        if(isEdit){
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context?,
                R.style.Custom_share_Dialog
            )
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener { view ->
                    sureCancelDialog?.dismiss()
                    super@BridgeOftenCheckAddAndDetailFragment.onBackPressed()
                }
                .setOnCancleClickListener { view -> }

            sureCancelDialog?.show()
        }else{
            super.onBackPressed()
        }

    }


    companion object{

        /**
         * Request code for the gallery picker; onEventMainThread only uploads ActivityResultEvents
         * carrying this code.
         */
        const val REQUEST_CHOOSEFILE = 1254

        /**
         * Both launchers start the fragment with this code, and setFragmentResult reports it after
         * a successful save.
         */
        var RequestCode_BridgeOftenCheck = 998


        /**
         * Opens the fragment in add mode. A given bundle is reused, so the keys are written into
         * the caller's own object; a null bundle gets a fresh one.
         */
        @JvmStatic
        fun showBridgeOftenCheckAddAndDetailFragmentForResult(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            var bundle=bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo",baseBridgeVo)
            bundle.putBoolean("isAddData",true)
            val bridgeOftenCheckAddAndDetailFragment = BridgeOftenCheckAddAndDetailFragment()
            bridgeOftenCheckAddAndDetailFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(bridgeOftenCheckAddAndDetailFragment, RequestCode_BridgeOftenCheck)
        }


        /**
         * Opens the fragment in detail mode for a saved check; isAddData is not put, so it stays
         * false in initContent and every input is read-only.
         */
        @JvmStatic
        fun showBridgeOftenCheckDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo?,baseBridgeVo: BaseBridgeVo?) {
            var bundle=bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo",baseBridgeVo)
            bundle.putSerializable("bridgeOftenCheckMasterVo",bridgeOftenCheckMasterVo)
            bundle.putBoolean("isShowDetail",true)
            val bridgeOftenCheckAddAndDetailFragment = BridgeOftenCheckAddAndDetailFragment()
            bridgeOftenCheckAddAndDetailFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(bridgeOftenCheckAddAndDetailFragment, RequestCode_BridgeOftenCheck)
        }
    }

    /**
     * Reads the launch arguments, builds both lists, fills the header from the bridge, then
     * branches on mode; with neither flag set only the header is filled and nothing is loaded.
     */
    override fun initContent() {
       mTitleBar.setBackClickListener {
           onBackPressed()
       }
       mTitleBar.title="桥梁经常性检查"

        val arguments = arguments
        if (arguments != null && arguments.containsKey("baseBridgeVo")) {
            baseBridgeVo = arguments.getSerializable("baseBridgeVo") as BaseBridgeVo?
        }

        if (arguments != null && arguments.containsKey("isAddData")) {
            isAddData = arguments.getBoolean("isAddData",false)
        }

        if (arguments != null && arguments.containsKey("isShowDetail")) {
            isShowDetail = arguments.getBoolean("isShowDetail",false)
        }

        if (arguments != null && arguments.containsKey("bridgeOftenCheckMasterVo")) {
            bridgeOftenCheckMasterVo = arguments.getSerializable("bridgeOftenCheckMasterVo") as BridgeOftenCheckMasterVo?
        }

        // Pull-to-refresh is off; only over-scroll bounce stays enabled.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        val mCustomLinearLayoutManager = CustomLinearLayoutManager(context)
        mCustomLinearLayoutManager.setCanScrollVertically(false)
        mCkTypeRvList.layoutManager = mCustomLinearLayoutManager


        val imgList: MutableList<String> = ArrayList()
        val markLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvList.layoutManager = markLinearLayoutManager
        mMarkImgAdapterForRvAdapter =
            BridgeImageRvAdapter(requireContext(), imgList)

        // At most 9 images; the click handler below uses this count to tell the add tile from a
        // real image.
        mMarkImgAdapterForRvAdapter!!.setMAX_IMG_COUNT(9)

        // The add tile is shown only in add mode; delete buttons are shown in neither mode.
        mMarkImgAdapterForRvAdapter!!.setShowAddBtnAndShowDeleteBtn(isAddData,false)

        mMarkImgAdapterForRvAdapter!!.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            // The add tile is taken to be the last item when the add button is shown and the
            // position is under the maximum. Example: 3 images plus the tile give an item count of
            // 4, so a tap at position 3 returns, while taps at 0 to 2 open the browser at that
            // image.
            override fun onItemClick(t: String?, view: View, position: Int) {

                //不是添加按钮，就展示图片
                if (position < mMarkImgAdapterForRvAdapter!!.getMAX_IMG_COUNT() && position == mMarkImgAdapterForRvAdapter!!.getItemCount() - 1 && mMarkImgAdapterForRvAdapter!!.isShowAddBtn()) {

                    return
                }
                // The browser gets a new list holding the same entries, so changes to it do not
                // reach the adapter's list.
                val dataList: List<String> = mMarkImgAdapterForRvAdapter?.getDatas() ?: ArrayList()
                var list: ArrayList<String> = ArrayList<String>()
                list.addAll(dataList)
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@BridgeOftenCheckAddAndDetailFragment,null,
                    list, position)
            }

            override fun onDeleteClick(t: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }

        })
        mRvList.adapter = mMarkImgAdapterForRvAdapter

        //复测这里的宽度
        mRvList.post {
            val layout_width =mRvList.width
            if (layout_width > 0) {
                val paddingLeft = (0
                        * ScreenUtils.getScreenDensity() * 2).toInt()
                mMarkImgAdapterForRvAdapter?.setWidth(layout_width - paddingLeft)
            }
        }


        // Header fields come from the bridge; a null bridge or field leaves the text empty.
        mTxtBridgeName.text = baseBridgeVo?.bbName
        mTxtStake.text = StakeFormatUtil.stakeFormat(baseBridgeVo?.bbCenterstake)
        // The part adapter starts empty; add mode fills it with template rows and detail mode with
        // the saved rows.
        mCkTypeAdapter = BridgeOftenCheckTypeAdapter(context,null)
        mCkTypeRvList.adapter = mCkTypeAdapter
        mTxtRsName.text = baseBridgeVo?.rsName?:""
        mTxtRsCode.text = baseBridgeVo?.rCode?:""
        mTxtBdCode.text = baseBridgeVo?.bbCode
        mTxtMatOrg.text = baseBridgeVo?.baseBridgeBuild?.bdYhOrg?:""
        if(isAddData){
            //记录检查日期
            mTxtDate.text = DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss")
            // Only add mode makes the date tappable; the picker opens at the text's current value.
            mTxtDate.setOnClickListener {
                showDateTimePicker(mTxtDate)
            }
            // The watcher is attached before the recorder name is filled in below, so isEdit is
            // cleared after that setText; only the user's edits ask for confirmation on leaving.
            mEditDjr.addTextChangedListener(TextWatcherX())
            // The recorder defaults to the nickname of the user cached under detailUser; when the
            // cached DetailUser has no user the field is left empty.
            val acache = ACache.get("UserInfo")
            val user = acache.getSerializable("detailUser", DetailUser()) as DetailUser
            mEditDjr.setText(if(user.getUser()==null){""}else{user.getUser().getuNickname()})
            isEdit = false
            // mEditJcr is watched from the start, so any text typed into it marks the form edited.
            mEditJcr.addTextChangedListener(TextWatcherX())
            mTxtTakePhoto.setOnClickListener { view -> showChoosePicDialog() }
            mTxtSubmit.setOnClickListener { view -> doSubmit() }
            mTxtGetLastData.visibility=View.VISIBLE
            mTxtGetLastData.setOnClickListener { view -> loadLastOftenCheckData() }
            mTxtRecordGps.text = "记录\n轨迹"
            // The track button is a one-way toggle: the first click starts location, the second
            // stops it and disables the button, so one check records at most one track.
            mTxtRecordGps.setOnClickListener { view ->
                if(!isStartPoiService){
                    startPoiService()
                    mTxtRecordGps.text = "定位中"
                }else{
                    stopPoiService()
                    mTxtRecordGps.text = "定位\n结束"
                    mTxtRecordGps.setEnabled(false)
                }
            }
            // Clicks the toggle once, so tracking starts as soon as the add form opens.
            mTxtRecordGps.performClick()
            // Fills the adapter with the 26 blank template rows.
            loadOftenCheckTypeList()
        }else if(isShowDetail){
            //展示数据
            mTxtRecordGps.text = "查看\n轨迹"
            // The track button is usable only when the saved check carries at least one track
            // point; a null list counts as empty.
            mTxtRecordGps.setEnabled((bridgeOftenCheckMasterVo?.trackList ?: arrayListOf<TrackGpsVo>()).size > 0)
            mTxtRecordGps.setOnClickListener { view ->
                BaseDataTrackMapFragment.showBaseDataLocationQueryFragment(this,null,bridgeOftenCheckMasterVo)
            }
            mTxtTakePhoto.visibility=View.GONE
            mTxtSubmit.visibility = View.GONE
            mTxtGetLastData.visibility = View.GONE
            mEditJcr.setText(bridgeOftenCheckMasterVo?.bomFzr?:"")
            mEditDjr.setText(bridgeOftenCheckMasterVo?.bomJlr?:"")
            mTxtDate.text = bridgeOftenCheckMasterVo?.bomJcsj?:""
            // Both name fields are made unfocusable and disabled so they cannot be edited in
            // detail mode.
            mEditDjr.isFocusable = false
            mEditDjr.isFocusableInTouchMode = false
            mEditDjr.isEnabled = false
            mEditJcr.isFocusable = false
            mEditJcr.isFocusableInTouchMode = false
            mEditJcr.isEnabled = false
            // Rows and images load by separate requests that may finish in either order; each
            // callback updates only its own list.
            loadOftenCheckHistotyList(bridgeOftenCheckMasterVo?.bomJcjcId?:"")
            loadOftenCheckImgList()
        }
    }

    private fun showChoosePicDialog(){
        if(mCommonOptDialog==null){
            mCommonOptDialog = CommonOptionsDialog(requireContext(),R.style.Custom_share_Dialog)
        }
        mCommonOptDialog!!.setOption1("拍摄照片") {
            view -> GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForBridgeOftenCheck(this@BridgeOftenCheckAddAndDetailFragment,null,true,false)
            mCommonOptDialog!!.dismiss()
        }.setOption2("从相册选择"){
            // The gallery picker is limited to one file; its result is handled in
            // onEventMainThread, which matches REQUEST_CHOOSEFILE.
            val intent = Intent(context, MediaChoseActivity::class.java)
        intent.putExtra("chose_mode", 0)
        intent.putExtra("max_chose_count", 1) //设置选择个数


        startActivityForResult(intent,REQUEST_CHOOSEFILE)
        mCommonOptDialog!!.dismiss()
        }.show()
    }

    /**
     * Copies the rows of this bridge's earlier check into the form. It asks for the first page of
     * up to 10 checks for this bridge and, when there is at least one, loads the rows of
     * records[0] with loadOftenCheckHistotyList, which replaces every template row. An empty page
     * only shows a toast and leaves the form unchanged.
     */
    private fun loadLastOftenCheckData(){

        // Assigned to the shared tipDialog field, replacing whichever loading dialog it held
        // before.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        tipDialog?.show()

        val jsonObject = JSONObject();
        val conditionJson = JSONObject()
        try{
            jsonObject.put("pageNumber",1)
            jsonObject.put("pageSize",10)
            jsonObject.put("condition",conditionJson)
            conditionJson.put("bomQlId",baseBridgeVo?.bbId)
            // This bomNormVersion equals the value saveOftenCheckData writes into new checks.
            conditionJson.put("bomNormVersion",2021)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bdBridge_offten_checklist)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any?) {
                    if(JSONUtil.isJson(response.toString())){
                        val jsonObject = JSONUtil.parseObj(response)
                        if(jsonObject.containsKey("page")){
                            val json= jsonObject.getJSONObject("page")
                            if(json.containsKey("records")){
                                val recordsJSONArray = json.getJSONArray("records")
                                // Gson gets the element type from BridgeJcjcBeansType, since a
                                // plain List class loses it to erasure.
                                val data: List<BridgeOftenCheckMasterVo> = Gson().fromJson(recordsJSONArray.toString(), BridgeJcjcBeansType().type)
                                val tempBridgeJcjcBeans = data
                                if(!tempBridgeJcjcBeans.isEmpty()){
                                    val lastCheckData = tempBridgeJcjcBeans.get(0)
                                    loadOftenCheckHistotyList(lastCheckData.bomJcjcId)
                                }else{
                                    MyToastUtil.showShort(context,"未获取到上次检查数据")
                                }
                                if(tipDialog!=null){
                                    if(tipDialog!=null && tipDialog!!.isShowing){
                                        tipDialog!!.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"获取上次检查数据失败:"+e.code+","+e.detailMessage)
                    if(tipDialog!=null){
                        if(tipDialog!=null && tipDialog!!.isShowing){
                            tipDialog!!.dismiss()
                        }
                    }
                }

            })
    }

    /**
     * Its generic superclass records MutableList<BridgeOftenCheckMasterVo>, which Gson reads at
     * runtime to build the right element objects.
     */
    class BridgeJcjcBeansType : TypeToken<MutableList<BridgeOftenCheckMasterVo>>() {}

    /**
     * Loads the files stored against the shown check's id, filtered by fiMimeType "1", and appends
     * their URLs and names to the image adapter; the no-image hint is hidden once any image is
     * present.
     */
    private fun loadOftenCheckImgList(){
        val jsonObject = JSONObject()
        jsonObject.put("fiBzId",bridgeOftenCheckMasterVo?.bomJcjcId?:"")
        jsonObject.put("fiMimeType","1")
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    if(JSONUtil.isJson(response.toString())){
                        val jsonObject = JSONUtil.parseObj(response)
                        if(jsonObject.containsKey("list")){
                            val jsonArray = jsonObject.getJSONArray("list")
                            val data: List<BridgeDetailFileVo> = Gson().fromJson(jsonArray.toString(), ImgDetailVosType().type)
                            // URLs and names are mapped from the same list in the same order, so
                            // index i of each still describes the same file; null values become
                            // empty strings.
                            val urlStrs: MutableList<String> = data.stream().map { detailVo -> detailVo.fiUrl?:"" }.collect(Collectors.toList())
                            val fileNames: MutableList<String> = data.stream().map { detailVo -> detailVo.fiName?:"" }.collect(Collectors.toList())
                            mMarkImgAdapterForRvAdapter?.addData(urlStrs)
                            mMarkImgAdapterForRvAdapter?.addFileNames(fileNames)
                            mTxtNoImgData.visibility = if (mMarkImgAdapterForRvAdapter?.datas?.size?:0>0) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"获取检查文件失败,"+e.code+","+e.detailMessage)
                }

            })
    }

    /**
     * Used by detail mode and by the previous-check copy. The response must be a JSON array of
     * rows; clearAll before addData makes the result replace whatever rows are shown rather than
     * extend them. Copied rows keep their server ids until saveOftenCheckData blanks bodId.
     */
    private fun loadOftenCheckHistotyList(bomJcjcId:String){
        val jsonObject = JSONObject()
        jsonObject.put("bomJcjcId",bomJcjcId)
        XHttp.post(ServerInfo.SERVER_roadeva_bridge_often_check_listDetailByMasterId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(
                object :TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any) {
                        if(JSONUtil.isJson(response.toString())){
                            val jsonArray = JSONUtil.parseArray(response)
                            val data: List<BridgeOftenCheckDetailVo> = Gson().fromJson(jsonArray.toString(), HistoryDetailVosType().type)
                            mCkTypeAdapter?.clearAll()
                            mCkTypeAdapter?.addData(data)
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context,"获取检查详情失败,"+e.code+","+e.detailMessage)
                    }
            })
    }

    /**
     * Only afterTextChanged acts; any change, including a setText made after the watcher is
     * attached, sets isEdit.
     */
    inner class TextWatcherX: TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Checks stop at the first empty field, in this order: mEditDjr, mEditJcr, then the date.
     * Saving starts only from the confirm dialog's save button.
     */
    private fun doSubmit(){
        if(TextUtils.isEmpty(mEditDjr.text.toString())){
            MyToastUtil.showShort(context,"请输入记录人")
            return
        }
        if(TextUtils.isEmpty(mEditJcr.text.toString())){
            MyToastUtil.showShort(context,"请输入负责人")
            return
        }
        if(TextUtils.isEmpty(mTxtDate.text.toString())){
            MyToastUtil.showShort(context,"请选择检查日期")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context?,R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！该操作会记录位置信息，请在正确的位置进行操作")
            .setOnSureClickListener { view ->
                sureCancelDialog?.dismiss()
                saveOftenCheckData()
            }
            .setOnCancleClickListener { view -> }
        sureCancelDialog?.show()

    }

    /**
     * Shared by onBackPressed and doSubmit; each assigns a new dialog here, and the sure handlers
     * dismiss whatever the field holds when clicked.
     */
    private var sureCancelDialog: SureCancelDialog?=null

    /**
     * Holds the loading dialog of the most recent load, save or upload; each one stores a new
     * dialog here, and the callbacks dismiss whatever it holds at that moment.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Builds one template row for each of the 26 part names. Type, area and opinion are empty
     * strings, not null, so the bind-time defaults are not used and the fields start blank.
     */
    private fun loadOftenCheckTypeList(){
        //now to load list
        val titlesArray = arrayOf("主梁", "主拱圈", "拱上建筑", "桥（索）塔（含索鞍）", "主缆", "斜拉索", "吊杆", "系杆", "桥面铺装", "伸缩缝", "人行道、路缘", "栏杆、护栏", "标志、标线", "排水系统", "照明系统", "桥台及基础（含冲刷）", "桥墩及基础（含冲刷）", "锚碇（含散索鞍、锚杆）", "支座", "翼墙（耳墙、侧墙）", "锥坡、护坡", "桥路连接处（桥头搭板）", "航标、防撞设施", "调治构造物", "减振装置", "其他")
        val list: MutableList<BridgeOftenCheckDetailVo> = ArrayList<BridgeOftenCheckDetailVo>()
        for (title in titlesArray) {
            val bridgeOftenCheckTypeBean = BridgeOftenCheckDetailVo()
            bridgeOftenCheckTypeBean.bodPartsName = title
            bridgeOftenCheckTypeBean.bodTypeStr = ""
            bridgeOftenCheckTypeBean.bodArea = ""
            bridgeOftenCheckTypeBean.bodIdea = ""
            list.add(bridgeOftenCheckTypeBean)
        }
        mCkTypeAdapter?.addData(list)
    }


    /**
     * Inner class so bindView can read isAddData from the fragment. Each bind edits the row object
     * in place through its watchers, so the adapter's data list is itself the row payload
     * saveOftenCheckData sends.
     */
    inner class BridgeOftenCheckTypeAdapter(context: Context?, datas: List<BridgeOftenCheckDetailVo>?) : BaseRvAdapter<BridgeOftenCheckDetailVo>(context, R.layout.item_bridge_often_check_type, datas) {

        /**
         * Builds a fresh bottom sheet on every call; each item is added by its text, which the
         * listener receives as its tag.
         */
        fun showOptionDialogs(titlesArray: MutableList<String>, mOptionSheetItemClickListener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener) {
            val sheetBuilder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
            for (title in titlesArray) { //增加选项卡
                sheetBuilder.addItem(title)
            }
            sheetBuilder.setOnSheetItemClickListener(mOptionSheetItemClickListener)
            sheetBuilder.build().show()
        }

        override fun bindView(holder: CommViewHolder, t: BridgeOftenCheckDetailVo?) {


            val mTypeTitleTxt: TextView = holder.getView(R.id.bridge_often_ck_type_title_txt) as TextView
            val mTypeQslxEdit: EditText = holder.getView(R.id.bridge_often_ck_type_qslx_edit) as EditText
            val mTypeQsfwEdit: EditText = holder.getView(R.id.bridge_often_ck_type_qsfw_edit) as EditText
            val mTypeYhyjEdit: EditText = holder.getView(R.id.bridge_often_ck_type_yhyj_edit) as EditText
            val mTypeQslxChooseTxt: TextView = holder.getView(R.id.bridge_often_ck_type_qslx_choose_txt) as TextView
            val mTypeQsfwChooseTxt: TextView = holder.getView(R.id.bridge_often_ck_type_qsfw_choose_txt) as TextView
            val mTypeYhyjChooseTxt: TextView = holder.getView(R.id.bridge_often_ck_type_yhyj_choose_txt) as TextView
            mTypeTitleTxt.text = t?.bodPartsName
            (mTypeQslxEdit.getTag() as? TextWatcher)?.let { mTypeQslxEdit.removeTextChangedListener(it) }
            (mTypeQsfwEdit.getTag() as? TextWatcher)?.let { mTypeQsfwEdit.removeTextChangedListener(it) }
            (mTypeYhyjEdit.getTag() as? TextWatcher)?.let { mTypeYhyjEdit.removeTextChangedListener(it) }
            // The watchers from this view's previous binding, found through its tag, have already
            // been detached, so filling in this row cannot write into the row the recycled view
            // showed before. Null fields show the defaults; empty strings show as empty.
            mTypeQslxEdit.setText(t?.bodTypeStr?:"完好")
            mTypeQsfwEdit.setText(t?.bodArea?:"无缺损")
            mTypeYhyjEdit.setText(t?.bodIdea?:"正常养护")
            // Picking an option sets both the field and the row; in add mode the attached watcher
            // then writes the same value into the row again.
            mTypeQslxChooseTxt.setOnClickListener { view ->
                showOptionDialogs(mutableListOf("完好", "无异常", "无")) { mBottomListSheetBuilder, itemView, position, tag ->
                    mBottomListSheetBuilder.dismiss()
                    mTypeQslxEdit.setText(tag)
                    t?.setBodTypeStr(tag)
                }
            }
            mTypeQsfwChooseTxt.setOnClickListener { view ->
                showOptionDialogs(mutableListOf("无缺损", "无")) { mBottomListSheetBuilder, itemView, position, tag ->
                    mBottomListSheetBuilder.dismiss()
                    mTypeQsfwEdit.setText(tag)
                    t?.bodArea=tag
                }
            }

            mTypeYhyjChooseTxt.setOnClickListener { view ->
                showOptionDialogs(mutableListOf("正常养护", "无")) { mBottomListSheetBuilder, itemView, position, tag ->
                    mBottomListSheetBuilder.dismiss()
                    mTypeYhyjEdit.setText(tag)
                    t?.bodIdea=tag
                }
            }
            // In detail mode the fields and pickers are disabled as well as unfocusable, and
            // TYPE_NULL below keeps the soft keyboard from opening.
            mTypeQslxEdit.isEnabled=isAddData
            mTypeQsfwEdit.isEnabled=isAddData
            mTypeYhyjEdit.isEnabled=isAddData

            mTypeQslxEdit.isFocusable=isAddData
            mTypeQsfwEdit.isFocusable=isAddData
            mTypeYhyjEdit.isFocusable=isAddData
            mTypeQslxEdit.isFocusableInTouchMode=isAddData
            mTypeQsfwEdit.isFocusableInTouchMode=isAddData
            mTypeYhyjEdit.isFocusableInTouchMode=isAddData
            mTypeQslxChooseTxt.isEnabled=isAddData
            mTypeQsfwChooseTxt.isEnabled=isAddData
            mTypeYhyjChooseTxt.isEnabled=isAddData

            if(isAddData){
                if(mTypeQslxEdit.getTag() is TextWatcher){
                    mTypeQslxEdit.removeTextChangedListener(mTypeQslxEdit.getTag() as TextWatcher?)
                }
                if(mTypeQsfwEdit.getTag() is TextWatcher){
                    mTypeQsfwEdit.removeTextChangedListener(mTypeQsfwEdit.getTag() as TextWatcher?)
                }
                if(mTypeYhyjEdit.getTag() is TextWatcher){
                    mTypeYhyjEdit.removeTextChangedListener(mTypeYhyjEdit.getTag() as TextWatcher?)
                }

                // A new watcher per bind holds this row's object; keeping it as the view's tag is
                // what lets the next bind find and detach it.
                var qslxWatcher = QslxWatcher(t)
                mTypeQslxEdit.addTextChangedListener(qslxWatcher)
                mTypeQslxEdit.setTag(qslxWatcher)
                var qsfwWatcher = QsfwWatcher(t)
                mTypeQsfwEdit.addTextChangedListener(qsfwWatcher)
                mTypeQsfwEdit.setTag(qsfwWatcher)
                var yhyjWatcher = YhyjWatcher(t)
                mTypeYhyjEdit.addTextChangedListener(yhyjWatcher)
                mTypeYhyjEdit.setTag(yhyjWatcher)

                mTypeQslxEdit.inputType=InputType.TYPE_CLASS_TEXT
                mTypeQsfwEdit.inputType=InputType.TYPE_CLASS_TEXT
                mTypeYhyjEdit.inputType=InputType.TYPE_CLASS_TEXT

            }else{
                mTypeQslxEdit.inputType=InputType.TYPE_NULL
                mTypeQsfwEdit.inputType=InputType.TYPE_NULL
                mTypeYhyjEdit.inputType=InputType.TYPE_NULL
            }
        }

    }

    /**
     * Copies every change of the first row field into bodTypeStr of the row it was built for; with
     * a null row it does nothing.
     */
    private class QslxWatcher(private val bridgeOftenCheckDetailVo:BridgeOftenCheckDetailVo?): TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            bridgeOftenCheckDetailVo?.bodTypeStr = s.toString()
        }

    }

    /**
     * Same as QslxWatcher, writing the second field into bodArea.
     */
    private class QsfwWatcher(private val bridgeOftenCheckDetailVo:BridgeOftenCheckDetailVo?): TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            bridgeOftenCheckDetailVo?.bodArea = s.toString()
        }

    }

    /**
     * Same as QslxWatcher, writing the third field into bodIdea.
     */
    private class YhyjWatcher(private val bridgeOftenCheckDetailVo:BridgeOftenCheckDetailVo?): TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            bridgeOftenCheckDetailVo?.bodIdea = s.toString()
        }

    }

    /**
     * Track points as {lat,lng} objects appended by onGpsLatLngNotify on the main thread. Nothing
     * here clears it, so it holds every point since tracking began and is sent whole as
     * bomTrackGps.
     */
    var gpsJsonArray:JSONArray = JSONArray()

    /**
     * Stops tracking first so no point is appended after the track is serialised, stamps every
     * row, builds the master record and posts it. On a returned bomJcjcId it either posts the
     * image records or finishes.
     */
    private fun saveOftenCheckData(){
        if (baseBridgeVo == null) {
            return
        }
        if (isStartPoiService) {
            stopPoiService()
            mTxtRecordGps.text = "定位\n结束"
            mTxtRecordGps.isEnabled = false
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        tipDialog?.show()

        val dataList = mCkTypeAdapter?.datas
        var latitude = 0.0
        var longitude = 0.0

            //获取最新的gps位置
            latitude = Constants.NowWgLat
            longitude = Constants.NowWgLon

        // Rows get coordinates rounded to 6 decimals, and only when the value is above 0.0, so a
        // position of 0.0 leaves them untouched. Example: a longitude of 120.12345678 is written
        // as "120.123457".
        if (dataList != null) {
            for (json in dataList) {
                if (longitude > 0.0) {
                    if (json != null) {
                        json.bodNumLongitude = "" + NumberUtil.round(longitude,6).toString()
                    }
                }
                if (latitude > 0.0) {
                    if (json != null) {
                        json.bodNumLatitude = "" + NumberUtil.round(latitude, 6).toString()
                    }
                }
                // bodId is blanked on every row, including rows copied from a previous check, so
                // none of them carries an earlier id.
                json?.bodId = ""
            }
        }

        val data = BridgeOftenCheckMasterVo()
        data.bomFzr=mEditJcr.text.toString()
        data.bomJlr=mEditDjr.text.toString()
        data.bomNormVersion=2021
        data.bomJcsj=mTxtDate.text.toString()
        // bomCheckNumber is today's date, independent of the check time chosen in mTxtDate.
        data.bomCheckNumber=DateUtil.format(DateUtil.date(),"yyyy-MM-dd")
        data.bomQlId=baseBridgeVo?.bbId
        // The master coordinates are the raw values, not the 6-decimal ones written into the rows.
        if (latitude > 0.0) {
            data.setBomNumLatitude("" + latitude)
        }
        if (longitude > 0.0) {
            data.setBomNumLongitude("" + longitude)
        }

        // The adapter's own list goes out as the rows, so edits made through the row watchers are
        // included.
        data.bctcheckBridgeOftencheckDetailList=dataList


        data.bomTrackGps=gpsJsonArray.toString()

        val jsonBody = Gson().toJson(data)

        XHttp.post(""+ServerInfo.SERVER_roadeva_btc_bridge_oftencheck_saveOrUpdateOftenCheck)
            .upJson(jsonBody)
            .execute(Any::class.java)
            .subscribe(object :TipRequestSubscriber<Any>(){

                override fun onSuccess(response: Any) {
                    if(JSONUtil.isJson(response.toString())){
                        val jsonObject = JSONUtil.parseObj(response)
                        // Without images the fragment reports the result here; with images that is
                        // left to saveFileUrlWithjcId once the file records are stored.
                        if(jsonObject.containsKey("bomJcjcId")){
                            val checkId = jsonObject.getStr("bomJcjcId")
                            val mediaStr = mMarkImgAdapterForRvAdapter?.datas
                            val mediaSize = mediaStr?.size?:0
                            if(mediaSize>0){
                                //保存图片附件
                                saveFileUrlWithjcId(checkId)
                            }else{
                                if(mEditJcr!=null){
                                    if(tipDialog!=null){
                                        if(tipDialog!=null && tipDialog!!.isShowing){
                                            tipDialog!!.dismiss()
                                        }
                                    }
                                    MyToastUtil.showShort(context,"保存成功")
                                    // The result is set before leaving so the caller that started
                                    // this fragment with RequestCode_BridgeOftenCheck receives it.
                                    // The fragment stays for 1 second after the toast, and calling
                                    // super@ skips the unsaved-changes prompt that isEdit would
                                    // trigger.
                                    setFragmentResult(RequestCode_BridgeOftenCheck,Intent())
                                    mEditJcr.postDelayed(Runnable {
                                        super@BridgeOftenCheckAddAndDetailFragment.onBackPressed()
                                    },1000)


                                }
                            }

                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("BridgeOftenCheck","增加桥梁检查失败"+e.message)
                    MyToastUtil.showShort(context,"保存检查记录失败,code:"+e.code+",msg:"+e.detailMessage)
                    if(tipDialog!=null){
                        if(tipDialog!=null && tipDialog!!.isShowing){
                            tipDialog!!.dismiss()
                        }
                    }
                }
            })

    }

    /**
     * Posts one file record per image, all pointing at the new check through fiBzId. Names come
     * from fileNameCache at the image's index and fall back to default.jpg when missing. In add
     * mode the URLs are the values gathered during addStepFiles.
     */
    private fun saveFileUrlWithjcId(bomJcjcId:String){
        val jsonArray = JSONArray()
        for((index,mediaPathUrl) in (mMarkImgAdapterForRvAdapter?.datas?: ArrayList()).withIndex()){
            var fileName = mMarkImgAdapterForRvAdapter?.fileNameCache?.get(index)?:"default.jpg"
            val jsonObject = JSONObject()
            jsonObject.put("fiBzId",bomJcjcId)
            jsonObject.put("fiName",fileName)
            jsonObject.put("fiType","")
            jsonObject.put("fiUrl",mediaPathUrl)
            jsonArray.put(jsonObject)
        }

        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
            .upJson(jsonArray.toString())
            .execute(Any::class.java)
            .subscribe(object :TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    if(mEditJcr!=null){
                        if(tipDialog!=null){
                            if(tipDialog!=null && tipDialog!!.isShowing){
                                tipDialog!!.dismiss()
                            }
                        }
                        MyToastUtil.showShort(context,"保存成功")
                        setFragmentResult(RequestCode_BridgeOftenCheck,Intent())
                        mEditJcr.postDelayed(Runnable {
                            super@BridgeOftenCheckAddAndDetailFragment.onBackPressed()
                        },1000)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("BridgeOftenCheck","增加桥梁检查失败"+e.message)
                    MyToastUtil.showShort(context,"保存图片附件失败,code:"+e.code+",msg:"+e.detailMessage)
                    if(tipDialog!=null){
                        if(tipDialog!=null && tipDialog!!.isShowing){
                            tipDialog!!.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * 自定义时间选择器
     * @param mTxtTime 接受时间的控件
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // The selectable range runs from 2010-01-01 00:00 to 2030-01-01 00:00; seconds and
        // milliseconds are not reset and keep those of the current time.
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, 2010)
        startDate.set(Calendar.MONTH, Calendar.JANUARY)
        startDate.set(Calendar.DAY_OF_MONTH, 1)
        startDate.set(Calendar.HOUR_OF_DAY, 0)
        startDate.set(Calendar.MINUTE, 0)
        val minDate = startDate.time
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, 2030)
        endDate.set(Calendar.MONTH, Calendar.JANUARY)
        endDate.set(Calendar.DAY_OF_MONTH, 1)
        endDate.set(Calendar.HOUR_OF_DAY, 0)
        endDate.set(Calendar.MINUTE, 0)
        val maxDate = endDate.time

        val pickerBuilder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true);

        // The picker opens at the time already shown; text that does not parse with the pattern,
        // such as an empty field, falls back to now.
        var date: Date= try {
            DateUtil.parse(mTxtTime?.text.toString(), *arrayOf("yyyy-MM-dd HH:mm:ss")) as Date
        }catch (e:Exception){
            Date()
        }

        var datePicker = DateTimePicker(
            context,
            DateTimePicker.OnDateTimePickedListener { date ->
                    val dateStr: String = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
                    mTxtTime?.setText("" + dateStr)
                // Choosing a time counts as an edit for the leave prompt.
                isEdit = true

            },
            minDate,
            maxDate,
            pickerBuilder
        )
        datePicker.show(date)
    }

    /**
     * Only results with request code 910 that carry a non-empty mediaPathList are uploaded, and
     * the whole list is passed on, not just its first path.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)


        if (data != null && data.hasExtra("mediaPathList")) {
            val pathList = data.getStringArrayListExtra("mediaPathList")
            if (pathList!!.size > 0) {
                val path = pathList[0]
                if (requestCode == 910) {
                    isEdit = true
                    addStepFiles(pathList)

                }

            }
        }
    }

    /**
     * Uploads each path and appends the results to the image list only when the last one reports.
     * Each path becomes a cold Observable that, once subscribed on the io scheduler, starts a
     * multipart upload and hands its emitter to AddStepFilesSubscriber along with the shared
     * result lists and the path's index.
     */
    fun addStepFiles(mediaPaths:List<String>){

        var mediaPathStr = mutableListOf<String>()
        var mediaPathNames = mutableListOf<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        // concatArray subscribes to the next upload only after the previous one completes, so
        // uploads run one at a time in list order, and an error stops the rest.
        val observables = ArrayList<Observable<String>>()
        for ((index,mediaPath) in mediaPaths.withIndex()) {
            //发射器
            val observable: ObservableOnSubscribe<String> = ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(mediaPath)) { total, current, isUpload ->
                    }
                    .execute(Any::class.java).subscribe(
                        AddStepFilesSubscriber(
                            mediaPathStr,
                            mediaPathNames,
                            emitter,
                            index,
                            this
                        )
                    )
            }

            // Nothing is uploaded here yet; the request starts only when concatArray subscribes to
            // this Observable.
            val mprogressDialog = Observable.create(observable)
                .subscribeOn(Schedulers.io())

            //将mprogressDialog添加到集合，一会进行合并
            observables.add(mprogressDialog)
        }

        /**
         * 处理多任务
         * concatArray：将所有的Observable合并为一个被观察者队列
         * .observeOn(mainThread())表示订阅者都在主线程
         * .subscribe() 订阅者(进行订阅)
         *
         */
        Observable.concatArray(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread()) //执行在主线程中
            .observeOn(AndroidSchedulers.mainThread()) //执行在主线程中
            .subscribe(
                { content ->
                    if(content is String){
                        Log.d("BridgeOftenCheck","接收到："+content)
                        // Completion is detected by content alone: the value must equal
                        // "observable" followed by the last index. Example: with 3 paths only
                        // "observable2" adds the collected URLs and names, and earlier values are
                        // only logged.
                        var result:Boolean=TextUtils.equals("observable"+(mediaPaths.size-1),(content as String))
                        if(result){
                            mMarkImgAdapterForRvAdapter?.addData(mediaPathStr)
                            mMarkImgAdapterForRvAdapter?.addFileNames(mediaPathNames)
                            mTxtNoImgData.visibility = if (mMarkImgAdapterForRvAdapter?.datas?.size?:0>0) View.GONE else View.VISIBLE
                            if(tipDialog!=null){
                                tipDialog!!.dismiss()
                            }
                        }
                    }
                },
                { exception ->
                    Log.d("BridgeOftenCheck","上传失败："+exception)
                    // After a failure nothing gathered so far is added to the image list, since
                    // adding happens only on the last index.
                    MyToastUtil.showShort(context,"上传失败")
                    if(tipDialog!=null){
                        tipDialog!!.dismiss()
                    }
                },
                {  MyToastUtil.showShort(context,"上传完成") }
            )
    }

    /**
     * 接收图片选择界面回传的数据
     */
    @Subscribe
    fun onEventMainThread(eve: ActivityResultEvent) {


        // Only RESULT_OK with REQUEST_CHOOSEFILE and a non-empty data list starts an upload and
        // marks the form edited.
        if (eve.resultCode == Activity.RESULT_OK) {
            if (eve.requestCode == REQUEST_CHOOSEFILE) {
                val pathList = eve.data.getStringArrayListExtra("data")
                if (pathList != null && !pathList.isEmpty()) {
                    Log.d("BridgeOftenCheck", "选取的文件数量:${pathList.size}")
                    isEdit = true
                    addStepFiles(pathList)
                }
            }
        } else if (eve.resultCode == 105) {
            //取消选择
            Log.d("BridgeOftenCheck", "取消选择:")
        }
    }

    /**
     * 开始定位服务
     */
    fun startPoiService() {
        // The flag stops startPoiServiceXXX from being called a second time while tracking is on.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * 停止定位服务
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        // The flag is cleared even when tracking was not started.
        isStartPoiService = false
    }

    /**
     * 资源释放
     */
    fun release() {
        // Called from stopPoiService and from onDestroy; onDestroy calls it whether or not
        // tracking was started, and without the not-started toast.
        stopPoiServiceXXX(false, mRequestResultListener)

    }

    override fun onDestroy() {
        super.onDestroy()
        //资源释放
        release()
    }



    /**
     * Of these callbacks only onGpsLatLngNotify and onEnableGps do anything.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(milestoneInfo: MilestoneInfo) {

        }

        override fun refreshNotice(notice: String) {
        }

        override fun refreshMilestoneInfo(milestoneInfo: MilestoneInfo) {

        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {

            if (mTitleBar != null) {
                // The point is appended on the UI thread through View.post, the same thread
                // saveOftenCheckData reads the array on. A null location is recorded as 0.0, 0.0,
                // and both values are rounded to 6 decimals.
                mTitleBar.post {
                    val Lat: Double = wgs84Gps?.wgLat ?: 0.0
                    val Lon: Double = wgs84Gps?.wgLon ?: 0.0
                    val Latf = NumberUtil.round(Lat, 6).toDouble()
                    val Lonf = NumberUtil.round(Lon, 6).toDouble()
                    gpsJsonArray.put(JSONObject().apply {
                        put("lat",Latf)
                        put("lng",Lonf)
                    })
                }
            }

        }

        override fun onGpsEnabled(isGpsEnable: Boolean) {}
        override fun onEnableGps(message: String): Boolean {
            return true
        }
    }


    /**
     * TypeToken subclasses that give Gson the element types for the row list and the file list
     * responses.
     */
    class HistoryDetailVosType : TypeToken<MutableList<BridgeOftenCheckDetailVo>>() {}
    class ImgDetailVosType : TypeToken<MutableList<BridgeDetailFileVo>>() {}

}
