/*
 * Builds a VisitorRepository from the instance that the binding's Kodein container gives for the
 * type token of MyApplicationKodeinSpecialInlinedInstanceClosure1x9x1, with a null tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.VisitorRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x9 : (NoArgSimpleBindingKodein<*>) -> VisitorRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): VisitorRepository =
        VisitorRepository(kodein.dkodein.Instance(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x9x1()), null))
}
