package com.belmevel.smartility.ui.activity.noticeboard.draft

import org.kodein.di.TypeReference

// Type token used by Kodein to resolve the view model factory
class NoticeDraftFragmentSpecialInlinedInstanceClosure : TypeReference<NoticeDraftViewModelFactory>()
