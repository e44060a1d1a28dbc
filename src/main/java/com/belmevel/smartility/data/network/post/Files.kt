/*
 * Mutable holder for a file's name, URL and two nullable flags.
 */
package com.belmevel.smartility.data.network.post

data class Files(
    var file_name: String? = null,
    var file_url: String?= null,
    var is_changed: Boolean?= null,
    var is_selected: Boolean?= null

)
