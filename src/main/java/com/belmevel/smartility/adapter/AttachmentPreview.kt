/*
 * Holds a display name and a numeric size for one attachment.
 */
package com.belmevel.smartility.adapter

data class AttachmentPreview(val displayName: String, val size: Double)
