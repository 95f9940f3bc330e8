/*
 * Reads JSON arrays bundled in assets into typed lists through one generic reader. Each call opens
 * and parses its file again, with no caching.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2

/**
 * The lists that the app ships as JSON in its assets.
 */
object JsonDataManager {

    fun getAnli(context: Context): List<Anli> = read(context, "anli.json")

    fun getData(context: Context): List<Data1> = read(context, "data.json")

    fun getData2(context: Context): List<Data2> = read(context, "data2.json")

    private inline fun <reified T> read(context: Context, fileName: String): List<T> =
        context.assets.open(fileName).bufferedReader().use {
            // TypeToken.getParameterized builds List<T> at runtime, which reified T makes
            // possible; a raw List type would leave Gson producing maps instead of T.
            Gson().fromJson(it, TypeToken.getParameterized(List::class.java, T::class.java).type)
        }
}
