/*
 * Records PostAllViewModelFactory as a runtime-readable type argument for Kodein.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.posts.all.PostAllViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x24 : TypeReference<PostAllViewModelFactory>()
