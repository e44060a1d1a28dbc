/*
 * Type reference for ProfileEditViewModelFactory; TT reads the type from this class's supertype.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x26 : TypeReference<ProfileEditViewModelFactory>()
