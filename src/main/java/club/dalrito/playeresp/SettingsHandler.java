/*
 * Keeps settings as a JSON object that is read from the file "alex_" + id + ".json" in the working
 * directory when the object is built. The object is changed in memory by setItem and written back
 * in full by saveSettings. Defaults come from a JSON string given to the constructor, and getItem
 * uses them for keys missing from the loaded data.
 */
package club.dalrito.playeresp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;

public class SettingsHandler {
    private String id;
    private Gson gson = new GsonBuilder().create();
    private JsonParser jsonParser = new JsonParser();
    private JsonObject jsonSettings = new JsonObject();
    private JsonObject defaultSettings;

    public SettingsHandler(String id, String defaultSettings) {
        this.id = id;
        // A default string that is not a JSON object makes the constructor throw, so no handler is
        // built.
        this.defaultSettings = this.jsonParser.parse(defaultSettings).getAsJsonObject();
        this.loadSettings();
    }

    private void loadSettings() {
        try (FileReader reader = new FileReader("alex_" + this.id + ".json")) {
            // If the file is absent, unreadable or not a JSON object, the exception is printed and
            // jsonSettings stays empty, so every getItem returns the default.
            jsonSettings = jsonParser.parse(reader).getAsJsonObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setItem(String item, String value) {
        // addProperty replaces any value already under the key.
        jsonSettings.addProperty(item, value);
    }

    public void setItem(String item, int value) {
        jsonSettings.addProperty(item, value);
    }

    public void setItem(String item, boolean value) {
        jsonSettings.addProperty(item, value);
    }

    // falls back to the default when the stored value is missing or null
    public JsonElement getItem(String item) {
        JsonElement value = jsonSettings.get(item);
        if (value == JsonNull.INSTANCE || value == null) {
            // This is null when the key is in neither object. Callers such as the GUI call getAs
            // methods on the result directly.
            value = defaultSettings.get(item);
        }
        return value;
    }

    public void saveSettings() {
        try {
            // FileWriter truncates the file, so it holds only the keys set or loaded so far.
            // Defaults that were never set are not written.
            Writer writer = new FileWriter("alex_" + id + ".json");
            this.gson.toJson(jsonSettings, writer);
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
