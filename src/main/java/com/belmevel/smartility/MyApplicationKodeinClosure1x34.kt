/*
 * Builds a CreateEasyPassViewModelFactory for a Kodein binding, handing it the untagged instance
 * of the type CreateEasyPassVisitorRepositoryRef captures, resolved from the container when
 * invoked.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x34 : (NoArgSimpleBindingKodein<Any>) -> CreateEasyPassViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): CreateEasyPassViewModelFactory = CreateEasyPassViewModelFactory(receiver.dkodein.Instance(TT(CreateEasyPassVisitorRepositoryRef()), null))
}
