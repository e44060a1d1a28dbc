/*
 * Subclasses Kodein's TypeReference so that the generic type InvoiceViewModelFactory is kept at
 * runtime through the superclass type argument.
 */
package com.belmevel.smartility.ui.activity.invoice.due

import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import org.kodein.di.TypeReference

class InvoiceDueFragmentSpecialInlinedInstanceClosure: TypeReference<InvoiceViewModelFactory>()
