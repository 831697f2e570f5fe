package com.jalravex.xiaolou.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.BaseViewModel
import com.lib.api.annotation.DouDong

class ActorInfoVM : BaseViewModel() {

    /**
     * Plain vars, not observables: changing them does not update bound views.
     */
    var pageIndex = 0
    var tabIndex = 0
    var stepIndex = 0

    val nameText: ObservableField<String> = ObservableField("")
    val sexText: ObservableField<String> = ObservableField("")
    val ageText: ObservableField<String> = ObservableField("")
    val heightText: ObservableField<String> = ObservableField("")
    val weightText: ObservableField<String> = ObservableField("")
    val introText: ObservableField<String> = ObservableField("")
    val tagText: ObservableField<String> = ObservableField("")
    val cityText: ObservableField<String> = ObservableField("")
    val modeState: ObservableInt = ObservableInt(0)
    /**
     * Gender starts at 3, mode and status at 0.
     */
    var genderState: ObservableInt = ObservableInt(3)
    var statusState: ObservableInt = ObservableInt(0)
    var remark: String = ""
    val loadingFlag = ObservableBoolean(false)
    val errorEvent = ObservableBoolean()

    /**
     * Only posts event 128; the observing view handles it.
     */
    @DouDong
    fun sandian() {
        sendObjectEvent(128)
    }

    /**
     * Only posts event 144.
     */
    @DouDong
    fun shouhu() {
        sendObjectEvent(144)
    }
}
