/*
 * Builds a PostMineViewModelFactory for a Kodein binding, passing it the untagged instance that
 * the container resolves for the type MyApplicationKodeinSpecialInlinedInstanceClosure1x25x1
 * describes.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.posts.mine.PostMineViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x25 : (NoArgSimpleBindingKodein<Any>) -> PostMineViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): PostMineViewModelFactory = PostMineViewModelFactory(receiver.dkodein.Instance(TT(MyApplicationKodeinSpecialInlinedInstanceClosure1x25x1()), null))
}
