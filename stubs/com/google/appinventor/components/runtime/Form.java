// Stand-in for the App Inventor runtime's Form: the screen that hosts components. What a phone
// would show, it prints.
package com.google.appinventor.components.runtime;

public abstract class Form implements Component {
   // The value the screen was opened with, and the result it closed with.
   public Object startValue, result;
   // The error last shown to the user.
   public String error;
   private String appName, title;

   public abstract void $define() throws Throwable;

   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

   public void AppName(String appName) {
      this.appName = appName;
   }

   public void Title(String title) {
      this.title = title;
      System.out.println("title: " + title);
   }

   public void onCreate() throws Throwable {
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public void closeScreen(Object result) {
      this.result = result;
      System.out.println("screen closed with result: " + result);
   }

   public void showError(String message) {
      error = message;
      System.out.println("error: " + message);
   }
}
