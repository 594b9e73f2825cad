/*
 * Runs the app's first screen under Robolectric from a plain main method. main hands this class to
 * JUnitCore, and showFirstScreen builds MainActivity, waits for the first visible list to fill and
 * prints the visible view tree. shown decides which children count as visible, both for the search
 * and for the printout.
 */
package com.bralavik.youhuiquan;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralavik.youhuiquan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * start.sh's launcher, not a test (the test run leaves it out): creates AliSdkApplication and
 * MainActivity under Robolectric, waits for the first page's goods and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Each failure's trace is printed, and the exit code is 0 only when the run succeeded.
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showFirstScreen() throws InterruptedException {
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // Up to 100 rounds of 100 ms, about 10 seconds. Each round runs pending main-looper work
        // first, so callbacks posted from other threads can reach the views.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = firstList(root);
            // More than one item is required, so a list holding a single item such as a footer
            // keeps waiting.
            if (list != null && list.getAdapter().getItemCount() > 1) {
                break;
            }
            Thread.sleep(100);
        }
        // Runs whatever was posted after the last check, so the printout reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        print(root, "");
    }

    /**
     * A depth-first search over visible children in child order. The first RecyclerView found
     * wins.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (View child : shown((ViewGroup) view)) {
                RecyclerView list = firstList(child);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The visible children; of a ViewPager only the page in view. */
    private static java.util.List<View> shown(ViewGroup group) {
        java.util.List<View> children = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE
                    && (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX())) {
                children.add(child);
            }
        }
        return children;
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof RecyclerView) {
            // A RecyclerView prints its adapter's item count rather than text.
            text = " (" + ((RecyclerView) view).getAdapter().getItemCount() + " items)";
        }
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (View child : shown((ViewGroup) view)) {
                // Each level indents by two spaces.
                print(child, indent + "  ");
            }
        }
    }
}
