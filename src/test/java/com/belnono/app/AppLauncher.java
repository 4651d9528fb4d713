/*
 * Drives the app end to end from a single Robolectric test method: launch starts the API server,
 * builds the splash screen, and lets follow replace the shown activity with each one it starts, so
 * shown always holds the latest screen. The optional sign-in, the view-tree dump and the
 * screenshot all act on that field, and the server is stopped whatever happens.
 */
package com.belnono.app;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.stubs.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the stand-in API server on -Dapi.port (default: a free port), then the launcher
 * under Robolectric, following each screen it opens. With -Dapp.login=user:password it signs in.
 * Prints the shown screen's view tree, and writes target/screenshots/app.png under NATIVE graphics.
 * Not a test; run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Written by launch and follow; read after each follow to type into or dump the current
     * screen.
     */
    private Activity shown;

    @Test
    public void launch() throws Exception {
        ApiServer server = new ApiServer();
        String url = server.start(Integer.getInteger("api.port", 0));
        System.out.println("[app] API server " + url);
        useApi(url);
        try {
            shown = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            follow();
            String login = System.getProperty("app.login", "");
            // Splits at the first colon, so the password may hold colons: "u:p:q" signs in as u
            // with password p:q; the empty default has no colon and skips sign-in.
            if (login.contains(":")) {
                ((EditText) shown.findViewById(R.id.email)).setText(login.substring(0, login.indexOf(':')));
                ((EditText) shown.findViewById(R.id.password)).setText(login.substring(login.indexOf(':') + 1));
                shown.findViewById(R.id.email_sign_in_button).performClick();
                // The sign-in reply arrives asynchronously, so this polls until a screen is
                // started, failing after ten seconds, before follow takes over.
                waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
                follow();
            }
            System.out.println("[app] showing " + shown.getClass().getName());
            dump(shown.getWindow().getDecorView(), "  ");
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE)
                System.out.println("[app] screenshot " + screenshot(shown).getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Consumes started intents one at a time, so a chain such as splash to login is followed to
     * its end; an intent without a component stops the loop. Each screen is built from its own
     * intent and given 500 ms of looper time before the next check.
     */
    private void follow() throws Exception {
        Intent next;
        while ((next = shadowOf(shown).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
            idleFor(500);
        }
    }

    /**
     * Prints only visible views and does not descend into hidden groups, so a hidden view hides
     * its whole subtree; ids show by resource entry name and text views add their text.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() == View.VISIBLE)
            System.out.println("[app]" + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly 1080 by 1920 so the bitmap of that size
        // is filled; PNG is lossless, so the quality of 100 is ignored.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/app.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
