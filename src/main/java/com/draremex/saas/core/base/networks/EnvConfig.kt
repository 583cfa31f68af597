/*
 * Holds the selected backend environment and each environment's endpoint constants, and copies the
 * chosen environment's domain, passport URL, OSS bucket and two H5 addresses into CommonDataStore.
 * changeEnv maps an integer index to an ENV and then asks envProviderFactory for each of the five
 * values. getCurrentEnv works the other way: it recovers the environment by comparing the stored
 * domain with each domain the factory gives. Both go through envProviderFactory, so if the factory
 * is replaced between a changeEnv and a later getCurrentEnv, the stored domain may match nothing
 * and ONLINE is returned.
 */
package com.draremex.saas.core.base.networks

import android.app.Activity
import com.draremex.saas.core.base.utils.storage.CommonDataStore

object EnvConfig {

    @JvmField
    var currentEnv = ENV.ONLINE
    /**
     * Source of every value that changeEnv stores and getCurrentEnv matches against.
     */
    var envProviderFactory: EnvProviderFactory = EnvDefaultFactory

    /**
     * These values are the indexes that changeEnv accepts, from 0 for DEV to 3 for ONLINE.
     */
    enum class ENV(
        var value: Int
    ) {
        DEV(0), TEST(1), STAGE(2), ONLINE(3)
    }


    /**
     *  域名后缀
     */
    const val COOKIE_DOMAIN = "edu-platform.example"

    /**
     * 线上域名
     */
    const val ONLINE_URL = "https://www.edu-platform.example"

    /**
     * 线上H5的域名
     */
    const val ONLINE_H5_M_URL = "https://m.edu-platform.example/"
    const val ONLINE_H5_N_URL = "https://leaf.edu-platform.example/"
    const val ONLINE_OSS_BUCKET = "saas-prod-a"

    /**
     * 线上Passport域名
     */
    const val ONLINE_PASSPORT_URL = "https://www.edu-platform.example/api/"


    /**
     * 预发域名
     */
    const val STAGE_URL = "https://www.stage.edu-platform.example"

    /**
     * 预发H5的域名
     */
    const val STAGE_H5_M_URL = "https://m.stage.edu-platform.example/"
    const val STAGE_H5_N_URL = "https://leaf.stage.edu-platform.example/"
    const val STAGE_OSS_BUCKET = "saas-stage"

    /**
     * 预发Passport域名
     */
    const val STAGE_PASSPORT_URL = "https://www.stage.edu-platform.example/api/"


    /**
     * 测试域名
     */
    const val TEST_URL = "https://www.test.edu-platform.example"

    /**
     * 测试H5的域名
     */
    const val TEST_H5_M_URL = "https://m.test.edu-platform.example/"
    const val TEST_H5_N_URL = "https://leaf.test.edu-platform.example/"
    /**
     * TEST and DEV use the same bucket name, so the stored bucket is identical for both
     * environments.
     */
    const val TEST_OSS_BUCKET = "saas-shared"

    /**
     * 测试Passport域名
     */
    const val TEST_PASSPORT_URL = "https://www.test.edu-platform.example/api/"


    /**
     * 开发域名
     */
    const val DEV_URL = "https://www.dev.edu-platform.example"

    /**
     *  开发环境H5的域名
     */
    const val DEV_H5_M_URL = "https://m.dev.edu-platform.example/"
    const val DEV_H5_N_URL = "https://leaf.dev.edu-platform.example/"
    const val DEV_OSS_BUCKET = "saas-shared"

    /**
     * 开发环境Passport域名
     */
    const val DEV_PASSPORT_URL = "https://www.dev.edu-platform.example/api/"

    /**
     * An index outside 0..3 leaves currentEnv unchanged, yet the five stored values are still
     * rewritten from it. The method returns true in every case.
     */
    fun changeEnv(index: Int, context: Activity): Boolean {
        when (index) {
            ENV.DEV.value ->
                currentEnv = ENV.DEV

            ENV.TEST.value ->
                currentEnv = ENV.TEST

            ENV.STAGE.value ->
                currentEnv = ENV.STAGE

            ENV.ONLINE.value ->
                currentEnv = ENV.ONLINE
        }
        // The domain written here is the key that getCurrentEnv later matches on.
        CommonDataStore.domainUrl = envProviderFactory.provideDomainUrl(currentEnv)
        CommonDataStore.passportUrl = envProviderFactory.providePassportUrl(currentEnv)
        CommonDataStore.ossBucket = envProviderFactory.provideOssBucket(currentEnv)
        CommonDataStore.h5MobileUrl = envProviderFactory.provideH5MobileUrl(currentEnv)
        CommonDataStore.h5NormalUrl = envProviderFactory.provideH5NormalUrl(currentEnv)
        return true
    }


    fun getCurrentEnv(): ENV {
        when (CommonDataStore.domainUrl) {
            envProviderFactory.provideDomainUrl(ENV.DEV) -> {
                return ENV.DEV
            }
            envProviderFactory.provideDomainUrl(ENV.TEST) -> {
                return ENV.TEST
            }
            envProviderFactory.provideDomainUrl(ENV.STAGE) -> {
                return ENV.STAGE
            }
            envProviderFactory.provideDomainUrl(ENV.ONLINE) -> {
                return ENV.ONLINE
            }
        }
        return ENV.ONLINE
    }
}
