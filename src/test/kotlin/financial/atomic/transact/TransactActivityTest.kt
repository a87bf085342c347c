/*
 * Calls Transact.present with a token, a product and the sandbox environment, and checks that it
 * starts TransactActivity. It then opens that intent and checks that the activity's TransactLayout
 * holds a WebView whose last loaded URL carries a token= parameter.
 */
package financial.atomic.transact

import android.app.Application
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import financial.atomic.transact.activity.TransactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactActivityTest {

    @Test
    fun entryOpensTheTransactScreenWithItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest components are started first, so the SDK's setup has run before present is
        // called.
        Screens.startManifestComponents(app)
        Transact.present(app, Config("public-token", Config.Product.DEPOSIT, Config.Environment.SANDBOX), null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(TransactActivity::class.java.name, started.component?.className)
        // present only starts the intent; opening it here is what runs the activity itself.
        val activity = Screens.open(started)

        val layout = activity.requireViewById<FrameLayout>(R.id.TransactLayout)
        val page = Screens.views(layout).filterIsInstance<WebView>().firstOrNull()
        assertTrue("the Transact page is shown", page != null)
        // orEmpty turns a WebView that has loaded nothing into a failed check rather than a null
        // error.
        assertTrue(shadowOf(page).lastLoadedUrl.orEmpty().contains("token="))
    }
}
