package financial.atomic.transact

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
        Screens.startManifestComponents(app)
        Transact.e(app, Config("public-token", Config.Product.DEPOSIT, Config.Environment.SANDBOX), null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(TransactActivity::class.java.name, started.component?.className)
        val activity = Screens.open(started)
        shadowOf(Looper.getMainLooper()).idle()

        val layout = activity.findViewById<FrameLayout>(R.id.TransactLayout)
        val page = webViewIn(layout!!)
        assertTrue("the Transact page is shown", page != null)
        assertTrue(shadowOf(page).lastLoadedUrl.orEmpty().contains("token="))
    }

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
