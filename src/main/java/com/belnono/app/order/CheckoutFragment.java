/*
 * Extends the customer order flow: the category and brand carousels give way to pickup and
 * receiver fields, a destination city and a vehicle type, and items are priced through the pickup
 * rows' weight and size callback. The base class still runs setup, totals, validation and saving;
 * this class hooks in through setupCatalog, showProducts, validateOrder and fillOrder, each called
 * by the base at its step. Measured sizes travel through the static measures field, which
 * setupCatalog resets for every new view and onActivityResult sets. vehicleTypeId stays 0 until a
 * vehicle is picked.
 */
package com.belnono.app.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnono.app.adapters.CityAdapter;
import com.belnono.app.adapters.CoverFlowAdapter2;
import com.belnono.app.adapters.PickupAdapter;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ProductPriceCallback;
import com.belnono.app.mlkit.LivePreviewActivity;
import com.belnono.app.models.ObjectMeasures;
import com.belnono.app.models.Order;
import com.belnono.app.models.Product;
import com.belnono.app.models.VehicleType;
import com.belnono.app.models.dto.OrderDTO;

import java.util.List;

/**
 * The courier order: the items to pick up with their weight (or distance) and size, which give
 * the price, the vehicle type, where to pick up and whom to deliver to. The camera's live
 * preview measures an item or reads its barcode.
 */
public class CheckoutFragment extends CreateOrderFragment implements ProductPriceCallback {

    /**
     * The sizes the camera measured last; the pickup rows fill their size fields with them.
     */
    public static ObjectMeasures measures;

    /**
     * Request code for the live preview; the preview's result code must also be 1001 for its
     * answer to be read.
     */
    private static final int REQUEST_MEASURE = 1001;

    private EditText pickupAddressEdit, receiverNameEdit, receiverPhoneEdit, receiverAddressEdit;
    private Spinner citySpinner;
    /**
     * Stays 0 until a vehicle is chosen, and validateOrder treats 0 as none chosen; the subclass
     * spinner sets it too.
     */
    protected long vehicleTypeId;

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    /**
     * Stores the promotion in the arguments as the base factory does, so setupViews reads it back
     * the same way.
     */
    public static CheckoutFragment newInstance(long productId, long promoId, String originalPrice) {
        return withPromotion(new CheckoutFragment(), productId, promoId, originalPrice);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    @Override
    protected void setupCatalog(View view) {
        // Cleared so sizes measured for an earlier order do not fill the new rows.
        measures = null;
        pickupAddressEdit = view.findViewById(R.id.et_pickup_address);
        receiverNameEdit = view.findViewById(R.id.et_receiver_name);
        receiverPhoneEdit = view.findViewById(R.id.et_receiver_phone);
        receiverAddressEdit = view.findViewById(R.id.et_receiver_address);
        citySpinner = view.findViewById(R.id.sp_destination_city);
        // The pickup address starts as the customer's stored address; fillOrder still sends the
        // customer's own coordinates as the pickup point.
        pickupAddressEdit.setText(customer.getAddress());
        citySpinner.setAdapter(new CityAdapter(getActivity(), getSession().getChargCities(), company));
        // Overridable step; the subclass swaps the cover flow for a spinner.
        setupVehicleTypes(view);
        view.findViewById(R.id.btn_measure).setOnClickListener(this);
    }

    /**
     * The vehicle types as a cover flow.
     */
    protected void setupVehicleTypes(View view) {
        // The layout holds both the spinner and the cover flow, and each variant hides the one it
        // does not use.
        view.findViewById(R.id.sp_vehicle_type).setVisibility(View.GONE);
        final List<VehicleType> vehicleTypes = getSession().getVehicleTypes();
        final CoverFlowAdapter2 adapter = new CoverFlowAdapter2(getActivity(), vehicleTypes, company);
        // The selection is a static field on the adapter class, so it is reset to -1, no choice,
        // each time a new flow is set up.
        CoverFlowAdapter2.selectedPosition = -1;
        Gallery vehicleFlow = view.findViewById(R.id.cf_vehicle_types);
        vehicleFlow.setAdapter(adapter);
        vehicleFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                CoverFlowAdapter2.selectedPosition = position;
                // The id comes from the list entry at the clicked position, then the adapter is
                // redrawn with the new selection.
                vehicleTypeId = vehicleTypes.get(position).getId();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void showProducts() {
        // Pickup rows report weight and sizes through onProductPriceChanged, whereas the base rows
        // report only a quantity.
        PickupAdapter adapter = new PickupAdapter(getActivity(), getActivity(), products, this, this, company);
        adapter.setSelectedPosition(promotedPosition());
        if (promoPrice != null)
            adapter.setPromoValue(promoPrice);
        productAdapter = adapter;
        productList.setAdapter(adapter);
    }

    @Override
    public void onProductPriceChanged(Product product, int position, int qty, double weight, double length, double width, double height) {
        // Weight and sizes go into the order item; setItem multiplies by the weight when it is
        // above 0, so price 5, weight 2.5 and qty 2 give 25.
        setItem(product, qty, weight, length, width, height);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_measure)
            startActivityForResult(new Intent(getActivity(), LivePreviewActivity.class), REQUEST_MEASURE);
        else
            super.onClick(v);
    }

    /**
     * The live preview answers 1001 with measures (type "2") or a barcode (type "1"): measures
     * fill the size fields, a barcode selects its product.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers with another request code, another result code or no data are ignored.
        if (requestCode != REQUEST_MEASURE || resultCode != 1001 || data == null)
            return;
        if ("2".equals(data.getStringExtra("type"))) {
            measures = (ObjectMeasures) data.getSerializableExtra("object_measures");
        } else {
            // Each product whose barcode matches is selected in turn, so the last match wins; when
            // the result holds no barcode, equals(null) is false and nothing is selected.
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getBarCode() != null && products.get(i).getBarCode().equals(data.getStringExtra("barcode"))) {
                    ((PickupAdapter) productAdapter).setSelectedPosition(i);
                    productList.scrollToPosition(i);
                }
            }
        }
        // Redrawn in both branches so the rows show the new static measures or the new selection.
        productAdapter.notifyDataSetChanged();
    }

    /**
     * The pickup address, the receiver's name, phone and address, and a vehicle type when the
     * company has any, are required.
     */
    @Override
    protected boolean validateOrder() {
        // Checked in screen order; the first field that is empty after trimming gets the error and
        // the focus, and the check stops there.
        for (EditText required : new EditText[]{pickupAddressEdit, receiverNameEdit, receiverPhoneEdit, receiverAddressEdit}) {
            if (TextUtils.isEmpty(required.getText().toString().trim())) {
                required.setError(getString(R.string.error_field_required));
                required.requestFocus();
                return false;
            }
        }
        // A missing vehicle blocks the order only when the session offers vehicle types at all.
        if (vehicleTypeId == 0 && !getSession().getVehicleTypes().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.error_field_required), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The base checks for items and a payment method run last.
        return super.validateOrder();
    }

    @Override
    protected void fillOrder(OrderDTO orderDTO, Order order) {
        // Called by the base saveOrder after the common fields are set and before the save
        // request, so these values travel on the same DTO.
        orderDTO.setIspickup(1);
        orderDTO.setPickup_address(pickupAddressEdit.getText().toString());
        orderDTO.setPickup_latitude(String.valueOf(customer.getLatitude()));
        orderDTO.setPickup_longitude(String.valueOf(customer.getLongitude()));
        orderDTO.setReceiver_name(receiverNameEdit.getText().toString());
        orderDTO.setReceiver_phone(receiverPhoneEdit.getText().toString());
        orderDTO.setReceiver_address(receiverAddressEdit.getText().toString());
        // The selected city's item id from the spinner's adapter is narrowed to int as the
        // destination city id.
        orderDTO.setDestination_city_id((int) citySpinner.getSelectedItemId());
        orderDTO.setVehicle_type((int) vehicleTypeId);
    }
}
