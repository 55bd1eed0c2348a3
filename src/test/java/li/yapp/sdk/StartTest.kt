package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.preference.PreferenceManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.vending.billing.PlayStoreBillingService
import contentserver.ContentServer
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverService
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import java.time.Duration

/** The app as a device starts it once an earlier launch link has stored this machine's host. */
class LinkedApplication : li.yapp.YappliApplication() {
    override fun attachBaseContext(base: android.content.Context) {
        super.attachBaseContext(base)
        // YLAPIUtil's host setting (PREF_KEY_HOST), as the link's host= left it.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("api_host", "http://localhost").commit()
    }
}

/**
 * The program's start: the launcher activity of the manifest, opened by a launch link that points
 * the app at the stand-in content server on this machine, runs the splash, activation and the main
 * screen. Run alone (see README) it prints what the main screen shows.
 */
@Config(application = LinkedApplication::class, qualifiers = "h2000dp")
abstract class AppStart {
    companion object {
        // The app's API client keeps only scheme and host of the configured server, so the
        // stand-in answers on the default http port.
        @JvmStatic protected val server = ContentServer(80)

        @BeforeClass @JvmStatic
        fun startServer() = server.start()

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    protected val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // A user touches the device's screen, so its windows are in touch mode (where a list keeps no selected row).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // On a device the app runs in its main process, named after its package (WorkManager runs
        // work in that process only), and its network is up and validated.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The Play Store's billing service (a stand-in, stubs/) answers the billing library's BIND
        // intent, for a user who has paid for nothing; the device's Play services stay as they were.
        val store = PlayStoreBillingService.COMPONENT
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(PlayStoreBillingService.ACTION_BIND).setPackage(store.packageName),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className } }
        )
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(PlayStoreBillingService.ACTION_BIND).setPackage(store.packageName).setComponent(store), store, PlayStoreBillingService()
        )
    }

    /** The activity that [launch] returned, to make it again as the system would. */
    protected var launched: ActivityController<Activity>? = null

    /** Starts the activity that the manifest registers for the app's launch link, then each activity it opens, until one is [shown]. */
    protected fun launch(query: String, shown: (Activity) -> Boolean = { it is YLMainActivity && texts(it.findViewById(R.id.content)).isNotEmpty() }): Activity? {
        // A device starts the manifest's content providers (Firebase's among them); Robolectric doesn't.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A device runs the beacon service that the app binds; Robolectric hands a bind no service.
        Intent(app, BeaconReceiverService::class.java).let {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(it, it.component,
                Robolectric.setupService(BeaconReceiverService::class.java).onBind(it))
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.app_scheme)}://launch?host=http://localhost$query"))
            .setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(app, launcher.name)
        var controller = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        var activity: Activity = controller.get()
        var caller = controller
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            if (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // A user who accepts each runtime permission that the app asks for.
                val request = shadowOf(activity).lastRequestedPermission
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            } else if (next != null && next.component?.packageName == app.packageName) {
                caller = controller
                controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                activity = controller.get()
            } else if (shown(activity)) {
                launched = controller
                return activity
            } else if (activity is YLAuthActivity && activity.isFinishing) {
                // Signed in: back to the screen that asked for it, which gets the result and resumes.
                shadowOf(caller.get()).receiveResult(activity.intent, shadowOf(activity).resultCode, null)
                controller = caller.pause().resume()
                activity = controller.get()
            } else if (activity is YLAuthActivity) {
                // A user who waits for the sign-in form, then signs in with an account the server keeps.
                signInForm(activity)?.let { signIn(it, "hanako@example.com", "harbour-7") }
                    ?: shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } else if (activity.isFinishing) {
                return null
            }
            Thread.sleep(50)
        }
        return activity
    }

    /** The sign-in form of [auth] once it has faded in and waits for input, else null. */
    protected fun signInForm(auth: Activity): FragmentAuthBinding? = (auth as? YLAuthActivity)
        ?.let { shown(it.supportFragmentManager, YLAuthFragment::class.java)?.binding }
        ?.takeIf { it.inputContainer.alpha == 1f && it.progress.visibility != View.VISIBLE }

    /** Types [email] and [password] into the sign-in [form] and taps its button, as a user would. */
    protected fun signIn(form: FragmentAuthBinding, email: String, password: String) {
        form.idInput.setText(email)
        form.passwordInput.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        tap(form.loginButton, app.getString(android.R.string.ok))
    }

    protected fun texts(view: View?): List<String> = when (view) {
        // Robolectric draws nothing, and a Compose view of fixed size lays out new content when it draws: laid out first, as Compose's own tests do.
        is ComposeView -> (view.getChildAt(0) as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); semanticsTexts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsTexts(it) }
}

// A screen tall enough for the whole More list, which composes only the rows in view.
@RunWith(AndroidJUnit4::class)
class StartTest : AppStart() {
    @Test
    fun startsFromTheLauncherAndShowsTheServersTabs() {
        val main = launch("") as YLMainActivity
        val tabs = texts(main.findViewById(R.id.tabbar))
        val firstTab = texts(main.findViewById(R.id.content))
        println("Tabs: " + tabs.joinToString(" | "))
        println("First tab: " + firstTab.joinToString(" | "))
        assertEquals(listOf("More", "News", "Photos", "About"), tabs)
        assertEquals(listOf("Menu", "Home", "Help", "The museum", "Visitor guide", "Terms and licences", "Today's guide", "Catalog", "Coupons", "Favourites", "Stamp card", "Stamp cards", "Books", "Member card", "Point card", "Shops", "Check in", "Form", "Order form", "Shop online", "Articles", "Photo frame", "Videos", "Music", "Atom page", "AR", "Barcode reader", "Log out", "Premium guide", "Buy the premium guide", "Subscribe to the premium guide", "Restore purchases"), firstTab)
    }

    @Test
    fun aTabOpensItsScreenWithTheServersContent() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.tabbar), "Photos")
        idleUntil { texts(main.findViewById(R.id.content)).contains("Harbour at dawn") }
        println("Photos tab: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        assertTrue(texts(main.findViewById(R.id.content)).contains("Harbour at dawn"))
    }

    @Test
    fun theContentSitsBetweenTheTopBarAndTheTabBarAtTheBottom() {
        val main = launch("") as YLMainActivity
        val (top, content, tabs) = listOf(R.id.navigation_bar_layout, R.id.content, R.id.tabbar).map { main.findViewById<View>(it) }
        assertTrue(top.height > 0)
        assertEquals(listOf(0, top.bottom, tabs.top, (content.parent as View).height), listOf(top.top, content.top, content.bottom, tabs.bottom))
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.tabbar_height), tabs.height)
    }
}

/** A class of its own: the host it resets stays in the app's process-wide API client. */
@RunWith(AndroidJUnit4::class)
class LaunchLinkWithoutHostTest : AppStart() {
    @Test
    fun aLaunchLinkWithoutAHostGoesBackToTheDefaultServer() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.app_scheme)}://launch"))
        Robolectric.buildActivity(YLSplashActivity::class.java, link).setup()
        assertEquals("sdk-api.example", YLAPIUtil.endpoint(app).host)
    }
}

/** A class of its own: surefire gives each test class a fresh JVM, so the app's process-wide API client starts anew. */
@RunWith(AndroidJUnit4::class)
class UnknownAppCodeTest : AppStart() {
    @Test
    fun anUnknownAppCodeKeepsTheAppOffTheMainScreen() {
        assertNull(launch("&code=unknown"))
    }
}
