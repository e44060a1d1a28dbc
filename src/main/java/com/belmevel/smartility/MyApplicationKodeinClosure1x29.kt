/*
 * Builds a NoticeActiveViewModelFactory for a Kodein binding, handing it the untagged
 * CommunityRepository that the container resolves through NoticeActiveCommunityRepositoryRef when
 * this runs.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.active.NoticeActiveViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x29 : (NoArgSimpleBindingKodein<Any>) -> NoticeActiveViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): NoticeActiveViewModelFactory = NoticeActiveViewModelFactory(receiver.dkodein.Instance(TT(NoticeActiveCommunityRepositoryRef()), null))
}
