// Stand-in for the App Inventor runtime's EventDispatcher: carries a component's event to the forms
// registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
   private record Registration(Form form, String componentName) {
   }

   private static final Map<String, List<Registration>> registrations = new HashMap<>();

   public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registrations.computeIfAbsent(eventName, e -> new ArrayList<>()).add(new Registration(form, componentName));
   }

   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      Set<Form> forms = new LinkedHashSet<>();
      for (Registration r : registrations.getOrDefault(eventName, List.of())) {
         forms.add(r.form());
         handled |= r.form().dispatchEvent(component, r.componentName(), eventName, args);
      }
      for (Form form : forms) {
         form.dispatchGenericEvent(component, eventName, !handled, args);
      }
      return handled;
   }
}
