/*
 * Builds a NoticeDraftViewModelFactory for a Kodein binding, handing it the untagged instance of
 * the type NoticeDraftCommunityRepositoryRef captures, resolved from the container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.draft.NoticeDraftViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x30 : (NoArgSimpleBindingKodein<Any>) -> NoticeDraftViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): NoticeDraftViewModelFactory = NoticeDraftViewModelFactory(receiver.dkodein.Instance(TT(NoticeDraftCommunityRepositoryRef()), null))
}
