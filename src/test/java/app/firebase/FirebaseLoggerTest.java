/*
 * Checks that running the one-key clean and function types 1 to 4 from Flkljuyxte008Activity
 * leaves their named events in Firebase Analytics' local queue. The test reads that queue straight
 * from its SQLite database on the device.
 */
package app.firebase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrorex.hurricanebooster.AppTestBase;
import com.lanrorex.hurricanebooster.main.Flkljuyxte008Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class FirebaseLoggerTest extends AppTestBase {

    @Test
    public void eachFunctionLogsItsEventToFirebaseAnalytics() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Flkljuyxte008Activity main = Robolectric.setupActivity(Flkljuyxte008Activity.class);
        main.startOneKeyClean();
        for (int type : new int[]{1, 2, 3, 4}) {
            main.dispatchFunction(type);
        }
        // There are five names: the clean plus the four dispatched types. waitFor polls until all
        // appear or its 60 s clock limit passes, and the assert then prints the queued text if any
        // is missing.
        List<String> events = Arrays.asList("JunkClean", "PhoneBoost", "CPUCooler", "NetWorkQuality", "BatterSaver");
        waitFor(() -> events.stream().allMatch(queuedEvents()::contains));

        assertTrue(queuedEvents(), events.stream().allMatch(queuedEvents()::contains));
    }

    /** Events Firebase Analytics queued on the device, as text. */
    public String queuedEvents() {
        // Returns an empty string until Analytics has created its database, so the contains checks
        // simply fail until then.
        if (!app.getDatabasePath("google_app_measurement_local.db").exists()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("google_app_measurement_local.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT entry FROM messages", null)) {
            while (cursor.moveToNext()) {
                // Entries are blobs; ISO-8859-1 maps each byte to one char, so the ASCII event
                // names inside stay searchable whatever the other bytes are.
                text.append(new String(cursor.getBlob(0), StandardCharsets.ISO_8859_1));
            }
        }
        return text.toString();
    }
}
