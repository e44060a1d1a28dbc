/*
 * Captures JoiningViewModelFactory via TypeReference so its type is known at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.entry.request.JoiningViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x22 : TypeReference<JoiningViewModelFactory>()
