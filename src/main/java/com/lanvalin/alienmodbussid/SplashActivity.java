/*
 * Decides at launch how to reach MainActivity. With SettingsAlien.ON_OFF_ADS at "1", it requires
 * Utils.APPID to match a fixed package name and a live network. loadUrlData then fetches remote
 * settings, writes them into static SettingsAlien fields, initialises ads and calls openAds. With
 * any other value, the package and network checks run only when ON_OFF_DATA is "1", and ads are
 * initialised with whatever SettingsAlien already holds. openAds and the request error paths end
 * in openMain, while the two dialogs offer their own exits.
 */
package com.lanvalin.alienmodbussid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvalin.alienmodbussid.config.SettingsAlien;
import com.lanvalin.alienmodbussid.config.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Utils.CheckMrKim(this);
        if (SettingsAlien.ON_OFF_ADS.equals("1")) {

            // The literal comes first in equals, so a null Utils.APPID counts as a mismatch
            // instead of throwing; a mismatch leads only to the WrongPN dialog.
            if ("com.ModMotorDragSIMULATORthailand2023.BUSSID2023MOD".equals(Utils.APPID)){

                // Remote settings are requested only with a network; without one, the no-internet
                // dialog is the only way onward.
                if (checkConnectivity()){
                    loadUrlData();
                }else {
                    noInternetDialog();
                }

            }else {
                WrongPN();
            }

        } else {
            if (SettingsAlien.ON_OFF_DATA.equals("1")) {
                if ("com.ModMotorDragSIMULATORthailand2023.BUSSID2023MOD".equals(Utils.APPID)){
                    // Returning here stops the method before ad initialisation, leaving the dialog
                    // buttons as the only way to MainActivity.
                    if (!checkConnectivity()){
                        noInternetDialog();
                        return;
                    }
                }else {
                    WrongPN();
                }
            }
            // No remote data is loaded on this path, so ad setup works from the SettingsAlien
            // values already in memory.
            Utils.CheckInitializeAds(SplashActivity.this);
            openAds();
        }

    }

    private void loadUrlData() {
        // Volley delivers both listeners on the main thread, so they can start activities and show
        // toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Utils.DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // Expects an object with an array under "Ads". getString and getInt
                            // throw JSONException on a missing key. One absent field therefore
                            // jumps to openMain, and the fields assigned before it keep their new
                            // values.
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("Ads");

                            // Every element writes the same static fields, so a later element
                            // overwrites what an earlier one set.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject obj = jsonArray.getJSONObject(i);
                                SettingsAlien.STATUS_APP = obj.getString("status_app");
                                SettingsAlien.LINK_REDIRECT = obj.getString("link_redirect");
                                SettingsAlien.SELECT_MAIN_ADS = obj.getString("select_main_ads");
                                SettingsAlien.SELECT_BACKUP_ADS = obj.getString("select_backup_ads");
                                SettingsAlien.MAIN_ADS_BANNER = obj.getString("main_ads_banner");
                                SettingsAlien.MAIN_ADS_INTERTITIAL = obj.getString("main_ads_intertitial");
                                SettingsAlien.MAIN_ADS_NATIVES = obj.getString("main_ads_natives");
                                SettingsAlien.BACKUP_ADS_BANNER = obj.getString("backup_ads_banner");
                                SettingsAlien.BACKUP_ADS_INTERTITIAL = obj.getString("backup_ads_intertitial");
                                SettingsAlien.BACKUP_ADS_NATIVES = obj.getString("backup_ads_natives");
                                SettingsAlien.ADMOB_OPENADS = obj.getString("open_ads_admob");
                                SettingsAlien.MAX_OPENADS = obj.getString("open_ads_max");
                                SettingsAlien.ALIEN_OPENADS = obj.getString("open_ads_alien");
                                SettingsAlien.ON_OFF_INTERSTITIAL = obj.getString("on_off_interstitial");
                                SettingsAlien.INITIALIZE_MAIN_SDK = obj.getString("initialize_sdk");
                                SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = obj.getString("initialize_sdk_backup_ads");
                                // getInt also accepts a numeric string such as "3", but a
                                // non-numeric value throws JSONException and ends in openMain.
                                SettingsAlien.INTERVAL = obj.getInt("interval_intertitial");
                                SettingsAlien.HIGH_PAYING_KEYWORD1 = obj.getString("high_paying_keyword_1");
                                SettingsAlien.HIGH_PAYING_KEYWORD2 = obj.getString("high_paying_keyword_2");
                                SettingsAlien.HIGH_PAYING_KEYWORD3 = obj.getString("high_paying_keyword_3");
                                SettingsAlien.HIGH_PAYING_KEYWORD4 = obj.getString("high_paying_keyword_4");
                                SettingsAlien.HIGH_PAYING_KEYWORD5 = obj.getString("high_paying_keyword_5");
                                SettingsAlien.ON_OFF_MORE_APP = obj.getString("on_off_more_app");

                                // Runs only after every SettingsAlien field for this element has
                                // been assigned.
                                Utils.CheckInitializeAds(SplashActivity.this);

                                openAds();
                            }


                        } catch (JSONException e) {
                            // Malformed JSON still reaches MainActivity, after the usual
                            // two-second delay.
                            openMain();
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures also continue to MainActivity, with the error text
                // shown in a short toast.
                openMain();
                Toast.makeText(SplashActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }

        });
        // A new request queue is built on each call; onCreate calls loadUrlData at most once.
        RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);
        requestQueue.add(stringRequest);

    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as with no connection at all, gives false before isConnected is
        // reached. Otherwise the network must report both connected and available.
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }


    public  void openMain() {



        // Total 2000 ms with 1000 ms ticks, and onTick is empty, so only onFinish matters. After
        // about two seconds it opens MainActivity and finishes the splash, so back does not return
        // to it.
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent main = new Intent(getBaseContext(), MainActivity.class);
                startActivity(main);
                finish();
            }
        }.start();

    }


    /**
     * For each of the two recognised SELECT_MAIN_ADS values, loads an open ad with the matching
     * unit id and calls openMain when the library reports the show step complete. Any other value
     * goes straight to openMain.
     */
    private void openAds(){

        if (SettingsAlien.SELECT_MAIN_ADS.equals("ADMOB")){

            AlienOpenAds.LoadOpenAds(SettingsAlien.ADMOB_OPENADS,true,SettingsAlien.SELECT_MAIN_ADS);

            AlienOpenAds.AppOpenAdManager.showAdIfAvailable(this, new AlienOpenAds.OnShowAdCompleteListener() {

                @Override
                public void onShowAdComplete() {
                    openMain(); } });

        }else if(SettingsAlien.SELECT_MAIN_ADS.equals("APPLOVIN-M")){

            AlienOpenAds.LoadOpenAds(SettingsAlien.MAX_OPENADS,true,SettingsAlien.SELECT_MAIN_ADS);

            AlienOpenAds.AppOpenAdManager.showAdIfAvailable(this, new AlienOpenAds.OnShowAdCompleteListener() {

                @Override
                public void onShowAdComplete() {
                    openMain(); } });
        }

        else {

            openMain();
        }
    }

    private  void noInternetDialog() {

            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            // Not cancelable, so back or an outside tap cannot dismiss it; both buttons open
            // MainActivity and finish the splash, just in opposite order.
            builder.setCancelable(false);
            builder.setIcon(R.drawable.baseline_network_check_24);
            builder.setTitle("Bad Connection");
            builder.setMessage("No internet access, please activate the internet to use the app!");
            builder.setInverseBackgroundForced(true);
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    Intent main = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(main);
                }
            });
            builder.setNegativeButton("Reload", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent main = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(main);
                    finish();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
    }

    private  void WrongPN() {

        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        // Cancelable, so back or an outside tap dismisses it and leaves the splash on screen.
        // "Close" finishes the activity without opening MainActivity.
        builder.setCancelable(true);
        builder.setIcon(R.drawable.baseline_warning_24);
        builder.setTitle(getString(R.string.wrong_pn));
        builder.setMessage(getString(R.string.wrong_pn_description));
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
