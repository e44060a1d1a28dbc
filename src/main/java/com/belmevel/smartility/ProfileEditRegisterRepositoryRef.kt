/*
 * Captures RegisterRepository as a Kodein type token, so untagged lookups resolve that exact type.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.repositories.RegisterRepository
import org.kodein.di.TypeReference

class ProfileEditRegisterRepositoryRef : TypeReference<RegisterRepository>()
