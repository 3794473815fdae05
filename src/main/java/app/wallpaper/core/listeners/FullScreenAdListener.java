package app.wallpaper.core.listeners;

import c.d.b.a.a.b;
import c.d.b.a.a.d_2;

import com.RalvaZo.samsuga20s.activities.FullScreenActivity;

/** The interstitial's listener: once the ad closes, the next one is requested. */
public class FullScreenAdListener extends b {

    private final FullScreenActivity activity;

    public FullScreenAdListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.a(new d_2.a().a());
    }
}
