/*
 * Builds a NetworkConnectionInterceptor for a Kodein no-argument binding, giving it the untagged
 * Context that the same container resolves.
 */
package com.belmevel.smartility

import android.content.Context
import com.belmevel.smartility.data.network.NetworkConnectionInterceptor
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x1 : (NoArgSimpleBindingKodein<*>) -> NetworkConnectionInterceptor {
    /**
     * Each call constructs a new interceptor. If no Context binding exists, Kodein throws rather
     * than passing null.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NetworkConnectionInterceptor = NetworkConnectionInterceptor(
                    receiver.dkodein.Instance<Context>(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x1x1()), null)
        );
}
