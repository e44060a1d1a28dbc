package com.belmevel.smartility.ui.activity.entry.dashboard

import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory

import org.kodein.di.TypeReference

// Kodein type token used to look up the EntryViewModelFactory instance
class DashboardActivitySpecialInlinedInstanceClosure : TypeReference<EntryViewModelFactory>()
