/*
 * Type reference for NoticeDraftViewModelFactory, letting TT build its Kodein type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.draft.NoticeDraftViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x30 : TypeReference<NoticeDraftViewModelFactory>()
