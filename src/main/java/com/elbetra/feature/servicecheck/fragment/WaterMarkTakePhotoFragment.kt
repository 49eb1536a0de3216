/*
 * Shows a camera screen that stamps watermark text onto photos. Each photo is either handed back
 * to the caller or, in continuous mode, copied into the public DCIM/Camera folder. initContent
 * applies a saved mark configuration, wires the camera view's callbacks, and starts a one-second
 * refresh loop and the location service. The location listener fills the lat, lng and milestone
 * fields, and the loop pushes them into the camera view as watermark words. onDestroy stops the
 * loop and location updates and posts a DataSyncEvent.
 */
package com.elbetra.feature.servicecheck.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView

import cn.hutool.core.util.NumberUtil
import cn.hutool.core.util.StrUtil
import cn.hutool.json.JSONUtil

import com.selsatec.android.ToolKits
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xormlite.db.DBService
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.DataSyncEvent
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo
import com.elbetra.feature.fastpatrol.view.FPSettingPopView
import com.elbetra.feature.fastpatrol.view.KxYuvCameraView
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import org.apache.log4j.Logger
import org.greenrobot.eventbus.EventBus

/**
 * 添加水印的拍照页面
 */
class WaterMarkTakePhotoFragment : BaseQMUIFragment() {
    /**
     * Filled by the location callback and stays 0 until a milestone arrives.
     */
    var milestoneNo: Float = 0f
    private var stake: String? = null
    /**
     * True only when the fragment is opened with the serviceCheckHome flag. It selects continuous
     * shooting and the save-every-photo path instead of returning a result.
     */
    private var isFromServiceCheckHome = false
    /**
     * Shared by the recording notice in onBackPressed and the resolution prompt in setConfig.
     * setConfig builds its own dialog only while this is still null.
     */
    private var sureCancelDialog : SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null
    private val logger: Logger = Logger.getLogger("WaterMarkTakePhotoFragment")

    /**
     * Location and milestone text written by mRequestResultListener and read every second by the
     * watermark loop. These stay empty until the first callback.
     */
    var lat = ""
    var lng = ""
    var roadCode = ""
    var roadName = ""
    var milestoneDesc = ""
    var roadDirectionDesc = ""
    var rsId = ""
    var rsName = ""
    var speed: Float? = 0f
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. It is set to
     * null in onDestroy, so a runnable that is already running re-posts into nothing.
     */
    private var addWordsHandler: Handler? = Handler()

    @BindView(R.id.kx_collect_title_bar)
    lateinit var mTitleBar:CommonTitleBarView

    /**
     * Guards startPoiService against registering the listener twice; stopPoiService clears it.
     */
    var isStartPoiService = false
    /**
     * Latest milestone from the location service. It is attached to the returned result and used
     * to tag gallery copies in saveFile2Gallery.
     */
    var mMilestoneInfo: MilestoneInfo? = null
    /**
     * Settings popup, built on the first settings click and reused afterwards.
     */
    private var mNormalPopup: XUIPopup? = null
    /**
     * Configuration last applied by setConfig. It is read for the watermark text and for the
     * save-to-gallery choice.
     */
    var currentMarkConfig: MarkConfigVo? = null

    @BindView(R.id.kx_collect_yuv_camera_view)
    lateinit var mYuvCameraView:KxYuvCameraView

    override fun onCreateViewPlus(): View? {
        // Inflated with no parent view, so layout params on the XML root are not applied here.
        val rootView: View = LayoutInflater.from(getContext()).inflate( R.layout.fragment_kx_collect, null)
        return rootView
    }

    override fun onBackPressed() {
        // While the camera view reports a recording, back navigation is blocked by a one-button
        // notice. The title bar back button and setWaterMarkFragmentResult both come through here,
        // so a finished photo also closes the page this way.
        if (mYuvCameraView.isOnRecord()) {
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
        } else {
            super.onBackPressed()
        }
    }

    override fun isKeepAlwaysLight(): Boolean {
        return true
    }

    override fun initContent() {
        mTitleBar.setTitle("拍照")
        mTitleBar.setBackClickListener { onBackPressed() }

        // A missing arguments bundle or a missing key both fall back to false.
        isFromServiceCheckHome=arguments?.getBoolean("serviceCheckHome",false)?:false

        stake = arguments?.getString("stake")

        var fromPatrolManage = arguments?.getBoolean("fromPatrolManage")?:false
        mYuvCameraView.setBaseFragment(this)

        mYuvCameraView.setTakeModel(KxYuvCameraView.TakeModel.only_take_photo)

        var configJsonStr = KPreferencesUtils.get(
            getContext(),
            "fp_setting_file",
            "fp_setting_key",
            ""
        ) as String
        // Stored text that is not valid JSON, including a missing setting, falls back to a default
        // MarkConfigVo. Either way fromPatrolManage switches the time watermark off before
        // applying.
        if (JSONUtil.isJson(configJsonStr)) {
            var config: MarkConfigVo = Gson().fromJson(configJsonStr, MarkConfigVo::class.java)
            if (fromPatrolManage) {
                // 巡查管理 取消时间水印
                config.isTimeEnable = false
            }
            // Passing false means the initial apply never shows the restart prompt.
            setConfig(config, false)
        } else {
            var config = MarkConfigVo()
            if (fromPatrolManage) {
                // 巡查管理 取消时间水印
                config.isTimeEnable = false
            }
            setConfig(config, false)
        }

        mYuvCameraView.setSettingClickListener { it ->
            showSettingPop(it)
        }
        // Only the photo callback acts. The video callback is left empty, which matches the
        // photo-only take model set above.
        mYuvCameraView.setTakePhotoListener(object : KxYuvCameraView.TakePhotoListener {
            override fun takePhoto(filePath: String, originalImgPath: String, beizhu: String) {
                setWaterMarkFragmentResult(filePath)
            }

            override fun takeVideo(filePath: String, videoRecordTime: Long, beizhu: String) {
            }
        })
        mYuvCameraView.setSaveRootStoragePath("TulianPatrol/yuv")
        // Continuous taking is enabled only for the service-check home entry. This pairs with the
        // per-photo gallery save in setWaterMarkFragmentResult.
        if (isFromServiceCheckHome) {
            //连续拍摄
            mYuvCameraView.setIsContinueTake(true)
        }else{
            mYuvCameraView.setIsContinueTake(false)
        }
        // A stake passed in the arguments is given to the camera view as manual input; null or
        // empty means none.
        if (!TextUtils.isEmpty(stake)) {
            // 传递过来的桩号
            mYuvCameraView.setManualInputStake(stake)
        }
        doStartTimmer()
        startPoiService()
    }

    /**
     * Shows a toast with the outcome. It does nothing when getContext returns null, as it does
     * once the fragment is detached.
     */
    private fun save2Gallery(photoPath: String, deleteTmpFile: Boolean) {
        val context: Context? =getContext()
        context?.let {
            val saveSuccess: Boolean = saveFile2Gallery(it, photoPath, deleteTmpFile)
            if (saveSuccess) {
                MyToastUtil.showShort(context, "成功保存到相册")
            } else {
                MyToastUtil.showShort(context, "保存到相册出错,请稍后再试!")
            }
        }
    }

    private fun setWaterMarkFragmentResult(photoPath: String) {
        // In continuous mode each photo is copied to the gallery, its temporary file is deleted,
        // and the page stays open. Otherwise the path, plus the milestone if one has arrived, is
        // returned with RESULT_OK and the page closes. Any gallery copy here keeps the original
        // file, so the returned path still exists.
        if (isFromServiceCheckHome) {
            //如果是连续拍摄的模式 则每张图片都直接保存即可
            save2Gallery(photoPath, true)
        }else{
            //否则回传结果并关闭界面
            if(currentMarkConfig?.isSaveToGallery == true) {
                //需要保存到相册
                save2Gallery(photoPath, false)
            }
            val resultIntent = Intent()
            resultIntent.putExtra("mediaPath", photoPath)
            // 当前选择的桩号
            val temp: MilestoneInfo? = mMilestoneInfo
            if (temp != null) {
                resultIntent.putExtra("mileStone", temp)
            }
            setFragmentResult(Activity.RESULT_OK, resultIntent)
            onBackPressed()
        }
    }

    private fun showSettingPop(it: View) {
        initNormalPopupIfNeed()
        mNormalPopup?.setAnimStyle(3)
        mNormalPopup?.setPreferredDirection(1)
        mNormalPopup?.show(it)
    }

    private fun initNormalPopupIfNeed() {
        // The popup lists the camera's supported picture sizes when the view reports them. Every
        // config change made in the popup is applied with isShowExitDialog true.
        if (mNormalPopup == null) {
            mNormalPopup = XUIPopup(getContext())
            val popupView: FPSettingPopView = FPSettingPopView(requireContext())
            //获取摄像头支持的分辨率
            val supportedPictureSizes: MutableList<Camera.Size>? = mYuvCameraView.getSupportedPictureSizes()
            if (supportedPictureSizes != null) {
                popupView.setSupportedPictureSizes(supportedPictureSizes)
            }
            mNormalPopup?.setContentView(popupView)
            popupView.setConfigChangeListener { it ->
                setConfig(it, true)
            }

            mNormalPopup?.setOnDismissListener { }
        }
    }

    /**
     * Pushes the configuration into the camera view. Only when setOutResolution reports success
     * and the caller asked for the prompt does it close the popup and ask the user to confirm
     * leaving the page through onNormalBackPressed.
     */
    private fun setConfig(it: MarkConfigVo, isShowExitDialog: Boolean) {
        currentMarkConfig = it
        mYuvCameraView.setNeedBz(it.isBeizhu)
        mYuvCameraView.setScreenOrient(it.screenOrient)
        val isChangeSuccess: Boolean = mYuvCameraView.setOutResolution(it.resolution)
        if (isChangeSuccess && isChangeSuccess && isShowExitDialog) {
            mNormalPopup?.dismiss()
            if (sureCancelDialog == null) {
                sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确认")
                    .setCancelBtnGONE()
                    .setTxtCancel("")
                    .setContent("修改分辨率需重启当前界面，请确认！")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        onNormalBackPressed()
                    }
                    .setOnCancleClickListener { }
            }
            sureCancelDialog?.setCanceledOnTouchOutside(false)
            sureCancelDialog?.show()
        }
    }

    private fun doStartTimmer() {
        // Clears any earlier loop first, so repeated calls never run two loops. The runnable
        // re-posts itself every second, so only the remove calls here and in onDestroy stop it.
        addWordsHandler?.removeCallbacksAndMessages(null)
        addWordsHandler?.postDelayed(object : Runnable {
            override fun run() {
                // Runs after the first second and then once a second, always using the latest
                // config and location text.
                mYuvCameraView.setMarkWordsForServiceCheck(currentMarkConfig,rsName,roadDirectionDesc,milestoneDesc,lat,lng);
                addWordsHandler?.postDelayed(this, 1000)
            }
        },1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop is stopped before the handler is dropped. Then location updates are stopped and
        // subscribers are told through a DataSyncEvent.
        addWordsHandler?.removeCallbacksAndMessages(null)
        addWordsHandler = null
        release()

        EventBus.getDefault().post(DataSyncEvent().apply { setSyncAction(1) })


    }

    fun startPoiService() {

        // Registers mRequestResultListener once; any later call only shows a toast.
        if (!isStartPoiService) {
            isStartPoiService=true
            startPoiServiceXXX(mRequestResultListener)
        }else{
            MyToastUtil.showShort(context, "定位服务已启动")
        }

    }


    fun stopPoiService() {
        // Unregisters only if the service was started, otherwise it shows a toast. The flag is
        // cleared either way.
        if (isStartPoiService) {
            release()
        }else{
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService=false
    }



    /**
     * Only refreshMilestoneInfo and onGpsLatLngNotify change state. The other callbacks do
     * nothing, and onEnableGps always returns true.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo?) {
        }

        override fun refreshNotice(notice: String?) {

        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {

            // Each field is copied with an empty or zero fallback, so a null milestone clears the
            // stored milestone and its watermark text.
            mMilestoneInfo = milestone

            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.roadName ?: ""
            milestoneNo = milestone?.milestoneNo ?: 0f
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            speed = milestone?.speed ?: 0f
            logger.info(StrUtil.format("定位桩号成功:0:{},1:{},2:{}", roadCode, roadName, milestoneNo))
        }

        override fun onGpsEnabled(enabled: Boolean) {
        }

        override fun onEnableGps(message: String?): Boolean {
            return true
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // A null fix becomes 0.0, 0.0. Coordinates are rounded to six decimals before becoming
            // text, so 30.1234567 becomes "30.123457".
            var wgsLat = wgs84Gps?.wgLat ?: 0.0
            var wgsLon = wgs84Gps?.wgLon ?: 0.0
            lat=NumberUtil.round(wgsLat, 6).toString()
            lng=NumberUtil.round(wgsLon, 6).toString()
        }
    }


    fun release() {
        // Called from onDestroy and stopPoiService, and it unregisters whatever isStartPoiService
        // holds.
        stopPoiServiceXXX(mRequestResultListener)
    }

    private fun saveFile2Gallery(url: String): Boolean {
        try {
            val bitmap = BitmapFactory.decodeFile(url)
            bitmap?.let {
                //保存到相册
                ToolKits.saveBmp2Gallery(context, it)
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        } catch (e: java.lang.OutOfMemoryError) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Copies the photo into DCIM/Camera under a name made of the current time in milliseconds plus
     * ".jpg". When a milestone is known, it records the copy in the SqPicStake table. It then asks
     * the media scanner to index the file, by broadcast and by MediaScannerConnection. Any
     * exception returns false.
     */
    private fun saveFile2Gallery(context: Context?, url: String, deleteTmpFile: Boolean): Boolean {
        try {
            val filePath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName: String = System.currentTimeMillis().toString() + ".jpg"
            val child = File(filePath, fileName)
            // The output stream is closed by use whatever move2Gallery returns. A failed copy
            // returns false before any database row is written.
            if (!FileOutputStream(child).use { move2Gallery(url, it, deleteTmpFile) }) {
                return false
            }

            if (mMilestoneInfo != null) {
                val mWcDatabaseManager: ZonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance()
                val dataBase: DBService<SqPicStake> = mWcDatabaseManager.getDataBase(SqPicStake::class.java)
                val sqPicStake = SqPicStake()
                sqPicStake.setPicPath(child.absolutePath)
                sqPicStake.setRsName(mMilestoneInfo!!.getBaseRoadSection()?.getRsName()?:"")
                sqPicStake.setRsId(mMilestoneInfo!!.getBaseRoadSection()?.getRsId()?:"")
                // A null milestone number becomes an empty string; otherwise the Float's text is
                // used, so 12.5 gives "12.5".
                sqPicStake.setStake((mMilestoneInfo!!.getMilestoneNo() ?: "").toString())
                dataBase.insert(sqPicStake)
            }

            // 通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri: Uri = Uri.fromFile(File(child.path))
            intent.data = contentUri
            context?.sendBroadcast(intent)

            MediaScannerConnection.scanFile(context, arrayOf<String>(child.path), null
            ) { path, uri -> Log.d("scanFile", path ?: "") }
        } catch (e: Exception) {
            // Exceptions here are printed and the method returns false, so the caller's toast
            // reports the error.
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Copies in 2048-byte chunks into a stream that the caller owns and closes; only the input
     * stream is closed here. The source is deleted only after a full copy, because any read or
     * write exception returns false first.
     */
    private fun move2Gallery(localPath: String, os: OutputStream, deleteTmpFile: Boolean): Boolean {
        try {
            val fis = FileInputStream(File(localPath))
            fis.use { fis ->
                val bytes = ByteArray(2048)
                var len: Int

                while ((fis.read(bytes).also { len = it }) != -1) {
                    os.write(bytes, 0, len)
                }
                os.flush()
            }
            if (deleteTmpFile) {
                File(localPath).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun download(url: String, os: OutputStream): Boolean {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.connectTimeout = 5000
        if (conn.responseCode == HttpURLConnection.HTTP_OK) {
            conn.inputStream.use { `is` ->
                val bytes = ByteArray(2048)
                var len: Int

                while ((`is`.read(bytes).also { len = it }) != -1) {
                    os.write(bytes, 0, len)
                }
                os.flush()
            }
            return true
        }
        return false
    }

    /**
     * 在相册中插入视频记录并通知相册更新
     *
     * @param path        视频文件地址
     * @param pathToAlbum 未使用
     * @return true成功，false失败
     */
    fun saveVideoToAlbumIfNeed(path: String?, pathToAlbum: String): Boolean {
        val sourceFile = File(path)
        var itemUri: Uri? = null
        // From Android 10 (Q) on, a MediaStore video row is inserted and the file is copied into
        // it. The method returns false if the insert yields no URI or the copy fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 插入item
            var mediaContentUri: Uri?
            var cr: ContentResolver? = null
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.Video.Media.TITLE, sourceFile.getName())
                put(MediaStore.Video.Media.DISPLAY_NAME, sourceFile.getName())
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            }


            cr = getLifecycleActivity()?.getContentResolver()
            mediaContentUri = cr?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)


            if (mediaContentUri == null) {
                return false
            }
            itemUri = mediaContentUri

            try {
                // 打开输出流
                if (cr?.openOutputStream(mediaContentUri)?.use { move2Gallery(sourceFile.path, it, false) } != true) {
                    return false
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        // Below Q no row is inserted, so itemUri is still null when this broadcast is sent.
        val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setData(itemUri)
        context?.sendBroadcast(intent)
        return true
    }

    companion object {
        /**
         * Request code passed to startFragmentForResult by each launcher that expects a returned
         * photo.
         */
        const val WaterMark_Photo_Req_Code: Int = 913

        @JvmStatic
        fun showWaterMarkTakePhotoFragment(baseXpageFragment: BaseQMUIFragment) {
            val args = Bundle()
            val fragment = WaterMarkTakePhotoFragment()
            fragment.setArguments(args)
            baseXpageFragment!!.startFragmentForResult(fragment, WaterMark_Photo_Req_Code)
        }


        @JvmStatic
        fun showWaterMarkTakePhotoFragmentFromPatrolManage(baseXpageFragment: BaseQMUIFragment) {
            // Same as the plain launcher, but it sets fromPatrolManage, which turns the time
            // watermark off in initContent.
            val args = Bundle()
            val fragment = WaterMarkTakePhotoFragment()
            args.putBoolean("fromPatrolManage", true)
            fragment.setArguments(args)
            baseXpageFragment!!.startFragmentForResult(fragment, WaterMark_Photo_Req_Code)
        }

        /**
         * 从服务检查首页跳转到拍照（连续拍摄）
         * @param baseXpageFragment
         * @param bundle
         */
        @JvmStatic
        fun showWaterMarkTakePhotoFragmentFromSqHome(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
        ) {
            // Reuses the caller's bundle when one is given and adds serviceCheckHome. It starts
            // without a result request, since this mode saves each photo itself.
            var args = bundle ?: Bundle()
            val fragment = WaterMarkTakePhotoFragment()
            args.putBoolean("serviceCheckHome", true)
            fragment.setArguments(args)
            baseXpageFragment!!.startFragment(fragment)
        }
        @JvmStatic
        fun showWaterMarkTakePhotoFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            stake: String,
        ) {
            // Reuses the caller's bundle and adds the stake, which initContent gives to the camera
            // view. It then waits for the photo result.
            var args = bundle ?: Bundle()
            val fragment = WaterMarkTakePhotoFragment()
            args.putString("stake", stake)
            fragment.setArguments(args)
            baseXpageFragment!!.startFragmentForResult(fragment, WaterMark_Photo_Req_Code)
        }
    }
}
