/*
 * Captures PostMineViewModelFactory through TypeReference, keeping the type past generic erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.posts.mine.PostMineViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x25 : TypeReference<PostMineViewModelFactory>()
