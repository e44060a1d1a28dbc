/*
 * Creates a CreateNoticeViewModelFactory for a no-argument Kodein binding, passing in the untagged
 * CommunityRepository from the same container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x43 : (NoArgSimpleBindingKodein<out Any>) -> CreateNoticeViewModelFactory {
/**
 * The receiver is cast to DKodeinAware to reach dkodein, the direct container that does the
 * lookup.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): CreateNoticeViewModelFactory = CreateNoticeViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<CommunityRepository>() {
}), null))
}
