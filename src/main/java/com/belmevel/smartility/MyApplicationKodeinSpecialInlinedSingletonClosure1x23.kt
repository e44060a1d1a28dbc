/*
 * Type capture for InvoiceViewModelFactory, used to form a Kodein type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x23 : TypeReference<InvoiceViewModelFactory>()
