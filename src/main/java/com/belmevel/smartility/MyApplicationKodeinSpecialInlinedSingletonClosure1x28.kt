/*
 * Type capture for NoticeExpiredViewModelFactory, kept readable at runtime through the
 * TypeReference supertype.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.noticeboard.expired.NoticeExpiredViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x28 : TypeReference<NoticeExpiredViewModelFactory>()
