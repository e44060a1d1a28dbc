/*
 * Holds one approval entry as five nullable strings, all null unless set.
 */
package com.belmevel.smartility.data.network.responses.visitor

data class Approvals(
    var approval_user_id: String? = null,
    var approved_by: String? = null,
    var approval_status: String? = null,
    var approval_mode: String? = null,
    var denied_due_to: String? = null
)
