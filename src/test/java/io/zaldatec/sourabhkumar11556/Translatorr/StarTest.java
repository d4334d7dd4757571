/*
 * Tests Star both through its ModuleMethod fields and through the phone stub. It covers the
 * environment procedures, including an argument of the wrong type, and the rows and ad shown at
 * start. It also covers the click result, the ad reload timing, and an entry that makes Initialize
 * fail.
 */
package io.zaldatec.sourabhkumar11556.Translatorr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.List;
import org.junit.Test;
import phone.Phone;

public class StarTest {
   @Test
   public void formEnvironmentThroughTheFrame() {
      Star star = new Star();
      Symbol bound = Symbol.valueOf("bound");
      // A bound name gives its value, an unbound one gives the default passed in, and is-bound
      // answers with Boolean objects.
      star.add$Mnto$Mnform$Mnenvironment.apply2(bound, 5);
      assertEquals(5, star.lookup$Mnin$Mnform$Mnenvironment.apply1(bound));
      assertEquals("default", star.lookup$Mnin$Mnform$Mnenvironment.apply2(Symbol.valueOf("unbound"), "default"));
      assertSame(Boolean.TRUE, star.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(bound));
      assertSame(Boolean.FALSE, star.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("unbound")));
      try {
         // A String where a Symbol belongs must be refused as a WrongType that names the procedure
         // and argument 1.
         star.lookup$Mnin$Mnform$Mnenvironment.apply1("bound");
         fail();
      } catch (WrongType e) {
         assertTrue(e.getMessage(), e.getMessage().startsWith("lookup-in-form-environment: argument 1 "));
      }
      // Without $define nothing is bound under Clock1, so the lookup gives FALSE, which is not the
      // component, and dispatch returns false.
      assertSame(Boolean.FALSE, star.dispatchEvent.apply4(star, "Clock1", "Timer", new Object[0]));
   }

   @Test
   public void startShowsEachEntryAndAnAd() throws Throwable {
      // Each argument splits at "=" into title and subtitle; Initialize adds one row per entry and
      // then loads one ad.
      Star star = Phone.open("Hello=Bonjour", "Thanks=Merci");
      assertEquals(2, star.List_View_Image_and_Text1.rows.size());
      assertEquals(List.of("star.png", "Thanks", "Merci"), List.of(star.List_View_Image_and_Text1.rows.get(1)));
      assertEquals(1, star.AdMob_Banner1.adsLoaded);
   }

   @Test
   public void clickClosesWithTheTitle() throws Throwable {
      Star star = Phone.open("Hello=Bonjour", "Thanks=Merci");
      // Positions count from 1, so "click 2" taps the Thanks row.
      Phone.deliver(star, "click 2");
      assertEquals("Thanks", star.result);
   }

   @Test
   public void closedAdComesBackOnTheNextTickOnly() throws Throwable {
      Star star = Phone.open("Hello=Bonjour");
      // Before any ad is closed the timer is off, so this tick loads nothing; after adclosed, the
      // first tick reloads and turns the timer off again, and the second does nothing: two ads in
      // all.
      Phone.deliver(star, "timer");
      assertEquals(1, star.AdMob_Banner1.adsLoaded);
      Phone.deliver(star, "adclosed");
      Phone.deliver(star, "timer");
      Phone.deliver(star, "timer");
      assertEquals(2, star.AdMob_Banner1.adsLoaded);
   }

   @Test
   public void handlerErrorIsShownAndTheScreenGoesOn() throws Throwable {
      // "Oops" has no "=", so its entry has no subtitle; adding it throws, Initialize stops before
      // Thanks, the error is shown, and the screen still takes clicks.
      Star star = Phone.open("Hello=Bonjour", "Oops", "Thanks=Merci");
      assertTrue(star.error, star.error.startsWith("IndexOutOfBoundsException: "));
      assertEquals(1, star.List_View_Image_and_Text1.rows.size());
      Phone.deliver(star, "click 1");
      assertEquals("Hello", star.result);
   }
}
