/*
 * Captures VisitorRepository as a Kodein type token, so untagged lookups resolve that exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.VisitorRepository
import org.kodein.di.TypeReference

class NotificationSettingsVisitorRepositoryRef : TypeReference<VisitorRepository>()
