/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one endpoint to a Call,
 * with the endpoint path relative to the base URL of the Retrofit instance that builds the
 * interface, and the caller runs that Call with execute or enqueue. Most replies are parsed into
 * ApiResponse wrapping a model type, but getProducts expects a bare JSON list. Values marked @Body
 * are serialized by that instance's converter. Values marked @Query, @Path, @FieldMap and @Part go
 * into the URL, a form body or multipart sections.
 */
package com.belnono.app.base.http.service;

import com.belnono.app.core.connectivity.ApiResponse;
import com.belnono.app.models.ApprovalRequests;
import com.belnono.app.models.Asset;
import com.belnono.app.models.CountriesStates;
import com.belnono.app.models.Coupon;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeactivateCustomerResponse;
import com.belnono.app.models.Discount;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.Order;
import com.belnono.app.models.PreReqData;
import com.belnono.app.models.Product;
import com.belnono.app.models.Settlement;
import com.belnono.app.models.SettlementDTO;
import com.belnono.app.models.SubmitRequest;
import com.belnono.app.models.SyncResult;
import com.belnono.app.models.UploadCustomerAttachmentResponse;
import com.belnono.app.models.UploadIChatResponse;
import com.belnono.app.models.dto.AssetDTO;
import com.belnono.app.models.dto.AssetHistory;
import com.belnono.app.models.dto.AssetHistoryDTO;
import com.belnono.app.models.dto.ChangePassDTO;
import com.belnono.app.models.dto.DeactivateCustomerDTO;
import com.belnono.app.models.dto.DiscountRequestDTO;
import com.belnono.app.models.dto.ForgotPassDTO;
import com.belnono.app.models.dto.FuelRequestDTO;
import com.belnono.app.models.dto.LeaveRequestDTO;
import com.belnono.app.models.dto.LoadoutDTO;
import com.belnono.app.models.dto.LoginDTO;
import com.belnono.app.models.dto.MaintenanceRequestDTO;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.dto.ProductRequestDTO;
import com.belnono.app.models.dto.RedeemCodeDTO;
import com.belnono.app.models.dto.RegisterDTO;
import com.belnono.app.models.dto.SyncRequest;
import com.belnono.app.models.dto.dayend.DayEndLoadoutResponse;
import com.belnono.app.models.local.CouponCodeResponse;
import com.belnono.app.models.local.CustomerItemResponse;
import com.belnono.app.models.local.VerfiyBookResponse;
import com.belnono.app.models.responces.GetCompanyResponse;
import com.belnono.app.models.chat.Chat;
import com.belnono.app.models.responces.GetDriverLocationsResponce;
import com.belnono.app.models.responces.GetPromotionsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WebService {

    @POST("customer/login")
    Call<ApiResponse<Customer>> login(@Body LoginDTO loginDTO);

    @POST("customer-consumable/register")
    Call<ApiResponse<Object>> signUp(@Body RegisterDTO loginDTO);

    @POST("customer-consumable/forgotPassword")
    Call<ApiResponse<Object>> forgotPass(@Body ForgotPassDTO loginDTO);

    @POST("customer-consumable/changePassword")
    Call<ApiResponse<Object>> changePass(@Body ChangePassDTO changePassDTO);

    /**
     * Each map entry is sent as one form field in a url-encoded body, so the map keys must be the
     * exact field names the server reads.
     */
    @POST("customer-consumable/stripe/payment")
    @FormUrlEncoded
    Call<ApiResponse<Customer>> stripePayment(@FieldMap Map<String, String> stripeDTO);

    /**
     * The request body is multipart with two sections. The first is the MultipartBody.Part with
     * its own name and headers. The second is the RequestBody, sent as an extra part named file.
     */
    @POST("customer-consumable/upload/attachment")
    @Multipart
    Call<ApiResponse<UploadIChatResponse>> uploadImage(@Part MultipartBody.Part file, @Part("file") RequestBody arrayNameForPHP);

    @GET("customer-consumable/chat/notiications/send")
    Call<ApiResponse<Object>> chatNotification();

    /**
     * roomId is sent as the room_id query parameter, and Retrofit leaves that parameter out when
     * roomId is null.
     */
    @GET("customer-consumable/chat/messages")
    Call<ApiResponse<List<Chat>>> chatMessages(@Query("room_id") String roomId);

    /**
     * The server adds the sender and time, and answers with the room's messages.
     */
    @POST("customer-consumable/chat/messages")
    Call<ApiResponse<List<Chat>>> sendChatMessage(@Query("room_id") String roomId, @Body Chat chat);


    @POST("customer-consumable/editCustomer")
    Call<ApiResponse<Customer>> editCustomer(@Body Customer customer);

    @POST("deactive/Customer")
    Call<ApiResponse<DeactivateCustomerResponse>> deactivateCustomer(@Body DeactivateCustomerDTO deactivateCustomerDTO);

    /**
     * Every map entry becomes a query parameter of this GET, so the whole update travels in the
     * URL.
     */
    @GET("customer-consumable/update-notification")
    Call<ApiResponse<Customer>> deviceInfoUpdate(@QueryMap Map<String, String> options);

    /**
     * Unlike the other endpoints, the reply is parsed straight into a list of products with no
     * ApiResponse wrapper, so the server must answer with a bare JSON array.
     */
    @GET("products")
    Call<List<Product>> getProducts();

    @POST("settlement_request")
    Call<ApiResponse<Settlement>> submitSettlement(@Body SettlementDTO settlementDTO);

    /**
     * No date, customer or filter is passed, so which orders come back is decided entirely on the
     * server side.
     */
    @GET("getMyOrdersByDate")
    Call<ApiResponse<List<Order>>> getOrders();

    @POST("customer-consumable/customer/history")
    Call<ApiResponse<CustomerItemResponse>> getCustomerHistoryOrderItem();

    /**
     * loadout_id is an int here, while most other ids in this interface are long.
     */
    @GET("report/dayend")
    Call<ApiResponse<DayEndLoadoutResponse>> getDayendLoudout(@Query("loadout_id") int loadout_id);


    @POST("getCustomerAssetsHistory")
    Call<ApiResponse<AssetHistory>> getCustomerHistory(@Body AssetHistoryDTO historyDTO);

    /**
     * This method and the next four all post to the same createRequest path and differ only in the
     * DTO type serialized as the body, so the server can tell request kinds apart only from the
     * body content.
     */
    @POST("createRequest")
    Call<ApiResponse<SubmitRequest>> submitLeaveRequest(@Body LeaveRequestDTO leaveRequest);

    @POST("createRequest")
    Call<ApiResponse<SubmitRequest>> submitFuelRequest(@Body FuelRequestDTO fuelRequestDto);

    @POST("createRequest")
    Call<ApiResponse<SubmitRequest>> submitMaintenanceRequest(@Body MaintenanceRequestDTO requestDTO);

    @POST("createRequest")
    Call<ApiResponse<SubmitRequest>> submitProductRequest(@Body ProductRequestDTO productRequestDTO);

    @POST("createRequest")
    Call<ApiResponse<SubmitRequest>> submitDiscountRequest(@Body DiscountRequestDTO discountRequestDTO);

    @POST("coupons/redeam")
    Call<ApiResponse<Object>> redeemcouponCodes(@Body RedeemCodeDTO redeemCode);

    /**
     * bookId is substituted into the path as its decimal text, for example books/verify/12.
     */
    @GET("books/verify/{bookId}")
    Call<ApiResponse<VerfiyBookResponse>> verifyCouponBook(@Path("bookId") long bookId);

    /**
     * code fills the path segment, which Retrofit URL-encodes, while loadoutId and productId are
     * strings sent as query parameters.
     */
    @GET("coupons/verify/{code}")
    Call<ApiResponse<CouponCodeResponse>> verifyCouponCode(@Path("code") String code, @Query("loadout_id") String loadoutId, @Query("product_id") String productId);

    @GET("getRequests")
    Call<ApiResponse<ApprovalRequests>> getRequests();

    /**
     * This POST has no body, so the request id travels only in the query string; rejectRequest
     * below has the same shape.
     */
    @POST("accept-request")
    Call<ApiResponse<SubmitRequest>> acceptRequest(@Query("id") long id);

    @POST("reject-request")
    Call<ApiResponse<SubmitRequest>> rejectRequest(@Query("id") long id);


    /**
     * Both sync methods hit the same path with the same SyncRequest type, so what gets synced
     * depends only on how the caller fills the request.
     */
    @POST("sync")
    Call<ApiResponse<SyncResult>> syncCustomers(@Body SyncRequest syncRequest);

    @POST("sync")
    Call<ApiResponse<SyncResult>> syncOrders(@Body SyncRequest syncRequest);

    @GET("customer-consumable/preReqdata")
    Call<ApiResponse<PreReqData>> syncData();

    @POST("editLoadOutPlan")
    Call<ApiResponse<Loadout>> acceptLoadout(@Body LoadoutDTO syncRequest);


    /**
     * This is a POST whose only input, product_id, is carried in the query string rather than in a
     * body.
     */
    @POST("discounts/list")
    Call<ApiResponse<List<Discount>>> getDiscounts(@Query("product_id") long productId);

    @POST("Customer/assets")
    Call<ApiResponse<List<Asset>>> saveAsset(@Body AssetDTO assetDTO);


    @GET("customer-consumable/promotions/get")
    Call<ApiResponse<GetCompanyResponse>> getCompany(@Query("company_id") long companyId);

    @GET("customer-consumable/preReqdata_company_id")
    Call<ApiResponse<PreReqData>> preReqData(@Query("company_id") long companyId);


    @GET("customer-consumable/getPromotions")
    Call<ApiResponse<GetPromotionsResponse>> getPromotions();

    /**
     * The reply is typed as Object, so the converter decides the shape of the parsed value and
     * callers must inspect it themselves.
     */
    @GET("customer-consumable/currency/convert")
    Call<ApiResponse<Object>> currencyConvert(@Query("amount") double amount, @Query("currency_type") int currency_type);


    @GET("customer-consumable/country-states")
    Call<ApiResponse<CountriesStates>> countriesData();


    /**
     * createOrder is overloaded. This form posts to customer-consumable/order/create with no
     * input. The next form posts to createOrder with the customer, load-out and location passed as
     * query parameters.
     */
    @POST("customer-consumable/order/create")
    Call<ApiResponse<Order>> createOrder();

    @POST("createOrder")
    Call<ApiResponse<Order>> createOrder(@Query("customer_id") long customerId,
                                         @Query("load_out_id") long loadOutId,
                                         @Query("create_address") String createAddress,
                                         @Query("create_latitude") String createLatitude,
                                         @Query("create_longitude") String createLongitude);


    @POST("customer-consumable/order/edit")
    Call<ApiResponse<Order>> editOrder(@Body OrderDTO order);

    @POST("customer-consumable/delete/order/{orderId}")
    Call<ApiResponse<Object>> deleteOrder(@Path("orderId") long orderId);

    @GET("customer-consumable/pending/orders")
    Call<ApiResponse<List<Order>>> getPendingOrders();

    /**
     * All fifteen arguments are query parameters, so they all go into the URL of this POST.
     * Doubles are written with Java's decimal text, so 6.5 stays 6.5 and 0.0001 becomes 1.0E-4.
     * Many arguments share the types double or String, so swapped positions still compile. The
     * query names are case-sensitive and mixed in style (latitude, PickUp_Lat, Receiver_lat).
     */
    @POST("customer-consumable/pending/orders")
    Call<ApiResponse<Object>> orderUpdate(@Query("order_id") long orderId,
                                          @Query("is_update") int orderStatus,
                                          @Query("delivery_date_from") String deliveryLeaveTime,
                                          @Query("delivery_date_to") String deliveryPickUpTime,

                                          @Query("latitude") double orderLat,
                                          @Query("longitude") double orderLong,
                                          @Query("address") String orderAddress,

                                          @Query("pickup_date_from") String pickUpTime,
                                          @Query("pickup_date_to") String pickUpDate,

                                          @Query("PickUp_Lat") double pickupLat,
                                          @Query("PickUp_Long") double pickupLong,
                                          @Query("PickUp_Address") String pickupAddress,

                                          @Query("Receiver_lat") double receiverLat,
                                          @Query("Receiver_Long") double receiverLong,
                                          @Query("Receiver_Address") String receiverAddress
    );


    /**
     * The order id, the nonce and the gateway type are all sent as query parameters, and there is
     * no body.
     */
    @POST("customer-consumable/approve/online/payment")
    Call<ApiResponse<Object>> orderOnlinePayments(@Query("order_id") long orderID, @Query("nonce") String nonce, @Query("gateway_type") String gatewayType);

    @POST("customer-consumable/initialize/transaction")
    Call<ApiResponse<Object>> payStackAccessCode(@Query("order_id") long orderID);


    @GET("customer-consumable/driver/location/info")
    Call<ApiResponse<GetDriverLocationsResponce>> getMyOrders();


    /**
     * Both code and customerId are path segments, so code ABC for customer 42 gives coupon/ABC/42.
     */
    @POST("coupon/{code}/{customerId}")
    Call<ApiResponse<Coupon>> verifyCoupon(@Path("code") String code, @Path("customerId") long customerId);

    /**
     * Each part in the list becomes its own multipart section, followed by text parts named
     * file_type and customer_id. An empty list sends only those two text parts.
     */
    @POST("upload-attachment/Customer")
    @Multipart
    Call<ApiResponse<UploadCustomerAttachmentResponse>> uploadCustomerAttachment(@Part List<MultipartBody.Part> attachment, @Part("file_type") RequestBody fileType, @Part("customer_id") RequestBody customer_id);

    /**
     * This GET changes server state, and all its inputs are query parameters. Here the latitude
     * and longitude are strings, unlike the doubles in orderUpdate.
     */
    @GET("finalise_order")
    Call<ApiResponse<Order>> confirmSaveOrder(
            @Query("order_id") long orderId,
            @Query("amount") double amount,
            @Query("type") int orderStatus,
            @Query("check") String paymentMethod,
            @Query("final_address") String finalAddress,
            @Query("final_latitude") String lat,
            @Query("final_longitude") String lon
    );


    /**
     * The asset history id is an int placed in the path, and the reply body is untyped.
     */
    @GET("Customer/asset/deliver/{id}")
    Call<ApiResponse<Object>> deliverAsset(@Path("id") int assetHistoryId);

}
