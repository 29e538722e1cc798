package com.bank.sts.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the API client. The base URL is the setting sts.api.url (a system property). */
public class ServiceGenerator {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String baseUrl() {
        return System.getProperty("sts.api.url", DEFAULT_BASE_URL);
    }

    public static <S> S createService(Class<S> serviceClass) {
        return builder().addConverterFactory(GsonConverterFactory.create()).build().create(serviceClass);
    }

    /** For calls whose reply is plain text (the file upload). */
    public static <S> S createServiceFile(Class<S> serviceClass) {
        return builder().addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(serviceClass);
    }

    private static Retrofit.Builder builder() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl()).callbackExecutor(main::post);
    }
}
