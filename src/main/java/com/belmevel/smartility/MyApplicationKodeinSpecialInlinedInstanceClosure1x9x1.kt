/*
 * Carries MyApi's generic type at runtime so that a Kodein type token can be built from it.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedInstanceClosure1x9x1 : TypeReference<MyApi>()
