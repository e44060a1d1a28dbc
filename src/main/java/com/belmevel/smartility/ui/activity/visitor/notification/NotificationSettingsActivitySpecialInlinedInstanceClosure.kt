/*
 * Kodein TypeReference that captures the generic type NotificationSettingsViewModelFactory for
 * dependency lookup.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import org.kodein.di.TypeReference

class NotificationSettingsActivitySpecialInlinedInstanceClosure : TypeReference<NotificationSettingsViewModelFactory>()
