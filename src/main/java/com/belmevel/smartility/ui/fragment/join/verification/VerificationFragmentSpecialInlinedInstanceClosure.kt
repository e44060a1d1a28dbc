/*
 * Kodein type token: subclassing TypeReference records VerificationViewModelFactory as its generic
 * type argument.
 */
package com.belmevel.smartility.ui.fragment.join.verification

import org.kodein.di.TypeReference

class VerificationFragmentSpecialInlinedInstanceClosure :
    TypeReference<VerificationViewModelFactory>()
