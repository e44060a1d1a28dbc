/*
 * Type capture for ProfileViewModelFactory; TypeReference reads it back from this class's
 * supertype.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x16 : TypeReference<ProfileViewModelFactory>()
