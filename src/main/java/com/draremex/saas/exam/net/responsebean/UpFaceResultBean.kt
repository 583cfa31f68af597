/*
 * Empty class with no fields, so instances carry no data.
 */
package com.draremex.saas.exam.net.responsebean

class UpFaceResultBean {
}
