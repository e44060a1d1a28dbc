/*
 * Builds a MyVisitorsViewModelFactory for a Kodein binding, handing it the untagged instance of
 * the type MyVisitorsVisitorRepositoryRef captures, resolved from the container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x36 : (NoArgSimpleBindingKodein<Any>) -> MyVisitorsViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): MyVisitorsViewModelFactory = MyVisitorsViewModelFactory(receiver.dkodein.Instance(TT(MyVisitorsVisitorRepositoryRef()), null))
}
