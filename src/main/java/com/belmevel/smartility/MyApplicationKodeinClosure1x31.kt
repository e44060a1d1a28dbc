/*
 * Builds a VisitorAlertViewModelFactory for a Kodein binding, handing it the untagged instance of
 * the type VisitorAlertVisitorRepositoryRef captures, resolved from the container when invoked.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x31 : (NoArgSimpleBindingKodein<Any>) -> VisitorAlertViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): VisitorAlertViewModelFactory = VisitorAlertViewModelFactory(receiver.dkodein.Instance(TT(VisitorAlertVisitorRepositoryRef()), null))
}
