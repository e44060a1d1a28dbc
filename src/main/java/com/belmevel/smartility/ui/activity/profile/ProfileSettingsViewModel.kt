/*
 * Exposes inputNumber as writable LiveData, which holds no value until something sets it. The
 * repository comes in through the constructor.
 */
package com.belmevel.smartility.ui.activity.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.CommunityRepository

class ProfileSettingsViewModel(private val repository: CommunityRepository) : ViewModel() {


    val inputNumber = MutableLiveData<Int>()


}
