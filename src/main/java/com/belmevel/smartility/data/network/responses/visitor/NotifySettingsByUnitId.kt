/*
 * Holds a unit's notification settings, with every flag, time and sound kept as a nullable String
 * defaulting to null.
 */
package com.belmevel.smartility.data.network.responses.visitor

data class NotifySettingsByUnitId(
    var is_notif_gate_opted_out: String? = null,
    var is_dont_disturb: String? = null,
    var dont_disturb_from: String? = null,
    var dont_disturb_till: String? = null,
    var notif_sound: String? = null,
    var call_order: String? = null,
    var ivr_order_list: ArrayList<IvrList>? = null
)
