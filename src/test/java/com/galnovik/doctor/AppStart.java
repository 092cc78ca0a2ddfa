/*
 * Drives one run from the launcher intent to the home screen. Each screen is built from the intent
 * the previous one started (next) and is reached only after waitFor has let the server's reply
 * land. show is called on each screen in turn: it prints the screen's visible texts and writes a
 * PNG named after the step.
 */
package com.galnovik.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.galnovik.doctor.ui.guidepage.GuidePageActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of `mvn test`, whose pattern is *Test): starts the
 * clinic-server stand-in and the app as the manifest declares it, walks the start as a user would,
 * prints what each screen shows and saves screenshots under target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity guide = Robolectric.buildActivity(GuidePageActivity.class, launch).setup().get();
        show(guide, "1-guide");
        // Tapping the guide's log-in view is what starts LoginActivity; next fails if any other
        // screen was started.
        guide.findViewById(R.id.tv_login).performClick();
        LoginActivity login = next(guide, LoginActivity.class);
        show(login, "2-login");
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // peek leaves the intent in place so that next can still consume and check it.
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login, HomeActivity.class);
        // The home screen's name arrives with a separate reply, so its text is awaited before the
        // screenshot.
        waitFor(() -> texts(home.getWindow().getDecorView()).toString().contains("张三"));
        show(home, "3-home");
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(root));
        // A view that was never laid out has a width or height of 0, which createBitmap refuses.
        // The 1-pixel floor keeps the print and the save working.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
