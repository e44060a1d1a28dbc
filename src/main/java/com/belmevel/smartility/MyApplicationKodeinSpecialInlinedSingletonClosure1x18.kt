/*
 * Type reference for CommunityMaidViewModelFactory, keeping the full type available at runtime for
 * Kodein.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.fm.maid.CommunityMaidViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x18 : TypeReference<CommunityMaidViewModelFactory>()
