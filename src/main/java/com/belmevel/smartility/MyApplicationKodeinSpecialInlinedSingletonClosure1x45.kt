/*
 * Captures ResidentViewModelFactory as a TypeReference argument for Kodein type tokens.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.fm.resident.ResidentViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x45 : TypeReference<ResidentViewModelFactory>()
