/*
 * Robolectric tests that pin down rules the app's screens depend on: jokes arrive in pages until
 * the data runs out, a failed request or a missing network ends in a visible state instead of a
 * spinner, the meme categories screen outlives activity recreation, favourites toggle per joke,
 * the binding mapper checks a root's layout tag, and a CodDiscreteView cannot scroll past its
 * first or last item. Most tests start a MainActivity through AppTestBase's helpers, switch tabs
 * with callTab and poll with waitFor until the expected view state appears. One test rewrites the
 * static Config.JOKESLIST_API and restores it in a finally block, so tests that run after it see
 * the usual endpoint.
 */
package com.lorvarex.jokesmemes2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.lorvarex.jokesmemes2022.APICallingPackage.Config;
import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.DB.DatabaseHandler;
import com.lorvarex.jokesmemes2022.databinding.FragmentCategoryBinding;
import com.lorvarex.jokesmemes2022.databinding.FragmentMainCategoryBinding;
import com.lorvarex.jokesmemes2022.databinding.FragmentMemesBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void jokesPagingStopsAtTheEndOfTheData() {
        MainActivity activity = startApp();
        activity.callTab(1);
        FragmentCategoryBinding binding = bindingOf(shownFragment(activity));
        // The counts expected here show the paging: 50 on the first page, 100 after one scroll to
        // the end, then 110, so the last page is short and the data holds 110 jokes in all.
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() == 50);
        JobsTest.scrollToEnd(binding.scrollView);
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() == 100);
        JobsTest.scrollToEnd(binding.scrollView);
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() == 110);
        JobsTest.scrollToEnd(binding.scrollView);
        // A scroll after the short page ends in the no_more_data toast rather than in more rows.
        waitFor(() -> app.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));

        // Scrolling yet again must neither show the loading bar nor add rows, so paging stays
        // stopped once the end was reported.
        JobsTest.scrollToEnd(binding.scrollView);
        assertEquals(View.GONE, binding.prLoadingBar.getVisibility());
        assertEquals(110, binding.RvJokes.getAdapter().getItemCount());

        // Opening the tab again starts from the first joke, not where the last one ended.
        activity.callTab(0);
        // Tab 0 is shown in between so that tab 1 is opened afresh rather than left in place.
        activity.callTab(1);
        FragmentCategoryBinding again = bindingOf(shownFragment(activity));
        waitFor(() -> again.RvJokes.getAdapter().getItemCount() == 50);
    }

    @Test
    public void failedRequestShowsNoDataAndStopsTheSpinners() throws IOException {
        // The field is static and shared by every test in the same JVM, so its value is kept here
        // for the finally block to put back.
        String jokesApi = Config.JOKESLIST_API;
        // Port 0 makes the system pick a free port; the socket closes at the end of this try
        // block, which leaves a port with nothing listening, so the jokes request to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            Config.JOKESLIST_API = "http://127.0.0.1:" + socket.getLocalPort() + "/myrest/user/jokes";
        }
        try {
            MainActivity activity = startApp();
            activity.callTab(1);
            FragmentCategoryBinding binding = bindingOf(shownFragment(activity));
            waitFor(() -> binding.tvNoDataFound.getVisibility() == View.VISIBLE);
            // Both the pull-to-refresh spinner and the loading bar must be stopped after the
            // failure, not only the no-data text shown.
            assertFalse(binding.swipeRefreshLayout.isRefreshing());
            assertEquals(View.GONE, binding.prLoadingBar.getVisibility());
        } finally {
            Config.JOKESLIST_API = jokesApi;
        }
    }

    @Test
    public void offlineHomeOffersARetryThatRecreatesTheActivity() {
        // With a null active network the shadowed ConnectivityManager reports no connection while
        // the activity starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        MainActivity before = controller.get();
        // R.id.btn is the dialog's retry button; the activity is kept first so that it can be
        // checked after the click.
        dialog.findViewById(R.id.btn).performClick();
        idle();
        // Either state counts as the old instance being torn down for a new one.
        assertTrue(before.isDestroyed() || before.isChangingConfigurations());
    }

    @Test
    public void memeCategoriesScreenSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().callTab(2);
        FragmentMemesBinding memes = bindingOf(shownFragment(controller.get()));
        // Tab 2 is the memes screen; its view-all link inside inclViewMemesCat opens the meme
        // categories list.
        memes.inclViewMemesCat.tvViewAll.performClick();
        // recreate tears the activity down and builds a new one from its saved state, so the
        // lookups below must go through controller.get() again, not the old instance.
        controller.recreate();
        FragmentMainCategoryBinding binding = bindingOf(shownFragment(controller.get()));
        assertEquals(app.getString(R.string.memes_categories), binding.head.tvHeaderTitle.getText().toString());
        // Four category rows must be laid out again after the recreation, not just the header
        // title restored.
        waitFor(() -> binding.RvCatMain.getChildCount() == 4);
    }

    @Test
    public void favouriteToggleKeepsOneRowPerJoke() {
        DatabaseHandler db = new DatabaseHandler(app);
        db.insertFavJoke(7, "joke", "title", "7.png");
        assertEquals(1, db.getJokeFavList().size());
        // The same joke id inserted again removes its row, so the count goes 1, then 0; two
        // different ids then give 2 rows.
        db.insertFavJoke(7, "joke", "title", "7.png");
        assertEquals(0, db.getJokeFavList().size());
        db.insertFavJoke(7, "joke", "title", "7.png");
        db.insertFavJoke(8, "other", "title", "8.png");
        assertEquals(2, db.getJokeFavList().size());
    }

    @Test
    public void bindingMapperRefusesARootTaggedForAnotherLayout() {
        View root = new FrameLayout(app);
        root.setTag("layout/header_layout_0");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A root tagged for another layout is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.layout_view_all));
        root.setTag(null);
        // With no tag the call must still fail; RuntimeException also matches an
        // IllegalArgumentException, so this assertion only requires that some unchecked exception
        // is thrown.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.layout_view_all));
    }

    @Test
    public void carouselCannotScrollPastItsEnds() {
        CodDiscreteView view = new CodDiscreteView(app);
        // With no adapter there is nothing to scroll to.
        assertFalse(view.canScrollHorizontally(1));
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Each item is 100 by 100, the same size as the view laid out below, so one item
                // fills it: at position 0 there is nothing to the left and two items to the right.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        layOut(view);
        assertFalse(view.canScrollHorizontally(-1));
        assertTrue(view.canScrollHorizontally(1));
        // Moving to the last of the 3 items must flip both answers once the view is laid out
        // again.
        view.scrollToPosition(2);
        layOut(view);
        assertTrue(view.canScrollHorizontally(-1));
        assertFalse(view.canScrollHorizontally(1));
    }

    private static void layOut(View view) {
        // An exact 100 by 100 measure and layout gives the view a fixed size without a window, and
        // measure has to run before layout.
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 100, 100);
    }
}
