/*
 * Keeps one process-wide map from key to MutableLiveData, reached through get(). getOrPut creates
 * an entry on first use, so a sender and an observer can arrive in either order and still share
 * it.
 */
package com.template.common.utils

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Events by key: every caller of with(key) gets the same MutableLiveData.
 */
class LiveDataBus private constructor() {

    private val bus = ConcurrentHashMap<String, MutableLiveData<Any>>()

    /**
     * The cast is unchecked: type only sets the compile-time type, and all callers of one key
     * share the same object.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    companion object {
        private val instance = LiveDataBus()

        fun get() = instance
    }
}
