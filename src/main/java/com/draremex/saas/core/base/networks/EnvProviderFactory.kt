/*
 * Maps each EnvConfig.ENV to the five endpoint values that EnvConfig.changeEnv stores;
 * getCurrentEnv can only tell environments apart if provideDomainUrl returns a distinct string for
 * each.
 */
package com.draremex.saas.core.base.networks

interface EnvProviderFactory {

    /**
     * 接口调用时域名
     */
    fun provideDomainUrl(env: EnvConfig.ENV): String

    /**
     * Passport域名
     */
    fun providePassportUrl(env: EnvConfig.ENV): String

    /**
     * OSS请求bucket
     */
    fun provideOssBucket(env: EnvConfig.ENV): String

    /**
     * H5主域名
     */
    fun provideH5MobileUrl(env: EnvConfig.ENV): String

    /**
     * H5主域名
     */
    fun provideH5NormalUrl(env: EnvConfig.ENV): String

}
