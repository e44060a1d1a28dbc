/*
 * Subclassing Kodein's TypeReference keeps InvitedVisitorsViewModelFactory available as a generic
 * type at runtime.
 */
package com.belmevel.smartility.ui.activity.visitor.myinvites

import org.kodein.di.TypeReference

class InvitedVisitorsActivitySpecialInlinedInstanceClosure : TypeReference<InvitedVisitorsViewModelFactory>()
