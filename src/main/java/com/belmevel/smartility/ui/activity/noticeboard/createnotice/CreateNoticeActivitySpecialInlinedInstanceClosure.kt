package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import org.kodein.di.TypeReference

// Type token used by Kodein to resolve the view model factory
class CreateNoticeActivitySpecialInlinedInstanceClosure : TypeReference<CreateNoticeViewModelFactory>()
