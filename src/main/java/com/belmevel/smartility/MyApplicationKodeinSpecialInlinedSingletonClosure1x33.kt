/*
 * Records CreateInviteViewModelFactory as a TypeReference argument for forming a Kodein type
 * token.
 */
package com.belmevel.smartility

import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteViewModelFactory
import org.kodein.di.TypeReference

class MyApplicationKodeinSpecialInlinedSingletonClosure1x33 : TypeReference<CreateInviteViewModelFactory>()
