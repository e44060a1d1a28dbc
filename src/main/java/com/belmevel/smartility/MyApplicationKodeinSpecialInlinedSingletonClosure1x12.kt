/*
 * Captures WelcomeViewModelFactory through TypeReference so its type survives erasure for Kodein
 * lookups.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.welcome.WelcomeViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x12 : TypeReference<WelcomeViewModelFactory>()
