package com.belmevel.smartility.ui.activity.profile.dailyhelper

import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import org.kodein.di.TypeReference

/**
 * Helper view model factory type.
 */
class DailyHelperActivitySpecialInlinedInstanceClosure : TypeReference<ProfileViewModelFactory>()
