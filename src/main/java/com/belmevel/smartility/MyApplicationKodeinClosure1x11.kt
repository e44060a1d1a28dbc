/*
 * Builds an EntryViewModelFactory for a Kodein binding from three repositories, each looked up by
 * its own captured type token with no tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.data.repositories.VisitorRepository
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x11 : (NoArgSimpleBindingKodein<*>) -> EntryViewModelFactory {
    /**
     * Arguments are resolved left to right in constructor order: register, then community, then
     * visitor. If any of the three bindings is missing, Kodein throws before the factory is built.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): EntryViewModelFactory = EntryViewModelFactory(
                    receiver.dkodein.Instance<RegisterRepository>(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x11x1()), null),
                    receiver.dkodein.Instance<CommunityRepository>(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x11x2()), null),
                    receiver.dkodein.Instance<VisitorRepository>(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x11x3()), null)
        );
}
