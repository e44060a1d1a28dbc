/*
 * Creates a ResidentViewModelFactory for a no-argument Kodein binding from the untagged
 * CommunityRepository held by the container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.fragment.fm.resident.ResidentViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x45 : (NoArgSimpleBindingKodein<out Any>) -> ResidentViewModelFactory {
/**
 * The binding that holds this object decides how often invoke runs, and so how often a factory is
 * built.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): ResidentViewModelFactory = ResidentViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<CommunityRepository>() {
}), null))
}
