/*
 * Captures the full generic type ProfileViewModelFactory for Kodein's type-based lookups.
 */
package com.belmevel.smartility.ui.activity.profile

import org.kodein.di.TypeReference

class ProfileActivitySpecialInlinedInstanceClosure : TypeReference<ProfileViewModelFactory>()
