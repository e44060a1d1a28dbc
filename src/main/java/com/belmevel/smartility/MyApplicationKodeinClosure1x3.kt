/*
 * Creates the MyApiNew instance for Kodein by passing the untagged NetworkConnectionInterceptor
 * from the container to MyApiNew.invoke.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApiNew
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x3 : (NoArgSimpleBindingKodein<Any>) -> MyApiNew {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): MyApiNew = MyApiNew.invoke(receiver.dkodein.Instance(TT(NetworkConnectionInterceptorRef()), null))
}
