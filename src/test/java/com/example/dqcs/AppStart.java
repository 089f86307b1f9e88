/*
 * Runs the app's launch path under Robolectric and prints each screen as text instead of asserting
 * anything. It seeds StubServer with two ad switches and a version text. It builds SplashActivity,
 * waits for it to finish and opens MainActivity2 with the intent the splash started. It then
 * builds MainActivity, taps agree in its privacy dialog and rebuilds it from the intent that tap
 * started. After each step print walks the visible view tree and writes every non-empty text or
 * content description, indented by depth.
 */
package com.example.dqcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * The start example (not a test): runs the app's two launcher activities the way the launcher
 * does, with the server, mail and ad stand-ins, and prints what each screen shows.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The server is started before the inserts below, which write to it.
        StubServer.start();
        // The server's switches allow banners and interstitials; its newest version is this one.
        for (String ad : new String[]{"AD_Banner", "AD_Insert_Screen"}) {
            StubServer.update("INSERT INTO network_switch (switch_name, switch_value) VALUES (?, ?)", ad, "1");
        }
        StubServer.update("INSERT INTO software_text (name, content) VALUES (?, ?)", "VersionInformation_Version", "1.1.28");

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash.getWindow().getDecorView());
        // The splash's next intent is read only after it is finishing, so the wait must come
        // before getNextStartedActivity.
        TestSupport.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home2 = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        print("MainActivity2 (opened by SplashActivity)", home2.getWindow().getDecorView());
        // Only the toolbar menu's titles are printed, because print does not reach menu items.
        Menu menu = ((Toolbar) home2.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) System.out.println("  menu: " + menu.getItem(i).getTitle());

        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first run, building MainActivity shows the privacy dialog, so the latest dialog is
        // that one.
        Dialog privacy = ShadowAlertDialog.getLatestDialog();
        print("MainActivity, first run: privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.btn_agree).performClick();
        // The screen after consent is the activity started by the agree click, not first, so it is
        // rebuilt from that intent.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // The banner container gets its child asynchronously, so printing waits until it has at
        // least one.
        TestSupport.waitFor(() -> ((ViewGroup) main.findViewById(R.id.FL_mBannerAD)).getChildCount() > 0);
        print("MainActivity after consent", main.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("==== " + title);
        print(root, 1);
    }

    private static void print(View view, int depth) {
        // GONE and INVISIBLE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String pad = "  ".repeat(depth);
        // Text longer than 200 characters is cut, so a 250-character text prints its first 200
        // plus an ellipsis. Embedded newlines are re-indented to keep the nesting readable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println(pad + (text.length() > 200 ? text.substring(0, 200) + "…" : text).replace("\n", "\n" + pad));
        } else if (view.getContentDescription() != null) {
            System.out.println(pad + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), depth + 1);
        }
    }
}
