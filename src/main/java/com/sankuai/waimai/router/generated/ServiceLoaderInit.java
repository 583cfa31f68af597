package com.sankuai.waimai.router.generated;

/**
 * Automatically generated! Do not modify!
 */
public class ServiceLoaderInit {
    public static void init() {
        ServiceInit_244b4bf2721b9b7f73d6204fa28c234b.init();
        ServiceInit_aae4c1984bb5c0623a3564ba39044466.init();
        ServiceInit_5e0e0b0c94c5225b98879b688844d8e2.init();
        ServiceInit_2c52806daabe83bc6bd57601f8d9062f.init();
        ServiceInit_aef8280405e0f05018f8d8cd2b9a3561.init();
        ServiceInit_24bd75706047547733e0192e54535704.init();
        ServiceInit_184772a883448730d75fbe61142cc44.init();
        ServiceInit_eae18bc41e1434dd98fa2dd989531da8.init();
        ServiceInit_d2a57dc1d883fd21fb9951699df71cc7.init();
    }
}
