/*
 * Captures ProfileRepository as a Kodein type token, so untagged lookups resolve that exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.ProfileRepository
import org.kodein.di.TypeReference

class ProfileEditProfileRepositoryRef : TypeReference<ProfileRepository>()
