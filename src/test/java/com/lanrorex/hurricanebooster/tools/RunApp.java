/*
 * main runs Launch.launch as a single JUnit request so that Robolectric's runner works from a
 * command line, prints any failure traces, and exits 0 only on success. Each screen is built from
 * the intent the previous one started, so the walk follows the app's own navigation.
 */
package com.lanrorex.hurricanebooster.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric: the manifest's launcher activity, the fake clock run for -Dseconds
 * (default 5) a screen, a click on the view whose id is -Dclick (default btn_start) when the screen
 * shows it, then every screen that one starts. Each screen's texts are printed and its window saved
 * as target/screenshots/N-Name.png.
 */
public class RunApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(r.wasSuccessful() ? "RunApp: OK" : "RunApp: FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String click = System.getProperty("click", "btn_start");
            // Stops after four screens, or as soon as a screen started no activity.
            for (int screen = 1; intent != null && intent.getComponent() != null && screen <= 4; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                runClock(Long.getLong("seconds", 5));
                View root = activity.getWindow().getDecorView();
                System.out.println("RunApp: screen " + screen + " " + cls.getSimpleName() + " shows:");
                printTexts(root);
                save(root, screen + "-" + cls.getSimpleName());
                // getIdentifier looks the click name up as an id resource of the app's package; a
                // view that exists but is not shown gets no click.
                View target = activity.findViewById(app.getResources().getIdentifier(click, "id", app.getPackageName()));
                if (target != null && target.isShown()) {
                    System.out.println("RunApp: click " + click);
                    target.performClick();
                    runClock(Long.getLong("seconds", 5));
                }
                // getNextStartedActivity takes and removes the first queued start, so if a screen
                // starts several activities only that one is followed.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }

        /** Background work (the failing config fetch, file walks) posts back to the main looper. */
        static void runClock(long seconds) throws InterruptedException {
            // Each step advances the main looper by 250 ms of fake time, so seconds * 4 steps make
            // the requested seconds; the default 5 gives 20 steps with 20 ms of real sleep each,
            // 400 ms in all, for background threads to post back.
            for (int i = 0; i < seconds * 4; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
        }

        static void printTexts(View view) {
            // Skips a hidden view's whole subtree, and empty texts are not printed.
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }

        static void save(View root, String name) throws Exception {
            // The bitmap takes the decor view's laid-out size; the 360x640 dp xhdpi qualifiers (2x
            // density) make the screen 720x1280 pixels. createBitmap rejects a zero width or
            // height, so the view must already be laid out.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
            // The path is relative to the working directory, so the folder is created wherever the
            // runner starts.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("RunApp: " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        }
    }
}
