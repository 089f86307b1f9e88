package com.example.dqcs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
        StubServer.reset();
        // Offline, so the pages fetch no lists; the ad does not depend on them.
        DevicePagesTest.offline();
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("Ad_Utils", 0).edit().putString("AD_Banner", "1").commit();
        DqcsCommonVariableGroupClass saved = new DqcsCommonVariableGroupClass(ctx);
        saved.Save_tmp_AD(true);
        saved.Save_AD_type("interstitial_ad");

        for (Class<? extends Activity> type : List.of(SecondDevice.class, SecondDeviceCurrentTransformer.class,
                SecondDevicePowerTransformer.class, SecondConductor.class, SecondConductorPower1kVCable.class,
                SecondConductorPower10kVCable.class, SecondConductorPowerBus.class,
                SecondConductorOICComprehensiveSelect.class, SecondConductorPowerOverheadStrandedWire.class)) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            ViewGroup banner = page.findViewById(R.id.FL_mBannerAD);
            assertTrue(type.getSimpleName(), TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(interstitial).getTitle().toString().startsWith("插屏广告 "));
            assertFalse(shown(banner));

            interstitial.dismiss();
            assertTrue(type.getSimpleName(), TestSupport.waitFor(() -> shown(banner)));
        }
    }

    private static boolean shown(ViewGroup banner) {
        return banner.getChildCount() == 1 && ((TextView) banner.getChildAt(0)).getText().toString().startsWith("广告 ");
    }
}
