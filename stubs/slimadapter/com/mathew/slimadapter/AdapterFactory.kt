// Stands in for SlimAdapter's AdapterFactory (com.mathew.slimadapter), a private library no registry serves:
// builds a screen's content adapter and the wrapper (empty/error views, load-more footer) around it.
package com.mathew.slimadapter

import com.mathew.slimadapter.ex.SlimAdapterWrapper

interface AdapterFactory<T : Any> {
    fun createContentAdapter(): SlimAdapter<T>

    fun createWrapper(): SlimAdapterWrapper<T>
}
