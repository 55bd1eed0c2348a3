/*
 * Keeps an app access token and the server's init parameters for the beacon service, both in
 * memory and in the "preference_beacon_receiver" shared preferences. isValid first restores the
 * token from the saved auth response JSON and the saved expiration date. refresh calls the
 * server's authApp only when that check fails, then stores the new token, its margin-reduced
 * expiration, the API timeouts and the foreground-service flag. refreshInitParams compares a
 * server update time with the stored one and, under the same fetch lock, pulls fresh init params,
 * merging the current token into them before saving. setContext must be called first; without a
 * context nothing is read from or written to preferences.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.tangerine.beaconreceiver.android.sdk.CommonHttpClient;
import io.tangerine.beaconreceiver.android.sdk.TGRException;
import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;
import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;
import io.tangerine.beaconreceiver.android.sdk.response.AuthAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.StatusCode;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.Date;

@Instrumented
class AccessTokenManager {
    public static final String TAG = "AccessTokenManager";
    /** Access token will be consider as expired when current time passes (expiration time - EXPIRATION_MARGIN) */
    protected static final int EXPIRATION_MARGIN = 5 * 60 * 1000;

    /**
     * Both locks are static, so they serialize validity checks and token fetches across every
     * instance; wherever both are held, TOKEN_FETCH_LOCK is taken before VALIDITY_CHECK_LOCK
     * (refresh calls isValid inside the fetch lock).
     */
    private static final Object VALIDITY_CHECK_LOCK = new Object();
    private static final Object TOKEN_FETCH_LOCK = new Object();

    /**
     * Source of the server API client, credentials, listener, connectivity context and logging
     * check used throughout.
     */
    private final BeaconReceiverService mService;
    private String mAccessToken;
    /**
     * Epoch milliseconds; 0, the initial value and what refresh(true) writes, is in the past, so
     * isExpired reports true.
     */
    private long mAccessTokenExpirationDate;
    /**
     * Server-side update time of the init params held locally, compared with the server's value in
     * isInitParamValid.
     */
    private long mInitParamsUpdateTime;
    /**
     * Latest auth or init-params response; refresh and updateInitParamToAuthAppResponse replace
     * it, and setUpAuthData fills it from preferences.
     */
    private AuthAppResponse authResponse;
    /**
     * While null, refresh authenticates without a handset id.
     */
    private String handsetId;
    /**
     * Source of the shared preferences; every preference read or write is skipped while it is
     * null.
     */
    private Context mContext;

    public AccessTokenManager(BeaconReceiverService service) {
        mService = service;
    }

    /**
     * Returns the auth response saved under TGR_AUTH_RESPONSE_JSON, or null when there is no
     * context, nothing was saved or the JSON is malformed (the syntax error is logged).
     */
    private AuthAppResponse fetchAuthAppResponseFromPreference() {
        try {
            Gson gson = getGson();
            SharedPreferences preferences = getSharedPreferences();
            if (preferences != null) {
                String authAppResponse = preferences.getString("TGR_AUTH_RESPONSE_JSON", "");
                if (TextUtils.isEmpty(authAppResponse)) {
                    return null;
                }
                AuthAppResponse authAppResponse1 = !(gson instanceof Gson) ? gson.fromJson(authAppResponse, AuthAppResponse.class)
                        : GsonInstrumentation.fromJson(gson, authAppResponse, AuthAppResponse.class);
                return authAppResponse1;
            }
        } catch (JsonSyntaxException e) {
            TGRLog.printStackTrace(e);
            return null;
        }
        return null;
    }

    /**
     * Builds a new Gson on each call with ActionDetailAdapter registered, so any
     * BeaconActionDetail values in the auth response go through that adapter; both the save in
     * updateInitParamToAuthAppResponse and the load in fetchAuthAppResponseFromPreference use this
     * configuration.
     */
    private Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        gsonBuilder.registerTypeAdapter(BeaconActionDetail.class, new ActionDetailAdapter());
        return gsonBuilder.create();
    }

    private SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = null;
        if (mContext != null) {
            preferences = mContext.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * Reports the failure as ErrorType.NetworkAuth through the service listener; with no listener
     * registered the exception is dropped.
     */
    private void pushExceptionToListener(TGRException e) {
        if(mService.getBeaconReceiverServiceListener() != null){
            mService.getBeaconReceiverServiceListener().onException(ErrorType.NetworkAuth, e);
        }
    }

    /**
     * Loads the saved auth response from preferences so that APIs can be called accordingly
     */
    private void setUpAuthData() {

        // Restores only when no token is in memory, so a token set by refresh or setAccessToken is
        // not overwritten here; the stored expiration date is reloaded with it, defaulting to 0
        // (expired) when the key is absent.
        if (TextUtils.isEmpty(mAccessToken)) {
            authResponse = fetchAuthAppResponseFromPreference();
            if (authResponse != null) {
                mAccessToken = authResponse.getAccessToken();
                mInitParamsUpdateTime = authResponse.getInitParamsUpdateTime();
                SharedPreferences preferences = getSharedPreferences();
                if (preferences != null) {
                    mAccessTokenExpirationDate = preferences.getLong("TGR_AUTH_TOKEN_EXPIRATION_DATE", 0);
                }
            }
        }
    }

    /**
     * Makes a fresh init-params response the current auth response, first copying the access
     * token, its ttl and uuids from the previous response onto it, then refreshing the API
     * timeouts, update time, saved JSON and foreground flag. The expiration date is left
     * untouched. A null current response throws before the new one is installed; an unparsable
     * timeout throws after it is installed but before anything is saved; both are only logged.
     */
    private void updateInitParamToAuthAppResponse(AuthAppResponse appResponse) {
        if (appResponse == null) {
            return;
        }
        try {

            appResponse.setAccessToken(getAuthResponse().getAccessToken());
            appResponse.setAccessTokenttl(getAuthResponse().getAccessTokenttl());
            appResponse.setUuids(getAuthResponse().getUuids());

            setAuthResponse(appResponse);

            Gson gson = getGson();
            String authResponse = !(gson instanceof Gson) ? gson.toJson(appResponse) : GsonInstrumentation.toJson(gson, appResponse);

            // The timeout string is scaled by 1000: "30" gives 30000.0 for both the connect and
            // socket timeouts.
            double apiTimeout = Double.parseDouble(getAuthResponse().getApiTimeout());
            mService.getServerApi().setConnectionTimeout(apiTimeout * 1000);
            mService.getServerApi().setSoTimeout(apiTimeout * 1000);

            mInitParamsUpdateTime = getAuthResponse().getInitParamsUpdateTime();

            SharedPreferences preferences = getSharedPreferences();
            if (preferences != null) {

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("TGR_AUTH_RESPONSE_JSON", authResponse);
                // The previous flag is read before apply so the listener gets old and new values;
                // a missing key and a null server value both count as "OFF".
                String oldValue = preferences.getString("IS_FOREGROUND_SERVICE", "OFF");
                String curValue = getAuthResponse().getForeGroundService() != null ? getAuthResponse().getForeGroundService() : "OFF";
                editor.putString("IS_FOREGROUND_SERVICE", curValue);
                editor.apply();
                // Listeners are notified only when preferences exist, that is, once a context has
                // been set.
                if (mService.getBeaconReceiverServiceListener() != null) {
                    mService.getBeaconReceiverServiceListener().onInitParamRefreshed();
                    mService.getBeaconReceiverServiceListener().onForegroundServiceChange(oldValue, curValue, getAuthResponse().getForegroundServiceTitle(), getAuthResponse().getForegroundServiceText());
                }
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }

    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public long getAccessTokenExpirationDate() {
        return mAccessTokenExpirationDate;
    }

    public AuthAppResponse getAuthResponse() {
        return authResponse;
    }

    public String getHandsetId() {
        return handsetId;
    }

    public long getInitParamsUpdateTime() {
        return mInitParamsUpdateTime;
    }

    /**
     * Strict comparison: a date equal to now still counts as valid, while 0 is expired.
     */
    public boolean isExpired() {
        return mAccessTokenExpirationDate < System.currentTimeMillis();
    }

    /**
     * Valid when the local update time is at least the server's: local 100 and server 120 gives
     * false and triggers a fetch; 120 and 120 gives true.
     */
    public boolean isInitParamValid(long serverUpdatetime) {
        try {
            if (mInitParamsUpdateTime < serverUpdatetime) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
            return false;
        }

    }

    /**
     * Returns true if current "locally" saved token is valid.
     * @return  true if current token is valid
     */
    public boolean isValid() {
        // Restores a persisted token first, so after a process restart an unexpired saved token is
        // reported valid without a network call.
        synchronized (VALIDITY_CHECK_LOCK) {
            setUpAuthData();
            return mAccessToken != null && !isExpired();
        }
    }

    /**
     * Requests a new access token from {@link CommonHttpClient} if needed. This method will do
     * nothing if the current "content" token is still valid.
     * @return true if token refresh is successful
     */
    public boolean refreshIfNecessary() {
        // refresh runs only when the token is invalid, and it re-checks under TOKEN_FETCH_LOCK, so
        // threads that queued behind a running fetch return true without sending a second request.
        return isValid() || refresh();
    }

    /**
     * With force, the expiration is zeroed while holding the fetch lock so the check inside
     * refresh fails and a new token is requested; if no token is in memory, isValid instead
     * reloads the saved expiration, which can make the saved token valid again. Without force it
     * behaves like refreshIfNecessary.
     */
    public boolean refresh(boolean force) {
        if (force) {
            synchronized (TOKEN_FETCH_LOCK) {
                mAccessTokenExpirationDate = 0;
                return refresh();
            }
        }
        return refreshIfNecessary();
    }

    /**
     * Returns true when the init params are current or were just fetched. An invalid token is
     * handled by a plain refresh whose result is returned without comparing init params. Every
     * exception, including the TGRExceptions thrown below, is logged and rethrown as a new
     * TGRException with one generic message.
     */
    public boolean refreshInitParams(long serverUpdateTime) throws TGRException {
        try {
            if (!isValid()) {
                return refresh();
            }
            synchronized (TOKEN_FETCH_LOCK) {

                // Checked after taking the lock, so a caller that waited behind another update
                // does not fetch again when that update already brought the params up to date.
                if (isInitParamValid(serverUpdateTime)) {
                    return true;
                }
                String accessToken = getAccessToken();
                CommonHttpClient serverApi = mService.getServerApi();

                AuthAppResponse appResponse = serverApi.getInitParamsApp(accessToken);
                if (appResponse == null) {
                    throw new TGRException("Invalid init params response from server");
                }

                // The status field picks the branch: OK installs the new params,
                // INVALID_ACCESS_TOKEN refreshes the token, and any other code fails.
                StatusCode statusCode = StatusCode.getByCode(appResponse.getStatus());
                if (statusCode == StatusCode.OK) {
                    updateInitParamToAuthAppResponse(appResponse);
                    return true; //successfully fetched init params
                }
                // The Java monitor is reentrant, so taking the static TOKEN_FETCH_LOCK again
                // inside refresh(true) does not block; on success control falls through to return
                // true without re-fetching the init params.
                if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
                    //Then refresh the access token
                    boolean accessTokenSuccess = mService.getAccessTokenManager().refresh(true);
                    if (!accessTokenSuccess) {
                        throw new TGRException("Failed to refresh the access token.");
                    }
                } else {
                    throw new TGRException("Failed to fetch init params");
                }
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
            throw new TGRException("Invalid init params response from server");
        }
        return true;
    }

    /**
     * Requests a new access token from {@link CommonHttpClient} unless the current "locally"
     * saved token is still valid.
     *
     * When an exception occurs, you will  get the exception message by using "onException" in
     * BeaconReceiverServiceListener.
     * @return true if token refresh is successful.
     */
    public boolean refresh() {
        // The validity re-check and the request both happen under TOKEN_FETCH_LOCK, so only one
        // token request runs at a time across all instances.
        synchronized (TOKEN_FETCH_LOCK) {

            if (isValid()) { //token is valid return true
                return true;
            }

            // A disconnected network is reported to the listener but does not stop the attempt.
            if (!Net.isConnected(mService)) {
                pushExceptionToListener(new TGRException("Cannot refresh the access token because the network is not connected."));
            }
            try {
                final int developerId = mService.getCredentialsManager().getDeveloperId();
                final int applicationId = mService.getCredentialsManager().getApplicationId();
                final int seviceId = mService.getCredentialsManager().getServiceId();

                // With a handset id, the request also carries it and the current UTC timestamp.
                if (getHandsetId() != null) {
                    //When handsetid is available use it for fetching the access token

                    AuthAppResponse authResponse = mService.getServerApi().authApp(developerId, applicationId, seviceId, getHandsetId(),
                            TGRSystemInfo.getNowTimesatmpUTC(), mContext);
                    setAuthResponse(authResponse);

                } else {
                    //Authenticate without handset id before it is acquired
                    AuthAppResponse authResponse = mService.getServerApi().authApp(developerId, applicationId, seviceId, mContext);
                    setAuthResponse(authResponse);

                }

                // A null server response or missing apiTimeout throws here and ends in a false
                // return; by then the new response is installed, but the in-memory token and
                // expiration keep their old values.
                double apiTimeout = Double.parseDouble(getAuthResponse().getApiTimeout());
                mService.getServerApi().setConnectionTimeout(apiTimeout * 1000);
                mService.getServerApi().setSoTimeout(apiTimeout * 1000);
                final String accessToken = getAuthResponse().getAccessToken();
                final int ttl = getAuthResponse().getAccessTokenttl();
                // ttl is added directly to currentTimeMillis: ttl 3600000 at now T gives T +
                // 3300000, and a ttl under 300000 gives a date already past, so the next isValid
                // fails.
                final long expirationDate = System.currentTimeMillis() + ttl - EXPIRATION_MARGIN;

                if (mService.isLoggable(TAG, Log.DEBUG)) {
                    String msg = String.format("Access token refreshed\n  access token = %s\n  ttl = %d\n  expiration date = %s",
                            accessToken, ttl, new Date(expirationDate));
                }

                mAccessToken = accessToken;
                mAccessTokenExpirationDate = expirationDate;

                mInitParamsUpdateTime = getAuthResponse().getInitParamsUpdateTime();


                // Only the expiration date and foreground flag are persisted here; the auth
                // response JSON that setUpAuthData reads back is saved by
                // updateInitParamToAuthAppResponse.
                SharedPreferences preferences = getSharedPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("TGR_AUTH_TOKEN_EXPIRATION_DATE", mAccessTokenExpirationDate);
                    String oldValue = preferences.getString("IS_FOREGROUND_SERVICE", "OFF");
                    // Here an empty string also maps to "OFF", while
                    // updateInitParamToAuthAppResponse maps only null.
                    String curValue = TextUtils.isEmpty(getAuthResponse().getForeGroundService()) ? "OFF" : getAuthResponse().getForeGroundService();
                    editor.putString("IS_FOREGROUND_SERVICE", curValue);
                    editor.apply();

                    if (mService.getBeaconReceiverServiceListener() != null) {
                        mService.getBeaconReceiverServiceListener().onAccessTokenRefreshed(accessToken, expirationDate);
                        mService.getBeaconReceiverServiceListener().onForegroundServiceChange(oldValue, curValue, getAuthResponse().getForegroundServiceTitle(), getAuthResponse().getForegroundServiceText());

                    }

                }
                return true;

            } catch (Exception e) {
                // Any exception from the request or the response handling is wrapped and sent to
                // the listener, and the caller gets false.
                pushExceptionToListener(new TGRException(e));
                return false;
            }

        }

    }

    /**
     * These setters bypass the locks and persistence; values set here live only in memory.
     */
    public void setAccessToken(String token) {
        mAccessToken = token;
    }

    public void setAccessTokenExpirationDate(long expirationDate) {
        mAccessTokenExpirationDate = expirationDate;
    }

    public void setAuthResponse(AuthAppResponse authResponse) {
        this.authResponse = authResponse;
    }

    /**
     * Needed before any preference-backed loading or saving takes effect.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Once set, later refreshes send the handset id with the auth request.
     */
    public void setHandsetId(String id) {
        handsetId = id;
    }

    public void setInitParamsUpdateTime(long initParamsUpdateTime) {
        mInitParamsUpdateTime = initParamsUpdateTime;
    }

}
