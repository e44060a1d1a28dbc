/*
 * Builds a ComplaintRepository for a no-argument Kodein binding, giving it the MyApi instance that
 * the container resolves under no tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.repositories.ComplaintRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x5 : (NoArgSimpleBindingKodein<out Any>) -> ComplaintRepository {
/**
 * A receiver that is not DKodeinAware makes the cast throw ClassCastException.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): ComplaintRepository = ComplaintRepository((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MyApi>() {
}), null))
}
