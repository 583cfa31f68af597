package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_aef8280405e0f05018f8d8cd2b9a3561 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_aef8280405e0f05018f8d8cd2b9a3561", "com.sankuai.waimai.router.generated.UriAnnotationInit_aef8280405e0f05018f8d8cd2b9a3561", false);
    }
}
