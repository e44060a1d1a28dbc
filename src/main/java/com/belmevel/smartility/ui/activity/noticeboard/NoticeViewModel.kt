/*
 * Loads notice counts, paged notice lists and notice attachments through CommunityRepository, and
 * creates, deletes, publishes and acknowledges notices. Each result goes to one of two optional
 * listeners: counts, attachments and creation report to apiCallBack, while lists, deletion and
 * publishing report to noticeCallBack. The three counts load as a chain in which each successful
 * step starts the next, and the values are kept in plain string fields rather than LiveData.
 * Attachment files are the only data published through LiveData. The screen must set the matching
 * callback before calling a method, because any call made while it is null has no visible result.
 */
package com.belmevel.smartility.ui.activity.noticeboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.data.network.responses.notice.NoticeFile
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import kotlinx.coroutines.Job

/**
 * The repository is the only data source, and every network call goes through it.
 */
class NoticeViewModel(private val repositories: CommunityRepository) : ViewModel() {

    /**
     * Both listeners are nullable, and every report uses a safe call, so a report made while a
     * listener is null is dropped.
     */
    var noticeCallBack: NoticeCallBack? = null
    var apiCallBack: ApiCallBack? = null

    /**
     * Holds only the attachment request started by getAttachmentByNoticeId, so it is the only work
     * onCleared cancels.
     */
    private var job: Job? = null
    private val _active_notices = MutableLiveData<ArrayList<Notices>>()
    private val _expired_notices = MutableLiveData<ArrayList<Notices>>()
    private val _draft_notices = MutableLiveData<ArrayList<Notices>>()
    private val _notices_files = MutableLiveData<ArrayList<NoticeFile>>()

    /**
     * Each count keeps "0" until its own step succeeds. If expired fails after active succeeded,
     * activeNoticeCount is updated but the other two keep their old values.
     */
    var activeNoticeCount: String? = "0"
    var expiredNoticeCount: String? = "0"
    var draftNoticeCount: String? = "0"

    /**
     * Read-only view of _notices_files, which getAttachmentByNoticeId writes only when the list is
     * non-empty.
     */
    val noticeFiles : LiveData<ArrayList<NoticeFile>>
        get() = _notices_files

    // Counts are loaded in sequence: active, then expired, then drafts.
    fun getActiveNoticeCount(commId: String, userId: String, noticeStatus: String) {
        // onStarted is called only here, not in the two later steps, so the whole chain shows a
        // single start.
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.getTotalNoticesByStatus(commId, userId, noticeStatus)
                // A null or empty list is reported as the network error message, and only the
                // first element's total is read.
                if (!response.isNullOrEmpty()) {
                    val code = response.size
                    if (code > 0) {
                        activeNoticeCount = response[0].total
                        // This next request runs only after a success, so any failure ends the
                        // chain before the final onSuccess.
                        getExpiredNoticeCount(commId, userId, "expired")
                    } else {
                        apiCallBack?.onError("error")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun getExpiredNoticeCount(commId: String, userId: String, noticeStatus: String) {
        try {
            Coroutines.main {
                val response = repositories.getTotalNoticesByStatus(commId, userId, noticeStatus)
                if (!response.isNullOrEmpty()) {
                    val code = response.size
                    if (code > 0) {
                        expiredNoticeCount = response[0].total
                        getDraftNoticeCount(commId, userId, "drafts")
                    } else {
                        apiCallBack?.onError("error")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun getDraftNoticeCount(commId: String, userId: String, noticeStatus: String) {
        try {
            Coroutines.main {
                val response = repositories.getTotalNoticesByStatus(commId, userId, noticeStatus)
                if (!response.isNullOrEmpty()) {
                    val code = response.size
                    if (code > 0) {
                        draftNoticeCount = response[0].total
                        // The empty onSuccess message means all three count fields now hold fresh
                        // values.
                        apiCallBack?.onSuccess("")
                    } else {
                        apiCallBack?.onError("error")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * The repository returns a LiveData-style holder, and its current value is checked right away.
     * A non-empty list passes the whole holder to onData.
     */
    fun getNoticesByStatus(userId: String, commId: String, lastNoticeId: String, status: String) {
        noticeCallBack?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.getNoticesByStatus(userId, commId, lastNoticeId,
                    status)
                if (response.value != null) {
                    val code = response.value
                    if (code != null && code.size > 0) {
                        noticeCallBack?.onData(response)
                    } else {
                        // An empty result echoes lastNoticeId back. For example, "" gives
                        // onError("") and "57" gives onError("57"), so the receiver can tell an
                        // empty first load from an empty later page.
                        if (lastNoticeId.isEmpty()) {
                            noticeCallBack?.onError("")
                        } else {
                            noticeCallBack?.onError(lastNoticeId)
                        }
                    }
                } else {
                    noticeCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            noticeCallBack?.onError(e.message!!)
        }
    }

    fun getAttachmentByNoticeId(noticeId: String) {
        apiCallBack?.onStarted()
        // The repository fetch runs in the first block and the result is handled in the second.
        // User and community ids come from the util helpers, not from parameters.
        job = Coroutines.ioThenMain(
            {
                repositories.getAttachmentByNoticeId(getUserId(),
                    getCommId(), noticeId)
            },
            {
                // An empty list is reported as the network error, and the previous files stay in
                // the LiveData.
                if (it!!.size > 0) {
                    _notices_files.value = it
                    apiCallBack?.onSuccess("files")
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        )
    }

    /**
     * purpose is passed back in onSuccess whether or not the notice already has a notice_id, so
     * the caller can tell which action finished.
     */
    fun createNotice(postNotice: PostNotice, purpose : String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.createNotice(postNotice)
                if (response.value != null) {
                    val code = response.value
                    if (code != null && code.isNotEmpty()) {
                        if (postNotice.notice_id.isNullOrEmpty()) {
                            apiCallBack?.onSuccess(purpose)
                        } else {
                            apiCallBack?.onSuccess(purpose)
                        }
                    } else {
                        apiCallBack?.onError("error")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun deleteNotice(postNotice: PostNotice) {
        noticeCallBack?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.deleteNotice(postNotice)
                if (response.value != null) {
                    val code = response.value
                    if (code != null && code.isNotEmpty()) {
                        // Delete and publish report fixed messages to noticeCallBack, not to
                        // apiCallBack as createNotice does.
                        noticeCallBack?.onSuccess("Notice deleted")
                    } else {
                        noticeCallBack?.onError("error")
                    }
                } else {
                    noticeCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            noticeCallBack?.onError(e.message!!)
        }
    }

    fun publishNotice(postNotice: PostNotice) {
        noticeCallBack?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.publishNotice(postNotice)
                if (response.value != null) {
                    val code = response.value
                    if (code != null && code.isNotEmpty()) {
                        noticeCallBack?.onSuccess("publish")
                    } else {
                        noticeCallBack?.onError("error")
                    }
                } else {
                    noticeCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }

        } catch (e: NoInternetException) {
            noticeCallBack?.onError(e.message!!)
        }
    }

    /**
     * The acknowledgement result is ignored, no callback runs, and NoInternetException is
     * swallowed.
     */
    fun noticeAcknowledge(noticeId: String) {
        try {
            Coroutines.main {
                repositories.ackNotice(getUserId(), getCommId(), noticeId)
            }
        } catch (e: NoInternetException) {

        }
    }


    override fun onCleared() {
        super.onCleared()
        // Only the stored attachment job is cancelled here. Coroutines started through
        // Coroutines.main are not kept by this class.
        job?.cancel()
    }

}
