/*
 * Subclassing Kodein's TypeReference keeps CreateEasyPassViewModelFactory available as a generic
 * type at runtime.
 */
package com.belmevel.smartility.ui.activity.visitor.createpass

import org.kodein.di.TypeReference

class CreateEasyPassActivitySpecialInlinedInstanceClosure : TypeReference<CreateEasyPassViewModelFactory>()
