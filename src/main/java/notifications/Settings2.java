/*
 * Holds three boolean flags parsed from a JSON document, plus the text of the last document that
 * parsed fully. One shared instance is created in Defaults. parse reads two flags from one nested
 * object and the third from another; each flag defaults to true when its key is missing.
 */
package notifications;

import strings.StringDecoder;

import org.json.JSONObject;

public final class Settings2 {
   public static final Settings2.Companion Companion = new Settings2.Companion();
   public static final Settings2 instance = Settings2.Defaults.settings;
    /**
     * All three flags start false until a parse succeeds; true is only the default for a missing
     * key inside an object that is present.
     */
    public boolean firstGroupSecondary;
    public boolean firstGroupPrimary;
    public boolean secondGroupEnabled;
   /**
    * Stays empty until a parse gets through all three reads.
    */
   public String rawJson = "";

   // Reads the flags from a JSON document; on a parse error the previous values are kept.
   public final void parse(String json) {
      try {
         JSONObject root = new JSONObject(json);
         JSONObject group = root.getJSONObject(StringDecoder.decode(""));
         this.firstGroupPrimary = group.optBoolean(StringDecoder.decode(""), true);
         this.firstGroupSecondary = group.optBoolean(StringDecoder.decode(""), true);
         // A missing object, as opposed to a missing key, throws into the catch block, so rawJson
         // is not updated.
         this.secondGroupEnabled = root.getJSONObject(StringDecoder.decode("")).optBoolean(StringDecoder.decode(""), true);
         this.rawJson = json;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static final class Companion {
      public Companion() {
      }
   }

   public static final class Defaults {
      public static final Settings2.Defaults INSTANCE;
      public static final Settings2 settings;

      public Defaults() {
      }

      static {
         Settings2.Defaults defaults = new Settings2.Defaults();
         INSTANCE = defaults;
         // Created when Defaults first loads, which Settings2's own instance field triggers.
         settings = new Settings2();
      }
   }
}
