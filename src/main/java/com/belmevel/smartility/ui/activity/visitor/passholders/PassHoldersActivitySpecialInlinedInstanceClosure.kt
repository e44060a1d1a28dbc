/*
 * Kodein type token that carries the PassHoldersViewModelFactory type for DI lookups.
 */
package com.belmevel.smartility.ui.activity.visitor.passholders

import org.kodein.di.TypeReference

class PassHoldersActivitySpecialInlinedInstanceClosure : TypeReference<PassHoldersViewModelFactory>()
