/*
 * Shows one customer's detail screen. setupViews takes the customer from the session when a
 * positive "customer_id" argument is given, and otherwise from the "Customer" JSON argument. It
 * then binds the views, starts an asset-history fetch and calls populateDetails to fill in the
 * text, order history and attachment images. The fetch callback fills the history list and, for
 * the cooler entry, the serial list through setupCoolerSerialList. onClick sends each button to
 * another fragment, to a permission-guarded phone call, or to the map, while location updates run
 * only between onResume and onPause.
 */
package com.belnono.app.order;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belnono.app.adapters.AssetHistoryAdapter;
import com.belnono.app.adapters.OrderListAdapter;
import com.belnono.app.adapters.SpecificSerialAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderCallback;
import com.belnono.app.models.AssetHistoryDetail;
import com.belnono.app.models.AssetsSerialNo;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Order;
import com.belnono.app.models.dto.AssetHistory;
import com.belnono.app.models.dto.AttachmentDTO;
import com.belnono.app.models.enums.SyncModuleType;
import com.belnono.app.receipt.ImageOverlayView;
import com.belnono.app.receipt.PhoneCallHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class CustomerDetailFragment2 extends BaseFragment implements View.OnClickListener, OrderCallback
{
    private RecyclerView orderList;
    private RecyclerView coolerSerialList,assetHistoryList;
    private SpecificSerialAdapter coolerSerialAdapter;
    private OrderListAdapter orderAdapter;
    private RelativeLayout coolerSerialLayout;
    private ImageView mapIcon;
    /**
     * Starts as an empty list in setupViews and is replaced by the serial list of the first
     * asset-history entry with asset id 2; setupCoolerSerialList builds its adapter from whatever
     * this holds when it is called.
     */
    private ArrayList<AssetsSerialNo> assetsSerialNos;

    /**
     * Stays 0 unless the "customer_id" argument is present; a value of 0 or less makes setupViews
     * read the customer from the "Customer" JSON argument instead of the session.
     */
    long customerId;
    TextView idText, nameText, vatIdText, addressText, emailText;
    Button historyButton, orderButton,updateButton,assetButton,mobileButton,landlineButton,contactPersonButton,deactivateButton;
    CheckBox petCheckBox,gallonCheckBox;
    /**
     * Null when the session has no customer for the id or the JSON argument is missing;
     * populateDetails and openCustomerMap then do nothing.
     */
    Customer customer;
    private LinearLayout imagesContainer;

    public CustomerDetailFragment2()
    {
    }

    /**
     * A fresh adapter is built on each call, so assetsSerialNos must be reassigned first for new
     * serials to appear; the second argument is passed as null.
     */
    private void setupCoolerSerialList()
    {
        coolerSerialAdapter = new SpecificSerialAdapter(assetsSerialNos, null);
        coolerSerialList.setAdapter(coolerSerialAdapter);
    }

    private void openCustomerMap() {
        if (customer != null) {
            // The customer is handed over whole and CustomerMapFragment.newInstance turns it into
            // JSON, so the map screen does not depend on the session.
            getBaseActivity().showFragment(CustomerMapFragment.newInstance(customer), true, true);
        }
    }

    private void requestCallPermission()
    {
        // The request is tied to PhoneCallHelper.callPermissionRequestCode, and the rationale
        // dialog uses the permission_required text with the ok and cancel labels.
        String[] perms = {Manifest.permission.CALL_PHONE};
        PermissionRequest.Builder builder = new PermissionRequest.Builder(getActivity(),PhoneCallHelper.callPermissionRequestCode,perms);
        builder.setRationale(R.string.permission_required);
        builder.setPositiveButtonText(R.string.rationale_ask_ok);
        builder.setNegativeButtonText(R.string.rationale_ask_cancel);
        EasyPermissions.requestPermissions(builder.build());
    }

    /**
     * Runs at the end of setupViews, after every view it writes has been bound; with a null
     * customer nothing is filled and the layout defaults stay.
     */
    private void populateDetails()
    {
        if (customer != null) {
            idText.setText("ID: " + String.valueOf(customer.getId()));
            nameText.setText(customer.getName());
            vatIdText.setText("VAT ID: " + customer.getVatId());
            // The VAT line is hidden when the VAT id is the empty string; an ignore-case
            // comparison against "" amounts to an emptiness check.
            vatIdText.setVisibility(customer.getVatId().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            contactPersonButton.setText(customer.getContactPerson());
            mobileButton.setText(customer.getMobileNumber());
            landlineButton.setText(customer.getPhoneNumber());
            petCheckBox.setChecked(customer.isPet());
            gallonCheckBox.setChecked(customer.isGallon());
            emailText.setText(customer.getEmail());
            // A null address leaves whatever text the layout gives the address view.
            if (customer.getAddress() != null) {
                addressText.setText(customer.getAddress());
            }

            // Order history comes from the session's orders for this customer id, and this
            // fragment is the listener, so tapping an order lands in onOrderSelected.
            orderAdapter = new OrderListAdapter(getActivity(), getSession().getCustomerOrders(customer.getId()));
            orderAdapter.setOrderActionListener(this);
            orderList.setAdapter(orderAdapter);

            // Attachments carried on the customer take priority: Picasso loads each string into an
            // overlay view with its close button and sync status hidden. Only a null or empty list
            // falls through to the locally stored files.
            if(customer.getAttachments()!=null&&customer.getAttachments().size()>0)
            {
                for(String var:customer.getAttachments())
                {
                    ImageOverlayView imageView=new ImageOverlayView(getActivity(),null);
                    Picasso.with(getActivity()).load(var).into(imageView.getImageView());
                    imageView.hideCloseButton();
                    imageView.setSyncStatusHidden(true);
                    imagesContainer.addView(imageView.getRootView());
                }
            }
            else
            {
                // fall back to attachments stored locally for this customer
                List<AttachmentDTO> list=getSession().getAttachments(SyncModuleType.Customer.toString(),customer.getmId()+"_"+customer.getId());

                // Local files are looked up under the Customer module with the key mId, an
                // underscore and id, so mId 7 and id 0 give "7_0"; each is decoded from its local
                // path and keeps its sync status visible.
                for(AttachmentDTO var:list)
                {
                    ImageOverlayView imageView=new ImageOverlayView(getActivity(),null);
                    imageView.getImageView().setImageBitmap(BitmapFactory.decodeFile(var.getLocalPath()));
                    imageView.setSyncStatusHidden(false);
                    imageView.hideCloseButton();
                    imagesContainer.addView(imageView.getRootView());
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Views whose id has no case here are ignored.
        switch (v.getId())
        {
            case R.id.btn_customer_order:
                // Creating an order needs a loadout id above 0 in the session; with one, the main
                // activity switches to tab index 1 before the order screen for this customer
                // opens, otherwise only a toast appears.
                if(getSession().getLatestLoadoutId()>0)
                {
                    getMainActivity().selectTab(1);
                    getBaseActivity().showFragment(CreateOrderFragment2.newInstanceForCustomer(customerId, true), true, false);
                }
                else
                {
                    Toast.makeText(getActivity(),"Please Accept loadout to continue",Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_customer_update:
                getBaseActivity().showFragment(RegisterCustomerFragment.newInstanceWithId(customerId), true, true);
                break;

            case R.id.btn_customer_asset:
                getBaseActivity().showFragment(AssetsFragment.newInstance(customerId), true, false);
                break;

            case R.id.btn_customer_history:
                // Each tap flips the order list between visible and gone.
                if (orderList.getVisibility() == View.VISIBLE)
                {
                    orderList.setVisibility(View.GONE);
                    historyButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_white, 0);
                }
                else
                {
                    orderList.setVisibility(View.VISIBLE);
                    historyButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_white, 0);
                }
                break;

            case R.id.contact_number:
                // The mobile number is dialed at once when CALL_PHONE is already granted;
                // otherwise the permission request runs instead of the call.
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE))
                {
                    // Already have permission, do the thing
                    PhoneCallHelper.callNumber(customer.getMobileNumber(),getActivity());
                } else {
                    // Do not have permissions, request them now
                    requestCallPermission();
                }
                break;

            case R.id.contact_landline:
                // Same flow as the mobile button, but with the landline number from
                // getPhoneNumber.
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE))
                {
                    // Already have permission, do the thing
                    PhoneCallHelper.callNumber(customer.getPhoneNumber(),getActivity());
                } else {
                    // Do not have permissions, request them now
                    requestCallPermission();
                }
                break;

            case R.id.btn_customer_deactivate:
                // The deactivate button opens CustomerDetailFragment for the same customer id.
                getBaseActivity().showFragment(CustomerDetailFragment.newInstanceForCustomer(customerId), true, false);
                break;

            case R.id.iv_map_icon:
                openCustomerMap();
                break;
        }
    }

    /**
     * An order's arrow opens it on the order screen, which reads it back by its id.
     */
    @Override
    public void onOrderSelected(Order order, int position) {
        CreateOrderFragment2 fragment = new CreateOrderFragment2();
        Bundle args = new Bundle();
        args.putLong("order_id", order.getIdOrMId());
        fragment.setArguments(args);
        getBaseActivity().showFragment(fragment, true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // connectApi here is balanced by disconnectApi in onDestroy, so the connection spans the
        // whole fragment lifetime.
        connectApi();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        disconnectApi();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Updates stop here and restart in onResume, so they run only while this screen is in the
        // foreground.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    /**
     * Only "customer_id" is set, so a fragment made here with a positive id always takes the
     * session lookup path in setupViews.
     */
    public static CustomerDetailFragment2 newInstance(long customerId) {
        CustomerDetailFragment2 fragment = new CustomerDetailFragment2();
        Bundle bundle = new Bundle();
        bundle.putLong("customer_id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_details;
    }

    @Override
    protected void setupViews(View root, Bundle savedInstanceState)
    {
        getActivity().setTitle(getString(R.string.title_customer_detail));
        // Without the key the id stays 0, which selects the JSON path below.
        if (getArguments().containsKey("customer_id"))
        {
            customerId = getArguments().getLong("customer_id");
        }

        if (customerId > 0) {
            // A positive id is resolved from the session; otherwise Gson parses the "Customer"
            // argument, and a missing string leaves customer null.
            customer = getSession().getCustomer(customerId);
            if (customer == null) {
                customer = getSession().getCustomer(customerId);
            }
        } else {
            customer = new Gson().fromJson(getArguments().getString("Customer"),Customer.class);
        }

        // The session's customer id is set even when it is 0 from the JSON path.
        getSession().setCustomerId(customerId);
       idText = (TextView) root.findViewById(R.id.customer_id);
        nameText = (TextView) root.findViewById(R.id.customer_name);
       vatIdText = (TextView) root.findViewById(R.id.customer_vatid);
        contactPersonButton = (Button)root.findViewById(R.id.contact_person);
        mobileButton = (Button)root.findViewById(R.id.contact_number);
        landlineButton = (Button)root.findViewById(R.id.contact_landline);
        addressText = (TextView) root.findViewById(R.id.customer_address);
        emailText = (TextView) root.findViewById(R.id.customer_email);

        TextView cmempties=(TextView)root.findViewById(R.id.cd_empties);
        TextView cdcooler=(TextView)root.findViewById(R.id.cd_cooler);
        TextView cdempties_deposit=(TextView)root.findViewById(R.id.cd_empties_deposit);
        TextView cdcooler_deposit=(TextView)root.findViewById(R.id.cd_cooler_deposit);
        TextView cdcupholderqty=(TextView)root.findViewById(R.id.cd_cupholder_qty);
        TextView cdcupholder_deposit=(TextView)root.findViewById(R.id.cd_cupholder_deposit);
        TextView cdplastic_qty=(TextView)root.findViewById(R.id.cd_plasticd_qty);
        TextView cdplastic_deposit=(TextView)root.findViewById(R.id.cd_plasticd_deposit);

        coolerSerialLayout=root.findViewById(R.id.cooler_serial_rvlayout);
        RelativeLayout assetHistoryLayout=root.findViewById(R.id.asset_history_rvlayout);
        assetHistoryList=root.findViewById(R.id.rv_asset_history_list);
        coolerSerialList=root.findViewById(R.id.rv_coolers_serial_list);
        // Each nested list gets a fixed size, a vertical linear layout and nested scrolling
        // switched off, so it moves with the surrounding page rather than scrolling on its own.
        coolerSerialList.setHasFixedSize(true);
        coolerSerialList.setLayoutManager(new LinearLayoutManager(getActivity()));
        coolerSerialList.setNestedScrollingEnabled(false);

        assetHistoryList.setHasFixedSize(true);
        assetHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        assetHistoryList.setNestedScrollingEnabled(false);

        historyButton = (Button) root.findViewById(R.id.btn_customer_history);
        updateButton = (Button) root.findViewById(R.id.btn_customer_update);
        orderButton = (Button) root.findViewById(R.id.btn_customer_order);
        assetButton = (Button) root.findViewById(R.id.btn_customer_asset);
        deactivateButton = (Button) root.findViewById(R.id.btn_customer_deactivate);
        petCheckBox=(CheckBox)root.findViewById(R.id.cd_pet);
        gallonCheckBox=(CheckBox)root.findViewById(R.id.cd_gallon);
        mapIcon = root.findViewById(R.id.iv_map_icon);
        orderList = (RecyclerView) root.findViewById(R.id.cd_order_list);
        orderList.setHasFixedSize(true);
        orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderList.setNestedScrollingEnabled(false);

        historyButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        assetButton.setOnClickListener(this);
        deactivateButton.setOnClickListener(this);
        mobileButton.setOnClickListener(this);
        landlineButton.setOnClickListener(this);
        mapIcon.setOnClickListener(this);
        // Reset to an empty list before the fetch starts; the callback replaces it only when a
        // cooler entry carries serials.
        assetsSerialNos=new ArrayList<>();
        imagesContainer = (LinearLayout) root.findViewById(R.id.imagesContainer);

        // The progress dialog is dismissed first thing in the callback, on success and failure
        // alike.
        showProgressOnce(getString(R.string.submitting_request),true)  ;
        // The fetch is asynchronous, so populateDetails below runs before it answers and the
        // customer details show while the asset history is still loading.
        getNavigator().fetchAssetHistory(customerId, new ResponseCallback<AssetHistory>() {
            @Override
            public void onResult(AssetHistory assetHistory, boolean success, String message) {
                dismissProgress();
                if(success && assetHistory!=null)
                {
                    // The history adapter is set only for a non-empty list; otherwise the list
                    // keeps no adapter and shows nothing.
                    if(assetHistory.getAssetHistoryList()!=null &&assetHistory.getAssetHistoryList().size()>0)
                    {
                        AssetHistoryAdapter assetHistoryAdapter=new AssetHistoryAdapter(assetHistory.getAssetHistoryList());
                        assetHistoryList.setAdapter(assetHistoryAdapter);
                    }

                    if(assetHistory.getAssetHistoryList()!=null &&assetHistory.getAssetHistoryList().size()>0)
                    {
                        // The scan stops at the first entry with asset id 2, showing its serials
                        // or hiding the serial layout when it has none; without such an entry the
                        // layout keeps the visibility set in the layout file.
                        for(int i=0;i<assetHistory.getAssetHistoryList().size();i++)
                        {
                            AssetHistoryDetail assetHistoryDetail=assetHistory.getAssetHistoryList().get(i);
                            // asset id 2 carries the cooler serial numbers
                            if(assetHistoryDetail.getAssetId()==2)
                            {
                                if(assetHistoryDetail.getAssetsSerialNos()!=null)
                                {
                                    // Assign before setupCoolerSerialList, which builds the adapter from
                                    // this field.
                                    assetsSerialNos=assetHistoryDetail.getAssetsSerialNos();
                                    coolerSerialLayout.setVisibility(View.VISIBLE);
                                    setupCoolerSerialList();
                                    break;

                                }
                                else
                                {
                                    coolerSerialLayout.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // A failed call or a null body only shows this toast, and the serial and
                    // history lists stay empty.
                    Toast.makeText(getActivity(),"Unable to fetch Customer assets history",Toast.LENGTH_SHORT).show();
                }
            }
        });
        populateDetails();
    }
}
