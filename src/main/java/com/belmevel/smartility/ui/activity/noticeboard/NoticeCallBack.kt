/*
 * Callbacks that report a notice request's start, success or error message, and hand over the
 * loaded notices as LiveData.
 */
package com.belmevel.smartility.ui.activity.noticeboard

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.notice.Notices
import java.util.ArrayList

interface NoticeCallBack  {
    fun onStarted()
    fun onSuccess(message: String)
    fun onError(message: String)

    fun onData(response : MutableLiveData<ArrayList<Notices>>)


}
