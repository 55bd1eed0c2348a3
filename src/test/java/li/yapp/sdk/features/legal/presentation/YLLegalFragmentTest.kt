package li.yapp.sdk.features.legal.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class YLLegalFragmentTest : AppStart() {
    @Test
    fun theMoreMenuOpensTheServersTermsAndLicences() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Terms and licences")
        idleUntil { "Terms of use" in texts(main.findViewById(R.id.content)) }
        println("Legal: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        assertEquals(
            listOf("Terms of use", "Privacy policy", app.getString(R.string.license), "(c) 2026 Harbour Museum"),
            texts(main.findViewById(R.id.content)),
        )
    }
}
