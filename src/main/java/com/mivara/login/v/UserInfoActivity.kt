/*
 * Collects a new user's profile after registration: it seeds RegisterViewModel from the
 * UserInfoLogin passed in the launching intent, shows the current avatar, and opens age, job and
 * city pickers whose choices are written back into the view model's observable fields. The view
 * model drives the screen through handleEvent codes, which open the pickers, launch an image
 * picker or move on through the UserSession service. Changing the avatar is a chain of activity
 * results. The image picker returns under request 16, UCrop crops that file under request 32, and
 * the cropped file is uploaded to object storage with a CloudUploadListener bound to this
 * activity.
 */
package com.mivara.login.v

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.image.ImageLoader
import com.app.login.R
import app.login.databinding.ProfileDetailBaseBinding
import app.agreement.CityPickerDialog
import app.agreement.OptionsPickerDialog
import ui.viewmodel.Message2
import app.model.parcel.UserInfoLogin
import app.debug2.DebugFlags
import app.upload.CloudUploadListener
import app.login.viewmodel.RegisterViewModel
import app.cos.CosClientHolder
import app.upload2.UserSession
import com.lib.api.util.FileUtil
import app.util2.StatusBarUtils
import com.mivara.login.base.BaseActivity
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import io.github.prototypez.appjoint.AppJoint
import java.io.File

class UserInfoActivity : BaseActivity<RegisterViewModel, ProfileDetailBaseBinding>() {
    /**
     * Created on first use, which is the avatar upload, with this activity passed as the context.
     */
    private val cosService by lazy { CosClientHolder.getInstance(this) }

    override fun getContentViewId(): Int {
        return R.layout.activity_userinfo_v2_layout
    }

    override fun getVMClass(): Class<RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    /**
     * The listener attached in initView writes the chosen item into ageText, and handleEvent
     * refills the items each time the picker is shown.
     */
    val agePicker by lazy {
        OptionsPickerDialog("请选择年龄")
    }

    val jobPicker by lazy {
        OptionsPickerDialog("请选择职业")
    }

    private val cityPicker by lazy {
        CityPickerDialog()
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, false, Color.parseColor("#00000000"))
        binding.viewModel = viewModel

        // The non-null assertion makes the extra a precondition: launching without a UserInfoLogin
        // under "register" throws here. VerifyCodeActivity supplies one in its code-32 branch.
        val userInfoLogin = intent.getParcelableExtra<UserInfoLogin>("register")!!
        viewModel.initData(
            userInfoLogin.openid,
            userInfoLogin.registerSecret,
            userInfoLogin.phone,
            userInfoLogin.headImg,
            userInfoLogin.nickName,
            userInfoLogin.age
        )
        // The avatar is loaded only when a head image URL is present; an empty or null value
        // leaves the image view untouched.
        userInfoLogin.let {
            if (!TextUtils.isEmpty(it.headImg)) {
                loadAvatar(it.headImg!!)
            }
        }
        agePicker.listener = object : OptionsPickerDialog.OnOptionSelectedListener {
            override fun onOptionSelected(str: String) {
                viewModel.ageText.set(str)
            }
        }

        jobPicker.listener = object : OptionsPickerDialog.OnOptionSelectedListener {
            override fun onOptionSelected(str: String) {
                viewModel.vocationText.set(str)
            }

        }

        cityPicker.listener = object : CityPickerDialog.OnCitySelectedListener {
            override fun onCitySelected(selectProvince: String, selectCity: String) {
                // Province and city are joined with no separator, so the stored text is the two
                // names back to back.
                viewModel.cityText.set(selectProvince + selectCity)
            }

        }
    }

    fun loadAvatar(url: String) {
        // Converts 90 dp to pixels, rounding to nearest. At density 3.0, 90 × 3 + 0.5 = 270.5,
        // which truncates to 270 px. The same size caps the UCrop output below, so the crop
        // matches the displayed avatar.
        val width = (90f * resources.displayMetrics.density + 0.5f).toInt()
        val height = (90f * resources.displayMetrics.density + 0.5f).toInt()
        ImageLoader.loadSized(this, url, binding.nextIconView, width, height)
    }

    override fun handleEvent(message: Message2) {
        super.handleEvent(message)
        when (message.what) {
            16 -> {
                // Keeps 18 through 99, giving 82 options, each with the age unit character
                // appended.
                val ages =
                    (0..99).filter { it >= 18 }.map { "${it}岁" }
                // The items are replaced on every open, so repeated opens never add duplicate
                // entries.
                agePicker.getAdapter().replaceItems(ages)
                agePicker.show(supportFragmentManager, "")
            }

            32 -> {
                val jobs = listOf(
                    "网红", "模特", "白领", "护士", "空姐", "学生", "健身教练", "医生", "客服", "其他"
                )
                jobPicker.getAdapter().replaceItems(jobs)
                jobPicker.show(supportFragmentManager, "")
            }

            48 -> {
                // Request code 16 ties the picker's result to the first branch of
                // onActivityResult.
                ImageLoader.openImagePicker(this, 16)
            }

            64 -> {
                AppJoint.service(UserSession::class.java).toMain(this)
            }

            80 -> {
                cityPicker.show(supportFragmentManager, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick is handled; a cancelled picker falls through with nothing done.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            val results = Matisse.obtainResult(data)
            if (results.size > 0) {
                val uri = results[0]
                val path: String = FileUtil.getPathAbove19(this, uri)
                if (!TextUtils.isEmpty(path)) {
                    val file = File(path)
                    // This check only logs in debug builds; the existence check before cropping is
                    // the one that stops the flow.
                    if (!file.exists()) {
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.simpleName, "文件不存在 ")
                        }
                    } else {
                        val msg = "文件$path: ${file.length() / 1024}"
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.simpleName, msg)
                        }
                    }

                    // mkdir creates a single directory level and its result is only logged, so a
                    // failure here does not stop the crop.
                    val cacheDir = File(this.externalCacheDir?.absolutePath + FileUtil.CACHE_DIR)
                    if (!cacheDir.exists()) {
                        val res = cacheDir.mkdir()
                        val msg = "res: $res"
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.simpleName, msg)
                        }
                    }
                    val headDir = File(this.externalCacheDir?.absolutePath + "head/")
                    if (!headDir.exists()) {
                        val res = headDir.mkdir()
                        val msg = "res: $res"
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + UserInfoActivity::class.simpleName, msg)
                        }
                    }


                    // The destination is named with the current millisecond timestamp plus .png,
                    // and the upload branch relies on that name when it cuts the file key.
                    val destinationUri = Uri.fromFile(File(headDir.path + File.separator + System.currentTimeMillis() + ".png"))
                    if (!File(path).exists()) {
                        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val sourceUri = Uri.fromFile(File(path))
                    // Forces a square crop and starts UCrop with request code 32, which the branch
                    // below handles.
                    UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize((90f * resources.displayMetrics.density + 0.5f).toInt(), (90f * resources.displayMetrics.density + 0.5f).toInt()) // 设置最大结果尺寸
                        .start(this, 32)
                }
            }

        }
        // Handles the crop result. On success the file is uploaded; otherwise any UCrop error
        // message is shown, or a generic one if there is none.
        if (requestCode == 32) {
            if (resultCode == RESULT_OK && data != null) {
                val filePath = FileUtil.getPathAbove19(this, UCrop.getOutput(data))
                if (File(filePath).exists()) {
                    // Short paths keep their file name, longer ones get a timestamp name
                    val fileKey: String = if (filePath.length < 50) {
                        // A 13-digit millisecond timestamp plus ".png" is 17 characters, so this
                        // takes the name the crop step wrote.
                        filePath.substring(filePath.length - 17)
                    } else {
                        val ext = filePath.substring(filePath.length - 4)
                        // Longer paths take their extension from the last four characters;
                        // anything not ending in png is uploaded under a .jpg name.
                        if (ext.endsWith("png")) {
                            "${System.currentTimeMillis()}.png"
                        } else {
                            "${System.currentTimeMillis()}.jpg"
                        }

                    }
                    val cosPath = "/head/" + fileKey
                    val putObject =
                        PutObjectRequest("examplebucket-1250000000", cosPath, filePath)
                    //设置签名过期时间为600秒。
                    putObject.setSign(600, null, null)
                    // Progress is shown before the upload starts, and the result of the
                    // asynchronous put goes to CloudUploadListener.
                    helper.showProgress()
                    val listener = CloudUploadListener(this)
                    cosService.cosXmlService.putObjectAsync(putObject, listener)
                } else {
                    Toast.makeText(this, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
                }
            } else if (data != null) {
                val cropError = UCrop.getError(data)
                if (cropError != null) {
                    Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * JvmStatic makes these accessors static methods for Java callers, exposing the activity's vm
     * and helper.
     */
    companion object {
        @JvmStatic
        fun getViewModel(activity: UserInfoActivity) = activity.vm

        @JvmStatic
        fun getLoadingDialog(activity: UserInfoActivity) = activity.helper
    }
}
