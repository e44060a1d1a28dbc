/*
 * Creates a CreatePostViewModelFactory for a no-argument Kodein binding from the
 * CommunityRepository that the container resolves without a tag.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.activity.posts.create.CreatePostViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x42 : (NoArgSimpleBindingKodein<out Any>) -> CreatePostViewModelFactory {
/**
 * The repository's own binding decides whether it is new or shared, not this code.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): CreatePostViewModelFactory = CreatePostViewModelFactory((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<CommunityRepository>() {
}), null))
}
