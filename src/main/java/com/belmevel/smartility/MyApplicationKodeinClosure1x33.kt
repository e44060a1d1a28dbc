/*
 * Builds a CreateInviteViewModelFactory for a Kodein binding, handing it the untagged
 * VisitorRepository that the container resolves through CreateInviteVisitorRepositoryRef when this
 * runs.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x33 : (NoArgSimpleBindingKodein<Any>) -> CreateInviteViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): CreateInviteViewModelFactory = CreateInviteViewModelFactory(receiver.dkodein.Instance(TT(CreateInviteVisitorRepositoryRef()), null))
}
