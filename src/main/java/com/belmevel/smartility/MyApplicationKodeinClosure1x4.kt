/*
 * Builds a RegisterRepository for a no-argument Kodein binding from two untagged dependencies in
 * the container, MyApi first and then MyApiNew, in the order of the constructor's parameters.
 */
package com.belmevel.smartility

import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.MyApiNew
import com.belmevel.smartility.data.repositories.RegisterRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyApplicationKodeinClosure1x4 : (NoArgSimpleBindingKodein<out Any>) -> RegisterRepository {
/**
 * Each argument needs its own TypeReference subclass so that TT keeps that argument's full generic
 * type.
 */
override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): RegisterRepository = RegisterRepository((receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MyApi>() {
}), null), (receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MyApiNew>() {
}), null))
}
