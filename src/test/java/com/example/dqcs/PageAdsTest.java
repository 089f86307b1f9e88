/*
 * Tests the ads on the device and conductor pages and the reward-video flow on the home screen. Ad
 * state comes from shared preferences saved through DqcsCommonVariableGroupClass and from
 * network_switch rows on StubServer. The first test saves an interstitial as the pending ad and
 * checks that each page shows it as a dialog, then a banner once it is dismissed. The second test
 * watches a reward video from the 免广告 button, checks both reward counts, then turns the video
 * switch off and checks that the button then does nothing.
 */
package com.example.dqcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.StubServer;

/** The ad each device and conductor page shows, as the previous screen saved it. */
@RunWith(RobolectricTestRunner.class)
public class PageAdsTest {
    @Test
    public void eachPageShowsTheSavedInterstitialThenABanner() throws Exception {
        // Reset clears switch rows left by other tests.
        StubServer.reset();
        // Offline, so the pages fetch no lists; the ad does not depend on them.
        DevicePagesTest.offline();
        Context ctx = RuntimeEnvironment.getApplication();
        // Turns the banner switch on in the Ad_Utils preferences the pages read.
        ctx.getSharedPreferences("Ad_Utils", 0).edit().putString("AD_Banner", "1").commit();
        DqcsCommonVariableGroupClass saved = new DqcsCommonVariableGroupClass(ctx);
        // A pending ad of type interstitial_ad makes each page open the interstitial first.
        saved.Save_tmp_AD(true);
        saved.Save_AD_type("interstitial_ad");

        for (Class<? extends Activity> type : List.of(SecondDevice.class, SecondDeviceCurrentTransformer.class,
                SecondDevicePowerTransformer.class, SecondConductor.class, SecondConductorPower1kVCable.class,
                SecondConductorPower10kVCable.class, SecondConductorPowerBus.class,
                SecondConductorOICComprehensiveSelect.class, SecondConductorPowerOverheadStrandedWire.class)) {
            // The same saved state is reused for every page in turn.
            Activity page = Robolectric.buildActivity(type).setup().get();
            ViewGroup banner = page.findViewById(R.id.FL_mBannerAD);
            assertTrue(type.getSimpleName(), TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(interstitial).getTitle().toString().startsWith("插屏广告 "));
            // While the interstitial is open the banner container holds no ad.
            assertFalse(shown(banner));

            interstitial.dismiss();
            // Dismissing the interstitial is what lets the banner appear.
            assertTrue(type.getSimpleName(), TestSupport.waitFor(() -> shown(banner)));
        }
    }

    // 免广告 → 我要免广告: the watched video frees this launch of ads and counts toward the day's five;
    // with the reward-video switch off, 我要免广告 does nothing.
    @Test
    public void rewardVideoFreesThisLaunchOfAds() throws Exception {
        StubServer.reset();
        // Both the banner and the reward-video switches are on.
        StubServer.update("INSERT INTO network_switch VALUES ('AD_Banner', '1'), ('AD_Motivation_Video', '1')");
        Context ctx = RuntimeEnvironment.getApplication();
        DqcsCommonVariableGroupClass saved = new DqcsCommonVariableGroupClass(ctx);
        saved.Save_Yes_No_Privacy(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog offer = tapNoAd(home, "是否观看激励视频？");
        // Accepting the offer opens the video, shown as a dialog titled "激励视频 ".
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer));
        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(video).getTitle().toString().startsWith("激励视频 "));
        video.dismiss();
        // Idling runs the work posted when the video closes, which saves the counts.
        shadowOf(Looper.getMainLooper()).idle();
        // One video gives one in the single count and one in the accumulated count.
        assertEquals(1, saved.get_Single_Reward_Count());
        assertEquals(1, saved.get_Accumulation_Reward_Count());
        // A second tap is refused, and its message reports the one video watched today.
        assertTrue(shadowOf(tapNoAd(home, "不可观看广告！")).getMessage().toString().contains("今天您一共已经看了 1 次"));
        home.findViewById(R.id.RL_SB).performClick();
        // After the reward, the RL_SB tap leaves no pending ad saved.
        assertFalse(saved.get_tmp_AD());

        // Turning the switch off must stop the offer button from opening a video.
        StubServer.update("UPDATE network_switch SET switch_value = '0' WHERE switch_name = 'AD_Motivation_Video'");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog again = tapNoAd(next, "是否观看激励视频？");
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The offer dialog is still the latest, so no video dialog opened.
        assertEquals(again, ShadowAlertDialog.getLatestAlertDialog());
        // The accumulated count stays at 1.
        assertEquals(1, saved.get_Accumulation_Reward_Count());
    }

    /** Taps 免广告 and returns the dialog it shows, checking its title. */
    private static AlertDialog tapNoAd(MainActivity home, String title) {
        home.findViewById(R.id.IB_No_Ad).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static boolean shown(ViewGroup banner) {
        // The banner counts as shown only when its container holds exactly one TextView starting
        // with "广告 ".
        return banner.getChildCount() == 1 && ((TextView) banner.getChildAt(0)).getText().toString().startsWith("广告 ");
    }
}
