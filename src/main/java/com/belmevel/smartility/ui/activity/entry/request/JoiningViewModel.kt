/*
 * Loads a community's joining requests through CommunityRepository and turns their number into the
 * count label in joiningReqCountText. It reports progress to the optional joiningReqCallBack
 * through onStarted, onSuccess and onError. Accepting or rejecting a request stamps it with the
 * current user id and sends it to the repository. After a "Success" reply it reloads the list
 * quietly, so the label stays current. The callback should be assigned before any call, or the
 * view hears nothing, because every call on it is null-safe.
 */
package com.belmevel.smartility.ui.activity.entry.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin

class JoiningViewModel(private val communityRepo: CommunityRepository): ViewModel() {

    /**
     * Nullable receiver for results; while it is null, every onStarted, onSuccess and onError call
     * is skipped.
     */
    var joiningReqCallBack : JoiningReqCallBack ?= null

    /**
     * Label observed by the view; it keeps this starting text until the first load returns a
     * non-null list.
     */
    var joiningReqCountText : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "0 JOINING REQUEST"
    }


    /**
     * unitIdList must not be null, because it is forced with !! when passed to the repository.
     */
    fun getJoiningRequest(commId: String,userId : String,unitIdList : ArrayList<String>? ,isAdmin : Boolean){
        joiningReqCallBack?.onStarted()

        try {
            Coroutines.main {
                val listdata = communityRepo.getJoiningRequest(commId,userId,unitIdList!!,isAdmin)

                // A null list value is treated as a network failure and reported with
                // Config.NETWORK_ERROR_MSG instead of a count.
                if (listdata.value != null){
                    if(listdata.value!!.size > 0){
                        val countdata = listdata.value!!.size

                        // Picks singular or plural wording, so 1 gives "1 JOINING REQUEST" and 3
                        // gives "3 JOINING REQUESTS".
                        if(countdata  == 1){
                            joiningReqCountText.value = "$countdata JOINING REQUEST"

                        }else{
                            joiningReqCountText.value = "$countdata JOINING REQUESTS"
                        }
                    }else{
                        joiningReqCountText.value = "0 JOINING REQUESTS"
                    }
                    // Unlike accept and reject, which send a status word, this success passes the
                    // list itself to the callback.
                    joiningReqCallBack?.onSuccess(listdata.value!!)
                }else{
                    joiningReqCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {

        }



    }

    fun accJoinReq(joiningRequestDetail: JoiningRequestDetail){
        joiningReqCallBack?.onStarted()
        // Records who acted on the request before it is sent, so the repository receives the
        // acting user's id.
        joiningRequestDetail.actioned_by = getUserId()

        try {
            Coroutines.main {
                val acceptedRequest = communityRepo.accJoinReq(joiningRequestDetail)

                if (acceptedRequest.value != null){

                    // Only the exact reply "Success" counts; any other non-null reply is reported
                    // as "No id found".
                    if(acceptedRequest.value.equals("Success")){

                        joiningReqCallBack?.onSuccess("accepted")
                        // Reloads using the stored community, user, unit and admin values rather
                        // than the arguments of an earlier load.
                        refreshJoiningRequest(getCommId(), getUserId(),getAllUnitsID(),isAdmin())

                    }else{
                        joiningReqCallBack?.onError("No id found")
                    }

                }else{

                    joiningReqCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }


            }
        }catch (e: NoInternetException) {
            joiningReqCallBack?.onError(e.message!!)
        }
    }

    fun rejectJoinReq(joiningRequestDetail: JoiningRequestDetail){
        joiningReqCallBack?.onStarted()
        joiningRequestDetail.actioned_by = getUserId()

        try {
            Coroutines.main {
                val rejectedRequest = communityRepo.rejectJoinReq(joiningRequestDetail)

                if (rejectedRequest.value != null){
                    if(rejectedRequest.value.equals("Success")){
                        joiningReqCallBack?.onSuccess("rejected")
                        refreshJoiningRequest(getCommId(), getUserId(),getAllUnitsID(),isAdmin())

                    }else{
                        joiningReqCallBack?.onError("No id found")
                    }
                }else{
                    joiningReqCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }


            }
        }catch (e: NoInternetException) {
            joiningReqCallBack?.onError(e.message!!)
        }
    }


    /**
     * Repeats the count-label logic of getJoiningRequest without calling the callback, so after
     * accept or reject only the label changes.
     */
    private fun refreshJoiningRequest(commId: String,userId : String,unitIdList : ArrayList<String> ,isAdmin : Boolean){
        try {
            Coroutines.main {
                val listdata = communityRepo.getJoiningRequest(commId,userId,unitIdList,isAdmin)
                // A null list leaves the label at its previous value and reports no error.
                if (listdata.value != null){
                    if(listdata.value!!.size > 0){
                        val countdata = listdata.value!!.size

                        if(countdata  == 1){
                            joiningReqCountText.value = "$countdata JOINING REQUEST"

                        }else{
                            joiningReqCountText.value = "$countdata JOINING REQUESTS"
                        }
                    }else{
                        joiningReqCountText.value = "0 JOINING REQUESTS"
                    }

                }
            }
        }catch (e: NoInternetException) {

        }
    }

}
