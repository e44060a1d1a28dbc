package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory

import org.kodein.di.TypeReference

// Type token used to look up ComplaintViewModelFactory through Kodein
class CreateComplaintActivitySpecialInlinedInstanceClosure : TypeReference<ComplaintViewModelFactory>()
