/*
 * Exercises the app end to end under Robolectric: each test opens an activity, waits for backend
 * data to reach the views, and asserts on list counts, shown texts, started intents, the
 * clipboard, toasts and the favourites database. Helpers build a details screen from three made-up
 * jokes, find the ViewPager page that is in view, and force a scroll-to-end event.
 */
package com.lorvarex.jokesmemes2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.lorvarex.jokesmemes2022.Activities.FavoriteActivity;
import com.lorvarex.jokesmemes2022.Activities.JokesDetailsActivity;
import com.lorvarex.jokesmemes2022.Activities.JokesListActivity;
import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.DB.DatabaseHandler;
import com.lorvarex.jokesmemes2022.Fragments.HomeFragment;
import com.lorvarex.jokesmemes2022.Fragments.Jokesfragment;
import com.lorvarex.jokesmemes2022.Fragments.MainCategoryFragment;
import com.lorvarex.jokesmemes2022.Fragments.MemesFragment;
import com.lorvarex.jokesmemes2022.databinding.ActivityDetailsBinding;
import com.lorvarex.jokesmemes2022.databinding.ActivityJokesListBinding;
import com.lorvarex.jokesmemes2022.databinding.FragmentCategoryBinding;
import com.lorvarex.jokesmemes2022.databinding.FragmentMainCategoryBinding;
import com.lorvarex.jokesmemes2022.databinding.FragmentMemesBinding;
import com.lorvarex.jokesmemes2022.databinding.LayoutFavFragmentBinding;
import com.lorvarex.jokesmemes2022.databinding.LayoutHomeFragBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** One test a job of ../shared/JOBS.md, through the app as it joins itself. */
public class JobsTest extends AppTestBase {

    /**
     * The Robolectric application, used as the context for preferences, system services, strings
     * and the database.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startOpensHomeWithTheSavedNightMode() {
        // commit rather than apply writes the value synchronously, so it is stored before the
        // application's onCreate is run again to pick up the saved mode.
        app.getSharedPreferences("AppLangSession", Context.MODE_PRIVATE).edit().putString("nightMode", "yes").commit();
        ((MyApplication) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(shownFragment(startApp()) instanceof HomeFragment);
    }

    @Test
    public void homeFillsAndPagesRecentJokes() {
        MainActivity activity = startApp();
        // The fragment's binding is read from its root view; the type argument is inferred from
        // the variable it is assigned to.
        LayoutHomeFragBinding binding = bindingOf(shownFragment(activity));
        // Waits for twelve items in RvCategory, an adapter on RvJokeCat and at least one picker
        // child, all filled from backend replies.
        waitFor(() -> binding.RvCategory.getAdapter().getItemCount() == 12
                && binding.RvJokeCat.getAdapter() != null && binding.itemPicker.getChildCount() > 0);
        assertEquals(5, binding.RvJokeCat.getAdapter().getItemCount());
        TextView memeTitle = binding.itemPicker.getChildAt(0).findViewById(R.id.tv_MemesTitle);
        assertFalse(memeTitle.getText().toString().isEmpty());

        // Scrolling far past the end loads the next page, taking RvCategory from 12 to 24 items.
        binding.RvCategory.scrollBy(0, 100000);
        waitFor(() -> binding.RvCategory.getAdapter().getItemCount() == 24);

        // Clicking the recent-jokes view-all link must replace the drawer fragment with a
        // Jokesfragment.
        binding.inclViewAllRecentJokes.tvViewAll.performClick();
        assertTrue(shownFragment(activity) instanceof Jokesfragment);
    }

    @Test
    public void jokesTabFillsAndLoadsTheNextPageAtTheEnd() {
        MainActivity activity = startApp();
        // callTab(1) switches to the second tab, whose fragment binds as FragmentCategoryBinding.
        activity.callTab(1);
        FragmentCategoryBinding binding = bindingOf(shownFragment(activity));
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() == 50
                && binding.RvJokeCat.getAdapter() != null);
        assertEquals(5, binding.RvJokeCat.getAdapter().getItemCount());

        // The first page holds 50 jokes; reaching the end of the scroll view fetches a second
        // page, giving 100.
        scrollToEnd(binding.scrollView);
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() == 100);
    }

    @Test
    public void memesTabShowsEachMemeOnce() {
        MainActivity activity = startApp();
        activity.callTab(2);
        MemesFragment fragment = (MemesFragment) shownFragment(activity);
        FragmentMemesBinding binding = bindingOf(fragment);
        // Child count rather than adapter count is checked, so this waits for six views actually
        // laid out.
        waitFor(() -> binding.RvMemes.getChildCount() == 6 && binding.RvMemesCat.getAdapter() != null);
        assertEquals(4, binding.RvMemesCat.getAdapter().getItemCount());
        // A set drops repeats, so a size of 6 proves the six visible titles are distinct.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < binding.RvMemes.getChildCount(); i++) {
            titles.add(((TextView) binding.RvMemes.getChildAt(i).findViewById(R.id.tv_MemesTitle)).getText().toString());
        }
        assertEquals(6, titles.size());
        assertEquals(6, binding.RvMemes.getAdapter().getItemCount());
    }

    @Test
    public void categoryGridOpensTheTappedCategory() {
        MainActivity activity = startApp();
        LayoutHomeFragBinding home = bindingOf(shownFragment(activity));
        // The joke-category view-all link opens MainCategoryFragment, whose header must show the
        // joke_cat string.
        home.inclViewJokeCat.tvViewAll.performClick();
        MainCategoryFragment fragment = (MainCategoryFragment) shownFragment(activity);
        FragmentMainCategoryBinding binding = bindingOf(fragment);
        assertEquals(app.getString(R.string.joke_cat), binding.head.tvHeaderTitle.getText().toString());
        waitFor(() -> binding.RvCatMain.getChildCount() == 5);

        // The second cell is expected to send category id 2 in the started intent, with the cell's
        // shown name as CatName.
        View second = binding.RvCatMain.getChildAt(1);
        second.performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // returns and removes the next recorded one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokesListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("CatId"));
        assertEquals(((TextView) second.findViewById(R.id.tv_CatName)).getText().toString(), started.getStringExtra("CatName"));
    }

    @Test
    public void categoryJokesListShowsOnlyThatCategory() {
        // The list activity is opened directly with CatId 3 and its name in the extras; the header
        // must show that name.
        Intent intent = new Intent(app, JokesListActivity.class).putExtra("CatId", "3").putExtra("CatName", "Animals");
        JokesListActivity activity = Robolectric.buildActivity(JokesListActivity.class, intent).setup().get();
        ActivityJokesListBinding binding = activityBinding(activity);
        assertEquals("Animals", binding.head.tvHeaderTitle.getText().toString());
        waitFor(() -> binding.RvJokes.getAdapter().getItemCount() > 0);
        // Exactly 22 jokes are expected for category 3 from the backend.
        assertEquals(22, binding.RvJokes.getAdapter().getItemCount());
    }

    @Test
    public void detailsCopiesAndTogglesTheFavourite() {
        // Position 1 of the three jokes with ids 101 to 103 is id 102.
        ActivityDetailsBinding binding = openDetails(1);
        assertEquals("Title 102", binding.head.tvHeaderTitle.getText().toString());
        // The ViewPager keeps neighbouring pages as children too, so the one in view is picked by
        // its left edge.
        View page = currentPage(binding.viewpager);
        page.findViewById(R.id.im_Copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Joke 102", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // A separate DatabaseHandler on the same application context reads what the activity
        // wrote.
        DatabaseHandler db = new DatabaseHandler(app);
        // Each heart click toggles: the first adds joke 102 and shows the filled icon, the second
        // removes it and shows the outline icon.
        binding.imHeart.performClick();
        assertTrue(db.checkFavJoke(102));
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(binding.imHeart.getDrawable()).getCreatedFromResId());
        binding.imHeart.performClick();
        assertFalse(db.checkFavJoke(102));
        assertEquals(R.drawable.ic_favorite_border_black_24dp, shadowOf(binding.imHeart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesListTheSavedJokeAndMeme() {
        // Position 2 is joke 103, which the heart click saves; a meme with id 5 is inserted
        // directly.
        openDetails(2).imHeart.performClick();
        new DatabaseHandler(app).insertFavMemes(5, "Saved meme", "5.png");
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        LayoutFavFragmentBinding binding = activityBinding(favorites);
        // Idle so both favourites lists lay out their children before the counts and texts are
        // read.
        idle();
        assertEquals(1, binding.reclFav.getChildCount());
        assertEquals("Joke 103", ((TextView) binding.reclFav.getChildAt(0).findViewById(R.id.tv_Joke)).getText().toString());
        assertEquals("Saved meme", ((TextView) binding.reclMemes.getChildAt(0).findViewById(R.id.tv_MemesTitle)).getText().toString());
    }

    @Test
    public void favouritesShowTheFacebookBanner() {
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        LinearLayout banner = favorites.findViewById(R.id.banner_container);
        // Checks the precondition that the showAdStatus resource is true before checking the
        // banner.
        assertEquals("true", app.getString(R.string.showAdStatus));
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void lostConnectionIsToldToTheUser() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus the connectivity broadcast simulates a lost connection; the
        // idle delivers the broadcast.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    private ActivityDetailsBinding openDetails(int position) {
        ArrayList<BeanJokes> jokes = new ArrayList<>();
        // Three jokes with ids 101 to 103, titles "Title <id>", texts "Joke <id>" and image
        // "<id>.png".
        for (int id = 101; id <= 103; id++) {
            jokes.add(new BeanJokes(String.valueOf(id), "Title " + id, "Joke " + id, id + ".png"));
        }
        // The whole list and the start position go in the intent extras read by the details
        // activity.
        Intent intent = new Intent(app, JokesDetailsActivity.class).putExtra("list", jokes).putExtra("position", position);
        ActivityDetailsBinding binding = activityBinding(Robolectric.buildActivity(JokesDetailsActivity.class, intent).setup().get());
        idle();
        return binding;
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page is current when its left edge equals the pager's horizontal scroll offset.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // Fails rather than returning null when no page lines up.
        throw new AssertionError("no current page");
    }

    /** Scrolls to the end and tells the scroll listeners, as the next frame's draw would. */
    static void scrollToEnd(NestedScrollView scrollView) {
        // The content child's height is at least the largest scroll offset, so this reaches the
        // end.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight());
        // dispatchOnScrollChanged is hidden from the public API, so it is called by reflection to
        // notify the OnScrollChangedListeners right away.
        ReflectionHelpers.callInstanceMethod(scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
