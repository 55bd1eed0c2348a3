@file:JvmName("IntSizeBoxing")

package app.layout.space

import androidx.compose.ui.unit.IntSize

/** A boxed [IntSize] for the Java lambdas of this package, which can't call IntSize.box-impl. */
fun box(width: Int, height: Int): Any = IntSize(width, height)
