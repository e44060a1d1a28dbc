/*
 * Captures VerificationViewModelFactory as a TypeReference argument so Kodein can key bindings by
 * it.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.fragment.join.verification.VerificationViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x14 : TypeReference<VerificationViewModelFactory>()
