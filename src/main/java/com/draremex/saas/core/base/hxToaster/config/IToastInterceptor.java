package com.draremex.saas.core.base.hxToaster.config;

/**
 * 吐司拦截器
 */
public interface IToastInterceptor {

    /**
     * 拦截判定，返回 true 代表拦截
     */
    boolean intercept(CharSequence text);
}
