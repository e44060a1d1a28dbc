/*
 * Records CreatePostViewModelFactory as a runtime-readable type for Kodein type tokens.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.posts.create.CreatePostViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x42 : TypeReference<CreatePostViewModelFactory>()
