/*
 * Type capture for MyApi, the dependency that the InvoiceRepository binding resolves.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x2 : TypeReference<MyApi>()
