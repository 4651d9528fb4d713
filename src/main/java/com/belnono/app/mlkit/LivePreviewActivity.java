/*
 * Shows a live camera preview and runs one of three detectors on its frames: label, barcode or
 * object detection, chosen in a spinner. CameraSource carries the frames and draws onto
 * fireFaceOverlay. The processor is set only once every permission declared in the manifest is
 * granted, either in onCreate or in onRequestPermissionsResult. The camera starts in onResume,
 * stops in onPause and is released in onDestroy. Labeling results fill detectedObjects until the
 * capture button freezes them, and further capture taps move mode from 0 to 1 to 2. The activity
 * ends by returning an intent with result code 1001, with type "1" for a barcode or "2" for chosen
 * measures.
 */
package com.belnono.app.mlkit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.annotation.KeepName;
import com.belnono.app.adapters.ObjectAdapter;
import com.belnono.app.databinding.LivePreviewBinding;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ObjectMeasuresCallback;
import com.belnono.app.mlkit.barcodedetection.BarcodeProcessor;
import com.belnono.app.mlkit.common.CameraSource;
import com.belnono.app.mlkit.common.preference.SettingsActivity;
import com.belnono.app.mlkit.labeling.ImageLabelingProcessor;
import com.belnono.app.mlkit.listener.BarcodeListener;
import com.belnono.app.mlkit.listener.LabelingListener;
import com.belnono.app.mlkit.objectdetection.ObjectDetectorProcessor;
import com.belnono.app.models.Company;
import com.belnono.app.models.MLObject;
import com.belnono.app.models.ObjectMeasures;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Live camera preview that runs label, barcode or object detection on the frames.
 */
@KeepName
public final class LivePreviewActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BarcodeListener, LabelingListener,
        AdapterView.OnItemSelectedListener, View.OnClickListener, ObjectMeasuresCallback, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "LivePreviewActivity";
    private static final int PERMISSION_REQUESTS = 1;
    private static final String LABEL_DETECTION = "Label Detection";
    private static final String BARCODE_DETECTION = "Barcode Detection";
    private static final String OBJECT_DETECTION = "Object Detection";
    /**
     * Public and static, so every instance shares it. styleRetryCard overwrites it when the
     * company has a button colour; otherwise it keeps its previous value.
     */
    public static int buttonsBackgroundColor = Color.WHITE;
    /**
     * Created lazily in startImageProcessor. It is set back to null when starting fails, so the
     * next startImageProcessor builds a fresh one.
     */
    private CameraSource cameraSource = null;
    private LivePreviewBinding binding;
    private ImageView closeButton, captureButton;
    private CardView retryCard;
    private LinearLayout itemList;
    protected com.belnono.app.core.connectivity.LocalRepository companyStore;
    private Company company;
    /**
     * Must equal one of the three detection constants, or the switch in startImageProcessor sets
     * no processor.
     */
    private String selectedModel = LABEL_DETECTION;
    /**
     * Set only after a capture while mode is 1. The second capture tap reads its bounding box.
     */
    private com.google.firebase.ml.vision.objects.DetectedObject detectedObject;
    private RecyclerView itemRecyclerView;
    private ObjectAdapter adapter;
    /**
     * Holds at most one MLObject, because onLabelingResult clears the list before adding.
     */
    private List<MLObject> detectedObjects = new ArrayList<>();
    private List<MLObject> selectedItems = new ArrayList<>();
    /**
     * 0 is live, 1 follows the first capture tap and 2 follows the second. Retry resets it to 0.
     */
    private int mode = 0;
    /**
     * While true, onLabelingResult no longer replaces detectedObjects, so the listed items stay
     * fixed.
     */
    private boolean captured = false;

    private static boolean hasPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission granted: " + permission);
            return true;
        }
        Log.i(TAG, "Permission NOT granted: " + permission);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");


        // Must run before the views are styled, because getPrimaryColor, styleRetryCard and the
        // ObjectAdapter instances all read company.
        loadCompany();



        binding = LivePreviewBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        captureButton = findViewById(R.id.captue);
        captureButton.setOnClickListener(this);
        ImageViewCompat.setImageTintList(captureButton, ColorStateList.valueOf(getPrimaryColor()));

        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        retryCard = findViewById(R.id.cvRetry);
        retryCard.setOnClickListener(this);
        styleRetryCard(retryCard);


        itemList = findViewById(R.id.item_list);

        itemRecyclerView = findViewById(R.id.rv_item_list);
        itemRecyclerView.setHasFixedSize(true);
        itemRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itemRecyclerView.setNestedScrollingEnabled(false);

        List<String> options = new ArrayList<>();

        options.add(LABEL_DETECTION);
        options.add(BARCODE_DETECTION);
        options.add(OBJECT_DETECTION);

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_style, options);

        // Drop down type styles
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        binding.spinner.setAdapter(dataAdapter);
        binding.spinner.setOnItemSelectedListener(this);


        binding.facingSwitch.setOnCheckedChangeListener(this);

        // Switching facing needs a second camera, so the switch is hidden when there is only one.
        if (Camera.getNumberOfCameras() == 1) {
            binding.facingSwitch.setVisibility(View.GONE);
        }


        // Only the frame processor is set here. The preview itself starts in onResume, which runs
        // after onCreate.
        if (hasAllPermissions()) {
            startImageProcessor(selectedModel);
        } else {
            requestMissingPermissions();
        }
    }

    /**
     * Checks each permission the manifest declares. If getRequestedPermissions returns an empty
     * array, the loop never runs and the result is true.
     */
    private boolean hasAllPermissions() {
        for (String permission : getRequestedPermissions()) {
            if (!hasPermission(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the first stored company. When the list is null or empty, company stays null and the
     * colour getters fall back to their defaults.
     */
    private void loadCompany() {
        companyStore = new com.belnono.app.core.connectivity.LocalRepository();
        List<Company> companies = companyStore.getCompanies();
        if (companies != null && companies.size() > 0)
            company = companies.get(0);
    }

    /**
     * Reuses an existing cameraSource and only swaps its frame processor; it does not start the
     * preview. All three processors share one options object.
     */
    private void startImageProcessor(String model) {
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, binding.fireFaceOverlay);
        }

        try {
            com.google.firebase.ml.vision.objects.ObjectDetectorOptions.Builder builder = new com.google.firebase.ml.vision.objects.ObjectDetectorOptions.Builder();
            builder.setDetectorMode(1);
            builder.enableClassification();
            com.google.firebase.ml.vision.objects.ObjectDetectorOptions options = builder.build();

            switch (model) {
                case BARCODE_DETECTION:
                    Log.i(TAG, "Using Barcode Detector Processor");
                    cameraSource.setFrameProcessor(new BarcodeProcessor(this, options));
                    break;
                case LABEL_DETECTION:
                    Log.i(TAG, "Using Image Label Detector Processor");
                    cameraSource.setFrameProcessor(new ImageLabelingProcessor(this, this, options));
                    break;
                case OBJECT_DETECTION:
                    Log.i(TAG, "Using Object Detector Processor");
                    cameraSource.setFrameProcessor(new ObjectDetectorProcessor(options));
                    break;
                // An unknown model calls no setFrameProcessor, so any earlier processor stays in
                // place.
                default:
                    Log.e(TAG, "Unknown model: " + model);
            }
        } catch (Exception e) {
            Log.e(TAG, "Can not create image processor: " + model, e);
            Toast.makeText(
                    getApplicationContext(),
                    "Can not create image processor: " + e.getMessage(),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Requests the runtime permission.
     */
    private void requestMissingPermissions() {
        // Requests only the permissions not yet granted. If all are granted, no dialog is shown.
        List<String> allNeededPermissions = new ArrayList<>();
        for (String permission : getRequestedPermissions()) {
            if (!hasPermission(this, permission)) {
                allNeededPermissions.add(permission);
            }
        }

        if (!allNeededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, allNeededPermissions.toArray(new String[0]), PERMISSION_REQUESTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "Permission granted!");
        // A partial grant fails this check, so no processor is set until the next full check.
        if (hasAllPermissions()) {
            startImageProcessor(selectedModel);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Does nothing while cameraSource is null. On an IOException the source is released and
     * cleared, so a later startImageProcessor creates a new one.
     */
    private void restartCamera() {
        if (cameraSource != null) {
            try {
                if (binding.firePreview == null) {
                    Log.d(TAG, "resume: Preview is null");
                }
                if (binding.fireFaceOverlay == null) {
                    Log.d(TAG, "resume: graphOverlay is null");
                }
                binding.firePreview.start(
                        cameraSource,
                        binding.fireFaceOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    public int getPrimaryColor() {
        int color = Color.parseColor("#7E57C2");
        // An empty string selects the fallback colour. A non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        return company != null && company.getColorPrimary().length() > 0 ? Color.parseColor(company.getColorPrimary()) : color;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Log.d(TAG, "Set facing");
        if (cameraSource != null) {
            if (isChecked) {
                cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
        // The preview is stopped and started again so the new facing takes effect. When
        // cameraSource is null, restartCamera does nothing.
        binding.firePreview.stop();
        restartCamera();
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            finish();
        } else if (view == captureButton) {
            // The first tap shows the item list and copies the current detectedObjects into
            // selectedItems. The adapter is built only when at least one item exists.
            if (!captured) {
                captured = true;
                mode = 1;
                itemList.setVisibility(View.VISIBLE);

                if (detectedObjects.size() > 0) {
                    selectedItems.addAll(detectedObjects);
                    adapter = new ObjectAdapter(detectedObjects, this, company);
                    itemRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The second tap writes the bounding box width into every selected item; for
                // example, a width of 240 becomes "240". Once mode is 2, further taps change
                // nothing.
                if (mode == 1) {
                    mode = 2;
                    if (selectedItems.size() > 0 && detectedObject != null) {
                        Rect boundingBox = detectedObject.getBoundingBox();
                        for (int index = 0; index < selectedItems.size(); index++) {

                            MLObject mlObject = selectedItems.get(index);
                            mlObject.setStr_length(boundingBox.width() + "");
                        }
                        adapter = new ObjectAdapter(selectedItems, this, company);
                        itemRecyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (view == retryCard) {
            // Retry returns to live mode, so onLabelingResult replaces detectedObjects again, and
            // drops the items selected by the last capture.
            captured = false;
            selectedItems.clear();
            mode = 0;
            itemList.setVisibility(View.GONE);
            captureButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public synchronized void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        selectedModel = parent.getItemAtPosition(pos).toString();
        Log.d(TAG, "Selected model: " + selectedModel);
        binding.firePreview.stop();
        if (hasAllPermissions()) {
            startImageProcessor(selectedModel);
            restartCamera();
        } else {
            requestMissingPermissions();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

    @Override
    public void onBarcodeDetected(String strBarcode) {
        // Ends the activity on the first barcode reported, returning it under "barcode" with type
        // "1".
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.putExtra("barcode", strBarcode);
        setResult(1001, intent);
        finish();
    }


    @Override
    public void onLabelingResult(String strLabelingData, String strLabeling, List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel> detectedLabels,
                                 List<com.google.firebase.ml.vision.objects.DetectedObject> detectedObjects) {
        // Inside this method, this.detectedObjects is the field and the bare name is the
        // parameter. Before a capture, the field is rebuilt as one MLObject that wraps the labels
        // and the object results.
        if (!captured) {
            if (this.detectedObjects != null)
                this.detectedObjects.clear();
            MLObject mlObject = new MLObject();
            mlObject.setObject_labels(detectedLabels);
            mlObject.setResults(detectedObjects);
            this.detectedObjects.add(mlObject);
        } else {
            // After a capture, only mode 1 keeps the first detected object for the width
            // measurement. get(0) needs at least one object in the list.
            if (mode == 1) {
                detectedObject = detectedObjects.get(0);
            }
        }

    }

    @Override
    public void onMeasuresSelected(String name, String confidence, String objectSize, ObjectMeasures results, int position) {
        Intent intent = new Intent();
        intent.putExtra("type", "2");
        intent.putExtra("name", name);
        intent.putExtra("confidence", confidence);
        intent.putExtra("object_size", objectSize);
        intent.putExtra("object_measures", results);
        setResult(1001, intent);
        finish();
    }

    /**
     * Reads the permissions declared in this app's manifest. A null array or a failed lookup gives
     * an empty array.
     */
    private String[] getRequestedPermissions() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);

            String[] requestedPermissions = packageInfo.requestedPermissions;
            return requestedPermissions != null && requestedPermissions.length > 0 ? requestedPermissions : new String[0];
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * Besides colouring the card, it updates the shared static buttonsBackgroundColor. Without a
     * company value, the card keeps its layout colour.
     */
    private void styleRetryCard(CardView cardView) {
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            buttonsBackgroundColor = Color.parseColor(company.getButtonsBackgroundColour());
            cardView.setCardBackgroundColor(buttonsBackgroundColor);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only stops the preview; cameraSource is kept so that onResume can restart it.
        binding.firePreview.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        restartCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the source but leaves the field set.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.live_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the event still goes on to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            // Tells SettingsActivity that it was opened from the live preview.
            intent.putExtra("extra_launch_source", SettingsActivity.LaunchSource.LIVE_PREVIEW);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
