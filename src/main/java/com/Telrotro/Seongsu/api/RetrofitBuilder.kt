/*
 * Builds a Retrofit client for App.apiUrl with Gson decoding and an OkHttp logging interceptor,
 * and exposes DiorApi through it. It also adds an api extension that runs a DiorResponse call in
 * the background and routes every outcome into two lambdas. The client and the service are both
 * created lazily, on first access of retrofitService, once per RetrofitBuilder instance.
 */
package com.Telrotro.Seongsu.api

import android.annotation.SuppressLint
import android.util.Log
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.model.DiorResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressLint("CheckResult")
class RetrofitBuilder {

    /**
     * App.apiUrl is read only once, when this lazy is first touched, so changing the system
     * property afterwards does not affect this instance.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(App.apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor())
                    .build()
            )
            .build()

    }

    val retrofitService: DiorApi by lazy {
        retrofit.create(DiorApi::class.java)
    }

    companion object {
        /**
         * On Android, Retrofit delivers these callbacks on the main thread. Only a 2xx response
         * reaches onResponse, and its body may be null. A non-2xx response goes to onFailure, with
         * the response's toString as the message. Network and conversion errors arrive through the
         * callback's own onFailure.
         */
        fun Call<DiorResponse>.api(
            onResponse: (DiorResponse?) -> Unit,
            onFailure: (Throwable) -> Unit
        ) {
            enqueue(object : Callback<DiorResponse> {
                override fun onResponse(
                    call: Call<DiorResponse>,
                    response: Response<DiorResponse>
                ) {
                    // An exception thrown by the caller's onResponse lambda is caught here and
                    // handed to onFailure as well. Because of this, a failing handler can lead to
                    // both lambdas running for one call.
                    try {
                        if (response.isSuccessful) {
                            onResponse(response.body())
                        } else {
                            onFailure(Throwable(response.toString()))
                        }
                    } catch (e: Exception) {
                        onFailure(Throwable(e.toString()))
                    }

                }

                override fun onFailure(call: Call<DiorResponse>, t: Throwable) {
                    Log.d("test",t.toString())
                    onFailure(t)
                }
            })
        }
    }
}
