/*
 * Turns address strings into latitude/longitude pairs with the platform Geocoder. The pair-list
 * method starts a worker thread that hands each non-blank address to an AsyncTask on the thread
 * pool. Those tasks collect (index, coordinates) pairs into one list, guarded by synchronizing on
 * that list. The worker waits on a latch counted once per input, then sorts the list and passes it
 * to the callback. The string-list method looks addresses up one after another on one background
 * task and keeps input order, while getLocationFromAddress does a single blocking lookup on the
 * caller's thread.
 */
package com.calravex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Pair;

import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.util.CallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Singleton class to handle batches of address-to-location queries
 */

@SuppressWarnings("ALL")
public class GeocoderManager {

    /**
     * Created lazily by getInstance; no other member reads it, since every other method is static.
     */
    private static GeocoderManager instance;

    private GeocoderManager() {

    }

    /**
     * Results reach the callback on the worker thread started below, never on the caller's thread.
     * Example: [(0,"A"),(1,""),(2,"B")] with A and B resolving to different points yields three
     * pairs, index 1 holding [0.0, 0.0]. If B resolves to exactly A's coordinates, whichever task
     * takes the lock second is dropped and only two pairs arrive.
     */
    @SuppressLint("StaticFieldLeak")
    public static void getLocationFromAddressList(final Context context, final ArrayList<Pair<Integer,String>> addressList, final CallBack.GeocoderListCallback callback) {
        new Thread(){
            public void run() {

                // Raw list of Pair<Integer, double[]> written by many tasks; every add and
                // duplicate check runs inside synchronized (locationList) so they never
                // interleave.
                final ArrayList locationList = new ArrayList();
                final Geocoder geocoder = new Geocoder(context, Locale.US);
                // One count per input pair, and each iteration counts down exactly once on
                // whichever path it takes. An empty input gives a zero count, so await returns at
                // once and the callback gets an empty list.
                final CountDownLatch latch = new CountDownLatch(addressList.size());
                for(int i=0;i<addressList.size();i++) {
                    // A new array per address, because the array itself is stored in the list; a
                    // shared one would make every entry show the last coordinates written.
                    final double location[] = new double[2];
                    final Pair<Integer, String> pair = addressList.get(i);
                    final int alertIndex = pair.first;
                    final String address = pair.second;

                    // Blank strings skip the geocoder and are recorded at once as (0.0, 0.0).
                    if (address.trim().length() == 0) {
                        location[0] = 0.0;
                        location[1] = 0.0;
                        synchronized (locationList) {
                            locationList.add(new Pair<>(alertIndex, location));
                        }
                        latch.countDown();
                    } else {
                        // THREAD_POOL_EXECUTOR runs lookups in parallel, so the list fills in
                        // completion order rather than input order until the sort below.
                        new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] params) {
                                List<Address> addressResult = null;
                                try {
                                    addressResult = geocoder.getFromLocationName(address, 1);
                                } catch (IOException e) {
                                    // A failed lookup leaves addressResult null, so it falls to
                                    // the (0.0, 0.0) branch instead of ending the batch.
                                    e.printStackTrace();
                                }
                                if (addressResult != null && addressResult.size() > 0) {
                                    location[0] = addressResult.get(0).getLatitude();
                                    location[1] = addressResult.get(0).getLongitude();

                                    //make sure the location list doesnt already contain the current location
                                    synchronized (locationList) {
                                        // Coordinates already present are not added again, so the
                                        // result can hold fewer pairs than the input; (0.0, 0.0)
                                        // entries bypass this check and may repeat.
                                        if (!isDuplicateLocation(locationList, location)) {
                                            locationList.add(new Pair<>(alertIndex, location));
                                        }
                                    }
                                } else {
                                    location[0] = 0.0;
                                    location[1] = 0.0;
                                    synchronized (locationList) {
                                        locationList.add(new Pair<>(alertIndex, location));
                                    }
                                }

                                // Counted down only after the add, so the entry is in the list
                                // once await returns.
                                latch.countDown();
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null);
                    }
                }

                try {
                    // If interrupted, the code goes on to sort and deliver whatever has been
                    // collected so far.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //sort by alert index cuz threads will finish at different times
                Collections.sort(locationList, new IDAlert.MapLocationIndexComparator());
                callback.onResponse(locationList);
            }
        }.start();
    }

    /**
     * Returns containsLocation's answer; callers here already hold the lock on locationList.
     */
    static boolean isDuplicateLocation(ArrayList locationList,double[] location){
        if(containsLocation(locationList,location)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Linear scan with exact double equality on both values; null entries are skipped. Example:
     * [40.0, -74.0] matches only a stored pair holding exactly those two values.
     */
    private static boolean containsLocation(ArrayList<Pair<Integer,double[]>> locationList, double[] location){
        List<Pair<Integer, double[]>> list = Collections.synchronizedList(locationList);
        for(int i=0;i<list.size();i++) {
            if(list.get(i)!=null) {
                double[] currentLocation = list.get(i).second;
                if(currentLocation[0]==location[0] && currentLocation[1]==location[1]){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The context argument is not used; the first call creates the instance and later calls return
     * it.
     */
    public static GeocoderManager getInstance(Context context) {
        if (instance == null) {
            instance = new GeocoderManager();
        }
        return instance;
    }

    /**
     * Blocks the calling thread. Returns [latitude, longitude] of the first match, or null when
     * nothing matches or an IOException occurs.
     */
    public static double[] getLocationFromAddress(final Context context, final String address) {
        Geocoder geocoder = new Geocoder(context, Locale.US);
        double location[] = null;
        try {
            List<Address> addressResult = geocoder.getFromLocationName(address, 1);
            if (addressResult != null && addressResult.size() > 0) {
                location = new double[2];
                location[0] = addressResult.get(0).getLatitude();
                location[1] = addressResult.get(0).getLongitude();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return location;
    }

    /**
     * AsyncTask.execute runs the loop on AsyncTask's serial executor. The result has one array per
     * input, in input order, with no duplicate filtering.
     */
    public static void getLocationFromAddressList(final Context context, final List<String> addressList, final CallBack.GeocoderLocationsOnlyCallback callback) {

        final ArrayList locationList = new ArrayList();
        final Geocoder geocoder = new Geocoder(context, Locale.US);
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    for(int i=0;i<addressList.size();i++) {
                        final String address = addressList.get(i);
                        final double location[] = new double[2];
                        if(address.trim().length()==0){
                            location[0] = 0.0;
                            location[1] = 0.0;
                            locationList.add(location);
                        }else {

                            // An IOException here leaves the loop for the catch below, so the
                            // callback is not called for that batch.
                            List<Address> addressResult = geocoder.getFromLocationName(address, 1);
                            if (addressResult != null && addressResult.size() > 0) {

                                location[0] = addressResult.get(0).getLatitude();
                                location[1] = addressResult.get(0).getLongitude();

                                locationList.add(location);

                            } else {
                                location[0] = 0.0;
                                location[1] = 0.0;
                                locationList.add(location);
                            }

                        }
                    }

                    callback.onResponse(locationList);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        });

    }



}
