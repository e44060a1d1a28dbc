/*
 * Builds a ProfileEditViewModelFactory for a Kodein binding from two untagged container lookups,
 * first a ProfileRepository and then a RegisterRepository, matching the constructor's argument
 * order; a missing binding makes the lookup fail.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x26 : (NoArgSimpleBindingKodein<Any>) -> ProfileEditViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): ProfileEditViewModelFactory = ProfileEditViewModelFactory(receiver.dkodein.Instance(TT(ProfileEditProfileRepositoryRef()), null), receiver.dkodein.Instance(TT(ProfileEditRegisterRepositoryRef()), null))
}
