/*
 * Holds the state for a voice-signature screen: a quote to read aloud, a hint, and five 0/1 flags
 * the layout binds. Its click handlers send start, stop, confirm and record-again events.
 * updateStep turns the current step into a set of flag values.
 */
package com.jalravex.xiaolou.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.BaseViewModel
import app.model.ResultEvent
import com.lib.api.annotation.DouDong

class YuYinQianMingVM : BaseViewModel() {

    @JvmField val quote: ObservableField<String> = ObservableField("已是人海孤鸿，你似清晨朝暮。山河远阔，人间烟火，无一是你，无一不是你。")
    @JvmField val hint: ObservableField<String> = ObservableField("点击按钮开始朗读或自由发挥")
    /**
     * Each flag is 0x01 or 0x00; at start only idleFlag is 1.
     */
    @JvmField val idleFlag: ObservableInt = ObservableInt(0x01)
    @JvmField val recordFlag: ObservableInt = ObservableInt(0x00)
    @JvmField val confirmFlag: ObservableInt = ObservableInt(0x00)
    @JvmField val finishFlag: ObservableInt = ObservableInt(0x00)
    @JvmField val resetFlag: ObservableInt = ObservableInt(0x00)
    /**
     * Callers set step before calling updateStep, which reads it but never changes it.
     */
    var step = 0                                            // 步骤控制

    @DouDong
    fun start() {
        sendObjectEvent(ResultEvent.START_RECORD)
    }

    @DouDong
    fun stop() {
        sendObjectEvent(ResultEvent.STOP_RECORD)
    }

    @DouDong
    fun queren() {
        sendObjectEvent(ResultEvent.CONFIRM_VOICE)
    }

    @DouDong
    fun chongzhi() {
        sendObjectEvent(ResultEvent.RECORD_AGAIN)
    }

    /**
     * Step 0 gives recording (record 1, idle and confirm 0) and leaves reset and finish as they
     * were. Step 1 gives confirm, reset and finish 1 with idle and record 0. Any other value
     * returns to idle 1 with the rest 0.
     */
    fun updateStep() {
        if (step == 0) {
            idleFlag.set(0x00)
            recordFlag.set(0x01)
            confirmFlag.set(0x00)
        } else if (step == 1) {
            idleFlag.set(0x00)
            recordFlag.set(0x00)
            confirmFlag.set(0x01)
            resetFlag.set(0x01)
            finishFlag.set(0x01)
        } else {
            idleFlag.set(0x01)
            recordFlag.set(0x00)
            confirmFlag.set(0x00)
            resetFlag.set(0x00)
            finishFlag.set(0x00)
        }
    }

}
