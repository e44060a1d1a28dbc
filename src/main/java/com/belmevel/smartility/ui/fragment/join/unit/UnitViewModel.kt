/*
 * Drives the unit step of joining: it loads the units of a block and creates a user, reporting
 * each stage to an optional UnitListener. Each public call fires onStarted synchronously, then
 * launches its work with Coroutines.main and reports onUnits, onSuccess or onFailure from inside
 * that block. Creating a user is chained: createUser stores the returned user id and API key in
 * preferences. Only a non-null user id leads on to deleteJoinee, whose reply decides the final
 * success or failure.
 */
package com.belmevel.smartility.ui.fragment.join.unit

import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.util.Config.Companion.KEY_AUTH_TOKEN
import com.belmevel.smartility.util.Config.Companion.KEY_USER_ID
import com.belmevel.smartility.util.Config.Companion.NETWORK_ERROR_MSG
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import khangtran.preferenceshelper.PrefHelper

class UnitViewModel(
    private var repository: RegisterRepository
) : ViewModel()  {

    /**
     * When this is null, every call still runs but reports nothing, so attach the listener before
     * calling.
     */
    var unitListener : UnitListener? = null


    fun createUser(contactPhone : String, deviceId : String) {
        unitListener?.onStarted()
        try {
            Coroutines.main {
                val data = repository.createUser(deviceId)
                // A null LiveData value is reported as the network error message.
                if(data.value != null){
                    PrefHelper.setVal(KEY_USER_ID, data.value?.user_id)
                    PrefHelper.setVal(KEY_AUTH_TOKEN, data.value?.api_key)
                    // The contact phone is only passed on to deleteJoinee once the response
                    // carries a user id.
                    if (data.value?.user_id != null) {
                        deleteJoinee(contactPhone)
                    }else{
                        unitListener?.onFailure("Something went wrong please try again")
                    }
                }else{
                    unitListener?.onFailure(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException){
            unitListener?.onFailure(e.message!!)
        }
    }

    fun getUnits(blockId : String) {
        unitListener?.onStarted()
        try {
            Coroutines.main {
                val data = repository.getUnits(blockId)
                if(data.value != null){
                    // An empty list and a null value are told apart: an empty list gives the
                    // no-units message, and null gives the network message.
                    if(data.value?.size!! > 0){
                        unitListener?.onUnits(data)
                    }else{
                        unitListener?.onFailure( "No units are found com.in this block")
                    }
                }else{
                    unitListener?.onFailure(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException){
            unitListener?.onFailure(e.message!!)
        }
    }

    /**
     * This is reached only from createUser, so the listener sees a single onStarted for both
     * requests.
     */
    private fun deleteJoinee(contactPhone: String) {
        try {
            Coroutines.main {
                val data = repository.deleteJoinee(contactPhone)
                // Only the exact text "Success" counts as success. Any other non-empty reply is
                // passed to onFailure as the message, and a null or empty reply gives the generic
                // retry text.
                if(data.value != null && data.value!!.isNotEmpty()){
                    if(data.value.equals("Success")){
                        unitListener?.onSuccess("User created successfully")
                    }else{
                        unitListener?.onFailure("${data.value}")
                    }
                }else{
                    unitListener?.onFailure("Something went wrong please try again")
                }
            }
        }catch (e: NoInternetException){
            unitListener?.onFailure(e.message!!)
        }
    }
}
