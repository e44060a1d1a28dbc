/*
 * Subclassing Kodein's TypeReference keeps MyVisitorsViewModelFactory available as a generic type
 * at runtime.
 */
package com.belmevel.smartility.ui.activity.visitor.myvisitor

import org.kodein.di.TypeReference

class MyVisitorsActivitySpecialInlinedInstanceClosure : TypeReference<MyVisitorsViewModelFactory>()
