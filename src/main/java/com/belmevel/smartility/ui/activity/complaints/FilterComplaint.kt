/*
 * Callback through which a filter choice reports its selected status string.
 */
package com.belmevel.smartility.ui.activity.complaints

interface FilterComplaint{
    fun onChoose(status : String)
}
