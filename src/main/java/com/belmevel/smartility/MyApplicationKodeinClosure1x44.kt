/*
 * Creates an AmenitiesListViewModelFactory for a no-argument Kodein binding, using the
 * CommunityRepository that the container resolves with a null tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.fragment.amenities.list.AmenitiesListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x44 : (NoArgSimpleBindingKodein<out Any>) -> AmenitiesListViewModelFactory {
/**
 * An anonymous TypeReference subclass lets TT see CommunityRepository as a full generic type at
 * runtime.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): AmenitiesListViewModelFactory = AmenitiesListViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<CommunityRepository>() {
}), null))
}
