/*
 * Keeps twelve composable lambdas as properties of one object, so each lambda is built once and
 * the same instance is returned on every read. Odd-numbered entries call SampleImage with no
 * arguments and even-numbered ones call SampleText with 0.dp then 20.dp, so each adjacent pair is
 * an image slot followed by a text slot, and all six pairs are identical.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * HorizontalItemContentLayoutSingletons
 * Holds the composable lambdas that draw the sample image and sample text of HorizontalItemContentLayout.
 *
 */
internal object HorizontalItemContentLayoutSingletons {
    /**
     * The backticked hyphenated names break Kotlin property naming rules, which this suppression
     * silences; renaming an entry means updating any code that reads it by that name.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-2`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-3`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-4`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-5`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-6`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-7`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-8`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-9`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-10`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }

    @Suppress("ObjectPropertyName")
    internal val `lambda-11`: @Composable () -> Unit = { SampleImage() }
    @Suppress("ObjectPropertyName")
    internal val `lambda-12`: @Composable () -> Unit = { SampleText(0.dp, 20.dp) }
}
