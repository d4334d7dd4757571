// Stand-in for the App Inventor list view of rows with an image, a title and a subtitle. It prints
// each row it shows; the phone delivers a tap on a row through Click(position).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class ListViewImageAndText implements Component {
   // Each row: image, title, subtitle.
   public final List<String[]> rows = new ArrayList<>();
   private int titleTextSize, subtitleTextSize;

   public ListViewImageAndText(Form container) {
   }

   public void TitleTextSize(int size) {
      titleTextSize = size;
   }

   public void SubtitleTextSize(int size) {
      subtitleTextSize = size;
   }

   public void AddItem(String image, String title, String subtitle) {
      rows.add(new String[] {image, title, subtitle});
      System.out.println("row " + rows.size() + ": " + image + ", " + title + ", " + subtitle);
   }

   // A tap on row position (from 1); a tap where there is no row does nothing.
   public void Click(int position) {
      if (position >= 1 && position <= rows.size()) {
         String[] row = rows.get(position - 1);
         EventDispatcher.dispatchEvent(this, "Click", position, row[0], row[1], row[2]);
      }
   }
}
