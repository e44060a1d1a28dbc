/*
 * Builds a NoticeExpiredViewModelFactory for a Kodein binding, handing it the untagged instance of
 * the type NoticeExpiredCommunityRepositoryRef captures, resolved from the container when invoked.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.expired.NoticeExpiredViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x28 : (NoArgSimpleBindingKodein<Any>) -> NoticeExpiredViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): NoticeExpiredViewModelFactory = NoticeExpiredViewModelFactory(receiver.dkodein.Instance(TT(NoticeExpiredCommunityRepositoryRef()), null))
}
