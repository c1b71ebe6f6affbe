/*
 * Lifecycle-aware helpers for collecting flows, each launched in lifecycleScope inside
 * repeatOnLifecycle(STARTED). Collection starts each time the owner reaches STARTED and is
 * cancelled when it drops below that state, so the flow is collected anew after every restart.
 */
package com.demo.basecode.utils.commonUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

/**
 * If a new value arrives while the action is still running, collectLatest cancels that action and
 * runs it for the new value.
 */
fun <T> LifecycleOwner.collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}

/**
 * Unlike collectLatest, this waits for each action to finish before it takes the next value.
 */
fun <T> LifecycleOwner.collect(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                action(it)
            }
        }
    }
}
