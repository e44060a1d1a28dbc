/*
 * Captures AmenitiesViewModelFactory so Kodein can build a type token from it at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.fm.amenities.AmenitiesViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x20 : TypeReference<AmenitiesViewModelFactory>()
