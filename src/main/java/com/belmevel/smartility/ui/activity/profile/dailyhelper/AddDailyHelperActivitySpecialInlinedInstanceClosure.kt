package com.belmevel.smartility.ui.activity.profile.dailyhelper

import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import org.kodein.di.TypeReference

/**
 * Add Daily helper view model factory type.
 */
class AddDailyHelperActivitySpecialInlinedInstanceClosure : TypeReference<ProfileViewModelFactory>()
