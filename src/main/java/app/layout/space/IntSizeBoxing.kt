@file:JvmName("IntSizeBoxing")

package app.layout.space

import androidx.compose.ui.unit.IntSize

/** Boxes a packed [IntSize] for the Java lambdas of this package, which can't call IntSize.box-impl. */
fun box(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
