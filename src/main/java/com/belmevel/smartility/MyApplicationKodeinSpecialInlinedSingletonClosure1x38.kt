/*
 * Records PassHoldersViewModelFactory through TypeReference so the type is known at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x38 : TypeReference<PassHoldersViewModelFactory>()
