/*
 * Holds a community name as a nullable string, null unless set.
 */
package com.belmevel.smartility.data.network.responses

data class Communities (
    var comm_name: String? = null
)
