package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_184772a883448730d75fbe61142cc44 {
    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_184772a883448730d75fbe61142cc44", "com.sankuai.waimai.router.generated.UriAnnotationInit_184772a883448730d75fbe61142cc44", false);
        ServiceLoader.put(com.draremex.saas.core.module.IModuleService.class, "com.draremex.saas.media.audio.AudioModuleServiceImpl", "com.draremex.saas.media.audio.AudioModuleServiceImpl", true);
        ServiceLoader.put(com.draremex.saas.core.module.IModuleAudioService.class, "key.module-audio", "com.draremex.saas.media.audio.AudioStateModuleServiceImpl", true);
    }
}
