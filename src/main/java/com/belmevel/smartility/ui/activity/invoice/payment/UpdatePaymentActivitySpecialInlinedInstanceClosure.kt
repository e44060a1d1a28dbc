/*
 * Type token that captures InvoiceViewModelFactory as a generic type for Kodein instance lookups.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory

import org.kodein.di.TypeReference

class UpdatePaymentActivitySpecialInlinedInstanceClosure : TypeReference<InvoiceViewModelFactory>()
