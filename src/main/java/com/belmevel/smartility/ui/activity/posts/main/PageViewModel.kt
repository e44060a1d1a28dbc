/*
 * Keeps a section index in LiveData and derives the text from it, so setting the index updates the
 * text.
 */
package com.belmevel.smartility.ui.activity.posts.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    /**
     * Transformations.map recomputes only while text has active observers; for example, index 2
     * gives "Hello world from section: 2".
     */
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    fun setIndex(index: Int) {
        _index.value = index
    }
}
