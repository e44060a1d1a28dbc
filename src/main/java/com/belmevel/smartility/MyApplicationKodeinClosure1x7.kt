/*
 * Builds a ProfileRepository for a no-argument Kodein binding, passing it the untagged MyApi that
 * the container resolves each time invoke is called.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.repositories.ProfileRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x7 : (NoArgSimpleBindingKodein<out Any>) -> ProfileRepository {
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): ProfileRepository = ProfileRepository((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MyApi>() {
}), null))
}
