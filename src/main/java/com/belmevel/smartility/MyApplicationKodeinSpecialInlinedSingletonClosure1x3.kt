/*
 * Captures MyApiNew as a runtime-readable type for Kodein type tokens.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApiNew
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x3 : TypeReference<MyApiNew>()
