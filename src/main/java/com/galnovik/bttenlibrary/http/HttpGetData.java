/*
 * Callers get the shared Retrofit from getRetrofit and build their service interfaces from it.
 * Gson turns replies into objects, and calls can return RxJava observables. The instance is
 * cached, so the base URL and debug flag read on the first call stay fixed for the process.
 * BtApplication must already have set its config before that first call.
 */
package com.galnovik.bttenlibrary.http;

import com.galnovik.bttenlibrary.application.BtApplication;
import com.galnovik.clinicserver.ServerSetting;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's one Retrofit, built on first use at the config's base URL; full @Url addresses go through ServerSetting too. */
public class HttpGetData {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Connecting, reading and writing each time out after 20 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(ServerSetting.url(chain.request().url().toString())).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BtApplication.getApplication().mAbaseConfig.getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
