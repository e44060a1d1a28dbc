/*
 * Builds an InvitedVisitorsViewModelFactory for a no-argument Kodein binding, resolving its one
 * dependency from the container by the type token from
 * MyApplicationKodeinSpecialInlinedInstanceClosure1x37x1, with no tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x37 : (NoArgSimpleBindingKodein<out Any>) -> InvitedVisitorsViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): InvitedVisitorsViewModelFactory = InvitedVisitorsViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x37x1()), null))
}
