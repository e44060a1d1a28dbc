/*
 * Callbacks a screen implements to hear that a load started or failed, that communities arrived as
 * LiveData, or that a save finished.
 */
package com.belmevel.smartility.ui.activity.welcome

import androidx.lifecycle.MutableLiveData

import com.belmevel.smartility.data.network.responses.Communities

import java.util.ArrayList

interface JoinListener {
    fun onStarted()
    fun onFail(message: String)
    fun onSuccess(response: MutableLiveData<ArrayList<Communities>>)
    fun onSaved(message: String)
}
