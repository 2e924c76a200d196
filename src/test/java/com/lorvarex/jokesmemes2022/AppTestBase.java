/*
 * Shared Robolectric helpers that start MainActivity, find the fragment shown in the drawer
 * container, read data bindings back from views, and drain the main looper so queued work and
 * backend replies get handled.
 */
package com.lorvarex.jokesmemes2022;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lorvarex.jokesmemes2022.Activities.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import jokesbackend.JokesBackend;

/**
 * Runs the app under Robolectric against the stand-in backend, started once per JVM on a free
 * loopback port before Config reads the base URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestBase {

    static {
        // A jokes.baseurl that is already set is kept, and no backend is started in that case.
        if (System.getProperty("jokes.baseurl") == null) {
            System.setProperty("jokes.baseurl", JokesBackend.start(0).baseUrl());
        }
    }

    protected static MainActivity startApp() {
        // setup drives the activity through its start lifecycle; the idle then runs whatever that
        // queued on the main thread.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static Fragment shownFragment(MainActivity activity) {
        idle();
        // Looks up the fragment in the container with id drawer, after idling so pending fragment
        // transactions have run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.drawer);
    }

    protected static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    protected static <T extends ViewDataBinding> T activityBinding(Activity activity) {
        // The content view is the ViewGroup with android.R.id.content; its first child is the
        // inflated layout root whose binding is read.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets the backend's replies reach the main thread until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // Deadline is 10000 ms from now; the condition is checked before each idle, so one already
        // true returns after just the final idle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            idle();
            try {
                // The short sleep gives backend threads time to post their replies before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything queued by the step that made the condition true.
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
