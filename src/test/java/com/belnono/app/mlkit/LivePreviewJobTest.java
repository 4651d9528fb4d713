/*
 * Drives the checkout's camera screen from start to end under Robolectric. Before each test a
 * local ApiServer is started and its address is passed to useApi. The test then sets courier,
 * volume and ML Kit flags on the company, logs in and opens the checkout. Each preview is built
 * from the intent that the measure button starts for a result. It is fed synthetic NV21 frames
 * through the shadow camera's preview callback, and returnToCheckout hands its result back to
 * MainActivity. blank, item and barcode all draw on the same fixed 640 x 480 grid, so they must
 * agree on that size.
 */
package com.belnono.app.mlkit;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.LauncherSupport;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.mlkit.common.preference.SettingsActivity;
import com.belnono.app.order.CheckoutFragment;
import com.belnono.app.stubs.server.ApiServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The checkout's camera: the live preview reads a barcode and measures an item, on frames from Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LivePreviewJobTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        // The value returned by start(0) goes straight to useApi, so the app talks to this test's
        // server.
        server = new ApiServer();
        useApi(server.start(0));
    }

    @After
    public void stopServer() {
        // The server is stopped before api.base.url is cleared, so the next test's setup never
        // inherits this server's address.
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void thePreviewMeasuresAnItemAndReadsABarcodeForTheCheckout() throws Exception {
        // The flags are set before logIn, because the home's Place order tile uses them to choose
        // the camera checkout.
        server.company().addProperty("isCourier", 1);
        server.company().addProperty("isWtVolRequired", 1);
        server.company().addProperty("is_per_ml_kit", 1);
        // The device: a back camera, and the app's permissions granted
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing with ShadowCamera, so the preview's camera source
        // has a back camera to open.
        ShadowCamera.addCameraInfo(0, back);
        // Grants every permission the package requests, so the preview never stops at a runtime
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        main = (MainActivity) LauncherSupport.logIn("sara", "secret123");
        // The home's "Place order" tile: a courier company with ML Kit gets the camera checkout
        main.findViewById(R.id.llPlaceOrder).performClick();
        idleFor(100);
        // Confirms the tile put CheckoutFragment in content_frame before the measure button is
        // used.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof CheckoutFragment);

        // A 300 x 200 px item, then turned to show its 250 px side: two captures
        LivePreviewActivity preview = openPreview();
        // A first capture is retried: the item it held is dropped
        frame(preview, item(100, 100));
        preview.findViewById(R.id.captue).performClick();
        // The count of 1 asserted below shows that the retried 100 x 100 capture leaves no object
        // behind.
        preview.findViewById(R.id.cvRetry).performClick();
        frame(preview, item(300, 200));
        preview.findViewById(R.id.captue).performClick();
        // Only the width changes, to 250 px. The checkout takes width and height from the 300 x
        // 200 capture and the size field from this one.
        frame(preview, item(250, 200));
        preview.findViewById(R.id.captue).performClick();
        idleFor(100);
        RecyclerView objects = preview.findViewById(R.id.rv_item_list);
        // The two captures of the same item combine into one object card.
        assertEquals(1, objects.getAdapter().getItemCount());
        View card = objects.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Box", ((TextView) card.findViewById(R.id.txt_name)).getText().toString());
        // Picking the card ends the preview with a result; returnToCheckout checks this through
        // isFinishing.
        card.performClick();
        returnToCheckout(preview);
        // 96 px to the inch: 300 px = 7.94 cm, 200 px = 5.29 cm, 250 px = 6.61 cm
        View row = ((RecyclerView) main.findViewById(R.id.rv_product_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7.94", ((EditText) row.findViewById(R.id.et_width)).getText().toString());
        assertEquals("5.29", ((EditText) row.findViewById(R.id.et_height)).getText().toString());
        assertEquals("6.61", ((EditText) row.findViewById(R.id.edsize)).getText().toString());

        // Each openPreview presses btn_measure again and builds a new LivePreviewActivity, so no
        // earlier preview is reused.
        preview = openPreview();
        // The barcode of the seeded "Water 500ml x 24", the second product: its row is selected
        frame(preview, barcode("6290001000028"));
        returnToCheckout(preview);
        RecyclerView products = main.findViewById(R.id.rv_product_list);
        TextView price = products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_product_price);
        // A selected row is recognised by the strike-through flag on its price. Position 1 is the
        // second row.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        preview = openPreview();
        shadowOf(preview).clickMenuItem(R.id.settings);
        // Robolectric does not launch started activities itself, so SettingsActivity is built from
        // the intent the shadow recorded.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        assertEquals(settings.getString(R.string.pref_screen_title_live_preview), settings.getTitle().toString());
    }

    private LivePreviewActivity openPreview() {
        main.findViewById(R.id.btn_measure).performClick();
        // peekNextStartedActivityForResult leaves the intent queued. returnToCheckout later takes
        // it with getNextStartedActivityForResult to match the result; taking it here would leave
        // nothing to match.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        LivePreviewActivity preview = Robolectric.buildActivity(LivePreviewActivity.class, intent).setup().get();
        idleFor(100);
        return preview;
    }

    private void returnToCheckout(LivePreviewActivity preview) {
        ShadowActivity shadow = shadowOf(preview);
        // The preview must already have called finish. A preview that is still open fails this
        // check.
        assertEquals(true, preview.isFinishing());
        // Robolectric does not deliver activity results on its own. receiveResult passes the
        // preview's code and data to main, matched by the request intent.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        idleFor(100);
    }

    /** The camera hands the preview an NV21 frame. */
    private void frame(LivePreviewActivity preview, byte[] nv21) {
        // Reaches the private cameraSource field and then its camera field by reflection, so
        // renaming either field breaks this helper.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(preview, "cameraSource"), "camera");
        shadowOf(camera).invokePreviewCallback(nv21);
        // Idles 20 ms so the frame's processing can run before the next step.
        idleFor(20);
    }

    /** A dark item centred on a light 640 x 480 frame. */
    private static byte[] item(int width, int height) {
        byte[] frame = blank();
        // For item(300, 200), rows 140 to 339 get columns 170 to 469 set to luma 40. The chroma
        // half of the frame is left untouched.
        for (int y = (480 - height) / 2; y < (480 + height) / 2; y++)
            Arrays.fill(frame, y * 640 + (640 - width) / 2, y * 640 + (640 + width) / 2, (byte) 40);
        return frame;
    }

    private static byte[] barcode(String text) throws Exception {
        byte[] frame = blank();
        // A 400 x 150 CODE_128 image is placed at columns 120 to 519 and rows 165 to 314, which
        // centres it: (640 - 400) / 2 = 120 and (480 - 150) / 2 = 165.
        BitMatrix bars = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 400, 150);
        for (int y = 0; y < bars.getHeight(); y++)
            for (int x = 0; x < bars.getWidth(); x++)
                if (bars.get(x, y))
                    frame[(165 + y) * 640 + 120 + x] = 20;
        return frame;
    }

    private static byte[] blank() {
        // NV21 holds 640 * 480 = 307200 luma bytes followed by half as many interleaved chroma
        // bytes, 460800 bytes in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Luma 230 gives a light background that the dark item and bars stand out against.
        Arrays.fill(frame, 0, 640 * 480, (byte) 230);
        // Chroma 128 is neutral, so the frame carries no colour.
        Arrays.fill(frame, 640 * 480, frame.length, (byte) 128);
        return frame;
    }
}
