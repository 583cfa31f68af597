/*
 * Empty request type that declares no fields, constructor arguments or methods.
 */
package com.draremex.saas.sdk.mine.net

class CertificateNumRequest {
}
