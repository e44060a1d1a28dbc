/*
 * Captures CommunityRepository as a Kodein type token, so untagged lookups resolve that exact
 * type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.CommunityRepository
import org.kodein.di.TypeReference

class NoticeActiveCommunityRepositoryRef : TypeReference<CommunityRepository>()
