/*
 * Kodein type token that carries the QrCodeViewModelFactory type for DI lookups.
 */
package com.belmevel.smartility.ui.activity.visitor.qrcode

import org.kodein.di.TypeReference

class QrCodeActivitySpecialInlinedInstanceClosure : TypeReference<QrCodeViewModelFactory>()
