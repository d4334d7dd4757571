// Stand-in for the App Inventor runtime's Clock: the phone delivers its ticks through Timer().
package com.google.appinventor.components.runtime;

public class Clock implements Component {
   private int interval;
   private boolean enabled = true;

   public Clock(Form container) {
   }

   public void TimerInterval(int interval) {
      this.interval = interval;
   }

   public void TimerEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   // A tick: fires the Timer event only while the timer is enabled.
   public void Timer() {
      if (enabled) {
         EventDispatcher.dispatchEvent(this, "Timer");
      }
   }
}
