/*
 * Holds the route paths and wraps ARouter so callers can open pages or fetch a provider by path.
 * Each method builds a route and calls navigation. Detail routes carry a Parcelable under key
 * data, and the main route can carry an int under key index, so target pages must read those same
 * keys.
 */
package com.template.user.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2
import com.template.user.arouter.InteractApp

object ARouterUtil {
    const val PROVIDER_INTERACT_APP = "/provider/interact/app"
    const val LOGIN_ACTIVITY = "/user/login"
    const val REGISTER_ACTIVITY = "/user/register"
    const val ACTIVITY_ABOUT_US = "/user/aboutUs"
    const val ACTIVITY_FEEDBACK = "/user/feedback"
    const val USER_INFO_ACTIVITY = "/user/userInfo"
    const val ACTIVITY_LOAN_NEWS_DETAIL = "/app/LoanNewsDetailActivity"
    const val ACTIVITY_ANLI_DETAIL = "/app/AnliDetailActivity"
    const val ACTIVITY_ZHISHI_DETAIL = "/app/ZhiShiDetailActivity"
    const val MAIN_ACTIVITY = "/app/MainActivity"

    fun newInteract(): InteractApp{
        // navigation on a provider path returns the service object. The cast throws if that result
        // is null or not an InteractApp.
        return ARouter.getInstance().build(PROVIDER_INTERACT_APP).navigation() as InteractApp
    }

    /**登录页面*/
    fun toLoginActivity(){
        ARouter.getInstance().build(LOGIN_ACTIVITY).navigation()
    }

    /**注册页面*/
    fun toRegisterActivity(){
        ARouter.getInstance().build(REGISTER_ACTIVITY).navigation()
    }

    /**关于我们页面*/
    fun toAboutUsActivity(){
        ARouter.getInstance().build(ACTIVITY_ABOUT_US).navigation()
    }

    /**意见反馈页面*/
    fun toFeedbackActivity(){
        ARouter.getInstance().build(ACTIVITY_FEEDBACK).navigation()
    }

    /**主页*/
    fun toMainActivity(){
        ARouter.getInstance().build(MAIN_ACTIVITY).navigation()
    }

    fun toMainActivity(index: Int){
        // Same main route plus the index extra, e.g. toMainActivity(2) puts index=2.
        ARouter.getInstance().build(MAIN_ACTIVITY).withInt("index", index).navigation()
    }

    /**
     * 跳到办理详情
     *
     * @param data 数据
     */
    fun toDetailActivity(data: Data1) {
        ARouter.getInstance().build(ACTIVITY_LOAN_NEWS_DETAIL).withParcelable("data", data).navigation()
    }


    fun toZhiShiDetailActivity(data: Data2) {
        ARouter.getInstance().build(ACTIVITY_ZHISHI_DETAIL).withParcelable("data", data).navigation()
    }

    /**
     * 跳到案例页面
     *
     * @param data 数据
     */
    fun toDetailActivity(data: Anli) {
        // The overload is chosen by the compile-time argument type: Data1 goes to the loan news
        // route and Anli to the case route.
        ARouter.getInstance().build(ACTIVITY_ANLI_DETAIL).withParcelable("data", data).navigation()
    }
}
