package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import app.viewmodel.HomeViewModel
import app.model.BaseViewModel
import app.model.ResultEvent
import app.viewmodel.GuideViewModel
import app.viewmodel.MineViewModel
import app.viewmodel.PlaceholderViewModel
import app.viewmodel.SettingsViewModel2
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * The keep-alive guide of one phone brand (extra "brand": 0 Huawei, 1 Xiaomi, 2 OPPO, 3 vivo,
 * 4 Meizu); a tap on the text opens the app's system settings.
 */
class PhoneGuideActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    private val brand: Int
        get() = intent.getIntExtra("brand", 0)

    override fun getLayoutId(): Int = LAYOUTS[brand]

    @Suppress("UNCHECKED_CAST")
    override fun getVMClass4(): Class<BaseViewModel> = VIEW_MODELS[brand] as Class<BaseViewModel>

    override fun initViews() {
        binding.setVariable(1, viewModel)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        if (result.code == 16) {
            openAppSettings(this)
        }
    }

    companion object {
        val LAYOUTS = intArrayOf(R.layout.activity_phone_huawei_layout, R.layout.activity_phone_xiaomi_layout,
            R.layout.activity_phone_oppo_layout, R.layout.activity_phone_vivo_layout, R.layout.activity_phone_meizu_layout)
        val VIEW_MODELS = arrayOf(PlaceholderViewModel::class.java, MineViewModel::class.java,
            SettingsViewModel2::class.java, HomeViewModel::class.java, GuideViewModel::class.java)

        fun openAppSettings(activity: Activity) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }
}
