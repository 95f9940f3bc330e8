/*
 * Builds storage key names and holds a fixed lookup from club names to logo image URLs. Each key
 * helper puts the package name in front of a fixed suffix. The same helper therefore yields the
 * same key on every call, and a different key under a different application id. The map is private
 * and reached only through getMapYC, which hands back the same read-only instance each time.
 */
package com.template.user.utils

import android.content.Context

import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr

object SPKeys {
    /**
     * E.g. package com.example.app gives com.example.app_loginUserInfo. The key is recomputed on
     * every call rather than cached.
     */
    fun getUserInfoKey(context: Context) = AppApplicationMgr.getPackageName(context) + "_loginUserInfo"

    /**
     * Same scheme with suffix _privacy_key. The three suffixes differ, so the keys cannot collide
     * within one package.
     */
    fun getPrivacyKey(context: Context) = AppApplicationMgr.getPackageName(context) + "_privacy_key"

    /**
     * Same scheme with suffix _permission_key.
     */
    fun getPermissionKey(context: Context) = AppApplicationMgr.getPackageName(context) + "_permission_key"


    /**
     * Forty entries in two blocks of twenty, keyed by Chinese club name. mapOf keeps this listing
     * order when iterated. Looking up a name that is not listed, or is spelled differently,
     * returns null.
     */
    private val mapYC = mapOf<String, String>(
        "水晶宫" to "https://sd.qunliao.info/fastdfs6/M00/B1/17/rBUESWKv3h6AI_JaAABtOvVNsAg600.png",
        "诺丁汉森林" to "https://sd.qunliao.info/fastdfs6/M00/A8/4F/rBUESWKVj5qAOY91AAAW8_OGaQU005.png",
        "阿斯顿维拉" to "https://sd.qunliao.info/fastdfs6/M00/D2/31/rBUCgGP4ZXWAM8-lAABE0ILiGpg746.png",
        "布莱顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2F6ACzweAAATm2O1vDk447.png",
        "托特纳姆热刺" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiABJ1rAAAR73iu4x8663.png",
        "利兹联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FmAVrSiAAAVcFNO-b4080.png",
        "狼队" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FmAEuD6AAAL5IiMHxM514.png",
        "阿森纳" to "https://sd.qunliao.info/fastdfs5/M00/04/C8/rB8BO15q_yaAdgetAABZZa53gBI322.png",
        "纽卡斯尔联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FaAMW6MAAClXpYT970632.png",
        "切尔西" to "https://sd.qunliao.info/fastdfs6/M00/00/32/rBUESWRTVgqAY8SzAABjoeJOK_U672.png",
        "布伦特福德" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2GOAApRZAAAqGXrBLao447.png",
        "曼彻斯特城" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiABKB2AADAlIaOOOU133.png",
        "埃弗顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiAE2QgAAAo82a8bfc642.png",
        "伯恩茅斯" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2GCAICUsAAAXDarEdXQ844.png",
        "曼彻斯特联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FWAK5dCAAAmr0XTTPA012.png",
        "富勒姆" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FaAcXVSAAAOf5foS90086.png",
        "南安普顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FeAW0-bAAAaj8WRKDk949.png",
        "利物浦" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FWAEgdtAAAmv2tlBbc644.png",
        "莱斯特城" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FqAVkp6AAAlVKwav6g413.png",
        "西汉姆联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FqAJLyyAAAdB5ZXA9k126.png",

        "比利亚雷亚尔" to "http://mat1.gtimg.com/sports/logo/xijia/Villarrea.png",
        "马德里竞技" to "http://img1.gtimg.com/sports/pics/hv1/63/141/2309/150178743.png",
        "皇家马德里" to "http://mat1.gtimg.com/sports/logo/xijia/Real.png",
        "毕尔巴鄂竞技" to "http://mat1.gtimg.com/sports/logo/xijia/bie.png",
        "巴塞罗那" to "http://mat1.gtimg.com/sports/logo/xijia/Barcelona.png",
        "皇家社会" to "http://mat1.gtimg.com/sports/logo/xijia/Sociedad.png",
        "皇家贝蒂斯" to "http://mat1.gtimg.com/sports/logo/xijia/Betis.png",
        "赫罗纳" to "https://new.inews.gtimg.com/tnews/3cc7f6a6/56d0/3cc7f6a6-56d0-48b0-954e-aaf06b57e120.png",
        "巴列卡诺" to "https://new.inews.gtimg.com/tnews/36a1b5f1/f98a/36a1b5f1-f98a-4ec5-8f8c-4020a1e9ae02.png",
        "奥萨苏纳" to "https://new.inews.gtimg.com/tnews/8a2bb7d8/71ee/8a2bb7d8-71ee-4618-b73c-f6a8e16a9ca7.png",
        "塞维利亚" to "http://img1.gtimg.com/sports/pics/hv1/46/249/2324/151181641.png",
        "皇家马略卡" to "https://new.inews.gtimg.com/tnews/e3830831/91ff/e3830831-91ff-4d76-9868-f9682725da83.png",
        "维戈塞尔塔" to "http://img1.gtimg.com/sports/pics/hv1/63/235/2324/151178088.png",
        "阿尔梅里亚" to "https://new.inews.gtimg.com/tnews/c3109452/7f42/c3109452-7f42-4bb3-a3c7-7a8a1db2b9a7.png",
        "加的斯" to "http://img1.gtimg.com/sports/pics/hv1/174/234/2324/151177944.png",
        "巴拉多利德" to "http://img1.gtimg.com/sports/pics/hv1/43/249/2324/151181638.png",
        "瓦伦西亚" to "http://img1.gtimg.com/sports/pics/hv1/68/174/2315/150577313.png",
        "赫塔菲" to "http://img1.gtimg.com/sports/pics/hv1/45/249/2324/151181640.png",
        "西班牙人" to "https://new.inews.gtimg.com/tnews/51366aad/2f54/51366aad-2f54-4260-9983-476f9c95c193.png",
        "埃尔切" to "http://img1.gtimg.com/sports/pics/hv1/74/235/2324/151178099.png"
        )

    /**
     * Returns the stored map itself rather than a copy. The Map type exposes no mutators, so
     * callers can only read it.
     */
    fun getMapYC(): Map<String, String> {
        return mapYC
    }
}
