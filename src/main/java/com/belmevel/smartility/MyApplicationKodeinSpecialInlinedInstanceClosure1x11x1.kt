/*
 * Type capture for RegisterRepository, the first argument that EntryViewModelFactory resolves
 * through TT.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.RegisterRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedInstanceClosure1x11x1 : TypeReference<RegisterRepository>()
