/*
 * Captures CreateNoticeViewModelFactory via TypeReference so Kodein can identify it by exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x43 : TypeReference<CreateNoticeViewModelFactory>()
