/*
 * Creates a ComplaintViewModelFactory for a no-argument Kodein binding from the untagged
 * ComplaintRepository found in the container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.ComplaintRepository
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x39 : (NoArgSimpleBindingKodein<out Any>) -> ComplaintViewModelFactory {
/**
 * If the receiver is not DKodeinAware, the cast throws ClassCastException before any lookup runs.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): ComplaintViewModelFactory = ComplaintViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<ComplaintRepository>() {
}), null))
}
