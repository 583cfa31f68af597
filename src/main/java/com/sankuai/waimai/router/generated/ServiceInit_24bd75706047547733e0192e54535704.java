package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_24bd75706047547733e0192e54535704 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_24bd75706047547733e0192e54535704", "com.sankuai.waimai.router.generated.UriAnnotationInit_24bd75706047547733e0192e54535704", false);
        ServiceLoader.put(com.draremex.saas.router.service.QAService.class, "/qa_service", "com.draremex.saas.qa.service.QAServiceImp", false);
    }
}
