/*
 * Records UnitViewModelFactory as a runtime-visible type argument for Kodein type tokens.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.join.unit.UnitViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x15 : TypeReference<UnitViewModelFactory>()
