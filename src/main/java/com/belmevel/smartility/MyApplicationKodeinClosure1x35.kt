/*
 * Builds a QrCodeViewModelFactory for a Kodein binding, handing it the untagged instance of the
 * type QrCodeVisitorRepositoryRef captures, resolved from the container.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x35 : (NoArgSimpleBindingKodein<Any>) -> QrCodeViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): QrCodeViewModelFactory = QrCodeViewModelFactory(receiver.dkodein.Instance(TT(QrCodeVisitorRepositoryRef()), null))
}
