/*
 * Backs a profile screen. It loads unit members, the daily helpers linked to a unit, all daily
 * helpers of a community and a helper's ratings, and publishes each result through LiveData.
 * Coroutines.main runs each repository call, and the code reads the result from the `.value` of
 * the LiveData the call returns. Actions report progress through apiCallback: onStarted first,
 * then onSuccess or onError. getDailyHelperRatings turns the raw ratings into averages and count
 * labels, and the linked helpers' easypass ids are written to PrefHelper. Only the job from
 * getUsersOfUnits is kept, and onCleared cancels it.
 */
package com.belmevel.smartility.ui.activity.profile

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByCommId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.data.repositories.ProfileRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDateMonth
import com.belmevel.smartility.util.getUserId

import khangtran.preferenceshelper.PrefHelper

import kotlinx.coroutines.Job

class ProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel()  {

    /**
     * Each private MutableLiveData is written only inside this class; views observe the read-only
     * getter below it.
     */
    private val _daily_helpers = MutableLiveData<ArrayList<DailyHelperByUnitIds>>()
    val dailyHelpers: LiveData<ArrayList<DailyHelperByUnitIds>>
        get() = _daily_helpers

    private val _add_daily_helpers = MutableLiveData<DailyHelperByCommId>()
    val addDailyHelpers: LiveData<DailyHelperByCommId>
        get() = _add_daily_helpers

    private val _unit_members = MutableLiveData<ArrayList<UserByUnitId>>()
    val unitMembers: LiveData<ArrayList<UserByUnitId>>
        get() = _unit_members

    private val _rating = MutableLiveData<ArrayList<Rating>>()
    val rating: LiveData<ArrayList<Rating>>
        get() = _rating

    /**
     * The view assigns this. While it is null, every safe call on it does nothing, so progress and
     * results go unreported.
     */
    var apiCallback: ApiCallBack?=null
    /**
     * Only getUsersOfUnits assigns this, so onCleared must check isInitialized before cancelling.
     */
    lateinit var job: Job
    var hasHelpers= MutableLiveData<Boolean>(false)
    var hasLinkedHelper= MutableLiveData<Boolean>(false)
    /**
     * Starts true and stays true if the ratings response has a null value; only a loaded, empty or
     * filled list changes it.
     */
    var isAlreadyRated= MutableLiveData<Boolean>(true)
    var enableEdit= MutableLiveData<Boolean>(false)
    /**
     * These "NA" and "0 …" defaults stay until getDailyHelperRatings receives a non-empty list.
     */
    var skillText= MutableLiveData<String>("NA")
    var regularText= MutableLiveData<String>("NA")
    var loyalText= MutableLiveData<String>("NA")
    var easyGoingText= MutableLiveData<String>("NA")
    var noOfRating= MutableLiveData<String>("0 Rating")
    var noOfReview= MutableLiveData<String>("0 Review")
    /**
     * Has no initial value. It is set only when the current user is among the raters.
     */
    var reviewedDate= MutableLiveData<String>()

    /**
     * Success means the returned value is non-null and non-empty. Any other value reports
     * Config.NETWORK_ERROR_MSG.
     */
    fun updateAvatar(userId:String,avatarUrl:String){
        apiCallback?.onStarted()
        try {
            Coroutines.main {
                val updated = profileRepository.updateAvatar(userId,getCommId(),avatarUrl)
                if(!updated.value.isNullOrEmpty()){
                    apiCallback?.onSuccess("success")
                } else {
                    apiCallback?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        }catch (e:NoInternetException){
            apiCallback?.onError("")
        }

    }

    fun getUsersOfUnits(unitId:String){
        // ioThenMain runs the repository call off the main thread and then hands its list to the
        // block on the main thread. An empty list leaves the previous members published.
        job = Coroutines.ioThenMain({profileRepository.getUserByUnitId(getUserId(), getCommId(),unitId)})
        {
            if(it.size>0){
                _unit_members.value=it
            }
        }
    }

    /**
     * A null value changes nothing. A non-empty list sets the flag, publishes the helpers and
     * stores their ids. An empty list clears the flag and stores an empty id list.
     */
    fun getLinkedDailyHelpers(unitId: String) {
        try {
            Coroutines.main {
                val dailyHelpersByUnitIds = profileRepository.getDailyHelpers(getUserId(), getCommId(),unitId)
                Log.d("sss","getLinkedDailyHelpers: ${dailyHelpersByUnitIds.value}")
                if(dailyHelpersByUnitIds.value!=null) {
                    if(dailyHelpersByUnitIds.value!!.size>0) {
                        hasLinkedHelper.value=true
                        _daily_helpers.value = dailyHelpersByUnitIds.value
                        val passlist: ArrayList<String> = ArrayList()
                        dailyHelpersByUnitIds.value!!.let {
                            for (i in it) {
                                // The `!!` throws if any helper has a null easypass_id.
                                passlist.add(i.easypass_id!!)
                            }
                        }
                        // Replaces the stored list rather than merging into it: three linked
                        // helpers store exactly those three ids.
                        PrefHelper.setVal(Config.KEY_LINKED_EASY_PASS_LIST,passlist)
                    }else{
                        hasLinkedHelper.value=false
                        val passlist: ArrayList<String> = ArrayList()
                        PrefHelper.setVal(Config.KEY_LINKED_EASY_PASS_LIST,passlist)
                    }
                }
            }
        }catch (e:NoInternetException){

        }
    }

    /**
     * Uses the commId passed in rather than getCommId().
     */
    fun getAllDailyHelpers(commId:String) {
        try {
            Coroutines.main {
                val dailyHelpersByCommId = profileRepository.getAllDailyHelpers(getUserId(), commId)
                if(dailyHelpersByCommId.value!=null){
                    _add_daily_helpers.value = dailyHelpersByCommId.value
                    Log.e("ssss", "getAllDailyHelpers: ${dailyHelpersByCommId.value!!.stats.size}", )
                    // hasHelpers is only ever set to true here. A later empty result does not
                    // reset it.
                    if(dailyHelpersByCommId.value!!.stats.isNotEmpty())
                        hasHelpers.value=true
                }
            }
        }catch (e:NoInternetException){

        }
    }

    fun getDailyHelperRatings(easyPassId:String){
        try {
            Coroutines.main {
                val ratings = profileRepository.getDailyHelperRatings(getUserId(),getCommId(),easyPassId)
                Log.e("sss", "getDailyHelperRatings: ${ratings.value}", )
                if(ratings.value!=null){
                    if(ratings.value!!.isNotEmpty()){
                        _rating.value=ratings.value
                        // Keeps only the ratings that the current user made. Both flags below
                        // follow whether that list is empty.
                        val myList=ratings.value!!.filter{it.user_id.equals(getUserId())}
                        isAlreadyRated.value=myList.isNotEmpty()
                        enableEdit.value=myList.isNotEmpty()

                        if(myList.isNotEmpty()){
                            // Uses rated_on from the first matching rating. The `!!` throws if
                            // that field or the parsed date is null.
                            val date = getDateWithServerTimeStamp(myList[0].rated_on!!)
                            reviewedDate.value="YOU RATED ON "+ date!!.getFormattedDateMonth()
                        }

                        // Each total is the sum of that field over every rating.
                        var skillTotal=0
                        var regularTotal=0
                        var loyalTotal=0
                        var easygoingTotal=0
                        var reviewCount=0
                        val size=ratings.value!!.size
                        var average=0

                        ratings.value!!.forEach {
                            skillTotal+=it.skill
                            regularTotal+=it.regular
                            loyalTotal+=it.loyal
                            easygoingTotal+=it.easygoing
                            // A rating counts as a review only if its review text is non-null and
                            // non-empty.
                            if(!it.review.isNullOrEmpty())
                                reviewCount++
                        }
                        // Integer division truncates, so skills 4, 5 and 5 give 14/3 = 4. The
                        // earlier isNotEmpty check keeps size above zero.
                        average=skillTotal/size
                        skillText.value=average.toString()

                        average=regularTotal/size
                        regularText.value=average.toString()

                        average=loyalTotal/size
                        loyalText.value=average.toString()

                        average=easygoingTotal/size
                        easyGoingText.value=average.toString()

                        // Pluralises only above one: 1 gives "1 Rating" and 2 gives "2 Ratings".
                        // The review label follows the same rule, so zero reviews gives "0
                        // Review".
                        noOfRating.value=ratings.value!!.size.let {
                            if(it>1)
                                "$it Ratings"
                            else
                                "$it Rating"
                        }

                        noOfReview.value=reviewCount.let {
                            if(it>1)
                                "$it Reviews"
                            else
                                "$it Review"
                        }
                    }else{
                        // An empty list marks the helper as not rated by this user and leaves the
                        // averages and labels at their previous values.
                        isAlreadyRated.value=false
                    }
                }

            }
        }catch (e:NoInternetException){

        }
    }

    /**
     * Writes actioned_by and comm_id into the caller's object before sending it. onSuccess
     * receives the action, and only when the reply equals "Success", ignoring case. Any other
     * reply ends with no callback after onStarted.
     */
    fun linkAction(action:String,userByUnitId: UserByUnitId){
        apiCallback?.onStarted()
        userByUnitId.actioned_by= getUserId()
        userByUnitId.comm_id= getCommId()
        try {
            Coroutines.main {
                val message = profileRepository.linkAction(action,userByUnitId)
                if(!message.value.isNullOrEmpty()){
                    if(message.value.equals("Success",false))
                        apiCallback?.onSuccess(action)
                }
            }
        }catch (e:NoInternetException){
            apiCallback?.onError(e.message!!)
        }
    }

    /**
     * Sets comm_id on the given rating. Success follows the same case-insensitive "Success" check
     * as linkAction.
     */
    fun rate(rating: Rating){
        apiCallback?.onStarted()
        rating.comm_id= getCommId()
        try {
            Coroutines.main {
                val message = profileRepository.rate(rating)
                if(!message.value.isNullOrEmpty()){
                    if(message.value.equals("Success",false))
                        apiCallback?.onSuccess("success")
                }
            }
        }catch (e:NoInternetException){

        }
    }

    /**
     * Sends the action to the repository and echoes it back to onSuccess when the reply is
     * "Success".
     */
    fun addDailyHelper(action:String,easyPassId:String, unitId:String){
        apiCallback?.onStarted()
        try {
            Coroutines.main {
                val message = profileRepository.addDailyHelper(action,getUserId(),getCommId(),easyPassId, unitId)
                if(!message.value.isNullOrEmpty()){
                    if(message.value.equals("Success",false))
                        apiCallback?.onSuccess(action)
                }
            }
        }catch (e:NoInternetException){

        }
    }

    /**
     * The action is not sent to the repository; it is only echoed to onSuccess.
     */
    fun deleteDailyHelper(action:String,easyPassId:String,unitId: String){
        apiCallback?.onStarted()
        try {
            Coroutines.main {
                val message = profileRepository.deleteDailyHelper(getUserId(), getCommId(),easyPassId,unitId )
                if(!message.value.isNullOrEmpty()){
                    if(message.value.equals("Success",false))
                        apiCallback?.onSuccess(action)
                }
            }
        }catch (e:NoInternetException){

        }
    }

    /**
     * On "Success", this does not call back directly. It reloads the user's units through
     * getUnitsByCommId, which reports onSuccess(action) after storing them.
     */
    fun unitAction(action:String,unitsByCustId: UnitsByCustId){
        apiCallback?.onStarted()
        Log.e("sss", "unitAction: $unitsByCustId", )
        try {
            Coroutines.main {
                val message = profileRepository.unitToRent(unitsByCustId)
                if(!message.value.isNullOrEmpty()){
                    if(message.value.equals("Success",false))
                        getUnitsByCommId(getUserId(), getCommId(),action)
                }
            }
        }catch (e:NoInternetException){
            apiCallback?.onError(e.message!!)
        }
    }

    /**
     * Stores the fetched units under Config.KEY_UNIT_DET and then reports onSuccess. A null value
     * reports nothing, and the NoInternetException branch also reports onSuccess with the action.
     */
    fun getUnitsByCommId(userId:String,commId:String,action:String){
        try {
            Coroutines.main {
                val units = profileRepository.getUnitsByUserId(userId,commId)
                if(units.value!=null) {
                    PrefHelper.setVal(Config.KEY_UNIT_DET,units.value)
                    apiCallback?.onSuccess(action)
                }
            }
        }catch (e:NoInternetException){
            apiCallback?.onSuccess(action)
        }
    }

    /**
     * Cancels only the tracked job. The other methods do not keep the jobs that Coroutines.main
     * starts.
     */
    override fun onCleared() {
        super.onCleared()
        if(this::job.isInitialized)
            job.cancel()
    }
}
