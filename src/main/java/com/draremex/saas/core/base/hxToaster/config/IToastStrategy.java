package com.draremex.saas.core.base.hxToaster.config;

import android.app.Application;

/**
 * 吐司显示策略
 */
public interface IToastStrategy {

    /**
     *  注册策略
     */
    void registerStrategy(Application app);


    /**
     * 设置默认的Toast样式
     */
    void bindStyle(IToastStyle<?> style);


    /**
     * 创建吐司
     */
    IToast createToast(Application app);

    /**
     * 显示吐司
     */
    void showToast(CharSequence text);

    /**
     * 取消吐司
     */
    void cancelToast();
}
