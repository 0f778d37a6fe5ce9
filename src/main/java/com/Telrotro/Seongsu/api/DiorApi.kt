/*
 * Declares one Retrofit GET on app/version, resolved against App.apiUrl, that yields a
 * DiorResponse call.
 */
package com.Telrotro.Seongsu.api

import com.Telrotro.Seongsu.model.DiorResponse
import retrofit2.Call
import retrofit2.http.GET

interface DiorApi {

    @GET("app/version")
    fun getAppVersion(): Call<DiorResponse>

}
