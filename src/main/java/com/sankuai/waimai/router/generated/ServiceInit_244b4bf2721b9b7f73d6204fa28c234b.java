package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_244b4bf2721b9b7f73d6204fa28c234b {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_244b4bf2721b9b7f73d6204fa28c234b", "com.sankuai.waimai.router.generated.UriAnnotationInit_244b4bf2721b9b7f73d6204fa28c234b", false);
        ServiceLoader.put(com.sankuai.waimai.router.regex.IRegexAnnotationInit.class, "com.sankuai.waimai.router.generated.RegexAnnotationInit_e02c59c9bf53c428750beded48bbd326", "com.sankuai.waimai.router.generated.RegexAnnotationInit_e02c59c9bf53c428750beded48bbd326", false);
    }
}
