/*
 * Holds one account entry as three nullable Strings, each null unless set.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class BankCashAccounts(
    var gl_acc_id : String? = null,
    var bc_acc_name : String? = null,
    var bc_acc_type : String? = null,
)
