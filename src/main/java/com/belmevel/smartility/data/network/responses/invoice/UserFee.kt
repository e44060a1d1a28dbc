/*
 * Holds a pay method's fee terms; both rates default to 0.0 but can still be set to null.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class UserFee(
 var pay_method: String? = null,
 var txn_min_charge: Double? = 0.0,
 var txn_percentage: Double? = 0.0
)
