/*
 * Type reference recording AmenityBookingViewModelFactory as this subclass's generic supertype
 * argument for Kodein.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.amenities.booking.AmenityBookingViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x21 : TypeReference<AmenityBookingViewModelFactory>()
