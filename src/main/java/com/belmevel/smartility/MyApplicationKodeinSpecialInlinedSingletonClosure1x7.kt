/*
 * Captures ProfileRepository so TT can build its Kodein type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.ProfileRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x7 : TypeReference<ProfileRepository>()
