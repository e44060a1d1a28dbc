/*
 * Records NetworkConnectionInterceptor as a runtime-readable type for building a Kodein type
 * token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.NetworkConnectionInterceptor
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x1 : TypeReference<NetworkConnectionInterceptor>()
