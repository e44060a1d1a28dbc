/*
 * Captures MyVisitorsViewModelFactory as a runtime-visible generic argument for Kodein bindings.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x36 : TypeReference<MyVisitorsViewModelFactory>()
