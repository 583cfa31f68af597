/*
 * Maps web addresses to screens by regular expression: any http or https URL, plus a narrower set
 * of partner and academy hosts.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.regex.IRegexAnnotationInit;
import com.sankuai.waimai.router.regex.RegexAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class RegexAnnotationInit_e02c59c9bf53c428750beded48bbd326 implements IRegexAnnotationInit {

    @Override
    public void init(RegexAnnotationHandler handler) {
        handler.register("http(s)?://.*", new com.draremex.saas.core.web.SystemBrowserHandler(), 
                false, 1);

        handler.register("http(s)?://([^/?#]*\\.)?(partner|academy)\\.example(:\\d+)?([/?#].*)?",
                "com.draremex.saas.core.web.ZAWebViewActivity", false, 2);
    }
}
