/*
 * Captures SupportOpenViewModelFactory as this subclass's generic argument, which TT turns into a
 * token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.support.open.SupportOpenViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x40 : TypeReference<SupportOpenViewModelFactory>()
