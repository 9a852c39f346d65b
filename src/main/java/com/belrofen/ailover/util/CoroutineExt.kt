package com.belrofen.ailover.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the owner's lifecycle scope, so it is cancelled when the owner is destroyed.
 */
fun LifecycleOwner.launchLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

@JvmName("launchLifecycleScopeOf")
fun launchLifecycleScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchLifecycleScope(block)

/**
 * Runs a request flow in the view model's scope, so it is cancelled when the view model is cleared.
 */
fun ViewModel.launchFlow(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

@JvmName("launchFlowOf")
fun launchFlow(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launchFlow(block)
