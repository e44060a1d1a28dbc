/*
 * Builds a UnitRepository for a no-argument Kodein binding from the untagged MyApi instance
 * resolved through the receiver's direct container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.repositories.UnitRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x8 : (NoArgSimpleBindingKodein<out Any>) -> UnitRepository {
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): UnitRepository = UnitRepository((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MyApi>() {
}), null))
}
