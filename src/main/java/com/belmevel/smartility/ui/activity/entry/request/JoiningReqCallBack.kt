/*
 * Declares the callbacks a joining-request load uses to report that it started, that it failed, a
 * result list or a plain message.
 */
package com.belmevel.smartility.ui.activity.entry.request

import com.belmevel.smartility.data.network.responses.JoiningRequestDetail

import java.util.ArrayList

interface JoiningReqCallBack {

    fun onStarted();
    fun onError(message: String);
    fun onSuccess(joiningRequestDetail: ArrayList<JoiningRequestDetail>);
    fun onSuccess(message: String);
}
