/*
 * Holds one optional file URL, which stays null when not set.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class PDFFile(var file_url :String?=null)
