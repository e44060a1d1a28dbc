/*
 * Pairs a nullable list of visitor states with a nullable list of visitor detail records, both
 * empty by default.
 */
package com.belmevel.smartility.data.network.responses.visitor

import java.util.ArrayList

data class MyVisitor(
        var stats: ArrayList<VisitorState>? = null,
        var detail: ArrayList<MyVisitorDetails>? = null
)
