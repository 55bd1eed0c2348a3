package li.yapp.sdk.di.preview

import dagger.hilt.android.AndroidEntryPoint

/**
 * An empty Hilt activity that hosts composables and fragments needing injection in previews and
 * tests.
 */
@AndroidEntryPoint
class ForPreviewHiltFragmentActivity : Hilt_ForPreviewHiltFragmentActivity()
