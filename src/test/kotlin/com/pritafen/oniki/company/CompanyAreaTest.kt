package com.pritafen.oniki.company

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.utils.custom.CustomProgressBar
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** What the company and account tests share: signing in, the drawer, menus, dialogs and the backend's state. */
abstract class CompanyAreaTest : AppTestSupport() {

    /**
     * Set by signInAs and sent as the bearer token by api(), so a test must sign in before it
     * calls api().
     */
    lateinit var token: String

    fun signInAs(email: String) {
        // The !! makes a sign-in that returns no access token fail the test here rather than at a
        // later request.
        token = signIn(email).token.access_token!!
    }

    /** The backend's answer to a GET as the signed-in user, its `data`. */
    fun api(path: String): JsonElement = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + "/api/" + path).header("Authorization", "Bearer $token").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    /** The company id the backend holds for the user with [code], or null. */
    fun companyOf(code: String): Int? = api("profiles/$code").asJsonObject["company_id"]?.takeIf { !it.isJsonNull }?.asInt

    /**
     * A substring match over every logged line, so "add-user" matches any request whose line
     * contains it, whatever its method or company.
     */
    fun requested(part: String) = backend.log().any { it.contains(part) }

    /** SideActivity with the drawer item [item] chosen (notifications already allowed, so it asks nothing first). */
    fun drawer(item: Int): SideActivity {
        // Granted before the activity is built, because the start is where the permission would
        // otherwise be asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val side = Robolectric.buildActivity(SideActivity::class.java).setup().get()
        // Runs the drawer item as a tap would, without opening the drawer first.
        side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return side
    }

    fun toolbarAction(activity: Activity, item: Int) {
        settled()
        // The toolbar's items can appear only after the screen has loaded. performIdentifierAction
        // on a missing item just returns false, so without this wait the test would go on with
        // nothing done.
        waitFor { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(item) != null }
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
    }

    /** Chooses [item] in the popup menu the screen opened last; returns the item's title. */
    fun popup(item: Int): String {
        // Only the last popup shown is reachable, so call this right after the tap that opens the
        // menu.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val chosen = menu.menu.findItem(item)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(chosen)
        return chosen.title.toString()
    }

    /** Chooses [item] in the company page's owner menu, once the page shows it. */
    fun ownerMenu(side: Activity, item: Int): String {
        // The owner menu icon shows only once the company page has loaded for an owner.
        waitFor { side.findViewById<View>(R.id.img_menu_company)?.isShown == true }
        click(side.window.decorView, R.id.img_menu_company)
        return popup(item)
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** Waits, as a user does, until no loading spinner covers the screen. */
    fun settled() = waitFor { ShadowDialog.getShownDialogs().none { it is CustomProgressBar && it.isShowing } }

    fun click(root: View, id: Int) {
        // Waits for the spinner first, so the click does not land while the screen is still
        // loading.
        settled()
        root.findViewById<View>(id).performClick()
    }

    /** Taps the row whose texts include [text] in the list [listId] under [root]. */
    fun tapRow(root: View, listId: Int, text: String) {
        // A lambda, not a list, because the RecyclerView rebinds its children. Only attached rows
        // are searched, so the row must be scrolled into view.
        val rows = { root.findViewById<RecyclerView>(listId)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        waitFor { rows()?.any { text in visibleTexts(it) } == true }
        settled()
        // The rows are read again after settling, since the spinner's end can rebind them.
        rows()!!.first { text in visibleTexts(it) }.performClick()
    }

    /** Starts the screen [intent] names, as the app does. */
    fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Only texts of views that are shown count, so hidden views never match.
     */
    fun texts(activity: Activity) = visibleTexts(activity.window.decorView)
}
