/*
 * Fetches community data from a RegisterRepository for the welcome screen and reports progress
 * through a JoinListener. Joining runs as a chain: community lookup, user count, roles, then
 * blocks. Each step stores its result in PrefHelper under a Config key and starts the next step
 * only when its list is non-empty. A null response reports the network error message, and an empty
 * list reports a step-specific message and stops the chain.
 */
package com.belmevel.smartility.ui.activity.welcome

import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import khangtran.preferenceshelper.PrefHelper

class WelcomeViewModel(
    private val repository: RegisterRepository
) : ViewModel() {

    /**
     * Set by the screen before any fetch is called; while it is null, every result and failure is
     * dropped.
     */
    var joinListener: JoinListener? = null
    var blocksList:ArrayList<String>?=null
    var blocksIdList:ArrayList<String>?=null

    /**
     * When isFromCountryResult is true, onStarted is skipped. onSuccess receives the whole
     * response only when its list has at least one entry.
     */
    fun getAvailableCommunities(countryCode:String, isFromCountryResult:Boolean) {

        if(!isFromCountryResult){
            joinListener?.onStarted()
        }

        try {
            Coroutines.main {
                val response = repository.getCommunities(countryCode)
                // A null value is treated as a network failure, while a non-null empty list means
                // no community matched the country code.
                if (response.value != null) {
                    if (response.value!!.size > 0) {
                        joinListener?.onSuccess(response)
                    } else {
                        joinListener?.onFail("No community found")
                    }
                } else {
                    joinListener?.onFail(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            joinListener?.onFail(e.message!!)
        }
    }

    // Looks up the community, then loads its user count, roles and blocks in turn
    fun getCommunity(commName:String){

        joinListener?.onStarted()

        try {
            Coroutines.main {
                val response = repository.getCommunity(commName)
                if (response.value != null) {
                    if (response.value!!.size > 0) {

                        // Only the first match is stored, and its comm_id must be non-null or the
                        // !! throws before the chain continues.
                        PrefHelper.setVal(Config.KEY_JOINING_COMM, response.value!![0])
                        getUserCounts(response.value!![0].comm_id!!)

                    } else {
                        joinListener?.onFail("Community not found")
                    }
                } else {
                    joinListener?.onFail(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            joinListener?.onFail(e.message!!)
        }
    }

    /**
     * Reached only from getCommunity after the community is stored, so it does not call onStarted
     * again.
     */
    private fun getUserCounts(commId:String){

        try {
            Coroutines.main {
                val response = repository.getUserCount(commId)
                if (response.value != null) {
                    if (response.value!!.size > 0) {

                        // Only total_user of the first entry is stored.
                        PrefHelper.setVal(Config.KEY_COMM_USER_COUNT, response.value!![0].total_user)
                        getRoles(commId)

                    } else {
                        joinListener?.onFail("User count empty")
                    }
                } else {
                    joinListener?.onFail(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            joinListener?.onFail(e.message!!)
        }
    }

    private fun getRoles(commId:String){

        try {
            Coroutines.main {
                val response = repository.getRoles(commId)
                if (response.value != null) {
                    if (response.value!!.size > 0) {

                        // The whole roles list is stored, unlike the first-entry-only values saved
                        // by the earlier steps.
                        PrefHelper.setVal(Config.KEY_JOINING_ROLES_DET, response.value)
                        getBlocks(commId)

                    } else {
                        joinListener?.onFail("Roles empty")
                    }
                } else {
                    joinListener?.onFail(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            joinListener?.onFail(e.message!!)
        }
    }

    private fun getBlocks(commId:String){

        try {
            Coroutines.main {
                val response = repository.getBlocks(commId)
                if (response.value != null) {
                    if (response.value!!.size > 0) {

                        PrefHelper.setVal(Config.KEY_JOINING_BLOCKS_DET, response.value)
                        // This is the last link of the chain and its only success callback, fired
                        // after all four preference values are written.
                        joinListener?.onSaved("success")

                    } else {
                        joinListener?.onFail("Blocks empty")
                    }
                } else {
                    joinListener?.onFail(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            joinListener?.onFail(e.message!!)
        }
    }

}
