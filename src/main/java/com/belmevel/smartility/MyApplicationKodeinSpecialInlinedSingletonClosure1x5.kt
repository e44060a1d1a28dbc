/*
 * Type capture for ComplaintRepository, readable at runtime despite generic erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.ComplaintRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x5 : TypeReference<ComplaintRepository>()
