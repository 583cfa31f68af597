package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_eae18bc41e1434dd98fa2dd989531da8 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_eae18bc41e1434dd98fa2dd989531da8", "com.sankuai.waimai.router.generated.UriAnnotationInit_eae18bc41e1434dd98fa2dd989531da8", false);
        ServiceLoader.put(com.draremex.saas.core.module.IModuleService.class, "key.app-main", "com.draremex.saas.sdk.MainModuleServiceImpl", true);
        ServiceLoader.put(com.draremex.saas.router.service.EventTrackingService.class, "/event_track_service", "com.draremex.saas.sdk.dependency.EventTrackingServiceImpl", false);
        ServiceLoader.put(com.draremex.saas.core.module.PermissionService.class, "key.permission-service", "com.draremex.saas.sdk.popups.PermissionServiceImpl", true);
    }
}
