/*
 * Captures VisitorRepository, one of EntryViewModelFactory's dependencies, as a Kodein type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.VisitorRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x9 : TypeReference<VisitorRepository>()
