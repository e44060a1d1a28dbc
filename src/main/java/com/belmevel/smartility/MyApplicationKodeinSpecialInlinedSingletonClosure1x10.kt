/*
 * Keeps InvoiceRepository readable at runtime as this subclass's TypeReference argument.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.InvoiceRepository
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x10 : TypeReference<InvoiceRepository>()
