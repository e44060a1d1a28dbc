/*
 * Type capture for NotificationSettingsViewModelFactory, readable at runtime as this subclass's
 * TypeReference argument.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x32 : TypeReference<NotificationSettingsViewModelFactory>()
