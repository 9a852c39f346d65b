/*
 * Holds a countdown end time in milliseconds that survives configuration changes, and is 0 until
 * set.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel

class CountdownViewModel : ViewModel() {
    var countdownEndTimeMillis: Long = 0L
}
