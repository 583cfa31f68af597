package com.draremex.saas.sdk.mine.activity

/**
 * The two request codes must stay distinct so a result can be matched to camera or gallery.
 */
const val CAP_PIC_FROM_CAMERA_REQ_CODE = 201
const val PICK_PIC_FROM_GALLERY_REQ_CODE = 301

 const val INTENT_KEY_IMAGE_TYPE = "INTENT_KEY_IMAGE_TYPE"
 const val INTENT_KEY_IMAGE_FRONT = "INTENT_KEY_IMAGE_FRONT"

 const val AVATAR_OUTLINE_RATIO = "4 : 3"
 const val ID_OUTLINE_RATIO = "325 : 205"
 const val CERTIFICATE_OUTLINE_RATIO = "325 : 228"
