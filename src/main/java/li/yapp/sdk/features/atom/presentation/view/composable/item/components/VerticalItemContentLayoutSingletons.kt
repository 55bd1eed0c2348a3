/*
 * Keeps twelve composable lambdas on one object, so each is built once and the same instance is
 * returned on every read. Odd-numbered entries call SampleImage and even-numbered ones call
 * SampleText, pairing an image slot with the text slot after it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * VerticalItemContentLayoutSingletons
 * Holds the composable lambdas that draw the sample image and sample text of VerticalItemContentLayout.
 *
 */
internal object VerticalItemContentLayoutSingletons {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-2`: @Composable () -> Unit = { SampleText(20.dp, 0.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-3`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-4`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-5`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-6`: @Composable () -> Unit = { SampleText(20.dp, 0.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-7`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-8`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-9`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-10`: @Composable () -> Unit = { SampleText(20.dp, 0.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-11`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-12`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }
}
