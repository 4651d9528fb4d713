/*
 * Records an asset transaction for one customer and submits it. The user picks a customer, picks
 * an asset type from a tile list, a typed code or a camera scan, and picks a transaction kind;
 * they then set a count and amount and, for serialised assets, choose serial numbers to hand out
 * or take back. setupViews wires the widgets and listeners, and loadAssetHistory fetches the
 * customer's history and splits the loadout's serials into ones still available and ones the
 * customer already holds. calculateAmounts and updateTotals write subtotal, VAT and total into
 * shared fields that the save handler reads; save validates the form, fills an AssetDTO and sends
 * it through the navigator. After a successful save the same DTO feeds the printed receipt, and
 * the serial spinner is only filled once loadAssetHistory has returned.
 */
package com.belnono.app.order;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.maps.model.LatLng;
import com.belnono.app.adapters.AssetHistoryAdapter;
import com.belnono.app.adapters.AssetSerialAdapter;
import com.belnono.app.adapters.CustomerAutoCompleteAdapter;
import com.belnono.app.adapters.ProductAdapter;
import com.belnono.app.adapters.SerialAdapter;
import com.belnono.app.adapters.SpecificSerialAdapter;
import com.belnono.app.adapters.StringSpinnerAdapter;
import com.belnono.app.activities.BarCodeScannerActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.task.ApiCallback;
import com.belnono.app.base.utils.KeyboardUtils;
import com.belnono.app.base.utils.PermissionHelper;
import com.belnono.app.base.location.ReverseGeocodeTask;
import com.belnono.app.base.ui.views.QuantityView;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.AssetsSerialCountCallback;
import com.belnono.app.listeners.AssetsSerialStatusCallback;
import com.belnono.app.listeners.IntCallback;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Asset;
import com.belnono.app.models.Assets;
import com.belnono.app.models.AssetsBarCode;
import com.belnono.app.models.AssetsSerialNo;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.User;
import com.belnono.app.models.dto.AssetDTO;
import com.belnono.app.models.dto.AssetHistory;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"CanBeFinal", "ResultOfMethodCallIgnored", "ConstantConditions"})
public class AssetsFragment extends BaseFragment implements View.OnClickListener, AssetsSerialCountCallback,
        AssetsSerialStatusCallback, IntCallback, ReverseGeocodeTask.AddressListener {


    // Customer the transaction is for. It is set from the fragment argument in setupViews or from
    // the search box, and save refuses to submit while it is null.
    Customer customer = null;
    // Built fresh on every save attempt and kept afterwards, because the print button reads its
    // sale and unsale serial lists to build the receipt.
    AssetDTO assetDto = null;

    AutoCompleteTextView customerSearch;

    private TextView saleTypeText;

    Spinner coolerSaleSpinner;

    RelativeLayout coolerSaleLayout;

    ImageView saveAssetButton;

    Button addSerialButton;

    ImageView printAssetButton;

    EditText barcodeEditText;

    TextView addBarcodeTextView;

    Spinner serialNoSpinner;

    // Position chosen in the cooler sale spinner. Position 1 makes updateBarcodeInput force the
    // received amount to 0 and lock the field.
    private int coolerSaleIndex = 0;

    RadioButton issueRadio;

    TextView customerAddressText;

    TextView vatIdText;

    private ImageView mapIcon;

    TextView customerIdText;

    TextView customerNameText;

    TextView contactPersonText;

    TextView contactNumberText;

    TextView customerEmailText;

    Spinner assetTypeSpinner;

    RadioGroup transactionMethodGroup;

    Spinner transactionTypeSpinner;

    QuantityView itemCountView;

    QuantityView numberOfDaysView;

    QuantityView deductedAmountView;


    RelativeLayout deductedAmountLayout;

    RelativeLayout numberOfDayLayout;

    LinearLayout signatureLayout;

    RelativeLayout serialLayout;

    LinearLayout usedSerialLayout;

    RelativeLayout coolerSerialLayout;

    RelativeLayout signatureExpandLayout;

    LinearLayout signaturePadContainer;

    EditText agreementMessage;

    AssetHistory assetHistory;

    RelativeLayout serialNoLayout;

    EditText receivedAmountEditText;

    TextView taxText;

    TextView subtotalText;

    TextView amountWithTaxText;

    TextView totalTaxText;
    LinearLayout transactionTypeLayout;

    RelativeLayout itemCountLayout;

    ImageView cameraButton;

    private RecyclerView assetTypeRecyclerView;

    private RecyclerView serialRecyclerView;

    private RecyclerView usedSerialRecyclerView;

    private RecyclerView coolerSerialRecyclerView;

    private RecyclerView assetHistoryRecyclerView;

    private ProductAdapter assetTypeAdapter;
    private SerialAdapter serialAdapter;
    private AssetSerialAdapter usedSerialAdapter;
    private SpecificSerialAdapter coolerSerialAdapter;

    private List<String> assetTypeNames;
    private List<String> transactionTypeNames;
    // Serials chosen with the add button for this transaction. For a cooler dispenser issued,
    // replaced or given under agreement, their count must equal the item count; the first entry
    // also supplies unit price and tax for the totals.
    private ArrayList<AssetsSerialNo> serialNos;
    // Serials the customer already holds, taken from asset history. A failed history load sets
    // this to null, and a later successful load then leaves the screen instead of filling it.
    private ArrayList<AssetsSerialNo> usedSerialNos;
    // Holds the same history serials as usedSerialNos, shown in a separate list with its own
    // adapter.
    private ArrayList<AssetsSerialNo> coolerSerialNos;
    // Serials ticked in the used list for Replace or Retrieve. Only onAssetsSerialStatus adds or
    // removes entries, and each new history load clears it.
    private ArrayList<AssetsSerialNo> selectedUsedSerials;
    // Loadout serials that are not in the current customer's history. The serial spinner shows
    // their numbers in the same order, so a spinner position is also an index into this list.
    private ArrayList<AssetsSerialNo> availableSerialNos;
    // Loadout serials before any customer's history is removed.
    private ArrayList<AssetsSerialNo> loadoutSerialNos;
    // Serial list of the first history entry whose asset id is 2, or empty. These are the serials
    // removed from availableSerialNos.
    private ArrayList<AssetsSerialNo> historySerialNos;
    // Asset types from the session. assetTypeNames copies their names in the same order, so one
    // index addresses both lists.
    private List<AssetsBarCode> assetBarCodes;


    // Last computed tax percentage, VAT and total, written by calculateAmounts and updateTotals
    // and read by save. Each recomputation resets all three to 0 before filling them.
    private double taxPercentage;
    private double amountWithTax;
    private double vatAmount;

    // Location data sent with a save. onCreate sets them to empty strings, and they stay empty
    // until a location fix and a reverse geocode have arrived.
    private String address;
    private String latitude;
    private String longitude;


    // Index into assetTypeNames of the selected tile. The visibility rules also compare it with
    // fixed positions: it must not be 0 and must be below 4 for the serial sections to show.
    private int selectedAssetIndex = 0;
    // Transaction kind from the radio group: 0 Issue, 1 Replace, 2 Retrieve, 3 Agreement. Save
    // looks up the name in transactionTypeNames at this index and matches on the text, so the
    // resource array order decides which kind is sent.
    private int transactionIndex = 0;


    // Public no-argument constructor that the framework uses to recreate the fragment. Arguments
    // are supplied through newInstance instead.
    public AssetsFragment() {
    }


    // Requests a reverse geocode of the inherited lastLocation only when the network monitor
    // reports a connection. The address arrives later through setAddress; without a connection,
    // address keeps its previous value.
    private void fetchAddressFromLocation() {
        if (NetworkMonitor.getInstance().isConnected()) {
            ReverseGeocodeTask task = new ReverseGeocodeTask(this);
            task.fetchAddress(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
    }


    // Builds a new adapter over serialNos each time the list changes rather than notifying the
    // existing one. The cooler and used setups below follow the same pattern, so they must run
    // again after their list changes.
    private void setupSerialAdapter() {
        serialAdapter = new SerialAdapter(serialNos, this);
        serialRecyclerView.setAdapter(serialAdapter);
    }

    private void setupCoolerAdapter() {
        coolerSerialAdapter = new SpecificSerialAdapter(coolerSerialNos, this);
        coolerSerialRecyclerView.setAdapter(coolerSerialAdapter);
    }

    private void setupUsedAdapter() {
        usedSerialAdapter = new AssetSerialAdapter(usedSerialNos, this);
        usedSerialRecyclerView.setAdapter(usedSerialAdapter);
    }


    // Clears the activity's back-press listener before opening the scanner, as the map button does
    // before it leaves this screen.
    private void startScan() {
        getMainActivity().setBackPressListener(null);
        launchScanner();
    }


    // For Replace (transactionIndex 1) or cooler sale position 1, the received amount is set to 0
    // and the field locked. Setting the text fires the text watcher, so the totals are recomputed
    // at 0. Otherwise the field is unlocked and keeps its current text.
    private void updateBarcodeInput() {
        if (transactionIndex == 1 || coolerSaleIndex == 1) {
            receivedAmountEditText.setText("0");
            receivedAmountEditText.setEnabled(false);
        } else {
            receivedAmountEditText.setEnabled(true);
        }
    }

    // Computes and shows subtotal, VAT and total for the selected asset type. The unit price and
    // tax come from the bar code entry with the same name, or for the cooler dispenser from the
    // first chosen serial. Example: price 40, quantity 3 and tax 5 give 120.0, VAT 6.0 and total
    // 126.0. Spinner and radio listeners call this method whenever the layout changes.
    private void calculateAmounts() {
        double receivedAmount = 0, amount;
        this.taxPercentage = 0;
        this.amountWithTax = 0;
        this.vatAmount = 0;
        int itemCount = assetTypeNames.size();
        if (itemCount == 0) {
            // With no asset types nothing can be priced, so the screen is left. updateTotals only
            // shows a toast in the same case.
            getActivity().onBackPressed();
        } else {
            String spinner_text = assetTypeNames.get(selectedAssetIndex);
            // Names are compared ignoring case. Only the cooler dispenser is priced from serials;
            // every other type is priced from its bar code entry.
            if (!spinner_text.equalsIgnoreCase("Cooler dispenser")) {
                int assetBarCodesSize = assetBarCodes.size();
                for (int i = 0; i < assetBarCodesSize; i++) {
                    if (spinner_text.equalsIgnoreCase(assetBarCodes.get(i).getName())) {
                        taxPercentage = assetBarCodes.get(i).getAssetTaxPercentage();
                        receivedAmount = assetBarCodes.get(i).getUnitPrice();
                        break;
                    }
                }
            }else{
                // The loop body runs at most once, so only the first chosen serial is read. With
                // no serials chosen, price and tax both stay 0.
                for(AssetsSerialNo assetsSerialNo : serialNos){
                    taxPercentage = assetsSerialNo.getTax_percentage();
                    receivedAmount = assetsSerialNo.getUnit_price();
                    break;
                }
            }
            // A typed received amount overrides the unit price found above. Text that parseDouble
            // does not accept counts as 0.
            if(!receivedAmountEditText.getText().toString().equalsIgnoreCase("")){
                try {
                    receivedAmount =   Double.parseDouble(receivedAmountEditText.getText().toString());
                } catch (NumberFormatException e) {
                    receivedAmount = 0;
                }
            }
            // The quantity comes back from QuantityView as a double, so fractional counts carry
            // into the amount.
            amount = receivedAmount * itemCountView.getQuantity();
            this.vatAmount = (taxPercentage * amount) / 100.0;
            this.amountWithTax = amount + vatAmount;
            // Values are shown with Java's default double formatting, so an amount of 120 appears
            // as 120.0.
            subtotalText.setText(String.valueOf(amount));

            totalTaxText.setText("VAT Amnt: " + String.valueOf(vatAmount));
            amountWithTaxText.setText("Amnt W VAT: " + String.valueOf(amountWithTax));
            taxText.setText("VAT: " + String.valueOf(taxPercentage) + "%");
        }
    }

    // Request code 101 must match the check in onActivityResult, or the scan result is ignored.
    private void launchScanner() {

        Intent newIntent = new Intent(getActivity(), BarCodeScannerActivity.class);
        startActivityForResult(newIntent, 101);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code is handled. A result without the scanned_data
        // extra does nothing, and any exception is only printed.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                if (data.hasExtra("scanned_data")) {
                    String scannedBarcode = data.getStringExtra("scanned_data");
                    // A scanned value goes through the same lookup as a typed code.
                    selectBarCode(scannedBarcode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_map_icon:
                if (customer != null) {
                    getMainActivity().setBackPressListener(null);
                    // Opens a map screen for the current customer. Without a customer, only a
                    // toast is shown.
                    getBaseActivity().showFragment(CustomerMapFragment.newInstance(customer),true,true);
                } else {
                    Toast.makeText(getActivity(), "No Customer Found.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.addTxt:
                // An empty field only shows a hint. Any other text is matched against the asset
                // bar codes, ignoring case.
                if (!barcodeEditText.getText().toString().equalsIgnoreCase("")) {
                    selectBarCode(barcodeEditText.getText().toString());
                } else {
                    Toast.makeText(getActivity(), "Please enter code ", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cameraImg:
                // Scanning starts only when checkCameraPermission returns true.
                if (PermissionHelper.checkCameraPermission(this)) {
                    startScan();
                }
                break;

            case R.id.layout_signature_expandable:
                // Toggles the signature pad container between visible and gone.
                if (signaturePadContainer.getVisibility() == View.VISIBLE) {
                    signaturePadContainer.setVisibility(View.GONE);
                } else {
                    signaturePadContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save_asset:

                // Reads the form: item count, number of days and the typed amount. An empty field
                // or text that fails to parse leaves xlt_amount at 0.
                double count = itemCountView.getQuantity();
                int daysCount;
                double xlt_amount=0;
                try {

                    if (!receivedAmountEditText.getText().toString().equalsIgnoreCase("")) {
                        xlt_amount = Double.parseDouble(receivedAmountEditText.getText().toString());
                    }
                }catch (Exception ex){

                    ex.printStackTrace();
                }
                daysCount = (int) numberOfDaysView.getQuantity();

                // Both checks run, so the user may see two toasts. Submission goes on only when
                // the count is positive and a customer is set.
                boolean submit = true;
                if (!(count > 0.0)) {
                    Toast.makeText(getActivity(), "No assets added!", Toast.LENGTH_SHORT).show();
                    submit = false;
                }

                if (customer == null) {
                    Toast.makeText(getActivity(), "Select a Customer first!", Toast.LENGTH_SHORT).show();
                    submit = false;
                }

                if (submit) {
                    assetDto = new AssetDTO();

                    // When getId returns -1, the value of getmId is sent as the customer id
                    // instead.
                    assetDto.setCustomer_id(customer.getId() != -1 ? customer.getId() : customer.getmId());
                    // The deposit is the typed amount times the count, for example 25 × 2 = 50.
                    // After a successful save, a deposit of 0 is what keeps the print button
                    // enabled.
                    assetDto.setDeposit(xlt_amount*count);
                    assetDto.setQuantity(count);

                    // Negative day counts are sent as 0.
                    if (daysCount >= 0) {
                        assetDto.setNoOfDays(daysCount);
                    } else {
                        assetDto.setNoOfDays(0);
                    }
                    final String spinner_text = assetTypeNames.get(selectedAssetIndex);
                    final String transactionName = transactionTypeNames.get(transactionIndex);

                    //Find mapped asset id
                    int assetBarCodesCount = assetBarCodes.size();
                    boolean assetFound = false;
                    for (int i = 0; i < assetBarCodesCount; i++) {
                        if (spinner_text.equalsIgnoreCase(assetBarCodes.get(i).getName())) {
                            assetDto.setAsset_id(assetBarCodes.get(i).getId());
                            assetFound = true;
                            break;
                        }
                    }
                    if (!assetFound) {
                        assetDto.setAsset_id(1);
                    }
                    int transactionId = -1;
                    // The transaction name from the resource array is turned into an index with an
                    // exact text match. The switch below then turns that index into the type code
                    // that is sent.
                    switch (transactionName) {
                        case "Replace":
                            transactionId = 1;
                            break;
                        case "Agreement":
                            transactionId = 3;
                            break;
                        case "Issue":
                            transactionId = 0;
                            break;
                        case "Retrieve":
                            transactionId = 2;
                            break;
                        default:
                            break;
                    }


                    // Issue is sent as 1, Replace as 2, Retrieve as 3 and Agreement as 4. Any
                    // unmatched name (index -1) is sent as Issue's code 1.
                    switch (transactionId) {
                        case 0:
                            assetDto.setTransactionType(1);
                            break;
                        case 1:
                            assetDto.setTransactionType(2);
                            break;
                        case 2:
                            assetDto.setTransactionType(3);
                            break;
                        case 3:
                            assetDto.setTransactionType(4);
                            break;
                        default:
                            assetDto.setTransactionType(1);
                            break;
                    }

                    if (spinner_text.equalsIgnoreCase("Cooler Dispenser")) {

                        // Only the spinner's current serial is set here. The full list chosen with
                        // the add button goes into the sale serials further down.
                        String serialNumber = (String) serialNoSpinner.getSelectedItem();
                        assetDto.setSerialNo(serialNumber);
                    }



                    // Retrieve (index 2) is always sent with cooler sale 0. Otherwise Deposit
                    // gives 3, FOC gives 2 and Sold gives 1, and any other label sets nothing
                    // here.
                    String cooler_sale_text = (String) coolerSaleSpinner.getSelectedItem();
                    if (transactionIndex == 2) {
                        assetDto.setCoolerSale(0);
                    } else {
                        if (cooler_sale_text.equalsIgnoreCase("Deposit"))
                            assetDto.setCoolerSale(3);
                        else if (cooler_sale_text.equalsIgnoreCase("FOC"))
                            assetDto.setCoolerSale(2);
                        else if (cooler_sale_text.equalsIgnoreCase("Sold"))
                            assetDto.setCoolerSale(1);
                    }

                    // Tax and total come from the last recomputation, not from the amount read
                    // above. When the amount field was empty, they therefore reflect the unit
                    // price.
                    assetDto.setAssetTax(vatAmount);
                    assetDto.setAssetAfterTax(amountWithTax);

                    // The agreement text is only sent for an Agreement transaction.
                    if (transactionName.equalsIgnoreCase("Agreement")) {
                        assetDto.setMessage(agreementMessage.getText().toString());
                    }

                    // The deducted amount layout is shown only while the transaction type spinner
                    // is at position 3. While it is hidden, 0 is sent even if a value was entered
                    // earlier.
                    if (deductedAmountLayout.getVisibility() == View.VISIBLE) {
                        assetDto.setAmmountDeducted(deductedAmountView.getQuantity());
                    } else {
                        assetDto.setAmmountDeducted(0);
                    }

                    int tType = assetDto.getTransactionType();
                    long assetId = assetDto.getAsset_id();
                    //Replace and retrieve are checked against the customer's asset history
                    if (tType > 1 && tType < 4) {
                        // Example: history holds 2 of this asset and the count is 3. A toast shows
                        // the limit 2.0 and nothing is sent.
                        if (!checkHistoryQuantity(assetId, count)) {
                            return;
                        }
                    }


                    // Serial rules apply only to the cooler dispenser type. Issue, Replace and
                    // Agreement need exactly count sale serials, and Replace and Retrieve need
                    // exactly count ticked used serials, so Replace checks both.
                    if (spinner_text.equalsIgnoreCase("Cooler Dispenser")) {
                        //Check for Serial Nos
                        if (transactionName.equalsIgnoreCase("Issue")
                                || transactionName.equalsIgnoreCase("Replace")
                                || transactionName.equalsIgnoreCase("Agreement")) {
                            int serialNosCount = 0;
                            if (serialNos != null)
                                serialNosCount = serialNos.size();

                            // An early return leaves this DTO partly filled. The next save attempt
                            // builds a new one.
                            if (!checkAssetCount((int) count, serialNosCount)) return;
                            if (serialNosCount > 0) {
                                ArrayList<String> selectedSerials = new ArrayList<>();
                                for (int i = 0; i < serialNosCount; i++) {
                                    selectedSerials.add(serialNos.get(i).getSerialNo());
                                }
                                assetDto.setSaleSerial(selectedSerials);
                            }

                            Gson gson = new Gson();
                            // Gson serialises the list as a JSON array string, for example
                            // ["A1","B2"], and backslashes are removed from the result. A list
                            // that was never set serialises as [].
                            String resultJson = gson.toJson(assetDto.getSaleSerial()).replace("\\", "");
                            assetDto.setSaleSerialString(resultJson);
                        }

                        if (transactionName.equalsIgnoreCase("Replace") || transactionName.equalsIgnoreCase("Retrieve")) {

                            int usedSerialNoCount = 0;
                            if (selectedUsedSerials != null)
                                usedSerialNoCount = selectedUsedSerials.size();

                            // Only ticked used serials count here. Example: count 2 with one
                            // serial ticked fails with the "not less than 2" toast.
                            if (!checkUsedCount((int) count, usedSerialNoCount)) return;

                            if (usedSerialNoCount > 0) {
                                ArrayList<String> selectedSerials = new ArrayList<>();
                                for (int i = 0; i < usedSerialNoCount; i++) {
                                    selectedSerials.add(selectedUsedSerials.get(i).getSerialNo());
                                }
                                assetDto.setUnsaleSerials(selectedSerials);
                            }


                            Gson gson = new Gson();
                            // Serialised the same way as the sale serials, so a list that was
                            // never set is sent as [].
                            String resultJson = gson.toJson(assetDto.getUnsaleSerials()).replace("\\", "");
                            assetDto.setUnsaleSerialsString(resultJson);
                        }
                    }
                    //Check limit for available assets
                    if (transactionName.equalsIgnoreCase("Issue") ||
                            transactionName.equalsIgnoreCase("Replace")
                            || transactionName.equalsIgnoreCase("Agreement")) {

                        // These three types are capped by the session's available count for that
                        // name. Example: a count of 3 against 2 available stops the save with a
                        // toast.
                        if (spinner_text.equalsIgnoreCase("Stand")
                                || spinner_text.equalsIgnoreCase("Plastic Dispenser")
                                || spinner_text.equalsIgnoreCase("Cup Holder")
                                ) {

                            if (count > getSession().getAvailableAssetCount(spinner_text).intValue()) {
                                Toast.makeText(getActivity(), "Asset count is more than available assets.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    // Address and coordinates are whatever has arrived so far, empty strings if
                    // nothing has.
                    assetDto.setAddress(address);
                    assetDto.setLatitude(latitude);
                    assetDto.setLongitude(longitude);
                    // Without a loadout in the session, loadout id 0 is sent.
                    Loadout loadout = getSession().getLoadout();
                    assetDto.setLoadout_id(loadout == null ? 0 : loadout.getId());
                    assetDto.setTransactionTypeText(transactionName);
                    assetDto.setAssetTypeText(spinner_text);
                    assetDto.setCount(count);
                    // The progress dialog stays up until the callback dismisses it. The validation
                    // returns above happen before it is shown.
                    showProgressOnce(getString(R.string.submitting_request), false);
                    // Logs an analytics event tagged with the id of the user stored under
                    // user_pref.
                    Answers.getInstance().logCustom(new CustomEvent("Save Asset")
                            .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId()));
                    // The request runs asynchronously. The callback treats a non-null list as
                    // success whatever isSuccess says.
                    getNavigator().saveAsset(assetDto, new ResponseCallback<List<Asset>>() {
                        @Override
                        public void onResult(List<Asset> data, boolean isSuccess, String responseMessage) {
                            dismissProgress();
                            if (data != null) {
                                Toast.makeText(getActivity(), "Asset Submitted!", Toast.LENGTH_SHORT).show();

                                // On success, the same three capped types are passed with the
                                // submitted count to the session's updateAvailableAssetCount,
                                // matching the check made before sending.
                                if (transactionName.equalsIgnoreCase("Issue") ||
                                        transactionName.equalsIgnoreCase("Replace")
                                        || transactionName.equalsIgnoreCase("Agreement")) {

                                    if (spinner_text.equalsIgnoreCase("Stand")
                                            || spinner_text.equalsIgnoreCase("Plastic Dispenser")
                                            || spinner_text.equalsIgnoreCase("Cup Holder")
                                            ) {
                                        getSession().updateAvailableAssetCount(spinner_text, count);
                                    }
                                }

                                // Saving is disabled so the same DTO cannot be submitted twice
                                // from this screen.
                                saveAssetButton.setEnabled(false);


                                // A zero deposit keeps the user here with printing enabled. Any
                                // deposit disables printing and leaves the screen.
                                if (assetDto.getQuantity() > 0 && assetDto.getDeposit() == 0) {
                                    printAssetButton.setEnabled(true);
                                } else {
                                    printAssetButton.setEnabled(false);
                                    ((MainActivity) getActivity()).onBackPressed();
                                }

                                // The editing sections are hidden once the save has gone through.
                                numberOfDayLayout.setVisibility(View.GONE);
                                transactionTypeLayout.setVisibility(View.GONE);
                                signatureLayout.setVisibility(View.GONE);
                                itemCountLayout.setVisibility(View.GONE);
                                serialNoLayout.setVisibility(View.GONE);
                                serialLayout.setVisibility(View.GONE);
                                coolerSaleLayout.setVisibility(View.GONE);
                                addSerialButton.setVisibility(View.GONE);
                                // Requests the loadout again without any callback.
                                getNavigator().fetchLoadout((ResponseCallback) null, (ApiCallback) null);
                            } else {
                                try {
                                    // The error body is read as JSON and its msg field is shown.
                                    // toString keeps the JSON quotes around a string value. A body
                                    // that does not parse is shown as it is.
                                    String msg = new Gson().fromJson(responseMessage, JsonObject.class).get("msg").toString();
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(getActivity(), responseMessage, Toast.LENGTH_SHORT).show();
                                }

                                // Any failed save leaves the screen after the message.
                                getActivity().onBackPressed();
                            }

                        }
                    });
                }
                break;
            case R.id.btn_add_serial:

                // Adds the serial selected in the spinner to serialNos, up to the item count. The
                // spinner position indexes availableSerialNos directly; this works because
                // loadAssetHistory fills the spinner from that list in order.
                int current_count = (int) itemCountView.getQuantity();
                int current_position = serialNoSpinner.getSelectedItemPosition();
                String xlt_selected = (String) serialNoSpinner.getSelectedItem();
                int serial_count = 0;
                if (this.serialNos != null)
                    serial_count = serialNos.size();

                // A position of -1 means the spinner has no selection, for example before any
                // history has loaded.
                if (current_position < 0) {
                    return;
                }


                AssetsSerialNo assetsSerialNo =null;

                    if (availableSerialNos.size() > current_position) {
                        assetsSerialNo = availableSerialNos.get(current_position);
                    }

                // Example: with a count of 2 and 2 serials already added, a third is refused with
                // the limit message.
                if (current_count > serial_count) {

                    // Every serial in one transaction must share the first serial's unit price and
                    // tax, since the totals read only the first.
                    if (serialNos.size() > 0) {
                        if ((serialNos.get(0).getUnit_price() != assetsSerialNo.getUnit_price()) || serialNos.get(0).getTax_percentage() != assetsSerialNo.getTax_percentage()) {
                            Toast.makeText(getActivity(), "Please add assets with same amount & tax in one transaction" + String.valueOf(current_count), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }


                    if (assetsSerialNo != null) {
                        int listSize = serialNos.size();
                        boolean same = false;
                        // The duplicate check ignores case. The loop keeps going after a match,
                        // but one match is enough to block adding.
                        for (int i = 0; i < listSize; i++) {
                            if (assetsSerialNo.getSerialNo().equalsIgnoreCase(serialNos.get(i).getSerialNo())) {
                                Toast.makeText(getActivity(), "Assets already added", Toast.LENGTH_LONG).show();
                                same = true;
                            }
                        }
                        if (!same) {
                            serialNos.add(assetsSerialNo);
                            setupSerialAdapter();
                            // Clearing the amount fires the text watcher, so the totals are
                            // recomputed from unit prices instead of a typed value.
                            receivedAmountEditText.setText("");
                        }

                    } else {
                        Toast.makeText(getActivity(), "Assets serial data not found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Asset Count must not exceed than " + String.valueOf(current_count), Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.btn_print_asset:

                // Printing is enabled only by a successful save, so assetDto is set here. Each
                // stored serial number is mapped back to its serial object by the first
                // case-insensitive match, sale serials in availableSerialNos and unsale serials in
                // usedSerialNos; numbers with no match are left out of the receipt.
                List<String> saleSerial = assetDto.getSaleSerial();
                List<String> unsaleSerial = assetDto.getUnsaleSerials();


                ArrayList<AssetsSerialNo> arr_saleSerials = new ArrayList<>();
                ArrayList<AssetsSerialNo> arr_usedSerials = new ArrayList<>();

                if (saleSerial.size() > 0) {
                    for (String sale_ser : saleSerial) {
                        for (int i = 0; i < availableSerialNos.size(); i++) {
                            if (sale_ser.equalsIgnoreCase(availableSerialNos.get(i).getSerialNo())) {
                                arr_saleSerials.add(availableSerialNos.get(i));
                                break;
                            }
                        }
                    }
                }

                if (unsaleSerial.size() > 0) {
                    for (String sale_ser : unsaleSerial) {
                        for (int i = 0; i < usedSerialNos.size(); i++) {
                            if (sale_ser.equalsIgnoreCase(usedSerialNos.get(i).getSerialNo())) {
                                arr_usedSerials.add(usedSerialNos.get(i));
                                break;
                            }
                        }
                    }
                }

                // The receipt text is handed to the dialog through a static setter before the
                // dialog is shown.
                String asset_receipt = ReceiptUtils.buildAssetReceipt(this.customer, assetDto, arr_saleSerials, arr_usedSerials);
                BluetoothPrinterDialog bluetoothPrinterDialog = new BluetoothPrinterDialog();
                BluetoothPrinterDialog.setPrintContent(asset_receipt);
                bluetoothPrinterDialog.show(getFragmentManager(), "dialog");

                // Logs a print event tagged with the stored user's id, like the save event.
                Answers.getInstance().logCustom(new CustomEvent("Print Asset")
                        .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId()));

                break;
        }

    }


    // Location fields start as empty strings, so a save before any fix sends empty values.
    // connectApi here is paired with disconnectApi in onDestroy.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        address = "";
        latitude = "";
        longitude = "";
        connectApi();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectApi();
    }

    // After the base class handles the update, the coordinates are copied from lastLocation rather
    // than from the argument, and a reverse geocode is requested.
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (lastLocation != null) {
            latitude = String.valueOf(lastLocation.getLatitude());
            longitude = String.valueOf(lastLocation.getLongitude());
            fetchAddressFromLocation();
        }
    }

    // Location updates run between onResume and onPause. setupViews also starts them once.
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    // The bar code's position in assetBarCodes is used directly as the selected index. This works
    // because assetTypeNames is built from assetBarCodes in the same order. The loop does not stop
    // at a match, so if several bar codes match, the last one wins. A match is then selected as a
    // tap on its tile selects it.
    private void selectBarCode(String barCode) {
        // Separate toasts distinguish an empty bar code list from a code that is not in it.
        if (assetBarCodes != null && assetBarCodes.size() > 0) {
            boolean exists = false;
            int index = 0;
            for (AssetsBarCode bar : assetBarCodes) {
                if (bar.getBarCode().equalsIgnoreCase(barCode)) {
                    selectedAssetIndex = index;
                    exists = true;
                }
                index = index + 1;
            }
            if (exists) {
                assetTypeAdapter.setSelectedPosition(selectedAssetIndex);
                onIndexSelected(selectedAssetIndex);
            } else {
                Toast.makeText(getActivity(), "Assets not available for this bar code", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Assets with bar code not available ", Toast.LENGTH_SHORT).show();
        }
    }

    // Performs the same computation as calculateAmounts, but with no asset types it only shows a
    // toast instead of leaving the screen. It runs on every edit of the received amount and every
    // quantity change.
    private void updateTotals() {


        // Totals use the typed amount, or the unit price when the field is empty. For
        // example, "12.5" × 2 with 10% tax gives 25, 2.5 and 27.5.
        String str_received_amount = receivedAmountEditText.getText().toString();
        double received_amount = 0;
        double count = itemCountView.getQuantity();
        taxPercentage = 0;
        amountWithTax = 0;
        vatAmount = 0;
        int itemCount = assetTypeNames.size();
        if (itemCount == 0) {
            Toast.makeText(getActivity(), "No asset types found!", Toast.LENGTH_SHORT).show();
        } else {
            String spinner_text = assetTypeNames.get(selectedAssetIndex);
            if (!spinner_text.equalsIgnoreCase("Cooler dispenser")) {
                int assetBarCodesSize = assetBarCodes.size();
                for (int i = 0; i < assetBarCodesSize; i++) {
                    if (spinner_text.equalsIgnoreCase(assetBarCodes.get(i).getName())) {
                        taxPercentage = assetBarCodes.get(i).getAssetTaxPercentage();

                        // The bar code's unit price is used only while the amount field is empty.
                        if (str_received_amount.equalsIgnoreCase("")) {
                            received_amount = assetBarCodes.get(i).getUnitPrice();
                        }
                        break;
                    }
                }
            } else {
                // Only the first chosen serial is read, and with none the price stays 0.
                for (AssetsSerialNo assetsSerialNo : serialNos) {
                    taxPercentage = assetsSerialNo.getTax_percentage();
                    received_amount = assetsSerialNo.getUnit_price();
                    break;
                }
            }
            if (!str_received_amount.equalsIgnoreCase("")) {
                try {
                    received_amount = Double.parseDouble(str_received_amount);
                } catch (NumberFormatException e) {
                    received_amount = 0;
                }
            }
            double amount = received_amount * count;

            this.vatAmount = (taxPercentage * amount) / 100.0;
            this.amountWithTax = amount + vatAmount;

            //Update taxes
            subtotalText.setText(String.valueOf(amount));
            totalTaxText.setText("VAT Amnt: " + String.valueOf(vatAmount));
            amountWithTaxText.setText("Amnt W VAT: " + String.valueOf(amountWithTax));
            taxText.setText("VAT: " + String.valueOf(taxPercentage) + "%");
        }
    }

    // Stores index i and applies its visibility rules. The signature shows only for Agreement, and
    // Retrieve hides the cooler sale row and the sale serial widgets. Serial and days sections
    // appear for asset positions 1 to 3 with Issue, Replace or Agreement, and used serials appear
    // for positions 1 to 3 with Replace or Retrieve.
    private void updateTransactionView(int i) {
        transactionIndex = i;
        transactionIndex = i;

        //Signature is only shown for agreements
        if (transactionIndex == 3) {
            signatureLayout.setVisibility(View.VISIBLE);
        } else {
            signatureLayout.setVisibility(View.GONE);
        }

        coolerSaleLayout.setVisibility(i == 2 ? View.GONE : View.VISIBLE);

        // calculateAmounts runs only in this branch, after the serial sections are shown.
        if (selectedAssetIndex != 0 && selectedAssetIndex < 4 && (i == 0 || i == 1 || i == 3)) {
            numberOfDayLayout.setVisibility(View.VISIBLE);
            serialNoLayout.setVisibility(View.VISIBLE);
            serialLayout.setVisibility(View.VISIBLE);
            coolerSaleLayout.setVisibility(View.VISIBLE);
            addSerialButton.setVisibility(View.VISIBLE);
            calculateAmounts();
        } else {
            usedSerialLayout.setVisibility(View.GONE);
        }


        if (selectedAssetIndex != 0 && selectedAssetIndex < 4 && (i == 1 || i == 2)) {
            usedSerialLayout.setVisibility(View.VISIBLE);
        } else {
            usedSerialLayout.setVisibility(View.GONE);
        }
        // Retrieve hides the sale serial widgets even when the branch above showed them, because
        // nothing is handed out.
        if (i == 2) {
            serialNoLayout.setVisibility(View.GONE);
            serialLayout.setVisibility(View.GONE);
            addSerialButton.setVisibility(View.GONE);
        }
        // Runs last so the Replace lock on the received amount follows the new index.
        updateBarcodeInput();

    }

    // The id stored here is read back in setupViews to look up the customer in the session.
    public static AssetsFragment newInstance(long customer_id) {
        AssetsFragment fragment = new AssetsFragment();
        Bundle args = new Bundle();
        args.putLong("customer_id", customer_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assets;
    }

    // Builds the whole screen. Order matters: lists and adapters are created before the listeners
    // that read them, and the received amount gets its initial 0.0 before its watcher exists.
    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_assets));

        saveAssetButton = (ImageView) view.findViewById(R.id.btn_save_asset);
        addSerialButton = (Button) view.findViewById(R.id.btn_add_serial);
        printAssetButton = (ImageView) view.findViewById(R.id.btn_print_asset);
        LinearLayout addAssetLayout = (LinearLayout) view.findViewById(R.id.ll_add_asset);
        customerIdText = (TextView) view.findViewById(R.id.em_customer_id);
        customerNameText = (TextView) view.findViewById(R.id.em_customer_name);
        vatIdText = (TextView) view.findViewById(R.id.customer_vatid);
        contactPersonText = (TextView) view.findViewById(R.id.em_contact_person);
        contactNumberText = (TextView) view.findViewById(R.id.em_contact_number);
        customerAddressText = (TextView) view.findViewById(R.id.em_customer_address);
        customerEmailText = (TextView) view.findViewById(R.id.em_customer_email);
        TextView itemEmptiesText = (TextView) view.findViewById(R.id.is_empties);
        TextView depositText = (TextView) view.findViewById(R.id.is_deposit);
        TextView coolerText = (TextView) view.findViewById(R.id.is_cooler);
        TextView coolerDepositText = (TextView) view.findViewById(R.id.is_cooler_deposit);
        assetTypeSpinner = (Spinner) view.findViewById(R.id.sp_asset_type);
        transactionMethodGroup = (RadioGroup) view.findViewById(R.id.rgttMethod);
        transactionTypeSpinner = (Spinner) view.findViewById(R.id.sp_asset_transaction_type);
        itemCountView = (QuantityView) view.findViewById(R.id.qv_item_count);
        numberOfDaysView = (QuantityView) view.findViewById(R.id.qv_numberOfDays);
        deductedAmountView = (QuantityView) view.findViewById(R.id.qv_deducted_amount);
        deductedAmountLayout = (RelativeLayout) view.findViewById(R.id.rl_deducted_amount);
        numberOfDayLayout = (RelativeLayout) view.findViewById(R.id.numberOfDayLayout);
        signatureLayout = (LinearLayout) view.findViewById(R.id.signaturLayout);
        serialLayout = (RelativeLayout) view.findViewById(R.id.serial_rvlayout);
        usedSerialLayout = (LinearLayout) view.findViewById(R.id.used_serial_rvlayout);
        RelativeLayout levelOfDetailsLayout = (RelativeLayout) view.findViewById(R.id.asset_history_rvlayout);
        coolerSerialLayout = (RelativeLayout) view.findViewById(R.id.cooler_serial_rvlayout);
        signatureExpandLayout = (RelativeLayout) view.findViewById(R.id.layout_signature_expandable);
        signaturePadContainer = (LinearLayout) view.findViewById(R.id.ll_signature_pad_container);
        serialNoLayout = (RelativeLayout) view.findViewById(R.id.serial_no_rl);
        serialNoSpinner = (Spinner) view.findViewById(R.id.sp_asset_serial_no);
        coolerSaleLayout = (RelativeLayout) view.findViewById(R.id.cooler_sale_rl);
        saleTypeText = (TextView) view.findViewById(R.id.tv_saleTypeText);
        coolerSaleSpinner = (Spinner) view.findViewById(R.id.sp_asset_cooler_sale);
        agreementMessage = (EditText) view.findViewById(R.id.agreement_message);
        TextView cupHolderText = (TextView) view.findViewById(R.id.is_cupholder);
        TextView cupHolderDepositText = (TextView) view.findViewById(R.id.is_cupholder_deposit);
        TextView plasticDispenserText = (TextView) view.findViewById(R.id.is_plasticdispenser);
        TextView plasticDispenserDepositText = (TextView) view.findViewById(R.id.is_plasticdispenser_deposit);
        assetTypeRecyclerView = (RecyclerView) view.findViewById(R.id.rv_asset_type_list);
        issueRadio = (RadioButton) view.findViewById(R.id.rbIssue);
        receivedAmountEditText = (EditText) view.findViewById(R.id.et_received_amount);
        receivedAmountEditText.setText("0.0");
        taxText = (TextView) view.findViewById(R.id.amount_tax_tv);
        subtotalText = (TextView) view.findViewById(R.id.subtotal_amount);
        amountWithTaxText = (TextView) view.findViewById(R.id.amount_with_tax_tv);
        totalTaxText = (TextView) view.findViewById(R.id.total_tax_tv);
        transactionTypeLayout = (LinearLayout) view.findViewById(R.id.ll_transaction_type);
        itemCountLayout = (RelativeLayout) view.findViewById(R.id.rl_asset_cout_layout);
        cameraButton = (ImageView) view.findViewById(R.id.cameraImg);
        barcodeEditText = (EditText) view.findViewById(R.id.edt_barcode);
        addBarcodeTextView = (TextView) view.findViewById(R.id.addTxt);
        mapIcon = (ImageView) view.findViewById(R.id.iv_map_icon);
        serialRecyclerView = (RecyclerView) view.findViewById(R.id.rv_serial_list);
        usedSerialRecyclerView = (RecyclerView) view.findViewById(R.id.rv_used_serial_list);
        coolerSerialRecyclerView = (RecyclerView) view.findViewById(R.id.rv_coolers_serial_list);
        assetHistoryRecyclerView = (RecyclerView) view.findViewById(R.id.rv_asset_history_list);

        assetTypeRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        assetTypeRecyclerView.setLayoutManager(layoutManagerHorizontal);
        assetTypeRecyclerView.setNestedScrollingEnabled(false);

        coolerSerialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        coolerSerialRecyclerView.setLayoutManager(layoutManager);
        coolerSerialRecyclerView.setNestedScrollingEnabled(false);

        serialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager serialLayoutManager = new LinearLayoutManager(getActivity());

        serialRecyclerView.setLayoutManager(serialLayoutManager);
        serialRecyclerView.setNestedScrollingEnabled(false);

        usedSerialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager usedLayoutManager = new LinearLayoutManager(getActivity());

        usedSerialRecyclerView.setLayoutManager(usedLayoutManager);
        usedSerialRecyclerView.setNestedScrollingEnabled(false);

        assetHistoryRecyclerView.setHasFixedSize(true);
        LinearLayoutManager assetLayoutManager = new LinearLayoutManager(getActivity());
        assetHistoryRecyclerView.setLayoutManager(assetLayoutManager);
        assetHistoryRecyclerView.setNestedScrollingEnabled(false);


        // The lists are created before the adapters that wrap them and before any history load can
        // clear them.
        serialNos = new ArrayList<>();
        usedSerialNos = new ArrayList<>();
        historySerialNos = new ArrayList<>();
        selectedUsedSerials = new ArrayList<>();
        coolerSerialNos = new ArrayList<>();

        setupUsedAdapter();
        setupSerialAdapter();

        customerSearch = (AutoCompleteTextView) view.findViewById(R.id.co_search_customer);

        //Setup listeners
        addBarcodeTextView.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        saveAssetButton.setOnClickListener(this);
        addSerialButton.setOnClickListener(this);
        printAssetButton.setOnClickListener(this);
        printAssetButton.setEnabled(false);
        signatureExpandLayout.setOnClickListener(this);
        mapIcon.setOnClickListener(this);

        // Bar codes are loaded before asset names are built from them.
        assetBarCodes = getSession().getAssetBarCodes();


        assetHistory = null;
        // A customer from the argument is looked up in the session and shown, and its history load
        // starts at once.
        if (getArguments().containsKey("customer_id") && customer == null) {
            customer = getSession().getCustomer(getArguments().getLong("customer_id"));
            showCustomer(customer);
            loadAssetHistory(customer.getId());
        }

        // Picking a customer clears and closes the search box, hides the keyboard, shows the
        // customer and loads that customer's history. The history load rebuilds the serial lists.
        CustomerAutoCompleteAdapter customerAdapter = new CustomerAutoCompleteAdapter(getActivity(), getSession(), new CreateOrderFragment2.CustomerSelectListener() {
            @Override
            public void onCustomerSelected(Customer c) {
                customerSearch.dismissDropDown();
                customerSearch.clearListSelection();
                customerSearch.setText("");
                KeyboardUtils.hideKeyboard(getActivity(),customerSearch);

                showCustomer(c);
                customer = c;
                loadAssetHistory(c.getId());

            }

            @Override
            public void onCleared() {
            }
        });

        customerSearch.setAdapter(customerAdapter);


        assetTypeNames = new ArrayList<>();

        // Names are added in bar code order, so an index into one list is an index into the other.
        for (int i = 0; i < assetBarCodes.size(); i++)
            assetTypeNames.add(assetBarCodes.get(i).getName());

        assetTypeSpinner.setAdapter(new StringSpinnerAdapter(getActivity().getApplicationContext(), assetTypeNames));

        // The tile list reports taps through onIndexSelected.
        assetTypeAdapter = new ProductAdapter(this.assetTypeNames, this, getSession());
        assetTypeRecyclerView.setAdapter(assetTypeAdapter);


        // Transaction names come from resources. Save matches them by exact text against Issue,
        // Replace, Retrieve and Agreement.
        transactionTypeNames = Arrays.asList(getResources().getStringArray(R.array.asset_transaction_types));
        transactionTypeSpinner.setAdapter(new StringSpinnerAdapter(getActivity().getApplicationContext(), transactionTypeNames));


        availableSerialNos = new ArrayList<>();

        // Collects the serials of the loadout asset whose id is 2. Without a loadout, the list
        // stays empty.
        if (getSession().getLoadout() != null) {
            List<Assets> arr_assets = getSession().getLoadout().getAssets();
            for (int n = 0; n < arr_assets.size(); n++) {
                if (arr_assets.get(n).getId() == 2) {
                    Assets ass = arr_assets.get(n);
                    if (ass.getAssetsSerialNos() != null) {
                        for (int p = 0; p < ass.getAssetsSerialNos().size(); p++) {
                            availableSerialNos.add(ass.getAssetsSerialNos().get(p));
                        }
                    }
                }
            }
        }

        // A copy is taken so each history load can start again from the full loadout list.
        loadoutSerialNos = new ArrayList<>(availableSerialNos);
        deductedAmountLayout.setVisibility(View.GONE);


        // Spinner position 1 shows the sale serial widgets and recomputes the totals; it also
        // shows the used serials when the transaction spinner is at 1 or 2. Any other position
        // hides all of these.
        assetTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 1) {
                    serialNoLayout.setVisibility(View.VISIBLE);
                    serialLayout.setVisibility(View.VISIBLE);
                    coolerSaleLayout.setVisibility(View.VISIBLE);
                    addSerialButton.setVisibility(View.VISIBLE);
                    calculateAmounts();


                    int selectedTransactionType = transactionTypeSpinner.getSelectedItemPosition();
                    if (selectedTransactionType == 1 || selectedTransactionType == 2) {
                        usedSerialLayout.setVisibility(View.VISIBLE);
                    } else {
                        usedSerialLayout.setVisibility(View.GONE);
                    }
                } else {
                    serialNoLayout.setVisibility(View.GONE);
                    serialLayout.setVisibility(View.GONE);
                    coolerSaleLayout.setVisibility(View.GONE);
                    addSerialButton.setVisibility(View.GONE);
                    usedSerialLayout.setVisibility(View.GONE);
                }
                int transactionIndex = transactionTypeSpinner.getSelectedItemPosition();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // calculateAmounts runs before coolerSaleIndex is updated, and updateBarcodeInput then
        // applies the new position.
        List<String> coolerSale = Arrays.asList(getResources().getStringArray(R.array.cooler_sale));
        coolerSaleSpinner.setAdapter(new StringSpinnerAdapter(getActivity().getApplicationContext(), coolerSale));
        coolerSaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                calculateAmounts();
                coolerSaleIndex = i;
                updateBarcodeInput();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // Follows the same rules as updateTransactionView, but with spinner positions. It also
        // toggles the deducted amount layout, and it leaves transactionIndex unchanged, which is
        // what save reads.
        transactionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 3) {
                    deductedAmountLayout.setVisibility(View.VISIBLE);
                    signatureLayout.setVisibility(View.VISIBLE);

                } else {
                    deductedAmountLayout.setVisibility(View.GONE);
                    signatureLayout.setVisibility(View.GONE);

                }

                int selTyp = assetTypeSpinner.getSelectedItemPosition();
                if (selTyp != 0 && selTyp < 4 && (i == 0 || i == 1 || i == 3)) {
                    numberOfDayLayout.setVisibility(View.VISIBLE);
                    serialNoLayout.setVisibility(View.VISIBLE);
                    serialLayout.setVisibility(View.VISIBLE);
                    coolerSaleLayout.setVisibility(View.VISIBLE);
                    addSerialButton.setVisibility(View.VISIBLE);
                    calculateAmounts();

                } else {
                    usedSerialLayout.setVisibility(View.GONE);
                }

                if (selTyp != 0 && selTyp < 4 && (i == 1 || i == 2)) {
                    usedSerialLayout.setVisibility(View.VISIBLE);
                } else {
                    usedSerialLayout.setVisibility(View.GONE);
                }


                if (i == 2) {
                    serialNoLayout.setVisibility(View.GONE);
                    serialLayout.setVisibility(View.GONE);
                    addSerialButton.setVisibility(View.GONE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Radio ids map to the transaction indexes 0 Issue, 1 Replace, 2 Retrieve and 3 Agreement.
        transactionMethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbIssue) {
                    updateTransactionView(0);
                } else if (checkedId == R.id.rbReplace) {
                    updateTransactionView(1);
                } else if (checkedId == R.id.rbRetrieve) {
                    updateTransactionView(2);
                } else if (checkedId == R.id.rbAgreement) {
                    updateTransactionView(3);
                }
            }
        });

        // Checking Issue fires the radio listener, which sets index 0 and its layout.
        issueRadio.setChecked(true);
        // The watcher is attached after the initial text and the radio check, so those do not
        // trigger updateTotals; every later edit does.
        receivedAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTotals();
            }
        });

        itemCountView.setOnChangeListener(new QuantityView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChanged(double quantity) {
                updateTotals();
            }
        });


        // Computes the first totals, then starts location updates and sets the sale label for
        // index 0.
        updateTotals();
        startLocationUpdates();

        updateSaleLabel(0);
    }

    // Position 1 shows the sale serial widgets with a fixed Cooler Sale label. Other positions
    // hide them and use the asset name plus " Sale". The cooler sale row is always shown and the
    // totals recomputed, and the used serials follow transactionIndex 1 or 2.
    private void updateSaleLabel(int currentIndex) {

        if (currentIndex == 1) {
            serialNoLayout.setVisibility(View.VISIBLE);
            serialLayout.setVisibility(View.VISIBLE);
            addSerialButton.setVisibility(View.VISIBLE);
            saleTypeText.setText("Cooler Sale");


        } else {
            serialNoLayout.setVisibility(View.GONE);
            serialLayout.setVisibility(View.GONE);
            addSerialButton.setVisibility(View.GONE);

            if (assetTypeNames.size() > 0) {
                if (selectedAssetIndex > -1) {
                    saleTypeText.setText(assetTypeNames.get(selectedAssetIndex) + " Sale");
                } else {
                    saleTypeText.setText(" Sale");
                }
            } else {
                saleTypeText.setText(" Sale");
            }
        }
        coolerSaleLayout.setVisibility(View.VISIBLE);

        calculateAmounts();

        if (transactionIndex == 1 || transactionIndex == 2) {
            usedSerialLayout.setVisibility(View.VISIBLE);
        } else {
            usedSerialLayout.setVisibility(View.GONE);
        }
    }

    // Requires exactly count used serials. Example with count 2: three ticked fails with the
    // "exceed" toast and one ticked fails with the "less" toast.
    private boolean checkUsedCount(int count, int totalUsed) {
        if (totalUsed > count) {
            Toast.makeText(getActivity(), "Assets selected must not exceed than " + String.valueOf(count), Toast.LENGTH_LONG).show();
            return false;
        } else if (totalUsed < count) {
            Toast.makeText(getActivity(), "Assets selected must not less than " + String.valueOf(count), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }


    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    // Loads a customer's history and rebuilds the serial state from it. On success, available
    // serials restart from the loadout copy, the history serials are removed from them, the rest
    // fill the serial spinner, and the removed ones fill the used and held lists. Example: loadout
    // A1, A2 and A3 with history A2 leave A1 and A3 in the spinner and A2 in the used list.
    private void loadAssetHistory(long customerId) {
        showProgressOnce(getString(R.string.submitting_request), true);
        getNavigator().fetchAssetHistory(customerId,
                new ResponseCallback<AssetHistory>() {
                    @Override
                    public void onResult(AssetHistory data, boolean isSuccess, String responseMessage) {
                        dismissProgress();
                        // Only a successful response with data takes this branch; anything else
                        // falls to the failure branch below.
                        if (isSuccess && data != null) {
                            assetHistory = data;
                            // Each customer starts from the full loadout list and no history.
                            historySerialNos = new ArrayList<>();
                            if (loadoutSerialNos != null) {
                                availableSerialNos = new ArrayList<>(loadoutSerialNos);
                            }
                            selectedUsedSerials.clear();
                            // The lists are null after an earlier failed load, and then they are
                            // not cleared here.
                            if (usedSerialNos != null && coolerSerialNos != null) {
                                usedSerialNos.clear();
                                coolerSerialNos.clear();
                                setupUsedAdapter();
                                setupCoolerAdapter();
                            }
                            // The history list is replaced only when it has entries; with none,
                            // the adapter already set stays.
                            if (assetHistory.getAssetHistoryList() != null && assetHistory.getAssetHistoryList().size() > 0) {
                                AssetHistoryAdapter assetHistoryAdapter = new AssetHistoryAdapter(data.getAssetHistoryList());
                                assetHistoryRecyclerView.setAdapter(assetHistoryAdapter);
                            }

                            if (assetHistory.getAssetHistoryList() != null && assetHistory.getAssetHistoryList().size() > 0) {
                                for (int i = 0; i < data.getAssetHistoryList().size(); i++) {
                                    // Only the first entry with asset id 2 is used, and its serial
                                    // list is kept as returned.
                                    if (data.getAssetHistoryList().get(i).getAssetId() == 2) {
                                        if (data.getAssetHistoryList().get(i).getAssetsSerialNos() != null) {
                                            historySerialNos = data.getAssetHistoryList().get(i).getAssetsSerialNos();
                                        }
                                        break;
                                    }
                                }
                            }
                            List<String> xlt_serial_rem = new ArrayList<>();

                            List<String> xlt_serial_nos = new ArrayList<>();

                            // Each history serial removes at most one available serial with the
                            // same number, ignoring case.
                            if ((availableSerialNos != null) && (historySerialNos != null)) {
                                if (historySerialNos.size() > 0) {
                                    for (int nm = 0; nm < historySerialNos.size(); nm++) {

                                        AssetsSerialNo assetsSerialNo1 = historySerialNos.get(nm);
                                        int aval_full_len = availableSerialNos.size();

                                        for (int m = 0; m < aval_full_len; m++) {
                                            if (assetsSerialNo1.getSerialNo().equalsIgnoreCase(availableSerialNos.get(m).getSerialNo())) {
                                                availableSerialNos.remove(m);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (availableSerialNos != null) {

                                int len = availableSerialNos.size();
                                for (int i = 0; i < len; i++)
                                    xlt_serial_nos.add(availableSerialNos.get(i).getSerialNo());
                            }

                            if (getActivity() != null) {
                                // With no serials left, the serial widgets are hidden and the
                                // spinner keeps whatever adapter it had.
                                if (xlt_serial_nos.size() > 0)
                                    serialNoSpinner.setAdapter(new StringSpinnerAdapter(getActivity().getApplicationContext(), xlt_serial_nos));
                                else {
                                    serialNoLayout.setVisibility(View.GONE);
                                    serialLayout.setVisibility(View.GONE);
                                    addSerialButton.setVisibility(View.GONE);
                                }
                            }


                            // If an earlier failed load set the lists to null, the screen is left
                            // instead of filling them.
                            if (historySerialNos != null && historySerialNos.size() > 0) {
                                if (usedSerialNos == null || coolerSerialNos == null) {
                                    //Go back to previous page
                                    getActivity().onBackPressed();
                                    return;
                                }
                                // Both lists receive the same history entries.
                                usedSerialNos.addAll(historySerialNos);
                                coolerSerialNos.addAll(historySerialNos);
                                coolerSerialLayout.setVisibility(View.VISIBLE);
                                setupUsedAdapter();
                                setupCoolerAdapter();
                            }

                        } else {
                            //Request failed or returned no data
                            List<String> xlt_serial_nos = new ArrayList<>();

                            // The spinner shows availableSerialNos as it stands, with no history
                            // removed.
                            if (availableSerialNos != null) {

                                int len = availableSerialNos.size();
                                for (int i = 0; i < len; i++)
                                    xlt_serial_nos.add(availableSerialNos.get(i).getSerialNo());
                            }
                            if (getActivity() != null) {
                                if (xlt_serial_nos.size() > 0)
                                    serialNoSpinner.setAdapter(new StringSpinnerAdapter(getActivity().getApplicationContext(), xlt_serial_nos));
                                else {
                                    serialNoLayout.setVisibility(View.GONE);
                                    serialLayout.setVisibility(View.GONE);
                                    addSerialButton.setVisibility(View.GONE);
                                }
                            }

                            // All three history lists become null and their sections are hidden.
                            // The adapters are rebuilt over the null lists.
                            historySerialNos = null;
                            usedSerialNos = null;
                            coolerSerialNos = null;
                            coolerSerialLayout.setVisibility(View.GONE);
                            usedSerialLayout.setVisibility(View.GONE);
                            setupUsedAdapter();
                            setupCoolerAdapter();

                            try {
                                // A msg containing an HTML tag is replaced with a fixed message. A
                                // body that is not JSON is shown as it is when non-empty.
                                String msg = new Gson().fromJson(responseMessage, JsonObject.class).get("msg").toString();
                                if (msg.contains("<html>")) {
                                    Toast.makeText(getActivity(), "Server response incorrect", Toast.LENGTH_SHORT).show();
                                } else if (msg != null && msg.length() > 0) {
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                if (getActivity() != null && (responseMessage != null && responseMessage.length() > 0))
                                    Toast.makeText(getActivity(), responseMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    // Fills the customer card; null does nothing. The VAT line is hidden when the VAT id is empty,
    // and the address is only replaced when non-null, so an earlier customer's address can remain.
    private void showCustomer(Customer c) {
        if (c != null) {
            customerIdText.setText(String.valueOf(c.getId()));
            customerNameText.setText(c.getName());
            vatIdText.setText("VAT ID: " + c.getVatId());
            vatIdText.setVisibility(c.getVatId().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            contactPersonText.setText(c.getContactPerson());
            contactNumberText.setText(c.getPhoneNumber());

            if(c.getAddress()!=null) {
                customerAddressText.setText(c.getAddress());
            }
            c.getAssets();

            customerEmailText.setText(c.getEmail());
        }
    }

    // Requires exactly count sale serials. Example: count 3 with 2 added fails with the "not less
    // than 3" toast.
    private boolean checkAssetCount(int count, int serialNosCount) {
        if (serialNosCount > count) {
            Toast.makeText(getActivity(), "Asset Count must not exceed than " + String.valueOf(count), Toast.LENGTH_LONG).show();
            return false;
        } else if (serialNosCount < count) {
            Toast.makeText(getActivity(), "Asset Count must not less than " + String.valueOf(count), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    // The limit is the quantity of the first history entry with this asset id. With no history, or
    // no matching entry, the limit is 0, so any positive count fails.
    private boolean checkHistoryQuantity(long assetId, double count) {
        double availableCount = 0;
        if (assetHistory != null) {
            for (int i = 0; i < assetHistory.getAssetHistoryList().size(); i++) {
                if (assetHistory.getAssetHistoryList().get(i).getAssetId() == assetId) {
                    availableCount = assetHistory.getAssetHistoryList().get(i).getQuantity();
                    break;
                }
            }
        }


        if (count > availableCount) {
            Toast.makeText(getActivity(), "Asset Count must not exceed than " + String.valueOf(availableCount), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    // Treats count as a position in the chosen serial list and removes that serial, ignoring
    // positions out of range. Once the list is empty the amount is cleared, which recomputes the
    // totals.
    @Override
    public void onAssetsSerialCount(AssetsSerialNo assetsSerialNo, int count, int type) {
        if (count < serialNos.size()) {
            serialNos.remove(count);
            setupSerialAdapter();
            if (serialNos.size() == 0) {
                receivedAmountEditText.setText("");
            }
        }
    }


    @Override
    public void onAssetsSerialStatus(AssetsSerialNo assetsSerialNo, int index, boolean isSelected) {
        if (!isSelected) {
            int size = selectedUsedSerials.size();
            for (int i = 0; i < size; i++) {
                if (assetsSerialNo.getSerialNo().equalsIgnoreCase(selectedUsedSerials.get(i).getSerialNo())) {
                    selectedUsedSerials.remove(i);
                    break;
                }

            }
            return;
        }
        selectedUsedSerials.add(assetsSerialNo);
    }

    @Override
    public void onIndexSelected(int index) {
        selectedAssetIndex = index;

        updateSaleLabel(index);

        String serialKey = "Asset Selected";

        Answers.getInstance().logCustom(new CustomEvent(serialKey)
                .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId())
                .putCustomAttribute("Selected Item", assetTypeNames.get(selectedAssetIndex)));


    }
}
