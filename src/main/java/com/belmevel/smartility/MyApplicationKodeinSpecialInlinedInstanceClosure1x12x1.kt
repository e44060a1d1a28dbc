/*
 * Another RegisterRepository type capture; subclassing TypeReference keeps the generic type
 * readable at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.RegisterRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedInstanceClosure1x12x1 : TypeReference<RegisterRepository>()
