/*
 * Creates a PassHoldersViewModelFactory for a no-argument Kodein binding, passing it the
 * VisitorRepository that the container holds under no tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.VisitorRepository
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x38 : (NoArgSimpleBindingKodein<out Any>) -> PassHoldersViewModelFactory {
/**
 * The anonymous TypeReference subclass keeps VisitorRepository's type at runtime, so TT can build
 * the lookup token.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): PassHoldersViewModelFactory = PassHoldersViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<VisitorRepository>() {
}), null))
}
