/*
 * Lets the user pick match requirements from a fixed list and return them to the caller. initViews
 * fills a MatchRequirementAdapter with three unchecked OptionItem entries. When the result event
 * with code 16 arrives, showResult joins the labels of the checked items into a comma-separated
 * string, sets it as the activity result and closes the screen.
 */
package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.StatusBarUtils
import app.ui.adapter.MatchRequirementAdapter
import app.ui.binding.JiaoYouXuQiuBinding
import app.model.ResultEvent
import app.viewmodel.ReserveVM
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class JiaoYouXuQiuActivity : BaseActivity<ReserveVM, JiaoYouXuQiuBinding>() {
    override fun getLayoutId() = R.layout.activity_jiaoyouxuqiu_layout
    override fun getVMClass4() = ReserveVM::class.java
    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.viewModel = viewModel
        binding.contentRv.isNestedScrollingEnabled = false
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = MatchRequirementAdapter(this)

        // Every option starts unchecked, so the returned string only contains labels whose checked
        // flag was set while the screen was open.
        val data = mutableListOf<OptionItem>()
        data.add(OptionItem().apply { label = "陪我聊天"; checked = false })
        data.add(OptionItem().apply { label = "恋爱脱单"; checked = false })
        data.add(OptionItem().apply { label = "交友约会"; checked = false })
        val adapter = binding.contentRv.adapter as MatchRequirementAdapter
        // Clearing before addAll replaces any existing entries rather than appending to them.
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        when (d.code) {
            // Labels are joined in list order. For example, if the first and third options are
            // checked, the buffer holds "陪我聊天,交友约会," before the trailing comma is removed.
            16 -> {

                val sp = StringBuffer()
                val sa = binding.contentRv.adapter  as MatchRequirementAdapter
                for (i in 0 until sa.items.size) {
                    val item = sa.items[i]
                    if (item.checked) {
                        sp.append(item.label).append(",")
                    }
                }
                // Drop the trailing comma; nothing checked gives an empty result
                val result = if (sp.isEmpty()) "" else sp.substring(0,sp.length-1)
                // RESULT_OK and the "JiaoYouXuQiu" extra are set only when at least one option is
                // checked. Otherwise the activity finishes without calling setResult, so the
                // caller gets Android's default canceled result.
                if (!TextUtils.isEmpty(result)) {
                    val intent = Intent()
                    intent.putExtra("JiaoYouXuQiu", result)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        }
    }

    class OptionItem {
        @JvmField var label: String = ""
        @JvmField var checked = false
    }
}
