/*
 * Type reference for QrCodeViewModelFactory, read back by TT as a type token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x35 : TypeReference<QrCodeViewModelFactory>()
