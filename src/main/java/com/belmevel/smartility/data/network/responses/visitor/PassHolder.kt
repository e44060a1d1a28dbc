/*
 * Pairs a nullable list of VisitorState with a nullable list of EasyPassDetails.
 */
package com.belmevel.smartility.data.network.responses.visitor

data class PassHolder(var stats: ArrayList<VisitorState>? = null, var detail: ArrayList<EasyPassDetails>? = null) {
}
