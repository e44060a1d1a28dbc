/*
 * Reports that a comment load has started, then either its ComplaintDetails list or an error
 * message.
 */
package com.belmevel.smartility.adapter

import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails

interface CommentsCallBack {
    fun onStarted()
    fun onSuccess(comments: ArrayList<ComplaintDetails>)
    fun onError(message:String)
}
