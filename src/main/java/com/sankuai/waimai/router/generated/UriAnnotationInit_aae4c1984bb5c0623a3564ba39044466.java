/*
 * Registers a single route, /app under the saas scheme and host, handled by a SaasUriHandler
 * instance constructed when init runs.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_aae4c1984bb5c0623a3564ba39044466 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("saas", "saas", "/app", new com.draremex.saas.router.compact.SaasUriHandler(), 
                false);
    }
}
