package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_5e0e0b0c94c5225b98879b688844d8e2 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_5e0e0b0c94c5225b98879b688844d8e2", "com.sankuai.waimai.router.generated.UriAnnotationInit_5e0e0b0c94c5225b98879b688844d8e2", false);
        ServiceLoader.put(com.draremex.saas.router.service.UserService.class, "/user_service", "com.draremex.saas.user.UserServiceImpl", false);
    }
}
