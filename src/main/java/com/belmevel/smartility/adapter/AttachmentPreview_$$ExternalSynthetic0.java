/*
 * Declares an empty public class with no fields or methods.
 */
package com.belmevel.smartility.adapter;

public class AttachmentPreview_$$ExternalSynthetic0 {
}
