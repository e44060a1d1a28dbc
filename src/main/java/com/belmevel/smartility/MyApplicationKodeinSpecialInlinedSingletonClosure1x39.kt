/*
 * Captures ComplaintViewModelFactory for building a Kodein type token at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x39 : TypeReference<ComplaintViewModelFactory>()
