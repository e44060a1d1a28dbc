/*
 * Type reference recording UnitRepository as a runtime-readable generic argument.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.UnitRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x8 : TypeReference<UnitRepository>()
