/*
 * Mutable holder of three nullable visitor fields, all defaulting to null.
 */
package com.belmevel.smartility.data.network.responses.visitor

data class VisitorState(
    var visitor_cat: String? = null,
    var tot_rec: String? = null,
    var tot_waiting: Int?= null


)
