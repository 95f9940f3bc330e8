/*
 * Small shared helpers: sp-to-pixel conversion from system metrics, and a load/then pair that
 * moves work to the io scheduler and returns its result on the main thread.
 */
package com.template.common.ext

import android.content.res.Resources
import android.util.TypedValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** This many sp in pixels. */
fun Float.getSp(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/** Runs loader off the main thread; then gets its result on the main thread. */
fun <T : Any> load(loader: () -> T): Observable<T> =
    Observable.fromCallable { loader() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes with only an onNext handler. After load, block runs on the main thread, and the
 * caller keeps the returned Disposable to stop a delivery that is no longer wanted.
 */
fun <T : Any> Observable<T>.then(block: (T) -> Unit): Disposable = subscribe { block(it) }
