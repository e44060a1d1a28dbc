package com.belmevel.smartility.ui.activity.profile.edit

import org.kodein.di.TypeReference

/**
 * Profile edit activity view model factory type.
 */
class ProfileEditActivitySpecialInlinedInstanceClosure : TypeReference<ProfileEditViewModelFactory>()
