/*
 * Robolectric tests for the team screen, which shows an associate's team as a list and opens a
 * member's own team as a deeper level that back returns from. The helpers wait until the title and
 * the row count match, scroll a row into view and read a row's text, so assertions never run
 * against a half-loaded list. The tests cover drilling into a sub-team and back, clicks that must
 * open nothing, a reply that arrives after the screen is gone, and two kinds of server error
 * leading to the error view.
 */
package com.bank.sts;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.TeamActivity;
import com.bank.sts.stub.BankServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Rule
    public ApiServer api = new ApiServer();

    private TeamActivity open() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnMyTeam).performClick();
        // Ui.next returns the TeamActivity started by the dashboard's team button.
        return Ui.next(dashboard, TeamActivity.class);
    }

    /** The list of the team on screen once it shows the title and the rows. */
    private static RecyclerView team(TeamActivity screen, String title, int rows) {
        // Both the title and the row count must hold at the same time, so a new title over the
        // previous team's rows does not count as loaded.
        Ui.waitFor(title, () -> {
            RecyclerView list = screen.findViewById(R.id.teamList);
            return title.equals(String.valueOf(screen.getTitle())) && list != null && list.getAdapter() != null
                    && list.getAdapter().getItemCount() == rows;
        });
        return screen.findViewById(R.id.teamList);
    }

    /** A row, scrolled into sight. */
    private static View row(RecyclerView list, int position) {
        // A row off screen has no view holder; scrolling to it and waiting lets the list bind one.
        list.scrollToPosition(position);
        Ui.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theTeamOpensMembersWithATeamAndBackReturnsUpTheTree() {
        TeamActivity screen = open();
        RecyclerView list = team(screen, "Ramesh Kumar's Team", 3);
        // Row 0 is the header with team totals. textView65 is hidden on the header and shown on a
        // member who has a team of their own.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.textView65).getVisibility());
        assertEquals("Team Business : 68300.00", text(list, 0, R.id.member_business));
        assertEquals("Total Associate : 3", text(list, 0, R.id.txttotalassociate));
        assertEquals("Sunita Sharma (Manager)", text(list, 1, R.id.txtName));
        assertEquals("A1001", text(list, 1, R.id.txtId));
        assertEquals("Team Business : 11000.00", text(list, 1, R.id.member_business));
        assertEquals("Total Accounts : 2", text(list, 1, R.id.txttotalaccount));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.textView65).getVisibility());

        // The header and a member without a team must open nothing when clicked.
        row(list, 0).performClick();
        row(list, 2).performClick();
        // The old row view is kept and clicked after notifyDataSetChanged, before the list lays it
        // out again. Its holder then has no adapter position, and the click must be ignored.
        View updating = row(list, 1);
        list.getAdapter().notifyDataSetChanged();
        updating.performClick(); // not yet placed again: no position
        // Idling runs any fragment transaction a click may have posted, so the back-stack count
        // checked next is final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the header and a member without a team open nothing",
                0, screen.getSupportFragmentManager().getBackStackEntryCount());

        row(list, 1).performClick();
        // Clicking a member who has a team requests it with that member's SponsorID and shows it
        // as a new level.
        RecyclerView sub = team(screen, "Sunita Sharma's Team", 2);
        assertEquals("Pooja Verma (Field Associate)", text(sub, 1, R.id.txtName));
        assertEquals("Total Associate : 0", text(sub, 1, R.id.txttotalassociate));
        assertTrue(api.server.log().stream().anyMatch(l -> l.contains("request {\"SponsorID\":\"2\"}")));
        // This member of the sub-team has no team, so the back stack stays at one entry.
        row(sub, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.getSupportFragmentManager().getBackStackEntryCount());

        // Back pops to the parent team, and the activity stays open.
        screen.onBackPressed();
        team(screen, "Ramesh Kumar's Team", 3);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aReplyAfterTheScreenIsLeftIsDropped() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        CountDownLatch reply = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        // The raw handler holds the GetTeamList request until the latch opens, for at most 10
        // seconds, then answers 500 and records that it did.
        api.server.raw("/Api/WebApi/GetTeamList", exchange -> {
            reply.await(10, TimeUnit.SECONDS);
            BankServer.send(exchange, 500, "text/plain", new byte[0]);
            answered.set(true);
        });
        dashboard.findViewById(R.id.btnMyTeam).performClick();
        // The started TeamActivity is built and taken through to destroy while its request is
        // still held.
        Robolectric.buildActivity(TeamActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().pause().stop().destroy();
        // The latch is released only after destroy, so the reply reaches a screen that is gone.
        // Ui.settle runs the pending work, and the test passes if nothing throws.
        reply.countDown();
        Ui.waitFor("the reply", answered::get);
        Ui.settle();
    }

    @Test
    public void anUnknownAssociateShowsTheErrorViewWhoseRetryCloses() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        // Changing the stored id to 99 after login makes the team request ask about an unknown
        // associate, which the stub answers with "No Record Found".
        api.server.store().find("associates", "AssociateCode", "A1000").addProperty("Pk_AssociateRegID", "99");
        TeamActivity screen = Ui.errorViewOf(dashboard, R.id.btnMyTeam, TeamActivity.class);
        View error = screen.findViewById(R.id.errorView);
        assertTrue(api.server.log().stream().anyMatch(l -> l.contains("\"response\":\"No Record Found\"")));
        ((ViewGroup) error).getChildAt(2).performClick(); // Retry
        // The error view's retry closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anErrorStatusShowsTheErrorView() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        // The team endpoint is made to answer with an error status, which must also lead to the
        // error view.
        api.fail("GetTeamList");
        Ui.errorViewOf(dashboard, R.id.btnMyTeam, TeamActivity.class);
    }
}
