/*
 * Holds the join step number as LiveData, which JoinActivity observes to choose the shown step
 * fragment.
 */
package com.belmevel.smartility.ui.activity.join

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.RegisterRepository

class JoinViewModel(private val repository: RegisterRepository) : ViewModel() {
    val inputNumber = MutableLiveData<Int>()
}
