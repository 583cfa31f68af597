/*
 * Registers six path routes for web pages, each with scheme and host left empty and the same
 * trailing false argument. Five name an activity class by string. The /app/information route
 * instead passes a WebRouterHandler created when init runs, so handler code serves that route
 * rather than a named class.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_244b4bf2721b9b7f73d6204fa28c234b implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/WEBSDH5", "com.draremex.saas.core.web.WebForSDH5Activity", 
                false);

        handler.register("", "", "/app/information", new com.draremex.saas.core.web.WebRouterHandler(), 
                false);

        handler.register("", "", "/WebAcForAiAssistant", "com.draremex.saas.core.web.WebAcForAiAssistant", 
                false);

        handler.register("", "", "/WebAcForSignName", "com.draremex.saas.core.web.WebAcForSignName", 
                false);

        handler.register("", "", "/WebViewActivity", "com.draremex.saas.core.web.WebViewActivity", 
                false);

        handler.register("", "", "/WebAcForClockIn", "com.draremex.saas.core.web.WebAcForClockIn", 
                false);
    }
}
