/*
 * Builds a NotificationSettingsViewModelFactory for a Kodein binding, handing it the untagged
 * VisitorRepository the container resolves; if no such binding exists, the lookup fails instead of
 * returning null.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x32 : (NoArgSimpleBindingKodein<Any>) -> NotificationSettingsViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): NotificationSettingsViewModelFactory = NotificationSettingsViewModelFactory(receiver.dkodein.Instance(TT(NotificationSettingsVisitorRepositoryRef()), null))
}
