/*
 * Opens the news screen (11) in the signed-in game and checks its InfoListView. It checks that the
 * server's items are listed newest first and that a tap opens the message centre at that item's
 * page. It also checks that the empty text replaces the list when the server returns no items.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sysato.game.sdk.ui.InfoItemView;
import com.sysato.game.sdk.ui.InfoListView;
import com.sysato.standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the news (screen 11), whose items open the message centre. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();

    @Test
    public void theNewsListNewestFirstAndAnItemOpensItsPage() throws Exception {
        SysatoActivity screen = sdk.open(11);
        InfoListView view = (InfoListView) screen.currentFragment.getView();
        ListView list = view.listView;
        sdk.await(() -> list.getAdapter() != null);
        // A ListView under Robolectric makes no rows on its own; populateItems creates them so
        // getChildAt returns the item views.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        InfoItemView newest = (InfoItemView) list.getChildAt(0);
        assertEquals("Maintenance", newest.titleView.getText().toString());
        assertEquals("Servers rest on Monday night", newest.detailView.getText().toString());
        assertEquals("2024-06-03 12:30:00", newest.valueView.getText().toString());

        // The item's click starts screen 10 with that item's page in message_center_url.
        newest.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(10, page.getIntExtra("auto_action", 0));
        assertEquals("https://portal.provider.example/news/2", page.getStringExtra("message_center_url"));
    }

    @Test
    public void noNewsShowsTheEmptyText() throws Exception {
        // An empty data array makes the screen hide the list and show emptyView instead.
        sdk.server.route("/api/informationsmessage/index", r -> StandInServer.Reply.json("{\"status\":\"success\",\"data\":[]}"));
        InfoListView view = (InfoListView) sdk.open(11).currentFragment.getView();
        sdk.await(() -> view.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.listView.getVisibility());
        assertTrue(view.emptyView.getText().length() > 0);
    }
}
