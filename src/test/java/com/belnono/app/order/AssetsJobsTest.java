/*
 * Tests the customer's assets screen end to end against an ApiServer that also serves the map base
 * URL. openAssets walks the whole route from sign-in through history, the customer's map and its
 * marker window to AssetsFragment. The other helpers click and wait, read the current fragment,
 * fetch the asset history back from the server, and count coolers on the local loadout. The tests
 * check the history rows, issuing a cooler with a serial, choosing an asset type from a scanned
 * code, and refusing a cooler saved without a serial.
 */
package com.belnono.app.order;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.BaseApplication;
import com.belnono.app.LauncherSupport;
import com.belnono.app.activities.BarCodeScannerActivity;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.AssetHistoryDetail;
import com.belnono.app.models.Assets;
import com.belnono.app.models.dto.AssetHistory;
import com.belnono.app.stubs.server.ApiServer;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** A customer's assets and the bar code scanner, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AssetsJobsTest {
    private ApiServer server;
    private Activity main;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        String api = server.start(0);
        useApi(api);
        // The map base is the same server's root, the API URL without its "api/v1/" part.
        System.setProperty("maps.base.url", api.replace("api/v1/", ""));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
        System.clearProperty("maps.base.url");
    }

    @Test
    public void theCustomersAssetHistoryFromTheServerShows() {
        AssetsFragment assets = openAssets();
        RecyclerView history = assets.getView().findViewById(R.id.rv_asset_history_list);
        // The adapter is set only once the history has loaded, so its presence marks the answer.
        waitFor(() -> history.getAdapter() != null);
        assertEquals(2, history.getAdapter().getItemCount());
        View row = history.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("5 Gallon Bottle", text(row, R.id.tv_summary));
        assertEquals("2", text(row, R.id.tv_qty));
        assertEquals("30.0", text(row, R.id.tv_deposit));
    }

    @Test
    public void issuingACoolerWithASerialFromTheLoadoutSavesItAndLowersTheLoadout() {
        AssetsFragment assets = openAssets();
        // Asset id 2 starts with three on the loadout; the issue below should take one away.
        assertEquals(3, coolersOnTheLoadout());
        chooseCoolerOfOne(assets);
        Spinner serials = assets.getView().findViewById(R.id.sp_asset_serial_no);
        waitFor(() -> serials.getAdapter() != null);
        // The serial CD-1001 is selected without a tap.
        assertEquals("CD-1001", serials.getSelectedItem());
        click(assets, R.id.btn_add_serial);
        // With no amount typed the totals take the serial's price; a lone "." counts as 0.
        assertEquals("Amnt W VAT: 315.0", text(assets.getView(), R.id.amount_with_tax_tv));
        EditText amount = assets.getView().findViewById(R.id.et_received_amount);
        amount.setText(".");
        assertEquals("0.0", text(assets.getView(), R.id.subtotal_amount));
        amount.setText("");
        click(assets, R.id.btn_save_asset);
        // Saving goes over the network, so the test waits for the toast instead of reading it at
        // once.
        waitFor(() -> "Asset Submitted!".equals(ShadowToast.getTextOfLatestToast()));
        click(assets, R.id.btn_print_asset);
        // Printing opens the Bluetooth printer dialog under the tag "dialog".
        assertTrue(main.getFragmentManager().findFragmentByTag("dialog") instanceof BluetoothPrinterDialog);

        // The issue is the second entry in the server's history, after the one the server started
        // with.
        AssetHistoryDetail cooler = serverHistory().get(1);
        assertEquals(2, cooler.getAssetId());
        assertEquals(1, cooler.getQuantity());
        assertEquals("CD-1001", cooler.getAssetsSerialNos().get(0).getSerialNo());
        // The loadout drops from three to two; waitFor covers the update arriving after the save.
        waitFor(() -> coolersOnTheLoadout() == 2);
    }

    @Test
    public void aBarCodeFromTheScannerSelectsTheAssetType() {
        AssetsFragment assets = openAssets();
        assertEquals("5 Gallon Bottle Sale", text(assets.getView(), R.id.tv_saleTypeText));

        // With the camera allowed, the camera icon opens the scanner.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity shadowMain = shadowOf(main);
        click(assets, R.id.cameraImg);
        ShadowActivity.IntentForResult scan = shadowMain.getNextStartedActivityForResult();
        // The scanner is started for a result with request code 101.
        assertEquals(101, scan.requestCode);

        // The scanner view hands a decoded code to the handler the activity registered with it.
        Activity scanner = Robolectric.buildActivity(BarCodeScannerActivity.class, scan.intent).setup().get();
        // The scanner view is the first child of the activity's content view.
        ZXingScannerView view = (ZXingScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        // Reads the library's private handler field so it can be called as a camera decode would
        // call it.
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(view, "mResultHandler");
        handler.handleResult(new Result("AS-0002", null, null, BarcodeFormat.CODE_128));
        assertTrue(scanner.isFinishing());
        // Returns the scanner's result to the main activity as the answer to its request.
        shadowMain.receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idleFor(300);

        assertEquals("Cooler Sale", text(assets.getView(), R.id.tv_saleTypeText));
        assertEquals(View.VISIBLE, assets.getView().findViewById(R.id.serial_no_rl).getVisibility());
        RecyclerView types = assets.getView().findViewById(R.id.rv_asset_type_list);
        // The chosen tile, at position 1, gets the dark stroke; the other keeps the plain one.
        assertEquals(R.drawable.gray_rect_stroke_dark, shadowOf(types.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.gray_rect_stroke, shadowOf(types.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void savingACoolerWithNoSerialChosenIsRefused() {
        AssetsFragment assets = openAssets();
        chooseCoolerOfOne(assets);
        click(assets, R.id.btn_save_asset);
        assertEquals("Asset Count must not less than 1", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server: the history still has only its first entry, and the loadout
        // is still three.
        assertEquals(1, serverHistory().size());
        assertEquals(3, coolersOnTheLoadout());
    }

    /** Taps the Cooler Dispenser tile and counts one. */
    private void chooseCoolerOfOne(AssetsFragment assets) {
        RecyclerView types = assets.getView().findViewById(R.id.rv_asset_type_list);
        // Child 1 is the second tile on screen; the quantity is then raised once with qty_up.
        types.getChildAt(1).performClick();
        idleFor(100);
        assets.getView().findViewById(R.id.qv_item_count).findViewById(R.id.qty_up).performClick();
    }

    private List<AssetHistoryDetail> serverHistory() {
        // A one-slot array, so the callback lambda can hand its data back.
        AssetHistory[] history = new AssetHistory[1];
        // Fetches the history of customer 1 and waits until the callback has filled the slot.
        new RestClient(main).fetchAssetHistory(1L, (data, success, message) -> history[0] = data);
        waitFor(() -> history[0] != null);
        return history[0].getAssetHistoryList();
    }

    private static int coolersOnTheLoadout() {
        // A fresh LocalRepository reads the stored loadout; asset id 2 is the one these tests
        // issue.
        for (Assets asset : new LocalRepository().getLoadout().getAssets())
            if (asset.getId() == 2)
                return asset.realmGet$quantity();
        // 0 when asset id 2 is not on the loadout.
        return 0;
    }

    /**
     * Signs in, opens the home's History tile, its order button, the
     * customer's map, the customer details from the marker's window, and there the assets button.
     */
    private AssetsFragment openAssets() {
        main = LauncherSupport.logIn("sara", "secret123");
        idleFor(300);
        // The home fetches the loadout as it opens
        waitFor(() -> new LocalRepository().getLoadout() != null);
        main.findViewById(R.id.llHistory).performClick();
        idleFor(500);
        click(current(), R.id.btn_customer_order);

        click(current(), R.id.co_customer_address);
        CustomerMapFragment mapScreen = (CustomerMapFragment) current();
        MapView mapView = mapScreen.getView().findViewById(R.id.mapView);
        Location fix = new Location("gps");
        fix.setLatitude(25.25);
        fix.setLongitude(55.33);
        // A GPS fix handed straight to the fragment's location callback, as the location provider
        // would hand it.
        mapScreen.onLocationChanged(fix);
        // Waits for two markers; the second is taken as the customer's.
        waitFor(() -> mapView.getMap().getMarkers().size() == 2);
        Marker customer = mapView.getMap().getMarkers().get(1);
        customer.showInfoWindow();
        // After showInfoWindow the window is the map view's last child; clicking it opens the
        // customer details.
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        idleFor(300);

        click(current(), R.id.btn_customer_asset);
        AssetsFragment assets = (AssetsFragment) current();
        // The assets screen is ready once its history adapter is set.
        waitFor(() -> ((RecyclerView) assets.getView().findViewById(R.id.rv_asset_history_list)).getAdapter() != null);
        return assets;
    }

    private Fragment current() {
        // The current screen is whichever fragment sits in content_frame.
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Every click is followed by 300 ms of idling so the queued work and fragment changes run
        // before the next step.
        idleFor(300);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
