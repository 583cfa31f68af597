package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_aae4c1984bb5c0623a3564ba39044466 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_aae4c1984bb5c0623a3564ba39044466", "com.sankuai.waimai.router.generated.UriAnnotationInit_aae4c1984bb5c0623a3564ba39044466", false);
    }
}
