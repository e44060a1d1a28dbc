/*
 * Callbacks from UnitViewModel: a start signal, success or failure messages, and the unit list
 * when a block has units.
 */
package com.belmevel.smartility.ui.fragment.join.unit

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.Units
import java.util.ArrayList

interface UnitListener {
    fun onStarted()
    fun onSuccess(message: String)
    fun onFailure(message: String)
    fun onUnits(response: MutableLiveData<ArrayList<Units>>)
}
