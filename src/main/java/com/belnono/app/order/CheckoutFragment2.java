/*
 * Keeps its parent's whole courier flow and changes only how the vehicle type is chosen:
 * setupVehicleTypes hides the cover flow and the measure button and sets vehicleTypeId from a
 * spinner instead.
 */
package com.belnono.app.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belnono.app.adapters.VehicleSpinnerAdapter;
import com.belnono.app.deliveryzone.R;

/**
 * The courier order for companies without camera measuring: the vehicle type from a spinner,
 * the sizes typed in.
 */
public class CheckoutFragment2 extends CheckoutFragment {

    public static CheckoutFragment2 newInstance() {
        return new CheckoutFragment2();
    }

    public static CheckoutFragment2 newInstance(long productId, long promoId, String originalPrice) {
        return withPromotion(new CheckoutFragment2(), productId, promoId, originalPrice);
    }

    @Override
    protected void setupVehicleTypes(View view) {
        view.findViewById(R.id.cf_vehicle_types).setVisibility(View.GONE);
        view.findViewById(R.id.btn_measure).setVisibility(View.GONE);
        Spinner vehicleSpinner = view.findViewById(R.id.sp_vehicle_type);
        vehicleSpinner.setAdapter(new VehicleSpinnerAdapter(getActivity(), getSession().getVehicleTypes()));
        vehicleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // The row id the adapter reports, not the list position, becomes the vehicle type
                // id; a spinner selects its first row when filled, so a type is normally set
                // without a tap.
                vehicleTypeId = id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
