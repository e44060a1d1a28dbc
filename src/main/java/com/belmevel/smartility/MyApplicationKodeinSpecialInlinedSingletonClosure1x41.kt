/*
 * Type reference for SupportClosedViewModelFactory, keeping its type available past erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.support.closed.SupportClosedViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x41 : TypeReference<SupportClosedViewModelFactory>()
