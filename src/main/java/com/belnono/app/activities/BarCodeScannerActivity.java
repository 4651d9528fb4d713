/*
 * Opens a full-screen camera scanner and hands the first decoded barcode back to the activity that
 * started it for a result. The camera runs only between onResume and onPause. Each resume
 * registers this activity as the result handler again before starting the camera. handleResult
 * returns the text with RESULT_OK and then finishes.
 */
package com.belnono.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarCodeScannerActivity extends Activity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView scannerView;

    @Override
    public void handleResult(Result result) {
        Log.v("Barcode", result.getText());
        Log.v("Barcode", result.getBarcodeFormat().toString());
        // Only the decoded text is returned, under the "scanned_data" extra; the barcode format is
        // logged but not passed back.
        Intent data = new Intent();
        data.putExtra("scanned_data",result.getText());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }
}
