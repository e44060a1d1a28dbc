/*
 * Captures ProfileSettingsViewModelFactory so TT can produce a type token for Kodein lookups.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.profile.ProfileSettingsViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x17 : TypeReference<ProfileSettingsViewModelFactory>()
