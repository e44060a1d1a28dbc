/*
 * Captures UnitViewModelFactory as a full generic type token for Kodein instance lookups.
 */
package com.belmevel.smartility.ui.fragment.join.unit

import org.kodein.di.TypeReference

class UnitFragmentSpecialInlinedInstanceClosure : TypeReference<UnitViewModelFactory>() {
}
