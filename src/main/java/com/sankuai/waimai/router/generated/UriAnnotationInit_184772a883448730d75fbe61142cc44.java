/*
 * Registers two audio routes: /app/audioPlay under scheme and host saas goes to an AudioUriHandler
 * object built when init runs, while /audioPlayLocal names AudioActivity by class string with
 * scheme and host left empty.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_184772a883448730d75fbe61142cc44 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("saas", "saas", "/app/audioPlay", new com.draremex.saas.media.audio.page.AudioUriHandler(), 
                false);

        handler.register("", "", "/audioPlayLocal", "com.draremex.saas.media.audio.page.AudioActivity", 
                false);
    }
}
