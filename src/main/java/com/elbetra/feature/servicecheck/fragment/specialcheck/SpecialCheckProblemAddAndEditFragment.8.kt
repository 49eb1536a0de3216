package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    var selectRoadSection: BaseRoadSection? = null
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    private var stake: Double? = null
    var tipDialog: QMUITipDialog? = null

    var lat: String = ""
    var lng: String = ""

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    var roadCode: String = ""
    var roadName: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""
    var rsId: String = ""
    var rsName: String = ""
    var speed: Float? = 0.0f

    /**
     * Uploads each picture in turn, then appends the results to the image adapter in one batch.
     * The loading dialog stays up until the last upload reports back or one upload fails.
     */
    private fun addStepFiles( imgPaths: MutableList<String>) {
        var fileNames :MutableList<String> = mutableListOf()
        // Both lists are shared by every UploadObserver. They are read only after the last upload,
        // so a partial batch never reaches the adapter.
        var addFileList:MutableList<String> = mutableListOf()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val listObservable = mutableListOf<Observable<String>>()
        for (i in imgPaths!!.indices) {
            val p = imgPaths!![i]
            // Keeps a per-iteration copy of the index, so each observer is given its own position
            // in imgPaths.
            val cur_index = i
            val observable = Observable.create<String> { emitter ->
                val request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(p)) { _, _, _ ->

                    }
                request.execute(Any::class.java)
                    .subscribe(
                        UploadObserver(
                            list2 = addFileList,
                            ls = fileNames,
                            emitter = emitter,
                            cur_index = cur_index,
                            fragment = this@SpecialCheckProblemAddAndEditFragment
                        )
                    )
            }.subscribeOn(Schedulers.io())
            listObservable.add(observable)

        }
        // concatArray subscribes to the uploads one after another. The first error stops the
        // chain, and the pictures after it are not uploaded.
        Observable.concatArray(*listObservable.toTypedArray() as Array<Observable<String>>)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> {
                if (it is String) {
                    Log.d("tjl", "接收到：" + it)
                    // Only the string for the last index, "observable" plus size-1, triggers the
                    // adapter update. Strings from earlier uploads are only logged.
                    if (TextUtils.equals("observable" + (imgPaths!!.size - 1), it)) {
                        mImgAdapter?.apply {
                            this.addData(addFileList)
                        }
                        mImgAdapter?.addFileNames(fileNames)

                        mTxtNoData?.apply {
                            // The no-data hint is shown only while the adapter holds no items,
                            // including items added before this batch.
                            this.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        tipDialog?.apply {
                            if (null != this) {
                                this.dismiss()
                            }
                        }
                    }
                }

            }, { e ->
                Log.d("tjl", "上传失败：" + e)
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context, "上传失败")
                tipDialog?.apply {
                    if (null != this) {
                        this.dismiss()
                    }
                }
            }) {
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context, "上传完成")

            }
    }



    var isStartPoiService: Boolean = false
    var mMilestoneInfo: MilestoneInfo?=null


    /**
     * Clears any earlier milestone before starting, so a fix from a previous session is not
     * reused.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true
            mMilestoneInfo = null
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        // The flag is reset even when the service was not running, so the next start is always
        // allowed.
        isStartPoiService = false
    }


    fun release() {
        stopPoiServiceXXX(mRequestResultListener)
    }

    fun getMRequestResultListener(): IRequestResultListener {
        return mRequestResultListener;
    }

    //校验当前值是否包含在本次检查计划中
    fun checkLocRoadSectionValid(milestone: MilestoneInfo){

        // Any dialog already showing is dismissed before the reference is replaced. Otherwise it
        // would stay on screen with nothing left to close it.
        if (null != tipDialog && tipDialog?.isShowing ?: false) {
            tipDialog?.dismiss()
        }
        tipDialog = null
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("校验数据中...")
            .create()
        tipDialog?.apply {
            this.show()
        }
        val requestJsonObject = JSONObject()
        val rspId:String = sqSpecialCheckVo?.rspIds ?: ""
        // split never returns an empty list, so rspIdArr is always sent. When rspIds is null or
        // empty, the array holds a single empty string.
        val rsIdsArr: List<String> = rspId.split(",")
        if (rsIdsArr.size > 0) {
            val ja = JSONArray()
            for (s in rsIdsArr) {
                ja.put(s)
            }
            requestJsonObject.put("rspIdArr", ja)
        }

        var roadSection = milestone.baseRoadSection
         XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission)
             .upJson(requestJsonObject.toString())
             .execute(Any::class.java)
             .subscribe(object :TipRequestSubscriber<Any>(){
                 override fun onSuccess(response: Any) {


                     if(null!=this@SpecialCheckProblemAddAndEditFragment.tipDialog && tipDialog?.isShowing ==true){
                         this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                     }

                     if (JSONUtil.isJson(response.toString())){
                         var jObjRsp = JSONUtil.parseObj(response)
                         if (jObjRsp.containsKey("list")) {

                             var jArrRoadSections =
                                 jObjRsp.getJSONArray("list");

                             var isExit = false
                             var baseRoadSections :MutableList<BaseRoadSection>? =   Gson().fromJson(jArrRoadSections.toString(),object : TypeToken<MutableList<BaseRoadSection>>() {}.type)
                             baseRoadSections?.let {
                                 for (baseRoadSection in it) {
                                     // Matching is by rsId only. The located section is accepted
                                     // if any section returned for the plan has the same id.
                                     if (TextUtils.equals(baseRoadSection.rsId,roadSection.rsId)) {
                                         isExit = true
                                     }
                                 }
                             }


                             // Only a section inside the check plan sets selectRoadSection and the
                             // stake. Otherwise the user must pick the section by hand.
                             if(isExit){

                                 selectRoadSection = roadSection

                                 mTxtJcld?.apply {

                                     this.text = roadSection.rsName+"-(" + roadSection.rsStartStake + "~" + roadSection.rsEndStake + ")"

                                 }

                                 milestone?.milestoneNo?.apply {

                                     stake = this.toDouble()
                                     mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(this)

                                 }

                                 // The org lookup runs silently here because the section came from
                                 // location rather than a user choice.
                                 reqQueryJurisdictionOrg(showChooseAlert = false)

                             }else{
                                 MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context,"定位路段未在检查计划受检路段中，请手动选择路段")
                             }
                         }
                     }

                 }

                 override fun onError(e: ApiException) {
                     super.onError(e)
                     MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context,"请求失败,code:${e.code},msg:${e.detailMessage}")

                     if(null!=this@SpecialCheckProblemAddAndEditFragment.tipDialog && tipDialog?.isShowing ==true){
                         this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                     }
                 }
             })


    }

    /**
     * Unregisters the location listener before the fragment is torn down.
     */
    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * Rebuilds a MilestoneInfo from the stored stake and section of the first record saved for
     * this picture path. If no record exists, nothing happens. Database errors are only printed.
     */
    private fun queryLocalPicStake(picPath:String){
        try {
            var queryDataBaseList: MutableList<SqPicStake>? = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(SqPicStake::class.java)
                .queryByColumn("picPath",picPath)


            if(queryDataBaseList.isNullOrEmpty()){
                return
            }

            queryDataBaseList?.first().apply {
                var info = MilestoneInfo()
                info.milestoneNo = this!!.stake?.toFloat()
                var picRoadSection = BaseRoadSection()
                picRoadSection.rsName = this!!.rsName
                picRoadSection.rsId = this!!.rsId
                info!!.baseRoadSection = picRoadSection
                handlePicStake(info)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming replaces both the stored stake and the displayed stake number with the picture's
     * stake. Cancelling keeps the current values.
     */
    private fun showChangeStakeAlert(picStake :Double){
        var builder = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        builder.setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("当前水印照片定位桩号与问题桩号偏差超过1公里，是否用水印照片桩号覆盖问题的桩号？")
            .setOnSureClickListener {
                builder.dismiss()
                stake = picStake
                mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(picStake)
            }
            .setOnCancleClickListener {
            }.show()
    }


}
