/*
 * Declares the contract the user module calls through ARouter; extending IProvider lets ARouter
 * create and init the implementation found by path.
 */
package com.template.user.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the user module asks of the app, through ARouter.
 */
interface InteractApp : IProvider {
    fun getVersionName(): String
}
