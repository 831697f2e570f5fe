/*
 * Profile editing screen: it loads the current user's personal data and lets the user change
 * nickname, photos, birthday, occupation, city, friendship needs and signature. Event codes
 * arriving in showResult open a picker dialog or a child activity, and each dialog listener writes
 * its choice into an observable field of ProfileStepViewModel. Photos come from the camera
 * (request 32) or the album (request 16), are cropped square by UCrop (request 33) and are then
 * uploaded asynchronously to COS. The view model's items list and step counter decide the crop
 * size and what the five cover slots show. The companion lets the callback classes reach the view
 * model, binding and helper of this activity.
 */
package com.jalravex.xiaolou.v

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.cos.CosClientHolder
import app.net.request.UserIdOnlyRequest
import app.util2.ApiClient
import app.util2.FileUtils
import app.util2.StatusBarUtils
import com.mivara.login.v.UserInfoActivity
import com.szyy.chat.R
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import app.callback.EditProfileResponseObserver
import app.callback.EditProfileUploadListener
import app.ui.binding.ActivityBianJiZiLiaoBinding
import app.debug2.DebugFlags
import app.ui.dialog3.BirthOptionsDialog
import app.ui.dialog3.CityPickerDialog
import app.ui.dialog3.CoverOptionsDialog
import app.ui.dialog3.OptionsSelectDialog
import app.ui.dialog3.PhotoSourceDialog
import app.ui.dialog3.SetNameDialog
import app.model.ResultEvent
import com.jalravex.xiaolou.other.CameraActivity
import app.viewmodel.ProfileStepViewModel
import app.common.StringUtils2
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import java.io.File

/**
 * 资料填写
 */
class BianJiZiLiaoActivity : BaseActivity<ProfileStepViewModel, ActivityBianJiZiLiaoBinding>() {

    /**
     * Each dialog is created on first use and then reused; the text entered here becomes the view
     * model's nickname.
     */
    private val noteDialog : SetNameDialog by lazy { SetNameDialog() }
    private val photoPickerDialog : PhotoSourceDialog by lazy {  PhotoSourceDialog() }
    private val photoActionDialog : CoverOptionsDialog by lazy {  CoverOptionsDialog() }
    private val birthdayPickerDialog : BirthOptionsDialog by lazy { BirthOptionsDialog() }
    private val jobPickerDialog : OptionsSelectDialog by lazy { OptionsSelectDialog("请选择职业")}
    private val areaPickerDialog : CityPickerDialog by lazy {  CityPickerDialog() }
    /**
     * The COS client holder is fetched once and used only for the cropped-photo upload in
     * onActivityResult.
     */
    private val uploader : CosClientHolder by lazy { (CosClientHolder.getInstance(this)) }

    override fun getLayoutId(): Int {
        return R.layout.activity_ziliao_bianji_layout
    }

    override fun getVMClass4(): Class<ProfileStepViewModel> {
        return ProfileStepViewModel::class.java
    }

    /**
     * Binds the view model before the data request, so that fields filled in by the response
     * observer show up in the layout; then wires every dialog listener.
     */
    override fun initViews() {
        StatusBarUtils.setTransparent(getWindow())
        getBinding().setViewModel(getViewModel())

        val request = UserIdOnlyRequest()
        request.userId = AppManager.instance.getUserId()
        // The response is handled by EditProfileResponseObserver, which holds this activity and
        // works through the companion accessors.
        ApiClient.getPersonalData(request).subscribe(EditProfileResponseObserver(this))

        noteDialog.listener = object : SetNameDialog.NameListener{
            override fun onNameEntered(count: String) {
                getViewModel().nickname.set(count)
            }
        }

        photoPickerDialog.listener = object : PhotoSourceDialog.PhotoSourceListener{
            override fun onTakePhoto() {
                var mIntent : Intent ?= null
                // On API 23 and above, storage, audio and camera permissions must all be granted;
                // if any one is missing, all three are requested with code 100 and the method
                // returns without opening the camera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var mPermissionList: Int = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    var audio: Int = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO)
                    var carma: Int = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
                    if (mPermissionList != PackageManager.PERMISSION_GRANTED || audio != PackageManager.PERMISSION_GRANTED|| carma != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@BianJiZiLiaoActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                            100)
                        return
                    } else {
                        mIntent = Intent(applicationContext, CameraActivity::class.java)
                    }
                } else {
                    mIntent = Intent(applicationContext, CameraActivity::class.java)
                }
                // Request code 32: onActivityResult reads the "imagePath" extra only when
                // CameraActivity answers with result code 101.
                startActivityForResult(mIntent, 32)
            }

            override fun onPickFromAlbum() {
                // Request code 16: the chosen paths are read back through Matisse in
                // onActivityResult.
                ImageLoader.openImagePicker(this@BianJiZiLiaoActivity,16)
            }
        }

        photoActionDialog.listener = object : CoverOptionsDialog.CoverOptionsListener{
            // Moves the current item to the front, e.g. items [a, b, c] with current c become [c,
            // a, b]; all entries equal to it are removed first, so duplicates collapse to one.
            // currentItem must be non-null here.
            override fun onCoverSelected() {
                var itemsNew = ArrayList<String>()
                for(item in getViewModel().items) {
                    if (item != getViewModel().currentItem) {
                        itemsNew.add(item)
                    }
                }
                itemsNew.add(0, getViewModel().currentItem!!)
                getViewModel().items.clear()
                getViewModel().items.addAll(itemsNew)
                updatePhotoViews()
            }

            // Removes every entry equal to the current item, leaving the order of the rest, and
            // lowers step by one.
            override fun onDelete() {
                var itemsNew = ArrayList<String>()
                for(item in getViewModel().items) {
                    if (item != getViewModel().currentItem) {
                        itemsNew.add(item)
                    }
                }
                getViewModel().items.clear()
                getViewModel().items.addAll(itemsNew)
                getViewModel().step --
                updatePhotoViews()
            }
        }

        birthdayPickerDialog.listener = object : BirthOptionsDialog.BirthDateListener{
            override fun onDateSelected(selectYear: String, selectMonth: String, selectDay: String) {
                // Plain concatenation with no separator, e.g. "1995", "06", "01" gives "19950601";
                // the format depends on the strings the dialog passes.
                getViewModel().birthday.set(selectYear +selectMonth +selectDay)
            }
        }

        // Goes through getJobPicker, which returns the same lazy instance as jobPickerDialog.
        getJobPicker().listener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                getViewModel().occupation.set(str)
            }
        }

        var jobs: ArrayList<String> = ArrayList()
        jobs.add("网红")
        jobs.add("模特")
        jobs.add("白领")
        jobs.add("护士")
        jobs.add("空姐")
        jobs.add("学生")
        jobs.add("健身教练")
        jobs.add("医生")
        jobs.add("客服")
        jobs.add("其他")

        // The option list is fixed and set once here, before the picker is first shown.
        getJobPicker().setOptions(jobs)

        areaPickerDialog.listener = object : CityPickerDialog.CitySelectedListener{
            override fun onCitySelected(selectProvince: String, selectCity: String) {
                // Province and city are joined directly, with no separator between them.
                getViewModel().city.set(selectProvince + selectCity)
            }
        }
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        // Codes 16 and 32 both open the photo source dialog. Codes 112 and 128 start child
        // activities whose results come back as requests 34 and 35. Code 256 starts without
        // expecting a result, and 512 closes this screen.
        when (event.code){
            16, 32 -> photoPickerDialog.show(supportFragmentManager, "")
            48 -> photoActionDialog.show(supportFragmentManager, "")
            64 -> birthdayPickerDialog.show(supportFragmentManager, "")
            80 -> getJobPicker().show(supportFragmentManager, "")
            96 -> areaPickerDialog.show(supportFragmentManager, "")
            112 -> startActivityForResult(Intent(this@BianJiZiLiaoActivity, JiaoYouXuQiuActivity::class.java), 34)
            128 -> startActivityForResult(Intent(this@BianJiZiLiaoActivity, GeXingQianMingActivity::class.java), 35)
            144 -> noteDialog.show(supportFragmentManager, "设置备注")
            256 -> startActivity(Intent(this@BianJiZiLiaoActivity,YuYinQianMingActivity::class.java))
            512 -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album result: only the first selected path is cropped. While step is 0 the crop is
        // capped at 240dp square, otherwise at 124dp square.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            val result = Matisse.obtainPathResult(data)
            val jie_ping_path = result[0]
            cropImage(
                jie_ping_path,
                33,
                if (getViewModel().step == 0) {
                    StringUtils2.dp2px(this,240f)
                } else {
                    StringUtils2.dp2px(this,124f)
                },
                if (getViewModel().step == 0) {
                    StringUtils2.dp2px(this,240f)
                } else {
                    StringUtils2.dp2px(this,124f)
                })
        } else if (requestCode == 32){
            if (data != null) {
                if (resultCode == 101) {
                    val imagePath = data.getStringExtra("imagePath")
                    if (!TextUtils.isEmpty(imagePath)) {
                        cropImage(imagePath!!, 33,
                            if (getViewModel().step == 0) {
                                StringUtils2.dp2px(this,240f)
                            } else {
                                StringUtils2.dp2px(this,124f)
                            }, if (getViewModel().step == 0) {
                                StringUtils2.dp2px(this,240f)
                            } else {
                                StringUtils2.dp2px(this,124f)
                            })
                    }
                }
            }
        } else if (requestCode == 33) {//裁剪结果
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val uri = UCrop.getOutput(data)
                    val filePath = FileUtils.getPath(this, uri)

                    if (!File(filePath).exists()) {
                        Toast.makeText(this, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Paths under 50 characters keep their last 17 characters as the name. Longer
                    // paths get a millisecond timestamp name, ending in ".png" when the path ends
                    // in "png" and in ".jpg" otherwise.
                    val fileName = if (filePath.length < 50) {
                        filePath.substring(filePath.length - 17)
                    } else if (filePath.substring(filePath.length - 4).endsWith("png")) {
                        "${System.currentTimeMillis()}.png"
                    } else {
                        "${System.currentTimeMillis()}.jpg"
                    }

                    // The object key is "/verify/" plus the chosen file name, and the local file
                    // path is the source.
                    val put = PutObjectRequest(
                        "BUCKET_NAME-APPID",
                        "/verify/$fileName",
                        filePath
                    )
                    // Signs the request with 600 as its duration and null header and parameter key
                    // sets.
                    put.setSign(600, null, null)
                    // Upload is asynchronous. Success or failure is handled by
                    // EditProfileUploadListener, which holds this activity.
                    uploader.cosXmlService.putObjectAsync(
                        put,
                        EditProfileUploadListener(this)
                    )
                }
            }
        } else if (requestCode == 34) {//交友需求
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The friendship-needs screen returns its text under "JiaoYouXuQiu". A missing
                    // extra sets null.
                    getViewModel().introduction.set(data.getStringExtra("JiaoYouXuQiu"))
                }
            }
        } else if (requestCode == 35) {//个性签名
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The signature screen returns its text under "Sign".
                    getViewModel().signature.set(data.getStringExtra("Sign"))
                }
            }
        }
    }

    /**
     * Prepares two cache directories, then starts a 1:1 UCrop whose result arrives under
     * requestCode and is capped at maxWidth by maxHeight pixels. If the external cache dir is
     * null, the paths start with "null".
     */
    fun cropImage(path: String, requestCode: Int, maxWidth: Int, maxHeight: Int) {
        //裁剪后保存到文件中
        val mDestDir = getExternalCacheDir()?.absolutePath
        val saveDir = File(mDestDir + FileUtils.cropDir)
        if (!saveDir.exists()) {
            // Creates the crop directory with parents. The result is only logged when debug flags
            // are on.
            val res = saveDir.mkdirs()
            if (DebugFlags.debugEnabled) {
                Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.java.simpleName, "res: $res")
            }
        }

        var dir = getExternalCacheDir()?.absolutePath
        val mImgDir = File(dir + "cover/")
        if (!mImgDir.exists()) {
            val res = mImgDir.mkdir()
            if (DebugFlags.debugEnabled) {
                Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.java.simpleName, "res: $res")
            }
        }
        // Each crop goes to a new file named with the current milliseconds and ending in ".png".
        val destPath = mImgDir.path + File.separator + System.currentTimeMillis() + ".png"
        // A missing source file shows a toast and launches no crop.
        if (File(path).exists()) {
            UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(File(destPath)))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(maxWidth, maxHeight)
                .start(this, requestCode)
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
        }
    }

    fun getJobPicker() : OptionsSelectDialog{
        return jobPickerDialog
    }

    /**
     * Fills the five cover slots in order: slot n shows items[n-1] if it exists, otherwise the add
     * icon. With 2 items, slots 1–2 show photos and slots 3–5 show the icon. Items beyond the
     * fifth are not shown.
     */
    fun updatePhotoViews() {
        if (getViewModel().items.size > 0) {
            ImageLoader.load(this,getViewModel().items[0],getBinding().coverImage1)
        }else{
            getBinding().coverImage1.setImageResource(R.mipmap.ziliao_icon_add)
        }
        if (getViewModel().items.size > 1) {
            ImageLoader.load(this,getViewModel().items[1],getBinding().coverImage2)
        }else{
            getBinding().coverImage2.setImageResource(R.mipmap.ziliao_icon_add)
        }
        if (getViewModel().items.size > 2) {
            ImageLoader.load(this,getViewModel().items[2],getBinding().coverImage3)
        }else{
            getBinding().coverImage3.setImageResource(R.mipmap.ziliao_icon_add)
        }
        if (getViewModel().items.size > 3) {
            ImageLoader.load(this,getViewModel().items[3],getBinding().coverImage4)
        }else{
            getBinding().coverImage4.setImageResource(R.mipmap.ziliao_icon_add)
        }
        if (getViewModel().items.size > 4) {
            ImageLoader.load(this,getViewModel().items[4],getBinding().coverImage5)
        }else{
            getBinding().coverImage5.setImageResource(R.mipmap.ziliao_icon_add)
        }
    }

    /** Accessors of the upload and profile observers (app.callback), which hold this activity. */
    companion object {
        @JvmStatic fun getViewModelOf(activity: BianJiZiLiaoActivity) = activity.viewModel
        @JvmStatic fun getBindingOf(activity: BianJiZiLiaoActivity) = activity.binding
        @JvmStatic fun getBaseModelOf(activity: BianJiZiLiaoActivity) = activity.helper
        /**
         * Lets callbacks redraw the cover slots after they change the items list.
         */
        @JvmStatic fun refreshGrid(activity: BianJiZiLiaoActivity) = activity.updatePhotoViews()
    }
}
