/*
 * Creates an InvoiceRepository for a Kodein binding by looking up the untagged MyApi instance in
 * the container and passing it in.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.repositories.InvoiceRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x10 : (NoArgSimpleBindingKodein<*>) -> InvoiceRepository {
    /**
     * The null argument selects the MyApi binding that was registered without a tag.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): InvoiceRepository = InvoiceRepository(
                    receiver.dkodein.Instance<MyApi>(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x10x1()), null)
        );
}
