/*
 * Groups visitor states with invited visitor details, and either list may be null.
 */
package com.belmevel.smartility.data.network.responses.visitor

import java.util.ArrayList

data class InvitedVisitor(
    var stats: ArrayList<VisitorState>? = null,
    var detail: ArrayList<InvitedVisitorDetails>? = null,
)
