/*
 * Callback contract for the complaint flow that reports start, loaded categories and customers as
 * live data, errors and update messages back to the screen.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import androidx.lifecycle.MutableLiveData

import com.belmevel.smartility.data.network.responses.ComplaintCategories
import com.belmevel.smartility.data.network.responses.Customer

interface ComplaintListner {

    fun onStarted()
    fun onLoad(response: MutableLiveData<ArrayList<ComplaintCategories>>)
    fun onSuccess(response: MutableLiveData<ArrayList<Customer>>)
    fun onError(message : String)
    fun onUpdate(message : String)

}
