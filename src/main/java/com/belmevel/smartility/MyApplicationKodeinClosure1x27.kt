/*
 * Builds a NoticeBoardViewModelFactory for a Kodein binding, handing it the untagged instance of
 * the type NoticeBoardCommunityRepositoryRef captures, resolved from the container when invoked.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x27 : (NoArgSimpleBindingKodein<Any>) -> NoticeBoardViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): NoticeBoardViewModelFactory = NoticeBoardViewModelFactory(receiver.dkodein.Instance(TT(NoticeBoardCommunityRepositoryRef()), null))
}
