// Stand-in for the phone: opens Star with a start value built from the arguments (title=subtitle
// each an entry, a bare title an entry alone), then delivers each line of standard input to a
// component: "click N", "timer" or "adclosed".
package phone;

import io.zaldatec.sourabhkumar11556.Translatorr.Star;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Phone {
   public static Star open(String... args) throws Throwable {
      List<List<String>> entries = new ArrayList<>();
      for (String arg : args) {
         entries.add(List.of(arg.split("=", 2)));
      }
      Star star = new Star();
      star.startValue = entries;
      star.onCreate();
      return star;
   }

   public static void deliver(Star star, String line) {
      String[] words = line.trim().split("\\s+");
      switch(words[0]) {
      case "click":
         star.List_View_Image_and_Text1.Click(Integer.parseInt(words[1]));
         break;
      case "timer":
         star.Clock1.Timer();
         break;
      case "adclosed":
         star.AdMob_Banner1.AdClosed();
         break;
      }
   }

   public static void main(String[] args) throws Throwable {
      Star star = open(args);
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
         deliver(star, line);
      }
   }
}
