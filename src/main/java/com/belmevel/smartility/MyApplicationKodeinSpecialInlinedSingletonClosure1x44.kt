/*
 * Type capture for AmenitiesListViewModelFactory, read from this class's supertype at runtime.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.amenities.list.AmenitiesListViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x44 : TypeReference<AmenitiesListViewModelFactory>()
