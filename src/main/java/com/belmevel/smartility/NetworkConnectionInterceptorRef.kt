/*
 * Captures NetworkConnectionInterceptor as a Kodein type token, so untagged lookups resolve that
 * exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.NetworkConnectionInterceptor
import org.kodein.di.TypeReference

class NetworkConnectionInterceptorRef : TypeReference<NetworkConnectionInterceptor>()
