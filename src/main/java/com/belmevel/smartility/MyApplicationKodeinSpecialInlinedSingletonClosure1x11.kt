/*
 * Type reference capturing EntryViewModelFactory for use as a Kodein type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x11 : TypeReference<EntryViewModelFactory>()
