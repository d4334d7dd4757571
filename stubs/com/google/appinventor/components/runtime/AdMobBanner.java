// Stand-in for the ad service's banner: it loads no real ad, it prints and counts each one it shows.
package com.google.appinventor.components.runtime;

public class AdMobBanner implements Component {
   public int adsLoaded;
   private String adUnitId;
   private boolean testMode;

   public AdMobBanner(Form container) {
   }

   public void AdUnitID(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void TestMode(boolean testMode) {
      this.testMode = testMode;
   }

   public void LoadAd() {
      System.out.println("ad " + ++adsLoaded + " loaded");
   }

   // The user closes the ad.
   public void AdClosed() {
      EventDispatcher.dispatchEvent(this, "AdClosed");
   }
}
