/*
 * Common ViewModel base that the binding activity and fragment bases require.
 */
package com.torvato.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
