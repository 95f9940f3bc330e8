/*
 * Lazily builds one shared Retrofit instance on an OkHttp client with logging and timeouts, and
 * exposes a callback-based config request. Each loadAppConfig call fetches on the IO scheduler,
 * switches to the main thread, and reports the result, or null on error, to the caller. Pending
 * subscriptions sit in a shared composite until they finish.
 */
package com.template.common.net

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Retrofit rejects a base URL without a trailing slash, so keep it. The system property
     * api.base.url points it elsewhere.
     */
    private val URL = System.getProperty("api.base.url", "https://api.zhetaoke.com:10001/")

    /**
     * Built on the first api access and reused after that.
     */
    private var retrofit: Retrofit? = null

    private val mCompositeDisposable by lazy { CompositeDisposable() }

    private val api: ApiService
        get() {
            if (retrofit == null) {
                retrofit = createRetrofit()
            }
            // Each access creates a new service proxy from the cached Retrofit.
            return retrofit!!.create(ApiService::class.java)
        }

    private fun createRetrofit(): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(createOkHttpClient())
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("OkHttp", message) })
        // BODY level writes request and response headers and bodies to Log.d under the OkHttp tag.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        // Read, write and connect each allow up to 30 seconds.
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.addInterceptor(loggingInterceptor)

        return builder.build()
    }

    // Delivers the loaded config on the main thread, or null if the request fails.
    // Each finished request leaves the composite, so neither it nor its callback is kept.
    fun loadAppConfig(sub : (AppConfig?) -> Unit){
        // Declared before assignment so the doFinally lambda can refer to this subscription.
        var disposable: Disposable? = null
        disposable = api.loadAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disposable?.let { mCompositeDisposable.delete(it) } }
                .subscribe({
                    sub(it)
                }, {
                    sub(null)
                })
        mCompositeDisposable.add(disposable)
    }
}
