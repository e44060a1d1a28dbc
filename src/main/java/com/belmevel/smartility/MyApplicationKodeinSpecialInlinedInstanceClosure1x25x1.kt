/*
 * An empty TypeReference subclass that keeps CommunityRepository as a runtime type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedInstanceClosure1x25x1 : TypeReference<CommunityRepository>()
