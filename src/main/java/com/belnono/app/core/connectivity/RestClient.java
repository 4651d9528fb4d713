/*
 * Wraps the app's server calls behind one class. Most public methods first check connectivity,
 * then enqueue a Retrofit call on the static WebService and report the outcome through a
 * ResponseCallback as data, a success flag and a message. Most responses also pass through
 * handleResponse, which does three things: it stores an access token returned by the server, it
 * shows an error dialog when the context is an Activity, and on a 401 it sends the user back to
 * the login screen. Several order, customer, discount and asset methods fall back to
 * LocalRepository when offline, and records saved that way are marked unsynced. initServices
 * builds the two static Retrofit services once, and they stay in use until resetServices rebuilds
 * them. The token header interceptor is attached only if a customer and token are stored at build
 * time.
 */
package com.belnono.app.core.connectivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.task.ApiCallback;
import com.belnono.app.core.sync.SyncTask;
import com.belnono.app.base.http.service.WebService;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Asset;
import com.belnono.app.models.CountriesStates;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeactivateCustomerResponse;
import com.belnono.app.models.Discount;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.PreReqData;
import com.belnono.app.models.ServerDate;
import com.belnono.app.models.Status;
import com.belnono.app.models.UploadIChatResponse;
import com.belnono.app.models.chat.Chat;
import com.belnono.app.models.dto.AssetDTO;
import com.belnono.app.models.dto.AssetHistoryDTO;
import com.belnono.app.models.dto.ChangePassDTO;
import com.belnono.app.models.dto.DeactivateCustomerDTO;
import com.belnono.app.models.dto.ForgotPassDTO;
import com.belnono.app.models.dto.LoginDTO;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.dto.RegisterDTO;
import com.belnono.app.models.local.CustomerItemResponse;
import com.belnono.app.models.local.VerfiyBookResponse;
import com.belnono.app.models.responces.GetCompanyResponse;
import com.belnono.app.models.responces.GetDriverLocationsResponce;
import com.belnono.app.models.responces.GetPromotionsResponse;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.sync.SyncTaskFactoryTask;
import com.shawnlin.preferencesmanager.PreferencesManager;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import io.realm.RealmList;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit builders and services live in static fields shared by every RestClient. Each
 * instance keeps only its own context for dialogs and toasts, and its own LocalRepository for the
 * offline fallbacks.
 */
public class RestClient {

    /**
     * Builder for the main OkHttp client. createService(Class) adds the token interceptor to it
     * and builds from it, so initServices must assign it first.
     */
    private static OkHttpClient.Builder clientBuilder;
    /**
     * Shared by both createService overloads. initServices assigns a new builder before creating
     * each service, each with the same base URL and the same Gson date pattern.
     */
    private static Retrofit.Builder retrofitBuilder;
    /**
     * Main API used by the request methods. It is null until initServices first runs and again
     * briefly while resetServices rebuilds it.
     */
    private static WebService service;
    /**
     * Holds whichever logging interceptor initServices created last. The main and sync client
     * builders each receive their own instance.
     */
    private static HttpLoggingInterceptor loggingInterceptor;
    /**
     * Second WebService, built by createService(Class, boolean) on the client with 30 second
     * connect and read timeouts.
     */
    private static WebService syncService;
    /**
     * Builder for the sync client. The two-argument createService adds its token interceptor here.
     */
    private static OkHttpClient.Builder syncClientBuilder;
    /**
     * May be null when the one-argument constructor is used. saveCustomer is the only method that
     * creates a repository when it finds this null.
     */
    private LocalRepository localStore;
    /**
     * Target for dialogs and toasts. Alerts appear only when this is an Activity, and toasts fall
     * back to the application context when it is null.
     */
    private Context context;

    /**
     * Delegates with a null repository. Use the two-argument form when calling methods that read
     * or write local data.
     */
    public RestClient(Context context) {
        this(context, null);
    }


    public RestClient(Context context, LocalRepository localRepository) {
        this.localStore = localRepository;
        this.context = context;

        // initServices builds each static service only while it is null. A second RestClient
        // therefore reuses the services made by the first one, including whatever token
        // interceptor they were built with.
        initServices();
    }


/**************************************************** Methods related to User Management Start *******************************************************/

    /**
     * Register as a new user on server.
     *
     * @param dto RegisterDTO instance
     */
    public void signUp(RegisterDTO dto, final ResponseCallback<Object> callback) {

        // checkNetwork(true, true) shows an alert, or a toast outside an Activity. When the device
        // is offline the method returns here and the callback is never called.
        if (!checkNetwork(true, true))
            return;
        service.signUp(dto).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    // Called for its side effect of storing a returned access token. The empty
                    // errorResponse keeps handleResponse out of its error-dialog branch.
                    RestClient.handleResponse(context, response.code(), apiResponse, "");
                    // Success reports no data. The server body is used only by handleResponse.
                    callback.onResult(null, true, null);

                } else {
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        try {
                            // The error body is parsed into an ApiResponse so a 401 can show the
                            // server's own message. For other codes handleResponse returns false
                            // without a dialog because errorResponse is null. Example: a 422 with
                            // a JSON body reaches handleResponse(ctx, 422, resp, null) and falls
                            // through to the final return false.
                            ApiResponse resp = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                            handleResponse(context, response.code(), resp, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the body cannot be read or parsed, only the status reaches
                            // handleResponse, which still produces the session-expired dialog on a
                            // 401.
                            handleResponse(context, response.code(), null, null);
                        }
                        // Here the message is the HTTP reason phrase from response.message(), not
                        // the body text the server sent.
                        callback.onResult(null, false, response.message());
                    } else {
                        callback.onResult(null, false, null);
                    }
                }


            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                // Network and conversion failures land here, and the throwable's message becomes
                // the callback message.
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });
    }

    /**
     * Method to authenticate user against the server
     *
     * @param login    LoginDTO instance
     * @param callback
     */
    public void login(final LoginDTO login, final ResponseCallback<Customer> callback) {
        // Same offline rule as signUp: when checkNetwork fails, an alert or toast is shown and the
        // callback receives nothing.
        if (!checkNetwork(true, true))
            return;
        service.login(login).enqueue(new Callback<ApiResponse<Customer>>() {
            @Override
            public void onResponse(Call<ApiResponse<Customer>> call, Response<ApiResponse<Customer>> response) {
                ApiResponse<Customer> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    // A successful login that carries an access token stores it under
                    // user_token_pref. Services built before a token existed have no header
                    // interceptor until resetServices rebuilds them.
                    RestClient.handleResponse(context, response.code(), apiResponse, "");


                    // The caller is notified first. The analytics login event then records the
                    // customer's email, taken from the same data, as its method attribute.
                    callback.onResult(apiResponse.getData(), true, null);
                    Answers.getInstance().logLogin(new LoginEvent()
                            .putMethod(apiResponse.getData().getEmail())
                            .putSuccess(true));
                } else {
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        // With an error body, the failure event is logged only when reading the
                        // body throws IOException.
                        String error = "";
                        try {
                            error = response.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Answers.getInstance().logLogin(new LoginEvent()
                                    .putMethod(login.getUser())
                                    .putSuccess(false));
                        }
                        try {
                            // If reading failed, error is still empty, so Gson yields null and
                            // handleResponse receives no response. The callback then gets the
                            // empty string as its message.
                            ApiResponse resp = gson.fromJson(error, ApiResponse.class);
                            handleResponse(context, response.code(), resp, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(context, response.code(), null, null);
                        }
                        // Unlike signUp, the raw error body text is the callback message here.
                        callback.onResult(null, false, error);
                    } else {
                        // With no error body the caller is told first, and the failed login event,
                        // keyed by the entered user name, is logged afterwards.
                        callback.onResult(null, false, null);
                        Answers.getInstance().logLogin(new LoginEvent()
                                .putMethod(login.getUser())
                                .putSuccess(false));
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Customer>> call, Throwable t) {
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });
    }

    /**
     * Change password for registered user. this method will make web service call.
     *
     * @param changePass ChangePassDTO
     * @param callback   callback to activity
     */
    public void changePassword(ChangePassDTO changePass, final ResponseCallback<Object> callback) {
        // Password change needs the network; when offline the alert or toast is shown and no
        // callback follows.
        if (!checkNetwork(true, true))
            return;
        service.changePass(changePass).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");
                    // Success carries no data, so callers learn only the flag.
                    callback.onResult(null, true, null);

                } else {
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        String error = "";
                        // Reading and parsing share one try block. If parsing throws after the
                        // read, error still holds the body text and that text becomes the callback
                        // message.
                        try {
                            error = response.errorBody().string();
                            ApiResponse resp = gson.fromJson(error, ApiResponse.class);
                            handleResponse(context, response.code(), resp, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parsing failed, so handleResponse sees only the status code.
                            handleResponse(context, response.code(), null, null);
                        }
                        callback.onResult(null, false, error);
                    } else {
                        callback.onResult(null, false, null);
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });

    }

    /**
     * Make request to server for a new password.
     *
     * @param forgotPass instance of ForgotPassDTO
     * @param callback   callback to activity
     */
    public void forgotPassword(ForgotPassDTO forgotPass, final ResponseCallback<Object> callback) {
        // Same offline rule as changePassword: nothing reaches the callback without a connection.
        if (!checkNetwork(true, true))
            return;
        service.forgotPass(forgotPass).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");
                    // As with changePassword, success returns no data.
                    callback.onResult(null, true, null);

                } else {
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        String error = "";
                        try {
                            // As in changePassword, a parse failure after a good read still passes
                            // the read body text to the callback.
                            error = response.errorBody().string();
                            ApiResponse resp = gson.fromJson(error, ApiResponse.class);
                            handleResponse(context, response.code(), resp, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(context, response.code(), null, null);
                        }
                        callback.onResult(null, false, error);
                    } else {
                        callback.onResult(null, false, null);
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });
    }

    /**************************************************** Methods related to User Management End *******************************************************/

    public void updateDeviceInfo(Map<String, String> infoMap, final ResponseCallback callback) {
        // Offline, checkNetwork shows its alert or toast and the callback gets no result.
        if (!checkNetwork(true, true))
            return;
        service.deviceInfoUpdate(infoMap).enqueue(new Callback<ApiResponse<Customer>>() {
            @Override
            public void onResponse(Call<ApiResponse<Customer>> call, Response<ApiResponse<Customer>> response) {
                // No handleResponse call on this path, so a returned token is not stored and a 401
                // shows no logout dialog. Failures carry no message. The callback is raw, so it
                // receives the Customer data untyped.
                if (response.isSuccessful()) {
                    ApiResponse apiResponse = response.body();
                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    callback.onResult(null, false, null);
                }
            }


            @Override
            public void onFailure(Call<ApiResponse<Customer>> call, Throwable t) {
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });

    }


    public void fetchCountries(final ResponseCallback<CountriesStates> states) {
        // Offline, only the alert or toast is shown; states is not called.
        if (!checkNetwork(true, true))
            return;
        service.countriesData().enqueue(new Callback<ApiResponse<CountriesStates>>() {
            @Override
            public void onResponse(Call<ApiResponse<CountriesStates>> call, Response<ApiResponse<CountriesStates>> response) {
                ApiResponse<CountriesStates> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    // null errorResponse keeps handleResponse to its success branch here, which
                    // may store a returned token.
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    states.onResult(apiResponse.getData(), true, null);
                    // The PreReq event records the round trip as received time minus sent time,
                    // both taken from the raw OkHttp response. Example: sent at 1200 ms and
                    // received at 1500 ms gives time "300 ms".
                    Answers.getInstance().logCustom(new CustomEvent("PreReq")
                            .putCustomAttribute("Success", "true").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));

                } else {
                    if (response.errorBody() != null) {
                        // The body text is read once and goes to handleResponse as errorResponse.
                        // The calls below read their error bodies the same way.
                        try {
                            String error = response.errorBody().string();
                            // The body text goes in as errorResponse, so a non-401 failure shows
                            // the server's message in a dialog when the context is an Activity.
                            RestClient.handleResponse(context, response.code(), null, error);
                            states.onResult(null, false, error);
                        } catch (IOException e) {
                            // If the body cannot be read, only the failed PreReq event is logged
                            // and states gets no result.
                            e.printStackTrace();
                            Answers.getInstance().logCustom(new CustomEvent("PreReq")
                                    .putCustomAttribute("Success", "false").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));
                        }
                    } else {
                        states.onResult(null, false, null);
                        // With no body, handleResponse can act only on a 401, which shows the
                        // session-expired dialog; every other code is silent.
                        RestClient.handleResponse(context, response.code(), null, null);
                        Answers.getInstance().logCustom(new CustomEvent("PreReq")
                                .putCustomAttribute("Success", "false").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<CountriesStates>> call, Throwable t) {
                // The catch covers a throwable with no message, which Log.e does not accept. In
                // that case the trace is printed and states is not reached.
                try {
                    Log.e("REST", t.getMessage());
                    states.onResult(null, false, t.getMessage());
                } catch (NullPointerException e) {
                    e.printStackTrace();

                }
            }


        });


    }

    /**
     * Same flow as fetchCountries, logged under the same PreReq event name and timing attribute.
     */
    public void syncData(final ResponseCallback<PreReqData> dat) {
        if (!checkNetwork(true, true))
            return;
        service.syncData().enqueue(new Callback<ApiResponse<PreReqData>>() {
            @Override
            public void onResponse(Call<ApiResponse<PreReqData>> call, Response<ApiResponse<PreReqData>> response) {
                ApiResponse<PreReqData> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // The PreReqData payload reaches the caller before the success event is
                    // logged.
                    dat.onResult(apiResponse.getData(), true, null);
                    Answers.getInstance().logCustom(new CustomEvent("PreReq")
                            .putCustomAttribute("Success", "true").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));
                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            dat.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException is also written to the debug log under the
                            // PreReqException tag before the failed event is logged. dat receives
                            // no result on this path.
                            Log.d("PreReqException", "----------------RestClient: " + e.getMessage());
                            Answers.getInstance().logCustom(new CustomEvent("PreReq")
                                    .putCustomAttribute("Success", "false").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));
                        }
                    } else {
                        dat.onResult(null, false, null);
                        // With no body, handleResponse can react only to a 401.
                        RestClient.handleResponse(context, response.code(), null, null);
                        Answers.getInstance().logCustom(new CustomEvent("PreReq")
                                .putCustomAttribute("Success", "false").putCustomAttribute("time", formatDuration(response.raw().receivedResponseAtMillis(), response.raw().sentRequestAtMillis())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<PreReqData>> call, Throwable t) {
                try {
                    Log.e("REST", t.getMessage());
                    dat.onResult(null, false, t.getMessage());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("PreReqException", "----------------RestClient: " + e.getMessage());
                }
            }


        });


    }

    /**
     * Subtracts start from end and appends the unit. The end time comes first in the argument
     * list, so swapping the arguments gives a negative figure. Example: (5250, 5000) returns "250
     * ms".
     */
    private String formatDuration(long endMillis, long startMillis) {
        return (endMillis - startMillis) + " ms";
    }

    /**
     * Unlike the calls above, this method runs no connectivity check. When offline the request
     * fails and onFailure passes the message on.
     */
    public void fetchCompany(long companyId, final ResponseCallback<GetCompanyResponse> callback) {
        service.getCompany(companyId).enqueue(new Callback<ApiResponse<GetCompanyResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<GetCompanyResponse>> call, Response<ApiResponse<GetCompanyResponse>> response) {
                ApiResponse<GetCompanyResponse> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    // The empty errorResponse limits handleResponse to token storage on a
                    // successful body.
                    RestClient.handleResponse(context, response.code(), apiResponse, "");

                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            // Passing the body as errorResponse lets handleResponse show the
                            // server's message for any status except 401. A 401 instead leads to
                            // the logout dialog.
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            // An unreadable error body ends here with only a stack trace, and the
                            // callback gets no result.
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<GetCompanyResponse>> call, Throwable t) {
                // The try block guards the log and callback. A throwable without a message stops
                // before the callback is reached, and only the inner error is logged.
                try {
                    Log.e("REST", t.getMessage());
                    callback.onResult(null, false, t.getMessage());
                } catch (Exception e) {
                    Log.e("REST", e.getMessage());
                }
            }


        });


    }

    public void fetchPromotions(final ResponseCallback<GetPromotionsResponse> callback) {
        // Same shape as fetchCompany and likewise without a connectivity check, so offline use
        // ends in onFailure.
        service.getPromotions().enqueue(new Callback<ApiResponse<GetPromotionsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<GetPromotionsResponse>> call, Response<ApiResponse<GetPromotionsResponse>> response) {
                ApiResponse<GetPromotionsResponse> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");

                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<GetPromotionsResponse>> call, Throwable t) {
                try {
                    Log.e("REST", t.getMessage());
                    callback.onResult(null, false, t.getMessage());
                } catch (Exception e) {
                    Log.e("REST", e.getMessage());
                }
            }


        });


    }

    public void fetchDriverLocations(final ResponseCallback<GetDriverLocationsResponce> callback) {
        // Driver locations come from the service's getMyOrders call and are typed as
        // GetDriverLocationsResponce.
        service.getMyOrders().enqueue(new Callback<ApiResponse<GetDriverLocationsResponce>>() {
            @Override
            public void onResponse(Call<ApiResponse<GetDriverLocationsResponce>> call, Response<ApiResponse<GetDriverLocationsResponce>> response) {
                ApiResponse<GetDriverLocationsResponce> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");

                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<GetDriverLocationsResponce>> call, Throwable t) {
                try {
                    Log.e("REST", t.getMessage());
                    callback.onResult(null, false, t.getMessage());
                } catch (Exception e) {
                    Log.e("REST", e.getMessage());
                }
            }


        });


    }

    public void fetchPendingOrders(final ResponseCallback<List<Order>> callback) {
        // No connectivity check; an offline call ends in onFailure with the throwable's message.
        service.getPendingOrders().enqueue(new Callback<ApiResponse<List<Order>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<Order>>> call, Response<ApiResponse<List<Order>>> response) {
                ApiResponse<List<Order>> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");

                    // The pending orders go to the caller only and are not written to localStore
                    // here.
                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<Order>>> call, Throwable t) {
                try {
                    Log.e("REST", t.getMessage());
                    callback.onResult(null, false, t.getMessage());
                } catch (Exception e) {
                    Log.e("REST", e.getMessage());
                }
            }


        });


    }

    public void fetchLoadout(final ResponseCallback<Loadout> callback, final ApiCallback apiCallback) {

        // The sync task works through the main service and localStore, and it reports its progress
        // to apiCallback rather than to callback.
        SyncTask syncTask = new SyncTaskFactoryTask(context, service, localStore, apiCallback);
        if (checkNetwork(true, true)) {
            // The sync runs only when online; checkNetwork(true, true) has already warned the user
            // otherwise.
            syncTask.execute();
        }

        // The callback gets the stored loadout straight away, before the sync task finishes, so it
        // sees the previously stored state. It is reported as success even when offline.
        if (callback != null) {
            callback.onResult(localStore.getLoadout(), true, ""); // getting last stored loadout from local database.
        }

    }

    public void fetchDiscounts(final long customerId, final ResponseCallback<List<Discount>> callback) {

        // Offline shows only a toast, with no alert, and answers at once with the cached discounts
        // and success false, so callers can show stale data.
        if (!checkNetwork(false, true)) {
            callback.onResult(localStore.getDiscounts(), false, "");
            return;
        }

        service.getDiscounts(customerId).enqueue(new Callback<ApiResponse<List<Discount>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<Discount>>> call,
                                   Response<ApiResponse<List<Discount>>> response) {
                ApiResponse<List<Discount>> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    // Fresh discounts go to the caller but are not written to localStore here.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            // Every failure path except an unreadable body falls back to the
                            // cached discounts with success false.
                            callback.onResult(localStore.getDiscounts(), false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(localStore.getDiscounts(), false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<Discount>>> call, Throwable t) {
                // A transport failure also falls back to the cached discounts, with the
                // throwable's message.
                callback.onResult(localStore.getDiscounts(), false, t.getMessage());
            }


        });


    }

    public void fetchCustomerHistoryOrderItems(Long customerId, final ResponseCallback<CustomerItemResponse> callback) {
        // Offline shows the alert or toast and then ends with no data and an empty message.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        service.getCustomerHistoryOrderItem().enqueue(new Callback<ApiResponse<CustomerItemResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<CustomerItemResponse>> call,
                                   Response<ApiResponse<CustomerItemResponse>> response) {
                ApiResponse<CustomerItemResponse> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    // The item response reaches the caller with an empty message; nothing is
                    // cached.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<CustomerItemResponse>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    /**
     * The thirteen field and number values go to orderUpdate in the order received, with a fixed 1
     * after the order id. The WebService interface decides what each position means.
     */
    public void updateOrder(final long orderId, final String firstField, final String secondField,
                            final double firstNumber, final double secondNumber, final String thirdField,
                            final String fourthField, final String fifthField, final double thirdNumber,
                            final double fourthNumber, final String sixthField, final double fifthNumber,
                            final double sixthNumber, final String seventhField,
                            final ResponseCallback<Object> callback) {
        // Offline, the alert or toast is followed by a failure with an empty message, and nothing
        // is stored for later.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        service.orderUpdate(orderId, 1, firstField, secondField, firstNumber, secondNumber, thirdField,
                fourthField, fifthField, thirdNumber, fourthNumber, sixthField, fifthNumber, sixthNumber,
                seventhField).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call,
                                   Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    // Success passes whatever data the server returned, untyped.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    /**
     * Online, creates the order on the server with the customer, company, address and coordinates.
     * Offline, builds and saves it locally instead.
     */
    public void createOrder(boolean restOnly, long companyId, long customerId, String address, String lat, String lon, final ResponseCallback<Order> callback) {
        Log.d("ConsumerOrder", "------------------------------: with Create Order : ");
        // checkNetwork(false, true) shows at most a toast and never the alert, because the order
        // can still be created locally.
        if (!checkNetwork(false, true)) {

            Order order = new Order();
            order.setSynced(false);
            order.setLat(lat);
            order.setLng(lon);
            order.setAddress(address);
            // The customer is looked up in the local store by id; companyId plays no part on this
            // path.
            order.setCustomer(localStore.getCustomer(customerId));
            order.setOfflineStatus(Status.createOpenStatus());
            // Both the offline status and the regular status start as a newly created open Status.
            order.setStatus(Status.createOpenStatus());
            ServerDate serverDate = new ServerDate();
            // The creation date is the device's current time, wrapped in a ServerDate.
            serverDate.setDate(Calendar.getInstance().getTime());
            order.setCreatedOn(serverDate);
            // The caller receives the instance returned by localStore.saveOrder, reported as a
            // success.
            callback.onResult(localStore.saveOrder(order), true, "");

            return;
        }

        service.createOrder(customerId, companyId, address, lat, lon).enqueue(new Callback<ApiResponse<Order>>() {
            @Override
            public void onResponse(Call<ApiResponse<Order>> call,
                                   Response<ApiResponse<Order>> response) {
                ApiResponse<Order> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // With restOnly, the server's order is also stored locally before the caller
                    // sees it; otherwise only the caller receives it.
                    if (restOnly) {
                        localStore.saveOrder(apiResponse.getData());
                    }
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Order>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    /**
     * Offline, the order takes its location and address from the customer. The numeric coordinates
     * become strings, e.g. 5.6 becomes "5.6".
     */
    public void createOrderForCustomer(boolean restOnly, Customer customer, final ResponseCallback<Order> callback) {
        Log.d("ConsumerOrder", "------------------------------: without Create Order : ");
        if (!checkNetwork(false, true)) {

            Order order = new Order();
            order.setSynced(false);
            order.setLat(String.valueOf(customer.getLatitude()));
            order.setLng(String.valueOf(customer.getLongitude()));
            order.setAddress(customer.getAddress());
            // The saved order links to the customer record read from localStore by the customer's
            // id, not to the passed object.
            order.setCustomer(localStore.getCustomer(customer.getId()));
            order.setOfflineStatus(Status.createOpenStatus());
            order.setStatus(Status.createOpenStatus());
            ServerDate serverDate = new ServerDate();
            serverDate.setDate(Calendar.getInstance().getTime());
            order.setCreatedOn(serverDate);
            callback.onResult(localStore.saveOrder(order), true, "");

            return;
        }

        // The online request takes no arguments derived from customer.
        service.createOrder().enqueue(new Callback<ApiResponse<Order>>() {
            @Override
            public void onResponse(Call<ApiResponse<Order>> call,
                                   Response<ApiResponse<Order>> response) {
                ApiResponse<Order> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // As in createOrder, restOnly decides whether the server's order is also
                    // stored locally.
                    if (restOnly) {
                        localStore.saveOrder(apiResponse.getData());
                    }
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Order>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    public void saveOrder(final OrderDTO orderDTO, final Order order, final ResponseCallback<Order> callback) {
        // checkNetwork(false, false) is silent, so the offline save happens without any alert or
        // toast.
        if (!checkNetwork(false, false)) {
            // Offline: keep the order locally, flagged as not synced.
            if (order != null) {

                // The DTO records the order's local id and is attached to the order before the
                // order is saved as unsynced with an open offline status.
                orderDTO.setOrderLocalId(order.getmId());
                order.setDto(orderDTO);
                order.setSynced(false);
                order.setOfflineStatus(Status.createOpenStatus());
                callback.onResult(localStore.saveOrder(order), true, "");
            } else {

                // Without a local order there is nothing to keep, so the call fails with a fixed
                // message.
                callback.onResult(null, false, "Network Error");
            }
            return;
        }

        service.editOrder(orderDTO).enqueue(new Callback<ApiResponse<Order>>() {
            @Override
            public void onResponse(Call<ApiResponse<Order>> call, Response<ApiResponse<Order>> response) {
                ApiResponse<Order> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // The caller gets the server's order and message before this branch writes the
                    // order to localStore at its end.
                    callback.onResult(apiResponse.getData(), true, apiResponse.getMessage());

                    RealmList<OrderItem> realmList = apiResponse.getData().getOrderItems();
                    for (int i = 0; i < realmList.size(); i++) {
                        OrderItem orderItem = realmList.get(i);
                        if (orderItem.getDiscount() != null && orderItem.getProduct() != null && orderItem.getProduct() != null) {
                            realmList.get(i).getProduct().setInStock(orderItem.getProduct().getInStock());
                        }
                    }
                    apiResponse.getData().setOrderItems(realmList); // Setting order items with new list

                    // The server's version of the order is stored in localStore after the caller
                    // has already been answered.
                    localStore.saveOrder(apiResponse.getData());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Order>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }
        });
    }

    public void deleteOrder(final long orderId, final ResponseCallback<Object> callback) {
        // Deletion needs the network. Offline it fails with an empty message and nothing is queued
        // locally.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        service.deleteOrder(orderId).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call,
                                   Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    public void submitOnlinePayment(final long orderId, final String amount, final String paymentId, final ResponseCallback<Object> callback) {
        // Offline, the payment is not recorded anywhere; the call fails with an empty message
        // after the alert or toast.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        // Amount and payment id are sent as the strings given.
        service.orderOnlinePayments(orderId, amount, paymentId).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call,
                                   Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }


    public void confirmSaveOrder(final long orderId, final double collectionFee, final int driverLoadout,
                                 final String payOut, final String mobileMoney, final String driverNote,
                                 final String outstandingPayment, final ResponseCallback<Order> callback) {

        // All seven confirmation values go straight to the service call, so offline the method
        // only fails with an empty message.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }


        service.confirmSaveOrder(
                orderId,
                collectionFee,
                driverLoadout,
                payOut,
                mobileMoney,
                driverNote,
                outstandingPayment
        ).enqueue(new Callback<ApiResponse<Order>>() {
            @Override
            public void onResponse(Call<ApiResponse<Order>> call,
                                   Response<ApiResponse<Order>> response) {
                ApiResponse<Order> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    // The confirmed order goes to the caller and is not stored locally here.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Order>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }


    public void saveCustomer(final Customer customer, final int numOfCards, final ResponseCallback<Customer> callback, boolean restOnly, ViewGroup buttonBarLayout) {

        // Offline, the customer is saved only when restOnly is true. Otherwise the method returns
        // without calling back. No alert or toast is shown either way.
        if (!checkNetwork(false, false)) {
            if (restOnly) {
                // The unsynced local copy has its coordinates reset to 0.0 and is flagged as not
                // synced before saving.
                customer.setLongitude(0.0);
                customer.setLatitude(0.0);
                customer.setSynced(false);
                Log.d("Customer", "Save Customer");
                callback.onResult(localStore.saveCustomer(customer), true, "");
                // A non-negative id selects the "updated" message and a negative id the
                // "registered" one. Example: id 12 shows the updated-locally toast, id -1 the
                // registered-locally toast.
                if (customer.getId() >= 0) {
                    Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.customer_updated_local), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.customer_registered_local), Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        // The sync stamp is built from whole seconds. Dividing currentTimeMillis by 1000 drops the
        // milliseconds, e.g. 5432 ms becomes 5, before ReceiptUtils formats it.
        customer.setmSynced_at(ReceiptUtils.formatTimestamp(System.currentTimeMillis() / 1000));
        Log.d("Customer", "Update - ID:" + customer.getId());
        service.editCustomer(customer).enqueue(new Callback<ApiResponse<Customer>>() {
            @Override
            public void onResponse(Call<ApiResponse<Customer>> call, Response<ApiResponse<Customer>> response) {
                ApiResponse<Customer> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);


                    // The server copy takes the mId and QR code link of the customer that was
                    // sent, so the record saved below carries both.
                    apiResponse.getData().setmId(customer.getmId());
                    apiResponse.getData().setQrCodeLink(customer.getQrCodeLink());

                    // Created on demand, so a client built with the one-argument constructor can
                    // still complete this save.
                    if (localStore == null) {
                        localStore = new LocalRepository();
                    }
                    callback.onResult(localStore.saveCustomer(apiResponse.getData()),
                            true, "");

                    if (customer.getId() >= 0) {
                        // For an existing customer, a card count of exactly 1 shows the card-info
                        // message instead of the customer-updated one.
                        if (numOfCards == 1)
                            Toast.makeText(BaseApplication.getInstance(), "Credit Card info has been updated.", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.customer_updated), Toast.LENGTH_SHORT).show();
                    } else {
                        // A negative id at send time means the customer was newly registered.
                        Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.customer_registered), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Customer>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }
        });


    }

    public void saveAsset(final AssetDTO asset, final ResponseCallback<List<Asset>> response) {
        // Offline, the asset is stored locally, unsynced, with a toast, yet the callback still
        // reports false with no data.
        if (!checkNetwork(false, false)) {
            //  Save in local db, flagged as not synced.
            asset.setSynced(false);
            localStore.saveAsset(asset);
            Toast.makeText(context, "Asset transaction saved locally.", Toast.LENGTH_SHORT).show();

            response.onResult(null, false, "");
            return;
        }

        service.saveAsset(asset).enqueue(new Callback<ApiResponse<List<com.belnono.app.models.Asset>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<com.belnono.app.models.Asset>>> call,
                                   Response<ApiResponse<List<com.belnono.app.models.Asset>>> response2) {
                ApiResponse<List<com.belnono.app.models.Asset>> apiResponse;
                if (response2.isSuccessful()) {
                    apiResponse = response2.body();
                    RestClient.handleResponse(context, response2.code(), apiResponse, null);
                    // The saved asset list returned by the server goes to the caller; nothing is
                    // cached locally here.
                    response.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response2.errorBody() != null) {
                        try {
                            String error = response2.errorBody().string();
                            RestClient.handleResponse(context, response2.code(), null, error);
                            response.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        response.onResult(null, false, null);
                        RestClient.handleResponse(context, response2.code(), null, null);
                    }
                }
            }

            // The stack trace is printed and the callback gets the failure message.
            @Override
            public void onFailure(Call<ApiResponse<List<com.belnono.app.models.Asset>>> call, Throwable t) {
                t.printStackTrace();
                response.onResult(null, false, t.getMessage());
            }
        });


    }

    public void fetchChatNotifications(final ResponseCallback<Object> data) {
        // Offline returns after a toast without calling data.
        if (!checkNetwork(false, true))
            return;
        service.chatNotification().enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {


                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // Notification data is passed on untyped with an empty message.
                    data.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            data.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        data.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                data.onResult(null, false, t.getMessage());
            }
        });

    }


    public void fetchChatMessages(String roomId, final ResponseCallback<List<Chat>> messages) {
        // Offline returns after a toast; messages receives no result.
        if (!checkNetwork(false, true))
            return;
        // Both chat calls share chatCallback, so fetching and sending report results the same way.
        service.chatMessages(roomId).enqueue(chatCallback(messages));
    }

    public void sendChatMessage(String roomId, Chat chat, final ResponseCallback<List<Chat>> messages) {
        if (!checkNetwork(false, true))
            return;
        // Sending returns a chat list through the same callback shape as fetching.
        service.sendChatMessage(roomId, chat).enqueue(chatCallback(messages));
    }

    /**
     * Builds the callback shared by the chat list calls. A failed status does not read the error
     * body: handleResponse gets neither a response nor text, so only a 401 leads to a dialog, and
     * the caller gets no message.
     */
    private Callback<ApiResponse<List<Chat>>> chatCallback(final ResponseCallback<List<Chat>> messages) {
        return new Callback<ApiResponse<List<Chat>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<Chat>>> call, Response<ApiResponse<List<Chat>>> response) {
                if (response.isSuccessful()) {
                    RestClient.handleResponse(context, response.code(), response.body(), null);
                    // The same body object goes to handleResponse and then to the caller's data.
                    messages.onResult(response.body().getData(), true, "");
                } else {
                    RestClient.handleResponse(context, response.code(), null, null);
                    messages.onResult(null, false, null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<Chat>>> call, Throwable t) {
                messages.onResult(null, false, t.getMessage());
            }
        };
    }

    public void uploadImage(MultipartBody.Part image,
                            RequestBody chatChannelId,
                            final ResponseCallback<ApiResponse<UploadIChatResponse>> response) {

        // Offline, returns silently with no alert, toast or callback.
        if (!checkNetwork(false, false)) {

            return;
        }

        service.uploadImage(image, chatChannelId).enqueue(new Callback<ApiResponse<UploadIChatResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UploadIChatResponse>> call,
                                   Response<ApiResponse<UploadIChatResponse>> response2) {
                ApiResponse<UploadIChatResponse> apiResponse;
                if (response2.isSuccessful()) {
                    apiResponse = response2.body();
                    // Success skips handleResponse, so a token in this response is not stored. The
                    // whole ApiResponse, not just its data, goes to the caller after the
                    // attachment URL is logged.
                    Log.d("required ", "------------------UrL: " + apiResponse.getData().getAttachmentUrl());
                    response.onResult(apiResponse, true, "");

                } else {
                    if (response2.errorBody() != null) {
                        try {
                            String error = response2.errorBody().string();
                            RestClient.handleResponse(context, response2.code(), null, error);
                            response.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        response.onResult(null, false, null);
                        RestClient.handleResponse(context, response2.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UploadIChatResponse>> call, Throwable t) {
                response.onResult(null, false, t.getMessage());
            }
        });


    }


    public void fetchAssetHistory(Long customerId, final ResponseCallback<com.belnono.app.models.dto.AssetHistory> result) {
        // Offline fails silently, with an empty message and no dialog.
        if (!checkNetwork(false, false)) {
            result.onResult(null, false, "");
            return;
        }


        // The customer id is wrapped in an AssetHistoryDTO and sent through getCustomerHistory.
        AssetHistoryDTO dto = new AssetHistoryDTO();
        dto.setCustomer_id(customerId);

        service.getCustomerHistory(dto).enqueue(new Callback<ApiResponse<com.belnono.app.models.dto.AssetHistory>>() {
            @Override
            public void onResponse(Call<ApiResponse<com.belnono.app.models.dto.AssetHistory>> call,
                                   Response<ApiResponse<com.belnono.app.models.dto.AssetHistory>> response) {
                ApiResponse<com.belnono.app.models.dto.AssetHistory> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);

                    result.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            result.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        result.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<com.belnono.app.models.dto.AssetHistory>> call, Throwable t) {
                result.onResult(null, false, t.getMessage());
            }


        });


    }

    public void convertCurrency(double amount, int currencyCode, final ResponseCallback<Object> callback) {
        // Offline shows the alert or toast and fails with an empty message.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }
        service.currencyConvert(amount, currencyCode).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // On success the server's message comes with the converted data.
                    callback.onResult(apiResponse.getData(), true, apiResponse.getMessage());

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    public void deactivateCustomer(long customerId, String paymentReceived, String payedOut, int paymentType, String checkNumber, int signature, final ResponseCallback<DeactivateCustomerResponse> callback) {
        // Offline shows the alert or toast and fails with an empty message; no DTO is built.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        DeactivateCustomerDTO deactivateCustomerDTO = new DeactivateCustomerDTO();
        // The long id is narrowed to int, so only ids within int range (up to 2147483647) arrive
        // unchanged.
        deactivateCustomerDTO.setCustomerId((int) customerId);
        deactivateCustomerDTO.setPaymentReceived(paymentReceived);
        deactivateCustomerDTO.setPayedOut(payedOut);
        deactivateCustomerDTO.setPaymentType(paymentType);
        deactivateCustomerDTO.setCheck(checkNumber);
        // The signature int is stored as the DTO's approve value; the check number goes into its
        // check field.
        deactivateCustomerDTO.setApprove(signature);

        service.deactivateCustomer(deactivateCustomerDTO).enqueue(new Callback<ApiResponse<DeactivateCustomerResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<DeactivateCustomerResponse>> call, Response<ApiResponse<DeactivateCustomerResponse>> response) {
                ApiResponse<DeactivateCustomerResponse> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // The deactivation result reaches the caller with an empty message.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<DeactivateCustomerResponse>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    public void makeStripePayment(Map<String, String> card, final ResponseCallback<Customer> callback) {
        // Card fields are sent as a string map. Offline, nothing reaches the callback after the
        // alert or toast.
        if (!checkNetwork(true, true))
            return;
        service.stripePayment(card).enqueue(new Callback<ApiResponse<Customer>>() {
            @Override
            public void onResponse(Call<ApiResponse<Customer>> call, Response<ApiResponse<Customer>> response) {
                ApiResponse<Customer> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, "");

                    // Success returns the updated customer with a null message.
                    callback.onResult(apiResponse.getData(), true, null);

                } else {
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        // The error body can be read once: it is parsed for handleResponse and
                        // handed to the callback as the message.
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            ApiResponse resp = gson.fromJson(error, ApiResponse.class);
                            handleResponse(context, response.code(), resp, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(context, response.code(), null, null);
                        }
                        callback.onResult(null, false, error);
                    } else {
                        callback.onResult(null, false, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Customer>> call, Throwable t) {
                Log.e("REST", t.getMessage());
                callback.onResult(null, false, t.getMessage());
            }
        });
    }

    public void fetchPayStackAccessCode(long companyId, final ResponseCallback<Object> callback) {
        // Offline shows the alert or toast and fails with an empty message.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        service.payStackAccessCode(companyId).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call,
                                   Response<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // The access code comes back as untyped data for the given company id.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });
    }

    public void verifyCouponBook(Long bookId, final ResponseCallback<VerfiyBookResponse> callback) {
        // Offline shows the alert or toast and fails with an empty message.
        if (!checkNetwork(true, true)) {
            callback.onResult(null, false, "");
            return;
        }

        service.verifyCouponBook(bookId).enqueue(new Callback<ApiResponse<VerfiyBookResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<VerfiyBookResponse>> call, Response<ApiResponse<VerfiyBookResponse>> response) {
                ApiResponse<VerfiyBookResponse> apiResponse = null;
                if (response.isSuccessful()) {
                    apiResponse = response.body();
                    RestClient.handleResponse(context, response.code(), apiResponse, null);
                    // The verification result reaches the caller with an empty message.
                    callback.onResult(apiResponse.getData(), true, "");

                } else {
                    if (response.errorBody() != null) {
                        try {
                            String error = response.errorBody().string();
                            RestClient.handleResponse(context, response.code(), null, error);
                            callback.onResult(null, false, error);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onResult(null, false, null);
                        RestClient.handleResponse(context, response.code(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<VerfiyBookResponse>> call, Throwable t) {
                callback.onResult(null, false, t.getMessage());
            }


        });


    }

    /**
     * Drops the cached builders and services and creates them again.
     */
    public void resetServices() {
        // Every static is cleared so initServices rebuilds both services. This is how a newly
        // stored token gets its header interceptor, because createService adds one only when a
        // token exists.
        retrofitBuilder = null;
        clientBuilder = null;
        service = null;
        syncService = null;
        syncClientBuilder = null;
        initServices();
    }

    /**
     * Builds the main service and the sync service independently, each only when its field is
     * null.
     */
    private void initServices() {
        JavaNetCookieJar msCookieManager = new JavaNetCookieJar(CookieHandler.getDefault());

        if (service == null) {
            loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(httpLogLevel());
            clientBuilder = new OkHttpClient.Builder();

            // Main client timeouts: 60 seconds to connect and 5 minutes each to read and write.
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(loggingInterceptor);


            // Server dates must match this pattern. A date in another form fails Gson conversion,
            // and the call then reaches onFailure.
            Gson gson = new GsonBuilder()
                    .setDateFormat("dd-MM-yyyy HH:mm:ss")
                    .create();


            // retrofitBuilder must be assigned before createService runs, because createService
            // attaches the freshly built client to it.
            retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl()
            ).addConverterFactory(GsonConverterFactory.create(gson));
            // Adds the token interceptor to clientBuilder when a customer and a token are stored,
            // then creates the main service.
            service = RestClient.createService(WebService.class);
        }
        if (syncService == null) {
            loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(httpLogLevel());
            syncClientBuilder = new OkHttpClient.Builder();

            // Sync client timeouts: 30 seconds to connect and to read, 5 minutes to write.
            syncClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(loggingInterceptor);


            Gson gson = new GsonBuilder()
                    .setDateFormat("dd-MM-yyyy HH:mm:ss")
                    .create();


            // Reassigned because the two-argument createService reads the same static
            // retrofitBuilder. Afterwards the builder holds the sync client.
            retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl()
            ).addConverterFactory(GsonConverterFactory.create(gson));
            syncService = RestClient.createService(WebService.class, true);
        }

    }

    /**
     * The code's server, unless the system property api.base.url names another one.
     */
    private static String baseUrl() {
        // The default ends with a slash, which Retrofit requires of a base URL that has a path.
        return System.getProperty("api.base.url", "https://service.example/api/v1/");
    }

    private static HttpLoggingInterceptor.Level httpLogLevel() {
        // Bodies are logged only in debuggable builds, decided from the FLAG_DEBUGGABLE bit of the
        // application info.
        boolean debuggable = (BaseApplication.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * Service generator method.
     *
     * @param serviceClass Interface
     * @param <S>          Generics
     * @return service
     */
    public static <S> S createService(Class<S> serviceClass) {
        // Adding headers during request
        Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
        String tkn = PreferencesManager.getString("user_token_pref");
        // A stored customer and a non-empty token are both required. A missing customer or an
        // empty token builds a service with no access_token header.
        if (customer != null && tkn != null && tkn.length() > 0) {
            // The interceptor reads the token again on each request, so a token refreshed by
            // handleResponse is used without a rebuild.
            Interceptor interceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Headers headers;
                    Request request = chain.request();
                    Headers.Builder builder = request.headers().newBuilder();
                    // add keeps any access_token header already on the request, while header below
                    // replaces any Accept and Content-Type values.
                    builder.add("access_token",
                            PreferencesManager.getString("user_token_pref"));
                    headers = builder.build();

                    Request.Builder requestBuilderNew = request.newBuilder();
                    requestBuilderNew.headers(headers);

                    requestBuilderNew.header("Accept", "application/json");
                    requestBuilderNew.header("Content-Type", "application/json");
                    // Method and body are carried over unchanged into the rebuilt request.
                    requestBuilderNew.method(request.method(), request.body());

                    Request requestNew = requestBuilderNew.build();
                    return chain.proceed(requestNew);
                }
            };

            // The interceptor joins the shared static builder, so every client later built from it
            // includes it.
            clientBuilder.addInterceptor(interceptor);
        }
        // The client is built only after the optional interceptor is added, so the order of these
        // steps decides whether requests carry the token.
        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Same as createService(Class) but built on syncClientBuilder. The boolean only selects this
     * overload.
     */
    public static <S> S createService(Class<S> serviceClass, boolean b) {
        // Adding headers during request
        Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
        String tkn = PreferencesManager.getString("user_token_pref");
        // Same rule: without both a stored customer and a non-empty token, sync requests carry no
        // access_token header.
        if (customer != null && tkn != null && tkn.length() > 0) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Headers headers;
                    Request request = chain.request();
                    Headers.Builder builder = request.headers().newBuilder();
                    builder.add("access_token",
                            PreferencesManager.getString("user_token_pref"));
                    headers = builder.build();

                    Request.Builder requestBuilderNew = request.newBuilder();
                    requestBuilderNew.headers(headers);

                    requestBuilderNew.header("Accept", "application/json");
                    requestBuilderNew.header("Content-Type", "application/json");
                    requestBuilderNew.method(request.method(), request.body());

                    Request requestNew = requestBuilderNew.build();
                    return chain.proceed(requestNew);
                }
            };

            // Added to the sync builder, so only the sync client gets this copy.
            syncClientBuilder.addInterceptor(interceptor);
        }
        OkHttpClient client = syncClientBuilder.build();
        // Uses whatever retrofitBuilder holds at call time, so initServices sets it just before
        // calling here.
        Retrofit retrofit = retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * To check if device is connected to Network. If not warn user.
     *
     * @return boolean
     */
    public boolean checkNetwork(boolean isAlert, boolean showToast) {
        // The flag covers any active network type, not only mobile data.
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity means the active network reports isConnected; no reachability test is made.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            haveConnectedMobile = true;

        if (!haveConnectedMobile) {
            // The alert needs an Activity context. With isAlert true but a non-Activity context,
            // the toast is still shown if showToast is set. Example: (true, true) from a
            // non-Activity context gives a toast; (false, false) shows nothing.
            if (isAlert && context != null && context instanceof Activity) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialog);
                alertDialogBuilder.setMessage(BaseApplication.getInstance().getString(R.string.no_internet))
                        .setTitle(BaseApplication.getInstance().getString(R.string.no_internet_title))
                        .setPositiveButton(BaseApplication.getInstance().getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            } else if (showToast) {
                // Falls back to the application context when this client has none.
                Toast.makeText(context == null ? BaseApplication.getInstance() : context, BaseApplication.getInstance().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }

        return haveConnectedMobile;
    }

    /**
     * Same test as checkNetwork without any user feedback, callable without an instance.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // With message box
    public static boolean handleResponse(final Context mContext, int status, ApiResponse response, String errorResponse) {
        //
        // Success
        //
        if (response != null && response.isSuccess()) {
            //Reset access token in shared pref if available
            if (response.getAccessToken() != null) {
                // Storing the token here lets the header interceptor send it on the next request,
                // since the interceptor reads this key each time.
                PreferencesManager.putString("user_token_pref", response.getAccessToken());
            }
            // Only a non-null response whose isSuccess holds returns true; every other path ends
            // in false.
            return true;
        }

        //
        // Exception with error response
        //
        if (status != 401 && errorResponse != null && errorResponse.length() > 0) {
            // Any non-empty errorResponse ends the method here with false, except on a 401, which
            // goes on to the logout branch below. An empty string and null both skip this branch. If the string does not parse as an ApiResponse, the
            // exception is only printed and no dialog is shown; nor is one without an Activity.
            ApiResponse errResp = null;
            try {
                Gson gson = new Gson();
                errResp = gson.fromJson(errorResponse, ApiResponse.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The parsed message is shown only when parsing produced an object and the context is
            // an Activity.
            if (errResp != null && mContext instanceof Activity) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialog);
                AlertDialog alertDialog = builder.setTitle(mContext.getString(R.string.error)).setMessage(errResp.getMessage()).setPositiveButton(
                        mContext.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog.show();
            }

            return false;
        }

        //
        // Auth Issue
        //
        if (status == 401) {
            AlertDialog alertDialog;
            // A 401 uses the response's own message when it is non-empty. Callers that pass only
            // error text land in the generic session-expired dialog below. Example:
            // fetchPromotions receiving a 401 with a body passes response null, so the
            // session-expired dialog shows.
            if (response != null && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                if (mContext instanceof Activity) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialog);
                    alertDialog = builder.setMessage(response.getMessage()).setTitle("Error").setPositiveButton(mContext.getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((Activity) mContext).finish();
                            // Pressing OK finishes the current Activity, removes the stored token
                            // and opens the login screen. The stored customer preference is not
                            // touched here.
                            PreferencesManager.remove("user_token_pref");
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }).create();
                    alertDialog.show();
                }

                return false;
            }

            // Without an Activity no dialog is shown and the token is kept; the method still
            // returns false.
            if (mContext instanceof Activity) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialog);
                alertDialog = builder.setMessage(mContext.getString(R.string.session_expired)).setTitle(
                        mContext.getString(R.string.login_again)).setPositiveButton(mContext.getString(R.string.OK),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((Activity) mContext).finish();
                                PreferencesManager.remove("user_token_pref");
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }).create();
                alertDialog.show();
            }
            return false;
        }

        //
        // Fail by default at the end
        //
        return false;
    }

}
