/*
 * Captures VisitorAlertViewModelFactory through TypeReference so Kodein sees the exact type at
 * runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x31 : TypeReference<VisitorAlertViewModelFactory>()
