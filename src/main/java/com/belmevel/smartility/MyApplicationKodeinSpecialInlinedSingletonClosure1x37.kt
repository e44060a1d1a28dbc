/*
 * Type capture for InvitedVisitorsViewModelFactory, letting Kodein key lookups by its exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x37 : TypeReference<InvitedVisitorsViewModelFactory>()
