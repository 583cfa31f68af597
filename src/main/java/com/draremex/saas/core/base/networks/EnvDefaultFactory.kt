/*
 * Default EnvProviderFactory that EnvConfig uses unless another one is assigned. Each method is an
 * exhaustive when over the four ENV values and returns the matching EnvConfig constant. Adding an
 * ENV value therefore stops these whens compiling until a branch is added for it. The values are
 * compile-time constants, so each environment always yields the same strings.
 */
package com.draremex.saas.core.base.networks

object EnvDefaultFactory : EnvProviderFactory {

    /**
     * Domains have no trailing slash, unlike the passport and H5 URLs. They must differ per
     * environment because getCurrentEnv tells environments apart only by this value.
     */
    override fun provideDomainUrl(env: EnvConfig.ENV): String {
        return when (env) {
            EnvConfig.ENV.TEST -> EnvConfig.TEST_URL
            EnvConfig.ENV.ONLINE -> EnvConfig.ONLINE_URL
            EnvConfig.ENV.DEV -> EnvConfig.DEV_URL
            EnvConfig.ENV.STAGE -> EnvConfig.STAGE_URL
        }
    }

    override fun providePassportUrl(env: EnvConfig.ENV): String {
        return when (env) {
            EnvConfig.ENV.TEST -> EnvConfig.TEST_PASSPORT_URL
            EnvConfig.ENV.ONLINE -> EnvConfig.ONLINE_PASSPORT_URL
            EnvConfig.ENV.DEV -> EnvConfig.DEV_PASSPORT_URL
            EnvConfig.ENV.STAGE -> EnvConfig.STAGE_PASSPORT_URL
        }
    }

    /**
     * TEST and DEV both return "saas-shared", so only STAGE and ONLINE get buckets of their own.
     */
    override fun provideOssBucket(env: EnvConfig.ENV): String {
        return when (env) {
            EnvConfig.ENV.TEST -> EnvConfig.TEST_OSS_BUCKET
            EnvConfig.ENV.ONLINE -> EnvConfig.ONLINE_OSS_BUCKET
            EnvConfig.ENV.DEV -> EnvConfig.DEV_OSS_BUCKET
            EnvConfig.ENV.STAGE -> EnvConfig.STAGE_OSS_BUCKET
        }
    }

    override fun provideH5MobileUrl(env: EnvConfig.ENV): String {
        return when (env) {
            EnvConfig.ENV.TEST -> EnvConfig.TEST_H5_M_URL
            EnvConfig.ENV.ONLINE -> EnvConfig.ONLINE_H5_M_URL
            EnvConfig.ENV.DEV -> EnvConfig.DEV_H5_M_URL
            EnvConfig.ENV.STAGE -> EnvConfig.STAGE_H5_M_URL
        }
    }

    override fun provideH5NormalUrl(env: EnvConfig.ENV): String {
        return when (env) {
            EnvConfig.ENV.TEST -> EnvConfig.TEST_H5_N_URL
            EnvConfig.ENV.ONLINE -> EnvConfig.ONLINE_H5_N_URL
            EnvConfig.ENV.DEV -> EnvConfig.DEV_H5_N_URL
            EnvConfig.ENV.STAGE -> EnvConfig.STAGE_H5_N_URL
        }
    }

}
