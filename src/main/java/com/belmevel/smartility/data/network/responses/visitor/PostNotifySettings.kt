/*
 * Carries the notification settings together with user_id, comm_id, cust_id and unit_id, all
 * nullable Ints defaulting to null.
 */
package com.belmevel.smartility.data.network.responses.visitor

/**
 * Unlike NotifySettingsByUnitId, flags are Booleans defaulting to false and ivr_order_list starts
 * as an empty list, not null.
 */
data class PostNotifySettings(
    var user_id: Int? = null,
    var comm_id: Int? = null,
    var cust_id: Int? = null,
    var unit_id: Int? = null,
    var is_notif_gate_opted_out: Boolean? = false,
    var is_dont_disturb: Boolean? = false,
    var dont_disturb_from: String? = null,
    var dont_disturb_till: String? = null,
    var notif_sound: String? = null,
    var call_order: String? = null,
    var ivr_order_list: ArrayList<IvrList>? = arrayListOf()
)
