/*
 * Records NoticeActiveViewModelFactory as a generic argument that survives erasure for Kodein type
 * tokens.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.active.NoticeActiveViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x29 : TypeReference<NoticeActiveViewModelFactory>()
