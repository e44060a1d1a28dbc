/*
 * Captures Context as a type token, which the interceptor binding resolves.
 */
package com.belmevel.smartility

import android.content.Context
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedInstanceClosure1x1x1 : TypeReference<Context>()
