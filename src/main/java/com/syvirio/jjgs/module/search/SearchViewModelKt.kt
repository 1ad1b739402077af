/*
 * Routes search requests through a 200 ms debouncer so bursts collapse into the last one.
 */
package com.syvirio.jjgs.module.search

import androidx.lifecycle.viewModelScope
import com.syvirio.jjgs.ktx.DebounceHandler

class SearchViewModelKt(val vm: SearchViewModel) {


    private val searchHandler by lazy {
        DebounceHandler(vm.viewModelScope, 200)
    }

    /**
     * Blocks run on viewModelScope, so pending work ends when the view model is cleared.
     */
    fun searchProcess(block: () -> Unit) {
        searchHandler.process {
            block()
        }
    }

}
