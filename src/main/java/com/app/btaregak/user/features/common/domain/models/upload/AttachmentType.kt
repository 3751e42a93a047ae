/*
 * Camera and file attachment sources with string keys; the lookup gives null for unknown or null
 * keys.
 */
package com.app.btaregak.user.features.common.domain.models.upload

enum class AttachmentType(val type: String) {
    CAMERA("camera"),
    FILE("file");

    companion object {
        fun valueOfAttachmentType(type: String?): AttachmentType? {
            return AttachmentType.values().firstOrNull { it.type == type }
        }
    }
}
