/*
 * Captures NoticeViewModelFactory as a TypeReference argument, readable after generic erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.fm.notice.NoticeViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x19 : TypeReference<NoticeViewModelFactory>()
