/*
 * Declares the Retrofit endpoints the app calls, each a suspend function to be invoked from a
 * coroutine. Writes such as login, registration, OTP, password change, alert updates and error
 * logging POST a request body, while reads put the token and IDs into URL path segments. Every
 * call returns a Retrofit Response, so an HTTP error code comes back as a non-successful Response
 * rather than an exception, and callers must check isSuccessful before inspecting the body.
 */
package com.soldalix.vts.data.remote

import com.soldalix.vts.data.model.AlertsSettingRequest
import com.soldalix.vts.data.model.DetailsData
import com.soldalix.vts.data.model.ErrorRequest
import com.soldalix.vts.data.model.LoginRequest
import com.soldalix.vts.data.model.OTPRequest
import com.soldalix.vts.data.model.PasswordRequest
import com.soldalix.vts.data.model.RegistrationRequest
import com.soldalix.vts.data.model.ResponseData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RemoteService {

    /**
     * This is the only endpoint whose body is parsed straight into DetailsData rather than the
     * ResponseData envelope.
     */
    @POST("errorLogger")
    suspend fun sendErrorLog(@Body request: ErrorRequest): Response<DetailsData>

    @POST("addUser")
    suspend fun register(@Body registrationRequest: RegistrationRequest): Response<ResponseData>

    @POST("login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<ResponseData>

    @POST("getOTP")
    suspend fun getOTP(@Body otpRequest: OTPRequest): Response<ResponseData>


    @POST("changePassword")
    suspend fun changePassword(@Body passwordRequest: PasswordRequest): Response<ResponseData>


    /**
     * Retrofit URL-encodes path values, so a token containing / becomes %2F and stays within its
     * own segment.
     */
    @GET("getUser/{token}/{userAccountId}")
    suspend fun getUser(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String):Response<ResponseData>

    // The account id fills both trailing path segments
    @GET("getUser/{token}/{userAccountId}/{userAccountId}")
    suspend fun getProfile(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String): Response<ResponseData>

    @GET("getDeviceDetails/{token}/{userAccountId}")
    suspend fun getDeviceDetails(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String): Response<ResponseData>

    /**
     * fromDate and toDate each fill one path segment in the order shown, and since all five are
     * Strings, swapping the arguments silently swaps the range.
     */
    @GET("getDeviceDailyActivity/{token}/{userAccountId}/{deviceMasterId}/{fromDate}/{toDate}")
    suspend fun getDeviceDailyActivity(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String,
        @Path("deviceMasterId") deviceMasterId: String,
        @Path("fromDate") fromDate: String,
        @Path("toDate") toDate: String)
    : Response<ResponseData>


    @GET("getDeviceDailySummary/{token}/{userAccountId}/{deviceMasterId}/{fromDate}/{toDate}")
    suspend fun getDeviceDailySummary(@Path("token") token: String,
                                   @Path("userAccountId") userAccountId: String,
                                   @Path("deviceMasterId") deviceMasterId: String,
                                   @Path("fromDate") fromDate: String,
                                   @Path("toDate") toDate: String)
            : Response<ResponseData>

    @GET("contactUs/{token}")
    suspend fun getContactUs(@Path("token") token: String): Response<ResponseData>

    /**
     * This call takes a single date segment instead of a from/to pair.
     */
    @GET("getLiveTracking/{token}/{userAccountId}/{deviceMasterId}/{date}")
    suspend fun getLiveTracking(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String,
        @Path("deviceMasterId") deviceMasterId: String,
        @Path("date") date: String): Response<ResponseData>

    @GET("getDeviceCurrentStatus/{token}/{userAccountId}")
    suspend fun getDeviceCurrentStatus(@Path("token") token: String,
                              @Path("userAccountId") userAccountId: String): Response<ResponseData>

    @GET("getAlerts/{token}/{userAccountId}")
    suspend fun getAlerts(@Path("token") token: String,
                          @Path("userAccountId") userAccountId: String): Response<ResponseData>

    /**
     * The reads above use GET with path values, whereas this update sends AlertsSettingRequest as
     * the request body and puts nothing in the path.
     */
    @POST("updateAlerts")
    suspend fun updateAlerts(@Body alertsSettingRequest: AlertsSettingRequest): Response<ResponseData>

    /**
     * This call has the same five-segment shape as the daily activity and summary calls, and only
     * the first path word differs.
     */
    @GET("getTripSummary/{token}/{userAccountId}/{deviceMasterId}/{fromDate}/{toDate}")
    suspend fun getTripSummary(@Path("token") token: String,
        @Path("userAccountId") userAccountId: String,
        @Path("deviceMasterId") deviceMasterId: String,
        @Path("fromDate") fromDate: String,
        @Path("toDate") toDate: String): Response<ResponseData>


}
