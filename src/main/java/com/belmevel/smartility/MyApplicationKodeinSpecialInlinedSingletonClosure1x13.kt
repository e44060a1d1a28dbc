/*
 * Type reference naming JoinViewModelFactory, readable at runtime despite generic erasure.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.join.JoinViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x13 : TypeReference<JoinViewModelFactory>()
