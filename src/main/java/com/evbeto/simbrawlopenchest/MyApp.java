/*
 * Sends one uncached GET for the remote JSON config when the process starts. It copies each
 * setting from the AdsController object into CustomUtils' static fields and records the outcome in
 * isJsonDone, so other code can check whether the config is ready.
 */
package com.evbeto.simbrawlopenchest;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application {
    RequestQueue requestQueue;
    /**
     * 0 while the request is pending, 1 when every field was read, 2 after a network error or a
     * missing or mistyped key.
     */
    public static int isJsonDone;

    @Override
    public void onCreate() {
        super.onCreate();

        requestQueue = Volley.newRequestQueue(MyApp.this);
        // The queue must be created first, because CallLink adds the request to it.
        CallLink();
    }

    private void CallLink() {

        // A null body keeps this a plain GET. Volley runs both listeners on the main thread.
        final JsonObjectRequest configRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, CustomUtils.JSON_LINK, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The JSON getters throw on a missing or mistyped key, so one bad field stops
                    // parsing there. Fields set before it keep their new values, later fields stay
                    // unset, and isJsonDone becomes 2.
                    JSONObject adsController = response.getJSONObject(CustomUtils.JSON_Ads);

                    CustomUtils.TypeAd = adsController.getString("TypeAd");

                    CustomUtils.BannerAdmob = adsController.getString("BannerAdmob");
                    CustomUtils.InterstitialAdmob = adsController.getString("InterstitialAdmob");
                    CustomUtils.NativeAdmob = adsController.getString("NativeAdmob");

                    CustomUtils.BannerFAN = adsController.getString("BannerFAN");
                    CustomUtils.InterstitialFAN = adsController.getString("InterstitialFAN");
                    CustomUtils.NativeFAN = adsController.getString("NativeFAN");

                    CustomUtils.BannerMax = adsController.getString("BannerMax");
                    CustomUtils.InterstitialMax = adsController.getString("InterstitialMax");
                    CustomUtils.NativeMax = adsController.getString("NativeMax");

                    CustomUtils.unityGameID = adsController.getString("unityGameID");
                    CustomUtils.idiron = adsController.getString("idiron");

                    CustomUtils.adcountdisplay = adsController.getInt("AdsClick");

                    CustomUtils.dataurl = adsController.getString("dataurl");

                    CustomUtils.showbanner = adsController.getBoolean("showbanner");
                    CustomUtils.Appsuspend = adsController.getBoolean("Appsuspend");

                    CustomUtils.redirectUrl = adsController.getString("getRedirectUrl");

                    isJsonDone = 1;

                } catch (JSONException e) {
                    isJsonDone = 2;
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isJsonDone = 2;
            }
        });

        // With caching off, each launch fetches the current config instead of reusing a stored
        // response.
        configRequest.setShouldCache(false);
        requestQueue.add(configRequest);
    }
}
