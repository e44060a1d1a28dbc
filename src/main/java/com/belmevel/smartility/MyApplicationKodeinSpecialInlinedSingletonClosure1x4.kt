/*
 * Type capture for RegisterRepository, readable at runtime through the TypeReference supertype.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.RegisterRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x4 : TypeReference<RegisterRepository>()
