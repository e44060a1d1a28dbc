/*
 * Captures CreateEasyPassViewModelFactory so its type remains available after generic erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x34 : TypeReference<CreateEasyPassViewModelFactory>()
