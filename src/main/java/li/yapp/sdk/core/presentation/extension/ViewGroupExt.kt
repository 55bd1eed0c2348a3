/*
 * Collects every descendant whose class is clazz or a subclass of it, depth first in child order.
 * A matching ViewGroup is returned without searching inside it.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.reflect.KClass
import kotlin.reflect.full.isSuperclassOf

fun <T : View> ViewGroup.findDescendantsByClass(clazz: KClass<T>): List<T> {
    return this.children.flatMap {
        when {
            clazz.isSuperclassOf(it::class) -> sequenceOf(it as T)
            it is ViewGroup -> it.findDescendantsByClass(clazz).asSequence()
            else -> emptySequence()
        }
    }.toList()
}
