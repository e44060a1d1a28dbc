/*
 * Creates a SupportClosedViewModelFactory for a no-argument Kodein binding, handing it the
 * untagged CommunityRepository that the container resolves.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.fragment.support.closed.SupportClosedViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x41 : (NoArgSimpleBindingKodein<out Any>) -> SupportClosedViewModelFactory {
/**
 * The null argument to Instance is the tag, so only the untagged CommunityRepository binding
 * matches.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): SupportClosedViewModelFactory = SupportClosedViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<CommunityRepository>() {
}), null))
}
