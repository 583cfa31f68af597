package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_2c52806daabe83bc6bd57601f8d9062f {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_2c52806daabe83bc6bd57601f8d9062f", "com.sankuai.waimai.router.generated.UriAnnotationInit_2c52806daabe83bc6bd57601f8d9062f", false);
    }
}
