/*
 * Registers two user-module routes with scheme and host left empty: /refresh_tenant runs a
 * RefreshTenantUriHandler object built during init, and /login_activity opens LoginActivity named
 * by class string.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_5e0e0b0c94c5225b98879b688844d8e2 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/refresh_tenant", new com.draremex.saas.user.RefreshTenantUriHandler(), 
                false);

        handler.register("", "", "/login_activity", "com.draremex.saas.user.login.activity.LoginActivity", 
                false);
    }
}
