/*
 * Registers the question-and-answer routes: /app/qaDetail names QADetailActivity as a class
 * string, while /app/qaAsk hands off to a QAUriHandler instance constructed during init.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_24bd75706047547733e0192e54535704 implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/app/qaDetail", "com.draremex.saas.qa.activity.QADetailActivity", 
                false);

        handler.register("", "", "/app/qaAsk", new com.draremex.saas.qa.router.QAUriHandler(), 
                false);
    }
}
