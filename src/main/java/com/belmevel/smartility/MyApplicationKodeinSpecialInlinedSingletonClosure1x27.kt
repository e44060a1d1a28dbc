/*
 * Captures NoticeBoardViewModelFactory so Kodein can key a binding by its exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x27 : TypeReference<NoticeBoardViewModelFactory>()
