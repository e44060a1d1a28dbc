/*
 * Shared fragment base: onCreateView inflates the subclass's layout through data binding, gets a
 * fragment-scoped ViewModel of the subclass's class, and returns the binding root.
 */
package com.belmevel.smartility.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<T:ViewDataBinding, VM: ViewModel> : Fragment (){

    /**
     * Both binding and viewModel are set only in onCreateView, so reading either one earlier
     * throws, since they are lateinit.
     */
    protected lateinit var binding:T
    protected lateinit var viewModel:VM

    abstract fun getFragmentView(): Int
    abstract fun getViewModel(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,getFragmentView(),container,false)
        viewModel = ViewModelProvider(this).get(getViewModel())
        return binding.root
    }
}
