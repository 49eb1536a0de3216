/*
 * Captures photos and videos through a camera view, keeps its watermark text updated with road and
 * position data, and saves each capture as local database records. initContent loads the saved
 * mark settings, wires the camera callbacks, starts a one-second overlay refresh loop and
 * registers the position listener, whose callbacks fill the shared lat, lng and road fields.
 * Photos are compressed with Luban before saveKxBean writes a TTlKx row, a FileUploadTable row
 * and, for photos, a TTlKxOriginal row. A DataSyncEvent with action 2 is posted when the screen is
 * opened and one with action 1 when it is destroyed.
 */
package com.elbetra.feature.fastpatrol.fragment

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xormlite.db.DBService
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.FileUploadTable
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.DataSyncEvent
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo
import com.elbetra.feature.fastpatrol.entity.TTlKx
import com.elbetra.feature.fastpatrol.entity.TTlKxOriginal
import com.elbetra.feature.fastpatrol.view.FPSettingPopView
import com.elbetra.feature.fastpatrol.view.KxYuvCameraView
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.io.File
import java.util.UUID

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class KxCollectFragment : BaseQMUIFragment()
{

    @BindView(R.id.kx_collect_title_bar)
    lateinit var mTitleBar : CommonTitleBarView
    @BindView(R.id.kx_collect_yuv_camera_view)
    lateinit var mYuvCameraView: KxYuvCameraView

    /**
     * Built lazily by initNormalPopupIfNeed on the first settings click and reused afterwards, so
     * its content view is configured only once.
     */
    private var mNormalPopup: XUIPopup?=null
    private var sureCancelDialog : SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null
    /**
     * Drives the repeating overlay refresh; onDestroy sets it to null, so the safe calls in the
     * runnable stop reposting.
     */
    private var addWordsHandler: Handler? = Handler()
    /**
     * Holds latitude as text rounded to six decimals by onGpsLatLngNotify; it stays empty until
     * the first fix, and saveKxBean then stores "0.0" instead.
     */
    var lat="";
    var lng="";
    var currentMarkConfig : MarkConfigVo? = null
    var isStartPoiService = false
    var roadCode = "";
    var roadName ="";
    /**
     * Stored by saveKxBean through Float.toString, so 12.5F becomes the location text "12.5".
     */
    var milestoneNo = 0F
    var milestoneDesc="";
    var roadDirectionDesc="";
    var mMilestoneInfo: MilestoneInfo? = null

    /**
     * Copied from roadCode and roadName on every milestone refresh; these copies, not the
     * originals, are what saveKxBean writes.
     */
    var rsId = ""
    var rsName = ""

    var speed : Float? = 0.0f

    companion object {
        @JvmStatic
        fun showFastPatrolCollectFragment(baseXpageFragment: BaseQMUIFragment) {
            val bundle = Bundle()
            val checkSingleFragment = KxCollectFragment()
            checkSingleFragment.setArguments(bundle)
            baseXpageFragment.startFragment(checkSingleFragment)

            //发送同步通知
            val dataSyncEvent =  DataSyncEvent()
            dataSyncEvent.setSyncAction(2)
            EventBus.getDefault().post(dataSyncEvent)
        }
    }

    override fun onCreateViewPlus(): View
    {
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_kx_collect, null, false)

        return rootView
    }

    override fun onBackPressed() {
        // While the camera view is recording, back navigation is blocked by a one-button dialog
        // that only dismisses itself. Both back buttons and the resolution dialog's confirm button
        // come through here.
        if(mYuvCameraView.isOnRecord)
        {
            sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("知道了")
                    .setCancelBtnGONE()
                    .setTxtCancel("")
                    .setContent("您正在拍摄视频，请先结束拍摄！")
                    .setOnSureClickListener { sureCancelDialog?.dismiss() }
                    .setOnCancleClickListener { }
            sureCancelDialog?.setCanceledOnTouchOutside(false)
            sureCancelDialog?.show()
            return
        }
        else
            super.onBackPressed()
    }

    override fun initContent() {

        mTitleBar.setTitle("云记录")
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        mYuvCameraView.setBackClickListener { v -> onBackPressed() }

        mYuvCameraView.setBaseFragment(this)

        // A stored value that is not valid JSON, including the empty default, falls back to a new
        // MarkConfigVo. Passing false keeps the resolution dialog from showing at startup.
        val sp = KPreferencesUtils.get(context, "fp_setting_file", "fp_setting_key", "") as String
        if (JSONUtil.isJson(sp)) {
            val markConfig = Gson().fromJson(sp, MarkConfigVo::class.java)
            setConfig(markConfig, false)
        } else {
            setConfig(MarkConfigVo(), false)
        }
        mYuvCameraView.setSettingClickListener(View.OnClickListener { v -> showSettingPop(v) })
        mYuvCameraView.setTakePhotoListener(object : KxYuvCameraView.TakePhotoListener {
            // The compressed copy becomes the record's file, while originalImgPath is passed
            // through untouched for the TTlKxOriginal row.
            override fun takePhoto(filePath: String, originalImgPath:String,beizhu: String) {
                val recordType = 1
                //同时压缩
                Luban.with(context)
                        .load(filePath) //传输原文件
                        .ignoreBy(200) //大于200的要进行压缩
                        .setTargetDir(Environment.getExternalStorageDirectory().absolutePath + File.separator + "/.rainbowchatx_pro/photo")
                        .setRenameListener { filePath -> //压缩后的文件名和原文件名一样
                            var indexOf = filePath.lastIndexOf("/")
                            // The output keeps the source name, so ".../IMG_1.jpg" becomes
                            // "IMG_1.jpg". The COPY_ name built from the current millis and the
                            // source suffix is used only when the path ends in a slash.
                            var filename = filePath.substring(indexOf + 1);
                            if (!TextUtils.isEmpty(filename)) {
                                return@setRenameListener filename
                            } else {//压缩文件的后缀
                                indexOf = filePath.lastIndexOf(".")
                                val filenamePostfix = filePath.substring(indexOf)
                                return@setRenameListener "COPY_" + System.currentTimeMillis() + filenamePostfix
                            }
                        }.filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                                Log.d("tjl", "开始压缩")
                            }

                            override fun onSuccess(file: File) {
                                Log.d("tjl", "压缩成功，文件路径" + file.absolutePath +",大小=" + (file.length() / 1024) + "kb")
                                saveKxBean(file.absolutePath, recordType,originalImgPath , beizhu)
                            }

                            // If compression fails, the uncompressed photo path is saved instead,
                            // so the capture still gets a record.
                            override fun onError(e: Throwable) {
                                Log.d("tjl", "拍照成功,但是压缩失败" + e.message)
                                saveKxBean(filePath, recordType,originalImgPath, beizhu)
                            }
                        }).launch()
            }

            override fun takeVideo(filePath: String, videoRecordTime: Long, beizhu: String) {
                // Videos are saved uncompressed with type 2 and no original path.
                saveKxBean(filePath, 2, "",beizhu)
            }
        })
        mYuvCameraView.setSaveRootStoragePath("TulianPatrol/yuv")
        mYuvCameraView.setIsContinueTake(false)

        // The loop starts before the position service, so the overlay shows empty road and
        // position values until the listener's first callbacks arrive.
        doStartTimmer()

        startPoiService()
    }

    /**
     * Runs on the calling thread and inserts synchronously. Type 1 means photo and 2 means video.
     * A loading tip covers the inserts and is closed 200 ms afterwards. Each call creates a fresh
     * random UUID, so repeated captures never share a record.
     */
    fun saveKxBean(filePath: String, type: Int,originalImgPath : String,beizhuX: String) {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...").create()
        tipDialog?.show()
        val kxService: DBService<TTlKx> = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(TTlKx::class.java)

        val fileService: DBService<FileUploadTable> = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(FileUploadTable::class.java)

        val yuanshituPhotoService: DBService<TTlKxOriginal> = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(TTlKxOriginal::class.java)

        var tTlKx = TTlKx()
        tTlKx.setId(UUID.randomUUID().toString())
        // Uses a 24-hour pattern of the form year-month-day hours:minutes:seconds.
        tTlKx.setRecordDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"))

        // The user comes from the "UserInfo" cache; when nothing is stored, an empty DetailUser
        // default is used.
        val userInfo = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        val user = userInfo.getUser()

        tTlKx.setUserId(user.getUId())
        tTlKx.setUserName(user.getuNickname())
        // An empty lat or lng, meaning no fix yet, is stored as "0.0".
        tTlKx.setNumLatitude(if(TextUtils.isEmpty(lat)) "0.0" else lat)
        tTlKx.setNumLongitude(if(TextUtils.isEmpty(lng)) "0.0" else lng)
        tTlKx.setRoadId(rsId)
        tTlKx.setRoadName(rsName)
        tTlKx.setRoadDirection(roadDirectionDesc)
        tTlKx.setLocation(milestoneNo.toString())
        tTlKx.setRecordType(type)
        tTlKx.setNotes(beizhuX)

        tTlKx.setUpdateFlag(10)

        val saveRslt = kxService.insert(tTlKx)
        Log.d("tjl","存快巡表:"+saveRslt)

        var fl = FileUploadTable()
         fl.setTTlKx(tTlKx, filePath, 0L)
        fileService.insert(fl)
        Log.d("tjl","存文件表:"+saveRslt)

        //如果是图片保存原始图
        if (type == 1) {
            var rst = TTlKxOriginal()
            // The original-image row reuses the TTlKx id, which is what ties it to its record.
            rst.setId(tTlKx.getId())
            rst.setOriginalFilePath(originalImgPath)
            Log.d("tjl","存原始图片文件表:"+yuanshituPhotoService.insert(rst))
        }

        // Posted on the camera view with a 200 ms delay, and it dismisses only if the dialog is
        // still showing.
        mYuvCameraView.postDelayed(Runnable { if (tipDialog != null && tipDialog!!.isShowing) { tipDialog?.dismiss() } }, 200)
    }

    private fun showSettingPop(v: View) {
        initNormalPopupIfNeed()
        // 动画样式 3，弹出方向 1
        mNormalPopup?.setAnimStyle(3)
        mNormalPopup?.setPreferredDirection(1)
        mNormalPopup?.show(v)
    }

    private fun initNormalPopupIfNeed() {
        // Supported picture sizes are handed to the popup only when the camera view reports them,
        // and every setting change made in the popup goes to setConfig with true.
        if (mNormalPopup == null) {
            mNormalPopup = XUIPopup(context)
            val popContentView = FPSettingPopView(requireContext())

            val supportedPictureSizes = mYuvCameraView.getSupportedPictureSizes()
            if (supportedPictureSizes != null) {
                popContentView.setSupportedPictureSizes(supportedPictureSizes)
            }

            mNormalPopup?.setContentView(popContentView)
            popContentView.setConfigChangeListener { markConfig ->
                setConfig(markConfig, true)
            }
            mNormalPopup?.setOnDismissListener { }
        }
    }

    //popview回调
    private fun setConfig(config: MarkConfigVo, isShowExitDialog: Boolean) {
        // Applies the beizhu flag, screen orientation and output resolution to the camera view.
        // The popup is closed and the confirm dialog shown only when setOutResolution returns true
        // and the change came from the popup. Confirming leaves the screen through onBackPressed.
        currentMarkConfig = config
        mYuvCameraView.setNeedBz(config.isBeizhu)

        mYuvCameraView.setScreenOrient(config.screenOrient)

        //设置分辨率
        val setOutResolution = mYuvCameraView.setOutResolution(config.resolution)
        if (setOutResolution && setOutResolution && isShowExitDialog) {
            mNormalPopup?.dismiss()
            sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确认")
                    .setCancelBtnGONE()
                    .setTxtCancel("")
                    .setContent("修改分辨率需重启当前界面，请确认！")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        this.onBackPressed()
                    }
                    .setOnCancleClickListener {  }
            sureCancelDialog?.setCanceledOnTouchOutside(false)
            sureCancelDialog?.show()
        }
    }

    private fun doStartTimmer() {
        // Pending callbacks are cleared first, so calling this twice never runs two loops. The
        // first update comes after one second, and the runnable then reposts itself every 1000 ms
        // with the latest fields.
        addWordsHandler?.removeCallbacksAndMessages(null)
        addWordsHandler?.postDelayed(object : Runnable {
            override fun run() {
                mYuvCameraView.setMarkWordsForServiceCheck(currentMarkConfig,rsName,roadDirectionDesc
                        , milestoneDesc,lat,lng)
                addWordsHandler?.postDelayed(this, 1000)
            }
        }, 1000)
    }

    /**
     * The refresh loop is stopped and the handler cleared before release unregisters the position
     * listener. The sync event with action 1 is posted last.
     */
    override fun onDestroy() {
        super.onDestroy()
        addWordsHandler?.removeCallbacksAndMessages(null)
        addWordsHandler = null

        release()

        //发送同步通知
        val dataSyncEvent =  DataSyncEvent()
        dataSyncEvent.setSyncAction(1)
        EventBus.getDefault().post(dataSyncEvent)
    }

    override fun isKeepAlwaysLight(): Boolean {
        return true;
    }

    /**
     * The flag keeps the listener from being registered twice; a second call only shows a toast.
     */
    fun startPoiService(){
        if(!isStartPoiService) {
            isStartPoiService=true
            startPoiServiceXXX(mRequestResultListener)
        }
        else
            MyToastUtil.showShort(context,"定位服务已启动")
    }

    /**
     * The flag is cleared whether or not the service was running.
     */
    fun stopPoiService(){
        if(isStartPoiService)
            release()
        else
            MyToastUtil.showShort(context,"定位服务未启动")

        isStartPoiService=false
    }

    fun release(){
        stopPoiServiceXXX(mRequestResultListener)
    }

    /**
     * Only refreshMilestoneInfo and onGpsLatLngNotify change state; the other callbacks are empty,
     * and onEnableGps always returns true.
     */
    val mRequestResultListener : IRequestResultListener = object : IRequestResultListener
    {
        override fun onRequestResult(info: MilestoneInfo?) {
        }

        override fun onGpsEnabled(enabled: Boolean) {
        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            // A null milestone resets every road field to empty and the milestone number and speed
            // to 0.
            roadCode = milestone?.roadCode?: ""
            roadName = milestone?.roadName?: ""
            milestoneNo = milestone?.milestoneNo?: 0f
            milestoneDesc = milestone?.milestoneDesc?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc?: ""

            rsId = roadCode
            rsName = roadName

            speed = milestone?.speed?: 0f
        }

        override fun refreshNotice(notice: String?) {
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            val latDouble = wgs84Gps?.wgLat?: 0.0;
            val lngDouble = wgs84Gps?.wgLon?: 0.0;
            // NumberUtil.round keeps six decimals, so 30.1234567 becomes 30.123457. A null Gps
            // object rounds 0.0 instead.
            lat = NumberUtil.round(latDouble,6).toString()
            lng = NumberUtil.round(lngDouble,6).toString()
        }

        override fun onEnableGps(message: String?): Boolean {
            return true
        }
    }

}
