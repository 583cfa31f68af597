package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.service.ServiceLoader;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceInit_d2a57dc1d883fd21fb9951699df71cc7 {
    public static void init() {
        ServiceLoader.put(com.draremex.saas.router.service.FeedbackService.class, "/feedback_service", "com.jalroria.aqm.app.dependency.InitFeedback", false);
    }
}
