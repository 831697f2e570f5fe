/*
 * Runtime-retained method annotation giving a click-throttle interval in milliseconds.
 */
package com.lib.api.annotation

/**
 * 单位是毫秒，在这个周期内，不允许重复点击
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class DouDong(
    /**
     *传入有效的毫秒数
     */
    val value: Long = 500L
)
