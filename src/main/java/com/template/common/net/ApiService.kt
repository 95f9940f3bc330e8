/*
 * A Retrofit GET of app/config, relative to the base URL, as an Observable.
 */
package com.template.common.net

import io.reactivex.Observable
import retrofit2.http.GET

interface ApiService {
    @GET("app/config")
    fun loadAppConfig(): Observable<AppConfig>
}
