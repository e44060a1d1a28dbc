/*
 * Inflates every layout that has a data binding and checks that each public view field of its
 * generated binding gets filled in. Every failure is collected first and asserted once, so a
 * single run reports all the broken layouts.
 */
package com.belmevel.smartility

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** Every layout that DataBinderMapperImpl maps inflates into its binding class, with each bound view present. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The app theme is wrapped around the context so that theme attributes used by the layouts
        // resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // Keeps only the R.layout fields whose "layout/<name>_0" key the mapper resolves to a
        // nonzero id.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned, so adding a layout to data binding or dropping one from it fails
        // here until the number is updated.
        assertEquals(108, layouts.size)
        val faults = layouts.flatMap { layout ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
                // inflate returns the generated implementation, whose superclass declares the
                // public view fields; any of them still null after inflation is reported.
                binding.javaClass.superclass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .map { "${layout.name}: ${it.name} missing" }
            } catch (e: Exception) {
                // An exception is recorded against its layout instead of ending the loop, so later
                // layouts are still checked.
                listOf("${layout.name}: $e")
            }
        }
        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }
}
